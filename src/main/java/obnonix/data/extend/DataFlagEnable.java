/*
 * Holds one flag setting as a fixed record of three named slots: a storage id, an optional flag
 * row of type DataFlagTable, and an enabled switch. The constructor calls resetData, which builds
 * the slot objects and the parallel fixArray and fixArrayNames arrays. toArray, getData, check and
 * value all walk these arrays in the same slot order. Values come in through addData, which
 * matches on an item's key. The storage id and enabled slots keep their own objects and only copy
 * the incoming value, while the flag slot takes the incoming object itself.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFlagEnable
    extends DataImpl
    implements IDataList{
    static Logger logger = LoggerMngr.getLogger(DataFlagEnable.class);

    DataLong storage_id_val;
    DataFlagTable flag_item_val;
    DataBoolean enabled_val;

    Object[] fixArray;
    String[] fixArrayNames;


    public DataFlagEnable(String key) {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};

    public DataFlagTable getObjFlag_item() {return flag_item_val;}
    /**
     * The key is overwritten with "flag_item" first because addData only accepts an item whose key
     * equals a slot name; the passed object itself then becomes the slot value.
     */
    public void setFlag_item(DataFlagTable obj) {obj.setKey("flag_item");addData(obj);};
    public DataFlagTable flag_item() {return flag_item_val;};

    public DataBoolean getObjEnabled() {return enabled_val;}
    public void setEnabled(boolean v) {enabled_val.setValue(v);};
    public boolean enabled() {return enabled_val.getValue();};

    public Object[] toArray() {
        return fixArray;
    }

    /**
     * Creates new slot objects and new arrays, so references taken earlier through
     * getObjStorage_id or getObjEnabled are no longer the objects in fixArray; flag_item goes back
     * to null.
     */
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        flag_item_val = null;
        enabled_val = new DataBoolean("enabled");
        enabled_val.setValue(false);
        Object[] array = {
            storage_id_val,
            flag_item_val,
            enabled_val
        };
        String[] array_names = {
            "storage_id",
            "flag_item",
            "enabled"
        };
        fixArray = array;
        fixArrayNames = array_names;
    }

    public void addData(IData value) {
        // A key that matches no slot is ignored without logging. A wrong type under a known key
        // throws ClassCastException, which is logged and leaves the slot unchanged. A null value
        // fails on value.key() and is logged once per slot.
        for(int i=0;i<fixArray.length;i++) {
            try{
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("flag_item")) {
                    flag_item_val = (DataFlagTable)value;
                    // The array slot is replaced together with the field; otherwise toArray,
                    // getData, check and value would keep seeing the old null.
                    fixArray[i] = flag_item_val;
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("enabled")) {
                    DataBoolean new_data = (DataBoolean)value;
                    enabled_val.setValue(new_data.getValue());
                    return;
                }
            }catch(Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    public int size(){
        return fixArray.length;
    }

    public IData getData(Object key) {
        for(int i=0;i<fixArray.length;i++) {
            if(fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key)) {
                return (IData)fixArray[i];
            }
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
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            // flag_item stays null until it is set
            if(d!=null) {
                // The non-short-circuit & makes every child's check run even after one has failed.
                result = d.check() & result;
            }
        }
        return result;
    }

    public String value() {
        String value = "";
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            if(d!=null) {
                // Each part is followed by two spaces, so a non-empty result ends in two spaces;
                // the null flag slot adds nothing.
                value += d.value() + "  ";
            }
        }
        return value;
    }
}
