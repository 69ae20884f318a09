/*
 * Types a DataNodeList distinctly with its own logger. Its constructor hands the key to the parent
 * and immediately calls resetData.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDataThemes extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataDataThemes.class);
	
	public DataDataThemes(String key) {
		super(key);
		resetData();
	}
	
}
