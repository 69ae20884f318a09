package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * A single measurement element of a chart
 */
public class DataChartItem extends DataImpl implements IDataList {
    /**
     * One logger is shared by all instances and receives messages from assignments that addData
     * rejects.
     */
    static Logger logger = LoggerMngr.getLogger(DataChartItem.class);

    // attributes=================================================================
    DataLong storage_id_val;
    DataString color_val;
    DataBoolean showTrendLine_val;
    DataString type_val;
    // associations=================================================================
    DataChartValue chart_value_val;
    DataChartMeasConfig chart_meas_config_val;
    DataWrapper chart_strategy_val;
    // list of attributes (first) and associations (last)===========================
    Object[] $fix_array;
    String[] $fix_array_names; // array with field names

    /**
     * resetData runs here so that the holders and both field arrays exist before any getter or
     * addData is called.
     */
    public DataChartItem(String key) {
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

    // get/set attribute - color=========================================
    // color to be used to show this value
    public DataString getObjColor() {
        return color_val;
    }

    public void setColor(String v) {
        color_val.setValue(v);
    }

    public String color() {
        return color_val.getValue();
    }

    // get/set attribute - showTrendLine=========================================
    // show a trend line
    public DataBoolean getObjShowTrendLine() {
        return showTrendLine_val;
    }

    public void setShowTrendLine(boolean v) {
        showTrendLine_val.setValue(v);
    }

    public boolean showTrendLine() {
        return showTrendLine_val.getValue();
    }

    // get/set attribute - type=========================================
    // the render type to be used on the graph
    public DataString getObjType() {
        return type_val;
    }

    public void setType(String v) {
        type_val.setValue(v);
    }

    public String type() {
        return type_val.getValue();
    }

    // get/set association - chart_value========================================
    public DataChartValue getObjChart_value() {
        return chart_value_val;
    }

    /**
     * The object is renamed to "chart_value" so that addData can place it. It then replaces the
     * current value and its array slot. The same pattern holds for the other two association
     * setters.
     */
    public void setChart_value(DataChartValue obj) {
        obj.setKey("chart_value");
        addData(obj);
    }

    /**
     * Returns null until a chart value has been set, because resetData leaves this association
     * null.
     */
    public DataChartValue chart_value() {
        return chart_value_val;
    }

    // get/set association - chart_meas_config========================================
    public DataChartMeasConfig getObjChart_meas_config() {
        return chart_meas_config_val;
    }

    public void setChart_meas_config(DataChartMeasConfig obj) {
        obj.setKey("chart_meas_config");
        addData(obj);
    }

    public DataChartMeasConfig chart_meas_config() {
        return chart_meas_config_val;
    }

    // get/set association - chart_strategy========================================
    public DataWrapper getObjChart_strategy() {
        return chart_strategy_val;
    }

    public void setChart_strategy(DataWrapper obj) {
        obj.setKey("chart_strategy");
        addData(obj);
    }

    public DataWrapper chart_strategy() {
        return chart_strategy_val;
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
        // Returns the internal array itself. Its slots for chart_value and chart_meas_config may
        // be null.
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
        color_val = new DataString("color");
        color_val.setValue("");
        showTrendLine_val = new DataBoolean("showTrendLine");
        showTrendLine_val.setValue(false);
        type_val = new DataString("type");
        type_val.setValue("");
        // associations
        chart_value_val = null;
        chart_meas_config_val = null;
        chart_strategy_val = new DataWrapper("chart_strategy");
        // array
        Object[] array = { storage_id_val, color_val, showTrendLine_val, type_val, chart_value_val,
                chart_meas_config_val, chart_strategy_val };
        // array with field names
        String[] array_names = { "storage_id", "color", "showTrendLine", "type", "chart_value", "chart_meas_config",
                "chart_strategy" };
        // The two arrays are parallel and must keep the same order. Indices 4 to 6 hold the
        // associations. Getters that were called before a reset keep the old holders.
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
        // Only the index whose name equals the key can fire, so an unknown key leaves the object
        // unchanged without notice.
        for (int i = 0; i < $fix_array.length; i++) {
            try {
                // Attributes are copied into the existing holders, so references to them stay
                // valid.
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("color")) {
                    DataString new_data = (DataString) value;
                    color_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("showTrendLine")) {
                    DataBoolean new_data = (DataBoolean) value;
                    showTrendLine_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("type")) {
                    DataString new_data = (DataString) value;
                    type_val.setValue(new_data.getValue());
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_value")) {
                    // Associations are replaced by reference in both the field and the array slot,
                    // so the getter and toArray keep returning the same object.
                    chart_value_val = (DataChartValue) value;
                    $fix_array[i] = chart_value_val;
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_meas_config")) {
                    chart_meas_config_val = (DataChartMeasConfig) value;
                    $fix_array[i] = chart_meas_config_val;
                    return;
                }
                if ($fix_array_names[i].equals(value.key()) && value.key().equals("chart_strategy")) {
                    chart_strategy_val = (DataWrapper) value;
                    $fix_array[i] = chart_strategy_val;
                    return;
                }
            } catch (Throwable tr) {
                // A cast failure, such as a DataString arriving under "chart_value", is only
                // logged and nothing is stored.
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
        // Null slots are skipped, so an unset association gives null rather than an exception. A
        // key with no match also gives null.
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
            // unset associations are null
            if (d != null)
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
        // Unset associations add nothing. Each remaining member adds its value plus two spaces.
        String value = "";
        for (int i = 0; i < $fix_array.length; i++) {
            IData d = (IData) $fix_array[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }
}
