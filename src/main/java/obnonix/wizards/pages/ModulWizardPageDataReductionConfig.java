/*
 * Drives one wizard page that edits data-reduction cycles. showPage loads the stored cycle model
 * from BasicConfigManager into the reduction panel. The panel reports edits through a change
 * command, and the first edit enables Finish. nextPage or finishWizard then write the model back.
 * Navigation queries return fixed answers except isNextPossible, which asks for confirmation when
 * any cycle is activated. Button states go through the CmdAllowed objects given to setAllowedCmds
 * and run on SingletonICmdServer, so these must be set before showPage runs or any change arrives.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdEmpty;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataReductionCycle;
import obnonix.data.extend.DataReductionCycleItem;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageDataReductionConfig extends ModulWizardPageDataReductionConfigBase {
  static Logger logger = LoggerMngr
      .getLogger(ModulWizardPageDataReductionConfig.class);

  /**
   * Same object as the config list passed to the base constructor, cast to a page config; it
   * supplies the class name and title used in the user-config key.
   */
  private IDataWizardPageConfig m_pageConfig = null;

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
   * Cycle model shown in the panel; loaded in showPage, then replaced by the panel's current model
   * in isNextPossible and finishWizard before it is saved.
   */
  private DataReductionCycle m_saveModel = null;

  private CmdEmpty m_cmdChange = null;

  /**
   * True once the panel has reported an edit since the last showPage; it stops changing from
   * re-sending the Finish command on every edit.
   */
  private boolean m_hasChanged = false;

  /** Wird ueber den Creator angelegt */
  ModulWizardPageDataReductionConfig(String id, IDataList ele) {
    super(id, ele);
    this.m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    this.m_pageConfig = (IDataWizardPageConfig) ele;
  }

  public void showPage(DataNodeSetKey mainSelect) {
    this.m_mainSelect = mainSelect;
    // Always reloads the stored cycles, so edits left over from an earlier visit are dropped when
    // the page is shown again.
    this.m_saveModel = BasicConfigManager.loadDataReduction();
    data_reduction_page().reduction_panel()
        .setModel(this.m_saveModel);
    data_reduction_page().reduction_panel()
        .update();

    // Finish starts disabled, without force, until the first edit arrives through changing.
    this.m_hasChanged = false;
    this.setFinishAllowed(this.m_hasChanged, false);
  }

  public boolean isNextPossible() {
    // Refreshes m_saveModel from the panel; nextPage saves whatever this leaves, so it depends on
    // this method having run first.
    this.m_saveModel = (DataReductionCycle) data_reduction_page().reduction_panel()
        .getModel();
    Object[] listArr = this.m_saveModel.cycles()
        .toArray();
    boolean mustCheck = false;

    // Stops at the first activated item: for items [off, on, off], mustCheck is set at index 1,
    // while all off skips the dialog and returns true.
    for (int i = 0; i < listArr.length; i++) {
      DataReductionCycleItem item = (DataReductionCycleItem) listArr[i];
      if (item.activated()) {
        mustCheck = true;
        break;
      }
    }

    boolean doNext = true;
    if (mustCheck) {
      DataVoid voidData = new DataVoid("wizard.beSureDataRecycle");
      // The yes/no answer decides whether the wizard moves on; the dialog text is the label and
      // tooltip of a DataVoid built from that key.
      doNext = SingletonIDialogManager.showYesNo(voidData.label(),
          voidData.tooltip());
    }
    return doNext;
  }

  public DataNodeSetKey nextPage() {
    // Saves the model, then attaches it to the main selection so it travels with the returned
    // selection.
    BasicConfigManager.saveDataReduction(this.m_saveModel);
    this.m_mainSelect.addData(this.m_saveModel);
    hidePage();
    return this.m_mainSelect;
  }

  public boolean isPreviousPossible() {
    return true;
  }

  public DataNodeSetKey previousPage() {
    hidePage();
    return this.m_mainSelect;
  }

  public boolean isFinishPossible() {
    return true;
  }

  public DataNodeSetKey finishWizard() {
    // Unlike nextPage, this reads the panel model itself and saves it without adding it to the
    // main selection.
    this.m_saveModel = (DataReductionCycle) data_reduction_page().reduction_panel()
        .getModel();
    BasicConfigManager.saveDataReduction(this.m_saveModel);
    hidePage();
    return this.m_mainSelect;
  }

  public boolean refreshAfterFinish() {
    return false;
  }

  public boolean isAbortPossible() {
    return true;
  }

  public DataNodeSetKey abortWizard() {
    hidePage();
    return this.m_mainSelect;
  }

  private void hidePage() {
  }

  public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
    return false;
  }

  public void autoCompletePage(DataNodeSetKey mainSelect) {
    this.m_mainSelect = mainSelect;
  }

  public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
      CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
      CmdStartWizard cmdRestartWizard) {
    this.m_cmdFinishClick = cmdFinishClick;
    this.m_cmdAbortClick = cmdAbortClick;
    this.m_cmdNextClick = cmdNextClick;
    this.m_cmdPreviousClick = cmdPreviousClick;
    this.m_cmdRestartWizard = cmdRestartWizard;
  }

  public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
      CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
      CmdAllowed cmdPreviousAllowed) {
    this.m_cmdFinishAllowed = cmdFinishAllowed;
    this.m_cmdAbortAllowed = cmdAbortAllowed;
    this.m_cmdNextAllowed = cmdNextAllowed;
    this.m_cmdPreviousAllowed = cmdPreviousAllowed;
  }

  public void setActivityLogList(Vector<DataLogMessage> logList) {
    this.m_logList = logList;
  }

  public Vector<DataLogMessage> getActivityLogList() {
    return this.m_logList;
  }

  /**
   * Stored in section wizard under the key class name, underscore, title: class name A and title B
   * give A_B.
   */
  private void saveUserConfig(IData data) {
    this.m_wizardLogic.saveUserConfig(
        "wizard",
        this.m_pageConfig.class_name() + "_" + this.m_pageConfig.title(), data);
  }

  private IData loadUserConfig(String key) {
    return this.m_wizardLogic.loadUserConfig("wizard",
        this.m_pageConfig.class_name() + "_" + this.m_pageConfig.title(), key);
  }

  /**
   * Sets the allowed and force flags on the shared command object and runs it at once; each later
   * call overwrites the flags of that same object.
   */
  private void setFinishAllowed(boolean allowed, boolean forced) {
    this.m_cmdFinishAllowed.setAllowed(allowed);
    this.m_cmdFinishAllowed.setForce(forced);
    SingletonICmdServer.doCmd(this.m_cmdFinishAllowed);
  }

  private void setAbortAllowed(boolean allowed, boolean forced) {
    this.m_cmdAbortAllowed.setAllowed(allowed);
    this.m_cmdAbortAllowed.setForce(forced);
    SingletonICmdServer.doCmd(this.m_cmdAbortAllowed);
  }

  private void setNextAllowed(boolean allowed, boolean forced) {
    this.m_cmdNextAllowed.setAllowed(allowed);
    this.m_cmdNextAllowed.setForce(forced);
    SingletonICmdServer.doCmd(this.m_cmdNextAllowed);
  }

  private void setPreviousAllowed(boolean allowed, boolean forced) {
    this.m_cmdPreviousAllowed.setAllowed(allowed);
    this.m_cmdPreviousAllowed.setForce(forced);
    SingletonICmdServer.doCmd(this.m_cmdPreviousAllowed);
  }

  /**
   * Reached through callHandler on each edit; only the first edit after showPage enables Finish,
   * and the result is always true.
   */
  public boolean changing(IUser user, CmdEmpty cmd) {
    boolean result = true;
    if (!this.m_hasChanged) {
      this.m_hasChanged = true;
      this.setFinishAllowed(this.m_hasChanged, false);
    }
    return result;
  }

  public void init() {
    super.init();
    // Change command bound to this module and the changing id; start hands it to the panel, so
    // init has to run before start.
    this.m_cmdChange = new CmdEmpty("change", this,cmd_changing);
  }

  public void exit() {
    super.exit();
  }

  public void start() {
    super.start();
    data_reduction_page().reduction_panel()
        .setCmdChanging(this.m_cmdChange);
  }

  public void stop() {
    super.stop();
  }

  public void idle() {
    super.idle();
  }

  /**
   * Logs an error naming the command class for every command that callHandler does not route to
   * changing, and always returns false.
   */
  public boolean handler_default(IUser user, ICmd cmd) {
    try {
      boolean error_flag = true;
      if (error_flag) {
        logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
      }
    }
    catch (Throwable e) {
    }
    return false;
  }

  /**
   * Factory that builds this page; the no-argument form leaves the config null and the id empty.
   */
  public static class Creator implements IModulCreator {
    static Logger logger = LoggerMngr.getLogger(Creator.class);

    IDataWizardPageConfig m_pageConfig = null;
    String id = "";

    /** Erzeugt Creator fuer die angegebene Page_Config */
    public Creator(IDataWizardPageConfig pageConfig) {
      this.m_pageConfig = pageConfig;
      this.id = pageConfig.key();
    }

    /** Erzeugt Creator ohne Page_Config */
    public Creator() {
    }

    /**
     * Liefert den Namen des implementierten Moduls.
     */
    public String getName() {
      return ModulWizardPageDataReductionConfig.class.getName();
    }

    /**
     * Liefert die Id (Parameter) fuer das Modul.
     */
    public String getParamId() {
      return this.id;
    }

    /** Erzeugt das zugehoerige Modul */
    public IModul[] create(String id) {
      // Uses the id argument for the module rather than the stored id, and passes the stored page
      // config, which is null after the no-argument constructor.
      return new IModul[] { new ModulWizardPageDataReductionConfig(id,
          this.m_pageConfig) };
    }
  }
}
