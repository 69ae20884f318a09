/*
 * Holds the settings of one exchange configuration, a storage id plus the strings mngr_class and
 * type, and makes them reachable by key through the IDataList methods. resetData, called by the
 * constructor, creates the three holders with 0 and empty strings and lines them up in fixArray
 * beside fixArrayNames. addData copies incoming values into those holders, and getData, check and
 * value walk the array in that fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataExchangeConfig extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataExchangeConfig.class);

    /*
    class member definitions
     */
    DataLong storage_id_val;
    DataString mngr_class_val;
    DataString type_val;
    Object[] fixArray;
    /**
     * Index-aligned with fixArray; addData depends on that alignment.
     */
    String[] fixArrayNames;

    /*
    constructor definition
     */
    public DataExchangeConfig(String key) {
        super(key);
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

    public DataString getObjMngr_class() {
        return mngr_class_val;
    }

    public void setMngr_class(String v) {
        // Updates the existing holder in place rather than replacing it.
        mngr_class_val.setValue(v);
    }

    public String mngr_class() {
        return mngr_class_val.getValue();
    }

    public DataString getObjType() {
        return type_val;
    }

    public void setType(String v) {
        type_val.setValue(v);
    }

    public String type() {
        return type_val.getValue();
    }

    /**
     * Returns an array containing all of the elements in the Objekt
     */
    @Override
    public Object[] toArray() {
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        mngr_class_val = new DataString("mngr_class");
        mngr_class_val.setValue("");
        type_val = new DataString("type");
        type_val.setValue("");
        Object[] fields = {storage_id_val, mngr_class_val, type_val};
        String[] fieldNames = {"storage_id", "mngr_class", "type"};
        fixArray = fields;
        // Calling resetData later discards all values, along with the holder objects returned
        // earlier by the getObj accessors.
        fixArrayNames = fieldNames;
    }

    /**
     * Copies the given value into the field with the same key.
     * Errors are logged and the remaining fields are still tried.
     */
    @Override
    public void addData(IData value) {
        // The loop stops at the slot whose name equals the key. A ClassCastException from a
        // mismatched type is logged and the remaining slots are tried, though none of them share
        // that name. For example, a DataString keyed type holding "csv" makes type() return "csv".
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // Storage_id
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Mngr_class
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("mngr_class")) {
                    DataString new_data = (DataString) value;
                    mngr_class_val.setValue(new_data.getValue());
                    break;
                }
                // Type
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("type")) {
                    DataString new_data = (DataString) value;
                    type_val.setValue(new_data.getValue());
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
        // Always 3, the number of fields listed in resetData.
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
        // A new empty string on each call; the result does not depend on the fields.
        return new String("");
    }

    @Override
    public void setSqlValue(Object value) {
        // Ignores the argument; no field changes.
        return;
    }

    @Override
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            // Non-short-circuit & so that all three checks run.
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
                // Skips null slots; each value is followed by two spaces.
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
