/*
 * Wizard page for managing user groups: the user browses a list of group names, then views,
 * creates, duplicates, edits or deletes a group in an editor beside the list. showPage loads the
 * editable groups and the names of hardcoded groups from the user manager and builds a flat list
 * model from them. Button and list events are bound as commands in start and routed to treeSelect,
 * create, edit, apply, abort, delete and duplicate. Each of these ends in setEditorModel, which
 * switches the editor form and the buttons and decides whether Finish and Next are allowed.
 * Storing the current user's own group sets a flag so that finishing the wizard can offer a
 * restart.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataPluginList;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.exit.ExitManager;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.models.ViewPanelModel;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserGroupAdministration extends
		ModulWizardPageUserGroupAdministrationBase {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageUserGroupAdministration.class);

	/**
	 * Page configuration passed to the constructor; its class name and title, joined by "_", form
	 * the key for saved user settings.
	 */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Selection set handed in by the wizard and returned unchanged by every navigation method,
	 * except that nextPage may add the selected group to it.
	 */
	private DataNodeSetKey m_mainSelect = null;
	private IWizardLogicMngr m_wizardLogic = null;
	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * The allowed-commands are set through setAllowedCmds; they must be present before showPage
	 * runs, because setEditorModel dispatches the Finish and Next ones on every call.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Editable groups, looked up by group name: list nodes are named after groups, and treeSelect
	 * and duplicate query this set by name.
	 */
	DataNodeSetKey m_groups = null;
	/**
	 * Group names whose delete button stays disabled in the read-only view.
	 */
	HashSet<String> m_hardcoded = null;
	/**
	 * True while the editor holds a group from create or duplicate; it decides whether a failed
	 * store reopens form_create or form_edit, and what abort restores.
	 */
	boolean m_isNew = false;
	/**
	 * Group last picked in the list; edit, delete, duplicate, abort and nextPage all work on it.
	 */
	DataTableUserGroup m_currentGroup = null;
	/**
	 * Set by apply when a stored group has the same name as the current user's group; finishWizard
	 * reads it.
	 */
	boolean m_betterRestart = false;

	/**
	 * ele must be an IDataWizardPageConfig, since the cast below throws ClassCastException for any
	 * other IDataList.
	 */
	ModulWizardPageUserGroupAdministration(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		// Model aufbauen
		m_groups = SingletonIUserMngr.getEditableGroups();
		// Loaded before any read-only form is shown, because setEditorModel("form_rdonly") checks
		// this set for the selected group.
		m_hardcoded = SingletonIUserMngr.getUserGroupsHardcoded();
		this.new_metainfo_page().metainfoList().setModel(buildTreeModel(m_groups));
		this.new_metainfo_page().metainfoList().update();

		// Starts with no group shown, so Finish and Next stay disallowed until the user selects a
		// group.
		setEditorModel(null, null);

		m_isNew = false;
		m_currentGroup = null;
		m_betterRestart = false;
	}

	@Override
	public boolean isNextPossible() {
		return true;
	}

	@Override
	public DataNodeSetKey nextPage() {
		this.new_metainfo_page().editor().showView(false);

		// The selected group's storage id goes on under "sel_group" only when a group was picked;
		// otherwise the selection set passes on unchanged.
		if (m_currentGroup != null) {
			m_mainSelect.addData(DataLong
					.create("sel_group", m_currentGroup.storage_id()));
		}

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

		// When a group of the current user was stored, the user is asked whether to restart. On
		// yes, all database transactions are closed before the restart; on no, the wizard finishes
		// normally.
		if (m_betterRestart == true) {
			DataVoid v = new DataVoid("wizard.wantToRestart");
			if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip()) == true) {
				SingletonIDataBaseControl.closeAllTransactions(true);
				ExitManager.restart();
			}
		}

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
		// This page never completes itself automatically; autoCompletePage only records the
		// selection set.
		return false;
	}

	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Click-Cmds an den Wizard übergeben
	 * 
	 * @param cmdFinishClick
	 * @param cmdAbortClick
	 * @param cmdNextClick
	 * @param cmdPreviousClick
	 */
	@Override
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
	 * Allowed-Cmds für den Wizard setzen
	 * 
	 * @param cmdFinishAllowed
	 * @param cmdAbortAllowed
	 * @param cmdNextAllowed
	 * @param cmdPreviousAllowed
	 */
	@Override
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Die Liste der Aktivitäten setzen
	 * 
	 * @param logList
	 */
	@Override
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Liste der Aktivitäten abrufen
	 * 
	 * @return
	 */
	@Override
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Die Benutzerkonfiguration für die aktuelle Seite abspeichern
	 * 
	 * @param data
	 */
	private void saveUserConfig(IData data) {
		// Abspeichern
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	/**
	 * Die Benutzerkonfiguration für die aktuelle Seite laden
	 * 
	 * @param key
	 * @return
	 */
	private IData loadUserConfig(String key) {
		// Uses the same "wizard" section and class-name/title key as saveUserConfig, so a page
		// with class "X" and title "Groups" reads back from "X_Groups".
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig
				.class_name()
				+ "_" + m_pageConfig.title(), key);

	}

	/**
	 * Finish erlauben / verbieten, wenn forced=true dann wird der Button auch
	 * gegraut (disabled)
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// The allowed and force flags are written onto the shared command object and then
		// dispatched through the command server, so they stay set on it until the next call.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Abort erlauben / verbieten, wenn forced=true dann wird der Button auch
	 * gegraut (disabled)
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * Next erlauben / verbieten, wenn forced=true dann wird der Button auch
	 * gegraut (disabled)
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * Previous erlauben / verbieten, wenn forced=true dann wird der Button auch
	 * gegraut (disabled)
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {
		boolean result = true;

		// Only the first selected item is used; a null item leaves the editor unchanged.
		IData selection = cmd.selection().getData(0);
		if (selection != null) {
			// The node key is the group name, because buildTreeModel names each node after its
			// group; an unknown key gives null and clears the editor.
			m_currentGroup  =  (DataTableUserGroup) m_groups.getData(selection.key());
			if (m_currentGroup != null) {
				setEditorModel("form_rdonly", m_currentGroup);
			} else {
				setEditorModel(null, null);
			}
		}

		return (result);
	}

	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result = true;

		// The editor model wraps the group being edited, which is a copy in edit, a new object in
		// create and a renamed clone in duplicate.
		ViewPanelModel data = (ViewPanelModel) this.new_metainfo_page().editor().getModel();
		if ((data != null) && (data.getInnerObj() != null) && (data.getInnerObj() instanceof DataTableUserGroup)) {
			DataTableUserGroup group = (DataTableUserGroup) data.getInnerObj();

			// A failed store keeps the editor open in its current form, so the user can correct
			// the entries and apply again.
			boolean res = SingletonIUserMngr.storeUserGroup(group);
			if (res == true) {
				
				if (group.name().equals(SingletonIUserMngr.currentGroup().name())) {
					m_betterRestart = true;
				}

				// After a successful store the groups are reloaded and the list rebuilt, then the
				// stored group is selected again through a path of the root item followed by a
				// label item holding its name.
				m_groups = SingletonIUserMngr.getEditableGroups();
				m_hardcoded = SingletonIUserMngr.getUserGroupsHardcoded();
				this.new_metainfo_page().metainfoList().setModel(buildTreeModel(m_groups));
				this.new_metainfo_page().metainfoList().update();

				DataTreeSelection selection = new DataTreeSelection("");
				DataNodeList path = new DataNodeList("");
				path.addData(new DataTreeSelectionItemRoot(""));
				DataTreeSelectionItemLabel nameSel = new DataTreeSelectionItemLabel(""); 
				nameSel.setLabel_value(group.name());
				path.addData(nameSel);
				
				selection.selections().addData(path);
				this.new_metainfo_page().metainfoList().setTreeSelection(selection);
			} else {
				// m_isNew is not reset here, so a new group that fails to store stays in create
				// mode.
				if (m_isNew) {
					setEditorModel("form_create", group);
				} else {
					setEditorModel("form_edit", group);
				}

			}

		}

		return (result);
	}

	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		boolean result = true;

		// A new group that was never stored is simply dropped from the view. An existing group
		// goes back to the read-only form of m_currentGroup, which edit left untouched by working
		// on a copy.
		if (m_isNew) {
			this.new_metainfo_page().metainfoList().setModel(buildTreeModel(m_groups));
			this.new_metainfo_page().metainfoList().update();

			setEditorModel(null, null);
		} else {
			setEditorModel("form_rdonly", m_currentGroup);
		}

		return (result);
	}

	@Override
	public boolean edit(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Edits go to a copy, so m_currentGroup keeps its stored values until apply succeeds and
		// abort can show the original again.
		setEditorModel("form_edit", (DataTableUserGroup) Utils.copyIData(m_currentGroup));
		m_isNew = false;
		return (result);
	}

	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Only a successful delete reloads the list and clears the editor; on failure the page
		// stays as it was.
		if (SingletonIUserMngr.deleteUserGroup(m_currentGroup) == true) {
			m_groups = SingletonIUserMngr.getEditableGroups();
			m_hardcoded = SingletonIUserMngr.getUserGroupsHardcoded();
			this.new_metainfo_page().metainfoList().setModel(buildTreeModel(m_groups));
			this.new_metainfo_page().metainfoList().update();

			setEditorModel(null, null);
		}

		return (result);
	}

	@Override
	public boolean create(IUser user, CmdAktion cmd) {
		boolean result = true;

		// A new group starts with a copy of the rights of the "guest" group, so editing them
		// leaves guest unchanged; this requires a "guest" entry in getUserGroups.
		this.new_metainfo_page().metainfoList().setModel(buildTreeModel(m_groups));
		this.new_metainfo_page().metainfoList().update();

		DataTableUserGroup newGroup = new DataTableUserGroup("");
		
		//Als Ersteingabe die Rechte der guest Gruppe laden
		DataTableUserGroup guestGroup = (DataTableUserGroup) SingletonIUserMngr.getUserGroups().getData("guest");
		newGroup.setRights((DataPluginList) Utils.copyIData(guestGroup.rights()));
		
		setEditorModel("form_create", newGroup);
		m_isNew = true;

		return (result);
	}

	@Override
	public boolean duplicate(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_currentGroup != null) {
			DataTableUserGroup clone = (DataTableUserGroup) Utils
					.copyIData(m_currentGroup);
			// The clone's storage id is set to 0 so that it does not keep the original group's id.
			clone.setStorage_id(0L);

			// Tries name_1, name_2 and so on until the name is missing from m_groups. For example,
			// "admin" with "admin_1" already present becomes "admin_2".
			int i = 1;
			String name = null;
			do {
				if (m_groups.getData(clone.name() + "_" + i) == null) {
					name = clone.name() + "_" + i;
				}
				i++;
			} while (name == null);

			clone.setName(name);
			setEditorModel("form_create", clone);
			m_isNew = true;
		}

		return (result);
	}

	/**
	 * Diese Methode wird aufgerufen wenn das Model initialisiert wird.
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Diese Methode wird aufgerufen wenn das Model beendet wird.
	 */
	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * Diese Methode wird aufgerufen wenn das Model gestartet wird. Man
	 * verknüpft die Operationen der Gui mit Commandos.
	 */
	@Override
	public void start() {
		// Binds each editor and toolbar button, and the list selection, to a command whose handler
		// id comes from the base class, such as cmd_apply. The hidden root means only the group
		// nodes show in the list.
		super.start();

		this.new_metainfo_page().abort().setModel(
				new CmdAktion("wizard.abort", this, this.cmd_abort));

		this.new_metainfo_page().apply().setModel(
				new CmdAktion("wizard.apply", this, this.cmd_apply));

		this.new_metainfo_page().edit().setModel(
				new CmdAktion("wizard.edit", this, this.cmd_edit));

		this.new_metainfo_page().toolBar().createButton().setModel(
				new CmdAktion("user_group.create", this, this.cmd_create));

		this.new_metainfo_page().toolBar().deleteButton().setModel(
				new CmdAktion("user_group.delete", this, this.cmd_delete));

		this.new_metainfo_page().toolBar().duplicateButton().setModel(
				new CmdAktion("user_group.duplicate", this,
						this.cmd_duplicate));

		this.new_metainfo_page().metainfoList().setCmdTreeSelect(
				new CmdSelection("", this, this.cmd_treeSelect));

		this.new_metainfo_page().metainfoList().setRootVisible(DataBoolean.create(false));
	}

	/**
	 * Diese Methode wird aufgerufen wenn das Model gestoppt wird.
	 */
	@Override
	public void stop() {
		super.stop();
	}

	/**
	 * Diese Methode wird herangezogen wenn das Model annähernd zyklisch
	 * ausgeführt wird.
	 */
	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Unbehandelte CMDs laufen in diese Methode.
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		// Any command without its own handler is logged as an error with its class and reported as
		// not handled by returning false.
		boolean result = false;
		try {
			@SuppressWarnings("unused")
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) {
		}
		return (result);
	}

	/**
	 * Builds a flat list with one node per group, named and labelled with the group name and given
	 * the group icon, in the order of groups.toArray; every element must be a DataTableUserGroup.
	 */
	private DataNodeList buildTreeModel(DataNodeSetKey groups) {
		DataNodeList model = new DataNodeList("user_group.groups");

		Object objs[] = groups.toArray();
		for (int i = 0; i < objs.length; i++) {
			DataTableUserGroup group = (DataTableUserGroup) objs[i];

			DataNodeList item = new DataNodeList(group.name());
			item.setCalcLabel(group.name());
			item.setIcon("user_group.group");

			model.addData(item);
		}

		return model;
	}

	/**
	 * Sets the editor theme to type, or a null theme, and then applies one of three modes. With
	 * null the editor is hidden, only Create is enabled, and Finish and Next are disallowed. With
	 * form_rdonly the Edit button shows, Delete is enabled unless the name is hardcoded, and
	 * Finish and Next are allowed. With form_edit or form_create, Apply and Abort show, the
	 * toolbar is disabled, and Finish and Next are blocked until apply or abort. Any other type
	 * only sets the theme and the model.
	 */
	private void setEditorModel(String type, DataTableUserGroup group) {
		this.new_metainfo_page().editor().setTheme(DataString.create("theme", type));
		this.new_metainfo_page().editor().setModel(group);

		if (type == null) {
			this.new_metainfo_page().editor().showView(false);
			this.new_metainfo_page().abort().showView(false);
			this.new_metainfo_page().edit().showView(false);
			this.new_metainfo_page().apply().showView(false);

			this.new_metainfo_page().toolBar().createButton().enableView(true);
			this.new_metainfo_page().toolBar().deleteButton().enableView(false);
			this.new_metainfo_page().toolBar().duplicateButton().enableView(false);

			setFinishAllowed(false, false);
			setNextAllowed(false, false);
		} else if (type.equals("form_rdonly")) {
			this.new_metainfo_page().editor().showView(true);
			this.new_metainfo_page().abort().showView(false);
			this.new_metainfo_page().edit().showView(true);
			this.new_metainfo_page().apply().showView(false);


			this.new_metainfo_page().toolBar().createButton().enableView(true);
			this.new_metainfo_page().toolBar().deleteButton().enableView(!m_hardcoded.contains(group.name()));
			this.new_metainfo_page().toolBar().duplicateButton().enableView(true);

			setFinishAllowed(true, false);
			setNextAllowed(true, false);
		} else if (type.equals("form_edit") || type.equals("form_create")) {
			this.new_metainfo_page().editor().showView(true);
			this.new_metainfo_page().abort().showView(true);
			this.new_metainfo_page().edit().showView(false);
			this.new_metainfo_page().apply().showView(true);


			this.new_metainfo_page().toolBar().createButton().enableView(false);
			this.new_metainfo_page().toolBar().deleteButton().enableView(false);
			this.new_metainfo_page().toolBar().duplicateButton().enableView(false);

			setFinishAllowed(false, false);
			setNextAllowed(false, false);
		}

	}

	/**
	 * Factory that builds this page: getParamId returns the key of the page config, and create
	 * uses its argument as the page id together with the stored config.
	 */
	public static class Creator implements IModulCreator {

		@SuppressWarnings("unused")
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}

		public Creator() {
		}

		@Override
		public String getName() {
			return ModulWizardPageUserGroupAdministration.class.getName();
		}

		@Override
		public String getParamId() {
			return id;
		}

		@Override
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageUserGroupAdministration(
					id, m_pageConfig) };
		}
	}

}
