/*
 * Runs a configured list of import/export actions one after another in the background and reports
 * their progress on a small progress page. CmdStart resets the action counter and calls
 * runNextAction, which starts the exchange for the next DataBackgroundImExAction through
 * SingletonIDataExchangeMngr, passing the task monitor created in init. idle drains that monitor's
 * messages into the status, info, progress and debug views. On FINISHED it calls runNextAction
 * again, so each action starts only after the previous one reports completion. init must run
 * before start, because start binds the command objects built in init to the Abort, Help and
 * Finish buttons.
 */
package obnonix.radio;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.alias.DataBackgroundActions;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundExchangeActions;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.error.WizardErrorFactory;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.help.SingletonIHelpDialogMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;

import org.apache.log4j.Logger;

public class ModulBackgroundExchange extends ModulBackgroundExchangeBase
{
    static Logger logger = LoggerMngr
            .getLogger(ModulBackgroundExchange.class);

    private CmdAktion m_cmdAbortClick = null;
    private CmdAktion m_cmdFinishClick = null;
    private CmdAktion m_cmdHelpClick = null;

    /**
     * Set when the sequence stops with Finish enabled, either after the last action while the tray
     * stays open or after a start failure; AbortClick then exits instead of only asking.
     */
    private boolean m_isFinished = false;

    /**
     * Ordered list of actions to run; m_actionsCounter indexes into it.
     */
    private IDataList m_model = null;
    private DataBackgroundImExAction m_currentAction = null;

    private ITaskMonitor m_taskMonitor = null;
    private Object m_messageItem = null;
    private boolean m_errorOccured = false;
    private boolean m_bShowDebug = false;

    private IDataExchangeProcess m_xchgManager = null;
    /**
     * Index of the action now running; -1 before the first, because runNextAction increments
     * before reading.
     */
    private int m_actionsCounter = 0;

    /**
     * Defaults used when the model is a plain DataBackgroundActions list; only a
     * DataBackgroundExchangeActions model overrides them.
     */
    private boolean m_showOnStart = false;
    private boolean m_automaticFinishOnOpen = true;

    ModulBackgroundExchange(String id, IDataList ele)
    {
        super(id, ele);
        // A plain action list is used directly, while the extended type supplies the list plus the
        // two display flags; for any other model type m_model stays null.
        if (ele instanceof DataBackgroundActions)
            m_model = (DataBackgroundActions)ele;
        else if (ele instanceof DataBackgroundExchangeActions)
        {
            DataBackgroundExchangeActions model = (DataBackgroundExchangeActions)ele;
            m_model = model.imex_action();
            m_showOnStart = model
                    .show_on_start();
            m_automaticFinishOnOpen = model
                    .automatic_finish_on_open();
        }
    }
    
    
	public boolean CmdStart( IUser user, ICmd cmd ) 
	{
		boolean result = true;
        // Starts at -1 so that the increment in runNextAction selects index 0 first.
        m_actionsCounter = -1;
        m_isFinished = false;

        // Hides the debug area and gives it an empty list, so errors from an earlier run are not
        // shown.
        view().inputarea().progress_page_small()
                .debug_title().showView(false);
        view().inputarea().progress_page_small()
                .debug().showView(false);
        view().inputarea().progress_page_small()
                .debug()
                .setModel(new DataNodeList("debug"));
        DataString strStatus = new DataString("wizard.running");
        strStatus.setValue(strStatus.label());
        view().inputarea().progress_page_small()
                .status().setModel(strStatus);
        
        // Finish stays disabled until the sequence ends; Abort is the only way out while actions
        // run.
        view().control().finish().enableView(false);
        view().control().abort().enableView(true);
        
        // Without show_on_start the view is not shown here, and the actions run without it being
        // raised.
        if (m_showOnStart)
            view().showView(true);
        
        runNextAction();
		
		return result;
	}
     

