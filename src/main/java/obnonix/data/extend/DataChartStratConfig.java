package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Settings for a chart strategy
 */
public class DataChartStratConfig extends DataImpl implements IDataList {
    /**
     * One logger is shared by all instances and receives messages from assignments that addData
     * rejects.
     */
    static Logger logger = LoggerMngr.getLogger(DataChartStratConfig.class);

    // attributes=================================================================
    DataLong storage_id_val;
    // associations=================================================================
    IDataList graph_strat_val;
    // list of attributes (first) and associations (last)===========================
    Object[] $fix_array;
    String[] $fix_array_names; // array with field names

    /**
     * resetData runs here so that the holder, the list and both field arrays exist before use.
     */
    public DataChartStratConfig(String key) {
        super(key);
        resetData();
    }

    // get/set attribute - storage_id=========================================
    // primary key
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }

    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }

    public long storage_id() {
        return storage_id_val.getValue();
    }

    // get/set association - graph_strat========================================
    public IDataList getObjGraph_strat() {
        return graph_strat_val;
    }

    /**
     * The list is renamed to "graph_strat" so that addData can match it. It then replaces the
     * current list and its array slot.
     */
    public void setGraph_strat(IDataList obj) {
        obj.setKey("graph_strat");
        addData(obj);
    }

    /**
     * Never null after a reset, because the list starts as an empty DataNodeList.
     */
    public IDataList graph_strat() {
        return graph_strat_val;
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
        // Returns the internal array itself, in the order storage_id, graph_strat.
        return $fix_array;
    }

    /**
     * Sets all the data to null, or to default values
     */
    public void resetData() {
        // set attributes and associations to default values
        // attributes
        storage_id_val = new DataLong("storage_id");
        // storage_id starts at 0 and graph_strat starts as an empty list, so no slot is null after
        // a reset.
        storage_id_val.setValue(0);
        // associations
        graph_strat_val = new DataNodeList("graph_strat");
        // array
        Object[] array = { storage_id_val, graph_strat_val };
        // array with field names
        String[] array_names = { "storage_id", "graph_strat" };
        // The two arrays are parallel and must keep the same order. Holders obtained before a
        // reset are detached from this instance.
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
        // Only the index whose name equals the key can fire, so an unknown key is ignored without
        // notice.
        for (int i = 0; i < $fix_array.length; i++) {
            try {
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    // The attribute value is copied into the existing holder rather than replacing
                    // it.
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("graph_strat")) {
                    IDataList new_data = (IDataList) value;
                    // The association is replaced by reference in both the field and the array
                    // slot, so graph_strat() and toArray agree.
                    graph_strat_val = new_data;
                    $fix_array[i] = new_data;
                    return;
                }
            } catch (Throwable tr) {
                // A value that is not an IDataList under "graph_strat" fails the cast, is logged
                // and is dropped.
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
        // Matches on the current key of each holder. A key with no match gives null.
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
        // Members keep their own column values, so this composite has none.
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
            // The non-short-circuit & makes both checks run.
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
        // Each non-null member adds its value plus two spaces.
        String value = "";
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }
}
