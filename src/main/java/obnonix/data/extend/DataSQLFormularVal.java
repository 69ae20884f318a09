/*
 * Keeps a fixed record of three named slots (storage_id, formular, fields), each held both in a
 * typed field and at the same index of fixArray, with fixArrayNames giving the key for each index.
 * The constructor runs resetData, so every slot exists before any other call. Setters and addData
 * route an incoming holder by its key, while getData, size, check and value walk fixArray, so a
 * typed field and its array slot must always change together.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLFormularVal extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataSQLFormularVal.class);
	DataLong storage_id_val;
	DataString formular_val;
	IDataList fields_val;
	Object fixArray [];
	String fixArrayNames [];
	public DataSQLFormularVal(String key) {		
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
	public DataString getObjFormular() {
		return formular_val;
	}
	public void setFormular(String value) {
		formular_val.setValue(value);
	}
	public String formular() {
		return formular_val.getValue();
	}
	public IDataList getObjFields() {
		return fields_val;
	}
	public void setFields(IDataList fields) {
		// Renames the caller's list to "fields" so addData matches it; that same list object, not
		// a copy, then becomes the slot.
		fields.setKey("fields");
		addData(fields);
	}
	public IDataList fields() {
		return fields_val;
	}

	/**
	 * Returns the internal array itself, so writing into it changes the slots behind the typed
	 * fields.
	 */
	public Object [] toArray() {
		return fixArray;
	}
	/**
	 * Creates new holders instead of clearing the old ones, so holders handed out earlier by
	 * getObjStorage_id or getObjFormular are no longer tied to this record.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		formular_val = new DataString("formular");
		formular_val.setValue("");
		fields_val = new DataNodeList("fields");
		Object array [] = {
			storage_id_val,
			formular_val,
			fields_val,
		};
		String array_names [] = {
			"storage_id",
			"formular",
			"fields",
		};
		fixArray = array;
		fixArrayNames = array_names;
	}
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {			
			try {
				// Scalar slots keep their holder and copy the incoming value into it. Only the
				// list slot swaps its reference, in both fields_val and fixArray. A key matching
				// no name changes nothing, and a holder of the wrong type fails its cast, is
				// logged and is dropped.
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {	
					final DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("formular")) {	
					final DataString new_data = (DataString)value;
					formular_val.setValue(new_data.getValue());	
					return;				
				}
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("fields")) {	
					final IDataList new_data = (IDataList)value;
					fields_val = new_data;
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
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)) {
				return (IData)fixArray[i];
			}
		}
		return null;
	}
	public Object sqlValue() {
		// Gives a fresh empty String on every call, and setSqlValue discards its argument.
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			// &= runs every slot's check even after one fails. No null guard is needed because
			// resetData fills every slot and addData only stores holders it has cast.
			result &= d.check(); 
		}
		return result;
	}
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData)fixArray[i];
			if (d != null) {
				// Each non-null slot's text is followed by two spaces, so slot values "5", "x+y"
				// and "" give "5  x+y    ".
				value += d.value()+"  ";
			}
		}			
		return value;
	}
	
}
