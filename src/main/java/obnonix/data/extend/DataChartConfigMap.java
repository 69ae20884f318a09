package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataChartConfigMap extends DataImpl 
	implements IDataList {

	static Logger logger = LoggerMngr.getLogger(DataChartConfigMap.class);
	
	//variables storage_id_val
	DataLong storage_id_val;
	//variables graphs_in_chart_val
	DataInt graphs_in_chart_val;
	//variables semantics_in_charts_val
	DataInt semantics_in_charts_val;
	//variables charts_in_window_val
	DataInt charts_in_window_val;
	//variables chart_windows_val
	IDataList chart_windows_val;
    //array of objects
	Object fixArray[];
	//array of objects name
	String fixArrayNames[];
	
    //Constructor 
	public DataChartConfigMap(String key) {

		// resetData creates all fields and the defaults 6, 2 and 3, so it must run before any
		// access.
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
	//Methods to set and retrive the graphs_in_chart parameter
	public DataInt getObjGraphs_in_chart() {
		
		return graphs_in_chart_val;
	}
	//Methods to set and retrive the graphs_in_chart parameter
	public void setGraphs_in_chart(int v) {
		
		graphs_in_chart_val.setValue(v);
	}
	//Methods to set and retrive the graphs_in_chart parameter
	public int graphs_in_chart() {
		
		return graphs_in_chart_val.getValue();
	}
	//Methods to set and retrive the semantics_in_charts parameter
	public DataInt getObjSemantics_in_charts() {
		
		return semantics_in_charts_val;
	}
	//Methods to set and retrive the semantics_in_charts parameter
	public void setSemantics_in_charts(int v) {
		
		semantics_in_charts_val.setValue(v);
	}
	//Methods to set and retrive the semantics_in_charts parameter
	public int semantics_in_charts() {
		
		return semantics_in_charts_val.getValue();
	}
	//Methods to set and retrive the charts_in_window parameter
	public DataInt getObjCharts_in_window() {
		
		return charts_in_window_val;
	}
	//Methods to set and retrive the charts_in_window parameter
	public void setCharts_in_window(int v) {
		
		charts_in_window_val.setValue(v);
	}
	//Methods to set and retrive the charts_in_window parameter
	public int charts_in_window() {
		
		return charts_in_window_val.getValue();
	}
	//Methods to set and retrive the chart_windows parameter
	public IDataList getObjChart_windows() {
		
		return chart_windows_val;
	}
	//Methods to set and retrive the chart_windows parameter
	public void setChart_windows(IDataList obj) {

	    obj.setKey("chart_windows");
		// The given list replaces the DataNodeSetKey from resetData, both as the field and in its
		// array slot.
		addData(obj);
	}
	//Methods to set and retrive the chart_windows parameter
	public IDataList chart_windows() {
		
		return chart_windows_val;
	}
	//Returns the contained data objects
	public Object[] toArray() {
		
		// This returns the internal array, not a copy.
		return fixArray;
	}
	//Resets all values to their defaults
	public void resetData() {
		
		//variables storage_id_val
		storage_id_val = new DataLong("storage_id");
		// A reset replaces every field object and restores the counts to 6, 2 and 3.
		storage_id_val.setValue(0);
		//variables graphs_in_chart_val
		graphs_in_chart_val = new DataInt("graphs_in_chart");
		graphs_in_chart_val.setValue(6);
		//variables semantics_in_charts_val
		semantics_in_charts_val = new DataInt("semantics_in_charts");
		semantics_in_charts_val.setValue(2);
		//variables charts_in_window_val
		charts_in_window_val = new DataInt("charts_in_window");
		charts_in_window_val.setValue(3);
		//variables chart_windows_val
		chart_windows_val = new DataNodeSetKey("chart_windows");
		
		// The order must match array_names index by index. All five slots are non-null after a
		// reset.
		Object array[] = { 
			storage_id_val,  graphs_in_chart_val,  semantics_in_charts_val,  
			charts_in_window_val,  chart_windows_val,  
		};
		String array_names[] = { 
			"storage_id",  "graphs_in_chart",  "semantics_in_charts",  
			"charts_in_window",  "chart_windows",
		};
		
		fixArray = array;
		fixArrayNames = array_names;
	}
	//Takes over the value of the data object whose key matches one of the fields
	public void addData(IData value) {
		
		// Keys outside the fixed names are ignored. A cast failure or a null value is logged and
		// leaves the fields unchanged.
		for(int i=0; i < fixArray.length; i++) {
			
			try {
				
				if( fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
					DataLong new_data = (DataLong)value;
					storage_id_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("graphs_in_chart")) {
					DataInt new_data = (DataInt)value;
					// Count fields copy the incoming value, so references from getObj* stay valid.
					graphs_in_chart_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("semantics_in_charts")) {
					DataInt new_data = (DataInt)value;
					semantics_in_charts_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("charts_in_window")) {
					DataInt new_data = (DataInt)value;
					charts_in_window_val.setValue(new_data.getValue());
					break;
				}
				else if( fixArrayNames[i].equals(value.key()) && value.key().equals("chart_windows")) {
					// Any IDataList is accepted and stored by reference, not only DataNodeSetKey.
					IDataList new_data = (IDataList)value;
					chart_windows_val = new_data;
					fixArray[i] = new_data;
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

			if( fixArray[i] != null && ((IData)fixArray[i]).key().equals(key) )
				return (IData)(fixArray[i]);
		}
		// A key that matches no slot returns null.
		return null;
	}
	
	public Object sqlValue() {
		
		// This object has no SQL value of its own, so the empty string is returned.
		return new String("");
	}

	/**
	 * Incoming SQL values are ignored.
	 */
	public void setSqlValue(Object value) {

	}
	public boolean check() {
		
		boolean result = true;

		// This loop does not skip nulls. It relies on every slot holding an object, as resetData
		// and addData leave them.
		for(int i=0; i < fixArray.length; i++) {

			IData d = (IData)(fixArray[i]);
			
			// The non-short-circuit & runs check on all five items.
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
            
			// With the defaults, the text begins "0  6  2  3  ", and each item is followed by two
			// spaces.
			value += d.value() + "  ";
		}
		
		return value;
	}
}
