/*
 * Holds a chart strategy configuration as seven fixed named slots kept in two parallel arrays,
 * objects in fixArray and names in fixArrayNames. resetData builds the default slot objects, and
 * addData routes each incoming item by key: storage_id, acq_type, meas_tag, meter_number and
 * automatic_update have their value copied into the object already held, while last_value and
 * inter_config are replaced by the given object. getData, check and value walk fixArray in slot
 * order and skip empty slots.
 */
package obnonix.data.extend;

import obnonix.chartstrats.IChartStrategyConfig;
import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCSInterpolationChart 
		extends DataImpl implements IChartStrategyConfig,IDataList{
	static Logger logger = LoggerMngr.getLogger(DataCSInterpolationChart.class);
	
	DataLong storage_id_val;
	DataString acq_type_val;
	DataString meas_tag_val;
	DataString meter_number_val;
	DataWrapper last_value_val;
	DataBoolean automatic_update_val;
	
	DataChartStrategyInterpolation inter_config_val;
	
	/**
	 * Parallel to fixArrayNames; addData writes replacements back at the index where the name
	 * matched, so the two arrays must keep the same order.
	 */
	Object[] fixArray;
	String[] fixArrayNames;

	public DataCSInterpolationChart(String key) {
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
	
	
	public DataWrapper getObjLast_value() {return last_value_val;};
	/**
	 * Forces the key to "last_value" so addData stores the object by reference, replacing the
	 * DataWrapper made in resetData.
	 */
	public void setLast_value(DataWrapper obj) {obj.setKey("last_value");addData(obj);};
	public DataWrapper last_value() {return last_value_val;};
	
	
	public DataBoolean getObjAutomatic_update() {return automatic_update_val;};
	public void setAutomatic_update(boolean v) {automatic_update_val.setValue(v);};
	public boolean automatic_update() {return automatic_update_val.getValue();};
	
	public DataChartStrategyInterpolation getObjInter_config() {return inter_config_val;};
	/**
	 * Renames the object to "inter_config" and stores it by reference, which also makes check()
	 * and value() include it from then on.
	 */
	public void setInter_config(DataChartStrategyInterpolation obj) 
		{obj.setKey("inter_config");addData(obj);};
	/**
	 * Null until a config is added.
	 */
	public DataChartStrategyInterpolation inter_config() {return inter_config_val;};

	
	@Override
	public Object[] toArray() {
		// Returns the internal array itself, not a copy, so writes into it change the slots.
		return fixArray;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id");storage_id_val.setValue(0L);
		// acq_type defaults to "*", meas_tag and meter_number to empty strings and
		// automatic_update to false.
		acq_type_val = new DataString("acq_type");acq_type_val.setValue("*");
		meas_tag_val = new DataString("meas_tag");meas_tag_val.setValue("");
		meter_number_val = new DataString("meter_number");meter_number_val.setValue("");
		last_value_val = new DataWrapper("last_value");
		automatic_update_val = new DataBoolean("automatic_update");automatic_update_val.setValue(false);
		// inter_config starts as null, so check() skips that slot until a config is added
		// through setInter_config or addData.
		inter_config_val = null;
		
		// Order must match array_names below; inter_config_val is null here, so that slot starts
		// empty.
		Object array[] = new Object[]{
				storage_id_val
				,acq_type_val
				,meas_tag_val	
				,meter_number_val				
				,last_value_val	
				,automatic_update_val
				,inter_config_val			
		};
		
		String array_names[] = new String[]{
			"storage_id"
			,"acq_type"
			,"meas_tag"
			,"meter_number"	
			,"last_value"
			,"automatic_update"
			,"inter_config"
		};	

		fixArray = array;
		fixArrayNames = array_names;
	}

	@Override
	public void addData(IData value) {
		// Finds the slot whose name equals the key; a key with no slot, e.g. "title", leaves the
		// record unchanged with nothing logged.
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
						value.key().equals("last_value")){
						// last_value is kept by reference: field and array slot both point at the
						// given object.
						last_value_val = (DataWrapper)value;
						fixArray[i] = last_value_val;						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("automatic_update")){
						DataBoolean new_data = (DataBoolean)value;
						automatic_update_val.setValue(new_data.getValue());						
						return ;
				}
				
				if (fixArrayNames[i].equals(value.key()) && 
						value.key().equals("inter_config")){
					
					// Any other type under this key fails the cast; the catch below logs it and
					// the slot keeps its previous config.
					inter_config_val = (DataChartStrategyInterpolation)value;
					fixArray[i] = inter_config_val;
					return ;
				}				
			}catch (Throwable tr){
				logger.error(tr.getMessage());
			}
		}	
	}

	@Override
	public int size() {
		// Always 7, counting a null inter_config slot.
		return fixArray.length;
	}

	@Override
	public IData getData(Object key) {
		for (int i =0;i < fixArray.length; i++){
			// Matches on each held object's own key, so getData("inter_config") returns null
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
			// The non-short-circuit & makes every slot run check(). A null slot is skipped,
			// as in value().
			if (d != null){
				result = d.check()&result; 
			}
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
