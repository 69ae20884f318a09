/*
 * Holds one field and value pair for SQL as a fixed record of three named slots: a storage id, a
 * field name and a value of any IData type. Each slot has a field and a fixed index in $fix_array,
 * named at the same index of $fix_array_names. The value slot is held by reference, while storage
 * id and field are copied into existing objects.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLValue extends DataImpl implements IDataList {
  static Logger logger = LoggerMngr.getLogger(DataSQLValue.class);
  DataLong storage_id_val;
  DataString field_val;
  IData val_val;
  Object[] $fix_array;
  /**
   * Order is storage_id, field, val, matching $fix_array.
   */
  String[] $fix_array_names;
  public DataSQLValue(String key) {
    super(key);
    // Without this every field would be null and setField or setStorage_id would throw.
    resetData();
  }
  
  public DataLong getObjStorage_id() { return storage_id_val; }
  public void setStorage_id(long v) { storage_id_val.setValue(v); }
  public long storage_id() { return storage_id_val.getValue(); }

  public DataString getObjField() { return field_val; }
  public void setField(String v) { field_val.setValue(v); }
  public String field() { return field_val.getValue(); }

  public IData getObjVal() { return val_val; }
  /**
   * The passed object is renamed to "val" and stored itself, so later changes to it show through
   * val().
   */
  public void setVal(IData obj) { obj.setKey("val"); addData(obj); }
  public IData val() { return val_val; }

  /**
   * Gives out the internal array, so a later addData of val is visible through it.
   */
  public Object[] toArray() { return $fix_array; }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue((long)0);
    field_val = new DataString("field");
    field_val.setValue("");
    // val is null until it is set, so getData("val") returns null and check skips it.
    val_val = null;
    
    Object[] array = { storage_id_val, field_val, val_val };
    String[] array_names = { "storage_id", "field", "val" };
    $fix_array = array;
    $fix_array_names = array_names;
  }

  /**
   * storage_id and field take the incoming value by copy; val accepts any IData and replaces both
   * field and array entry. A key with no slot is ignored; a wrong type for storage_id or field
   * throws ClassCastException, which is logged and the value dropped.
   */
  public void addData(IData value) {
    for(int i = 0; i < $fix_array.length; i++) {
      try {      
        if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("field")) {
          DataString new_data = (DataString)value;
          field_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("val")) {
          val_val = value;
          $fix_array[i] = val_val;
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
      // Uses each stored object's key() for the match, skipping empty slots.
      if($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) {
        return (IData)$fix_array[i];
      }
    }
    return null;
  }
  public Object sqlValue() {
    // Returns a new empty string each time; setSqlValue ignores its argument.
    return new String("");
  }
  public void setSqlValue(Object value) {
  }
  public boolean check() { 
    boolean result = true;
    for(int i = 0; i < $fix_array.length; i++) {
      IData d = (IData)$fix_array[i];
      // &= runs every non-null slot's check, even after one returns false.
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
        // Each part is followed by two spaces; with val unset only two parts appear.
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
