/*
 * Holds a storage id, a context class name and a list of strategies as three named children. The
 * scalar fields are updated in place, like the other config holders. The strategy list is instead
 * replaced by reference: setStrat renames the given list to strat and passes it to addData, which
 * swaps it into both strat_val and the children array. After that, getData, check, value and
 * toArray all see the new list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataLogicComposeConfig extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLogicComposeConfig.class);

	DataLong storage_id_val;
	DataString context_class_val;
	/**
	 * Starts as a DataNodeList from resetData, and after setStrat it is the caller's own list
	 * object.
	 */
	IDataList strat_val;

	Object[] $fix_array;
	String[] $fix_array_names;

	public DataLogicComposeConfig(String key) {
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

	public DataString getObjContext_class() {
		return context_class_val;
	}

	public void setContext_class(String v) {
		context_class_val.setValue(v);
	}

	public String context_class() {
		return context_class_val.getValue();
	}

	/* список стратегий */
	public IDataList getObjStrat() {
		return strat_val;
	}

	public void setStrat(IDataList obj) {
		// The rename must come before addData, because addData only matches the name strat. The
		// caller's list is renamed in place and stored as-is, so later changes to it show here.
		obj.setKey("strat");
		addData(obj);
	}

	public IDataList strat() {
		return strat_val;
	}

	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		context_class_val = new DataString("context_class");
		// Defaults are context class text Object and a fresh DataNodeList keyed strat. Any list
		// set before a reset is dropped.
		context_class_val.setValue("Object");
		strat_val = new DataNodeList("strat");

		Object[]	items = { storage_id_val, context_class_val, strat_val,      };

		String[] itemNames = { "storage_id", "context_class", "strat" };

		$fix_array = items;
		$fix_array_names = itemNames;
	}

	@Override
	public void addData(IData value) {
		for ( int i = 0; i < $fix_array.length; ++i) {
			try {
				if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("context_class")) {
					DataString new_data = (DataString) value;
					context_class_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("strat")) {
					// Both the field and slot i must change. Updating only strat_val would leave
					// toArray, getData, check and value on the old list. A value under key strat
					// that is not an IDataList fails the cast, is logged, and leaves the old list
					// in place.
					IDataList new_data = (IDataList) value;
					strat_val = new_data;
					$fix_array[i] = new_data;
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
			// d.check() runs first, so the strategy list is checked even if an earlier child
			// failed.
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
				// The list's own value() text is placed between the scalar texts, each followed by
				// two spaces.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}

}
