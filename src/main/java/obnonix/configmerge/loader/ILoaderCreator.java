/*
 * Factory that builds a loader from the XML element describing it.
 */
package obnonix.configmerge.loader;

import org.w3c.dom.Element;

public interface ILoaderCreator {
	ILoader create(Element ele);
}
