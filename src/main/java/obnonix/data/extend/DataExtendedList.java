/*
 * Holds a record of a long storage id, a model key string, a link string and a nested data list as
 * an IDataList, with each value in a field and in a position-matched array. resetData starts the
 * strings empty and the nested list as an empty DataNodeList keyed "extended". addData matches
 * incoming values by key. The id and strings are copied into the existing objects, while the
 * nested list is swapped by reference in both the field and the array slot. check and value pass
 * through to the nested list's own check and value, so they cover whatever list is attached.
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

public class DataExtendedList extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExtendedList.class);
		
	public DataExtendedList(String key) {
		super(key);
		resetData();
	}

	//______________________ storage_id ------------------------->
	DataLong storage_id_val;	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	//______________________ model_key ------------------------->
	DataString model_key_val;	
	public DataString getObjModel_key() {
		return model_key_val;
	}

	public void setModel_key(String v) {
		model_key_val.setValue(v);
	}

	public String model_key() {
		return model_key_val.getValue();
	}

	//______________________ link ------------------------->
	DataString link_val;	
	public DataString getObjLink() {
		return link_val;
	}

	public void setLink(String v) {
		link_val.setValue(v);
	}

	public String link() {
		return link_val.getValue();
	}

	//______________________ extended ------------------------->
	IDataList extended_val;	
	public IDataList getObjExtended() {
		return extended_val;
	}

	/**
	 * Overwrites the key of the caller's list so addData routes it to the "extended" slot; the
	 * caller keeps a live reference to the stored list.
	 */
	public void setExtended(IDataList obj) {
		obj.setKey("extended");
		addData(obj);
	}

	public IDataList extended() {
		return extended_val;
	}

	//______________________ ------------------------->

	Object [] $fix_array;
	String [] $fix_array_names;

	public Object [] toArray() {
		return $fix_array;
	}

	/**
	 * Every reset replaces the nested list with a fresh empty one, dropping any list attached
	 * earlier.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		model_key_val = new DataString("model_key");
		model_key_val.setValue("");
		link_val = new DataString("link");
		link_val.setValue("");
		extended_val = new DataNodeList("extended");
		
		Object [] array = new Object[] { storage_id_val, model_key_val, link_val, extended_val, };
		String [] array_names = new String[] { "storage_id", "model_key", "link", "extended", };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * A wrong-typed value under a known key fails its cast, is logged, and leaves the record
	 * unchanged; a value with an unknown key is ignored without logging.
	 */
	public void addData(IData value) {
		 for (int i = 0; i < $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("model_key")) {
					DataString new_data = (DataString) value;
					model_key_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("link")) {
					DataString new_data = (DataString) value;
					link_val.setValue(new_data.getValue());
					return;
				}

				// Only this entry is replaced by reference; the array slot (index 3) must be
				// updated with the field, or getData, check and value would keep using the old
				// list.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("extended")) {
					IDataList new_data = (IDataList) value;
					extended_val = new_data;
					$fix_array[i] = extended_val;
					return;
				}

			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		 }
	}

	public int size() {
		return $fix_array.length;
	}

	/**
	 * Compares against each object's current key, so a list attached through setExtended is found
	 * under "extended".
	 */
	public IData getData(Object key) {
		 for (int i = 0; i < $fix_array.length; i++) {
			if ($fix_array[i] == null)
				continue;
			if (((IData) $fix_array[i]).key().equals(key)) {
				return (IData) $fix_array[i];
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
	 * Runs check on all four entries, including the nested list, and returns true only if every
	 * one passes.
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			result &= d.check();
		}
		return result;
	}

	/**
	 * Joins each entry's value with two trailing spaces; the nested list contributes whatever its
	 * own value returns.
	 */
	public String value () {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			if (d != null)
				value += d.value() + "  ";
		}
		return value;
	}

}
