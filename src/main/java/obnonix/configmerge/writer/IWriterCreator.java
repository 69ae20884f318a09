/*
 * Factory contract that builds an IWriter from its configuration XML element.
 */
package obnonix.configmerge.writer;

import org.w3c.dom.Element;

public interface IWriterCreator
{
	public IWriter create(Element ele);
}
