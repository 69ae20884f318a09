/*
 * Builds configuration content into a document, names itself and checks a merged document.
 */
package obnonix.configmerge.loader;

import obnonix.configmerge.merge_result.MergeResult;

import org.w3c.dom.Document;

public interface ILoader {
	MergeResult load(Document doc);

	String getName();

	MergeResult isValid(Document bigConfig);
}
