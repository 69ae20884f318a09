/*
 * Holds one print-layout row as a fixed record of two children, a long storage_id and a list keyed
 * cell, kept both in typed fields and in a slot array whose positions match fixArrayNames.
 * resetData builds the children, addData routes an incoming item to its slot by key, and getData,
 * check and value walk the slots in order.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPrintLayoutRow extends DataImpl implements IDataList  {

static Logger logger = LoggerMngr.getLogger(DataPrintLayoutRow.class);

  DataLong storage_id_val;
  IDataList cell_val;
  /**
   * Slot i always pairs with fixArrayNames[i]; size, getData, check and value read only this
   * array, never the typed fields.
   */
  Object[] fixArray;
  String[] fixArrayNames;

  public DataPrintLayoutRow(String key) {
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

  public IDataList getObjCell() {
    return this.cell_val;
  }
  /**
   * Renames the list to cell first so addData matches it and swaps it in as the new cell instance,
   * whatever key it had before.
   */
  public void setCell(IDataList obj) {
    obj.setKey("cell");
    addData(obj);
  }
  public IDataList cell() {
    return this.cell_val;
  }

  /**
   * Returns the live array, not a copy, so writes into it bypass the typed fields and getters.
   */
  public Object[] toArray() {
    return fixArray;
  }

  public void resetData() {
    storage_id_val = new DataLong("storage_id");
    storage_id_val.setValue(0);
    cell_val = new DataNodeList("cell");
    Object[] array = {
      storage_id_val,
      cell_val
    };
    String[] array_names = {
      "storage_id",
      "cell"
    };
    fixArray = array;
    fixArrayNames = array_names;
  }

  /**
   * storage_id is copied into the existing holder, while a cell list replaces both the field and
   * its slot; an unknown key changes nothing, and a wrong type's ClassCastException is only
   * logged.
   */
  public void addData(IData value) {
    for (int i=0; i<fixArray.length; i++) {
      try {
        if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("storage_id")){
          DataLong new_data = (DataLong)value;
          storage_id_val.setValue(new_data.getValue());
          return;
        } else if (fixArrayNames[i].equals(value.key()) &&  value.key().equals("cell")){
          IDataList new_data = (IDataList)value;
          cell_val = new_data;
          fixArray[i] = new_data; 
          return;
        }
      } catch (Throwable tr) {
          logger.error(tr.getMessage());
      }
    }
  }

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
