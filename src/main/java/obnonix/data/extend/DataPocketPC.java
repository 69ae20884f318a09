/*
 * Holds a device record of six named holders: a long storage id and five strings for name, OS
 * major and minor version, processor type and device id. resetData creates the holders with
 * defaults 0 and empty strings, and fills the index-aligned fields and fieldNames arrays that the
 * generic methods walk. The setters and addData copy values into the existing holders, so holders
 * returned by the getObj methods stay live until the next resetData.
 */
package obnonix.data.extend;

import obnonix.data.DataImpl;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DataPocketPC extends DataImpl implements IDataList {

  public DataPocketPC(String key) {
    super(key);
    // Fills the holders and arrays; the accessors depend on them being non-null.
    resetData();
  }

  DataLong storage_id_val;
  DataString name_val;
  DataString os_major_version_val;
  DataString os_minor_version_val;
  DataString processor_type_val;
  DataString device_id_val;
  Object[] fields;
  String[] fieldNames;
  static Logger logger = LoggerMngr.getLogger(DataPocketPC.class);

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

  public DataString getObjOs_major_version() {
    return os_major_version_val;
  }

  /**
   * The version is stored as a string, so any text is accepted and no number is parsed.
   */
  public void setOs_major_version(String v) {
    os_major_version_val.setValue(v);
  }

  public String os_major_version() {
    return os_major_version_val.getValue();
  }

  public DataString getObjOs_minor_version() {
    return os_minor_version_val;
  }

  public void setOs_minor_version(String v) {
    os_minor_version_val.setValue(v);
  }

  public String os_minor_version() {
    return os_minor_version_val.getValue();
  }

  public DataString getObjProcessor_type() {
    return processor_type_val;
  }

  public void setProcessor_type(String v) {
    processor_type_val.setValue(v);
  }

  public String processor_type() {
    return processor_type_val.getValue();
  }

  public DataString getObjDevice_id() {
    return device_id_val;
  }

  public void setDevice_id(String v) {
    device_id_val.setValue(v);
  }

  public String device_id() {
    return device_id_val.getValue();
  }

  /**
   * Returns the internal array rather than a copy, so writes to it change what getData, check and
   * value see.
   */
  public Object[] toArray() {
    return fields;
  }

  /**
   * Replaces every holder, so a holder obtained earlier from a getObj method no longer affects
   * this record.
   */
  public void resetData() {
    this.storage_id_val = new DataLong("storage_id");
    this.storage_id_val.setValue(0L);
    this.name_val = new DataString("name");
    this.name_val.setValue("");
    this.os_major_version_val = new DataString("os_major_version");
    this.os_major_version_val.setValue("");
    this.os_minor_version_val = new DataString("os_minor_version");
    this.os_minor_version_val.setValue("");
    this.processor_type_val = new DataString("processor_type");
    this.processor_type_val.setValue("");
    this.device_id_val = new DataString("device_id");
    this.device_id_val.setValue("");

    // Must list the holders in the same order as array_names below, because addData pairs
    // fieldNames[i] with index i.
    Object[] array = new Object[]{
        this.storage_id_val,
        this.name_val,
        this.os_major_version_val,
        this.os_minor_version_val,
        this.processor_type_val,
        this.device_id_val};

    String[] array_names = new String[]{
        "storage_id",
        "name",
        "os_major_version",
        "os_minor_version",
        "processor_type",
        "device_id"};

    this.fields = array;
    this.fieldNames = array_names;
  }

  /**
   * Walks the field names until one equals the incoming key, then copies that holder's value into
   * the matching field and returns. For example a DataString keyed processor_type holding x makes
   * processor_type() return x. A DataLong keyed name fails the cast, is logged, and leaves name
   * unchanged. A key that names none of the six fields is ignored.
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
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("os_major_version")) {
          DataString new_data = (DataString) value;
          this.os_major_version_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("os_minor_version")) {
          DataString new_data = (DataString) value;
          this.os_minor_version_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("processor_type")) {
          DataString new_data = (DataString) value;
          this.processor_type_val.setValue(new_data.getValue());
          return;
        } else if (this.fieldNames[i].equals(value.key()) && value.key().equals("device_id")) {
          DataString new_data = (DataString) value;
          this.device_id_val.setValue(new_data.getValue());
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
   * Uses each holder's own key() rather than fieldNames and returns the live holder, or null when
   * no key matches.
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

  /**
   * Returns a new empty string and does not combine the field values.
   */
  public Object sqlValue() {
    return new String("");
  }

  /**
   * Ignores its argument; values change only through the setters, addData or resetData.
   */
  public void setSqlValue(Object value) {
  }

  /**
   * Runs all six checks, because &= does not short-circuit, and returns true only when every one
   * passes.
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
   * Appends each field's text followed by two spaces, so the six fields give six segments, the
   * last one followed by a trailing gap.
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