	public boolean AbortClick( IUser user, CmdAktion cmd ) 
	{
		boolean result = true;
        
        // Once the sequence is finished, Abort behaves like Finish and leaves the program.
        if (m_isFinished)
            exitTheBackground();
        // While a process is still running it is told to wait before the modal yes/no question is
        // shown.
        if (m_xchgManager != null && m_xchgManager.isProcessAlive())
            m_taskMonitor
                    .sendAnswer(new DataMessage(
                            DataMessage.ANSWER_WAIT, ""));

        boolean answerYes = SingletonIDialogManager.showYesNo(
            SingletonIDataLanguage.getNative("background",
                "terminate_question", "label"), SingletonIDataLanguage
                .getNative("background",
                    "terminate_question", "tooltip"));

        // The process may have ended while the dialog was open, so the check is repeated before
        // answering.
        if (m_xchgManager != null && m_xchgManager.isProcessAlive())
        {
            if (answerYes)
            {
                // Moving the counter to the list size makes the next runNextAction call go past
                // the end. For example, with 3 actions the counter becomes 3, the increment makes
                // it 4, and 4 < 3 fails, so the sequence finishes or exits instead of starting
                // another action.
                m_actionsCounter = m_model.size();
                m_taskMonitor.sendAnswer(new DataMessage(
                        DataMessage.ANSWER_ABORT, ""));
            } else
            {
                m_taskMonitor.sendAnswer(new DataMessage(
                        DataMessage.ANSWER_CONTINUE, ""));
            }
        }
       return result;
	}
    

	public boolean FinishClick( IUser user, CmdAktion cmd ) 
	{
		boolean result = true;
        exitTheBackground();
		return result;
	}
    

	public boolean HelpClick( IUser user, CmdAktion cmd ) 
	{
		boolean result = true;
        SingletonIHelpDialogMngr.showHelp();
		return result;
	}
	

	public void init()
	{
		super.init();
		     
		// Binds each button command to this module through the command IDs declared in the base
		// class.
		m_cmdAbortClick = new CmdAktion ("wizard.abort", this, cmd_AbortClick );
		m_cmdFinishClick = new CmdAktion ("wizard.finish", this, cmd_FinishClick );
		m_cmdHelpClick = new CmdAktion ("wizard.help", this, cmd_HelpClick );
		
        // One monitor is shared by every exchange started in runNextAction and is polled in idle;
        // idle checks it for null because it exists only after init.
        m_taskMonitor = SingletonITaskMonitorCreate.create();
	}
	

	public void exit()
	{
		super.exit();
	}
	

	public void start()
	{
		super.start();
		
		// The abort command is also registered on the view itself, besides the Abort button.
		view().setCmdAbort(m_cmdAbortClick);
        
		view().control().abort().setModel( m_cmdAbortClick );
        view().control().abort().showView(true);
        view().control().abort().enableView(true);
		
        view().control().help().setModel( m_cmdHelpClick );
        view().control().help().showView(true);
        view().control().help().enableView(true);
        
		view().control().finish().setModel( m_cmdFinishClick );
        view().control().finish().showView(true);
        view().control().finish().enableView(false);
        
        view().inputarea().progress_page_small()
                .debug_title().showView(false);
        view().inputarea().progress_page_small()
                .debug().showView(false);
        view().inputarea().progress_page_small()
                .debug()
                .setModel(new DataNodeList("debug"));
        view().inputarea().progress_page_small()
                .debug_title().setModel(
                    new DataVoid("wizard.debug_title"));
        view().inputarea().progress_page_small()
                .debug_title().showView(false);
        view().inputarea().progress_page_small()
                .debug().showView(false);

        // Sets the progress bar range to 0 to 100; PROGRESS_VALUE items are placed into it without
        // scaling.
        DataInt minimum = new DataInt("minimum"), maximum = new DataInt(
                "maximum");
        minimum.setValue(0);
        maximum.setValue(100);
        view().inputarea().progress_page_small()
                .progress().setMinimum(minimum);
        view().inputarea().progress_page_small()
                .progress().setMaximum(maximum);

        // The info line starts with an empty model until the first PROGRESS_TEXT message arrives.
        DataString strInfo = new DataString("wizard.info");
        view().inputarea().progress_page_small()
                .info().setModel(strInfo);
	}
	

	public void stop()
	{
		super.stop();
	}
	

