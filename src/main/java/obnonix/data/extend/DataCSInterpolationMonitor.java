/*
 * Holds a monitor strategy configuration as six fixed named slots: four scalar fields plus an
 * interpolation config and a monitor config. resetData creates the scalar objects with defaults
 * and leaves both config slots empty, and the parallel arrays fixArray and fixArrayNames then
 * drive addData, getData, check and value by index. addData copies incoming scalar values into the
 * objects already held but stores the two configs by reference, in their fields and in fixArray.
 */
package obnonix.data.extend;

import obnonix.chartstrats.IMonitorStrategyConfig;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCSInterpolationMonitor extends DataImpl implements IDataList,IMonitorStrategyConfig{
	static Logger logger = LoggerMngr.getLogger(DataCSInterpolationMonitor.class);
	
	DataLong storage_id_val;
	DataString acq_type_val;
	DataString meas_tag_val;
	DataString meter_number_val;
	
	DataChartStrategyInterpolation inter_config_val;
	DataChartMonitorConfig monitor_config_val;
	
	/**
	 * Parallel to fixArrayNames; the config slots are replaced at the index where the name
	 * matched, so both arrays must keep the same order.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	public DataCSInterpolationMonitor(String key) {
		super(key);
		resetData();
	}

	/**
	 * Returns the live slot object; after resetData it is no longer part of the record.
	 */
	public DataLong getObjStorage_id() {return storage_id_val;};
	public void setStorage_id(long v) {storage_id_val.setValue(v);};
	public long storage_id() {return storage_id_val.getValue();};
	

	public DataString getObjAcq_type() {return acq_type_val;};
	public void setAcq_type(String v) {acq_type_val.setValue(v);};
	public String acq_type() {return acq_type_val.getValue();};
	

	public DataString getObjMeas_tag() {return meas_tag_val;};
	@Override
	public void setMeas_tag(String v) {meas_tag_val.setValue(v);};
	@Override
	public String meas_tag() {return meas_tag_val.getValue();};
	

	public DataString getObjMeter_number() {return meter_number_val;};
	public void setMeter_number(String v) {meter_number_val.setValue(v);};
	public String meter_number() {return meter_number_val.getValue();};
	
	public DataChartStrategyInterpolation getObjInter_config() {return inter_config_val;};
	/**
	 * Renames the object to "inter_config" and hands it to addData, which stores that same object.
	 */
	public void setInter_config(DataChartStrategyInterpolation obj) 
		{obj.setKey("inter_config");addData(obj);};
	public DataChartStrategyInterpolation inter_config() {return inter_config_val;};

	
	public DataChartMonitorConfig getObjMonitor_config() {return monitor_config_val;};
	@Override
	public void setMonitor_config(DataChartMonitorConfig obj) 
		{obj.setKey("monitor_config");addData(obj);};
	@Override
	public DataChartMonitorConfig monitor_config() {return monitor_config_val;};
	
	@Override
	public Object[] toArray() {
		// Returns the internal array itself, not a copy.
		return fixArray;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");storage_id_val.setValue(0L);
		// acq_type defaults to "*", meas_tag and meter_number to empty strings.
		acq_type_val = new DataString("acq_type");acq_type_val.setValue("*");
		meas_tag_val = new DataString("meas_tag");meas_tag_val.setValue("");
		meter_number_val = new DataString("meter_number");meter_number_val.setValue("");
		// Both config slots start as null. Until both are set, check() returns false, and
		// monitor_config() and inter_config() return null.
		inter_config_val = null;
		monitor_config_val = null;
		
		// Order must match array_names below; both config entries are null here.
		Object array[] = new Object[]{
				storage_id_val
				,acq_type_val
				,meas_tag_val	
				,meter_number_val				
				,inter_config_val
				,monitor_config_val			
		};
		
		String array_names[] = new String[]{
			"storage_id"
			,"acq_type"
			,"meas_tag"
			,"meter_number"	
			,"inter_config"
			,"monitor_config"
		};	

		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		// Finds the slot whose name equals the key; a key with no slot leaves the record unchanged
		// with nothing logged.
		for (int i =0;i < fixArray.length; i++){
			try{
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("storage_id")){
					DataLong new_data = (DataLong)value;
					// Copies the value into the held object, so the argument itself is not kept.
					storage_id_val.setValue(new_data.getValue());
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("acq_type")){
						DataString new_data = (DataString)value;
						acq_type_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("meas_tag")){
						DataString new_data = (DataString)value;
						meas_tag_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("meter_number")){
						DataString new_data = (DataString)value;
						meter_number_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("inter_config")){
					
					// Any other type under this key fails the cast; the catch logs it and the slot
					// keeps its previous config.
					inter_config_val = (DataChartStrategyInterpolation)value;
					fixArray[i] = inter_config_val;
					return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("monitor_config")){
					
					// Filling this slot lets check() count it, as long as the config's own check()
					// passes.
					monitor_config_val = (DataChartMonitorConfig)value;
					fixArray[i] = monitor_config_val;
					return ;
				}
				
				
			}catch (Throwable tr){
				// Errors are logged and the loop continues, but no later slot shares the name, so
				// a failed item is dropped.
				logger.error(tr.getMessage());
			}
		}	
	}

	@Override
	public int size() {
		// Always 6, counting empty config slots.
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i =0;i < fixArray.length; i++){
			// Matches on each held object's own key, so getData("monitor_config") returns null
			// before a config is set.
			if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)){
				return (IData)fixArray[i];
			}
		}	
		return null;
	}

	@Override
	public Object sqlValue() {
		// Returns a fresh empty string; setSqlValue ignores its argument.
		return new String("");
	}

	@Override
	public void setSqlValue(Object value){
	}

	@Override
	public boolean check(){
		boolean result = true;
		for (int i =0;i < fixArray.length; i++){
			IData d = (IData)fixArray[i];
			// The & runs every slot's check(), and a null config slot counts as false.
			result = (d != null && d.check())&result; 
		}
		return result;	
	}

	@Override
	public String value() {
		// Joins the value() of each non-null slot in slot order, each followed by two spaces.
		String value = "";
		for (int i =0;i < fixArray.length; i++){
			IData d = (IData)fixArray[i];
			if (d != null){
				value += d.value() + "  ";
			}				
		}
		return value;
	}		
}
