/*
 * Edits a working copy of the chart predefines, shown as a four-level tree of maps, windows,
 * charts and chart items (graphs), inside a wizard page. showPage loads the predefines from the
 * chart manager into m_model and shows them in the tree. treeSelect resolves the clicked node into
 * m_selection and fills the matching form. The toolbar create, copy, delete and move commands, and
 * apply, change m_model in place and reload the tree under a guard flag. finishWizard commits the
 * language entries and hands m_model back to the chart manager, while abortWizard rolls those
 * entries back; setAllowedCmds must run before showPage, because showPage and enableEditMode
 * dispatch the stored finish command.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.chart.IDataChartStrategy;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataIntRange;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataChartStrategyStd;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemKey;
import obnonix.data.extend.DataTreeSelectionItemPos;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIDialogManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard page module whose form widgets come from the base class through
 * config_graph_predefines_page(). This class binds commands to them in start and keeps the
 * selection and edit state of the predefines tree in the fields below.
 */
public class ModulWizardPageConfigGraphPredefines extends
		ModulWizardPageConfigGraphPredefinesBase {

	/**
	 * Receives the move errors, the move-button errors from enableEditMode and the unknown-command
	 * messages from handler_default.
	 */
	static Logger logger = LoggerMngr
			.getLogger(ModulWizardPageConfigGraphPredefines.class);

	/*
	 * ---------------------------------------------------------
	 * ModulWizardConfigPage ---------------------------------------------------------
	 */

	private IDataWizardPageConfig m_pageConfig = null;

	/**
	 * Parent configuration node handed to showPage or autoCompletePage. nextPage, previousPage,
	 * finishWizard and abortWizard all return it, so leaving the page goes back to the node it was
	 * opened from.
	 */
	private DataNodeSetKey m_mainSelect = null;

	/**
	 * Wizard logic manager fetched in the constructor; the user-config helpers below store and
	 * load through it.
	 */
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;

	private CmdAktion m_cmdAbortClick = null;

	private CmdAktion m_cmdNextClick = null;

	private CmdAktion m_cmdPreviousClick = null;

	private CmdStartWizard m_cmdRestartWizard = null;

	/**
	 * Allowed-state commands stored by setAllowedCmds. The set…Allowed helpers change their flags
	 * and send them to the command server, so these must be set before any of those helpers runs.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;

	private CmdAllowed m_cmdAbortAllowed = null;

	private CmdAllowed m_cmdNextAllowed = null;

	private CmdAllowed m_cmdPreviousAllowed = null;

	/**
	 * Activity log kept by reference; getActivityLogList returns the same vector object that was
	 * set.
	 */
	private Vector<DataLogMessage> m_logList = null;

	/**
	 * Values of the strategy choice list that stratSelect and readStrategyConfig compare against.
	 * Only "interpolation" turns on the interpolation fields; readStrategyConfig treats any other
	 * value as the standard strategy.
	 */
	private static final String STRAT_STANDART = "standart";

	private static final String STRAT_INTERPOLATION = "interpolation";

	/**
	 * Package-private; Creator.create calls it with its stored page config. The element is handed
	 * to the base class and also kept as the page config, so it must be an IDataWizardPageConfig
	 * or the cast below throws.
	 */
	ModulWizardPageConfigGraphPredefines(String id, IDataList ele) {
		super(id, ele);

		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/*
	 * ------------------------------------------------------ Model
	 * ------------------------------------------------------
	 */

	DataNodeSetKey m_model = null;

	/*
	 * ------------------------------------------------------ Selected Item
	 * ------------------------------------------------------
	 */

	DataChartTypeConfig m_typeConfig = null;
	
	/**
	 * Node the forms currently edit: a map, window, chart (DataChartConfig) or chart item resolved
	 * from the tree, a freshly built node while m_isCreate is true, or null when nothing
	 * resolvable is selected. Its runtime type decides which form is shown, enabled and written by
	 * apply.
	 */
	IData m_selection = null;

	/**
	 * Path node of the last tree selection. Its key() names the level ("map", "window", "chart" or
	 * "meastag"), and its children with those names hold the entries used to walk m_model down to
	 * the node. Create, copy and delete use it to find the parent node.
	 */
	DataNodeSetKey m_selectionSetKey = null;

	/**
	 * True while m_selection is a new node that is not yet attached to m_model. apply then
	 * attaches it under the parent found through m_selectionSetKey and extends the saved tree
	 * selection to point at it.
	 */
	boolean m_isCreate = false;

	/**
	 * Mirrors the last enableEditMode call; while it is true, treeSelect asks before discarding
	 * edits.
	 */
	boolean m_editEnable = false;

	/**
	 * Set while treeSelect fills the chart item form, so that meastagSelect leaves the type and
	 * strategy lists built by treeSelect as they are.
	 */
	boolean m_ignoreMT = false;

	/**
	 * Guard set around programmatic tree reloads and selection restores. While it is true,
	 * treeSelect returns at once, so a reload neither resolves a new selection nor asks about
	 * discarding edits.
	 */
	boolean m_ignoreFullTreeSelection = false;

	/**
	 * Tree selection to restore after reloads. treeSelect takes it from the tree, selectRoot
	 * resets it to the root, apply builds or extends it for created nodes, and moveUp and moveDown
	 * shift its position entries for chart items.
	 */
	DataTreeSelection m_treeSelection = null;

	/*
	 * ------------------------------------------------------ Data
	 * ------------------------------------------------------
	 */

	DataChartConfigMap m_chartConfigModel = null;

	/*
	 * ------------------------------------------------------ Wizard Logic
	 * ------------------------------------------------------
	 */

	/**
	 * The page will be shown and setup for the user
	 * 
	 * @param mainSelect
	 *            the configuration Panel that is the parent
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		// m_chartConfigModel supplies the charts-per-window and graphs-per-chart limits that
		// enableEditMode checks, so it is read before any selection is handled.
		m_mainSelect = mainSelect;
		m_chartConfigModel = SingletonIChartManager.getChartConfig();

		// m_model holds what Utils.copyIData returns for the chart manager's predefines. This
		// object is what the edit commands change and what finishWizard passes to setPredefines.
		m_model = (DataNodeSetKey) Utils.copyIData(SingletonIChartManager
				.getPredefines());

		// Setting the model and then calling update shows m_model; selectRoot then points the tree
		// and m_treeSelection at the root.
		this.config_graph_predefines_page().tree().setModel(m_model);
		this.config_graph_predefines_page().tree().update();

		selectRoot();

		// Finish starts disabled; this call runs last, so it is the state showPage leaves. A later
		// apply, delete, copy or move, or any return to view mode through enableEditMode, enables
		// it.
		setFinishAllowed(false, false);
	}

	/**
	 * With this the capable of going to the next page with this page, for
	 * example in a multipage wizard, this has to be tested. If the possibility
	 * is possible, the capability of abort or finish should be shown to.
	 * 
	 * @return true, if the wizard has another new page
	 */
	public boolean isNextPossible() {
		// Next, previous, finish and abort are offered unconditionally; the navigation methods
		// below hide the page and return m_mainSelect.
		return true;
	}

	/**
	 * This will be called when the next button is pressed. You have to cascade
	 * with this to the next page.
	 * 
	 * @return the page to be selected in the left side
	 */
	public DataNodeSetKey nextPage() {
		// hidePage leaves edit mode and detaches the model from the tree before control goes back
		// to the parent node.
		hidePage();

		return m_mainSelect;
	}

	/**
	 * With this the capable of going to the previous page with this page, for
	 * example in a multipage wizard, this has to be tested. If the possibility
	 * is possible, the capability of abort or finish should be shown to.
	 * 
	 * @return true, if the wizard has a previous page
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * This will be called when the previous button is pressed. You have to
	 * cascade with this to the previous page.
	 * 
	 * @return the page to be selected in the left side
	 */
	public DataNodeSetKey previousPage() {
		hidePage();

		return m_mainSelect;
	}

	/**
	 * The capability go to the next possibility has to tested. For example in
	 * the first page this possibility should be true.
	 * 
	 * @return true, if the wizard has a finish possibility
	 */
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * This will start the storing of all values and close the wizard.
	 */
	public DataNodeSetKey finishWizard() {
		// Commits the language entries that apply and the copy commands wrote through
		// changeLanguageItem, then hands m_model to the chart manager as the new predefines.
		SingletonIDataLanguage.commitLanguage();
		
		SingletonIChartManager.setPredefines(m_model);

		hidePage();

		return m_mainSelect;
	}

	/**
	 * After closing the wizard the left side will be repainted with this you
	 * can decide if it should be done or not.
	 * 
	 * @return true, if it should be always refreshed
	 */
	public boolean refreshAfterFinish() {
		return true;
	}

	/**
	 * You have to determine here if the wizard could be aborted
	 * 
	 * @return true, if the wizard can be aborted
	 */
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * This wizard will be aborted, no data will be stored
	 * 
	 * @return the start page
	 */
	public DataNodeSetKey abortWizard() {
		// Leaves edit mode and rolls back the language changes made by apply and the copy
		// commands. m_model is not passed to the chart manager; the next showPage replaces it.
		enableEditMode(false);
		SingletonIDataLanguage.rollbackLanguage();

		hidePage();

		return m_mainSelect;
	}

	/**
	 * enableEditMode(false) runs first, while the selection is still in place, to reset the
	 * buttons and clear m_isCreate. Setting the tree model to null then detaches m_model from the
	 * view.
	 */
	private void hidePage() {
		enableEditMode(false);

		this.config_graph_predefines_page().tree().setModel(null);
	}

	/**
	 * This needed for elements that appear more than once that can have an auto
	 * completion.
	 * 
	 * @param mainSelect
	 *            the page to be selected
	 * @return true, when an auto complete is possible
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		// Auto completion is never offered; autoCompletePage only records the parent node.
		return false;
	}

	/**
	 * Here you have to auto complete the default when an element has more than
	 * one instance but has a auto complete possibility
	 * 
	 * @param mainSelect
	 *            the page to be selected
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
	}

	/**
	 * Adds commands that should be called when a global button in the command
	 * bar is pressed. The command bar is determined by the wizard manager and
	 * not part of the wizard.
	 * 
	 * @param cmdFinishClick
	 * @param cmdAbortClick
	 * @param cmdNextClick
	 * @param cmdPreviousClick
	 * @param cmdRestartWizard
	 */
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
	 * The wizard can send informations if a button can be shown.
	 * 
	 * @param cmdFinishAllowed
	 * @param cmdAbortAllowed
	 * @param cmdNextAllowed
	 * @param cmdPreviousAllowed
	 */
	public void setAllowedCmds(CmdAllowed cmdFinishAllowed,
			CmdAllowed cmdAbortAllowed, CmdAllowed cmdNextAllowed,
			CmdAllowed cmdPreviousAllowed) {

		// The finish command stored here is the one setFinishAllowed changes, which showPage and
		// enableEditMode call, so this must run before the page is shown.
		m_cmdFinishAllowed = cmdFinishAllowed;
		m_cmdAbortAllowed = cmdAbortAllowed;
		m_cmdNextAllowed = cmdNextAllowed;
		m_cmdPreviousAllowed = cmdPreviousAllowed;
	}

	/**
	 * Set an activity logger to the wizard page
	 * 
	 * @param logList
	 */
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		m_logList = logList;
	}

	/**
	 * Gets the activity log list
	 * 
	 * @return
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return m_logList;
	}

	/**
	 * User settings go to the "wizard" group under a name built from the page config as class
	 * name, underscore and title; for example, class "X" and title "Graphs" give "X_Graphs".
	 * loadUserConfig reads from the same name with the given key.
	 */
	private void saveUserConfig(IData data) {
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);

	}

	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig
				.class_name()
				+ "_" + m_pageConfig.title(), key);
	}

	/**
	 * Reuses the single finish command object: it sets the allowed and force flags and dispatches
	 * the command through the command server. The three sibling helpers below do the same for
	 * abort, next and previous.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		this.m_cmdFinishAllowed.setAllowed(allowed);
		this.m_cmdFinishAllowed.setForce(forced);

		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	private void setAbortAllowed(boolean allowed, boolean forced) {
		this.m_cmdAbortAllowed.setAllowed(allowed);
		this.m_cmdAbortAllowed.setForce(forced);

		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced) {
		this.m_cmdNextAllowed.setAllowed(allowed);
		this.m_cmdNextAllowed.setForce(forced);

		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

	private void setPreviousAllowed(boolean allowed, boolean forced) {
		this.m_cmdPreviousAllowed.setAllowed(allowed);
		this.m_cmdPreviousAllowed.setForce(forced);

		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}

	/*
	 * ------------------------------------------------------ CMDs
	 * ------------------------------------------------------
	 */

	@Override
	public boolean treeSelect(IUser user, CmdSelection cmd) {
		// The result is always true; every outcome, including a declined dialog, reports the
		// selection as handled.
		boolean result = true;

		// Programmatic reloads and selection restores set this guard, so they skip resolving the
		// selection and never trigger the discard question.
		if (m_ignoreFullTreeSelection) {
			return true;
		}
		
		if (m_editEnable) {
			// In edit mode the user is asked whether to drop the unsaved edits, with the label and
			// tooltip of this text key passed to the yes/no dialog.
			DataVoid v = new DataVoid("wizard.abortEditQuestion");

			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), v
					.tooltip());

			// On "no", the tree is put back on the previous selection with the guard set, so the
			// restore does not re-enter this method. The page stays in edit mode with the forms
			// untouched.
			if (!yesNo) {
				m_ignoreFullTreeSelection = true;

				this.config_graph_predefines_page().tree().setTreeSelection(m_treeSelection);

				m_ignoreFullTreeSelection = false;

				return true;
			}
		}

		// On "yes", or outside edit mode, the new tree selection becomes the one to restore later.
		// m_selection and m_selectionSetKey are cleared so that a failed lookup below leaves them
		// null.
		m_treeSelection = this.config_graph_predefines_page().tree().getTreeSelection();

		m_selection = null;
		m_selectionSetKey = null;

		try {
			// Only the first selected path node is used. Its key names the depth, and each level
			// is looked up by the entry stored under that name: maps in m_model, windows in the
			// map, charts in the window, items in the chart.
			m_selectionSetKey = (DataNodeSetKey) cmd.selection().getData(0);

			if (m_selectionSetKey.key().equals("map")) {
				m_selection = m_model.getData(m_selectionSetKey.getData("map")
						.value());
			} else if (m_selectionSetKey.key().equals("window")) {
				DataChartConfigMap map = (DataChartConfigMap) m_model
						.getData(m_selectionSetKey.getData("map").value());

				m_selection = map.chart_windows().getData(
						m_selectionSetKey.getData("window").value());
			} else if (m_selectionSetKey.key().equals("chart")) {
				DataChartConfigMap map = (DataChartConfigMap) m_model
						.getData(m_selectionSetKey.getData("map").value());
				DataChartConfigWindow window = (DataChartConfigWindow) map
						.chart_windows().getData(
								m_selectionSetKey.getData("window").value());

				m_selection = window.chart_configs().getData(
						m_selectionSetKey.getData("chart").value());
			} else if (m_selectionSetKey.key().equals("meastag")) {
				DataChartConfigMap map = (DataChartConfigMap) m_model
						.getData(m_selectionSetKey.getData("map").value());
				DataChartConfigWindow window = (DataChartConfigWindow) map
						.chart_windows().getData(
								m_selectionSetKey.getData("window").value());
				DataChartConfig chart = (DataChartConfig) window
						.chart_configs().getData(
								m_selectionSetKey.getData("chart").value());

				m_selection = chart.chart_items().getData(
						m_selectionSetKey.getData("meastag").value());

			}

		} catch (Exception e) {
		}

		// Any lookup failure (missing entry, wrong cast, null) is swallowed above and leaves
		// m_selection null; changeViewType("") then hides all four forms.
		if (m_selection == null) {
			changeViewType("");
		} else if (m_selection instanceof DataChartConfigMap) {
			// apply writes map names only to language entries, so the name field shows the native
			// label of "predefine.<key>" from the chart language group.
			DataChartConfigMap map = (DataChartConfigMap) m_selection;

			this.config_graph_predefines_page().chart_predefines_form_predefine().predefine_name()
					.setModel(DataString.create("chart.new_predefine_name",
							SingletonIDataLanguage.getNative("chart",
							"predefine." + map.key(),"label")));
			
			
			changeViewType("map");
		} else if (m_selection instanceof DataChartConfigWindow) {
			// A stored window name wins. If it is null or empty, the native label of
			// "predef_window.<key>" is shown instead, which is the entry apply and copyWindow
			// write.
			DataChartConfigWindow config = (DataChartConfigWindow) m_selection;

			if ((config.name() != null) && (!config.name().isEmpty())) {
				this.config_graph_predefines_page().chart_predefines_form_window()
						.window_name().setModel(
								DataString.create("chart.new_chart_name",
										config.name()));
			} else {
				this.config_graph_predefines_page().chart_predefines_form_window()
						.window_name().setModel(
								DataString.create("chart.new_chart_name",
										SingletonIDataLanguage.getNative("chart",
												"predef_window." + config.key(), 
												"label")));
			}

			changeViewType("window");
		} else if (m_selection instanceof DataChartConfig) {
			DataChartConfig config = (DataChartConfig) m_selection;

			if ((config.name() != null) && (!config.name().isEmpty())) {
				this.config_graph_predefines_page().chart_predefines_form_chart()
						.chart_name().setModel(
								DataString.create("chart.new_chart_name",
										config.name()));
			} else {
				this.config_graph_predefines_page().chart_predefines_form_chart()
						.chart_name().setModel(
								DataString.create("chart.new_chart_name",
										SingletonIDataLanguage.getNative("chart",
												"predef_chart." + config.key(), 
												"label")));
			}

			// A chart without a monitor config gets a default inactive one for display only. It is
			// not attached to the chart; apply creates and attaches its own when needed.
			DataChartMonitorConfig monConfig = config.monitor_config();

			if (monConfig == null) {
				monConfig = new DataChartMonitorConfig("");
				monConfig.setActive(false);
			}

			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_enable().setModel(
							DataBoolean.create("chart.enable_chart_monitor",
									monConfig.active()));

			// The monitoring time accepts 1 up to Integer.MAX_VALUE. apply refuses the chart when
			// monitoring is on and this field reports an error.
			DataIntRange monitor_time_select = DataIntRange.create(
					"chart.monitoring_time", monConfig.time());
			monitor_time_select.setMin(1);
			monitor_time_select.setMax(Integer.MAX_VALUE);

			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select().setModel(
							monitor_time_select);

			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select().setModel(
							DataStringDiscrete.create(
									"chart.monitoring_time_unit", monConfig
											.unit()));

			// monitorActivate is called directly with a throwaway command carrying the active
			// flag, so the time and unit fields are shown or hidden to match the loaded config.
			CmdAllowed dummy = new CmdAllowed("");
			dummy.setAllowed(monConfig.active());

			monitorActivate(user, dummy);

			changeViewType("chart");
		} else if (m_selection instanceof DataChartItem) {
			// m_ignoreMT stays true until the form is filled, which keeps meastagSelect from
			// rebuilding the lists built here; it is reset before changeViewType.
			m_ignoreMT = true;
			DataChartItem config = (DataChartItem) m_selection;
			
			// The graph config of the item's measurement tag limits the offered graph types and
			// decides whether the trendline checkbox is enabled.
			m_typeConfig = SingletonIChartManager.getGraphConfig(config.chart_value().meas_tag());
			

			DataStringDiscrete typeList = SingletonIChartManager
					.getListOfGraphTypes(m_typeConfig);
			
			typeList.setValue(config.type());
			
			DataStringDiscrete measTagList = SingletonIChartManager
					.getListOfMeasTags();

			measTagList.setValue(config.chart_value().meas_tag());
			
			this.config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag()
					.setModel(measTagList);
			this.config_graph_predefines_page().chart_predefines_form_meastag().choose_type().setModel(typeList);

			this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().setModel(
					DataBoolean.create("chart.show_trendline", config.showTrendLine()));

			this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().enableView(m_typeConfig.showTrendline());


			// The item's stored strategy selects the strategy list entry. The interpolation fields
			// are filled from it when it is an interpolation strategy, and otherwise from a new
			// default one, so they hold values if the user switches to interpolation.
			IDataChartStrategy strat_config = (IDataChartStrategy) config
					.chart_strategy().get();

			DataChartStratConfig stratConfig = SingletonIChartManager
					.getStratConfig(config.chart_value()
							.meas_tag());
			DataStringDiscrete stratList = SingletonIChartManager
					.getListOfGraphStrats(stratConfig);

			DataChartStrategyInterpolation inter_conf = null;

			if (strat_config instanceof DataChartStrategyInterpolation) {
				inter_conf = (DataChartStrategyInterpolation) strat_config;
			} else {
				inter_conf = new DataChartStrategyInterpolation("");
			}

			DataInt timeCycle = DataInt.create(
					"chart.strat_inter.time_cycle", inter_conf
							.timeCyle());

			DataStringDiscrete timeCycleUnit = DataStringDiscrete
					.create("chart.strat_inter.time_cycle_unit",
							inter_conf.timeCyleUnit());

			DataStringDiscrete roundStart = DataStringDiscrete.create(
					"chart.strat_inter.round_start", inter_conf
							.roundStart());

			DataStringDiscrete type = DataStringDiscrete.create(
					"chart.strat_inter.type", inter_conf.type());

			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_round_start().setModel(roundStart);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_time_cycle().setModel(timeCycle);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_time_cycle_unit().setModel(timeCycleUnit);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_type().setModel(type);

			stratList.setValue(strat_config.strat_type());

			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.strat_type().setModel(stratList);

			m_ignoreMT = false;
			changeViewType("meastag");
		}

		// Every completed selection ends in view mode. This also clears m_isCreate and
		// re-evaluates the toolbar, the move buttons and finish.
		enableEditMode(false);

		return result;
	}

	@Override
	public boolean stratSelect(IUser user, CmdAktion cmd) {
		boolean result = true;

		// All eight interpolation widgets (four fields and their labels) are hidden first and
		// shown again only for "interpolation"; "standart" and any other value leave them hidden.
		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_round_start()
				.showView(false);
		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_round_start_label()
				.showView(false);

		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle()
				.showView(false);
		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_label()
				.showView(false);

		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_unit()
				.showView(false);
		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_unit_label()
				.showView(false);

		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_type().showView(
				false);
		this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_type_label()
				.showView(false);

		String type = cmd.abfrage();

		if (type.equals(STRAT_INTERPOLATION)) {
			this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_round_start()
					.showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_round_start_label().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle()
					.showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_time_cycle_label().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_unit()
					.showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.st_int_time_cycle_unit_label().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_type()
					.showView(true);
			this.config_graph_predefines_page().chart_predefines_form_meastag().st_int_type_label()
					.showView(true);
		} else if (type.equals(STRAT_STANDART)) {
		}

		return result;
	}

	@Override
	public boolean meastagSelect(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Does nothing while treeSelect fills the form. Otherwise the tag value "alarm", in any
		// letter case, disables the trendline checkbox and unticks it, and any other tag enables
		// it again. apply applies the same rule, so an alarm item never stores a trendline.
		if (!m_ignoreMT) {
			if (cmd.abfrage().toLowerCase().equals("alarm")){
				DataBoolean bool = (DataBoolean)this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().getModel();
				this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().enableView(false);
				if (bool != null){
					bool.setValue(false);
					this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().setModel(bool);
				}
			}else{
				this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().enableView(true);
				
			}
			// The type and strategy lists are rebuilt for the new tag's configs. The current
			// choices are read first and written into the new lists, so the previously chosen type
			// and strategy carry over to the new tag.
			IData sel = this.config_graph_predefines_page().chart_predefines_form_meastag()
					.choose_type().getModel();
	
			m_typeConfig = SingletonIChartManager
					.getGraphConfig(cmd.abfrage());
			DataStringDiscrete typeList = SingletonIChartManager
					.getListOfGraphTypes(m_typeConfig);
			
			if (sel != null) {
				typeList.setValue(sel.value());
			}
			
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.choose_type().setModel(typeList);
	
			IData currentStrat = this.config_graph_predefines_page()
					.chart_predefines_form_meastag().strat_type().getModel();
	
			DataChartStratConfig stratConfig = SingletonIChartManager
					.getStratConfig(cmd.abfrage());
			DataStringDiscrete stratList = SingletonIChartManager
					.getListOfGraphStrats(stratConfig);
	
			if (currentStrat != null) {
				stratList.setValue(currentStrat.value());
			}
	
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.strat_type().setModel(stratList);
			this.config_graph_predefines_page().chart_predefines_form_meastag().strat_type().setModel(
					this.config_graph_predefines_page().chart_predefines_form_meastag().strat_type().getModel());
		}

		return result;
	}

	@Override
	public boolean edit(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Makes the form for the current m_selection editable. m_isCreate stays false, so apply
		// changes the existing node.
		enableEditMode(true);

		return result;
	}

	@Override
	public boolean apply(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Handles the four node kinds. Maps, windows and charts need a non-empty name: an empty
		// one gets a missing-field error on its model, which is put back into the field, and apply
		// returns false without leaving edit mode.
		if (m_selection instanceof DataChartConfigMap) {
			boolean error = false;

			DataChartConfigMap configToChange = (DataChartConfigMap) m_selection;

			DataString name = (DataString) this.config_graph_predefines_page()
					.chart_predefines_form_predefine().predefine_name().getModel();

			if (name.value().isEmpty()) {
				name.setError(WizardErrorFactory.createMissingField());

				error = true;
			} else {
				name.setError(null);
			}

			this.config_graph_predefines_page().chart_predefines_form_predefine().predefine_name()
					.setModel(name);

			if (error) {
				return false;
			}

			// New map key: the name with every non-word character removed, an underscore, then the
			// current time in milliseconds; for example, "Line Set 2" becomes "LineSet2_" plus the
			// millisecond count. The map goes to the model root, and the saved selection is
			// rebuilt as root plus the new key so the tree selects it after the reload.
			if (m_isCreate) {
				String key = name.value().replaceAll("(\\W|\\s)*", "") + "_"
						+ System.currentTimeMillis();
				configToChange.setKey(key);

				m_model.addData(configToChange);

				m_isCreate = false;

				m_treeSelection = new DataTreeSelection("");

				DataNodeList sel = new DataNodeList("");
				sel.addData(new DataTreeSelectionItemRoot(""));

				DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey(
						"");
				keySel.setKey_value(key);

				sel.addData(keySel);

				m_treeSelection.selections().addData(sel);
			}

			// Map names are not stored on the node. Both label and tooltip of the language entry
			// "predefine.<key>" are set to the entered name, and finishWizard or abortWizard
			// commits or rolls them back.
			String key = configToChange.key();

			SingletonIDataLanguage.changeLanguageItem("chart",
					"predefine." + key, "label", name.value());
			SingletonIDataLanguage.changeLanguageItem("chart",
					"predefine." + key, "tooltip", name.value());
		}
		else if (m_selection instanceof DataChartConfigWindow) {
			boolean error = false;
			
			DataChartConfigWindow configToChange = (DataChartConfigWindow) m_selection;

			DataString name = (DataString) this.config_graph_predefines_page()
					.chart_predefines_form_window().window_name().getModel();
			
			if (name.value().isEmpty()) {
				name.setError(WizardErrorFactory.createMissingField());

				error = true;
			} else {
				name.setError(null);
			}
			
			this.config_graph_predefines_page()
					.chart_predefines_form_window().window_name().setModel(name);
			
			if (error) {
				return false;
			}
			
			// Uses the same key rule as maps. The window is added under the map named by the
			// current path, and the new key is appended to every saved selection path, which still
			// points at that map, so the selection moves down to the new window.
			if (m_isCreate) {
				String key = name.value().replaceAll("(\\W|\\s)*", "") + "_"
				+ System.currentTimeMillis();
				configToChange.setKey(key);
				
				DataChartConfigMap map = (DataChartConfigMap) m_model
				.getData(m_selectionSetKey.getData("map").value());
				map.chart_windows().addData(configToChange);

				m_isCreate = false;
				Object[] objArr = (m_treeSelection)
				.selections().toArray();

				for (int i = 0; i < objArr.length; i++) {
					IDataList list = (IDataList) objArr[i];

					DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey(
							"");
					keySel.setKey_value(key);

					list.addData(keySel);
				}
			}
			
			String key = configToChange.key();
			
			// Windows keep the name both on the node and in the "predef_window.<key>" language
			// entry.
			configToChange.setName(name.value());
			
			SingletonIDataLanguage.changeLanguageItem("chart",
					"predef_window." + key, "label", name.value());
			SingletonIDataLanguage.changeLanguageItem("chart",
					"predef_window." + key, "tooltip", name.value());
		} else if (m_selection instanceof DataChartConfig) {
			boolean error = false;
			
			DataChartConfig configToChange = (DataChartConfig) m_selection;

			DataString name = (DataString) this.config_graph_predefines_page()
					.chart_predefines_form_chart().chart_name().getModel();
			
			if (name.value().isEmpty()) {
				name.setError(WizardErrorFactory.createMissingField());

				error = true;
			} else {
				name.setError(null);
			}
			
			this.config_graph_predefines_page()
					.chart_predefines_form_chart().chart_name().setModel(name);
			
			// With monitoring ticked, an error on the time field also blocks the apply; by this
			// point any name error has already been set on its model.
			if(((IDataBoolean)this.config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_enable().getModel()).getValue()){
				IData time = this.config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_time_select().getModel();
				
				if (time.hasError()){
					error = true;
				}
			}
			
			if (error) {
				return false;
			}

			// The chart is added to the window named in the current path, found through the map
			// entry and then the window entry; the saved selection paths get the new key appended.
			if (m_isCreate) {
				String key = name.value().replaceAll("(\\W|\\s)*", "") + "_"
				+ System.currentTimeMillis();
				configToChange.setKey(key);
				
				DataChartConfigMap map = (DataChartConfigMap) m_model
				.getData(m_selectionSetKey.getData("map").value());
				DataChartConfigWindow window = (DataChartConfigWindow) map.chart_windows().getData(m_selectionSetKey.getData("window").value());
				window.chart_configs().addData(configToChange);

				m_isCreate = false;
				Object[] objArr = (m_treeSelection)
				.selections().toArray();

				for (int i = 0; i < objArr.length; i++) {
					IDataList list = (IDataList) objArr[i];

					DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey(
							"");
					keySel.setKey_value(key);

					list.addData(keySel);
				}
			}
			
			String key = configToChange.key();
			
			configToChange.setName(name.value());
			
			SingletonIDataLanguage.changeLanguageItem("chart",
					"predef_chart." + key, "label", name.value());
			SingletonIDataLanguage.changeLanguageItem("chart",
					"predef_chart." + key, "tooltip", name.value());
			
			// A missing monitor config is replaced by a new one. Time and unit are copied from the
			// form only when monitoring is on, and offset and now are then set to -1. When
			// monitoring is off, only the active flag is cleared, so earlier time values stay on
			// the config.
			boolean monActive = ((IDataBoolean)this.config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_enable().getModel()).getValue();

			DataChartMonitorConfig monConfig = configToChange.monitor_config();

			if (monConfig == null){
				monConfig = new DataChartMonitorConfig("");
			}
			
			if (monActive){
				int time = ((IDataInt)this.config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_time_select().getModel()).getValue();

				String time_unit = this.config_graph_predefines_page()
						.chart_predefines_form_chart()
						.chart_monitor_time_unit_select().getModel()
						.value();
				
				monConfig.setTime(time);
				monConfig.setUnit(time_unit);
				monConfig.setOffset(-1L);
				monConfig.setNow(-1L);
				
			}
			
			monConfig.setActive(monActive);

			configToChange.setMonitor_config(monConfig);
		} else if (m_selection instanceof DataChartItem) {
			// Chart items have no name check. Type and trendline come from the form, with the
			// trendline forced off for the tag "alarm" in any case, and a new chart value object
			// carries the chosen tag.
			DataChartItem configToChange = (DataChartItem) m_selection;

			DataStringDiscrete measTag = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().choose_meastag().getModel();

			DataStringDiscrete type = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().choose_type().getModel();

			DataBoolean showTrendline = (DataBoolean) this.config_graph_predefines_page().chart_predefines_form_meastag()
					.show_trendline().getModel();
			
			DataStringDiscrete stratType = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().strat_type().getModel();

			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			DataChartConfigWindow window = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());
			DataChartConfig chart = (DataChartConfig) window.chart_configs()
					.getData(m_selectionSetKey.getData("chart").value());


			configToChange.setType(type.value());
			configToChange.setShowTrendLine(showTrendline.getValue() && !measTag.value().toLowerCase().equals("alarm"));
			
			DataChartValue val = new DataChartValue("");
			val.setMeas_tag(measTag.value());
			configToChange.setChart_value(val);

			// readStrategyConfig turns the strategy choice into either an interpolation strategy
			// built from the interpolation fields or a standard strategy.
			configToChange.chart_strategy().set(
					readStrategyConfig(stratType.getValue()));

			// The item key becomes the current millisecond count as a string on every apply,
			// whether the item is new or edited.
			configToChange.setKey(String.valueOf(System.currentTimeMillis()));
			
			// A new item is appended to the chart, and each saved path gets a position entry
			// holding the new last index; for example, a chart that now holds 3 items gets
			// position 2.
			if (m_isCreate) {
				chart.chart_items().addData(configToChange);
				m_isCreate = false;
				
				Object[] objArr = (m_treeSelection)
				.selections().toArray();

				for (int i = 0; i < objArr.length; i++) {
					IDataList list = (IDataList) objArr[i];

					DataTreeSelectionItemPos posSel = new DataTreeSelectionItemPos("");
					posSel.setPos_value(chart.chart_items().size() - 1);

					list.addData(posSel);
				}
			}
		}
		
		// Common tail: leave edit mode, reload the tree with the guard set so the reload does not
		// resolve a selection, then restore and expand the saved selection and allow finish.
		enableEditMode(false);
		
		m_ignoreFullTreeSelection = true;
		
		this.config_graph_predefines_page().tree().setModel(m_model);
		this.config_graph_predefines_page().tree().update();
		
		m_ignoreFullTreeSelection = false;
		
		this.config_graph_predefines_page().tree().setTreeSelection(m_treeSelection);
		this.config_graph_predefines_page().tree().setTreeExpand(m_treeSelection);
		
		setFinishAllowed(true, false);
		
		return result;
	}

	@Override
	public boolean abort(IUser user, CmdAktion cmd) {
		boolean result = true;

		// The expansion state is read before the reload so it can be restored afterwards, and the
		// saved selection is selected again. Leaving edit mode also clears m_isCreate, so a node
		// started by a create command is never attached.
		DataTreeSelection exp = this.config_graph_predefines_page().tree().getTreeExpand();

		enableEditMode(false);

		m_ignoreFullTreeSelection = true;
		
		this.config_graph_predefines_page().tree().update();
		
		m_ignoreFullTreeSelection = false;
		
		this.config_graph_predefines_page().tree().setTreeSelection(m_treeSelection);
		this.config_graph_predefines_page().tree().setTreeExpand(exp);

		return result;
	}

	@Override
	public boolean createMap(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Prepares an empty map form. m_selection is replaced by a new map before enableEditMode,
		// which uses its type to pick the form to enable and the toolbar state; m_isCreate then
		// marks it for apply to attach at the model root.
		this.config_graph_predefines_page().chart_predefines_form_predefine().predefine_name().setModel(
				DataString.create("chart.new_predefine_name", ""));

		m_selection = new DataChartConfigMap("map");

		changeViewType("map");

		enableEditMode(true);

		m_isCreate = true;

		return result;
	}

	@Override
	public boolean deleteMap(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfigMap) {
			// Removes the map from the model root by key; the tree is reloaded under the guard and
			// the selection returns to the root.
			m_model.get().remove(m_selection.key());
			
			enableEditMode(false);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			selectRoot();

			setFinishAllowed(true, false);

			// m_selection is cleared after the reload and enableEditMode runs again, so the
			// toolbar and move buttons reflect an empty selection rather than the deleted map.
			m_selection = null;

			changeViewType("");

			enableEditMode(false);
		}

		return result;
	}

	@Override
	public boolean copyMap(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfigMap) {
			DataChartConfigMap copy = (DataChartConfigMap) Utils
					.copyIData(m_selection);

			// Finds the first free suffix: the counter starts at 1 and grows while
			// "<key>_<counter>" already exists in the model. For example, with "base_1" present,
			// the copy of "base" becomes "base_2".
			int cnter = 1;

			boolean checked = false;

			do {
				IData found = m_model.getData(copy.key() + "_" + cnter);

				if (found == null) {
					checked = true;
				} else {
					cnter++;
				}
			} while (!checked);

			copy.setKey(copy.key() + "_" + cnter);

				// The copy gets language entries derived from the source map: label and tooltip
				// with "(<counter>)" appended, for example "Overview(2)", and the same icon.
				SingletonIDataLanguage.changeLanguageItem(
						"chart",
						"predefine." + copy.key(),
						"label",
						SingletonIDataLanguage.getNative("chart",
						"predefine." + m_selection.key(), "label")
						+ "(" + cnter + ")");
				SingletonIDataLanguage.changeLanguageItem(
						"chart",
						"predefine." + copy.key(),
						"tooltip",
						SingletonIDataLanguage.getNative("chart",
						"predefine." + m_selection.key(), "tooltip")
						+ "(" + cnter + ")");
				SingletonIDataLanguage.changeLanguageItem(
						"chart",
						"predefine." + copy.key(),
						"icon",
						SingletonIDataLanguage.getNative("chart",
						"predefine." + m_selection.key(), "icon"));

			m_model.addData(copy);

			// The new selection path is root followed by the copy's key, so after the guarded
			// reload the copy is selected and expanded.
			DataTreeSelection sel = new DataTreeSelection("");
			DataNodeList innerSel = new DataNodeList("");
			innerSel.addData(new DataTreeSelectionItemRoot(""));

			DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey(
					copy.key());
			keySel.setKey_value(copy.key());

			innerSel.addData(keySel);

			sel.selections().addData(innerSel);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);
			this.config_graph_predefines_page().tree().setTreeExpand(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean createWindow(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Only a selected map can receive a window; otherwise nothing happens and the result is
		// still true. m_selectionSetKey keeps the map's path, which apply uses to attach the new
		// window.
		if (m_selection instanceof DataChartConfigMap){
			
			this.config_graph_predefines_page().chart_predefines_form_window().window_name().setModel(
					DataString.create("chart.new_window_name", ""));
	
			m_selection = new DataChartConfigWindow("window");
	
			changeViewType("window");
	
			enableEditMode(true);
	
			m_isCreate = true;
		}
		
		return result;
	}

	@Override
	public boolean deleteWindow(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfigWindow) {
			// The current tree selection is read before the removal. The window is removed from
			// its map by key, and the last element of each selection path is dropped so that the
			// selection moves up to the parent map.
			DataTreeSelection sel = this.config_graph_predefines_page().tree().getTreeSelection();
			
			DataChartConfigWindow config = (DataChartConfigWindow) m_selection;

			DataChartConfigMap parent = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());

			((DataNodeSetKey) parent.chart_windows()).get().remove(
					config.key());

			Object[] selArr = sel.selections().toArray();
			
			for (int i = 0; i < selArr.length; i++){
				DataNodeList innerSel = (DataNodeList) selArr[i];
				
				innerSel.get().remove(innerSel.get().lastElement());
			}

			enableEditMode(false);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean copyWindow(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfigWindow) {
			DataChartConfigWindow copy = (DataChartConfigWindow) Utils
					.copyIData(m_selection);

			// Uses the same suffix search as copyMap, but among the windows of the parent map.
			int cnter = 1;

			boolean checked = false;

			DataChartConfigMap parent = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());

			do {
				IData found = parent.chart_windows().getData(
						copy.key() + "_" + cnter);

				if (found == null) {
					checked = true;
				} else {
					cnter++;
				}
			} while (!checked);

			copy.setKey(copy.key() + "_" + cnter);

			
			// The copy's name is the source name, or its native label when the name is null or
			// empty, followed by "(<counter>)". The label entry gets the same text, the tooltip
			// gets the source tooltip plus the suffix, and the icon is reused.
			String name = ((DataChartConfigWindow) m_selection).name();
			
			if ((name == null) || (name.isEmpty())){
				name = SingletonIDataLanguage.getNative("chart",
						"predef_window." + m_selection.key(), "label");
			}
			
			copy.setName(name + "(" + cnter + ")");
			
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_window." + copy.key(),
						"label",
						name
						+ "(" + cnter + ")");
				
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_window." + copy.key(),
						"tooltip",
						SingletonIDataLanguage.getNative("chart",
								"predef_window." + m_selection.key(),
								"tooltip")
								+ "(" + cnter + ")");
				
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_window." + copy.key(),
						"icon",
						SingletonIDataLanguage.getNative("chart",
								"predef_window." + m_selection.key(),
								"icon"));

			parent.chart_windows().addData(copy);

			// The selection path root, map key, copy key points the tree at the new window.
			DataTreeSelection sel = new DataTreeSelection("");
			DataNodeList innerSel = new DataNodeList("");
			innerSel.addData(new DataTreeSelectionItemRoot(""));

			DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey("");
			keySel.setKey_value(parent.key());

			innerSel.addData(keySel);

			DataTreeSelectionItemKey keySel2 = new DataTreeSelectionItemKey("");
			keySel2.setKey_value(copy.key());

			innerSel.addData(keySel2);

			sel.selections().addData(innerSel);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);
			this.config_graph_predefines_page().tree().setTreeExpand(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean createChart(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfigWindow){
			
			// Only runs under a selected window. The chart form is reset to an empty name and
			// monitoring off, with the same time range treeSelect uses, and monitorActivate hides
			// the time and unit fields before a new chart becomes m_selection.
			this.config_graph_predefines_page().chart_predefines_form_chart().chart_name().setModel(
					DataString.create("chart.new_chart_name", ""));
	
			DataChartMonitorConfig monConfig = new DataChartMonitorConfig("");
			monConfig.setActive(false);
	
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_enable().setModel(
							DataBoolean.create("chart.enable_chart_monitor",
									monConfig.active()));
	
			DataIntRange monitor_time_select = DataIntRange.create(
					"chart.monitoring_time", monConfig.time());
			
			monitor_time_select.setMin(1);
			monitor_time_select.setMax(Integer.MAX_VALUE);
	
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select().setModel(
							monitor_time_select);
	
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select().setModel(
							DataStringDiscrete.create(
									"chart.monitoring_time_unit", monConfig
											.unit()));
	
			CmdAllowed dummy = new CmdAllowed("");
			dummy.setAllowed(monConfig.active());
	
			monitorActivate(user, dummy);
	
			m_selection = new DataChartConfig("chart");
	
			changeViewType("chart");
	
			enableEditMode(true);
	
			m_isCreate = true;
		}
		
		return result;
	}

	@Override
	public boolean deleteChart(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfig) {
			// Charts are removed from the window's list by object, then each selection path loses
			// its last entry so that the window stays selected.
			DataTreeSelection sel = this.config_graph_predefines_page().tree().getTreeSelection();
			
			DataChartConfig config = (DataChartConfig) m_selection;

			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			DataChartConfigWindow parent = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());

			((DataNodeList) parent.chart_configs()).get().remove(config);

			Object[] selArr = sel.selections().toArray();
			
			for (int i = 0; i < selArr.length; i++){
				DataNodeList innerSel = (DataNodeList) selArr[i];
				
				innerSel.get().remove(innerSel.get().lastElement());
			}
			
			enableEditMode(false);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean copyChart(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartConfig) {
			DataChartConfig copy = (DataChartConfig) Utils
					.copyIData(m_selection);

			int cnter = 1;

			boolean checked = false;

			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			DataChartConfigWindow parent = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());

			do {
				IData found = null;

				// Charts sit in a list, so the suffix search scans every chart of the parent
				// window for the key "<key>_<counter>". The inner loop stops at the first match,
				// and the counter grows until no chart matches.
				Object[] arr = parent.chart_configs().toArray();

				for (int i = 0; i < arr.length && (found == null); i++) {
					if (((IData) arr[i]).key().equals(copy.key() + "_" + cnter)) {
						found = (IData) arr[i];
					}
				}

				if (found == null) {
					checked = true;
				} else {
					cnter++;
				}
			} while (!checked);

			copy.setKey(copy.key() + "_" + cnter);
			
			// Naming follows copyWindow, using the "predef_chart.<key>" language entries.
			String name = ((DataChartConfig) m_selection).name();
			
			if ((name == null) || (name.isEmpty())){
				name = SingletonIDataLanguage.getNative("chart",
						"predef_chart." + m_selection.key(), "label");
			}
			
			copy.setName(name + "(" + cnter + ")");
			
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_chart." + copy.key(),
						"label",
						name
						+ "(" + cnter + ")");
				
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_chart." + copy.key(),
						"tooltip",
						SingletonIDataLanguage.getNative("chart",
								"predef_chart." + m_selection.key(),
								"tooltip")
								+ "(" + cnter + ")");
				
				SingletonIDataLanguage
					.changeLanguageItem(
						"chart",
						"predef_chart." + copy.key(),
						"icon",
						SingletonIDataLanguage.getNative("chart",
								"predef_chart." + m_selection.key(),
								"icon"));

			parent.chart_configs().addData(copy);

			// The path root, map key, window key, copy key selects the new chart.
			DataTreeSelection sel = new DataTreeSelection("");
			DataNodeList innerSel = new DataNodeList("");
			innerSel.addData(new DataTreeSelectionItemRoot(""));

			DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey("");
			keySel.setKey_value(map.key());

			innerSel.addData(keySel);

			DataTreeSelectionItemKey keySel2 = new DataTreeSelectionItemKey("");
			keySel2.setKey_value(parent.key());

			innerSel.addData(keySel2);

			DataTreeSelectionItemKey keySel3 = new DataTreeSelectionItemKey("");
			keySel3.setKey_value(copy.key());

			innerSel.addData(keySel3);

			sel.selections().addData(innerSel);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);
			this.config_graph_predefines_page().tree().setTreeExpand(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean createGraph(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Only runs under a selected chart. The tag list starts empty and is read back from the
		// field, so the strategy list is built for an empty tag; the interpolation fields get the
		// values of a new default interpolation strategy, whose strategy type also preselects the
		// list.
		if (m_selection instanceof DataChartConfig){
			this.config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().setModel(
					DataBoolean.create("chart.show_trendline", false));

			DataStringDiscrete measTag = SingletonIChartManager
					.getListOfMeasTags();
			measTag.setValue("");

			this.config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag()
					.setModel(measTag);

			String selMT = this.config_graph_predefines_page()
			.chart_predefines_form_meastag().choose_meastag().getModel().value();
	
			DataChartStratConfig stratConfig = SingletonIChartManager
					.getStratConfig(selMT);
			DataStringDiscrete stratList = SingletonIChartManager
					.getListOfGraphStrats(stratConfig);
			
			DataChartStrategyInterpolation inter_conf = new DataChartStrategyInterpolation("");
	
			DataInt timeCycle = DataInt.create(
					"chart.strat_inter.time_cycle", inter_conf
							.timeCyle());
	
			DataStringDiscrete timeCycleUnit = DataStringDiscrete
					.create("chart.strat_inter.time_cycle_unit",
							inter_conf.timeCyleUnit());
	
			DataStringDiscrete roundStart = DataStringDiscrete.create(
					"chart.strat_inter.round_start", inter_conf
							.roundStart());
	
			DataStringDiscrete type = DataStringDiscrete.create(
					"chart.strat_inter.type", inter_conf.type());
			
			this.config_graph_predefines_page().chart_predefines_form_meastag()
			.st_int_round_start().setModel(roundStart);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
			.st_int_time_cycle().setModel(timeCycle);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
			.st_int_time_cycle_unit().setModel(timeCycleUnit);
			this.config_graph_predefines_page().chart_predefines_form_meastag()
			.st_int_type().setModel(type);
			
			stratList.setValue(inter_conf.strat_type());
			
			this.config_graph_predefines_page().chart_predefines_form_meastag()
					.strat_type().setModel(stratList);
	
			// m_selectionSetKey still holds the chart's path, which apply uses to find the chart
			// the new item is added to.
			m_selection = new DataChartItem("meastag");
	
			changeViewType("meastag");
	
			enableEditMode(true);
	
			m_isCreate = true;
		}
		
		return result;
	}

	@Override
	public boolean deleteGraph(IUser user, CmdAktion cmd) {
		boolean result = true;

		// Removes the item from the chart's list by object and trims the selection paths back to
		// the chart. Edit mode is not reset here.
		if (m_selection instanceof DataChartItem) {
			DataTreeSelection sel = this.config_graph_predefines_page().tree().getTreeSelection();
			
			DataChartItem config = (DataChartItem) m_selection;

			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			
			DataChartConfigWindow window = (DataChartConfigWindow) map
			.chart_windows().getData(
					m_selectionSetKey.getData("window").value());
			
			DataChartConfig chart = (DataChartConfig) window
			.chart_configs().getData(
					m_selectionSetKey.getData("chart").value());
			
			((DataNodeList) chart.chart_items()).get().remove(config);

			Object[] selArr = sel.selections().toArray();
			
			for (int i = 0; i < selArr.length; i++){
				DataNodeList innerSel = (DataNodeList) selArr[i];
				
				innerSel.get().remove(innerSel.get().lastElement());
			}
			
			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean copyGraph(IUser user, CmdAktion cmd) {
		boolean result = true;

		if (m_selection instanceof DataChartItem) {
			DataChartItem copy = (DataChartItem) Utils
					.copyIData(m_selection);

			int cnter = 1;

			boolean checked = false;

			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			DataChartConfigWindow window = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());
			DataChartConfig parent = (DataChartConfig) window
					.chart_configs().getData(
							m_selectionSetKey.getData("chart").value());

			// Uses the suffix search over the chart's items as in copyChart. The copy is appended
			// and selected through the path root, map, window, chart and copy keys.
			do {
				IData found = null;

				Object[] arr = parent.chart_items().toArray();

				for (int i = 0; i < arr.length && (found == null); i++) {
					if (((IData) arr[i]).key().equals(copy.key() + "_" + cnter)) {
						found = (IData) arr[i];
					}
				}

				if (found == null) {
					checked = true;
				} else {
					cnter++;
				}
			} while (!checked);

			copy.setKey(copy.key() + "_" + cnter);

			parent.chart_items().addData(copy);

			DataTreeSelection sel = new DataTreeSelection("");
			DataNodeList innerSel = new DataNodeList("");
			innerSel.addData(new DataTreeSelectionItemRoot(""));

			DataTreeSelectionItemKey keySel = new DataTreeSelectionItemKey("");
			keySel.setKey_value(map.key());

			innerSel.addData(keySel);

			DataTreeSelectionItemKey keySel2 = new DataTreeSelectionItemKey("");
			keySel2.setKey_value(window.key());

			innerSel.addData(keySel2);

			DataTreeSelectionItemKey keySel3 = new DataTreeSelectionItemKey("");
			keySel3.setKey_value(parent.key());

			innerSel.addData(keySel3);

			DataTreeSelectionItemKey keySel4 = new DataTreeSelectionItemKey("");
			keySel4.setKey_value(copy.key());

			innerSel.addData(keySel4);

			sel.selections().addData(innerSel);

			m_ignoreFullTreeSelection = true;
			
			this.config_graph_predefines_page().tree().setModel(m_model);
			this.config_graph_predefines_page().tree().update();
			
			m_ignoreFullTreeSelection = false;
			
			this.config_graph_predefines_page().tree().setTreeSelection(sel);
			this.config_graph_predefines_page().tree().setTreeExpand(sel);

			setFinishAllowed(true, false);
		}

		return result;
	}

	@Override
	public boolean moveUp(IUser user, CmdAktion cmd) {
		boolean result = true;

		try{
			// Only charts and chart items can move; for other levels nothing moves, but the tree
			// is still reloaded. The position comes from the path entry for the level, parsed as
			// an integer.
			String type = m_selectionSetKey.key();

			if (type.equals("chart") || type.equals("meastag")) {
				int pos = -1;
				int size = 0;

				if (type.equals("chart")) {
					DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
					
					DataChartConfigWindow window = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());

					size = window.chart_configs().size();

					pos = Integer.parseInt(m_selectionSetKey.getData("chart")
							.value());
					
					// The first element, or a lone element, stays put, and the method returns
					// false without reloading. Otherwise the node is removed and inserted one
					// place earlier: in [a, b, c] with pos 2, c goes to index 1, giving [a, c, b].
					if (pos == 0 || size <= 1) {
						return false;
					}

					((DataNodeList) window.chart_configs()).get().remove(m_selection);
					((DataNodeList) window.chart_configs()).get().add(pos - 1, m_selection);
				} else if (type.equals("meastag")) {
					DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
					
					DataChartConfigWindow window = (DataChartConfigWindow) map
							.chart_windows().getData(m_selectionSetKey.getData("window").value());

					int chartPos = Integer.parseInt(m_selectionSetKey
							.getData("chart").value());
					
					// For items, the chart is looked up by its parsed position in the window, not
					// by key.
					DataChartConfig chart = (DataChartConfig) window.chart_configs().getData(chartPos);
					
					size = chart.chart_items().size();

					pos = Integer.parseInt(m_selectionSetKey
							.getData("meastag").value());
					
					if (pos == 0 || size <= 1) {
						return false;
					}

					((DataNodeList) chart.chart_items()).get().remove(m_selection);
					((DataNodeList) chart.chart_items()).get().add(pos - 1, m_selection);

					// The saved selection follows the item: each path ending in a position entry
					// has it decreased by one.
					Object[] arr = (m_treeSelection)
					.selections().toArray();

					for (int i = 0; i < arr.length; i++) {
						Object[] selArr = ((IDataList) arr[i]).toArray();

						if (selArr[selArr.length - 1] instanceof DataTreeSelectionItemPos) {
							DataTreeSelectionItemPos posItem = (DataTreeSelectionItemPos) selArr[selArr.length - 1];

							posItem.setPos_value(posItem.pos_value() - 1);
						}
					}
				}
			}
		}catch(Throwable tr){
			// Failures such as a non-numeric position or a missing node are logged, and the tree
			// is still reloaded and finish enabled.
			logger.error("Cannot move up: " + tr.getMessage());
		}

		// Expansion is read before the guarded reload and restored after it, together with the
		// saved selection.
		DataTreeSelection exp = this.config_graph_predefines_page().tree().getTreeExpand();
		
		m_ignoreFullTreeSelection = true;

		this.config_graph_predefines_page().tree().setModel(m_model);
		this.config_graph_predefines_page().tree().update();
		
		m_ignoreFullTreeSelection = false;

		this.config_graph_predefines_page().tree().setTreeSelection(m_treeSelection);
		this.config_graph_predefines_page().tree().setTreeExpand(exp);

		setFinishAllowed(true, false);

		return result;
	}

	@Override
	public boolean moveDown(IUser user, CmdAktion cmd) {
		boolean result = true;

		try{
			String type = m_selectionSetKey.key();

			if (type.equals("chart") || type.equals("meastag")) {
				int pos = -1;
				int size = 0;

				if (type.equals("chart")) {
					DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
					
					DataChartConfigWindow window = (DataChartConfigWindow) map
					.chart_windows().getData(
							m_selectionSetKey.getData("window").value());

					size = window.chart_configs().size();

					pos = Integer.parseInt(m_selectionSetKey.getData("chart")
							.value());
					
					// The last element, or a lone element, stays put. Otherwise the node moves one
					// place later: in [a, b, c] with pos 1, b is removed, giving [a, c], and
					// reinserted at index 2, giving [a, c, b].
					if (pos >= size - 1 || size <= 1) {
						return false;
					}

					((DataNodeList) window.chart_configs()).get().remove(m_selection);
					((DataNodeList) window.chart_configs()).get().add(pos + 1, m_selection);
				} else if (type.equals("meastag")) {
					DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
					
					DataChartConfigWindow window = (DataChartConfigWindow) map
							.chart_windows().getData(m_selectionSetKey.getData("window").value());

					int chartPos = Integer.parseInt(m_selectionSetKey
							.getData("chart").value());
					
					DataChartConfig chart = (DataChartConfig) window.chart_configs().getData(chartPos);
					
					size = chart.chart_items().size();

					pos = Integer.parseInt(m_selectionSetKey
							.getData("meastag").value());
					
					if (pos >= size - 1 || size <= 1) {
						return false;
					}

					((DataNodeList) chart.chart_items()).get().remove(m_selection);
					((DataNodeList) chart.chart_items()).get().add(pos + 1, m_selection);

					Object[] arr = (m_treeSelection)
					.selections().toArray();

					for (int i = 0; i < arr.length; i++) {
						Object[] selArr = ((IDataList) arr[i]).toArray();

						if (selArr[selArr.length - 1] instanceof DataTreeSelectionItemPos) {
							DataTreeSelectionItemPos posItem = (DataTreeSelectionItemPos) selArr[selArr.length - 1];

							// Each saved path ending in a position entry goes up by one to follow
							// the item.
							posItem.setPos_value(posItem.pos_value() + 1);
						}
					}
				}
			}
		}catch(Throwable tr){
			logger.error("Cannot move down: " + tr.getMessage());
			
			// Unlike moveUp, a failure here returns false before the tree is reloaded.
			return false;
		}

		DataTreeSelection exp = this.config_graph_predefines_page().tree().getTreeExpand();
		
		m_ignoreFullTreeSelection = true;

		this.config_graph_predefines_page().tree().setModel(m_model);
		this.config_graph_predefines_page().tree().update();
		
		m_ignoreFullTreeSelection = false;

		this.config_graph_predefines_page().tree().setTreeSelection(m_treeSelection);
		this.config_graph_predefines_page().tree().setTreeExpand(exp);

		setFinishAllowed(true, false);

		return result;
	}

	@Override
	public boolean monitorActivate(IUser user, CmdAllowed cmd) {
		boolean result = true;

		// Shows the monitoring time and unit fields with their labels only when the command
		// reports allowed. treeSelect and createChart also call it directly to match the loaded
		// state.
		if (cmd.allowed()) {
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select_label().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select().showView(true);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select_label().showView(true);
		} else {
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select().showView(false);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_select_label().showView(false);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select().showView(false);
			this.config_graph_predefines_page().chart_predefines_form_chart()
					.chart_monitor_time_unit_select_label().showView(false);
		}

		return result;
	}

	/*
	 * ------------------------------------------------------ Model auto created
	 * ------------------------------------------------------
	 */

	/**
	 * Initialisation of the modul
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Post initialisation of the modul
	 */
	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * After the initalisation of all other modules this function will be
	 * called. Model / View here the GUI will be transformed with the language
	 * settings
	 */
	@Override
	public void start() {
		super.start();

		// Runs after the base start. Each toolbar button gets a command carrying a text key and
		// one of the cmd_ ids from the base class, bound to this module.
		config_graph_predefines_page().toolBar().createMap().setModel(
				new CmdAktion("chart.createPredefineMap", this, cmd_createMap));
		config_graph_predefines_page().toolBar().deleteMap().setModel(
				new CmdAktion("chart.deletePredefineMap", this, cmd_deleteMap));
		config_graph_predefines_page().toolBar().copyMap().setModel(
				new CmdAktion("chart.copyPredefineMap", this, cmd_copyMap));
		
		config_graph_predefines_page().toolBar().createWindow().setModel(
				new CmdAktion("chart.createPredefineWindow", this, cmd_createWindow));
		config_graph_predefines_page().toolBar().deleteWindow().setModel(
				new CmdAktion("chart.deletePredefineWindow", this, cmd_deleteWindow));
		config_graph_predefines_page().toolBar().copyWindow().setModel(
				new CmdAktion("chart.copyPredefineWindow", this, cmd_copyWindow));
		
		config_graph_predefines_page().toolBar().createChart().setModel(
				new CmdAktion("chart.createPredefineChart", this, cmd_createChart));
		config_graph_predefines_page().toolBar().deleteChart().setModel(
				new CmdAktion("chart.deletePredefineChart", this, cmd_deleteChart));
		config_graph_predefines_page().toolBar().copyChart().setModel(
				new CmdAktion("chart.copyPredefineChart", this, cmd_copyChart));

		config_graph_predefines_page().toolBar().createGraph().setModel(
				new CmdAktion("chart.createPredefineGraph", this, cmd_createGraph));
		config_graph_predefines_page().toolBar().deleteGraph().setModel(
				new CmdAktion("chart.deletePredefineGraph", this, cmd_deleteGraph));
		config_graph_predefines_page().toolBar().copyGraph().setModel(
				new CmdAktion("chart.copyPredefineGraph", this, cmd_copyGraph));


		
		// Tree selection changes arrive as a CmdSelection; treeSelect reads the first selected
		// path node from it.
		config_graph_predefines_page().tree().setCmdTreeSelect(
				new CmdSelection("selection", this, cmd_treeSelect));

		config_graph_predefines_page().apply().setModel(
				new CmdAktion("wizard.apply", this, cmd_apply));
		config_graph_predefines_page().abort().setModel(
				new CmdAktion("wizard.abort", this, cmd_abort));

		config_graph_predefines_page().edit().setModel(
				new CmdAktion("wizard.edit", this, cmd_edit));

		config_graph_predefines_page().moveDown().setModel(
				new CmdAktion("wizard.selection_down", this, cmd_moveDown));

		config_graph_predefines_page().moveUp().setModel(
				new CmdAktion("wizard.selection_up", this, cmd_moveUp));

		
		// Changing the strategy or the measurement tag sends a CmdAktion whose abfrage() value
		// stratSelect and meastagSelect read; toggling the monitor checkbox sends a CmdAllowed
		// that monitorActivate checks.
		config_graph_predefines_page().chart_predefines_form_meastag().strat_type().setCmdSelect(
				new CmdAktion("strat_type", this, cmd_stratSelect));

		config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag().setCmdSelect(
				new CmdAktion("meas_tag_select", this, cmd_meastagSelect));

		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_enable().setCmdChanged(
				new CmdAllowed("", this, cmd_monitorActivate));

		// Labels get text models by key; the discrete lists further down are marked to translate
		// by key only.
		config_graph_predefines_page().chart_predefines_form_predefine().predefine_name_label().setModel(
				new DataVoid("chart.new_predefine_name"));
		config_graph_predefines_page().chart_predefines_form_window().window_name_label().setModel(
				new DataVoid("chart.new_window_name"));
		config_graph_predefines_page().chart_predefines_form_chart().chart_name_label().setModel(
				new DataVoid("chart.new_chart_name"));
		config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag_label().setModel(
				new DataVoid("chart.choose_meas_tag_from_all"));
		config_graph_predefines_page().chart_predefines_form_meastag().choose_type_label().setModel(
				new DataVoid("chart.choose_graph_type"));
		config_graph_predefines_page().chart_predefines_form_meastag().show_trendline_label().setModel(
				new DataVoid("chart.show_trendline"));

		config_graph_predefines_page().chart_predefines_form_meastag().show_trendline().setHideLabel(DataBoolean.create("hideLabel", true));
		
		config_graph_predefines_page().chart_predefines_form_meastag().choose_type().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));

		config_graph_predefines_page().chart_predefines_form_meastag().strat_type_label().setModel(
				new DataVoid("chart.strat_type"));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_round_start_label().setModel(
				new DataVoid("chart.strat_inter.round_start"));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_label().setModel(
				new DataVoid("chart.strat_inter.time_cycle"));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_unit_label().setModel(
				new DataVoid("chart.strat_inter.time_cycle_unit"));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_type_label().setModel(
				new DataVoid("chart.strat_inter.type"));
		config_graph_predefines_page().chart_predefines_form_meastag().strat_type().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_round_start().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_time_cycle_unit().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		config_graph_predefines_page().chart_predefines_form_meastag().st_int_type().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));

		
		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_enable_label().setModel(
				new DataVoid("chart.enable_chart_monitor"));
		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_time_select_label().setModel(
				new DataVoid("chart.monitoring_time"));
		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_time_unit_select_label().setModel(
				new DataVoid("chart.monitoring_time_unit"));
		// This unnamed DataBoolean.create(true) hides the label of the monitor checkbox, as the
		// named hideLabel flag does for the trendline.
		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_enable().setHideLabel(
				DataBoolean.create(true));

		config_graph_predefines_page().chart_predefines_form_chart().chart_monitor_time_unit_select().setTransByKeyOnly(
				DataBoolean.create("transByKeyOnly", true));
		
	}

	/**
	 * When the sistem is running it can be stoped with this method. With this
	 * all modules should be capable of unloading. After this time the sistem
	 * will be destroyed.
	 */
	@Override
	public void stop() {
		super.stop();
	}

	/**
	 * During the time where the system is running this will be called from the
	 * system manager thread so that the system can be displayed GUI and sending
	 * external messages can be done.
	 */
	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Do not change this method!
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {
		// Fallback for commands without a handler: it logs the command class and returns false.
		// error_flag is always true, so the log entry is always written; any exception while
		// logging is ignored.
		try {
			boolean error_flag = true;

			if (error_flag) {
				logger.error("CMD: " + cmd.getClass()
						+ " ist dem Modul nicht bekannt");
			}
		} catch (Throwable e) { // wird ignoriert
		}
		return false;
	}

	/**
	 * Shows at most one of the four forms, the one named by type; "" or any other value hides all
	 * of them.
	 */
	private void changeViewType(String type) {
		this.config_graph_predefines_page().chart_predefines_form_predefine()
				.showView(type.equals("map"));
		this.config_graph_predefines_page().chart_predefines_form_window()
		.showView(type.equals("window"));
		this.config_graph_predefines_page().chart_predefines_form_chart()
		.showView(type.equals("chart"));
		this.config_graph_predefines_page().chart_predefines_form_meastag()
		.showView(type.equals("meastag"));

	}

	/**
	 * For "interpolation", builds a new interpolation strategy from the four interpolation field
	 * models, which must hold DataInt and DataStringDiscrete models as set by treeSelect and
	 * createGraph. Any other value gives a new standard strategy.
	 */
	public IDataChartStrategy readStrategyConfig(String toRead) {
		if (toRead.equals(STRAT_INTERPOLATION)) {
			DataInt timeCycle = (DataInt) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().st_int_time_cycle()
					.getModel();
			DataStringDiscrete timeCycleUnit = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().st_int_time_cycle_unit()
					.getModel();
			DataStringDiscrete roundStart = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().st_int_round_start()
					.getModel();
			DataStringDiscrete type = (DataStringDiscrete) this.config_graph_predefines_page()
					.chart_predefines_form_meastag().st_int_type()
					.getModel();

			DataChartStrategyInterpolation strat = new DataChartStrategyInterpolation(
					"");
			strat.setTimeCyle(timeCycle.getValue());
			strat.setTimeCyleUnit(timeCycleUnit.getValue());
			strat.setRoundStart(roundStart.getValue());
			strat.setType(type.getValue());

			return strat;
		} else {
			return new DataChartStrategyStd("");
		}
	}

	/**
	 * Central state switch. All four forms are disabled first, so at most one is editable; with
	 * enable set, the form matching m_selection's type is enabled.
	 */
	private void enableEditMode(boolean enable) {
		this.config_graph_predefines_page().chart_predefines_form_predefine().enableView(false);
		this.config_graph_predefines_page().chart_predefines_form_window().enableView(false);
		this.config_graph_predefines_page().chart_predefines_form_chart().enableView(false);
		this.config_graph_predefines_page().chart_predefines_form_meastag().enableView(false);

		if (enable) {
			if (m_selection instanceof DataChartConfigMap){
				this.config_graph_predefines_page().chart_predefines_form_predefine().enableView(true);
			}
			else if (m_selection instanceof DataChartConfigWindow){
				this.config_graph_predefines_page().chart_predefines_form_window().enableView(true);
			}
			else if (m_selection instanceof DataChartConfig){
				this.config_graph_predefines_page().chart_predefines_form_chart().enableView(true);
			}
			else if (m_selection instanceof DataChartItem){
				this.config_graph_predefines_page().chart_predefines_form_meastag().enableView(true);
			}
		}
		
		// Capacity checks: a window may hold up to charts_in_window charts, and a chart up to
		// graphs_in_chart items. For a window only its chart count matters; for a chart, both its
		// own item count and its parent window's chart count; for an item, its chart's item count.
		// For example, with charts_in_window 4 and 4 charts, create and copy chart are disabled.
		boolean oneMoreChartPossible = false;
		boolean oneMoreMeastagPossible = false;

		if (m_selection instanceof DataChartConfigWindow){
			oneMoreChartPossible = ((DataChartConfigWindow)m_selection).chart_configs().size() < m_chartConfigModel.charts_in_window();
		} else if (m_selection instanceof DataChartConfig){
			oneMoreMeastagPossible = ((DataChartConfig)m_selection).chart_items().size() < m_chartConfigModel.graphs_in_chart();
		
			// These parent lookups need m_selectionSetKey to hold the map and window entries; for
			// a new chart created under a window, the path still points at that window.
			DataChartConfigMap map = (DataChartConfigMap) m_model
					.getData(m_selectionSetKey.getData("map").value());
			
			DataChartConfigWindow window = (DataChartConfigWindow) map
			.chart_windows().getData(
					m_selectionSetKey.getData("window").value());
			
			oneMoreChartPossible = window.chart_configs().size() < m_chartConfigModel.charts_in_window();
			
		}else if (m_selection instanceof DataChartItem){
			DataChartConfigMap map = (DataChartConfigMap) m_model
			.getData(m_selectionSetKey.getData("map").value());
			
			DataChartConfigWindow window = (DataChartConfigWindow) map
			.chart_windows().getData(
					m_selectionSetKey.getData("window").value());
			
			DataChartConfig chart = (DataChartConfig) window
			.chart_configs().getData(
					m_selectionSetKey.getData("chart").value());

			oneMoreMeastagPossible = chart.chart_items().size() < m_chartConfigModel.graphs_in_chart();
		}
		
		// Apply and abort appear only while editing a selection; edit and the move buttons appear
		// only in view mode with a selection.
		this.config_graph_predefines_page().abort().showView(enable && (m_selection != null));
		this.config_graph_predefines_page().apply().showView(enable && (m_selection != null));
		this.config_graph_predefines_page().edit().showView(!enable && (m_selection != null));
		this.config_graph_predefines_page().moveDown().showView(!enable && (m_selection != null));
		this.config_graph_predefines_page().moveUp().showView(!enable && (m_selection != null));

		if (!enable && (m_selection != null)) {
			if (!enable) {
				try{
					// Move buttons use the same bounds as moveUp and moveDown: with size 3, pos 0
					// enables only down, pos 2 only up and pos 1 both. A size of 1 disables both,
					// as does a size of 0 or a negative position. Other levels, or any failure
					// while resolving the path, disable both.
					if (m_selectionSetKey.key().equals("chart")
							|| m_selectionSetKey.key().equals("meastag")) {
						int pos = -1;
						int size = 0;
		
						if (m_selectionSetKey.key().equals("chart")) {
							DataChartConfigMap map = (DataChartConfigMap) m_model
							.getData(m_selectionSetKey.getData("map").value());
							
							DataChartConfigWindow window = (DataChartConfigWindow) map
							.chart_windows().getData(
									m_selectionSetKey.getData("window").value());
		
							size = window.chart_configs().size();
		
							pos = Integer.parseInt(m_selectionSetKey.getData(
									"chart").value());
						} else if (m_selectionSetKey.key().equals("meastag")) {
							DataChartConfigMap map = (DataChartConfigMap) m_model
							.getData(m_selectionSetKey.getData("map").value());
							
							DataChartConfigWindow window = (DataChartConfigWindow) map
									.chart_windows().getData(m_selectionSetKey.getData("window").value());
		
							int chartPos = Integer.parseInt(m_selectionSetKey
									.getData("chart").value());
							
							DataChartConfig chart = (DataChartConfig) window.chart_configs().getData(chartPos);
							
							size = chart.chart_items().size();
		
							pos = Integer.parseInt(m_selectionSetKey
									.getData("meastag").value());
						}
		
						if (size <= 0 || pos < 0) {
							this.config_graph_predefines_page().moveUp().enableView(false);
							this.config_graph_predefines_page().moveDown().enableView(false);
						} else {
		
							if (pos == 0 || size <= 1) {
								this.config_graph_predefines_page().moveUp().enableView(false);
							} else {
								this.config_graph_predefines_page().moveUp().enableView(true);
							}
		
							if (pos >= size - 1 || size <= 1) {
								this.config_graph_predefines_page().moveDown().enableView(false);
							} else {
								this.config_graph_predefines_page().moveDown().enableView(true);
							}
						}
					} else {
						this.config_graph_predefines_page().moveDown().enableView(false);
						this.config_graph_predefines_page().moveUp().enableView(false);
					}
				}catch(Throwable tr){
					logger.error("Cannot change view of the move up / down: " + tr.getLocalizedMessage());
					
					this.config_graph_predefines_page().moveUp().enableView(false);
					this.config_graph_predefines_page().moveDown().enableView(false);
				}
			} else {
				this.config_graph_predefines_page().moveUp().enableView(false);
				this.config_graph_predefines_page().moveDown().enableView(false);
			}
		}else {
			this.config_graph_predefines_page().moveUp().enableView(false);
			this.config_graph_predefines_page().moveDown().enableView(false);
		}
		
		// Toolbar rules: creating a map needs only view mode. Delete and copy act on the selected
		// level and create acts on the level below it; creating or copying charts and items also
		// needs free capacity.
		this.config_graph_predefines_page().toolBar().createMap().enableView(!enable);
		this.config_graph_predefines_page().toolBar().deleteMap().enableView(
				m_selection instanceof DataChartConfigMap && !enable);
		this.config_graph_predefines_page().toolBar().copyMap().enableView(
				m_selection instanceof DataChartConfigMap && !enable);
		
		this.config_graph_predefines_page().toolBar().createWindow().enableView(
				m_selection instanceof DataChartConfigMap && !enable);
		this.config_graph_predefines_page().toolBar().deleteWindow().enableView(
				m_selection instanceof DataChartConfigWindow && !enable);
		this.config_graph_predefines_page().toolBar().copyWindow().enableView(
				m_selection instanceof DataChartConfigWindow && !enable);
		
		this.config_graph_predefines_page().toolBar().createChart().enableView(
				m_selection instanceof DataChartConfigWindow && !enable && oneMoreChartPossible);
		this.config_graph_predefines_page().toolBar().deleteChart().enableView(
				m_selection instanceof DataChartConfig && !enable);
		this.config_graph_predefines_page().toolBar().copyChart().enableView(
				m_selection instanceof DataChartConfig && !enable && oneMoreChartPossible);

		this.config_graph_predefines_page().toolBar().createGraph().enableView(
				m_selection instanceof DataChartConfig && !enable && oneMoreMeastagPossible);
		this.config_graph_predefines_page().toolBar().deleteGraph().enableView(
				m_selection instanceof DataChartItem && !enable);
		this.config_graph_predefines_page().toolBar().copyGraph().enableView(
				m_selection instanceof DataChartItem && !enable && oneMoreMeastagPossible);

		m_editEnable = enable;

		// Leaving edit mode ends any pending creation, so a later apply edits an existing node.
		if (!enable) {
			m_isCreate = false;
		}
		
		// Finish is allowed exactly when not editing.
		setFinishAllowed(!enable, false);
	}

	private void selectRoot() {
		// Builds a selection with a single path holding only the root item and stores it as
		// m_treeSelection, so later restores fall back to the root.
		DataTreeSelection sel = new DataTreeSelection("");
		DataNodeList innerSel = new DataNodeList("");
		innerSel.addData(new DataTreeSelectionItemRoot(""));

		sel.selections().addData(innerSel);

		m_treeSelection = sel;
		this.config_graph_predefines_page().tree().setTreeSelection(sel);
	}

	/*
	 * ---------------------------------------------------------
	 * ModulWizardPageConfigGraphPredefinesBase Inner classes
	 * ---------------------------------------------------------
	 */

    public static class Creator implements IModulCreator
    {
        static Logger logger = LoggerMngr.getLogger(Creator.class);
    	
        /**
         * Page config handed to each created page; the no-argument constructor leaves it null and
         * the id empty.
         */
        IDataWizardPageConfig m_pageConfig = null;
        
        String id = "";
        
        public Creator(IDataWizardPageConfig pageConfig){
        	m_pageConfig = pageConfig;
        	// The parameter id is the page config's key.
        	id = pageConfig.key();
        }
        
        public Creator(){
        }
        
        /**
         * The name is the fully qualified page class name.
         */
        public String getName()
        {
            return ModulWizardPageConfigGraphPredefines.class.getName();
        }

        public String getParamId()
        {
            return id;
        }

        public IModul[] create(String id)
        {
        	// Creates exactly one page per call, with the requested id and the stored page config.
        	IModul modCFS = new ModulWizardPageConfigGraphPredefines(id, m_pageConfig);
            return new IModul[] {modCFS};
        }
    }
}
