/*
 * Runs one wizard page that lets the user pick a file to open, and remembers the last chosen path
 * per page in the wizard's user configuration. showPage takes the stored path, or the configured
 * default, or the working directory, and puts it on the file field. It then shows the page and
 * disables Finish. nextPage takes the file back from the view, keys it, adds it to the shared
 * selection set and stores its absolute path for the next visit. start loads the file-type filters
 * from the page config into the field. The nested Creator builds the page for the module system.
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
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataWizardConfigFileHandling;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageFileOpen extends ModulWizardPageFileOpenBase
{
  static Logger logger = LoggerMngr.getLogger(ModulWizardPageFileOpen.class);

  private IDataWizardPageConfig m_pageConfig = null;
  /**
   * File-handling settings read once in the constructor; they supply the storage key, the default
   * path and the filter list used below.
   */
  private DataWizardConfigFileHandling m_model = null;
  /**
   * Selection set passed in by showPage or autoCompletePage and returned unchanged by each
   * navigation method; nextPage is the only one that adds to it, so one of those two methods must
   * run first.
   */
  private DataNodeSetKey m_mainSelect = null;

  private IWizardLogicMngr m_wizardLogic = null;

  private CmdAktion m_cmdFinishClick = null;
  private CmdAktion m_cmdAbortClick = null;
  private CmdAktion m_cmdNextClick = null;
  private CmdAktion m_cmdPreviousClick = null;
  private CmdStartWizard m_cmdRestartWizard = null;

  /**
   * These stay null until setAllowedCmds runs, and showPage calls setFinishAllowed, so
   * setAllowedCmds must be called before showPage.
   */
  private CmdAllowed m_cmdFinishAllowed = null;
  private CmdAllowed m_cmdAbortAllowed = null;
  private CmdAllowed m_cmdNextAllowed = null;
  private CmdAllowed m_cmdPreviousAllowed = null;

  /**
   * Only stored and handed back through getActivityLogList; nothing in this class writes to it.
   */
  private Vector<DataLogMessage> m_logList = null;

  ModulWizardPageFileOpen(String id, IDataList ele)
  {
    super(id, ele);
    m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    m_pageConfig = (IDataWizardPageConfig) ele;
    // The page config's first added config entry is expected to hold the file-handling settings,
    // otherwise the cast throws and the page cannot be built.
    m_model = (DataWizardConfigFileHandling) m_pageConfig.add_config().inner();
  }


  @Override
  public void showPage(DataNodeSetKey mainSelect)
  {
    m_mainSelect = mainSelect;

    // init lokale Konfigurationsparameter
    DataString filePath = (DataString) loadUserConfig(m_model.file_key());
    File file = null;
    if (filePath != null)
    {
      file = new File(filePath.value());
    }
    else
    {
      // lok. Config nicht gespeichert => Defaultwert ermitteln
      filePath = DataString.create("", m_model.default_file_path());
      if (filePath != null)
      {
        file = new File(filePath.value());
      }
      else
      {
        // new File("") has an empty path whose absolute form is the process working directory, and
        // that absolute path is stored so later visits find a saved value.
        file = new File("");
        saveUserConfig(DataString.create(m_model.file_key(), file.getAbsolutePath()));
      }
    }

    DataFile dataFile = DataFile.create("dialog.chooser_open", file);

    openfile_page().openFile().setModel(dataFile);
    openfile_page().showView(true);

    // Finish is switched off without forcing each time the page is shown, so the wizard can only
    // move on through Next.
    setFinishAllowed(false, false);
  }

  @Override
  public boolean isNextPossible()
  {
    // Blocks Next while the file field's model reports an error, and shows the generic form-error
    // dialog instead.
    if (openfile_page().openFile().getModel().hasError())
    {
      DataVoid v = new DataVoid("wizard.error_in_formular");
      SingletonIDialogManager.showError(v.label(), v.tooltip());
      return false;
    }
    return true;
  }

  @Override
  public DataNodeSetKey nextPage()
  {
    openfile_page().showView(false);

    IDataFile file = (IDataFile) openfile_page().openFile().getModel();
    // Keys the chosen file under the same name used for user config, so later steps can find it in
    // the selection set by that key.
    file.setKey(m_model.file_key());

    m_mainSelect.addData(file);

    // Stores the absolute path, so a relative entry such as "data.txt" is saved resolved against
    // the working directory.
    saveUserConfig(DataString.create(m_model.file_key(), file.getValue().getAbsolutePath()));

    hidePage();
    return m_mainSelect;
  }

  @Override
  public boolean isPreviousPossible()
  {
    return true;
  }

  @Override
  public DataNodeSetKey previousPage()
  {
    hidePage();
    return m_mainSelect;
  }

  @Override
  public boolean isFinishPossible()
  {
    return true;
  }

  @Override
  public DataNodeSetKey finishWizard()
  {
    hidePage();
    return m_mainSelect;
  }

  @Override
  public boolean refreshAfterFinish()
  {
    return false;
  }

  @Override
  public boolean isAbortPossible()
  {
    return true;
  }

  @Override
  public DataNodeSetKey abortWizard()
  {
    hidePage();
    return m_mainSelect;
  }

  private void hidePage()
  {
  }

  @Override
  public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
  {
    return false;
  }

  @Override
  public void autoCompletePage(DataNodeSetKey mainSelect)
  {
    // Auto-completion is never offered, so this only records the selection for the navigation
    // methods that return it.
    m_mainSelect = mainSelect;
  }

  @Override
  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
      CmdStartWizard cmdRestartWizard)
  {
    m_cmdFinishClick = cmdFinishClick;
    m_cmdAbortClick = cmdAbortClick;
    m_cmdNextClick = cmdNextClick;
    m_cmdPreviousClick = cmdPreviousClick;

    m_cmdRestartWizard = cmdRestartWizard;
  }

  @Override
  public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
  {
    m_cmdFinishAllowed = cmdFinishAllowed;
    m_cmdAbortAllowed = cmdAbortAllowed;
    m_cmdNextAllowed = cmdNextAllowed;
    m_cmdPreviousAllowed = cmdPreviousAllowed;
  }

  @Override
  public void setActivityLogList(Vector<DataLogMessage> logList)
  {
    m_logList = logList;
  }

  @Override
  public Vector<DataLogMessage> getActivityLogList()
  {
    return m_logList;
  }

  /**************************************************************************************************************************************************************************
   * private & internal logic
   */

  /**************************************************************************************************************************************************************************
   * private methoden
   */

  private void saveUserConfig(IData data)
  {
    // User config is stored under scope "wizard" and a section built from class name and title,
    // e.g. "MyPage" and "Open" give "MyPage_Open"; pages sharing both values share saved entries.
    m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
  }

  private IData loadUserConfig(String key)
  {
    return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
  }

  private void setFinishAllowed(boolean allowed, boolean forced)
  {
    // Allowed and force flags are set on the shared command object before it is sent to the
    // command server, so each call overwrites the previous state.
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

  /**************************************************************************************************************************************************************************
   * modul implementation
   */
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
    // Copies the configured filters into a new list named "filter"; this needs m_model, so the
    // constructor must have run.
    Object[] filterArr = m_model.filter().toArray();
    DataNodeList filters = new DataNodeList("filter");
    for (int i = 0; i < filterArr.length; i++)
    {
      try
      {
        DataString filter = (DataString) filterArr[i];
        filters.addData(filter);
      }
      catch (Throwable e)
      {
        /* do nothing */}
    }
    // The filters go to the openFile view member "filter", not to its data model.
    openfile_page().openFile().setFilter(filters);
  }

  public void stop()
  {
    super.stop();
  }

  public void idle()
  {
    super.idle();
  }

  /**
   * Every command that reaches this module is logged as unknown and reported as not handled by
   * returning false.
   */
  public boolean handler_default(IUser user, ICmd icmd)
  {
    try
    {
      boolean error_flag = true;

      if (error_flag)
        logger.error("CMD: " + icmd.getClass() + " ist dem Modul nicht bekannt");
    }
    catch (Throwable e)
    {
      /* do nothing */}
    return false;
  }

  /**************************************************************************************************************************************************************************
   * modul creator
   */
  public static class Creator implements IModulCreator
  {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardPageConfig m_pageConfig = null;
    String id = "";

    /**
     * The id comes from the page config key and is reported by getParamId; create uses the id it
     * is given instead.
     */
    public Creator(IDataWizardPageConfig pageConfig)
    {
      m_pageConfig = pageConfig;
      id = pageConfig.key();
    }

    /**
     * Leaves the config null and the id empty.
     */
    public Creator()
    {
    }

    public String getName()
    {
      return ModulWizardPageFileOpen.class.getName();
    }

    public String getParamId()
    {
      return id;
    }

    public IModul[] create(String id)
    {
      // Builds exactly one page per call from the config passed to the constructor.
      return new IModul[] { new ModulWizardPageFileOpen(id, m_pageConfig) };
    }
  }

}
