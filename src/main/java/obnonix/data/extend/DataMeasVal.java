/*
 * Holds one row of the meas_val table as eleven typed value objects, each keyed by its column
 * name, and describes that table's columns and indexes. resetData creates the value objects and
 * two parallel arrays: one holds the objects, the other holds the column names in the same order.
 * toArray, size, getData, check and createTableDescription walk these arrays. addData instead
 * matches incoming values by name and copies them into the existing objects. The constructor calls
 * resetData, so fields and arrays are set before any other method runs.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITableFormatter;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * An instance of DataMeasVal represents a measure val.
 */
public class DataMeasVal extends DataImpl implements IDataList, IDataTableData {

	static Logger logger = LoggerMngr.getLogger(DataMeasVal.class);
	/**
	 * Name given to the table description built in createTableDescription.
	 */
	public static final String TABLE_NAME = "meas_val";
	/**
	 * Column names; each one is also the key of the matching value object and the name that
	 * addData and getData match against.
	 */
	public static final String FIELD_STORAGE_ID = "storage_id";
	public static final String FIELD_MEAS_TAG_ID = "meas_tag_id";
	public static final String FIELD_MEAS_LINE_ID = "meas_line_id";
	public static final String FIELD_ORG_VALUE = "org_value";
	public static final String FIELD_ORG_UNIT = "org_unit";
	public static final String FIELD_TIME_STAMP = "time_stamp";
	public static final String FIELD_ACQ_TYPE = "acq_type";
	public static final String FIELD_ERR_FLAG = "err_flag";
	public static final String FIELD_NORM_VALUE = "norm_value";
	public static final String FIELD_NORM_UNIT = "norm_unit";
	public static final String FIELD_SEMANTIC_ID = "semantic_id";

	/** member for data*/
	DataLong storage_id_val;
	DataLong meas_tag_id_val;
	DataLong meas_line_id_val;
	DataDouble org_value_val;
	DataString org_unit_val;
	DataTime time_stamp_val;
	DataString acq_type_val;
	DataLong err_flag_val;
	DataDouble norm_value_val;
	DataString norm_unit_val;
	DataString semantic_id_val;

	/** mapping object <-> array list*/
	Object[] $fix_array;

	/** mapping object <-> array list*/
	String[] $fix_array_names;

	/**
	 * The key names this object, not a column; value compares it with "alarm" to choose alarm
	 * tooltip text over table formatting.
	 */
	public DataMeasVal(String key) {
		super(key);
		resetData();
	}

	/** getter/setter/get method for storage_id*/
	public DataLong getObjStorage_id() {
		// Returns the live value object held in the arrays, so changes made through it show up in
		// toArray and getData until the next resetData.
		return storage_id_val;
	}
	/** setter method for storage_id*/
	public void setStorage_id(long v) {
		// Setters change the value inside the existing object rather than replacing it, which
		// keeps the array entries pointing at the same objects.
		storage_id_val.setValue(v);
	}
	/** get method for storage_id*/
	public long storage_id() {
		return storage_id_val.getValue();
	}

	/** getter/setter/get method for meas_tag_id*/
	public DataLong getObjMeas_tag_id() {
		return meas_tag_id_val;
	}
	/** setter method for meas_tag_id*/
	public void setMeas_tag_id(long v) {
		meas_tag_id_val.setValue(v);
	}
	/** get method for meas_tag_id*/
	public long meas_tag_id() {
		return meas_tag_id_val.getValue();
	}

	/** getter/setter/get method for meas_line_id*/
	public DataLong getObjMeas_line_id() {
		return meas_line_id_val;
	}
	/** setter method for meas_line_id*/
	public void setMeas_line_id(long v) {
		meas_line_id_val.setValue(v);
	}
	/** get method for meas_line_id*/
	public long meas_line_id() {
		return meas_line_id_val.getValue();
	}

	/** getter/setter/get method for org_value*/
	public DataDouble getObjOrg_value() {
		return org_value_val;
	}
	/** setter method for org_value*/
	public void setOrg_value(double v) {
		org_value_val.setValue(v);
	}
	/** get method for org_value*/
	public double org_value() {
		return org_value_val.getValue();
	}

	/** getter/setter/get method for org_unit*/
	public DataString getObjOrg_unit() {
		return org_unit_val;
	}
	/** setter method for org_unit*/
	public void setOrg_unit(String v) {
		org_unit_val.setValue(v);
	}
	/** get method for org_unit*/
	public String org_unit() {
		return org_unit_val.getValue();
	}

