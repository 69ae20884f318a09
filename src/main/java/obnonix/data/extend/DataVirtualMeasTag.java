/*
 * Holds one virtual measure tag record with five typed values, stored and reached through the same
 * reset, positional array and key-matching pattern as the connection record, plus a cached comment
 * list. comment_list() builds its list lazily from a DataCommentRef aimed at the current
 * storage_id and keeps it until resetComment or setComment_list replaces it.
 * createTableDescription adds a table comment, column comments, two indexes, required flags on
 * meter_point_id and semantic_id, a special database type for formula and uniqueness for
 * storage_id. It then registers the description with DataFactory under this class's runtime name.
 */
package obnonix.data.extend;

import obnonix.comment.DataCommentRef;
import obnonix.comment.ICommentBuildRef;
import obnonix.comment.ICommentRef;
import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.IDataMeasContext;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataVirtualMeasTag extends DataImpl implements IDataList, IDataMeasContext, ICommentBuildRef, IDataMeasTagTable {

	static Logger logger = LoggerMngr.getLogger(DataVirtualMeasTag.class);

	public static final String TABLE_NAME = "v_meas_tag";
	public static final String FIELD_STORAGE_ID = "storage_id";
	public static final String FIELD_METER_POINT_ID = "meter_point_id";
	public static final String FIELD_SEMANTIC_ID = "semantic_id";
	public static final String FIELD_NORM_UNIT = "norm_unit";
	public static final String FIELD_FORMULA = "formula";

	/**
	 * Cached comments; null means not yet built or cleared by resetComment.
	 */
	private DataCommentList comment_list = null;

	DataLong storage_id_val;
	DataLong meter_point_id_val;
	DataString semantic_id_val;
	DataString norm_unit_val;
	DataString formula_val;

	/**
	 * Both arrays list the columns in the same order, storage_id first. That order sets the column
	 * order in the table description and the text order in value().
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataVirtualMeasTag(String key) {
		super(key);
		// The wrapper fields stay null until resetData runs, so it must run before any accessor is
		// used.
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

	public DataLong getObjMeter_point_id() {
		return meter_point_id_val;
	}

	public void setMeter_point_id(long v) {
		meter_point_id_val.setValue(v);
	}

	public long meter_point_id() {
		return meter_point_id_val.getValue();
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

	public DataString getObjNorm_unit() {
		return norm_unit_val;
	}

	public void setNorm_unit(String v) {
		norm_unit_val.setValue(v);
	}

	public String norm_unit() {
		return norm_unit_val.getValue();
	}

	public DataString getObjFormula() {
		return formula_val;
	}

	public void setFormula(String v) {
		formula_val.setValue(v);
	}

	public String formula() {
		return formula_val.getValue();
	}

	/**
	 * Returns the internal array itself, so writes into it change what the other methods see.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	/**
	 * Every call replaces all five wrappers and both arrays with defaults of 0 or an empty string.
	 * References taken earlier from getObj methods or toArray keep the old wrappers. comment_list
	 * is not cleared here.
	 */
	public void resetData() {
		storage_id_val = new DataLong(FIELD_STORAGE_ID);
		storage_id_val.setValue(0);
		meter_point_id_val = new DataLong(FIELD_METER_POINT_ID);
		meter_point_id_val.setValue(0);
		semantic_id_val = new DataString(FIELD_SEMANTIC_ID);
		semantic_id_val.setValue("");
		norm_unit_val = new DataString(FIELD_NORM_UNIT);
		norm_unit_val.setValue("");
		formula_val = new DataString(FIELD_FORMULA);
		formula_val.setValue("");

		Object[] array = {
				storage_id_val,
				meter_point_id_val,
				semantic_id_val,
				norm_unit_val,
				formula_val
		};
		String[] array_names = {
				FIELD_STORAGE_ID,
				FIELD_METER_POINT_ID,
				FIELD_SEMANTIC_ID,
				FIELD_NORM_UNIT,
				FIELD_FORMULA
		};
		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * Copies a value into the wrapper whose key matches and stops. Unknown keys change nothing. A
	 * wrong wrapper type for a known key throws ClassCastException, which is logged, and nothing
	 * changes. A null value is logged once for each of the five passes.
	 */
	public void addData(IData value) {
		for(int i=0; i<$fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_STORAGE_ID)) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_METER_POINT_ID)) {
					DataLong new_data = (DataLong)value;
					meter_point_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_SEMANTIC_ID)) {
					DataString new_data = (DataString)value;
					semantic_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_NORM_UNIT)) {
					DataString new_data = (DataString)value;
					norm_unit_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals(FIELD_FORMULA)) {
					DataString new_data = (DataString)value;
					formula_val.setValue(new_data.getValue());
					break;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	/**
	 * Always 5, the number of columns.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Returns the live wrapper for the key, or null when none matches.
	 */
	public IData getData(Object key) {
		for(int i=0; i<$fix_array.length; i++) {
			if ($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		}
		return null;
	}

	/**
	 * The record as a whole yields an empty SQL value, and setSqlValue discards its argument.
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
			// The non-short-circuit & runs every column's check; the result is true only if all
			// pass.
			result = d.check() & result;
		}
		return result;
	}


	/**
	 * Joins each column value followed by two spaces, in array order.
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
	public DataCommentList comment_list() {
		// Built once and then cached. If the first call comes while storage_id is still 0, the
		// list is built for target 0 and stays cached after storage_id changes, until
		// resetComment() or setComment_list() is called.
		if (comment_list == null) {
			comment_list = buildCommentRef().ref();
		}

		return comment_list;
	}

	@Override
	public void setComment_list(DataCommentList cmt_list) {
		comment_list = cmt_list;
	}

	@Override
	public ICommentRef buildCommentRef() {
		DataCommentRef ref = new DataCommentRef();
		// storage_id is read when the reference is built, not when the list is later read.
		ref.setTarget_id(this.storage_id());
		return ref;
	}

	@Override
	public void resetComment() {
		comment_list = null;
	}

	@Override
	public ITableDescription createTableDescription() {
		String table_comment = null;				// For commentary on table
		HashMap<String, String> column_comments = new HashMap();
		// Formula has no column comment in the map below, so its column gets none.
		table_comment = "A virtual measure tag.";
		column_comments.put(FIELD_STORAGE_ID, "Unique identifier for a column in all tables.");
		column_comments.put(FIELD_SEMANTIC_ID, "The semantic id of the virtual measure tag.");
		column_comments.put(FIELD_METER_POINT_ID, "Identifier for the associated meter point.");
		column_comments.put(FIELD_NORM_UNIT, "The normalized unit");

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
				if (!(data instanceof IDataList)) {
					String strClass = data.getClass().getName();
					int dotIndex = strClass.lastIndexOf('.');
					insertFieldIntoTable(new_table, data, column_comments, strClass.substring(dotIndex+1));
				}
			}
		}

		// Each index is a DataString whose key names the index and whose value names the indexed
		// column: idxMpId covers meter_point_id and idx2 covers semantic_id.
		DataString str_idxMpId = new DataString("idxMpId");
		str_idxMpId.setValue(FIELD_METER_POINT_ID);
		new_table.index().addData(str_idxMpId);
		DataString str_idx2 = new DataString("idx2");
		str_idx2.setValue(FIELD_SEMANTIC_ID);
		new_table.index().addData(str_idx2);


		new_table.setBase_class("DataVirtualMeasTag");
		DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
		return new_table;
	}

	/**
	 * Builds one column item from a wrapper and skips it when the key or type is null. storage_id
	 * becomes unique, formula gets the database type "VarChar2Long", and meter_point_id and
	 * semantic_id become required. A comment is attached only when the map holds a non-empty one
	 * for the key.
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

		if (itemDesc.key().equals(new String(FIELD_FORMULA)))
			itemDesc.setDb_type("VarChar2Long");

		if (itemDesc.key().equals(new String(FIELD_METER_POINT_ID)))
			itemDesc.setRequired(true);

		if (itemDesc.key().equals(new String(FIELD_SEMANTIC_ID)))
			itemDesc.setRequired(true);

		String comment = column_comments.get(itemDesc.key());

		if (comment!=null && !comment.isEmpty()) {
			Vector cmts = new Vector();
			cmts.add(comment);
			itemDesc.setComments(cmts);
		}
		new_table.item().addData(itemDesc);
	}
}
