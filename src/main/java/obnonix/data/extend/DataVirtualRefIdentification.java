/*
 * Holds a four-value record: a storage_id long plus the target_meter, target_semantic and
 * formula_part strings. It follows the same pattern of fresh wrappers and parallel arrays from
 * resetData, value copying in addData and live-wrapper lookup in getData. It builds no table
 * description. The keys are written as string literals, so they appear in resetData, in the names
 * array and in addData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataVirtualRefIdentification  extends DataImpl implements IDataList {
	
	static Logger logger = LoggerMngr.getLogger(DataVirtualRefIdentification.class);
	
	DataLong			storage_id_val;
	DataString			target_meter_val;
	DataString			target_semantic_val;
	DataString			formula_part_val;
		
	/**
	 * Column order here is storage_id, target_meter, target_semantic, formula_part; check and
	 * value walk it in that order.
	 */
	Object[] $fix_array;
	String[] $fix_array_names;

	public DataVirtualRefIdentification(String key) {
		super(key);
		// Wrapper fields are null until resetData runs.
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
	
	public DataString getObjTarget_meter() {
		return target_meter_val;
	}
	
	public void setTarget_meter(String v) {
		target_meter_val.setValue(v);
	}
	
	public String target_meter() {
		return target_meter_val.getValue();
	}
	
	public DataString getObjTarget_semantic() {
		return target_semantic_val;
	}
	
	public void setTarget_semantic(String v) {
		target_semantic_val.setValue(v);
	}
	
	public String target_semantic() {
		return target_semantic_val.getValue();
	}
	
	public DataString getObjFormula_part() {
		return formula_part_val;
	}
	
	public void setFormula_part(String v) {
		formula_part_val.setValue(v);
	}
	
	public String formula_part() {
		return formula_part_val.getValue();
	}
	
	
	public Object[] toArray() {
		return $fix_array;
	}

	/**
	 * A key changed in only one place makes addData or getData miss that field, so each literal
	 * must match in the wrapper constructor, array_names and addData. Every call replaces the
	 * wrappers, so references taken earlier go stale.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		target_meter_val = new DataString("target_meter");
		target_meter_val.setValue("");
		target_semantic_val = new DataString("target_semantic");
		target_semantic_val.setValue("");
		formula_part_val = new DataString("formula_part");
		formula_part_val.setValue("");
		Object[] array = {
				storage_id_val,
				target_meter_val,
				target_semantic_val,
				formula_part_val
		};
		String[] array_names = {
				"storage_id",
				"target_meter",
				"target_semantic",
				"formula_part"
		};
		$fix_array = array;
		$fix_array_names = array_names;
	}

	/**
	 * Example: a DataString keyed "formula_part" matches at index 3, and its text is copied into
	 * formula_part_val. A wrong wrapper type throws ClassCastException, which is logged, and
	 * nothing changes. A null value is logged once for each of the four passes.
	 */
	public void addData(IData value) {
		for(int i=0; i<$fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("target_meter")) {
					DataString new_data = (DataString)value;
					target_meter_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("target_semantic")) {
					DataString new_data = (DataString)value;
					target_semantic_val.setValue(new_data.getValue());
					break;
				}
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("formula_part")) {
					DataString new_data = (DataString)value;
					formula_part_val.setValue(new_data.getValue());
					break;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}

	public int size() {
		return $fix_array.length;
	}

	/**
	 * Returns the live wrapper, or null for an unknown key.
	 */
	public IData getData(Object key) {
		for(int i=0; i<$fix_array.length; i++) {
			if ($fix_array[i]!=null && ((IData)$fix_array[i]).key().equals(key))
				return (IData)$fix_array[i];
		}
		return null;
	}

	/**
	 * The record as a whole yields an empty SQL value, and setSqlValue discards its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	public boolean check() {
		boolean result = true;
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			// The non-short-circuit & runs all four checks and is true only if every one passes.
			result = d.check() & result;
		}
		return result;
	}


	/**
	 * Joins each value followed by two spaces, in array order.
	 */
	public String value() {
		String value = "";
		for(int i=0; i<$fix_array.length; i++) {
			IData d = (IData)$fix_array[i];
			if (d!=null)
				value = value + d.value() + "  ";
		}
		return value;
	}
	
}