	/** getter/setter/get method for time_stamp*/
	public DataTime getObjTime_stamp() {
		return time_stamp_val;
	}
	/** setter method for time_stamp*/
	public void setTime_stamp(Time v) {
		time_stamp_val.setValue(v);
	}
	/** get method for time_stamp*/
	public Time time_stamp() {
		return time_stamp_val.getValue();
	}

	/** getter/setter/get method for acq_type*/
	public DataString getObjAcq_type() {
		return acq_type_val;
	}
	/** setter method for acq_type*/
	public void setAcq_type(String v) {
		acq_type_val.setValue(v);
	}
	/** get method for acq_type*/
	public String acq_type() {
		return acq_type_val.getValue();
	}

	/** getter/setter/get method for err_flag*/
	public DataLong getObjErr_flag() {
		return err_flag_val;
	}
	/** setter method for err_flag*/
	public void setErr_flag(long v) {
		err_flag_val.setValue(v);
	}
	/** get method for err_flag*/
	public long err_flag() {
		return err_flag_val.getValue();
	}

	/** getter/setter/get method for norm_value*/
	public DataDouble getObjNorm_value() {
		return norm_value_val;
	}
	/** setter method for norm_value*/
	public void setNorm_value(double v) {
		norm_value_val.setValue(v);
	}
	/** get method for norm_value*/
	public double norm_value() {
		return norm_value_val.getValue();
	}

	/** getter/setter/get method for norm_unit*/
	public DataString getObjNorm_unit() {
		return norm_unit_val;
	}
	/** setter method for norm_unit*/
	public void setNorm_unit(String v) {
		norm_unit_val.setValue(v);
	}
	/** get method for norm_unit*/
	public String norm_unit() {
		return norm_unit_val.getValue();
	}

	/** getter/setter/get method for semantic_id*/
	public DataString getObjSemantic_id() {
		return semantic_id_val;
	}
	/** setter method for semantic_id*/
	public void setSemantic_id(String v) {
		semantic_id_val.setValue(v);
	}
	/** get method for semantic_id*/
	public String semantic_id() {
		return semantic_id_val.getValue();
	}

	/**
	 * Returns the internal array itself in the column order fixed by resetData;
	 * createTableDescription builds its column list in this order.
	 */
	public Object[] toArray() {
		return $fix_array;
	}

	/**
	 * Replaces every value object with a new one at its default, so objects handed out earlier by
	 * the getObj methods, getData or toArray no longer belong to this record.
	 */
	public void resetData() {
		storage_id_val = new DataLong(FIELD_STORAGE_ID);
		storage_id_val.setValue(0);
		meas_tag_id_val = new DataLong(FIELD_MEAS_TAG_ID);
		meas_tag_id_val.setValue(0);
		meas_line_id_val = new DataLong(FIELD_MEAS_LINE_ID);
		meas_line_id_val.setValue(0);
		org_value_val = new DataDouble(FIELD_ORG_VALUE);
		// org_value starts as NaN while norm_value starts at 0, so an unset measured value reads
		// as not a number but an unset normalized value reads as zero.
		org_value_val.setValue(Double.NaN);
		org_unit_val = new DataString(FIELD_ORG_UNIT);
		org_unit_val.setValue("");
		time_stamp_val = new DataTime(FIELD_TIME_STAMP);
		// new Time(0) is zero milliseconds from the epoch, used as the default stamp.
		time_stamp_val.setValue(new Time(0));
		acq_type_val = new DataString(FIELD_ACQ_TYPE);
		acq_type_val.setValue("");
		err_flag_val = new DataLong(FIELD_ERR_FLAG);
		err_flag_val.setValue(0);
		norm_value_val = new DataDouble(FIELD_NORM_VALUE);
		norm_value_val.setValue(0);
		norm_unit_val = new DataString(FIELD_NORM_UNIT);
		norm_unit_val.setValue("");
		semantic_id_val = new DataString(FIELD_SEMANTIC_ID);
		semantic_id_val.setValue("");

		// array_names below must be at least as long as this array, since addData loops over this
		// array's length while indexing the names array.
		Object[] array = {
				storage_id_val, 
				meas_tag_id_val, 
				meas_line_id_val, 
				org_value_val, 
				org_unit_val, 
				time_stamp_val, 
				acq_type_val, 
				err_flag_val, 
				norm_value_val, 
				norm_unit_val, 
				semantic_id_val, 
		};

		String[] array_names = {
				FIELD_STORAGE_ID, 
				FIELD_MEAS_TAG_ID, 
				FIELD_MEAS_LINE_ID, 
				FIELD_ORG_VALUE, 
				FIELD_ORG_UNIT, 
				FIELD_TIME_STAMP, 
				FIELD_ACQ_TYPE, 
				FIELD_ERR_FLAG, 
				FIELD_NORM_VALUE, 
				FIELD_NORM_UNIT, 
				FIELD_SEMANTIC_ID, 
		};

		$fix_array = array;
		$fix_array_names = array_names;

	}

