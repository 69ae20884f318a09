/*
 * Manages chart configuration and chart windows as a plugin. init loads the chart model, icon map,
 * type and strategy configs and both predefine sets through BasicConfigManager, start registers
 * fixed option sets, and stop writes back only the predefine sets that were replaced. The
 * getListOf* methods build a DataDiscreteSet, register it with SingletonIDiscreteMngr and return a
 * DataStringDiscrete naming that set, narrowing choices by the model's window, chart and semantic
 * limits. Frames are built and refreshed on background threads, and the concurrent m_openWindows
 * map is shared by those threads and the close listener. The predefine getters expand a stored
 * template into one chart item per meter.
 */
package obnonix.view.chart.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.chart.IChartManager;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartStratConfigList;
import obnonix.data.extend.DataChartTypeConfig;
import obnonix.data.extend.DataChartTypeConfigList;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.plugin.IPlugin;
import obnonix.unit.SingletonITagFactory;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.chart.ViewChartFrame;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

public class ChartManagerImpl implements IChartManager, IPlugin 
{
	static Logger logger = LoggerMngr.getLogger(ChartManagerImpl.class);
	

	/**
	 * Current chart model. It is never null after init and is replaced as a whole by
	 * saveChartConfig.
	 */
	private DataChartConfigMap m_model;
	
	/**
	 * Optional command run on every successful-argument save, set only through
	 * registerCMDSyncChartWindows.
	 */
	private ICmd m_cmdSyncWindow = null;
	
	private DataNodeSetKey m_iconMap = null;
	/**
	 * Frames opened by showChartWindow, keyed by window key. It is a ConcurrentHashMap because
	 * builder threads, the updater thread and the close listener all read or change it.
	 */
	private Map<String, ViewChartFrame> m_openWindows;
	private DataChartTypeConfigList m_chartTypeList = null;
	private DataChartStratConfigList m_chartStratList = null;
	private DataNodeSetKey m_predefinedList = null;
	private DataNodeSetKey m_monitorPredefinedList = null;
	

	/**
	 * Dirty flags set by the setters and read by stop. Without them, predefines would never be
	 * written back.
	 */
	private boolean m_predefChange = false;
	private boolean m_monitorPredefChange = false;
	
	@Override
	public void init() 
	{
		m_model		= BasicConfigManager.loadChartConfig();
		m_iconMap	= BasicConfigManager.loadChartIconMap();
		m_chartTypeList = BasicConfigManager.loadChartTypeConfig();
		m_chartStratList = BasicConfigManager.loadChartStratConfig();

		m_openWindows	= new ConcurrentHashMap<String, ViewChartFrame>();
		
		// A null load becomes an empty set, so toArray and getData on the predefine sets need no
		// null checks later.
		m_predefinedList = BasicConfigManager.loadChartPredefines();
		if(m_predefinedList==null) 
			m_predefinedList = new DataNodeSetKey("");
		
		// The model fallback is an empty map keyed "chart_config". The type and strategy lists get
		// no fallback, which is why their getters catch Throwable.
		if(m_model == null)
			m_model = new DataChartConfigMap("chart_config");
		m_monitorPredefinedList = BasicConfigManager.loadMonitoringPredefines();
		if(m_monitorPredefinedList==null)
			m_monitorPredefinedList = new DataNodeSetKey("");
		
	}
	
	@Override
	public void start() 
	{
		// Registers five fixed option sets. Entry keys are fully prefixed while the defaults are
		// plain values such as "interpolation" or "day". getListOfGraphStrats later builds another
		// set under the same name "chart.strat_type" from the strategy config.
		DataDiscreteSet strat_type = new DataDiscreteSet("chart.strat_type");
		strat_type.setModel_key("chart.strat_type");
		strat_type.discrete().addData(DataString.create("chart.strat_type.standart", "standart"));
		strat_type.discrete().addData(DataString.create("chart.strat_type.interpolation", "interpolation"));
		strat_type.setDef_value("interpolation");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(strat_type);
		
		DataDiscreteSet time_cycle_unit = new DataDiscreteSet("chart.strat_inter.time_cycle_unit");
		time_cycle_unit.setModel_key("chart.strat_inter.time_cycle_unit");
		time_cycle_unit.discrete().addData(DataString.create("chart.strat_inter.time_cycle_unit.minute", "minute"));
		time_cycle_unit.discrete().addData(DataString.create("chart.strat_inter.time_cycle_unit.hour", "hour"));
		time_cycle_unit.discrete().addData(DataString.create("chart.strat_inter.time_cycle_unit.day", "day"));
		time_cycle_unit.discrete().addData(DataString.create("chart.strat_inter.time_cycle_unit.week", "week"));
		time_cycle_unit.discrete().addData(DataString.create("chart.strat_inter.time_cycle_unit.month", "month"));
		time_cycle_unit.setDef_value("day");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(time_cycle_unit);
		
		DataDiscreteSet round_start = new DataDiscreteSet("chart.strat_inter.round_start");
		round_start.setModel_key("chart.strat_inter.round_start");
		round_start.discrete().addData(DataString.create("chart.strat_inter.round_start.minute", "minute"));
		round_start.discrete().addData(DataString.create("chart.strat_inter.round_start.hour", "hour"));
		round_start.discrete().addData(DataString.create("chart.strat_inter.round_start.day", "day"));
		round_start.discrete().addData(DataString.create("chart.strat_inter.round_start.week", "week"));
		round_start.discrete().addData(DataString.create("chart.strat_inter.round_start.month", "month"));
		round_start.setDef_value("day");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(round_start);
		
		DataDiscreteSet type = new DataDiscreteSet("chart.strat_inter.type");
		type.setModel_key("chart.strat_inter.type");
		type.discrete().addData(DataString.create("chart.strat_inter.type.linear", "linear"));
		type.discrete().addData(DataString.create("chart.strat_inter.type.cubic_spline", "cubic_spline"));
		type.setDef_value("cubic_spline");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(type);
		
		DataDiscreteSet monitoring_time_cycle_unit = new DataDiscreteSet("chart.monitoring_time_unit");
		monitoring_time_cycle_unit.setModel_key("chart.monitoring_time_unit");
		monitoring_time_cycle_unit.discrete().addData(DataString.create("chart.monitoring_time_unit.minute", "minute"));
		monitoring_time_cycle_unit.discrete().addData(DataString.create("chart.monitoring_time_unit.hour", "hour"));
		monitoring_time_cycle_unit.discrete().addData(DataString.create("chart.monitoring_time_unit.day", "day"));
		monitoring_time_cycle_unit.discrete().addData(DataString.create("chart.monitoring_time_unit.week", "week"));
		monitoring_time_cycle_unit.discrete().addData(DataString.create("chart.monitoring_time_unit.month", "month"));
		monitoring_time_cycle_unit.setDef_value("week");
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(monitoring_time_cycle_unit);
	}
	
	
	@Override
	public void stop() 
	{
		// Each set is saved only if its setter ran since init, and the two sets are saved
		// independently.
		if(m_predefChange)
			BasicConfigManager.saveChartPredefines(m_predefinedList);
		if(m_monitorPredefChange)
			BasicConfigManager.saveMonitoringPredefines(m_monitorPredefinedList);
	}
	
	
	@Override
	public void exit() 
	{
	}
	

	
	public DataChartConfigMap getChartConfig() {
		return m_model;
	}


