package obnonix.wizards.test;

import obnonix.access.IUser;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

/**
 * Basisklasse bleibt immer unveraendert: Anpassungen werden in der Klasse
 * ModulHydroRadioWizardTest durch herleiten und ueberschreiben erzielt. 
 */
public abstract class ModulHydroRadioWizardTestBase implements IModul
{
  static Logger logger = LoggerMngr.getLogger(ModulHydroRadioWizardTestBase.class);

  String id    = "";
  IDataList config_model = null;
  
  /***************************************************************************
   * Konstruktor kreiert ein neues Modul-Objekt.
   * Es wird als minimaler Parameter die modul_id benoetigt.
   */
  ModulHydroRadioWizardTestBase(String id, IDataList config_model)
  {
    this.id     = id;
    this.config_model = config_model;

    {
      final String mname  = id;
      String mregion = "";
    }
  }

  /***************************************************************************
   * init()
   * Implementierung des Interfaces IModul. Initialisiert das Modul
   * z.B. beim Programmstart.
   */
  public void init()
  {
    return;
  }

  /***************************************************************************
   * exit()
   * Implementierung des Interfaces IModul.
   */
  public void exit()
  {
    return;
  }

  /***************************************************************************
   * start()
   * Implementierung des Interfaces IModul. Startet/Re-Startet das 
   * Modul waehrend des Betriebs.
   */
  public void start()
  {
    return;
  }

  /***************************************************************************
   * stop()
   * Implementierung des Interfaces IModul. Stoppt das Modul.
   */
  public void stop()
  {
    return;
  }

  /***************************************************************************
   * idle()
   * Implementierung des Interfaces IModul.
   */
  public void idle()
  {
    return;
  }

  /***************************************************************************
   * isDefault()
   * Implementierung des Interfaces IModul. Liefert immer true.
   */
  public boolean isDefault()
  {
    boolean ret = false;

    // Always true, so this module is reported as a default module.
    ret = true;
    return ret;
  }

  /***************************************************************************
   * id()
   * Implementierung des Interfaces IModul. Liefert die eindeutige
   * id des Moduls zurueck.
   */
  public String id()
  {
    return id;
  }


  /***************************************************************************
    * handler_default()
    * Wird von callHandler() aufgerufen, wenn das Modul das Kommando
    * nicht kennt.
    */
  public abstract boolean handler_default(IUser user, ICmd cmd);

  /***************************************************************************
   * callHandler()
   * Implementierung des Interfaces IModul. Aufruf des allgemeinen
   * Command-Handlers.
   */
  public boolean callHandler(IUser user, ICmd cmd)
  {
    // A null command is treated as a start request, so a module can be launched without a command
    // object.
    if (cmd == null)
    {
      return this.CmdStart(user, cmd);
    }
    else if (cmd instanceof ICmd && cmd.cmd_id().equals("CmdStart"))
    {
      return this.CmdStart(user, cmd);
    }
    
    // Every id other than "CmdStart" falls through to the subclass's handler_default.
    return handler_default(user, cmd);
  }

  /***************************************************************************
   * getName()
   * Implementierung des Interfaces IModul. Liefert den Namen des 
   * Moduls.
   */
  public String getName()
  {
    // This fixed name differs from the Creator's getName, which returns the fully qualified class
    // name.
    return "HydroRadioWizardTest";
  }


  /***************************************************************************
   * handler_... Methoden fuer alle Kommandos
   * Diese handler_... Methoden muessen noch implementiert werden.
   *
   * Der handler fuer das CMD 'CmdStart'
   *  Startet Wizard to test it 
   */
  abstract public boolean CmdStart(IUser user, ICmd cmd);

  /**
   * The id here must match the string compared in callHandler, or the start command will not be
   * recognised.
   */
  protected final ModulCmdID cmd_CmdStart = new ModulCmdID("CmdStart");
}
