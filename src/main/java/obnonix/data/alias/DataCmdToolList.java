/*
 * Subclasses DataNodeList under a separate type and logger. Construction sets the key and then
 * runs resetData so the list begins in reset state.
 */
package obnonix.data.alias;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCmdToolList extends DataNodeList implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataCmdToolList.class);
	
	public DataCmdToolList(String key) {
		super(key);
		resetData();
	}
	
}
