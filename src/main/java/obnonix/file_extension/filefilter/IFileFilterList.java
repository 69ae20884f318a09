/*
 * Result of building a file filter: the filters, the extensions as one string, and whether
 * directories are included.
 */
package obnonix.file_extension.filefilter;

import java.util.Vector;

public interface IFileFilterList {
	
	public Vector getFileFilter();
	public String getExtensionList();
	public boolean hasDirectory();

}
