/*
 * Holds a fixed record of eighteen keyed values (a long id, three strings, two doubles, ten ints,
 * a boolean and a nested list), each kept in a typed data holder and reachable through an object
 * getter, a setter and a plain reader. resetData, run by the constructor, builds fresh holders
 * with defaults and lists them in two parallel arrays, one of holders and one of their keys.
 * toArray, size, getData, check and value all walk the holder array. addData is the generic way
 * in: it finds the slot whose key matches the incoming item, copies scalar values into the
 * existing holder, and swaps the incoming list into the gridbag slot.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Implements IDataList so callers can treat the record as a list of exactly eighteen entries
 * addressed by key.
 */
public class DataGridBagItem extends DataImpl implements IDataList {

    /**
     * Used only by addData, to report failures while storing an incoming value.
     */
    static Logger logger = LoggerMngr.getLogger(DataGridBagItem.class);

    /**
     * resetData replaces this and every other holder field, so a holder obtained from
     * getObjStorage_id before a reset no longer belongs to the record afterwards.
     */
    DataLong storage_id_val;
    public DataLong getObjStorage_id() {
        return storage_id_val;
    }
    /**
     * Setters write through the current holder, which is the same object stored in fixArray, so
     * getData and value see the change at once.
     */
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

    DataDouble wx_val;
    public DataDouble getObjWx() {
        return wx_val;
    }
    public void setWx(double v) {
        wx_val.setValue(v);
    }
    public double wx() {
        return wx_val.getValue();
    }

    DataDouble wy_val;
    public DataDouble getObjWy() {
        return wy_val;
    }
    public void setWy(double v) {
        wy_val.setValue(v);
    }
    public double wy() {
        return wy_val.getValue();
    }

    DataInt x_val;
    public DataInt getObjx() {
        return x_val;
    }
    public void setx(int v) {
        x_val.setValue(v);
    }
    public int x() {
        return x_val.getValue();
    }

    DataInt y_val;
    public DataInt getObjy() {
        return y_val;
    }
    public void sety(int v) {
        y_val.setValue(v);
    }
    public int y() {
        return y_val.getValue();
    }

    DataInt h_val;
    public DataInt getObjh() {
        return h_val;
    }
    public void seth(int v) {
        h_val.setValue(v);
    }
    public int h() {
        return h_val.getValue();
    }

    DataInt w_val;
    public DataInt getObjw() {
        return w_val;
    }
    public void setw(int v) {
        w_val.setValue(v);
    }
    public int w() {
        return w_val.getValue();
    }

    DataInt ipadx_val;
    public DataInt getObjIpadx() {
        return ipadx_val;
    }
    public void setIpadx(int v) {
        ipadx_val.setValue(v);
    }
    public int ipadx() {
        return ipadx_val.getValue();
    }

    DataInt ipady_val;
    public DataInt getObjIpady() {
        return ipady_val;
    }
    public void setIpady(int v) {
        ipady_val.setValue(v);
    }
    public int ipady() {
        return ipady_val.getValue();
    }

    DataInt inset_top_val;
    public DataInt getObjInset_top() {
        return inset_top_val;
    }
    public void setInset_top(int v) {
        inset_top_val.setValue(v);
    }
    public int inset_top() {
        return inset_top_val.getValue();
    }

    DataInt inset_bottom_val;
    public DataInt getObjInset_bottom() {
        return inset_bottom_val;
    }
    public void setInset_bottom(int v) {
        inset_bottom_val.setValue(v);
    }
    public int inset_bottom() {
        return inset_bottom_val.getValue();
    }

    DataInt inset_left_val;
    public DataInt getObjInset_left() {
        return inset_left_val;
    }
    public void setInset_left(int v) {
        inset_left_val.setValue(v);
    }
    public int inset_left() {
        return inset_left_val.getValue();
    }

