/*
 * Wizard page module with no checks of its own: every isXPossible query returns true, and next,
 * previous, finish and abort each return the node key last stored by showPage or autoCompletePage
 * unchanged. Click and allowed commands are handed in through setClickCmds and setAllowedCmds. The
 * private setXAllowed helpers fill one allowed command and dispatch it through
 * SingletonICmdServer, so setAllowedCmds must have run first. User settings go through the wizard
 * logic manager under a key built from the page config, and the nested Creator builds the page for
 * the module system.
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
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageEditMetainfo extends ModulWizardPageEditMetainfoBase {
		
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageEditMetainfo.class);

	/**
	 * Same object as the config list given to the constructor, cast there; a list that is not an
	 * IDataWizardPageConfig makes construction fail with ClassCastException.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Null until showPage or autoCompletePage runs, so a navigation call before either returns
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
	 * Held by reference: setActivityLogList stores the caller's Vector and getActivityLogList
	 * hands back that same object.
	 */
	private Vector<DataLogMessage> m_logList = null;
	
	// Konstruktor der Page
	ModulWizardPageEditMetainfo(String id, IDataList ele) {
		// The base constructor runs first and registers the page view before the logic manager and
		// config fields below are set.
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
		// hidePage has an empty body, so the result is just the stored key.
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
		// The page declares itself not auto-completable; autoCompletePage below only stores the
		// key.
		return false;
	}
	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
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
		// The setXAllowed helpers use these objects directly, so calling one before this runs, or
		// after passing null here, throws NullPointerException.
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
		
		// Save and load share the first argument "wizard" and a key of class_name, "_" and title,
		// e.g. class_name "P" and title "T" give "P_T"; changing either part makes load look under
		// a different key than earlier saves used.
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
		// The same command object is reused: its flags are set and then it is dispatched, so each
		// call overwrites the values of the previous one.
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
			// Nothing sets this to false, so every command passed in is logged as unknown.
			boolean error_flag = true;

			// an dieser Stelle koennen noch Checks durch die abgeleitete Klasse gemacht werden
			// wenn ein Kommando NICHT verarbeitet werden darf, ist error_flag auf false zu setzen

			if ( error_flag ) logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
		} 
		catch (Throwable e) {}
		// Every command ends as not handled, and callHandler in the base returns this unchanged;
		// an exception in the log line, such as from a null cmd, is swallowed and also ends here.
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
        	// The config's key becomes the parameter id; a null config throws NullPointerException
        	// here.
        	m_pageConfig = pageConfig;
    		id = pageConfig.key(); 
        }

        /**
         * Leaves the config null and the id empty, so pages built by this creator have no config
         * and their user-config helpers would throw NullPointerException.
         */
        public Creator() {
        }

		public String getName() {
			return ModulWizardPageEditMetainfo.class.getName();
		}

		public String getParamId() {
			return id;
		} 

		public IModul[] create(String id) {
			// Each call builds one new page; the id argument, not the stored id, becomes the
			// module id.
			return new IModul[] {new ModulWizardPageEditMetainfo(id, m_pageConfig)};
		}
		
    }
}
