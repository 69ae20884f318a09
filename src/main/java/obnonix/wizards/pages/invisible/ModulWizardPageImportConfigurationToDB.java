/*
 * Wizard page with no visible content that, when auto-completed, asks a yes/no question and on yes
 * imports the configuration from a file into the database on a background thread. Each navigation
 * method returns the selection key last stored by showPage or autoCompletePage. autoCompletePage
 * switches the dialog manager's alive indicator on after starting the thread, and the thread
 * switches it off once the import returns or fails. Commands sent to the module are logged as
 * unknown and refused.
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

public class ModulWizardPageImportConfigurationToDB extends ModulWizardPageImportConfigurationToDBBase
{
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageImportConfigurationToDB.class);
	
	/**
	 * The cast throws ClassCastException when ele is not an IDataWizardPageConfig.
	 */
	ModulWizardPageImportConfigurationToDB(String id, IDataList ele)
	{
		super(id, ele);
		// Field initializers below run after super() and before this body, so these assignments
		// survive.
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
	 * hidePage is empty, so every transition returns m_mainSelect as stored, or null if neither
	 * showPage nor autoCompletePage ran.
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
	 * The selection key is kept even when the user answers no.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect)
	{
		m_mainSelect = mainSelect;
		
		boolean importConfigurationDb = SingletonIDialogManager.showYesNo(
				SingletonIDataLanguage.getNative("wizard","importConfigurationDb","label"),
				SingletonIDataLanguage.getNative("wizard","importConfigurationDb","tooltip"));

		if (importConfigurationDb)
		{
			// The import runs on its own thread so this call returns at once.
			ConfigImporterRunnable run = new ConfigImporterRunnable();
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

	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	/**
	 * The entry is read from the same name as saveUserConfig writes, class_name + "_" + title,
	 * selected by key.
	 */
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	/**
	 * Each helper sets the allowed and force flags on the command from setAllowedCmds and
	 * dispatches it, so setAllowedCmds must run first or a NullPointerException follows.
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


	private class ConfigImporterRunnable implements Runnable
	{
		@Override
		public void run()
		{
			try
			{
				// The pause gives autoCompletePage time to switch the indicator on before the
				// import can finish and switch it off; an interruption is logged and the import
				// still runs.
				Thread.sleep(500);
			}
			catch (Exception ex)
			{
				logger.error(ex.getMessage());
			}

			try
			{
				// An Exception from the import is logged and swallowed, so the indicator is
				// switched off below in either case.
				BasicConfigManager.importConfigFromFileToDatabase(true, true);
			}
			catch (Exception e)
			{
				logger.error("Import Config error: "+e.getMessage());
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
		 * Leaves the config null and the id empty, so create then passes null to the page
		 * constructor.
		 */
		public Creator() {}

		public String getName()
		{
			return ModulWizardPageImportConfigurationToDB.class.getName();
		}


		public String getParamId()
		{
			return id;
		}


		/**
		 * The module id comes from the argument, not the stored key; every page made by this
		 * creator gets the same page config.
		 */
		public IModul[] create(String id)
		{
			return new IModul[]{ new ModulWizardPageImportConfigurationToDB(id,m_pageConfig) };
		}
	}

}
