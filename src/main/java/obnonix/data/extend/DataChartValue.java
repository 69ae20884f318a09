/*
 * Carries one chart value record, a storage id, a meter number, a measurement tag and an optional
 * tag selection, behind the generic keyed-list interface. The constructor calls resetData, which
 * creates the children with zero and empty-string defaults and fills $fix_array and
 * $fix_array_names in matching order. Scalar setters write straight into the existing child
 * objects. setSelection renames its argument to "selection" and passes it to addData, which stores
 * it in both selection_val and the array slot, so getData and toArray see it.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartValue extends DataImpl implements IDataList {
	//************************************************************************************************************
	//***** LOGGER																									**
	//************************************************************************************************************
	static Logger logger = LoggerMngr.getLogger(DataChartValue.class);	
	
	DataLong storage_id_val;
	DataString meter_number_val;
	DataString meas_tag_val;
	/**
	 * Null until setSelection or addData supplies one, so selection() may return null; getData,
	 * check and value skip the empty slot while size still reports four.
	 */
	DataMeasTagSelection selection_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	public DataChartValue(String key) {
		super(key);
		resetData();		
	}
	public DataLong getObjStorage_id() {return storage_id_val;}
	public void setStorage_id(long v) { storage_id_val.setValue(v);}
	public long storage_id() {return storage_id_val.getValue(); }

	public DataString getObjMeter_number() {return meter_number_val;}
	public void setMeter_number(String v) { meter_number_val.setValue(v);}
	public String meter_number() {return meter_number_val.getValue(); }

	public DataString getObjMeas_tag() {return meas_tag_val;}
	public void setMeas_tag(String v) { meas_tag_val.setValue(v);}
	public String meas_tag() {return meas_tag_val.getValue(); }

	public DataMeasTagSelection getObjSelection() { return selection_val;}
	public void setSelection(DataMeasTagSelection obj ) { 
		// The key must be "selection" for addData to match the slot; any other key the object had
		// is discarded, and a null argument fails here with NullPointerException.
		obj.setKey("selection");
		this.addData(obj); 
	}	
	public DataMeasTagSelection selection() {return selection_val; }

	
	@Override
	public Object[] toArray() {
		return $fix_array;
	}

	/**
	 * Building new child objects detaches any references callers took earlier through the getObj
	 * accessors.
	 */
	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0);
		meter_number_val = new DataString("meter_number"); meter_number_val.setValue("");
		meas_tag_val = new DataString("meas_tag"); meas_tag_val.setValue("");
		selection_val = null; 
		Object[] $array = { storage_id_val, meter_number_val, meas_tag_val, selection_val }; 
		String $array_names[] = { "storage_id", "meter_number", "meas_tag", "selection" };
	       $fix_array = $array;
	       $fix_array_names = $array_names;
	}

	@Override
	public void addData(IData value) {
	        // For meter_number and meas_tag only the string is copied into the existing
	        // DataString, so the passed object is not kept. A failed cast, such as a DataLong
	        // keyed meas_tag, is logged and the loop ends without a match, leaving the old value.
	        for (int i = 0; i < $fix_array.length; i++) {
	        	try {
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("storage_id") ) {
		                DataLong new_data = (DataLong)value; 
		                storage_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("meter_number") ) {
		                DataString new_data = (DataString)value; 
		                meter_number_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("meas_tag") ) {
		                DataString new_data = (DataString)value; 
		                meas_tag_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("selection") ) {
			   		//Redundant save in nodearray, so that IDataList and IData Interfaces can be used
		        	selection_val = (DataMeasTagSelection)value;
		            $fix_array[i] = selection_val;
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
	       // Null slots are skipped, and & rather than && keeps every remaining child's check
	       // running after a failure.
	       if (d != null) result = d.check() & result;
	    }
	    return result;
	}

	@Override
	public String value() {
		String value="";
	    for (int i=0; i < $fix_array.length; i++) {
	       IData d = (IData)$fix_array[i];
	       if (d != null) {
	      // Every part, the last included, is followed by two spaces.
	      value=value+d.value()+"  ";  
	       }
	    }
	    return value;
	}
}
