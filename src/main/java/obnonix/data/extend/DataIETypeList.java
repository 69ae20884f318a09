/*
 * Holds a fixed record of three named values, a long storage_id, a string selected and an optional
 * node list ie_type, and reaches them both through typed accessors and through the generic
 * IDataList calls. resetData builds the value holders and the parallel fixArray and fixArrayNames
 * slots. addData routes an incoming IData by its key into the matching slot. getData, check and
 * value then read whatever the slots hold and skip an unset ie_type.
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

public class DataIETypeList extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataIETypeList.class);

	DataLong storage_id_val;

	DataString selected_val;

	DataNodeList ie_type_val;

	/**
	 * Slot i holds the object that currently answers for the name at fixArrayNames[i]. Both arrays
	 * must keep the same order and length, or addData writes the wrong slot.
	 */
	Object fixArray[] = null;

	String fixArrayNames[] = null;

	public DataIETypeList(String key) {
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

	public DataString getObjSelected() {
		return this.selected_val;
	}

	public void setSelected(String v) {
		this.selected_val.setValue(v);
	}

	public String selected() {
		return this.selected_val.getValue();
	}

	public DataNodeList getObjIe_type() {
		return this.ie_type_val;
	}

	/**
	 * Stores the given list itself rather than its contents. Its key is renamed to ie_type first
	 * so that addData's name match lands on the third slot.
	 */
	public void setIe_type(DataNodeList obj) {
		obj.setKey("ie_type");
		this.addData(obj);
	}

	public DataNodeList ie_type() {
		return this.ie_type_val;
	}

	public Object[] toArray() {
		return this.fixArray;
	}

	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		selected_val = new DataString("selected");
		selected_val.setValue("");
		// Stays null until setIe_type or addData supplies a list, so getData("ie_type") returns
		// null while size still reports 3.
		ie_type_val = null;

		Object array[] = { storage_id_val, selected_val, ie_type_val };
		String array_names[] = { "storage_id", "selected", "ie_type" };
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}

	public void addData(IData value) {

		// Scalar keys copy the incoming value into the existing holder, so references taken from
		// getObjStorage_id stay live. An unknown key matches no slot and is ignored. A DataString
		// keyed storage_id throws ClassCastException, which is logged, and nothing changes.
		for (int i = 0; i < fixArray.length; i++) {
			try {

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {

					DataLong new_data = (DataLong) value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("selected")) {

					DataString new_data = (DataString) value;
					this.selected_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("ie_type")) {

					this.ie_type_val = (DataNodeList) value;
					this.fixArray[i] = ie_type_val;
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
