/*
 * Base for the HydroRadioGuiTest module: it stores the id and config model, has empty lifecycle
 * methods, reports itself as default, and dispatches commands in callHandler. A null command, or
 * one whose cmd_id is "CmdStart", goes to the subclass's CmdStart; every other command goes to
 * handler_default.
 */
package obnonix.view.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public abstract class ModulHydroRadioGuiTestBase implements IModul
{
  static Logger logger = LoggerMngr.getLogger(ModulHydroRadioGuiTestBase.class);
  
  String id = "";
  IDataList config_model = null;
  
  ModulHydroRadioGuiTestBase(String id, IDataList config_model)
  { 
    this.id           = id;
    this.config_model = config_model;
    String base       = id;
    String gen_name   = "";
  }
  
  public void init () {}
  public void exit () {}
  public void start () {}
  public void stop () {}
  public void idle () {}
  
  
  public boolean isDefault()
  {
    boolean result = false;
    result = true;
    return result;
  }
  
  public String id ()
  {
    return this.id;
  }
  
  public abstract boolean handler_default (IUser user, ICmd cmd);
  
  public boolean callHandler (IUser user, ICmd cmd)
  {
    // Null is tested first so that cmd.cmd_id() is never called on null; for a non-null ICmd
    // parameter the instanceof test is always true.
    if(cmd == null) return CmdStart (user, cmd);
    else
    if(cmd instanceof ICmd && cmd.cmd_id().equals("CmdStart")) return CmdStart (user, cmd);
    else
    return handler_default(user, cmd);
  }  
  
  public String getName()
  {
    return "HydroRadioGuiTest";
  }
  
  public abstract boolean CmdStart (IUser user, ICmd cmd);
  protected final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart");
}
