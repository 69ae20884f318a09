/*
 * Wizard page module that ends the program flow when auto-completed: canAutoCompletePage returns
 * true, and autoCompletePage stores the key and then calls ExitManager.exit(). Otherwise every
 * isXPossible query returns true, and next, previous, finish and abort return the stored node key
 * unchanged. Click and allowed commands arrive through setClickCmds and setAllowedCmds, and the
 * private setXAllowed helpers fill one allowed command and dispatch it through
 * SingletonICmdServer, so setAllowedCmds must run first. User settings are kept through the wizard
 * logic manager, and the nested Creator builds the page for the module system.
 */
package obnonix.wizards.pages.invisible;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageExitHydroRadio extends ModulWizardPageExitHydroRadioBase {
		
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageExitHydroRadio.class);

	/**
	 * Set from the constructor's config list by a cast; a list of another type makes construction
	 * fail with ClassCastException.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Null until showPage or autoCompletePage stores a key, so earlier navigation calls return
	 * null.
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
	/**
	 * The caller's Vector is kept by reference and returned as the same object by
	 * getActivityLogList.
	 */
	private Vector<DataLogMessage> m_logList = null;
	
	// Konstruktor der Page
	ModulWizardPageExitHydroRadio(String id, IDataList ele) {
		// The base constructor registers the page view before the fields below are assigned.
		super(id, ele);
		
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig)ele;
	}
	@Override
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

	}

	@Override
	public boolean isNextPossible() {
		return true;
	}
	@Override
	public DataNodeSetKey nextPage() {
		// hidePage is empty, so only the stored key comes back.
		hidePage();
		return m_mainSelect;
	}
	@Override
	public boolean isPreviousPossible() {
		return true;
	}
	@Override
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}
	@Override
	public boolean isFinishPossible() {
		return true;
	}
	@Override
	public DataNodeSetKey finishWizard() {
		hidePage();
		return m_mainSelect;
	}
	@Override
	public boolean refreshAfterFinish() {
		return false;
	}
	@Override
	public boolean isAbortPossible() {
		return true;
	}
	@Override
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}
	private void hidePage() {
	}
	@Override
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		// Tells the wizard this page can be auto-completed, which leads to the exit call in
		// autoCompletePage.
		return true;
	}
	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		// Runs after the key is stored, so m_mainSelect already holds the key passed in when
		// ExitManager.exit is called.
		ExitManager.exit();
	}
	
	@Override
	public void setClickCmds(CmdAktion cmdFinishClick,
						   CmdAktion cmdAbortClick, 
						   CmdAktion cmdNextClick, 
						   CmdAktion cmdPreviousClick,
						   CmdStartWizard cmdRestartWizard)
	{
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick; 
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick; 
		m_cmdRestartWizard = cmdRestartWizard;
	}

	@Override
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
							 CmdAllowed cmdAbortAllowed, 
							 CmdAllowed cmdNextAllowed, 
							 CmdAllowed cmdPreviousAllowed)
	{
		// The setXAllowed helpers dereference these fields, so they throw NullPointerException if
		// called before this or after null is passed.
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed; 
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed; 	
	}
	@Override
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
		
	}
	@Override
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}
	private void saveUserConfig(IData data) {
		
		// Both helpers use "wizard" and the key class_name + "_" + title, e.g. "P" and "T" give
		// "P_T"; changing how the key is built makes loads miss data saved under the old key.
		m_wizardLogic.saveUserConfig(
				"wizard", 
				m_pageConfig.class_name() + "_" + m_pageConfig.title(), 
				data);
	}
	private IData loadUserConfig(String key) {
		
		return m_wizardLogic.loadUserConfig(
				"wizard", 
				m_pageConfig.class_name() + "_" + m_pageConfig.title(),
				key);
	}
	
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// One shared command object is updated and then dispatched, so each call replaces the
		// flags set by the previous call.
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
	//-------------------------------------------------
	// Überladene Funktionen
	//-------------------------------------------------	
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void exit() {
		super.exit();
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void stop() {
		super.stop();
	}

	@Override
	public void idle() {
		super.idle();
	}

	//-------------------------------------------------
	// User handler
	//-------------------------------------------------	
	
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			// Never set to false, so every incoming command is logged as unknown to the module.
			boolean error_flag = true;

			// an dieser Stelle koennen noch Checks durch die abgeleitete Klasse gemacht werden
			// wenn ein Kommando NICHT verarbeitet werden darf, ist error_flag auf false zu setzen

			if ( error_flag ) logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		} 
		catch (Throwable e) {}
		// Every command is reported as not handled; an exception while logging, for example from a
		// null cmd, is caught and ignored before this return.
		return false;
	}

	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
        /*
         * constructor create valid only  
         */ 
        public Creator(IDataWizardPageConfig pageConfig) {
        	m_pageConfig = pageConfig;
    		// The parameter id comes from the config's key; a null config fails here with
    		// NullPointerException.
    		id = pageConfig.key(); 
        }

        /**
         * Keeps the config null and the id empty; pages this creator builds get no config, so
         * their user-config helpers would throw NullPointerException.
         */
        public Creator() {
        }

		public String getName() {
			return ModulWizardPageExitHydroRadio.class.getName();
		}

		public String getParamId() {
			return id;
		} 

		public IModul[] create(String id) {
			// Builds one new page per call, using the id argument rather than the stored id as the
			// module id.
			return new IModul[] {new ModulWizardPageExitHydroRadio(id, m_pageConfig)};
		}
		
    }
}
