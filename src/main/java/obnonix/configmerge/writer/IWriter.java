/*
 * Contract for writers that store a merged configuration document and report results.
 */
package obnonix.configmerge.writer;

import obnonix.configmerge.merge_result.MergeResultCollection;

import org.w3c.dom.Document;

public interface IWriter
{
	public MergeResultCollection writeConfig(Document doc);
	public String getName();
}
