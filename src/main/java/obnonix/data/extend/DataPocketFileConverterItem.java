/*
 * Holds a converter item of three named holders: a long storage id, a has_port flag and an int
 * port. resetData builds the holders and the parallel fields and fieldNames arrays that addData,
 * getData, check and value walk by index. Setters and addData copy values into the existing
 * holders, so holders returned by the getObj methods stay tied to this item until resetData
 * replaces them.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPocketFileConverterItem extends DataImpl implements IDataList {

  public DataPocketFileConverterItem(String key) {
    super(key);
    // Must run before the accessors: the holders and arrays are null until it fills them.
    resetData();
  }

  DataLong storage_id_val;
  DataBoolean has_port_val;
  DataInt port_val;
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPocketFileConverterItem.class);

  public DataLong getObjStorage_id() {
    return storage_id_val;
  }

  public void setStorage_id(long v) {
    storage_id_val.setValue(v);
  }

  public long storage_id() {
    return storage_id_val.getValue();
  }

  public DataBoolean getObjHas_port() {
    return has_port_val;
  }

  public void setHas_port(boolean v) {
    has_port_val.setValue(v);
  }

  public boolean has_port() {
    return has_port_val.getValue();
  }

  public DataInt getObjPort() {
    return port_val;
  }

  public void setPort(int v) {
    port_val.setValue(v);
  }

  public int port() {
    return port_val.getValue();
  }

  public Object[] toArray() {
    return fields;
  }

  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    this.has_port_val = new DataBoolean("has_port");
    // Defaults are has_port false and port 0. Nothing in this class ties the two together, so
    // setPort stores a port whatever has_port says.
    this.has_port_val.setValue(false);
    this.port_val = new DataInt("port");
    this.port_val.setValue(0);

    Object[] array = new Object[]{this.storage_id_val, this.has_port_val, this.port_val};

    String[] array_names = new String[]{
        "storage_id",
        "has_port",
        "port"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * Copies an incoming value into the field whose name equals its key; for example a DataInt keyed
   * port holding 8080 makes port() return 8080. A DataLong keyed port fails the cast, is logged,
   * and leaves the port unchanged; an unknown key is ignored.
   */
  public void addData(IData value) {
    for (int i = 0; i < this.fields.length; i++) {
      try {
        if (this.fieldNames[i].equals(value.key()) && value.key().equals("storage_id")) {
          DataLong new_data = (DataLong) value;
          this.storage_id_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("has_port")) {
          DataBoolean new_data = (DataBoolean) value;
          this.has_port_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("port")) {
          DataInt new_data = (DataInt) value;
          this.port_val.setValue(new_data.getValue());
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
   * Compares each holder's own key() with the argument and returns the live holder, or null if
   * none matches.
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
   * The &= does not short-circuit, so each of the three checks runs and all must pass for true.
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
   * Builds text with two spaces after every field, so values a, b and c give "a  b  c  ".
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
