/*
 * Holds a storage id, a type string and a child list as three keyed data objects, reachable
 * through typed accessors and through the generic list view of getData, toArray, size, check and
 * value. The typed references and the fields array point at the same objects. The scalar setters
 * write into the shared holder. setChildren rekeys its argument and routes it through addData,
 * which swaps the reference in both places. The constructor runs resetData first, so the arrays
 * exist before any other call.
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

public class DataSQLFilterCompose extends DataImpl implements IDataList, IDataSQLFilter{
	
	static Logger logger = LoggerMngr.getLogger(DataSQLFilterCompose.class);

	public DataSQLFilterCompose(String key) {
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
	
	public DataString getObjType() {
		return type_val;
	}
	
	public void setType(String v) {
		type_val.setValue(v);
	}
	
	public String type() {
		return type_val.getValue();
	}
	
	public IDataList getObjChildren() {
		return children_val;
	}

	/**
	 * The argument's own key is overwritten so that addData matches it to the children slot. The
	 * list itself becomes the field, with no copy of its entries, and a null argument fails at
	 * setKey.
	 */
	public void setChildren(IDataList obj) {
		obj.setKey("children");
        addData(obj);
	}
	
	public IDataList children() {
		return children_val;
	}
	

	/**
	 * Returns the internal array itself, so writes into it change what getData, check and value
	 * see but not the typed references.
	 */
	public Object [] toArray () {
		return fields;
	}


	/**
	 * Builds fresh holders with defaults 0, empty string and an empty list, then rebuilds both
	 * arrays in the same order. Holders handed out earlier by the getObj methods are no longer
	 * part of this object.
	 */
	public void resetData() {
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		type_val = new DataString("type");
		type_val.setValue("");
		children_val = new DataNodeList("children");
		Object [] array= { storage_id_val, type_val, children_val};
		String [] array_names = {"storage_id", "type", "children"};
        fields = array;
        fieldNames = array_names;
	}

	// Scalar fields take over the new value; list fields are replaced by the given object
	public void addData(IData value) {
		// A value applies only when its key names one of the three slots. An unknown key, or a
		// value of the wrong type (its cast failure is caught and logged), leaves every field
		// unchanged. Example: a DataLong keyed storage_id holding 7 makes storage_id() return 7,
		// while getObjStorage_id() keeps returning the same holder.
		for (int i=0; i<fields.length; i++) {
			try {
				if (fieldNames[i].equals(value.key()) && value.key().equals("storage_id") ) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("type") ) {
					DataString new_data = (DataString)value;
					type_val.setValue(new_data.getValue());
					return;
				}
				if (fieldNames[i].equals(value.key()) && value.key().equals("children") ) {
					IDataList new_data = (IDataList)value;
					children_val = new_data;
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
	 * Compares against the key each stored object reports, not against fieldNames, and skips null
	 * slots. Returns null when nothing matches.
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
	 * Joins the value of each non-null field, each followed by two spaces, so the three fields
	 * give three segments and a trailing double space.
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
	DataString type_val;
	IDataList children_val;

    // Field objects and their keys, index-aligned
    Object [] fields;
    String [] fieldNames;
}
