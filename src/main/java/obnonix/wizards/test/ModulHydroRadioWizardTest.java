package obnonix.wizards.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.data.IDataList;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view_facade.HydroRadioViewModel;

import org.apache.log4j.Logger;

/**
 * Implementierung des Moduls
 */
public class ModulHydroRadioWizardTest extends ModulHydroRadioWizardTestBase
{
  static Logger logger = LoggerMngr.getLogger(ModulHydroRadioWizardTest.class);

  /***************************************************************************
   * Konstruktor kreiert ein neues Modul-Objekt.
   * Es wird als minimaler Parameter die modul_id benoetigt.
   */
  ModulHydroRadioWizardTest(String id, IDataList ele)
  {
    super(id, ele);
    return;
  }

  /***************************************************************************
   * CmdStart()
   * Implementierung des Interfaces IModul. Einstiegspunkt fuer das
   * grafische Look and Feel. 
   */
  public boolean CmdStart(IUser user, ICmd cmd)
  {
    boolean result = true;
    
    // Each call builds a new view model and shows it, so repeated starts open separate views.
    HydroRadioViewModel ret = new HydroRadioViewModel();
    ret.main().showView(true);
    
    return result;
  }

  /***************************************************************************
   * init()
   * Implementierung des Interfaces IModul. Initialisiert das Modul
   * z.B. beim Programmstart.
   */
  public void init()
  {
    super.init();
    return;
  }

  /***************************************************************************
   * exit()
   * Implementierung des Interfaces IModul.
   */
  public void exit()
  {
    super.exit();
    return;
  }

  /***************************************************************************
   * start()
   * Implementierung des Interfaces IModul. Startet/Re-Startet das 
   * Modul waehrend des Betriebs.
   */
  public void start()
  {
    super.start();
    return;
  }

  /***************************************************************************
   * stop()
   * Implementierung des Interfaces IModul. Stoppt das Modul.
   */
  public void stop()
  {
    super.stop();
    return;
  }

  /***************************************************************************
   * idle()
   * Implementierung des Interfaces IModul.
   */
  public void idle()
  {
    super.idle();
    return;
  }

  /***************************************************************************
   * handler_default()
   * Protokolliert unbekannte Kommandos als Fehler. 
   */
  public boolean handler_default(IUser user, ICmd cmd)
  {
    // The flag is forced to true, so every command that reaches this handler is logged as unknown.
    boolean error = false;

    try
    {
      error = true;

      if (error)
      {
        // A null cmd never arrives here, because callHandler routes null to CmdStart.
        logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
      }
    }
    catch(Throwable e)
    {
    }

    // Always false, so the caller sees every unknown command as not handled, whether or not
    // logging succeeded.
    return false;
  }

  /***************************************************************************
   * innere Klasse zum Erzeugen des Moduls
   *
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataList config_model = null;
    String id = "";

    public Creator(String ele)
    {
      this.id = ele;
    }
    
    public Creator()
    {
      return;
    }

    public String getName()
    {
      return ModulHydroRadioWizardTest.class.getName();
    }

    public String getParamId()
    {
      return id;
    }

    /***************************************************************************
     * create()
     * Creiert ein neues Modulobjekt.
     * 
     * Parameter:
     * - String id: Eindeutige Id fuer diese Instanz des Moduls
     * 
     * Rueckgabe:
     *  Modul-Objekte, die dieses Modul implementieren, oder null, wenn
     *  das Modul nicht lizensiert ist.
     */
    public IModul[] create(String id)
    {
      // The licence check uses a fixed feature name rather than the module's own id.
      if(FeatureMngr.isModuleAllowed("obnonix.wizards.test.HydroRadioWizardTest", ""))
      {
        // config_model is never set by either constructor, so the module always receives null as
        // its configuration.
        return new IModul[]{new ModulHydroRadioWizardTest(id, config_model)};
      }
      else
      {
        // Null, not an empty array, means the module is not licensed; callers must check for it.
        return null;
      }
    }
  }
}
