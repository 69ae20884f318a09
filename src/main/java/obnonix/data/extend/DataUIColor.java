/*
 * Holds a long storage_id and a string color, each wrapped in a keyed data object, with both empty
 * or zero after a reset. resetData, run by the constructor, creates the wrappers and the two-entry
 * fields and fieldNames arrays. Callers set values through the typed setters or through addData by
 * key, read them back through getters or getData, and validate all of them with check.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataUIColor extends DataImpl implements IDataList {
	// logger init
	static Logger logger = LoggerMngr.getLogger(DataUIColor.class);

	// all fields in the list
	DataLong storage_id_val;
	DataString color_val;
	
	Object[] fields;
	String [] fieldNames;

	public DataUIColor(String key) {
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

	public DataString getObjColor() {
		return color_val;
	}
	public void setColor(String v) {
		this.color_val.setValue(v) ;
	}
	public String color() {
		return color_val.getValue();
	}

	public Object[] toArray() {
		return fields;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		color_val = new DataString("color");
		color_val.setValue("");

		// Order here must match the names array below, because addData pairs the two arrays by
		// index.
		Object[] array = {storage_id_val, color_val};
		String[] array_names = {"storage_id", "color"};
		
		fields = array;
		fieldNames = array_names;
	}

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
				// The matched index is not used for the assignment; each branch names its target
				// wrapper directly, so adding a field means extending both arrays in resetData and
				// this chain.
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("color")) {
						DataString new_data = (DataString)value;
						color_val.setValue(new_data.getValue());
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

	/**
	 * Returns a new empty string whatever the fields hold.
	 */
	@Override
	public Object sqlValue() {
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {

	}

	public boolean check() {
		boolean result = true;
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			result = result & d.check();
		} 
		return result; 
	}

	/**
	 * Joins each non-null field's value() in array order, appending two spaces after each one, so
	 * the result ends in two spaces.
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
