/*
 * Holds a storage id and a list of messages as two named children. The id is copied into its
 * existing holder. The message list is swapped in by reference: setMessages renames the given list
 * to messages and passes it to addData, which replaces both messages_val and the matching slot of
 * the children array. The generic getData, check and value calls then reach the new list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class DataLogicResult extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLogicResult.class);

	DataLong storage_id_val;
	/**
	 * Begins as a DataNodeList from resetData, and later becomes the very list object passed to
	 * setMessages.
	 */
	IDataList messages_val;

	Object[] $fix_array;
	String[] $fix_array_names;

	public DataLogicResult(String key) {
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

	/* список сообщений */
	public IDataList getObjMessages() {
		return messages_val;
	}

	public void setMessages(IDataList obj) {
		// addData only matches the name messages, so the rename has to happen first. The caller's
		// list is renamed in place and kept, not copied.
		obj.setKey("messages");
		addData(obj);
	}

	public IDataList messages() {
		return messages_val;
	}

	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		// Each reset builds a fresh list keyed messages, so a list set earlier is no longer
		// referenced here.
		messages_val = new DataNodeList("messages");

		Object[]	items = { storage_id_val, messages_val,      };

		String[] itemNames = { "storage_id", "messages" };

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
						&& value.key().equals("messages")) {
					// Updating both the field and slot i keeps messages() and the generic methods
					// pointing at the same list. A value under messages that is not an IDataList
					// fails the cast, is logged, and leaves the old list unchanged.
					IDataList new_data = (IDataList) value;
					messages_val = new_data;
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
			// The list is checked even when the storage id failed, because d.check() runs before
			// result is read.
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
				// Produces the id text, two spaces, the list's value() text and two trailing
				// spaces.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}

}
