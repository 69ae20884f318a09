/*
 * Wizard page with no visible content that, when auto-completed, asks a yes/no question and on yes
 * exports the configuration from the database to a file on a background thread. Every navigation
 * method returns the selection key last stored by showPage or autoCompletePage. autoCompletePage
 * switches the dialog manager's alive indicator on after starting the thread, and the thread
 * switches it off when the export ends. Commands reaching the module are logged as unknown and
 * refused.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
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

public class ModulWizardPageExportConfigurationFromDB extends ModulWizardPageExportConfigurationFromDBBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExportConfigurationFromDB.class);
	
	/**
	 * The cast throws ClassCastException when ele is not an IDataWizardPageConfig.
	 */
	ModulWizardPageExportConfigurationFromDB(String id, IDataList ele)
	{
		super(id, ele);
		// Field initializers below run after super() and before this body, so their null defaults
		// do not overwrite these assignments.
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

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
	
	public void showPage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
	}
	public boolean isNextPossible()
	{
		return true;
	}
	/**
	 * hidePage does nothing, so each transition returns m_mainSelect unchanged, or null if neither
	 * showPage nor autoCompletePage has run.
	 */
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
	private void hidePage()
	{
	}
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect)
	{
		return true;
	}
	/**
	 * The key is stored even when the user answers no, so later navigation still returns it.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		
		boolean exportConfigurationDb = SingletonIDialogManager.showYesNo(
				SingletonIDataLanguage.getNative("wizard","exportConfigurationDb","label"),
				SingletonIDataLanguage.getNative("wizard","exportConfigurationDb","tooltip"));

		if (exportConfigurationDb)
		{
			ConfigExporterRunnable run = new ConfigExporterRunnable();
			
			// Starting a thread lets this call return without waiting for the export.
			Thread tr = new Thread(run,"ConfigExporterRunnable");
			tr.start();
			SingletonIDialogManager.enableIsAlive(true);
		}
	}
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed)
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
	 * Settings are stored under class_name + "_" + title, so class name A and title B give the key
	 * "A_B".
	 */
	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	/**
	 * These four helpers set the allowed and force flags on the commands passed to setAllowedCmds
	 * and dispatch them through the command server, so setAllowedCmds must run first or they throw
	 * NullPointerException.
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


	private class ConfigExporterRunnable implements Runnable
	{
		@Override
		public void run()
		{
			try
			{
				// The pause gives autoCompletePage time to switch the alive indicator on before
				// the export can finish and switch it off; an interruption only shortens the pause
				// and is logged.
				Thread.sleep(500);
			}
			catch (Exception ex)
			{
				logger.error(ex.getMessage());
			}

			try
			{
				// An Exception from the export is logged and swallowed, so the indicator is still
				// switched off below.
				BasicConfigManager.exportConfigFromDatabaseToFile(true);
			}
			catch (Exception e)
			{
				logger.error("Export Config error: "+e.getMessage());
			}
			
			SingletonIDialogManager.enableIsAlive(false);
		}
		
	}


	@Override
	public void init()
	{
		super.init();
		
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
		
	}

	@Override
	public boolean handler_default(IUser user, ICmd cmd)
	{
		try {
			boolean error_flag = true;
			if (error_flag)
				logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
		} catch (Throwable e) {
		}
		return false;
	}
	

	static public class Creator implements IModulCreator
	{
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		public Creator(IDataWizardPageConfig pageConfig)
		{
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}
		
		/**
		 * Leaves the config null and the id empty, so create passes null to the page constructor.
		 */
		public Creator() {}

		public String getName()
		{
			return ModulWizardPageExportConfigurationFromDB.class.getName();
		}


		public String getParamId()
		{
			return id;
		}


		/**
		 * The id argument, not the stored key, becomes the module id; the page config is shared by
		 * every page this creator makes.
		 */
		public IModul[] create(String id)
		{
			return new IModul[]{ new ModulWizardPageExportConfigurationFromDB(id,m_pageConfig) };
		}
	}

}
