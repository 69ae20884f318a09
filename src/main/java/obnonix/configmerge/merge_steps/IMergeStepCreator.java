/*
 * The shown steps each nest a Creator implementing this interface.
 */
package obnonix.configmerge.merge_steps;

import org.w3c.dom.Element;

public interface IMergeStepCreator {

	public IMergeStep create(Element ele);
	
}
