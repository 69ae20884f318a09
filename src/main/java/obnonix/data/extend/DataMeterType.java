/*
 * Holds one meter-type record as eight named value holders: a storage id, six text fields and a
 * due-date offset. They are reachable both through typed getters and setters and through the
 * generic IDataList calls. resetData builds the holders and two parallel arrays, one of holders
 * and one of their names in the same order, and addData, getData, check, value and size all walk
 * those arrays. The constructor runs resetData first because every holder field starts null, and
 * no accessor works until it has run.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMeterType extends DataImpl implements IDataList {
    /**
     * Shared by all instances; addData reports a failed update through it by the throwable's
     * message only.
     */
    static Logger logger = LoggerMngr.getLogger(DataMeterType.class);
    
    DataLong storage_id_val;
    /**
     * The getObj accessors hand out the live holder, so setting a value through it changes this
     * record; resetData later swaps in new holders, after which a holder returned earlier is
     * detached.
     */
    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}
    
    DataString manufacturer_val;
    public DataString getObjManufacturer() {return manufacturer_val;}
    public void setManufacturer(String v) {manufacturer_val.setValue(v);}
    public String manufacturer() {return manufacturer_val.getValue();}
    
    DataString generation_val;
    public DataString getObjGeneration() {return generation_val;}
    public void setGeneration(String v) {generation_val.setValue(v);}
    public String generation() {return generation_val.getValue();}
    
    DataString alarm_type_val;
    public DataString getObjAlarm_type() {return alarm_type_val;}
    public void setAlarm_type(String v) {alarm_type_val.setValue(v);}
    public String alarm_type() {return alarm_type_val.getValue();}
    
    DataString pocket_type_val;
    public DataString getObjPocket_type() {return pocket_type_val;}
    public void setPocket_type(String v) {pocket_type_val.setValue(v);}
    public String pocket_type() {return pocket_type_val.getValue();}
    
    DataString cylemex_type_val;
    public DataString getObjCylemex_type() {return cylemex_type_val;}
    public void setCylemex_type(String v) {cylemex_type_val.setValue(v);}
    public String cylemex_type() {return cylemex_type_val.getValue();}
    
    DataString import_flag_val;
    public DataString getObjImport_flag() {return import_flag_val;}
    public void setImport_flag(String v) {import_flag_val.setValue(v);}
    public String import_flag() {return import_flag_val.getValue();}
    
    DataLong duedateOffset_val;
    public DataLong getObjDuedateOffset() {return duedateOffset_val;}
    public void setDuedateOffset(long v) {duedateOffset_val.setValue(v);}
    public long duedateOffset() {return duedateOffset_val.getValue();}
    
    public DataMeterType(String key) {
        super(key);
        resetData();
    }
    
    Object[] fixArray;
    String[] fixArrayNames;

    @Override
    public Object[] toArray() {
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0l);
        
        manufacturer_val = new DataString("manufacturer");
        manufacturer_val.setValue("");
            
        generation_val = new DataString("generation");
        generation_val.setValue("");
            
        alarm_type_val = new DataString("alarm_type");
        alarm_type_val.setValue("");
            
        pocket_type_val = new DataString("pocket_type");
        pocket_type_val.setValue("");
            
        cylemex_type_val = new DataString("cylemex_type");
        cylemex_type_val.setValue("");
            
        import_flag_val = new DataString("import_flag");
        import_flag_val.setValue("");
            
        // 23 × 3 600 000 plus 59 × 60 000 gives 86 340 000 ms, exactly 60 000 ms short of a full
        // day of 86 400 000 ms.
        duedateOffset_val = new DataLong("duedateOffset");
        // 23 h 59 min in milliseconds
        duedateOffset_val.setValue(86340000L);
            
        // Holder order fixes the iteration order of getData, check and value, and entry i must
        // pair with entry i of the names array, which addData uses to find a slot.
        Object[] array = {storage_id_val, manufacturer_val, generation_val, alarm_type_val, pocket_type_val, 
            cylemex_type_val, import_flag_val, duedateOffset_val, };
        String[] array_names = {"storage_id", "manufacturer", "generation", "alarm_type", "pocket_type", 
            "cylemex_type", "import_flag", "duedateOffset", };
        fixArray = array;
        fixArrayNames = array_names;
    }

    @Override
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; ++i) {
            try {                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    // A value keyed storage_id that is not a DataLong throws here; the catch logs
                    // it, the scan continues, and no later name matches, so nothing changes.
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("manufacturer")) {
                    DataString new_data = (DataString)value;
                    manufacturer_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("generation")) {
                    DataString new_data = (DataString)value;
                    generation_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("alarm_type")) {
                    DataString new_data = (DataString)value;
                    alarm_type_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("pocket_type")) {
                    DataString new_data = (DataString)value;
                    pocket_type_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("cylemex_type")) {
                    DataString new_data = (DataString)value;
                    cylemex_type_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("import_flag")) {
                    DataString new_data = (DataString)value;
                    import_flag_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("duedateOffset")) {
                    DataLong new_data = (DataLong)value;
                    duedateOffset_val.setValue(new_data.getValue());
                    break;
                }                
            } catch (Throwable tr) {
            	// Because the catch is inside the loop, a null value, whose key() call throws on
            	// every pass, is logged once per slot, eight times, and the method still returns
            	// normally.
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
     * The record carries no single SQL value: sqlValue yields an empty string and setSqlValue
     * discards its argument.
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
            result = d.check() & result;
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
