/*
 * Holds a formatted form as a fixed record of three slots: a storage id, a header list that starts
 * as an empty DataNodeSetKey, and an info block of type DataFormatedFormularData that starts as
 * null. addData matches incoming items by key. The storage id value is copied into the existing
 * slot object, while header and info take the incoming object and update both the field and its
 * fixArray slot. toArray, getData, check and value walk fixArray in that slot order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedFormular
    extends DataImpl
    implements IDataList{
    static Logger logger = LoggerMngr.getLogger(DataFormatedFormular.class);

    DataLong storage_id_val;
    IDataList header_val;
    DataFormatedFormularData info_val;

    Object[] fixArray;
    String[] fixArrayNames;


    public DataFormatedFormular(String key) {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};

    public IDataList getObjHeader() {return header_val;}
    /**
     * The key is renamed to match the slot name, and obj itself becomes the slot value, so later
     * changes made through obj are seen by this record; setInfo works the same way.
     */
    public void setHeader(IDataList obj) {obj.setKey("header");addData(obj);};
    public IDataList header() {return header_val;};

    public DataFormatedFormularData getObjInfo() {return info_val;}
    public void setInfo(DataFormatedFormularData obj) {obj.setKey("info");addData(obj);};
    public DataFormatedFormularData info() {return info_val;};

    public Object[] toArray() {
        return fixArray;
    }

    /**
     * Creates new slot objects, so earlier getObjStorage_id or getObjHeader references no longer
     * point into fixArray; info goes back to null.
     */
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        header_val = new DataNodeSetKey("header");
        info_val = null;
        Object[] array = {
            storage_id_val,
            header_val,
            info_val
        };
        String[] array_names = {
            "storage_id",
            "header",
            "info"
        };
        fixArray = array;
        fixArrayNames = array_names;
    }

    public void addData(IData value) {
        // A key that matches no slot is ignored without logging. A wrong type under a known key is
        // logged and the slot stays unchanged, and a null value is logged once per slot.
        for(int i=0;i<fixArray.length;i++) {
            try{
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("header")) {
                    IDataList new_data = (IDataList)value;
                    header_val = new_data;
                    // The array slot has to change with the field, or toArray, getData, check and
                    // value would still see the old object.
                    fixArray[i] = new_data;
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("info")) {
                    info_val = (DataFormatedFormularData)value;
                    fixArray[i] = info_val;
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
            // The match uses the key each stored object reports, not fixArrayNames. The null info
            // slot is skipped, and null is returned when nothing matches.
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
            // info stays null until it is set
            if(d!=null) {
                // The non-short-circuit & still runs every check after a failure.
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
                // Each part is followed by two spaces; a null info slot contributes nothing.
                value += d.value() + "  ";
            }
        }
        return value;
    }

}
