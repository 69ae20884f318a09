/*
 * Describes one table column as seven typed holders: storage id, type name, database type, unique
 * flag, required flag, history flag and default value. Callers such as the activity-log table
 * builder fill it through the setters and add it to a table description. resetData creates the
 * holders with neutral defaults and keeps the fields and fieldNames arrays in the same order.
 * addData copies matching values into those holders, and getData, check and value walk fields in
 * that order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableItemDescription extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataTableItemDescription.class);

	DataLong storage_id_val;
	DataString type_val;
	DataString db_type_val;
	DataBoolean uniq_val;
	DataBoolean required_val;
	DataBoolean histo_val;
	DataString default_val_val;
	Object[] fields;
	String fieldNames[];

	/**
	 * resetData is required here, since every getter and setter dereferences a holder it creates.
	 */
	public DataTableItemDescription(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(new Long(v));
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataString getObjType() {
		return type_val;
	}

	public void setType(String v) {
		type_val.setValue(v);
	}

	public String type() {
		return type_val.getValue();
	}

	public DataString getObjDb_type() {
		return db_type_val;
	}

	public void setDb_type(String v) {
		db_type_val.setValue(v);
	}

	public String db_type() {
		return db_type_val.getValue();
	}

	public DataBoolean getObjUniq() {
		return uniq_val;
	}

	public void setUniq(boolean v) {
		// Stores the flag inside the existing holder, so a DataBoolean taken from getObjUniq
		// reflects it.
		uniq_val.setValue(new Boolean(v));
	}

	public boolean uniq() {
		return uniq_val.getValue();
	}

	public DataBoolean getObjRequired() {
		return required_val;
	}

	public void setRequired(boolean v) {
		required_val.setValue(new Boolean(v));
	}

	public boolean required() {
		return required_val.getValue();
	}

	public DataBoolean getObjHisto() {
		return histo_val;
	}

	public void setHisto(boolean v) {
		histo_val.setValue(new Boolean(v));
	}

	public boolean histo() {
		return histo_val.getValue();
	}

	public DataString getObjDefault_val() {
		return default_val_val;
	}

	public void setDefault_val(String v) {
		default_val_val.setValue(v);
	}

	public String default_val() {
		return default_val_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return fields;
	}

	@Override
	public void resetData() {
		// Creating new holders detaches any obtained earlier through the getObj accessors.
		storage_id_val = new DataLong("storage_id");

		storage_id_val.setValue(new Long(0));

		type_val = new DataString("type");

		// Type defaults to "unknown", while db_type and default_val start empty and all three
		// flags start false.
		type_val.setValue(new String("unknown"));

		db_type_val = new DataString("db_type");

		db_type_val.setValue(new String(""));

		uniq_val = new DataBoolean("uniq");

		uniq_val.setValue(new Boolean(false));

		required_val = new DataBoolean("required");

		required_val.setValue(new Boolean(false));

		histo_val = new DataBoolean("histo");

		histo_val.setValue(new Boolean(false));

		default_val_val = new DataString("default_val");

		default_val_val.setValue(new String(""));

		// fieldNames[i] must name fields[i]; addData matches on fieldNames and copies into the
		// corresponding holder.
		Object[] array = { storage_id_val, type_val, db_type_val, uniq_val, required_val, histo_val, default_val_val };

		String[] array_names = { "storage_id", "type", "db_type", "uniq", "required", "histo", "default_val" };

		fields = array;

		fieldNames = array_names;
	}

	@Override
	public void addData(IData value) {
		// Walks the names until one equals the incoming key, then copies the value and returns; an
		// unmatched key changes nothing and is not logged.
		for (int i = 0; i < fields.length; i++) {
			// A matching key with the wrong class, e.g. a DataString keyed "uniq", fails the cast;
			// the error message is logged and the field keeps its old value.
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("type")) {
					DataString new_data = (DataString) value;
					type_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("db_type")) {
					DataString new_data = (DataString) value;
					db_type_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("uniq")) {
					DataBoolean new_data = (DataBoolean) value;
					uniq_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("required")) {
					DataBoolean new_data = (DataBoolean) value;
					required_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("histo")) {
					DataBoolean new_data = (DataBoolean) value;
					histo_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key()) && value.key().equals("default_val")) {
					DataString new_data = (DataString) value;
					default_val_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return fields.length;
	}

	@Override
	public IData getData(Object key) {
		// Compares against each holder's own key and returns the live holder, or null when no key
		// matches.
		for (int i = 0; i < fields.length; i++) {
			if ((fields[i] != null) && (((IData) fields[i]).key().equals(key))) {
				return ((IData) fields[i]);
			}
		}

		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns an empty string regardless of the field values; setSqlValue discards its
		// argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {
	}

	@Override
	public boolean check() {
		boolean result = true;

		for (int i = 0; i < fields.length; i++) {
			IData d = (IData) fields[i];

			// The non-short-circuit & runs every field's check; one failure makes the whole result
			// false.
			result = d.check() & result;
		}

		return result;
	}

	@Override
	public String value() {
		String value = "";

		for (int i = 0; i < fields.length; i++) {
			IData d = (IData) fields[i];

			if (d != null) {
				// Appends each value followed by two spaces, leaving a trailing separator after
				// the last field.
				value += d.value() + "  ";
			}
		}

		return value;
	}
}
