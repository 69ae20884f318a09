/*
 * Keeps DataBaseQuery instances in a map keyed by "usecase:rootkey" and hands them out by that id.
 * It also builds SQL queries that load stored objects, either by storage id or by target id, and
 * runs them through the database helper.
 */
package obnonix.database.impl;

import obnonix.access.IUser;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.IDataBaseQuery;
import obnonix.database.IDataBaseQueryMngr;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.TableIdMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPreloadPlugin;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class DataBaseQueryMngr implements IDataBaseQueryMngr,IPreloadPlugin
{
	static Logger logger = LoggerMngr.getLogger(DataBaseQueryMngr.class);
    //XXX maybe hashtabel is not multithread safe!!!
    HashMap m_Map = new HashMap();

    
    /**
     * Returns null for an id that was never created.
     */
    public IDataBaseQuery getQuery(IUser user, Object mngrID)
    {
        return (IDataBaseQuery)m_Map.get(mngrID);
    }

	/**
	 * Example: usecase "browse" with root key "meas" gives id "browse:meas". If that id already
	 * exists, the stored query is kept, the new config is not used, and the same id is returned.
	 */
	public Object createQuery(IUser user, String usecase, DataFilterRootConfig root_config)
	{
		StringBuffer key = new StringBuffer();
		key.append(usecase);
		key.append(":");
		key.append(root_config.key());
		String mngrID = key.toString();
		
		if (m_Map.containsKey(mngrID))
		{
			logger.warn("Recreating existing DataBaseQuery. Is this your intention?");
			return mngrID;
		}
		
		DataBaseQuery query = new DataBaseQuery(root_config,key.toString());
		m_Map.put(mngrID,query);
		return mngrID;
	}
	
	
	/**
	 * The table is found from storage_id masked with the table bit mask. The query is a distinct
	 * select of all columns where storage_id equals the given value. The row is returned only when
	 * exactly one matches; zero or several give null.
	 */
	public IData getObject(IUser user, long storage_id,	String ref_table) 
	{
		long table_id = storage_id&TableIdMngr.m_BitMaskTable;
		ITableDescription desc = SingletonIDataBaseMngr.getTableDescription(TableIdMngr.getTableName(table_id));
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField sel = new DataSQLField("");
		sel.setField(DataSQLExprFactory.CreateField(desc.tableName(),"*"));
		DataSQLFilterOperator op = new DataSQLFilterOperator("");
		op.setOperator("=");
		op.setLeft(DataSQLExprFactory.CreateField(desc.tableName(),"storage_id"));
		op.setRight(DataSQLExprFactory.CreateLongValue(storage_id));
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.children().addData(new DataSQLFilterWrapper("",op));
		query.setFilter(new DataSQLFilterWrapper("",comp));
		query.field_selection().addData(sel);
		IDataList res = SingletonIDataBaseHelper.getQuery(query, desc.tableName());	
		return res.size() == 1?(IData)res.toArray()[0]:null;
	}
	
	
	/**
	 * Selects all columns of ref_table where target_id equals the given value. Ordering is added
	 * only for a non-null, non-empty sort_field.
	 */
	public IDataList getObjectsByTarget(IUser user, long target_id,	String ref_table, 
			String sort_field, boolean sort_descending) 
	{
		
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField(ref_table,"*"));
		query.field_selection().addData(field);
		query.setFilter(DataSQLFilterFactory.compareFieldToValue(ref_table,"target_id","=",DataLong.create(target_id)));
		if (sort_field!=null && !sort_field.isEmpty())
		{
			DataSQLField sortField = new DataSQLField("");
			sortField.setDescending(sort_descending);
			sortField.setField(DataSQLExprFactory.CreateField(ref_table,sort_field));
			query.order_selection().addData(sortField);
		}
		return SingletonIDataBaseHelper.getQuery(query, ref_table);	
	}
}