    DataInt inset_right_val;
    public DataInt getObjInset_right() {
        return inset_right_val;
    }
    public void setInset_right(int v) {
        inset_right_val.setValue(v);
    }
    public int inset_right() {
        return inset_right_val.getValue();
    }

    DataString anchor_val;
    public DataString getObjAnchor() {
        return anchor_val;
    }
    public void setAnchor(String v) {
        anchor_val.setValue(v);
    }
    public String anchor() {
        return anchor_val.getValue();
    }

    DataString fill_val;
    public DataString getObjFill() {
        return fill_val;
    }
    public void setFill(String v) {
        fill_val.setValue(v);
    }
    public String fill() {
        return fill_val.getValue();
    }

    DataBoolean is_group_val;
    public DataBoolean getObjIs_group() {
        return is_group_val;
    }
    public void setIs_group(boolean v) {
        is_group_val.setValue(v);
    }
    public boolean is_group() {
        return is_group_val.getValue();
    }

    /**
     * Unlike the scalar fields, this one is replaced by reference when a new list arrives, not
     * written through.
     */
    IDataList gridbag_val;
    public IDataList getObjGridbag() {
        return gridbag_val;
    }
    /**
     * The argument's own key is overwritten with "gridbag" so that addData matches it to the
     * gridbag slot; a null argument throws from setKey before addData runs.
     */
    public void setGridbag(IDataList obj) {
        obj.setKey("gridbag");
        addData(obj);
    }
    public IDataList gridbag() {
        return gridbag_val;
    }

    // All fields in order, with their keys at the same index
    Object[] fixArray;
    /**
     * Parallel to fixArray; addData matches on these names, so both arrays must keep the same
     * order.
     */
    String[] fixArrayNames;

    /**
     * resetData must run here: every accessor dereferences the holder fields, which stay null
     * until it has filled them.
     */
    public DataGridBagItem(String key) {
        super(key);
        resetData();
    }

    /**
     * Returns the internal array itself, so writing into it changes what size, getData, check and
     * value see, but not the typed fields.
     */
    public Object[] toArray() {
        return fixArray;
    }

