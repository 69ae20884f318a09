/*
 * Holds a mobile-device record of three named values, a storage id, a device name and a device
 * address, readable through typed accessors and through the generic IDataList calls. resetData
 * creates the holders and the parallel holder and name arrays that the list methods walk. The
 * constructor runs it first so that no accessor meets a null holder.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMobileDeviceInterface extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataMobileDeviceInterface.class);
    
    DataLong storage_id_val;
    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}
    
    DataString mobile_device_name_val;
    public DataString getObjMobile_device_name() {return mobile_device_name_val;}
    public void setMobile_device_name(String v) {mobile_device_name_val.setValue(v);}
    public String mobile_device_name() {return mobile_device_name_val.getValue();}
    
    DataString mobile_device_address_val;
    public DataString getObjMobile_device_address() {return mobile_device_address_val;}
    public void setMobile_device_address(String v) {mobile_device_address_val.setValue(v);}
    public String mobile_device_address() {return mobile_device_address_val.getValue();}
    
    public DataMobileDeviceInterface(String key) {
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
        
        mobile_device_name_val = new DataString("mobile_device_name");
        mobile_device_name_val.setValue("");
            
        mobile_device_address_val = new DataString("mobile_device_address");
        mobile_device_address_val.setValue("");
            
        Object[] array = {storage_id_val, mobile_device_name_val, mobile_device_address_val, };
        String[] array_names = {"storage_id", "mobile_device_name", "mobile_device_address", };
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
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("mobile_device_name")) {
                    DataString new_data = (DataString)value;
                    mobile_device_name_val.setValue(new_data.getValue());
                    break;
                }                
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("mobile_device_address")) {
                    DataString new_data = (DataString)value;
                    mobile_device_address_val.setValue(new_data.getValue());
                    break;
                }                
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    @Override
    public int size() {
        // Always 3, the holder count fixed by resetData.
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
     * sqlValue yields an empty string and setSqlValue discards its argument, so this record has no
     * single SQL value.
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
