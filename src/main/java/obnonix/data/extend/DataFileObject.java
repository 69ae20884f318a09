/*
 * Holds a three-slot record made of a storage id, an object name and an optional wrapped object
 * reference, and exposes it both through typed accessors and through the generic IDataList
 * interface. The constructor calls resetData, which builds the parallel arrays fields and
 * fieldNames; every other method depends on both arrays. Typed setters and addData are the two
 * write paths. Scalar slots keep their holder and copy the incoming value into it, while the
 * reference slot is replaced by the caller's object. getData, check and value all walk the same
 * fields array.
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

@SuppressWarnings("all")
public class DataFileObject extends DataImpl implements  IDataList {

	static Logger  logger = LoggerMngr.getLogger(DataFileObject.class);

	/**
	 * Between resets these holders are only refilled, never replaced, so the entries in fields
	 * stay current without being rewritten.
	 */
	DataLong storage_id_val;
	DataString object_name_val;
	DataWrapper object_reference_val;

	Object[] fields;
	String[] fieldNames;

	public DataFileObject(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id(){
		return(storage_id_val);
	}

	public void setStorage_id(long v){
		storage_id_val.setValue(v);
	}

	public long storage_id(){
		return(storage_id_val.getValue());
	}

	public DataString getObjObject_name(){
		return(object_name_val);
	}

	public void setObject_name(String v){
		object_name_val.setValue(v);
	}

	public String object_name(){
		return(object_name_val.getValue());
	}

	public DataWrapper getObjObject_reference(){
		return(object_reference_val);
	}

	/**
	 * The caller's wrapper is renamed before addData because addData matches on the key. The
	 * caller's own object is then stored, not a copy, and a null argument throws at setKey.
	 */
	public void setObject_reference(DataWrapper obj){
		obj.setKey("object_reference");
		this.addData(obj);
	}

	public DataWrapper object_reference(){
		return(object_reference_val);
	}

	/**
	 * Returns the internal array itself, so writes into it change this record.
	 */
	public Object[] toArray() {
        return fields;
    }

    public void resetData() {

		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue((long)0);
		object_name_val = new DataString("object_name");
		object_name_val.setValue("");
		object_reference_val = null;
        // Index i here pairs with index i of fieldNames, and this order is what toArray exposes;
        // the reference slot starts null.
        Object[] fields = {storage_id_val, object_name_val, object_reference_val};
        String[] fieldNames = {"storage_id", "object_name", "object_reference"};
        this.fields = fields;
        this.fieldNames = fieldNames;
    }

    /**
     * Finds the slot whose name equals the value's key and updates it, returning on the first
     * match; an unknown key leaves the record unchanged. A value of the wrong type under a known
     * key throws ClassCastException, which is logged, and no later slot shares that name, so
     * nothing is stored.
     */
    public void addData(IData value) {
        for (int i = 0; i < this.fields.length; i++) {
            try {
				if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong) value;
					storage_id_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("object_name")) {
					DataString new_data = (DataString) value;
					object_name_val.setValue(new_data.getValue());
					return;
				
				} else if (this.fieldNames[i].equals(value.key()) && value.key().equals("object_reference")) {
					object_reference_val = (DataWrapper) value;
					this.fields[i] = object_reference_val;
					return;
				
				}
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 3, counting the reference slot even while it is null.
     */
    public int size() {
        return this.fields.length;
    }

    /**
     * Matches on each stored child's own key rather than on fieldNames, and skips null slots, so
     * "object_reference" returns null until it is set.
     */
    public IData getData(Object key) {
        for (int i = 0; i < this.fields.length; i++) {
            if (this.fields[i] != null && ((IData) this.fields[i]).key().equals(key)) {
                return (IData) this.fields[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
    	return new String("");
    };

    @Override
    public void setSqlValue(
    		Object value
    	) {
    };


	/* (non-Javadoc)
	 * @see obnonix.data.IData#check()
	 */
	@Override
	public boolean check() {
		// The non-short-circuit & lets every child's check run even after an earlier failure; null
		// slots count as passing.
		boolean result = true;
		for (int i = 0; i < this.fields.length; i++) {
        	IData d = (IData)fields[i];
        	if (d != null){
        		result = d.check() & result;
        	}
        }
		return result;
	}

	/* (non-Javadoc)
	 * @see obnonix.data.IData#value()
	 */
	@Override
	public String value() {
		// With the reference unset, the result is the storage id text, two spaces, the name, then
		// two more spaces.
		String value = "";
		for (int i = 0; i < this.fields.length; i++) {
        	IData d = (IData)fields[i];
        	if (d != null){
        		value += d.value() + "  ";
        	}
        }
		return value;
	}



}
