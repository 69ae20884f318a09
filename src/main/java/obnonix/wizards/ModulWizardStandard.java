/*
 * Runs a multi-page wizard as a module. Pages and their configs are added in pairs by addPage,
 * init creates the command objects, and start hands those commands to every page, binds them to
 * the dialog buttons and inserts the start command into the menu. StartClick resets the shared
 * selection and log list and shows page zero. Next, Previous, Abort and Finish ask the current
 * page for permission, take the selection and log list it returns, and move m_pageIndex before
 * switchPage refreshes the dialog. The click handlers use fields that stay null until init has
 * run.
 */
package obnonix.wizards;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWizardConfig;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardStandard
        extends ModulWizardStandardBase {

    static Logger logger = LoggerMngr.getLogger(ModulWizardStandard.class);

    /**
     * Set only when the constructor receives a DataWizardConfig; init reads its menu key, so the
     * constructor must be given that type.
     */
    DataWizardConfig m_model = null;

    /**
     * Selection carried between pages: each transition replaces it with the set the current page
     * returns, and switchPage hands it to the next page.
     */
    DataNodeSetKey m_mainSelect = null;

    IWizardPage m_currentPage = null;

    IDataWizardPageConfig m_currentPageConfig = null;

    Vector<IWizardPage> m_pages = null;

    Vector<IDataWizardPageConfig> m_pagesConfigs = null;

    int m_pageIndex = 0;

    /**
     * Set by switchPage when a page completes itself, and by AbortClick on page zero. StartClick
     * and RestartClick read it right after switchPage to decide whether the wizard counts as
     * running or restarted.
     */
    boolean isAbortedOnStart = false;

    boolean m_wizardIsRunning = false;

    /**
     * Set by RestartClick and consumed by the next FinishClick, which then returns without
     * finishing.
     */
    boolean m_wizardIsRestarted = false;

    /**
     * Shared with the current page through setActivityLogList; a page may hand back a different
     * list, which then replaces this one.
     */
    Vector<DataLogMessage> m_logList = null;

    IWizardLogicMngr m_logicManager = SingletonILogicManager.getWizardLogicMngr();

    CmdStartWizard m_cmdStartClick = null;

    CmdStartWizard m_cmdRestartWizard = null;

    CmdAktion m_cmdNextPageClick = null;

    CmdAktion m_cmdPreviousPageClick = null;

    CmdAktion m_cmdAbortClick = null;

    CmdAktion m_cmdCloseClick = null;

    CmdAktion m_cmdFinishClick = null;

    CmdAktion m_cmdHelpClick = null;

    CmdAllowed m_cmdIsFinishedAllowed = null;

    CmdAllowed m_cmdIsAbortAllowed = null;

    CmdAllowed m_cmdIsNextAllowed = null;

    CmdAllowed m_cmdIsPreviousAllowed = null;



    ModulWizardStandard(String id, IDataList ele) {
        super(id, ele);

        if (ele instanceof DataWizardConfig) {
            m_model = (DataWizardConfig) ele;
        }

        m_pages = new Vector<IWizardPage>();

        m_pagesConfigs = new Vector<IDataWizardPageConfig>();
    }



    public boolean StartClick(IUser user, CmdStartWizard cmd) {
        boolean result = true;

        if (!m_wizardIsRunning) {

            // The restart command gets this start's query and any preselection, so a page that
            // fires it restarts with the same inputs; a null preselection keeps the previous one.
            m_cmdRestartWizard.setAbfrage(cmd.abfrage());

            if (cmd.pre_select() != null) {
                m_cmdRestartWizard.setPre_select(cmd.pre_select());
            }

            isAbortedOnStart = false;
            m_mainSelect.resetData();
            m_logList.clear();

            // The preselection seeds the main selection; a null or empty preselection leaves it
            // empty after resetData.
            if ((cmd.pre_select() != null) && (cmd.pre_select().size() > 0)) {
                Object[] preArr = cmd.pre_select().toArray();
                for (int i = 0; i < preArr.length; i++) {
                    m_mainSelect.addData((IData) preArr[i]);
                }
            }

            m_pageIndex = 0;

            switchPage();

            // If page zero completed itself, switchPage has set isAbortedOnStart, so the dialog
            // never opens and the wizard stays not running; a later StartClick starts over.
            if (!isAbortedOnStart) {
                m_wizardIsRunning = true;
                wizard().showView(true);
            }
        } else {
            // A start while already running only shows the dialog again, without resetting pages.
            wizard().showView(true);
        }

        return result;
    }

    public boolean RestartClick(IUser user, CmdStartWizard cmd) {
        boolean result = true;

        // Ignored unless the wizard is running. The logs gathered so far are stored and the trees
        // are marked dirty before the reset, so the finished run is recorded as FinishClick would
        // record it.
        if (this.m_wizardIsRunning) {

            Iterator<DataLogMessage> iter = m_logList.iterator();
            while (iter.hasNext()) {
                DataLogMessage log = iter.next();
                SingletonIActivityLogMngr.storeLog(log);
            }

            if (m_currentPage.refreshAfterFinish()) {
                SingletonIContentMngr.setTreesDirty(true);
            }

            m_mainSelect.resetData();
            this.isAbortedOnStart = false;
            m_logList.clear();

            if ((cmd.pre_select() != null) && (cmd.pre_select().size() > 0)) {
                Object[] preArr = cmd.pre_select().toArray();
                for (int i = 0; i < preArr.length; i++) {
                    m_mainSelect.addData((IData) preArr[i]);
                }
            }

            m_pageIndex = 0;

            switchPage();

            if (!this.isAbortedOnStart) {
                this.m_wizardIsRestarted = true;
            } else {
                this.m_wizardIsRestarted = false;
            }

        }

        return result;
    }

    public boolean NextPageClick(IUser user, CmdAktion cmd) {
        boolean result = true;

        // With three pages, indexes 0 and 1 may advance; on index 2 only a forced next command
        // lets the page move on.
        if ((this.m_pageIndex < this.m_pages.size() - 1)
                || m_cmdIsNextAllowed.force()) {
            if (this.m_currentPage.isNextPossible()) {
                m_mainSelect = m_currentPage.nextPage();
                m_logList = m_currentPage.getActivityLogList();
                m_pageIndex++;
                switchPage();
            }
        }

        return result;
    }

    public boolean PreviousPageClick(IUser user, CmdAktion cmd) {
        boolean result = true;

        if ((this.m_pageIndex > 0) && this.m_currentPage.isPreviousPossible()) {
            m_mainSelect = m_currentPage.previousPage();
            m_logList = m_currentPage.getActivityLogList();
            m_pageIndex--;
            switchPage();
        }

        return result;
    }

    public boolean AbortClick(IUser user, CmdAktion cmd) {
        boolean result = true;

        // The assignment makes the method return the page's answer: false when abort is refused,
        // which leaves the wizard running and visible.
        if (result = this.m_currentPage.isAbortPossible()) {
            m_mainSelect = m_currentPage.abortWizard();

            m_logList = m_currentPage.getActivityLogList();

            if (this.m_pageIndex == 0) {
                isAbortedOnStart = true;
            }

            wizard().showView(false);

            this.m_wizardIsRunning = false;
        }

        return result;
    }

    public boolean FinishClick(IUser user, CmdAktion cmd) {
        boolean result = true;

        // The first FinishClick after a restart is swallowed and returns true, because
        // RestartClick already stored the logs.
        if (m_wizardIsRestarted) {
            m_wizardIsRestarted = false;
            return true;
        }

        if (result = this.m_currentPage.isFinishPossible()) {
            m_mainSelect = m_currentPage.finishWizard();

            m_logList = m_currentPage.getActivityLogList();


            wizard().showView(false);

            Iterator<DataLogMessage> iter = m_logList.iterator();
            while (iter.hasNext()) {
                DataLogMessage log = iter.next();
                SingletonIActivityLogMngr.storeLog(log);
            }

            this.m_wizardIsRunning = false;

            if (m_currentPage.refreshAfterFinish()) {
                SingletonIContentMngr.setTreesDirty(true);
            }
        }

        return result;
    }

    public boolean HelpClick(IUser user, CmdAktion cmd) {
        boolean result = true;

        SingletonIHelpDialogMngr.showHelp();

        return result;
    }

    public boolean IsFinishedAllowed(IUser source, CmdAllowed cmd) {
        boolean result = true;

        wizard().control().finish().enableView(cmd.allowed());

        return result;
    }

    public boolean IsAbortAllowed(IUser source, CmdAllowed cmd) {
        boolean result = true;

        wizard().control().abort().enableView(cmd.allowed());

        // Closing the dialog is tied to abort: when abort is disallowed, closing is disabled too.
        wizard().setClosingEnabled(DataBoolean.create("closingEnabled", cmd.allowed()));

        return result;
    }

    public boolean IsNextAllowed(IUser user, CmdAllowed cmd) {
        boolean result = true;

        // Without force, the last page always disables next; with three pages at index 2 the
        // button is off even when allowed is true. A forced command passes allowed straight
        // through.
        if (!cmd.force()) {

            if (this.m_pageIndex >= this.m_pages.size() - 1) {
                wizard().control().next().enableView(false);
            } else {
                wizard().control().next().enableView(cmd.allowed());
            }
        } else {
            wizard().control().next().enableView(cmd.allowed());
        }

        return result;
    }

    public boolean IsPreviousAllowed(IUser user, CmdAllowed cmd) {
        boolean result = true;

        // Mirrors the next rule: index 0 always disables back unless the command is forced.
        if (!cmd.force()) {

            if (this.m_pageIndex <= 0) {
                wizard().control().back().enableView(false);
            } else {
                wizard().control().back().enableView(cmd.allowed());
            }
        } else {
            wizard().control().back().enableView(cmd.allowed());
        }

        return result;
    }

    @Override
    public void init() {
        super.init();

        // Start and restart share the menu key, and close reuses the abort handler id, so closing
        // the dialog runs AbortClick.
        m_cmdStartClick = new CmdStartWizard(m_model.menu_key(), this, cmd_StartClick);
        m_cmdRestartWizard = new CmdStartWizard(m_model.menu_key(), this, cmd_RestartClick);
        m_cmdNextPageClick = new CmdAktion("wizard.next", this, cmd_NextPageClick);
        m_cmdPreviousPageClick = new CmdAktion("wizard.back", this, cmd_PreviousPageClick);
        m_cmdAbortClick = new CmdAktion("wizard.abort", this, cmd_AbortClick);
        m_cmdCloseClick = new CmdAktion("close", this, cmd_AbortClick);
        m_cmdFinishClick = new CmdAktion("wizard.finish", this, cmd_FinishClick);
        m_cmdHelpClick = new CmdAktion("wizard.help", this, cmd_HelpClick);
        m_cmdIsFinishedAllowed = new CmdAllowed("wizard.finish", this, cmd_IsFinishedAllowed);
        m_cmdIsAbortAllowed = new CmdAllowed("wizard.abort", this, cmd_IsAbortAllowed);
        m_cmdIsNextAllowed = new CmdAllowed("wizard.next", this, cmd_IsNextAllowed);
        m_cmdIsPreviousAllowed = new CmdAllowed("wizard.previous", this, cmd_IsPreviousAllowed);

        m_mainSelect = new DataNodeSetKey("");

        m_logList = new Vector<DataLogMessage>();
    }

    @Override
    public void exit() {
        super.exit();
    }

    @Override
    public void start() {
        super.start();

        // Only pages added before start receive the commands; pages added later are not wired.
        for (int i = 0; i < m_pages.size(); i++) {
            m_pages.get(i).setAllowedCmds(
                    m_cmdIsFinishedAllowed,
                    m_cmdIsAbortAllowed,
                    m_cmdIsNextAllowed,
                    m_cmdIsPreviousAllowed);

            m_pages.get(i).setClickCmds(
                    m_cmdFinishClick,
                    m_cmdAbortClick,
                    m_cmdNextPageClick,
                    m_cmdPreviousPageClick,
                    m_cmdRestartWizard);
        }

        wizard().setTitle(DataString.create("title",
                SingletonIDataLanguage.getNative("wizard",
                m_model.menu_key(),
                "label")));
        wizard().setClosingInformation(new DataVoid("wizard.wizardInProgress"));
        wizard().setCmdClose(m_cmdCloseClick);

        wizard().control().abort().setModel(m_cmdAbortClick);
        wizard().control().back().setModel(m_cmdPreviousPageClick);
        wizard().control().next().setModel(m_cmdNextPageClick);
        wizard().control().help().setModel(m_cmdHelpClick);
        wizard().control().finish().setModel(m_cmdFinishClick);

        // With a single page the back and next buttons are hidden entirely.
        if (m_pages.size() > 1) {
            wizard().control().back().showView(true);
            wizard().control().next().showView(true);
        } else {
            wizard().control().next().showView(false);
            wizard().control().back().showView(false);
        }

        SingletonIMenuManager.insertCmd(m_cmdStartClick);
    }

    @Override
    public void stop() {

        super.stop();
    }

    @Override
    public void idle() {
        super.idle();
    }

    public boolean handler_default(IUser source, ICmd cmd) {

        try {
            boolean error_flag = true;

            if (error_flag) {
                // Every command that reaches this fallback is logged as unknown and reported as
                // unhandled with false; anything thrown while logging is swallowed.
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        }
        catch (Throwable ex) {
        }

        return false;
    }



    public void addPage(IWizardPage page, IDataWizardPageConfig pageConfig) {
        m_pages.add(page);
        m_pagesConfigs.add(pageConfig);
    }


    private void switchPage() {
        // m_pageIndex must be a valid index in both vectors, or elementAt throws.
        m_currentPage = m_pages.elementAt(m_pageIndex);
        m_currentPageConfig = m_pagesConfigs.elementAt(m_pageIndex);

        wizard().inputarea().showView(false);

        m_currentPage.setActivityLogList(m_logList);

        // A page that can complete itself from the selection is finished without being shown, and
        // isAbortedOnStart is set. The input area stays hidden and the buttons are not updated.
        if (m_currentPage.canAutoCompletePage(m_mainSelect)) {
            m_currentPage.autoCompletePage(m_mainSelect);
            this.isAbortedOnStart = true;

        } else {
            // Defaults before the page is shown are next, back and abort allowed, finish not. The
            // Is handlers then push these states to the buttons, and the page may later change
            // them through the commands given in start.
            m_cmdIsNextAllowed.setAllowed(true);
            m_cmdIsPreviousAllowed.setAllowed(true);
            m_cmdIsFinishedAllowed.setAllowed(false);
            m_cmdIsAbortAllowed.setAllowed(true);

            IsNextAllowed(SingletonIUserMngr.currentUser(), m_cmdIsNextAllowed);
            IsPreviousAllowed(SingletonIUserMngr.currentUser(), m_cmdIsPreviousAllowed);
            IsFinishedAllowed(SingletonIUserMngr.currentUser(), m_cmdIsFinishedAllowed);
            IsAbortAllowed(SingletonIUserMngr.currentUser(), m_cmdIsAbortAllowed);

            m_currentPage.setActivityLogList(m_logList);

            m_currentPage.showPage(m_mainSelect);

            // The input area gets the page config as its model and the page's view name as its
            // selection, so it displays that page.
            wizard().inputarea().setModel(m_currentPageConfig);
            wizard().inputarea().setSelect(
                    DataString.create("select", m_currentPage.getViewName()));
            wizard().inputarea().showView(true);

            wizard().update();
        }
    }




}
