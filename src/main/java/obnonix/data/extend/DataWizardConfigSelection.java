/*
 * A five-field record (a storage id, three strings and a nested types list) offered through typed
 * accessors as well as the generic keyed list interface. Each field is a data holder object;
 * resetData creates them with their defaults and lines them up in the items array beside their
 * names in itemNames. addData dispatches on the incoming item's key, and getData, check and value
 * walk items in that order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigSelection extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardConfigSelection.class);

	DataLong storage_id_val;

	DataString selection_key_val;

	DataString lang_key_val;

	DataString default_selection_val;

	IDataList types_val;

	Object[] items;
	String[] itemNames;

	/**
	 * resetData runs right after super(key) so every holder exists before any setter or accessor
	 * is used.
	 */
	public DataWizardConfigSelection(String key) {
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

	public DataString getObjSelection_key() {
		return selection_key_val;
	}

	public void setSelection_key(String v) {
		selection_key_val.setValue(v);
	}

	public String selection_key() {
		return selection_key_val.getValue();
	}

	public DataString getObjLang_key() {
		return lang_key_val;
	}

	public void setLang_key(String v) {
		lang_key_val.setValue(v);
	}

	public String lang_key() {
		return lang_key_val.getValue();
	}

	public DataString getObjDefault_selection() {
		return default_selection_val;
	}

	public void setDefault_selection(String v) {
		default_selection_val.setValue(v);
	}

	public String default_selection() {
		return default_selection_val.getValue();
	}

	public IDataList getObjTypes() {
		return types_val;
	}

	public void setTypes(IDataList obj) {
		obj.setKey("types");
		this.addData(obj);
	}

	public IDataList types() {
		return types_val;
	}

	@Override
	public Object[] toArray() {
		return items;
	}

	/**
	 * Each call makes new holder objects, so references obtained earlier through getObj methods no
	 * longer belong to this record afterwards.
	 */
	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		selection_key_val = new DataString("selection_key");
		selection_key_val.setValue("selection");
		lang_key_val = new DataString("lang_key");
		lang_key_val.setValue("selection");
		default_selection_val = new DataString("default_selection");
		default_selection_val.setValue("");
		types_val = new DataNodeList("types");
		Object[] array = { storage_id_val, selection_key_val, lang_key_val, default_selection_val, types_val };
		String[] arrayNames = { "storage_id", "selection_key", "lang_key", "default_selection", "types" };
		items = array;
		itemNames = arrayNames;
	}

	/**
	 * The cast sits inside the try. For example, a DataString keyed storage_id throws
	 * ClassCastException, which is caught, logged with its message only, and leaves the field
	 * unchanged; since names are unique, the loop then finds no other match.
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

					if (value.key().equals("selection_key")) {
						DataString newData = (DataString) value;
						selection_key_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("lang_key")) {
						DataString newData = (DataString) value;
						lang_key_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("default_selection")) {
						DataString newData = (DataString) value;
						default_selection_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("types")) {
						IDataList newData = (IDataList) value;
						types_val = newData;
						items[i] = newData;
						return;
					}

				}

			} catch (Throwable tr) {
				DataWizardConfigSelection.logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return items.length;
	}

	/**
	 * Linear search over items comparing the argument with each item's own key(); returns null
	 * when no item matches.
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
	 * The non-short-circuit & makes every item's check() run even after one has returned false;
	 * the result is true only when all pass.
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

	/**
	 * Joins each item's value() followed by two spaces, so five items give five parts and a
	 * trailing double space.
	 */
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
