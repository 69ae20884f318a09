package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/** Class :		DataChartConfig<br>
 * Description :	configuration data of a chart with its chart items and monitor configuration
 * 	Implementation of 
 * <ul>
 * <li>DataImpl</li> - common data object base class
 * <li>IDataList</li> - fixed list of named data objects
 * </ul>
 */
public class DataChartConfig extends DataImpl 
	implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataChartConfig.class);
	
	//variables storage_id_val
	DataLong storage_id_val;
	//variables name_val
	DataString name_val;
	//variables chart_items_val
	IDataList chart_items_val;
	//variables monitor_config_val
	DataChartMonitorConfig monitor_config_val;
    //array of objects
	Object fixArray[];
	//array of objects name
	String fixArrayNames[];
	
    //Constructor 
	public DataChartConfig(String key) {

		// resetData must run before the accessors are used, because it creates every field.
		super(key);
		resetData();
	}
	//Methods to set and retrive the storage_id parameter
	public DataLong getObjStorage_id() {
		
		return storage_id_val;
	}
    //Methods to set and retrive the storage_id parameter
	public void setStorage_id(long v) {
		
		storage_id_val.setValue(v);
	}
	//Methods to set and retrive the storage_id parameter
	public long storage_id() {
		
		return storage_id_val.getValue();
	}
	//Methods to set and retrive the name parameter
	public DataString getObjName() {
		
		return name_val;
	}
	//Methods to set and retrive the name parameter
	public void setName(String v) {
		
		name_val.setValue(v);
	}
	//Methods to set and retrive the name parameter
	public String name() {
		
		return name_val.getValue();
	}
	//Methods to set and retrive the chart_items parameter
	public IDataList getObjChart_items() {
		
		return chart_items_val;
	}
	//Methods to set and retrive the chart_items parameter
	public void setChart_items(IDataList obj) {

	    // The key is renamed so addData stores the list in the chart_items slot. obj must not be
	    // null.
	    obj.setKey("chart_items");
		// The given list replaces the DataNodeList created by resetData. The object itself is
		// stored, not its contents.
		addData(obj);
	}
	//Methods to set and retrive the chart_items parameter
	public IDataList chart_items() {
		
		return chart_items_val;
	}
	//Methods to set and retrive the monitor_config parameter
	public DataChartMonitorConfig getObjMonitor_config() {
		
		return monitor_config_val;
	}
	//Methods to set and retrive the monitor_config parameter
	public void setMonitor_config(DataChartMonitorConfig obj) {

	    obj.setKey("monitor_config");
		// The configuration is stored by reference, and the getters return this same object.
		addData(obj);
	}
	//Methods to set and retrive the monitor_config parameter
	public DataChartMonitorConfig monitor_config() {
		
		// This returns null until set, including after resetData.
		return monitor_config_val;
	}
	//Returns the contained data objects
	public Object[] toArray() {
		
		// This returns the internal array, which may hold null at the monitor_config slot.
		return fixArray;
	}
	//Resets all values to their defaults
	public void resetData() {
		
		//variables storage_id_val
		storage_id_val = new DataLong("storage_id");
		storage_id_val.setValue(0);
		//variables name_val
		name_val = new DataString("name");
		name_val.setValue("");
		//variables chart_items_val
		chart_items_val = new DataNodeList("chart_items");
		//variables monitor_config
		monitor_config_val = null;
		
		// The order must match array_names index by index, because addData replaces slot i by
		// name.
		Object array[] = { 
			storage_id_val,  name_val,  chart_items_val,  monitor_config_val,  
		};
		String array_names[] = { 
			"storage_id",  "name",  "chart_items",  "monitor_config",
		};
		
		fixArray = array;
		fixArrayNames = array_names;
	}
	//Takes over the value of the data object whose key matches one of the fields
	public void addData(IData value) {
		
		// Unknown keys are ignored. A type mismatch or a null value is logged, and nothing
		// changes.
		for(int i=0; i < fixArray.length; i++) {
			
			try {
				
				if( fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("name")) {
					DataString new_data = (DataString)value;
					name_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("chart_items")) {
					// Any IDataList is accepted here, not only DataNodeList.
					IDataList new_data = (IDataList)value;
					chart_items_val = new_data;
					fixArray[i] = new_data;
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("monitor_config")) {
					monitor_config_val = (DataChartMonitorConfig) value;
					fixArray[i] = monitor_config_val;
					break;
				}
			}
			catch(Throwable tr) {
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

			// The null test covers the monitor_config slot before it is set.
			if( fixArray[i] != null && ((IData)fixArray[i]).key().equals(key) )
				return (IData)(fixArray[i]);
		}
		return null;
	}
	
	public Object sqlValue() {
		
		return new String("");
	}

	public void setSqlValue(Object value) {

	}
	public boolean check() {
		
		boolean result = true;

		for(int i=0; i < fixArray.length; i++) {

			IData d = (IData)(fixArray[i]);

			// An unset monitor configuration is skipped and does not count as a failure.
			if(d == null)
				continue;
			
			// The non-short-circuit & runs check on every present item.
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
            
			// Each present item is followed by two spaces, trailing ones included.
			value += d.value() + "  ";
		}
		
		return value;
	}
}
