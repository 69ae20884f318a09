/*
 * Represents a command whose payload is an empty DataBoolean child next to an enabled flag,
 * together with the module and command identifiers that address it. Both constructors add the two
 * children, set enabled to true and then assign the context. The empty child is read and replaced
 * as a whole object, while enabled uses an accessor that recreates a missing child and a getter
 * that defaults to true when the lookup fails.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdEmpty
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdEmpty.class);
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

  public CmdEmpty(String key) {
    super(key);
    // Added under the same literal that emptykey holds, so getObjEmpty finds it without a prior
    // setEmpty; its value is not set here.
    this.addData(new DataBoolean("empty"));
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext("unknown", "unknown");
  }

  public CmdEmpty(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    this.addData(new DataBoolean("empty"));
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

  static String emptykey = "empty";

  public DataBoolean getObjEmpty() {
    try {
      // A child of another type throws ClassCastException, which is caught and turns the result
      // into null.
      return (DataBoolean) this.getData(this.emptykey);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setEmpty(DataBoolean obj) {
    try {
      // Rekeying the passed flag keeps it reachable under emptykey; a null argument throws here
      // and is only logged.
      obj.setKey(this.emptykey);
      this.addData(obj);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public DataBoolean empty() {
    try {
      return this.getObjEmpty();
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  static String enabledkey = "enabled";

  public DataBoolean getObjEnabled() {
    try {
      // A missing child is recreated here, so setEnabled still has an object to write to.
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
      // True mirrors the constructors' default, so an unreadable flag leaves the command reported
      // as enabled.
      return true;
    }
  }

}
