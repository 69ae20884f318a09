/*
 * Holds one activity-log row as seven typed value holders (storage id, time stamp, user group,
 * machine, action, description, status) and describes the matching "act_log" table. resetData
 * builds the holders and two parallel arrays, fields and fieldNames, in one shared order. toArray,
 * getData, check, value and createTableDescription all walk fields in that order. addData copies
 * an incoming value into the holder with the same key, so holder objects keep their identity until
 * the next resetData. createTableDescription turns each holder into a column description and
 * registers the result with DataFactory.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.database.IDataTableData;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DataTableActivityLog extends DataImpl implements IDataList,
		IDataTableData {

	static Logger logger = LoggerMngr.getLogger(DataTableActivityLog.class);

	public static final String TABLE_NAME = "act_log";
	public static final String FIELD_STORAGE_ID = "storage_id";
	public static final String FIELD_TIME_STAMP = "time_stamp";
	public static final String FIELD_USER_GROUP = "user_group";
	public static final String FIELD_MACHINE = "machine";
	public static final String FIELD_ACTION = "action";
	public static final String FIELD_DESC = "desc";
	public static final String FIELD_STATUS = "status";

	DataLong storage_id_val;
	DataTime time_stamp_val;
	DataLong user_group_val;
	DataString machine_val;
	DataString action_val;
	DataString desc_val;
	DataString status_val;

	/**
	 * Holders in column order; fieldNames[i] is the key of fields[i], and addData relies on the
	 * two arrays staying aligned.
	 */
	Object[] fields;
	String fieldNames[];

	/**
	 * resetData must run here because every accessor dereferences the holders it creates.
	 */
	public DataTableActivityLog(String key) {
		super(key);
		resetData();
	}

	@Override
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	@Override
	public void setStorage_id(long v) {
		// Sets the value inside the existing holder, so a DataLong obtained earlier from
		// getObjStorage_id sees the change.
		storage_id_val.setValue(new Long(v));
	}

	@Override
	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataTime getObjTime_stamp() {
		return time_stamp_val;
	}

	public void setTime_stamp(Time v) {
		time_stamp_val.setValue(v);
	}

	public Time time_stamp() {
		return time_stamp_val.getValue();
	}

	public DataLong getObjUser_group() {
		return user_group_val;
	}

	public void setUser_group(long v) {
		user_group_val.setValue(new Long(v));
	}

	public long user_group() {
		return user_group_val.getValue();
	}

	public DataString getObjMachine() {
		return machine_val;
	}

	public void setMachine(String v) {
		machine_val.setValue(v);
	}

	public String machine() {
		return machine_val.getValue();
	}

	public DataString getObjAction() {
		return action_val;
	}

	public void setAction(String v) {
		action_val.setValue(v);
	}

	public String action() {
		return action_val.getValue();
	}

	public DataString getObjDesc() {
		return desc_val;
	}

	public void setDesc(String v) {
		desc_val.setValue(v);
	}

	public String desc() {
		return desc_val.getValue();
	}

	public DataString getObjStatus() {
		return status_val;
	}

	public void setStatus(String v) {
		status_val.setValue(v);
	}

	public String status() {
		return status_val.getValue();
	}

	@Override
	public Object[] toArray() {
		return fields;
	}

	@Override
	public void resetData() {
		// Replaces every holder with a new object, so holders fetched earlier through the getObj
		// accessors are no longer part of this row.
		storage_id_val = new DataLong(FIELD_STORAGE_ID);

		storage_id_val.setValue(new Long(0));

		time_stamp_val = new DataTime(FIELD_TIME_STAMP);

		// The default time is new Time(0), zero milliseconds after the Java epoch.
		time_stamp_val.setValue(new Time(0));

		user_group_val = new DataLong(FIELD_USER_GROUP);

		user_group_val.setValue(new Long(0));

		machine_val = new DataString(FIELD_MACHINE);

		machine_val.setValue(new String(""));

		action_val = new DataString(FIELD_ACTION);

		// Action defaults to the string "0", while machine, description and status default to
		// empty strings.
		action_val.setValue(new String("0"));

		desc_val = new DataString(FIELD_DESC);

		desc_val.setValue(new String(""));

		status_val = new DataString(FIELD_STATUS);

		status_val.setValue(new String(""));

		// This order fixes the column order in createTableDescription and the order of parts in
		// value().
		Object[] array = { storage_id_val, time_stamp_val, user_group_val,
				machine_val, action_val, desc_val, status_val };

		String[] array_names = { FIELD_STORAGE_ID, FIELD_TIME_STAMP,
				FIELD_USER_GROUP, FIELD_MACHINE, FIELD_ACTION, FIELD_DESC,
				FIELD_STATUS };

		fields = array;

		fieldNames = array_names;
	}

	@Override
	public void addData(IData value) {
		// Scans the names for one equal to the incoming key and returns on the first match; a key
		// matching no field is ignored without logging.
		for (int i = 0; i < fields.length; i++) {
			// A value whose key matches but whose class differs, e.g. a DataString keyed
			// "storage_id", fails its cast; the Throwable is logged and the loop moves on, leaving
			// the field unchanged.
			try {
				if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_STORAGE_ID)) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_TIME_STAMP)) {
					DataTime new_data = (DataTime) value;
					time_stamp_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_USER_GROUP)) {
					DataLong new_data = (DataLong) value;
					user_group_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_MACHINE)) {
					DataString new_data = (DataString) value;
					machine_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_ACTION)) {
					DataString new_data = (DataString) value;
					action_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_DESC)) {
					DataString new_data = (DataString) value;
					desc_val.setValue(new_data.getValue());
					return;
				} else if (fieldNames[i].equals(value.key())
						&& value.key().equals(FIELD_STATUS)) {
					DataString new_data = (DataString) value;
					status_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return fields.length;
	}

	@Override
	public IData getData(Object key) {
		// Matches against each holder's own key rather than fieldNames and returns the holder
		// itself, so changes to it change this row; null when nothing matches.
		for (int i = 0; i < fields.length; i++) {
			if ((fields[i] != null) && (((IData) fields[i]).key().equals(key))) {
				return ((IData) fields[i]);
			}
		}

		return null;
	}

	@Override
	public Object sqlValue() {
		// Always a new empty string, whatever the field values; setSqlValue below ignores its
		// argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value) {
	}

	@Override
	public boolean check() {
		boolean result = true;

		for (int i = 0; i < fields.length; i++) {
			IData d = (IData) fields[i];

			// The non-short-circuit & makes every field's check run even after one has failed; the
			// result is true only if all pass.
			result = d.check() & result;
		}

		return result;
	}

	@Override
	public String value() {
		String value = "";

		for (int i = 0; i < fields.length; i++) {
			IData d = (IData) fields[i];

			if (d != null) {
				// Each value is followed by two spaces, so the result carries a trailing
				// separator, e.g. "a  b  " for two values.
				value += d.value() + "  ";
			}
		}

		return value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ITableDescription createTableDescription() {
		DataMetaTableDescription new_table;
		IData data;
		String table_comment = null;
		HashMap<String, String> column_comments = new HashMap<>();

		table_comment = "The activity logging table.";

		column_comments.put("desc", "The description of the log entry.");

		column_comments.put("user_group",
				"The storage id of the users group.");

		column_comments.put("storage_id",
				"Unique identifier for a column in all tables.");

		column_comments.put("status", "The status of the log entry.");

		column_comments.put("action", "The key of the action.");

		column_comments.put("machine", "The computer name of the user.");

		column_comments.put("time_stamp", "The time of the log entry.");

		// A new description is built on every call; nothing is cached in this object.
		new_table = new DataMetaTableDescription(TABLE_NAME);

		if (table_comment != null && !table_comment.isEmpty()) {
			Vector<String> cmts = new Vector<>();

			cmts.add(table_comment);

			new_table.setComments(cmts);
		}

		data = null;

		Object[] ob = toArray();

		// Columns are added in toArray order, and null slots and entries that are themselves
		// IDataList are skipped.
		for (int i = 0; i < ob.length; i++) {
			if (ob[i] != null) {
				data = (IData) ob[i];

				if (!(data instanceof IDataList)) {
					String strClass = data.getClass().getName();

					// Keeps only the simple class name as the column type, e.g.
					// "obnonix.data.base.DataLong" becomes "DataLong"; lastIndexOf returns -1
					// for an unqualified name, so substring(0) keeps it whole.
					int n = strClass.lastIndexOf('.');

					insertFieldIntoTable(new_table, data, column_comments,
							strClass.substring(n + 1));
				}
			}
		}

		new_table.setBase_class("DataTableActivityLog");

		// Registers under the fully qualified name of the runtime class, so a subclass would
		// register under its own name, not this one.
		DataFactory.registerItemCreatorForClass(
				getClass().getName(),
				new_table);

		return new_table;
	}

	/**
	 * Builds one column description from a holder. Key and type come from the holder, storage_id
	 * is marked unique, desc gets the Clob database type, and the other five columns are marked
	 * required. For machine_val this yields key "machine", type "DataString", required true and
	 * the comment "The computer name of the user."
	 */
	private void insertFieldIntoTable(DataMetaTableDescription new_table,
			IData data, HashMap<String, String> column_comments, String data_type) {
		DataTableItemDescription itemDesc;

		itemDesc = new DataTableItemDescription(data.key());

		itemDesc.setType(data_type);

		itemDesc.setKey(data.key());

		// Holders without a key or type are left out of the table entirely.
		if (itemDesc.key() != null && itemDesc.type() != null) {
			if (itemDesc.key().equals(FIELD_STORAGE_ID)) {
				itemDesc.setUniq(true);
			}

			if (itemDesc.key().equals(FIELD_DESC)) {
				itemDesc.setDb_type("Clob");
			}

			if (itemDesc.key().equals(FIELD_TIME_STAMP)) {
				itemDesc.setRequired(true);
			}

			if (itemDesc.key().equals(FIELD_USER_GROUP)) {
				itemDesc.setRequired(true);
			}

			if (itemDesc.key().equals(FIELD_MACHINE)) {
				itemDesc.setRequired(true);
			}

			if (itemDesc.key().equals(FIELD_ACTION)) {
				itemDesc.setRequired(true);
			}

			if (itemDesc.key().equals(FIELD_STATUS)) {
				itemDesc.setRequired(true);
			}

			// Looked up by column name; the map keys are literals that must stay equal to the
			// FIELD_ constants, or the column loses its comment.
			String comment = column_comments.get(itemDesc.key());

			if (comment != null && !comment.isEmpty()) {
				Vector<String> cmts = new Vector<>();

				cmts.add(comment);

				itemDesc.setComments(cmts);
			}

			new_table.item().addData(itemDesc);
		}
	}
}
