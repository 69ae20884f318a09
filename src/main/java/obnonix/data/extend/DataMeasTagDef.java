/*
 * Holds one keyed record of 22 typed values (a long, ints, booleans, strings and two nested lists)
 * and also exposes them as a list. resetData builds a fresh holder for each value with its default
 * and indexes all of them in the parallel fields and fieldNames arrays; the constructor calls it,
 * so every holder exists before any getter or setter runs. Typed setters write into the current
 * holder, while addData routes an incoming IData by its key: scalar values are copied into the
 * existing holder, and list values replace the holder. size, getData, check, value and toArray all
 * walk the same fields array, so they see whatever holders it currently contains.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Each value is reachable three ways: a getObj* method returning the holder, a setter writing into
 * it, and a plain accessor reading its primitive or String content.
 */
public class DataMeasTagDef extends DataImpl implements IDataList {
	/**
	 * Used only by addData, to log the message of any exception thrown while routing a value.
	 */
	static Logger logger = LoggerMngr.getLogger(DataMeasTagDef.class);

	/**
	 * Defaults to 0L in resetData and sits in slot 0 of fields.
	 */
	DataLong storage_id_val;
	/**
	 * Both bounds start at -1 in resetData; nothing in this class checks that min is not above
	 * max.
	 */
	DataInt vif_min_val;
	DataInt vif_max_val;
	/**
	 * Starts as a new DataNodeList; addData can swap in another list object, after which this
	 * field and fields[3] point to that object.
	 */
	IDataList vif_concrete_val;

	DataInt dif_function_val;
	DataInt dif_tarif_val;
	DataInt dif_unit_val;
	DataInt dif_storage_val;
	/**
	 * Handled like vif_concrete, but in slot 8 of fields.
	 */
	IDataList dr_concrete_val;

	DataBoolean is_absolute_val;
	DataBoolean is_visible_val;
	DataBoolean is_consumption_visible_val;

	DataInt position_val;
	DataInt consumption_position_val;
	DataInt col_width_val;
	DataInt col_consumption_width_val;

	DataInt order_position_val;
	DataString order_type_val;
	DataInt consumption_order_position_val;
	DataString consumption_order_type_val;

	DataString write_master_data_val;
	DataString md_target_unit_val;

	/**
	 * Holds the same holder objects as the typed fields, in the fixed order set in resetData;
	 * index i matches fieldNames[i].
	 */
	Object[] fields;

	/**
	 * Parallel to fields; addData matches incoming keys against these names, not against the
	 * holders' own keys.
	 */
	String[] fieldNames;

	/**
	 * resetData must run here, because every accessor dereferences a holder and would throw a
	 * NullPointerException if the holders were missing.
	 */
	public DataMeasTagDef(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return this.storage_id_val;
	}

