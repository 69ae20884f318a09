/*
 * A wizard page that adds one graph item to the chart configuration, into an existing or a new
 * chart window and an existing or a new chart. canAutoCompletePage reads the tree selection and
 * captures the meter, its meas tags and the meas-tag selection. showPage and the select handlers
 * depend on that state. The select handlers cascade: choosing a window fills the chart list,
 * choosing a chart fills the meas-tag list, and choosing a meas tag fills the type and strategy
 * lists and then runs stratSelect. Finish or next runs checkPage first, through the is...Possible
 * methods, and then addGraph, which writes the item into the shared chart config, saves it and
 * commits the language entries.
 */
package obnonix.wizards.pages;

import obnonix.access.IUser;
import obnonix.chart.IDataChartStrategy;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdAktion;
import obnonix.cmd.CmdAllowed;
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
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartMeasConfig;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataChartStrategyStd;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.data.extend.DataChartValue;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyTree;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.selection.SingletonISelection;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.SingletonIMenuManager;
import obnonix.wizard.IDataWizardPageConfig;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wizard-Seite zum Hinzufuegen eines Graphen zu einem Chart.
 */
public class ModulWizardPageAddGraph extends ModulWizardPageAddGraphBase {

	// ----------------------------------------------------------------------
	// static
	// ----------------------------------------------------------------------
	/**
	 * Logger
	 */
	static Logger logger = LoggerMngr.getLogger(ModulWizardPageAddGraph.class);

	// ----------------------------------------------------------------------
	// internal
	// ----------------------------------------------------------------------
	/**
	  * Config
	  */
	private IDataWizardPageConfig m_pageConfig = null;
	/**
	 * Data
	 */
	private DataNodeSetKey m_mainSelect = null;

	/**
	 * Used only for per-user config storage, under the area "wizard".
	 */
	private IWizardLogicMngr m_wizardLogic = null;

	private CmdAktion m_cmdFinishClick = null;
	private CmdAktion m_cmdAbortClick = null;
	private CmdAktion m_cmdNextClick = null;
	private CmdAktion m_cmdPreviousClick = null;
	private CmdStartWizard m_cmdRestartWizard = null;
	/**
	 * Set through setAllowedCmds; showPage dereferences m_cmdFinishAllowed, so it must be set
	 * before the page is shown.
	 */
	private CmdAllowed m_cmdFinishAllowed = null;
	private CmdAllowed m_cmdAbortAllowed = null;
	private CmdAllowed m_cmdNextAllowed = null;
	private CmdAllowed m_cmdPreviousAllowed = null;

	private Vector<DataLogMessage> m_logList = null;
	
	/**
	 * Strategy keys compared against the command query in stratSelect and readStrategyConfig;
	 * interpolation is the default choice.
	 */
	private final static String STRAT_STANDART = "standart";
	private final static String STRAT_INTERPOLATION = "interpolation";

	/**
	 * Meter head info taken from the selected tree node in canAutoCompletePage; its "meter_number"
	 * value keys the window, chart and meas-tag lists and each created chart value.
	 */
	DataMetaInfoMeter m_meter = null;
	/**
	 * Filled by ProfileHelper.getSemantics in canAutoCompletePage; after the putAll there,
	 * m_vMeasTags also holds the entries of m_meastags.
	 */
	DataNodeSetKey m_meastags = null;
	DataNodeSetKey m_vMeasTags = null;
	/**
	 * Tree meas-tag selection, stored unchanged into every chart value built by addGraph.
	 */
	DataMeasTagSelection m_selection = null;
	/**
	 * Key of the window last chosen in windowSelect; chartSelect needs it to list meas tags and to
	 * count existing charts.
	 */
	String m_choosenWindow = "";
	/**
	 * Set per chosen meas tag in meastagSelect; m_stratConfig is also read by the preselection in
	 * showPage.
	 */
	DataChartTypeConfig m_typeConfig = null;
	DataChartStratConfig m_stratConfig = null;
	String m_chooseStrat = "";

	// ----------------------------------------------------------------------
	// Contructor
	// ----------------------------------------------------------------------
	/**
	 * Konstruktor; merkt sich die Seiten-Konfiguration und den
	 * Wizard-Logik-Manager.
	 * 
	 * @param id
	 *            Modul-Id
	 * @param ele
	 *            Seiten-Konfiguration
	 */
	ModulWizardPageAddGraph(String id, IDataList ele) {
		super(id, ele);
		m_wizardLogic = SingletonILogicManager.getWizardLogicMngr();
		// The page config must be an IDataWizardPageConfig, otherwise this cast throws a
		// ClassCastException during construction.
		m_pageConfig = (IDataWizardPageConfig) ele;
	}

