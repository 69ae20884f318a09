/*
 * Holds a SQL update as a fixed record of four named slots: a storage id, a table name, a list of
 * values and an optional filter. Each slot has its own field and a fixed index in $fix_array,
 * named at the same index of $fix_array_names. resetData creates a fresh DataNodeList for values,
 * so that slot is present from the start, while filter begins as null. setValues and setFilter
 * rename the object they are given and pass it to addData, which replaces both the field and the
 * array entry.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.database.ISQLModifierQuery;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLUpdate extends DataImpl implements IDataList, ISQLModifierQuery {
  static Logger logger = LoggerMngr.getLogger(DataSQLUpdate.class);
  DataLong storage_id_val;
  DataString table_val;
  IDataList values_val;
  DataSQLFilterWrapper filter_val;
  Object[] $fix_array;
  /**
   * Kept in step with $fix_array: storage_id, table, values, filter.
   */
  String[] $fix_array_names;
  public DataSQLUpdate(String key) {
    super(key);
    // Sets every slot to its default so accessors work at once.
    resetData();
  }
  
  public DataLong getObjStorage_id() { return storage_id_val; }
  public void setStorage_id(long v) { storage_id_val.setValue(v); }
  public long storage_id() { return storage_id_val.getValue(); }

  public DataString getObjTable() { return table_val; }
  public void setTable(String v) { table_val.setValue(v); }
  public String table() { return table_val.getValue(); }

  public IDataList getObjValues() { return values_val; }
  /**
   * Renames any IDataList to "values" before storing it, so it replaces the default list at index
   * 2.
   */
  public void setValues(IDataList obj) { obj.setKey("values"); addData(obj); }
  public IDataList values() { return values_val; }

  public DataSQLFilterWrapper getObjFilter() { return filter_val; }
  public void setFilter(DataSQLFilterWrapper obj) { obj.setKey("filter"); addData(obj); }
  public DataSQLFilterWrapper filter() { return filter_val; }

  /**
   * Returns the live array, not a copy.
   */
  public Object[] toArray() { return $fix_array; }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue((long)0);
    table_val = new DataString("table");
    table_val.setValue("");
    // Unlike the filter slot, values is never null after a reset, so check and value include it
    // from the start.
    values_val = new DataNodeList("values");
    filter_val = null;
    
    Object[] array = { storage_id_val, table_val, values_val, filter_val };
    String[] array_names = { "storage_id", "table", "values", "filter" };
    $fix_array = array;
    $fix_array_names = array_names;
  }

  /**
   * storage_id and table are copied into their existing objects; values and filter replace the
   * stored reference. A key with no slot is ignored, and a value whose type does not fit its key
   * throws ClassCastException, which is caught, logged, and leaves the slot as it was.
   */
  public void addData(IData value) {
    for(int i = 0; i < $fix_array.length; i++) {
      try {      
        if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("table")) {
          DataString new_data = (DataString)value;
          table_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("values")) {
          IDataList new_data = (IDataList)value;
          values_val = new_data;
          $fix_array[i] = new_data;
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("filter")) {
          filter_val = (DataSQLFilterWrapper)value;
          $fix_array[i] = filter_val;
          return;
        }
      } catch(Throwable tr) {
        logger.error(tr.getMessage());
      }
    }
  }
  public int size() { return $fix_array.length; }
  public IData getData(Object key) {
    for(int i = 0; i < $fix_array.length; i++) {
      // Matches on the stored object's key(), so getData("filter") is null until a filter is
      // added.
      if($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) {
        return (IData)$fix_array[i];
      }
    }
    return null;
  }
  public Object sqlValue() {
    // Always a new empty string; setSqlValue stores nothing.
    return new String("");
  }
  public void setSqlValue(Object value) {
  }
  /**
   * Skips the filter slot while filter is null.
   */
  public boolean check() { 
    boolean result = true;
    for(int i = 0; i < $fix_array.length; i++) {
      IData d = (IData)$fix_array[i];
      if (d != null)
        result &= d.check();
    }
    return result;
  }
  public String value() {
    String value = "";
    for(int i = 0; i < $fix_array.length; i++) {
      IData d = (IData)$fix_array[i];
      if(d != null) {
        // With filter unset this yields three parts, each followed by two spaces.
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
