/*
 * Gives a file extension and a description for a key, and builds a file filter list from a list of
 * extensions.
 */
package obnonix.file_extension;

import obnonix.data.IDataList;
import obnonix.file_extension.filefilter.IFileFilterList;

public interface IFileExtensionMngr {
	
   public String getExtension(String key);
   public String getDescription(String key);
   
   public IFileFilterList buildFileFilter(IDataList extensionList);

}
