/*
 * Groups a storage id, one modifier query and a list of values into three named slots mirrored in
 * typed fields and in fixArray, whose names sit in fixArrayNames. Unlike the other slots, query
 * starts as null and stays null until setQuery or addData supplies an ISQLModifierQuery. getData,
 * check and value read the array, so a missing query is visible through getData returning null and
 * through check.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.ISQLModifierQuery;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLMassModifier extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataSQLMassModifier.class);
	DataLong storage_id_val;
	ISQLModifierQuery query_val;
	IDataList values_val;
	Object fixArray [];
	String fixArrayNames [];
	public DataSQLMassModifier(String key) {		
		super(key);		
		resetData();
	}
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long value) {
		storage_id_val.setValue(value);
	}
	public long storage_id() {
		return storage_id_val.getValue();
	}
	public ISQLModifierQuery getObjQuery() {
		return query_val;
	}
	public void setQuery(ISQLModifierQuery query) {
		// Forces the key to "query" so addData stores this object in the query slot; the caller's
		// object is renamed as a side effect.
		query.setKey("query");
		addData(query);
	}
	public ISQLModifierQuery query() {
		return query_val;
	}
	public IDataList getObjValues() {
		return values_val;
	}
	public void setValues(IDataList values) {
		values.setKey("values");
		addData(values);
	}
	public IDataList values() {
		return values_val;
	}

	public Object [] toArray() {
		return fixArray;
	}
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		// The null is copied into the array literal below, so index 1 of fixArray is null until a
		// query is added.
		query_val = null;
		values_val = new DataNodeList("values");
		Object array [] = {
			storage_id_val,
			query_val,
			values_val,
		};
		String array_names [] = {
			"storage_id",
			"query",
			"values",
		};
		fixArray = array;
		fixArrayNames = array_names;
	}
	/**
	 * Scalar storage_id is copied into the existing holder, while query and values replace the
	 * reference in both the typed field and fixArray. A holder whose key matches no name is
	 * ignored. A failed cast is logged and the value is discarded.
	 */
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {			
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {	
					final DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("query")) {	
					query_val = (ISQLModifierQuery)value;					
					fixArray[i] = query_val;
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("values")) {	
					final IDataList new_data = (IDataList)value;
					values_val = new_data;
					fixArray[i] = new_data;
					return;				
				}
			}
			catch (Throwable tr) {
				// Only the exception message is logged, so the failing key and value are not
				// recorded.
				logger.error(tr.getMessage());
			}
		}
	}	
	public int size() {
		return fixArray.length;
	}
	/**
	 * Null slots are skipped, so getData("query") returns null before any query is set instead of
	 * throwing.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)) {
				return (IData)fixArray[i];
			}
		}
		return null;
	}
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	/**
	 * Returns false while query is still null, since a null slot fails the check.
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			// The null test short-circuits, so check is never called on a missing query.
			result &= d != null && d.check(); 
		}
		return result;
	}
	public String value() {
		// Skipping the null query, storage_id "7" and an empty values text give "7    ".
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d != null) {
				value += d.value()+"  ";
			}
		}			
		return value;
	}
	
}
