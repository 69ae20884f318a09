/*
 * Gives a DataNodeSetKey its own type and logger and declares it an IDataList. The constructor
 * passes the key up and then calls resetData.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExchangeConfigs extends DataNodeSetKey implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExchangeConfigs.class);
	
	public DataExchangeConfigs(String key) {
		super(key);
		resetData();
	}
	
}
