/*
 * Holds one row of four named fields (storage_id, meta_type, meta_field, column) as typed data
 * objects, reachable both through typed getters and setters and through the generic key-based list
 * methods. resetData builds the field objects and the parallel fixArray and fixArrayNames arrays
 * that every other method walks, so it has to run before any of them; the constructor calls it.
 * addData copies incoming values into the existing field objects by key, getData finds them by
 * key, and check and value combine the results of all four.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMetaRowSemantic extends DataImpl implements IDataList {
    static Logger logger = LoggerMngr.getLogger(DataMetaRowSemantic.class);
    public DataMetaRowSemantic(String key) {
        super(key);
        resetData();
    }

    DataLong storage_id_val;
    public DataLong getObjStorage_id(){return storage_id_val;}
    public void setStorage_id(long v){storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}

    DataString meta_type_val;
    public DataString getObjMeta_type(){return meta_type_val;}
    public void setMeta_type(String v){meta_type_val.setValue(v);}
    public String meta_type() {return meta_type_val.getValue();}

    DataString meta_field_val;
    public DataString getObjMeta_field(){return meta_field_val;}
    public void setMeta_field(String v){meta_field_val.setValue(v);}
    public String meta_field() {return meta_field_val.getValue();}

    DataString column_val;
    public DataString getObjColumn(){return column_val;}
    public void setColumn(String v){column_val.setValue(v);}
    public String column() {return column_val.getValue();}

    /**
     * The two arrays are parallel: fixArrayNames[i] is the key of the object in fixArray[i], and
     * addData relies on that pairing to choose a branch.
     */
    Object[] fixArray;
    String[] fixArrayNames;

    /**
     * Returns the internal array itself, so writing into it changes what getData, check and value
     * see.
     */
    public Object[] toArray() {return fixArray;}

    /**
     * Creates fresh field objects holding their defaults and rebuilds both arrays, so any object
     * obtained earlier from a getObj method is no longer part of this row.
     */
    public void resetData() 
    { 
        storage_id_val = new DataLong("storage_id"); 
        storage_id_val.setValue(0L);
        meta_type_val = new DataString("meta_type"); 
        meta_type_val.setValue("meter");
        meta_field_val = new DataString("meta_field"); 
        meta_field_val.setValue("meter_number");
        column_val = new DataString("column"); 
        column_val.setValue("meter_number");

        Object tmpArray[] = { storage_id_val, meta_type_val, meta_field_val, column_val};
        String tmpArrayNames[] = { "storage_id", "meta_type", "meta_field", "column"};
        fixArray = tmpArray;
        fixArrayNames = tmpArrayNames;
    }

    /**
     * Copies the value of the matching field into the existing object instead of storing the
     * argument, so each field object keeps its identity. For example, a DataLong keyed storage_id
     * holding 42 matches at i=0 and sets storage_id() to 42. An unknown key is ignored without any
     * message.
     */
    public void addData(IData value) 
    { 
        for (int i = 0; i< fixArray.length; i++) {
            try {        
                // Each branch also requires fixArrayNames[i] to equal the key, so it can fire only
                // on the pass whose slot holds that key.
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("storage_id")) { 
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("meta_type")) { 
                    DataString new_data = (DataString)value;
                    meta_type_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("meta_field")) { 
                    DataString new_data = (DataString)value;
                    meta_field_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("column")) { 
                    DataString new_data = (DataString)value;
                    column_val.setValue(new_data.getValue());
                    return;
                }

            } 
            catch (Throwable tr) {
                // A matching key of the wrong class, such as a DataString keyed storage_id, throws
                // ClassCastException at the cast; it is logged and the later passes cannot match,
                // so nothing is stored. A null value fails at value.key() and is logged once per
                // pass.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size() { 
        return fixArray.length;
    }

    /**
     * Linear search by key that returns null when nothing matches; because String.equals is used,
     * a key that is not a String never matches.
     */
    public IData getData(Object key) 
    { 
        for (int i = 0; i< fixArray.length; i++) {
            if (fixArray[i] != null) {
                if (((IData)fixArray[i]).key().equals(key)) {
                    return (IData)fixArray[i]; 
                }
            }
        }
        return null;
    }

    /**
     * The row as a whole reports an empty SQL value and ignores assignments; individual values go
     * through addData or the setters.
     */
    public Object sqlValue() 
    { return new String("");}

    public void setSqlValue(Object value) 
    {  }

    /**
     * &= evaluates every field's check even after one fails, so each field is validated, and the
     * result is true only when all four pass.
     */
    public boolean check() {
        IData d;
        boolean result = true;    
        for (int i=0; i<fixArray.length;i++) {
            d = (IData)fixArray[i];
            result &= d.check();
        }
        return result;
    }

    /**
     * Appends each field's value followed by two spaces, so with four fields the text has four
     * segments and ends with a trailing separator.
     */
    public String value() {
        IData d;
        String value = "";    
        for (int i=0; i<fixArray.length;i++) {
            d = (IData)fixArray[i];
            if (d != null) {
                value += d.value();
                value += "  ";
            }
        }
        return value;
    }

}
