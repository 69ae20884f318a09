/*
 * A module that implements IModul directly, without a base class. Its callHandler sends a null
 * command, or one whose cmd_id is "CmdStart", to CmdStart, which always returns true. Anything
 * else reaches handler_default, which logs the command's class as unknown and returns false. The
 * lifecycle methods are empty and isDefault always returns true.
 */
package obnonix.view.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

public class ModulHydroRadioWizardTest implements IModul
{
  /**
   * Unlike the other classes here, this logger comes straight from log4j's Logger.getLogger rather
   * than from LoggerMngr.
   */
  static Logger logger = Logger.getLogger(ModulHydroRadioWizardTest.class);
  String id = "";
  
  public void init () {}
  public void start () {}
  public void stop () {}
  public void exit () {}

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
  
  ModulHydroRadioWizardTest(String id)
  {
    this.id = id;
  }
  
  public boolean handler_default (IUser user, ICmd cmd)
  {
    try 
    {
      boolean error_flag = true;
      if(error_flag) logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
    } 
    catch(Throwable e) {}
    return false;
  }
  
  final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart"); 
  public boolean CmdStart (IUser user, ICmd cmd)
  {
    return true;
  }
  
  public boolean callHandler (IUser user, ICmd cmd)
  {
    if(cmd == null) return CmdStart (user, cmd);
    else
    if(cmd instanceof ICmd && cmd.cmd_id().equals("CmdStart")) return CmdStart (user, cmd);
    else
    return handler_default(user, cmd);
  }
  
  public String getName()
  {
    return "ModulHydroRadioWizardTest";
  }
  
  public void idle () {}
}
