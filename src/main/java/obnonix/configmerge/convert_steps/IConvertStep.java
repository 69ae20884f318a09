/*
 * One transformation step that takes an element, returns the converted element and names itself.
 */
package obnonix.configmerge.convert_steps;

import org.w3c.dom.Element;

public interface IConvertStep {
	Element convert(Element ele);

	String getName();
}
