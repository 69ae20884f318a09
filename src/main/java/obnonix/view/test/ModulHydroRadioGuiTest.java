/*
 * A concrete module built on ModulHydroRadioGuiTestBase: CmdStart accepts a start command by
 * always returning true, and any other command reaches handler_default, which logs the command's
 * class as unknown and returns false. The lifecycle methods only forward to the base class's empty
 * versions. The nested Creator builds a one-element module array when FeatureMngr allows the
 * module, and returns null otherwise.
 */
package obnonix.view.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;

import org.apache.log4j.Logger;

public class ModulHydroRadioGuiTest extends ModulHydroRadioGuiTestBase
{
  static Logger logger = LoggerMngr.getLogger(ModulHydroRadioGuiTest.class);

  
  ModulHydroRadioGuiTest(String id, IDataList ele)
  { 
    super(id, ele);
  }
  
  public boolean CmdStart (IUser user, ICmd cmd)
  { 
    return true;
  }
  
  public void init()
  {
    super.init();
  }
  
  public void exit()
  {   
    super.exit();
  }

  public void start()
  {
    super.start();
  }
  
  public void stop()
  {
    super.stop();
  }
  
  public void idle()
  {
    super.idle();
  }

  
  public boolean handler_default (IUser user, ICmd cmd)
  {
    // Any Throwable is caught and ignored, so a failure while building the log message, such as
    // cmd being null, still ends in returning false.
    try 
    {
      boolean error_flag = true;
      if(error_flag) logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
    } 
    catch(Throwable e) {}
    return false;
  }
  
  
  public static class Creator implements IModulCreator
  {
   static Logger logger = LoggerMngr.getLogger(ModulHydroRadioGuiTest.Creator.class);
   /**
    * Nothing in the shown code assigns config_model, so create hands null to each module it
    * builds.
    */
   IDataList config_model = null;
   String id = "";
   
   public Creator(String ele)
   {
     this.id = ele;
   } 
  
   public Creator ()
   {
   } 
  
   public String getName ()
   {
     return ModulHydroRadioGuiTest.class.getName();
   }
   
   public String getParamId ()
   {
     return id;
   }
   
   public IModul[] create (String id)
   {
     if(FeatureMngr.isModuleAllowed ("obnonix.view.test.HydroRadioGuiTest", ""))
     {
       return new IModul[] {new ModulHydroRadioGuiTest(id, config_model)};
     }
     return null;
   }
  }
}
