/*
 * Wizard page that launches an external program when it is auto-completed, and otherwise lets the
 * user move freely. autoCompletePage loads the program settings from StaticConfigManager and
 * builds a command list from the executable path and its space-separated arguments. It starts that
 * list with ProcessBuilder and reports a missing configuration or a start failure in an
 * information dialog. Each navigation check answers true, and each navigation action returns the
 * node key last passed to showPage or autoCompletePage. Click and allowed commands and an activity
 * log are handed in by setters, and a nested Creator builds the module for one page configuration.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataExternalProgram;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageRunExternalProgram extends ModulWizardPageRunExternalProgramBase {
    static Logger logger = LoggerMngr.getLogger( ModulWizardPageRunExternalProgram.class);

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
     * The superclass constructor runs first and registers the run_external_page view. The config
     * list is then cast to IDataWizardPageConfig, so any other IDataList type throws
     * ClassCastException here.
     */
    ModulWizardPageRunExternalProgram( String id, IDataList ele) {
        super( id, ele);

        // Fetched once here; saveUserConfig and loadUserConfig both go through it.
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

        m_pageConfig = (IDataWizardPageConfig) ele;
    }

    public void showPage( DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
    }

    public boolean isNextPossible() {
        return true;
    }

    public DataNodeSetKey nextPage() {
        hidePage();
        // Returns null if neither showPage nor autoCompletePage has run before this call.
        return m_mainSelect;
    }

    public boolean isPreviousPossible() {
        return true;
    }

    public DataNodeSetKey previousPage() {
        hidePage();
        return m_mainSelect;
    }

    public boolean isFinishPossible() {
        return true;
    }

    public DataNodeSetKey finishWizard() {
        hidePage();
        return m_mainSelect;
    }

    public boolean refreshAfterFinish() {
        return false;
    }

    public boolean isAbortPossible() {
        return true;
    }

    public DataNodeSetKey abortWizard() {
        hidePage();
        return m_mainSelect;
    }

    private void hidePage() {

    }

    public boolean canAutoCompletePage( DataNodeSetKey mainSelect) {
        return true;
    }

    public void autoCompletePage( DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;

        // Start the external program
        DataExternalProgram externalProgram = StaticConfigManager.loadExternal();

        // The program runs only when a configuration exists and its executable path is non-empty.
        // Otherwise the else branch shows the noExternalProgramConfigAvailable message.
        if ((externalProgram != null) && (externalProgram.executable_path().length() > 0)) {
            List<String> commandList = new ArrayList<String>();

            String[] args = null;

            // The replacement turns each newline into the two characters backslash and n. For
            // example, a path "a", newline, "b" becomes the four characters a, backslash, n, b in
            // a single token.
            String command = externalProgram.executable_path().replaceAll("\n", "\\\\n");

            commandList.add(command);

            if (externalProgram.executable_args().length() > 0) {
                try {
                    // Arguments are split on every single space with no quoting. So "-v  -o out"
                    // with two spaces yields "-v", "", "-o" and "out", and one argument cannot
                    // contain a space.
                    args = externalProgram.executable_args().replaceAll("\n", "\\\\n").split(" ");

                    commandList.addAll(Arrays.asList(args));
                } catch (Exception e) {
                    // After this error no arguments are added, and the program is still started
                    // with the path alone.
                    logger.error("Invalid executable_args values: " + e);
                }
            }

            ProcessBuilder pb = new ProcessBuilder(commandList);
            // Output and error are inherited by the child, so this process has no streams to
            // drain.
            pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
            pb.redirectError(ProcessBuilder.Redirect.INHERIT);

            try {
                // The process is started and not waited on; its exit code is never read and its
                // output goes to this process's stdout and stderr.
                pb.start().getOutputStream().close();
            } catch (IOException e) {
                // Rebuilds the command for the message by appending a space after each entry,
                // which leaves a trailing space.
                StringBuilder sb = new StringBuilder();
                for (String value : commandList) {
                    sb.append(value).append(" ");
                }

                logger.error("Could not run external program '"
                        + sb.toString() + "'!"
                        + e);

                Vector<String> params = new Vector<String>();
                params.add(sb.toString());
                // The joined command is the one parameter for both the label and the tooltip of
                // the couldNotRunExternalProgram error entry.
                String label = SingletonIDataLanguage.getDynamic("error", "couldNotRunExternalProgram", "label",
                        params);
                String tooltip = SingletonIDataLanguage.getDynamic("error", "couldNotRunExternalProgram",
                        "tooltip", params);

                SingletonIDialogManager.showInformation(label, tooltip);

                return;
            }
        } else {
            // Both the label and the tooltip shown come from the DataVoid built with this key.
            DataVoid v = new DataVoid("error.noExternalProgramConfigAvailable");
            SingletonIDialogManager.showInformation(v.label(), v.tooltip());
        }

    }

    public void setClickCmds( CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
                              CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
        this.m_cmdFinishClick = cmdFinishClick;
        this.m_cmdAbortClick = cmdAbortClick;
        this.m_cmdNextClick = cmdNextClick;
        this.m_cmdPreviousClick = cmdPreviousClick;
        this.m_cmdRestartWizard = cmdRestartWizard;
    }

    /**
     * These must be set before any of the set...Allowed helpers runs, because each helper changes
     * and dispatches its command without a null check.
     */
    public void setAllowedCmds( CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
                                CmdAllowed cmdPreviousAllowed) {
        this.m_cmdFinishAllowed = cmdFinishAllowed;
        this.m_cmdAbortAllowed = cmdAbortAllowed;
        this.m_cmdNextAllowed = cmdNextAllowed;
        this.m_cmdPreviousAllowed = cmdPreviousAllowed;
    }

    public void setActivityLogList( Vector<DataLogMessage> logList) {
        // The vector is kept by reference, so getActivityLogList returns the caller's own list.
        m_logList = logList;
    }

    public Vector<DataLogMessage> getActivityLogList() {
        return m_logList;
    }

    private void saveUserConfig( IData data) {
        // The config key joins class name and title with an underscore. For example, class "Run"
        // and title "Start" are stored under "Run_Start" with first argument "wizard".
        m_wizardLogic
        .saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }

    private IData loadUserConfig( String key) {
        return m_wizardLogic
                .loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }

    private void setFinishAllowed( boolean lallowed, boolean lforced) {
        // Both flags are set on the one stored command object, which is then dispatched through
        // the command server so the values travel with that command.
        m_cmdFinishAllowed.setAllowed(lallowed);
        m_cmdFinishAllowed.setForce(lforced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }

    private void setAbortAllowed( boolean lallowed, boolean lforced) {
        m_cmdAbortAllowed.setAllowed(lallowed);
        m_cmdAbortAllowed.setForce(lforced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }

    private void setNextAllowed( boolean lallowed, boolean lforced) {
        m_cmdNextAllowed.setAllowed(lallowed);
        m_cmdNextAllowed.setForce(lforced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }

    private void setPreviousAllowed( boolean lallowed, boolean lforced) {
        m_cmdPreviousAllowed.setAllowed(lallowed);
        m_cmdPreviousAllowed.setForce(lforced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }

    @Override
    public void init() {
        // These lifecycle overrides only delegate to the empty base methods.
        super.init();
    }

    @Override
    public void exit() {
        super.exit();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void idle() {
        super.idle();
    }

    @Override
    public boolean handler_default( IUser user, ICmd cmd) {
        try {
            // error_flag is always true, so every command reaching this page is logged with its
            // class as unknown to the module, and false is returned. Any Throwable raised while
            // logging is swallowed.
            boolean error_flag = true;
            if (error_flag) {
                logger.error("CMD: "
                        + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        } catch (Throwable e) {
        }

        return false;
    }

    /**
     * Factory that creates this page module for a single page configuration.
     */
    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger( Creator.class);
        IDataWizardPageConfig m_pageConfig = null;
        String id = "";

        public Creator( IDataWizardPageConfig pageConfig) {
            m_pageConfig = pageConfig;
            // getParamId reports the config key, but create uses the id it is passed instead.
            this.id = pageConfig.key();
        }

        /**
         * With this constructor m_pageConfig stays null, and create passes that null on; the page
         * constructor's cast lets it through.
         */
        public Creator() {
        }

        public String getName() {
            return ModulWizardPageRunExternalProgram.class.getName();

        }

        public String getParamId() {
            return id;
        }

        public IModul[] create( String id) {
            // Each call returns a fresh one-element array holding a new page. Building the page
            // also registers its view unless the view manager already has it.
            return new IModul[] { new ModulWizardPageRunExternalProgram( id, m_pageConfig)};
        }
    }
}
