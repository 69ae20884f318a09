package obnonix.data.extend;

import obnonix.chartstrats.IMonitorStrategyConfig;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataCSStdMonitor extends DataImpl
 implements IDataList, IMonitorStrategyConfig {

	static Logger logger = LoggerMngr.getLogger(DataCSStdMonitor.class);

    //variables storage_id_val
    DataLong storage_id_val;
    //variables acq_type_val
    DataString acq_type_val;
    //variables meas_tag_val
    DataString meas_tag_val;
    //variables meter_number_val
    DataString meter_number_val;
    //variables monitor_config_val 
    DataChartMonitorConfig monitor_config_val;
    //array of objects
    Object fixArray[];
    //array of objects name
    String fixArrayNames[];
    
    //Constructor
    public DataCSStdMonitor(String key) {

        super(key);
        resetData();
    }
    //Methods to set and retrive the storage_id parameter
    public DataLong getObjStorage_id() {
        
        return storage_id_val;
    }
    //Methods to set and retrive the storage_id parameter
    public void setStorage_id(long v) {
        
        // The value is written into the existing DataLong, so earlier references from
        // getObjStorage_id stay valid.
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
    //Methods to set and retrive the monitor_config parameter
    public DataChartMonitorConfig getObjMonitor_config() {
        
        return monitor_config_val;
    }
    //Methods to set and retrive the monitor_config parameter
    public void setMonitor_config(DataChartMonitorConfig obj) {
        
        // The key is renamed so addData stores the object in the monitor_config slot. obj must not
        // be null.
        obj.setKey("monitor_config");
    	// After this call, monitor_config and getObjMonitor_config return this same object, not a
    	// copy.
    	addData(obj);
    }
    //Methods to set and retrive the monitor_config parameter
    public DataChartMonitorConfig monitor_config() {
        
        // This returns null until a monitor configuration has been set, including right after
        // resetData.
        return monitor_config_val;
    }
    //Returns the contained data objects
    public Object[] toArray() {
        
        // This returns the internal array, so callers may see a null entry at the monitor_config
        // slot.
        return fixArray;
    }
    //Resets all values to their defaults
    public void resetData() {
        
        //variables storage_id_val
        storage_id_val = new DataLong("storage_id");
        // A reset replaces every field object and drops any monitor configuration that was set
        // before.
        storage_id_val.setValue(0);
        //variables acq_type_val
        acq_type_val = new DataString("acq_type");
        acq_type_val.setValue("*");
        //variables meas_tag_val
        meas_tag_val = new DataString("meas_tag");
        meas_tag_val.setValue("");
        //variables meter_number_val
        meter_number_val = new DataString("meter_number");
        meter_number_val.setValue("");
        //variables monitor_config_val
        monitor_config_val = null;
        
        // The order must match array_names index by index. The last slot starts out null.
        Object array[] = {
            storage_id_val,  acq_type_val,  meas_tag_val,  meter_number_val,  monitor_config_val,
        };
        String array_names[] = {
            "storage_id",  "acq_type",  "meas_tag",  "meter_number",  "monitor_config",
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
                    // Plain fields copy the incoming value, so the held DataLong object stays the
                    // same.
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
                else if( fixArrayNames[i].equals(value.key()) && value.key().equals("monitor_config")) {
                    // The monitor configuration is kept by reference. The field and the array slot
                    // are updated together so getData finds it.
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
            
            // The null test is needed because the monitor_config slot stays empty until it is set.
            if( fixArray[i] != null && ((IData)fixArray[i]).key().equals(key) )
                return (IData)(fixArray[i]);
        }
        // A key that is not found returns null.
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
        
        for(int i=0; i < fixArray.length; i++) {
            
            IData d = (IData)(fixArray[i]);

            // An unset monitor configuration counts as valid and does not affect the result.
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
            
            // Null slots add nothing. Each present item is followed by two spaces.
            value += d.value() + "  ";
        }
        
        return value;
    }
}
