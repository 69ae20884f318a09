/*
 * Wizard page that runs a database restore from the file stored in the selection under
 * "file_open_restore" and shows its progress. init creates a task monitor. start sets up a 0–100
 * progress bar and a "running" status. showPage hands the file to the restore manager, registers
 * the monitor and starts the restore. idle then drains the monitor's messages into the view. A
 * FINISHED message enables Finish and disables Abort, and any unlisted message type finalizes the
 * restore and does the reverse. init must run before showPage so that there is a monitor to
 * register.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataFile;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.message.impl.TaskMonitor;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageDatabaseRestoreProgress extends ModulWizardPageDatabaseRestoreProgressBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageDatabaseRestoreProgress.class);
	
	private IDataWizardPageConfig m_pageConfig = null;
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	ModulWizardPageDatabaseRestoreProgress(final String id, final IDataList ele)
	{
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}

	// ========================================================================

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
	 * Created in init, registered with the restore manager in showPage, and polled in idle.
	 */
	private TaskMonitor m_taskMonitor = null;
	/**
	 * Taken from the selection in showPage; when it is null the restore is not started.
	 */
	private IDataFile m_restoreFile = null;

	public void showPage(final DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// The stored value must be an IDataFile, or the cast throws ClassCastException.
		m_restoreFile =  (IDataFile)m_mainSelect.getData("file_open_restore");
		
		if (m_restoreFile != null)
		{
			// Previous is disabled before the restore starts. The config and monitor are set
			// before doIt, so the task starts with its file and its message receiver in place.
			setPreviousAllowed(false, false);
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().setConfig(m_restoreFile);
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().registerMonitor(m_taskMonitor);
			SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().doIt();
		}
		else
		{
			// Without a file only an error is logged; no restore runs and the button states are
			// left unchanged.
			logger.error("Filename missing");
		}
	}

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
		// Content trees are flagged dirty before the view is hidden.
		SingletonIContentMngr.setTreesDirty(true);
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish()
	{
		return false;
	}

	public boolean isAbortPossible()
	{
		return false;
	}

	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}

	private void hidePage()
	{
		progress_page().showView(false);
	}

	public boolean canAutoCompletePage(final DataNodeSetKey mainSelect)
	{
		return false;
	}

	public void autoCompletePage(final DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(final CmdAktion cmdFinishClick, final CmdAktion cmdAbortClick, final CmdAktion cmdNextClick,
			final CmdAktion cmdPreviousClick, final CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(final CmdAllowed cmdFinishAllowed, final CmdAllowed cmdAbortAllowed,
			final CmdAllowed cmdNextAllowed, final CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	public void setActivityLogList(final Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}

	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}

	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	private IData loadUserConfig(final String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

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

	// ----------------------------------------------------------------------------
	// Lifecycle
	// ----------------------------------------------------------------------------

	@Override
	public void init() {
		super.init();
		// The created monitor is cast to the concrete TaskMonitor; it must exist before showPage
		// registers it.
		m_taskMonitor = (TaskMonitor)SingletonITaskMonitorCreate.create();
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();

		// The bar runs from 0 to 100 and starts at 0, so PROGRESS_VALUE items fill it directly; an
		// item "42" puts the bar at 42 of 100.
		DataInt progress = new DataInt("progress");
		progress.setValue(0);
		
		DataInt minimum = new DataInt("minimum");
		minimum.setValue(0);
		
		DataInt maximum = new DataInt("maximum");
		maximum.setValue(100);
		
		progress_page().progress().setMinimum(minimum);
		progress_page().progress().setMaximum(maximum);
		progress_page().progress().setModel(progress);

		DataString strInfo = new DataString("wizard.info");
		progress_page().info().setModel(strInfo);
		DataString strStatus = new DataString("wizard.running");
		// The status text starts as the label of the "wizard.running" model.
		strStatus.setValue(strStatus.label());
		progress_page().status().setModel(strStatus);
		
		// The debug area and its title are hidden.
		progress_page().debug().showView(false);
		progress_page().debug_title().showView(false);
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
		DataMessage msg = null;
		// One DataString is reused for every status and info update in a pass, so whichever view
		// was set last shows the same instance.
		final DataString strMessage = new DataString("msg");
		if (m_taskMonitor != null)
		{
			// drain all pending messages from the restore task
			do 
			{
				// The loop stops when receive returns null, so each call to idle handles all the
				// messages queued so far.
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
						// The item is parsed as a decimal int, so "75" gives 75; a non-numeric
						// item throws NumberFormatException out of idle.
						progress.setValue(Integer.parseInt((String)msg.getMessageItem()));
						progress_page().progress().setModel(progress);
					}
					else if (msg.getMessageType() == DataMessage.FINISHED)
					{
						// Finish is enabled and Abort disabled, neither forced, and the final text
						// is shown as the status.
						setFinishAllowed(true, false);
						setAbortAllowed(false, false);
						strMessage.setValue((String)msg.getMessageItem());
						progress_page().status().setModel(strMessage);
					}
					else
					{
						// Any other message type shows its text as the status, calls
						// finalizeRestore, disables Finish and enables Abort.
						strMessage.setValue((String)msg.getMessageItem());
						progress_page().status().setModel(strMessage);
						SingletonIDataBaseControl.getConfigMngr().getRestoreMngr().finalizeRestore();
						setFinishAllowed(false, false);
						setAbortAllowed(true, false);
					}
				}
			} while(msg != null);
		}
	}

	// ----------------------------------------------------------------------------
	// Handler
	// ----------------------------------------------------------------------------

	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try
		{
			// Every command that reaches this handler is logged at error level with its class.
			// Throwables from logging are swallowed, and false is returned.
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
		}
		catch (Throwable a_e) {
		}

		return false;
	}


	// ----------------------------------------------------------------------------
	// Main
	// ----------------------------------------------------------------------------

	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		/**
		 * The no-arg constructor leaves this null and the id empty, so create then passes a null
		 * config to the page.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		public Creator(IDataWizardPageConfig pageConfig)
		{ 
			m_pageConfig = pageConfig; 
			// getParamId reports this key.
			id = pageConfig.key();
		}

		public Creator()
		{
		}

		@Override
		public String getName() {
			return ModulWizardPageDatabaseRestoreProgress.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// The parameter shadows the field, so the module gets the caller's id, not the key
			// from the config.
			return new IModul[] {new ModulWizardPageDatabaseRestoreProgress(id, m_pageConfig)};
		}
	}
}
