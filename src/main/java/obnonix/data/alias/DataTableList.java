/*
 * Gives a DataNodeList a distinct type and logger. The constructor forwards the key and then calls
 * resetData so each instance starts out reset.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableList extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataTableList.class);
	
	public DataTableList(String key) {
		super(key);
		resetData();
	}
	
}
