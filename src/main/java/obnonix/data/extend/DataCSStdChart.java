package obnonix.data.extend;

import obnonix.chartstrats.IChartStrategyConfig;
import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/** Class :		DataCSStdChart<br>
 * Description :	configuration data of the standard chart strategy
 * 	Implementation of 
 * <ul>
 * <li>DataImpl</li> - common data object base class
 * <li>IChartStrategyConfig</li> - chart strategy configuration
 * <li>IDataList</li> - fixed list of named data objects
 * </ul>
 */
public class DataCSStdChart extends DataImpl
 implements IChartStrategyConfig, IDataList {

	static Logger logger = LoggerMngr.getLogger(DataCSStdChart.class);
	
	//variables storage_id_val
	DataLong storage_id_val;
	//variables acq_type_val
	DataString acq_type_val;
	//variables meas_tag_val
	DataString meas_tag_val;
	//variables meter_number_val
	DataString meter_number_val;
	//variables do_time_slice_val
	DataBoolean do_time_slice_val;
	//variables start_time_val
	DataTime start_time_val;
	//variables end_time_val
	DataTime end_time_val;
	//variables last_value_val
	DataWrapper last_value_val;
	//variables max_values_val
	DataInt max_values_val;
	//variables automatic_update_val
	DataBoolean automatic_update_val;
    //array of objects
	Object fixArray[];
	//array of objects name
	String fixArrayNames[];
	
    //Constructor 
	public DataCSStdChart(String key) {

		// The fields are created only by resetData, so it must run here before any getter or
		// setter touches them.
		super(key);
		resetData();
	}
	//Methods to set and retrive the storage_id parameter
	public DataLong getObjStorage_id() {
		
		return storage_id_val;
	}
    //Methods to set and retrive the storage_id parameter
	public void setStorage_id(long v) {
		
		// The value is written into the existing DataLong, so references obtained earlier from
		// getObjStorage_id see the change.
		storage_id_val.setValue(v);
	}
	//Methods to set and retrive the storage_id parameter
	public long storage_id() {
		
		return storage_id_val.getValue();
	}
	//Methods to set and retrive the acq_type parameter
	public DataString getObjAcq_type() {
		
		return acq_type_val;
	}
	//Methods to set and retrive the acq_type parameter
	public void setAcq_type(String v) {
		
		acq_type_val.setValue(v);
	}
	//Methods to set and retrive the acq_type parameter
	public String acq_type() {
		
		return acq_type_val.getValue();
	}
	//Methods to set and retrive the meas_tag parameter
	public DataString getObjMeas_tag() {
		
		return meas_tag_val;
	}
	//Methods to set and retrive the meas_tag parameter
	public void setMeas_tag(String v) {
		
		meas_tag_val.setValue(v);
	}
	//Methods to set and retrive the meas_tag parameter
	public String meas_tag() {
		
		return meas_tag_val.getValue();
	}
	//Methods to set and retrive the meter_number parameter
	public DataString getObjMeter_number() {
		
		return meter_number_val;
	}
	//Methods to set and retrive the meter_number parameter
	public void setMeter_number(String v) {
		
		meter_number_val.setValue(v);
	}
	//Methods to set and retrive the meter_number parameter
	public String meter_number() {
		
		return meter_number_val.getValue();
	}
	//Methods to set and retrive the do_time_slice parameter
	public DataBoolean getObjDo_time_slice() {
		
		return do_time_slice_val;
	}
	//Methods to set and retrive the do_time_slice parameter
	public void setDo_time_slice(boolean v) {
		
		do_time_slice_val.setValue(v);
	}
	//Methods to set and retrive the do_time_slice parameter
	public boolean do_time_slice() {
		
		return do_time_slice_val.getValue();
	}
	//Methods to set and retrive the start_time parameter
	public DataTime getObjStart_time() {
		
		return start_time_val;
	}
	//Methods to set and retrive the start_time parameter
	public void setStart_time(Time v) {
		
		start_time_val.setValue(v);
	}
	//Methods to set and retrive the start_time parameter
	public Time start_time() {
		
		return start_time_val.getValue();
	}
	//Methods to set and retrive the end_time parameter
	public DataTime getObjEnd_time() {
		
		return end_time_val;
	}
	//Methods to set and retrive the end_time parameter
	public void setEnd_time(Time v) {
		
		end_time_val.setValue(v);
	}
	//Methods to set and retrive the end_time parameter
	public Time end_time() {
		
		return end_time_val.getValue();
	}
	//Methods to set and retrive the last_value parameter
	public DataWrapper getObjLast_value() {
		
		return last_value_val;
	}
	//Methods to set and retrive the last_value parameter
	public void setLast_value(DataWrapper obj) {
	    
	    // The key is renamed so that addData files the object under "last_value". This also
	    // changes the key on the caller's object, which must not be null.
	    obj.setKey("last_value");
		// The passed object itself replaces the stored wrapper in the slot, so later changes to
		// obj are visible through this object.
		addData(obj);

	}
	//Methods to set and retrive the last_value parameter
	public DataWrapper last_value() {
		
		return last_value_val;
	}
	//Methods to set and retrive the max_values parameter
	public DataInt getObjMax_values() {
		
		return max_values_val;
	}
	//Methods to set and retrive the max_values parameter
	public void setMax_values(int v) {
		
		max_values_val.setValue(v);
	}
	//Methods to set and retrive the max_values parameter
	public int max_values() {
		
		return max_values_val.getValue();
	}
	//Methods to set and retrive the automatic_update parameter
	public DataBoolean getObjAutomatic_update() {
		
		return automatic_update_val;
	}
	//Methods to set and retrive the automatic_update parameter
	public void setAutomatic_update(boolean v) {
		
		automatic_update_val.setValue(v);
	}
	//Methods to set and retrive the automatic_update parameter
	public boolean automatic_update() {
		
		return automatic_update_val.getValue();
	}
	//Returns the contained data objects
	public Object[] toArray() {
		
		// This returns the internal array, not a copy. Writing into it changes what getData, check
		// and value see.
		return fixArray;
	}
	//Resets all values to their defaults
	public void resetData() {
		
		//variables storage_id_val
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		//variables acq_type_val
		acq_type_val = new DataString("acq_type");
		// The acquisition type defaults to "*", while the string fields below default to empty.
		acq_type_val.setValue("*");
		//variables meas_tag_val
		meas_tag_val = new DataString("meas_tag");
		meas_tag_val.setValue("");
		//variables meter_number_val
		meter_number_val = new DataString("meter_number");
		meter_number_val.setValue("");
		//variables do_time_slice_val
		do_time_slice_val = new DataBoolean("do_time_slice");
		do_time_slice_val.setValue(false);
		//variables start_time_val
		start_time_val = new DataTime("start_time");
		// Both times start at the epoch value Time(0) until they are set.
		start_time_val.setValue(new Time(0));
		//variables end_time_val
		end_time_val = new DataTime("end_time");
		end_time_val.setValue(new Time(0));
		//variables last_value_val
		last_value_val = new DataWrapper("last_value");
		//variables max_values_val
		max_values_val = new DataInt("max_values");
		max_values_val.setValue(0);
		//variables automatic_update_val
		automatic_update_val = new DataBoolean("automatic_update");
		automatic_update_val.setValue(false);
		
		// The order here must match array_names index by index, because addData uses the name at
		// index i to pick the slot it replaces.
		Object array[] = { 
			storage_id_val,  acq_type_val,  meas_tag_val,  meter_number_val,  do_time_slice_val,  
			start_time_val,  end_time_val,  last_value_val,  max_values_val,  automatic_update_val,  
		};
		String array_names[] = { 
			"storage_id",  "acq_type",  "meas_tag",  "meter_number",  "do_time_slice",  
			"start_time",  "end_time",  "last_value",  "max_values",  "automatic_update",
		};
		
		// The arrays are swapped in only after all fields exist, so lookups never see a half-built
		// list.
		fixArray = array;
		fixArrayNames = array_names;
	}
	//Takes over the value of the data object whose key matches one of the fields
	public void addData(IData value) {
		
		// Only a key that is one of the fixed names has any effect. Any other key passes through
		// the loop and is silently ignored.
		for(int i=0; i < fixArray.length; i++) {
			// A value whose type does not fit its key, such as a DataString keyed "storage_id",
			// fails the cast. The failure is logged and skipped, and the current value is kept.
			try {	
				// Because each field name occurs only once, at most one branch can ever match for
				// a given key.
				if( fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong)value;
					// Plain fields copy the incoming value into the held object. That object is
					// kept, so the caller's object is never stored.
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("acq_type")) {
					DataString new_data = (DataString)value;
					acq_type_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("meas_tag")) {
					DataString new_data = (DataString)value;
					meas_tag_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("meter_number")) {
					DataString new_data = (DataString)value;
					meter_number_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("do_time_slice")) {
					DataBoolean new_data = (DataBoolean)value;
					do_time_slice_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("start_time")) {
					DataTime new_data = (DataTime)value;
					start_time_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("end_time")) {
					DataTime new_data = (DataTime)value;
					end_time_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("last_value")) {
					// last_value is the one field stored by reference. Both the field and its
					// array slot are replaced so they stay the same object.
					last_value_val = (DataWrapper)value;
					fixArray[i] = last_value_val;
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("max_values")) {
					DataInt new_data = (DataInt)value;
					max_values_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("automatic_update")) {
					DataBoolean new_data = (DataBoolean)value;
					automatic_update_val.setValue(new_data.getValue());
					break;
				}
			}
			catch(Throwable tr) {
				// A null value fails on key() and is logged on every pass of the loop, once per
				// slot.
				logger.error(tr.getMessage());
			}
		} 
	}
	//Number of contained data objects
	public int size() {
		
		return fixArray.length;
	}
	//Looks up a contained data object by its key
	public IData getData(Object key) {
		
		for(int i=0; i < fixArray.length; i++) {

			// The lookup uses the object's own key, not fixArrayNames, so it still works after an
			// object has been swapped in.
			if( fixArray[i] != null && ((IData)fixArray[i]).key().equals(key) )
				return (IData)(fixArray[i]);
		}
		// A key that matches no slot returns null rather than throwing.
		return null;
	}
	
	public Object sqlValue() {
		
		// This configuration has no single SQL value of its own, so the empty string stands for
		// it.
		return new String("");
	}

	/**
	 * Incoming SQL values are ignored. The content is set only through addData and the setters.
	 */
	public void setSqlValue(Object value) {

	}
	public boolean check() {
		
		boolean result = true;

		// This loop does not skip nulls. It relies on resetData filling every slot and on addData
		// storing only objects that passed a cast.
		for(int i=0; i < fixArray.length; i++) {

			IData d = (IData)(fixArray[i]);
			
			// The non-short-circuit & runs check on every item even after one has failed.
			result = d.check() & result;
		}

		return result;
	}
	//data to view as String
	public String value() {
		
		String value = "";
		IData d;
		
		for(int i=0; i < fixArray.length; i++) {
                        
			d =  (IData )fixArray[i];

            if(d == null)
                continue;
            
			// Each item is followed by two spaces, trailing ones included. For example, storage_id
			// 5 and acq_type "*" begin "5  *  ".
			value += d.value() + "  ";
		}
		
		return value;
	}
}