	/**
	 * Copies the value of an incoming object into the field whose column name equals its key; the
	 * incoming object itself is not stored. For key "org_unit" the loop reaches the index holding
	 * FIELD_ORG_UNIT, casts to DataString, copies and returns. A key that matches no column leaves
	 * the record unchanged. A value of the wrong class throws ClassCastException, which is logged;
	 * the loop then goes on, but no later index matches, so the field keeps its old value.
	 */
	public void addData(IData value) {
		for(int i=0;i<$fix_array.length;i++) {
			try {
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("storage_id"))) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("meas_tag_id"))) {
					DataLong new_data = (DataLong) value;
					meas_tag_id_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("meas_line_id"))) {
					DataLong new_data = (DataLong) value;
					meas_line_id_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("org_value"))) {
					DataDouble new_data = (DataDouble) value;
					org_value_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("org_unit"))) {
					DataString new_data = (DataString) value;
					org_unit_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("time_stamp"))) {
					DataTime new_data = (DataTime) value;
					time_stamp_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("acq_type"))) {
					DataString new_data = (DataString) value;
					acq_type_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("err_flag"))) {
					DataLong new_data = (DataLong) value;
					err_flag_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("norm_value"))) {
					DataDouble new_data = (DataDouble) value;
					norm_value_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("norm_unit"))) {
					DataString new_data = (DataString) value;
					norm_unit_val.setValue(new_data.getValue());
					return;
				}
				if(($fix_array_names[i].equals(value.key()))&&(value.key().equals("semantic_id"))) {
					DataString new_data = (DataString) value;
					semantic_id_val.setValue(new_data.getValue());
					return;
				}
			}
			catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}

	}

	/**
	 * Always eleven, the number of columns, whatever values have been set.
	 */
	public int size() {
		return $fix_array.length;
	}

	/**
	 * Linear search by key over the value objects; returns the live object, or null when no column
	 * has that key.
	 */
	public IData getData(Object key) {
		for(int i=0;i<$fix_array.length;i++) {
			if($fix_array[i]==null) {continue;}
			if(((IData)$fix_array[i]).key().equals(key)) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	/**
	 * The record as a whole has no SQL value: an empty string is returned and setSqlValue discards
	 * its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {

	}

	/**
	 * Uses the non-short-circuit & so every field's check runs even after one has failed; the
	 * result is true only if all eleven pass.
	 */
	public boolean check() {
		boolean result = true;
		for(int i=0;i<$fix_array.length;i++) {
			IData d = (IData)$fix_array[i];
			result = (d.check())&result;
		}
		return result;
	}

	/**
	 * When the key is "alarm", builds a newline-separated list of the native tooltip texts for the
	 * alarm keys the unit calculator reports. For two alarms the result is the first tooltip, a
	 * line break, then the second tooltip; there is no trailing break because the separator is
	 * added only before entries after the first. Any other key is rendered by the table formatter.
	 */
	public String value() {
		if(key().equals("alarm")) {
			Object[] alArr =  SingletonIUnitCalculator.getNormAlarmKeys(this).toArray();
			StringBuffer res = new StringBuffer("");
			for(int i=0;i<alArr.length;i++) {
				IData alarm = (IData)alArr[i];
				if(i>0) {
					res.append("\n");
				}
				res.append(SingletonIDataLanguage.getNative("alarms", alarm.key(), "tooltip"));
			}
			return res.toString();
		}
		return SingletonITableFormatter.formatString(this);
	}

	/**
	 * Builds the table description: one item per non-list value object in array order, a
	 * single-column index on meas_line_id, two combined indexes and one unique combined index. The
	 * result is then registered with DataFactory under this class's full name.
	 */
	public ITableDescription createTableDescription() {
		String table_comment = null;
		
		HashMap<String,String> column_comments = new HashMap<String,String>();

		table_comment = "A measure val.";
	    column_comments.put("meas_line_id", "The id of the associated measure line.");
	    column_comments.put("storage_id", "Unique identifier for a column in all tables.");
	    column_comments.put("semantic_id", "The semantic id of the measure tag.");
	    column_comments.put("norm_value", "The normalized value.");
	    column_comments.put("acq_type", "Type of Acquisition: Normal (Empty) or Due Date (H)");
	    column_comments.put("err_flag", "Error flag");
	    column_comments.put("meas_tag_id", "The id of the associated measure tag.");
	    column_comments.put("norm_unit", "The normalized unit.");
	    column_comments.put("org_value", "The measure value.");
	    column_comments.put("time_stamp", "The time of the measurement.");
	    column_comments.put("org_unit", "The unit of the measured value.");
		
		DataMetaTableDescription new_table = new DataMetaTableDescription(TABLE_NAME);
		// The table comment is attached only when present and non-empty.
		if((table_comment!=null)&&(!table_comment.isEmpty())) {
			Vector<String> cmts = new Vector<String>();
			cmts.add(table_comment);
			new_table.setComments(cmts);
		}
		IData data = null;
		Object[] ob = toArray();
		for(int i=0;i<ob.length;i++) {
			if(ob[i]==null) {continue;}
			data = (IData) ob[i];
			if(data instanceof IDataList) {continue;}
			// The column type is the simple class name: obnonix.data.base.DataDouble gives
			// DataDouble. With no dot, lastIndexOf returns -1 and substring(0) keeps the whole
			// name.
			String strClass = data.getClass().getName();
			int n = strClass.lastIndexOf('.');
			insertFieldIntoTable(new_table, data, column_comments, strClass.substring(n+1));
		}
		
		// The index is named idxMLID and its value is the column it covers.
		DataString str_idxMLID = new DataString("idxMLID");
		str_idxMLID.setValue(DataMeasVal.FIELD_MEAS_LINE_ID);
		new_table.index().addData(str_idxMLID);

		// write combined index fields
		DataTableDescriptionCombined combined = null;
		combined = new DataTableDescriptionCombined("combined");
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_SEMANTIC_ID));
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_MEAS_TAG_ID));
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_TIME_STAMP));
		new_table.combined().addData(combined);
		
		combined = new DataTableDescriptionCombined("combined3");
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_SEMANTIC_ID));
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_MEAS_LINE_ID));
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_TIME_STAMP));
		combined.part().addData(new DataVoid(DataMeasVal.FIELD_NORM_VALUE));
		new_table.combined().addData(combined);

		// write unique combined index fields
		DataTableDescriptionCombinedUniq combined_uniq = null;
		// Declares meas_tag_id, time_stamp and acq_type unique together, so a tag may have only
		// one row per time stamp and acquisition type.
		combined_uniq = new DataTableDescriptionCombinedUniq("uniq");
		combined_uniq.part().addData(new DataVoid(DataMeasVal.FIELD_MEAS_TAG_ID));
		combined_uniq.part().addData(new DataVoid(DataMeasVal.FIELD_TIME_STAMP));
		combined_uniq.part().addData(new DataVoid(DataMeasVal.FIELD_ACQ_TYPE));
		new_table.combined_uniq().addData(combined_uniq);

		new_table.setBase_class("DataMeasVal");
		// Registration uses the runtime class name, so a subclass registers under its own name
		// while the base class set above stays DataMeasVal.
		DataFactory.registerItemCreatorForClass(getClass().getName(), new_table);
		return new_table;
	}

	/**
	 * Builds the column item for one value object. storage_id is marked unique, and semantic_id,
	 * meas_tag_id, meas_line_id and time_stamp are marked required. The comment from the map is
	 * attached when present and non-empty. An item whose key or type is null is dropped without
	 * being added.
	 */
	private void insertFieldIntoTable(DataMetaTableDescription new_table, IData data, HashMap<String,String> column_comments, String data_type) {
		
		DataTableItemDescription itemDesc = new DataTableItemDescription(data.key());
		itemDesc.setType(data_type);
		itemDesc.setKey(data.key());
		if((itemDesc.key()==null)||(itemDesc.type()==null)) {return;}
		
		if(itemDesc.key().equals(FIELD_STORAGE_ID)) {
			itemDesc.setUniq(true);
		}

		if(itemDesc.key().equals(FIELD_SEMANTIC_ID)) {
			itemDesc.setRequired(true);
		}
		if(itemDesc.key().equals(FIELD_MEAS_TAG_ID)) {
			itemDesc.setRequired(true);
		}
		if(itemDesc.key().equals(FIELD_MEAS_LINE_ID)) {
			itemDesc.setRequired(true);
		}
		if(itemDesc.key().equals(FIELD_TIME_STAMP)) {
			itemDesc.setRequired(true);
		}

        String comment = column_comments.get(itemDesc.key());
        if((comment!=null)&&(!comment.isEmpty())) {
			Vector<String> cmts = new Vector<String>();
			cmts.add(comment);
			itemDesc.setComments(cmts);
        }

        new_table.item().addData(itemDesc);
		
	}

}
