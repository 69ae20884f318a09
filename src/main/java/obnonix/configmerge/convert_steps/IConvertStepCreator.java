/*
 * Factory that builds a convert step from the XML element describing it.
 */
package obnonix.configmerge.convert_steps;

import org.w3c.dom.Element;

public interface IConvertStepCreator {
	IConvertStep create(Element ele);
}
