/*
 * Shows one user group's access filter as a tree on a wizard page, lets the user edit it, and
 * stores it on the group when the wizard finishes. showPage picks the group given by the
 * selection's "sel_group" value and loads that group's access model into the tree. Selecting a
 * tree node calls makeTheView, which records the node and its kind and shows a copy of it in the
 * compose or operator editor. edit, createCompose and createOperator open the editor; apply writes
 * the editor's model into the tree, while abort drops it and restores the state saved before a
 * creation. delete removes the selected nodes, and finishWizard saves the model on the group and
 * may restart the application.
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
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemPos;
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
import obnonix.selection.ISelectionFilterMapping;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageUserGroupAccessAdministration extends
		ModulWizardPageUserGroupAccessAdministrationBase {
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageUserGroupAccessAdministration.class);
	private IDataWizardPageConfig m_pageConfig = null;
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
	 * Kind of node now shown in the editor: TYPE_ROOT is the top access selection, TYPE_COMPOSE
	 * and TYPE_OPERATOR are filter nodes, and TYPE_NONE means nothing editable is selected.
	 */
	private static final int TYPE_NONE = 0;
	private static final int TYPE_ROOT = 1;
	private static final int TYPE_COMPOSE = 2;
	private static final int TYPE_OPERATOR = 3;
	/**
	 * True between createCompose/createOperator and the following apply or abort, while the editor
	 * holds a node that is not yet in the tree.
	 */
	private boolean m_isNew = false;
	private int m_currentType = TYPE_NONE;
	private IData m_currentFilter = null;
	/**
	 * Type and filter selected before a creation started; apply uses them as the parent for the
	 * new node, and abort puts them back.
	 */
	private int m_currentTypeOld = TYPE_NONE;;
	private IData m_currentFilterOld = null;
	/**
	 * Groups keyed by storage id, rebuilt on every showPage; if two groups share an id, the later
	 * one replaces the earlier.
	 */
	HashMap<Long, DataTableUserGroup> m_groupMapping = null;
	DataTableUserGroup m_curGroup = null;
	HashMap<String, ISelectionFilterMapping> m_masterIdentification = null;
	HashMap<String, ISelectionFilterMapping> m_identification = null;
	/**
	 * Access model of the selected group; the tree shows it and every edit changes it until
	 * finishWizard stores it.
	 */
	DataMeasTagSelection m_model = null;

	ModulWizardPageUserGroupAccessAdministration(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Diese Methode wird von der Wizard-Logik aufgerufen und Ã¼bergibt die
	 * vorhandene Selection
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		m_curGroup = null;
		// When the selection has no "sel_group" entry, a fresh DataLong is used so the lookup
		// below still has a key.
		DataLong selGroup = (DataLong) m_mainSelect.getData("sel_group");
		if (selGroup == null) {
			selGroup = new DataLong("sel_group");
		}
		m_groupMapping = new HashMap<Long, DataTableUserGroup>();
		Object[] groupArr = SingletonIUserMngr.getUserGroups().toArray();
		for (int i = 0; i < groupArr.length; i++) {
			DataTableUserGroup group = (DataTableUserGroup) groupArr[i];
			m_groupMapping.put(group.storage_id(), group);
		}
		// The group whose storage id equals the selected value; its access model then becomes the
		// tree's model.
		m_curGroup = m_groupMapping.get(selGroup.getValue());

		m_model = m_curGroup.access();
		user_group_access_page().tree().setModel(m_model);
		user_group_access_page().tree().update();
	}

	/**
	 * Liefert <b>true</b> wenn der Wizard weitergehen kann, sonst <b>false</b>
	 */
	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Liefert null wenn der Wizard selbst bei Next-Button reagieren soll. In
	 * anderen Faellen wird die Selection zur naechsten Seite geliefert
	 */
	public DataNodeSetKey nextPage() {
		// Next, previous and abort all hand back the unchanged selection instead of null, so the
		// wizard uses it for the following step.
		DataNodeSetKey ret = null;
		hidePage();
		ret = m_mainSelect;
		return ret;
	}

	/**
	 * Liefert <b>true</b> wenn der Wizard zurueckgehen kann, sonst <b>false</b>
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * Liefert null wenn der Wizard selbst bei Previous-Button reagieren soll.
	 * In anderen Faellen wird die Selection zur vorherigen Seite geliefert
	 */
	public DataNodeSetKey previousPage() {
		DataNodeSetKey ret = null;
		hidePage();
		ret = m_mainSelect;
		return ret;
	}

	/**
	 * Liefert <b>true</b> wenn der Wizard beendet werden kann, sonst
	 * <b>false</b>
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * Speichert die Zugriffsrechte der Gruppe und bietet bei der aktuellen
	 * Gruppe einen Neustart an.
	 */
	public DataNodeSetKey finishWizard() {
		DataNodeSetKey ret = null;

		// The multi flag is set before the model goes back into the group and the group is stored.
		m_model.setIs_multi(true);
		m_curGroup.setAccess(m_model);
		SingletonIUserMngr.storeUserGroup(m_curGroup);

		// Groups are compared by name, so a restart is offered only when the user changed the
		// group they are logged in with.
		if (m_curGroup.name().equals(SingletonIUserMngr.currentGroup().name())) {
			DataVoid v = new DataVoid("wizard.wantToRestart");
			// The question text and title are the label and tooltip of the DataVoid with key
			// "wizard.wantToRestart".
			if (SingletonIDialogManager.showYesNo(v.label(), v.tooltip())) {
				// Alle Transactions beenden
				SingletonIDataBaseControl.closeAllTransactions(true);

				// Open transactions are closed before the restart so that no work is left pending.
				ExitManager.restart();
			}
		}

		hidePage();
		ret = m_mainSelect;
		return ret;
	}

	/**
	 * Liefert <b>true</b> wenn das FinishCommand ausgefuehrt werden soll,
	 * sonst <b>false</b>
	 */
	public boolean refreshAfterFinish() {
		return false;
	}

	/**
	 * Liefert <b>true</b> wenn der Wizard abgebrochen werden kann, sonst
	 * <b>false</b>
	 */
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * Bricht den Wizard ab und liefert die vorhandene Selection.
	 */
	public DataNodeSetKey abortWizard() {
		DataNodeSetKey ret = null;
		hidePage();
		ret = m_mainSelect;
		return ret;
	}

	/**
	 * Called by every step that leaves the page; it does nothing here.
	 */
	private void hidePage() {

	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Setzt die ClickCommands, die gefeuert werden muessen um die Buttons am
	 * Rand des Wizards auszuloesen
	 * 
	 * @param cmdFinishClick
	 *            CMD fuer click auf finish
	 * @param cmdAbortClick
	 *            CMD fuer click auf abort
	 * @param cmdNextClick
	 *            CMD fuer click auf next
	 * @param cmdPreviousClick
	 *            CMD fuer click auf previous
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
	 * Setzt die AllowedCommands, die gefeuert werden muessen um die Buttons am
	 * Rand des Wizards je nach Status freizuschalten oder zu sperren
	 * 
	 * @param cmdFinishAllowed
	 *            CMD fuer allowed von finish
	 * @param cmdAbortAllowed
	 *            CMD fuer allowed von abort
	 * @param cmdNextAllowed
	 *            CMD fuer allowed von next
	 * @param cmdPreviousAllowed
	 *            CMD fuer allowed von previous
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Erlaubt dem Wizard diese Liste zu fuellen.
	 * 
	 * @param logList
	 *            Liste an LogMessage-Elementen
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Liefert die vom Wizard gefuellte Liste an LogMessage-Elementen
	 * 
	 * @return Liste an LogMessage-Elementen
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * Speichert die uebergebenen Daten in der DB fuer den Benutzer.
	 * 
	 * @param data
	 *            das Daten-Element
	 */
	private void saveUserConfig(IData data) {
		// Settings are stored under category "wizard" and a key built from the page's class name
		// and title; for class "X" and title "Y" the key is "X_Y". loadUserConfig builds the same
		// key, so it reads back what this method saved.
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	/**
	 * Laedt den zugehoerigen VI (Daten-Element) aus der DB fuer den Benutzer.
	 * 
	 * @param key
	 *            Name des VI, der geladen werden muss
	 * @return geladener VI
	 */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig
				.class_name()
				+ "_" + m_pageConfig.title(), key);
	}

	/**
	 * Schaltet den "Finish"-Button am Rand des Wizards frei oder sperrt ihn.
	 * 
	 * @param allowed
	 *            Status des Buttons (freigeschaltet ja/nein)
	 * @param forced
	 *            erzwingen
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		// These setters change the command objects passed to setAllowedCmds, so that method must
		// have run first; each call then dispatches the command through the command server.
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	/**
	 * Schaltet den "Abort"-Button am Rand des Wizards frei oder sperrt ihn.
	 * 
	 * @param allowed
	 *            Status des Buttons (freigeschaltet ja/nein)
	 * @param forced
	 *            erzwingen
	 */
	private void setAbortAllowed(boolean allowed, boolean forced) {
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	/**
	 * Schaltet den "Next"-Button am Rand des Wizards frei oder sperrt ihn.
	 * 
	 * @param allowed
	 *            Status des Buttons (freigeschaltet ja/nein)
	 * @param forced
	 *            erzwingen
	 */
	private void setNextAllowed(boolean allowed, boolean forced) {
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	/**
	 * Schaltet den "Previous"-Button am Rand des Wizards frei oder sperrt ihn.
	 * 
	 * @param allowed
	 *            Status des Buttons (freigeschaltet ja/nein)
	 * @param forced
	 *            erzwingen
	 */
	private void setPreviousAllowed(boolean allowed, boolean forced) {
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {
		// The first element of the selection decides what the editor shows: a filter wrapper is
		// unwrapped to its inner compose or operator, the access model itself selects the root,
		// and anything else, including an empty selection, clears the editor. The result is always
		// true.
		boolean result = true;
		if (cmd.selection() != null && cmd.selection().size() > 0
				&& cmd.selection().getData(0) instanceof DataSQLFilterWrapper) {
			DataSQLFilterWrapper wrappi = (DataSQLFilterWrapper) cmd
					.selection().getData(0);
			makeTheView(wrappi.inner());
		} else if (cmd.selection() != null && cmd.selection().size() > 0
				&& cmd.selection().getData(0) instanceof DataMeasTagSelection) {
			makeTheView(cmd.selection().getData(0));
		} else {
			makeTheView(null);
		}
		return result;

	}

	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Expansion and selection are captured before the model changes and restored after the
		// tree is updated, so the user sees the same nodes afterwards.
		DataTreeSelection treeExpand = user_group_access_page().tree()
				.getTreeExpand();
		DataTreeSelection treeSelection = user_group_access_page().tree()
				.getTreeSelection();
		if (m_currentType == TYPE_COMPOSE) {
			DataSQLFilterCompose comp = (DataSQLFilterCompose) user_group_access_page()
					.user_group_access_page_compose().getModel();
			// A new node goes under the selection saved by createCompose/createOperator. Under the
			// root it replaces the model's top filter at position 0; under a compose it is
			// appended, so with two existing children it lands at position 2.
			if (m_isNew) {
				int pos = 0;
				if (m_currentTypeOld == TYPE_ROOT) {
					m_model.setFilter(new DataSQLFilterWrapper("", comp));
				} else {
					((DataSQLFilterCompose) m_currentFilterOld).children()
							.addData(new DataSQLFilterWrapper("", comp));
					pos = ((DataSQLFilterCompose) m_currentFilterOld)
							.children().size() - 1;
				}
				// Adds the new node's position to each selected path, so the selection moves onto
				// the node just added.
				treeSelection = expandTreeSelction(treeSelection, pos);
				// The editor's own model object becomes the tree node, and the saved previous
				// state is cleared because the creation is complete.
				m_currentFilter = comp;
				m_currentFilterOld = null;
				m_currentTypeOld = TYPE_NONE;
				m_isNew = false;
			} else {
				((DataSQLFilterCompose) m_currentFilter).setType(comp.type());
			}
		} else if (m_currentType == TYPE_OPERATOR) {
			DataSQLFilterOperator oper = (DataSQLFilterOperator) user_group_access_page()
					.user_group_access_page_operator().getModel();
			if (m_isNew) {
				int pos = 0;
				if (m_currentTypeOld == TYPE_ROOT) {
					m_model.setFilter(new DataSQLFilterWrapper("", oper));
				} else {
					((DataSQLFilterCompose) m_currentFilterOld).children()
							.addData(new DataSQLFilterWrapper("", oper));
					pos = ((DataSQLFilterCompose) m_currentFilterOld)
							.children().size() - 1;
				}
				treeSelection = expandTreeSelction(treeSelection, pos);
				m_currentFilter = oper;
				m_currentFilterOld = null;
				m_currentTypeOld = TYPE_NONE;
				m_isNew = false;
			} else {
				// The editor works on a copy, so operator, left and right are copied into the node
				// in the tree; only then does the tree change.
				DataSQLFilterOperator curOper = (DataSQLFilterOperator) m_currentFilter;
				curOper.setOperator(oper.operator());
				curOper.setLeft(oper.left());
				curOper.setRight(oper.right());
			}
		}
		user_group_access_page().tree().setModel(m_model);
		user_group_access_page().tree().update();
		user_group_access_page().tree().setTreeExpand(treeExpand);
		user_group_access_page().tree().setTreeSelection(treeSelection);
		enableEdit(false);
		return result;
	}

	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		boolean result = true;
		// A pending creation is undone by restoring the previous type and filter; the new node was
		// never put into the tree.
		if (m_isNew) {
			m_isNew = false;
			m_currentType = m_currentTypeOld;
			m_currentTypeOld = TYPE_NONE;
			m_currentFilter = m_currentFilterOld;
			m_currentFilterOld = null;
		}
		enableEdit(false);
		// The editor is refilled from the tree, which discards any unapplied changes; the root
		// needs m_model because m_currentFilter is null for it.
		if (m_currentType == TYPE_ROOT) {
			makeTheView(m_model);
		} else {
			makeTheView(m_currentFilter);
		}
		return result;
	}

	@Override
	public boolean edit(IUser user, CmdAktion cmd) {
		boolean result = true;
		enableEdit(true);
		return result;
	}

	@Override
	public boolean delete(IUser user, CmdAktion cmd) {
		boolean result = true;
		DataTreeSelection expand = user_group_access_page().tree()
				.getTreeExpand();
		DataTreeSelection selection = user_group_access_page().tree()
				.getTreeSelection();
		// Every selected path is resolved to its node and parent in a first pass, before anything
		// is removed, so a removal cannot shift the positions used to resolve the other paths.
		Object[] selArr = (selection).selections().toArray();
		DataSQLFilterWrapper[] filters = new DataSQLFilterWrapper[selArr.length];
		DataSQLFilterWrapper[] parentFilters = new DataSQLFilterWrapper[selArr.length];
		for (int i = 0; i < selArr.length; i++) {
			IDataList sel = (IDataList) selArr[i];
			Object[] pathArr = sel.toArray();
			DataSQLFilterWrapper filter = null;
			DataSQLFilterWrapper parentFilter = null;
			// Pfad der Selektion bis zum gewaehlten Filter verfolgen
			for (int j = 0; j < pathArr.length; j++) {
				// Root items are skipped. The first position item always stands for the model's
				// top filter, whatever its value; each later one picks a child of the current node
				// by position, and only when that node is a compose.
				if (pathArr[j] instanceof DataTreeSelectionItemRoot) {
				} else if (pathArr[j] instanceof DataTreeSelectionItemPos) {
					if (filter == null) {
						filter = m_model.filter();
					} else {
						DataTreeSelectionItemPos posItem = (DataTreeSelectionItemPos) pathArr[j];
						if (filter.inner() instanceof DataSQLFilterCompose) {
							DataSQLFilterCompose comp = (DataSQLFilterCompose) filter
									.inner();
							parentFilter = filter;
							filter = (DataSQLFilterWrapper) comp.children()
									.getData(posItem.pos_value());
						}
					}
				}
			}
			filters[i] = filter;
			parentFilters[i] = parentFilter;
		}
		for (int i = 0; i < selArr.length; i++) {
			DataSQLFilterWrapper filter = filters[i];
			DataSQLFilterWrapper parentFilter = parentFilters[i];
			// A node with no parent is the top filter, so the whole filter is replaced by an empty
			// wrapper; otherwise the node is taken out of its parent's child list.
			if (parentFilter == null) {
				m_model.setFilter(new DataSQLFilterWrapper(""));
			} else {
				DataSQLFilterCompose parentComp = (DataSQLFilterCompose) parentFilter
						.inner();
				((DataNodeList) parentComp.children()).get().remove(filter);
			}
			// The tree is refreshed after each removal, with the expansion and selection captured
			// before the first one.
			user_group_access_page().tree().setModel(m_model);
			user_group_access_page().tree().update();
			user_group_access_page().tree().setTreeExpand(expand);
			user_group_access_page().tree().setTreeSelection(selection);
		}
		return result;
	}

	@Override
	public boolean createCompose(IUser user, CmdAktion cmd) {
		boolean result = true;
		// Creation is allowed only under a compose node, or under the root while it has no filter
		// yet; in any other state the call does nothing and still returns true.
		if (m_currentType == TYPE_COMPOSE
				|| (m_currentType == TYPE_ROOT && (m_model.filter() == null || m_model
						.filter().inner() == null))) {
			m_isNew = true;
			// The current state is saved so apply can attach the new node to it and abort can
			// return to it.
			m_currentFilterOld = m_currentFilter;
			m_currentTypeOld = m_currentType;
			m_currentType = TYPE_COMPOSE;
			// makeTheView also sets m_currentType from the new object, and enableEdit(true) then
			// opens its editor.
			makeTheView(new DataSQLFilterCompose(""));
			enableEdit(true);
		}
		return result;
	}

	@Override
	public boolean createOperator(IUser user, CmdAktion cmd) {
		boolean result = true;
		if (m_currentType == TYPE_COMPOSE
				|| (m_currentType == TYPE_ROOT && (m_model.filter() == null || m_model
						.filter().inner() == null))) {
			m_isNew = true;
			m_currentFilterOld = m_currentFilter;
			m_currentTypeOld = m_currentType;
			// makeTheView below replaces this type with TYPE_OPERATOR, because it sets the type
			// from the class of the object it is given.
			m_currentType = TYPE_COMPOSE;
			makeTheView(new DataSQLFilterOperator(""));
			enableEdit(true);
		}
		return result;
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
		// Binds each button and the tree's selection event to a command that carries this module
		// and a handler id inherited from the base class.
		user_group_access_page().apply().setModel(
				new CmdAktion("wizard.apply", this, cmd_apply));
		user_group_access_page().abort().setModel(
				new CmdAktion("wizard.abort", this, cmd_abort));
		user_group_access_page().edit().setModel(
				new CmdAktion("wizard.edit", this, cmd_edit));
		user_group_access_page().toolBar().deleteButton()
				.setModel(new CmdAktion("selection.delete", this, cmd_delete));
		user_group_access_page().toolBar().createComposeButton().setModel(
				new CmdAktion("selection.createCompose", this, cmd_createCompose));
		user_group_access_page()
				.toolBar()
				.createOperatorButton()
				.setModel(
						new CmdAktion("selection.createOperator", this,
								cmd_createOperator));
		user_group_access_page().tree().setCmdTreeSelect(
				new CmdSelection("wizard.treeSelect", this, cmd_treeSelect));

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
		// Handles any command the page does not know: it logs the command's class as unknown and
		// returns false.
		boolean result = false;
		try {
			{
				boolean error_flag = true;

				if (error_flag) {
					logger.error("CMD: " + cmd.getClass()
							+ " ist dem Modul nicht bekannt");
				}
			}
		} catch (Throwable e) {
		}
		return result;
	}

	/**
	 * Both editors are hidden first, so at most the one matching the node's kind is shown again.
	 * The editor gets a copy of the node, so editing does not touch the tree until apply.
	 */
	private void makeTheView(IData filter) {
		user_group_access_page().user_group_access_page_compose().showView(
				false);
		user_group_access_page().user_group_access_page_operator()
				.showView(false);
		if (filter instanceof DataMeasTagSelection) {
			m_currentType = TYPE_ROOT;
			m_currentFilter = null;
		} else if (filter instanceof DataSQLFilterCompose) {
			m_currentType = TYPE_COMPOSE;
			user_group_access_page().user_group_access_page_compose()
					.showView(true);
			m_currentFilter = filter;
			user_group_access_page().user_group_access_page_compose()
					.setModel(Utils.copyIData(m_currentFilter));
		} else if (filter instanceof DataSQLFilterOperator) {
			m_currentType = TYPE_OPERATOR;
			user_group_access_page().user_group_access_page_operator()
					.showView(true);
			m_currentFilter = filter;
			user_group_access_page().user_group_access_page_operator()
					.setModel(Utils.copyIData(m_currentFilter));
		} else {
			m_currentType = TYPE_NONE;
			m_currentFilter = null;
		}
		// Every new view starts in read mode; callers that need editing call enableEdit(true)
		// afterwards.
		enableEdit(false);
	}

	private void enableEdit(boolean enable) {
		// Sets the buttons for the current state. For compose or operator nodes, edit and delete
		// are usable only outside edit mode and apply/abort only inside it, while the create
		// buttons also need a compose. At an empty root only the create buttons are enabled, and
		// in any other state everything is off.
		if (m_currentType == TYPE_COMPOSE) {
			user_group_access_page().user_group_access_page_compose()
					.enableView(enable);
		} else if (m_currentType == TYPE_OPERATOR) {
			user_group_access_page().user_group_access_page_operator()
					.enableView(enable);
		}
		if (m_currentType == TYPE_COMPOSE || m_currentType == TYPE_OPERATOR) {
			user_group_access_page().edit().showView(!enable);
			user_group_access_page().toolBar().createComposeButton()
					.enableView(!enable && m_currentType == TYPE_COMPOSE);
			user_group_access_page()
					.toolBar()
					.createOperatorButton()
					.enableView(!enable && m_currentType == TYPE_COMPOSE);
			user_group_access_page().toolBar().deleteButton()
					.enableView(!enable);
			user_group_access_page().abort().showView(enable);
			user_group_access_page().apply().showView(enable);
		} else if (m_currentType == TYPE_ROOT
				&& (m_model.filter() == null || m_model.filter().inner() == null)) {
			user_group_access_page().edit().showView(false);
			user_group_access_page().abort().showView(false);
			user_group_access_page().apply().showView(false);
			user_group_access_page().toolBar().createComposeButton()
					.enableView(true);
			user_group_access_page().toolBar().createOperatorButton()
					.enableView(true);
			user_group_access_page().toolBar().deleteButton().enableView(false);
		} else {
			user_group_access_page().edit().showView(false);
			user_group_access_page().abort().showView(false);
			user_group_access_page().apply().showView(false);
			user_group_access_page().toolBar().createComposeButton()
					.enableView(false);
			user_group_access_page().toolBar().createOperatorButton()
					.enableView(false);
			user_group_access_page().toolBar().deleteButton()
					.enableView(false);
		}

	}

	/**
	 * Appends a position item with the given index to every selected path and returns the same
	 * object, which apply then sets back on the tree.
	 */
	private DataTreeSelection expandTreeSelction(DataTreeSelection selection,
			int pos) {
		Object[] selsArr = selection.selections().toArray();
		for (int i = 0; i < selsArr.length; i++) {
			IDataList sel = (IDataList) selsArr[i];
			DataTreeSelectionItemPos posItem = new DataTreeSelectionItemPos("");
			posItem.setPos_value(pos);
			sel.addData(posItem);
		}
		return selection;
	}

	/**
	 * Factory that the module framework uses to build this page from its page configuration.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		/**
		 * The configuration's key becomes the parameter id returned by getParamId.
		 */
		public Creator(IDataWizardPageConfig pageConfig) {
			m_pageConfig = pageConfig;
			id = pageConfig.key();
		}

		/**
		 * Leaves the configuration null and the id empty, so create then passes a null
		 * configuration to the page.
		 */
		public Creator() {
		}

		public String getName() {
			return ModulWizardPageUserGroupAccessAdministration.class.getName();
		}

		public String getParamId() {
			return id;
		}

		/**
		 * Builds exactly one page, with the id given here and the stored configuration.
		 */
		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPageUserGroupAccessAdministration(
					id, m_pageConfig) };
		}
	}

}
