package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataToolMenuCmdItem extends the class DataImpl. Represents
 * ToolMenuCmdItem value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataToolMenuCmdItem extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataToolMenuCmdItem.class); 

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	DataBoolean is_enabled_val;

	DataBoolean has_own_trans_val;

	/**
	 * Array contains all field of this object.
	 */
	Object[] fieldArray;

	/**
	 * Array contains names all field of this object.
	 */
	String[] fieldNames;

	/**
	 * Constructor. Initializes the object.
	 * <p/>
	 * 
	 * @param key
	 *            - key amount for described object.
	 */
	public DataToolMenuCmdItem(String key) {
		// resetData creates the holders that every accessor dereferences, so it must run before
		// any of them.
		super(key);

		resetData();
	}

	/**
	 * The method return field value storage_id.
	 * <p/>
	 * 
	 * @return DataLong value storage_id.
	 */
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	/**
	 * The method sets value for field storage_id.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	/**
	 * The method return long value storage_id.
	 * <p/>
	 * 
	 * @return Long value storage_id.
	 */
	public long storage_id() {
		return storage_id_val.getValue();
	}

	/**
	 * The method return field value is_enabled.
	 * <p/>
	 * 
	 * @return DataBoolean value is_enabled.
	 */
	public DataBoolean getObjIs_enabled() {
		return is_enabled_val;
	}

	/**
	 * The method sets value for field is_enabled.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setIs_enabled(boolean v) {
		is_enabled_val.setValue(v);
	}

	/**
	 * The method return boolean value is_enabled.
	 * <p/>
	 * 
	 * @return boolean value is_enabled.
	 */
	public boolean is_enabled() {
		return is_enabled_val.getValue();
	}

	/**
	 * The method return field value has_own_trans.
	 * <p/>
	 * 
	 * @return DataBoolean value has_own_trans.
	 */
	public DataBoolean getObjHas_own_trans() {
		return has_own_trans_val;
	}

	/**
	 * The method sets value for field has_own_trans.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setHas_own_trans(boolean v) {
		has_own_trans_val.setValue(v);
	}

	/**
	 * The method return boolean value has_own_trans.
	 * <p/>
	 * 
	 * @return boolean value has_own_trans.
	 */
	public boolean has_own_trans() {
		return has_own_trans_val.getValue();
	}

	/**
	 * Method returns array containing all fields of the object. The method
	 * return Object[] value.
	 * <p/>
	 * 
	 * @return value type Object[]
	 */
	public Object[] toArray() {
		return fieldArray;
	}

	/**
	 * Method the setting values of fields of the object is initial.
	 * <p/>
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		is_enabled_val = new DataBoolean("is_enabled");
		// The defaults are is_enabled true and has_own_trans false.
		is_enabled_val.setValue(true);

		has_own_trans_val = new DataBoolean("has_own_trans");
		has_own_trans_val.setValue(false);

		// The order must match array_names index by index so that addData's name lookup stays
		// aligned.
		Object[] array = { storage_id_val, is_enabled_val, has_own_trans_val };
		String[] array_names = { "storage_id", "is_enabled", "has_own_trans" };
		fieldArray = array;
		fieldNames = array_names;
	}

	/**
	 * The method installs the value to value object field. Method installs
	 * value from the value parameter to the field in the described object with
	 * the corresponding key.
	 * <p/>
	 * 
	 * @param value
	 *            - installed value.
	 */
	public void addData(IData value) {
		for (int i = 0; i < fieldArray.length; i++) {
			try {
				// All three fields are scalars, so addData only copies values into the existing
				// holders and fieldArray never changes.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("is_enabled")) {
					DataBoolean new_data = (DataBoolean) value;
					is_enabled_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("has_own_trans")) {
					DataBoolean new_data = (DataBoolean) value;
					has_own_trans_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error((tr.getMessage()));
			}
		}
	}

	/**
	 * Method returns number of objects.
	 */
	public int size() {
		return fieldArray.length;
	}

	/**
	 * Method returns the value of the field with the key = key.
	 * <p/>
	 * 
	 * @param key
	 *            - key by which we will look for the meaning.
	 * @return IData value.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fieldArray.length; i++) {
			if (fieldArray[i] != null) {
				// The search matches on the holder's own key, which resetData sets equal to its
				// name.
				if (((IData) fieldArray[i]).key().equals(key)) {
					return (IData) fieldArray[i];
				}
			}
		}
		return null;
	}

	/**
	 * Method for getting sqlValue.
	 * <p/>
	 * 
	 * @return Object sqlValue
	 */
	public Object sqlValue() {
		return new String("");
	}

	/**
	 * Method for setting sqlValue; ignored by this object.
	 * <p/>
	 * 
	 * @param value
	 *            - ignored
	 */
	public void setSqlValue(Object value) {

	}

	/**
	 * Method checks all fields of the object.
	 * <p/>
	 * 
	 * @return true if every field passes its check
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fieldArray.length; i++) {
			IData d = (IData) fieldArray[i];
			// Every field is checked, and no short-circuit happens on the first failure.
			result &= d.check();
		}
		return result;
	}

	/**
	 * Method return value of the class.
	 * <p/>
	 * 
	 * @return class data value
	 */
	public String value() {
		String value = "";
		for (int i = 0; i < fieldArray.length; i++) {
			IData d = (IData) fieldArray[i];
			if (d != null) {
				// The result is the values joined by two spaces, with a trailing separator.
				value = value + d.value() + "  ";
			}
		}

		return value;
	}

}