	/**
	 * Writes into the existing holder, so a reference taken earlier from getObjStorage_id sees the
	 * new value, unless resetData has since replaced that holder.
	 */
	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}

	public long storage_id() {
		return this.storage_id_val.getValue();
	}

	public DataInt getObjVif_min() {
		return this.vif_min_val;
	}

	public void setVif_min(int v) {
		this.vif_min_val.setValue(v);
	}

	public int vif_min() {
		return this.vif_min_val.getValue();
	}

	public DataInt getObjVif_max() {
		return this.vif_max_val;
	}

	public void setVif_max(int v) {
		this.vif_max_val.setValue(v);
	}

	public int vif_max() {
		return this.vif_max_val.getValue();
	}

	public IDataList getObjVif_concrete() {
		return this.vif_concrete_val;
	}

	/**
	 * Renames the given list to "vif_concrete" and passes it through addData, which stores that
	 * same object in slot 3 rather than copying its entries; a null argument fails at setKey
	 * before anything is stored.
	 */
	public void setVif_concrete(IDataList obj) {
		obj.setKey("vif_concrete");
		this.addData(obj);
	}

	/**
	 * Returns the same object as getObjVif_concrete.
	 */
	public IDataList vif_concrete() {
		return this.vif_concrete_val;
	}

	public DataInt getObjDif_function() {
		return this.dif_function_val;
	}

	public void setDif_function(int v) {
		this.dif_function_val.setValue(v);
	}

	public int dif_function() {
		return this.dif_function_val.getValue();
	}

	public DataInt getObjDif_tarif() {
		return this.dif_tarif_val;
	}

	public void setDif_tarif(int v) {
		this.dif_tarif_val.setValue(v);
	}

	public int dif_tarif() {
		return this.dif_tarif_val.getValue();
	}

	public DataInt getObjDif_unit() {
		return this.dif_unit_val;
	}

	public void setDif_unit(int v) {
		this.dif_unit_val.setValue(v);
	}

	public int dif_unit() {
		return this.dif_unit_val.getValue();
	}

	public DataInt getObjDif_storage() {
		return this.dif_storage_val;
	}

	public void setDif_storage(int v) {
		this.dif_storage_val.setValue(v);
	}

	public int dif_storage() {
		return this.dif_storage_val.getValue();
	}

	public IDataList getObjDr_concrete() {
		return this.dr_concrete_val;
	}

	/**
	 * Same path as setVif_concrete: the argument is renamed to "dr_concrete", and addData stores
	 * it in slot 8 of fields and in dr_concrete_val.
	 */
	public void setDr_concrete(IDataList obj) {
		obj.setKey("dr_concrete");
		this.addData(obj);
	}

	public IDataList dr_concrete() {
		return this.dr_concrete_val;
	}

	public DataBoolean getObjIs_absolute() {
		return this.is_absolute_val;
	}

	public void setIs_absolute(boolean v) {
		this.is_absolute_val.setValue(v);
	}

	public boolean is_absolute() {
		return this.is_absolute_val.getValue();
	}

	public DataBoolean getObjIs_visible() {
		return this.is_visible_val;
	}

	public void setIs_visible(boolean v) {
		this.is_visible_val.setValue(v);
	}

	public boolean is_visible() {
		return this.is_visible_val.getValue();
	}

	public DataBoolean getObjIs_consumption_visible() {
		return this.is_consumption_visible_val;
	}

	public void setIs_consumption_visible(boolean v) {
		this.is_consumption_visible_val.setValue(v);
	}

	public boolean is_consumption_visible() {
		return this.is_consumption_visible_val.getValue();
	}

	public DataInt getObjPosition() {
		return this.position_val;
	}

	public void setPosition(int v) {
		this.position_val.setValue(v);
	}

	public int position() {
		return this.position_val.getValue();
	}

	public DataInt getObjConsumption_position() {
		return this.consumption_position_val;
	}

	public void setConsumption_position(int v) {
		this.consumption_position_val.setValue(v);
	}

	public int consumption_position() {
		return this.consumption_position_val.getValue();
	}

	public DataInt getObjCol_width() {
		return this.col_width_val;
	}

	public void setCol_width(int v) {
		this.col_width_val.setValue(v);
	}

	public int col_width() {
		return this.col_width_val.getValue();
	}

	public DataInt getObjCol_consumption_width() {
		return this.col_consumption_width_val;
	}

	public void setCol_consumption_width(int v) {
		this.col_consumption_width_val.setValue(v);
	}

	public int col_consumption_width() {
		return this.col_consumption_width_val.getValue();
	}

	public DataInt getObjOrder_position() {
		return this.order_position_val;
	}

	public void setOrder_position(int v) {
		this.order_position_val.setValue(v);
	}

	public int order_position() {
		return this.order_position_val.getValue();
	}

	public DataString getObjOrder_type() {
		return this.order_type_val;
	}

	public void setOrder_type(String v) {
		this.order_type_val.setValue(v);
	}

	public String order_type() {
		return this.order_type_val.getValue();
	}

	public DataInt getObjConsumption_order_position() {
		return this.consumption_order_position_val;
	}

	public void setConsumption_order_position(int v) {
		this.consumption_order_position_val.setValue(v);
	}

	public int consumption_order_position() {
		return this.consumption_order_position_val.getValue();
	}

	public DataString getObjConsumption_order_type() {
		return this.consumption_order_type_val;
	}

	public void setConsumption_order_type(String v) {
		this.consumption_order_type_val.setValue(v);
	}

	public String consumption_order_type() {
		return this.consumption_order_type_val.getValue();
	}

	public DataString getObjWrite_master_data() {
		return this.write_master_data_val;
	}

	public void setWrite_master_data(String v) {
		this.write_master_data_val.setValue(v);
	}

	public String write_master_data() {
		return this.write_master_data_val.getValue();
	}

	public DataString getObjMd_target_unit() {
		return this.md_target_unit_val;
	}

	public void setMd_target_unit(String v) {
		this.md_target_unit_val.setValue(v);
	}

	public String md_target_unit() {
		return this.md_target_unit_val.getValue();
	}

	/**
	 * Returns the internal array itself, so writing into it changes what getData, check and value
	 * see, but not the typed fields or the getters.
	 */
	@Override
	public Object[] toArray() {
		return this.fields;
	}

	/**
	 * Creates new holder objects instead of clearing the old ones, so holders handed out earlier
	 * by getObj* methods are no longer part of this record afterwards.
	 */
	@Override
	public void resetData() {

		this.storage_id_val = new DataLong("storage_id");
		this.storage_id_val.setValue(0L);

		this.vif_min_val = new DataInt("vif_min");
		this.vif_min_val.setValue(-1);

		this.vif_max_val = new DataInt("vif_max");
		this.vif_max_val.setValue(-1);

		// A list gets no explicit default value, only a new DataNodeList with its key.
		this.vif_concrete_val = new DataNodeList("vif_concrete");

		this.dif_function_val = new DataInt("dif_function");
		this.dif_function_val.setValue(0);

		this.dif_tarif_val = new DataInt("dif_tarif");
		this.dif_tarif_val.setValue(0);

		this.dif_unit_val = new DataInt("dif_unit");
		this.dif_unit_val.setValue(0);

		this.dif_storage_val = new DataInt("dif_storage");
		this.dif_storage_val.setValue(0);

		this.dr_concrete_val = new DataNodeList("dr_concrete");

		this.is_absolute_val = new DataBoolean("is_absolute");
		this.is_absolute_val.setValue(false);

		this.is_visible_val = new DataBoolean("is_visible");
		// Both visibility flags default to true, while is_absolute defaults to false.
		this.is_visible_val.setValue(true);

		this.is_consumption_visible_val = new DataBoolean("is_consumption_visible");
		this.is_consumption_visible_val.setValue(true);

		this.position_val = new DataInt("position");
		this.position_val.setValue(0);

		this.consumption_position_val = new DataInt("consumption_position");
		this.consumption_position_val.setValue(0);

		this.col_width_val = new DataInt("col_width");
		// Both column widths start at 100; the positions and order positions start at 0.
		this.col_width_val.setValue(100);

		this.col_consumption_width_val = new DataInt("col_consumption_width");
		this.col_consumption_width_val.setValue(100);

		this.order_position_val = new DataInt("order_position");
		this.order_position_val.setValue(0);

		this.order_type_val = new DataString("order_type");
		// The order types are strings and default to "0", not to an empty string.
		this.order_type_val.setValue("0");

		this.consumption_order_position_val = new DataInt("consumption_order_position");
		this.consumption_order_position_val.setValue(0);

		this.consumption_order_type_val = new DataString("consumption_order_type");
		this.consumption_order_type_val.setValue("0");

		this.write_master_data_val = new DataString("write_master_data");
		this.write_master_data_val.setValue("");

		this.md_target_unit_val = new DataString("md_target_unit");
		this.md_target_unit_val.setValue("");

		// Slot order here must match array_names below, because addData writes a replacement list
		// into fields[i] at the index where fieldNames[i] matched.
		Object[] array = new Object[22];
		array[0] = this.storage_id_val;
		array[1] = this.vif_min_val;
		array[2] = this.vif_max_val;
		array[3] = this.vif_concrete_val;

		array[4] = this.dif_function_val;
		array[5] = this.dif_tarif_val;
		array[6] = this.dif_unit_val;
		array[7] = this.dif_storage_val;
		array[8] = this.dr_concrete_val;

		array[9] = this.is_absolute_val;
		array[10] = this.is_visible_val;
		array[11] = this.is_consumption_visible_val;

		array[12] = this.position_val;
		array[13] = this.consumption_position_val;
		array[14] = this.col_width_val;
		array[15] = this.col_consumption_width_val;

		array[16] = this.order_position_val;
		array[17] = this.order_type_val;
		array[18] = this.consumption_order_position_val;
		array[19] = this.consumption_order_type_val;

		array[20] = this.write_master_data_val;
		array[21] = this.md_target_unit_val;

		// Each name equals the key given to the holder in the same slot, so getData, which matches
		// holder keys, and addData, which matches these names, find the same slot.
		String[] array_names = new String[22];
		array_names[0] = "storage_id";
		array_names[1] = "vif_min";
		array_names[2] = "vif_max";
		array_names[3] = "vif_concrete";

		array_names[4] = "dif_function";
		array_names[5] = "dif_tarif";
		array_names[6] = "dif_unit";
		array_names[7] = "dif_storage";
		array_names[8] = "dr_concrete";

		array_names[9] = "is_absolute";
		array_names[10] = "is_visible";
		array_names[11] = "is_consumption_visible";

		array_names[12] = "position";
		array_names[13] = "consumption_position";
		array_names[14] = "col_width";
		array_names[15] = "col_consumption_width";

		array_names[16] = "order_position";
		array_names[17] = "order_type";
		array_names[18] = "consumption_order_position";
		array_names[19] = "consumption_order_type";

		array_names[20] = "write_master_data";
		array_names[21] = "md_target_unit";

		this.fields = array;
		this.fieldNames = array_names;

	}

	// List entries replace the stored list; scalar entries copy their value into the existing holder.
	@Override
	public void addData(IData value) {
		// Each branch needs both fieldNames[i] and the incoming key to equal its literal, so a
		// branch can fire only when i reaches that value's slot; for example, the key "col_width"
		// matches at i = 14 and returns there. A key that is not one of the 22 names leaves the
		// record unchanged and logs nothing.
		for (int i = 0; i < fields.length; i++) {
			// The try sits inside the loop, so a failed cast, such as a "vif_min" value that is
			// not a DataInt, is logged and the scan goes on; no later slot has that name, so the
			// value is dropped. A null value makes value.key() throw on every pass, which logs 22
			// times.
			try {
				// Scalar branches copy the incoming value into the holder already in fields, so
				// the passed object is not kept and existing references to the holder stay valid.
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("storage_id"))) {
					DataLong new_data = (DataLong) value;
					this.storage_id_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("vif_min"))) {
					DataInt new_data = (DataInt) value;
					this.vif_min_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("vif_max"))) {
					DataInt new_data = (DataInt) value;
					this.vif_max_val.setValue(new_data.getValue());
					return;
				}
				// List branches keep the incoming object itself, updating both the typed field and
				// fields[i] so that the getters and getData return the same list.
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("vif_concrete"))) {
					IDataList new_data = (IDataList) value;
					this.vif_concrete_val = new_data;
					this.fields[i] = new_data;
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("dif_function"))) {
					DataInt new_data = (DataInt) value;
					this.dif_function_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("dif_tarif"))) {
					DataInt new_data = (DataInt) value;
					this.dif_tarif_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("dif_unit"))) {
					DataInt new_data = (DataInt) value;
					this.dif_unit_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("dif_storage"))) {
					DataInt new_data = (DataInt) value;
					this.dif_storage_val.setValue(new_data.getValue());
					return;
				}
				// Same replacement as vif_concrete, here for slot 8.
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("dr_concrete"))) {
					IDataList new_data = (IDataList) value;
					this.dr_concrete_val = new_data;
					this.fields[i] = new_data;
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("is_absolute"))) {
					DataBoolean new_data = (DataBoolean) value;
					this.is_absolute_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("is_visible"))) {
					DataBoolean new_data = (DataBoolean) value;
					this.is_visible_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("is_consumption_visible"))) {
					DataBoolean new_data = (DataBoolean) value;
					this.is_consumption_visible_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("position"))) {
					DataInt new_data = (DataInt) value;
					this.position_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("consumption_position"))) {
					DataInt new_data = (DataInt) value;
					this.consumption_position_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("col_width"))) {
					DataInt new_data = (DataInt) value;
					this.col_width_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("col_consumption_width"))) {
					DataInt new_data = (DataInt) value;
					this.col_consumption_width_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("order_position"))) {
					DataInt new_data = (DataInt) value;
					this.order_position_val.setValue(new_data.getValue());
					return;
				}
				// String branches cast to DataString, so an int holder sent under "order_type"
				// fails the cast and is only logged.
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("order_type"))) {
					DataString new_data = (DataString) value;
					this.order_type_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("consumption_order_position"))) {
					DataInt new_data = (DataInt) value;
					this.consumption_order_position_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("consumption_order_type"))) {
					DataString new_data = (DataString) value;
					this.consumption_order_type_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("write_master_data"))) {
					DataString new_data = (DataString) value;
					this.write_master_data_val.setValue(new_data.getValue());
					return;
				}
				if ((this.fieldNames[i].equals(value.key())) && (value.key().equals("md_target_unit"))) {
					DataString new_data = (DataString) value;
					this.md_target_unit_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				// Only the exception message is logged; the stack trace and the offending key are
				// not.
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Always 22 for this class, since resetData always builds a 22-slot array and addData replaces
	 * entries without resizing it.
	 */
	@Override
	public int size() {
		return this.fields.length;
	}

	/**
	 * Compares each holder's own key with the argument and returns the first match. An unknown key
	 * gives null; the null check covers slots cleared through the array from toArray.
	 */
	@Override
	public IData getData(Object key) {
		for (int i = 0; i < this.fields.length; i++) {
			if ((this.fields[i] != null) && (((IData) this.fields[i]).key().equals(key)))
				return (IData) this.fields[i];
		}
		return null;
	}

	/**
	 * Returns a new empty string whatever the fields hold, so the record's content never appears
	 * in this value.
	 */
	@Override
	public Object sqlValue() {
		return new String("");
	}

	/**
	 * Ignores its argument; fields change only through the setters, addData or resetData.
	 */
	@Override
	public void setSqlValue(Object value) {

	}

	/**
	 * The non-short-circuit & makes every field's check run even after one has failed; the result
	 * is true only if all 22 pass, and true for none failing.
	 */
	@Override
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];
			result = (d.check()) & result;
		}
		return result;
	}

	/**
	 * Joins the value of each non-null field in slot order, with two spaces after each one
	 * including the last; for example, fields showing a and b give "a  b  ".
	 */
	@Override
	public String value() {
		String value = "";
		for (int i = 0; i < this.fields.length; i++) {
			IData d = (IData) this.fields[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

}
