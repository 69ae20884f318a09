package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Configuration of a chart item to be monitored
 */
public class DataChartMonitorConfig extends DataImpl implements IDataList {
    /**
     * One logger is shared by all instances and receives messages from assignments that addData
     * rejects.
     */
    static Logger logger = LoggerMngr.getLogger(DataChartMonitorConfig.class);

    // attributes=================================================================
    DataLong storage_id_val;
    DataBoolean active_val;
    DataInt time_val;
    DataString unit_val;
    DataLong now_val;
    DataLong offset_val;
    // list of attributes (first) and associations (last)===========================
    Object[] $fix_array;
    String[] $fix_array_names; // array with field names

    /**
     * resetData runs here, so a new instance already carries the defaults: active true, time 1,
     * unit "week", now -1 and offset -1.
     */
    public DataChartMonitorConfig(String key) {
        super(key);
        resetData();
    }

    // get/set attribute - storage_id=========================================
    // primary key
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }

    /**
     * Like the other setters, this writes into the existing holder, so references from getObj
     * methods stay current.
     */
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }

    public long storage_id() {
        return storage_id_val.getValue();
    }

    // get/set attribute - active=========================================
    public DataBoolean getObjActive() {
        return active_val;
    }

    public void setActive(boolean v) {
        active_val.setValue(v);
    }

    public boolean active() {
        return active_val.getValue();
    }

    // get/set attribute - time=========================================
    public DataInt getObjTime() {
        return time_val;
    }

    public void setTime(int v) {
        time_val.setValue(v);
    }

    public int time() {
        return time_val.getValue();
    }

    // get/set attribute - unit=========================================
    public DataString getObjUnit() {
        return unit_val;
    }

    public void setUnit(String v) {
        unit_val.setValue(v);
    }

    public String unit() {
        return unit_val.getValue();
    }

    // get/set attribute - now=========================================
    public DataLong getObjNow() {
        return now_val;
    }

    public void setNow(long v) {
        now_val.setValue(v);
    }

    public long now() {
        return now_val.getValue();
    }

    // get/set attribute - offset=========================================
    public DataLong getObjOffset() {
        return offset_val;
    }

    public void setOffset(long v) {
        offset_val.setValue(v);
    }

    public long offset() {
        return offset_val.getValue();
    }

    // base methods of IDataList ==========================================
    /**
     * Returns an array with all the data members of this class (attributes and
     * associations)
     * 
     * @return an array with all the data members of this class (attributes and
     * associations)
     */
    public Object[] toArray() {
        // Returns the internal array itself. It holds only attributes, in the order of
        // $fix_array_names.
        return $fix_array;
    }

    /**
     * Sets all the data to null, or to default values
     */
    public void resetData() {
        // set attributes and associations to default values
        // attributes
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        active_val = new DataBoolean("active");
        // Unlike the other flags in these classes, active starts as true.
        active_val.setValue(true);
        time_val = new DataInt("time");
        // time and unit are separate attributes that together default to 1 and "week".
        time_val.setValue(1);
        unit_val = new DataString("unit");
        unit_val.setValue("week");
        now_val = new DataLong("now");
        // now and offset both start at -1 rather than 0.
        now_val.setValue(-1);
        offset_val = new DataLong("offset");
        offset_val.setValue(-1);
        // array
        Object[] array = { storage_id_val, active_val, time_val, unit_val, now_val, offset_val };
        // array with field names
        String[] array_names = { "storage_id", "active", "time", "unit", "now", "offset" };
        // The two arrays are parallel and must keep the same order. A reset replaces every holder,
        // so earlier getObj references no longer belong to this instance.
        $fix_array = array;
        $fix_array_names = array_names;
    }

    /**
     * Add data to this instance, the data has a key used to map the data to this
     * instance
     * 
     * @param value data to be added to the object
     */
    public void addData(IData value) {
        // Each key maps to exactly one index. An unknown key leaves the object unchanged without
        // notice.
        for (int i = 0; i < $fix_array.length; i++) {
            try {
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("active")) {
                    DataBoolean new_data = (DataBoolean) value;
                    active_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("time")) {
                    // time is a DataInt while now and offset are DataLong. A mismatched class
                    // under a key fails the cast and is only logged.
                    DataInt new_data = (DataInt) value;
                    time_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("unit")) {
                    DataString new_data = (DataString) value;
                    unit_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("now")) {
                    DataLong new_data = (DataLong) value;
                    now_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("offset")) {
                    DataLong new_data = (DataLong) value;
                    offset_val.setValue(new_data.getValue());
                    return;
                }
            } catch (Throwable tr) {
                // After a logged failure nothing is stored, because no later name can match the
                // same key.
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Get the number of data members of this class
     * 
     * @return the number of data members
     */
    public int size() {
        return $fix_array.length;
    }

    /**
     * Get a specific data field of this class, by key
     * 
     * @return the data object, null if not found
     */
    public IData getData(Object key) {
        // Matches on each holder's current key. The first match wins, and a missing key gives
        // null.
        for (int i = 0; i < $fix_array.length; i++)
            if ($fix_array[i] != null && ((IData) $fix_array[i]).key().equals(key))
                return (IData) $fix_array[i];
        return null;
    }

    /**
     * Return a single value (column value) used for database access, the key is
     * available as well
     * 
     * @return a single value, multiple values are stored in their entity
     */
    public Object sqlValue() {
        // Every member keeps its own column value, so this composite has none.
        return new String("");
    }

    /**
     * Replaces a single value (column value) used for database access, the key is
     * available as well
     * 
     * @param value new value
     */
    public void setSqlValue(Object value) {
    }

    /**
     * Checks the content (like constraints) of instances
     */
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            // The non-short-circuit & runs all six checks even after one fails.
            result = d.check() & result;
        }
        return result;
    }

    /**
     * Returns the content of instances of this class as string
     * 
     * @return a string with the content of instances (if not null)
     */
    public String value() {
        // The result is each member's value followed by two spaces, for example "a  b  " for
        // members "a" and "b".
        String value = "";
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }
}
