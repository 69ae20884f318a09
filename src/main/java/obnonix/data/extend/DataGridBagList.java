/*
 * Holds a fixed record of seven keyed values: a long id, a string name and five nested lists
 * (gridbag, weightx, weighty, sizex, sizey). resetData, run by the constructor, creates default
 * holders and fresh DataNodeList instances and records them in parallel holder and key arrays.
 * addData copies the two scalar values into their existing holders but swaps an incoming list into
 * both its field and its array slot. The list setters relabel their argument with the slot key
 * before routing it through addData, so the argument's key is changed.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataGridBagList extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataGridBagList.class);

    /**
     * resetData replaces these holder fields, so holders or lists taken from the getters before a
     * reset are detached from the record afterwards.
     */
    DataLong storage_id_val;
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }
    public void setStorage_id(long v) {
        storage_id_val.setValue(v);
    }
    public long storage_id() {
        return storage_id_val.getValue();
    }

    DataString name_val;
    public DataString getObjName() {
        return name_val;
    }
    public void setName(String v) {
        name_val.setValue(v);
    }
    public String name() {
        return name_val.getValue();
    }

    IDataList gridbag_val;
    public IDataList getObjGridbag() {
        return gridbag_val;
    }
    /**
     * This setter and the four below rename the passed list to their slot key, so a list reused
     * across slots ends up keyed only by its last slot; a null argument throws from setKey.
     */
    public void setGridbag(IDataList obj) {
        obj.setKey("gridbag");
        addData(obj);
    }
    public IDataList gridbag() {
        return gridbag_val;
    }

    IDataList weightx_val;
    public IDataList getObjWeightx() {
        return weightx_val;
    }
    public void setWeightx(IDataList obj) {
        obj.setKey("weightx");
        addData(obj);
    }
    public IDataList weightx() {
        return weightx_val;
    }

    IDataList weighty_val;
    public IDataList getObjWeighty() {
        return weighty_val;
    }
    public void setWeighty(IDataList obj) {
        obj.setKey("weighty");
        addData(obj);
    }
    public IDataList weighty() {
        return weighty_val;
    }

    IDataList sizex_val;
    public IDataList getObjSizex() {
        return sizex_val;
    }
    public void setSizex(IDataList obj) {
        obj.setKey("sizex");
        addData(obj);
    }
    public IDataList sizex() {
        return sizex_val;
    }

    IDataList sizey_val;
    public IDataList getObjSizey() {
        return sizey_val;
    }
    public void setSizey(IDataList obj) {
        obj.setKey("sizey");
        addData(obj);
    }
    public IDataList sizey() {
        return sizey_val;
    }

    // All fields in order, with their keys at the same index
    Object[] fixArray;
    /**
     * Parallel to fixArray; the five list slots sit at indices 2 to 6 in both arrays.
     */
    String[] fixArrayNames;

    /**
     * resetData must run before any accessor, since every holder field is null until then.
     */
    public DataGridBagList(String key) {
        super(key);
        resetData();
    }

    /**
     * Returns the live internal array, not a copy.
     */
    public Object[] toArray() {
        return fixArray;
    }

    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        name_val = new DataString("name");
        name_val.setValue("0");
        gridbag_val = new DataNodeList("gridbag");
        weightx_val = new DataNodeList("weightx");
        weighty_val = new DataNodeList("weighty");
        sizex_val = new DataNodeList("sizex");
        sizey_val = new DataNodeList("sizey");

        // The order here must match array_names, because addData writes a replacement list into
        // fixArray at the index whose name matched.
        Object[] array = new Object[]{storage_id_val, name_val, gridbag_val, weightx_val, weighty_val, sizex_val, sizey_val};
        String[] array_names = new String[]{"storage_id", "name", "gridbag", "weightx", "weighty", "sizex", "sizey"};
        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * Unknown keys fall through every iteration with no effect and no log; a wrong-typed value
     * with a known key throws on the cast, is logged, and is ignored.
     */
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {
            try {
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("name")) {
                    DataString new_data = (DataString) value;
                    name_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("gridbag")) {
                    IDataList new_data = (IDataList) value;
                    // Each list branch updates both the field and fixArray[i]; otherwise getData
                    // and toArray would keep returning the old list while the getter returned the
                    // new one.
                    gridbag_val = new_data;
                    fixArray[i] = new_data;
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("weightx")) {
                    IDataList new_data = (IDataList) value;
                    weightx_val = new_data;
                    fixArray[i] = new_data;
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("weighty")) {
                    IDataList new_data = (IDataList) value;
                    weighty_val = new_data;
                    fixArray[i] = new_data;
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("sizex")) {
                    IDataList new_data = (IDataList) value;
                    sizex_val = new_data;
                    fixArray[i] = new_data;
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("sizey")) {
                    IDataList new_data = (IDataList) value;
                    sizey_val = new_data;
                    fixArray[i] = new_data;
                    return;
                }
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 7, whatever the lists contain.
     */
    public int size() {
        return fixArray.length;
    }

    /**
     * Matches on each holder's own key with equals, so a non-String or unknown key returns null.
     */
    public IData getData(Object key) {
        for (int i = 0; i < fixArray.length; i++) {
            if (fixArray[i] != null) {
                if (((IData) fixArray[i]).key().equals(key))
                    return (IData) fixArray[i];
            }
        }
        return null;
    }

    public Object sqlValue() {
        return new String("");
    }

    public void setSqlValue(Object o) {
    }

    /**
     * The non-short-circuit & makes check() run on every entry, nested lists included, even after
     * one fails.
     */
    public boolean check() {
        boolean result = true;
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            result = result & d.check();
        }
        return result;
    }

    /**
     * Each entry's value() is followed by two spaces, so nested lists appear as whatever text
     * their own value() yields.
     */
    public String value() {
        String value = "";
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            if (d != null)
                value += d.value() + "  ";
        }
        return value;
    }

}
