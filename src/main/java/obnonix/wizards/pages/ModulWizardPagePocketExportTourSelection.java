/*
 * Runs a wizard page where the user picks tours to export by moving them between two trees: the
 * left tree holds available tours and the right tree holds chosen ones. showPage loads every tour
 * name into the left list and empties the right list. Selection, move and double-click handlers
 * shift names between the two DataNodeList models, then rebuild both trees through
 * buildTreeFromSelection, which asks the content loader for a tree filtered to the listed names.
 * nextPage turns the right list into an IN filter on the main key. start must run before showPage,
 * because it creates the sets and the tour filter, and setAllowedCmds must run before any change
 * to the Next state.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.content.SingletonIContentLoader;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataSQLFilterInArray;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.HashSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPagePocketExportTourSelection extends
		ModulWizardPagePocketExportTourSelectionBase {

	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPagePocketExportTourSelection.class);

	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * The wizard's main key, taken in showPage or autoCompletePage; nextPage extends it, and every
	 * navigation method returns it.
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
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Tour names under the nodes last selected in the left tree, filled by selectLeft and read by
	 * moveRight; m_selectionRight is the same for the right tree and moveLeft.
	 */
	private HashSet<String> m_selectionLeft = null;
	private HashSet<String> m_selectionRight = null;

	/**
	 * Names from the latest showPage load; the set is cleared on each call, so earlier loads leave
	 * nothing behind.
	 */
	private HashSet<String> m_allTourNames = null;

	/**
	 * Flat lists of DataString entries whose values are tour names; the right list decides whether
	 * Next is allowed and becomes the export filter in nextPage.
	 */
	private DataNodeList m_rightTreeModel = null;
	private DataNodeList m_leftTreeModel = null;

	/**
	 * Root filter config loaded in start and passed to the content loader each time a tree is
	 * built.
	 */
	private DataFilterRootConfig m_tourFilter;

	private CmdAktion m_cmdMoveLeft = null;
	private CmdAktion m_cmdMoveRight = null;
	private CmdSelection m_cmdSelectLeft = null;
	private CmdSelection m_cmdSelectRight = null;
	private CmdSingleTreeSelection m_cmdDblLeft = null;
	private CmdSingleTreeSelection m_cmdDblRight = null;

	/**
	 * Factory that hands the page config captured at construction to each new page; the
	 * no-argument constructor leaves the config null and the id empty.
	 */
	public static class Creator implements IModulCreator {
		static Logger logger = LoggerMngr.getLogger(Creator.class);

		IDataWizardPageConfig m_pageConfig = null;
		String id = ""; //$NON-NLS-1$

		public Creator(IDataWizardPageConfig pageConfig) {
			super();
			m_pageConfig = pageConfig;
			this.id = pageConfig.key();
		}

		public Creator() {
		}

		public String getName() {
			return ModulWizardPagePocketExportTourSelection.class.getName();
		}

		public String getParamId() {
			return this.id;
		}

		public IModul[] create(String id) {
			return new IModul[] { new ModulWizardPagePocketExportTourSelection(
					id, m_pageConfig) };
		}
	}

	/**
	 * ele is cast to IDataWizardPageConfig, so a list of any other type throws ClassCastException
	 * here.
	 */
	ModulWizardPagePocketExportTourSelection(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Each call rebuilds both sides from scratch, so choices from an earlier visit are discarded:
	 * every tour goes to the left and the right list starts empty.
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		m_allTourNames.clear();

		// Metainfo for type "tour" is queried with a selection keyed "leftTree"; the "name" field
		// of each result becomes one left entry.
		IDataList metas = SingletonIDataBaseHelper.getMetainfo(new DataMeasTagSelection("leftTree"),"tour");

		Object[] metasArr = metas.toArray();

		m_leftTreeModel = new DataNodeList("");

		for (int i = 0; i < metasArr.length; i++) {
			IDataMetaInfo info = (IDataMetaInfo) metasArr[i];
			String name = info.getData("name").value();

			m_allTourNames.add(name);

			// Entries get an empty key; the move handlers compare their value, the tour name,
			// against the selection sets.
			m_leftTreeModel.addData(DataString.create("", name));
		}

		left_right_selection_page().leftTree().setModel(
				buildTreeFromSelection("left", m_leftTreeModel));
		left_right_selection_page().leftTree().update();

		m_rightTreeModel = new DataNodeList("");

		left_right_selection_page().rightTree().setModel(
				buildTreeFromSelection("right", m_rightTreeModel));
		left_right_selection_page().rightTree().update();

		// The right list was just recreated empty, so this disables Next until a tour is moved
		// right.
		setNextAllowed(m_rightTreeModel.size() > 0, false);
	}

	public boolean isNextPossible() {
		return true;
	}

	/**
	 * Example: with right entries "A" and "B" this builds tour.name IN (A, B), wraps it in a
	 * selection keyed "export.selection" and adds it to the main key; m_mainSelect must already be
	 * set by showPage or autoCompletePage.
	 */
	public DataNodeSetKey nextPage() {
		// put the selected tours as filter into the main key

		DataSQLFilterInArray inArr = new DataSQLFilterInArray("");

		inArr.setOperand(DataSQLExprFactory.CreateField("tour","name"));
		inArr.setArray(m_rightTreeModel);

		DataMeasTagSelection rightMTSel = new DataMeasTagSelection("export.selection",
				new DataSQLFilterWrapper("", inArr ),"tour");

		m_mainSelect.addData(rightMTSel);

		// Both trees are emptied before the wizard moves on.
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

	/**
	 * Only the tree widgets lose their models; the left and right lists keep their entries until
	 * the next showPage.
	 */
	private void hidePage() {
		left_right_selection_page().leftTree().setModel(null);
		left_right_selection_page().leftTree().update();

		left_right_selection_page().rightTree().setModel(null);
		left_right_selection_page().rightTree().update();
	}

	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		return false;
	}

	public void autoCompletePage(DataNodeSetKey mainSelect) {
		// keep the main key so it can be used in nextPage

		m_mainSelect = mainSelect;

	}

	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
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

	/**
	 * The user config is stored in section "wizard" under the key class_name + "_" + title;
	 * loadUserConfig builds the same key, so both reach the same entry.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name()
				+ "_" + m_pageConfig.title(), data); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name()
				+ "_" + m_pageConfig.title(), key); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Each of these helpers sets the flags on the shared command object and dispatches it through
	 * the command server; the object comes from setAllowedCmds.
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

	/**
	 * Splits the right list: tours whose names are in m_selectionRight move to the end of the left
	 * list, and the rest stay on the right in their old order. Example: right [A, B, C] with
	 * selection {B} gives right [A, C], and B is appended to the left list.
	 */
	@Override
	public boolean moveLeft(IUser user, CmdAktion cmd) {
		boolean result = true;

		// alle selektierten auf der rechten Seite in linke speichern

		Object[] rightToursArr = m_rightTreeModel.toArray();

		// The items are read into the array before the list is emptied, then each one is added
		// back to exactly one of the two lists.
		m_rightTreeModel.resetData();

		for (int i = 0; i < rightToursArr.length; i++) {
			IData item = (IData) rightToursArr[i];

			if (m_selectionRight.contains(item.value())) {
				m_leftTreeModel.addData(item);
			} else {
				m_rightTreeModel.addData(item);
			}
		}

		// Both lists changed, so both trees are rebuilt from them and refreshed.
		left_right_selection_page().rightTree().setModel(null);
		left_right_selection_page().rightTree().setModel(
				buildTreeFromSelection("right", m_rightTreeModel));
		left_right_selection_page().rightTree().update();

		left_right_selection_page().leftTree().setModel(null);
		left_right_selection_page().leftTree().setModel(
				buildTreeFromSelection("left", m_leftTreeModel));
		left_right_selection_page().leftTree().update();

		// Next stays enabled only while at least one tour is on the right.
		setNextAllowed(m_rightTreeModel.size() > 0, false);

		return result;
	}

	/**
	 * Mirror of moveLeft: names in m_selectionLeft move from the left list to the end of the right
	 * list.
	 */
	@Override
	public boolean moveRight(IUser user, CmdAktion cmd) {
		boolean result = true;

		// alle selektierten auf der linken Seite in rechte speichern

		Object[] leftToursArr = m_leftTreeModel.toArray();

		m_leftTreeModel.resetData();

		for (int i = 0; i < leftToursArr.length; i++) {
			IData item = (IData) leftToursArr[i];

			if (m_selectionLeft.contains(item.value())) {
				m_rightTreeModel.addData(item);
			} else {
				m_leftTreeModel.addData(item);
			}
		}

		left_right_selection_page().rightTree().setModel(null);
		left_right_selection_page().rightTree().setModel(
				buildTreeFromSelection("right", m_rightTreeModel));
		left_right_selection_page().rightTree().update();

		left_right_selection_page().leftTree().setModel(null);
		left_right_selection_page().leftTree().setModel(
				buildTreeFromSelection("left", m_leftTreeModel));
		left_right_selection_page().leftTree().update();

		setNextAllowed(m_rightTreeModel.size() > 0, false);

		return result;
	}

	/**
	 * A selected node can stand for several tours; getMetainfo on its selection returns each of
	 * them, and all their names are recorded. The set is cleared first, so it reflects only the
	 * latest selection, and an empty selection makes the next move shift nothing.
	 */
	@Override
	public boolean selectLeft(IUser user, CmdSelection cmd) {
		boolean result = true;

		m_selectionLeft.clear();

		DataNodeList selection = cmd.selection();

		Object[] selectionArr = selection.toArray();

		for (int i = 0; i < selectionArr.length; i++) {
			DataProxyTree item = (DataProxyTree) selectionArr[i];

			DataMeasTagSelection itemSel = item.selection();

			IDataList infos = SingletonIDataBaseHelper.getMetainfo(itemSel,"tour");

			Object[] infosArr = infos.toArray();

			for (int j = 0; j < infosArr.length; j++) {
				IDataMetaInfo info = (IDataMetaInfo) infosArr[j];
				m_selectionLeft.add(info.getData("name").value());
			}
		}

		return result;
	}

	/**
	 * Same as selectLeft for the right tree, feeding moveLeft.
	 */
	@Override
	public boolean selectRight(IUser user, CmdSelection cmd) {
		boolean result = true;

		m_selectionRight.clear();

		DataNodeList selection = cmd.selection();

		Object[] selectionArr = selection.toArray();

		for (int i = 0; i < selectionArr.length; i++) {
			DataProxyTree item = (DataProxyTree) selectionArr[i];

			DataMeasTagSelection itemSel = item.selection();

			IDataList infos = SingletonIDataBaseHelper.getMetainfo(itemSel,"tour");

			Object[] infosArr = infos.toArray();

			for (int j = 0; j < infosArr.length; j++) {
				IDataMetaInfo info = (IDataMetaInfo) infosArr[j];
				m_selectionRight.add(info.getData("name").value());
			}
		}

		return result;
	}

	/**
	 * Moves only the tours under the double-clicked node, read into a local set, from left to
	 * right in one step, without touching m_selectionLeft.
	 */
	@Override
	public boolean dblClickLeft(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;

		HashSet<String> tempSel = new HashSet<String>();

		DataProxyTree pItem = ((DataProxyTree) cmd.item());

		DataMeasTagSelection itemSel = pItem.selection();

		IDataList infos = SingletonIDataBaseHelper.getMetainfo(itemSel,"tour");

		Object[] infosArr = infos.toArray();

		for (int j = 0; j < infosArr.length; j++) {
			IDataMetaInfo info = (IDataMetaInfo) infosArr[j];
			tempSel.add(info.getData("name").value());
		}

		// nur die selektion in tempSelection nach rechts schieben

		Object[] leftToursArr = m_leftTreeModel.toArray();

		m_leftTreeModel.resetData();

		for (int i = 0; i < leftToursArr.length; i++) {
			IData item = (IData) leftToursArr[i];

			if (tempSel.contains(item.value())) {
				m_rightTreeModel.addData(item);
			} else {
				m_leftTreeModel.addData(item);
			}
		}

		left_right_selection_page().rightTree().setModel(null);
		left_right_selection_page().rightTree().setModel(
				buildTreeFromSelection("right", m_rightTreeModel));
		left_right_selection_page().rightTree().update();

		left_right_selection_page().leftTree().setModel(null);
		left_right_selection_page().leftTree().setModel(
				buildTreeFromSelection("left", m_leftTreeModel));
		left_right_selection_page().leftTree().update();

		setNextAllowed(m_rightTreeModel.size() > 0, false);

		return result;
	}

	/**
	 * Mirror of dblClickLeft: the tours under the clicked node move from right to left.
	 */
	@Override
	public boolean dblClickRight(IUser user, CmdSingleTreeSelection cmd) {
		boolean result = true;

		HashSet<String> tempSel = new HashSet<String>();

		DataProxyTree pItem = ((DataProxyTree) cmd.item());

		DataMeasTagSelection itemSel = pItem.selection();

		IDataList infos = SingletonIDataBaseHelper.getMetainfo(itemSel,"tour");

		Object[] infosArr = infos.toArray();

		for (int j = 0; j < infosArr.length; j++) {
			IDataMetaInfo info = (IDataMetaInfo) infosArr[j];
			tempSel.add(info.getData("name").value());
		}

		// nur die selektion in tempSelection nach links schieben

		Object[] rightToursArr = m_rightTreeModel.toArray();

		m_rightTreeModel.resetData();

		for (int i = 0; i < rightToursArr.length; i++) {
			IData item = (IData) rightToursArr[i];

			if (tempSel.contains(item.value())) {
				m_leftTreeModel.addData(item);
			} else {
				m_rightTreeModel.addData(item);
			}
		}

		left_right_selection_page().rightTree().setModel(null);
		left_right_selection_page().rightTree().setModel(
				buildTreeFromSelection("right", m_rightTreeModel));
		left_right_selection_page().rightTree().update();

		left_right_selection_page().leftTree().setModel(null);
		left_right_selection_page().leftTree().setModel(
				buildTreeFromSelection("left", m_leftTreeModel));
		left_right_selection_page().leftTree().update();

		setNextAllowed(m_rightTreeModel.size() > 0, false);

		return result;
	}

	/**
	 * Creates the commands bound to this module and its handler ids; start attaches them to the
	 * widgets, so init must come first.
	 */
	public void init() {
		super.init();

		m_cmdMoveLeft = new CmdAktion("wizard.copy_left", this, cmd_moveLeft);
		m_cmdMoveRight = new CmdAktion("wizard.copy_right", this, cmd_moveRight);
		m_cmdSelectLeft = new CmdSelection("left_selection", this, cmd_selectLeft);
		m_cmdSelectRight = new CmdSelection("right_selection", this, cmd_selectRight);

		m_cmdDblLeft = new CmdSingleTreeSelection("", this, cmd_dblClickLeft);
		m_cmdDblRight = new CmdSingleTreeSelection("", this, cmd_dblClickRight);
	}

	public void exit() {
		super.exit();
	}

	/**
	 * Sets the labels and hooks the commands onto the buttons and trees, then creates the
	 * selection sets and loads the tour filter that showPage and buildTreeFromSelection rely on.
	 */
	public void start() {
		super.start();

		left_right_selection_page().leftLabel().setModel(
				new DataString("wizard.available_tours"));
		left_right_selection_page().rightLabel().setModel(
				new DataString("wizard.selected_tours"));
		left_right_selection_page().moveToLeft().setModel(m_cmdMoveLeft);
		left_right_selection_page().moveToRight().setModel(m_cmdMoveRight);
		left_right_selection_page().leftTree().setCmdTreeSelect(
				m_cmdSelectLeft);
		left_right_selection_page().leftTree().setCmdDblClick(m_cmdDblLeft);
		left_right_selection_page().rightTree().setCmdTreeSelect(
				m_cmdSelectRight);
		left_right_selection_page().rightTree().setCmdDblClick(
				m_cmdDblRight);

		m_selectionLeft = new HashSet<String>();
		m_selectionRight = new HashSet<String>();
		m_allTourNames = new HashSet<String>();

		m_tourFilter  = BasicConfigManager.loadFilterTourAllFlat();
	}

	public void stop() {
		super.stop();
	}

	public void idle() {
		super.idle();
	}

	/**
	 * Any command without a dedicated handler is logged as unknown to the module and refused with
	 * false.
	 */
	public boolean handler_default(IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
				logger
						.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return false;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * thema selects the content id, for example "wizard_right_tree_for_tour_to_export_selection"
	 * for the right tree. A non-empty list yields an IN filter on tour.name, and an empty list
	 * never reaches the IN filter.
	 */
	private DataProxyTree buildTreeFromSelection(String thema,
			DataNodeList stringList) {
		DataProxyTree proxy = null;

		if (stringList.size() > 0) {
			DataSQLFilterInArray inArr = new DataSQLFilterInArray("");

			inArr.setOperand(DataSQLExprFactory.CreateField("tour","name"));
			inArr.setArray(stringList);

			DataMeasTagSelection mtSel = new DataMeasTagSelection("",
					new DataSQLFilterWrapper("", inArr),"tour");

			// The loader result is cast to DataProxyTree; a null result passes through unchanged
			// and is handled below.
			proxy = (DataProxyTree) SingletonIContentLoader.getData(m_tourFilter,
					"wizard_" + thema + "_tree_for_tour_to_export_selection",
					mtSel);
		} else {
			// condition 0 = 1 never matches, so the tree stays empty
			DataSQLFilterOperator operator = new DataSQLFilterOperator("");

			operator.setLeft(DataSQLExprFactory.CreateIntValue(0));
			operator.setRight(DataSQLExprFactory.CreateIntValue(1));
			operator.setOperator("=");

			DataMeasTagSelection mtSel = new DataMeasTagSelection("",
					new DataSQLFilterWrapper("", operator),"tour");

			proxy = (DataProxyTree) SingletonIContentLoader.getData(m_tourFilter,
					"wizard_" + thema + "_tree_for_tour_to_export_selection",
					mtSel);
		}

		// Label, tooltip and icon all use the same key; they are set only when the loader returned
		// a tree.
		if (proxy != null) {
			proxy.setLabel("tree.tourgrp");
			proxy.setTooltip("tree.tourgrp");
			proxy.setIcon("tree.tourgrp");
		}

		return proxy;
	}

}
