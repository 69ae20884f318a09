package obnonix.wizards.pages.develop;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.LocalFileLoader;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.IDataFile;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * IconBuilder-Obnonix-Modul
 * enthält die Programmlogik für den IconBuilder
 */
public class ModulWizardPageIconBuilder extends ModulWizardPageIconBuilderBase {
	
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageIconBuilder.class);
	
	// die konfig-daten für die page
	private IDataWizardPageConfig m_pageConfig = null;
	
	// der Key des ursprungs-Aufrufs (für die Navigation)
	private DataNodeSetKey m_mainSelect = null;
	// die wizard-kommunikation
	private IWizardLogicMngr m_wizardLogic = null;
	// die abgelegten Cmds
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;

	private CmdStartWizard m_cmdRestartWizard = null;
	
	// die Erlaubt-Cmds 
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	
	
	// die Log-Liste, von außen gesetzt
	private Vector<DataLogMessage> m_logList = null;

	ModulWizardPageIconBuilder(String id, IDataList ele) {
		super(id, ele);
		
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig  = (IDataWizardPageConfig)ele;
	}

	/**
	 * IWizardPage::showPage()
     * zeigt die Wizard-Page
     * 
     * @param mainSelect - Call-Parameter für die Navigation, liefert die Pfade der Icon-Dateien
     */
	public void showPage(DataNodeSetKey mainSelect) {
		
		m_mainSelect = mainSelect;
		
		// Register the icon builders output file and model
	    icon_builder_progress_page().iconBuilder().setSavePath((IDataFile)m_mainSelect.getData("icon.save_file"));

	    // The open path comes from the navigation key; if "icon.open_file" is missing, getData
	    // returns whatever the key yields for an absent entry and value() is called on it
	    // directly.
	    String path = m_mainSelect.getData("icon.open_file").value();
	    icon_builder_progress_page().iconBuilder().setModel( LocalFileLoader.loadLocalFile(path) );
	    setFinishAllowed(true, false);
		
	}
	
	/**
	 * IWizardPage::isNextPossible()
     * ist "Weiter" möglich auf der Page
     * 
     * @return true, wenn "Weiter" möglich ist, sonst false
     */
	public boolean isNextPossible() {
		boolean bret = false;
		
		// Always true: the page puts no condition on "Weiter", and the same holds for Back, Finish
		// and Abort below.
		bret = true;
		
		return bret;
	}

	/**
	 * IWizardPage::nextPage()
     * führt "Weiter" aus
     * 
     * @return der Navigations-Key m_mainSelect
     */
	public DataNodeSetKey nextPage() {
		// Every navigation action returns the key from showPage or autoCompletePage unchanged, so
		// the wizard stays on the same data selection; null if neither was called yet.
		DataNodeSetKey nret = m_mainSelect;
	
		hidePage();
		
		return nret;
	}

	 
	/**
	 * IWizardPage::isPreviousPossible()
     * ist "Zurück" möglich auf der Page
     * 
     * @return true, wenn "Zurück" möglich ist, sonst false
     */
	public boolean isPreviousPossible() {
		boolean bret = false;
		
		bret = true;
		
		return bret;
	}
	
	/**
	 * IWizardPage::previousPage()
     * führt "Zurück" aus
     * 
     * @return der Navigations-Key m_mainSelect
     */
	public DataNodeSetKey previousPage() {
		DataNodeSetKey nret = m_mainSelect;
		
		hidePage();
		
		return nret;
	}


	/**
	 * IWizardPage::isFinishPossible()
     * ist "Fertigstellen" möglich auf der Page
     * 
     * @return true, wenn "Fertigstellen" möglich ist, sonst false
     */
	public boolean isFinishPossible() {
		boolean bret = false;

	    bret = true;

		return bret;
	}

	/**
	 * IWizardPage::finishWizard()
     * führt "Fertigstellen" aus
     * 
     * @return der Navigations-Key m_mainSelect
     */
	public DataNodeSetKey finishWizard() {
		DataNodeSetKey nret = m_mainSelect;
		
		hidePage();
		
		return nret;
	}

	/**
     * ob der Wizard nach Fertigstellen refreshed werden soll
     * 
     * @return false
     */
	public boolean refreshAfterFinish() {
	    // The wizard is not refreshed after finishing; the icon builder writes its own output to
	    // the save path.
	    return false;
	}
	
	/**
	 * IWizardPage::isAbortPossible()
     * ist "Abbrechen" möglich auf der Page
     * 
     * @return true, wenn "Abbrechen" möglich ist, sonst false
     */
	public boolean isAbortPossible() {
		boolean bret = false;
		
	    bret = true;

		return bret;
	}
	
	/**
	 * IWizardPage::abortWizard()
     * tut was bei "Abbrechen"
     * 
     * @return ein Key auf m_mainSelect
     */
	public DataNodeSetKey abortWizard() {
		DataNodeSetKey nret = m_mainSelect;
		
		hidePage();
		
		return nret;
	}

	/**
     * hidePage
     * verbergen der Page (derzeit ohne Wirkung)
     */
	private void hidePage() {
	}
	
	/**
	 * IWizardPage::canAutoCompletePage()
     * 
     * @param mainSelect - Call-Parameter für die Navigation
     *  
     * @return Flag: ob die Seite es vermag, die selektierten Daten zu übernehmen
     */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		// Always false, so the wizard never auto-completes this page and always shows it.
		return false;
	}

	/**
	 * IWizardPage::autoCompletePage()
     * 
     * @param mainSelect - Call-Parameter für die Navigation
     */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
	    // Only the key is stored; the icon builder is loaded in showPage alone, not here.
	    m_mainSelect = mainSelect;
	}

	
	/**
     * setzt die kompletten Click-Kommandos
     */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick, CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		
		m_cmdFinishClick = cmdFinishClick; 			// ok click	
		m_cmdAbortClick = cmdAbortClick; 			// cancel click
		m_cmdNextClick = cmdNextClick;	 			// next click
		m_cmdPreviousClick = cmdPreviousClick;		// previous click
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
     * setzt die kompletten Allowed-Kommandos
     */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		
		m_cmdFinishAllowed = cmdFinishAllowed; 		// ok allowed	
		m_cmdAbortAllowed = cmdAbortAllowed;		// abort allowed
		m_cmdNextAllowed = cmdNextAllowed;			// next allowed
		m_cmdPreviousAllowed = cmdPreviousAllowed;	// previous allowed
	}

	/**
     * setzt die Activity-LogListe, welche von Außen an die Page übermittelt wird
     */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}
	
	/**
     * liefert die Activity-LogListe, welche von Außen an die Page übermittelt wurde
     *     
     * @return die LogListe
     */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}
	
	/**
     * SaveUserConfig
     * Abspeichern von Konfigurationen dieser Page
     * 
     * @param data - die Konfiguration selbst
     */
	private void saveUserConfig(IData data) {
		// Config is stored per page under class name plus title, so two pages of the same class
		// with different titles keep separate settings.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}
	
	/**
     * LoadUserConfig
     * Lesen von Konfigurationen dieser Page
     * 
     * @param key - Teil des Keys der Konfiguration
     * 
     * @return die Konfiguration selbst
     */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * These four helpers set flag and force and then dispatch; they need setAllowedCmds to have
	 * run first, otherwise the field is null.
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
	}
	
	@Override
	public void stop() {
		super.stop();
	}
	
	@Override
	public void idle() {
		super.idle();
	}
	
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		boolean bret = false;
		
		try {
			// Fixed true, so every command reaching this module is logged as unknown and handled
			// as not consumed (false).
			boolean error_flag = true;
			
			if (error_flag) {
				// Any exception while logging is swallowed so a bad command never breaks the
				// dispatch loop.
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
			
		} catch (Throwable e) {

		}
		
		return bret;
	}
	
	
	// Page Creator
	
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);
		
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";
		
		/**
		 * The page key becomes the parameter id under which the module creator is registered.
		 */
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}
		
		/**
		 * Without a page config, create() builds a page whose config is null; the constructor
		 * casts it but later accesses to it will fail.
		 */
		public Creator() {
		}

		
		public String getName() {
			return ModulWizardPageIconBuilder.class.getName();
		}

		
		public String getParamId() {
			return id;
		}

		
		/**
		 * The id given here wins over the stored key; the stored config is passed on as the page's
		 * data list.
		 */
		public IModul[] create(String id) {
			return new IModul[]{new ModulWizardPageIconBuilder(id, m_pageConfig)};
		}
		
	}
	
}
