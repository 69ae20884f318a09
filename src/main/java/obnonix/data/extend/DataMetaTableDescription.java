/*
 * Describes one table: scalar settings (storage id, base class, table type, four occurrence
 * bounds, two flags) plus four nested lists, where item holds DataTableItemDescription entries
 * that give each column's key, type and default. The constructor fills the fields through
 * resetData and then passes the instance to DataFactory.registerItemCreator. newInstance builds a
 * row object of the base class with one field for each item not typed Complex, and create builds a
 * single field from a column name and a string value. The remaining methods give generic key-based
 * access to the description's own settings through the parallel fixArray and fixArrayNames arrays.
 */
package obnonix.data.extend;

import obnonix.data.DataFactory;
import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataItemCreator;
import obnonix.data.IDataList;
import obnonix.data.IDataListWrite;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.ITableDescription;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataMetaTableDescription extends DataImpl implements IDataItemCreator , IDataList, ITableDescription {
    static Logger logger = LoggerMngr.getLogger(DataMetaTableDescription.class);
    /**
     * The table name is simply the key given to the constructor; getName returns the same value.
     */
    public String tableName(){ 
        return key();
    };

    /**
     * Builds a new row by asking DataFactory for an object of the class named by base_class()
     * under the given key. If creation throws, the error is logged, and if no row results, null is
     * returned. Each item description then adds one field of the item's type, keyed by the item's
     * key and preset to its default. Any failure inside that loop is swallowed, and the partly
     * filled row is returned, so a caller can receive a row that lacks the later fields.
     */
    public IData newInstance(String key) { 
        IDataListWrite new_line = null;
        try {
            // If the created object does not implement IDataListWrite, the cast throws
            // ClassCastException, which the catch logs, and new_line stays null.
            new_line = (IDataListWrite)DataFactory.create(key, base_class());
        }
        catch (Throwable tr) {
            logger.error(tr);
        }            
        if (new_line == null) {
            return null;
        }
        try {
            Object[] items = item().toArray();
            for (int i = 0; i < items.length; i++) {
                DataTableItemDescription item = (DataTableItemDescription)items[i];
                // Items typed Complex get no field in the new row.
                if (!item.type().equals("Complex")) {
                    IData d = DataFactory.create(item.key(), item.type());
                    // The default is set before the field is added, since the scalar fields of
                    // these list classes copy the value rather than keep the object.
                    d.setSqlValue(item.default_val());
                    new_line.addData(d);
                }
            }
            return new_line;
        
        }
        catch (Throwable e) {
            
        }
        return new_line;
    }

    /**
     * Finds the item description whose key equals item_name and creates a field of that item's
     * type, keyed by the name and set from item_value through setSqlValue. The break means only
     * the first matching item is used, and the result stays null when no item matches.
     */
    public IData create(String item_name, String item_value) {
        IData result;
        Object[] array = item().toArray();
        result = null;
        for (int i = 0; i < array.length; i++) {
            DataTableItemDescription item = (DataTableItemDescription)array[i];
            if (item.key().equals(item_name)) {
                result = DataFactory.create(item.type());
                result.setKey(item_name);
                result.setSqlValue(item_value);
                break;
            }
        }
        return result;
    }

    public String getName() {
        return tableName();
    }


    
    /**
     * resetData runs before registration, so every field already exists by the time the instance
     * is handed to DataFactory.
     */
    public DataMetaTableDescription(String key) {
        super(key);
        resetData();
        DataFactory.registerItemCreator(this);
    }

    DataLong storage_id_val;
    public DataLong getObjStorage_id(){return storage_id_val;}
    public void setStorage_id(long v){storage_id_val.setValue(v);}
    public long storage_id() {return storage_id_val.getValue();}

    DataString base_class_val;
    public DataString getObjBase_class() {return base_class_val;}
    public void setBase_class(String v){base_class_val.setValue(v);}
    public String base_class() {return base_class_val.getValue();}

    DataString table_type_val;
    public DataString getObjTable_type(){return table_type_val;}
    public void setTable_type(String v){table_type_val.setValue(v);}
    public String table_type() {return table_type_val.getValue();}

    DataInt max_occur_from_val;
    public DataInt getObjMax_occur_from(){return max_occur_from_val;}
    public void setMax_occur_from(int v){max_occur_from_val.setValue(v);}
    public int max_occur_from() {return max_occur_from_val.getValue();}

    DataInt min_occur_from_val;
    public DataInt getObjMin_occur_from(){return min_occur_from_val;}
    public void setMin_occur_from(int v){min_occur_from_val.setValue(v);}
    public int min_occur_from() {return min_occur_from_val.getValue();}

    DataInt max_occur_to_val;
    public DataInt getObjMax_occur_to(){return max_occur_to_val;}
    public void setMax_occur_to(int v){max_occur_to_val.setValue(v);}
    public int max_occur_to() {return max_occur_to_val.getValue();}

    DataInt min_occur_to_val;
    public DataInt getObjMin_occur_to(){return min_occur_to_val;}
    public void setMin_occur_to(int v){min_occur_to_val.setValue(v);}
    public int min_occur_to() {return min_occur_to_val.getValue();}

    DataBoolean positioning_val;
    public DataBoolean getObjPositioning(){return positioning_val;}
    public void setPositioning(boolean v){positioning_val.setValue(v);}
    public boolean positioning() {return positioning_val.getValue();}

    DataBoolean alarm_monitoring_val;
    public DataBoolean getObjAlarm_monitoring(){return alarm_monitoring_val;}
    public void setAlarm_monitoring(boolean v){alarm_monitoring_val.setValue(v);}
    public boolean alarm_monitoring() {return alarm_monitoring_val.getValue();}

    /**
     * item starts as a DataNodeSetKey and the other three lists start as DataNodeList; newInstance
     * and create cast every element of item to DataTableItemDescription, so it must hold only
     * those.
     */
    IDataList item_val;
    public IDataList getObjItem() {return item_val;}
    /**
     * The setter sets the key of the given list to item first, so that addData matches the item
     * slot and stores this list object in place of the current one.
     */
    public void setItem(IDataList obj) {obj.setKey("item");addData(obj);}
    public IDataList item(){return item_val;}

    IDataList index_val;
    public IDataList getObjIndex() {return index_val;}
    public void setIndex(IDataList obj) {obj.setKey("index");addData(obj);}
    public IDataList index(){return index_val;}

    IDataList combined_uniq_val;
    public IDataList getObjCombined_uniq() {return combined_uniq_val;}
    public void setCombined_uniq(IDataList obj) {obj.setKey("combined_uniq");addData(obj);}
    public IDataList combined_uniq(){return combined_uniq_val;}

    IDataList combined_val;

    public IDataList getObjCombined() {return combined_val;}
    public void setCombined(IDataList obj) {obj.setKey("combined");addData(obj);}
    public IDataList combined(){return combined_val;}
    /**
     * Parallel arrays: fixArrayNames[i] is the key of fixArray[i], and addData uses index i to
     * replace a list in its slot.
     */
    Object[] fixArray;
    String[] fixArrayNames;

    /**
     * Returns the internal array itself, so changes to it are seen by getData, check and value.
     */
    public Object[] toArray() {return fixArray;}

    /**
     * Replaces every setting and list with a new object holding its default, for example -1 for
     * both max_occur fields, 0 for both min_occur fields and false for both flags. Any lists set
     * earlier, including the item descriptions, are dropped.
     */
    public void resetData() 
    { 
        storage_id_val = new DataLong("storage_id"); 
        storage_id_val.setValue(0L);
        base_class_val = new DataString("base_class"); 
        base_class_val.setValue("unknown");
        table_type_val = new DataString("table_type"); 
        table_type_val.setValue("unknown");
        max_occur_from_val = new DataInt("max_occur_from"); 
        max_occur_from_val.setValue(-1);
        min_occur_from_val = new DataInt("min_occur_from"); 
        min_occur_from_val.setValue(0);
        max_occur_to_val = new DataInt("max_occur_to"); 
        max_occur_to_val.setValue(-1);
        min_occur_to_val = new DataInt("min_occur_to"); 
        min_occur_to_val.setValue(0);
        positioning_val = new DataBoolean("positioning"); 
        positioning_val.setValue(false);
        alarm_monitoring_val = new DataBoolean("alarm_monitoring"); 
        alarm_monitoring_val.setValue(false);

        item_val = new DataNodeSetKey("item");
        index_val = new DataNodeList("index");
        combined_uniq_val = new DataNodeList("combined_uniq");
        combined_val = new DataNodeList("combined");

        Object tmpArray[] = { storage_id_val, base_class_val, table_type_val, max_occur_from_val, min_occur_from_val, max_occur_to_val, min_occur_to_val, positioning_val, alarm_monitoring_val, item_val, index_val, combined_uniq_val, combined_val};
        String tmpArrayNames[] = { "storage_id", "base_class", "table_type", "max_occur_from", "min_occur_from", "max_occur_to", "min_occur_to", "positioning", "alarm_monitoring", "item", "index", "combined_uniq", "combined"};
        fixArray = tmpArray;
        fixArrayNames = tmpArrayNames;
    }

    /**
     * Scalar keys copy the incoming value into the existing field object, while the four list keys
     * store the argument itself, both in the field and in fixArray[i]. For example, a DataInt
     * keyed max_occur_to holding 5 matches at i=5 and makes max_occur_to() return 5. Unknown keys
     * are ignored without any message.
     */
    public void addData(IData value) 
    { 
        for (int i = 0; i< fixArray.length; i++) {
            try {        
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("storage_id")) { 
                    DataLong new_data = (DataLong)value;
                    storage_id_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("base_class")) { 
                    DataString new_data = (DataString)value;
                    base_class_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("table_type")) { 
                    DataString new_data = (DataString)value;
                    table_type_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("max_occur_from")) { 
                    DataInt new_data = (DataInt)value;
                    max_occur_from_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("min_occur_from")) { 
                    DataInt new_data = (DataInt)value;
                    min_occur_from_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("max_occur_to")) { 
                    DataInt new_data = (DataInt)value;
                    max_occur_to_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("min_occur_to")) { 
                    DataInt new_data = (DataInt)value;
                    min_occur_to_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("positioning")) { 
                    DataBoolean new_data = (DataBoolean)value;
                    positioning_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("alarm_monitoring")) { 
                    DataBoolean new_data = (DataBoolean)value;
                    alarm_monitoring_val.setValue(new_data.getValue());
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("item")) { 
                    IDataList new_data = (IDataList)value;
                    item_val = new_data;
                    // Updating fixArray[i] together with item_val makes getData, check and value
                    // use the new list; without this they would keep using the list made by
                    // resetData.
                    fixArray[i] = new_data;
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("index")) { 
                    IDataList new_data = (IDataList)value;
                    index_val = new_data;
                    fixArray[i] = new_data;
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("combined_uniq")) { 
                    IDataList new_data = (IDataList)value;
                    combined_uniq_val = new_data;
                    fixArray[i] = new_data;
                    return;
                }
                if (fixArrayNames[i].equals(value.key())&&value.key().equals("combined")) { 
                    IDataList new_data = (IDataList)value;
                    combined_val = new_data;
                    fixArray[i] = new_data;
                    return;
                }

            } 
            catch (Throwable tr) {
                // A wrong class for a known key fails the cast and is only logged; the loop
                // continues, but no later slot can match the same key, so the value is dropped.
                logger.error(tr.getMessage());
            }
        }
    }

    public int size() { 
        return fixArray.length;
    }

    /**
     * Linear search by key that returns null when nothing matches; a key that is not a String
     * never equals the String keys.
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
     * The description as a whole has no SQL value: it reports an empty string and ignores
     * assignments.
     */
    public Object sqlValue() 
    { return new String("");}

    public void setSqlValue(Object value) 
    {  }

    /**
     * &= calls check on every element, including the four lists, even after one fails; the result
     * is true only when all pass.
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
     * Appends each element's value, including the values of the lists, followed by two spaces, so
     * the text ends with a trailing separator.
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
