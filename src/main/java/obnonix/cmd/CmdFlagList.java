/*
 * Models a command that pairs a DataFlagList child with a long target id and an enabled flag, all
 * stored as keyed children, together with the module and command identifiers. The constructors
 * seed target_id at -1 and enabled at true but do not create the flag list, so it must be supplied
 * through setFlagList before flagList returns it. Scalar children use an accessor that adds a
 * fresh child when none is found, a setter that writes through it, and a getter that returns the
 * seeded default when the lookup, cast or read fails.
 */
package obnonix.cmd;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFlagList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class CmdFlagList
    extends DataNodeSetKey
    implements ICmd {
  static Logger logger = LoggerMngr.getLogger(CmdFlagList.class);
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

  public CmdFlagList(String key) {
    super(key);
    this.addData(null);
    DataLong val_target_id = new DataLong(target_idkey);
    // The same -1 that target_id() returns when its lookup fails, so callers cannot tell a fresh
    // command from a failed read.
    val_target_id.setValue( -1L);
    this.addData(val_target_id);
    DataBoolean val_enabled = new DataBoolean(enabledkey);
    val_enabled.setValue(true);
    this.addData(val_enabled);
    this.setContext("unknown", "unknown");
  }

  public CmdFlagList(String key, IModul modul_id, ModulCmdID cmd_id) {
    super(key);
    this.addData(null);
    DataLong val_target_id = new DataLong(target_idkey);
    val_target_id.setValue( -1L);
    this.addData(val_target_id);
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

  static String flagListkey = "flagList";

  public DataFlagList getObjFlagList() {
    try {
      // No fallback creation: until setFlagList runs, the result is whatever getData yields for
      // this key, and a child of another type becomes null through the catch.
      return (DataFlagList) this.getData(this.flagListkey);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setFlagList(DataFlagList obj) {
    try {
      // Rekeying makes the list reachable under flagListkey whatever key it carried; a null
      // argument throws here and is only logged.
      obj.setKey(this.flagListkey);
      this.addData(obj);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public DataFlagList flagList() {
    try {
      return this.getObjFlagList();
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  static String target_idkey = "target_id";

  public DataLong getObjTarget_id() {
    try {
      // A null from getData leads to a new DataLong being added, so setTarget_id has a target even
      // after the child was lost.
      DataLong obj = (DataLong) this.getData(this.target_idkey);
      if (obj == null) {
        obj = new DataLong(target_idkey);
        this.addData(obj);
      }
      return obj;
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      return null;
    }
  }

  public void setTarget_id(long v) {
    try {
      this.getObjTarget_id().setValue(v);
    }
    catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
    }
  }

  public long target_id() {
    try {
      return this.getObjTarget_id().getValue();
    }
    catch (Throwable e) {
      // The int literal widens to -1L; for example a child under target_id that is not a DataLong
      // makes getObjTarget_id return null, the call above throws, and -1 is returned.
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
      // Defaults to true like the constructors, so a failed lookup reports the command as enabled.
      return true;
    }
  }

}
