/*
 * Holds one record made of an identifier plus latitude and longitude, each split into whole
 * degree, minute and second parts, as seven typed value wrappers. resetData builds the wrappers
 * with zero defaults and the two index-aligned arrays, fields and fieldNames, that toArray, size,
 * getData, addData, check and value walk. Typed accessors and addData write into the existing
 * wrappers, so a wrapper fetched earlier stays live until the next resetData. The constructor runs
 * resetData first because no accessor checks for null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataGps extends DataImpl implements IDataList {
	/**
	 * Shared by all instances; addData logs only the message of each swallowed exception.
	 */
	static Logger logger = LoggerMngr.getLogger(DataGps.class);
	
    DataLong storage_id_val;
	DataInt latitude_degrees_val;
	DataInt latitude_minutes_val;
	DataInt latitude_seconds_val;
	DataInt longitude_degrees_val;
	DataInt longitude_minutes_val;
	DataInt longitude_seconds_val;

	/**
	 * Both arrays hold seven entries in the same order and are rebuilt together; addData bounds
	 * its loop by fields but indexes fieldNames with the same counter.
	 */
	Object[] fields;
	String[] fieldNames;

	public DataGps(String key) {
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

	/**
	 * These accessors pass any int straight to the wrapper; combining the parts into a single
	 * coordinate is left to callers.
	 */
	public DataInt getObjLatitude_degrees() {
		return latitude_degrees_val;
	}

	public void setLatitude_degrees(int v) {
		latitude_degrees_val.setValue(v);
	}

	public int latitude_degrees() {
		return latitude_degrees_val.getValue();
	}

	public DataInt getObjLatitude_minutes() {
		return latitude_minutes_val;
	}

	public void setLatitude_minutes(int v) {
		latitude_minutes_val.setValue(v);
	}

	public int latitude_minutes() {
		return latitude_minutes_val.getValue();
	}

	public DataInt getObjLatitude_seconds() {
		return latitude_seconds_val;
	}

	public void setLatitude_seconds(int v) {
		latitude_seconds_val.setValue(v);
	}

	public int latitude_seconds() {
		return latitude_seconds_val.getValue();
	}

	public DataInt getObjLongitude_degrees() {
		return longitude_degrees_val;
	}

	public void setLongitude_degrees(int v) {
		longitude_degrees_val.setValue(v);
	}

	public int longitude_degrees() {
		return longitude_degrees_val.getValue();
	}

	public DataInt getObjLongitude_minutes() {
		return longitude_minutes_val;
	}

	public void setLongitude_minutes(int v) {
		longitude_minutes_val.setValue(v);
	}

	public int longitude_minutes() {
		return longitude_minutes_val.getValue();
	}

	public DataInt getObjLongitude_seconds() {
		return longitude_seconds_val;
	}

	public void setLongitude_seconds(int v) {
		longitude_seconds_val.setValue(v);
	}

	public int longitude_seconds() {
		return longitude_seconds_val.getValue();
	}

	@Override
	public Object[] toArray() {
		// Returns the internal array itself, so changes to its slots are seen by getData, check,
		// value and size.
		return fields;
	}

	@Override
	public void resetData() {
		// New wrappers replace the old ones, detaching any fetched earlier, and every coordinate
		// part starts at 0.
		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);

		this.latitude_degrees_val = new DataInt("latitude_degrees");
		this.latitude_degrees_val.setValue(0);

		this.latitude_minutes_val = new DataInt("latitude_minutes");
		this.latitude_minutes_val.setValue(0);

		this.latitude_seconds_val = new DataInt("latitude_seconds");
		this.latitude_seconds_val.setValue(0);

		this.longitude_degrees_val = new DataInt("longitude_degrees");
		this.longitude_degrees_val.setValue(0);

		this.longitude_minutes_val = new DataInt("longitude_minutes");
		this.longitude_minutes_val.setValue(0);

		this.longitude_seconds_val = new DataInt("longitude_seconds");
		this.longitude_seconds_val.setValue(0);

		// Order must match itemNames entry for entry.
		Object[] items = {
				this.storage_id_val, this.latitude_degrees_val,
				this.latitude_minutes_val,
				this.latitude_seconds_val, this.longitude_degrees_val,
				this.longitude_minutes_val, this.longitude_seconds_val
		};

		String[] itemNames = {
				"storage_id", "latitude_degrees",
				"latitude_minutes", "latitude_seconds",
				"longitude_degrees", "longitude_minutes",
				"longitude_seconds"
		};

		this.fields = items;
		this.fieldNames = itemNames;
	}

	@Override
	public void addData(IData value) {
		// For a DataInt keyed "latitude_seconds", indexes 0 to 2 fail the name test, index 3
		// matches, latitude_seconds_val takes the value and the method returns; a key not in
		// fieldNames changes nothing.
		for (int i = 0; i < fields.length; i++)
			try {
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("storage_id"))) {
				// A wrapper of the wrong type throws at this cast, the catch logs it, and no later
				// index matches, so nothing is stored.
				DataLong new_data = (DataLong) value;

				this.storage_id_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("latitude_degrees"))) {
				DataInt new_data = (DataInt) value;

				this.latitude_degrees_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("latitude_minutes"))) {
				DataInt new_data = (DataInt) value;

				this.latitude_minutes_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("latitude_seconds"))) {
				DataInt new_data = (DataInt) value;

				this.latitude_seconds_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("longitude_degrees"))) {
				DataInt new_data = (DataInt) value;

				this.longitude_degrees_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("longitude_minutes"))) {
				DataInt new_data = (DataInt) value;

				this.longitude_minutes_val.setValue(
						new_data.getValue());
				return;
			}
			if (this.fieldNames[i].equals(value.key())
					&& (value.key().equals("longitude_seconds"))) {
				DataInt new_data = (DataInt) value;

				this.longitude_seconds_val.setValue(
						new_data.getValue());
				return;
			}
			} catch (Throwable e) {
				// The try covers one iteration, so a failure is logged once per index rather than
				// ending the loop.
				logger.error(e.getMessage());
			}
	}

	@Override
	public int size() {
		return this.fields.length;
	}

	@Override
	public IData getData(Object key) {
		// Matches each wrapper's own key, skips null slots, and returns null when nothing matches.
		for (int i = 0; i < this.fields.length; i++) {
			if (this.fields[i] == null) {
				continue;
			}
			if (((IData) this.fields[i]).key().equals(key))
				return (IData) this.fields[i];
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns a new empty string on every call.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {
	}

	@Override
	public boolean check() {
		boolean result = true;

		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];

			// The non-short-circuit & runs every field's check; the result is true only when all
			// seven pass.
			result = (d.check()) & (result ? true : false);
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";

		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];

			// Each non-null field's text is followed by two spaces, so the result ends with two
			// trailing spaces.
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

	
}
