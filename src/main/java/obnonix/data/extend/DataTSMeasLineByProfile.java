/*
 * Holds nine named table-strategy settings for a measurement line by profile: a storage id, an
 * optional table layout, a page size, an acquisition type and five tag lists. resetData creates a
 * default holder for each setting and builds two parallel arrays, fixArray with the holders and
 * fixArrayNames with their keys, in the same order. addData and the list and layout setters route
 * an incoming entry to its slot by key, while the scalar setters write straight into the existing
 * holders. size, getData, check and value all walk fixArray and skip the layout slot while it is
 * null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;

import org.apache.log4j.Logger;

/**
 * Serves both as a strategy configuration and as a keyed list of its own settings, so one instance
 * satisfies both interfaces.
 */
public class DataTSMeasLineByProfile extends DataImpl implements
		ITableStrategyConfig, IDataList {

	/**
	 * Shared by all instances and used only to record exceptions caught in addData.
	 */
	static Logger logger = LoggerMngr.getLogger(DataTSMeasLineByProfile.class);

	/**
	 * The scalar holders keep their identity until resetData replaces them, because the setters
	 * and addData copy values into them.
	 */
	DataLong storage_id_val;
	/**
	 * Null until setLayout_config or addData supplies a layout keyed "layout_config".
	 */
	DataTableLayout layout_config_val;
	DataInt page_size_val;
	DataString acq_type_val;
	IDataList consumption_tags_val;
	IDataList used_tags_val;
	IDataList virtual_used_tags_val;
	IDataList virtual_consumption_tags_val;
	IDataList virtual_value_reader_val;
	/**
	 * Index i of fixArray holds the entry whose key is fixArrayNames[i], and addData depends on
	 * this pairing to find a slot.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	/**
	 * Because resetData runs here, every holder except the layout exists before any setter is
	 * called.
	 */
	public DataTSMeasLineByProfile(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		// The existing holder is updated in place, so a DataLong obtained earlier from
		// getObjStorage_id shows the new value.
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	public DataTableLayout getObjLayout_config() {
		return layout_config_val;
	}

	public void setLayout_config(DataTableLayout obj) {
		// The key is overwritten first because addData finds the slot by key, and an object
		// carrying any other key would be ignored.
		obj.setKey("layout_config");
		addData(obj);
	}

	public DataTableLayout layout_config() {
		return layout_config_val;
	}

	public DataInt getObjPage_size() {
		return page_size_val;
	}

	public void setPage_size(int v) {
		page_size_val.setValue(v);
	}

	public int page_size() {
		return page_size_val.getValue();
	}

	public DataString getObjAcq_type() {
		return acq_type_val;
	}

	public void setAcq_type(String v) {
		acq_type_val.setValue(v);
	}

	public String acq_type() {
		return acq_type_val.getValue();
	}

	public IDataList getObjConsumption_tags() {
		return consumption_tags_val;
	}

	public void setConsumption_tags(IDataList obj) {
		// The same key rule as setLayout_config applies, so whatever key the list had before is
		// replaced.
		obj.setKey("consumption_tags");
		addData(obj);
	}

	public IDataList consumption_tags() {
		return consumption_tags_val;
	}

	public IDataList getObjUsed_tags() {
		return used_tags_val;
	}

	public void setUsed_tags(IDataList obj) {
		obj.setKey("used_tags");
		addData(obj);
	}

	public IDataList used_tags() {
		return used_tags_val;
	}

	public IDataList getObjVirtual_used_tags() {
		return virtual_used_tags_val;
	}

	public void setVirtual_used_tags(IDataList obj) {
		obj.setKey("virtual_used_tags");
		addData(obj);
	}

	public IDataList virtual_used_tags() {
		return virtual_used_tags_val;
	}

	public IDataList getObjVirtual_consumption_tags() {
		return virtual_consumption_tags_val;
	}

	public void setVirtual_consumption_tags(IDataList obj) {
		obj.setKey("virtual_consumption_tags");
		addData(obj);
	}

	public IDataList virtual_consumption_tags() {
		return virtual_consumption_tags_val;
	}

	public IDataList getObjVirtual_value_reader() {
		return virtual_value_reader_val;
	}

	public void setVirtual_value_reader(IDataList obj) {
		obj.setKey("virtual_value_reader");
		addData(obj);
	}

	public IDataList virtual_value_reader() {
		return virtual_value_reader_val;
	}

	/**
	 * Returns the internal array itself, so writing into it changes the entries without updating
	 * the typed fields.
	 */
	public Object[] toArray() {
		return fixArray;
	}

	public void resetData() {
		// Every call builds new holders, so any holder fetched earlier through a getObj method is
		// no longer connected to this object.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		layout_config_val = null;

		page_size_val = new DataInt("page_size");
		// The defaults are storage id 0, page size 50 and acquisition type "*".
		page_size_val.setValue(50);

		acq_type_val = new DataString("acq_type");
		acq_type_val.setValue("*");

		// Each tag list starts as a new DataNodeSetKey keyed by its slot name, so getData can find
		// it by that name.
		consumption_tags_val = new DataNodeSetKey("consumption_tags");

		used_tags_val = new DataNodeSetKey("used_tags");

		virtual_used_tags_val = new DataNodeSetKey("virtual_used_tags");

		virtual_consumption_tags_val = new DataNodeSetKey(
				"virtual_consumption_tags");

		virtual_value_reader_val = new DataNodeSetKey("virtual_value_reader");

		// The order must match array_names below entry for entry.
		Object[] array = { storage_id_val, layout_config_val, page_size_val,
				acq_type_val, consumption_tags_val, used_tags_val,
				virtual_used_tags_val, virtual_consumption_tags_val,
				virtual_value_reader_val };
		String[] array_names = { "storage_id", "layout_config", "page_size",
				"acq_type", "consumption_tags", "used_tags",
				"virtual_used_tags", "virtual_consumption_tags",
				"virtual_value_reader" };
		fixArray = array;
		fixArrayNames = array_names;
	}

	// Scalar entries copy the value into the existing holder; list and layout entries replace the slot.
	public void addData(IData value) {
		// Only the index whose name equals the key can match. For a DataInt keyed "page_size",
		// indexes 0 and 1 are passed, its value is copied at index 2, and the method returns. A
		// key that names no slot runs through all nine slots and changes nothing.
		for (int i = 0; i < fixArray.length; i++)
			try {
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					// A known key on the wrong type throws ClassCastException here. The catch logs
					// it and the loop goes on, but no later index carries that key, so nothing
					// changes.
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("layout_config")) {
					// Replacing both the field and fixArray[i] keeps layout_config(), getData,
					// check and value in step.
					layout_config_val = (DataTableLayout) value;
					fixArray[i] = layout_config_val;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("page_size")) {
					DataInt new_data = (DataInt) value;
					page_size_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("acq_type")) {
					DataString new_data = (DataString) value;
					acq_type_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("consumption_tags")) {
					IDataList new_data = (IDataList) value;
					consumption_tags_val = new_data;
					fixArray[i] = new_data;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("used_tags")) {
					IDataList new_data = (IDataList) value;
					used_tags_val = new_data;
					fixArray[i] = new_data;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("virtual_used_tags")) {
					IDataList new_data = (IDataList) value;
					virtual_used_tags_val = new_data;
					fixArray[i] = new_data;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("virtual_consumption_tags")) {
					IDataList new_data = (IDataList) value;
					virtual_consumption_tags_val = new_data;
					fixArray[i] = new_data;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("virtual_value_reader")) {
					IDataList new_data = (IDataList) value;
					virtual_value_reader_val = new_data;
					fixArray[i] = new_data;
					return;
				}
			} catch (Throwable tr) {
				// Only the message is logged and nothing is rethrown, so the caller is not told
				// that the entry was rejected.
				logger.error(tr.getMessage());
			}
	}

	/**
	 * Counts slots, not set entries, so this is always 9, and it includes the layout slot while it
	 * is null.
	 */
	public int size() {
		return fixArray.length;
	}

	/**
	 * Matches on each entry's own key rather than on fixArrayNames. Null slots are skipped, so
	 * asking for "layout_config" before a layout is set returns null, as does any unknown key.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++)
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key))
				return (IData) fixArray[i];

		return null;
	}

	public Object sqlValue() {
		// Returns an empty string, and setSqlValue ignores its argument.
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		// Starts true so that the result is the AND of the checks of all non-null entries.
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			// The non-short-circuit & runs check() on every non-null entry even after one has failed.
			if (d != null)
				result = d.check() & result;
		}

		return result;
	}

	public String value() {
		// Each non-null entry's value is followed by two spaces, so entries valued A and B give "A
		// B  ", including the trailing spaces.
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}
}