    /**
     * Discards all current holders and any list set through setGridbag, restoring the defaults
     * below.
     */
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0L);
        name_val = new DataString("name");
        // The string fields name, anchor and fill start as the text "0", not as an empty string.
        name_val.setValue("0");
        wx_val = new DataDouble("wx");
        wx_val.setValue(0.0);
        wy_val = new DataDouble("wy");
        wy_val.setValue(0.0);
        x_val = new DataInt("x");
        x_val.setValue(0);
        y_val = new DataInt("y");
        y_val.setValue(0);
        h_val = new DataInt("h");
        h_val.setValue(0);
        w_val = new DataInt("w");
        w_val.setValue(0);
        ipadx_val = new DataInt("ipadx");
        ipadx_val.setValue(0);
        ipady_val = new DataInt("ipady");
        ipady_val.setValue(0);
        inset_top_val = new DataInt("inset_top");
        // The four insets start at 1, while the other ints start at 0.
        inset_top_val.setValue(1);
        inset_bottom_val = new DataInt("inset_bottom");
        inset_bottom_val.setValue(1);
        inset_left_val = new DataInt("inset_left");
        inset_left_val.setValue(1);
        inset_right_val = new DataInt("inset_right");
        inset_right_val.setValue(1);
        anchor_val = new DataString("anchor");
        anchor_val.setValue("0");
        fill_val = new DataString("fill");
        fill_val.setValue("0");
        is_group_val = new DataBoolean("is_group");
        is_group_val.setValue(false);
        gridbag_val = new DataNodeList("gridbag");

        // Index i of array must hold the holder whose key is array_names[i]: for example gridbag
        // sits at index 17 in both, and addData writes the replacement list into fixArray[17].
        Object[] array = new Object[]{storage_id_val, name_val, wx_val, wy_val, x_val, y_val, h_val, w_val, ipadx_val, ipady_val, inset_top_val, inset_bottom_val, inset_left_val, inset_right_val, anchor_val, fill_val, is_group_val, gridbag_val};
        String[] array_names = new String[]{"storage_id", "name", "wx", "wy", "x", "y", "h", "w", "ipadx", "ipady", "inset_top", "inset_bottom", "inset_left", "inset_right", "anchor", "fill", "is_group", "gridbag"};
        fixArray = array;
        fixArrayNames = array_names;
    }

    /**
     * Keys with no matching slot end the loop without any effect and without logging; the incoming
     * holder object is never stored except in the gridbag case.
     */
    public void addData(IData value) {
        for (int i = 0; i < fixArray.length; i++) {
            try {
                // The first test picks the slot and the second picks the branch; since the names
                // are distinct, at most one iteration acts and then returns.
                if (fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    // If the value has the right key but the wrong type, the cast throws, the
                    // catch below logs it, and the remaining iterations match nothing, so the
                    // value is ignored.
                    DataLong new_data = (DataLong) value;
                    // Copies the value rather than storing the incoming object, so fixArray keeps
                    // pointing at the same holder and holders handed out earlier stay live.
                    storage_id_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("name")) {
                    DataString new_data = (DataString) value;
                    name_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("wx")) {
                    DataDouble new_data = (DataDouble) value;
                    wx_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("wy")) {
                    DataDouble new_data = (DataDouble) value;
                    wy_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("x")) {
                    DataInt new_data = (DataInt) value;
                    x_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("y")) {
                    DataInt new_data = (DataInt) value;
                    y_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("h")) {
                    DataInt new_data = (DataInt) value;
                    h_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("w")) {
                    DataInt new_data = (DataInt) value;
                    w_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("ipadx")) {
                    DataInt new_data = (DataInt) value;
                    ipadx_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("ipady")) {
                    DataInt new_data = (DataInt) value;
                    ipady_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("inset_top")) {
                    DataInt new_data = (DataInt) value;
                    inset_top_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("inset_bottom")) {
                    DataInt new_data = (DataInt) value;
                    inset_bottom_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("inset_left")) {
                    DataInt new_data = (DataInt) value;
                    inset_left_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("inset_right")) {
                    DataInt new_data = (DataInt) value;
                    inset_right_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("anchor")) {
                    DataString new_data = (DataString) value;
                    anchor_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("fill")) {
                    DataString new_data = (DataString) value;
                    fill_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("is_group")) {
                    DataBoolean new_data = (DataBoolean) value;
                    is_group_val.setValue(new_data.getValue());
                    return;
                } else if (fixArrayNames[i].equals(value.key()) && value.key().equals("gridbag")) {
                    IDataList new_data = (IDataList) value;
                    // Both the field and fixArray[i] are updated; changing only the field would
                    // leave getData("gridbag") and toArray returning the old list.
                    gridbag_val = new_data;
                    fixArray[i] = new_data;
                    return;
                }
            } catch (Throwable tr) {
                // Only the message is logged; a null value makes value.key() throw in every
                // iteration, so eighteen entries are logged.
                logger.error(tr.getMessage());
            }
        }
    }

    /**
     * Always 18: only resetData assigns fixArray, and addData replaces elements but never resizes
     * the array.
     */
    public int size() {
        return fixArray.length;
    }

    /**
     * A linear search on each holder's own key, so key should be a String; an unknown key, a null
     * key or a key of another type returns null.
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

    /**
     * Returns a new empty string whatever the fields hold.
     */
    public Object sqlValue() {
        return new String("");
    }

    public void setSqlValue(Object o) {
    }

    /**
     * Uses the non-short-circuit &, so check() runs on every entry even after one fails; the
     * result is true only if all entries pass.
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
     * Appends each non-null entry's value() followed by two spaces, so a non-empty result ends
     * with two trailing spaces.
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
