/*
 * Holds a fixed record of three keyed values (a long id, a position int and a height int), each in
 * a typed holder with an object getter, a setter and a plain reader. resetData, run by the
 * constructor, creates the holders with defaults and lists them in parallel holder and key arrays
 * that the list methods walk. All three slots are scalar, so addData only copies values into the
 * existing holders and fixArray's contents stay fixed until the next reset.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataGridSize extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataGridSize.class);

    /**
     * Replaced by resetData, like the other holders, so earlier references from the getters detach
     * after a reset.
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

    DataInt pos_val;
    public DataInt getObjPos() {
        return pos_val;
    }
    public void setPos(int v) {
        pos_val.setValue(v);
    }
    public int pos() {
        return pos_val.getValue();
    }

    DataInt height_val;
    public DataInt getObjHeight() {
        return height_val;
    }
    public void setHeight(int v) {
        height_val.setValue(v);
    }
    public int height() {
        return height_val.getValue();
    }

    // All fields in order, with their keys at the same index
    Object[] fixArray;
    /**
     * Parallel to fixArray: index i of each describes the same slot.
     */
    String[] fixArrayNames;

    /**
     * resetData must run before any accessor, since the holder fields are null until then.
     */
    public DataGridSize(String key) {
        super(key);
        resetData();
    }

    public Object[] toArray() {
        return fixArray;
    }

    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        pos_val = new DataInt("pos");
        pos_val.setValue(0);
        height_val = new DataInt("height");
        // Height starts at 100, while storage_id and pos start at 0.
        height_val.setValue(100);

        Object[] array = new Object[]{storage_id_val, pos_val, height_val};
        String[] array_names = new String[]{"storage_id", "pos", "height"};
        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * A matching key copies the value into the existing holder; an unknown key is ignored
     * silently, and a wrong-typed value throws on the cast, is logged, and is ignored.
     */
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {
            try {
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("pos")) {
                    DataInt new_data = (DataInt) value;
                    pos_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("height")) {
                    DataInt new_data = (DataInt) value;
                    height_val.setValue(new_data.getValue());
                    return;
                }
            } catch (Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 3.
     */
    public int size() {
        return fixArray.length;
    }

    /**
     * Returns the holder whose own key equals key, or null for an unknown or non-String key.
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
     * The non-short-circuit & runs check() on all three holders even after one fails.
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
     * Joins the three values, each followed by two spaces.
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
