/*
 * Groups a storage id with four child objects (pages, headinfo, layout, row_semantic) and exposes
 * them by key through the IDataList methods. resetData gives storage_id the value 0, pages an
 * empty DataNodeList, the two wrappers fresh DataWrapper instances and layout null. The setters
 * for child objects stamp the expected key onto the given object and route it through addData.
 * addData swaps that object itself into both its field and fixArray, while storage_id is copied
 * into its existing holder instead. getData, check and value skip the null layout slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataDetail extends DataImpl implements IDataList {

    static Logger logger = LoggerMngr.getLogger(DataDetail.class);

    /*
    class member definitions
     */
    DataLong storage_id_val;
    IDataList pages_val;
    DataWrapper headinfo_val;
    DataTableLayout layout_val;
    DataWrapper row_semantic_val;
    /**
     * Parallel to fixArrayNames; addData writes replacements back into the matching slot so that
     * getData and value see them.
     */
    Object[] fixArray;
    String[] fixArrayNames;

    /*
    constructor definition
     */
    public DataDetail(String key) {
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

    public IDataList getObjPages() {
        return pages_val;
    }

    public void setPages(IDataList obj) {
        // The key must be set first because addData routes by key. This renames the caller's
        // object, and a null obj fails here before anything is stored.
        obj.setKey("pages");
        addData(obj);
    }

    public IDataList pages() {
        return pages_val;
    }

    public DataWrapper getObjHeadinfo() {
        return headinfo_val;
    }

    public void setHeadinfo(DataWrapper obj) {
        obj.setKey("headinfo");
        addData(obj);
    }

    public DataWrapper headinfo() {
        return headinfo_val;
    }

    public DataTableLayout getObjLayout() {
        return layout_val;
    }

    public void setLayout(DataTableLayout obj) {
        obj.setKey("layout");
        addData(obj);
    }

    public DataTableLayout layout() {
        return layout_val;
    }

    public DataWrapper getObjRow_semantic() {
        return row_semantic_val;
    }

    public void setRow_semantic(DataWrapper obj) {
        obj.setKey("row_semantic");
        addData(obj);
    }

    public DataWrapper row_semantic() {
        return row_semantic_val;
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
        // The defaults are new objects on each reset, so references returned by earlier getObj
        // calls no longer belong to this object afterwards.
        pages_val = new DataNodeList("pages");
        headinfo_val = new DataWrapper("headinfo");
        // Starts with no layout; getObjLayout and layout() return null until setLayout or addData
        // supplies one.
        layout_val = null;
        row_semantic_val = new DataWrapper("row_semantic");
        Object[] fields = {storage_id_val, pages_val, headinfo_val, layout_val, row_semantic_val};
        String[] fieldNames = {"storage_id", "pages", "headinfo", "layout", "row_semantic"};
        fixArray = fields;
        fixArrayNames = fieldNames;
    }

    /**
     * Copies the given value into the field with the same key; object
     * fields are replaced by the given value itself.
     * Errors are logged and the remaining fields are still tried.
     */
    @Override
    public void addData(IData value) {
        // A value of the wrong class for its key throws ClassCastException, which is logged; the
        // field and its slot keep their old object.
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // Storage_id
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong) value;
                    storage_id_val.setValue(new_data.getValue());
                    break;
                }
                // Pages
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("pages")) {
                    IDataList new_data = (IDataList) value;
                    // Stores the given object itself, so later changes made through the caller's
                    // reference show up here too.
                    pages_val = new_data;
                    // Keeps fixArray pointing at the same object as the field; without this,
                    // toArray, getData and value would still report the old child.
                    fixArray[i] = pages_val;
                    break;
                }
                // Headinfo
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("headinfo")) {
                    headinfo_val = (DataWrapper) value;
                    fixArray[i] = headinfo_val;
                    break;
                }
                // Layout
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("layout")) {
                    layout_val = (DataTableLayout) value;
                    fixArray[i] = layout_val;
                    break;
                }
                // Row_semantic
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("row_semantic")) {
                    row_semantic_val = (DataWrapper) value;
                    fixArray[i] = row_semantic_val;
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
            // Matches on the stored element's own key, not on fixArrayNames, and skips the slot
            // while layout is null.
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
            // layout stays null until one is set
            if (d != null) {
                result = result & d.check();
            }
        }
        return result;
    }

    @Override
    public String value() {
        String value = "";
        for (int i = 0; i < fixArray.length; i++) {
            IData d = (IData) fixArray[i];
            if (d != null) {
                // Each non-null element's text is followed by two spaces, e.g. elements showing a
                // and b give "a  b  ".
                value = value + d.value() + "  ";
            }
        }
        return value;
    }
}
