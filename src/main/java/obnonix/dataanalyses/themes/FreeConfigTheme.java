/*
 * Picks one of several named table strategy configs for each request. The choice comes from a
 * mapping loaded from the basic config manager and keyed by meta type, or by meta type plus field.
 * The private getConfig resolves the config in three stages: conditions on a single item's meta
 * info, then the mapping's single or group name, then the mapping's defaults. The six request
 * methods that take a selection all work on its result and return null or false when it is null.
 * setConfig must succeed before any other call.
 */
package obnonix.dataanalyses.themes;

import obnonix.config.BasicConfigManager;
import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFreeConfigThemeCondition;
import obnonix.data.extend.DataFreeConfigThemeConfig;
import obnonix.data.extend.DataFreeConfigThemeMap;
import obnonix.data.extend.DataFreeConfigThemeMapping;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.dataanalyses.IDataTheme;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Logger;

public class FreeConfigTheme implements IDataTheme {
	static Logger logger = LoggerMngr.getLogger(FreeConfigTheme.class);
	
	private DataFreeConfigThemeConfig m_config;
	
	private DataFreeConfigThemeMapping m_mapping;
	/**
	 * Maps "type" or "type.field" keys to mapping entries. A later entry with the same key
	 * overwrites an earlier one, and entries from earlier setConfig calls stay unless overwritten.
	 */
	private HashMap<String, DataFreeConfigThemeMap> m_cMap = new HashMap<>();
	
	@Override
	public boolean setConfig(IDataList config){
		if(config!=null && config instanceof DataFreeConfigThemeConfig){
			m_config = (DataFreeConfigThemeConfig) config;
			m_mapping = BasicConfigManager.loadFreeConfigThemeMapping();
			
			Object[] mappings = m_mapping.mapping().toArray();
			for(int i = 0 ; i < mappings.length; ++i){
				DataFreeConfigThemeMap map = (DataFreeConfigThemeMap) mappings[i];
				// An empty meta field keys the entry by type alone. Otherwise, type "meter" with
				// field "x" gives the key "meter.x".
				if(map.meta_field().equals("")) m_cMap.put(map.meta_type(), map);
				else m_cMap.put(map.meta_type()+"."+map.meta_field(), map);
			}
			
			return true;
		}
		else
			logger.error("Wrong configuration for FreeConfigTheme.");
		return false;
	}
	
	/**
	 * Returned as received, since layout edits already change the table configs held inside it.
	 */
	@Override
	public IDataList getConfig(){
		return m_config;
	}
	
	@Override
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			return SingletonITableStratMngr.createTablePages(selection, (ITableStrategyConfig) config.inner());
		}
		else return null;
	}

	@Override
	public DataTableLayout getLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group){
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			return ((ITableStrategyConfig) config.inner()).layout_config();
		}
		else return null;
	}

	@Override
	public boolean setLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayout layout) {
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			((ITableStrategyConfig) config.inner()).setLayout_config(layout);
			return true;
		}
		else return false;
	}

	@Override
	public boolean setLayoutConfigColumn(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayoutCol layout_col) {
		// Replaces the column with exactly the same key, at its index; there is no "[*]" prefix
		// matching here. Returns false when no column or no config matches.
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			DataTableLayout layout = ((ITableStrategyConfig) config.inner()).layout_config();
			
			Object[] arr = layout.col().toArray();
			for(int i = 0 ; i < arr.length; ++i){
				DataTableLayoutCol col = (DataTableLayoutCol) arr[i];
				
				if(col.key().equals(layout_col.key())){
					((DataNodeList)layout.col()).get().remove(i);
					((DataNodeList)layout.col()).get().add(i, layout_col);
					return true;
				}
			}
			return false;
		}
		else return false;
	}

	@Override
	public boolean setNewOrdering(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataNodeList ordering) {
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			((ITableStrategyConfig) config.inner()).layout_config().setOrdering(ordering);
			return true;
		}
		else return false;
	}
	
	@Override
	public void checkLayouts() {
		// Walks every stored table config, whether mapped or not, giving each a layout if needed
		// before its edit layout is built. Each entry must wrap an ITableStrategyConfig.
		Object[] configs = m_config.table_configs().toArray();
		for(int i = 0 ; i < configs.length; ++i){
			DataWrapper config = (DataWrapper) configs[i];
			
			//Set and create layout
			ITableStrategyConfig in_conf = ((ITableStrategyConfig)config.inner());
			if(in_conf.layout_config()==null) in_conf.setLayout_config(new DataTableLayout(""));
			SingletonITableStratMngr.createEditLayout(in_conf);
		}
	}

	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		DataWrapper config = getConfig(selection, meta_type, meta_group, is_group);
		if(config!=null && config.inner()!=null){
			return ((ITableStrategyConfig) config.inner());
		}
		else return null;
	}

	////////////////////////
	//HELPER
	////////////////////////
	private DataWrapper getConfig(DataMeasTagSelection selection, String meta_type, String meta_field, boolean is_group){
		// The "type.field" key is tried before the plain type, so a field-specific mapping
		// overrides the type-wide one. meta_group from the public methods arrives here as
		// meta_field.
		DataFreeConfigThemeMap mapping = m_cMap.get(meta_type+"."+meta_field);
		if(mapping==null)
			mapping = m_cMap.get(meta_type);
		DataWrapper config = null;
		
		try{
			//Get config based on condition
			if(mapping!=null && !is_group && mapping.condition()!=null && mapping.condition().size()>0){
				IDataList mList = SingletonIMeasureBase.getMetainfo(selection,meta_type);
				// Conditions are evaluated only when the selection yields exactly one meta info
				// item; with none or several, the mapping's names decide.
				if(mList!=null && mList.size()==1){
					IDataMetaInfo meta = (IDataMetaInfo)mList.getData(0);
					Object[] condArr = mapping.condition().toArray();
					for(int i = 0 ; i < condArr.length; ++i){
						DataFreeConfigThemeCondition cond = (DataFreeConfigThemeCondition) condArr[i];
						// Only the "equals" operator is understood, lower-cased with
						// Locale.ENGLISH so the default locale cannot change the match. The first
						// condition whose field value equals val picks its single_config by name.
						if(cond.op().toLowerCase(Locale.ENGLISH).equals("equals")){
							if(meta.getData(cond.meta_field()).value().equals(cond.val())){
								config = (DataWrapper) m_config.table_configs().getData(cond.single_config());
								break;
							}
						}
					}
				}
			}
		}catch(Exception e){ }//Errors here fall back to the mapping below
		
		//Get config based on mapping
		if(mapping!=null && config==null){
			// Reached when no condition matched or a lookup above threw. For example, a single
			// meter whose field value differs from every val.
			String config_sel = is_group ? mapping.group_config() : mapping.single_config();
			config = (DataWrapper) m_config.table_configs().getData(config_sel);
		}

		//Default Mapping
		if(config==null){
			// Used when the steps above left config null. The defaults come from the loaded
			// mapping, not from m_config.
			if(is_group) config = (DataWrapper) m_config.table_configs().getData(m_mapping.default_group_config());
			else config = (DataWrapper) m_config.table_configs().getData(m_mapping.default_single_config());
		}
		
		return config;
	}
}
