/*
 * Names a DataNodeList as its own type with a logger. The constructor stores the key and then
 * calls resetData before first use.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCmdList extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataCmdList.class);
	
	public DataCmdList(String key) {
		super(key);
		resetData();
	}
	
}
