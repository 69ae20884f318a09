/*
 * Holds a fixed record of a long storage id, two strings and a wrapped result as an IDataList,
 * each kept in a field and in a position-matched array used by getData, check and value. addData
 * updates the id and strings in place when it receives a value with their key, but swaps the
 * result for the incoming wrapper object in both the field and the array slot. setResult renames
 * its argument to "result" before passing it to addData, so a wrapper with any previous key ends
 * up in the result slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExecutionProxyItem extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExecutionProxyItem.class);
		
	public DataExecutionProxyItem(String key) {
		super(key);
		resetData();
	}

	//______________________ storage_id ------------------------->
	DataLong storage_id_val;	
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		storage_id_val.setValue(v);
	}

	public long storage_id() {
		return storage_id_val.getValue();
	}

	//______________________ formel ------------------------->
	DataString formel_val;	
	public DataString getObjFormel() {
		return formel_val;
	}

	public void setFormel(String v) {
		formel_val.setValue(v);
	}

	public String formel() {
		return formel_val.getValue();
	}

	//______________________ useCase ------------------------->
	DataString useCase_val;	
	public DataString getObjUseCase() {
		return useCase_val;
	}

	public void setUseCase(String v) {
		useCase_val.setValue(v);
	}

	public String useCase() {
		return useCase_val.getValue();
	}

	//______________________ result ------------------------->
	DataWrapper result_val;	
	public DataWrapper getObjResult() {
		return result_val;
	}

	/**
	 * Changes the key of the caller's own object, and that same object becomes result_val, so
	 * later changes through either reference are shared.
	 */
	public void setResult(DataWrapper obj) {
		obj.setKey("result");
		addData(obj);
	}

	public DataWrapper result() {
		return result_val;
	}

	//______________________ ------------------------->

	Object [] $fix_array;
	String [] $fix_array_names;

	public Object [] toArray() {
		return $fix_array;
	}

	/**
	 * The result slot starts as an empty wrapper rather than null, so check and value can call
	 * into every entry right after construction.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		formel_val = new DataString("formel");
		formel_val.setValue("");
		useCase_val = new DataString("useCase");
		useCase_val.setValue("");
		result_val = new DataWrapper("result");
		
		Object [] array = new Object[] { storage_id_val, formel_val, useCase_val, result_val, };
		String [] array_names = new String[] { "storage_id", "formel", "useCase", "result", };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * Matching is by key only; a wrong-typed value under a known key is logged and ignored, and an
	 * unknown key is ignored silently.
	 */
	public void addData(IData value) {
		 for (int i = 0; i < $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("formel")) {
					DataString new_data = (DataString) value;
					formel_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("useCase")) {
					DataString new_data = (DataString) value;
					useCase_val.setValue(new_data.getValue());
					return;
				}

				// Unlike the other keys, the result is replaced by reference; the array slot
				// (index 3) must be updated as well, or getData, check and value would keep seeing
				// the old wrapper.
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("result")) {
					DataWrapper new_data = (DataWrapper) value;
					result_val = new_data;
					$fix_array[i] = result_val;
					return;
				}

			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		 }
	}

	public int size() {
		return $fix_array.length;
	}

	public IData getData(Object key) {
		 for (int i = 0; i < $fix_array.length; i++) {
			if ($fix_array[i] == null)
				continue;
			if (((IData) $fix_array[i]).key().equals(key)) {
				return (IData) $fix_array[i];
			}
		 }
		 return null;
	}

	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	/**
	 * Calls check on every slot without a null test; all four slots are non-null because resetData
	 * fills them and addData only stores an object it has already called key() on.
	 */
	public boolean check() {
		boolean result = true;
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			result &= d.check();
		}
		return result;
	}

	/**
	 * Joins each entry's value with two trailing spaces, so a, b, c, d gives "a  b  c  d  ".
	 */
	public String value () {
		String value = "";
		for (int i = 0; i < $fix_array.length; i++) {
			IData d = (IData) $fix_array[i];
			if (d != null)
				value += d.value() + "  ";
		}
		return value;
	}

}
