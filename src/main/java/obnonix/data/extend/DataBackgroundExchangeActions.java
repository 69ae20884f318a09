/*
 * Holds background exchange settings as a fixed four-slot data object: a storage id, two boolean
 * flags and a list of imex_action entries. resetData sets the defaults (id 0,
 * automatic_finish_on_open true, show_on_start false, a new DataNodeList) and fills the aligned
 * fixArray/fixArrayNames arrays. Scalar slots are updated in place by copying values into the
 * existing wrappers. The list slot is replaced by reference through setImex_action or addData.
 * getData, check and value read whatever fixArray currently holds.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataBackgroundExchangeActions extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataBackgroundExchangeActions.class);

	/**
	 * The scalar wrappers are created once per resetData and are never replaced by addData.
	 */
	DataLong storage_id_val;
	DataBoolean automatic_finish_on_open_val;
	DataBoolean show_on_start_val;
	IDataList imex_action_val;
	Object[] fixArray;
	String[] fixArrayNames;

	public DataBackgroundExchangeActions(String key) {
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

	public DataBoolean getObjAutomatic_finish_on_open() {
		return automatic_finish_on_open_val;
	}

	public void setAutomatic_finish_on_open(boolean v) {
		automatic_finish_on_open_val.setValue(v);
	}

	public boolean automatic_finish_on_open() {
		return automatic_finish_on_open_val.getValue();
	}

	public DataBoolean getObjShow_on_start() {
		return show_on_start_val;
	}

	public void setShow_on_start(boolean v) {
		show_on_start_val.setValue(v);
	}

	public boolean show_on_start() {
		return show_on_start_val.getValue();
	}

	public IDataList getObjImex_action() {
		return imex_action_val;
	}

	/**
	 * Renames the passed list to imex_action before handing it to addData, which stores that same
	 * object in the field and in fixArray slot 3.
	 */
	public void setImex_action(IDataList obj) {
		obj.setKey("imex_action");
		this.addData(obj);
	}

	public IDataList imex_action() {
		return imex_action_val;
	}

	@Override
	public Object[] toArray() {
		return fixArray;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		automatic_finish_on_open_val = new DataBoolean("automatic_finish_on_open");
		// automatic_finish_on_open defaults to true and show_on_start to false, so a freshly built
		// or reset object already carries those values.
		automatic_finish_on_open_val.setValue(true);
		show_on_start_val = new DataBoolean("show_on_start");
		show_on_start_val.setValue(false);
		imex_action_val = new DataNodeList("imex_action");
		Object[] array = { storage_id_val, automatic_finish_on_open_val, show_on_start_val, imex_action_val };
		String[] array_names = { "storage_id", "automatic_finish_on_open", "show_on_start", "imex_action" };
		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		for (int i = 0; i < fixArray.length; i++) {
			try {
				if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("automatic_finish_on_open")) {
					// Copies the flag out of the incoming DataBoolean; the caller's object is not
					// kept, so changing it later has no effect here.
					DataBoolean new_data = (DataBoolean) value;
					automatic_finish_on_open_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("show_on_start")) {
					DataBoolean new_data = (DataBoolean) value;
					show_on_start_val.setValue(new_data.getValue());
					return;
				} else if (fixArrayNames[i].equals(value.key()) && value.key().equals("imex_action")) {
					// The list is taken by reference: later additions to the caller's list show up
					// in this object, and the DataNodeList made by resetData is dropped.
					IDataList new_data = (IDataList) value;
					imex_action_val = new_data;
					fixArray[i] = new_data;
					return;
				}
			} catch (Throwable tr) {
				// Cast failures, for example a DataLong under key show_on_start, are only logged;
				// the loop then runs on without any further match.
				logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i = 0; i < fixArray.length; i++) {
			// Returns the first slot whose own key equals key; for imex_action that is the key set
			// by setImex_action.
			if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
				return (IData) fixArray[i];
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
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			// Each slot's check runs and the results are ANDed, so one failing child makes the
			// whole object fail.
			result &= d.check();
		}
		return result;
	}

	@Override
	public String value() {
		String value = "";
		for (int i = 0; i < fixArray.length; i++) {
			IData d = (IData) fixArray[i];
			if (d != null) {
				value += d.value() + "  ";
			}
		}
		return value;
	}

}
