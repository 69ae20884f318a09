/*
 * Builds SQL filter trees for a table from data lists and table descriptions, and copies field
 * values into SQL value items. Each comparison is made through DataSQLFilterFactory. Comparisons
 * are grouped in DataSQLFilterCompose nodes typed AND or OR, and each group is wrapped in a
 * DataSQLFilterWrapper.
 */
package obnonix.database.databasehelpers;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableDescriptionCombinedUniq;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.database.DataBaseHelper;
import obnonix.database.ITableDescription;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class QueryConstruction 
{
	static Logger logger = LoggerMngr.getLogger(QueryConstruction.class);
	
	private DataBaseHelper mb = null;
	
	
	public DataBaseHelper getMb() 
	{
		return mb;
	}
	
	public void setMb(DataBaseHelper value) 
	{
		mb = value;
	}
	
	
	public QueryConstruction(DataBaseHelper parent)
	{
		this.mb = parent;
	}
	
	
	
	/**
	 * Matches one row by two equalities joined with AND: time_stamp equals the given time and
	 * meas_tag_id equals the tag id. For example, tag 7 gives time_stamp = t AND meas_tag_id = 7.
	 */
	public DataSQLFilterWrapper timestampCondition(String        tableName, 
            Time          timeStamp, 
            long          measTagId)
	{
		Time time = timeStamp;
		
		return DataSQLFilterFactory.composeConditions("AND",
			   					   DataSQLFilterFactory.compareFieldToValue(tableName,
			   							   								    "time_stamp",
			   							   								    "=",
			   							   								    DataTime.create(time)),
			   					   DataSQLFilterFactory.compareFieldToValue(tableName,
			   							   								    "meas_tag_id",
			   							   								    "=",
			   							   								    DataLong.create(measTagId)));
	}

	
	/**
	 * Returns an OR over two kinds of term, each compared to the value under the same key in data.
	 * The first kind is every single-column unique field except storage_id. The second is one AND
	 * group per combined-unique set. For a unique name column plus a combined set (a, b) this
	 * gives name = x OR (a = .. AND b = ..).
	 */
	public DataSQLFilterWrapper uniqueCondition(ITableDescription desc, IDataList data)
	{
		DataSQLFilterWrapper ret = null;
		
		Object[] items = desc.item().toArray();
		
		//start creating the SQLFilterCompose
		DataSQLFilterCompose cond = new DataSQLFilterCompose("");	
		cond.setType("OR");
		
		for (int i = 0; i < items.length; i++)
		{
			DataTableItemDescription item = (DataTableItemDescription) items[i];
			
			if (item.uniq() && !item.key().equals("storage_id"))
			{
				cond.children().addData(DataSQLFilterFactory.compareFieldToValue(desc.tableName(), item.key(), "=", data.getData(item.key())));
			}
		}
		
		// combined uniq
		
		Object[] carr = desc.combined_uniq().toArray();
		for (int i = 0; i < carr.length; i++)
		{
			DataTableDescriptionCombinedUniq cu = (DataTableDescriptionCombinedUniq) carr[i];
			
			DataSQLFilterCompose cu_comp = new DataSQLFilterCompose("");
			cu_comp.setType("AND");
			
			Object[] cParts = cu.part().toArray();
			
			for (int j = 0; j < cParts.length; j++)
			{
				cu_comp.children().addData(DataSQLFilterFactory.compareFieldToValue(desc.tableName(), ((IData) cParts[j]).key() , "=", data.getData(((IData) cParts[j]).key())));
			}
			
			cond.children().addData(new DataSQLFilterWrapper("", cu_comp));
			
		}
		
		// When there are no unique terms, nothing can identify the row, so null is returned
		// instead of an empty OR.
		if (cond.children().size() > 0)
		{
			ret = new DataSQLFilterWrapper("", cond);
		}
		
		return ret;
	}
	
	
	/**
	 * For each column of the description that has a value in list, appends to target a
	 * DataSQLValue whose key and field are the column name. Columns with no value in list are
	 * skipped.
	 */
	public void getFieldsValues(IDataList list, ITableDescription desc, IDataList target)
	{
		Object[] items = desc.item().toArray();
		
		for (int i = 0; i < items.length; i++)
		{
			DataTableItemDescription item = (DataTableItemDescription) items[i];
			
			IData val = list.getData(item.key());
			
			if (val != null)
			{
				DataSQLValue sqlVal = new DataSQLValue(item.key());
				sqlVal.setField(item.key());
				// The value's own key is read before setVal and written back after it, so the
				// value keeps the key it had once it is wrapped.
				String strKey = val.key();
				sqlVal.setVal(val);
				val.setKey(strKey);
 				target.addData(sqlVal);
			}
		}
	}
	
	
}
