/*
 * Converts a DataLicense to and from an XML element registered under the name hydrometerlicense.
 * The key, icon, tooltip, label and storage_id values are attributes. The licence details are
 * child tags, and two nested lists, networkinterface and mobiledeviceinterface, are child elements
 * of the same names. Loading empties both lists, dispatches each child element to the matching
 * item handler or to the generic XMLSupportMngr.loadXML, and then reads storage_id and the tag
 * values. Saving mirrors this order: attributes, the closing of the start tag, the comments, the
 * nine tags, all network interfaces and then all mobile device interfaces.
 */
package obnonix.xml_support;

import obnonix.data.IData;
import obnonix.data.extend.DataLicense;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.data.extend.DataNetworkInterface;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XDataLicense extends XMLSupportImpl implements IXMLSupport {
   static Logger logger = LoggerMngr.getLogger(XDataLicense.class);
   HashMap map = new HashMap();

   public Class getSupportedClass() {
      return DataLicense.class;
   }

   public Object create() {
      return new DataLicense("");
   }

   /**
    * Package-private, so only classes in obnonix.xml_support can construct this handler.
    */
   XDataLicense() {
      super();
   }

   public String getName() {
      return "hydrometerlicense";
   }

   public void loadObject(Element ele, Object in_obj) {
      DataLicense obj = (DataLicense)in_obj;
      obj.setKey(this.loadAttribString("key", ele, ""));
      obj.setIcon(this.loadAttribString("icon", ele, ""));
      obj.setTooltip(this.loadAttribString("tooltip", ele, ""));
      obj.setLabel(this.loadAttribString("label", ele, ""));
      // Both lists are cleared before parsing, so a repeated load leaves only the entries from
      // this element.
      obj.networkinterface().resetData();
      obj.mobiledeviceinterface().resetData();
      NodeList ln = ele.getChildNodes();

      for(int i = 0; i < ln.getLength(); ++i) {
         if (ln.item(i) instanceof Element) {
            Element cur_elem = (Element)ln.item(i);
            // Dispatch is by exact, case-sensitive node name. For example, a child named
            // NetworkInterface does not match and goes to the generic branch instead.
            if (cur_elem.getNodeName().equals("networkinterface")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataNetworkInterface.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.networkinterface().addData((IData)new_obj);
            }
            else if (cur_elem.getNodeName().equals("mobiledeviceinterface")) {
               IXMLSupport support = XMLSupportMngr.getSupport(DataMobileDeviceInterface.class);
               Object new_obj = support.create();
               support.loadObject(cur_elem, new_obj);
               obj.mobiledeviceinterface().addData((IData)new_obj);
            }
            else {
               // Tag children such as serialnumber reach this branch too; only a non-null result
               // from loadXML is attached.
               IData new_obj = (IData)XMLSupportMngr.loadXML(cur_elem, (Object)null);
               if (new_obj != null) {
                  obj.addData(new_obj);
               }
            }
         }
      }

      // A missing storage_id attribute gives 0.
      obj.setStorage_id(this.loadAttriblong("storage_id", ele, 0L));
      // License fields are child tags; when a tag is missing, keyprovider defaults to "obnonix"
      // and keyversion to "16", and the remaining fields default to an empty string.
      obj.setKeyprovider(this.loadTagString("keyprovider", ele, "obnonix"));
      obj.setKeyversion(this.loadTagString("keyversion", ele, "16"));
      obj.setCreationtime(this.loadTagString("creationtime", ele, ""));
      obj.setVerificationtime(this.loadTagString("verificationtime", ele, ""));
      obj.setDongletype(this.loadTagString("dongletype", ele, ""));
      obj.setProductversion(this.loadTagString("productversion", ele, ""));
      obj.setSerialnumber(this.loadTagString("serialnumber", ele, ""));
      obj.setLicensekey(this.loadTagString("licensekey", ele, ""));
      obj.setCustomer(this.loadTagString("customer", ele, ""));
      obj.setComments(this.loadComments(ele));
   }

   public void saveObject(Object in_obj, StringBuffer buffer, String ein) {
      DataLicense obj = (DataLicense)in_obj;
      this.saveAttrib("icon", obj.getUserIcon(), buffer);
      this.saveAttrib("tooltip", obj.getUserTooltip(), buffer);
      this.saveAttrib("key", obj.getUserKey(), buffer);
      this.saveAttrib("label", obj.getUserLabel(), buffer);
      this.saveAttrib("storage_id", obj.storage_id(), buffer);
      // All attributes must be written before this closing ">", because everything after it is
      // element content.
      buffer.append(">");
      this.saveComments(buffer, obj.comments(), ein);
      // The tags are written in the same order the loader reads them.
      this.saveTag("keyprovider", obj.keyprovider(), buffer);
      this.saveTag("keyversion", obj.keyversion(), buffer);
      this.saveTag("creationtime", obj.creationtime(), buffer);
      this.saveTag("verificationtime", obj.verificationtime(), buffer);
      this.saveTag("dongletype", obj.dongletype(), buffer);
      this.saveTag("productversion", obj.productversion(), buffer);
      this.saveTag("serialnumber", obj.serialnumber(), buffer);
      this.saveTag("licensekey", obj.licensekey(), buffer);
      this.saveTag("customer", obj.customer(), buffer);
      Object[] array_networkinterface = obj.getObjNetworkinterface().toArray();

      // The items are written in array order, so reloading appends them to the list in the same
      // sequence.
      for(int i = 0; i < array_networkinterface.length; ++i) {
         if (array_networkinterface[i] != null) {
            buffer.append(ein);
            buffer.append("<networkinterface ");
            // The caller writes the opening "<networkinterface " and the closing tag around
            // saveXML. Nested content is indented three spaces deeper than ein.
            XMLSupportMngr.saveXML(array_networkinterface[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</networkinterface>");
         }
      }

      Object[] array_mobiledeviceinterface = obj.getObjMobiledeviceinterface().toArray();

      for(int i = 0; i < array_mobiledeviceinterface.length; ++i) {
         if (array_mobiledeviceinterface[i] != null) {
            buffer.append(ein);
            buffer.append("<mobiledeviceinterface ");
            // Same framing as the network interfaces: open tag here, then content through saveXML,
            // then the closing tag.
            XMLSupportMngr.saveXML(array_mobiledeviceinterface[i], buffer, ein + "   ");
            buffer.append(ein);
            buffer.append("</mobiledeviceinterface>");
         }
      }

   }
}
