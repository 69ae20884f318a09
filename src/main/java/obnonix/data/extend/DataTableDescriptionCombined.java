/*
 * Holds a two-field record: a storage id and a list stored under the key "part". Unlike the scalar
 * id, the list holder itself is swapped out. setPart renames the given list to "part" and passes
 * it to addData, which replaces part_val and the matching slot in fields. toArray and getData then
 * return the new list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataTableDescriptionCombined extends DataImpl implements
		IDataList {

	static Logger logger = LoggerMngr
			.getLogger(DataTableDescriptionCombined.class);

	DataLong storage_id_val;
	IDataList part_val;
	Object[] fields;
	String fieldNames[];

	public DataTableDescriptionCombined(String key) {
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

	public IDataList getObjPart() {
		return part_val;
	}

	public void setPart(IDataList val) {
		// The key is overwritten first because addData only accepts a list whose key is exactly
		// "part".
		val.setKey("part");
		addData(val);
	}

	public IDataList part() {
		return part_val;
	}

	@Override
	public Object[] toArray() {
		return fields;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");

		storage_id_val.setValue(new Long(0));

		part_val = new DataNodeList("part");

		Object[] array = { storage_id_val, part_val };

		String[] array_names = { "storage_id", "part" };

		fields = array;

		fieldNames = array_names;
	}

	@Override
	public void addData(IData value) {
		for (int i = 0; i < fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals("part")) {
					IDataList new_data = (IDataList) value;

					// The list is stored by reference, not copied; a holder returned earlier by
					// getObjPart no longer belongs to this record.
					part_val = new_data;

					// Keeps fields in step with part_val so toArray, getData, check and value see
					// the new list.
					fields[i] = part_val;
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
		for (int i = 0; i < fields.length; i++) {
			if ((fields[i] != null) && (((IData) fields[i]).key().equals(key))) {
				return ((IData) fields[i]);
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

		for (int i = 0; i < fields.length; i++) {
			IData d = (IData) fields[i];

			// Every field is checked even after a failure, because & does not short-circuit.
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
				value += d.value() + "  ";
			}
		}

		return value;
	}
}