	/**
	 * Prepares the page for display with the state captured by canAutoCompletePage, which must
	 * have set m_meter and m_meastags; otherwise the meter lookup below throws a
	 * NullPointerException.
	 */
	public void showPage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;

		// Clears any window key left from an earlier showing, so chartSelect does not work with a
		// stale window.
		m_choosenWindow = "";
		
		// Puts the interpolation fields back to the defaults of a fresh strategy, so values typed
		// in an earlier run do not carry over.
		resetStrategyConfig();
		
		// The window list is built from the measured tags only, not from the merged virtual set.
		add_graph_page().choose_window().setModel(SingletonIChartManager.getListOfWindows(m_meastags, m_meter.getData("meter_number").value()));
		
		// A new, empty color model carrying only label and tooltip keys is set on every showing.
		DataStringDiscrete color = new DataStringDiscrete("color");
		color.setLabel("chart.choose_color");
		color.setTooltip("chart.choose_color");
		add_graph_page().choose_color().setModel(color);
		
		// use pre selction
		try{
			// Preselection from keys in the main selection, applied in cascade order: window,
			// chart, then meas tag. If any key is missing or is not a DataString, the cast or the
			// value() call throws, and every later step is skipped.
			DataString preWindow = (DataString)this.m_mainSelect.getData("pre_window");
			DataString preChart = (DataString)this.m_mainSelect.getData("pre_chart");
			DataString preMeastag = (DataString)this.m_mainSelect.getData("pre_meastag");
			
			DataStringDiscrete window = (DataStringDiscrete)add_graph_page().choose_window().getModel();
			window.setValue(preWindow.value());
			add_graph_page().choose_window().setModel(window);
			
			DataStringDiscrete chart = (DataStringDiscrete)add_graph_page().choose_chart().getModel();
			chart.setValue(preChart.value());
			add_graph_page().choose_chart().setModel(chart);
			
			DataStringDiscrete meastag = (DataStringDiscrete)add_graph_page().choose_meastag().getModel();
			meastag.setValue(preMeastag.value());
			add_graph_page().choose_meastag().setModel(meastag);
			
			// The strategy list is taken from the current m_stratConfig, with interpolation
			// preset.
			DataStringDiscrete strat = SingletonIChartManager.getListOfGraphStrats(m_stratConfig);
			strat.setValue(ModulWizardPageAddGraph.STRAT_INTERPOLATION);
			add_graph_page().strat_type().setModel(strat);
			
		}
		catch(Throwable v){
			
		}
		
