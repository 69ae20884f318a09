/*
 * Steps return the modified config element, or null on failure.
 */
package obnonix.configmerge.merge_steps;

import org.w3c.dom.Element;

public interface IMergeStep {

	public Element merge(Element config);
	
	public String getName();
	
}
