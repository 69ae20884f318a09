/*
 * A DataTime that adds only its own logger, passing its key straight to DataTime.
 */
package obnonix.data.base;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTimeValueReaderInternal extends DataTime
{ 
	static Logger logger = LoggerMngr.getLogger(DataTimeValueReaderInternal.class);
	

	public DataTimeValueReaderInternal(String ele) 
	{
		super(ele);
	}



}
