package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataTreeSelection extends the class DataImpl. Represents
 * TreeSelection value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataTreeSelection extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataTreeSelection.class); 

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	DataBoolean notFoundSelectDeepestFound_val;

	IDataList selections_val;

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
	public DataTreeSelection(String key) {
		// resetData builds the field holders and the arrays before any use.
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
	 * The method return field value notFoundSelectDeepestFound.
	 * <p/>
	 * 
	 * @return DataBoolean value notFoundSelectDeepestFound.
	 */
	public DataBoolean getObjNotFoundSelectDeepestFound() {
		return notFoundSelectDeepestFound_val;
	}

	/**
	 * The method sets value for field notFoundSelectDeepestFound.
	 * <p/>
	 * 
	 * @param v
	 */
	public void setNotFoundSelectDeepestFound(boolean v) {
		notFoundSelectDeepestFound_val.setValue(v);
	}

	/**
	 * The method return boolean value notFoundSelectDeepestFound.
	 * <p/>
	 * 
	 * @return boolean value notFoundSelectDeepestFound.
	 */
	public boolean notFoundSelectDeepestFound() {
		return notFoundSelectDeepestFound_val.getValue();
	}

	/**
	 * The method return field value selections.
	 * <p/>
	 * 
	 * @return IDataList value selections.
	 */
	public IDataList getObjSelections() {
		return selections_val;
	}

	/**
	 * The method sets value for field selections.
	 * <p/>
	 * 
	 * @param obj
	 *            - IDataList value selections.
	 */
	public void setSelections(IDataList obj) {
		// The key is forced to "selections" so that addData accepts the list into that slot.
		obj.setKey("selections");
		addData(obj);
	}

	/**
	 * The method return IDataList value selections.
	 * <p/>
	 * 
	 * @return IDataList value selections.
	 */
	public IDataList selections() {
		return selections_val;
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

		notFoundSelectDeepestFound_val = new DataBoolean(
				"notFoundSelectDeepestFound");
		// notFoundSelectDeepestFound defaults to false.
		notFoundSelectDeepestFound_val.setValue(false);

		// selections starts as an empty DataNodeList but can be replaced by any IDataList.
		selections_val = new DataNodeList("selections");

		// The entries must stay index-aligned with array_names, since replacing selections writes
		// fieldArray[i].
		Object[] array = { storage_id_val, notFoundSelectDeepestFound_val,
				selections_val };
		String[] array_names = { "storage_id", "notFoundSelectDeepestFound",
				"selections" };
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
				// An unknown key matches no branch and is dropped silently.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("notFoundSelectDeepestFound")) {
					// The boolean is copied into the existing holder, so its identity in
					// fieldArray is kept.
					DataBoolean new_data = (DataBoolean) value;
					notFoundSelectDeepestFound_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("selections")) {
					// selections is swapped by reference, and the field and the array entry are
					// updated together.
					IDataList new_data = (IDataList) value;
					selections_val = new_data;
					fieldArray[i] = selections_val;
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
			// A failing field does not stop the remaining checks.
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
