/*
 * Holds the settings of an editable measurement-value table with a time range: a storage id, an
 * optional layout, a page size, an acquisition type, a used-tags list, start and end values, and a
 * doDate flag. resetData creates defaulted holders and lists them in fixArray, alongside matching
 * names in fixArrayNames. addData finds the slot by key, copying scalar values into the existing
 * holders and replacing the list or layout outright. The same array drives size, getData, check
 * and value.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;

import org.apache.log4j.Logger;

/**
 * Adds the timeable configuration contract to the plain strategy and list interfaces, exposing
 * start, end and doDate.
 */
public class DataTSMeasValEdit extends DataImpl implements
		ITableStrategyConfig, IDataList, ITimeableTableStrategyConfig {

	/**
	 * Used only to log exceptions caught in addData.
	 */
	static Logger logger = LoggerMngr.getLogger(DataTSMeasValEdit.class);

	DataLong storage_id_val;
	DataTableLayout layout_config_val;
	DataInt page_size_val;
	DataString acq_type_val;
	IDataList used_tags_val;
	/**
	 * Like the other scalar holders, start, end and doDate keep their identity across addData and
	 * are replaced only by resetData.
	 */
	DataLong start_val;
	DataLong end_val;
	DataBoolean doDate_val;
	/**
	 * Slot i of fixArray pairs with the name at fixArrayNames[i], and addData depends on that
	 * pairing.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	public DataTSMeasValEdit(String key) {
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

	public DataTableLayout getObjLayout_config() {
		return layout_config_val;
	}

	public void setLayout_config(DataTableLayout obj) {
		// The key is set before addData because the slot is chosen by key, and any other key would
		// leave the layout unset.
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

	public DataLong getObjStart() {
		return start_val;
	}

	public void setStart(long v) {
		// Writes the holder directly, so a DataLong taken earlier from getObjStart sees the new
		// value.
		start_val.setValue(v);
	}

	public long start() {
		return start_val.getValue();
	}

	public DataLong getObjEnd() {
		return end_val;
	}

	public void setEnd(long v) {
		end_val.setValue(v);
	}

	public long end() {
		return end_val.getValue();
	}

	public DataBoolean getObjDoDate() {
		return doDate_val;
	}

	public void setDoDate(boolean v) {
		doDate_val.setValue(v);
	}

	public boolean doDate() {
		return doDate_val.getValue();
	}

	/**
	 * Returns the internal array itself, so changes made through it bypass the typed fields.
	 */
	public Object[] toArray() {
		return fixArray;
	}

	public void resetData() {
		// All holders are rebuilt on each call, which detaches any holder fetched earlier.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);

		layout_config_val = null;

		page_size_val = new DataInt("page_size");
		page_size_val.setValue(50);

		acq_type_val = new DataString("acq_type");
		acq_type_val.setValue("*");

		used_tags_val = new DataNodeSetKey("used_tags");

		start_val = new DataLong("start");
		// Start and end both default to -1, and doDate defaults to false.
		start_val.setValue(-1);

		end_val = new DataLong("end");
		end_val.setValue(-1);

		doDate_val = new DataBoolean("doDate");
		doDate_val.setValue(false);

		// The names in array_names must follow this order exactly.
		Object[] array = { storage_id_val, layout_config_val, page_size_val,
				acq_type_val, used_tags_val, start_val, end_val, doDate_val };
		String[] array_names = { "storage_id", "layout_config", "page_size",
				"acq_type", "used_tags", "start", "end", "doDate" };
		fixArray = array;
		fixArrayNames = array_names;
	}

	// Scalar entries copy the value into the existing holder; list and layout entries replace the slot.
	public void addData(IData value) {
		// Only the index whose name equals the key can match. For example, a DataLong keyed "end"
		// has its value copied into end_val at index 6. Unknown or null keys leave everything
		// unchanged.
		for (int i = 0; i < fixArray.length; i++)
			try {
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("layout_config")) {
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
						&& value.key().equals("used_tags")) {
					IDataList new_data = (IDataList) value;
					used_tags_val = new_data;
					fixArray[i] = new_data;
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("start")) {
					// A non-DataLong under "start" fails this cast. The catch logs it and no later
					// slot matches, so start is left as it was.
					DataLong new_data = (DataLong) value;
					start_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("end")) {
					DataLong new_data = (DataLong) value;
					end_val.setValue(new_data.getValue());
					return;
				}
				if (fixArrayNames[i].equals(value.key())
						&& value.key().equals("doDate")) {
					DataBoolean new_data = (DataBoolean) value;
					doDate_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				// Only the message is logged and nothing is rethrown, so a rejected entry goes
				// unreported to the caller.
				logger.error(tr.getMessage());
			}
	}

	/**
	 * Always 8, counting the layout slot even when it is null.
	 */
	public int size() {
		return fixArray.length;
	}

	/**
	 * Matches each entry's own key and skips null slots, so "layout_config" before a layout is
	 * set, or any unknown key, returns null.
	 */
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++)
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key))
				return (IData) fixArray[i];

		return null;
	}

	/**
	 * Returns an empty string, and setSqlValue ignores its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		// The result is the AND of the checks of all non-null entries, and the non-short-circuit &
		// means every one of them is checked.
		boolean result = true;
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null)
				result = d.check() & result;
		}

		return result;
	}

	public String value() {
		// Appends each non-null entry's value plus two spaces, so values P and Q give "P  Q  ".
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}
}
