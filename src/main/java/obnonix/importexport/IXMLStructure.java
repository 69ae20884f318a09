/*
 * Writes XML to a Writer at a given indent and returns a boolean.
 */
package obnonix.importexport;

import java.io.Writer;

public interface IXMLStructure {
	public boolean writeXML(Writer writer, int indent);
}
