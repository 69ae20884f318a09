/**
 * Puts every element of this package in one namespace and requires namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/device_keys", elementFormDefault = XmlNsForm.QUALIFIED)
package obnonix.importexport.impl.jaxb.overwritekeys;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
