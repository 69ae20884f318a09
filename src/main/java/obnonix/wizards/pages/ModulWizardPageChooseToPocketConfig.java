/*
 * Implements a wizard page on which the user picks one of three pocket export types. init loads
 * the choice saved on an earlier run, or falls back to "automatic". It registers a discrete set
 * whose default is that choice, and start binds the label and the pocket edit to their models.
 * showPage enables Next and disables Finish by dispatching command objects through the command
 * server. nextPage reads the chosen value back from the view, adds it to the shared main selection
 * and saves it for the next run. The nested Creator builds the page as a module from its page
 * config.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/*****************************************************************************
 * 
 * Klasse     : ModulWizardPageChooseToPocketConfig
 * 
 * 
 *****************************************************************************/
public class ModulWizardPageChooseToPocketConfig extends
		ModulWizardPageChooseToPocketConfigBase {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageChooseToPocketConfig.class);

	// *** Beg Stdmembers ***
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Selection node set by showPage or autoCompletePage and returned by every navigation method,
	 * with the choice added to it by nextPage; it stays null until one of those two has run.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	
	// Command-Handler
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null; 
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	
	// Command-Handler for modul view substitution
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	
	// Log-Messages
	private Vector<DataLogMessage> m_logList = null;
	// *** End Stdmembers ***

	private DataStringDiscrete m_model = null;
	
	/**
	 * The config list is cast to a page config, whose class name and title later form the key
	 * under which the choice is saved and loaded.
	 */
	ModulWizardPageChooseToPocketConfig(String id, IDataList config) {
		super(id, config);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();

		m_pageConfig = (IDataWizardPageConfig) config;
	}

	// ========================================
	// Standardmethoden implementieren
	// ========================================
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;	
		
		// Neither call is forced; the page view is refreshed between enabling Next and disabling
		// Finish. Both helpers need setAllowedCmds to have run first, or the command fields are
		// still null.
		setNextAllowed(true, false);
		choose_to_pocket_config_page().update();
		setFinishAllowed(false, false);
	}

	public boolean isNextPossible() {
		return true;
	}

	public DataNodeSetKey nextPage() {
		// The cast expects the pocket edit to still hold a DataStringDiscrete, as bound in start;
		// its value is the user's current choice, e.g. "tdp".
		m_model = (DataStringDiscrete) choose_to_pocket_config_page().pocket().getModel();
		
		// The same object goes into the selection passed onward and into the user config, so init
		// finds it again on the next run.
		m_mainSelect.addData(m_model);
		saveUserConfig(m_model);
		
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
	 * Reports that this page cannot be completed without the user; autoCompletePage therefore only
	 * records the selection.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	public void setClickCmds(CmdAktion cmdFinishClick,
			CmdAktion cmdAbortClick, CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		
		m_cmdRestartWizard = cmdRestartWizard;
	}
	
	/**
	 * Each stored object is later mutated and dispatched by the matching setXxxAllowed helper, so
	 * this must be called before showPage.
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed ;
		m_cmdAbortAllowed = cmdAbortAllowed ;
		m_cmdNextAllowed = cmdNextAllowed ;
		m_cmdPreviousAllowed = cmdPreviousAllowed ;
	}
	
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}
	
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}
	
	private void saveUserConfig(IData data) {
		// Section "wizard", key built from config class name and title; for class "P" and title
		// "Pocket" the key is "P_Pocket".
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key) {
		// Uses the same section and page prefix as saveUserConfig, narrowed by the given key; init
		// asks for "wizard.pocket_export_types", the model key of the value nextPage saves.
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}
	
	
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Each helper reuses the single command object from setAllowedCmds, overwriting its flags
		// before handing it to the command server.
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
	
	// END: Standardmethoden implementieren
	// ========================================

	// ========================================
	// Implementierung (ModulBasisMeth)
	// ========================================
	@Override
	public void init() {
		super.init();
		
		// The cast expects a DataStringDiscrete if anything is stored; null means nothing was
		// saved yet.
		m_model = (DataStringDiscrete) loadUserConfig("wizard.pocket_export_types");
		
		DataDiscreteSet set = new DataDiscreteSet("wizard.pocket_export_types");
		
		set.setModel_key("wizard.pocket_export_types");
		
		// The three permitted values, each a translation key paired with its raw value.
		set.discrete().addData(DataString.create("discrete.pocket_export_types.automatic", "automatic"));
		set.discrete().addData(DataString.create("discrete.pocket_export_types.startup", "startup"));
		set.discrete().addData(DataString.create("discrete.pocket_export_types.tdp", "tdp"));
		
		// On a first run the model is created as "automatic", so start always binds a non-null
		// model.
		if (m_model == null){
			m_model = DataStringDiscrete.create("wizard.pocket_export_types", "automatic");
		}
		 
		// The default follows the saved choice: if "tdp" was saved earlier, the edit defaults to
		// "tdp" instead of "automatic".
		set.setDef_value(m_model.value());

		// Registered with the discrete manager under the model key "wizard.pocket_export_types",
		// the same key as the model bound in start.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();
		// The label's model is a DataVoid carrying only the text key, no data value.
		choose_to_pocket_config_page().label().setModel(new DataVoid("wizard.choose_pocket_export_type"));
		choose_to_pocket_config_page().pocket().setTransByKeyOnly(DataBoolean.create(true));
		// Binds the model prepared in init, so init must run before start.
		choose_to_pocket_config_page().pocket().setModel(m_model);
	}

	@Override
	public void stop() {
		super.stop();
		// nix tun
	}

	@Override
	public void idle() {
		super.idle();
		// nix tun
	}

	// ========================================
	// Command-Handler
	// ========================================
	@Override
	/**
	 * Default Command-Handler, Damit nicht zwangsweise jeder Handler implementiert werden muss.
	 * 
	 * Wird zunaechst nur der Command-Type ausgegeben. Damit dort sinvolle Handler gebaut werden koennen.
	 */
	public boolean handler_default(IUser user, ICmd cmd) {
		
		// Every command reaching this page is logged as unknown to the module and reported as not
		// handled by returning false; nothing thrown inside the try leaves the handler.
		try {
			
			// Hier sollte Dein Cmd als unbekannt erkannt werden
			boolean error_flag = true;
			
			if (error_flag)
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
		} catch (Throwable e) {
		}
		return false;
	}

	// ========================================
	// NodeFactory
	// ========================================
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// The config key becomes the id that getParamId reports.
			id = pageConfig.key();
		}

		/**
		 * Leaves the page config null and the id empty; create then passes a null config to the
		 * page constructor.
		 */
		public Creator() {
		}

		@Override
		public String getName() {
			return ModulWizardPageChooseToPocketConfig.class.getName();
		}

		@Override
		public String getParamId() {
			// Id des Moduls, damit im Baum identifiziert werden kann "wo das gehangen wird"
			return id;
		}

		@Override
		public IModul[] create(String id) {
			// Uses the id argument rather than the stored id and always returns exactly one
			// module.
			return new IModul[] { new ModulWizardPageChooseToPocketConfig(id,
					m_pageConfig) };
		}

	}
	// END: NodeFactory
	// ========================================
}
