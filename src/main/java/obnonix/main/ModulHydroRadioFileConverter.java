package obnonix.main;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.error.WizardErrorFactory;
import obnonix.feature.impl.FeatureMngr;
import obnonix.file_converter.SingletonIFileConvertManager;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view_facade.HydroRadioFileConverViewModel;

import org.apache.log4j.Logger;

/**
 * Das Modul <HydroRadioFileConverter> realisiert die Modulorientierte Bearbeitung der Command-Objekte fuer
 * die IHydView-Komponente der Applikation. Um die modulorientierte Kommunikation mit dem IHydView herzustellen,
 * werden die einzelnen auszufuehrenden Aktionen in Form von Command-Objekte an das Modul der GUI uebergeben. Diese
 * Command-Objekte werden durch das Framework der Applikation wiederum im Modul entgegen genommen und dann weiter
 * analysiert. Im Modul werden die einzelnen Aktionen auf die Dialogkomponenten durchgefuehrt.
 */
public class ModulHydroRadioFileConverter
  extends ModulHydroRadioFileConverterBase
{
  /**
   * Hides the base class logger of the same name, so logging in this class goes to this class's
   * category.
   */
  static Logger                        logger           = LoggerMngr.getLogger(ModulHydroRadioFileConverter.class);
  // data members
  HydroRadioFileConverViewModel        m_convertView    = null;

  /**
   * Holds the exchange from the last toPocket or toBilling call; it stays null if startup threw,
   * and AbortClick checks for null before using it.
   */
  private IDataExchangeProcess         m_xchgManager    = null;
  private ITaskMonitor                 m_taskMonitor    = null;
  /**
   * Whether the debug area is currently shown; idle uses it so the views are switched on only once
   * per run.
   */
  boolean                              m_bShowDebug     = false;

  /**
   * idle only drains the task monitor while this is true: it is set by toPocket and toBilling and
   * cleared by FinishClick.
   */
  boolean                              m_isVisible      = false;

  /**
   * Set by idle on each ERROR message and reset at the start of each conversion; this class never
   * reads it.
   */
  boolean                              m_errorOccured   = false;

  public static class Creator
    implements IModulCreator
  {
      static Logger logger       = LoggerMngr.getLogger(Creator.class);
      IDataList     config_model = null;
      String        id           = "";

      public Creator(String id) {
          this.id = id;
      }

      public Creator() {
      }

      public String getName() {
          return ModulHydroRadioFileConverter.class.getName();
      }

      public String getParamId() {
          return id;
      }

      /**
       * Returns null rather than an empty array when the feature check refuses the module, so
       * callers must handle null. config_model is never assigned in this class, so the module gets
       * null unless other code in the package sets it.
       */
      public IModul[] create(String id) {
          if (FeatureMngr.isModuleAllowed("obnonix.main.HydroRadioFileConverter", "")) {
              IModul impl = new ModulHydroRadioFileConverter(id, config_model);
              return new IModul[] {impl};
          }
          return null;
      }
  }

  ModulHydroRadioFileConverter(String id, IDataList config_model) {
      super(id, config_model);
  }

  /**********************************************************************/
  /* Command - Callback - Methoden */
  /**********************************************************************/
  /**
   * Startet die Konvertierung zum Pocket und zeigt die Fortschrittsanzeige.
   * 
   * @param usr - Anwender in der Applikation
   * @param cmd - Command-Objekt mit der Anforderung der Dialogkomponente
   * @return Erfolg der Aktion
   */
  @Override
  public boolean toPocket(IUser usr, CmdAktion cmd) {
      // Always true, even when starting the exchange fails; that failure is only shown through the
      // status view.
      boolean result = true;

      // Finish is disabled and Abort enabled for the duration of the run; the catch block below or
      // a FINISHED message in idle switches them back.
      m_convertView.file_converter_main().progress_main().finish().enableView(false);
      m_convertView.file_converter_main().progress_main().abort().enableView(true);
      m_convertView.file_converter_main().lazy_main().showView(false);
      m_convertView.file_converter_main().progress_main().showView(true);

      m_isVisible = true;

      // Discards messages left from an earlier run so stale progress or FINISHED notices are not
      // shown for the new conversion.
      if (m_taskMonitor != null) {
          while (m_taskMonitor.receive() != null) {
              // alle offenen Messages abarbeiten .. und wegschmeissen
          }
      }

      m_bShowDebug = false;
      m_convertView.file_converter_main().progress_main().debug_title().showView(false);
      m_convertView.file_converter_main().progress_main().debug().showView(false);

      // A fresh list per run, so errors from an earlier conversion do not remain in the debug
      // view.
      DataNodeList debugList = new DataNodeList("debug");
      m_convertView.file_converter_main().progress_main().debug().setModel(debugList);

      DataInt pInt = new DataInt("progress");
      pInt.setValue(0);
      m_convertView.file_converter_main().progress_main().progress().setModel(pInt);

      // The status text is the label of this key, set as the value, so the view shows readable
      // text until idle replaces it.
      DataString strStatus = new DataString("file_convert.toPocketRunning");
      strStatus.setValue(strStatus.label());
      m_convertView.file_converter_main().progress_main().status().setModel(strStatus);

      m_errorOccured = false;
      // Any Throwable, not only exceptions, is caught, so a failed start leaves the view usable:
      // Finish enabled, Abort disabled and an error status shown.
      try {
          m_xchgManager = SingletonIDataExchangeMngr.startDataExchange(DataString.create("ConvertToHHC"), // exchange-id
                                                                                                      null, // exchange-counter (optional)
                                                                                                      DataString.create("gui_convert_to_hhc"), // task-name
                                                                                                      null, // runnable-task (optional, Vorrang ist Bean mit task-name)
                                                                                                      m_taskMonitor);
      } catch (Throwable tr) {
          // m_xchgManager keeps its previous value when start throws, so AbortClick may still see
          // an earlier exchange.
          logger.error("Initializing exchange failed! " + tr.getMessage());
          m_convertView.file_converter_main().progress_main().status().setModel(DataString.create("wizard.export_init_error", SingletonIDataLanguage.getNative("wizard.export_init_error", "label")));
          m_convertView.file_converter_main().progress_main().finish().enableView(true);
          m_convertView.file_converter_main().progress_main().abort().enableView(false);
      }

      return result;
  }

  /**
   * Startet die Konvertierung zur Abrechnung und zeigt die Fortschrittsanzeige.
   * 
   * @param usr - Anwender in der Applikation
   * @param cmd - Command-Objekt mit der Anforderung der Dialogkomponente
   * @return Erfolg der Aktion
   */
  @Override
  public boolean toBilling(IUser usr, CmdAktion cmd) {
      // Same sequence as toPocket with a different exchange id, task name and status keys; keep
      // the two methods in step when changing either.
      boolean result = true;

      m_convertView.file_converter_main().progress_main().finish().enableView(false);
      m_convertView.file_converter_main().progress_main().abort().enableView(true);
      m_convertView.file_converter_main().lazy_main().showView(false);
      m_convertView.file_converter_main().progress_main().showView(true);

      m_isVisible = true;

      if (m_taskMonitor != null) {
          while (m_taskMonitor.receive() != null) {
              // alle offenen Messages abarbeiten .. und wegschmeissen
          }
      }

      m_bShowDebug = false;
      m_convertView.file_converter_main().progress_main().debug_title().showView(false);
      m_convertView.file_converter_main().progress_main().debug().showView(false);

      DataNodeList debugList = new DataNodeList("debug");
      m_convertView.file_converter_main().progress_main().debug().setModel(debugList);

      DataInt pInt = new DataInt("progress");
      pInt.setValue(0);
      m_convertView.file_converter_main().progress_main().progress().setModel(pInt);

      DataString strStatus = new DataString("file_convert.toBillingRunning");
      strStatus.setValue(strStatus.label());
      m_convertView.file_converter_main().progress_main().status().setModel(strStatus);

      m_errorOccured = false;
      try {
          m_xchgManager = SingletonIDataExchangeMngr.startDataExchange(DataString.create("ConvertFromHHC"), // exchange-id
                                                                                                            null, // exchange-counter (optional)
                                                                                                            DataString.create("gui_convert_to_billing"), // task-name
                                                                                                            null, // runnable-task (optional, Vorrang ist Bean mit task-name)
                                                                                                            m_taskMonitor);
      } catch (Throwable tr) {
          logger.error("Initializing exchange failed! " + tr.getMessage());
          m_convertView.file_converter_main().progress_main().status().setModel(DataString.create("file_convert.info_init_failed", SingletonIDataLanguage.getNative("file_convert.info_init_failed", "label")));
          m_convertView.file_converter_main().progress_main().finish().enableView(true);
          m_convertView.file_converter_main().progress_main().abort().enableView(false);
      }
      return result;
  }

  /**
   * Aktualisiert das Bild des gewaehlten Pockets.
   * 
   * @param usr - Anwender in der Applikation
   * @param cmd - Command-Objekt mit der Anforderung der Dialogkomponente
   * @return Erfolg der Aktion
   */
  @Override
  public boolean refreshPocketImage(IUser usr, CmdAktion cmd) {
      boolean result = true;

      // Expects getChoosenPocketConfig to return a non-null item; the image key is
      // "file_convert.pocketImage_" plus its key.
      DataPocketFileConverterItem pocketItem = SingletonIFileConvertManager.getChoosenPocketConfig();
      m_convertView.file_converter_main().lazy_main().pocket_image().setModel(new DataVoid("file_convert.pocketImage_" + pocketItem.key()));

      return result;
  }

  /**
   * Abbruch eines Exports/Konvertierung, falls dieser in Aktion ist.
   * 
   * @param usr - Anwender in der Applikation
   * @param cmd - Command-Objekt mit der Anforderung der Dialogkomponente
   * @return Erfolg der Aktion
   */
  @Override
  public boolean AbortClick(IUser usr, CmdAktion cmd) {
      boolean result = true;

      // Asks a running exchange to pause while the yes/no dialog is open, so it does not move on
      // while the user decides.
      if ((m_xchgManager != null) && (m_xchgManager.isProcessAlive())) {
          // dem Thread wenn das noch nicht zu spät war einen Ruhezustand sagen
          m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_WAIT, ""));
      }

      // This blocks until the user answers, and the exchange may finish in the meantime, so it is
      // checked a second time below.
      boolean answerYes = SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getNative("wizard", "import_abort_title", "label"), SingletonIDataLanguage.getNative("wizard", "import_abort_text", "label"));

      // Prozeß abbrechen und beenden?
      if ((m_xchgManager != null) && (m_xchgManager.isProcessAlive())) {
          // Only a still-running exchange gets the answer; if it ended during the dialog, no
          // message is sent.
          if (answerYes) {
              m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT, ""));
          } else {
              m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_CONTINUE, ""));
          }
      }

      // On yes the progress view is closed even if no exchange was running; on no the method
      // returns false and the view stays as it is.
      if (answerYes) {
          result = FinishClick(usr, cmd);
      } else {
          // Thread läuft einfach weiter
          result = false;
      }

      return result;
  }

  /**
   * Blendet die Fortschrittsanzeige aus und die Auswahl wieder ein.
   * 
   * @param usr - Anwender in der Applikation
   * @param cmd - Command-Objekt mit der Anforderung der Dialogkomponente
   * @return Erfolg der Aktion
   */
  @Override
  public boolean FinishClick(IUser usr, CmdAktion cmd) {

      boolean result = true;

      // Does not stop the exchange; it only swaps the views, and idle stops reading messages once
      // m_isVisible is false.
      m_convertView.file_converter_main().progress_main().showView(false);
      m_convertView.file_converter_main().lazy_main().showView(true);

      m_isVisible = false;

      return result;
  }

  /**********************************************************************/
  /* Operationen die vom IModul vererbt werden */
  /**********************************************************************/
  /**
   * Das Modulobjekt wird initialisiert. Hierzu wird die Aktualisierung des Pocket-Bildes registriert!
   */
  @Override
  public void init() {
      super.init();
      // Registered once at init, so later changes to the pocket choice send refreshPocketImage to
      // this module.
      SingletonIFileConvertManager.registerCMDRefreshOnChange(new CmdAktion("refreshPocket", this, cmd_refreshPocketImage));
  }

  /**
   * Das Modulobjekt wird beendet.
   */
  @Override
  public void exit() {
      super.exit();
  }

  /**
   * Das Modulobjekt wird gestartet. Hierzu wird die Hauptdialogkomponente erzeugt und mit ihren Models belegt.
   */
  @Override
  public void start() {
      // start must run before any command handler or idle view update, since those use
      // m_convertView and m_taskMonitor without a null check.
      super.start();

      m_convertView = new HydroRadioFileConverViewModel(SingletonIContentMngr.getParentForContent(), "");

      DataPocketFileConverterItem pocketItem = SingletonIFileConvertManager.getChoosenPocketConfig();

      // Models zuweisen
      m_convertView.file_converter_main().lazy_main().to_billing_button().setModel(new CmdAktion("file_convert.toBilling", this, cmd_toBilling));
      m_convertView.file_converter_main().lazy_main().to_pocket_button().setModel(new CmdAktion("file_convert.toPocket", this, cmd_toPocket));

      m_convertView.file_converter_main().lazy_main().billing_image().setModel(new DataVoid("file_convert.billingImage"));

      // The image key depends on the pocket chosen at start time; refreshPocketImage updates it
      // later.
      m_convertView.file_converter_main().lazy_main().pocket_image().setModel(new DataVoid("file_convert.pocketImage_" + pocketItem.key()));

      m_convertView.file_converter_main().lazy_main().showView(true);

      m_convertView.file_converter_main().progress_main().finish().setModel(new CmdAktion("wizard.finish", this, cmd_FinishClick));
      m_convertView.file_converter_main().progress_main().abort().setModel(new CmdAktion("wizard.abort", this, cmd_AbortClick));

      // The progress range is 0 to 100, so PROGRESS_VALUE messages are expected as percentages,
      // e.g. "45" fills the bar to 45%.
      DataInt minInt = new DataInt("minimum");
      minInt.setValue(0);
      DataInt maxInt = new DataInt("maximum");
      maxInt.setValue(100);
      m_convertView.file_converter_main().progress_main().progress().setMinimum(minInt);
      m_convertView.file_converter_main().progress_main().progress().setMaximum(maxInt);

      DataString strInfo = new DataString("wizard.info");
      m_convertView.file_converter_main().progress_main().info().setModel(strInfo);

      m_convertView.file_converter_main().progress_main().showView(false);

      m_convertView.file_converter_main().progress_main().debug_title().setModel(new DataVoid("wizard.debug_title"));
      m_convertView.file_converter_main().progress_main().debug_title().showView(false);

      m_convertView.file_converter_main().progress_main().debug().showView(false);

      // Nachrichtenpostfach für Export-Rückmeldungen
      m_taskMonitor = SingletonITaskMonitorCreate.create();

  }

  /**
   * Das Modulobjekt wird gestoppt. Anschließend kann das Modul wieder gestartet werden!
   */
  @Override
  public void stop() {
      super.stop();
  }

  /**
   * Das Modulobjekt ist im Ruhezustand (miminaler Zeittakt). Hierzu werden die Nachrichten des Task-Monitors abgearbeitet!
   */
  @Override
  public void idle() {
      super.idle();

      // Nachrichten des m_xchgManagers abarbeiten
      DataMessage msg = null;
      // One instance is reused for every text message in this pass, so each status or info view is
      // given the same model object with a new value.
      DataString strMessage = new DataString("msg");

      // The do-while drains all pending messages in one idle tick.
      if ((m_taskMonitor != null) && (m_isVisible)) {
          do {
              msg = (DataMessage) m_taskMonitor.receive();
              if (msg != null) {
                  if (msg.getMessageType() == DataMessage.STATUS) {
                      strMessage.setValue((String) msg.getMessageItem());
                      m_convertView.file_converter_main().progress_main().status().setModel(strMessage);
                  } else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT) {
                      strMessage.setValue((String) msg.getMessageItem());
                      m_convertView.file_converter_main().progress_main().info().setModel(strMessage);

                  } else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE) {
                      DataInt dataInt = new DataInt("progress");
                      // Throws NumberFormatException if the item is not a decimal string; that is
                      // not caught here.
                      dataInt.setValue(Integer.parseInt((String) msg.getMessageItem()));
                      m_convertView.file_converter_main().progress_main().progress().setModel(dataInt);
                  } else if (msg.getMessageType() == DataMessage.ERROR) {
                      m_errorOccured = true;
                      // Fehler in den Debug-Zweig stellen
                      DataVoid dummyNode = new DataVoid("Error");
                      // Uses the error of an IData item when it has one; otherwise the item is
                      // cast to String, which throws ClassCastException for any other type.
                      if ((msg.getMessageItem() instanceof IData) && (((IData) msg.getMessageItem()).hasError())) {
                          dummyNode.setError(((IData) msg.getMessageItem()).errorData());
                      } else {
                          dummyNode.setError(WizardErrorFactory.createImExError((String) msg.getMessageItem()));
                      }
                      m_convertView.file_converter_main().progress_main().debug().setError(dummyNode);
                      // Only the first error of a run makes the debug area visible; later errors
                      // are just added to it.
                      if (!m_bShowDebug) {
                          m_bShowDebug = true;
                          m_convertView.file_converter_main().progress_main().debug_title().showView(true);
                          m_convertView.file_converter_main().progress_main().debug().showView(true);
                      }
                  } else if (msg.getMessageType() == DataMessage.FINISHED) {
                      // Re-enables Finish, the only normal way back to the selection view once a
                      // run is done.
                      m_convertView.file_converter_main().progress_main().finish().enableView(true);
                      m_convertView.file_converter_main().progress_main().abort().enableView(false);

                      strMessage.setValue((String) msg.getMessageItem());
                      m_convertView.file_converter_main().progress_main().status().setModel(strMessage);
                  } else {
                      strMessage.setValue((String) msg.getMessageItem());
                      m_convertView.file_converter_main().progress_main().status().setModel(strMessage);

                  }

              }
          } while (msg != null);
      }
  }

  /**
   * Behandelt Command-Objekte, die dem Modul nicht bekannt sind, und protokolliert sie als Fehler.
   * 
   * @param usr das Benutzerobjekt zum Command-Objekt
   * @param cmd das zu bearbeitende Command-Objekt
   * @return immer false
   */
  @Override
  public boolean handler_default(IUser usr, ICmd cmd) {
      // error_flag is always true, so every unknown command is logged; the result is always false.
      try {
          boolean error_flag = true;
          if (error_flag) {
              logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
          }
      } catch (Throwable tr) {
      }
      return false;
  }
}
