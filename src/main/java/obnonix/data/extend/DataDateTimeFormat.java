/*
 * Holds a storage id and a format string as two named value holders, kept side by side in fixArray
 * and fixArrayNames so they can be reached generically through the IDataList methods. resetData,
 * run by the constructor, builds fresh holders with the defaults 0 and an empty string. addData
 * then copies incoming values into those same holders by key. getData, check and value walk the
 * array in its fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDateTimeFormat extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataDateTimeFormat.class);

    /*
    class member definitions
     */
    DataLong storage_id_val;
    DataString format_string_val;
    /**
     * Elements in the same order as fixArrayNames; index i of one belongs to index i of the other,
     * which addData relies on.
     */
    Object[] fixArray;
    String[] fixArrayNames;

    /*
    constructor definition
     */
    public DataDateTimeFormat(String key) {
        super(key);
        // The fields are only created in resetData, so every accessor depends on this call having
        // run.
        resetData();
    }

    /*
    method definitions
     */
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }

    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }

    public long storage_id() {
        return storage_id_val.getValue();
    }

    public DataString getObjFormat_string() {
        return format_string_val;
    }

    public void setFormat_string(String v) {
        format_string_val.setValue(v);
    }

    public String format_string() {
        return format_string_val.getValue();
    }

    /**
     * Returns an array containing all of the elements in the Objekt
     */
    @Override
    public Object[] toArray() {
        // Returns the internal array itself, not a copy, so writes into it change the fields that
        // getData, check and value see.
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        format_string_val = new DataString("format_string");
        format_string_val.setValue("");
        Object[] fields = {storage_id_val, format_string_val};
        String[] fieldNames = {"storage_id", "format_string"};
        fixArray = fields;
        fixArrayNames = fieldNames;
    }

    /**
     * Copies the given value into the field with the same key.
     * Errors are logged and the remaining fields are still tried.
     */
    @Override
    public void addData(IData value) {
        // Scans for the index whose name equals the incoming key, and the key then picks the
        // branch. A value whose class does not fit the field throws ClassCastException, which is
        // logged; no other index has that name, so nothing changes. A key that matches no name is
        // ignored silently.
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // Storage_id
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    // Copies the number into the existing holder, so an object handed out earlier
                    // by getObjStorage_id sees the new value.
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Format_string
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("format_string")) {
                    DataString new_data = (DataString) value;
                    format_string_val.setValue(new_data.getValue());
                    break;
                }
            } catch (Throwable t) {
                logger.error(t.getMessage());
            }
        }

    }

    /**
     * Returns the size of this set.
     */
    @Override
    public int size() {
        return fixArray.length;
    }

    /*
    other methods
     */
    @Override
    public IData getData(Object key) {
        for (int i = 0; i < fixArray.length; i++) {
            if (fixArray[i] != null && ((IData) fixArray[i]).key().equals(key)) {
                return (IData) fixArray[i];
            }
        }
        return null;
    }

    @Override
    public Object sqlValue() {
        return new String("");
    }

    @Override
    public void setSqlValue(Object value) {
        return;
    }

    @Override
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            // Non-short-circuit & runs check() on both fields even after one has failed.
            result = result & d.check();
        }
        return result;
    }

    @Override
    public String value() {
        String value = "";
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            if (d != null) {
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
