/*
 * Holds a fixed record of three named values, a long storage id and two strings, as an IDataList.
 * Each value is kept both in its own field and in a position-matched array, so lookup, check and
 * value can walk them by index. resetData builds the value objects and the name array together, so
 * name index i always belongs to object index i. addData copies an incoming value into the
 * matching existing object by key instead of replacing it, so objects handed out by the getObj
 * accessors stay attached to the record.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExecutionPlan extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataExecutionPlan.class);
		
	public DataExecutionPlan(String key) {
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

	//______________________ operation ------------------------->
	DataString operation_val;	
	public DataString getObjOperation() {
		return operation_val;
	}

	public void setOperation(String v) {
		operation_val.setValue(v);
	}

	public String operation() {
		return operation_val.getValue();
	}

	//______________________ expression ------------------------->
	DataString expression_val;	
	public DataString getObjExpression() {
		return expression_val;
	}

	public void setExpression(String v) {
		expression_val.setValue(v);
	}

	public String expression() {
		return expression_val.getValue();
	}

	//______________________ ------------------------->

	Object [] $fix_array;
	String [] $fix_array_names;

	public Object [] toArray() {
		return $fix_array;
	}

	/**
	 * Replaces all three value objects with new defaults (0 and empty strings) and rebuilds both
	 * arrays; objects obtained earlier through getObj accessors are no longer part of this record
	 * after a reset.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
		operation_val = new DataString("operation");
		operation_val.setValue("");
		expression_val = new DataString("expression");
		expression_val.setValue("");
		
		Object [] array = new Object[] { storage_id_val, operation_val, expression_val, };
		String [] array_names = new String[] { "storage_id", "operation", "expression", };

		$fix_array = array;
		$fix_array_names = array_names;
	}

	public void addData(IData value) {
		 // The key alone picks the slot; if a matching key carries the wrong type the cast throws,
		 // the error is logged and the loop moves on, so nothing changes. An unknown key falls
		 // through every entry and is ignored without a log entry, and a null value throws on each
		 // pass and is logged once per entry.
		 for (int i = 0; i < $fix_array.length; i++) {
			try {
				if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("operation")) {
					DataString new_data = (DataString) value;
					operation_val.setValue(new_data.getValue());
					return;
				}

				if ($fix_array_names[i].equals(value.key()) && value.key().equals("expression")) {
					DataString new_data = (DataString) value;
					expression_val.setValue(new_data.getValue());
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

	/**
	 * Linear search over the current objects' own keys; returns null when none matches.
	 */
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

	/**
	 * The record as a whole has no single SQL value, so this returns an empty string and
	 * setSqlValue ignores its argument.
	 */
	public Object sqlValue() {
		return new String("");
	}

	public void setSqlValue(Object value) {
	}

	/**
	 * Uses &= so every entry's check still runs after one fails; the result is true only if all
	 * three pass.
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
	 * Appends each entry's value followed by two spaces, so values a, b, c give "a  b  c  " with a
	 * trailing separator.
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
