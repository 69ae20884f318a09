/*
 * Holds a storage id and a list of flag rows, and renders the flags as localized labels. resetData
 * fills two fixed slots, a DataLong and an empty DataNodeList. addData either copies a storage id
 * value into the existing slot object or swaps in a new flag list, updating both the field and
 * fixArray. value reads each list element as a DataFlagTable and looks up a label by its type, and
 * toString flattens that text onto one line.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFlagList
    extends DataImpl
    implements IDataList{
    static Logger logger = LoggerMngr.getLogger(DataFlagList.class);

    DataLong storage_id_val;
    IDataList table_flags_val;

    Object[] fixArray;
    String[] fixArrayNames;


    public DataFlagList(String key) {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};

    public IDataList getObjTable_flags() {return table_flags_val;}
    /**
     * The key is renamed to "table_flags" so that addData's key match accepts the list; obj itself
     * becomes the slot value.
     */
    public void setTable_flags(IDataList obj) {obj.setKey("table_flags");addData(obj);};
    public IDataList table_flags() {return table_flags_val;};

    public Object[] toArray() {
        return fixArray;
    }

    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        table_flags_val = new DataNodeList("table_flags");
        Object[] array = {
            storage_id_val,
            table_flags_val
        };
        String[] array_names = {
            "storage_id",
            "table_flags"
        };
        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * Unknown keys are ignored. A cast failure is logged and leaves the slot as it was.
     */
    public void addData(IData value) {
        for(int i=0;i<fixArray.length;i++) {
            try{
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("table_flags")) {
                    IDataList new_data = (IDataList)value;
                    table_flags_val = new_data;
                    // fixArray must be updated with the field, or toArray, getData and check would
                    // still reach the previous list.
                    fixArray[i] = new_data;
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
            // No null test is needed: resetData fills both slots, and addData only stores a
            // non-null object, since it has already called key() on it.
            result = d.check() & result;
        }
        return result;
    }

    public String value() {
        // Every element of the flag list must be a DataFlagTable; another type throws
        // ClassCastException out of this method, because nothing here catches it.
        Object[] flagArr = this.table_flags().toArray();
        StringBuffer buf = new StringBuffer("");
        for(int i=0;i<flagArr.length;i++) {
            DataFlagTable flag = (DataFlagTable)flagArr[i];
            if(i>0) {
                buf.append("\n");
            }
            // The second argument is "type_" plus the flag's type, so type "hidden" gives
            // "type_hidden". Labels are separated by newlines, and an empty list returns "".
            buf.append(SingletonIDataLanguage.getNative("flag", "type_" + flag.type(),"label"));
        }
        return buf.toString();
    }

    public String toString() {
        // Labels A and B print as "A|B"; a newline inside a label is replaced by "|" as well.
        return value().replace("\n","|");
    }
}
