/*
 * Keeps a three-slot record of a long storage_id, an optional cfgList set and a string selected,
 * served through typed accessors and the generic IDataList lookup. The constructor calls
 * resetData, so the scalar holders exist before any setter runs. setCfgList and addData fill slots
 * by key. getData, check and value walk the slot array and skip the cfgList slot while it is still
 * null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataImportExportConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataImportExportConfig.class);

	DataLong storage_id_val;

	DataNodeSetKey cfgList_val;

	DataString selected_val;

	/**
	 * Parallel to fixArrayNames: index 0 is storage_id, 1 is cfgList and 2 is selected. addData
	 * finds a slot by matching its name here, so adding a field needs an entry in both arrays and
	 * a branch in addData.
	 */
	Object fixArray[] = null;

	String fixArrayNames[] = null;

	public DataImportExportConfig(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return this.storage_id_val;
	}

	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}

	public long storage_id() {
		return this.storage_id_val.getValue();
	}

	public DataNodeSetKey getObjCfgList() {
		return this.cfgList_val;
	}

	/**
	 * Renames the given set's key to cfgList and hands the object itself to addData, which puts it
	 * in slot 1. Because the key is overwritten, the key the caller gave it is lost.
	 */
	public void setCfgList(DataNodeSetKey obj) {
		obj.setKey("cfgList");
		this.addData(obj);
	}

	public DataNodeSetKey cfgList() {
		return this.cfgList_val;
	}

	public DataString getObjSelected() {
		return this.selected_val;
	}

	public void setSelected(String v) {
		this.selected_val.setValue(v);
	}

	public String selected() {
		return this.selected_val.getValue();
	}

	public Object[] toArray() {
		return this.fixArray;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		// Null until a cfgList arrives, so getObjCfgList and cfgList return null on a fresh or
		// reset record.
		cfgList_val = null;

		selected_val = new DataString("selected");
		selected_val.setValue("");

		Object array[] = { storage_id_val, cfgList_val, selected_val };
		String array_names[] = { "storage_id", "cfgList", "selected" };
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}

	public void addData(IData value) {

		// Only the slot whose name equals the key is acted on. storage_id and selected copy the
		// value into the existing holder, while cfgList replaces both the field and slot 1. A null
		// value throws on key() at every index, and each of those is caught and logged.
		for (int i = 0; i < fixArray.length; i++) {
			try {

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {

					DataLong new_data = (DataLong) value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("cfgList")) {
					this.cfgList_val = (DataNodeSetKey) value;
					this.fixArray[i] = cfgList_val;
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("selected")) {

					DataString new_data = (DataString) value;
					this.selected_val.setValue(new_data.getValue());
					return;
				}

			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return this.fixArray.length;
	}

	public IData getData(Object key) {

		for (int i = 0; i < fixArray.length; i++) {
			if (fixArray[i] != null
					&& ((IData) fixArray[i]).key().equals(key)) {
				return ((IData) fixArray[i]);
			}
		}

		return null;
	}

	public Object sqlValue() {

		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {

		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (null != d) {
				result &= d.check();
			}
		}
		return result;
	}

	/**
	 * Joins the value of each non-null slot and puts two spaces after each one. With cfgList unset
	 * the result has two parts and ends in two spaces.
	 */
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (null != d) {
				value += d.value() + "  ";
			}
		}
		return value;
	}

}
