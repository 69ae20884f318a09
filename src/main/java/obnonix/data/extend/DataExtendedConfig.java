/*
 * Holds a record of a long storage id and a nested data list as an IDataList, each kept in a field
 * and in a position-matched two-entry array. The nested list starts as an empty DataNodeList keyed
 * "extended_list". setExtended_list or addData can replace it, and both the field and the array
 * slot are updated, while the storage id is copied into its existing object. getData, check and
 * value walk the array, so they always see whichever list is current.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExtendedConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExtendedConfig.class);
		
	public DataExtendedConfig(String key) {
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

	//______________________ extended_list ------------------------->
	IDataList extended_list_val;	
	public IDataList getObjExtended_list() {
		return extended_list_val;
	}

	/**
	 * Any IDataList can be attached; its key is overwritten so that addData's key match selects
	 * the list slot, and the caller's object itself becomes the nested list.
	 */
	public void setExtended_list(IDataList obj) {
		obj.setKey("extended_list");
		addData(obj);
	}

	public IDataList extended_list() {
		return extended_list_val;
	}

	//______________________ ------------------------->

	Object [] $fix_array;
	String [] $fix_array_names;

	public Object [] toArray() {
		return $fix_array;
	}

	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		extended_list_val = new DataNodeList("extended_list");
		
		Object [] array = new Object[] { storage_id_val, extended_list_val, };
		String [] array_names = new String[] { "storage_id", "extended_list", };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * A value keyed "extended_list" that is not an IDataList fails the cast, is logged, and the
	 * current list stays in place; unknown keys are ignored.
	 */
	public void addData(IData value) {
		 for (int i = 0; i < $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("extended_list")) {
					IDataList new_data = (IDataList) value;
					extended_list_val = new_data;
					$fix_array[i] = extended_list_val;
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
	 * The nested list's own check result counts toward the total, and both checks always run.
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
	 * Gives the storage id's value, two spaces, then the nested list's value and two spaces.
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
