/*
 * Holds logging settings as ten named child values: a storage id, a file name, level, pattern,
 * rollover, a Ganymede on/off flag with host and port, and size and count limits for files.
 * resetData fills each holder with a default and lines the holders up with their names in two
 * parallel arrays. addData then routes an incoming value to the holder with the same name, and
 * copies its content in. The typed accessors read and write the same holders, so both paths always
 * see one shared state.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataLoggerConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLoggerConfig.class);

	DataLong storage_id_val;
	DataString file_val;
	DataString level_val;
	DataString pattern_val;
	DataString rollover_val;
	/**
	 * The only boolean child. addData expects a DataBoolean under this key, and any other type is
	 * rejected by the cast.
	 */
	DataBoolean enableGanymede_val;
	DataString ganymedeHost_val;
	/**
	 * Port is kept as text, like maxFileSize and maxFileCount. Nothing in this class converts or
	 * range-checks these strings.
	 */
	DataString ganymedePort_val;
	DataString maxFileSize_val;
	DataString maxFileCount_val;

	/**
	 * Parallel to $fix_array_names. Both arrays are replaced together in resetData and never
	 * resized elsewhere in this class.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataLoggerConfig(String key) {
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

	public DataString getObjFile() {
		return file_val;
	}

	public void setFile(String v) {
		file_val.setValue(v);
	}

	public String file() {
		return file_val.getValue();
	}

	public DataString getObjLevel() {
		return level_val;
	}

	public void setLevel(String v) {
		level_val.setValue(v);
	}

	public String level() {
		return level_val.getValue();
	}

	public DataString getObjPattern() {
		return pattern_val;
	}

	public void setPattern(String v) {
		pattern_val.setValue(v);
	}

	public String pattern() {
		return pattern_val.getValue();
	}

	public DataString getObjRollover() {
		return rollover_val;
	}

	public void setRollover(String v) {
		rollover_val.setValue(v);
	}

	public String rollover() {
		return rollover_val.getValue();
	}

	public DataBoolean getObjEnableGanymede() {
		return enableGanymede_val;
	}

	public void setEnableGanymede(boolean v) {
		// Changes the existing holder in place, so a DataBoolean obtained earlier from
		// getObjEnableGanymede reflects the new flag.
		enableGanymede_val.setValue(v);
	}

	public boolean enableGanymede() {
		return enableGanymede_val.getValue();
	}

	public DataString getObjGanymedeHost() {
		return ganymedeHost_val;
	}

	public void setGanymedeHost(String v) {
		ganymedeHost_val.setValue(v);
	}

	public String ganymedeHost() {
		return ganymedeHost_val.getValue();
	}

	public DataString getObjGanymedePort() {
		return ganymedePort_val;
	}

	public void setGanymedePort(String v) {
		ganymedePort_val.setValue(v);
	}

	public String ganymedePort() {
		return ganymedePort_val.getValue();
	}

	public DataString getObjMaxFileSize() {
		return maxFileSize_val;
	}

	public void setMaxFileSize(String v) {
		maxFileSize_val.setValue(v);
	}

	public String maxFileSize() {
		return maxFileSize_val.getValue();
	}

	public DataString getObjMaxFileCount() {
		return maxFileCount_val;
	}

	public void setMaxFileCount(String v) {
		maxFileCount_val.setValue(v);
	}

	public String maxFileCount() {
		return maxFileCount_val.getValue();
	}

	@Override
	public Object[] toArray() {
		// Returns the live internal array, not a copy.
		return $fix_array;
	}

	@Override
	public void resetData() {
		// Defaults are file default.log, level ALL, rollover dayly, Ganymede output off with host
		// localhost and port 4445, and maxFileCount 4. The pattern and maxFileSize default to
		// empty strings. New holders are created each time, so earlier getObj references are
		// detached.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		file_val = new DataString("file");
		file_val.setValue("default.log");
		level_val = new DataString("level");
		level_val.setValue("ALL");
		pattern_val = new DataString("pattern");
		pattern_val.setValue("");
		rollover_val = new DataString("rollover");
		rollover_val.setValue("dayly");
		enableGanymede_val = new DataBoolean("enableGanymede");
		enableGanymede_val.setValue(false);
		ganymedeHost_val = new DataString("ganymedeHost");
		ganymedeHost_val.setValue("localhost");
		ganymedePort_val = new DataString("ganymedePort");
		ganymedePort_val.setValue("4445");
		maxFileSize_val = new DataString("maxFileSize");
		maxFileSize_val.setValue("");
		maxFileCount_val = new DataString("maxFileCount");
		maxFileCount_val.setValue("4");

		// Ten children. This order must match itemNames below, since addData pairs names and
		// holders by index.
		Object[]	items = { storage_id_val, file_val, level_val,
				pattern_val, rollover_val, enableGanymede_val,
				ganymedeHost_val, ganymedePort_val, maxFileSize_val,
				maxFileCount_val,      };

		String[] itemNames = { "storage_id", "file", "level", "pattern",
				"rollover", "enableGanymede", "ganymedeHost",
				"ganymedePort", "maxFileSize", "maxFileCount" };

		$fix_array = items;
		$fix_array_names = itemNames;
	}

	@Override
	public void addData(IData value) {
		// Walks the names until one equals the incoming key, then casts and copies into the
		// matching holder. For example, a DataBoolean keyed enableGanymede matches at i = 5 and
		// its flag is copied into enableGanymede_val. An unknown key runs the loop to the end and
		// changes nothing.
		for ( int i = 0; i < $fix_array.length; ++i) {
			try {
				if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("file")) {
					DataString new_data = (DataString) value;
					file_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("level")) {
					DataString new_data = (DataString) value;
					level_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("pattern")) {
					DataString new_data = (DataString) value;
					pattern_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("rollover")) {
					DataString new_data = (DataString) value;
					rollover_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("enableGanymede")) {
					DataBoolean new_data = (DataBoolean) value;
					enableGanymede_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("ganymedeHost")) {
					DataString new_data = (DataString) value;
					ganymedeHost_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("ganymedePort")) {
					DataString new_data = (DataString) value;
					ganymedePort_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("maxFileSize")) {
					DataString new_data = (DataString) value;
					maxFileSize_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("maxFileCount")) {
					DataString new_data = (DataString) value;
					maxFileCount_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				// A DataString sent under enableGanymede fails its cast and lands here. The
				// message is logged and the loop continues, but no other name matches, so the flag
				// keeps its old value.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		// Always 10, the fixed child count, whatever the values are.
		return $fix_array.length;
	}

	@Override
	public IData getData(Object key) {
		for ( int i = 0; i < $fix_array.length; ++i) {
			// Searches by each child's key() and returns the holder object itself, or null when no
			// key matches.
			if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key)) {
				return (IData) $fix_array[i];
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
		for ( int i = 0; i < $fix_array.length; ++i) {
			IData d = (IData) $fix_array[i];
			// With d.check() evaluated first, all ten children are checked even after a failure.
			// Only an all-true run returns true.
			result = (d.check() && result); // сначала проверка потом
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for ( int i = 0; i < $fix_array.length; ++i) {
			IData d = (IData) $fix_array[i];
			if (d != null) {
				// Joins each child's value() followed by two spaces, in the fixed order from
				// storage_id through maxFileCount.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}

}