		// Enables Finish without forcing it.
		this.setFinishAllowed(true, false);
	}

	/**
	 * Uses the same validation as Finish, so a failed check also shows the error popup.
	 */
	public boolean isNextPossible() {
		return this.checkPage();
	}

	/**
	 * Stores the graph and hands back the selection the page was shown with; the boolean result of
	 * addGraph is not used.
	 */
	public DataNodeSetKey nextPage() {
		addGraph();
		hidePage();
		return m_mainSelect;
	}

	public boolean isPreviousPossible() {
		return true;
	}

	/**
	 * Leaves without writing anything to the chart config.
	 */
	public DataNodeSetKey previousPage() {
		hidePage();
		return m_mainSelect;
	}

	public boolean isFinishPossible() {
		return this.checkPage();
	}

	/**
	 * Performs the same steps as nextPage.
	 */
	public DataNodeSetKey finishWizard() {
		addGraph();
		hidePage();
		return m_mainSelect;
	}

	public boolean refreshAfterFinish() {
		return false;
	}

	public boolean isAbortPossible() {
		return true;
	}

	/**
	 * Aborts without touching the chart config.
	 */
	public DataNodeSetKey abortWizard() {
		hidePage();
		return m_mainSelect;
	}

	private void hidePage() {
		
	}
	
	/**
	 * Returns false, meaning the page has to be shown, only when exactly one tree item is
	 * selected, that item is a DataProxyTree with a DataMetaInfoMeter as its head info, and the
	 * meter has at least one meas tag or virtual meas tag. For example, two selected items, or a
	 * meter whose semantics cannot be read, both return true. The call also sets m_selection,
	 * m_meter, m_meastags and m_vMeasTags as side effects.
	 */
	public boolean canAutoCompletePage(DataNodeSetKey mainSelect) {
		m_selection = SingletonISelection.getTreeMeasTagSelection();
		IDataList list = SingletonISelection.getTreeSelection();
		
		// The single selected element is stored under the key "0".
		if(list.size() == 1 && list.getData("0") instanceof DataProxyTree){
			DataProxyTree tree = (DataProxyTree)list.getData("0");
			// Each step of the detail, head info and inner chain is null-checked before the type
			// test.
			if(tree.proxy_detail() != null && tree.proxy_detail().headinfo() != null 
					&& tree.proxy_detail().headinfo().inner() != null
					&& tree.proxy_detail().headinfo().inner() instanceof DataMetaInfoMeter){
				m_meter = (DataMetaInfoMeter)tree.proxy_detail().headinfo().inner();
				
				m_meastags = new DataNodeSetKey("meastags");
				m_vMeasTags = new DataNodeSetKey("vmeastags");
				
				// A failed lookup is logged and reported as true, so the page is not shown for
				// this meter.
				if(!ProfileHelper.getSemantics(m_selection.createMeterPointFilter(),m_meastags,m_vMeasTags)){
					logger.error("Could not retrieve used semantics");
					return true;
				}
				
				// Both sets empty means there is nothing to chart.
				if(m_meastags.size() <= 0 &&  m_vMeasTags.size() <= 0){
					logger.error("Meter has no semantics");
					return true;
				}
				
				// Merges the measured tags into the virtual set, so later lists offer both kinds
				// of tag.
				m_vMeasTags.get().putAll(m_meastags.get());
				
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Adds no graph; it only shows the "no meter" information dialog, using label and tooltip from
	 * the language key.
	 */
	public void autoCompletePage(DataNodeSetKey mainSelect) {
		m_mainSelect = mainSelect;
		DataVoid v = new DataVoid("chart.info_no_meter");
		SingletonIDialogManager.showInformation(v.label(),v.tooltip());
	}

	public void setClickCmds(
			CmdAktion cmdFinishClick,
			CmdAktion cmdAbortClick,
			CmdAktion cmdNextClick,
			CmdAktion cmdPreviousClick,
			CmdStartWizard cmdRestartWizard) {
		m_cmdFinishClick = cmdFinishClick;
		m_cmdAbortClick = cmdAbortClick;
		m_cmdNextClick = cmdNextClick;
		m_cmdPreviousClick  = cmdPreviousClick;
		m_cmdRestartWizard = cmdRestartWizard;
	}

	/**
	 * Must be called before showPage, because the set...Allowed helpers dereference these
	 * commands.
	 */
	public void setAllowedCmds(
			CmdAllowed cmdFinishAllowed,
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

	/**
	 * User config is stored under the key class_name + "_" + title of the page config; for example
	 * class name "A" and title "B" give "A_B", and loadUserConfig reads from the same key.
	 */
	@SuppressWarnings("unused")
	private void saveUserConfig(IData data)
	{
		m_wizardLogic.saveUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), data);
	}

	@SuppressWarnings("unused")
	private IData loadUserConfig(String key)
	{
		return m_wizardLogic.loadUserConfig("wizard", m_pageConfig.class_name() + "_" + m_pageConfig.title(), key);
	}

	/**
	 * Reuses the one stored command object, updates its flags and sends it through the command
	 * server on every call; the other set...Allowed helpers follow the same pattern.
	 */
	private void setFinishAllowed(boolean allowed, boolean forced)
	{
		m_cmdFinishAllowed.setAllowed(allowed);
		m_cmdFinishAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdFinishAllowed);
	}

	@SuppressWarnings("unused")	
	private void setAbortAllowed(boolean allowed, boolean forced)
	{
		m_cmdAbortAllowed.setAllowed(allowed);
		m_cmdAbortAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdAbortAllowed);
	}

	private void setNextAllowed(boolean allowed, boolean forced)
	{
		m_cmdNextAllowed.setAllowed(allowed);
		m_cmdNextAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdNextAllowed);
	}
	
	private void setPreviousAllowed(boolean allowed, boolean forced)
	{
		m_cmdPreviousAllowed.setAllowed(allowed);
		m_cmdPreviousAllowed.setForce(forced);
		SingletonICmdServer.doCmd(m_cmdPreviousAllowed);
	}
	
	/**
	 * The command query carries the chosen window key. The chart list is refilled for that window
	 * from the merged tag set. The window name, icon and toolbar fields are shown only for
	 * "new_window".
	 */
	@Override
	public boolean windowSelect(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		String window = cmd.abfrage();
		
		m_choosenWindow = window;
		
		add_graph_page().choose_chart().setModel(SingletonIChartManager.getListOfCharts(window, m_vMeasTags, m_meter.getData("meter_number").value()));
		
		if(window.equals("new_window")){
			Vector<Object> dynamicParts = new Vector<Object>();
			// The default name number is the count of existing windows plus one; with 3 windows,
			// "4" is inserted into the "pre_window" language template.
			dynamicParts.add((SingletonIChartManager.getChartConfig().chart_windows().size()+1)+"");
			
			add_graph_page().window_name_label().showView(true);
			add_graph_page().window_name().showView(true);
			add_graph_page().window_name().setModel(
					DataString.create("chart.new_window_name", 
							SingletonIDataLanguage.getDynamic("chart", "pre_window", "label", dynamicParts)));
			add_graph_page().window_icon_label().showView(true);
			add_graph_page().window_icon().showView(true);
			// A new window starts with an empty icon and is not shown in the toolbar.
			add_graph_page().window_icon().setModel(
					DataString.create("chart.new_window_icon", ""));
			
			add_graph_page().window_showInToolbar_label().showView(true);
			add_graph_page().window_showInToolbar().showView(true);
			add_graph_page().window_showInToolbar().setModel(
					DataBoolean.create("chart.show_window_in_toolbar", false));
		}
		else{
			// Hidden fields keep their models; checkPage and addGraph read them only when
			// "new_window" is chosen.
			add_graph_page().window_name_label().showView(false);
			add_graph_page().window_name().showView(false);
			add_graph_page().window_icon_label().showView(false);
			add_graph_page().window_icon().showView(false);
			add_graph_page().window_showInToolbar_label().showView(false);
			add_graph_page().window_showInToolbar().showView(false);
		}
		
		return result;
	}

	/**
	 * The command query carries the chosen chart key. Meas tags are listed for the window chosen
	 * earlier. The name and monitor fields are shown only for "new_chart".
	 */
	@Override
	public boolean chartSelect(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		String chart = cmd.abfrage();
		
		add_graph_page().choose_meastag().setModel(SingletonIChartManager.getListOfMeasTags(m_choosenWindow, chart, m_vMeasTags, m_meter.getData("meter_number").value()));
		
		if(chart.equals("new_chart")){
			Vector<Object> dynamicParts = new Vector<Object>();
			int chartCount = 0;
			// The chart count of the chosen window seeds the default chart name. If the window
			// lookup or the cast throws, for example for a new window, the count stays 0 and the
			// name number becomes 1.
			try{
				chartCount = ((DataChartConfigWindow)SingletonIChartManager.getChartConfig().chart_windows().getData(m_choosenWindow)).chart_configs().size();
			}
			catch(Exception e){}
			dynamicParts.add((chartCount+1)+"");
			
			add_graph_page().chart_name_label().showView(true);
			add_graph_page().chart_name().showView(true);
			add_graph_page().chart_name().setModel(
					DataString.create("chart.new_chart_name", 
							SingletonIDataLanguage.getDynamic("chart", "pre_chart", "label", dynamicParts)));
			add_graph_page().monitor_enable_label().showView(true);
			add_graph_page().monitor_enable().showView(true);
		}
		else{
			add_graph_page().chart_name_label().showView(false);
			add_graph_page().chart_name().showView(false);
			add_graph_page().monitor_enable_label().showView(false);
			add_graph_page().monitor_enable().showView(false);
		}
		
		// The monitor checkbox is reset to false on every chart choice, including existing charts.
		add_graph_page().monitor_enable().setModel(
				DataBoolean.create("chart.enable_chart_monitor", false));
		
		// A local command with allowed=false makes monitorActivate hide the monitor time fields,
		// matching the reset checkbox.
		CmdAllowed dummy = new CmdAllowed("");
		dummy.setAllowed(false);
		monitorActivate(user, dummy);
		
		return result;
	}

	/**
	 * Loads the type and strategy configs for the chosen meas tag. The type list and the trendline
	 * checkbox are rebuilt, and the checkbox is enabled only when the type config allows a
	 * trendline.
	 */
	@Override
	public boolean meastagSelect(IUser user, CmdAktion cmd) {
		boolean result = true;
		
		m_typeConfig = SingletonIChartManager.getGraphConfig(cmd.abfrage());
		m_stratConfig = SingletonIChartManager.getStratConfig(cmd.abfrage());
		
		add_graph_page().choose_type().setModel(SingletonIChartManager.getListOfGraphTypes(m_typeConfig));
		add_graph_page().show_trendline().setModel(new DataBoolean("chart.show_trendline"));
		add_graph_page().show_trendline().enableView(m_typeConfig.showTrendline());
		
		DataStringDiscrete strat = SingletonIChartManager.getListOfGraphStrats(m_stratConfig);
		// Keeps the strategy already chosen, if the strategy field has a model, and falls back to
		// interpolation otherwise. For example, a user who picked "standart" keeps it when
		// switching the meas tag.
		IData curVal = add_graph_page().strat_type().getModel();
		if(curVal != null)
			strat.setValue(curVal.value());
		else
			strat.setValue(ModulWizardPageAddGraph.STRAT_INTERPOLATION);
		add_graph_page().strat_type().setModel(strat);
		
		// Rewrites the query of the incoming command to the strategy key and reuses it for
		// stratSelect, so the interpolation fields match the list; the caller sees the changed
		// query afterwards.
		cmd.setAbfrage(strat.value());
		
		this.stratSelect(user, cmd);
		
		return result;
	}
	
	@Override
	public boolean typeSelect(IUser user, CmdAktion cmd){
		return true;
	}
	
	@Override
	public boolean colorSelect(IUser user, CmdAktion cmd){
		return true;
	}
	
	/**
	 * Hides all four interpolation fields and their labels first, then shows them only for the
	 * interpolation key; any other key, "standart" included, leaves them hidden.
	 */
	@Override
	public boolean stratSelect(IUser user, CmdAktion cmd){
		boolean result = true;
		
		add_graph_page().st_int_round_start().showView(false);
		add_graph_page().st_int_round_start_label().showView(false);

		add_graph_page().st_int_time_cycle().showView(false);
		add_graph_page().st_int_time_cycle_label().showView(false);

		add_graph_page().st_int_time_cycle_unit().showView(false);
		add_graph_page().st_int_time_cycle_unit_label().showView(false);

		add_graph_page().st_int_type().showView(false);
		add_graph_page().st_int_type_label().showView(false);

		String type = cmd.abfrage();
		
		if(type.equals(ModulWizardPageAddGraph.STRAT_INTERPOLATION)){
			add_graph_page().st_int_round_start().showView(true);
			add_graph_page().st_int_round_start_label().showView(true);
			
			add_graph_page().st_int_time_cycle().showView(true);
			add_graph_page().st_int_time_cycle_label().showView(true);
			
			add_graph_page().st_int_time_cycle_unit().showView(true);
			add_graph_page().st_int_time_cycle_unit_label().showView(true);
			
			add_graph_page().st_int_type().showView(true);
			add_graph_page().st_int_type_label().showView(true);
		}
		else if(type.equals(ModulWizardPageAddGraph.STRAT_STANDART)){
			// no cmd handles here
		}
		
		return result;
	}
	
	/**
	 * The command's allowed flag is the monitor checkbox state. Enabling builds new models each
	 * time: time 1 within the range 1 to Integer.MAX_VALUE, and unit "week". Earlier input is
	 * therefore lost when the box is checked again.
	 */
	@Override
	public boolean monitorActivate(IUser user, CmdAllowed cmd) {
		boolean result = true;
		
		if(cmd.allowed()){
			add_graph_page().monitor_time_select().showView(true);
			add_graph_page().monitor_time_select_label().showView(true);
			
			DataIntRange monitor_time_select = DataIntRange.create("chart.monitoring_time", 1);
			monitor_time_select.setMin(1);
			monitor_time_select.setMax(Integer.MAX_VALUE);
			add_graph_page().monitor_time_select().setModel(monitor_time_select);
			
			add_graph_page().monitor_time_unit_select().showView(true);			
			add_graph_page().monitor_time_unit_select_label().showView(true);
			add_graph_page().monitor_time_unit_select().setModel(
					DataStringDiscrete.create("chart.monitoring_time_unit", "week"));
		}
		else{
			add_graph_page().monitor_time_select().showView(false);
			add_graph_page().monitor_time_select_label().showView(false);
			add_graph_page().monitor_time_unit_select().showView(false);
			add_graph_page().monitor_time_unit_select_label().showView(false);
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

	/**
	 * After the base start, binds each selector to this page's handlers. It also sets the label
	 * models from language keys and marks the discrete choices as translated by key only.
	 */
	@Override
	public void start() {
		super.start();
		
		// add cmds
		add_graph_page().choose_window().setCmdSelect(new CmdAktion("",this,cmd_windowSelect));
		add_graph_page().choose_chart().setCmdSelect(new CmdAktion("",this,cmd_chartSelect));
		add_graph_page().choose_meastag().setCmdSelect(new CmdAktion("",this,cmd_meastagSelect));
		add_graph_page().choose_type().setCmdSelect(new CmdAktion("",this,cmd_typeSelect));
		add_graph_page().choose_color().setCmdSelect(new CmdAktion("",this,cmd_colorSelect));
		add_graph_page().strat_type().setCmdSelect(new CmdAktion("",this,cmd_stratSelect));
		
		add_graph_page().monitor_enable().setCmdChanged(new CmdAllowed("",this,cmd_monitorActivate));
		
		// add labels
		add_graph_page().choose_window_label().setModel(new DataVoid("chart.choose_window"));
		add_graph_page().window_name_label().setModel(new DataVoid("chart.new_window_name"));
		add_graph_page().window_icon_label().setModel(new DataVoid("chart.choose_icon"));
		add_graph_page().window_showInToolbar_label().setModel(new DataVoid("chart.show_window_in_toolbar"));
		// Checkbox labels are hidden because each checkbox has its own separate label view.
		add_graph_page().window_showInToolbar().setHideLabel(DataBoolean.create("hideLabel", true));
		
		add_graph_page().choose_chart_label().setModel(new DataVoid("chart.choose_chart"));
		add_graph_page().chart_name_label().setModel(new DataVoid("chart.new_chart_name"));
		
		add_graph_page().choose_meastag_label().setModel(new DataVoid("chart.choose_meas_tag"));
		
		add_graph_page().choose_type_label().setModel(new DataVoid("chart.choose_graph_type"));
		add_graph_page().choose_color_label().setModel(new DataVoid("chart.choose_color"));
		add_graph_page().show_trendline_label().setModel(new DataVoid("chart.show_trendline"));
		add_graph_page().show_trendline().setHideLabel(DataBoolean.create("hideLabel", true));
		// The icon chooser takes its choices from the chart manager's window icon map.
		add_graph_page().window_icon().setIconMap(SingletonIChartManager.getWindowIconMap());
		
		add_graph_page().strat_type_label().setModel(new DataVoid("chart.strat_type"));
		add_graph_page().st_int_round_start_label().setModel(new DataVoid("chart.strat_inter.round_start"));
		add_graph_page().st_int_time_cycle_label().setModel(new DataVoid("chart.strat_inter.time_cycle"));
		add_graph_page().st_int_time_cycle_unit_label().setModel(new DataVoid("chart.strat_inter.time_cycle_unit"));
		add_graph_page().st_int_type_label().setModel(new DataVoid("chart.strat_inter.type"));
		
		add_graph_page().monitor_enable_label().setModel(new DataVoid("chart.enable_chart_monitor"));
		add_graph_page().monitor_time_select_label().setModel(new DataVoid("chart.monitoring_time"));
		add_graph_page().monitor_time_unit_select_label().setModel(new DataVoid("chart.monitoring_time_unit"));
		add_graph_page().monitor_enable().setHideLabel(DataBoolean.create(true));
		
		add_graph_page().choose_window().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().choose_chart().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().choose_meastag().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().choose_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().strat_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().st_int_round_start().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().st_int_time_cycle_unit().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().st_int_type().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
		add_graph_page().monitor_time_unit_select().setTransByKeyOnly(DataBoolean.create("transByKeyOnly", true));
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
	 * Logs the class of any command this page has no handler for and reports it as not handled.
	 */
	@Override
	public boolean handler_default (IUser user, ICmd cmd) {
		try {
			boolean error_flag = true;
			if (error_flag) {
				logger.error("CMD: " + cmd.getClass() + " ist dem Modul nicht bekannt");
			}
		} 
		catch (Throwable e) {
		}
		return false;
	}
	
	/**
	 * Validates the fields that addGraph needs for new objects. A window name is required for
	 * "new_window" and a chart name for "new_chart". The missing-field error is set or cleared on
	 * the model, which is then pushed back to the view. For example, a new window with an empty
	 * name plus an existing chart marks only the window name and returns false.
	 */
	private boolean checkPage()
	{
		boolean allOk = true;

		String window = add_graph_page().choose_window().getModel().value();
		if(window.equals("new_window")){
			DataString window_name = (DataString)add_graph_page().window_name().getModel();
			if(window_name.getValue().isEmpty()){
				window_name.setError(WizardErrorFactory.createMissingField());
				add_graph_page().window_name().setModel(window_name);
				add_graph_page().window_name().update();
				
				allOk = false;
			}
			else{
				window_name.setError(null);
				add_graph_page().window_name().setModel(window_name);
				add_graph_page().window_name().update();
			}
		}

		String chart = add_graph_page().choose_chart().getModel().value();
		if(chart.equals("new_chart")){
			DataString chart_name = (DataString)add_graph_page().chart_name().getModel();
			if(chart_name.getValue().isEmpty()){
				chart_name.setError(WizardErrorFactory.createMissingField());
				add_graph_page().chart_name().setModel(chart_name);
				add_graph_page().chart_name().update();
				
				allOk = false;
			}
			else{
				chart_name.setError(null);
				add_graph_page().chart_name().setModel(chart_name);
				add_graph_page().chart_name().update();
			}
		
			// The monitor time is checked only for a new chart with monitoring enabled, and the
			// check relies on the int-range model's own error flag.
			if(((IDataBoolean)add_graph_page().monitor_enable().getModel()).getValue()){
				IData time = add_graph_page().monitor_time_select().getModel();
				if(time.hasError()){
					allOk = false;
				}
			}
		}

		// One popup is shown for all failed fields together.
		if(!allOk){
			// show popup
			DataVoid v = new DataVoid("wizard.error_in_formular");
			SingletonIDialogManager.showError(v.label(),v.tooltip());			
		}
		
		return allOk;
	}
	
	/**
	 * Builds or looks up the window, then the chart, then appends one graph item, saves the whole
	 * chart config and shows the window. Returns false, without saving, when the chosen window or
	 * chart key is not found.
	 */
	private boolean addGraph(){
		DataChartConfigMap config_map = SingletonIChartManager.getChartConfig();
		DataChartConfigWindow config_window = null;
		DataChartConfig config_chart = null;
		
		// get / create window
		String window = add_graph_page().choose_window().getModel().value();
		if(window.equals("new_window")){
			window = add_graph_page().window_name().getModel().value();
			
			// The key is the name with non-word and whitespace characters removed, plus the
			// current time in milliseconds; "My Window 2" becomes "MyWindow2_" followed by the
			// millis.
			String key = window.replaceAll("(\\W|\\s)*", "")+"_"+System.currentTimeMillis();
			config_window = new DataChartConfigWindow(key);
			config_window.setName(window);
			config_map.chart_windows().addData(config_window);
			
			String icon = add_graph_page().window_icon().getModel().value(); 
			// Label, menu and tool menu entries are written under the new key; they take effect
			// with commitLanguage at the end.
			SingletonIDataLanguage.changeLanguageItem("chart", "window."+key, "label", window);
			SingletonIDataLanguage.changeLanguageItem("menu", key, "label", window);
			SingletonIDataLanguage.changeLanguageItem("menu", key, "tooltip", window);
			SingletonIDataLanguage.changeLanguageItem("menu", key, "icon", icon);
			
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, "label", window);
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, "tooltip", window);
			SingletonIDataLanguage.changeLanguageItem("tool_menu", key, "icon", icon);
			
			// A failure while adding the toolbar item is ignored; the window is still created.
			try{
				boolean showInToolbar = ((DataBoolean)add_graph_page().window_showInToolbar().getModel()).getValue();
				if(showInToolbar){
					SingletonIMenuManager.addToolMenuItem(key);
				}
			}
			catch(Throwable t){
				
			}
		}
		else{
			// get old window 
			config_window = (DataChartConfigWindow)config_map.chart_windows().getData(window);
		}
		
		// check
		if(config_window == null)
			return false;
		
		// get / create chart
		String chart = add_graph_page().choose_chart().getModel().value();
		// An existing chart is found by a linear scan of the window's charts by key; no match
		// leaves config_chart null, and the method returns false below.
		if(!chart.equals("new_chart")){

			// use existing
			Object[] chars_configs = config_window.chart_configs().toArray();
			for(int i=0; i < chars_configs.length; i++){
				DataChartConfig cc = (DataChartConfig)chars_configs[i];
				if(cc.key().equals(chart)){
					config_chart = cc;
					break;
				}
			}
		}
		else{
			// A new chart uses the same key scheme as a new window, and it gets a monitor config
			// only when the checkbox is set.
			chart = add_graph_page().chart_name().getModel().value();
			
			String key = chart.replaceAll("(\\W|\\s)*", "")+"_"+System.currentTimeMillis();
			config_chart = new DataChartConfig(key);
			config_chart.setName(chart);
			config_window.chart_configs().addData(config_chart);
			
			SingletonIDataLanguage.changeLanguageItem("chart", "chart."+key, "label", chart);
			
			if(((IDataBoolean)add_graph_page().monitor_enable().getModel()).getValue()){
				int time = ((IDataInt)add_graph_page().monitor_time_select().getModel()).getValue();
				String time_unit = add_graph_page().monitor_time_unit_select().getModel().value();
				
				DataChartMonitorConfig monConfig = new DataChartMonitorConfig("");
				monConfig.setTime(time);
				monConfig.setUnit(time_unit);
				
				config_chart.setMonitor_config(monConfig);
			}
		}
		
		// check
		if(config_chart == null)
			return false;
		
		// add item
		String meastag = add_graph_page().choose_meastag().getModel().value();
		String type = add_graph_page().choose_type().getModel().value();
		String color = add_graph_page().choose_color().getModel().value();
		String strat = add_graph_page().strat_type().getModel().value();
		DataBoolean showTrendline = (DataBoolean)add_graph_page().show_trendline().getModel();
		
		DataChartValue config_value = new DataChartValue("");
		config_value.setMeter_number(m_meter.getData("meter_number").value());
		config_value.setMeas_tag(meastag);
		config_value.setSelection(m_selection);
		
		// The item key is meter number + "_" + meas tag; meter "4711" with tag "energy" gives
		// "4711_energy".
		DataChartItem config_item = new DataChartItem(config_value.meter_number()+"_"+config_value.meas_tag());
		config_item.setChart_meas_config(new DataChartMeasConfig(""));
		config_item.setShowTrendLine(showTrendline.getValue());
		config_item.setChart_value(config_value);
		config_item.setColor(color);
		config_item.setType(type);
		// The strategy is built from the current field values by readStrategyConfig.
		config_item.chart_strategy().set(this.readStrategyConfig(strat));
		
		config_chart.chart_items().addData(config_item);
		
		// merge and save config
		SingletonIChartManager.saveChartConfig(config_map);
		SingletonIDataLanguage.commitLanguage();
		
		// show
		SingletonIChartManager.showChartWindow(config_window.key());
		
		return true;
	}
	
	/**
	 * The interpolation key builds a strategy from the four interpolation fields; any other key
	 * yields a standard strategy.
	 */
	public IDataChartStrategy readStrategyConfig(String toRead){
		if(toRead.equals(ModulWizardPageAddGraph.STRAT_INTERPOLATION)){
			DataInt timeCycle = (DataInt)add_graph_page().st_int_time_cycle().getModel();
			DataStringDiscrete timeCycleUnit = (DataStringDiscrete)add_graph_page().st_int_time_cycle_unit().getModel();
			DataStringDiscrete roundStart = (DataStringDiscrete)add_graph_page().st_int_round_start().getModel();
			DataStringDiscrete type = (DataStringDiscrete)add_graph_page().st_int_type().getModel();
			
			DataChartStrategyInterpolation strat = new DataChartStrategyInterpolation("");
			strat.setTimeCyle(timeCycle.getValue());
			strat.setTimeCyleUnit(timeCycleUnit.getValue());
			strat.setRoundStart(roundStart.getValue());
			strat.setType(type.getValue());
			
			return strat;
		}
		return new DataChartStrategyStd("");
	}
	
	/**
	 * Default values are taken from a freshly constructed interpolation strategy and set as new
	 * models on the four fields.
	 */
	public void resetStrategyConfig(){
		DataChartStrategyInterpolation strat = new DataChartStrategyInterpolation("");
		
		DataInt timeCycle = DataInt.create("chart.strat_inter.time_cycle", strat.timeCyle());
		DataStringDiscrete timeCycleUnit = DataStringDiscrete.create("chart.strat_inter.time_cycle_unit",strat.timeCyleUnit());
		DataStringDiscrete roundStart = DataStringDiscrete.create("chart.strat_inter.round_start", strat.roundStart());
		DataStringDiscrete type = DataStringDiscrete.create("chart.strat_inter.type", strat.type());
		
		add_graph_page().st_int_round_start().setModel(roundStart);
		add_graph_page().st_int_time_cycle().setModel(timeCycle);
		add_graph_page().st_int_time_cycle_unit().setModel(timeCycleUnit);
		add_graph_page().st_int_type().setModel(type);
	}
	
	// ----------------------------------------------------------------------
	// Class: Creator
	// ----------------------------------------------------------------------
	/**	 
	 * zum Erzeugen des Moduls.
	 */
	public static class Creator implements IModulCreator {

		static Logger logger = LoggerMngr.getLogger(ModulWizardPageAddGraph.Creator.class);

		/**
		 * Set by the one-argument constructor; the no-argument constructor leaves m_pageConfig
		 * null and id empty.
		 */
		IDataWizardPageConfig m_pageConfig = null;
		String id = "";

		/**
		 * Konstruktor speichert die Seiten-Konfiguration und deren Schluessel.
		 * 
		 * @param pageConfig
		 *            Konfiguration fuer dieses Modul
		 */
		public Creator(IDataWizardPageConfig pageConfig){
			m_pageConfig = pageConfig;	
			id = pageConfig.key();
		}
		
		public Creator(){
			
		}
		
		/**
		 * Liefert den Klassenname des Java-Moduls.
		 * 
		 * @return Klasssenname
		 */
		public String getName(){
			return ModulWizardPageAddGraph.class.getName();
		}
		/**
		 * liefert den Compoment-Parameter (Schluessel der
		 * Seiten-Konfiguration).
		 * 
		 * @return Compoment-Parameterssname
		 */
		public String getParamId(){
			return id;
		}
		/**
		 * Liefert den geforderten Modul, erzeugt mit der gespeicherten
		 * Seiten-Konfiguration.
		 * 
		 * @param id
		 *            default-Name
		 * @return geforderter Modul.
		 */
		public IModul [] create(String id){
			// Returns a one-element array with a new page built from the given id and the stored
			// page config, not the stored id.
			return new IModul [] {new ModulWizardPageAddGraph (id,m_pageConfig)};
		}
	}
	
}
