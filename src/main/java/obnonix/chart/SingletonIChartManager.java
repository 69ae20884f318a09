/*
 * Gives static access to the IChartManager plugin: every method calls init(), which asks
 * PluginMngr for the plugin only while none is cached, then forwards its arguments unchanged and
 * returns the plugin's result, if any. The single instance in loader registers with PluginMngr for
 * reInit(), which drops the cached plugin so the next call looks it up again.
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
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.HashSet;
import java.util.Set;

public class SingletonIChartManager implements ISingletonReInit {
	static IChartManager plugin;
	/**
	 * Built during class initialization; its constructor registers for reInit and fills plugin,
	 * and since plugin has no initializer that value is not overwritten.
	 */
	static SingletonIChartManager loader = new SingletonIChartManager(); 
	
	/**
	 * Only clears the cache; the lookup happens lazily on the next forwarding call.
	 */
	public void reInit() {
		plugin = null;
	}

	/**
	 * If PluginMngr returns null, plugin stays null and the forwarding call after init() throws
	 * NullPointerException.
	 */
	static void init() {
		if (plugin == null) {
			SingletonIChartManager.plugin = (IChartManager) PluginMngr.getPlugin(IChartManager.class);
		}
	}

	/**
	 * Checks the cache without calling init(), so after reInit() it reports false until a
	 * forwarding method has fetched the plugin again.
	 */
	static public boolean isAvailable() {
		if (SingletonIChartManager.plugin != null) {
			return true;
		} else {
			return false;
		}
	}
		
	SingletonIChartManager() {
		PluginMngr.registerReInit(this);		
		SingletonIChartManager.plugin = (IChartManager) PluginMngr.getPlugin(IChartManager.class);
	}

    public static DataChartConfigMap getChartConfig() { 
		init();
		return plugin.getChartConfig(); 
    }

    public static boolean saveChartConfig(DataChartConfigMap chartConfigMap) { 
		init();
		return plugin.saveChartConfig(chartConfigMap); 
    }

    public static void showChartWindow(String chartWindowToShow) { 
		init();
		plugin.showChartWindow(chartWindowToShow);  
    }
    public static void showChartWindowDirect(DataChartConfigWindow chartWindowToShow) { 
		init();
		plugin.showChartWindowDirect(chartWindowToShow);  
    }

    public static void updateAllOpenWindows() {
		init();
		plugin.updateAllOpenWindows();  
    }
    
    public static DataStringDiscrete getListOfWindows(IDataList meas_tags, String meter_number) { 
		init();
		return plugin.getListOfWindows(meas_tags, meter_number);
    }

    public static DataStringDiscrete getListOfCharts(String window, IDataList meas_tags, String meter_number) { 
		init();
		return plugin.getListOfCharts(window, meas_tags, meter_number);
    }

    public static DataStringDiscrete getListOfGraphTypes(DataChartTypeConfig graph_config) { 
		init();
		return plugin.getListOfGraphTypes(graph_config);
    }

    public static DataStringDiscrete getListOfGraphStrats(DataChartStratConfig strat_config) { 
		init();
		return plugin.getListOfGraphStrats(strat_config);
    }

    public static DataChartTypeConfig getGraphConfig(String key) {
		init();
		return plugin.getGraphConfig(key);
    }

    public static DataChartStratConfig getStratConfig(String key) {
		init();
		return plugin.getStratConfig(key);
    }
    /**
     * Both overloads forward to the matching plugin overload; the no-argument one passes no
     * window, chart, tags or meter number.
     */
    public static DataStringDiscrete getListOfMeasTags(String window, String chart, IDataList meas_tags, String meter_number) { 
		init();
		return plugin.getListOfMeasTags(window, chart, meas_tags, meter_number);
    }
    public static DataStringDiscrete getListOfMeasTags() { 
		init();
		return plugin.getListOfMeasTags();
    }

    /**
     * Hands the sync object straight to the plugin; this class keeps no reference to it.
     */
    public static void registerCMDSyncChartWindows(IData cmdSync) { 
		init();
		plugin.registerCMDSyncChartWindows(cmdSync);
    }
        
    public static DataNodeList getWindowIconMap() { 
    	init();
		return plugin.getWindowIconMap();
    }

    public static DataNodeSetKey getPredefines() { 
    	init();
		return plugin.getPredefines();
    }

    public static boolean setPredefines(DataNodeSetKey list) { 
    	init();
		return plugin.setPredefines(list);
    }

    public static Set<String> getPredefinesList() { 
    	init();
		return plugin.getPredefinesList();
    }

    /**
     * The HashSet of meter numbers is passed on as given; how it is used is up to the plugin.
     */
    static public DataChartConfigMap getPredefined(String predefined, HashSet<String> meter_number) {
    	init();
		return plugin.getPredefined(predefined, meter_number);
    }

    public static DataNodeSetKey getMonitoringPredefines() { 
    	init();
		return plugin.getMonitoringPredefines();
    }

    public static boolean setMonitoringPredefines(DataNodeSetKey list) { 
    	init();
		return plugin.setMonitoringPredefines(list);
    }

    public static Set<String> getMonitoringPredefinesList() { 
    	init();
		return plugin.getMonitoringPredefinesList();
    }

    /**
     * Same lookup for the monitoring group, forwarded to a separate plugin method.
     */
    static public DataChartConfigMap getMonitoringPredefined(String predefined, HashSet<String> meter_number) {
    	init();
		return plugin.getMonitoringPredefined(predefined, meter_number);
    }
}
