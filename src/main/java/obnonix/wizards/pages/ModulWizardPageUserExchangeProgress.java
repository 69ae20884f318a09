/*
 * Runs a wizard page that starts a data exchange and shows its progress. showPage reads
 * exchange_type, source, config and user_config from the main selection, registers the task
 * monitor made in init with the activity log, and starts the exchange with that monitor. idle then
 * drains the monitor on each cycle and routes status, text, progress, error and finished messages
 * into the page views. Buttons are enabled through the CmdAllowed objects from setAllowedCmds, so
 * init and setAllowedCmds must run before showPage. Next, previous, finish and abort all leave
 * through hidePage, which deregisters the monitor and hides the view.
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
import obnonix.data.extend.DataWizardConfigCurrentSelection;
import obnonix.data.extend.DataWizardConfigMainSelect;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IDataExchangeProcess;
import obnonix.importexport.SingletonIDataExchangeMngr;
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
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserExchangeProgress extends ModulWizardPageUserExchangeProgressBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageUserExchangeProgress.class);

	/**
	 * Set from the constructor element; its class_name and title form the storage key used by
	 * saveUserConfig and loadUserConfig.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Stored by showPage or autoCompletePage and returned unchanged by every navigation method; it
	 * is also read for the refresh and automatic-finish flags.
	 */
	private DataNodeSetKey m_mainSelect = null;

	private IWizardLogicMngr m_wizardLogic = null;

	/**
	 * Of these click commands, only m_cmdFinishClick is ever sent, from idle for an automatic
	 * finish.
	 */
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * Each CmdAllowed instance is reused: the setXxxAllowed helpers change its flags and then send
	 * it again.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Null until startDataExchange succeeds, and reset at every showPage, so isAbortPossible
	 * checks for null before using it.
	 */
	private IDataExchangeProcess     m_xchgManager = null;
	/**
	 * Shared with the exchange process: the page receives progress messages from it and sends
	 * abort, wait and continue answers through it.
	 */
	private ITaskMonitor m_taskMonitor = null;

	/**
	 * Makes the debug views appear only once per run, on the first error.
	 */
	boolean	m_bShowDebug = false;
	/**
	 * idle drains messages only while this is true; hidePage clears it.
	 */
	boolean isVisible = false;
	
	private Object m_messageItem = null;
	/**
	 * Set by any ERROR message; it stops the automatic finish.
	 */
	boolean    m_errorOccured = false;
	  

	ModulWizardPageUserExchangeProgress(String id, IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

		// The element must be an IDataWizardPageConfig, or this cast throws ClassCastException.
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	public void showPage(DataNodeSetKey mainSelect) 
	{
		m_mainSelect = mainSelect;
		// Drops messages left over from an earlier run so that idle does not show stale status or
		// errors.
		clearTaskMonitor(); 

		isVisible = true;
		m_bShowDebug = false;

		progress_page().debug_title().showView(false);
		progress_page().debug().showView(false);
		progress_page().debug().setModel(new DataNodeList("debug"));
		
		DataInt progress = new DataInt("progress");
		progress.setValue(0);
		progress_page().progress().setModel(progress);
		
		DataString strStatus = new DataString("wizard.running");
	    strStatus.setValue(strStatus.label());
	    progress_page().status().setModel(strStatus);
	    
		// Previous and Next stay disabled while the exchange runs.
		setPreviousAllowed(false, false);
		setNextAllowed(false, false);
		
		m_errorOccured = false;
		m_xchgManager = null;

		try
		{
			// Any failure here, including a wrong type or a failed start, is caught below.
			DataString exchange_type = (DataString)mainSelect.getData("exchange_type");
			IData source      = mainSelect.getData("source");
			IData config_file = mainSelect.getData("config");
			
			IDataList user_config = (IDataList) mainSelect.getData("user_config");
			
			// The monitor is registered with the activity log before it is passed to the exchange.
			SingletonIActivityLogMngr.registerMonitor(m_taskMonitor);
			
			m_xchgManager = SingletonIDataExchangeMngr.startDataExchange(exchange_type, 
					source, config_file, user_config, m_taskMonitor);

			progress_page().progress().setIsAliveOnly(DataBoolean.create("isAliveOnly", m_xchgManager.isProgressAnAliveOnly()));
		}
		catch (Throwable tr)
		{
			// On failure, Previous and Finish are enabled again so the user can leave the page,
			// and m_xchgManager stays null.
			logger.error("Initializing import failed! " + tr.getMessage());
			setPreviousAllowed(true, false);
			setFinishAllowed(true, false);
			progress_page().status().setModel(DataString.create( 
					SingletonIDataLanguage.getNative("wizard", "export_init_error", "label")));
		}		
	}

	/**
	 * Always true, because whether the buttons can be clicked is controlled separately by the
	 * CmdAllowed commands.
	 */
	public boolean isNextPossible() 
	{
		return true;
	}

	public DataNodeSetKey nextPage() 
	{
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
		return true;
	}

	public DataNodeSetKey finishWizard() 
	{
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Returns true only if refresh_by_finish is present, is a DataBoolean, and holds true; a
	 * DataString value of "true" gives false.
	 */
	public boolean refreshAfterFinish()
	{
		if (m_mainSelect.getData("refresh_by_finish") != null)
		{
			if (m_mainSelect.getData("refresh_by_finish") instanceof DataBoolean)
			{
				if (((DataBoolean)m_mainSelect.getData("refresh_by_finish")).getValue())
				{
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * If the exchange is alive, it is told to wait while the yes/no dialog is open. It is then
	 * told to abort or continue, depending on the answer, but only if it is still alive. The
	 * user's answer is returned even when no exchange was started.
	 */
	public boolean isAbortPossible()
	{
		if (m_xchgManager != null)
		{
			if (m_xchgManager.isProcessAlive())
			{
				m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_WAIT,""));
			}
		}
		
		boolean answerYes = SingletonIDialogManager.showYesNo(
				SingletonIDataLanguage.getNative("wizard", "import_abort_title", "label"), 
				SingletonIDataLanguage.getNative("wizard","import_abort_text", "label"));
		
		if (m_xchgManager != null)
		{
			if (m_xchgManager.isProcessAlive())
			{	
				if (answerYes)
				{
					m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_ABORT,""));
				}
				else
				{
					m_taskMonitor.sendAnswer(new DataMessage(DataMessage.ANSWER_CONTINUE,""));
				}
			}
		}
		

		if (answerYes)
		{
			return true;
		}
		return false;
	}

	/**
	 * The content trees are marked dirty only when refresh_by_abort is a DataBoolean holding true.
	 */
	public DataNodeSetKey abortWizard() 
	{
		if (m_mainSelect.getData("refresh_by_abort") != null)
		{
			if (m_mainSelect.getData("refresh_by_abort") instanceof DataBoolean)
			{
				if (((DataBoolean)m_mainSelect.getData("refresh_by_abort")).getValue())
				{
					SingletonIContentMngr.setTreesDirty(true);
				}
			}
		}
		
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Clearing isVisible stops idle from reading the monitor, and the debug list is swapped for an
	 * empty one.
	 */
	private void hidePage()
	{
		SingletonIActivityLogMngr.deRegisterMonitor(m_taskMonitor);
		progress_page().debug().setModel(new DataNodeList("error"));
		progress_page().showView(false);
		isVisible = false;
	}

	/**
	 * This page never completes itself; autoCompletePage only stores the selection.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) 
	{
		return false;
	}


	public void autoCompletePage(DataNodeSetKey mainSelect) 
	{
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick,	CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, 
			CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,	CmdAllowed cmdAbortAllowed, 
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
	 * Data is stored in the "wizard" scope under "<class_name>_<title>"; for example, class_name
	 * "Import" and title "Progress" give the key "Import_Progress".
	 */
	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * Sends the shared finish command with new flags; it throws NullPointerException if
	 * setAllowedCmds has not been called.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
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

	@Override
	public void init() 
	{
		super.init();
		progress_page().debug_title().setModel(new DataVoid("wizard.debug_title"));
		progress_page().debug_title().showView(false);
		progress_page().debug().showView(false);

		// The monitor is created once per init, and every later showPage reuses it.
		m_taskMonitor = SingletonITaskMonitorCreate.create();
	}

	@Override
	public void exit() 
	{
		super.exit();
	}

	@Override
	public void start() 
	{
		super.start();

		// The progress bar runs from 0 to 100, and PROGRESS_VALUE messages are shown on that
		// scale.
		DataInt minimum = new DataInt("minimum");
		minimum.setValue(0);

		DataInt maximum = new DataInt("maximum");
		maximum.setValue(100);

		progress_page().progress().setMinimum(minimum);
		progress_page().progress().setMaximum(maximum);
		
		DataString strInfo = new DataString("wizard.info");
		progress_page().info().setModel(strInfo);
	}

	@Override
	public void stop() 
	{
		super.stop();
	}

	/**
	 * Each call handles every message that is waiting, looping until receive returns null. One
	 * DataString is reused as the model for both status and info.
	 */
	@Override
	public void idle() 
	{
		super.idle();

		DataMessage msg = null;
		DataString strMessage = new DataString("msg");
		
		if (m_taskMonitor != null)
		{			
			if (isVisible)
			{
				do
				{
					msg = (DataMessage)m_taskMonitor.receive();

					if (msg != null)
					{
						if (msg.getMessageType() == DataMessage.STATUS)
						{
							strMessage.setValue((String)msg.getMessageItem());
							progress_page().status().setModel(strMessage);
						}
						else if (msg.getMessageType() == DataMessage.PROGRESS_TEXT)
						{
							strMessage.setValue((String)msg.getMessageItem());
							progress_page().info().setModel(strMessage);
						}
						else if (msg.getMessageType() == DataMessage.PROGRESS_VALUE)
						{
							DataInt progress = new DataInt("progress");
							// The item must be a numeric string, or NumberFormatException leaves
							// idle.
							progress.setValue(Integer.parseInt((String)msg.getMessageItem()));
							progress_page().progress().setModel(progress);
						}
						else if (msg.getMessageType() == DataMessage.ERROR)
						{
							m_errorOccured = true;
							DataVoid voidData = new DataVoid("Error");
							// The error details of an IData item are used only if it carries an
							// error. Otherwise its text form builds an import/export error; a
							// non-IData item is cast to String for this, which throws
							// ClassCastException for other types.
							if (msg.getMessageItem() instanceof IData)
							{
								if (((IData)msg.getMessageItem()).hasError())
								{
									voidData.setError(((IData)msg.getMessageItem()).errorData());
								}
								else
								{
									voidData.setError(WizardErrorFactory.createImExError(msg.getMessageItem().toString()));
								}
							}
							else
							{
								voidData.setError(WizardErrorFactory.createImExError((String)msg.getMessageItem()));
							}
							

							progress_page().debug().setError(voidData);
							// The debug title and list become visible on the first error only;
							// later errors just replace the error shown.
							if (!m_bShowDebug)
							{
								m_bShowDebug = true;
								progress_page().debug_title().showView(true);
								progress_page().debug().showView(true);
							}
						}
						else if (msg.getMessageType() == DataMessage.FINISHED)
						{
							// Finishing disables Abort, enables Finish, and takes the bar out of
							// alive-only mode.
							setAbortAllowed(false, false);
							setFinishAllowed(true, false);

							progress_page().progress().setIsAliveOnly(DataBoolean.create("isAliveOnly", false));
							
							
							// A String item becomes the status text; any other item shows the
							// localized "finished" label.
							m_messageItem = msg.getMessageItem();
							if (m_messageItem instanceof String)
							{
								strMessage.setValue(m_messageItem.toString());
								progress_page().status().setModel(strMessage);
							}
							else
							{
								progress_page().status().setModel(DataString.create( 
										SingletonIDataLanguage.getNative("wizard", "finished", "label")));
							}
							
							// An automatic finish sends the finish click only when
							// automatic_finish is true and no ERROR message arrived since
							// showPage.
							IDataBoolean doFinish = (IDataBoolean)m_mainSelect.getData("automatic_finish");
							
							if ( (doFinish != null) && (doFinish.getValue()) && (!m_errorOccured) )
							{
								SingletonICmdServer.doCmd(m_cmdFinishClick);
							}
						}
						else
						{
							// Any other message type is shown as status text, and its item is cast
							// to String.
							strMessage.setValue((String)msg.getMessageItem());
							progress_page().status().setModel(strMessage);
						}
					}
				}while (msg != null);
			}
		}
	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			boolean error_flag = true;

			if (error_flag)
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		}
		catch (Throwable e)
		{

		}
		return false;
	}

	/**
	 * Resolves a config entry. For a main-select entry it looks up the named item in the main
	 * selection and renames its key to user_key when that key is non-empty. A current-selection
	 * entry gives the tree selection; any other data is returned as it is, and null gives null.
	 */
	private IData chooseConfigData(IData data)
	{
		IData inner = null;
		if (data != null)
		{
			if (data instanceof DataWizardConfigMainSelect)
			{
				inner = m_mainSelect.getData(((DataWizardConfigMainSelect)data).main_select());
				if (inner != null)
				{
					String uk = ((DataWizardConfigMainSelect)data).user_key();
					if (uk.length() > 0)
					{
						inner.setKey(uk);
					}
				}
			}
			
			else if (data instanceof DataWizardConfigCurrentSelection)
			{
				inner = SingletonISelection.getTreeMeasTagSelection();
			}
			else
			{
				inner = data;
			}
		}
		return inner;
	}
	
	/**
	 * Discards messages by receiving until the monitor returns null.
	 */
	void clearTaskMonitor()
	{
		if (m_taskMonitor != null)
		{
			// discard all pending messages
			while (m_taskMonitor.receive() != null)
			{
				
			}
		}
	}

	/**
	 * Factory that builds this page from the stored page config; the no-argument constructor
	 * leaves the config null and the id empty.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}

		public Creator()
		{
		}

		public String getName()
		{
			return ModulWizardPageUserExchangeProgress.class.getName();
		}

		public String getParamId()
		{
			return this.id;
		}

		public IModul[] create(String id)
		{
			return new IModul[] { new ModulWizardPageUserExchangeProgress(id, m_pageConfig) };
		}
	}
}
