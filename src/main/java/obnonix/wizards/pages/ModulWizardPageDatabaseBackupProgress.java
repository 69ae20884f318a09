/*
 * Runs a database backup from a wizard page and shows its progress. showPage reads the backup
 * folder from the selected node, switches Previous off, and then passes the folder and this page's
 * task monitor to the backup manager before starting it. Each idle call drains the monitor's
 * messages into the status text, info text and progress bar, and on finish or error changes
 * whether Finish and Abort are allowed. init creates the monitor that showPage registers and idle
 * polls. setAllowedCmds supplies the commands that the allowed-setters change and send.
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
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageDatabaseBackupProgress extends ModulWizardPageDatabaseBackupProgressBase
{
	static Logger	         logger	          = LoggerMngr.getLogger(ModulWizardPageDatabaseBackupProgress.class);
	
	/**
	 * The page's own config, cast from the list given to the constructor.
	 */
	private IDataWizardPageConfig	   m_pageConfig				= null;
	
	/**
	 * The node given to showPage or autoCompletePage; every navigation method returns it
	 * unchanged.
	 */
	private DataNodeSetKey		      m_mainSelect			  = null;
	
	private IWizardLogicMngr	      m_wizardLogic			  = null;
	
	private CmdAktion			         m_cmdFinishClick			  = null;
	private CmdAktion			         m_cmdAbortClick			       = null;
	private CmdAktion			         m_cmdNextClick			  = null;
	private CmdAktion			         m_cmdPreviousClick			= null;
	
	private CmdStartWizard		      m_cmdRestartWizard		 = null;
	
	/**
	 * Null until setAllowedCmds runs; the set*Allowed helpers reuse these same objects,
	 * overwriting their flags on each call.
	 */
	private CmdAllowed			         m_cmdFinishAllowed	   = null;
	private CmdAllowed			         m_cmdAbortAllowed	    = null;
	private CmdAllowed			         m_cmdNextAllowed		    = null;
	private CmdAllowed			         m_cmdPreviousAllowed	  = null;
	
	/**
	 * Holds the vector given to setActivityLogList and returns that same reference.
	 */
	private Vector<DataLogMessage>     m_logList               = null;
	
	/**
	 * Created in init, registered with the backup manager in showPage, and polled in idle; while
	 * it is null, idle reads no messages.
	 */
	private TaskMonitor               m_taskMonitor           = null;
	
	/**
	 * Read from the selected node under the key "file_open_backup"; the backup runs only when this
	 * is non-null.
	 */
	private IDataFile                  m_backupFolder          = null;
	
	/**
	 * Package-private, so pages are built through Creator; ele must be an IDataWizardPageConfig,
	 * or the cast throws ClassCastException.
	 */
	ModulWizardPageDatabaseBackupProgress(String id, IDataList ele)
	{
		super(id,ele);
		
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}
	
	/**
	 * showPage
	 * 
	 * <pre>
	 *       Ausgeführt wenn diese Seite angezeigt wird
	 *       <code>mainSelect</code> ist die Node, welche vorher auf dem Baum gewählt war.
	 *       <code>mainSelect</code> enthält möglicher Skript-relevante Daten! 
	 * </pre>
	 * 
	 * @param mainSelect
	 * 
	 */
	
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		// A value of another type stored under this key makes the cast throw; a null result takes
		// the else branch, which only logs.
		m_backupFolder = (IDataFile)m_mainSelect.getData("file_open_backup");
		if (m_backupFolder != null)
		{
         // Previous is switched off, without forcing, before the backup starts; no code in this
         // class switches it back on.
         setPreviousAllowed(false,false);
         
         // Folder and monitor are handed over before doIt, so the run uses this folder and reports
         // to this page's monitor.
         SingletonIDataBaseControl.getConfigMngr().getBackupMngr().setConfig(m_backupFolder);
         SingletonIDataBaseControl.getConfigMngr().getBackupMngr().registerMonitor(m_taskMonitor);
         SingletonIDataBaseControl.getConfigMngr().getBackupMngr().doIt();
		}
		else
			logger.error("Foldername missing");
	}
	
	
	public boolean isNextPossible()
	{
		return true;
	}
	
	/**
	 * nextPage
	 * 
	 * <pre>
	*       Führt die Page-Funktionalitaet fuer next aus
	* </pre>
	* 
	* @return DataNodeKeySet
	*/
	public DataNodeSetKey nextPage()
	{
		// next, previous, finish and abort all just hide the progress view and return the stored
		// node.
		hidePage();
		
		return m_mainSelect;
	}
	
	public boolean isPreviousPossible()
	{
		return true;
	}
	
	/**
	 * previousPage
	 * 
	 * <pre>
	*       Führt die Page-Funktionalitaet fuer back aus
	* </pre>
	* 
	* @return DataNodeKeySet
	*/
	public DataNodeSetKey previousPage()
	{
		hidePage();
		
		return m_mainSelect;
	}
	
	public boolean isFinishPossible()
	{
		return true;
	}
	
	/**
	 * finishWizard
	 * 
	 * <pre>
	*       Führt die Page-Funktionalitaet fuer finish aus.
	* </pre>
	* 
	* @return DataNodeKeySet
	*/
	public DataNodeSetKey finishWizard()
	{
		hidePage();
		
		return m_mainSelect;
	}
	
	/**
	 * refreshAfterFinish
	 * 
	 * <pre>
	*       Entscheidung, ob nach der Finishaktion der komplette Tree reloaded wird, oder nur der Eintrag des mainSelect.
	* </pre>
	* 
	* @return boolean
	*/
	public boolean refreshAfterFinish()
	{
		return false;
	}
	
	public boolean isAbortPossible()
	{
		// Reported as not possible here, yet the error branch in idle still enables Abort through
		// its allowed command.
		return false;
	}
	
	/**
	 * abortWizard
	 * 
	 * <pre>
	 * Führt die Page-Funktionalitaet fuer abort aus
	 * </pre>
	 * 
	 * @return DataNodeSetKey
	 */
	public DataNodeSetKey abortWizard()
	{
		hidePage();
		return m_mainSelect;
	}
	
	
	private void hidePage()
	{
		// Hides only the progress view; the backup run itself is not stopped here.
		progress_page().showView(false);
	}
	
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		// Auto-completion is never offered; autoCompletePage only records the node.
		return false;
	}
	
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}
	
	/**
	 * setClickCmds
	 * 
	 * <pre>
	*       Setz die Cmds, die beim click auf die die Buttons ausgeführt werden sollen.
	* </pre>
	* 
	* @param cmdFinishClick
	*           , cmdAbortClick, cmdNextClick, cmdPreviousClick, cmdRestartWizard
	*/
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	
	/**
	 * setAllowedCmds
	 * 
	 * <pre>
	*       Setzt die Cmds, die beim permanenter Abänderung der Wizard-Seite ausgeführt werden sollen.
	* </pre>
	* 
	* @param cmdFinishAllowed
	*           , cmdAbortAllowed, cmdNextAllowed, cmdPreviousAllowed
	*/
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed)
	{
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}
	
	/**
	 * <pre>
	 * setActivityLogList
	 * 
	 * </pre>
	 * 
	 * @param logList
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList)
	{
		m_logList = logList;
	}
	
	/**
	 * <pre>
	 * getActivityLogList
	 * 
	 * </pre>
	 * 
	 * @return Vector
	 */
	public Vector<DataLogMessage> getActivityLogList()
	{
		return m_logList;
	}
	
	
	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}
	
	/**
	 * Each of the four helpers sets allowed, then force, then sends the command through the
	 * command server; calling one before setAllowedCmds throws NullPointerException.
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
		// The base init runs first, and then the task monitor that showPage and idle depend on is
		// created.
		super.init();
		
		//Vorbereitungsaktivitäten
		m_taskMonitor = (TaskMonitor) SingletonITaskMonitorCreate.create();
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

	   // The bar runs from 0 to 100 and starts at 0; PROGRESS_VALUE messages in idle set the bar's
	   // value on this scale.
	   DataInt progress = new DataInt("progress"); 
	   progress.setValue(0);      
      
      DataInt minimum = new DataInt("minimum"); 
      minimum.setValue(0);      
      
      DataInt maximum = new DataInt("maximum");
      maximum.setValue(100);
      
      progress_page().progress().setMinimum(minimum);
      progress_page().progress().setMaximum(maximum);
      progress_page().progress().setModel(progress);      

      //Normale Texte  
      DataString strInfo = new DataString("wizard.info");
      progress_page().info().setModel(strInfo);
      
      //Text für Übersetzung auslesen
      DataString strStatus = new DataString("wizard.running");
      // The status gets the label of the key "wizard.running" as its value, so the translated text
      // is shown rather than the key.
      strStatus.setValue(strStatus.label());
      progress_page().status().setModel(strStatus);
      // Both debug views are hidden at start, and nothing in this class shows them again.
      progress_page().debug().showView(false);
      progress_page().debug_title().showView(false);
	}
	
	@Override
	public void stop()
	{
		super.stop();
	}
	
	@Override
	public void idle()
	{
		super.idle();
		
      DataMessage msg = null;
      // One string holder is reused for every message in a pass, and each text message writes into
      // it before it is set as a model.
      DataString  strMessage = new DataString("msg");
      if (null != m_taskMonitor)
      {
         // Reads messages until receive returns null, so one idle call handles the whole backlog,
         // not just one message.
         do
         {
            msg = (DataMessage)m_taskMonitor.receive();
            if (null != msg)
            {
               if (msg.getMessageType() == DataMessage.STATUS)
               {
                  // STATUS text goes to the status field; PROGRESS_TEXT below goes to the info
                  // field.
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
                  // The item is a numeric string, e.g. "42" becomes 42 on the 0–100 bar; a
                  // non-numeric item throws NumberFormatException out of idle.
                  progress.setValue(Integer.parseInt((String)msg.getMessageItem()));      
                  progress_page().progress().setModel(progress);   
               }
               else if (msg.getMessageType() == DataMessage.FINISHED)
               {
                  // On FINISHED, Finish is enabled and Abort disabled, and the final text replaces
                  // the status.
                  setFinishAllowed(true, false);
                  setAbortAllowed(false, false);                  
                  strMessage.setValue((String)msg.getMessageItem());
                  progress_page().status().setModel(strMessage);
               }
               else //Fehler
               {
                  // Any type not matched above is treated as an error: show its text, finalize the
                  // backup, then allow Abort but not Finish.
                  strMessage.setValue((String)msg.getMessageItem());
                  progress_page().status().setModel(strMessage);

                  SingletonIDataBaseControl.getConfigMngr().getBackupMngr().finalizeBackup();                  
                  
                  setFinishAllowed(false, false);
                  setAbortAllowed(true, false);                  
               }
            }
            
         }
         while (null != msg);
      }      
	}
	
	/**
	 * Logs every command that reaches it as unknown to the module, and returns false; any
	 * Throwable in the logging is caught and dropped.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try
		{
			boolean error_flag = true;
			
			if (error_flag)
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		}
		catch (Throwable ex)
		{
			
		}
		
		return false;
	}
	
	
	/**
	 * Factory that the module framework uses to build this page from a wizard page config.
	 */
	public static class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig	m_pageConfig	= null;
		
		String					id				= "";
		
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			// The config's key becomes the parameter id reported by getParamId.
			id = pageConfig.key();
		}
		
		/**
		 * The no-argument form leaves the config null and the id empty.
		 */
		public Creator()
		{
			
		}
		
		public String getName()
		{
			return ModulWizardPageDatabaseBackupProgress.class.getName();
		}
		
		public String getParamId()
		{
			return id;
		}
		
		public IModul[] create(String id)
		{
			// Uses the id passed in, not the stored one, and returns exactly one page built on the
			// stored config.
			return new IModul[] { new ModulWizardPageDatabaseBackupProgress(id, m_pageConfig) };
		}
		
	}
	
}
