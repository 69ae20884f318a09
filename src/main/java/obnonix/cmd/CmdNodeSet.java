/*
 * Wraps a nested DataNodeSetKey child, an enabled flag and the module and command identifiers into
 * a command object. Constructors add an empty nested node set and an enabled flag set to true
 * before setting the context. The nested set is swapped as a whole through setNodeSet, while
 * enabled uses an accessor that recreates a missing child and a getter that defaults to true.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdNodeSet
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdNodeSet.class);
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

  public CmdNodeSet(String key) {
    super(key);
    // The child key is the literal that nodeSetkey also holds, so getObjNodeSet finds it without a
    // prior setNodeSet.
    this.addData(new DataNodeSetKey("nodeSet"));
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext("unknown", "unknown");
  }

  public CmdNodeSet(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    this.addData(new DataNodeSetKey("nodeSet"));
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext(modul_id, cmd_id);
  }

  /**
   * The argument is discarded; sqlValue only returns value()'s constant empty string.
   */
  public void setSqlValue(Object V) {}

  public Object sqlValue() {
    return this.value();
  }

  public String value() {
    return "";
  }

  static String nodeSetkey = "nodeSet";

  public DataNodeSetKey getObjNodeSet() {
    try {
      // A child under nodeSet of another type throws ClassCastException, which is logged and
      // turned into null.
      return (DataNodeSetKey) this.getData(this.nodeSetkey);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setNodeSet(DataNodeSetKey obj) {
    try {
      // Rekeying makes the passed set reachable under nodeSetkey whatever key it had; a null
      // argument throws here and is only logged.
      obj.setKey(this.nodeSetkey);
      this.addData(obj);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public DataNodeSetKey nodeSet() {
    try {
      return this.getObjNodeSet();
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  static String enabledkey = "enabled";

  public DataBoolean getObjEnabled() {
    try {
      // A null from getData leads to a new DataBoolean being added, so setEnabled still has an
      // object to write to.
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
      // True mirrors the constructors' default, so a failed lookup reports the command as enabled.
      return true;
    }
  }

}
