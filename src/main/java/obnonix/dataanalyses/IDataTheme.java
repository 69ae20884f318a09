package obnonix.dataanalyses;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.tablestrats.ITableStrategyConfig;

/**
 * A data theme holds its own configuration and builds and lays out tables for a measurement tag
 * selection.
 */
public interface IDataTheme {
	/**
	 * get the DataDataThemeConfig which has to be shown
	 * @return
	 */
	public IDataList getConfig();
	
	/**
	 * Inject a completely new configuration
	 * @param newConfig
	 * @return
	 */
	public boolean setConfig(IDataList newConfig);
	
	public DataTableStratResult createTablePages(DataMeasTagSelection data, String strategy_key, String typ, boolean vif);
	public DataTableLayout getLayoutConfig(DataMeasTagSelection data, String strategy_key, String key, boolean vif);
	public boolean setLayoutConfig(DataMeasTagSelection data, String strategy_key, String key, boolean vif, DataTableLayout sel_layout);
	public boolean setLayoutConfigColumn(DataMeasTagSelection data, String strategy_key, String key, boolean vif, DataTableLayoutCol col);
	
	public boolean setNewOrdering(DataMeasTagSelection data, String strategy_key, String strat_key, boolean vif, DataNodeList ordering);
	
	/**
	 * Called once on plugin start; problems are written to the log.
	 */
	public void checkLayouts();
	
	/**
	 * Get the configuration which has to be used to render a table to print or view
	 * It is returned with a proper DataTableLayoutKey, which can be used to read the additional DataTableLayout
	 * 
	 * @param data
	 * @param strategy_key
	 * @param key
	 * @param vif
	 * @return
	 */
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection data, String strategy_key, String key, boolean vif);
	
}
