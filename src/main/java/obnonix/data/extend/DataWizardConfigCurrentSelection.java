/*
 * Wraps a single storage id in the same keyed-slot layout the larger records use, so generic code
 * can read and write it by the key "storage_id" through addData, getData, check and value.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigCurrentSelection extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardConfigCurrentSelection.class);

	DataLong storage_id_val;

	Object fixArray[];
	String fixArrayNames[];
	
	public DataWizardConfigCurrentSelection(String key) {
		super(key);
		resetData();
	}

	public DataLong getObjStorage_id() {
		return storage_id_val;
	}

	public void setStorage_id(long v) {
		this.storage_id_val.setValue(v);
	}
	
	public long storage_id() {
		return storage_id_val.getValue();
	}	
	

	public Object[] toArray() {
		return fixArray;
	}
	
	/**
	 * Replaces the holder, so earlier getObjStorage_id results no longer belong to this item.
	 */
	public void resetData() {
		
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		

		Object array[] = {
			storage_id_val
		} ;

		String array_names[] = {
			"storage_id"
		} ;	
		
		this.fixArray = array;
		this.fixArrayNames = array_names;
	}
	
	/**
	 * Only a value keyed "storage_id" is copied into the existing holder; any other key is ignored
	 * silently, and a non-DataLong with that key fails the cast and is only logged.
	 */
	public void addData(IData value) {
		for( int i = 0;i<this.fixArray.length; i++) {			
			try {
				if (fixArrayNames[i].equals(value.key()))
				if (value.key().equals("storage_id")) {
	
					DataLong new_data = (DataLong) value;			
					 this.storage_id_val.setValue(new_data.getValue());
					return;
				}
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
			} 
		}
	}
	
	public int size() {
		return this.fixArray.length;
	}
	
	public IData getData(Object key) {
		for( int i = 0;i<this.fixArray.length; i++) {
			if (this.fixArray[i] != null)
			if (((IData)this.fixArray[i]).key().equals(key))
				return (IData)this.fixArray[i];
		}
		return null;
	}
	
	/**
	 * No single stored value: reports an empty string and ignores any value set.
	 */
	public Object sqlValue() {
		return new String("");
	}
	
    public void setSqlValue(Object value) {
    }
    
	public boolean check() {
		boolean result = true;
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			result = d.check() & result;
		}
		return result;
	}
	
	/**
	 * With one slot the result is that holder's value plus two spaces.
	 */
	public String value() {
		String value = "";
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			if (d != null)
				value += d.value() +"  ";
		}
		return value;
	}
}
