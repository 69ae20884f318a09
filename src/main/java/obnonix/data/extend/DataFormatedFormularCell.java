/*
 * Holds one cell of a formatted form: a storage id, the cell text, column and row spans, and an
 * order position, each kept in a fixed slot. resetData creates the slots with defaults of 0, empty
 * text, spans of 1 and order 0. addData copies incoming values into those same objects by key, so
 * fixArray and the getObj references keep pointing at them until the next reset. getData, check
 * and value walk the slots in that fixed order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataFormatedFormularCell
    extends DataImpl
    implements IDataList{
    static Logger logger = LoggerMngr.getLogger(DataFormatedFormularCell.class);

    DataLong storage_id_val;
    DataString cValue_val;
    DataInt colSpan_val;
    DataInt rowSpan_val;
    DataInt orderId_val;

    Object[] fixArray;
    String[] fixArrayNames;


    public DataFormatedFormularCell(String key) {
        super(key);
        resetData();
    }

    public DataLong getObjStorage_id() {return storage_id_val;}
    public void setStorage_id(long v) {storage_id_val.setValue(v);};
    public long storage_id() {return storage_id_val.getValue();};

    public DataString getObjCValue() {return cValue_val;}
    public void setCValue(String v) {cValue_val.setValue(v);};
    public String cValue() {return cValue_val.getValue();};

    public DataInt getObjColSpan() {return colSpan_val;}
    public void setColSpan(int v) {colSpan_val.setValue(v);};
    public int colSpan() {return colSpan_val.getValue();};

    public DataInt getObjRowSpan() {return rowSpan_val;}
    public void setRowSpan(int v) {rowSpan_val.setValue(v);};
    public int rowSpan() {return rowSpan_val.getValue();};

    public DataInt getObjOrderId() {return orderId_val;}
    public void setOrderId(int v) {orderId_val.setValue(v);};
    public int orderId() {return orderId_val.getValue();};

    public Object[] toArray() {
        return fixArray;
    }

    /**
     * Every call creates five new slot objects, so references from earlier getObj calls stop
     * tracking this cell.
     */
    public void resetData() {
        storage_id_val = new DataLong("storage_id");
        storage_id_val.setValue(0);
        cValue_val = new DataString("cValue");
        cValue_val.setValue("");
        colSpan_val = new DataInt("colSpan");
        // Spans default to 1, so a new cell covers one column and one row. setColSpan and
        // setRowSpan accept any int, with no range check here.
        colSpan_val.setValue(1);
        rowSpan_val = new DataInt("rowSpan");
        rowSpan_val.setValue(1);
        orderId_val = new DataInt("orderId");
        orderId_val.setValue(0);
        Object[] array = {
            storage_id_val,
            cValue_val,
            colSpan_val,
            rowSpan_val,
            orderId_val
        };
        String[] array_names = {
            "storage_id",
            "cValue",
            "colSpan",
            "rowSpan",
            "orderId"
        };
        fixArray = array;
        fixArrayNames = array_names;
    }

    public void addData(IData value) {
        // Matching is exact and case-sensitive. A DataInt keyed "colSpan" holding 3 makes
        // colSpan() return 3, while one keyed "colspan" is ignored without logging. A wrong type
        // under a known key throws ClassCastException, which is logged and leaves the slot
        // unchanged.
        for(int i=0;i<fixArray.length;i++) {
            try{
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("storage_id")) {
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("cValue")) {
                    DataString new_data = (DataString)value;
                    cValue_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("colSpan")) {
                    DataInt new_data = (DataInt)value;
                    colSpan_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("rowSpan")) {
                    DataInt new_data = (DataInt)value;
                    rowSpan_val.setValue(new_data.getValue());
                    return;
                }
                if(fixArrayNames[i].equals(value.key()) && value.key().equals("orderId")) {
                    DataInt new_data = (DataInt)value;
                    orderId_val.setValue(new_data.getValue());
                    return;
                }
            }catch(Throwable tr) {
                logger.error(tr.getMessage());
            }
        }
    }

    public int size(){
        return fixArray.length;
    }

    public IData getData(Object key) {
        for(int i=0;i<fixArray.length;i++) {
            // The match uses the key each slot object reports; no slot is ever null, so the null
            // test never skips one here.
            if(fixArray[i]!=null && ((IData)fixArray[i]).key().equals(key)) {
                return (IData)fixArray[i];
            }
        }
        return null;
    }

    public Object sqlValue() {
        return new String("");
    }

    public void setSqlValue(Object value) {
    }

    public boolean check() {
        boolean result = true;
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            // No null test is needed, since resetData sets all five slots and addData never
            // replaces them. The & makes each check run even after a failure.
            result = d.check() & result;
        }
        return result;
    }

    public String value() {
        String value = "";
        for(int i=0;i<fixArray.length;i++) {
            IData d = (IData)fixArray[i];
            if(d!=null) {
                // For a new cell the parts are the values of 0, "", 1, 1 and 0 in slot order, each
                // followed by two spaces. Their exact text depends on each type's value().
                value += d.value() + "  ";
            }
        }
        return value;
    }


}
