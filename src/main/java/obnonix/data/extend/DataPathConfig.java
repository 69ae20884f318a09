/*
 * Holds a three-field record, a long storage id and two path strings, as named data holders that
 * can be read, set, filled by key, checked and turned into text. resetData builds the holders and
 * the parallel fields and fieldNames arrays, and the other methods walk those arrays by index. The
 * setters and addData write into the existing holders, so objects returned by the getObj methods
 * stay live until the next resetData replaces them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPathConfig extends DataImpl implements IDataList {

  public DataPathConfig(String key) {
    super(key);
    // Must run before any accessor is used: until it does, the holders and both arrays are null.
    resetData();
  }

  DataLong storage_id_val;
  DataString hydroradio_path_val;
  DataString database_path_val;
  /**
   * Kept in the same order as fieldNames, so index i in both arrays describes the same field.
   */
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPathConfig.class);

  public DataLong getObjStorage_id() {
    return storage_id_val;
  }

  public void setStorage_id(long v) {
    storage_id_val.setValue(v);
  }

  public long storage_id() {
    return storage_id_val.getValue();
  }

  public DataString getObjHydroradio_path() {
    return hydroradio_path_val;
  }

  public void setHydroradio_path(String v) {
    hydroradio_path_val.setValue(v);
  }

  public String hydroradio_path() {
    return hydroradio_path_val.getValue();
  }

  public DataString getObjDatabase_path() {
    return database_path_val;
  }

  public void setDatabase_path(String v) {
    database_path_val.setValue(v);
  }

  public String database_path() {
    return database_path_val.getValue();
  }

  public Object[] toArray() {
    return fields;
  }

  /**
   * Creates new holders with defaults 0 and empty strings, so a holder taken earlier from a getObj
   * method is cut off from this record afterwards.
   */
  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    this.hydroradio_path_val = new DataString("hydroradio_path");
    this.hydroradio_path_val.setValue("");
    this.database_path_val = new DataString("database_path");
    this.database_path_val.setValue("");

    Object[] array = new Object[]{this.storage_id_val, this.hydroradio_path_val, this.database_path_val};

    String[] array_names = new String[]{
        "storage_id",
        "hydroradio_path",
        "database_path"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * Copies the value of a holder whose key names a field into the matching existing holder, then
   * returns; a key that names no field changes nothing. A holder of the wrong type, such as a
   * DataString keyed storage_id, fails the cast, the error is logged, and the field keeps its
   * value.
   */
  public void addData(IData value) {
    for (int i = 0; i < this.fields.length; i++) {
      try {
        if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong) value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("hydroradio_path")) {
          DataString new_data = (DataString) value;
          this.hydroradio_path_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("database_path")) {
          DataString new_data = (DataString) value;
          this.database_path_val.setValue(new_data.getValue());
          return;
        }
      } catch (Throwable tr) {
        logger.error(tr.getMessage());
      }
    }
  }

  public int size() {
    return this.fields.length;
  }

  public IData getData(Object key) {
    for (int i = 0; i < this.fields.length; i++) {
      if (this.fields[i] != null) {
        if (((IData) this.fields[i]).key().equals(key)) {
          return (IData) this.fields[i];
        }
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
   * The &= does not short-circuit, so every field's check runs even after one fails; the result is
   * true only if all three pass.
   */
  public boolean check() {
    boolean result = true;
    IData d;
    for (int i = 0; i < this.fields.length; i++) {
      d = (IData) this.fields[i];
      result &= d.check();
    }
    return result;
  }

  /**
   * Puts two spaces after each field's text, so values a, b and c give "a  b  c  ", trailing gap
   * included.
   */
  public String value() {
    String value = "";
    IData d;
    for (int i = 0; i < this.fields.length; i++) {
      d = (IData) this.fields[i];
      if (d != null) {
        value += d.value() + "  ";
      }
    }
    return value;
  }

}
