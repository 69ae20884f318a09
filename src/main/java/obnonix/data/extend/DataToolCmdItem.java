package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataToolCmdItem extends the class DataImpl. Represents
 * ToolCmdItem value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataToolCmdItem extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataToolCmdItem.class); 

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	IDataList position_val;

	DataBoolean disabled_menu_val;

	DataBoolean is_enabled_val;

	DataBoolean allowed_in_toolbar_val;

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
	public DataToolCmdItem(String key) {
		// resetData runs immediately so that all field holders exist before the first access.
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
	 * The method return field value position.
	 * <p/>
	 * 
	 * @return IDataList value position.
	 */
	public IDataList getObjPosition() {
		return position_val;
	}

	/**
	 * The method sets value for field position.
	 * <p/>
	 * 
	 * @param obj
	 *            - IDataList value position.
	 */
	public void setPosition(IDataList obj) {
		// The key is forced to "position" so that addData places the list in the position slot.
		obj.setKey("position");
		addData(obj);
	}

	/**
	 * The method return IDataList value position.
	 * <p/>
	 * 
	 * @return IDataList value position.
	 */
	public IDataList position() {
		return position_val;
	}

	/**
	 * The method return field value disabled_menu.
	 * <p/>
	 * 
	 * @return DataBoolean value disabled_menu.
	 */
	public DataBoolean getObjDisabled_menu() {
		return disabled_menu_val;
	}

	/**
	 * The method sets value for field disabled_menu.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setDisabled_menu(boolean v) {
		disabled_menu_val.setValue(v);
	}

	/**
	 * The method return boolean value disabled_menu.
	 * <p/>
	 * 
	 * @return boolean value disabled_menu.
	 */
	public boolean disabled_menu() {
		return disabled_menu_val.getValue();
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
	 * The method return field value allowed_in_toolbar.
	 * <p/>
	 * 
	 * @return DataBoolean value allowed_in_toolbar.
	 */
	public DataBoolean getObjAllowed_in_toolbar() {
		return allowed_in_toolbar_val;
	}

	/**
	 * The method sets value for field allowed_in_toolbar.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setAllowed_in_toolbar(boolean v) {
		allowed_in_toolbar_val.setValue(v);
	}

	/**
	 * The method return boolean value allowed_in_toolbar.
	 * <p/>
	 * 
	 * @return boolean value allowed_in_toolbar.
	 */
	public boolean allowed_in_toolbar() {
		return allowed_in_toolbar_val.getValue();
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

		// position starts as a DataNodeSetKey but may later be replaced by any IDataList through
		// setPosition or addData.
		position_val = new DataNodeSetKey("position");

		disabled_menu_val = new DataBoolean("disabled_menu");
		// The defaults are disabled_menu false, is_enabled true and allowed_in_toolbar true.
		disabled_menu_val.setValue(false);

		is_enabled_val = new DataBoolean("is_enabled");
		is_enabled_val.setValue(true);

		allowed_in_toolbar_val = new DataBoolean("allowed_in_toolbar");
		allowed_in_toolbar_val.setValue(true);

		// Field order here must match array_names index by index; addData relies on that pairing
		// when it replaces position.
		Object[] array = { storage_id_val, position_val, disabled_menu_val,
				is_enabled_val, allowed_in_toolbar_val };
		String[] array_names = { "storage_id", "position", "disabled_menu",
				"is_enabled", "allowed_in_toolbar" };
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
				// Only keys listed in fieldNames are accepted; any other key falls through all
				// branches and is ignored.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					// Scalar fields copy the value into the existing holder, so references held by
					// callers stay valid.
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("position")) {
					// position is replaced by reference, so the field variable and fieldArray are
					// both updated together to stay in step.
					IDataList new_data = (IDataList) value;
					position_val = new_data;
					fieldArray[i] = position_val;
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("disabled_menu")) {
					DataBoolean new_data = (DataBoolean) value;
					disabled_menu_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("is_enabled")) {
					DataBoolean new_data = (DataBoolean) value;
					is_enabled_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("allowed_in_toolbar")) {
					DataBoolean new_data = (DataBoolean) value;
					allowed_in_toolbar_val.setValue(new_data.getValue());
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
				// The match is on each stored field's key(), which for position is the key set on
				// the replacing object.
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
			// &= evaluates every field's check, so all fields are validated even after a failure.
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
				// The output is the values joined by two spaces, with a trailing separator.
				value = value + d.value() + "  ";
			}
		}

		return value;
	}

}
