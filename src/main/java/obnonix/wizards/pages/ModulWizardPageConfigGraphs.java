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
import obnonix.data.DataWrapper;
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
import obnonix.data.extend.DataToolMenuCmdItem;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemKey;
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
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ModulWizardPageConfigGraphs extends ModulWizardPageConfigGraphsBase {

	static Logger logger = LoggerMngr.getLogger(ModulWizardPageConfigGraphs.class);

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

	// Strategy-Types
	private static final String STRAT_STANDART = "standart";
	private static final String STRAT_INTERPOLATION = "interpolation";
	
	// Clipboard
	private static final String CLIPBOARD_TYPE = "type";
	private static final String CLIPBOARD_CONFIG = "config";
	private static final String CLIPBOARD_SELECTION = "selection";
	
	// Main-Data-Objects
	DataChartConfigMap m_model = null;
	IData m_selection = null;
	DataNodeSetKey m_selectionSetKey = null;
	DataNodeList m_toolMenu = null;
	DataStringDiscrete m_discreteColor = null;
	DataNodeSetKey m_clipboard = null;
	DataChartTypeConfig m_typeConfig = null;
	DataChartConfigWindow m_windowToInsert = null;
	DataChartConfig m_chartToInsert = null;
	
	// Logic
	boolean m_ignoreFullTreeSelection = false;
	DataTreeSelection m_treeSelection = null;
	boolean m_editEnable = false;


	/**
	 * Constructor
	 * 
	 * @param id
	 * @param ele
	 */
	ModulWizardPageConfigGraphs(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		this.m_pageConfig = (IDataWizardPageConfig) ele;
		changeViewType("");
	}

	/**
	 * showPage()
	 * Shows the page in the wizard
	 * 
	 * @param mainSelect
	 */
	@Override
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		// The tool menu is also copied, so toolbar changes are written back only when the wizard
		// finishes.
		m_toolMenu = (DataNodeList)Utils.copyIData(SingletonIMenuManager.loadToolMenuConfig());
		
		// Init the tree
		config_graphs_page().tree().setModel(m_model);
		m_discreteColor = new DataStringDiscrete("color");
		m_discreteColor.setLabel("chart.choose_color");
		m_discreteColor.setTooltip("chart.choose_color");
		
		m_selectionSetKey = new DataNodeSetKey("");
		
		// Pre selection in the tree
		if ((m_mainSelect.getData("pre_selection") != null)
				&& (m_mainSelect.getData("pre_selection") 
						instanceof DataTreeSelection)) {
			config_graphs_page().tree().
					setTreeSelection((DataTreeSelection)
					 m_mainSelect.getData("pre_selection"));	
		} else {
			// Select the root-node
			selectRoot();
		}
		
	}

	/**
	 * isNextPossible()
	 * 
	 * @return true, if the next page of the wizard can be called otherwise
	 *         false
	 */
	public boolean isNextPossible() {
		return true;
	}

	/**
	 * nextPage()
	 * This function is called from the logic manager, if the button for "next"
	 * was pressed. The controller-object then show the next page, which is
	 * indicated by the return value of this function
	 * 
	 * @return The next page
	 */
	@Override
	public DataNodeSetKey nextPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * isPreviousPossible()
	 * 
	 * @return Returns true if there is a previous page, otherwise false
	 */
	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * previousPage()
	 * 
	 * @return returns the next page of the wizard as a key
	 */
	@Override
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	/**
	 * isFinishPossible()
	 * 
	 * @return Returns true, if the wizard can be finished on this page
	 * 
	 */
	@Override
	public boolean isFinishPossible() {
		return true;
	}

	/**
	 * finishWizard()
	 * Commit all changes, if there are any and return with the result
	 * 
	 * @return Returns the key of the page of the wizard
	 */
	@Override
	public DataNodeSetKey finishWizard() {
		
		// Save the changes in the languages 
		SingletonIDataLanguage.commitLanguage();
		// Save the changes in the tool-menu-configruation
		SingletonIMenuManager.saveToolMenuConfig(m_toolMenu);
		// Save the changes of all chart-configurations
		SingletonIChartManager.saveChartConfig(m_model);
		// Update all open windows in the ui
		SingletonIChartManager.updateAllOpenWindows();
		hidePage();
		return m_mainSelect;
	}
	
	/**
	 * refreshAfterFinish()
	 * Method that indicates, if the complete menu must be refreshed.
	 * 
	 * @return Returns true, if the complete menu must be refreshed.
	 */
	@Override
	public boolean refreshAfterFinish() {
		return false;
	}

	/**
	 * Checks, if the abort-button should be enabled or disabled
	 * 
	 * @return Returns true, if the abort-buton should be active
	 */
	@Override
	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * abortWizard()
	 * 
	 * @return Next page of the wizard
	 */
	@Override
	public DataNodeSetKey abortWizard() {
		//Discard all changes made in the language-config
		SingletonIDataLanguage.rollbackLanguage();
		hidePage();
		return m_mainSelect;
	}
	
	/**
	 * hidePage()
	 * Called, if all operations made on this page should be ignored
	 */
	private void hidePage() {
		m_editEnable = false;
		// Detaching the model releases the tree from the edited copy.
		config_graphs_page().tree().setModel(null);		
	}

	/**
	 * canAutoCompletePage()
	 * 
	 * @param mainSelect
	 *            NavigationSelect which is the current one
	 * @return true, if the Wizard is able to decide this page without user
	 *         interaction
	 */
	@Override
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		// The page works on a copy of the stored chart config. Changes reach storage only through
		// finishWizard, and abort simply drops them.
		m_model = (DataChartConfigMap)Utils.copyIData(SingletonIChartManager.
				getChartConfig());
		//No chart windows configured -> nothing to edit
		if (m_model.chart_windows().size() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Creates the next page by completing this page
	 * 
	 * @param mainSelect
	 *            NavigationSelect which is the current one
	 */
	@Override
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		
		// Inform the user, that no charts are available
		DataVoid v = new DataVoid("chart.no_charts_available");
		SingletonIDialogManager.showInformation(v.label(), v.tooltip());
	}

	/**
	 * setClickCmds(CmdAktion, CmdAktion, CmdAktion, CmdAktion, CmdStartWizard)
	 * Sets the five click-cmd parameter to the page
	 * 
	 * @param cmdFinishClick
	 *            Cmd which handles the click in the finish-button
	 * @param cmdAbortClick
	 *            Cmd which handles the click in the abort-button
	 * @param cmdNextClick
	 *            Cmd which handles the click in the next-button
	 * @param cmdPreviousClick
	 *            Cmd which handles the click in the previous-button
	 * @param cmdRestartWizard
	 *            Cmd which restarts the wizard
	 */
	@Override
	public void setClickCmds(CmdAktion cmdFinishClick, CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick, CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard) {
		this.m_cmdFinishClick = cmdFinishClick;
		this.m_cmdAbortClick = cmdAbortClick;
		this.m_cmdNextClick = cmdNextClick;
		this.m_cmdPreviousClick = cmdPreviousClick;
		this.m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * setAllowedCmds(CmdAllowed, CmdAllowed, CmdAllowed, CmdAllowed) Sets the
	 * allowed-cmd parameter to the page
	 * 
	 * @param cmdFinishAllowed
	 *            Cmd whether or not the finish-button has to be enabled or
	 *            disabled
	 * @param cmdAbortAllowed
	 *            Cmd whether or not the abort-button has to be enabled or
	 *            disabled
	 * @param cmdNextAllowed
	 *            Cmd whether or not the next-button has to be enabled or
	 *            disabled
	 * @param cmdPreviousAllowed
	 *            Cmd whether or not the previous-button has to be enabled or
	 *            disabled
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
	 * setActivityLogList(Vector<DataLogMessage>) Sets the activity log to the
	 * page
	 * 
	 * @param logList
	 *            The DataList with all activities, that was made and should be
	 *            saved in the log file
	 */
	@Override
	public void setActivityLogList(Vector<DataLogMessage> logList) {
		this.m_logList = logList;
	}

	/**
	 * getActivityLogList()
	 * This page doesn't add any logs -> returns the list as it was set
	 * @return
	 */
	public Vector<DataLogMessage> getActivityLogList() {
		return this.m_logList;
	}

	/**
	 * saveUserConfig(IData)
	 * Saves the data into the user chart-configuration
	 * @param data
	 */
	private void saveUserConfig(IData data) {
		// User settings are stored per page under the wizard section, keyed by class name and
		// title.
		m_wizardLogic.saveUserConfig("wizard",m_pageConfig.class_name() + "_"
				+ m_pageConfig.title(), data);
	}

	/**
	 * loadUserConfig(String)
	 * 
	 * @param key 
	 * @return Returns the data with the given key
	 */
	private IData loadUserConfig(String key) {
		return m_wizardLogic.loadUserConfig("wizard",
				m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * setFinishAllowed
	 * @param allowed
	 * @param forced
	 */
	private void setFinishAllowed(boolean allowed, boolean forced) {
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}
	
	/**
	 * setAbortAllowed
	 * @param allowed
	 * @param forced
	 */
	private void setAbortAllowed(boolean allowed, boolean forced)
	{	
		m_cmdAbortAllowed.setAllowed(allowed);	
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}	
	
    /**
     * setNextAllowed
     * @param allowed
     * @param forced
     */
	private void setNextAllowed(boolean allowed, boolean forced)	
	{
		m_cmdNextAllowed.setAllowed(allowed);	
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}

    /**
     * setPreviousAllowed
     * @param allowed
     * @param forced
     */
	private void setPreviousAllowed(boolean allowed, boolean forced)	
	{
		m_cmdPreviousAllowed.setAllowed(allowed);	
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}
	
	/**
	 * Method:   treeSelect
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean treeSelect(IUser user, obnonix.cmd.CmdSelection cmd)
    {
		boolean result = true;
		
		// Ignore, if flag is set
		if (m_ignoreFullTreeSelection) return true;
		
		//If a tree item is selected, all changes have to be dropped!
		if (m_editEnable) {
			DataVoid v = new DataVoid("wizard.abortEditQuestion");
			boolean yesNo = SingletonIDialogManager.showYesNo(v.label(), 
					v.tooltip());
			if (!yesNo) {
				//Back to the old selection
				m_ignoreFullTreeSelection = true;
				config_graphs_page().tree().setTreeSelection(m_treeSelection);
				m_ignoreFullTreeSelection = false;
				return true;
				
			}
			
		}
		m_treeSelection = config_graphs_page().tree().getTreeSelection();
		
		//reset
		m_selection = null;
		m_selectionSetKey = null;
		//decide which was selected
		try {
			// The first selected element is a key node whose key is "window", "chart" or
			// "meastag". Its children hold the indexes along the path.
			m_selectionSetKey = (DataNodeSetKey) cmd.selection().getData(0);
			if (m_selectionSetKey.key().equals("window")) {
				//Selected a window
				m_selection = m_model.chart_windows().
						getData(m_selectionSetKey.getData("window").value());
			} else if (m_selectionSetKey.key().equals("chart")) {
				//Selected a chart
				DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
					getData(m_selectionSetKey.getData("window").value());
				m_selection = window.chart_configs().getData(
						m_selectionSetKey.getData("chart").value());
			} else if (m_selectionSetKey.key().equals("meastag")) {
				//Selected a meastag
				DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
					getData(m_selectionSetKey.getData("window").value());
				DataChartConfig chart = (DataChartConfig)
						window.chart_configs().getData(
						m_selectionSetKey.getData("chart").value());
				m_selection = chart.chart_items().getData(
						m_selectionSetKey.getData("meastag").value());
			}
		} catch (Exception e) {} 
		//TODO: Nothing to do now... show error? TODO
		m_editEnable = false;
		
		//Fill in the values in the selected panel if possible
		if ((m_selection != null) 
				&& (!(m_selection instanceof DataChartConfigMap))) {
			if (m_selection instanceof DataChartConfigWindow) {
				//Selected the window
				DataChartConfigWindow config = 
					(DataChartConfigWindow)m_selection;
				config_graphs_page().chart_form_window().window_name().setModel(
						DataString.create("chart.new_chart_name",
								config.name()));
				config_graphs_page().chart_form_window().window_icon().setModel(
						DataString.create("chart.choose_icon", 
								SingletonIDataLanguage.getNative(
										"menu", config.key(), "icon")));
				config_graphs_page().chart_form_window()
					.window_showInToolbar().setModel(
						DataBoolean.create("chart.show_window_in_toolbar", 
								isToolButtonActive(config.key())));
				changeViewType("window");
			} else if (m_selection instanceof DataChartConfig) {
				//Selected the chart
				DataChartConfig config = (DataChartConfig)m_selection;
				
				config_graphs_page().chart_form_chart().chart_name().
					setModel(DataString.create("chart.new_chart_name", 
						config.name()));
				
				boolean monActive = false;
				//First check, if the monitor-config exist
				if (config.monitor_config() != null) {
					config_graphs_page().chart_form_chart()
						.chart_monitor_enable().setModel(
								DataBoolean.create("chart.enable_chart_monitor", 
								config.monitor_config().active()));
					
					DataIntRange monitor_time_select = DataIntRange.create(
								"chart.monitoring_time", 
								config.monitor_config().time());
					// The monitoring time must be at least 1. The upper bound is effectively
					// unbounded.
					monitor_time_select.setMin(1);
					monitor_time_select.setMax(Integer.MAX_VALUE);
					config_graphs_page().chart_form_chart().chart_monitor_time_select()
							.setModel(monitor_time_select);
						
					config_graphs_page().chart_form_chart().chart_monitor_time_unit_select()
							.setModel(DataStringDiscrete.create("chart.monitoring_time_unit", 
								config.monitor_config().unit()));
					monActive = config.monitor_config().active();
				} else {
					//set default
					config_graphs_page().chart_form_chart()
						.chart_monitor_enable().setModel(
							DataBoolean.create("chart.enable_chart_monitor", false));
					
					// Charts without a monitor config show monitoring off, a time of 1 and the
					// unit "week" as defaults.
					DataIntRange monitor_time_select = 
						DataIntRange.create("chart.monitoring_time", 1);
					monitor_time_select.setMin(1);
					monitor_time_select.setMax(Integer.MAX_VALUE);
					config_graphs_page().chart_form_chart().chart_monitor_time_select()
						.setModel(monitor_time_select);
					
					config_graphs_page().chart_form_chart().chart_monitor_time_unit_select()
						.setModel(DataStringDiscrete.create("chart.monitoring_time_unit", 
							"week"));
				}
				//Check whether or not to activate the elements of the monitor-config
				CmdAllowed dummy = new CmdAllowed("");
				dummy.setAllowed(monActive);
				monitorActivate(user,dummy);
				changeViewType("chart");
			} else if (m_selection instanceof DataChartItem) {
				//Selected the meastag
				DataChartItem config = (DataChartItem)m_selection;
				m_discreteColor.setValue(config.color());
				m_typeConfig = 
					SingletonIChartManager.getGraphConfig(
							config.chart_value().meas_tag());
				DataStringDiscrete typeList = 
					SingletonIChartManager.getListOfGraphTypes(m_typeConfig);
				typeList.setValue(config.type());
				//Select the graph
				config_graphs_page().chart_form_meastag().choose_color().
					setModel(m_discreteColor);
				config_graphs_page().chart_form_meastag().choose_type().
					setModel(typeList);
				config_graphs_page().chart_form_meastag().show_trendline().
					setModel(DataBoolean.create("chart.show_trendline",
							config.showTrendLine()));
				config_graphs_page().chart_form_meastag().show_trendline().
					enableView(m_typeConfig.showTrendline());
				
				//Fill in the strategy config
				IDataChartStrategy strat_config = 
					(IDataChartStrategy)config.chart_strategy().get();
				//Fill in the available strategy-types
				DataChartStratConfig stratConfig = 
					SingletonIChartManager.getStratConfig(
							config.chart_value().meas_tag());
				DataStringDiscrete stratList = 
					SingletonIChartManager.getListOfGraphStrats(
							stratConfig);
				
				// When the item uses a non-interpolation strategy, a fresh interpolation config
				// supplies default values. Switching the strategy to interpolation then starts
				// from those defaults.
				DataChartStrategyInterpolation inter_conf = null;
				if (strat_config instanceof DataChartStrategyInterpolation) {
					inter_conf = (DataChartStrategyInterpolation)strat_config;
				} else {
					//Clear
					inter_conf = new DataChartStrategyInterpolation("");
				}
				
				DataInt timeCycle = 
					DataInt.create("chart.strat_inter.time_cycle", 
							inter_conf.timeCyle());
				DataStringDiscrete timeCycleUnit = 
					DataStringDiscrete.create("chart.strat_inter.time_cycle_unit", 
							inter_conf.timeCyleUnit());
				DataStringDiscrete roundStart = 
					DataStringDiscrete.create("chart.strat_inter.round_start", 
							inter_conf.roundStart());
				DataStringDiscrete type = 
					DataStringDiscrete.create("chart.strat_inter.type", 
							inter_conf.type());

				config_graphs_page().chart_form_meastag().st_int_round_start().
					setModel(roundStart);
				config_graphs_page().chart_form_meastag().st_int_time_cycle().
					setModel(timeCycle);
				config_graphs_page().chart_form_meastag().st_int_time_cycle_unit().
					setModel(timeCycleUnit);
				config_graphs_page().chart_form_meastag().st_int_type().
					setModel(type);
				
				stratList.setValue(strat_config.strat_type());
				config_graphs_page().chart_form_meastag()
					.strat_type().setModel(stratList);
				changeViewType("meastag");
			}

		} else {
			changeViewType("");			
		}
		enableEditMode(false);
		return result;
	}

	/**
	 * Method:   stratSelect
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean stratSelect(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		//Activate the appropriate views
		config_graphs_page().chart_form_meastag().st_int_round_start().showView(false);
		config_graphs_page().chart_form_meastag().st_int_round_start_label().showView(false);
		config_graphs_page().chart_form_meastag().st_int_time_cycle().showView(false);
		config_graphs_page().chart_form_meastag().st_int_time_cycle_label().showView(false);
		config_graphs_page().chart_form_meastag().st_int_time_cycle_unit().showView(false);
		config_graphs_page().chart_form_meastag().st_int_time_cycle_unit_label().showView(false);
		config_graphs_page().chart_form_meastag().st_int_type().showView(false);
		config_graphs_page().chart_form_meastag().st_int_type_label().showView(false);
		
		//Catch the string out of the cmd-param - there you can read
		//the type of strategy
		String type = cmd.abfrage();
		// All interpolation fields are hidden first and then shown only for interpolation, so the
		// standard strategy shows no extra fields.
		if (type.equals(STRAT_INTERPOLATION)) {
			//Show all interpolation-config-elements
			config_graphs_page().chart_form_meastag().st_int_round_start().showView(true);
			config_graphs_page().chart_form_meastag().st_int_round_start_label().showView(true);
			config_graphs_page().chart_form_meastag().st_int_time_cycle().showView(true);
			config_graphs_page().chart_form_meastag().st_int_time_cycle_label().showView(true);
			config_graphs_page().chart_form_meastag().st_int_time_cycle_unit().showView(true);
			config_graphs_page().chart_form_meastag().st_int_time_cycle_unit_label().showView(true);
			config_graphs_page().chart_form_meastag().st_int_type().showView(true);
			config_graphs_page().chart_form_meastag().st_int_type_label().showView(true);
		} else if (type.equals(STRAT_STANDART)) {
			
		}
		
		return result;
	}

	
	/**
	 * Method:   apply
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean apply(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		DataTreeSelection exp = config_graphs_page().tree().getTreeExpand();
		
		//Detect the type of selected component and act accordingly
		if (m_selection instanceof DataChartConfigWindow) {
			boolean error = false;
			//Type is window
			DataChartConfigWindow configToChange = 
				(DataChartConfigWindow) m_selection;
		
			DataString name = (DataString)config_graphs_page()
				.chart_form_window().window_name().getModel();
			DataString icon = (DataString)config_graphs_page()
				.chart_form_window().window_icon().getModel();
			DataBoolean showInTB = (DataBoolean)config_graphs_page()
				.chart_form_window().window_showInToolbar().getModel();
			
			// An empty name is refused before anything is written to the model or the language
			// config, so a failed apply changes nothing.
			if (name.value().isEmpty()) {
				name.setError(WizardErrorFactory.createMissingField());
				error = true;
			} else { name.setError(null); }
			config_graphs_page().chart_form_window().window_name().setModel(name);
			
			//Error?
			if (error) {	
				DataVoid v = new DataVoid("wizard.error_in_formular");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				return false;
			}
			
			// The window key identifies its entries in the "chart", "menu" and "tool_menu"
			// language sections. The label and tooltip in all of them follow the new name.
			String key = configToChange.key();
			configToChange.setName(name.value());
			//Change the language-config
			SingletonIDataLanguage.changeLanguageItem("chart", "window." + 
					key, "label", name.value());
			SingletonIDataLanguage.changeLanguageItem("menu", key, "label", 
					name.value());
			SingletonIDataLanguage.changeLanguageItem("menu", key, "tooltip", 
					name.value());
			SingletonIDataLanguage.changeLanguageItem("menu", key, "icon", 
					icon.value());
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, 
					"label", name.value());
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, 
					"tooltip", name.value());
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, 
					"icon", icon.value());
			
			//Change the toolbar-buttons
			if (showInTB.getValue()) {
				insertToolButton(key);
			} else {
				removeToolButton(key);
			}
			
		} else if (m_selection instanceof DataChartConfig) {
			boolean error = false;
			//Type is chart
			DataChartConfig configToChange = 
				(DataChartConfig) m_selection;

			
			DataString name = (DataString)config_graphs_page()
				.chart_form_chart().chart_name().getModel();
			
			if (name.value().isEmpty()) {
				name.setError(WizardErrorFactory.createMissingField());
				error = true;
			} else {name.setError(null); }
			config_graphs_page().chart_form_chart().chart_name().setModel(name);
			
			if (((IDataBoolean)config_graphs_page().
					chart_form_chart().chart_monitor_enable().getModel())
					.getValue()) {
				// The time field is validated only when monitoring is enabled. A disabled monitor
				// keeps whatever time it had.
				IData time = config_graphs_page().
					chart_form_chart().chart_monitor_time_select().getModel();
				if (time.hasError()) {
					error = true;
				}
			}
			
			//Check for errors
			if (error) {
				DataVoid v = new DataVoid("wizard.error_in_formular");
				SingletonIDialogManager.showError(v.label(), v.tooltip());
				return false;
			}
			
			String key = configToChange.key();
			//Change the language
			SingletonIDataLanguage.changeLanguageItem("chart", "chart." + 
					key, "label", name.value());
			configToChange.setName(name.value());
			
			//First fill the new monitor-config
			//Activation of the monitor
			boolean monActive = 
				((IDataBoolean)config_graphs_page().chart_form_chart()
						.chart_monitor_enable().getModel()).getValue();
			DataChartMonitorConfig monConfig = configToChange.monitor_config();
			// A chart without a monitor config gets a new one, so the active flag can always be
			// stored.
			if (monConfig == null) {
				//Fill in with empty config
				monConfig = new DataChartMonitorConfig("");
			}
			if (monActive) {
				//Monitoring time
				int time = 
					((IDataInt)config_graphs_page().chart_form_chart()
							.chart_monitor_time_select().getModel()).getValue();
				//Monitoring unit of the time
				String time_unit = 
					config_graphs_page().chart_form_chart().
							chart_monitor_time_unit_select().
							getModel().value();				

				monConfig.setTime(time);
				monConfig.setUnit(time_unit);
				// Offset and now are set to -1 whenever monitoring settings are re-applied.
				monConfig.setOffset(-1L);
				monConfig.setNow(-1L);
			}
			monConfig.setActive(monActive);
			configToChange.setMonitor_config(monConfig);
						
		} else if (m_selection instanceof DataChartItem) {
			//Type is chart-item
			DataChartItem configToChange = 
				(DataChartItem) m_selection;
						
			DataStringDiscrete color = (DataStringDiscrete)config_graphs_page()
				.chart_form_meastag().choose_color().getModel();
			DataStringDiscrete type = (DataStringDiscrete)config_graphs_page()
				.chart_form_meastag().choose_type().getModel();
			DataBoolean showTrendline = (DataBoolean)config_graphs_page()
				.chart_form_meastag().show_trendline().getModel();
			DataStringDiscrete stratType = (DataStringDiscrete)config_graphs_page()
				.chart_form_meastag().strat_type().getModel();
			
			configToChange.setType(type.value());
			configToChange.setColor(color.value());
			configToChange.setShowTrendLine(showTrendline.getValue());
			//Strategy
			configToChange.chart_strategy().set(readStrategyConfig(stratType.
					getValue()));
			
		}
		
		enableEditMode(false);
		
		//Refresh the tree
		m_ignoreFullTreeSelection = true;
		config_graphs_page().tree().setModel(m_model);
		config_graphs_page().tree().update();
		m_ignoreFullTreeSelection = false;
		// The selection and expand state are restored after the model refresh, so the edited node
		// stays visible.
		config_graphs_page().tree().setTreeSelection(m_treeSelection);
		config_graphs_page().tree().setTreeExpand(exp);
		
		//Set the allowed buttons
		setFinishAllowed(true, false);
		
		return result;
	}
	
	/**
	 * Method:   edit
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean edit(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		enableEditMode(true);
		return result;
	}
	
	/**
	 * Method:   abort
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean abort(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		DataTreeSelection exp = config_graphs_page().tree().getTreeExpand();
		
		enableEditMode(false);
		//Refresh the tree
		m_ignoreFullTreeSelection = true;
		config_graphs_page().tree().update();
		m_ignoreFullTreeSelection = false;
		selectRoot();
		config_graphs_page().tree().setTreeSelection(m_treeSelection);
		config_graphs_page().tree().setTreeExpand(exp);

		
		return result;
	}
	
	/**
	 * Method:   delete
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean delete(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		//Delete the selected item
		if (!deleteFromModel(m_selection, m_selectionSetKey)) return false;

		//Save the expand
		DataTreeSelection treeExpand = 
			config_graphs_page().tree().getTreeExpand();
		
		
		//Was it a window? Handle with special actions
		boolean wasWindow = (m_selection instanceof DataChartConfigWindow);
		
		//Refresh the tree
		m_ignoreFullTreeSelection = true;
		config_graphs_page().tree().setModel(m_model);
		config_graphs_page().tree().update();
		m_ignoreFullTreeSelection = false;
		// The deleted node no longer exists, so the selection falls back to the deepest ancestor
		// that still exists.
		m_treeSelection.setNotFoundSelectDeepestFound(true);
		config_graphs_page().tree().setTreeSelection(m_treeSelection);
		setFinishAllowed(true, false);
		
		//Was it a window?
		if (wasWindow) {
			selectRoot();
			setFinishAllowed(true, false);
			m_selection = null;
			changeViewType("");
			enableEditMode(false);
		}
		
		//Restore the expand after removing
		config_graphs_page().tree().setTreeExpand(treeExpand);		
		return result;
	}

	/**
	 * Method:   copy
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean copy(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		//Copy and save all data into an inner safe
		m_clipboard = new DataNodeSetKey(m_selectionSetKey.key());
		m_clipboard.addData(new DataWrapper(CLIPBOARD_SELECTION, m_selection));
		m_clipboard.addData(new DataWrapper(CLIPBOARD_CONFIG, m_selectionSetKey));
		m_clipboard.addData(DataString.create(CLIPBOARD_TYPE, "copy"));
		
		return result;
	}

	/**
	 * Method:   cut
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean cut(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		//Copy and save all data into an inner safe 
		m_clipboard = new DataNodeSetKey(m_selectionSetKey.key());
		m_clipboard.addData(new DataWrapper(CLIPBOARD_SELECTION, m_selection));
		m_clipboard.addData(new DataWrapper(CLIPBOARD_CONFIG, m_selectionSetKey));
		m_clipboard.addData(DataString.create(CLIPBOARD_TYPE, "cut"));
		
		return result;
	}

	/**
	 * Method:   paste
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean paste(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		DataTreeSelection treeSelection = null;
		
		//Save the expand
		DataTreeSelection treeExpand = 
			config_graphs_page().tree().getTreeExpand();
		
		//Get the tag to paste
		try {
			IData selection = ((DataWrapper)m_clipboard.getData(CLIPBOARD_SELECTION)).inner();
			DataNodeSetKey config = 
				(DataNodeSetKey)((DataWrapper)m_clipboard.getData(CLIPBOARD_CONFIG)).inner();
			String type = m_clipboard.getData(CLIPBOARD_TYPE).value();
			
			//Build the DataTreeSelection, so the new cut element will selected
			treeSelection = new DataTreeSelection("");
			// The new tree selection is a path: the root, then the window key, then (for a
			// meastag) the chart key. This makes the pasted element's parent become the selection
			// after the refresh.
			DataNodeList selList = new DataNodeList("");
			treeSelection.selections().addData(selList);
			selList.addData(new DataTreeSelectionItemRoot(""));

			//Save the coped data into the new position
			if (m_chartToInsert != null) {
				//Insert the meastag into this position
				DataChartItem meastag = (DataChartItem)Utils.copyIData(selection);
				m_chartToInsert.chart_items().addData(meastag);
				DataTreeSelectionItemKey selWindow = new DataTreeSelectionItemKey("");
				selWindow.setKey_value(m_windowToInsert.key());
				selList.addData(selWindow);
				DataTreeSelectionItemKey selChart = new DataTreeSelectionItemKey("");
				selChart.setKey_value(m_chartToInsert.key());
				selList.addData(selChart);
			} else if (m_windowToInsert != null) {
				//Insert the chart into the window
				DataChartConfig chart = (DataChartConfig)Utils.copyIData(selection);
				m_windowToInsert.chart_configs().addData(chart);
				DataTreeSelectionItemKey selWindow = new DataTreeSelectionItemKey("");
				selWindow.setKey_value(m_windowToInsert.key());
				selList.addData(selWindow);
			}
			
			//Type was cut?
			if (type.equals("cut")) {
				deleteFromModel(selection, config);
			}
		} catch (Throwable tr) {
			logger.error("Error coping / moving!");
			return false;
		}

		//Refresh the tree
		m_ignoreFullTreeSelection = true;
		config_graphs_page().tree().setModel(m_model);
		config_graphs_page().tree().update();
		m_ignoreFullTreeSelection = false;
		
		//Select the new element
		if (treeSelection != null) {
			config_graphs_page().tree().setTreeSelection(treeSelection);
		} else {
			config_graphs_page().tree().update();			
		}
		//Restore the expand
		config_graphs_page().tree().setTreeExpand(treeExpand);

		//Everything is fine
		setFinishAllowed(true, false);
		
		return result;
	}

	/**
	 * Method:   moveUp
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean moveUp(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;
		
		//Move the selected position one position above
		try {
			String type = m_selectionSetKey.key();
			if (type.equals("chart") || type.equals("meastag")) {
				//Find out the position
				int pos = -1;
				int size = 0;
				if (type.equals("chart")) {
					//Select chart
					DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
							getData(m_selectionSetKey.getData("window").value());
					size = window.chart_configs().size();
					// These positions come from the tree path as strings. A non-numeric value
					// throws and is caught below.
					pos = Integer.parseInt(m_selectionSetKey.getData("chart").value());
					// Index 0 is already first, so there is nothing to move up.
					if (pos == 0) return false;
					if (size <= 1) return false;
					//List change
					((DataNodeList)window.chart_configs())
							.get().remove(m_selection);
					((DataNodeList)window.chart_configs())
							.get().add(pos-1, m_selection);
					
				} else if (type.equals("meastag")) {
					//Select meastag
					DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
							getData(m_selectionSetKey.getData("window").value());
					int chartPos = 
						Integer.parseInt(m_selectionSetKey.getData("chart").value());
					DataChartConfig chart = (DataChartConfig)
						window.chart_configs().getData(chartPos);
					size = chart.chart_items().size();
					pos = Integer.parseInt(m_selectionSetKey.getData("meastag").value());
					if (pos == 0) return false;
					if (size <= 1) return false;
					//List change
					((DataNodeList)chart.chart_items())
							.get().remove(m_selection);
					((DataNodeList)chart.chart_items())
							.get().add(pos-1, m_selection);
				}
			}
		} catch (Throwable tr) {
			logger.error("Cannot move up: " + tr.getMessage());			
		}

		// The model is reattached so the tree shows the new order. Edit mode is dropped without
		// calling enableEditMode.
		m_editEnable = false;
		config_graphs_page().tree().setModel(m_model);
		setFinishAllowed(true, false);
		return result;
	}

	/**
	 * Method:   moveDown
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean moveDown(IUser user, obnonix.cmd.CmdAktion cmd)
	{
		boolean result = true;

		//Move the selected position one position below
		try {
			String type = m_selectionSetKey.key();
			if (type.equals("chart") || type.equals("meastag")) {
				//Find out the position
				int pos = -1;
				int size = 0;
				if (type.equals("chart")) {
					//Select chart
					DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
							getData(m_selectionSetKey.getData("window").value());
					size = window.chart_configs().size();
					pos = Integer.parseInt(m_selectionSetKey.getData("chart").value());
					// The last index cannot move further down.
					if (pos >= (size-1)) return false;
					if (size <= 1) return false;
					//List change
					((DataNodeList)window.chart_configs())
							.get().remove(m_selection);
					((DataNodeList)window.chart_configs())
							.get().add(pos+1, m_selection);
				} else if (type.equals("meastag")) {
					//Select meastag
					DataChartConfigWindow window = (DataChartConfigWindow)
						m_model.chart_windows().
							getData(m_selectionSetKey.getData("window").value());
					int chartPos = 
						Integer.parseInt(m_selectionSetKey.getData("chart").value());
					DataChartConfig chart = (DataChartConfig)
							window.chart_configs().getData(chartPos);
					size = chart.chart_items().size();
					pos = Integer.parseInt(m_selectionSetKey.getData("meastag").value());
					if (pos >= (size-1)) return false;
					if (size <= 1) return false;
					//List change
					((DataNodeList)chart.chart_items())
							.get().remove(m_selection);
					((DataNodeList)chart.chart_items())
							.get().add(pos+1, m_selection);

				}
			}
		} catch (Throwable tr) {
			logger.error("Cannot move down: " + tr.getMessage());
			return false;
		}
				
		m_editEnable = false;
		config_graphs_page().tree().setModel(m_model);
		setFinishAllowed(true, false);
		return result;
	}

	/**
	 * Method:   monitorActivate
	 * @param user
	 * @param cmd
	 * @return
	 */
	@Override
	public boolean monitorActivate(IUser user, obnonix.cmd.CmdAllowed cmd)
	{
		boolean result = true;
		
		//Refresh the view of the monitor-components
		if (cmd.allowed()) {
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_select().showView(true);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_select_label().showView(true);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_unit_select().showView(true);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_unit_select_label().showView(true);
		} else { 
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_select().showView(false);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_select_label().showView(false);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_unit_select().showView(false);
			config_graphs_page().chart_form_chart()
					.chart_monitor_time_unit_select_label().showView(false);
		}		
		return result;
	}

	/**
	 * init
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * exit
	 */
	@Override
	public void exit() {
		super.exit();
	}

	/**
	 * start
	 */
	@Override
	public void start() {
		super.start();
		
		//Setting Commands for config_graphs_page
        config_graphs_page().tree().setCmdTreeSelect(new CmdSelection("selection",this,cmd_treeSelect));
        config_graphs_page().apply().setModel(new CmdAktion("wizard.apply", this, cmd_apply));
        config_graphs_page().abort().setModel(new CmdAktion("wizard.abort", this, cmd_abort));
        config_graphs_page().edit().setModel(new CmdAktion("wizard.edit", this, cmd_edit));
        config_graphs_page().moveDown().setModel(new CmdAktion("wizard.selection_down", this, cmd_moveDown));
        config_graphs_page().moveUp().setModel(new CmdAktion("wizard.selection_up", this, cmd_moveUp));
        config_graphs_page().chart_form_meastag().strat_type().setCmdSelect(new CmdAktion("strat_type", this, cmd_stratSelect));
        config_graphs_page().chart_form_chart().chart_monitor_enable().setCmdChanged(new CmdAllowed("", this, cmd_monitorActivate));
        config_graphs_page().toolBar().delete().setModel(new CmdAktion("wizard.delete", this, cmd_delete));
        config_graphs_page().toolBar().copy().setModel(new CmdAktion("wizard.copy", this, cmd_copy));
        config_graphs_page().toolBar().cut().setModel(new CmdAktion("wizard.cut", this, cmd_cut));
        config_graphs_page().toolBar().paste().setModel(new CmdAktion("wizard.paste", this, cmd_paste));
        
        
        
        //Fill the static labels and tooltips
        config_graphs_page().chart_form_window().window_name_label().setModel(new DataVoid("chart.new_window_name"));
        config_graphs_page().chart_form_window().window_icon_label().setModel(new DataVoid("chart.choose_icon"));
        config_graphs_page().chart_form_window().window_showInToolbar_label().setModel(new DataVoid("chart.show_window_in_toolbar"));
        config_graphs_page().chart_form_window().window_showInToolbar().setHideLabel(DataBoolean.create("hideLabel",true));
        
        config_graphs_page().chart_form_chart().chart_name_label().setModel(new DataVoid("chart.new_chart_name"));

        config_graphs_page().chart_form_meastag().choose_color_label().setModel(new DataVoid("chart.choose_color"));
        config_graphs_page().chart_form_meastag().choose_type_label().setModel(new DataVoid("chart.choose_graph_type"));
        config_graphs_page().chart_form_meastag().show_trendline_label().setModel(new DataVoid("chart.show_trendline"));
        config_graphs_page().chart_form_meastag().show_trendline().setHideLabel(DataBoolean.create("hideLabel",true));
        
        config_graphs_page().chart_form_window().window_icon().setIconMap(SingletonIChartManager.getWindowIconMap());
        config_graphs_page().chart_form_meastag().choose_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
        
        config_graphs_page().chart_form_meastag().strat_type_label().setModel(new DataVoid("chart.strat_type"));
        config_graphs_page().chart_form_meastag().st_int_round_start_label().setModel(new DataVoid("chart.strat_inter.round_start"));
        config_graphs_page().chart_form_meastag().st_int_time_cycle_label().setModel(new DataVoid("chart.strat_inter.time_cycle"));
        config_graphs_page().chart_form_meastag().st_int_time_cycle_unit_label().setModel(new DataVoid("chart.strat_inter.time_cycle_unit"));
        config_graphs_page().chart_form_meastag().st_int_type_label().setModel(new DataVoid("chart.strat_inter.type"));
        config_graphs_page().chart_form_meastag().strat_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
        config_graphs_page().chart_form_meastag().st_int_round_start().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
        config_graphs_page().chart_form_meastag().st_int_time_cycle_unit().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
        config_graphs_page().chart_form_meastag().st_int_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
    
        config_graphs_page().chart_form_chart().chart_monitor_enable_label().setModel(new DataVoid("chart.enable_chart_monitor"));
        config_graphs_page().chart_form_chart().chart_monitor_time_select_label().setModel(new DataVoid("chart.monitoring_time"));
        config_graphs_page().chart_form_chart().chart_monitor_time_unit_select_label().setModel(new DataVoid("chart.monitoring_time_unit"));
        config_graphs_page().chart_form_chart().chart_monitor_enable().setHideLabel(DataBoolean.create( true ));
        config_graphs_page().chart_form_chart().chart_monitor_time_unit_select().setTransByKeyOnly(DataBoolean.create("transByKeyOnly",true));
    }

	/**
	 * stop
	 */
	@Override
	public void stop() {
		super.stop();
	}

	/**
	 * idle()
	 */
	@Override
	public void idle() {
		super.idle();
	}

	/**
	 * Overwrite default handler
	 */
	@Override
	public boolean handler_default(IUser user, ICmd cmd) {	
		try {
			boolean error_flag = true;
			
			// error - list all
			if (error_flag) {
				// Any command without a dedicated handler is logged and reported as not handled.
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} catch (Throwable tr) {
		}		
		return false;
	}

	
	/***************************************************************
	 * Extra Methods
	 ***************************************************************/

	
	/**
	 * changeViewType
	 * Changes the UI-Form depending on the given type of item
	 * TODO: use enums, use safe methods
	 * 
	 * @param type
	 */
	private void changeViewType(String type) {
		//Type:  window chart meastag or ""
		config_graphs_page().chart_form_window().showView(type.equals("window"));
		config_graphs_page().chart_form_chart().showView(type.equals("chart"));
		config_graphs_page().chart_form_meastag().showView(type.equals("meastag"));		
	}
	
	/**
	 * isToolButtonActive
	 * @param key
	 * @return
	 */
	private boolean isToolButtonActive(String key) {
		Object[] toolsArr = this.m_toolMenu.toArray();
		for (int i = 0; i < toolsArr.length; i++) {
			if (((IData)toolsArr[i]).
					key().equals(key)) {
				return true;
			}
		}		
		return false;
	}

	/**
	 * insertToolButton
	 * Adds a tool button to the menu
	 * @param key
	 */
	private void insertToolButton(String key) {
		// An existing button is not added a second time.
		if (isToolButtonActive(key)) return;
		DataToolMenuCmdItem newItem = new DataToolMenuCmdItem(key);
		m_toolMenu.addData(newItem);
	}

	/**
	 * removeToolButton
	 * Tries to remove a tool-button entry for the given key
	 * @param key
	 */
	private void removeToolButton(String key) {
		Object[] toolsArr = this.m_toolMenu.toArray();
		for (int i = 0; i < toolsArr.length; i++) {
			if (((IData)toolsArr[i]).key().equals(key)) {
				//Remove
				this.m_toolMenu.get().remove(toolsArr[i]);
				return;
			}
		}
	}
	
    /**
     * Delete the given data
     * @param selection
     * @param config
     */
	private boolean deleteFromModel(IData selection, DataNodeSetKey config) {
		if (config.key().equals("window")) {
			//Remove window from list
			((DataNodeSetKey)m_model.chart_windows())
				.get().remove(selection.key());
			//Delete also the menu-entry
			removeToolButton(selection.key());
		} else if (config.key().equals("chart")) {
			DataChartConfigWindow window = (DataChartConfigWindow)
					m_model.chart_windows().
				getData(config.getData("window").value());
			((DataNodeList)window.chart_configs())
				.get().remove(selection);
		} else if (config.key().equals("meastag")) {
			DataChartConfigWindow window = (DataChartConfigWindow)
					m_model.chart_windows().
				getData(config.getData("window").value());
			DataChartConfig chart = (DataChartConfig)
					window.chart_configs().getData(
					config.getData("chart").value());
			((DataNodeList)chart.chart_items())
				.get().remove(selection);
		} else {
			//Unknown
			return false;
		}
		return true;
	}

	/**
	 * Select root node
	 */
	private void selectRoot() {
		DataTreeSelection sel = new DataTreeSelection("");
		DataNodeList innerSel = new DataNodeList("");
		innerSel.addData(new DataTreeSelectionItemRoot(""));				
		sel.selections().addData(innerSel);
		// The root selection is kept in m_treeSelection so a declined abort-edit prompt can
		// restore it.
		m_treeSelection = sel;
		config_graphs_page().tree().setTreeSelection(sel);
	}
	
	/**
	 * readStrategyConfig
	 * Reads the strategy-config-values out of config-page
	 * @param toRead
	 */
	public IDataChartStrategy readStrategyConfig(String toRead) {
		// Any value other than "interpolation" produces a standard strategy.
		if (toRead.equals(STRAT_INTERPOLATION)) {
			DataInt timeCycle = 
				(DataInt)config_graphs_page().chart_form_meastag().st_int_time_cycle().getModel();
			DataStringDiscrete timeCycleUnit = 
				(DataStringDiscrete)config_graphs_page().chart_form_meastag().st_int_time_cycle_unit().getModel();
			DataStringDiscrete roundStart = 
				(DataStringDiscrete)config_graphs_page().chart_form_meastag().st_int_round_start().getModel();
			DataStringDiscrete type = 
				(DataStringDiscrete)config_graphs_page().chart_form_meastag().st_int_type().getModel();

			DataChartStrategyInterpolation strat = 
				new DataChartStrategyInterpolation("");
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
	 * enableEditMode
	 * TODO - ugly but work
	 * @param enable
	 */
	private void enableEditMode(boolean enable) {
		config_graphs_page().chart_form_window().enableView(false);
		config_graphs_page().chart_form_chart().enableView(false);
		config_graphs_page().chart_form_meastag().enableView(false);
		if (enable) {
			//Depending on the component, enable the whole panel
			if (m_selection instanceof DataChartConfigWindow) {
				config_graphs_page().chart_form_window().enableView(true);
			} else if (m_selection instanceof DataChartConfig) {
				config_graphs_page().chart_form_chart().enableView(true);
			} else if (m_selection instanceof DataChartItem) {
				config_graphs_page().chart_form_meastag().enableView(true);
			}
		}
		//Enable other buttons
		config_graphs_page().abort().showView(enable && (m_selection != null));
		config_graphs_page().apply().showView(enable && (m_selection != null));
		config_graphs_page().edit().showView(!enable && (m_selection != null));
		config_graphs_page().moveDown().showView(!enable & 
				((m_selection instanceof DataChartConfig) 
				|| (m_selection instanceof DataChartItem)));
		config_graphs_page().moveUp().showView(!enable  & 
				((m_selection instanceof DataChartConfig) 
				|| (m_selection instanceof DataChartItem)));
		//Move up / down -> Enable the buttons only if the element can
		//be moved any further
		if ((enable) || (m_selection == null)) {
			config_graphs_page().moveUp().enableView(false);
			config_graphs_page().moveDown().enableView(false);
		} else {
			try {
				if ((!m_selectionSetKey.key().equals("chart"))
						&& (!m_selectionSetKey.key().equals("meastag"))) {
					//Too complicated up the tree - noting to do
					config_graphs_page().moveDown().enableView(false);
					config_graphs_page().moveUp().enableView(false);					
				} else {
					//Find out the position
					int pos = -1;
					int size = 0;
					if (m_selectionSetKey.key().equals("chart")) {
						//Select chart
						DataChartConfigWindow window = (DataChartConfigWindow)
							m_model.chart_windows().
								getData(m_selectionSetKey.getData("window").value());
						size = window.chart_configs().size();
						pos = Integer.parseInt(m_selectionSetKey.getData("chart").value());
					} else if (m_selectionSetKey.key().equals("meastag")) {
						//Select meastag
						DataChartConfigWindow window = (DataChartConfigWindow)
							m_model.chart_windows().
								getData(m_selectionSetKey.getData("window").value());
						int chartPos = 
							Integer.parseInt(m_selectionSetKey.getData("chart").value());
						DataChartConfig chart = (DataChartConfig)
							window.chart_configs().getData(chartPos);
						size = chart.chart_items().size();
						pos = Integer.parseInt(m_selectionSetKey.getData("meastag").value());
					}
					
					// Up is enabled only when pos > 0, and down only when pos < size - 1. A list
					// of 1 allows neither.
					if ((size <= 0) || (pos < 0)) {
						config_graphs_page().moveUp().enableView(false);
						config_graphs_page().moveDown().enableView(false);					
						
					} else {
						//First is last position?
						if ((pos == 0) || (size <= 1)) {
							config_graphs_page().moveUp().enableView(false);
						} else {
							config_graphs_page().moveUp().enableView(true);							
						}
						if ((pos >= (size-1)) || (size <= 1)) {
							config_graphs_page().moveDown().enableView(false);							
						} else {
							config_graphs_page().moveDown().enableView(true);														
						}
					}
				}
			} catch (Throwable tr) {
				logger.error("Cannot change view of the move up / down: " + tr.getLocalizedMessage());
				config_graphs_page().moveUp().enableView(false);
				config_graphs_page().moveDown().enableView(false);		
			}
		}
		
		//Paste possible?
		boolean pastePossible = false;
		m_windowToInsert = null;
		m_chartToInsert = null;
		// Recomputes which paste target is valid for the current selection and stores it in
		// m_windowToInsert / m_chartToInsert, which paste() then relies on. Both are cleared
		// first, so a stale target from an earlier selection is never reused. Any exception here,
		// such as an empty clipboard or a selection key without a "window" part, leaves paste
		// disabled.
		try {
			// A chart can be pasted only into a different window than the one it came from, and
			// only while that window holds fewer charts than m_model.charts_in_window(). For
			// example, with a limit of 4 and 3 charts in the target window, paste is allowed; with
			// 4 it is not.
			if ((m_clipboard.key().equals("chart")) 
				&& ((m_selection instanceof DataChartConfigWindow)
				|| (m_selection instanceof DataChartConfig)
				|| (m_selection instanceof DataChartItem))) {
				//Compare window
				if (!(m_selectionSetKey.getData("window").value().equals(
					((DataNodeSetKey)((DataWrapper)m_clipboard.getData("config"))
							.inner()).getData("window").value()))) {
					//In any case - can be inserted
					DataChartConfigWindow windowToInsert =
						(DataChartConfigWindow)m_model.chart_windows().getData(
						m_selectionSetKey.getData("window").value());
					//Check the size
					if (windowToInsert.chart_configs().size() < 
							m_model.charts_in_window()) {
						pastePossible = true;
						m_windowToInsert = windowToInsert;
					}
				}
			} else if ((m_clipboard.key().equals(
						"meastag")) 
					&& ((m_selection instanceof DataChartConfig)
					|| (m_selection instanceof DataChartItem))
					&& ((!(m_selectionSetKey.getData("window").value().equals(
						((DataNodeSetKey)((DataWrapper)m_clipboard.getData("config"))
							.inner()).getData("window").value())))
					|| (!(m_selectionSetKey.getData("chart").value().equals(
						((DataNodeSetKey)((DataWrapper)m_clipboard.getData("config"))
							.inner()).getData("chart").value()))))) {
				//Compare window and chart if its the same
				DataChartItem item = (DataChartItem)
					((DataWrapper)m_clipboard.getData("selection")).inner();
				// A meastag can be pasted only into a chart other than its source chart. The
				// target chart must hold fewer items than m_model.graphs_in_chart(), and it must
				// not already contain an item with the same key.
				DataChartConfigWindow windowToInsert =
					(DataChartConfigWindow)m_model.chart_windows().getData(
					m_selectionSetKey.getData("window").value());
				DataChartConfig chartToInsert = 
					(DataChartConfig)windowToInsert.chart_configs().getData(
					m_selectionSetKey.getData("chart").value());
				Object items[] = chartToInsert.chart_items().toArray();
					//Check the size
				if (chartToInsert.chart_items().size() < m_model.graphs_in_chart()) {
					//Also check, if its not already in there
					boolean found = false;
					for (int i = 0; i < items.length; i++) {
						if (((IData)items[i]).key().equals(item.key())) {
							found = true;
							break;
						}
					}
					if (!found) {
						pastePossible = true;
						m_windowToInsert = windowToInsert;
						m_chartToInsert = chartToInsert;
					}
				}
			}
		} catch (Throwable tr) {}
		
		//Toolbar buttons
		boolean copyCutAvailable = (m_selection instanceof DataChartConfig)
				|| (m_selection instanceof DataChartItem);
		boolean deleteAvailable = (m_selection instanceof DataChartConfigWindow)
				|| (m_selection instanceof DataChartConfig)
				|| (m_selection instanceof DataChartItem);
		config_graphs_page().toolBar().delete().enableView(deleteAvailable && !enable);
		config_graphs_page().toolBar().copy().enableView(copyCutAvailable && !enable);
		config_graphs_page().toolBar().cut().enableView(copyCutAvailable && !enable);
		//Paste with some more options
		config_graphs_page().toolBar().paste().enableView(!enable && pastePossible);

		// The edit flag is set last, after the buttons have been updated for the new mode.
		m_editEnable = enable;
		
		//New data set
		setFinishAllowed(!enable, false);
	}


	/**
	 * Creator
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(Creator.class);
		IDataWizardPageConfig m_pageConfig = null;

		public Creator(IDataWizardPageConfig pageConfig) {
			this.m_pageConfig = pageConfig;
			// The page id comes from the page config key. The no-argument constructor leaves both
			// the id and the config empty.
			id = pageConfig.key();
		}

		public Creator() {
		}

		public String getName() {
			return (ModulWizardPageConfigGraphs.class.getName());
		}

		String id = "";

		public String getParamId() {
			return (id);
		}

		public IModul[] create(String id) {
			return (new IModul[] { new ModulWizardPageConfigGraphs(id,
					this.m_pageConfig) });
		}
	}
	
}
