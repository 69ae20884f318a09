/*
 * Pairs a storage_id number with a list of cycles and exposes both as an IDataList keyed by name.
 * As in the other record classes, resetData builds parallel holder and name arrays that the
 * lookup, check and value methods walk. Unlike the scalar field, the cycles list is held by
 * reference and swapped wholesale by addData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataReductionCycle extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataReductionCycle.class);
	
	DataLong    storage_id_val;
	IDataList   cycles_val;
	Object[]    $fix_array;
	String[]    $fix_array_names;
	
	public DataReductionCycle(String key) {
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
	
	public IDataList getObjCycles() {
		return cycles_val;
	}
	
	/**
	 * Renames the given list to "cycles" so addData recognises it; the argument itself becomes the
	 * field. A null argument throws before addData runs.
	 */
	public void setCycles(IDataList obj) {
		obj.setKey("cycles");
		addData(obj);
	}
	
	public IDataList cycles() {
		return cycles_val;
	}
	
	public Object[] toArray() {
		return $fix_array;
	}
	
	public void resetData()	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		// A new list replaces any earlier one, so a list set through setCycles is dropped on
		// reset.
		cycles_val = new DataNodeList("cycles");
		Object[] array = {storage_id_val, cycles_val};
		String[] array_names = {"storage_id", "cycles"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	
	/**
	 * storage_id is copied into the existing holder, while cycles replaces the reference; a value
	 * of the wrong type is logged and ignored.
	 */
	public void addData(IData value) {
		for (int i=0; i<$fix_array.length; i++) {
			try {
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("storage_id")) ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("cycles")) ) {
					IDataList new_data = (IDataList)value;
					cycles_val = new_data;
					// Updating the slot keeps getData("cycles"), toArray, check and value pointing
					// at the new list rather than the old one.
					$fix_array[i] = cycles_val;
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
		for (int i=0;i<$fix_array.length;i++) 
			if ( $fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		return null;
	}
	
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	
	public boolean check() {
		boolean result = true;
		for (int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			result &= d.check(); 
		}
		
		return result;
	}
	
	public String value() {
		String value="";
		for (int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			if (d!=null)
				value = value + d.value() + "  ";
		}
		
		return value;
	}
	
}
