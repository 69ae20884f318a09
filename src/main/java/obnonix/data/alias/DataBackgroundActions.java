/*
 * Gives a DataNodeList its own type and logger. The constructor passes the key up and then calls
 * resetData, so each instance starts from the reset state.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataBackgroundActions extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataBackgroundActions.class);
	
	public DataBackgroundActions(String key) {
		super(key);
		resetData();
	}
	
}
