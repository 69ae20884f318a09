/*
 * Declares the chart services: loading and saving the chart config map, opening chart windows,
 * refreshing open ones, listing windows, charts, graph types, strategies and measurement tags as
 * DataStringDiscrete choices, and keeping two groups of predefined setups, general and monitoring.
 */
package obnonix.chart;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartStratConfig;
import obnonix.data.extend.DataChartTypeConfig;

import java.util.HashSet;
import java.util.Set;

public interface IChartManager {
	public DataChartConfigMap getChartConfig();

	public boolean saveChartConfig(DataChartConfigMap chartConfigMap);

	public void showChartWindow(String chartWindowToShow);
	/**
	 * showChartWindow names the window to show, while showChartWindowDirect takes its config
	 * object.
	 */
	public void showChartWindowDirect(DataChartConfigWindow chartWindowToShow);

	public void updateAllOpenWindows(); 
	
	public DataStringDiscrete getListOfWindows(IDataList meas_tags, String meter_number);

	public DataStringDiscrete getListOfCharts(String window, IDataList meas_tags, String meter_number);

	public DataStringDiscrete getListOfGraphTypes(DataChartTypeConfig graph_config);

	public DataStringDiscrete getListOfGraphStrats(DataChartStratConfig strat_config);

	public DataChartTypeConfig getGraphConfig(String key);

	public DataChartStratConfig getStratConfig(String key);

	public DataStringDiscrete getListOfMeasTags(String window, String chart, IDataList meas_tags, String meter_number);
	public DataStringDiscrete getListOfMeasTags();

	public void registerCMDSyncChartWindows(IData cmdSync);

	public DataNodeList getWindowIconMap();

	/**
	 * General and monitoring predefines have matching methods: a getter, a setter returning
	 * success, a set of strings and a lookup by name plus meter numbers.
	 */
	public DataNodeSetKey getPredefines();

	public boolean setPredefines(DataNodeSetKey list);

	public Set<String> getPredefinesList();

	public DataChartConfigMap getPredefined(String predefined, HashSet<String> meter_number);

	public DataNodeSetKey getMonitoringPredefines(); 
	
	public boolean setMonitoringPredefines(DataNodeSetKey list); 
	
	public Set<String> getMonitoringPredefinesList(); 
	
	public DataChartConfigMap getMonitoringPredefined(String predefined, HashSet<String> meter_number);
}
