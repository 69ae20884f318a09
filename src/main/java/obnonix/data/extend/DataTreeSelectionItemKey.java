package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataTreeSelectionItemKey extends the class DataImpl.
 * Represents TreeSelectionItemKey value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataTreeSelectionItemKey extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataTreeSelectionItemKey.class); 

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	DataString key_value_val;

	DataString meta_table_val;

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
	public DataTreeSelectionItemKey(String key) {
		// resetData must run so that the string and long holders exist before any setter.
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
	 * The method return field value key_value.
	 * <p/>
	 * 
	 * @return DataString value key_value.
	 */
	public DataString getObjKey_value() {
		return key_value_val;
	}

	/**
	 * The method sets value for field key_value.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setKey_value(String v) {
		key_value_val.setValue(v);
	}

	/**
	 * The method return String value key_value.
	 * <p/>
	 * 
	 * @return String value key_value.
	 */
	public String key_value() {
		return key_value_val.getValue();
	}

	/**
	 * The method return field value meta_table.
	 * <p/>
	 * 
	 * @return DataString value meta_table.
	 */
	public DataString getObjMeta_table() {
		return meta_table_val;
	}

	/**
	 * The method sets value for field meta_table.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setMeta_table(String v) {
		meta_table_val.setValue(v);
	}

	/**
	 * The method return String value meta_table.
	 * <p/>
	 * 
	 * @return String value meta_table.
	 */
	public String meta_table() {
		return meta_table_val.getValue();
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

		key_value_val = new DataString("key_value");
		// Both strings start as "" rather than null.
		key_value_val.setValue("");

		meta_table_val = new DataString("meta_table");
		meta_table_val.setValue("");

		// The order must match array_names index by index.
		Object[] array = { storage_id_val, key_value_val, meta_table_val };
		String[] array_names = { "storage_id", "key_value", "meta_table" };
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
				// Every field here is copied by value into its existing holder, so fieldArray is
				// never reassigned after resetData.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("key_value")) {
					// A non-DataString carrying a "key_value" key fails the cast, and the failure
					// is logged.
					DataString new_data = (DataString) value;
					key_value_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("meta_table")) {
					DataString new_data = (DataString) value;
					meta_table_val.setValue(new_data.getValue());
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
				// Each holder's key equals its name, so lookups use the names from resetData.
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
			// &= keeps checking all three fields even after one fails.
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
				// The result is the values joined by two spaces with a trailing separator; empty
				// strings still add their separator.
				value = value + d.value() + "  ";
			}
		}

		return value;
	}

}
