/*
 * Holds a storage id, a sub-query object and a list of exclusion tables as keyed data objects,
 * reachable through typed accessors and through the generic list view of getData, toArray, size,
 * check and value. The constructor runs resetData, which leaves the sub-query slot null, so
 * sub_query() and getData("sub_query") return null until setSub_query is called. The setters for
 * object fields rekey their argument and pass it to addData. addData replaces the reference in
 * both the typed field and the fields array, while the storage id is copied into its existing
 * holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLFilterExists extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterExists.class);

	public DataSQLFilterExists(String key) {
		super(key);
		resetData();
	}
    
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id( long v) {
		storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public DataSQLQuery getObjSub_query() {
		return sub_query_val;
	}

	/**
	 * Rekeying lets addData find the slot, and the query object itself, not a copy, becomes the
	 * field.
	 */
	public void setSub_query(DataSQLQuery obj) {
		obj.setKey("sub_query");
        addData(obj);
	}
	
	public DataSQLQuery sub_query() {
		return sub_query_val;
	}
	
	public IDataList getObjExclusion_tables() {
		return exclusion_tables_val;
	}

	public void setExclusion_tables(IDataList obj) {
		obj.setKey("exclusion_tables");
        addData(obj);
	}
	
	public IDataList exclusion_tables() {
		return exclusion_tables_val;
	}
	

	/**
	 * Returns the internal array itself, including the null slot while no sub-query is set.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * The null sub-query is also placed in the array, which keeps index 1 aligned with its name.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		sub_query_val = null;
		exclusion_tables_val = new DataNodeList("exclusion_tables");
		Object [] array= { storage_id_val, sub_query_val, exclusion_tables_val};
		String [] array_names = {"storage_id", "sub_query", "exclusion_tables"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; object fields are replaced by the given object
	public void addData(IData value) {
		// Unmatched keys and values of the wrong type leave the fields unchanged. A cast failure
		// is caught and logged, so callers never see an exception from here.
		for (int i=0; i<fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id") ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("sub_query") ) {
					sub_query_val = (DataSQLQuery)value;
					fields[i] = sub_query_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("exclusion_tables") ) {
					IDataList new_data = (IDataList)value;
					exclusion_tables_val = new_data;
					fields[i] = new_data;
					return;
				}
			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}


	/**
	 * Always 3, whether or not the sub-query is set.
	 */
	public int size() {
		return fields.length;
	}

	public IData getData(Object key) {
		for (int i=0; i<fields.length; i++) {
			if(fields[i] != null && ((IData)fields[i]).key().equals(key)){
				return (IData)fields[i];
			}
		}
		return null;
	}

	public Object sqlValue() {
		return new String("");
	}


	public void setSqlValue(Object value) {
	}
	
	
	public boolean check() {
		boolean result = true;
		for (int i=0; i<fields.length; i++) {
			// Before a sub-query is set this entry is null and counts as not passing.
			IData d = (IData)fields[i];
			// Once a null slot is met, result stays false. Later non-null fields still run their
			// check, because & does not short-circuit.
			result = d != null && (d.check() & result);
		}
		return result;
	}

	/**
	 * Skips the unset sub-query, so a fresh object yields only two segments, each followed by two
	 * spaces.
	 */
	public String value() {
		String value = "";
		for (int i=0; i<fields.length; i++) {
			IData d = (IData)fields[i];
			if(d != null)
				value = value + d.value()+"  ";
		}
		return value;
	}
	

	DataLong storage_id_val;
	DataSQLQuery sub_query_val;
	IDataList exclusion_tables_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
