/*
 * Implements the data manager interface on top of the query manager singleton. Proxy data is
 * resolved by the query registered under the proxy's manager id, and reference lookups are passed
 * through with a null user.
 */
package obnonix.database.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.database.IDataBaseQuery;
import obnonix.database.IDataMngr;
import obnonix.database.SingletonIDataBaseQueryMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPreloadPlugin;

import org.apache.log4j.Logger;

public class SQLDataMngr implements IPreloadPlugin, IDataMngr {
	static Logger logger = LoggerMngr.getLogger(SQLDataMngr.class);

	/**
	 * An unknown id gives a null query, and the call then throws; the exception is caught as a
	 * RuntimeException, logged with the id, and null is returned.
	 */
	public IData getProxyData(IDataProxy key)
	{
		IDataBaseQuery dbQuery = SingletonIDataBaseQueryMngr.getQuery(null,key.getProxy_querymngr_id());
		try
		{
		return dbQuery.getList(key);
		}
		catch (RuntimeException e)
		{
			logger.error("query nicht gefunden: "+key.getProxy_querymngr_id()+" -> "+e.getMessage());
			return null;
		}
	}

    public IData getRefObject(long storage_id, String ref_table)
    {
    	return SingletonIDataBaseQueryMngr.getObject(null,storage_id,ref_table);
    }
    
    public IDataList getRefObjectsByTarget(long target_id, String ref_table, String sort_field, boolean sort_descending) 
    {
    	return SingletonIDataBaseQueryMngr.getObjectsByTarget(null, target_id, ref_table, sort_field, sort_descending);
    }
    
}
