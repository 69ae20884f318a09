/*
 * Holds a small settings record: a storage id plus a metainfo name and a field name, which default
 * to "meter" and "meter_number". resetData runs from the constructor and recreates the three
 * children with those defaults, lining them up with their names in $fix_array and
 * $fix_array_names. addData copies values arriving under a known key into the matching existing
 * child, so the array never changes after a reset and every slot stays non-null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataConsumptionThemeAdd extends DataImpl implements IDataList {
	//************************************************************************************************************
	//***** LOGGER																									**
	//************************************************************************************************************
	static Logger logger = LoggerMngr.getLogger(DataConsumptionThemeAdd.class);	
	
	DataLong storage_id_val;
	DataString metainfo_val;
	DataString field_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	public DataConsumptionThemeAdd(String key) {
		super(key);
		resetData();		
	}
	public DataLong getObjStorage_id() {return storage_id_val;}
	public void setStorage_id(long v) { storage_id_val.setValue(v);}
	public long storage_id() {return storage_id_val.getValue(); }

	public DataString getObjMetainfo() {return metainfo_val;}
	public void setMetainfo(String v) { metainfo_val.setValue(v);}
	public String metainfo() {return metainfo_val.getValue(); }

	public DataString getObjField() {return field_val;}
	public void setField(String v) { field_val.setValue(v);}
	public String field() {return field_val.getValue(); }

	
	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0);
		// These defaults return on every resetData, discarding values set since the last reset.
		metainfo_val = new DataString("metainfo"); metainfo_val.setValue("meter");
		field_val = new DataString("field"); field_val.setValue("meter_number");
		Object[] $array = { storage_id_val, metainfo_val, field_val }; 
		String $array_names[] = { "storage_id", "metainfo", "field" };
	       $fix_array = $array;
	       $fix_array_names = $array_names;
	}

	@Override
	public void addData(IData value) {
	        // A value counts only when its key equals the name at the same index, so a value keyed
	        // field updates field_val. A wrong type under that key is logged and ignored, and an
	        // unknown key changes nothing.
	        for (int i = 0; i < $fix_array.length; i++) {
	        	try {
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("storage_id") ) {
		                DataLong new_data = (DataLong)value; 
		                storage_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("metainfo") ) {
		                DataString new_data = (DataString)value; 
		                metainfo_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("field") ) {
		                DataString new_data = (DataString)value; 
		                field_val.setValue(new_data.getValue()); 
		                return;
		           }
	        	}catch (Throwable tr) {
	        		logger.error(tr.getMessage());
	        	}
	        }
 	}
 	
 	public int size() {
 		return $fix_array.length;
 	}

	public IData getData(Object key) {
		for ( int i = 0; i < $fix_array.length; i++ ) {
			if ( $fix_array[i] != null && ((IData)$fix_array[i]).key().equals( key ) ) {
				return (IData)$fix_array[i];
			}
		}
		return null;
	}

	@Override
	public Object sqlValue() {
		// sqlValue always returns a new empty string and setSqlValue ignores its argument, so the
		// record carries no SQL value of its own.
		return new String("");
	}
	
	@Override
	public void setSqlValue(Object value) {		
	}

	@Override
	public boolean check() {
		boolean result = true;
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       // Each slot is non-null because addData only copies values, and & keeps checking the
	       // rest after one child fails.
	       result = d.check() & result;
	    }
	    return result;
	}

	@Override
	public String value() {
		String value="";
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       if (d != null) {
	      // Each child's text is followed by two spaces, the last included.
	      value=value+d.value()+"  ";  
	       }
	    }
	    return value;
	}
}
