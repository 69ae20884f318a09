/*
 * Runs a wizard page where the user picks a file to save to. showPage fills a save-file chooser
 * with the path remembered in per-user wizard config, or else with the configured default.
 * nextPage attaches the chosen file to the shared selection node under the configured key and
 * remembers its absolute path for the next showing. Load and save share one config slot, named
 * from the page's class name and title. start copies the configured filters into the chooser.
 * setAllowedCmds must run before showPage, which dispatches the finish-allowed command.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataWizardConfigFileHandling;
import obnonix.helpers.LoggerMngr;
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

public class ModulWizardPageFileSave extends ModulWizardPageFileSaveBase {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageFileSave.class);

	private IDataWizardPageConfig m_pageConfig = null;
	private DataWizardConfigFileHandling m_model = null;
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
	 * Both casts throw ClassCastException when the page config, or the inner value of its
	 * add_config(), is of another type.
	 */
	ModulWizardPageFileSave(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
		m_model = (DataWizardConfigFileHandling)m_pageConfig.add_config().inner();
	}

	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		
		// prefer the path stored in the user config, fall back to the configured default
		DataString filePath = (DataString)loadUserConfig(m_model.file_key());
		File file=null;
		// The stored value is cast to DataString, so a non-string entry under file_key throws
		// here.
		if (filePath!=null) {
			file = new File(filePath.value());
		} else {
			filePath = DataString.create("", m_model.default_file_path()); 
			if (filePath!=null) {
				file = new File(filePath.value());
			} else {
				// new File("") resolves to the current working directory in getAbsolutePath(), and
				// that path is stored as the user's value for file_key.
				file = new File("");
				saveUserConfig(DataString.create(m_model.file_key(),file.getAbsolutePath()));
			}
		}

		// The new file model replaces whatever the saveFile view held, so every showing starts
		// from the stored or default path.
		DataFile dataFile = DataFile.create("dialog.chooser_save", file);
		savefile_page().saveFile().setModel(dataFile);		
		savefile_page().showView(true);

		// Finish is switched off, without force, for as long as this page is shown.
		setFinishAllowed(false,false);
	}

	/**
	 * Next stays blocked while the chooser model reports an error, and a generic form error dialog
	 * is shown instead.
	 */
	public boolean isNextPossible() {
		if (this.savefile_page().saveFile().getModel().hasError()) {
			DataVoid v = new DataVoid("wizard.error_in_formular");
			SingletonIDialogManager.showError(v.label(), v.tooltip());
			return false;
		}
		
		return true;
	}

	public DataNodeSetKey nextPage() {
		savefile_page().showView(false);
		// The file is given file_key as its key before it is added, so later pages find it under
		// that key in m_mainSelect. m_mainSelect is whatever showPage or autoCompletePage last
		// stored.
		IDataFile file = ((IDataFile)savefile_page().saveFile().getModel());
		file.setKey(m_model.file_key());
		m_mainSelect.addData(file);
		// Storing the absolute path makes the next showPage preselect this file.
		saveUserConfig(DataString.create(m_model.file_key(),file.getValue().getAbsolutePath()));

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

	/**
	 * This page never completes itself; autoCompletePage only records the selection node.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed,
			CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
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
	 * For class_name "X" and title "Y", the slot is section "wizard", name "X_Y".
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	
	/**
	 * The shared CmdAllowed instance is mutated and then dispatched through the command server, so
	 * its last settings are what the server sees.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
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

	   
	public void init() {
		super.init();
	}
	
	public void exit() {
		super.exit();
	}
	
	public void start() {
		super.start();
		// Filter entries that are not DataString fail the cast, are caught, and are left out; the
		// rest become the saveFile view's "filter" member.
		Object[] filterArr = m_model.filter().toArray();
		DataNodeList filters = new DataNodeList("filter");
		for (int i=0; i< filterArr.length; i++) {
			try {
				DataString filter = (DataString)filterArr[i];
				filters.addData(filter);
			} catch (Throwable e) {
				// entries that are not strings are skipped
			}
		}
		savefile_page().saveFile().setFilter(filters);
	}
	
	public void stop() {
		super.stop();
	}
	
	public void idle() {
		super.idle();
	}
	
    /**
     * Any command that reaches this module is logged as unknown and reported as unhandled by
     * returning false; anything thrown while logging is swallowed.
     */
    public boolean handler_default(IUser user, ICmd cmd) {
        try {
            boolean error_flag = true;
            if (error_flag) {
                logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
            }
        } catch (java.lang.Throwable e) {
        }
        return false;
    }   


	/**
	 * Creator is the factory for this page: getParamId returns the page config's key (empty with
	 * the no-arg constructor), and create builds one page for the given id with the stored config.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}
		
		public Creator() {
		}
		
		public String getName() {
			return ModulWizardPageFileSave.class.getName();
		}
	
		public String getParamId() {
			return id;
		}
		
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageFileSave(id, m_pageConfig) };
		}
	}

}
