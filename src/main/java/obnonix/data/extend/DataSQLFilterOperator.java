/*
 * Holds a storage id, left and right expression wrappers and an operator string as four keyed data
 * objects, exposed through typed accessors and through the generic list view of getData, toArray,
 * size, check and value. The constructor calls resetData, which leaves left and right null and
 * sets the operator to an empty string. setLeft and setRight rekey their argument and route it
 * through addData. addData replaces the reference in both the typed field and the fields array,
 * while the storage id and the operator are written into their existing holders.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLFilter;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLFilterOperator extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterOperator.class);

	public DataSQLFilterOperator(String key) {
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
	
	public DataSQLExprWrapper getObjLeft() {
		return left_val;
	}

	/**
	 * The key is overwritten so addData places the wrapper in the left slot. The same wrapper
	 * object passed to setRight would be rekeyed to right.
	 */
	public void setLeft(DataSQLExprWrapper obj) {
		obj.setKey("left");
        addData(obj);
	}
	
	public DataSQLExprWrapper left() {
		return left_val;
	}
	
	public DataSQLExprWrapper getObjRight() {
		return right_val;
	}

	public void setRight(DataSQLExprWrapper obj) {
		obj.setKey("right");
        addData(obj);
	}
	
	public DataSQLExprWrapper right() {
		return right_val;
	}
	
	public DataString getObjOperator() {
		return operator_val;
	}
	
	/**
	 * Writes into the existing holder, so the fields array needs no update.
	 */
	public void setOperator(String v) {
		operator_val.setValue(v);
	}
	
	public String operator() {
		return operator_val.getValue();
	}
	

	/**
	 * Returns the internal array itself, with null left and right slots until they are set.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * Both arrays are rebuilt in one fixed order, which keeps each object aligned with its name
	 * across all four slots.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		left_val = null;
		right_val = null;
		operator_val = new DataString("operator");
		operator_val.setValue("");
		Object [] array= { storage_id_val, left_val, right_val, operator_val};
		String [] array_names = {"storage_id", "left", "right", "operator"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; expression fields are replaced by the given object
	public void addData(IData value) {
		// A value applies only when its key is storage_id, left, right or operator. Any other key,
		// or a failed cast (caught and logged), leaves all fields unchanged. Example: a DataString
		// keyed operator holding "=" makes operator() return "=" and keeps the same holder in the
		// array.
		for (int i=0; i<fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id") ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("left") ) {
					left_val = (DataSQLExprWrapper)value;
					fields[i] = left_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("right") ) {
					right_val = (DataSQLExprWrapper)value;
					fields[i] = right_val;
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("operator") ) {
					DataString new_data = (DataString)value;
					operator_val.setValue(new_data.getValue());
					return;
				}
			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}


	/**
	 * Always 4, whether or not left and right are set.
	 */
	public int size() {
		return fields.length;
	}

	/**
	 * Null slots are skipped, so getData("left") returns null until setLeft runs.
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
		for (int i=0; i<fields.length; i++) {
			// With left or right unset the entry is null and the filter is incomplete.
			IData d = (IData)fields[i];
			// Because && binds looser than &, this reads d != null && (d.check() & result). A null
			// slot makes result false, and it stays false for the rest of the loop.
			result = d != null && d.check() & result;
		}
		return result;
	}

	/**
	 * With left and right unset, only the storage id and the operator contribute, each followed by
	 * two spaces.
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
	DataSQLExprWrapper left_val;
	DataSQLExprWrapper right_val;
	DataString operator_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
