package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.ModulCmdID;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.modul.IModul;

import org.apache.log4j.Logger;

/**
 * Das Modul <HydroRadioFileConverter> realisiert die Modulorientierte Bearbeitung der Command-Objekte fuer
 * die IHydView-Komponente der Applikation. Um die modulorientierte Kommunikation mit dem IHydView herzustellen,
 * werden die einzelnen auszufuehrenden Aktionen in Form von Command-Objekte an das Modul der GUI uebergeben. Diese
 * Command-Objekte werden durch das Framework der Applikation wiederum im Modul entgegen genommen und dann weiter
 * analysiert. Im Modul werden die einzelnen Aktionen auf die Dialogkomponenten durchgefuehrt.
 */
@SuppressWarnings("unused")
public abstract class ModulHydroRadioFileConverterBase
  implements IModul
{
  /**
   * Shared by all instances; this class itself never logs through it.
   */
  static Logger            logger       = LoggerMngr.getLogger(ModulHydroRadioFileConverterBase.class);
  // data members
  String                   id           = "";
  IDataList                config_model = null;

  ModulHydroRadioFileConverterBase(String id, IDataList config_model)
  {
      this.id           = id;
      this.config_model = config_model;
  }

  /**********************************************************************/
  /* Operationen die vom IModul vererbt werden */
  /**********************************************************************/
  public void init()
  {
  }

  public void exit()
  {
  }

  public void start()
  {
  }

  public void stop()
  {
  }

  public void idle()
  {
  }

  /**
   * Always false, so this module never reports itself as the default.
   */
  public boolean isDefault()
  {
      return false;
  }

  /**
   * Liefert die Id des Modulobjektes!
   */
  public String id()
  {
      return (id);

  }

  /**
   * Wird fuer Command-Objekte aufgerufen, fuer die keine eigene Methode vorgesehen ist.
   * 
   * @param usr das Benutzerobjekt zum Command-Objekt
   * @param cmd das zu bearbeitende Command-Objekt
   * @return ob die Aktion ausgeführt wurde!
   */
  abstract public boolean handler_default(IUser usr, ICmd cmd);

  /**
   * Matching needs both CmdAktion and the exact, case-sensitive id; all five handlers share that
   * class, so the id string alone decides which one runs. Any other command goes to
   * handler_default.
   */
  public boolean callHandler(IUser currentUser, ICmd cmd)
  {
      // cmd_id() must be non-null for any command reaching this point.
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("toPocket")))
          return (toPocket(currentUser, (CmdAktion) cmd));
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("toBilling")))
          return (toBilling(currentUser, (CmdAktion) cmd));
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("refreshPocketImage")))
          return (refreshPocketImage(currentUser, (CmdAktion) cmd));
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("AbortClick")))
          return (AbortClick(currentUser, (CmdAktion) cmd));
      if ((cmd instanceof CmdAktion) && (cmd.cmd_id().equals("FinishClick")))
          return (FinishClick(currentUser, (CmdAktion) cmd));
      return (handler_default(currentUser, cmd));
  }

  public String getName() {
      return "HydroRadioFileConverter";
  }

  /**********************************************************************/
  /* Command - Callback - Methoden */
  /**********************************************************************/

  public abstract boolean toPocket(IUser currentUser, CmdAktion cmd_typed);

  public abstract boolean toBilling(IUser currentUser, CmdAktion cmd_typed);

  public abstract boolean refreshPocketImage(IUser currentUser, CmdAktion cmd_typed);

  public abstract boolean AbortClick(IUser currentUser, CmdAktion cmd_typed);

  public abstract boolean FinishClick(IUser currentUser, CmdAktion cmd_typed);

  /**********************************************************************/
  /* zu unterstuetzende Command-Objekte */
  /**********************************************************************/
  protected final ModulCmdID cmd_toPocket            = new ModulCmdID("toPocket");
  /**
   * These ids must match the literals in callHandler exactly; the subclass builds its buttons'
   * commands from them, so a mismatch sends clicks to handler_default.
   */
  protected final ModulCmdID cmd_toBilling           = new ModulCmdID("toBilling");
  protected final ModulCmdID cmd_refreshPocketImage  = new ModulCmdID("refreshPocketImage");
  protected final ModulCmdID cmd_AbortClick          = new ModulCmdID("AbortClick");
  protected final ModulCmdID cmd_FinishClick         = new ModulCmdID("FinishClick");
}
