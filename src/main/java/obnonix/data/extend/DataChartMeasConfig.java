package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Configuration of a chart item
 */
public class DataChartMeasConfig extends DataImpl implements IDataList {
    /**
     * One logger is shared by all instances and receives messages from assignments that addData
     * rejects.
     */
    static Logger logger = LoggerMngr.getLogger(DataChartMeasConfig.class);

    // attributes=================================================================
    DataLong storage_id_val;
    // list of attributes (first) and associations (last)===========================
    Object[] $fix_array;
    String[] $fix_array_names; // array with field names

    /**
     * resetData runs here so that the holder and both field arrays exist before use.
     */
    public DataChartMeasConfig(String key) {
        super(key);
        resetData();
    }

    // get/set attribute - storage_id=========================================
    // primary key
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }

    /**
     * Writes into the existing holder, so a DataLong obtained earlier from getObjStorage_id sees
     * the change.
     */
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }

    public long storage_id() {
        return storage_id_val.getValue();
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
        // Returns the internal one-element array itself, not a copy.
        return $fix_array;
    }

    /**
     * Sets all the data to null, or to default values
     */
    public void resetData() {
        // set attributes and associations to default values
        // attributes
        storage_id_val = new DataLong("storage_id");
        // After a reset, storage_id is the only member and it holds 0. Holders obtained before the
        // reset are no longer part of this instance.
        storage_id_val.setValue(0);
        // array
        Object[] array = { storage_id_val };
        // array with field names
        String[] array_names = { "storage_id" };
        // The two arrays are parallel. A new member needs an entry at the same index in both.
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
        // Only "storage_id" is accepted. Any other key leaves the object unchanged without notice.
        for (int i = 0; i < $fix_array.length; i++) {
            try {
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                    // A value of another class under this key fails the cast, is logged and is
                    // dropped.
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
            } catch (Throwable tr) {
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
        // Matches on the holder's current key. A key with no match gives null.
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
        // The single column lives in the storage_id member, so this composite has no value of its
        // own.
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
            // The non-short-circuit & runs every member's check.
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
        // The result is the storage_id value followed by two spaces.
        String value = "";
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }
}
