/*
 * A wizard page that fills and shows an about box with product, version and database details.
 * start() sets the fixed labels once, while showPage() queries the database for size, meter,
 * consumer and value counts, reads the interface versions and the mobile device count, then
 * refreshes and shows the box. Every navigation method hides the box and returns the same
 * selection that showPage() or autoCompletePage() stored. Button commands and the log list are
 * only stored by their setters, and the allowed-helpers modify and dispatch the stored
 * allowed-commands. The nested Creator builds one page per create() call from a page config.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.SingletonIVersionInfo;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.datafunction.GetDatabaseStringPlugin;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.CSIModuleLoader;
import obnonix.importexport.impl.RadioModuleLoader;
import obnonix.importexport.util.MBusTelegramProcessor;
import obnonix.license.LicenseHandler;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageAboutDialog extends ModulWizardPageAboutDialogBase {

	/**
	 * Used by handler_default to log commands this page does not handle.
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAboutDialog.class);

	/**
	 * Set by the constructor's cast of the page element, so an element that is not an
	 * IDataWizardPageConfig fails with a ClassCastException there; its class_name and title form
	 * the user config key.
	 */
	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Null until showPage or autoCompletePage stores a selection; each navigation method returns
	 * it unchanged.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;

	/**
	 * Filled only by setClickCmds.
	 */
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Read by the setXAllowed helpers, which call methods on them, so setAllowedCmds must supply
	 * non-null commands before any helper runs.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	/**
	 * Holds the very reference passed to setActivityLogList, and getActivityLogList returns that
	 * same reference.
	 */
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Package-private, so pages are built through Creator.create; the wizard logic manager is
	 * fetched once and kept for the user config calls.
	 */
	ModulWizardPageAboutDialog(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}
	
	
	//-------------------------------

	/**
	 * Anzeigen der Seite
	 * 
	 * @param mainSelect
	 *            Wizard-Inhalt
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		// Stored first so the navigation methods can hand this selection back later.
		m_mainSelect = mainSelect;

		
		// Without a database the statistics block is skipped, but the box is still updated and
		// shown below.
		if(SingletonIDataBaseMngr.isDatabaseAvailable()) {
		    
		    // Database size
		    GetDatabaseStringPlugin pl = new GetDatabaseStringPlugin();

		    // Reused for each row; each row gets a fresh DataString, so every text field keeps its
		    // own model.
		    DataString strModel;
            // Only a URI ending in exactly "XE" or "xe" takes the percentage branch; any other
            // ending, including "Xe", goes to the megabyte branch.
            if(SingletonIDataBaseMngr.getConfigData().db_uri().endsWith("XE")
                    || SingletonIDataBaseMngr.getConfigData().db_uri().endsWith("xe")
                    ) {
                
                // Oracle express edition has a max 4 GB limit
                about_box().databaseUsage().setModel(new DataString("wizard.databaseUsage"));
                strModel = new DataString("wizard.databaseUsage");
                
                // Bytes are converted to MB, divided by 4096 MB and scaled to percent, leaving out
                // the UNDO tablespace; for example 1024 MB of data files gives 1024/4096*100 = 25,
                // shown as "25 % ".
                String dbSize = (String)pl.GetDatabaseString(
                        "select round((sum(bytes)/1024/1024)/4096*100)" +
                        " from sys.dba_data_files" +
                        " where tablespace_name != 'UNDO'");
                strModel.setCalcLabel(dbSize + " % ");
                about_box().databaseUsageTxt().setModel(strModel);
            } else {
                
                about_box().databaseUsage().setModel(new DataString("wizard.databaseUsage"));
                strModel = new DataString("wizard.databaseUsage");
                
                // Total size of all data files in whole megabytes, UNDO included; for example
                // 2048.4 MB rounds to 2048 and shows as "2048 MB ".
                String dbSize = (String)pl.GetDatabaseString(
                        "select round(sum(bytes)/1024/1024)" +
                        " from sys.dba_data_files");
                strModel.setCalcLabel(dbSize + " MB ");
                about_box().databaseUsageTxt().setModel(strModel);
            }
            
            
            // Number of meters in the database
            about_box().numberOfMeters().setModel(new DataString("wizard.databaseMeters"));
            strModel = new DataString("wizard.databaseMeters");
            
            // The row count is shown as returned, with no unit appended.
            String meters = (String)pl.GetDatabaseString(
                    "select count(*) FROM hy_meter");
            strModel.setCalcLabel(meters);
            about_box().numberOfMetersTxt().setModel(strModel);
            
    
            // Number of consumers in the database
            about_box().numberOfConsumers().setModel(new DataString("wizard.databaseConsumers"));
            strModel = new DataString("wizard.databaseConsumers");
    
            String consumersCount = (String)pl.GetDatabaseString(
                    "select count(*) FROM hy_customer");
            strModel.setCalcLabel(consumersCount);
            about_box().numberOfConsumersTxt().setModel(strModel);
            
    
            // Number of values in the database
            about_box().numberOfValues().setModel(new DataString("wizard.databaseValues"));
            strModel = new DataString("wizard.databaseValues");
    
            String values = (String)pl.GetDatabaseString(
                    "select count(*) FROM hy_meas_val");
            strModel.setCalcLabel(values);
            about_box().numberOfValuesTxt().setModel(strModel);

            
            // Radio Interface Version
            
            // Only used to read the version, so no file is read
            RadioModuleLoader rml = new RadioModuleLoader() {
                
                @Override
                public boolean readFile(long inSerial) { return false; }
                
            };

            about_box().radioInterfaceVersion().setModel(new DataString("wizard.radioInterfaceVersion"));
            strModel = new DataString("wizard.radioInterfaceVersion");

            String radioInterfaceVersion = rml.getRadioModuleVersion();
            strModel.setCalcLabel(radioInterfaceVersion);
            about_box().radioInterfaceVersionTxt().setModel(strModel);

            
            // MBus Interface Version

            // Only used to read the version, reading times are not tracked
            MBusTelegramProcessor mbtp = new MBusTelegramProcessor() {

                @Override
                public boolean setLastReadingTime(String utcTime) { return false; }

                @Override
                public Timestamp getLastReadingTime() { return null; }
                
            };

            about_box().mbusInterfaceVersion().setModel(new DataString("wizard.mbusInterfaceVersion"));
            strModel = new DataString("wizard.mbusInterfaceVersion");

            String mbusInterfaceVersion = mbtp.getMBusVersion();
            strModel.setCalcLabel(mbusInterfaceVersion);
            about_box().mbusInterfaceVersionTxt().setModel(strModel);

            
            // CSI Interface Version

            about_box().csiVersion().setModel(new DataString("wizard.csiVersion"));
            strModel = new DataString("wizard.csiVersion");

            // Unlike the radio and M-Bus helpers, the CSI loader is used as is, without overrides.
            String csiVersion = new CSIModuleLoader().getCsiVersion();
            strModel.setCalcLabel(csiVersion);
            about_box().csiVersionTxt().setModel(strModel);

            
            // Number of registered mobile devices

            about_box().numberOfRegisteredDevices().setModel(new DataString("wizard.registeredDevices"));
            strModel = new DataString("wizard.registeredDevices");

            // Shows "0" when the license handler has no device list; otherwise the list size, for
            // example a list of 3 devices shows "3".
            String registeredDevices = "0";

            if(LicenseHandler.getMobileDeviceList() != null)
                registeredDevices = String.valueOf(LicenseHandler.getMobileDeviceList().size());
            
            strModel.setCalcLabel(registeredDevices);
            about_box().numberOfRegisteredDevicesTxt().setModel(strModel);

		}
		
		
		// Runs after every model is assigned, whether or not the database block ran, so the box
		// shows the values just set.
		about_box().update();
		about_box().showView(true);
		
	}

	
	//-------------------------------------------------------------------------
	//Unterprozeduren zur Freigabe/Bereitstellung CMD neue Aktion


	/**
	 * Ist der Uebergang zur naechsten Seite moeglich
	 */
	public boolean isNextPossible() {
		// Navigation is never blocked on this page; each transition only hides the box.
		return true;
	}

	/**
	 * Page wechseln
	 */
	public DataNodeSetKey nextPage() {
		// The box is hidden before the unchanged selection is returned to the wizard.
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Ist der Uebergang zur vorhergehenden Seite moeglich
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * Page wechseln
	 */
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Ist das Beenden des Wizards moeglich
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * Wizard beenden
	 */
	public DataNodeSetKey finishWizard() {
		hidePage();
		return m_mainSelect;
	}


	/**
	 * Soll der Baum nach Abschluss des Wizards aktualisiert werden
	 */
	public boolean refreshAfterFinish() {
		// Returning false means the tree is not refreshed when this wizard finishes.
		return false;
	}

	/**
	 * Ist der Abbruch des Wizards moeglich
	 */
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * Wizard abbrechen
	 */
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}


	/**
	 * Verstecke die Seite
	 */
	private void hidePage() {
		about_box().showView(false);
	}

	/**
	 * Kann die Komponente in vollautomatischen Betrieb schalten
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		// This page never auto-completes, so autoCompletePage only records the selection and shows
		// nothing.
		return false;
	}

	/**
	 * Bringe die Komponente in den vollautomatischen Betrieb
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		// Only the selection is stored; the box is neither filled nor shown here.
		m_mainSelect = mainSelect;

	}


	//------------------------------------------
	// Kommunikation mit anderen Modulen

	/**
	 * Setze die Commands fuer das Klicken der Buttons
	 * @param cmdFinishClick
	 * @param cmdAbortClick
	 * @param cmdNextClick
	 * @param cmdPreviousClick
	 * @param cmdRestartWizard
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick, CmdStartWizard cmdRestartWizard) {
		// References are kept as given; this method triggers no command.
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * Setze die Commands fuer das enabled/disabled der Buttons
	 * @param cmdFinishAllowed
	 * @param cmdAbortAllowed
	 * @param cmdNextAllowed
	 * @param cmdPreviousAllowed
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed, CmdAllowed cmdAbortAllowed,
			CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		// Must be called before any setXAllowed helper, which uses these commands directly.
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;

	}

	/**
	 * Setze die Log-Liste
	 * @param logList
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Hole die Log-Liste
	 * @return
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	//---------------------------------------------
	//	Konfigurationselemente

	/**
	 * Speichere eine Konfiguration
	 * @param data
	 */
	private void saveUserConfig(IData data) {
		// The key joins class name and title with an underscore, for example class "About" and
		// title "Info" give "About_Info" in the "wizard" section; loadUserConfig builds the same
		// key, so saved data can be loaded back.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	/**
	 * Lade eine Konfiguration
	 * @param key
	 * @return
	 */
	private IData loadUserConfig(String key) {
		// Uses the same section and key as saveUserConfig, and returns whatever the wizard logic
		// manager returns for the given key.
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}


	//---------------------------------------------
	//	Button-Funktionen

	private void setFinishAllowed(boolean allowed, boolean forced) {
		// Both flags are set on the shared command before it is dispatched, so the command server
		// sees the new state.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Same pattern as the finish helper, applied to the abort command.
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * Same pattern, applied to the next command.
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * Same pattern, applied to the previous command.
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	//-----------------------------------
	//Methoden die von extern beauftragt werden

	@Override
	public void init() {
		// Lifecycle calls only pass through to the base class.
		super.init();
	}

	@Override
	public void exit() {
		super.exit();
	}

	/**
	 *   Statische Inhalte der About-Box setzen
	 *   
	 */
	@Override
	public void start() {
		// Called on module start, before showPage, so these fixed values are in place when the box
		// is first shown; the product name goes straight into the software field, which has no
		// separate text field.
		super.start();
		DataString strModel = new DataString("wizard.software");
		strModel.setCalcLabel(SingletonIVersionInfo.getProductname());
		about_box().software().setModel(strModel);

		about_box().version().setModel(new DataString("wizard.version"));
		strModel = new DataString("wizard.version");
		strModel.setCalcLabel(SingletonIVersionInfo.getVersionString());
		about_box().versionTxt().setModel(strModel);

		about_box().revision().setModel(new DataString("wizard.revision"));
		strModel = new DataString("wizard.revision");
		// The revision number and the build date are joined with " - " into one label.
		strModel.setCalcLabel(SingletonIVersionInfo.getRevisionNumber() + " - " + StaticConfigManager.loadVersion().build_date());
		about_box().revisionTxt().setModel(strModel);

		// Database user and connection appear only if a database is available when the module
		// starts; showPage does not set them again.
		if(SingletonIDataBaseMngr.isDatabaseAvailable()) {
			about_box().databaseUser().setModel(new DataString("wizard.databaseUser"));
			strModel = new DataString("wizard.databaseUser");
			strModel.setCalcLabel(SingletonIDataBaseMngr.getConfigData().db_user());
			about_box().databaseUserTxt().setModel(strModel);

			about_box().databaseConnection().setModel(new DataString("wizard.databaseConnection"));
			strModel = new DataString("wizard.databaseConnection");
			strModel.setCalcLabel(SingletonIDataBaseMngr.getConfigData().db_uri());
			about_box().databaseConnectionTxt().setModel(strModel);
		}


		strModel = new DataString("wizard.copyright");
		strModel.setCalcLabel(StaticConfigManager.loadVersion().copyright());
		strModel.setCalcTooltip(StaticConfigManager.loadVersion().copyright());
		about_box().copyright().setModel(strModel);

		strModel = new DataString("wizard.homepage");
		strModel.setCalcLabel(StaticConfigManager.loadVersion().homepage());
		strModel.setCalcTooltip(StaticConfigManager.loadVersion().homepage());
		about_box().web().setModel(strModel);

		// The logo model carries only an icon, with no label text.
		strModel = new DataString("wizard.logo");
		strModel.setCalcIcon(StaticConfigManager.loadVersion().about_icon());
		about_box().logo().setModel(strModel);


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
	 *   Default Ausweichfunktion
	 *   Parameter:
	 * @param user    Zugriffsrechte
	 * @param cmd     Ausfuehrendes Kommando
	 * @return        Zustandsmeldung
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			// Every command that reaches this handler is logged as unknown to the module and
			// reported as not handled.
			boolean error_flag = true;

			if(error_flag == true) {
				//	Standard Fehlermeldung
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}

			return false;
		} catch(Throwable e) {
			// Any Throwable, including one from the logging call, also yields false, so the
			// handler never throws.
			return false;
		}
	}

	//*******************************************************************
	//  Modul Creator
	public static class Creator implements IModulCreator {

		/**
		 * Declared separately from the outer class's logger, under the Creator's class.
		 */
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		/**
		 * Empty until the config constructor sets it; the no-argument constructor leaves it empty
		 * and the config null.
		 */
		String id = "";

		/**
		 * The config's key becomes the parameter id returned by getParamId.
		 */
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}   

		/**
		 * A Creator built this way passes a null config to each page it creates.
		 */
		public Creator() {
		}

		/**
		 * Liefere den Modulnamen
		 * 
		 * @return den Modulnamen
		 */
		public String getName() {
			// Modules are named by the page class's fully qualified name, not by the config.
			return ModulWizardPageAboutDialog.class.getName();
		}

		/**
		 * Liefere den Modulparameter-Id
		 * 
		 * @return die Modulparameter-Id
		 */
		public String getParamId() {
			return id;
		}

		/**
		 * Liefere ein oder mehrere Module
		 * 
		 * @param id
		 *            Die Modul-Id
		 * @return das Module
		 */
		public IModul[] create(String id) {
			// Exactly one page per call, using the id passed in rather than the stored parameter
			// id, and sharing this Creator's config.
			return (new IModul[] {
					new ModulWizardPageAboutDialog(id, m_pageConfig),
			});
		}

	}

}
