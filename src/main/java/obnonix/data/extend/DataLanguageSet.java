/*
 * Holds one composite record of a numeric storage id and two nested lists. Each member is reached
 * by name through the parallel fields and fieldNames arrays that resetData builds. Both list
 * setters rename the given list and pass it to addData, which copies a long into the existing
 * storage_id holder but swaps a new object into a list slot. getData, check, value and toArray all
 * read the same fields array, so they reflect any list swapped in.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This class is cover of database fields
 */

public class DataLanguageSet extends DataImpl implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataLanguageSet.class);
	
	DataLong storage_id_val;
	IDataList lang_item_val;
	IDataList dynamic_lang_item_val;
	
	/**
	 * Parallel to fieldNames: slot i holds the member whose key is fieldNames[i]. addData matches
	 * by name and writes replaced lists back by index, so both arrays need the same length and
	 * order.
	 */
	Object[] fields;
	String[] fieldNames;
	
    public DataLanguageSet(String key) {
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
	
	public IDataList getObjLang_item() {
		return lang_item_val;
	}
	
	/**
	 * Renames the passed list to lang_item so addData matches slot 1; that object itself becomes
	 * the stored list, and a reference taken earlier from getObjLang_item no longer belongs to
	 * this record.
	 */
	public void setLang_item(IDataList obj) {
	   obj.setKey("lang_item");
	   addData(obj);
	}
	
	public IDataList lang_item() {
		return lang_item_val;
	}
	
	public IDataList getObjDynamic_lang_item() {
		return dynamic_lang_item_val;
	}
	
	public void setDynamic_lang_item(IDataList obj) {
	   obj.setKey("dynamic_lang_item");
	   addData(obj);
	}
	
	public IDataList dynamic_lang_item() {
		return dynamic_lang_item_val;
	}
	
	public Object[] toArray() {
		return fields;
	}

    public void resetData() {
    	
    	storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0L);
						
    	lang_item_val = new DataNodeSetKey("lang_item");
    	dynamic_lang_item_val = new DataNodeSetKey("dynamic_lang_item");
    	
    	Object[] items = {
    			storage_id_val,
    			lang_item_val,
    			dynamic_lang_item_val
    	};

    	String[] names = {
    			"storage_id",
    			"lang_item",
    			"dynamic_lang_item"
    	};

    	fields = items;
    	fieldNames = names;
    }
    
    /**
     * Keys outside the three names match no slot and change nothing. A value of the wrong type
     * throws ClassCastException at the cast, which is caught and logged, leaving the slot as it
     * was. storage_id keeps its holder object, so earlier getObjStorage_id references still see
     * the new number.
     */
    public void addData(IData value) {
    	
    	for(int i=0; i<fields.length; i++) {
    		try {
    		if(fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
    			DataLong new_data = (DataLong) value;
    			storage_id_val.setValue(new_data.getValue());
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("lang_item")) {
    			IDataList new_data = (IDataList) value;
    			lang_item_val  = new_data;
    			fields[i]=new_data;
    			break;
        	}
    		if(fieldNames[i].equals(value.key()) && value.key().equals("dynamic_lang_item")) {
    			IDataList new_data = (IDataList) value;
    			dynamic_lang_item_val  = new_data;
    			fields[i]=new_data;
    			break;
        	}
    	} catch (Throwable tr) { logger.error(tr.getMessage()); }}
    }
    
	public int size() {
		return fields.length;
	}
	
	public IData getData(Object key) {
		
		for(int i=0; i<fields.length; i++) 
			if(fields[i]!=null && ((IData)fields[i]).key().equals(key))
				return (IData)fields[i];

		return null;
	}
	
    public Object sqlValue() {
    		return new String("");
    }
    
    public void setSqlValue(Object value) {
    }
    
	/**
	 * Uses &= rather than &&, so every field's check runs even after one fails.
	 */
	public boolean check() {
		boolean result = true;

		for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		result &= d.check();
    	}
    	
    	return result;
    }

    public String value() {
    	String value = "";
    	
    	// Each non-null slot adds its value followed by two spaces, so three slots give three
    	// parts and the result ends with two spaces.
    	for(int i=0; i<fields.length; i++) {
    		IData d = (IData)fields[i];
    		if(d!=null) value+=((IData)fields[i]).value()+"  ";
    	}
    	return value;
    }
}
