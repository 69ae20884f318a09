/*
 * Stores a two-slot record, a long storage_id and an optional cfgItem node list, behind typed
 * accessors and the generic IDataList calls. resetData fills the parallel slot and name arrays,
 * and addData routes incoming values by key. getData, check and value read those slots, so a
 * missing cfgItem is skipped rather than failing.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataImportExportConfigList extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr
			.getLogger(DataImportExportConfigList.class);

	DataLong storage_id_val;

	DataNodeList cfgItem_val;

	Object fixArray[] = null;

	String fixArrayNames[] = null;

	public DataImportExportConfigList(String key) {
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

	/**
	 * Returns null until setCfgItem or addData has supplied a list.
	 */
	public DataNodeList getObjCfgItem() {
		return this.cfgItem_val;
	}

	/**
	 * Renames the list's key to cfgItem before storing it, so getData("cfgItem") later finds this
	 * same object.
	 */
	public void setCfgItem(DataNodeList obj) {
		obj.setKey("cfgItem");
		this.addData(obj);
	}

	public DataNodeList cfgItem() {
		return this.cfgItem_val;
	}

	public Object[] toArray() {
		return this.fixArray;
	}

	/**
	 * Builds new holders instead of clearing the old ones, so a DataLong taken earlier from
	 * getObjStorage_id no longer reflects this record after a reset.
	 */
	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		cfgItem_val = null;

		Object array[] = { storage_id_val, cfgItem_val };
		String array_names[] = { "storage_id", "cfgItem" };
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}

	public void addData(IData value) {

		// storage_id is copied into the held DataLong, while cfgItem takes the passed list as slot
		// 1. A key matching neither name leaves the record unchanged without logging anything.
		for (int i = 0; i < fixArray.length; i++) {
			try {

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {

					DataLong new_data = (DataLong) value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("cfgItem")) {

					this.cfgItem_val = (DataNodeList) value;
					this.fixArray[i] = cfgItem_val;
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

		// Uses &= so that every non-null slot's check runs with no short-circuit. An unset cfgItem
		// counts as passing.
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (null != d) {
				result &= d.check();
			}
		}
		return result;
	}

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
