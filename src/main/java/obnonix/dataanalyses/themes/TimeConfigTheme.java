/*
 * Routes each table request to one of several wrapped table-strategy configs held in the theme
 * config. The target is chosen through a mapping loaded from BasicConfigManager and keyed by meta
 * type, optionally with a meta field. When no mapping or named config is found, a default single
 * or group config is used. When a mapping asks for it, the chosen timeable config gets the current
 * time-of-interest start and end before use. setConfig must succeed before any other call.
 */
package obnonix.dataanalyses.themes;

import obnonix.config.BasicConfigManager;
import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeConfigThemeConfig;
import obnonix.data.extend.DataTimeConfigThemeMap;
import obnonix.data.extend.DataTimeConfigThemeMapping;
import obnonix.dataanalyses.IDataTheme;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.ITimeableTableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class TimeConfigTheme implements IDataTheme {
	
	static Logger logger = LoggerMngr.getLogger(TimeConfigTheme.class);
	
	private DataTimeConfigThemeConfig m_config;
	/**
	 * Loaded on each accepted setConfig; also supplies the default single and group config names.
	 */
	private DataTimeConfigThemeMapping m_mapping;
	
	/**
	 * Keyed by meta_type, or by 'meta_type.meta_field' when the field is non-empty. For example,
	 * type 'meter' with field 'room' is stored under 'meter.room'.
	 */
	private HashMap <String, DataTimeConfigThemeMap> m_cMap = new HashMap<String, DataTimeConfigThemeMap>();
		
	@Override
	public boolean setConfig(IDataList config) {
		if(config!=null && config instanceof DataTimeConfigThemeConfig)
		{
			m_config=(DataTimeConfigThemeConfig)config;
			m_mapping = BasicConfigManager.loadTimeConfigThemeMapping();
			
			Object[] mappings = m_mapping.mapping().toArray();
			for(int i=0; i<mappings.length; i++)
			{
				DataTimeConfigThemeMap map = (DataTimeConfigThemeMap)mappings[i];
				if(map.meta_field().equals(""))
				{
					m_cMap.put(map.meta_type(), map);
				}else{
					m_cMap.put(map.meta_type()+"."+map.meta_field(), map);
				}
			}
			
			// Every wrapped table config must implement ITimeableTableStrategyConfig. The first
			// one that doesn't makes this return false, after m_config, m_mapping and m_cMap have
			// already been updated.
			Object[] configs = m_config.table_configs().toArray();
			for(int i=0; i<configs.length; i++)
			{
				DataWrapper tconfig = (DataWrapper)configs[i];
				if( config != null && !(tconfig.inner() instanceof ITimeableTableStrategyConfig)) {
					return false;
				}
			} 
			
			return true;
			}else{
				logger.error("Wrong configuration for FreeConfigTheme.");
				return false;
			}
	}

	@Override
	public IDataList getConfig() {
		return m_config;
	}

	@Override
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		// The private getConfig overload picks the wrapper and may also stamp the time of interest
		// onto it.
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
			return SingletonITableStratMngr.createTablePages(selection, (ITableStrategyConfig)config.inner());
		else
			return null;
	}

	@Override
	public DataTableLayout getLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group,
			boolean is_group) {
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
			return ((ITableStrategyConfig)config.inner()).layout_config();
		else
			return null;
	}

	@Override
	public boolean setLayoutConfig(DataMeasTagSelection selection,
			String meta_type, String meta_group, boolean is_group,
			DataTableLayout layout) {
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
		{
			((ITableStrategyConfig)config.inner()).setLayout_config(layout);
			return true;
		}else
			return false;

	}

	@Override
	public boolean setLayoutConfigColumn(DataMeasTagSelection selection,
			String meta_type, String meta_group, boolean is_group,
			DataTableLayoutCol layout_col) {
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
		{
			DataTableLayout layout=((ITableStrategyConfig)config.inner()).layout_config();
		
			// The first column with a matching key is swapped in at its own index, keeping order;
			// false if none matches.
			Object[] arr = layout.col().toArray();
			for(int i=0; i<arr.length; i++)
			{
				DataTableLayoutCol col = (DataTableLayoutCol)arr[i];
				if(col.key().equals(layout_col.key()))
				{
					((DataNodeList)layout.col()).get().remove(i);
					((DataNodeList)layout.col()).get().add(i, layout_col);
					return true;
				}
			}
			return false;
		}else{
			return false;
		}
	}

	@Override
	public boolean setNewOrdering(DataMeasTagSelection selection,
			String meta_type, String meta_group, boolean is_group,
			DataNodeList ordering) {
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
		{
			((ITableStrategyConfig)config.inner()).layout_config().setOrdering(ordering);
			return true;
		}else{
			return false;
		}
	}

	@Override
	public void checkLayouts() {
		// Casts each wrapper's inner value to ITableStrategyConfig and creates an empty layout
		// where one is missing before createEditLayout runs.
		Object[] configs = m_config.table_configs().toArray();
		for(int i=0; i<configs.length; i++)
		{
			DataWrapper config = (DataWrapper)configs[i];
			ITableStrategyConfig in_conf = (ITableStrategyConfig)config.inner();
			if(in_conf.layout_config()==null)
				in_conf.setLayout_config(new DataTableLayout(""));  
			SingletonITableStratMngr.createEditLayout(in_conf);
		} 
	}

	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection,
			String meta_type, String meta_group, boolean is_group) {
		DataWrapper config = getConfig( meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null)
			return (ITableStrategyConfig)config.inner();
		else
			return null;
	}
	
	/**
	 * Tries 'meta_type.meta_field' first, then meta_type alone; for example, ('meter', 'room')
	 * tries 'meter.room' and then 'meter'. The mapping names the group or single config, and if
	 * that name is absent or doesn't resolve, m_mapping's default for the same kind is used.
	 */
	private DataWrapper getConfig( String meta_type, String meta_field, boolean is_group)
	{
		DataTimeConfigThemeMap mapping = m_cMap.get(meta_type+"."+meta_field);
		if(mapping==null)
		{
			mapping = m_cMap.get(meta_type);
		}
		DataWrapper config = null;
		if(mapping!=null){
			String config_sel = is_group?mapping.group_config():mapping.single_config();
			config = (DataWrapper)m_config.table_configs().getData(config_sel);
		}
		if(config == null)
		{
			if(is_group)
				config = (DataWrapper)m_config.table_configs().getData(m_mapping.default_group_config());
			else
				config = (DataWrapper)m_config.table_configs().getData(m_mapping.default_single_config());
		}
		
		// Times are stamped only when a mapping was found and its set_time is true, so the default
		// path with no mapping leaves start and end as they are. Non-timeable configs only produce
		// a warning.
		if(mapping!=null && config!=null && mapping.set_time())
		{
			if(config.inner() instanceof ITimeableTableStrategyConfig)
			{
				ITimeableTableStrategyConfig tc = (ITimeableTableStrategyConfig)config.inner();
				tc.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
				tc.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
			}else{
				logger.warn("Not timeable Table in TimeConfig Datatheme");
			}
		}
		
		return config;
	}

}
