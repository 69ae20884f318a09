/*
 * Makes a DataNodeList into a separate named type with its own logger. Construction passes the key
 * up, then calls resetData so every new instance starts reset.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDiscreteConfig extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataDiscreteConfig.class);
	
	public DataDiscreteConfig(String key) {
		super(key);
		resetData();
	}
	
}
