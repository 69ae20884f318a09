/*
 * Lets the user store the current meas-tag selection under a name and description. showPage
 * fetches the selection named by the page config's add_config key and loads the saved list of
 * selection keys, starting an empty list if none is stored, then binds fresh name and description
 * models to the view. isFinishPossible checks the typed name and asks before overwriting an
 * existing key. finishWizard saves the selection and the extended list and commits label, tooltip
 * and icon language entries, while abortWizard rolls them back; each navigation method returns the
 * node passed to showPage or autoCompletePage.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageSaveSelection extends ModulWizardPageSaveSelectionBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageSaveSelection.class);

	/**
	 * The constructor's ele, cast; add_config().inner().key() picks the selection, and
	 * class_name() and title() form the user-config key.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Node handed back by nextPage, previousPage, finishWizard and abortWizard.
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
	 * Replaced by the view's current model in isFinishPossible and finishWizard, so edits made in
	 * the view are what gets saved.
	 */
	DataString m_name = null;
	DataString m_description = null;
	DataMeasTagSelection m_selection = null;
	/**
	 * Saved selection keys, one DataVoid per key; looked up by key to detect duplicates.
	 */
	DataNodeSetKey m_mtlist = null;
	
	/**
	 * Factory that keeps one page config; getParamId reports that config's key, and create builds
	 * one page from the config.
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
			return ModulWizardPageSaveSelection.class.getName();
		}
		
		public String getParamId() {
			return this.id;
		}
		
		public IModul[] create(String id) {
			IModul instance = new ModulWizardPageSaveSelection(id, m_pageConfig);
			return new IModul[] {instance};
		}
		
	}
	
	
    /**
     * ele must be an IDataWizardPageConfig, or the cast throws ClassCastException.
     */
    ModulWizardPageSaveSelection(String id, IDataList ele) {
    	super(id, ele);
    	
    	m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
    	
    	m_pageConfig = (IDataWizardPageConfig)ele;
    }
    
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		m_name = new DataString("wizard.name");
		m_description = new DataString("wizard.description");
		
		m_selection = SingletonISelection.getMeasTagSelection(m_pageConfig.add_config().inner().key());
		// A null result means no list is stored yet, so an empty list is used and finishWizard's
		// first save creates it.
		m_mtlist = BasicConfigManager.loadMeasTagSelectionList();
		if (m_mtlist == null) {
			m_mtlist = new DataNodeSetKey("meas_tag_selection_list");
		}
		
		save_selection_page().name().setModel(m_name);
		save_selection_page().description().setModel(m_description);
	}
	
	public boolean isNextPossible() {
		return true;
	}
	public DataNodeSetKey nextPage() {
		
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

		// Reads the model back from the view, because the user's edits live there rather than in
		// the field set by showPage.
		m_name = (DataString)save_selection_page().name().getModel();
		String name = m_name.value();
		// Derived key, e.g. "My Tags" gives "my_tags"; each single space becomes one underscore,
		// so "a  b" gives "a__b". finishWizard derives it identically, and both must stay in step.
		String key = name.toLowerCase().replaceAll(" ", "_");
		
		// An empty name marks the model with a missing-field error and hands it back to the view,
		// blocking finish.
		if (name.length()<=0) {
			m_name.setError(WizardErrorFactory.createMissingField());
			save_selection_page().name().setModel(m_name);
			return false;			
		}		
		
		// A hit means finishing would overwrite a saved selection; the dialog shows the name, and
		// answering no blocks finish.
		IData data = m_mtlist.getData(key);
		if (data != null) {
			Vector vec = new Vector();
			vec.add(name);
			
			if (!SingletonIDialogManager.showYesNo(SingletonIDataLanguage.getDynamic("wizard", "mtselection_already_exists", "label", vec),
													SingletonIDataLanguage.getDynamic("wizard", "mtselection_already_exists", "tooltip", vec))) {
				return false;				
			}
		}
		
		return true;
	}

	public DataNodeSetKey finishWizard() {
		
		// Does no validation of its own; the key is rebuilt from the view's name exactly as in
		// isFinishPossible.
		m_name = (DataString)save_selection_page().name().getModel();
		m_description = (DataString)save_selection_page().description().getModel();

		String name = m_name.value();
		String key = name.toLowerCase().replaceAll(" ", "_");
		
		// Selection is stored under the key first, then the key is added to the list and the list
		// is stored.
		m_selection.setKey(key);
		
		BasicConfigManager.saveMeasTagSelection(key, m_selection);
		m_mtlist.addData(new DataVoid(key));
		BasicConfigManager.saveMeasTagSelectionList(m_mtlist);
		
		// Language entries are keyed by the derived key; commitLanguage keeps them, whereas
		// abortWizard's rollback discards uncommitted ones.
		SingletonIDataLanguage.changeLanguageItem("selections", key, "label", name);
		SingletonIDataLanguage.changeLanguageItem("selections", key, "tooltip", m_description.value());
		SingletonIDataLanguage.changeLanguageItem("selections", key, "icon", "saveMeastagSelection");
		
		SingletonIDataLanguage.commitLanguage();
		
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
		SingletonIDataLanguage.rollbackLanguage();
		hidePage();
		return m_mainSelect;
	}
	
	
	private void hidePage() {
		
	}
	
	/**
	 * Never auto-completes; autoCompletePage only records the node to return.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {

		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}
	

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
	 * User config lives under "wizard" with the key class_name + "_" + title.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key);
	}
	
	
	/**
	 * Sets both flags on the shared command and dispatches it; setAllowedCmds must have supplied
	 * it, or this throws NullPointerException. The three setters below follow the same pattern.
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

    /**
     * Label models are set after the base start, reusing the same keys as the edit fields.
     */
    public void start() {
		super.start();

		save_selection_page().name_label().setModel(new DataVoid("wizard.name"));
		save_selection_page().description_label().setModel(new DataVoid("wizard.description"));
    }

    public void stop() {
    	super.stop();
    }

    public void idle() {
    	super.idle();
    }

    /**
     * Every command reaches the error log as unknown and gets false; anything thrown while logging
     * is swallowed.
     */
    public boolean handler_default(IUser user, ICmd cmd) {

    	try {
    	boolean error_flag = true;
    	

    	if (error_flag) {
        	logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
    	}
    	
    	} catch (Throwable th) {
    	}

    	
    	return false;
    }
    
}
