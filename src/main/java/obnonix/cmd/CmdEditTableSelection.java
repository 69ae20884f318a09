/*
 * Holds the state of a table-cell edit command as a keyed node set: a cell value wrapper, column
 * and row indexes, an enabled flag and a row-selection list, plus the module and command
 * identifiers that address it. Both constructors seed col and row at -1 and enabled at true, then
 * set the context. Each scalar field has an accessor that fetches its child by key and adds a
 * fresh one if absent, a setter that writes through that accessor, and a getter that returns the
 * seeded default when anything throws. Object fields are replaced through setters that rekey the
 * passed object before adding it.
 */
package obnonix.cmd;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdEditTableSelection
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdEditTableSelection.class);
  String cmd_id = "";
  String modul_id = "";

  /**
   * Stores the identifiers as given; the overload below reads them from id() on each argument
   * instead.
   */
  public void setContext(String modul_id, String cmd_id) {
    this.cmd_id = cmd_id;
    this.modul_id = modul_id;
  }

  public void setContext(IModul modul_id, ModulCmdID cmd_id) {
    this.cmd_id = cmd_id.id();
    this.modul_id = modul_id.id();
  }

  public String modul_id() {
    return this.modul_id;
  }

  public String cmd_id() {
    return this.cmd_id;
  }

  /**
   * The static key fields are set when the class is initialised, so they already hold their values
   * when a constructor passes them here.
   */
  public CmdEditTableSelection(String key) {
    super(key);
    this.addData(null);
    this.addData(new DataWrapper("cellValue"));
    DataInt val_col = new DataInt(colkey);
    // -1 is also what col() returns on failure, so a fresh command and a failed lookup report the
    // same column.
    val_col.setValue( -1);
    this.addData(val_col);
    DataInt val_row = new DataInt(rowkey);
    val_row.setValue( -1);
    this.addData(val_row);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    // Placeholder identifiers that stay until setContext is called again.
    this.setContext("unknown", "unknown");
  }

  public CmdEditTableSelection(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    this.addData(null);
    this.addData(new DataWrapper("cellValue"));
    DataInt val_col = new DataInt(colkey);
    val_col.setValue( -1);
    this.addData(val_col);
    DataInt val_row = new DataInt(rowkey);
    val_row.setValue( -1);
    this.addData(val_row);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext(modul_id, cmd_id);
  }

  /**
   * The argument is discarded, and sqlValue only returns value()'s constant empty string.
   */
  public void setSqlValue(Object V) {}

  public Object sqlValue() {
    return this.value();
  }

  public String value() {
    return "";
  }

  static String rowSelectionkey = "rowSelection";

  public IDataList getObjRowSelection() {
    try {
      // Nothing is created here as for col and row, so the result is whatever getData gives until
      // setRowSelection has run; a child of another type throws ClassCastException, which is
      // logged and turned into null.
      return (IDataList) this.getData(this.rowSelectionkey);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setRowSelection(IDataList obj) {
    try {
      // Rekeying first makes the list reachable under rowSelection whatever key it had; a null
      // argument throws here and is only logged.
      obj.setKey(this.rowSelectionkey);
      this.addData(obj);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public IDataList rowSelection() {
    try {
      return this.getObjRowSelection();
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  static String cellValuekey = "cellValue";

  public DataWrapper getObjCellValue() {
    try {
      return (DataWrapper) this.getData(this.cellValuekey);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setCellValue(DataWrapper obj) {
    try {
      obj.setKey(this.cellValuekey);
      this.addData(obj);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public DataWrapper cellValue() {
    try {
      return this.getObjCellValue();
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  static String colkey = "col";

  public DataInt getObjCol() {
    try {
      // If getData gives null, a new DataInt is added so that setCol always has an object to write
      // to.
      DataInt obj = (DataInt) this.getData(this.colkey);
      if (obj == null) {
        obj = new DataInt(colkey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setCol(int v) {
    try {
      // When getObjCol returned null, this dereference throws, so the write is dropped after
      // logging.
      this.getObjCol().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public int col() {
    try {
      // Example: a child under col that is not a DataInt makes getObjCol catch the cast failure
      // and return null, this call throws NullPointerException, and -1 comes back.
      return this.getObjCol().getValue();
    }
    catch (Throwable e) {
      return -1;
    }
  }

  static String rowkey = "row";

  public DataInt getObjRow() {
    try {
      DataInt obj = (DataInt) this.getData(this.rowkey);
      if (obj == null) {
        obj = new DataInt(rowkey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setRow(int v) {
    try {
      this.getObjRow().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public int row() {
    try {
      return this.getObjRow().getValue();
    }
    catch (Throwable e) {
      return -1;
    }
  }

  static String enabledkey = "enabled";

  public DataBoolean getObjEnabled() {
    try {
      DataBoolean obj = (DataBoolean) this.getData(this.enabledkey);
      if (obj == null) {
        obj = new DataBoolean(enabledkey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setEnabled(boolean v) {
    try {
      this.getObjEnabled().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public boolean enabled() {
    try {
      return this.getObjEnabled().getValue();
    }
    catch (Throwable e) {
      // Falls back to true, the constructors' default, so a failed lookup reports the command as
      // enabled.
      return true;
    }
  }

}
