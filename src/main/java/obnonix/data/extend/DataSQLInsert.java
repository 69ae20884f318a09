/*
 * Represents an insert as three named slots (storage_id, table, values) and is usable wherever an
 * ISQLModifierQuery is expected, for example as the query slot of DataSQLMassModifier. Each slot
 * lives both in a typed field and at a matching index of fixArray, named by fixArrayNames. The
 * constructor calls resetData to create the holders. addData is the single path that places
 * incoming holders, and the lookup, check and text methods read only the array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.ISQLModifierQuery;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLInsert extends DataImpl implements IDataList, ISQLModifierQuery {
	static Logger logger = LoggerMngr.getLogger(DataSQLInsert.class);
	DataLong storage_id_val;
	DataString table_val;
	IDataList values_val;
	Object fixArray [];
	String fixArrayNames [];
	public DataSQLInsert(String key) {		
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
	public DataString getObjTable() {
		return table_val;
	}
	public void setTable(String value) {
		table_val.setValue(value);
	}
	public String table() {
		return table_val.getValue();
	}
	public IDataList getObjValues() {
		return values_val;
	}
	public void setValues(IDataList values) {
		// Overwrites the key of the passed list with "values"; without that, addData would find no
		// matching slot and silently ignore the list.
		values.setKey("values");
		addData(values);
	}
	public IDataList values() {
		return values_val;
	}

	public Object [] toArray() {
		return fixArray;
	}
	/**
	 * Table starts as "" and values as an empty DataNodeList, so check and value never meet a null
	 * slot here.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		table_val = new DataString("table");
		table_val.setValue("");
		values_val = new DataNodeList("values");
		Object array [] = {
			storage_id_val,
			table_val,
			values_val,
		};
		String array_names [] = {
			"storage_id",
			"table",
			"values",
		};
		fixArray = array;
		fixArrayNames = array_names;
	}
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {			
			try {
				// Storage_id and table copy the incoming value into the existing holder, so
				// references obtained from getObjTable stay live. Values replaces the holder in
				// both places. If a cast fails, the ClassCastException is caught and logged, and
				// the loop moves on without storing anything.
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {	
					final DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("table")) {	
					final DataString new_data = (DataString)value;
					table_val.setValue(new_data.getValue());	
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
				logger.error(tr.getMessage());
			}
		}
	}	
	public int size() {
		return fixArray.length;
	}
	/**
	 * Finds a slot by comparing each holder's own key, not fixArrayNames, and returns null for an
	 * unknown key.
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
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			// The result is true only when all three slots pass; a failing slot does not stop the
			// remaining checks.
			result &= d.check(); 
		}
		return result;
	}
	/**
	 * For example, storage_id "3", table "t" and an empty values text produce "3  t    ".
	 */
	public String value() {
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
