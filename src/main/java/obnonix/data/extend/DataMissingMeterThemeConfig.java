/*
 * Holds a configuration record of seven named entries. A storage id and a time-slice string are
 * held as copied values, two table layouts start out null, and three nested lists are held by
 * reference. resetData builds the entries and two parallel arrays, holders and their names, which
 * addData, getData, check, value and size walk. The object setters stamp the expected key on their
 * argument and route it through addData, which then stores that very object in both the field and
 * the array slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMissingMeterThemeConfig extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataMissingMeterThemeConfig.class);
    
    DataLong storage_id_val;
    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}
    
    DataTableLayout group_layout_val;
    public DataTableLayout getObjGroup_layout() {return group_layout_val;}
    /**
     * obj must be non-null, because setKey runs outside addData's catch; stamping the key first is
     * what lets addData find the group_layout slot, and the caller's object is stored rather than
     * copied.
     */
    public void setGroup_layout(DataTableLayout obj) {obj.setKey("group_layout");addData(obj);}
    public DataTableLayout group_layout() {return group_layout_val;}
    
    DataTableLayout single_layout_val;
    public DataTableLayout getObjSingle_layout() {return single_layout_val;}
    public void setSingle_layout(DataTableLayout obj) {obj.setKey("single_layout");addData(obj);}
    public DataTableLayout single_layout() {return single_layout_val;}
    
    IDataList semantic_list_val;
    public IDataList getObjSemantic_list() {return semantic_list_val;}
    /**
     * The three list setters stamp the key the same way, so any IDataList passed in is renamed to
     * the slot key and is afterwards shared between the caller and this record.
     */
    public void setSemantic_list(IDataList obj) {obj.setKey("semantic_list");addData(obj);}
    public IDataList semantic_list() {return semantic_list_val;}
    
    IDataList meter_field_val;
    public IDataList getObjMeter_field() {return meter_field_val;}
    public void setMeter_field(IDataList obj) {obj.setKey("meter_field");addData(obj);}
    public IDataList meter_field() {return meter_field_val;}
    
    IDataList additional_meta_val;
    public IDataList getObjAdditional_meta() {return additional_meta_val;}
    public void setAdditional_meta(IDataList obj) {obj.setKey("additional_meta");addData(obj);}
    public IDataList additional_meta() {return additional_meta_val;}
    
    DataString time_slice_val;
    public DataString getObjTime_slice() {return time_slice_val;}
    public void setTime_slice(String v) {time_slice_val.setValue(v);}
    public String time_slice() {return time_slice_val.getValue();}
    
    public DataMissingMeterThemeConfig(String key) {
        super(key);
        resetData();
    }
    
    Object[] fixArray;
    String[] fixArrayNames;

    @Override
    public Object[] toArray() {
        // Returns the internal array, in which both layout slots hold null until a layout is set,
        // so callers must expect null entries.
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0l);
        
        group_layout_val = null;
        
        single_layout_val = null;
        
        semantic_list_val = new DataNodeSetKey("semantic_list");
       
        meter_field_val = new DataNodeSetKey("meter_field");
    
        additional_meta_val = new DataNodeList("additional_meta");
        
        time_slice_val = new DataString("time_slice");
        time_slice_val.setValue("month");
            
        // The null layout entries keep their positions, at index 1 and 2, so that addData can
        // later fill them by name; order must match the names array below.
        Object[] array = {storage_id_val, group_layout_val, single_layout_val, semantic_list_val, meter_field_val, 
            additional_meta_val, time_slice_val, };
        String[] array_names = {"storage_id", "group_layout", "single_layout", "semantic_list", "meter_field", 
            "additional_meta", "time_slice", };
        fixArray = array;
        fixArrayNames = array_names;
    }

    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; ++i) {
            try {                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("group_layout")) {
                    // The cast runs before the assignment, so a value keyed group_layout that is
                    // not a DataTableLayout throws, is logged by the catch and leaves the old
                    // layout in place.
                    group_layout_val = (DataTableLayout)value;
                    // Writing the array slot as well as the field keeps getData, check and value
                    // in step with the getters.
                    fixArray[i] = group_layout_val;
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("single_layout")) {
                    single_layout_val = (DataTableLayout)value;
                    fixArray[i] = single_layout_val;
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("semantic_list")) {
                    IDataList new_data = (IDataList)value;
                    semantic_list_val = new_data;
                    fixArray[i] = new_data;
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("meter_field")) {
                    IDataList new_data = (IDataList)value;
                    meter_field_val = new_data;
                    fixArray[i] = new_data;
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("additional_meta")) {
                    IDataList new_data = (IDataList)value;
                    additional_meta_val = new_data;
                    fixArray[i] = new_data;
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("time_slice")) {
                    DataString new_data = (DataString)value;
                    time_slice_val.setValue(new_data.getValue());
                    break;
                }                
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    @Override
    public int size() {
        return fixArray.length;
    }

    @Override
    public IData getData(Object key) {
        for (int i = 0; i < fixArray.length; ++i) {
            if (fixArray[i] != null && ((IData)fixArray[i]).key().equals(key)) {
                return  (IData)fixArray[i];
            }
        }
        return null;
    }

    /**
     * There is no SQL value for this record: sqlValue yields an empty string and setSqlValue
     * ignores its argument.
     */
    @SuppressWarnings("static-method")
	@Override
    public Object sqlValue() {
        return new String("");
    }

    @SuppressWarnings("static-method")
	@Override
    public void setSqlValue(Object value) {
        
    }

    @Override
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; ++i) {
            IData d = (IData)fixArray[i];
            // layouts stay null until they are set
            if (d != null) {
                result = d.check() & result;
            }
        }
        return result;
    }
    
    @Override
    public String value() {
        String value = "";
        for (int i = 0; i < fixArray.length; ++i) {
            IData d = (IData)fixArray[i];
            if (d != null) {
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
