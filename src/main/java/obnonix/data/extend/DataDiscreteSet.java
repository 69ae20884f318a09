/*
 * Describes a discrete set: a storage id, a model key, a keyed list named discrete, and two
 * strings named def_value and unknown_value, all reachable by key through the IDataList methods.
 * resetData, run by the constructor, creates new holders with storage_id 0, model_key an
 * underscore, discrete an empty DataNodeSetKey and the other two strings empty. addData copies
 * scalar values into the existing holders but swaps the list in as a whole object, both in its
 * field and in fixArray. getData, check and value walk the fields in the order of fixArrayNames.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDiscreteSet extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataDiscreteSet.class);

    /*
    class member definitions
     */
    DataLong storage_id_val;
    DataString model_key_val;
    IDataList discrete_val;
    DataString def_value_val;
    DataString unknown_value_val;
    Object[] fixArray;
    /**
     * Same order as fixArray; addData finds the slot to update by matching these names against the
     * incoming key.
     */
    String[] fixArrayNames;

    /*
    constructor definition
     */
    public DataDiscreteSet(String key) {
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

    public DataString getObjModel_key() {
        return model_key_val;
    }

    public void setModel_key(String v) {
        model_key_val.setValue(v);
    }

    public String model_key() {
        return model_key_val.getValue();
    }

    public IDataList getObjDiscrete() {
        return discrete_val;
    }

    public void setDiscrete(IDataList obj) {
        // Renames the given list so that addData's key match selects the discrete slot; obj must
        // not be null.
        obj.setKey("discrete");
        addData(obj);
    }

    public IDataList discrete() {
        return discrete_val;
    }

    public DataString getObjDef_value() {
        return def_value_val;
    }

    public void setDef_value(String v) {
        def_value_val.setValue(v);
    }

    public String def_value() {
        return def_value_val.getValue();
    }

    public DataString getObjUnknown_value() {
        return unknown_value_val;
    }

    public void setUnknown_value(String v) {
        unknown_value_val.setValue(v);
    }

    public String unknown_value() {
        return unknown_value_val.getValue();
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
        model_key_val = new DataString("model_key");
        // The default model key is an underscore, unlike the other strings, which start empty.
        model_key_val.setValue("_");
        // A fresh empty list on every reset; a list set earlier is dropped from this object.
        discrete_val = new DataNodeSetKey("discrete");
        def_value_val = new DataString("def_value");
        def_value_val.setValue("");
        unknown_value_val = new DataString("unknown_value");
        unknown_value_val.setValue("");
        Object[] fields = {storage_id_val, model_key_val, discrete_val, def_value_val, unknown_value_val};
        String[] fieldNames = {"storage_id", "model_key", "discrete", "def_value", "unknown_value"};
        fixArray = fields;
        fixArrayNames = fieldNames;
    }

    /**
     * Copies the given value into the field with the same key; the list
     * field is replaced by the given value itself.
     * Errors are logged and the remaining fields are still tried.
     */
    @Override
    public void addData(IData value) {
        // With a null value, value.key() throws on every pass, so the error is logged once per
        // field, five times in all, and nothing changes.
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // Storage_id
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Model_key
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("model_key")) {
                    DataString new_data = (DataString) value;
                    // Copies the text into the existing holder, so a DataString obtained earlier
                    // from getObjModel_key stays in use.
                    model_key_val.setValue(new_data.getValue());
                    break;
                }
                // Discrete
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("discrete")) {
                    IDataList new_data = (IDataList) value;
                    discrete_val = new_data;
                    // Writes the new list into its slot too, so getData("discrete") and value()
                    // report it rather than the list made by resetData.
                    fixArray[i] = discrete_val;
                    break;
                }
                // Def_value
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("def_value")) {
                    DataString new_data = (DataString) value;
                    def_value_val.setValue(new_data.getValue());
                    break;
                }
                // Unknown_value
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("unknown_value")) {
                    DataString new_data = (DataString) value;
                    unknown_value_val.setValue(new_data.getValue());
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
            // Returns the first element whose own key equals the argument, or null if none does.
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
            // Uses & rather than && so that each field's check() runs, even after an earlier one
            // has returned false.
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
                // Joins each field's text with two trailing spaces, in fixArray order.
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
