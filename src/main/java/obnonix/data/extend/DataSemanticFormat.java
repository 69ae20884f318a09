/*
 * Holds number formatting settings as a fixed record of eight named slots: storage id, digits,
 * decimal place, exponent, group size, group and decimal separators, and a flexible flag held as
 * an int. Each slot has its own field and a fixed index in $fix_array, named at the same index of
 * $fix_array_names. Every slot is scalar, so resetData fills all eight with objects and addData
 * only copies values into them. As a result no slot is ever null and the array entries never
 * change until the next resetData.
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

public class DataSemanticFormat extends DataImpl implements IDataList {
  static Logger logger = LoggerMngr.getLogger(DataSemanticFormat.class);
  DataLong storage_id_val;
  DataInt digits_val;
  DataInt decimal_place_val;
  DataInt expo_val;
  DataInt group_size_val;
  DataString group_seperator_val;
  DataString decimal_seperator_val;
  DataInt flexible_val;
  Object[] $fix_array;
  /**
   * Parallel to $fix_array: storage_id, digits, decimal_place, expo, group_size, group_seperator,
   * decimal_seperator, flexible.
   */
  String[] $fix_array_names;
  public DataSemanticFormat(String key) {
    super(key);
    // Sets the defaults, so a new instance reads digits as 1 and every other number as 0.
    resetData();
  }
  
  public DataLong getObjStorage_id() { return storage_id_val; }
  public void setStorage_id(long v) { storage_id_val.setValue(v); }
  public long storage_id() { return storage_id_val.getValue(); }

  public DataInt getObjDigits() { return digits_val; }
  /**
   * Writes into the existing DataInt, so the object in $fix_array stays the same.
   */
  public void setDigits(int v) { digits_val.setValue(v); }
  public int digits() { return digits_val.getValue(); }

  public DataInt getObjDecimal_place() { return decimal_place_val; }
  public void setDecimal_place(int v) { decimal_place_val.setValue(v); }
  public int decimal_place() { return decimal_place_val.getValue(); }

  public DataInt getObjExpo() { return expo_val; }
  public void setExpo(int v) { expo_val.setValue(v); }
  public int expo() { return expo_val.getValue(); }

  public DataInt getObjGroup_size() { return group_size_val; }
  public void setGroup_size(int v) { group_size_val.setValue(v); }
  public int group_size() { return group_size_val.getValue(); }

  public DataString getObjGroup_seperator() { return group_seperator_val; }
  public void setGroup_seperator(String v) { group_seperator_val.setValue(v); }
  public String group_seperator() { return group_seperator_val.getValue(); }

  public DataString getObjDecimal_seperator() { return decimal_seperator_val; }
  public void setDecimal_seperator(String v) { decimal_seperator_val.setValue(v); }
  public String decimal_seperator() { return decimal_seperator_val.getValue(); }

  public DataInt getObjFlexible() { return flexible_val; }
  public void setFlexible(int v) { flexible_val.setValue(v); }
  public int flexible() { return flexible_val.getValue(); }

  /**
   * Returns the internal array; since addData never replaces entries here, it stays valid until
   * resetData builds a new one.
   */
  public Object[] toArray() { return $fix_array; }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue((long)0);
    digits_val = new DataInt("digits");
    // digits is the only setting that does not default to zero or an empty string.
    digits_val.setValue(1);
    decimal_place_val = new DataInt("decimal_place");
    decimal_place_val.setValue(0);
    expo_val = new DataInt("expo");
    expo_val.setValue(0);
    group_size_val = new DataInt("group_size");
    group_size_val.setValue(0);
    group_seperator_val = new DataString("group_seperator");
    group_seperator_val.setValue("");
    decimal_seperator_val = new DataString("decimal_seperator");
    decimal_seperator_val.setValue("");
    flexible_val = new DataInt("flexible");
    flexible_val.setValue(0);
    
    // Every entry is a non-null object, which check below relies on.
    Object[] array = { storage_id_val, digits_val, decimal_place_val, expo_val, group_size_val, group_seperator_val, decimal_seperator_val, flexible_val };
    String[] array_names = { "storage_id", "digits", "decimal_place", "expo", "group_size", "group_seperator", "decimal_seperator", "flexible" };
    $fix_array = array;
    $fix_array_names = array_names;
  }

  /**
   * Each branch copies the incoming value into the existing object, so only values change, never
   * which objects the fields and array hold. For example adding a DataInt keyed "expo" holding 3
   * makes expo() return 3 while getObjExpo() returns the same object as before. An unknown key is
   * ignored; a value of the wrong type throws ClassCastException, which is logged and the value
   * dropped.
   */
  public void addData(IData value) {
    for(int i = 0; i < $fix_array.length; i++) {
      try {      
        if($fix_array_names[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("digits")) {
          DataInt new_data = (DataInt)value;
          digits_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("decimal_place")) {
          DataInt new_data = (DataInt)value;
          decimal_place_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("expo")) {
          DataInt new_data = (DataInt)value;
          expo_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("group_size")) {
          DataInt new_data = (DataInt)value;
          group_size_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("group_seperator")) {
          DataString new_data = (DataString)value;
          group_seperator_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("decimal_seperator")) {
          DataString new_data = (DataString)value;
          decimal_seperator_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("flexible")) {
          DataInt new_data = (DataInt)value;
          flexible_val.setValue(new_data.getValue());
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
      // Matches on each stored object's own key(); returns null for any name not among the eight.
      if($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) {
        return (IData)$fix_array[i];
      }
    }
    return null;
  }
  public Object sqlValue() {
    // A new empty string on each call; setSqlValue discards its input.
    return new String("");
  }
  public void setSqlValue(Object value) {
  }
  public boolean check() { 
    boolean result = true;
    for(int i = 0; i < $fix_array.length; i++) {
      IData d = (IData)$fix_array[i];
      // Needs no null test, since every slot is filled by resetData and never replaced with null;
      // &= still runs every check after a failure.
      result &= d.check();
    }
    return result;
  }
  public String value() {
    String value = "";
    // All eight slots are always set, so the result has eight parts, each followed by two spaces.
    for(int i = 0; i < $fix_array.length; i++) {
      IData d = (IData)$fix_array[i];
      if(d != null) {
        // The null test cannot fire here, because every slot always holds an object.
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