	/**
	 * A null argument changes nothing and returns false.
	 */
	public boolean saveChartConfig(DataChartConfigMap chartConfigMap) {
		if(chartConfigMap != null)
		{
			// The model is swapped and the sync command run before saving. Open windows can
			// therefore be resynced even when the save then returns false.
			m_model = chartConfigMap;
			
			if(m_cmdSyncWindow != null)
				SingletonICmdServer.doCmd(m_cmdSyncWindow);
			
		    return BasicConfigManager.saveChartConfig(m_model);
		} else {
			return false;
		}
	}
	
	
	
	public void showChartWindow(String chartWindowToShow) {
		// An unknown key only logs an error. A found window is built on a new thread, so this
		// returns before any frame appears.
		DataChartConfigWindow window = (DataChartConfigWindow) m_model.chart_windows().getData(chartWindowToShow);
		if(window == null)
			logger.error(new StringBuilder("Cannot show chart window ").append(chartWindowToShow).
					append(": Window not found!").toString());
		else
		{
			ChartBuilder builderRun = new ChartBuilder(window);
			Thread builderThread = new Thread(builderRun, "ChartBuilder");
			builderThread.start();
		}
	}

	
	/**
	 * A null argument is ignored. The frame built here is not tracked in m_openWindows, so
	 * updateAllOpenWindows never refreshes it.
	 */
	public void showChartWindowDirect(DataChartConfigWindow chartWindowToShow) {
		if(chartWindowToShow != null)
		{
			ChartBuilderDirect builderRun = new ChartBuilderDirect(chartWindowToShow);
			Thread builderThread = new Thread(builderRun, "ChartBuilder");
			builderThread.start();
		}
	}

	
	/**
	 * Refreshes every tracked frame from the current m_model on a separate thread. Call it after
	 * the model changes, for example after saveChartConfig.
	 */
	public void updateAllOpenWindows() {
		ChartUpdater updaterRun = new ChartUpdater();
		Thread builderThread = new Thread(updaterRun, "ChartUpdater");
		builderThread.start();
	}

	
	@Override
	public DataStringDiscrete getListOfWindows(IDataList meas_tags, String meter_number)
	{
		// The "new_window" entry is always first and is the default; its key
		// "chart.window.new_window" is also the default value. Existing windows that
		// buildWindowsRect accepts follow it.
		DataDiscreteSet set = new DataDiscreteSet("chart.choose_window");
		set.setModel_key("chart.choose_window");
		
		set.discrete().addData(DataString.create("chart.window.new_window", "new_window"));
		set.setDef_value("chart.window.new_window");
		
		Object[] windows = buildWindowsRect(meas_tags, meter_number).toArray();
		for(int i=0; i<windows.length; i++)
			set.discrete().addData((DataString)windows[i]);
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("chart.choose_window");
	}

	
	@Override
	public DataStringDiscrete getListOfCharts(String window, IDataList meas_tags, String meter_number)
	{
		DataDiscreteSet set = new DataDiscreteSet("chart.choose_chart");
		set.setModel_key("chart.choose_chart");
		boolean hasDef = false;
		// "new_window" is a pseudo key: when no stored window has that key, an empty window stands
		// in, so the only entry offered is the new-chart choice.
		DataChartConfigWindow window_config = (DataChartConfigWindow) m_model.chart_windows().getData(window);
		if(window_config == null && window.equals("new_window"))
				window_config = new DataChartConfigWindow("new_window");
		
		if(window_config != null)
		{
			// A charts_in_window of -1 means no limit. Example: with a limit of 4, a window
			// holding 3 charts offers "new_chart" as the default; at 4 charts it does not, and the
			// first acceptable chart becomes the default instead.
			if(m_model.charts_in_window()==-1 || window_config.chart_configs().size()<m_model.charts_in_window())
			{
				set.discrete().addData(DataString.create("chart.chart.new_chart", "new_chart"));
				set.setDef_value("chart.chart.new_chart");
				hasDef = true;
			}
			
			Object[] charts = buildChartsRect(window_config, meas_tags, meter_number).toArray();
			for(int i=0; i<charts.length; i++)
			{
				set.discrete().addData((DataString)charts[i]);
				// The default falls to the first listed chart only when "new_chart" was not
				// offered.
				if(!hasDef && (i==0))
				{
					set.setDef_value(((DataString)charts[i]).key());
					hasDef = true;
				}
			}
		} else {
			// For an unknown window key, the single entry uses key "chart.new_chart", not
			// "chart.chart.new_chart", and no default is set.
			set.discrete().addData(DataString.create("chart.new_chart", "new_chart"));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("chart.choose_chart");
	}

	
	@Override
	public DataStringDiscrete getListOfGraphTypes(DataChartTypeConfig graph_config) 
	{
		DataDiscreteSet set = new DataDiscreteSet("chart.choose_graph_type");
		set.setModel_key("chart.choose_graph_type");
		// Entry keys are "chart.type.<graph key>" and the first graph type is the default. An
		// empty type list leaves the set without a default.
		Object[] graphArr = graph_config.graph_type().toArray();
		for(int i=0; i<graphArr.length; i++)
		{
			IData graph = (IData)graphArr[i];
			if(i==0)
				set.setDef_value(new StringBuilder("chart.type.").append(graph.key()).toString());
			
			set.discrete().addData(DataString.create(
					new StringBuilder("chart.type.").append(graph.key()).toString(), graph.key()));
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("chart.choose_graph_type");
	}

	
	@Override
	public DataStringDiscrete getListOfGraphStrats(DataChartStratConfig strat_config)
	{
		DataDiscreteSet strat_type = new DataDiscreteSet("chart.strat_type");
		strat_type.setModel_key("chart.strat_type");
		Object[] graphArr = strat_config.graph_strat().toArray();
		for(int i=0; i<graphArr.length; i++)
		{
			IData graph = (IData)graphArr[i];
			strat_type.discrete().addData(DataString.create(
					new StringBuilder("chart.strat_type.").append(graph.key()).toString(), graph.key()));
		}
		// The default is fixed and does not depend on whether the strategy config actually
		// contains "interpolation".
		strat_type.setDef_value("chart.strat_type.interpolation");
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(strat_type);
		
		return new DataStringDiscrete("chart.strat_type");
	}

	
	@Override
	public DataChartTypeConfig getGraphConfig(String key)
	{
		try{
			// An unknown key falls back to the config's default entry. Any Throwable, including
			// one from a type list that failed to load, is logged, and the method returns null.
			DataChartTypeConfig config = (DataChartTypeConfig)m_chartTypeList.chart_type_config().getData(key);
			if(config == null)
				config = m_chartTypeList.chart_type_config_default();
			return config;
		}catch(Throwable e){
			logger.error(new StringBuilder("Cannot read graph config, maybe the configuration file is missing: ").append(e.getMessage()).toString());
		}
		return null;
	}

	
	@Override
	public DataChartStratConfig getStratConfig(String key)
	{
		try{
			// Mirrors getGraphConfig for strategies: an unknown key gives the default, and a
			// failure gives null after logging.
			DataChartStratConfig config = (DataChartStratConfig)m_chartStratList.chart_strat_config().getData(key);
			if(config == null)
				config = m_chartStratList.chart_strat_config_default();
			return config;
		}catch(Throwable e){
			logger.error(new StringBuilder("Cannot read strat config, maybe the configuration file is missing: ").append(e.getMessage()).toString());
		}
		return null;
	}

	
	@Override
	public DataStringDiscrete getListOfMeasTags(String window, String chart, IDataList meas_tags, String meter_number)
	{
		DataChartConfig chartConfig = null; 
		try{
			// Any failure in this lookup is swallowed and leaves chartConfig null. That includes a
			// window key that is neither stored nor "new_window", whose null config throws at
			// toArray.
			DataChartConfigWindow window_config = (DataChartConfigWindow) m_model.chart_windows().getData(window);
			if(window_config == null && window.equals("new_window"))
				window_config = new DataChartConfigWindow("new_window");
			
			Object[] chartArr = window_config.chart_configs().toArray();
			for(int i=0; i<chartArr.length; i++)
			{
				DataChartConfig search = (DataChartConfig)chartArr[i]; 
				if(search.key().equals(chart))
				{
					chartConfig = search;
					break;
				}
			}
		}catch(Throwable e){}
		
		// "new_chart" gets an empty chart, so every candidate tag is checked only against the
		// semantic limit and no meter/tag pair counts as taken.
		if(chartConfig == null && chart.equals("new_chart"))
			chartConfig = new DataChartConfig("new_chart");
		
		DataDiscreteSet set = new DataDiscreteSet("chart.choose_meas_tag");
		set.setModel_key("chart.choose_meas_tag");
		
		// If no chart was resolved, the set is still registered, but it is empty and has no
		// default.
		if(chartConfig != null)
		{
			DataNodeList meastags = buildMeasTagsRect(chartConfig, meas_tags, meter_number);
			Object[] measTagArr = meastags.toArray();
			for(int i=0; i<measTagArr.length; i++)
			{
				if(i==0) // set first as default
					set.setDef_value(((DataString)measTagArr[i]).key());
				set.discrete().addData((DataString)measTagArr[i]);
			}
		}
		
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("chart.choose_meas_tag");
	}

	
	@Override
	public DataStringDiscrete getListOfMeasTags() {
		// Lists every semantic the current user can access, in HashSet order, which Java leaves
		// unspecified.
		HashSet<String> semas = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
		
		DataDiscreteSet set = new DataDiscreteSet("chart.choose_meas_tag_from_all");
		set.setModel_key("chart.choose_meas_tag_from_all");
		Iterator<String> iterator = semas.iterator();
		while (iterator.hasNext()) {
			String mt = iterator.next();
			DataMeasTagDef def = SingletonITagFactory.getMeasTagSettings(mt);
			// Semantics without tag settings are skipped. Non-absolute semantics get an extra
			// "<semantic>.consumption" entry right after the plain one.
			if(def!=null)
			{
				set.discrete().addData(DataString.create(new StringBuilder("table.").append(mt).toString(), mt));
				if(!def.is_absolute())
					set.discrete().addData(DataString.create(new StringBuilder("table.").append(mt).append(".consumption").toString(), new StringBuilder(String.valueOf(mt)).append(".consumption").toString()));
			}
		}
		SingletonIDiscreteMngr.addAdditionalDiscreteSet(set);
		
		return new DataStringDiscrete("chart.choose_meas_tag_from_all");
	}

	
	@Override
	public void registerCMDSyncChartWindows(IData cmdSync) 
	{
		// Arguments that are not ICmd are ignored, and any earlier command is kept.
		if(cmdSync instanceof ICmd)
			m_cmdSyncWindow = (ICmd) cmdSync;
	}

	
	@Override
	public DataNodeList getWindowIconMap() 
	{
		// Returns the "window" entry of the icon map cast to DataNodeList. The icon map is used
		// exactly as loaded and gets no null fallback in init.
		return (DataNodeList) m_iconMap.getData("window");
	}
	
	@Override
	public DataNodeSetKey getPredefines() 
	{
		return m_predefinedList;
	}

	@Override
	public boolean setPredefines(DataNodeSetKey list) 
	{
		// Always returns true. The list is only held in memory until stop saves it.
		m_predefinedList = list;
		m_predefChange = true;
		return true;
	}

	@Override
	public Set<String> getPredefinesList()
	{
		// The TreeSet returns the predefine keys sorted, and duplicate keys collapse into one.
		TreeSet<String> set = new TreeSet<String>();
		Object[] arr = m_predefinedList.toArray();
		for(int i=0;i<arr.length;i++)
		{
			IData data = (IData)arr[i];
			set.add(data.key());
		}
		return set;
	}

	
	@Override
	public DataChartConfigMap getPredefined(String predefined, HashSet<String> meter_number)
	{
		DataChartConfigMap map = null;
		try {
			// Any exception from the lookup, the copy or the cast is logged, and the method
			// returns null. An unknown key that yields null skips to the final return null.
			map = (DataChartConfigMap) Utils.copyIData(m_predefinedList.getData(predefined));
		} catch (Exception ex) {
			logger.error(new StringBuilder("Cannot read predefined: ").append(ex.getMessage()).toString());
			return null;
		}
		if(map != null)
		{
			// Eight-colour palette. Copies created for one chart take colours in this order and
			// wrap around after the eighth.
			Vector<String> colors = new Vector<String>();
			colors.add("#0000FF");
			colors.add("#00FF00");
			colors.add("#804000");
			colors.add("#FF8000");
			colors.add("#FFFF00");
			colors.add("#808080");
			colors.add("#000000");
			colors.add("#FF0000");
			
			Vector<String> meterNumbers = new Vector<String>();
			Vector<DataMeasTagSelection> selections = new Vector<DataMeasTagSelection>();
			Vector<HashSet<String>> availableSemanticList = new Vector<HashSet<String>>();
			// For each meter this builds a filter selecting meter.meter_number = mn and collects
			// the semantic ids of the meas tags visible to the current user. The three vectors
			// stay index-aligned: entry i of each belongs to the same meter. A lookup exception
			// leaves that meter's semantic set empty.
			Iterator<String> iter = meter_number.iterator();
			while(iter.hasNext()) {
				String mn = iter.next();
				DataMeasTagSelection selection = new DataMeasTagSelection("", 
						DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(mn)), "meter");
				selections.add(selection);
				meterNumbers.add(mn);
				
				HashSet<String> availableSemantic = new HashSet<String>();
				try{
					Object[] infoArr = SingletonIMeasureBase.getMetaInfoRef(selection, "meter").toArray();
					for(int i=0; i<infoArr.length; i++)
					{
						IDataMetaInfo info = (IDataMetaInfo)infoArr[i];
						Object[] mtArr = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), info).toArray();
						for(int j=0; j<mtArr.length; j++)
						{
							DataMeasTag mt = (DataMeasTag)mtArr[j];
							availableSemantic.add(mt.semantic_id());
						}
					}
				}catch(Exception e){}
				availableSemanticList.add(availableSemantic);
			}
			
			HashSet<String> availableSemantics = new HashSet<String>();
			
			// Keeps the semantics of the first meter that every meter has. Example: meter A
			// {energy, volume} and meter B {energy} give {energy}. meter_number must be non-empty,
			// because firstElement throws NoSuchElementException on an empty vector.
			HashSet<String> trying = availableSemanticList.firstElement();
			Iterator<String> iter1 = trying.iterator();
			while(iter1.hasNext()) {
				String sema = iter1.next();
				
				boolean found = true;
				Iterator<HashSet<String>> iterator = availableSemanticList.iterator();
				while (iterator.hasNext() && found) {
					HashSet<String> tryingList = iterator.next();
					if(!tryingList.contains(sema))
						found = false;
				}
				
				if(found)
					availableSemantics.add(sema);
			}
			// An empty intersection returns null without the information dialog shown further
			// down.
			if(availableSemantics.size()==0)
				return null;
			
			Object[] windowArr = map.chart_windows().toArray();
			Vector<DataChartConfigWindow> windows = new Vector<DataChartConfigWindow>();
			for(int i=0; i<windowArr.length; i++)
			{
				DataChartConfigWindow windowConfig = (DataChartConfigWindow)windowArr[i];
				Object[] chartArr = windowConfig.chart_configs().toArray();
				Vector<DataChartConfig> configs = new Vector<DataChartConfig>();
				
				for(int j=0; j<chartArr.length; j++)
				{
					DataChartConfig chartConfig = (DataChartConfig)chartArr[j];
					Object[] itemArr = chartConfig.chart_items().toArray();
					Vector<DataChartItem> items = new Vector<DataChartItem>();
					
					// The colour index restarts for each chart. Example: 3 matching items across 3
					// meters make 9 copies, and the ninth gets index 8 % 8 = 0, which is blue
					// again.
					int color = 0;
					
					for(int k=0; k<itemArr.length; k++)
					{
						DataChartItem itemConfig = (DataChartItem)itemArr[k];
						String measTag = itemConfig.chart_value().meas_tag();
						// Strips the 12-character ".consumption" suffix so consumption items match
						// on their base semantic. For example, "heat.consumption" becomes "heat".
						if(measTag.endsWith(".consumption"))
							measTag = measTag.substring(0, measTag.length()-12);
						
						if(availableSemantics.contains(measTag))
						{
							Iterator<DataMeasTagSelection> iterSelect = selections.iterator();
							Iterator<String> iterMeterNum = meterNumbers.iterator();
							// Each matching template item yields one copy per meter, carrying that
							// meter's number, selection and the next palette colour.
							while(iterMeterNum.hasNext() && iterSelect.hasNext()) {
								String mn = iterMeterNum.next();
								DataMeasTagSelection selection = iterSelect.next();
								
								DataChartItem itemToAdd = (DataChartItem)Utils.copyIData(itemConfig);
								itemToAdd.setColor(colors.get(color % colors.size()));
								color++;
								itemToAdd.chart_value().setMeter_number(mn);
								itemToAdd.chart_value().setSelection(selection);
								items.add(itemToAdd);
							}
						}
					}
					
					// Charts with no surviving items are dropped. Survivors have their item list
					// replaced by the per-meter copies.
					if(items.size()>0)
					{
						chartConfig.chart_items().resetData();
						Iterator<DataChartItem> iterator = items.iterator();
						while (iterator.hasNext()) {
							DataChartItem dataChartItem = iterator.next();
							chartConfig.chart_items().addData(dataChartItem);
						}
						configs.add(chartConfig);
					}
				}

				// Windows left with no charts are dropped. Unnamed charts get the native-language
				// label of "predef_chart.<key>".
				if(configs.size()>0)
				{
					windowConfig.chart_configs().resetData();
					Iterator<DataChartConfig> iterator = configs.iterator();
					while (iterator.hasNext()) {
						DataChartConfig dataChartItem = iterator.next();
						if(dataChartItem.name() == null || dataChartItem.name().isEmpty())
							dataChartItem.setName(SingletonIDataLanguage.getNative("chart", new StringBuilder("predef_chart.").append(dataChartItem.key()).toString(), "label"));
						windowConfig.chart_configs().addData(dataChartItem);
					}
					windows.add(windowConfig);
				}
			}
			if(windows.size()>0)
			{
				map.chart_windows().resetData();
				Iterator<DataChartConfigWindow> iterator = windows.iterator();
				while (iterator.hasNext()) {
					DataChartConfigWindow dataChartConfigWindow = iterator.next();
					// Unnamed windows likewise get the label of "predef_window.<key>".
					if(dataChartConfigWindow.name() == null || dataChartConfigWindow.name().isEmpty())
						dataChartConfigWindow.setName(SingletonIDataLanguage.getNative("chart", new StringBuilder("predef_window.").append(dataChartConfigWindow.key()).toString(), "label"));
					map.chart_windows().addData(dataChartConfigWindow);
				}
				
				return map;
			}
			else
			{
				// Reached when semantics matched across meters but no template item used one. The
				// user is told, and the method returns null.
				DataVoid v = new DataVoid("chart.message.noMeastagMatchForPredefine");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());
				return null;
			}
		}
		
		return null;
	}
	
	
	@Override
	public DataNodeSetKey getMonitoringPredefines() 
	{
		return m_monitorPredefinedList;
	}
	
	
	@Override
	public boolean setMonitoringPredefines(DataNodeSetKey list) 
	{
		m_monitorPredefinedList = list;
		m_monitorPredefChange = true;
		return true;
	}

	
	@Override
	public Set<String> getMonitoringPredefinesList()
	{
		TreeSet<String> set = new TreeSet<String>();
		Object[] arr = m_monitorPredefinedList.toArray();
		for(int i=0;i<arr.length;i++)
		{
			IData data = (IData)arr[i];
			set.add(data.key());
		}
		return set;
	}
	
	
	@Override
	public DataChartConfigMap getMonitoringPredefined(String predefined, HashSet<String> meter_number)
	{
		DataChartConfigMap map = null;
		try {
			// Same expansion as getPredefined, but the template comes from the monitoring
			// predefine set: semantics are intersected across all meters, items are copied per
			// meter with cycling colours, and empty charts and windows are pruned.
			map = (DataChartConfigMap) Utils.copyIData(m_monitorPredefinedList.getData(predefined));
		} catch (Exception ex) {
			logger.error(new StringBuilder("Cannot read predefined: ").append(ex.getMessage()).toString());
			return null;
		}
		if(map != null)
		{
			Vector<String> colors = new Vector<String>();
			colors.add("#0000FF");
			colors.add("#00FF00");
			colors.add("#804000");
			colors.add("#FF8000");
			colors.add("#FFFF00");
			colors.add("#808080");
			colors.add("#000000");
			colors.add("#FF0000");
			
			Vector<String> meterNumbers = new Vector<String>();
			Vector<DataMeasTagSelection> selections = new Vector<DataMeasTagSelection>();
			Vector<HashSet<String>> availableSemanticList = new Vector<HashSet<String>>();
			Iterator<String> iter = meter_number.iterator();
			while(iter.hasNext()) {
				String mn = iter.next();
				DataMeasTagSelection selection = new DataMeasTagSelection("", 
						DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(mn)), "meter");
				selections.add(selection);
				meterNumbers.add(mn);
				
				HashSet<String> availableSemantic = new HashSet<String>();
				try{
					Object[] infoArr = SingletonIMeasureBase.getMetaInfoRef(selection, "meter").toArray();
					for(int i=0; i<infoArr.length; i++)
					{
						IDataMetaInfo info = (IDataMetaInfo)infoArr[i];
						Object[] mtArr = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), info).toArray();
						for(int j=0; j<mtArr.length; j++)
						{
							DataMeasTag mt = (DataMeasTag)mtArr[j];
							availableSemantic.add(mt.semantic_id());
						}
					}
				}catch(Exception e){}
				availableSemanticList.add(availableSemantic);
			}
			
			HashSet<String> availableSemantics = new HashSet<String>();
			
			// As in getPredefined, at least one meter number is required here.
			HashSet<String> trying = availableSemanticList.firstElement();
			Iterator<String> iter1 = trying.iterator();
			while(iter1.hasNext()) {
				String sema = iter1.next();
				
				boolean found = true;
				Iterator<HashSet<String>> iterator = availableSemanticList.iterator();
				while (iterator.hasNext() && found) {
					HashSet<String> tryingList = iterator.next();
					if(!tryingList.contains(sema))
						found = false;
				}
				
				if(found)
					availableSemantics.add(sema);
			}
			if(availableSemantics.size()==0)
				return null;
			
			Object[] windowArr = map.chart_windows().toArray();
			Vector<DataChartConfigWindow> windows = new Vector<DataChartConfigWindow>();
			for(int i=0; i<windowArr.length; i++)
			{
				DataChartConfigWindow windowConfig = (DataChartConfigWindow)windowArr[i];
				Object[] chartArr = windowConfig.chart_configs().toArray();
				Vector<DataChartConfig> configs = new Vector<DataChartConfig>();
				
				for(int j=0; j<chartArr.length; j++)
				{
					DataChartConfig chartConfig = (DataChartConfig)chartArr[j];
					Object[] itemArr = chartConfig.chart_items().toArray();
					Vector<DataChartItem> items = new Vector<DataChartItem>();
					
					int color = 0;
					
					for(int k=0; k<itemArr.length; k++)
					{
						DataChartItem itemConfig = (DataChartItem)itemArr[k];
						String measTag = itemConfig.chart_value().meas_tag();
						// Removes ".consumption" (12 characters) so consumption items match their
						// base semantic.
						if(measTag.endsWith(".consumption"))
							measTag = measTag.substring(0, measTag.length()-12);
						
						if(availableSemantics.contains(measTag))
						{
							Iterator<DataMeasTagSelection> iterSelect = selections.iterator();
							Iterator<String> iterMeterNum = meterNumbers.iterator();
							while(iterMeterNum.hasNext() && iterSelect.hasNext()) {
								String mn = iterMeterNum.next();
								DataMeasTagSelection selection = iterSelect.next();
								
								DataChartItem itemToAdd = (DataChartItem)Utils.copyIData(itemConfig);
								itemToAdd.setColor(colors.get(color % colors.size()));
								color++;
								itemToAdd.chart_value().setMeter_number(mn);
								itemToAdd.chart_value().setSelection(selection);
								items.add(itemToAdd);
							}
						}
					}
					
					if(items.size()>0)
					{
						chartConfig.chart_items().resetData();
						Iterator<DataChartItem> iterator = items.iterator();
						while (iterator.hasNext()) {
							DataChartItem dataChartItem = iterator.next();
							chartConfig.chart_items().addData(dataChartItem);
						}
						configs.add(chartConfig);
					}
				}

				if(configs.size()>0)
				{
					windowConfig.chart_configs().resetData();
					Iterator<DataChartConfig> iterator = configs.iterator();
					while (iterator.hasNext()) {
						DataChartConfig dataChartItem = iterator.next();
						if(dataChartItem.name() == null || dataChartItem.name().isEmpty())
							dataChartItem.setName(SingletonIDataLanguage.getNative("chart", new StringBuilder("predef_chart.").append(dataChartItem.key()).toString(), "label"));
						windowConfig.chart_configs().addData(dataChartItem);
					}
					windows.add(windowConfig);
				}
			}
			if(windows.size()>0)
			{
				map.chart_windows().resetData();
				Iterator<DataChartConfigWindow> iterator = windows.iterator();
				while (iterator.hasNext()) {
					DataChartConfigWindow dataChartConfigWindow = iterator.next();
					if(dataChartConfigWindow.name() == null || dataChartConfigWindow.name().isEmpty())
						dataChartConfigWindow.setName(SingletonIDataLanguage.getNative("chart", new StringBuilder("predef_window.").append(dataChartConfigWindow.key()).toString(), "label"));
					map.chart_windows().addData(dataChartConfigWindow);
				}
				
				return map;
			}
			else
			{
				// Shown only when the semantic intersection was non-empty but nothing in the
				// template matched it.
				DataVoid v = new DataVoid("chart.message.noMeastagMatchForPredefine");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());
				return null;
			}
		}
		
		return null;
	}
	
	
	/**
	 * Removes a frame's entry from m_openWindows once it closes. The next showChartWindow for that
	 * key then builds a new frame instead of reusing a disposed one.
	 */
	private class OpenChartWindowListener implements WindowListener 
	{
		
		String m_key = null;

		public OpenChartWindowListener(String key) {
			m_key = key;
		}

		
		@Override
		public void windowActivated(WindowEvent e) {
		}

		
		@Override
		public void windowClosed(WindowEvent e) {
			// Disposing the frame, whether by the user or by the builder or updater, fires
			// windowClosed, so the entry is dropped in all of these cases.
			m_openWindows.remove(m_key);
		}

		
		@Override
		public void windowClosing(WindowEvent e) {
		}

		
		@Override
		public void windowDeactivated(WindowEvent e) {
		}

		
		@Override
		public void windowDeiconified(WindowEvent e) {
		}

		
		@Override
		public void windowIconified(WindowEvent e) {
		}

		
		@Override
		public void windowOpened(WindowEvent e) {
		}

	}


	/**
	 * Opens or refreshes the tracked frame for one stored window.
	 */
	private class ChartBuilder implements Runnable 
	{
		DataChartConfigWindow m_window = null;
		
		
		public ChartBuilder(DataChartConfigWindow window) {
			m_window = window;
		}



		@Override
		public void run() {
			ViewChartFrame frame = null;
			frame = m_openWindows.get(m_window.key());
			boolean hasGraphs = false;
			
			// hasGraphs becomes true once any chart has at least one item. The break leaves only
			// the inner loop, but the flag stays true.
			Object[] charts = m_window.chart_configs().toArray();
			for(int i=0; i<charts.length; i++)
			{
				DataChartConfig config = (DataChartConfig)charts[i];
				Object[] items = config.chart_items().toArray();
				for(int j=0; j<items.length; j++)
				{
					hasGraphs = true;
					break;
				}
			}
			
			// There are four cases. With no frame and some graphs, a frame is created, registered
			// with its close listener, shown and given the model. An existing frame with graphs is
			// just refreshed. An existing frame with none is disposed and the user told. With
			// neither, only the message appears.
			if(frame == null && hasGraphs)
			{
				frame = new ViewChartFrame();
				frame.addWindowListener(new OpenChartWindowListener(m_window.key()));
				m_openWindows.put(m_window.key(), frame);
				frame.setVisible(true);
				frame.setDataModel(m_window);
			} else if (frame != null && hasGraphs){
				frame.setDataModel(m_window);
			} else if (frame != null && !hasGraphs){
				frame.dispose();
				DataVoid v = new DataVoid("chart.no_graphs_available_now");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			} else {
				DataVoid v = new DataVoid("chart.no_graphs_available");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());
			}
		}
		
	}


	/**
	 * Builds an untracked frame for a window that need not be in the model. It has no close
	 * listener and is disposed on close.
	 */
	private class ChartBuilderDirect implements Runnable 
	{
		DataChartConfigWindow m_window = null;
		

		public ChartBuilderDirect(DataChartConfigWindow window) {
			m_window = window;
		}


		@Override
		public void run() {
			ViewChartFrame frame = null;
			boolean hasGraphs = false;
			
			Object[] charts = m_window.chart_configs().toArray();
			for(int i=0; i<charts.length; i++)
			{
				DataChartConfig config = (DataChartConfig)charts[i];
				Object[] items = config.chart_items().toArray();
				for(int j=0; j<items.length; j++)
				{
					hasGraphs = true;
					break;
				}
			}
			
			// A window with no items opens nothing and shows no message.
			if(hasGraphs)
			{
				frame = new ViewChartFrame();
				frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				frame.setVisible(true);
				frame.setDataModel(m_window);
			}
		}
		
	}


	private class ChartUpdater implements Runnable 
	{
		@Override
		public void run() {
			// Iterates the concurrent map, so entries removed by the close listener while this
			// loop runs cause no ConcurrentModificationException.
			Iterator iter = m_openWindows.entrySet().iterator();
			
			while (iter.hasNext()) {
				DataChartConfigWindow window = null;
				ViewChartFrame frame = null;
		        Map.Entry<String, ViewChartFrame> element = (Map.Entry<String, ViewChartFrame>) iter.next();
		        
		        frame = element.getValue();
		        // A window that was removed from the model yields null here and is treated as
		        // having no graphs.
		        window = (DataChartConfigWindow) m_model.chart_windows().getData(element.getKey());
		        
		    	boolean hasGraphs = false;
				Object[] charts = (window == null) ? new Object[0] : window.chart_configs().toArray();
				for(int i=0; i<charts.length; i++)
				{
					DataChartConfig config = (DataChartConfig)charts[i];
					Object[] items = config.chart_items().toArray();
					for(int j=0; j<items.length; j++)
					{
						hasGraphs = true;
						break;
					}
				}
				
		        // Frames whose window still has items get the current model. Every other frame is
		        // disposed, its listener removes it from the map, and a message is shown for each
		        // one.
		        if(hasGraphs)
		        	frame.setDataModel(window);
		        else
		        {
		        	frame.dispose();
		        	DataVoid v = new DataVoid("chart.no_graphs_available_now");
		        	SingletonIDialogManager.showInformation(v.label(), v.tooltip());
		    	}
			}
		}
		
	}

	
	/**
	 * Lists windows that can still accept a tag. Keys are "chart.window.<key>".
	 */
	private DataNodeList buildWindowsRect(IDataList meas_tags, String meter_number)
	{
		DataNodeList windowList = new DataNodeList("windowList");
		
		Object[] windowArr = m_model.chart_windows().toArray();
		for(int i=0; i<windowArr.length; i++)
		{
			DataChartConfigWindow windowConfig = (DataChartConfigWindow)windowArr[i];
				
			// A window holding exactly charts_in_window charts is listed only if one of its charts
			// still accepts a tag. Example: with a limit of 2, a 2-chart window depends on
			// buildChartsRect, a 1-chart window is listed by the next test, and a 3-chart window
			// is never listed.
			if((m_model.charts_in_window()==-1 || m_model.charts_in_window()==windowConfig.chart_configs().size()) &&
				buildChartsRect(windowConfig, meas_tags, meter_number).size()>0)
				windowList.addData(DataString.create(new StringBuilder("chart.window.").append(windowConfig.key()).toString(), windowConfig.key()));
			
			// A window below the chart limit is listed because a new chart can still be added to
			// it. A value of -1 means no limit.
			if(m_model.charts_in_window()==-1 || m_model.charts_in_window()>windowConfig.chart_configs().size())
				windowList.addData(DataString.create(new StringBuilder("chart.window.").append(windowConfig.key()).toString(), windowConfig.key()));
		}
		
		return windowList;
	}
	
	
	/**
	 * Lists charts that are below the graphs_in_chart item limit (-1 meaning none) and still
	 * accept at least one tag from buildMeasTagsRect. Keys are "chart.chart.<key>".
	 */
	private DataNodeList buildChartsRect(DataChartConfigWindow chartWindow, IDataList meas_tags, String meter_number)
	{
		DataNodeList chartList = new DataNodeList("chartList");
		
		Object[] chartArr = chartWindow.chart_configs().toArray();
		for(int i=0; i<chartArr.length; i++)
		{
			DataChartConfig chartConfig = (DataChartConfig)chartArr[i];
			if((m_model.graphs_in_chart()==-1 || m_model.graphs_in_chart()>chartConfig.chart_items().size()) &&
				buildMeasTagsRect(chartConfig, meas_tags, meter_number).size()>0)
				chartList.addData(DataString.create(new StringBuilder("chart.chart.").append(chartConfig.key()).toString(), chartConfig.key()));
		}
		
		return chartList;
	}
	
	
	private DataNodeList buildMeasTagsRect(DataChartConfig chartConfig, IDataList meas_tags, String meter_number)
	{
		DataNodeList measTagList = new DataNodeList("meas_tags");
		
		// takenSemas holds the base semantics already in the chart, which count toward
		// semantics_in_charts. takenMeterSemas holds "meter||tag" pairs, so the same tag stays
		// available for a different meter. A null meter number becomes "null" through
		// String.valueOf.
		HashSet<String> takenSemas = new HashSet<String>();
		HashSet<String> takenMeterSemas = new HashSet<String>();
		
		if(chartConfig != null)
		{
			Object[] itemsArr = chartConfig.chart_items().toArray();
			for(int i=0; i<itemsArr.length; i++)
			{
				DataChartItem item = (DataChartItem)itemsArr[i];
				takenSemas.add(searchUnitString( item.chart_value().meas_tag() ));
				takenMeterSemas.add(new StringBuilder(String.valueOf(item.chart_value().meter_number())).append("||").append(item.chart_value().meas_tag()).toString());
			}
		}
		
		Object[] measTagArr = meas_tags.toArray();
		// Below the semantic limit (-1 meaning none), every candidate tag may be offered. At the
		// limit, only tags whose base semantic is already in the chart are offered. Example: with
		// a limit of 1 and a chart showing "energy" for meter M1, "volume" is excluded, while
		// "energy" for meter M2 is offered.
		if(m_model.semantics_in_charts()==-1 || m_model.semantics_in_charts()>takenSemas.size())
		{
			for(int i=0; i<measTagArr.length; i++)
			{
				IData tag = (IData)measTagArr[i];
				if(!takenMeterSemas.contains(new StringBuilder(String.valueOf(meter_number)).append("||").append(tag.key()).toString()))
					measTagList.addData(DataString.create(new StringBuilder("table.").append(tag.key()).toString(), tag.key()));
				// The ".consumption" variant is offered separately, only for non-absolute tags and
				// only when that variant's meter pair is not already taken.
				if(!takenMeterSemas.contains(new StringBuilder(String.valueOf(meter_number)).append("||").append(tag.key()).append(".consumption").toString()))
				{
					DataMeasTagDef tagDef = SingletonITagFactory.getMeasTagSettings(tag.key());
					if(!tagDef.is_absolute())
						measTagList.addData(DataString.create(new StringBuilder("table.").append(tag.key()).append(".consumption").toString(), new StringBuilder(String.valueOf(tag.key())).append(".consumption").toString()));
				}
			}
			return measTagList;
		} else {
			for(int i=0; i<measTagArr.length; i++)
			{
				IData tag = (IData)measTagArr[i];
				// The candidate's base semantic must already appear in the chart, so the chart's
				// count of semantics does not grow.
				if(takenSemas.contains(searchUnitString(tag.key())))
				{
					if(!takenMeterSemas.contains(new StringBuilder(String.valueOf(meter_number)).append("||").append(tag.key()).toString()))
						measTagList.addData(DataString.create(new StringBuilder("table.").append(tag.key()).toString(), tag.key()));
					if(!takenMeterSemas.contains(new StringBuilder(String.valueOf(meter_number)).append("||").append(tag.key()).append(".consumption").toString()))
					{
						DataMeasTagDef tagDef = SingletonITagFactory.getMeasTagSettings(tag.key());
						if(!tagDef.is_absolute())
							measTagList.addData(DataString.create(new StringBuilder("table.").append(tag.key()).append(".consumption").toString(), new StringBuilder(String.valueOf(tag.key())).append(".consumption").toString()));
					}
				}
			}
			return measTagList;
		}
	}
	
	
	/**
	 * Returns the text before the first dot, or the whole string when there is no dot or the dot
	 * is at index 0. Example: "energy.consumption" gives "energy", and ".x" gives ".x".
	 */
	private String searchUnitString(String strSemanticID)
	{
		if(strSemanticID.indexOf(".") > 0)
			return strSemanticID.substring(0, strSemanticID.indexOf("."));
		else
			return strSemanticID;
	}

}
