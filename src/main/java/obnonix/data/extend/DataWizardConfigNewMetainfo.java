/*
 * Stores a fixed record of three named fields (a numeric storage id, a spacer string and a nested
 * list) and exposes it through typed accessors and the generic keyed list interface. resetData
 * builds the holders and the parallel items and itemNames arrays. addData routes an incoming item
 * to a field by its key. getData, check, value and toArray all walk that one items array, so its
 * order is the field order.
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

public class DataWizardConfigNewMetainfo extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardConfigNewMetainfo.class);

	DataLong storage_id_val;

	DataString tree_spacer_val;

	IDataList tree_field_val;

	Object[] items;
	String[] itemNames;

	public DataWizardConfigNewMetainfo(String key) {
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

	public DataString getObjTree_spacer() {
		return tree_spacer_val;
	}

	public void setTree_spacer(String v) {
		tree_spacer_val.setValue(v);
	}

	public String tree_spacer() {
		return tree_spacer_val.getValue();
	}

	public IDataList getObjTree_field() {
		return tree_field_val;
	}

	/**
	 * The key is set to tree_field first because addData matches on key alone; the caller's object
	 * is renamed as a side effect.
	 */
	public void setTree_field(IDataList obj) {
		obj.setKey("tree_field");
		this.addData(obj);
	}

	public IDataList tree_field() {
		return tree_field_val;
	}

	@Override
	public Object[] toArray() {
		return items;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long) 0);
		tree_spacer_val = new DataString("tree_spacer");
		tree_spacer_val.setValue(" - ");
		tree_field_val = new DataNodeList("tree_field");
		// items and itemNames stay index-aligned, and addData relies on this when it writes a
		// replacement list back into items[i].
		Object[] array = { storage_id_val, tree_spacer_val, tree_field_val };
		String[] arrayNames = { "storage_id", "tree_spacer", "tree_field" };
		items = array;
		itemNames = arrayNames;
	}

	/**
	 * Scalar keys copy the value into the existing holder, so references taken earlier through
	 * getObj methods stay live, while tree_field swaps in the given list object itself. A key
	 * matching no name is ignored without any log entry.
	 */
	@Override
	public void addData(IData value) {
		for (int i = 0; i < items.length; i++) {
			try {
				if (itemNames[i].equals(value.key())) {

					if (value.key().equals("storage_id")) {
						DataLong newData = (DataLong) value;
						storage_id_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("tree_spacer")) {
						DataString newData = (DataString) value;
						tree_spacer_val.setValue(newData.getValue());
						return;
					}

					if (value.key().equals("tree_field")) {
						IDataList newData = (IDataList) value;
						tree_field_val = newData;
						items[i] = newData;
						return;
					}

				}

			} catch (Throwable tr) {
				DataWizardConfigNewMetainfo.logger.error(tr.getMessage());
			}
		}
	}

	@Override
	public int size() {
		return items.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				if (((IData) items[i]).key().equals(key)) {
					return (IData) items[i];
				}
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
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			result = d.check() & result;
		}
		return result;
	}

	@Override
	public String value() {
		String value = new String("");
		IData d;
		for (int i = 0; i < items.length; i++) {
			d = (IData) items[i];
			if (d != null)
				value = value + d.value() + "  ";
		}
		return value;
	}

}
