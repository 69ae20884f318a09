/*
 * Wraps a single long storage_id, defaulting to 0, in the same field-list shape as the other
 * records. The constructor calls resetData to build the wrapper and the one-entry fields and
 * fieldNames arrays, and addData, getData, check and value all loop over those arrays.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTreeSelectionItemRoot extends DataImpl implements IDataList {
	// logger init
	static Logger logger = LoggerMngr.getLogger(DataTreeSelectionItemRoot.class);

	// all fields in the list
	DataLong storage_id_val;
	
	Object[] fields;
	String [] fieldNames;

	public DataTreeSelectionItemRoot(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v) ;
	}
	public long storage_id() {
		return storage_id_val.getValue();
	}

	public Object[] toArray() {
		return fields;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);

		Object[] array = {storage_id_val};
		String[] array_names = {"storage_id"};
		
		fields = array;
		fieldNames = array_names;
	}

	/**
	 * The loop runs once; any key other than storage_id falls through and nothing changes.
	 */
	public void addData(IData value) {
		for (int i=0; i < fields.length; ++i) {
			try {
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("storage_id")) {
						DataLong new_data = (DataLong)value;
						storage_id_val.setValue(new_data.getValue());
						return ;
					}
				}
			} catch(Throwable e) {
				logger.error(e.getMessage());
			}
		} 
	}

	public int size() {
		return fields.length;
	}
	public IData getData(Object key) {
		for (int i=0; i < fields.length; ++i) {
			if(fields[i] == null) 
				continue;
			
			if (((IData)fields[i]).key().equals(key)) {
				return (IData)fields[i];
			}
		} 
		return null;
	}

	@Override
	public Object sqlValue() {
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {

	}

	/**
	 * With one field this returns exactly that wrapper's check result.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			result = result & d.check();
		} 
		return result; 
	}

	/**
	 * Yields the storage_id wrapper's value followed by two spaces.
	 */
	public String value() {
		String value = "";
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			if(d != null)
				value += d.value() + "  ";
		} 
		return value;
	}

}
