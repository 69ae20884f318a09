/*
 * Holds a SQL table reference as a fixed record of four named slots: a storage id, a table name,
 * an alias and an optional table expression. Each slot lives in its own field and also at a fixed
 * index of $fix_array, with its name at the same index of $fix_array_names. resetData builds both
 * arrays, and addData, getData, check and value all walk them. Scalar slots are updated in place,
 * while table_expr is held by reference and starts out null.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.database.sql.IDataSQLTableReference;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataSQLTableRef extends DataImpl implements IDataSQLTableReference, IDataList {
  static Logger logger = LoggerMngr.getLogger(DataSQLTableRef.class);
  DataLong storage_id_val;
  DataString table_val;
  DataString alias_val;
  DataSQLExprWrapper table_expr_val;
  /**
   * Parallel to $fix_array_names: index i holds the slot named at i, in the order storage_id,
   * table, alias, table_expr.
   */
  Object[] $fix_array;
  String[] $fix_array_names;
  public DataSQLTableRef(String key) {
    super(key);
    // Builds every field and both arrays, so getters and setters can be used straight after
    // construction.
    resetData();
  }
  
  public DataLong getObjStorage_id() { return storage_id_val; }
  public void setStorage_id(long v) { storage_id_val.setValue(v); }
  public long storage_id() { return storage_id_val.getValue(); }

  public DataString getObjTable() { return table_val; }
  public void setTable(String v) { table_val.setValue(v); }
  public String table() { return table_val.getValue(); }

  public DataString getObjAlias() { return alias_val; }
  public void setAlias(String v) { alias_val.setValue(v); }
  public String alias() { return alias_val.getValue(); }

  public DataSQLExprWrapper getObjTable_expr() { return table_expr_val; }
  /**
   * The key is forced to "table_expr" first, because addData places a value only by its key; the
   * passed object itself becomes the slot.
   */
  public void setTable_expr(DataSQLExprWrapper obj) { obj.setKey("table_expr"); addData(obj); }
  public DataSQLExprWrapper table_expr() { return table_expr_val; }
  
  /**
   * Hands out the internal array itself, so writes to it change this record, and a later resetData
   * leaves the caller with the old array.
   */
  public Object[] toArray() { return $fix_array; }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue((long)0);
    table_val = new DataString("table");
    table_val.setValue("");
    alias_val = new DataString("alias");
    alias_val.setValue("");
    table_expr_val = null;
    
    // table_expr_val is null here, so its slot stays empty until addData fills it, yet size still
    // counts it.
    Object[] array = { storage_id_val, table_val, alias_val, table_expr_val };
    String[] array_names = { "storage_id", "table", "alias", "table_expr" };
    $fix_array = array;
    $fix_array_names = array_names;
  }

  /**
   * Scalar keys copy the incoming value into the existing DataLong or DataString, so the array
   * entry is unchanged; table_expr replaces both field and array entry. An unknown key is ignored,
   * and a value of the wrong type for its key throws ClassCastException, which is logged and the
   * value dropped.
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
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("alias")) {
          DataString new_data = (DataString)value;
          alias_val.setValue(new_data.getValue());
          return;
        } else if($fix_array_names[i].equals(value.key()) && value.key().equals("table_expr")) {
          table_expr_val = (DataSQLExprWrapper)value;
          $fix_array[i] = table_expr_val;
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
      // Compares with each stored object's own key, not with $fix_array_names, and skips null
      // slots, so an unset table_expr gives null.
      if($fix_array[i] != null && ((IData)$fix_array[i]).key().equals(key)) {
        return (IData)$fix_array[i];
      }
    }
    return null;
  }
  public Object sqlValue() {
    return new String("");
  }
  public void setSqlValue(Object value) {
  }
  /**
   * Calls check on every slot that is set, so an unset table_expr is skipped.
   */
  public boolean check() { 
    boolean result = true;
    // &= does not short-circuit, so each non-null slot is checked even after one has failed.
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
        // Each part is followed by two spaces, so the result ends with two spaces; with table_expr
        // unset it has three parts.
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
