/*
 * Holds one record of five typed values, three DataLong and two DataString, each a keyed IData
 * wrapper, and exposes them through per-field getters and setters, a fixed positional array and
 * lookup by key. resetData builds fresh wrappers and the parallel arrays $fix_array and
 * $fix_array_names, which every other method walks in the same column order. addData copies an
 * incoming value into the matching existing wrapper and does not replace the wrapper.
 * createTableDescription turns the same array into a table description named TABLE_NAME, marks
 * storage_id unique, and registers it with DataFactory under this class's runtime name.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataVirtualConnectionTable extends DataImpl implements IDataList, IDataTableData{

	static Logger logger = LoggerMngr.getLogger(DataVirtualConnectionTable.class);

	public static final String TABLE_NAME = "v_conn";
	/**
	 * Each FIELD_ constant is used three ways: as a wrapper key, as an entry in $fix_array_names
	 * and as a column key in the table description, so one value serves all three.
	 */
	public static final String FIELD_STORAGE_ID = "storage_id";
	public static final String FIELD_V_MEAS_TAG_ID = "v_meas_tag_id";
	public static final String FIELD_TARGET_ID = "target_id";
	public static final String FIELD_INTER_TYPE = "inter_type";
	public static final String FIELD_BASE_UNIT = "base_unit";

	DataLong storage_id_val;
	DataLong v_meas_tag_id_val;
	DataLong target_id_val;
	DataString inter_type_val;
	DataString base_unit_val;

	/**
	 * Both arrays list the columns in the same order, storage_id first. That order sets the column
	 * order in createTableDescription and the text order in value().
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataVirtualConnectionTable(String key) {
		super(key);
		// The wrapper fields stay null until resetData runs, so it must run before any getter or
		// setter is used.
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

	public DataLong getObjV_meas_tag_id() {
		return v_meas_tag_id_val;
	}

	public void setV_meas_tag_id(long v) {
		v_meas_tag_id_val.setValue(v);
	}

	public long v_meas_tag_id() {
		return v_meas_tag_id_val.getValue();
	}

	public DataLong getObjTarget_id() {
		return target_id_val;
	}

	public void setTarget_id(long v) {
		target_id_val.setValue(v);
	}

	public long target_id() {
		return target_id_val.getValue();
	}

	public DataString getObjInter_type() {
		return inter_type_val;
	}

	public void setInter_type(String v) {
		inter_type_val.setValue(v);
	}

	public String inter_type() {
		return inter_type_val.getValue();
	}

	public DataString getObjBase_unit() {
		return base_unit_val;
	}

	public void setBase_unit(String v) {
		base_unit_val.setValue(v);
	}

	public String base_unit() {
		return base_unit_val.getValue();
	}

	/**
	 * Returns the internal array itself, so a caller that writes into it changes what getData,
	 * check, value and createTableDescription see.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	/**
	 * Every call creates new wrapper objects and new arrays, and each value starts at 0 or an
	 * empty string. References taken earlier from getObj methods or toArray keep pointing at the
	 * old wrappers and no longer follow this record.
	 */
	public void resetData() {
		storage_id_val = new DataLong(FIELD_STORAGE_ID);
		storage_id_val.setValue(0);
		v_meas_tag_id_val = new DataLong(FIELD_V_MEAS_TAG_ID);
		v_meas_tag_id_val.setValue(0);
		target_id_val = new DataLong(FIELD_TARGET_ID);
		target_id_val.setValue(0);
		inter_type_val = new DataString(FIELD_INTER_TYPE);
		inter_type_val.setValue("");
		base_unit_val = new DataString(FIELD_BASE_UNIT);
		base_unit_val.setValue("");

		Object[] array = {
			storage_id_val,
			v_meas_tag_id_val,
			target_id_val,
			inter_type_val,
			base_unit_val
		};
		String[] array_names = {
				FIELD_STORAGE_ID,
				FIELD_V_MEAS_TAG_ID,
				FIELD_TARGET_ID,
				FIELD_INTER_TYPE,
				FIELD_BASE_UNIT
		};

		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * Example: a DataLong keyed "target_id" holding 7 skips index 0 and index 1, matches at index
	 * 2, copies 7 into target_id_val and stops. An unknown key matches no index and changes
	 * nothing. A known key on the wrong wrapper type throws ClassCastException, which is logged,
	 * and the loop moves on without a match. A null value fails at value.key() on each of the five
	 * passes, so it is logged five times.
	 */
	public void addData(IData value) {
		for(int i=0; i<$fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_STORAGE_ID)) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_V_MEAS_TAG_ID)) {
					DataLong new_data = (DataLong)value;
					v_meas_tag_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_TARGET_ID)) {
					DataLong new_data = (DataLong)value;
					target_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_INTER_TYPE)) {
					DataString new_data = (DataString)value;
					inter_type_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_BASE_UNIT)) {
					DataString new_data = (DataString)value;
					base_unit_val.setValue(new_data.getValue());
					break;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Always 5, the number of columns, whatever values are stored.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Returns the live wrapper, so setting a value on the result changes this record. It returns
	 * null when no wrapper key equals the argument.
	 */
	public IData getData(Object key) {
		for(int i=0; i<$fix_array.length; i++) {
			if ($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		}
		return null;
	}

	/**
	 * The record as a whole yields an empty SQL value, and setSqlValue discards its argument; the
	 * columns carry their own values.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		boolean result = true;
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// The non-short-circuit & makes every wrapper's check() run even after one has failed.
			// The result is true only if all of them pass.
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * Each wrapper value is followed by two spaces. Example: storage_id 5, v_meas_tag_id 0,
	 * target_id 0 and two empty strings give "5  0  0" followed by six spaces.
	 */
	public String value() {
		String value = "";
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d!=null)
				value = value + d.value() + "  ";
		}
		return value;
	}

	@Override
	public ITableDescription createTableDescription() {
		// table_comment stays null, so the table comment block is skipped. column_comments stays
		// empty, so no column gets a comment either.
		String table_comment = null;				// For commentary on table

		HashMap<String, String> column_comments = new HashMap();
		DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
		if (table_comment!=null && !table_comment.isEmpty()) {
			Vector cmts = new Vector();
			cmts.add(table_comment);
			new_table.setComments(cmts);
		}

		IData data = null;
		Object[] columns = this.toArray();
		for (int i=0; i<columns.length; i++) {
			if (columns[i] != null) {
				data = (IData)columns[i];
				// Nested lists are not turned into columns. Each remaining wrapper's simple class
				// name becomes its type: for obnonix.data.base.DataLong, lastIndexOf('.') finds
				// the last dot and the substring after it gives "DataLong".
				if (!(data instanceof IDataList)) {
					String strClass = data.getClass().getName();
					int dotIndex = strClass.lastIndexOf('.');
					insertFieldIntoTable(new_table, data, column_comments, strClass.substring(dotIndex+1));
				}
			}
		}

		// The base class is a fixed string, but the registration key comes from getClass(), so a
		// subclass registers under its own name while keeping this base class.
		new_table.setBase_class("DataVirtualConnectionTable");
		DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
		return new_table;
	}

	/**
	 * Builds one column item from a wrapper. It skips the column when the key or type is null,
	 * marks storage_id unique, and attaches a comment only when the map holds a non-empty one for
	 * that key.
	 */
	private void insertFieldIntoTable(DataMetaTableDescription new_table, IData data, HashMap<String, String> column_comments, String data_type){
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());
		if (itemDesc.key()==null || itemDesc.type()==null)
			return;

		// Data-type for storage_id is DataLong
		if (itemDesc.key().equals(new String(FIELD_STORAGE_ID)))
			itemDesc.setUniq(true);

		String comment = column_comments.get(itemDesc.key());

		if (comment!=null && !comment.isEmpty()) {
			Vector cmts = new Vector();
			cmts.add(comment);
			itemDesc.setComments(cmts);
		}
		new_table.item().addData(itemDesc);
	}

}
