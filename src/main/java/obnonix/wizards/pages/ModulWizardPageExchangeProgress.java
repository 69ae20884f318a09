/*
 * Runs one background data exchange as a wizard page and shows its progress. canAutoCompletePage
 * resolves the page's configured source, config file and user settings against the main selection
 * and builds a DataBackgroundImExAction in m_addAction. showPage then starts the exchange through
 * the data exchange manager, handing it a task monitor that init created. On each idle call the
 * page drains that monitor's queued messages into the status, info, progress and debug views, and
 * a FINISHED message can fire the finish or next click commands. The navigation methods deregister
 * the monitor, hide the page and return the stored main selection. setClickCmds and setAllowedCmds
 * must run before showPage, idle or autoCompletePage, because those methods dispatch the stored
 * commands without checking for null.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.data.extend.DataWizardConfigCurrentSelection;
import obnonix.data.extend.DataWizardConfigExchangeProgress;
import obnonix.data.extend.DataWizardConfigMainSelect;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.importexport.SingletonIExchangeProcessProgressMngr;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageExchangeProgress extends ModulWizardPageExchangeProgressBase {
    
    static Logger logger = LoggerMngr.getLogger(ModulWizardPageExchangeProgress.class);
    
    private IDataWizardPageConfig m_pageConfig = null;
    /**
     * Inner object of the page config's config entry; it holds the page's options such as exchange
     * type, sources and the refresh, save, abort and finish flags.
     */
    private DataWizardConfigExchangeProgress m_model = null;
    
    /**
     * Selection node passed in by canAutoCompletePage, showPage and autoCompletePage; every
     * navigation method returns it, and it is read for "automatic_finish" and for main_select
     * lookups.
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
     * Process handle returned by startDataExchange; showPage resets it to null and it stays null
     * if starting fails, which makes isAbortPossible skip sending answers.
     */
    private IDataExchangeProcess m_xchgManager = null;
    
    /**
     * Created in init and shared with the running exchange; idle reads messages from it and
     * clearTaskMonitor empties it.
     */
    private ITaskMonitor m_taskMonitor = null;
    /**
     * Keeps the debug views from being shown again for each later error; showPage resets it.
     */
    boolean m_bShowDebug = false;
    boolean isVisible = false;
    /**
     * Item of the last FINISHED message; nextPage may store it in the main selection.
     */
    private Object m_messageItem = null;
    /**
     * Set by an ERROR message and cleared by showPage; while set, a FINISHED message fires neither
     * the finish nor the next click.
     */
    boolean m_errorOccured = false;
    
    /**
     * Built by canAutoCompletePage, which must run before showPage because showPage reads it
     * outside its try block.
     */
    DataBackgroundImExAction m_addAction = null;
    /**
     * True while saveAction's dialog is open, so idle holds back automatic finish and next; it is
     * null until the first showPage, and idle only reaches it after showPage has set it.
     */
    Boolean m_isSaveOpen = null;
    
    /**
     * Set true by showPage and false by autoCompletePage, so a refresh after finish only happens
     * for a page the user went through.
     */
    boolean m_refreshAfterFinish = false;
    
    /**
     * The element must be an IDataWizardPageConfig whose config entry's inner object is a
     * DataWizardConfigExchangeProgress; the casts throw ClassCastException otherwise.
     */
    ModulWizardPageExchangeProgress(String id, IDataList ele) {
        super(id, ele);
        m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
        
        m_pageConfig = (IDataWizardPageConfig)ele;        
        m_model = (DataWizardConfigExchangeProgress)m_pageConfig.add_config().inner();
    }
    
    /**
     * Factory registered for the page: getParamId reports the config key, while create builds a
     * single page from the stored config under the id it is given.
     */
    public static class Creator implements IModulCreator {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
        
        IDataWizardPageConfig m_pageConfig = null;
        String id = "";
        
        public Creator(IDataWizardPageConfig pageConfig) {
            m_pageConfig = pageConfig;
            id = pageConfig.key();
        }
        
        public Creator() {
        }
        public String getName() {
            return ModulWizardPageExchangeProgress.class.getName();
        }
        public String getParamId() {
            return id;
        }
        public IModul[] create(String id) {
            return new IModul[] { new ModulWizardPageExchangeProgress(id, m_pageConfig) };
        }
    }
    
    /**
     * Resets the views and per-run state, then starts the exchange. Stale monitor messages are
     * drained first so idle does not show output from an earlier run. If starting fails, previous
     * and finish are enabled and the status shows the native init error text, leaving the user a
     * way out.
     */
    public void showPage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
        m_isSaveOpen = new Boolean(false);
        clearTaskMonitor();
        isVisible = true;
        m_bShowDebug = false;
        progress_page().debug_title().showView(false);
        progress_page().debug().showView(false);
        progress_page().debug().setModel(new DataNodeList("debug"));
        {
            DataInt progress = new DataInt("progress");
            progress.setValue(0);
            progress_page().progress().setModel(progress);
        }
        {
            DataString strStatus = new DataString("wizard.running");
            strStatus.setValue(strStatus.label());            
            progress_page().status().setModel(strStatus);
        }
        // During the run only abort may be enabled, and only if the action allows it; the FINISHED
        // message later enables finish.
        setPreviousAllowed(false, false);
        setNextAllowed(false, false);
        setAbortAllowed(m_addAction.is_abort_possible(), false);
        m_errorOccured = false;
        m_refreshAfterFinish = true;
        m_xchgManager = null;
        
        try {
            DataString exchange_type = m_addAction.getObjImex_type();
            IData source = m_addAction.source().inner();
            IData config_file = m_addAction.config_file().inner();
            IDataList user_config = (IDataList)m_addAction.user_config().inner();
            
            // The monitor is registered here and deregistered again in hidePage.
            SingletonIActivityLogMngr.registerMonitor(m_taskMonitor);
            
            m_xchgManager =  SingletonIDataExchangeMngr.startDataExchange(
                    exchange_type, 
                    source, 
                    config_file, 
                    user_config,
                    m_taskMonitor);  
            
            // idle resets this flag to false when the FINISHED message arrives.
            progress_page().progress().setIsAliveOnly(DataBoolean.create("isAliveOnly", m_xchgManager.isProgressAnAliveOnly()));
            
        } catch(Throwable tr) {
            // Any Throwable, including one from startDataExchange itself, ends up here; only its
            // message is logged.
            logger.error("Initializing exchange failed! " + tr.getMessage());
            setPreviousAllowed(true, false);
            setFinishAllowed(true, false);
            progress_page().status().setModel(
                    DataString.create(
                            SingletonIDataLanguage.getNative("wizard", "export_init_error", "label")
                    )
            );
        }

    }
    
    public boolean isNextPossible() {
        return true;
    }
    /**
     * If the last FINISHED item is an IData and map_message_item is non-empty, the item is
     * re-keyed and added to the main selection for later pages; with map_message_item "result" it
     * lands under the key "result". An empty mapping or a String item adds nothing.
     */
    public DataNodeSetKey nextPage() {
        if (m_messageItem != null) {
            if ((m_messageItem instanceof IData)) {
                if (m_model.map_message_item().length() > 0) {
                    IData messageItem = (IData)m_messageItem;
                    messageItem.setKey(m_model.map_message_item());
                    m_mainSelect.addData( messageItem );
                }
            }
        }
        hidePage();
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
    /**
     * True only when the model asks for a refresh on finish and the page was shown rather than
     * auto-completed.
     */
    public boolean refreshAfterFinish() {
        if (   m_model.do_refresh_by_finish() 
            && m_refreshAfterFinish)
            return true;
        return false;
    }
    /**
     * While the process is alive it is told to wait before the yes/no dialog opens. Liveness is
     * checked again afterwards, so ABORT or CONTINUE is only sent to a process that is still
     * running; the return value is the user's answer either way.
     */
    public boolean isAbortPossible() {
        if (   m_xchgManager != null
            && m_xchgManager.isProcessAlive()
            ) {
            m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_WAIT, ""));
        }
        boolean answerYes = SingletonIDialogManager.showYesNo(
                SingletonIDataLanguage.getNative("wizard", "import_abort_title", "label"),
                SingletonIDataLanguage.getNative("wizard", "import_abort_text", "label"));
        if (   m_xchgManager != null
            && m_xchgManager.isProcessAlive()
            ) {
            if (answerYes) {
                m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT, ""));
            } else {
                m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_CONTINUE, ""));
            }
        }
        if (answerYes)
            return true;
        return false;
    }
    public DataNodeSetKey abortWizard() {
        // Marks the content trees dirty only when the model asks for a refresh on abort.
        if (m_model.do_refresh_by_abort()) {
            SingletonIContentMngr.setTreesDirty(true);
        }
        hidePage();
        return m_mainSelect;
    }
    
    private void hidePage() {
        // Replacing the debug model drops the shown errors, and clearing isVisible stops idle from
        // reading the monitor.
        SingletonIActivityLogMngr.deRegisterMonitor(m_taskMonitor);
        progress_page().debug().setModel(new DataNodeList("error"));
        progress_page().showView(false);
        isVisible = false;
    }
    
    // Diese Funktion wird verwendet um die Seite auto auszuführen
    public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
        // Resolves source, config file and each user_config entry through chooseConfigData, so
        // m_mainSelect must be set before them; entries that resolve to null are still added. The
        // model's flags are copied into a fresh action, and the return value tells whether the
        // exchange is shown in its own frame.
        m_mainSelect = mainSelect;
        
        IData source = chooseConfigData( m_model.source().inner() );
        IData config_file = chooseConfigData( m_model.config_file().inner() );
        DataNodeSetKey user_config = new DataNodeSetKey("");
        {
            Object [] userMap = m_model.user_config().toArray();
            for(int i=0;i<userMap.length;i++) {
                IData iterData = (IData)userMap[i];
                IData user_config_inner = chooseConfigData( iterData );
                user_config.addData( user_config_inner );
            }
        }
        
        m_addAction = new DataBackgroundImExAction("");
        m_addAction.setImex_type(m_model.exchange_type());
        m_addAction.pageConfig().set(m_pageConfig);
        m_addAction.source().set(source);
        m_addAction.config_file().set(config_file);
        m_addAction.user_config().set(user_config);
        // A boolean "automatic_finish" in the main selection overrides the model: model true and
        // selection false gives false; without that entry the model value stays.
        IDataBoolean doFinish = DataBoolean.create("automatic_finish", m_model.automatic_finish());
        {
            IDataBoolean selectDoFinish = (IDataBoolean)m_mainSelect.getData("automatic_finish");
            if (selectDoFinish != null)
                doFinish.setValue(selectDoFinish.getValue());
        }
        m_addAction.setAutomatic_finish(doFinish.getValue());
        m_addAction.setRefresh_by_abort(m_model.do_refresh_by_abort());
        m_addAction.setRefresh_by_finish(m_model.do_refresh_by_finish());
        m_addAction.setIs_saveable(m_model.is_saveable());
        m_addAction.setIs_abort_possible(m_model.is_abort_possible());
        m_addAction.setShow_in_frame(m_model.show_in_own_frame());
        
        return m_model.show_in_own_frame();
    }
    
    /**
     * Requires canAutoCompletePage to have built m_addAction; the action is handed to the progress
     * manager and the finish click runs at once, with the refresh after finish turned off.
     */
    public void autoCompletePage(DataNodeSetKey mainSelect) {
        m_mainSelect = mainSelect;
        SingletonIExchangeProcessProgressMngr.registerDataExchange(m_addAction);
        m_refreshAfterFinish = false;
        SingletonICmdServer.doCmd( m_cmdFinishClick );
    }
    
    /**
     * Finish and next are dispatched from idle and autoCompletePage; the other commands are only
     * stored.
     */
    public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
        m_cmdFinishClick = cmdFinishClick;
        m_cmdAbortClick = cmdAbortClick;
        m_cmdNextClick = cmdNextClick;
        m_cmdPreviousClick = cmdPreviousClick;
        m_cmdRestartWizard = cmdRestartWizard;
    }
    public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
        m_cmdFinishAllowed = cmdFinishAllowed;
        m_cmdAbortAllowed = cmdAbortAllowed;
        m_cmdNextAllowed = cmdNextAllowed;
        m_cmdPreviousAllowed = cmdPreviousAllowed;
    }
    
    public void setActivityLogList(Vector<DataLogMessage> logList) {
        m_logList = logList;
    }
    public Vector<DataLogMessage> getActivityLogList() {
        return m_logList;
    }
    
    /**
     * Both helpers build the same key from class name and title, e.g. "X" and "Import" give
     * "X_Import", so saved and loaded settings match.
     */
    private void saveUserConfig(IData data) {
        m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
    }
    
    private IData loadUserConfig(String key) {
        return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
    }
    
    private void setFinishAllowed(boolean allowed, boolean forced) {
        // The shared CmdAllowed object is changed and then dispatched, so setAllowedCmds must have
        // run; the three helpers below work the same way.
        m_cmdFinishAllowed.setAllowed(allowed);
        m_cmdFinishAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdFinishAllowed);
    }
    private void setAbortAllowed(boolean allowed, boolean forced) {
        m_cmdAbortAllowed.setAllowed(allowed);
        m_cmdAbortAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdAbortAllowed);
    }
    private void setNextAllowed(boolean allowed, boolean forced) {
        m_cmdNextAllowed.setAllowed(allowed);
        m_cmdNextAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdNextAllowed);
    }
    private void setPreviousAllowed(boolean allowed, boolean forced) {
        m_cmdPreviousAllowed.setAllowed(allowed);
        m_cmdPreviousAllowed.setForce(forced);
        SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
    }
    
    @Override
    public boolean saveAction(IUser user, CmdAktion cmd) {
        // Always returns true. The menu key is the label with all non-word and whitespace
        // characters removed and lowercased, plus the current millisecond count: "My Export!"
        // becomes "myexport" followed by those digits. The six language updates short-circuit, so
        // the first that fails skips the rest and rolls all changes back; only when all succeed is
        // the language committed, the action stored as a process under that key and added to the
        // tool menu.
        boolean result = true;
        synchronized ( m_isSaveOpen ) {
            m_isSaveOpen = new Boolean(true);
        }
        if (m_model.is_saveable()) {
            DataNodeSetKey langConfig = SingletonIDialogManager.showProcessLangConfig(m_addAction);
            if (langConfig != null) {
                String key_add = "" + System.currentTimeMillis(); 
                String key = langConfig.getData("pcLabel").value().replaceAll("(\\W|\\s)*", "").toLowerCase();
                if (   SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "label", langConfig.getData("pcLabel").value())
                    && SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "tooltip", langConfig.getData("pcTooltip").value())
                    && SingletonIDataLanguage.changeLanguageItem("menu", key + key_add, "icon", langConfig.getData("pcIcon").value())
                    && SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "label", langConfig.getData("pcLabel").value())
                    && SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "tooltip", langConfig.getData("pcTooltip").value())
                    && SingletonIDataLanguage.changeLanguageItem("tool_menu", key + key_add, "icon", langConfig.getData("pcIcon").value())
                    ) {
                    SingletonIDataLanguage.commitLanguage();
                    m_addAction.setKey(key + key_add);
                    SingletonIExchangeProcessesMngr.addProcess(m_addAction);
                    SingletonIMenuManager.addToolMenuItem(key + key_add);
                } else
                    SingletonIDataLanguage.rollbackLanguage();
            }
        }
        synchronized ( m_isSaveOpen ) {
            m_isSaveOpen = new Boolean(false);
        }
        return result;
    }
    
    @Override
    public void init() {
        super.init();
        progress_page().debug_title().setModel(new DataVoid("wizard.debug_title"));
        progress_page().debug_title().showView(false);
        progress_page().debug().showView(false);
        m_taskMonitor = SingletonITaskMonitorCreate.create();
    }
    
    @Override
    public void exit() {
        super.exit();
    }
    
    @Override
    public void start() {
        // Progress values are shown on a 0 to 100 scale; the save button exists only when the
        // model is saveable.
        super.start();
        {
            DataInt minimum = new DataInt("minimum");
            minimum.setValue(0);
            DataInt maximum = new DataInt("maximum");
            maximum.setValue(100);
            progress_page().progress().setMinimum(minimum);
            progress_page().progress().setMaximum(maximum);
        }
        {
            DataString strInfo = new DataString("wizard.info");
            progress_page().info().setModel(strInfo);
        }
        if (m_model.is_saveable()) {
            progress_page().btn_save().setModel( new CmdAktion("wizard.save_io_button", this, cmd_saveAction) );
        }
    }
    
    @Override
    public void stop() {
        super.stop();
    }
    
    @Override
    public void idle() {
        // Reads every queued message in one call, looping until receive returns null, and only
        // while the page is visible. Status, progress text and any unknown type expect a String
        // item; a progress value must be a decimal string, since Integer.parseInt throws on
        // anything else.
        super.idle();
        DataMessage msg = null;
        DataString strMessage = new DataString("msg");
        if (   m_taskMonitor != null
            && isVisible  // Nur wenn die Seite sichtbar ist
            ) {
        do {
        msg = (DataMessage)m_taskMonitor.receive();
            if (msg != null) {
                if (msg.getMessageType() == DataMessage.STATUS) {
                    strMessage.setValue( (String)msg.getMessageItem() );
                    progress_page().status().setModel(strMessage);
                }
                else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT) {
                    strMessage.setValue( (String)msg.getMessageItem() );
                    progress_page().info().setModel(strMessage);
                }
                else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE) {
                    DataInt progress = new DataInt("progress");
                    progress.setValue( Integer.parseInt( (String)msg.getMessageItem() ) );
                    progress_page().progress().setModel(progress);
                }
                else if (msg.getMessageType() == DataMessage.ERROR) {
                    // An IData item that carries an error keeps its own error data; any other item
                    // becomes an exchange error built from its text. The first error also reveals
                    // the debug title and list.
                    m_errorOccured = true;
                    DataVoid voidData = new DataVoid("Error");
                    if (       (msg.getMessageItem() instanceof IData)
                            && ((IData)msg.getMessageItem()).hasError()
                    ) {
                        voidData.setError( ((IData)msg.getMessageItem()).errorData() );
                    } else {
                        voidData.setError( WizardErrorFactory.createImExError((msg.getMessageItem() instanceof IData) ? msg.getMessageItem().toString() : (String)msg.getMessageItem()) );
                    }
                    progress_page().debug().setError(voidData);
                    if (!m_bShowDebug) {
                        m_bShowDebug = true;
                        progress_page().debug_title().showView(true);
                        progress_page().debug().showView(true);
                    }
                } else if (msg.getMessageType() == DataMessage.FINISHED) {
                    // On finish abort is turned off and finish on; a String item becomes the
                    // status text, anything else shows the native "finished" label and is kept for
                    // nextPage.
                    setAbortAllowed(false, false);
                    setFinishAllowed(true, false);
                    progress_page().progress().setIsAliveOnly(DataBoolean.create("isAliveOnly", false));
                    {
                        m_messageItem = msg.getMessageItem();
                        if (m_messageItem instanceof String) {
                            strMessage.setValue( m_messageItem.toString() );
                            progress_page().status().setModel(strMessage);                            
                        } else {
                            progress_page().status().setModel(
                                    DataString.create(
                                            SingletonIDataLanguage.getNative("wizard", "finished", "label")
                                   )
                            );
                        }
                    }
                    // Same override rule as canAutoCompletePage: the main selection's
                    // "automatic_finish" wins over the model.
                    IDataBoolean doFinish = DataBoolean.create("automatic_finish", m_model.automatic_finish());
                    {
                        IDataBoolean selectDoFinish = (IDataBoolean)m_mainSelect.getData("automatic_finish");
                        if (selectDoFinish != null)
                            doFinish.setValue(selectDoFinish.getValue());
                    }
                    synchronized ( m_isSaveOpen ) {
                        // If both automatic finish and next-on-finish are set, both clicks are
                        // dispatched, finish first.
                        if (doFinish != null &&  doFinish.getValue() && !m_errorOccured && !m_isSaveOpen)
                            SingletonICmdServer.doCmd(m_cmdFinishClick);
                        // Like the finish click above, advancing to the next page waits for the
                        // save dialog and stays on this page after an error, so the user sees it.
                        if (m_model.do_next_on_finish() && !m_errorOccured && !m_isSaveOpen) {
                            SingletonICmdServer.doCmd(m_cmdNextClick);
                        }
                    }
                } else {
                    // Any other message type is shown as status text.
                    strMessage.setValue( (String)msg.getMessageItem() );
                    progress_page().status().setModel(strMessage);
                }
            }
        } while (msg != null);
        }
    }
    
    @Override
    public boolean handler_default(IUser user, ICmd cmd) {
        try {
            // Logs the class of the command this page does not handle and returns false; a
            // Throwable raised while logging is swallowed.
            boolean error_flag = true;
            if (error_flag)
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
        } catch(Throwable e) {}
        return false;
    }
    
    private IData chooseConfigData(IData data) {
        // Null gives null. A main-select entry is looked up in m_mainSelect by its main_select key
        // and, if found and user_key is non-empty, re-keyed to user_key; a missing entry gives
        // null. A current-selection entry gives the tree selection, and any other data is returned
        // unchanged.
        IData inner = null;
        if (data != null) {
            if (data instanceof DataWizardConfigMainSelect) {
                inner = m_mainSelect.getData( ((DataWizardConfigMainSelect)data).main_select() );
                if (inner != null) {
                    String uk = ((DataWizardConfigMainSelect)data).user_key();
                    if (uk.length() > 0)
                        inner.setKey(uk);
                }
            } else if (data instanceof DataWizardConfigCurrentSelection) {
                inner = SingletonISelection.getTreeMeasTagSelection();
            } else 
                inner = data;
        }
        return inner;
    }
    
    void clearTaskMonitor() {
        // Empties the queue by receiving until nothing is left; before init the monitor is null
        // and nothing happens.
        if (m_taskMonitor != null) {
            while (m_taskMonitor.receive() != null) {};
        }
    }
    
}
