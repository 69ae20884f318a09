/*
 * Holds a SQL join as a fixed record of six named slots: storage id, join type, left and right
 * table references, an on condition and an alias. Each slot sits in its own field and at a fixed
 * index of $fix_array, named at the same index of $fix_array_names. resetData builds these, the
 * type starting as "JOIN". The setters for left, right and on_cond rename the passed object and
 * route it through addData, which stores it by reference; the other slots are copied into existing
 * objects.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLTableReference;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLTableRefJoin extends DataImpl implements IDataSQLTableReference, IDataList {
  static Logger logger = LoggerMngr.getLogger(DataSQLTableRefJoin.class);
  DataLong storage_id_val;
  DataString type_val;
  DataSQLTableRefWrapper left_val;
  DataSQLTableRefWrapper right_val;
  DataSQLFilterWrapper on_cond_val;
  DataString alias_val;
  /**
   * Order is storage_id, type, left, right, on_cond, alias; addData and getData depend on this
   * index matching $fix_array_names.
   */
  Object[] $fix_array;
  String[] $fix_array_names;
  public DataSQLTableRefJoin(String key) {
    super(key);
    // Without this call every field and both arrays would be null and all accessors would throw.
    resetData();
  }
  
  public DataLong getObjStorage_id() { return storage_id_val; }
  public void setStorage_id(long v) { storage_id_val.setValue(v); }
  public long storage_id() { return storage_id_val.getValue(); }

  public DataString getObjType() { return type_val; }
  public void setType(String v) { type_val.setValue(v); }
  public String type() { return type_val.getValue(); }

  public DataSQLTableRefWrapper getObjLeft() { return left_val; }
  /**
   * Overwrites the wrapper's key with "left" so addData puts it in the left slot even if it
   * arrived named "right" or anything else.
   */
  public void setLeft(DataSQLTableRefWrapper obj) { obj.setKey("left"); addData(obj); }
  public DataSQLTableRefWrapper left() { return left_val; }

  public DataSQLTableRefWrapper getObjRight() { return right_val; }
  public void setRight(DataSQLTableRefWrapper obj) { obj.setKey("right"); addData(obj); }
  public DataSQLTableRefWrapper right() { return right_val; }

  public DataSQLFilterWrapper getObjOn_cond() { return on_cond_val; }
  public void setOn_cond(DataSQLFilterWrapper obj) { obj.setKey("on_cond"); addData(obj); }
  public DataSQLFilterWrapper on_cond() { return on_cond_val; }

  public DataString getObjAlias() { return alias_val; }
  public void setAlias(String v) { alias_val.setValue(v); }
  public String alias() { return alias_val.getValue(); }

  /**
   * No copy is made: callers see later slot replacements by addData but not a new array from
   * resetData.
   */
  public Object[] toArray() { return $fix_array; }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue((long)0);
    type_val = new DataString("type");
    type_val.setValue("JOIN");
    left_val = null;
    right_val = null;
    on_cond_val = null;
    alias_val = new DataString("alias");
    alias_val.setValue("");
    
    // Three of the six entries are null here; check and value skip them and getData returns null
    // for their names until they are set.
    Object[] array = { storage_id_val, type_val, left_val, right_val, on_cond_val, alias_val };
    String[] array_names = { "storage_id", "type", "left", "right", "on_cond", "alias" };
    $fix_array = array;
    $fix_array_names = array_names;
  }

  /**
   * For storage_id, type and alias the value is copied into the existing object; for left, right
   * and on_cond the field and the array entry both take the given object. For example adding a
   * DataString keyed "type" holding "LEFT JOIN" changes type_val's text but not which object sits
   * at index 1. A wrong type for a key throws ClassCastException, which is logged and the value is
   * dropped.
   */
  public void addData(IData value) {
    for(int i = 0; i < $fix_array.length; i++) {
      try {      
        if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("type")) {
          DataString new_data = (DataString)value;
          type_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("left")) {
          left_val = (DataSQLTableRefWrapper)value;
          $fix_array[i] = left_val;
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("right")) {
          right_val = (DataSQLTableRefWrapper)value;
          $fix_array[i] = right_val;
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("on_cond")) {
          on_cond_val = (DataSQLFilterWrapper)value;
          $fix_array[i] = on_cond_val;
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("alias")) {
          DataString new_data = (DataString)value;
          alias_val.setValue(new_data.getValue());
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
      // Lookup uses the stored object's key(), so a slot whose key is changed later is found under
      // the new key.
      if($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) {
        return (IData)$fix_array[i];
      }
    }
    return null;
  }
  public Object sqlValue() {
    // Returns a new empty string on every call; setSqlValue below discards its argument.
    return new String("");
  }
  public void setSqlValue(Object value) {
  }
  /**
   * Skips the slots of left, right and on_cond while they are unset.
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
        // Two spaces follow every part, including the last.
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
