/*
 * Holds a plugin entry of four named holders: a long storage id, two strings and a boolean.
 * resetData builds the holders and the index-aligned fields and fieldNames arrays that addData,
 * getData, check and value walk. Setters and addData copy values into the existing holders, so
 * holders handed out by the getObj methods keep reflecting this entry until resetData swaps in new
 * ones.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPluginClass extends DataImpl implements IDataList {

  public DataPluginClass(String key) {
    super(key);
    // Fills the holders and arrays; every accessor needs them to be non-null.
    resetData();
  }

  DataLong storage_id_val;
  DataString name_val;
  DataString param_file_val;
  DataBoolean isLoaded_val;
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPluginClass.class);

  public DataLong getObjStorage_id() {
    return storage_id_val;
  }

  public void setStorage_id(long v) {
    storage_id_val.setValue(v);
  }

  public long storage_id() {
    return storage_id_val.getValue();
  }

  public DataString getObjName() {
    return name_val;
  }

  public void setName(String v) {
    name_val.setValue(v);
  }

  public String name() {
    return name_val.getValue();
  }

  public DataString getObjParam_file() {
    return param_file_val;
  }

  public void setParam_file(String v) {
    param_file_val.setValue(v);
  }

  public String param_file() {
    return param_file_val.getValue();
  }

  public DataBoolean getObjIsLoaded() {
    return isLoaded_val;
  }

  public void setIsLoaded(boolean v) {
    isLoaded_val.setValue(v);
  }

  public boolean isLoaded() {
    return isLoaded_val.getValue();
  }

  /**
   * Returns the internal array itself, so writing into it changes what getData, check and value
   * see.
   */
  public Object[] toArray() {
    return fields;
  }

  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    this.name_val = new DataString("name");
    this.name_val.setValue("");
    this.param_file_val = new DataString("param_file");
    this.param_file_val.setValue("");
    this.isLoaded_val = new DataBoolean("isLoaded");
    // isLoaded starts true, unlike the other defaults of 0 and empty strings, so a freshly reset
    // entry reads as loaded until it is set otherwise.
    this.isLoaded_val.setValue(true);

    Object[] array = new Object[]{this.storage_id_val, this.name_val, this.param_file_val, this.isLoaded_val};

    String[] array_names = new String[]{
        "storage_id",
        "name",
        "param_file",
        "isLoaded"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * Finds the field whose name equals the incoming key and copies its value across; for example a
   * DataBoolean keyed isLoaded holding false makes isLoaded() return false. An unknown key changes
   * nothing, and a holder of the wrong type fails the cast, is logged, and leaves the field as it
   * was.
   */
  public void addData(IData value) {
    for (int i = 0; i < this.fields.length; i++) {
      try {
        if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong) value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("name")) {
          DataString new_data = (DataString) value;
          this.name_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("param_file")) {
          DataString new_data = (DataString) value;
          this.param_file_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("isLoaded")) {
          DataBoolean new_data = (DataBoolean) value;
          this.isLoaded_val.setValue(new_data.getValue());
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

  /**
   * Matches on each holder's own key() rather than on fieldNames and returns the live holder, so
   * changes made through it show in this entry; returns null when no key matches.
   */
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
   * Every field's check runs, because &= does not stop at the first false.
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
   * Each field's text is followed by two spaces, so four fields give four segments with a trailing
   * gap.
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
