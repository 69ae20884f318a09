/*
 * Pairs a long storage id with a nested list stored under the key plugin_class. The id is copied
 * into its existing holder, while the list is replaced as a whole object by addData, which also
 * swaps it into the fields array so getData, check, value and toArray see the new list.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPluginList extends DataImpl implements IDataList {

  public DataPluginList(String key) {
    super(key);
    resetData();
  }

  DataLong storage_id_val;
  IDataList plugin_class_val;
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPluginList.class);

  public DataLong getObjStorage_id() {
    return storage_id_val;
  }

  public void setStorage_id(long v) {
    storage_id_val.setValue(v);
  }

  public long storage_id() {
    return storage_id_val.getValue();
  }

  public IDataList getObjPlugin_class() {
    return plugin_class_val;
  }

  /**
   * Renames the given list to plugin_class first, because addData only accepts it under that key.
   * This changes the caller's object as well.
   */
  public void setPlugin_class(IDataList obj) {
    obj.setKey("plugin_class");
    this.addData(obj);
  }

  public IDataList plugin_class() {
    return plugin_class_val;
  }

  public Object[] toArray() {
    return fields;
  }

  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    // Starts as an empty DataNodeList until setPlugin_class or addData supplies another list.
    this.plugin_class_val = new DataNodeList("plugin_class");

    Object[] array = new Object[]{this.storage_id_val, this.plugin_class_val};

    String[] array_names = new String[]{
        "storage_id",
        "plugin_class"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * For plugin_class both the field and fields[i] are reassigned, keeping the two views in step. A
   * list obtained earlier from plugin_class() then no longer belongs to this object. A value keyed
   * plugin_class that is not an IDataList fails the cast and is logged.
   */
  public void addData(IData value) {
    for (int i = 0; i < this.fields.length; i++) {
      try {
        if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong) value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("plugin_class")) {
          IDataList new_data = (IDataList) value;
          this.plugin_class_val = new_data;
          this.fields[i] = new_data;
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
   * The &= keeps going after a failure, so the nested list's check runs even when the id's check
   * fails.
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
