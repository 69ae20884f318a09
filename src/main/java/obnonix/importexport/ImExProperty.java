/*
 * Wraps a file loader property and copies its column properties into an array, so callers can read
 * them by index.
 */
package obnonix.importexport;

import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ImExProperty {
  static Logger logger = LoggerMngr.getLogger(ImExProperty.class);
  public DataFileLoaderProperty fileProperty=null;
  public DataFileColumnProperty[] columnProperty=null;

	public ImExProperty(DataFileLoaderProperty fileProperty) {
		this.fileProperty = fileProperty;
    // For a null or empty property, columnProperty stays null, so readers must check it before
    // indexing.
    if (fileProperty==null || fileProperty.size()<=0)    	
    	return;
    Object[] propcols = fileProperty.column_property().toArray();
    columnProperty = new DataFileColumnProperty[propcols.length];
    // The array matches the source list one to one. An entry that is not a DataFileColumnProperty
    // stays null, which keeps later indexes aligned.
    for(int i=0;i < propcols.length; ++i) 
      if(propcols[i] instanceof DataFileColumnProperty)
        columnProperty[i]= (DataFileColumnProperty)propcols[i];
	}

}
