/*
 * Keeps a fixed record of three named children, a storage id, an optional default chart type
 * configuration and a list of chart type configurations, behind the generic keyed-list interface.
 * resetData runs from the constructor and builds the children. It also builds the parallel arrays
 * $fix_array and $fix_array_names, whose indices must stay aligned. The nested-object setters
 * rename their argument to its slot key and hand it to addData. addData either copies a plain
 * value into the existing storage id object or swaps a nested object into both its field and its
 * array slot, so fields and array always agree.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartTypeConfigList extends DataImpl implements IDataList {
	//************************************************************************************************************
	//***** LOGGER																									**
	//************************************************************************************************************
	static Logger logger = LoggerMngr.getLogger(DataChartTypeConfigList.class);	
	
	/**
	 * Stays the same object until the next resetData, because addData copies incoming values into
	 * it rather than replacing it.
	 */
	DataLong storage_id_val;
	/**
	 * Null until a default is supplied; getData, check and value skip the null slot, but size
	 * still counts it.
	 */
	DataChartTypeConfig chart_type_config_default_val;
	IDataList chart_type_config_val;
	
	Object[] $fix_array;
	String[] $fix_array_names;
	public DataChartTypeConfigList(String key) {
		super(key);
		resetData();		
	}
	public DataLong getObjStorage_id() {return storage_id_val;}
	public void setStorage_id(long v) { storage_id_val.setValue(v);}
	public long storage_id() {return storage_id_val.getValue(); }

	public DataChartTypeConfig getObjChart_type_config_default() { return chart_type_config_default_val;}
	public void setChart_type_config_default(DataChartTypeConfig obj ) { 
		// Overwriting the key makes addData's name match land on this slot whatever key the object
		// carried; a null argument throws here, before addData runs.
		obj.setKey("chart_type_config_default");
		this.addData(obj); 
	}	
	public DataChartTypeConfig chart_type_config_default() {return chart_type_config_default_val; }

	public IDataList getObjChart_type_config() { return chart_type_config_val;}
	public void setChart_type_config(IDataList obj ) { 
		obj.setKey("chart_type_config");
		this.addData(obj); 
	}	
	public IDataList chart_type_config() {return chart_type_config_val; }
	
	@Override
	public Object[] toArray() {
		// Returns the internal array itself, not a copy, so writes into it change this object's
		// slots.
		return $fix_array;
	}

	@Override
	public void resetData() {
		storage_id_val = new DataLong("storage_id"); storage_id_val.setValue(0);
		chart_type_config_default_val = null; 
		chart_type_config_val = new DataNodeSetKey("chart_type_config"); 
		Object[] $array = { storage_id_val, chart_type_config_default_val, chart_type_config_val }; 
		String $array_names[] = { "storage_id", "chart_type_config_default", "chart_type_config" };
	       $fix_array = $array;
	       $fix_array_names = $array_names;
	}

	@Override
	public void addData(IData value) {
	        // Each slot test runs in its own try. A wrong type under a known key, such as a
	        // DataString keyed storage_id, throws ClassCastException and is logged, and the later
	        // indices then find no match, so the value is dropped. An unknown key likewise has no
	        // effect.
	        for (int i = 0; i < $fix_array.length; i++) {
	        	try {
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("storage_id") ) {
		                DataLong new_data = (DataLong)value; 
		                storage_id_val.setValue(new_data.getValue()); 
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("chart_type_config_default") ) {
			   		//Redundant save in nodearray, so that IDataList and IData Interfaces can be used
		        	chart_type_config_default_val = (DataChartTypeConfig)value;
		            $fix_array[i] = chart_type_config_default_val;
		                return;
		           }
		           if (($fix_array_names[i].equals(value.key())) && value.key().equals("chart_type_config") ) {
			   		//Redundant save in nodearray, so that IDataList and IData Interfaces can be used
		        	IDataList new_data = (IDataList)value;
		        	chart_type_config_val = new_data;
		            $fix_array[i] = new_data;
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
	       // The non-short-circuit & runs every child's check even after an earlier one has
	       // failed.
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
	      value=value+d.value()+"  ";  
	       }
	    }
	    return value;
	}
}
