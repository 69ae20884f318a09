/*
 * Holds a storage id, an operand list and a pattern string as keyed data objects, exposed through
 * typed accessors and through the generic list view of getData, toArray, size, check and value.
 * The constructor calls resetData, which fills every slot: 0, an empty list and an empty string.
 * setOperand rekeys its argument and routes it through addData, which swaps the reference in both
 * the typed field and the fields array. The storage id and the pattern are written into their
 * existing holders.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLFilterLike extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterLike.class);

	public DataSQLFilterLike(String key) {
		super(key);
		resetData();
	}
    
	public DataLong getObjStorage_id() {
		return storage_id_val;
	}
	
	public void setStorage_id( long v) {
		storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}
	
	public IDataList getObjOperand() {
		return operand_val;
	}

	/**
	 * The argument is rekeyed so addData matches it to the operand slot, and the list object
	 * itself becomes the field.
	 */
	public void setOperand(IDataList obj) {
		obj.setKey("operand");
        addData(obj);
	}
	
	public IDataList operand() {
		return operand_val;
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
	

	/**
	 * Returns the internal array itself, so writes into it change what getData, check and value
	 * see.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * Rebuilding both arrays in the same order keeps each object aligned with its name. Holders
	 * handed out earlier by the getObj methods are detached.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		operand_val = new DataNodeList("operand");
		pattern_val = new DataString("pattern");
		pattern_val.setValue("");
		Object [] array= { storage_id_val, operand_val, pattern_val};
		String [] array_names = {"storage_id", "operand", "pattern"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; list fields are replaced by the given object
	public void addData(IData value) {
		// A value applies only when its key is one of the three slot names. An unknown key, or a
		// value of the wrong type (its cast failure is caught and logged), changes nothing.
		// Example: a DataString keyed pattern holding "a%" makes pattern() return "a%" while the
		// holder stays the same.
		for (int i=0; i<fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id") ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("operand") ) {
					IDataList new_data = (IDataList)value;
					operand_val = new_data;
					fields[i] = new_data;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("pattern") ) {
					DataString new_data = (DataString)value;
					pattern_val.setValue(new_data.getValue());
					return;
				}
			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}


	public int size() {
		return fields.length;
	}

	/**
	 * Matches on the key each stored object reports, not on fieldNames, and returns null when
	 * nothing matches.
	 */
	public IData getData(Object key) {
		for (int i=0; i<fields.length; i++) {
			if(fields[i] != null && ((IData)fields[i]).key().equals(key)){
				return (IData)fields[i];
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
	 * No null guard is needed: resetData fills every slot, and addData never stores null. Every
	 * field's check runs, because & does not stop at a false.
	 */
	public boolean check() {
		boolean result = true;
		for (int i=0; i<fields.length; i++) {
			IData d = (IData)fields[i];
			result = d.check() & result;
		}
		return result;
	}

	/**
	 * Each of the three fields adds its value followed by two spaces, trailing spaces included.
	 */
	public String value() {
		String value = "";
		for (int i=0; i<fields.length; i++) {
			IData d = (IData)fields[i];
			if(d != null)
				value = value + d.value()+"  ";
		}
		return value;
	}
	

	DataLong storage_id_val;
	IDataList operand_val;
	DataString pattern_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
