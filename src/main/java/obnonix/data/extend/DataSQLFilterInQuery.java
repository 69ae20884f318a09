/*
 * Holds a storage id, an expression wrapper as operand and a sub-query list as keyed data objects,
 * exposed through typed accessors and through the generic list view of getData, toArray, size,
 * check and value. The constructor calls resetData, which leaves the operand null and the
 * sub-query an empty list. setOperand and setSub_query rekey their argument and hand it to
 * addData. addData replaces the reference in both the typed field and the fields array, while the
 * storage id value is copied into its existing holder.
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

public class DataSQLFilterInQuery extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterInQuery.class);

	public DataSQLFilterInQuery(String key) {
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
	
	public IDataList getObjSub_query() {
		return sub_query_val;
	}

	/**
	 * The sub-query here is any IDataList, and the passed list replaces the current one as a
	 * whole.
	 */
	public void setSub_query(IDataList obj) {
		obj.setKey("sub_query");
        addData(obj);
	}
	
	public IDataList sub_query() {
		return sub_query_val;
	}
	

	/**
	 * Returns the internal array itself, so writes into it bypass the typed references.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * Both arrays are rebuilt in one fixed order, which keeps each object aligned with its name.
	 * Holders handed out earlier are detached from this object.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		operand_val = null;
		sub_query_val = new DataNodeList("sub_query");
		Object [] array= { storage_id_val, operand_val, sub_query_val};
		String [] array_names = {"storage_id", "operand", "sub_query"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; object fields are replaced by the given object
	public void addData(IData value) {
		// A value applies only when its key is storage_id, operand or sub_query. Any other key, or
		// a cast failure (caught and logged), leaves all fields as they were. Example: a value
		// keyed sub_query replaces the empty default list, and getObjSub_query then returns that
		// same object.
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
				if (fieldNames[i].equals(value.key()) && value.key().equals("sub_query") ) {
					IDataList new_data = (IDataList)value;
					sub_query_val = new_data;
					fields[i] = new_data;
					return;
				}
			} catch(Throwable tr) {
				logger.error(tr.getMessage());
			}
		}
	}


	/**
	 * Always 3, including the operand slot while it is null.
	 */
	public int size() {
		return fields.length;
	}

	/**
	 * Skips null slots, so looking up operand returns null until it is set.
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
			// Until setOperand runs the operand entry is null and is skipped.
			IData d = (IData)fields[i];
			// The result is the AND of the checks of the fields that are set. Each of them runs
			// even after a false.
			if(d != null)
				result = d.check() & result;
		}
		return result;
	}

	/**
	 * A fresh object gives two segments, because the null operand is skipped. Each segment ends in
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
	DataSQLExprWrapper operand_val;
	IDataList sub_query_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
