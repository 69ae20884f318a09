package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implementation DataTimeSlot extends the class DataImpl. Represents TimeSlot
 * value in business logic.
 * <p/>
 * <i>Value Object (VO) from design pattern for transferring data throughout the
 * system</i>.
 * 
 */
public class DataTimeSlot extends DataImpl implements IDataList {
	/**
	 * log4j logger
	 */
	static Logger logger = LoggerMngr.getLogger(DataTimeSlot.class);

	/**
	 * Values of all fields of the described object.
	 */
	DataLong storage_id_val;

	DataDate start_val;

	DataDate end_val;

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
	public DataTimeSlot(String key) {
		// resetData must run after the superclass constructor so that fieldArray and fieldNames
		// exist before any getter, setter or addData is used; without it every accessor would hit
		// a null array.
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
	 * The method return field value start.
	 * <p/>
	 * 
	 * @return DataDate value start.
	 */
	public DataDate getObjStart() {
		return start_val;
	}

	/**
	 * The method sets value for field start.
	 * <p/>
	 * 
	 * @param obj
	 *            - DataDate value start.
	 */
	public void setStart(DataDate obj) {
		// The key is forced to "start" so that addData matches the start slot; a date passed with
		// any other key would otherwise be ignored.
		obj.setKey("start");
		addData(obj);
	}

	/**
	 * The method return DataDate value start.
	 * <p/>
	 * 
	 * @return DataDate value start.
	 */
	public DataDate start() {
		return start_val;
	}

	/**
	 * The method return field value end.
	 * <p/>
	 * 
	 * @return DataDate value end.
	 */
	public DataDate getObjEnd() {
		return end_val;
	}

	/**
	 * The method sets value for field end.
	 * <p/>
	 * 
	 * @param obj
	 *            - DataDate value end.
	 */
	public void setEnd(DataDate obj) {
		obj.setKey("end");
		addData(obj);
	}

	/**
	 * The method return DataDate value end.
	 * <p/>
	 * 
	 * @return DataDate value end.
	 */
	public DataDate end() {
		return end_val;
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

		start_val = new DataDate("start");

		end_val = new DataDate("end");

		// fieldArray and fieldNames are parallel arrays: index i in one must name the same field
		// as index i in the other, or addData will replace the wrong slot.
		Object[] array = { storage_id_val, start_val, end_val };
		String[] array_names = { "storage_id", "start", "end" };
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
				// The field name must match both the slot name and a fixed literal, so a key that
				// matches neither is silently dropped and nothing is logged.
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("storage_id")) {
					// storage_id copies the number into the existing DataLong, so the holder
					// object in fieldArray stays the same one.
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("start")) {
					// Dates are replaced by reference rather than copied, so the caller's object
					// becomes the stored field and fieldArray must be updated to match.
					start_val = (DataDate) value;
					fieldArray[i] = start_val;
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(fieldNames[i])
						&& value.key().equals("end")) {
					end_val = (DataDate) value;
					fieldArray[i] = end_val;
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
				// The lookup compares against each field's own key, not fieldNames, so a replaced
				// field is found under whatever key it carries.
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
		// This object has no single SQL value of its own; an empty string is returned, and
		// setSqlValue below ignores its input.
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
			// Every field is checked even after one fails, because &= does not short-circuit; a
			// null entry here would throw.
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
				// Values are joined with two spaces and a trailing separator remains, for example
				// "5  a  b  " for three fields.
				value = value + d.value() + "  ";
			}
		}

		return value;
	}

}
