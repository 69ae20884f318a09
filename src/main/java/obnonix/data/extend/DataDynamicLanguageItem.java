/*
 * Holds the text resources of one language item (label, icon and tooltip strings) together with a
 * storage id. It exposes them both through the IDataLanguageItem accessors and by key through the
 * IDataList methods. resetData, run by the constructor, creates four new holders with storage_id 0
 * and empty strings and lists them in fixArray beside their names. Every field is a value holder,
 * so addData only copies values into those holders and never replaces the entries of fixArray.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataLanguageItem;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDynamicLanguageItem extends DataImpl implements IDataList, IDataLanguageItem {

    static Logger logger = LoggerMngr.getLogger(DataDynamicLanguageItem.class);

    /*
    class member definitions
     */
    DataLong storage_id_val;
    DataString nls_label_val;
    DataString nls_icon_val;
    DataString nls_tooltip_val;
    Object[] fixArray;
    /**
     * Names in the same order as fixArray; addData uses index i of both arrays together.
     */
    String[] fixArrayNames;

    /*
    constructor definition
     */
    public DataDynamicLanguageItem(String key) {
        super(key);
        // All holders are created here, so the accessors would meet null fields without this call.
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

    public DataString getObjNls_label() {
        return nls_label_val;
    }

    @Override
    public void setNls_label(String v) {
        // Writes into the existing holder, so a DataString obtained from getObjNls_label reflects
        // the change.
        nls_label_val.setValue(v);
    }

    @Override
    public String nls_label() {
        return nls_label_val.getValue();
    }

    public DataString getObjNls_icon() {
        return nls_icon_val;
    }

    @Override
    public void setNls_icon(String v) {
        nls_icon_val.setValue(v);
    }

    @Override
    public String nls_icon() {
        return nls_icon_val.getValue();
    }

    public DataString getObjNls_tooltip() {
        return nls_tooltip_val;
    }

    @Override
    public void setNls_tooltip(String v) {
        nls_tooltip_val.setValue(v);
    }

    @Override
    public String nls_tooltip() {
        return nls_tooltip_val.getValue();
    }

    /**
     * Returns an array containing all of the elements in the Objekt
     */
    @Override
    public Object[] toArray() {
        // Hands out the internal array, not a copy; storing into it changes what getData, check
        // and value see.
        return fixArray;
    }

    @Override
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        nls_label_val = new DataString("nls_label");
        nls_label_val.setValue("");
        nls_icon_val = new DataString("nls_icon");
        nls_icon_val.setValue("");
        nls_tooltip_val = new DataString("nls_tooltip");
        nls_tooltip_val.setValue("");
        Object[] fields = {storage_id_val, nls_label_val, nls_icon_val, nls_tooltip_val};
        String[] fieldNames = {"storage_id", "nls_label", "nls_icon", "nls_tooltip"};
        fixArray = fields;
        fixArrayNames = fieldNames;
    }

    /**
     * Copies the given value into the field with the same key.
     * Errors are logged and the remaining fields are still tried.
     */
    @Override
    public void addData(IData value) {
        // Finds the slot named like value.key() and copies that value into its holder, e.g. a
        // DataString keyed nls_icon holding "x" makes nls_icon() return "x". A value of another
        // class for that key throws ClassCastException, which is caught and logged; an unknown key
        // changes nothing.
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // Storage_id
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Nls_label
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("nls_label")) {
                    DataString new_data = (DataString) value;
                    nls_label_val.setValue(new_data.getValue());
                    break;
                }
                // Nls_icon
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("nls_icon")) {
                    DataString new_data = (DataString) value;
                    nls_icon_val.setValue(new_data.getValue());
                    break;
                }
                // Nls_tooltip
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("nls_tooltip")) {
                    DataString new_data = (DataString) value;
                    nls_tooltip_val.setValue(new_data.getValue());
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
            // Compares the stored holder's key with the argument; the holders are created with the
            // same names as fixArrayNames, so both lookups agree.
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
            // & keeps evaluating, so every holder's check() runs, and the result is true only if
            // all four pass.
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
                // Appends each value followed by two spaces.
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
