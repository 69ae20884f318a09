/*
 * Returns IData for a proxy and loads reference objects by storage id or target id, without taking
 * a user argument.
 */
package obnonix.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataProxy;

public interface IDataMngr 
{
	public IData getProxyData(IDataProxy proxy);
	
	public IData getRefObject(long storage_id, String tableName);
		
	public IDataList getRefObjectsByTarget(long target_id, String tableName, String tagName, boolean uniqueTagValues);
		
}
