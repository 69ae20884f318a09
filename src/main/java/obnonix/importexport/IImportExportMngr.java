/*
 * Gets and sets the file loader property stored for a given file string.
 */
package obnonix.importexport;

import obnonix.data.extend.DataFileLoaderProperty;

public interface IImportExportMngr {
  public DataFileLoaderProperty getImExProperty(String file);
  public void setImExProperty(DataFileLoaderProperty property,
	                            String file);
}
