package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Contains the configuration settings of a chart window
 */
public class DataChartConfigWindow extends DataImpl implements IDataList {
    /**
     * One logger is shared by all instances and receives messages from assignments that addData
     * rejects.
     */
    static Logger logger = LoggerMngr.getLogger(DataChartConfigWindow.class);

    // attributes=================================================================
    DataLong storage_id_val;
    DataString name_val;
    DataBoolean showOnStart_val;
    // associations=================================================================
    IDataList chart_configs_val;
    // list of attributes (first) and associations (last)===========================
    Object[] $fix_array;
    String[] $fix_array_names; // array with field names

    /**
     * The key is stored by DataImpl. resetData runs here so that every holder and both field
     * arrays exist before any getter or addData is called.
     */
    public DataChartConfigWindow(String key) {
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
     * the new value.
     */
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }

    public long storage_id() {
        return storage_id_val.getValue();
    }

    // get/set attribute - name=========================================
    // name of the window
    public DataString getObjName() {
        return name_val;
    }

    public void setName(String v) {
        name_val.setValue(v);
    }

    public String name() {
        return name_val.getValue();
    }

    // get/set attribute - showOnStart=========================================
    // flag saying whether the window should be opened on start of the tool
    public DataBoolean getObjShowOnStart() {
        return showOnStart_val;
    }

    public void setShowOnStart(boolean v) {
        showOnStart_val.setValue(v);
    }

    public boolean showOnStart() {
        return showOnStart_val.getValue();
    }

    // get/set association - chart_configs========================================
    // Charts that are shown in this window
    public IDataList getObjChart_configs() {
        return chart_configs_val;
    }

    /**
     * The given list is renamed to "chart_configs" before it is added, because addData matches by
     * key. Whatever key it had before is overwritten. It replaces the current list and its slot in
     * the field array.
     */
    public void setChart_configs(IDataList obj) {
        obj.setKey("chart_configs");
        addData(obj);
    }

    public IDataList chart_configs() {
        return chart_configs_val;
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
        // Returns the internal array itself, so writes into it change this instance. Its order
        // matches $fix_array_names.
        return $fix_array;
    }

    /**
     * Sets all the data to null, or to default values
     */
    public void resetData() {
        // set attributes and associations to default values
        // attributes
        storage_id_val = new DataLong("storage_id");
        // Attributes start at 0, "" and false, and the association starts as an empty
        // DataNodeList. So after a reset no slot in $fix_array is null.
        storage_id_val.setValue(0);
        name_val = new DataString("name");
        name_val.setValue("");
        showOnStart_val = new DataBoolean("showOnStart");
        showOnStart_val.setValue(false);
        // associations
        chart_configs_val = new DataNodeList("chart_configs");
        // array
        Object[] array = { storage_id_val, name_val, showOnStart_val, chart_configs_val };
        // array with field names
        String[] array_names = { "storage_id", "name", "showOnStart", "chart_configs" };
        // The two arrays are parallel: index i of $fix_array holds the member whose key is
        // $fix_array_names[i]. Keep both lists in the same order when adding a member. Holders
        // obtained before a reset are no longer part of this instance.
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
        // Each branch fires only at the index whose name equals the key. An unknown key therefore
        // changes nothing and reports nothing.
        for (int i = 0; i < $fix_array.length; i++) {
            try {
                // Attribute values are copied into the existing holder rather than replacing it.
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("name")) {
                    DataString new_data = (DataString) value;
                    name_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("showOnStart")) {
                    DataBoolean new_data = (DataBoolean) value;
                    showOnStart_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_configs")) {
                    IDataList new_data = (IDataList) value;
                    // Associations are replaced by reference. The field and the array slot must
                    // both be updated, or getObjChart_configs and toArray would disagree.
                    chart_configs_val = new_data;
                    $fix_array[i] = new_data;
                    return;
                }
            } catch (Throwable tr) {
                // A value of the wrong class for its key fails the cast and only logs the message.
                // The loop then goes on, but no later name matches, so nothing is stored.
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
        // Matches on the key each member currently holds, not on $fix_array_names. The first match
        // wins, and a missing key gives null.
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
        // Members keep their own column values, so this composite has none of its own.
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
            // The non-short-circuit & makes every member's check run even after one has failed.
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
        // Each non-null member's value is followed by two spaces. For example, members "a" and "b"
        // give "a  b  ", trailing spaces included.
        String value = "";
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }
}
