/*
 * Holds a storage_id long and a nested IDataList named wap_item, which starts as a new
 * DataNodeList. Unlike the flat records, addData replaces the wap_item object itself, both in its
 * field and in its $fix_array slot. References taken earlier from wap_item() or toArray therefore
 * stop matching the record.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWap extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataWap.class);
	
	DataLong			storage_id_val;
	IDataList			wap_item_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	
	/**
	 * Wrapper fields are null until resetData runs.
	 */
	public DataWap(String key){
		super(key);
		resetData();
	}
	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public IDataList getObjWap_item() {
		return wap_item_val;
	}
	
	/**
	 * Renames the given list's key to "wap_item" so that addData matches it. obj must not be null,
	 * because setKey runs before addData's guarded loop.
	 */
	public void setWap_item(IDataList obj) {
		obj.setKey("wap_item");
		addData(obj);
	}
	
	public IDataList wap_item() {
		return wap_item_val;
	}
	
	
	public Object[] toArray() {
		return $fix_array;
	}
	
	/**
	 * Every call drops any list stored by setWap_item and puts a new DataNodeList in its place.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		wap_item_val = new DataNodeList("wap_item");
		Object[] array = {
				storage_id_val,
				wap_item_val	
		};
		String[] array_names = {
				"storage_id",
				"wap_item"	
		};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	
	public void addData(IData value) {
		for(int i=0; i<$fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				// The slot at index i is overwritten so that getData, check and value see the new
				// list. A value keyed "wap_item" that is not an IDataList throws
				// ClassCastException, which is logged, and the old list stays.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("wap_item")) {
					IDataList new_data = (IDataList)value;
					wap_item_val = new_data;
					$fix_array[i] = wap_item_val;
					break;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	
	public int size() {
		return $fix_array.length;
	}
	
	public IData getData(Object key) {
		for(int i=0; i<$fix_array.length; i++) {
			if ($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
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
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// The non-short-circuit & also runs the nested list's own check.
			result = d.check() & result;
		}
		return result;
	}
	
	
	/**
	 * Joins storage_id and the nested list's value, each followed by two spaces.
	 */
	public String value() {
		String value = "";
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d!=null)
				value = value + d.value() + "  ";
		}
		return value;
	}
	
}
