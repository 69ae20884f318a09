/*
 * Holds a storage id, an expression wrapper as operand and a list of array entries as keyed data
 * objects, exposed through typed accessors and through the generic list view of getData, toArray,
 * size, check and value. The constructor calls resetData, after which the operand is null and the
 * array is an empty list. setOperand and setArray rekey their argument and route it through
 * addData. addData swaps the reference in both the typed field and the fields array, while the
 * storage id is copied into its existing holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLFilterInArray extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterInArray.class);

	public DataSQLFilterInArray(String key) {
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
	
	public DataSQLExprWrapper getObjOperand() {
		return operand_val;
	}

	public void setOperand(DataSQLExprWrapper obj) {
		obj.setKey("operand");
        addData(obj);
	}
	
	public DataSQLExprWrapper operand() {
		return operand_val;
	}
	
	public IDataList getObjArray() {
		return array_val;
	}

	/**
	 * The passed list replaces the current one as a whole, and entries of the old list are not
	 * merged into it.
	 */
	public void setArray(IDataList obj) {
		obj.setKey("array");
        addData(obj);
	}
	
	public IDataList array() {
		return array_val;
	}
	

	/**
	 * Returns the internal array itself, with a null operand slot until setOperand runs.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * Both arrays are rebuilt in the same order, so fields[i] is always the object named by
	 * fieldNames[i]. The null operand keeps its index.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		operand_val = null;
		array_val = new DataNodeList("array");
		Object [] array= { storage_id_val, operand_val, array_val};
		String [] array_names = {"storage_id", "operand", "array"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; object fields are replaced by the given object
	public void addData(IData value) {
		// Example: a DataLong keyed storage_id with value 3 makes storage_id() return 3. A value
		// keyed operand that is not a DataSQLExprWrapper fails its cast, which is logged, and the
		// operand stays as it was.
		for (int i=0; i<fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id") ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("operand") ) {
					operand_val = (DataSQLExprWrapper)value;
					fields[i] = operand_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("array") ) {
					IDataList new_data = (IDataList)value;
					array_val = new_data;
					fields[i] = new_data;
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
	 * Because null slots are skipped, getData("operand") returns null until an operand is set.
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
	
	
	public boolean check() {
		boolean result = true;
		// The result is the AND of the checks of the fields that are set. Each of them runs even
		// after a false.
		for (int i=0; i<fields.length; i++) {
			// With no operand set this entry is null and is skipped.
			IData d = (IData)fields[i];
			if(d != null)
				result = d.check() & result;
		}
		return result;
	}

	/**
	 * With no operand set, only two segments appear, each followed by two spaces.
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
	DataSQLExprWrapper operand_val;
	IDataList array_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
