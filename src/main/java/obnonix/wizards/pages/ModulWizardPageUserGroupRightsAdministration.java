package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataLongDiscrete;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataPluginClass;
import obnonix.data.extend.DataPluginList;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserGroupRightsAdministration extends
		ModulWizardPageUserGroupRightsAdministrationBase {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageUserGroupRightsAdministration.class);

	private IDataWizardPageConfig m_pageConfig = null;
	// hauptSelektion;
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

	HashMap<Long, DataTableUserGroup> m_groupMapping = null;
	DataTableUserGroup m_curGroup = null;
	HashSet<String> m_configurableWizards = null;
	DataPluginList m_groupRights = null;
	DataNodeList m_modelPossbileWizards = null;
	DataNodeList m_modelActiveWizards = null;

	HashMap<String, DataPluginClass> m_rightsMapping = null;
	HashMap<String, String> m_paramFileMenuKeyMapping = null;

	DataNodeList m_selectionActual = null;
	DataNodeList m_selectionAvailable = null;

	boolean m_canCopyRight = false;
	boolean m_canCopyLeft = false;

	DataNodeList m_tempNoInWizard = new DataNodeList("");

	ModulWizardPageUserGroupRightsAdministration(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;

	}

	/**
	 * Zeigt die Page an und baut die Auswahl der Benutzergruppen auf.
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		m_curGroup = null;
		// The last chosen group is read from the main selection. Without one, a fresh DataLong is
		// used, and its default value becomes the initial choice.
		DataLong selGroup = (DataLong) m_mainSelect.getData("sel_group");
		if (selGroup == null) {
			selGroup = new DataLong("sel_group");
		}
		// The group map and the discrete set are rebuilt on every display, so groups added since
		// the last display appear. The map key is storage_id, the same value written as the set
		// entry's text.
		m_groupMapping = new HashMap<Long, DataTableUserGroup>();
		DataDiscreteSet set = new DataDiscreteSet("user_group.groups");
		set.setModel_key("user_group.groups");
		Object[] groupArr = SingletonIUserMngr.getUserGroups().toArray();
		for (int i = 0; i < groupArr.length; i++) {
			DataTableUserGroup group = (DataTableUserGroup) groupArr[i];
			set.discrete().addData(
					DataString.create(group.name(), group.storage_id() + ""));
			m_groupMapping.put(group.storage_id(), group);
		}
		// The set must be registered before the model on the next line refers to
		// "user_group.groups", so that the values can be resolved to names.
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		// The active list stays disabled until a group is chosen. Setting the chooser's model
		// chooses one at once, through groupSelect, so this comes first.
		user_group_rights_page().actual_columns().enableView(false);
		DataLongDiscrete groups = DataLongDiscrete.create(
				"user_group.groups", selGroup.getValue());
		user_group_rights_page().groups().setModel(groups);
	}

	/**
	 * Kann man eine nächste Page anzeigen
	 */
	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Speichert die Rechte der aktuellen Gruppe und zeigt die nächste Page an.
	 * 
	 * @return die nächste auszuführende Page
	 */
	public DataNodeSetKey nextPage() {
		// m_curGroup and m_groupRights are set only by groupSelect. Before a group has been chosen
		// they are null, and saving here needs them set.
		m_curGroup.setRights(m_groupRights);
		SingletonIUserMngr.storeUserGroup(m_curGroup);
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Kann man zur letzten Page zurückgehen
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * Geht zurück zur letzten Page.
	 * 
	 * @return die nächste auszuführende Page
	 */
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * kann aktuellen Wizard beendet werden
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * Beendet den Wizard und speichert die Rechte der aktuellen Gruppe. Ist
	 * es die Gruppe des angemeldeten Benutzers, wird ein Neustart angeboten.
	 * 
	 * @return die nächste auszuführende Page
	 */
	public DataNodeSetKey finishWizard() {
		// The rights list is passed back to the group and stored. Toggling on this page changes
		// isLoaded on objects inside that same list, through m_rightsMapping.
		m_curGroup.setRights(m_groupRights);
		SingletonIUserMngr.storeUserGroup(m_curGroup);
		// Groups are matched by name, not by storage id. Only a change to the signed-in user's own
		// group offers a restart.
		if (m_curGroup.name()
				.equals(SingletonIUserMngr.currentGroup().name())) {
			DataVoid v = new DataVoid("wizard.wantToRestart");
			if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
				// Open transactions are closed before the restart so the stored group is not lost
				// with the process.
				SingletonIDataBaseControl.closeAllTransactions(true);
				ExitManager.restart();
			}
		}
		hidePage();
		return m_mainSelect;
	}

	/**
	 * @return <code>false</code>, die DataNode wird nach dem Beenden nicht
	 *         aktualisiert.
	 */
	public boolean refreshAfterFinish() {
		return false;
	}

	/**
	 * kann aktuellen Wizard abgebrochen werden
	 */
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * Bricht den Wizard ab.
	 * 
	 * @return die nächste auszuführende Page
	 */
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * Beim Verstecken der Page ist nichts zu tun.
	 */
	private void hidePage() {
	}

	/**
	 * Kann die Page automatisch ausgeführt werden
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	/**
	 * Führt die Page automatisch aus
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Setzt (Konstruktor-)Kommandos für die entsprechenden Buttons
	 * 
	 * @param cmdFinishClick
	 * @param cmdAbortClick
	 * @param cmdNextClick
	 * @param cmdPreviousClick
	 * @param cmdRestartWizard
	 */
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;

	}

	/**
	 * Setzt die Kommandos, mit denen die Buttons ein- oder ausgeschaltet
	 * werden.
	 * 
	 * @param cmdFinishAllowed
	 * @param cmdAbortAllowed
	 * @param cmdNextAllowed
	 * @param cmdPreviousAllowed
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed,

			CmdAllowed cmdNextAllowed, CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;

	}

	/**
	 * Setzt den Zeiger auf ein LogList-Objekt.
	 * 
	 * @param logList
	 *            das abzuspeichernde Objekt
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Liefert einen Zeiger auf ein LogList-Objekt.
	 * 
	 * @return den Zeiger auf das gewünschte Objekt
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Speichert Benutzerdaten unter dem Schlüssel "Klassenname_Titel" der Page.
	 */
	private void saveUserConfig(IData data) {
		// Example: class name "X" and title "Rights" give the key "X_Rights" under the "wizard"
		// section.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	/**
	 * Lädt Benutzerdaten unter dem Schlüssel "Klassenname_Titel" der Page.
	 */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig
				.class_name()
				+ "_" + m_pageConfig.title(), key);
	}

	/**
	 * Setzt den Finish-Button in der übergeordneten Oberfläche ein oder aus.
	 * 
	 * @param allowed
	 *            <code>true</code>, wenn der Finish-Button enabled werden
	 *            soll.
	 * @param forced
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Setzt den Abort-Button in der übergeordneten Oberfläche ein oder aus.
	 * 
	 * @param allowed
	 *            <code>true</code>, wenn der Abort-Button enabled werden
	 *            soll.
	 * @param forced
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * Setzt den Next-Button in der übergeordneten Oberfläche ein oder aus.
	 * 
	 * @param allowed
	 *            <code>true</code>, wenn der Next-Button enabled werden
	 *            soll.
	 * @param forced
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * Setzt den Previous-Button in der übergeordneten Oberfläche ein oder aus.
	 * 
	 * @param allowed
	 *            <code>true</code>, wenn der Previous-Button enabled werden
	 *            soll.
	 * @param forced
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/**
	 * Schaltet die in der Liste der verfügbaren Wizards ausgewählten Rechte
	 * ein.
	 */
	@Override
	public boolean copyLeft(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Moves only when the last selection in the available list was non-empty. The flag is
		// cleared afterwards, so a second click does nothing until the user selects again.
		if (m_canCopyLeft) {
			Object[] arr = m_selectionAvailable.toArray();
			for (int i = 0; i < arr.length; i++) {
				IData data = (IData) arr[i];
				// Selected items are keyed by menu key, which is the key of m_rightsMapping. A key
				// missing from the map would throw here.
				m_rightsMapping.get(data.key()).setIsLoaded(true);
			}
			buildVisibleRightsList();
			m_canCopyLeft = false;
			doTheSelection();

		}

		return result;
	}

	/**
	 * Schaltet die in der Liste der aktiven Wizards ausgewählten Rechte aus.
	 */
	@Override
	public boolean copyRight(IUser user, CmdAktion cmd) {
		boolean result = true;
		if (m_canCopyRight) {
			Object[] arr = m_selectionActual.toArray();
			for (int i = 0; i < arr.length; i++) {
				IData data = (IData) arr[i];
				m_rightsMapping.get(data.key()).setIsLoaded(false);
			}
			buildVisibleRightsList();
			// Only removing rights, by button or by double click, re-enables Finish. Adding by
			// button does not.
			setFinishAllowed(true, false);
			m_canCopyRight = false;
			doTheSelection();

		}

		return result;
	}

	@Override
	public boolean actualSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		m_selectionActual = cmd.selection();
		// The flag follows the selection; an empty or null selection clears it. It is also
		// cleared after a copy, a double click or a group change.
		m_canCopyRight = (m_selectionActual != null)
				&& (m_selectionActual.size() > 0);
		doTheSelection();
		return result;
	}

	@Override
	public boolean availableSelect(IUser user, CmdSelection cmd) {
		boolean result = true;
		m_selectionAvailable = cmd.selection();
		m_canCopyLeft = (m_selectionAvailable != null)
				&& (m_selectionAvailable.size() > 0);
		doTheSelection();
		return result;
	}

	@Override
	public boolean actualDblClick(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;
		IData tree = cmd.item();
		if (tree != null) {
			// A double click toggles a single right straight away, without the copy buttons.
			m_rightsMapping.get(tree.key()).setIsLoaded(false);
			buildVisibleRightsList();
			// Both lists reset their selection, because the models were replaced and old
			// selections no longer point at shown items.
			user_group_rights_page().actual_columns().setResetSelection(
					DataBoolean.create("resetSelection", true));
			user_group_rights_page().available_columns().setResetSelection(
					DataBoolean.create("resetSelection", true));
			setFinishAllowed(true, false);
			m_canCopyRight = false;
			doTheSelection();
		}
		return result;
	}

	@Override
	public boolean availableDblClick(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;
		IData tree = cmd.item();
		if (tree != null) {
			m_rightsMapping.get(tree.key()).setIsLoaded(true);
			buildVisibleRightsList();
			user_group_rights_page().actual_columns().setResetSelection(
					DataBoolean.create("resetSelection", true));
			user_group_rights_page().available_columns().setResetSelection(
					DataBoolean.create("resetSelection", true));
			setFinishAllowed(true, false);
			m_canCopyRight = false;
			m_canCopyLeft = false;
			doTheSelection();
		}
		return result;
	}

	/**
	 * Lädt die Rechte der ausgewählten Gruppe und zeigt sie an.
	 */
	@Override
	public boolean groupSelect(IUser user, CmdAktion cmd) {
		boolean result = true;
		DataLongDiscrete group = (DataLongDiscrete) user_group_rights_page()
				.groups().getModel();
		// The group is looked up by the selected storage id. An id missing from m_groupMapping
		// makes m_curGroup null and the next line throw.
		m_curGroup = m_groupMapping.get(group.getValue());
		m_groupRights = m_curGroup.rights();
		// The rights mapping must be built before buildVisibleRightsList, which reads
		// m_paramFileMenuKeyMapping.
		m_rightsMapping = buildRightsMapping(m_groupRights);
		buildVisibleRightsList();
		user_group_rights_page().actual_columns().enableView(true);
		// Changing groups drops any pending selection, since it belonged to the previous group's
		// lists.
		m_canCopyRight = false;
		m_canCopyLeft = false;
		doTheSelection();

		return result;
	}

	/**
	 * Wird einmal beim Start des Modules ausgeführt. Es sollten ausschließlich
	 * falls notwendig Threads gestartet werden.
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Wird einmal beim Beenden des Modules ausgeführt.
	 */
	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * Wird jedesmal beim Starten des Modules ausgeführt.
	 */
	@Override
	public void start() {
		super.start();
		user_group_rights_page().groups_label().setModel(
				new DataVoid("user_group.groups"));
		user_group_rights_page().groups().setCmdSelect(
				new CmdAktion("", this, cmd_groupSelect));
		user_group_rights_page().actual_columns_label().setModel(
				new DataString("wizard.actual_wizards_label"));
		user_group_rights_page().actual_columns().setLang_key(
				DataString.create("lang_key", "menu"));
		user_group_rights_page().available_columns_label().setModel(
				new DataString("wizard.available_wizards_label"));
		user_group_rights_page().available_columns().setLang_key(
				DataString.create("lang_key", "menu"));
		user_group_rights_page().copyToLeft().setModel(
				new CmdAktion("wizard.copy_left", this, cmd_copyLeft));
		user_group_rights_page().copyToRight().setModel(
				new CmdAktion("wizard.copy_right", this, cmd_copyRight));
		user_group_rights_page().actual_columns().setCmdTreeSelect(
				new CmdSelection("select", this, cmd_actualSelect));
		user_group_rights_page().actual_columns().setCmdDblClick(
				new CmdSingleTreeSelection("dbl", this, cmd_actualDblClick));
		user_group_rights_page().available_columns().setCmdTreeSelect(
				new CmdSelection("select", this, cmd_availableSelect));
		user_group_rights_page().available_columns().setCmdDblClick(
				new CmdSingleTreeSelection("dbl", this, cmd_availableDblClick));
		// The group chooser is hidden here. It still drives groupSelect through its select command
		// when shown by other code.
		user_group_rights_page().groups_label().showView(false);
		user_group_rights_page().groups().showView(false);


		// Filled once per start. These keys decide which rights this page can show at all.
		m_configurableWizards = new HashSet<String>();
		DataPluginList configWizard = FeatureMngr.getConfigurableWizards();
		Object[] confArr = configWizard.plugin_class().toArray();
		for (int i = 0; i < confArr.length; i++) {
			DataPluginClass pClass = (DataPluginClass) confArr[i];
			m_configurableWizards.add(buildCombindedModulString(pClass.name(),
					pClass.param_file()));
		}
	}

	/**
	 * Wird jedesmal beim Beenden des Modules ausgeführt.
	 */
	@Override
	public void stop() {
		super.stop();
	}

	/**
	 * Wird in einer "Idle"-Phase der Modulverwaltung ausgeführt.
	 */
	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Protokolliert Kommandos, die dem Modul nicht bekannt sind, als Fehler.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			// Always true, so every command not known to the module is logged as an error and
			// reported as not handled.
			boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
			// Fehler beim Protokollieren werden ignoriert
		}
		return false;
	}

	/**
	 * Schaltet die Kopier-Buttons entsprechend der Auswahl ein oder aus.
	 */
	private void doTheSelection() {
		user_group_rights_page().copyToLeft().enableView(m_canCopyLeft);
		user_group_rights_page().copyToRight().enableView(m_canCopyRight);
	}

	/**
	 * Ordnet die Rechte der Gruppe den Menü-Schlüsseln ihrer Wizards zu und
	 * merkt sich die Zuordnung Parameterdatei zu Menü-Schlüssel.
	 * 
	 * @param groupRights
	 * @return Menü-Schlüssel auf Recht
	 */
	private HashMap<String, DataPluginClass> buildRightsMapping(
			DataPluginList groupRights) {
		HashMap<String, DataPluginClass> map = new HashMap<String, DataPluginClass>();
		// The param-file-to-menu-key map is rebuilt together with the rights map.
		// buildVisibleRightsList relies on both describing the same group.
		m_paramFileMenuKeyMapping = new HashMap<String, String>();
		Object[] rights = groupRights.plugin_class().toArray();
		for (int i = 0; i < rights.length; i++) {
			DataPluginClass daClass = (DataPluginClass) rights[i];
			String param_file = daClass.param_file();
			// Rights with a null or empty param file get no menu key, so they can never be toggled
			// on this page.
			if ((param_file != null) && !param_file.isEmpty()) {
				IDataWizardConfig wz_config = BasicConfigManager
						.loadWizardConfig(param_file);
				if (wz_config != null) {
					// When two rights share a menu key, the later one in the list wins the map
					// entry.
					map.put(wz_config.menu_key(), daClass);
					m_paramFileMenuKeyMapping.put(param_file, wz_config
							.menu_key());
				}
			}
		}
		return map;
	}

	/**
	 * Verteilt die konfigurierbaren Rechte der Gruppe auf die Listen der
	 * aktiven und der verfügbaren Wizards.
	 */
	private void buildVisibleRightsList() {
		DataNodeList invisibleRights = new DataNodeList("available_wizards");
		DataNodeList visibleRights = new DataNodeList("active_wizards");
		// Only rights whose "name||param_file" key is in m_configurableWizards are shown. The key
		// must be built exactly as in start(), or every right is filtered out.
		Object[] rights = m_groupRights.plugin_class().toArray();
		for (int i = 0; i < rights.length; i++) {
			DataPluginClass daClass = (DataPluginClass) rights[i];
			if (m_configurableWizards.contains(buildCombindedModulString(
					daClass.name(), daClass.param_file()))) {
				// The param file is looked up again through FeatureMngr by class name, not taken
				// from the right itself. The menu key is found only if that file was also loaded
				// in buildRightsMapping.
				String param_file = FeatureMngr
						.getParamFileForWizard(daClass.name());
				// Nur, wenn man diese Wizards bauen kann
				if ((param_file != null) && !param_file.isEmpty()) {
					String menuKey = m_paramFileMenuKeyMapping.get(param_file);
					// If no menu key is known, loading the wizard config failed or was skipped for
					// that param file, and the right appears in neither list.
					if (menuKey != null) {
						// isLoaded decides the side: loaded rights go to the active list and all
						// others to the available list. Each right lands in at most one list.
						if (daClass.isLoaded()) {
							visibleRights.addData(new DataVoid(menuKey));
						} else {
							invisibleRights.addData(new DataVoid(menuKey));
						}
					}
				}
			}
		}
		// Both list models are rebuilt from scratch on every call, so the lists always reflect the
		// current isLoaded flags and never a partial edit.
		user_group_rights_page().available_columns().setModel(invisibleRights);
		user_group_rights_page().available_columns().update();
		user_group_rights_page().actual_columns().setModel(visibleRights);
		user_group_rights_page().actual_columns().update();
	}

	/**
	 * Baut den Schlüssel "Klassenname||Parameterdatei".
	 * 
	 * @param className
	 * @param paramFile
	 * @return der kombinierte Schlüssel
	 */
	private static String buildCombindedModulString(String className,
			String paramFile) {
		// Example: class "A" with param file "b.xml" gives "A||b.xml". A null param file becomes
		// the text "null".
		return className + "||" + paramFile;
	}

	/**
	 * Ein Creator um das Modull zu erzeugen.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			// create() hands over the config given here. A Creator built with the no-argument
			// constructor passes null to the module, and the module's constructor stores that null
			// as its page config.
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		public Creator() {
		}

		/**
		 * Liefert den Namen des Modules, welches erzeugt werden soll.
		 */
		public String getName() {
			return obnonix.wizards.pages.ModulWizardPageUserGroupRightsAdministration.class
					.getName();
		}

		/**
		 * Liefert den Parameter für den Modulnamen.
		 */
		public String getParamId() {
			return id;
		}

		/**
		 * Erzeugt das Modul mit dem gegebenen Identifizierungsschlüssel.
		 */
		public IModul[] create(String id) {
			// Always exactly one module per call. The id argument, not the stored id, becomes the
			// module id.
			return new IModul[] { new ModulWizardPageUserGroupRightsAdministration(
					id, m_pageConfig) };
		}
	}
}
