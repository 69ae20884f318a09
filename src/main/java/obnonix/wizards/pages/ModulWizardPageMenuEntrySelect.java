package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataToolCmdItem;
import obnonix.data.extend.DataToolCmdLayout;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageMenuEntrySelect extends ModulWizardPageMenuEntrySelectBase {
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageMenuEntrySelect.class);

	private IDataWizardPageConfig m_pageConfig = null; 
	private DataNodeList m_model = null;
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

	private static String TYPE_GROUP = "group"; 
	private static String TYPE_SINGLE = "single"; 
	
	DataToolCmdLayout m_layout = null; 
	HashMap<String, String> m_typeMap = null; 
	HashMap<String, IDataList> m_groupList = null; 

	ModulWizardPageMenuEntrySelect(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;  
		m_model = (DataNodeList) m_pageConfig.add_config().inner(); 
	}

	/**
	 * Anzeigen der Wizard-Seite
	 * @param mainSelect Namen des Knoten im Wizard für die Seite
	 */
	@Override
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect; 
		// Both maps are created in init(), so init() must run before showPage. They are cleared so
		// keys left over from an earlier showing do not leak into saveChanges.
		m_typeMap.clear(); 
		m_groupList.clear(); 
		
		// Menü-Konfiguration laden 
		m_layout = SingletonIMenuManager.loadMenuConfig(); 
		
		// Aufbereiten der Daten
		DataNodeList menu_model = new DataNodeList("wizard.menu_entries"); 
		
		Object[] modelArr = m_model.toArray(); 
		// Entries of the page config are either groups (an IDataList whose children are menu keys)
		// or single menu keys. Only entries that match an item somewhere in the loaded menu layout
		// get a checkbox; all others are dropped silently.
		for (int i=0; i<modelArr.length; i++) {
			if (modelArr[i] instanceof IDataList) {
				IDataList dataList = (IDataList)modelArr[i]; 
				String key = dataList.key(); 
				// The group is remembered even when none of its children is found, so saveChanges
				// can later walk its children by key.
				m_groupList.put(key, dataList); 

				boolean found = false; 
				boolean isEnabled = false; 
				Object[] innerArr = dataList.toArray(); 
				// A group counts as found if at least one child key exists in the layout, and it
				// is shown as enabled if any one found child is enabled. With three children where
				// only one is enabled, the checkbox starts checked.
				for (int j=0; j<innerArr.length; j++) {
					IData innerData = (IData)innerArr[j]; 
					String innerKey = innerData.key(); 
					
					DataToolCmdItem item = findMenuItemRec(m_layout.list(), innerKey); 
					if (item != null) {
						found = true; 
						if (item.is_enabled())
							isEnabled = true; 
					}
				}
				
				if (found == true){
					DataBoolean bool = DataBoolean.create(key, isEnabled); 
					// Group labels, tooltips and icons use the "wizard.menugrp_" prefix, while
					// single entries use "menu." followed by the key.
					bool.setLabel("wizard.menugrp_"+key);
					bool.setTooltip("wizard.menugrp_"+key);
					bool.setIcon("wizard.menugrp_"+key);
					menu_model.addData(bool); 
					
					// m_typeMap records the kind for every key put into the view model;
					// saveChanges relies on each checkbox key having an entry here.
					m_typeMap.put(key, TYPE_GROUP); 
				}
			} else {
				IData data = (IData)modelArr[i]; 
				String key = data.key(); 
				DataToolCmdItem item = findMenuItemRec(m_layout.list(), key); 
				if (item != null) {
					DataBoolean bool = DataBoolean.create(key, item.is_enabled()); 
					bool.setLabel("menu."+key);
					bool.setTooltip("menu."+key);
					bool.setIcon("menu."+key);
					menu_model.addData(bool); 

					m_typeMap.put(key, TYPE_SINGLE); 
				}
			}
		}
		

		// Aktivieren der benötigten Views 
		menuentry_select_page().menu_select().setModel(menu_model); 
		menuentry_select_page().showView(true);
	}

	/**
	 * Anfrage, ob die Next-Funktion möglich ist
	 * @return true, wenn die Next möglich ist
	 */
	@Override
	public boolean isNextPossible() {
		return true; 
	}

	/**
	 * Durchführen der Next-Funktion
	 * @return Name des Knotens für Next-Seite, null wenn die Funktion hier nicht möglich ist
	 */
	@Override
	public DataNodeSetKey nextPage() {
		// das Modell vom der View holen und in das lokale Modell speichern 
		saveChanges(); 
		hidePage(); 
		// The page returns the same node it was shown for, so the wizard logic decides where to go
		// next.
		return m_mainSelect; 
	}

	/**
	 * Anfrage, ob die Previous-Funktion möglich ist
	 * @return true, wenn die Previous möglich ist
	 */
	@Override
	public boolean isPreviousPossible() {
		return true; 
	}

	/**
	 * Durchführen der Previous-Funktion
	 * @return Name des Knotens für Previous-Seite, null wenn die Funktion hier nicht möglich ist
	 */
	@Override
	public DataNodeSetKey previousPage() {
		hidePage(); 
		return m_mainSelect; 
	}

	/**
	 * Anfrage, ob die Finish Funktion möglich ist
	 * @return true, wenn die Finish Funktion möglich ist
	 */
	@Override
	public boolean isFinishPossible() {
		return true; 
	}

	/**
	 * Durchführen der Finish-Funktion
	 * @return KnotePath auf Ergebnis Seite
	 */
	@Override
	public DataNodeSetKey finishWizard() {
		// das Modell vom der View holen und in das lokale Modell speichern 
		saveChanges(); 
		hidePage(); 
		return m_mainSelect; 
	}

	/**
	 * WizardLogic: Anfrage, ob der Wizard nach Finish erneut gestartet werden soll
	 * @return true, wenn der Wizard anschliessend erneut gestaret werden soll
	 */
	@Override
	public boolean refreshAfterFinish() {
		return false; 
	}


	/**
	 * Anfrage, ob die Abort-Funktion möglich ist
	 * @return true, wenn die Abort-Funktion möglich ist
	 */
	@Override
	public boolean isAbortPossible() {
		return true; 
	}

	/**
	 * Durchführen der Abort-Funktion
	 * @return Name des Knotens für Abort-Seite, null wenn die Funktion hier nicht möglich ist
	 */
	@Override
	public DataNodeSetKey abortWizard() {
		hidePage(); 
		return m_mainSelect; 
	}

	/**
	 * Wizard Seite ausblenden
	 */
	private void hidePage() {
		menuentry_select_page().showView(false);
	}


	@Override
	public boolean canAutoCompletePage(
			DataNodeSetKey mainSelect) {
	    // nicht unterstützt!
		return false;
	}

	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		// Auto-completion is reported as unsupported. This only stores the node so that the
		// navigation methods return it.
		m_mainSelect = mainSelect; 
	}
	
	/**
	 * Zuweisen der ClickCmds, die in der Statuszeile ausgeführt werden
	 * @param cmdFinishClick ClickCmd der beim Klick auf Finish-Button ausgeführt wird
	 * @param cmdAbortClick ClickCmd der beim Klick auf Abort-Button ausgeführt wird
	 * @param cmdNextClick ClickCmd der beim Klick auf Next-Button ausgeführt wird
	 * @param cmdPreviousClick ClickCmd der beim Klick auf Previous-Button ausgeführt wird
	 * @param cmdRestartWizard CmdStartWizard, um den Wizard erneut zu starten
	 */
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

	/**
	 * Setzen der Liste mit Nachrichten über durchgeführete Aktionen 
	 * @param logList Liste mit Logs von der Statuszeile
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList; 
	}
	
	/**
	 * Liest die Liste mit Nachrichten über durchgeführte Aktionen 
	 * @return liste mit Logs über alle Aktionen 
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList; 
	}
	
	/**
	 * Speichern der benutzerdefinierten Konfiguration
	 * @param data das Datenelement, das gespeichert werden soll
	 */
	private void saveUserConfig(IData data) {
		// The user config is stored under "wizard" with a key made of the page's class name and
		// title, so two pages with the same class and title share their settings.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), data); 
	}

	/**
	 * Liest die benutzerdefinierte Konfiguration 
	 * @return IData mit den definierten Settings, null wenn es keine Settings gibt 
	 */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()+"_"+m_pageConfig.title(), key); 
	}

	/**
	 * Each setter reuses one CmdAllowed object that setAllowedCmds must have supplied beforehand.
	 * The flags are updated, then the command is sent to the command server.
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
	
	/******************************************************
	 * Interne Modul Funktionen
	 *******************************************************/
	public void init() {
		super.init(); 
		
		m_typeMap = new HashMap<String, String>(); 
		m_groupList = new HashMap<String, IDataList>(); 
	}

	public void exit() {
		super.exit(); 
	}

	public void start() {
		super.start(); 
	}

	public void idle() {
		super.idle(); 
	}

	public void stop() {
		super.stop(); 
	}

	/** 
	 * Default Handler für nicht behandelte Commands
	 * calls unhandled command as Error!
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			// Fehlermelden 
			boolean error_flag = true; 
			// An unknown command is only logged. Returning false reports it as not handled, and
			// any failure while logging is swallowed.
			if ((error_flag) == true) logger.error("CMD: "+cmd.getClass()+" ist dem Modul nicht bekannt");
		} catch (Throwable e) {
			// don't care 
		}
		return false;
	}
	
	
	/***************************************************************************
	 * Private Helper Functions
	 */

	/**
	 * Sichert die Daten der Views in der Modell Ebene 
	 */
	private void saveChanges() {
		DataNodeList viewModel = (DataNodeList) menuentry_select_page().menu_select().getModel(); 
		Object[] fromViewArr = viewModel.toArray(); 
		for (int i=0; i<fromViewArr.length; i++) {
			DataBoolean bool = (DataBoolean)fromViewArr[i]; 
			// Every key in the view model came from showPage, so it has an entry in m_typeMap. A
			// key added to the view by some other path would throw here.
			if (m_typeMap.get(bool.key()).equals(TYPE_SINGLE)) {
				DataToolCmdItem item = findMenuItemRec(m_layout.list(), bool.key()); 
				item.setIs_enabled(bool.getValue()); 
			} else if (m_typeMap.get(bool.key()).equals(TYPE_GROUP)) {
				// Setting a group writes its single value to every child of the group, including
				// children that showPage found enabled or disabled on their own. Unchecking a
				// group that was shown checked because one child was enabled disables all of its
				// children.
				Object[] itemsArr = m_groupList.get(bool.key()).toArray();
				for (int j=0; j<itemsArr.length; j++) {
					String innerKey = ((IData)itemsArr[j]).key();
					DataToolCmdItem item = findMenuItemRec(m_layout.list(), innerKey); 
					// Each group child is looked up again by key. A child that is missing from the
					// layout gives null here, because showPage only required one child of the
					// group to match.
					if (item != null)
						item.setIs_enabled(bool.getValue()); 
				}
			}
			
		}
		// geänderte Menü-Konfiguration speichern 
		SingletonIMenuManager.saveMenuConfig(m_layout);
	}
	
	/**
	 * This is a depth-first search through nested DataNodeLists. The first DataToolCmdItem whose
	 * key matches wins, so a duplicate key further on or deeper in the tree is never reached. It
	 * returns null if nothing matches.
	 */
	private DataToolCmdItem findMenuItemRec(DataNodeList list, String key) {
		Object[] listArr = list.toArray();
		for (int i=0; i<listArr.length; i++) {
			// Eintrag gefunden
			if (listArr[i] instanceof DataToolCmdItem && ((DataToolCmdItem)listArr[i]).key().equals(key)) {
				return (DataToolCmdItem)listArr[i]; 
			} else if (listArr[i] instanceof DataNodeList) {
				DataToolCmdItem item = findMenuItemRec((DataNodeList)listArr[i], key); 
				if (item != null)
					return item; 
			}
		}
		return null; 
	}

	/**
	 * Der Creator für die Wizard-Seite
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null; 
		String id = "";
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig; 
			id = pageConfig.key(); 
		}
		public Creator() {}

		public String getName() {
			return ModulWizardPageMenuEntrySelect.class.getName();
		}

		// Id für das Erzeugen des Moduls. String basierend
		public String getParamId() {
			return id;
		}

		/**
		 * The page config passed to the module is the one from the constructor. A Creator built
		 * with the no-argument constructor passes null, which fails in the page constructor when
		 * it calls add_config().
		 */
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageMenuEntrySelect(id, m_pageConfig) };
		}

	}

}
