package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataToolCmdLayout extends the class DataImpl. Represents
 * ToolCmdLayout value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataToolCmdLayout extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataToolCmdLayout.class); 

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	DataNodeList list_val;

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
	public DataToolCmdLayout(String key) {
		// resetData must run here, because the field arrays are not initialised anywhere else.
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
	 * The method return field value list.
	 * <p/>
	 * 
	 * @return DataNodeList value list.
	 */
	public DataNodeList getObjList() {
		return list_val;
	}

	/**
	 * The method sets value for field list.
	 * <p/>
	 * 
	 * @param obj
	 *            - DataNodeList value list.
	 */
	public void setList(DataNodeList obj) {
		// The key is forced to "list" so that addData fills the list slot.
		obj.setKey("list");
		addData(obj);
	}

	/**
	 * The method return DataNodeList value list.
	 * <p/>
	 * 
	 * @return DataNodeList value list.
	 */
	public DataNodeList list() {
		return list_val;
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

		// list starts unset, so list() and getObjList() return null until setList or addData
		// supplies one.
		list_val = null;

		// The list slot in fieldArray is null until set; value() and this class's check() skip
		// null entries for that reason.
		Object[] array = { storage_id_val, list_val };
		String[] array_names = { "storage_id", "list" };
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
				// Keys other than "storage_id" and "list" are ignored without logging.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("list")) {
					// The list is stored by reference, and fieldArray is updated so that getData,
					// check and value see it.
					list_val = (DataNodeList) value;
					fieldArray[i] = list_val;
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
			// The null guard is needed because the list slot can still be empty.
			if (fieldArray[i] != null) {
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
	 * Method checks all set fields of the object; the list may be unset.
	 * <p/>
	 * 
	 * @return true if every set field passes its check
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < fieldArray.length; i++) {
			IData d = (IData) fieldArray[i];
			// Skipping null lets an unset list pass the check instead of throwing.
			if (d != null) {
				result &= d.check();
			}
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
				// The result is the non-null values joined by two spaces, with a trailing
				// separator.
				value = value + d.value() + "  ";
			}
		}

		return value;
	}

}
