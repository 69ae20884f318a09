/*
 * Hands out IDataBaseQuery objects for a user and an untyped proxy filter, and creates queries
 * from a class name and a root filter config. It also loads objects by storage id or by target id.
 */
package obnonix.database;

import obnonix.access.IUser;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataFilterRootConfig;

public interface IDataBaseQueryMngr 
{
	public IDataBaseQuery getQuery(IUser user, Object proxyfilter);
	
	public Object createQuery(IUser user, String className, DataFilterRootConfig rootFilterConfig);
	
	public IData getObject(IUser user, long storage_id, String tableName);
	
	/**
	 * The uniqueTagValues switch applies to the lookup by target id and tag name.
	 */
	public IDataList getObjectsByTarget(IUser user, long target_id, String tableName, String tagName, boolean uniqueTagValues);
	
}
