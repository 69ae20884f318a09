/*
 * Bundles what a print job is saved with: a long storage_id, a tag selection, an export config,
 * print settings, a hasTableSelection flag and a table-selection list, as six fixed slots in a
 * parallel pair of value and name arrays. The constructor calls resetData to create fresh
 * defaults, and addData, used by every object setter, routes items into slots by key. getData
 * looks children up by key, while check and value fold over all six slots in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintSave extends DataImpl implements IDataList  {

static Logger logger = LoggerMngr.getLogger(DataPrintSave.class);

  DataLong storage_id_val;
  DataMeasTagSelection selection_val;
  DataExportConfig config_val;
  DataPrintSettings settings_val;
  DataBoolean hasTableSelection_val;
  DataNodeList tableSelection_val;
  /**
   * Six entries in the order built by resetData; fixArrayNames holds the matching keys at the same
   * indexes.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataPrintSave(String key) {
    super(key);
    resetData();
  }

  public DataLong getObjStorage_id() {
    return this.storage_id_val;
  }
  public void setStorage_id(long v) {
    this.storage_id_val.setValue(v);
  }
  public long storage_id() {
    return this.storage_id_val.getValue();
  }

  public DataMeasTagSelection getObjSelection() {
    return this.selection_val;
  }
  /**
   * Object setters rename the argument to their slot key and defer to addData, which keeps the
   * typed field and the slot array in step.
   */
  public void setSelection(DataMeasTagSelection obj) {
    obj.setKey("selection");
    addData(obj);
  }
  public DataMeasTagSelection selection() {
    return this.selection_val;
  }

  public DataExportConfig getObjConfig() {
    return this.config_val;
  }
  public void setConfig(DataExportConfig obj) {
    obj.setKey("config");
    addData(obj);
  }
  public DataExportConfig config() {
    return this.config_val;
  }

  public DataPrintSettings getObjSettings() {
    return this.settings_val;
  }
  public void setSettings(DataPrintSettings obj) {
    obj.setKey("settings");
    addData(obj);
  }
  public DataPrintSettings settings() {
    return this.settings_val;
  }

  public DataBoolean getObjHasTableSelection() {
    return this.hasTableSelection_val;
  }
  /**
   * Scalar setters write into the existing holder, so an object fetched earlier through
   * getObjHasTableSelection sees the change.
   */
  public void setHasTableSelection(boolean v) {
    this.hasTableSelection_val.setValue(v);
  }
  public boolean hasTableSelection() {
    return this.hasTableSelection_val.getValue();
  }

  public DataNodeList getObjTableSelection() {
    return this.tableSelection_val;
  }
  public void setTableSelection(DataNodeList obj) {
    obj.setKey("tableSelection");
    addData(obj);
  }
  public DataNodeList tableSelection() {
    return this.tableSelection_val;
  }

  public Object[] toArray() {
    return fixArray;
  }

  /**
   * Creates new holders rather than clearing old ones, so references obtained before a reset no
   * longer belong to this record. Defaults are storage_id 0 and hasTableSelection false.
   */
  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue(0);
    selection_val = new DataMeasTagSelection("selection");
    config_val = new DataExportConfig("config");
    settings_val = new DataPrintSettings("settings");
    hasTableSelection_val = new DataBoolean("hasTableSelection");
    hasTableSelection_val.setValue(false);
    tableSelection_val = new DataNodeList("tableSelection");
    Object[] array = {
      storage_id_val,
      selection_val,
      config_val,
      settings_val,
      hasTableSelection_val,
      tableSelection_val
    };
    String[] array_names = {
      "storage_id",
      "selection",
      "config",
      "settings",
      "hasTableSelection",
      "tableSelection"
    };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * Composite children (selection, config, settings, tableSelection) are replaced by the passed
   * instance in both field and slot; long and boolean children copy only the value into the
   * current holder. A value whose class does not fit its key throws a ClassCastException, which is
   * logged and swallowed, after which no later slot can match, so the record stays unchanged.
   */
  public void addData(IData value) {
    for (int i=0; i<fixArray.length; i++) {
      try {
        if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("storage_id")){
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("selection")){
          selection_val = (DataMeasTagSelection)value;
          fixArray[i] = selection_val;
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("config")){
          config_val = (DataExportConfig)value;
          fixArray[i] = config_val;
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("settings")){
          settings_val = (DataPrintSettings)value;
          fixArray[i] = settings_val;
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("hasTableSelection")){
          DataBoolean new_data = (DataBoolean)value;
          hasTableSelection_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("tableSelection")){
          tableSelection_val = (DataNodeList)value;
          fixArray[i] = tableSelection_val;
          return;
        }
      } catch (Throwable tr) {
          logger.error(tr.getMessage());
      }
    }
  }

  /**
   * Counts slots, always six, not items inside any child list.
   */
  public int size() {
    return fixArray.length;
  }

  public IData getData(Object key) {
    for (int i=0; i<fixArray.length; i++) {
      if (fixArray[i]!=null) {
        if (((IData)fixArray[i]).key().equals(key)) {
          return (IData)fixArray[i];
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
   * Uses the non-short-circuit & so every child's check runs even after one has failed.
   */
  public boolean check() {
    boolean result = true;
    for (int i=0; i<fixArray.length; i++) {
      IData d = (IData)fixArray[i];
      result = d.check() & result;
    }
    return result;
  }

  public String value() {
    String value = "";
    for (int i=0; i<fixArray.length; i++) {
      IData d = (IData)fixArray[i];
      if (d != null) {
        value += d.value() + "  ";
      }
    }
    return value;
  }
}
