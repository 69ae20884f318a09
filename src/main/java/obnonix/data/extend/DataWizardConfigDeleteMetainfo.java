/*
 * Carries just a storage id inside the keyed-slot layout shared by the other records, letting
 * generic code set it with addData and read it back through getData, check or value by the key
 * "storage_id".
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataWizardConfigDeleteMetainfo extends DataImpl implements IDataList {
	static Logger logger = LoggerMngr.getLogger(DataWizardConfigDeleteMetainfo.class);

	DataLong storage_id_val;

	Object fixArray[];
	String fixArrayNames[];
	
	public DataWizardConfigDeleteMetainfo(String key) {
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
	 * A fresh holder starting at 0 is made each time, so a holder taken from getObjStorage_id
	 * earlier is detached afterwards.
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
	 * Copies the value of a "storage_id" entry into the existing holder, so getData keeps
	 * returning the same object; other keys change nothing, and a cast failure is logged by
	 * message alone.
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
	
	public Object sqlValue() {
		return new String("");
	}
	
    public void setSqlValue(Object value) {
    }
    
	/**
	 * & evaluates the single holder's check; no null guard is used, since resetData and addData
	 * leave the slot filled.
	 */
	public boolean check() {
		boolean result = true;
		for( int i = 0;i<this.fixArray.length; i++) {
			IData d = (IData) this.fixArray[i];
			result = d.check() & result;
		}
		return result;
	}
	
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
