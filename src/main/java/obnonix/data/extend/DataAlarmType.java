/*
 * Holds one alarm type as four fixed scalar fields: a storage id, an alarm code, a norm_alarm
 * string and a logic integer, each wrapped in its own data object. resetData creates those
 * wrappers with defaults (zeros and "unknown") and lists them in the aligned
 * fixArray/fixArrayNames arrays. Every slot is merged by value: addData copies the incoming value
 * into the existing wrapper. The wrappers made by resetData therefore remain the ones returned by
 * toArray, getData and the getObj accessors.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataAlarmType extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataAlarmType.class);

	DataLong storage_id_val;
	DataInt alarm_code_val;
	DataString norm_alarm_val;
	DataInt logic_val;
	Object[] fixArray;
	String[] fixArrayNames;

	public DataAlarmType(String key) {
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

	public DataInt getObjAlarm_code() {
		return alarm_code_val;
	}

	/**
	 * Writes through to the wrapper held in fixArray, so the change is visible to getData and
	 * value without going through addData.
	 */
	public void setAlarm_code(int v) {
		alarm_code_val.setValue(v);
	}

	public int alarm_code() {
		return alarm_code_val.getValue();
	}

	public DataString getObjNorm_alarm() {
		return norm_alarm_val;
	}

	public void setNorm_alarm(String v) {
		norm_alarm_val.setValue(v);
	}

	public String norm_alarm() {
		return norm_alarm_val.getValue();
	}

	public DataInt getObjLogic() {
		return logic_val;
	}

	public void setLogic(int v) {
		logic_val.setValue(v);
	}

	public int logic() {
		return logic_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return fixArray;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		alarm_code_val = new DataInt("alarm_code");
		alarm_code_val.setValue(0);
		norm_alarm_val = new DataString("norm_alarm");
		norm_alarm_val.setValue("unknown");
		logic_val = new DataInt("logic");
		logic_val.setValue(0);
		// This order fixes the slot indexes; the names array below must list the same keys in the
		// same order.
		Object[] array = { storage_id_val, alarm_code_val, norm_alarm_val, logic_val };
		String[] array_names = { "storage_id", "alarm_code", "norm_alarm", "logic" };
		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {
				// A branch fires only when both the slot name at index i and the literal equal the
				// key, so each branch matches only at its own index; for example, alarm_code
				// matches at i = 1.
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("alarm_code")) {
					DataInt new_data = (DataInt) value;
					alarm_code_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("norm_alarm")) {
					DataString new_data = (DataString) value;
					norm_alarm_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("logic")) {
					DataInt new_data = (DataInt) value;
					logic_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				// A cast failure, such as a DataLong passed under key alarm_code, is logged and
				// the wrapper keeps its previous value.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
				return (IData) fixArray[i];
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

	@Override
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			// All four slots are non-null from resetData on, and &= still runs every child's check
			// after one has failed.
			result &= d.check();
		}
		return result;
	}

	@Override
	public String value() {
		// Concatenates each slot's value followed by two spaces, in slot order.
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null) {
				value += d.value() + "  ";
			}
		}
		return value;
	}

}
