/*
 * Holds an alarm theme configuration as a fixed set of six named child data items: a storage id,
 * two optional table layouts and three child lists. These are exposed both through typed accessors
 * and through the generic IDataList interface. resetData builds fresh children and records them in
 * the parallel fixArray/fixArrayNames arrays, whose positions must stay aligned. The typed layout
 * and list setters rename the incoming object to its slot name and route it through addData, the
 * one place that replaces slot contents. getData, check and value then walk whatever fixArray
 * currently holds.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataAlarmThemeConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataAlarmThemeConfig.class);

	DataLong storage_id_val;
	DataTableLayout group_layout_val;
	DataTableLayout single_layout_val;
	IDataList alarm_list_val;
	IDataList meter_field_val;
	IDataList additional_meta_val;
	/**
	 * Slot objects in fixed order; fixArrayNames holds the matching key at the same index, and
	 * addData writes by that index.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	public DataAlarmThemeConfig(String key) {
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

	public DataTableLayout getObjGroup_layout() {
		return group_layout_val;
	}

	/**
	 * The passed object's key is overwritten so that addData finds the group_layout slot; the
	 * object itself is stored, not copied.
	 */
	public void setGroup_layout(DataTableLayout obj) {
		obj.setKey("group_layout");
		this.addData(obj);
	}

	public DataTableLayout group_layout() {
		return group_layout_val;
	}

	public DataTableLayout getObjSingle_layout() {
		return single_layout_val;
	}

	public void setSingle_layout(DataTableLayout obj) {
		obj.setKey("single_layout");
		this.addData(obj);
	}

	public DataTableLayout single_layout() {
		return single_layout_val;
	}

	public IDataList getObjAlarm_list() {
		return alarm_list_val;
	}

	public void setAlarm_list(IDataList obj) {
		obj.setKey("alarm_list");
		this.addData(obj);
	}

	public IDataList alarm_list() {
		return alarm_list_val;
	}

	public IDataList getObjMeter_field() {
		return meter_field_val;
	}

	public void setMeter_field(IDataList obj) {
		obj.setKey("meter_field");
		this.addData(obj);
	}

	public IDataList meter_field() {
		return meter_field_val;
	}

	public IDataList getObjAdditional_meta() {
		return additional_meta_val;
	}

	public void setAdditional_meta(IDataList obj) {
		obj.setKey("additional_meta");
		this.addData(obj);
	}

	public IDataList additional_meta() {
		return additional_meta_val;
	}

	@Override
	public Object[] toArray() {
		// Returns the live internal array, so writes into it change this object's slots without
		// updating the typed fields.
		return fixArray;
	}

	@Override
	public void resetData() {
		// Each call creates new child objects, so references obtained earlier through the getObj
		// methods no longer belong to this object afterwards.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		group_layout_val = null;
		single_layout_val = null;
		// alarm_list and meter_field start as DataNodeSetKey while additional_meta starts as
		// DataNodeList; the setters may later swap in any IDataList.
		alarm_list_val = new DataNodeSetKey("alarm_list");
		meter_field_val = new DataNodeSetKey("meter_field");
		additional_meta_val = new DataNodeList("additional_meta");
		Object[] array = { storage_id_val, group_layout_val, single_layout_val, alarm_list_val, meter_field_val,
				additional_meta_val };
		String[] array_names = { "storage_id", "group_layout", "single_layout", "alarm_list", "meter_field",
				"additional_meta" };
		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {
				// storage_id is merged by value: a DataLong holding 42 copies 42 into the existing
				// storage_id_val and the passed object is not kept, so fixArray keeps its original
				// instance.
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("group_layout")) {
					// Layouts and lists are stored by reference in both the typed field and
					// fixArray[i], which keeps the two in step.
					group_layout_val = (DataTableLayout) value;
					fixArray[i] = group_layout_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("single_layout")) {
					single_layout_val = (DataTableLayout) value;
					fixArray[i] = single_layout_val;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("alarm_list")) {
					IDataList new_data = (IDataList) value;
					alarm_list_val = new_data;
					fixArray[i] = new_data;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("meter_field")) {
					IDataList new_data = (IDataList) value;
					meter_field_val = new_data;
					fixArray[i] = new_data;
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("additional_meta")) {
					IDataList new_data = (IDataList) value;
					additional_meta_val = new_data;
					fixArray[i] = new_data;
					return;
				}
			} catch (Throwable tr) {
				// A value whose key matches but whose class does not fit the cast lands here; only
				// the message is logged, the slot keeps its old content, and later iterations find
				// no other matching name.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			// Matches on each stored object's own key and skips null slots such as unset layouts;
			// no match yields null.
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
				return (IData) fixArray[i];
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
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			// layouts stay null until they are set
			if (d != null) {
				result &= d.check();
			}
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null) {
				// Each non-null slot adds its value and two spaces, so with both layouts unset
				// only four slot values appear.
				value += d.value() + "  ";
			}
		}
		return value;
	}

}
