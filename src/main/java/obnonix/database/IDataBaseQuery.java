/*
 * A query object handed out by IDataBaseQueryMngr.getQuery. It yields an IDataList from a proxy or
 * a tag selection and reports the filter table and column names for a proxy tree.
 */
package obnonix.database;

import obnonix.data.IDataList;
import obnonix.data.IDataProxy;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;

public interface IDataBaseQuery 
{
	public IDataList getList(IDataProxy listProxy);
        
        public IDataList getList(DataMeasTagSelection tagSelection);
	
	public String getTreeProxyFilterTableName(DataProxyTree treeProxy);
	
	public String getTreeProxyFilterColumnName(DataProxyTree treeProxy);
}
