/*
 * Holds one cycle entry: a storage_id, a time integer that defaults to 5 and an activated flag
 * that defaults to false. All three are reachable through typed accessors and through the
 * IDataList key lookup. resetData builds the holders and the parallel name array, and addData
 * copies incoming values into the existing holders by matching key, so holders obtained earlier
 * stay current.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataReductionCycleItem extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataReductionCycleItem.class);
	
	DataLong    storage_id_val;
	DataInt     time_val;
	DataBoolean activated_val;
	Object[]    $fix_array;
	String[]    $fix_array_names;
	
	public DataReductionCycleItem(String key) {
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
	
	public DataInt getObjTime() {
		return time_val;
	}
	
	public void setTime(int v) {
		time_val.setValue(v);
	}
	
	public int time() {
		return time_val.getValue();
	}
	
	public DataBoolean getObjActivated() {
		return activated_val;
	}
	
	public void setActivated(boolean v) {
		activated_val.setValue(v);
	}
	
	public boolean activated() {
		return activated_val.getValue();
	}
	
	public Object[] toArray() {
		return $fix_array;
	}
	
	/**
	 * Creates fresh holders, so a getObj reference taken before a reset is detached from this
	 * item; the defaults are 0, 5 and false.
	 */
	public void resetData()	{
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		time_val = new DataInt("time");
		time_val.setValue(5);
		activated_val = new DataBoolean("activated");
		activated_val.setValue(false);
		Object[] array = {storage_id_val, time_val, activated_val};
		String[] array_names = {"storage_id", "time", "activated"};
		$fix_array = array;
		$fix_array_names = array_names;
	}
	
	/**
	 * A value whose type does not match its key, such as a DataInt keyed "activated", fails the
	 * cast; the error is logged and the field keeps its value. Unknown keys are ignored.
	 */
	public void addData(IData value) {
		for (int i=0; i<$fix_array.length; i++) {
			try {
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("storage_id")) ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("time")) ) {
					DataInt new_data = (DataInt)value;
					time_val.setValue(new_data.getValue());
					break;
				}
				if ( ($fix_array_names[i].equals(value.key())) && (value.key().equals("activated")) ) {
					DataBoolean new_data = (DataBoolean)value;
					activated_val.setValue(new_data.getValue());
					break;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}
	
	/**
	 * Always three, the fixed field count.
	 */
	public int size() {
		return $fix_array.length;
	}
	
	public IData getData(Object key) {
		for (int i=0;i<$fix_array.length;i++) 
			if ( $fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		return null;
	}
	
	/**
	 * Returns an empty string; setSqlValue discards its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}
	public void setSqlValue(Object value) {
	}
	
	/**
	 * Every field's check runs because &= does not short-circuit; the result is true only if all
	 * three pass.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			result &= d.check(); 
		}
		
		return result;
	}
	
	/**
	 * Each field's value is followed by two spaces, so the result ends in two spaces.
	 */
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
