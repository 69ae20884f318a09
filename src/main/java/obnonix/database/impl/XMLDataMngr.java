/*
 * Implements the data manager interface with all three methods returning null, so every request
 * made through it yields no data.
 */
package obnonix.database.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.database.IDataMngr;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class XMLDataMngr implements IDataMngr
{
	static Logger logger = LoggerMngr.getLogger(XMLDataMngr.class);
    
	String base_path = "test_daten";
        
    public IData getProxyData(IDataProxy key)
    {
    	return null;
    }

    public IData getRefObject(long storage_id, String ref_table)
    {
    	return null;
    }
    
    public IDataList getRefObjectsByTarget(long target_id, String ref_table, String sort_field, boolean sort_descending) 
    {
    	return null;
    }
    
}
