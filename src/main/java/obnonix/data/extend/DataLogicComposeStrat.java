/*
 * Holds a storage id plus a class name and a method name as three named children, kept in parallel
 * arrays of holders and names. resetData creates the holders with zero and empty-string values.
 * addData copies an incoming value into the holder whose name equals its key. The typed accessors
 * and the generic IDataList methods share these same holders.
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
public class DataLogicComposeStrat extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLogicComposeStrat.class);

	DataLong storage_id_val;
	DataString class_name_val;
	DataString method_name_val;

	/**
	 * Index i here and index i in $fix_array_names describe the same field. Keep both arrays in
	 * the same order when adding a field.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataLogicComposeStrat(String key) {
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

	public DataString getObjClass_name() {
		return class_name_val;
	}

	public void setClass_name(String v) {
		// Sets the text inside the existing holder rather than replacing it, so getObjClass_name
		// references stay valid.
		class_name_val.setValue(v);
	}

	public String class_name() {
		return class_name_val.getValue();
	}

	public DataString getObjMethod_name() {
		return method_name_val;
	}

	public void setMethod_name(String v) {
		method_name_val.setValue(v);
	}

	public String method_name() {
		return method_name_val.getValue();
	}

	@Override
	public Object[] toArray() {
		// Returns the internal array, not a copy.
		return $fix_array;
	}

	@Override
	public void resetData() {
		// Called from the constructor, so accessors never meet a null holder. A later call swaps
		// in new holders and detaches earlier getObj references.
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		class_name_val = new DataString("class_name");
		class_name_val.setValue("");
		method_name_val = new DataString("method_name");
		method_name_val.setValue("");

		Object[]	items = { storage_id_val, class_name_val,
				method_name_val,      };

		String[] itemNames = { "storage_id", "class_name", "method_name" };

		$fix_array = items;
		$fix_array_names = itemNames;
	}

	@Override
	public void addData(IData value) {
		// Copies content, not the object, into the matching holder and returns at the first name
		// match. For example, a DataString keyed method_name matches at i = 2. An unknown key
		// changes nothing, and a wrong type is caught by the cast, logged, and ignored.
		for ( int i = 0; i < $fix_array.length; ++i) {
			try {
				if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("class_name")) {
					DataString new_data = (DataString) value;
					class_name_val.setValue(new_data.getValue());
					return;
				} else if ($fix_array_names[i].equals(value.key())
						&& value.key().equals("method_name")) {
					DataString new_data = (DataString) value;
					method_name_val.setValue(new_data.getValue());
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
			// Compares the requested key with each child's key() and returns null when none match.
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
			// d.check() is evaluated before result, so all three children are checked. The result
			// is true only if every one passes.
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
				// Texts are joined in the order storage id, class name, method name, each followed
				// by two spaces.
				value = value + d.value() + "  ";
			}
		}
		return value;
	}

}
