/*
 * Holds a converter list: a long storage id, a selected string and a keyed collection under items.
 * The id and the selection are copied into existing holders. The items collection is replaced as a
 * whole object by addData, which also puts it into the fields array so getData, check, value and
 * toArray stay consistent.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPocketFileConverterList extends DataImpl implements IDataList {

  public DataPocketFileConverterList(String key) {
    super(key);
    resetData();
  }

  DataLong storage_id_val;
  DataString selected_val;
  IDataList items_val;
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPocketFileConverterList.class);

  public DataLong getObjStorage_id() {
    return storage_id_val;
  }

  public void setStorage_id(long v) {
    storage_id_val.setValue(v);
  }

  public long storage_id() {
    return storage_id_val.getValue();
  }

  public DataString getObjSelected() {
    return selected_val;
  }

  /**
   * Stores the string as given; nothing here checks that it names an entry in items.
   */
  public void setSelected(String v) {
    selected_val.setValue(v);
  }

  public String selected() {
    return selected_val.getValue();
  }

  public IDataList getObjItems() {
    return items_val;
  }

  /**
   * Sets the key to items first, because addData only places the object under that name. This
   * renames the caller's object too.
   */
  public void setItems(IDataList obj) {
    obj.setKey("items");
    this.addData(obj);
  }

  public IDataList items() {
    return items_val;
  }

  /**
   * Returns the live internal array, which addData may change when items is replaced.
   */
  public Object[] toArray() {
    return fields;
  }

  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    this.selected_val = new DataString("selected");
    this.selected_val.setValue("");
    // Starts as an empty DataNodeSetKey until setItems or addData supplies another list.
    this.items_val = new DataNodeSetKey("items");

    Object[] array = new Object[]{this.storage_id_val, this.selected_val, this.items_val};

    String[] array_names = new String[]{
        "storage_id",
        "selected",
        "items"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * Scalar fields take the incoming value, while items is swapped for the given object, both in
   * items_val and in fields[i]. A list taken earlier from items() is then cut off from this
   * object. A mismatched type fails its cast and is logged, and an unknown key changes nothing.
   */
  public void addData(IData value) {
    for (int i = 0; i < this.fields.length; i++) {
      try {
        if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong) value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("selected")) {
          DataString new_data = (DataString) value;
          this.selected_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("items")) {
          IDataList new_data = (IDataList) value;
          this.items_val = new_data;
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
   * Every field's check runs, including the items collection's, because &= does not stop at the
   * first false.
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