	public void idle()
	{
		super.idle();
        
        DataMessage msg = null;
        DataString strMessage = new DataString("msg");
        
        if (m_taskMonitor != null)
        {
            // Drains every queued message on each idle call and stops when receive returns null.
            do
            {
                msg = (DataMessage)m_taskMonitor.receive();
                if (msg != null) // exchange status message
                {
                    // STATUS and PROGRESS_TEXT items are cast to String, so the sender must put
                    // text in the message item.
                    if (msg.getMessageType() == DataMessage.STATUS)
                    {
                        strMessage.setValue((String)msg.getMessageItem());
                        view().inputarea().progress_page_small()
                                .status().setModel(strMessage);
                    } else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT)
                    {
                        strMessage.setValue((String)msg.getMessageItem());
                        view().inputarea().progress_page_small()
                                .info().setModel(strMessage);
                    } else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE)
                    {
                        DataInt progress = new DataInt("progress");
                        // The item must be a decimal integer string; parseInt throws on anything
                        // else. The value goes both to the page's progress bar and to the view's
                        // own progress value.
                        int value = Integer
                                .parseInt((String)msg.getMessageItem());
                        progress.setValue(value);
                        view().inputarea().progress_page_small()
                                .progress().setModel(progress);
                        view().setProgressValue(progress);
                    } else if (msg.getMessageType() == DataMessage.ERROR)
                    {
                        m_errorOccured = true;
                        DataVoid designedData = new DataVoid("Error");
                        // An IData item that carries error data is shown as it is; any other item
                        // is treated as text and turned into an error by WizardErrorFactory.
                        if (msg.getMessageItem() instanceof IData &&
                                ((IData)msg.getMessageItem()).hasError())
                            designedData.setError(((IData)msg.getMessageItem())
                                    .errorData());
                        else
                            designedData.setError(WizardErrorFactory
                                    .createImExError((String)msg
                                            .getMessageItem()));
                        view().inputarea().progress_page_small()
                                .debug().setError(designedData);

                        // The debug area is revealed on the first error only; later errors just
                        // add to it.
                        if (!m_bShowDebug)
                        {
                            m_bShowDebug = true;
                            view().inputarea().progress_page_small()
                                    .debug_title().showView(true);
                            view().inputarea().progress_page_small()
                                    .debug().showView(true);
                        }
                    } else if (msg.getMessageType() == DataMessage.FINISHED)
                    {
                        // The finish text is the message item when it is a String, otherwise the
                        // localized "finished" label; then the next action is started.
                        m_messageItem = msg.getMessageItem();
                        if (m_messageItem instanceof String)
                        {
                            strMessage.setValue(m_messageItem.toString());
                            view().inputarea().progress_page_small()
                                    .status().setModel(strMessage);
                        } else
                            view().inputarea()
                                    .progress_page_small()
                                    .status()
                                    .setModel(
                                        DataString.create(SingletonIDataLanguage
                                                .getNative("wizard",
                                                    "finished", "label")));
                        runNextAction();
                    } else if (msg.getMessageType() == DataMessage.ABORT_PROCESS)
                    {
                        // A Number item becomes the process exit code; any other item exits with
                        // the default code.
                        m_messageItem = msg.getMessageItem();
                        if (m_messageItem instanceof Number)
                            ExitManager.exit(((Number)m_messageItem)
                                    .intValue());
                        else
                            ExitManager.exit();
                    } else
                    {
                        // Any other message type is shown as status text and must also carry a
                        // String item.
                        strMessage.setValue((String)msg.getMessageItem());
                        view().inputarea().progress_page_small()
                                .status().setModel(strMessage);
                    }
                }
            } while (msg != null);
        }

	}
	

	public boolean handler_default( IUser user, ICmd cmd ) 
	{
		// Logs the class of the unhandled command; the return in finally makes the result false in
		// every case.
		try 
    	{
    		boolean error_flag = true;
    		
    		if (error_flag)
    		  logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
    	}
    	finally
    	{
    		return false;
    	}
	}
    

    /**
     * Advances to the next action and starts its exchange. Items that are not
     * DataBackgroundImExAction are skipped and the following action is run at once. Past the end
     * it either waits for Finish (tray open and no automatic finish) or exits.
     */
    private boolean runNextAction()
    {
        boolean result = true;

        // The increment comes first, so both the skipping path and the FINISHED path in idle move
        // forward by exactly one.
        m_actionsCounter++;
        if (m_actionsCounter < m_model.size())
        {
            if (m_model.getData(m_actionsCounter) instanceof DataBackgroundImExAction)
            {
                m_currentAction = (DataBackgroundImExAction)m_model
                        .getData(m_actionsCounter);
                // Progress is reset to 0 for each new action, both on the page and in the view.
                DataInt progress = DataInt.create("progress", 0);
                view().inputarea().progress_page_small()
                        .progress().setModel(progress);
                view().setProgressValue(progress);
                // The title carries the position, for example index 1 of 5 actions gives "(2/5)"
                // after the exchange type's label.
                DataVoid designedData = new DataVoid("exchange." +
                        m_currentAction.imex_type());
                designedData.setCalcLabel(designedData.label() + " (" +
                        (m_actionsCounter+1) + "/" + m_model.size() + ")");
                view().inputarea().setModel(designedData);

                try
                {
                    DataString         exchange_type = 
                        m_currentAction.getObjImex_type();

                    IData              source        =
                        m_currentAction
                            .source()
                            .inner();
                    IData            config_file =
                        m_currentAction
                            .config_file()
                            .inner();

                    // The cast requires the action's user_config to wrap an IDataList.
                    IDataList user_config      =
                        (IDataList)m_currentAction
                            .user_config()
                            .inner();

                    // The returned process is kept so AbortClick can test isProcessAlive.
                    m_xchgManager = SingletonIDataExchangeMngr.startDataExchange(
                        exchange_type,
                        source,
                        config_file,
                        user_config,
                        m_taskMonitor);
                    // A null process means nothing was started and no FINISHED will come, so the
                    // next action is started at once.
                    if (m_xchgManager == null)
                    {
                        runNextAction();
                    }
                } catch (Throwable tr)
                {
                    // On failure the sequence stops here: no FINISHED will arrive, so no later
                    // action starts; the user may leave with Finish or Abort.
                    logger.error("Initializing import failed! " +
                            tr.getMessage());
                    view().inputarea().progress_page_small()
                            .status().setModel(
                                DataString.create(SingletonIDataLanguage.getNative(
                                    "exchange", "error_init" +
                                            m_currentAction.imex_type(), "label") +
                                            ": " +
                                            SingletonIDataLanguage.getNative("exchange", 
                                                m_currentAction.imex_type(), "label")));
                    // Marks the sequence finished so a later Abort exits directly.
                    result = false;
                    m_isFinished = true;
                    view().control().finish().enableView(true);
                }
            } else
                runNextAction();
        } else if (!m_automaticFinishOnOpen &&  
                view().getIsTrayOpen().getValue())
        {
            view().control().finish().enableView(true);
            m_isFinished = true;
            view().setIsFinished(
                DataBoolean.create(true));
            view().control().abort().enableView(false);
        } else
            exitTheBackground();

        return result;
    }
    
    
    private void exitTheBackground()
    {
        // Hides the view before ExitManager.exit ends the run.
        view().showView(false);
        ExitManager.exit();
    }

	
	public static class Creator extends Object implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger( Creator.class );
		
		IDataList config_model = null;
		String id = "";
		
		public Creator( String ele )
		{
			// The background configuration is loaded only for a non-empty name; otherwise
			// config_model stays null and the module is built without a model.
			if( ele != null && ele.length() > 0 )
			{
				this.config_model = BasicConfigManager.loadBackgroundConfig( ele );
			}
			this.id = ele;
		}
		

		public Creator()
		{
		}
		

		public String getName()
		{ return (ModulBackgroundExchange.class).getName(); }
		
		
		public String getParamId()
		{
			return this.id;
		}
		
		public IModul[] create( String id )
		{
			// Returns null instead of a module when the feature manager does not allow this
			// module.
			if( !FeatureMngr.isModuleAllowed("obnonix.radio.BackgroundExchange", "") )
			{  return null; }

			return new IModul[] { new ModulBackgroundExchange( id, this.config_model ) };
		}
	}
	
	
}
