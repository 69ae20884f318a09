/*
 * Carries an integer index for a command together with an enabled flag and the module and command
 * identifiers, all stored as keyed children of a node set. Both constructors seed new_inx at 0 and
 * enabled at true before setting the context. Each field has an accessor that recreates a missing
 * child, a setter that writes through that accessor and a getter that returns the seeded default
 * if the lookup, cast or read fails.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdIntAktion
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdIntAktion.class);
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

  public CmdIntAktion(String key) {
    super(key);
    DataInt val_new_inx = new DataInt(new_inxkey);
    // 0 is also what new_inx() returns on failure, so a default index and a failed read look the
    // same.
    val_new_inx.setValue(0);
    this.addData(val_new_inx);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    // Placeholder identifiers that remain until setContext is called with real ones.
    this.setContext("unknown", "unknown");
  }

  public CmdIntAktion(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    DataInt val_new_inx = new DataInt(new_inxkey);
    val_new_inx.setValue(0);
    this.addData(val_new_inx);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext(modul_id, cmd_id);
  }

  public void setSqlValue(Object V) {}

  public Object sqlValue() {
    return this.value();
  }

  public String value() {
    return "";
  }

  static String new_inxkey = "new_inx";

  public DataInt getObjNew_inx() {
    try {
      DataInt obj = (DataInt) this.getData(this.new_inxkey);
      // If getData gives null, a fresh DataInt is added and returned so the setter can write to
      // it.
      if (obj == null) {
        obj = new DataInt(new_inxkey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setNew_inx(int v) {
    try {
      // A null from getObjNew_inx makes this throw; the exception is logged and the new index is
      // lost.
      this.getObjNew_inx().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public int new_inx() {
    try {
      return this.getObjNew_inx().getValue();
    }
    catch (Throwable e) {
      // Example: a child under new_inx of another type makes getObjNew_inx return null, getValue
      // throws NullPointerException, and 0 comes back.
      return 0;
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
