/*
 * Holds a multi-line item of four named values: a storage id and three strings stored under
 * name_pre, name and name_after. Each value is reachable through typed accessors and through the
 * generic IDataList calls. resetData builds the holders plus parallel holder and name arrays in
 * slot order, and addData, getData, check, value and size all work from those arrays. The setters
 * and addData copy values into the existing holders and never install the caller's objects.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMultiLineItem extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataMultiLineItem.class);
    
    DataLong storage_id_val;
    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}
    
    DataString name_pre_val;
    public DataString getObjName_pre() {return name_pre_val;}
    public void setName_pre(String v) {name_pre_val.setValue(v);}
    public String name_pre() {return name_pre_val.getValue();}
    
    DataString name_val;
    public DataString getObjName() {return name_val;}
    public void setName(String v) {name_val.setValue(v);}
    public String name() {return name_val.getValue();}
    
    DataString name_after_val;
    public DataString getObjName_after() {return name_after_val;}
    public void setName_after(String v) {name_after_val.setValue(v);}
    public String name_after() {return name_after_val.getValue();}
    
    public DataMultiLineItem(String key) {
        super(key);
        // resetData must run here, since the holder fields and both arrays stay null until it
        // does.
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
        
        name_pre_val = new DataString("name_pre");
        name_pre_val.setValue("");
            
        name_val = new DataString("name");
        name_val.setValue("");
            
        name_after_val = new DataString("name_after");
        name_after_val.setValue("");
            
        // Entry order must match the names array below, because addData pairs index i of one with
        // index i of the other.
        Object[] array = {storage_id_val, name_pre_val, name_val, name_after_val, };
        String[] array_names = {"storage_id", "name_pre", "name", "name_after", };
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
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("name_pre")) {
                    DataString new_data = (DataString)value;
                    name_pre_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("name")) {
                    DataString new_data = (DataString)value;
                    name_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("name_after")) {
                    DataString new_data = (DataString)value;
                    name_after_val.setValue(new_data.getValue());
                    break;
                }                
            } catch (Throwable tr) {
                // The catch sits inside the loop, so after a failed cast the scan continues over
                // the remaining slots, none of which can match the same key.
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
