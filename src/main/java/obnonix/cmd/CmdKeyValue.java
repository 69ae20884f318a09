/*
 * Holds a pair of strings for a command, stored as cmdKey and cmdValue children next to an enabled
 * flag, plus the module and command identifiers that address it. Both constructors seed both
 * strings as empty and enabled as true, then set the context. Every field uses the same trio: an
 * accessor that fetches the child by key and adds a fresh one if absent, a setter that writes
 * through that accessor, and a getter that returns the seeded default if anything throws. The pair
 * is not exposed through value() or sqlValue(), which stay constant.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdKeyValue
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdKeyValue.class);
  String cmd_id = "";
  String modul_id = "";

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

  public CmdKeyValue(String key) {
    super(key);
    // Seeded explicitly so a fresh command returns the same string as cmdKey()'s failure fallback.
    DataString val_cmdKey = new DataString(cmdKeykey);
    val_cmdKey.setValue("");
    this.addData(val_cmdKey);
    DataString val_cmdValue = new DataString(cmdValuekey);
    val_cmdValue.setValue("");
    this.addData(val_cmdValue);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    // Placeholder identifiers until setContext is called again.
    this.setContext("unknown", "unknown");
  }

  public CmdKeyValue(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    DataString val_cmdKey = new DataString(cmdKeykey);
    val_cmdKey.setValue("");
    this.addData(val_cmdKey);
    DataString val_cmdValue = new DataString(cmdValuekey);
    val_cmdValue.setValue("");
    this.addData(val_cmdValue);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext(modul_id, cmd_id);
  }

  /**
   * Left empty, so any value passed in is discarded and sqlValue is unaffected.
   */
  public void setSqlValue(Object V) {

  }

  public Object sqlValue() {
    return this.value();
  }

  public String value() {
    return "";
  }

  static String cmdKeykey = "cmdKey";

  public DataString getObjCmdKey() {
    try {
      // A child of another type throws ClassCastException here, which the catch logs before
      // returning null.
      DataString obj = (DataString) this.getData(this.cmdKeykey);
      // A null from getData leads to a new DataString being added, so setCmdKey always has an
      // object to write to.
      if (obj == null) {
        obj = new DataString(cmdKeykey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setCmdKey(String v) {
    try {
      // If getObjCmdKey returned null, this throws NullPointerException, which is logged and the
      // value is dropped.
      this.getObjCmdKey().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public String cmdKey() {
    try {
      return this.getObjCmdKey().getValue();
    }
    catch (Throwable e) {
      // A failed read yields the same empty string as the seeded default, so callers cannot tell
      // it apart from an unset key.
      return "";
    }
  }

  static String cmdValuekey = "cmdValue";

  public DataString getObjCmdValue() {
    try {
      DataString obj = (DataString) this.getData(this.cmdValuekey);
      // Recreates a missing cmdValue child so that the write in setCmdValue has a target.
      if (obj == null) {
        obj = new DataString(cmdValuekey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setCmdValue(String v) {
    try {
      // A null accessor result throws here and the new value is lost after logging.
      this.getObjCmdValue().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public String cmdValue() {
    try {
      return this.getObjCmdValue().getValue();
    }
    catch (Throwable e) {
      // Falls back to the seeded empty string, e.g. when the cmdValue child is of another type and
      // the accessor returned null.
      return "";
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
      // True matches the constructors' default, so an unreadable flag leaves the command reported
      // as enabled.
      return true;
    }
  }

}
