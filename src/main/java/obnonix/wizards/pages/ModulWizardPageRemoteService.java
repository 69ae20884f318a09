/*
 * Provides a wizard page module that shows a remote-service information panel: a logo, a
 * description text and two hyperlink labels whose tooltip text is looked up at start. The
 * constructor casts the page config, then refreshes and shows the box view that the base class
 * already built. Each of the four navigation checks answers true, and each navigation method
 * returns the selection last stored by showPage or autoCompletePage. The set*Allowed helpers
 * change and dispatch command objects that must first be handed in through setAllowedCmds. Creator
 * builds one instance per create call for the module framework.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageRemoteService extends ModulWizardPageRemoteServiceBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageRemoteService.class);
	
	
	/**
	 * Refers to the same object as the constructor's ele argument; its class name and title form
	 * the user-config key.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Stays null until showPage or autoCompletePage runs, so a navigation call before either one
	 * returns null.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * The set*Allowed helpers use these command objects without a null check, so setAllowedCmds
	 * must run before any of them.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;
	


	ModulWizardPageRemoteService(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		
		// Throws ClassCastException if ele is not an IDataWizardPageConfig; a null ele casts
		// without error.
		m_pageConfig = (IDataWizardPageConfig)ele;
	
		// The box wrapper was created in the base constructor, so it can be used here; this acts
		// on the view named "<id>.remote_service_box".
		remote_service_box().update();
		remote_service_box().showView(true);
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
		// hidePage does nothing, so the result is just the stored selection.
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
		// The page never auto-completes itself, but autoCompletePage still records the selection
		// so later navigation returns it.
		return false;
	}


	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		
	}
	


	public void setClickCmds(CmdAktion cmdFinishClick, 
				CmdAktion cmdAbortClick, 
				CmdAktion cmdNextClick, 
				CmdAktion cmdPreviousClick,
				CmdStartWizard cmdRestartWizard) {

		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, 
			CmdAllowed cmdAbortAllowed, 
			CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {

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



	private void saveUserConfig(IData data) {
		// The key joins class name and title with an underscore, e.g. class name "A" and title "B"
		// give "A_B", under the category "wizard".
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}



	/**
	 * Sets both flags on the one shared command object and then sends it through the command
	 * server, so a later call overwrites these values.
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

		DataString logoModel = new DataString("wizard.logo");
		// The logo model's icon is taken from the version config's about_icon.
		logoModel.setCalcIcon(StaticConfigManager.loadVersion().about_icon());
		remote_service_box().logo().setModel(logoModel);

		
		remote_service_box().text().setModel(new DataVoid("wizard.remote_service_desc"));
		
		DataString viewerData = new DataString("wizard.remote_service_program");
		// The tooltip comes from the native language text first; if that is null or empty,
		// netviewer() from the version config is used. If both are empty, the tool label is hidden
		// and gets no model.
		String viewer =  SingletonIDataLanguage.getNative("wizard", "remote_service_program", "tooltip");
		if ((viewer == null) || (viewer.isEmpty())) {
			   viewer = StaticConfigManager.loadVersion().netviewer();
			}
		
		if ((viewer != null) && (!viewer.isEmpty())) {

		   viewerData.setCalcTooltip(viewer);
		   remote_service_box().tool().setModel(viewerData);
		   remote_service_box().tool().showView(true);
		   
		} else {
		   remote_service_box().tool().showView(false);
		}


		DataString viewerDataDoc = new DataString("wizard.remote_service_program_doc");
		// Same two-step lookup as for the tool label, using netviewer_doc() as the fallback and
		// showing or hiding the doc label.
		String viewer_doc =  SingletonIDataLanguage.getNative("wizard", "remote_service_program_doc", "tooltip");
		if ((viewer_doc == null) || (viewer_doc.isEmpty())) {
			viewer_doc = StaticConfigManager.loadVersion().netviewer_doc();
			}
		
		if ((viewer_doc != null) && (!viewer_doc.isEmpty())) {

			viewerDataDoc.setCalcTooltip(viewer_doc);
		 remote_service_box().doc().setModel(viewerDataDoc);
		 remote_service_box().doc().showView(true);

		} else {
		   remote_service_box().doc().showView(false);
		}

	}
	
	@Override
	public void stop() {
		super.stop();
	}


	@Override
	public void idle() {
		super.idle();
	}


	/**
	 * 
	 * @param user User
	 * @param cmd Command
	 * @return true wenn Cmd behandelt
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {

			// error_flag is always true, so every command is logged as unknown and the method
			// returns false, meaning not handled.
			boolean error_flag = true;

		
			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}

		} catch (Throwable e) {}
		return false;
	}   

	
	/**
	 * Builds page modules from the page config it was given; the no-arg form leaves m_pageConfig
	 * null and the id empty.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id= "";
		
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			// getParamId reports the config key, but create uses the id it is passed, not this
			// one.
			id = pageConfig.key();
		}
		public Creator() {
			
		}


		@Override
		public String getName() {
			return ModulWizardPageRemoteService.class.getName();
		}
		@Override
		public String getParamId() {
			return id;
		}
		@Override
		public IModul[] create(String id) {
			return new IModul[ ] {new ModulWizardPageRemoteService(id, m_pageConfig)};
		}

	}



}
