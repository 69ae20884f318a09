/*
 * Carries a fixed fourteen-field settings record: ids, two optional table layouts, time-slice and
 * timing numbers, an am flag, an offset and two extra lists. Each field lives in a holder that
 * also sits in fixArray, with its name at the same index in fixArrayNames. Typed setters write
 * through the holders. The three setters for layouts and lists rename the given object's key and
 * go through addData, which matches keys against the names. getData, check and value walk the same
 * array, so what they see always matches what the typed getters return.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataInterestConsumptionThemeConfig extends DataImpl implements
		IDataList {

	static Logger logger = LoggerMngr
			.getLogger(DataInterestConsumptionThemeConfig.class);

	DataLong storage_id_val;

	/**
	 * Both layout fields start null and stay null until a DataTableLayout is passed in. getData
	 * returns null for them until then.
	 */
	DataTableLayout single_layout_config_val;

	DataTableLayout group_layout_config_val;

	DataString time_slice_val;

	DataLong tolerance_val;

	DataLong start_hour_val;

	DataLong start_minute_val;

	DataLong start_second_val;

	DataLong end_tolerance_val;

	DataBoolean is_am_val;

	DataLong offset_val;

	/**
	 * Typed as IDataList, so any list implementation may be stored, but resetData starts each one
	 * as an empty DataNodeList.
	 */
	IDataList additional_meta_val;

	IDataList additional_sema_val;

	DataString semantic_id_val;

	/**
	 * Holds 14 slots in the order storage_id, the two layouts, time_slice, tolerance, the three
	 * start parts, end_tolerance, is_am, offset, the two lists and semantic_id. fixArrayNames must
	 * list the same names in the same order.
	 */
	Object fixArray[] = null;

	String fixArrayNames[] = null;

	public DataInterestConsumptionThemeConfig(String key) {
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

	public DataTableLayout getObjSingle_layout_config() {
		return this.single_layout_config_val;
	}

	public void setSingle_layout_config(DataTableLayout obj) {
		obj.setKey("single_layout_config");
		this.addData(obj);
	}

	public DataTableLayout single_layout_config() {
		return this.single_layout_config_val;
	}

	public DataTableLayout getObjGroup_layout_config() {
		return this.group_layout_config_val;
	}

	public void setGroup_layout_config(DataTableLayout obj) {
		obj.setKey("group_layout_config");
		this.addData(obj);
	}

	public DataTableLayout group_layout_config() {
		return this.group_layout_config_val;
	}

	public DataString getObjTime_slice() {
		return this.time_slice_val;
	}

	public void setTime_slice(String v) {
		this.time_slice_val.setValue(v);
	}

	public String time_slice() {
		return this.time_slice_val.getValue();
	}

	public DataLong getObjTolerance() {
		return this.tolerance_val;
	}

	public void setTolerance(long v) {
		this.tolerance_val.setValue(v);
	}

	public long tolerance() {
		return this.tolerance_val.getValue();
	}

	public DataLong getObjStart_hour() {
		return this.start_hour_val;
	}

	public void setStart_hour(long v) {
		this.start_hour_val.setValue(v);
	}

	public long start_hour() {
		return this.start_hour_val.getValue();
	}

	public DataLong getObjStart_minute() {
		return this.start_minute_val;
	}

	public void setStart_minute(long v) {
		this.start_minute_val.setValue(v);
	}

	public long start_minute() {
		return this.start_minute_val.getValue();
	}

	public DataLong getObjStart_second() {
		return this.start_second_val;
	}

	public void setStart_second(long v) {
		this.start_second_val.setValue(v);
	}

	public long start_second() {
		return this.start_second_val.getValue();
	}

	public DataLong getObjEnd_tolerance() {
		return this.end_tolerance_val;
	}

	public void setEnd_tolerance(long v) {
		this.end_tolerance_val.setValue(v);
	}

	public long end_tolerance() {
		return this.end_tolerance_val.getValue();
	}

	public DataBoolean getObjIs_am() {
		return this.is_am_val;
	}

	public void setIs_am(boolean v) {
		this.is_am_val.setValue(v);
	}

	public boolean is_am() {
		return this.is_am_val.getValue();
	}

	public DataLong getObjOffset() {
		return this.offset_val;
	}

	public void setOffset(long v) {
		this.offset_val.setValue(v);
	}

	public long offset() {
		return this.offset_val.getValue();
	}

	public IDataList getObjAdditional_meta() {
		return this.additional_meta_val;
	}

	/**
	 * The object passed in becomes the stored list itself after its key is forced to
	 * additional_meta. A null argument throws at setKey before addData runs.
	 */
	public void setAdditional_meta(IDataList obj) {
		obj.setKey("additional_meta");
		this.addData(obj);
	}

	public IDataList additional_meta() {
		return this.additional_meta_val;
	}

	public IDataList getObjAdditional_sema() {
		return this.additional_sema_val;
	}

	public void setAdditional_sema(IDataList obj) {
		obj.setKey("additional_sema");
		this.addData(obj);
	}

	public IDataList additional_sema() {
		return this.additional_sema_val;
	}

	public DataString getObjSemantic_id() {
		return this.semantic_id_val;
	}

	public void setSemantic_id(String v) {
		this.semantic_id_val.setValue(v);
	}

	public String semantic_id() {
		return this.semantic_id_val.getValue();
	}

	public Object[] toArray() {
		return this.fixArray;
	}

	/**
	 * Replaces every holder with a new one holding the defaults. Any holder a caller got earlier
	 * from a getObj method is then detached from this record.
	 */
	public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		single_layout_config_val = null;

		group_layout_config_val = null;

		time_slice_val = new DataString("time_slice");
		// The defaults are time_slice month, tolerance 864000000, start 2:00:00, end_tolerance
		// 18000000, is_am true, offset 0 and an empty semantic_id.
		time_slice_val.setValue("month");
		tolerance_val = new DataLong("tolerance");
		tolerance_val.setValue((long) 864000000);
		start_hour_val = new DataLong("start_hour");
		start_hour_val.setValue((long) 2);
		start_minute_val = new DataLong("start_minute");
		start_minute_val.setValue((long) 0);
		start_second_val = new DataLong("start_second");
		start_second_val.setValue((long) 0);
		end_tolerance_val = new DataLong("end_tolerance");
		end_tolerance_val.setValue((long) 18000000);
		is_am_val = new DataBoolean("is_am");
		is_am_val.setValue(true);
		offset_val = new DataLong("offset");
		offset_val.setValue((long) 0);
		// Both lists are built non-null, so check and value include them even when they are empty,
		// unlike the null layouts.
		additional_meta_val = new DataNodeList("additional_meta");
		additional_sema_val = new DataNodeList("additional_sema");
		semantic_id_val = new DataString("semantic_id");
		semantic_id_val.setValue("");

		Object array[] = { storage_id_val, single_layout_config_val,
				group_layout_config_val, time_slice_val, tolerance_val,
				start_hour_val, start_minute_val, start_second_val,
				end_tolerance_val, is_am_val, offset_val, additional_meta_val,
				additional_sema_val, semantic_id_val };
		String array_names[] = { "storage_id", "single_layout_config",
				"group_layout_config", "time_slice", "tolerance",
				"start_hour", "start_minute", "start_second", "end_tolerance",
				"is_am", "offset", "additional_meta", "additional_sema",
				"semantic_id" };
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}

	public void addData(IData value) {

		// The loop walks the slots until a name equals the incoming key, and the matching branch
		// then handles it. For example, a DataLong keyed start_hour matches at index 5 and its
		// number is copied into start_hour_val. Scalars are copied into the existing holders,
		// while layouts and lists replace both the field and the slot.
		for (int i = 0; i < fixArray.length; i++) {
			try {

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {

					DataLong new_data = (DataLong) value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("single_layout_config")) {

					this.single_layout_config_val = (DataTableLayout) value;
					this.fixArray[i] = single_layout_config_val;
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("group_layout_config")) {

					this.group_layout_config_val = (DataTableLayout) value;
					this.fixArray[i] = group_layout_config_val;
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("time_slice")) {

					DataString new_data = (DataString) value;
					this.time_slice_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("tolerance")) {

					DataLong new_data = (DataLong) value;
					this.tolerance_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("start_hour")) {

					DataLong new_data = (DataLong) value;
					this.start_hour_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("start_minute")) {

					DataLong new_data = (DataLong) value;
					this.start_minute_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("start_second")) {

					DataLong new_data = (DataLong) value;
					this.start_second_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("end_tolerance")) {

					DataLong new_data = (DataLong) value;
					this.end_tolerance_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("is_am")) {

					DataBoolean new_data = (DataBoolean) value;
					this.is_am_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("offset")) {

					DataLong new_data = (DataLong) value;
					this.offset_val.setValue(new_data.getValue());
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("additional_meta")) {

					// Any IDataList is accepted. A value of another class fails this cast and is
					// logged, and the old list is kept.
					IDataList new_data = (IDataList) value;
					this.additional_meta_val = new_data;
					this.fixArray[i] = new_data;
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("additional_sema")) {

					IDataList new_data = (IDataList) value;
					this.additional_sema_val = new_data;
					this.fixArray[i] = new_data;
					return;
				}

				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("semantic_id")) {

					DataString new_data = (DataString) value;
					this.semantic_id_val.setValue(new_data.getValue());
					return;
				}

			} catch (Throwable tr) {
				// Only the message is logged and the loop goes on. A DataString keyed tolerance
				// fails at index 4, and no later slot matches, so nothing changes. A null value
				// fails on key() at all 14 indexes.
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return this.fixArray.length;
	}

	/**
	 * Compares against the current key of each slot's object, not fixArrayNames. It returns the
	 * first match, or null when the key is unknown or its slot is unset.
	 */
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

	/**
	 * Every non-null slot is checked, because &= does not stop early. Null layout slots are
	 * skipped, so a fresh record passes whenever each default holder passes its own check.
	 */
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
	 * Appends each non-null slot's value followed by two spaces. A fresh record gives twelve
	 * parts, because the two null layouts are left out, and it ends in two spaces.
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
