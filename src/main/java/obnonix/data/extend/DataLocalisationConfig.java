/*
 * Holds a storage id and two language-setting strings as a fixed set of named child values.
 * Generic code reaches them through the IDataList methods, and typed accessors reach them
 * directly. resetData builds the three holders and the parallel arrays of children and names.
 * addData copies an incoming value into the holder whose name matches its key. getData, check,
 * value and toArray all walk the same children array.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataLocalisationConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLocalisationConfig.class);

	DataLong storage_id_val;
	DataString basic_val;
	DataString extended_val;

	/**
	 * Children in fixed order. Index i here and index i in $fix_array_names describe the same
	 * field, and addData relies on that pairing.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataLocalisationConfig(String key) {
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

	// 包含基本的语言设置
	public DataString getObjBasic() {
		return basic_val;
	}

	public void setBasic(String v) {
		basic_val.setValue(v);
	}

	public String basic() {
		return basic_val.getValue();
	}

	// 包含扩展语言设置
	public DataString getObjExtended() {
		return extended_val;
	}

	public void setExtended(String v) {
		extended_val.setValue(v);
	}

	public String extended() {
		return extended_val.getValue();
	}

	@Override
	public Object[] toArray() {
		// Returns the internal array itself, so writes into it change what getData, check and
		// value see.
		return $fix_array;
	}

	@Override
	public void resetData() {
		// Runs from the constructor, so every holder exists before any accessor is used. Calling
		// it again makes new holders, so objects taken earlier from getObjBasic and the like stop
		// being part of this object.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		basic_val = new DataString("basic");
		basic_val.setValue("");
		extended_val = new DataString("extended");
		extended_val.setValue("");

		Object[]	items = { storage_id_val, basic_val, extended_val,      };

		String[] itemNames = { "storage_id", "basic", "extended" };

		$fix_array = items;
		$fix_array_names = itemNames;
	}

	@Override
	public void addData(IData value) {
		// Copies the incoming value into the existing holder rather than storing the passed
		// object, so references from the getObj accessors stay live. A key that names no child
		// leaves everything unchanged. A wrong type under a known key throws ClassCastException,
		// which is logged, and no later index matches.
		for ( int i = 0; i < $fix_array.length; ++i) {
			try {
				if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("basic")) {
					DataString new_data = (DataString) value;
					basic_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("extended")) {
					DataString new_data = (DataString) value;
					extended_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return $fix_array.length;
	}

	@Override
	public IData getData(Object key) {
		for ( int i = 0; i < $fix_array.length; ++i) {
			// Matches on each child's own key rather than on the names array, and returns null
			// when no child has that key.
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
			// Putting d.check() first means every child is checked even after one has failed. The
			// result is true only if all three pass.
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
				// Each child's text is followed by two spaces, so children reading a, b and c give
				// "a  b  c  " with a trailing gap.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}

}
