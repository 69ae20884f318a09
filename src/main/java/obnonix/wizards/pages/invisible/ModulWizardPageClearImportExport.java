/*
 * Implements an invisible wizard page whose real work is in autoCompletePage: after a localized
 * yes/no confirmation, it lists the configured import/export folder and hands each entry to the
 * deleter. The navigation methods all report their step as possible and return the selection key
 * saved by showPage or autoCompletePage, so this page never holds the wizard back. The wizard
 * driver injects click commands, allowed commands and an activity log list through the setters.
 * The private helpers that publish allowed states dereference those injected commands, so
 * setAllowedCmds must run before any of them. The nested Creator builds instances from a page
 * config for the module system.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.SingletonIDeleter;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageClearImportExport extends ModulWizardPageClearImportExportBase {

	static Logger logger = obnonix.helpers.LoggerMngr.getLogger(ModulWizardPageClearImportExport.class);

	// -----------------------------------------------------------------------
	// private member
	// -----------------------------------------------------------------------

	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Selection key last passed to showPage or autoCompletePage. Every navigation method returns
	 * it unchanged, and it is null until one of those two has run.
	 */
	private DataNodeSetKey m_mainSelect = null;
	/**
	 * Fetched once in the constructor and used only to persist and load per-page user settings.
	 */
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * Filled by setAllowedCmds. The set*Allowed helpers mutate and dispatch these, so they would
	 * throw a NullPointerException if called before that setter.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;


	/**
	 * The setter stores the caller's vector itself, so getActivityLogList hands back that same
	 * instance rather than a copy.
	 */
	private Vector<DataLogMessage> m_logList = null;

	// -----------------------------------------------------------------------
	// constructor
	// -----------------------------------------------------------------------


	ModulWizardPageClearImportExport(String id, IDataList ele) {
		super(id, ele);

		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		
		// The cast requires the config list to be an IDataWizardPageConfig. Any other IDataList
		// fails here with ClassCastException, while null passes and leaves m_pageConfig null.
		m_pageConfig = (IDataWizardPageConfig)ele;

	}

	// -----------------------------------------------------------------------
	// Wizard API Funktions
	// -----------------------------------------------------------------------

	// ---- NextPage --------------------------------------------------
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public boolean isNextPossible() {
		return true;
	}

	public DataNodeSetKey nextPage() {
		// hidePage has an empty body, so leaving the page in any direction only returns the stored
		// key.
		hidePage();
		return m_mainSelect;
	}


	// ---- PreviousPage --------------------------------------------------
	public boolean isPreviousPossible() {
		return true;
	}

	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}


	// ---- Ready      --------------------------------------------------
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


	// ---- Abbort     --------------------------------------------------
	public boolean isAbortPossible() {
		return true;
	}

	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
	}

	// ---- auto complete --------------------------------------------------
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return true;
	}

	// asks the user and then deletes every entry below the import/export path
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		// The key is stored before the dialog, so even a declined confirmation leaves it in place
		// for later navigation calls.
		m_mainSelect = mainSelect;

		
		String clearMsg = SingletonIDataLanguage.getNative("wizard", "clearImportExport", "label");
		String clearQuest = SingletonIDataLanguage.getNative("wizard", "really_clearImportExport", "label");
		boolean yes = SingletonIDialogManager.showYesNo(clearMsg, clearQuest);
		
		// A "no" answer returns before the path is read, so nothing is touched on disk.
		if(!yes) {
			return;
		}
			
		// basePath+files[i] inserts no separator, so the configured path must end with one. For
		// example, "imex/" plus entry "job1" gives "imex/job1", whereas "imex" would give
		// "imexjob1", a path beside the folder.
		String basePath = SingletonIConfigDataMngr.getImExPath();
		
		File folder = new File(basePath);
			      
	    // File.list returns null when the path is not a directory or cannot be read, and an empty
	    // array for an empty folder. Both cases finish without deleting anything.
	    String[] files = folder.list();
	    if(files == null) {
	    	return;
	    }

	    // Every entry, file or folder alike, is passed to deleteDirectory; basePath itself is
	    // never passed, so the folder stays.
	    for(int i = 0; i < files.length; ++i) {
	    	final String folderName = basePath+files[i];
	    	SingletonIDeleter.deleteDirectory(folderName);
	    }
				
		return;
		
	}


	// -----------------------------------------------------------------------
	// Wizard API Setter
	// -----------------------------------------------------------------------

	public void setClickCmds( CmdAktion cmdFinishClick
			, CmdAktion cmdAbortClick
			, CmdAktion cmdNextClick
			, CmdAktion cmdPreviousClick
			, CmdStartWizard cmdRestartWizard
	) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds( CmdAllowed cmdFinishAllowed
			, CmdAllowed cmdAbortAllowed
			, CmdAllowed cmdNextAllowed
			, CmdAllowed cmdPreviousAllowed
	) {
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
	 * Settings go into the "wizard" group under a key of class name, underscore and title. For
	 * example, class name "Page" and title "Clear" give "Page_Clear".
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}


	/**
	 * Each of the four helpers sets the allowed and force flags on its injected command and sends
	 * it through the command server. The same command object is reused, so the flags from the last
	 * call stay on it.
	 */
	private void setFinishAllowed(boolean bAllowed, boolean bForce) {
		m_cmdFinishAllowed.setAllowed(bAllowed);
		m_cmdFinishAllowed.setForce(bForce);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean bAllowed, boolean bForce) {
		m_cmdAbortAllowed.setAllowed(bAllowed);
		m_cmdAbortAllowed.setForce(bForce);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean bAllowed, boolean bForce) {
		m_cmdNextAllowed.setAllowed(bAllowed);
		m_cmdNextAllowed.setForce(bForce);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean bAllowed, boolean bForce) {
		m_cmdPreviousAllowed.setAllowed(bAllowed);
		m_cmdPreviousAllowed.setForce(bForce);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}



	// -----------------------------------------------------------------------
    //
    // Implementierung eines Modul
    //
	// -----------------------------------------------------------------------

    public void init() {
		super.init();
    }

    public void exit() {
		super.exit();
    }

    public void start() {
		super.start();
    }

    public void stop() {
		super.stop();
    }

    public void idle() {
		super.idle();
    }
	   
    /**
     * Reached for every command through callHandler. It logs the command's class as unknown to the
     * module and reports false. A null cmd makes cmd.getClass() throw, and the catch of Throwable
     * swallows that, so the result is still false.
     */
    public boolean handler_default(IUser user, ICmd cmd) {
		try {
		    boolean error_flag = true;

		    if(error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		    }
		} catch(Throwable e) {
		}
		return false;
    }

    /**
     * Factory for the module system. The config-taking constructor uses the config key as the
     * parameter id, while the no-argument constructor leaves the config null and the id empty.
     */
    public static class Creator implements IModulCreator {

		static Logger logger = obnonix.helpers.LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}


		public Creator() {
		}

		public String getName() {
			return ModulWizardPageClearImportExport.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * The new module receives the id argument, not the stored id field, together with the
		 * stored config. That config is null for a Creator built with no arguments.
		 */
		public IModul[] create(String id) {
			return new IModul[]{new ModulWizardPageClearImportExport(id, m_pageConfig)};
		}
    }

}


//---------------------------------------------------------------------------// eof
