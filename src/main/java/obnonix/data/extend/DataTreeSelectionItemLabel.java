/*
 * Holds a record of three typed values, a long storage_id and the strings label_value and
 * meta_table, each wrapped in its own keyed data object. The constructor calls resetData, which
 * builds fresh wrappers with defaults and lines them up in the parallel fields and fieldNames
 * arrays. addData, getData, check, value and toArray all work through those arrays. Setters change
 * a wrapper in place, so an object returned by a getObj method stays live until the next resetData
 * replaces it.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTreeSelectionItemLabel extends DataImpl implements IDataList {
	// logger init
	static Logger logger = LoggerMngr.getLogger(DataTreeSelectionItemLabel.class);

	// all fields in the list
	DataLong storage_id_val;
	DataString label_value_val;
	DataString meta_table_val;
	
	/**
	 * Parallel to fieldNames: index i of each array refers to the same field, and addData relies
	 * on that alignment.
	 */
	Object[] fields;
	String [] fieldNames;

	public DataTreeSelectionItemLabel(String key) {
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

	public DataString getObjLabel_value() {
		return label_value_val;
	}
	public void setLabel_value(String v) {
		this.label_value_val.setValue(v) ;
	}
	public String label_value() {
		return label_value_val.getValue();
	}

	public DataString getObjMeta_table() {
		return meta_table_val;
	}
	public void setMeta_table(String v) {
		this.meta_table_val.setValue(v) ;
	}
	public String meta_table() {
		return meta_table_val.getValue();
	}

	/**
	 * Hands out the internal array itself, so writes into it change this record.
	 */
	public Object[] toArray() {
		return fields;
	}

	/**
	 * Builds new wrappers rather than clearing the old ones, so references taken earlier keep
	 * their old values and are no longer part of this record.
	 */
	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0l);
		label_value_val = new DataString("label_value");
		label_value_val.setValue("");
		meta_table_val = new DataString("meta_table");
		meta_table_val.setValue("");

		Object[] array = {storage_id_val, label_value_val, meta_table_val};
		String[] array_names = {"storage_id", "label_value", "meta_table"};
		
		fields = array;
		fieldNames = array_names;
	}

	/**
	 * Copies the incoming item's value into the existing wrapper with the same key, then returns;
	 * an unknown key leaves every field unchanged. If the item's wrapper type does not match the
	 * field, the cast throws, the message is logged and the field keeps its old value.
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
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("label_value")) {
						DataString new_data = (DataString)value;
						label_value_val.setValue(new_data.getValue());
						return ;
					}
				}
				if (fieldNames[i].equals(value.key())) {
					if(value.key().equals("meta_table")) {
						DataString new_data = (DataString)value;
						meta_table_val.setValue(new_data.getValue());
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

	public boolean check() {
		boolean result = true;
		for (int i=0; i < fields.length; ++i) {
			IData d = (IData)fields[i];
			result = result & d.check();
		} 
		return result; 
	}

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
