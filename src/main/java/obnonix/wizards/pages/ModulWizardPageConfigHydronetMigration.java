/*
 * Provides a wizard page that collects ODBC connection settings (connection string, user name,
 * password and a first reading date) and hands them on as a DataIEOdbcType. start() binds the
 * page's field models, first from the held m_odbcInfo and then from the page config's nested node
 * set. showPage() stores the main selection and disables Finish, and isNextPossible() requires a
 * non-empty connection string. nextPage() copies the field values into a new DataIEOdbcType added
 * to that main selection. setAllowedCmds() must run before showPage(), and showPage() or
 * autoCompletePage() before any navigation call, since these use the stored commands and
 * selection.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.sql.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigHydronetMigration extends ModulWizardPageConfigHydronetMigrationBase
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigHydronetMigration.class);

  /**
   * Holds the same element passed to the constructor; its class name, title and add_config are
   * read later.
   */
  private IDataWizardPageConfig m_pageConfig = null;
  /**
   * Inner node of add_config, cast without a type check, unlike the guarded cast in start().
   */
  private DataNodeSetKey m_model = null;
  /**
   * Node set shared across wizard pages; every navigation method returns it, and nextPage adds the
   * ODBC info to it.
   */
  private DataNodeSetKey m_mainSelect = null;

  private IWizardLogicMngr m_wizardLogic = null;

  private CmdAktion m_cmdFinishClick = null;
  private CmdAktion m_cmdAbortClick = null;
  private CmdAktion m_cmdNextClick = null;
  private CmdAktion m_cmdPreviousClick = null;
  private CmdStartWizard m_cmdRestartWizard = null;

  private CmdAllowed m_cmdFinishAllowed = null;
  private CmdAllowed m_cmdAbortAllowed = null;
  private CmdAllowed m_cmdNextAllowed = null;
  private CmdAllowed m_cmdPreviousAllowed = null;

  private Vector<DataLogMessage> m_logList = null;

  /**
   * start() reads this object's connection string, user name and password as the initial field
   * values.
   */
  DataIEOdbcType m_odbcInfo = new DataIEOdbcType("odbc");

  ModulWizardPageConfigHydronetMigration(String id, IDataList ele)
  {
    super(id, ele);

    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

    // The generic list element is cast to the wizard page config type, so the Creator must pass an
    // IDataWizardPageConfig.
    m_pageConfig = (IDataWizardPageConfig)ele;
    m_model = (DataNodeSetKey)m_pageConfig.add_config().inner();
  }

  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;
    hydronet_migration_config_page().enableView(true);

    // Finish is disabled and not forced, matching isFinishPossible returning false.
    setFinishAllowed(false, false);

    // Drops the held ODBC info; nextPage builds a fresh object from the field values.
    m_odbcInfo = null;
  }

  public boolean isNextPossible()
  {
    // Only an empty string blocks the page; a value of a single space has length 1 and passes. The
    // same language entry is used as both title and message of the dialog.
    if (hydronet_migration_config_page().connection().getModel().value().length() <= 0)
    {
      SingletonIDialogManager.showInformation(
          SingletonIDataLanguage.getNative("wizard","no_odbc_connection", "label"),
          SingletonIDataLanguage.getNative("wizard","no_odbc_connection", "label"));
      return false;
    }

    return true;
  }

  public DataNodeSetKey nextPage()
  {
    hydronet_migration_config_page().showView(false);

    // A new object is made on each call, so going forward twice adds a second entry to the main
    // selection.
    m_odbcInfo = new DataIEOdbcType("odbc_type");
    m_odbcInfo.setConnection_string(hydronet_migration_config_page().connection().getModel().value());
    m_odbcInfo.setUsername(hydronet_migration_config_page().userName().getModel().value());
    m_odbcInfo.setPwd(hydronet_migration_config_page().pwd().getModel().value());
    // The cast relies on start() having set a DataDate model on this field.
    DataDate firstReading = (DataDate)hydronet_migration_config_page().firstReadingDate().getModel();
    m_odbcInfo.setPara_date(firstReading.getValue());
    // Later pages find the connection details in the main selection node set.
    m_mainSelect.addData(m_odbcInfo);

    hidePage();

    return m_mainSelect;
  }

  public boolean isPreviousPossible()
  {
    return true;
  }

  public DataNodeSetKey previousPage()
  {
    hidePage();

    return m_mainSelect;
  }

  public boolean isFinishPossible()
  {
    return false;
  }

  public DataNodeSetKey finishWizard()
  {
    hidePage();

    return m_mainSelect;
  }

  public boolean refreshAfterFinish()
  {
    return false;
  }

  public boolean isAbortPossible()
  {
    return true;
  }

  public DataNodeSetKey abortWizard()
  {
    hidePage();
    return m_mainSelect;
  }

  /**
   * Only disables the view; the field models and their values are kept.
   */
  private void hidePage()
  {
    hydronet_migration_config_page().enableView(false);
  }

  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }

  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    // Only stores the selection; nothing is filled in, as canAutoCompletePage reports false.
    m_mainSelect = mainSelect;
  }

  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
    CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;
    m_cmdRestartWizard = cmdRestartWizard;
  }
  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed,
    CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
  {
    m_cmdFinishAllowed = cmdFinishAllowed;
    m_cmdAbortAllowed = cmdAbortAllowed;
    m_cmdNextAllowed = cmdNextAllowed;
    m_cmdPreviousAllowed = cmdPreviousAllowed;
  }
  public void setActivityLogList(Vector<DataLogMessage> logList)
  {
    m_logList = logList;
  }

  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }

  /**
   * Settings are stored under the category "wizard" and a key of class name, underscore and title;
   * for class name "A" and title "B" the key is "A_B".
   */
  private void saveUserConfig(IData data)
  {
    m_wizardLogic.saveUserConfig("wizard",
      m_pageConfig.class_name()+"_"+m_pageConfig.title(),
      data);
  }

  private IData loadUserConfig(String  key)
  {
    return m_wizardLogic.loadUserConfig("wizard",
      m_pageConfig.class_name()+"_"+m_pageConfig.title(),
      key);
  }

  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    // The flags are set on the shared command object and then dispatched through the command
    // server, so m_cmdFinishAllowed must be set by setAllowedCmds first.
    m_cmdFinishAllowed.setAllowed(allowed);
    m_cmdFinishAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdFinishAllowed);
  }

  private void setAbortAllowed(boolean allowed, boolean forced)
  {
    m_cmdAbortAllowed.setAllowed(allowed);
    m_cmdAbortAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdAbortAllowed);
  }

  private void setNextAllowed(boolean allowed, boolean forced)
  {
    m_cmdNextAllowed.setAllowed(allowed);
    m_cmdNextAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdNextAllowed);
  }

  private void setPreviousAllowed(boolean allowed, boolean forced)
  {
    m_cmdPreviousAllowed.setAllowed(allowed);
    m_cmdPreviousAllowed.setForce(forced);
    SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
  }

  /**
   * Kommandos werden von dieser Seite nicht ausgewertet; es wird immer true zurückgegeben.
   */
  public boolean cmdApply(IUser user, CmdAktion cmd)
  {
    return true;
  }

  /**
   * Applikations-Thread wird zum ersten Mal gestartet. Das Modul soll eine
   * Initialisierung begrenzt teuer  (kurze Zeit) ausführen, damit die Erstellung aller
   * Module sich nicht unnötig verzögert.
   */
  public void init()
  {
    super.init();
  }

  /**
   * Applikations-Thread wird beendet.
   */
  public void exit()
  {
    super.exit();
  }

  /**
   * Applikations-Thread wird gestartet. Alle Objekte sind parametriert und
   * das System ist bereit Kommandos zu verarbeiten.
   */
  public void start()
  {
    super.start();

    DataNodeSetKey cfgData = null;

    // Labels get DataVoid models that carry only their language key; the input fields get
    // DataString models with key and value.
    hydronet_migration_config_page().connectionLabel().setModel(new DataVoid("wizard.odbc_connection"));
    hydronet_migration_config_page().connection().setModel(DataString.create("wizard.odbc_connection", m_odbcInfo.connection_string()));
    hydronet_migration_config_page().userNameLabel().setModel(new DataVoid("wizard.odbc_username"));
    hydronet_migration_config_page().userName().setModel(DataString.create("wizard.odbc_username", m_odbcInfo.username()));
    hydronet_migration_config_page().pwdLabel().setModel(new DataVoid("wizard.odbc_password"));
    hydronet_migration_config_page().pwd().setModel(DataString.create("wizard.odbc_password", m_odbcInfo.pwd()));
    hydronet_migration_config_page().firstReadingDateLabel().setModel(new DataVoid("wizard.firstReadingDate"));
    // The date field starts at millisecond zero of the epoch until the user picks a date.
    hydronet_migration_config_page().firstReadingDate().setModel(DataDate.create("wizard.firstReadingDate", new Date(0)));

    // The guard lets start() run when add_config holds no node set; the fields then keep the
    // values taken from m_odbcInfo.
    if (m_pageConfig.add_config().inner() instanceof DataNodeSetKey)
    {
      cfgData = (DataNodeSetKey)m_pageConfig.add_config().inner();

      // The stored value of "infotext" becomes the key of a new DataString, and that string's
      // tooltip is copied into its value, so the page shows the tooltip text for that key.
      DataString infotext = DataString.create(((DataString)cfgData.getData("infotext")).value(), "");
      infotext.setValue(infotext.tooltip());
      hydronet_migration_config_page().info().setModel(infotext);

      // Config values for connname, username and password replace the values set from m_odbcInfo
      // above, since these lines run later.
      hydronet_migration_config_page().connection().setModel(DataString.create("wizard.odbc_connection", cfgData.getData("connname").value()));
      hydronet_migration_config_page().userName().setModel(DataString.create("wizard.odbc_username", cfgData.getData("username").value()));
      hydronet_migration_config_page().pwd().setModel(DataString.create("wizard.odbc_password", cfgData.getData("password").value()));
    }
  }

  /**
   * Applikations-Thread wird gestoppt
   */
  public void stop()
  {
    super.stop();
  }

  /**
   * Permanent wird vom Applikations-Thread aufgerufen, wenn keine Kommandos zu bearbeiten sind.
   */
  public void idle()
  {
    super.idle();
  }


  /**
   * Default Handler für Commands, die von diesem Modul nicht bearbeitet werden. Das Standard-
   * verhalten dieser Methode besteht darin, einen Fehler im Log auszugeben.
   *
   * @param user Aktuelles Benutzer-Objekt
   * @param cmd Kommando, das ausgeführt werden soll.
   * @return Es wird immer false zurückgegeben
   */
  public boolean handler_default(IUser user, ICmd cmd)
  {
    // Any Throwable raised while logging is swallowed, so this handler never throws and always
    // reports the command as not handled.
    try
    {
      boolean error_flag = true;

      if (error_flag)
      {
        logger.error("CMD: "+ cmd.getClass() +" ist dem Modul nicht bekannt");
      }
    }
    catch (Throwable e)
    {
    }

    return false;
  }

  /**
   * Modul-Creator für die Erzeugung von Modul-Instanzen
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardPageConfig m_pageConfig = null;

    String id = "";

    /**
     * Konstruktor()
     */
    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      // The config key becomes the parameter id that distinguishes instances for different pages.
      id = pageConfig.key();
    }

    /**
     * Leaves m_pageConfig null and id empty.
     */
    public Creator()
    {
    }

    /**
     * Name des Moduls
     */
    public String getName()
    {
      return ModulWizardPageConfigHydronetMigration.class.getName();
    }

    /**
     * Parameter-Id des Moduls dient dazu mehrere Instanzen zu erzeugen
     */
    public String getParamId()
    {
      return id;
    }

    /**
     * Factory Methode für Modul-Objekte
     */
    public IModul[] create(String id)
    {
      // The id argument, not the stored id, is passed to the module, and the same page config
      // object is shared by each created instance.
      return new IModul[] { new ModulWizardPageConfigHydronetMigration(id, m_pageConfig) };
    }
  }
}
