/*
 * Three named fields (a numeric storage id and two strings, medium and semantic_id) reachable
 * through typed accessors plus the generic keyed list interface. resetData creates the holders
 * with defaults of zero and empty strings and lines them up in items beside their names. addData
 * copies an incoming item's value into the holder with the matching name, and getData, check and
 * value scan items in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DatasappelSemantic extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DatasappelSemantic.class);

	DataLong storage_id_val;

	DataString medium_val;

	DataString semantic_id_val;

	Object[] items;
	String[] itemNames;

	public DatasappelSemantic(String key) {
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

	public DataString getObjMedium() {
		return medium_val;
	}

	public void setMedium(String v) {
		medium_val.setValue(v);
	}

	public String medium() {
		return medium_val.getValue();
	}

	public DataString getObjSemantic_id() {
		return semantic_id_val;
	}

	public void setSemantic_id(String v) {
		semantic_id_val.setValue(v);
	}

	public String semantic_id() {
		return semantic_id_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return items;
	}

	/**
	 * Rebuilding the holders detaches any DataLong or DataString obtained earlier from getObj
	 * methods.
	 */
	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		medium_val = new DataString("medium");
		medium_val.setValue("");
		semantic_id_val = new DataString("semantic_id");
		semantic_id_val.setValue("");
		Object[] array = { storage_id_val, medium_val, semantic_id_val };
		String[] arrayNames = { "storage_id", "medium", "semantic_id" };
		items = array;
		itemNames = arrayNames;
	}

	/**
	 * All three fields are scalar, so addData never replaces an entry of items; it only copies
	 * getValue() into the existing holder. A key outside itemNames is ignored, and a wrong type is
	 * logged and skipped.
	 */
	@Override
	public void addData(IData value) {
		for (int i = 0; i < items.length; i++) {
			try {
				if (itemNames[i].equals(value.key())) {

					if (value.key().equals("storage_id")) {
						DataLong newData = (DataLong) value;
						storage_id_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("medium")) {
						DataString newData = (DataString) value;
						medium_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("semantic_id")) {
						DataString newData = (DataString) value;
						semantic_id_val.setValue(newData.getValue());
						return;
					}

				}

			} catch (Throwable tr) {
				DatasappelSemantic.logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return items.length;
	}

	/**
	 * Returns the holder itself, not a copy, so setValue on it changes this record.
	 */
	@Override
	public IData getData(Object key) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				if (((IData) items[i]).key().equals(key)) {
					return (IData) items[i];
				}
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

	/**
	 * Every check() is evaluated because & does not short-circuit, and one false makes the result
	 * false.
	 */
	@Override
	public boolean check() {
		boolean result = true;
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			result = d.check() & result;
		}
		return result;
	}

	@Override
	public String value() {
		String value = new String("");
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

}
