/*
 * Turns a consumption theme configuration into two table strategy configs, a column-based one for
 * groups and a row-based one for a single item, and sends table, layout and ordering requests to
 * one of them. setConfig must succeed first. It builds both configs, seeds their layouts from the
 * theme config or with an empty layout, and gives both the theme's additional meta. getConfig
 * copies the current layouts back into the theme config. Start and end are refreshed from the
 * shared time of interest whenever a config is used for tables.
 */
package obnonix.dataanalyses.themes;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataConsumptionThemeConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTSConsumptionColumns;
import obnonix.data.extend.DataTSConsumptionRows;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.dataanalyses.IDataTheme;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import org.apache.log4j.Logger;

public class ConsumptionTheme implements IDataTheme {
	static Logger logger = LoggerMngr.getLogger(ConsumptionTheme.class);
	
	private DataConsumptionThemeConfig m_config;
	
	DataTSConsumptionColumns m_group_config = null;
	DataTSConsumptionRows m_single_config = null;
	
	@Override
	public boolean setConfig(IDataList config){
		// instanceof is false for null. A rejected config returns false and leaves both table
		// configs as they were.
		if(config!=null && config instanceof DataConsumptionThemeConfig){
			m_config = (DataConsumptionThemeConfig) config;
			m_group_config = new DataTSConsumptionColumns("");
			m_single_config = new DataTSConsumptionRows("");
			
			//Init group layout config
			m_group_config.setConfig(m_config);
			DataTableLayout lay = m_config.group_layout_config();
			// A missing layout becomes an empty one, so layout edits and checkLayouts have an
			// object to change.
			m_group_config.setLayout_config(lay==null ? new DataTableLayout("") : lay);
			m_group_config.setAdditional_meta(m_config.additional_meta());
			//Init single layout config
			m_single_config.setConfig(m_config);
			lay = m_config.single_layout_config();
			m_single_config.setLayout_config(lay==null ? new DataTableLayout("") : lay);
			m_single_config.setAdditional_meta(m_config.additional_meta());
			
			return true;
		}
		m_config = null;
		logger.error("Illegal configuration for consumption theme");
		return false;
	}
	
	@Override
	public IDataList getConfig(){
		// Layouts may have been replaced through setLayoutConfig, so they are copied back before
		// the theme config is returned.
		m_config.setSingle_layout_config(m_single_config.layout_config());
		m_config.setGroup_layout_config(m_group_config.layout_config());
		return m_config;
	}
	
	/**
	 * Chooses by the database count and ignores is_group. Meta type "meter" with a count of 0 or 1
	 * builds the single rows table; a count of 3, or any other meta type, builds the group columns
	 * table.
	 */
	@Override
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		// Count groups
		long c = SingletonIDataBaseHelper.getMetainfoCount(selection, "meter", "storage_id",true);

		// If just one group -> create single table
		if(c<=1 && meta_type.equals("meter")){
			m_single_config.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
			m_single_config.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
			return SingletonITableStratMngr.createTablePages(selection, m_single_config);
		}
		else{
			m_group_config.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
			m_group_config.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
			return SingletonITableStratMngr.createTablePages(selection, m_group_config);
		}
	}

	@Override
	public DataTableLayout getLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {		
		if(!is_group && meta_type.equals("meter"))
			return m_single_config.layout_config();
		else
			return m_group_config.layout_config();
	}

	@Override
	public boolean setLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayout layout) {
		if(!is_group && meta_type.equals("meter"))
			m_single_config.setLayout_config(layout);
		else
			m_group_config.setLayout_config(layout);
		return true;
	}

	@Override
	public boolean setLayoutConfigColumn(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayoutCol layout_col) {
		DataTableLayout layout = null;
		// Columns whose keys end in "[*]" are templates matched by prefix. For example, "cons[*]"
		// is cut to "cons", which "cons[2]" matches, and the template takes the incoming settings
		// but keeps its own key. Other columns need an exact key and are replaced at the same
		// index. The first match returns true; no match, or a null layout, returns false.
		if(!is_group && meta_type.equals("meter")) layout = m_single_config.layout_config();
		else layout = m_group_config.layout_config();
		
		if(layout!=null){
			// Index i is reused on the backing list, which relies on toArray keeping the list's
			// order.
			Object[] arr = layout.col().toArray();
			for(int i = 0 ; i < arr.length; ++i){
				DataTableLayoutCol col = (DataTableLayoutCol) arr[i];
				if(col.key().endsWith("[*]")){
					String consumptionColKey = col.key().substring(0, col.key().length()-3);
					if(layout_col.key().startsWith(consumptionColKey)){
						col.setAlign(layout_col.align());
						col.setColWidth(layout_col.colWidth());
						col.setFixedPosition(layout_col.fixedPosition());
						col.setFixedVisible(layout_col.fixedVisible());
						col.setFixedWidth(layout_col.fixedWidth());
						col.setIsNameable(layout_col.isNameable());
						col.setSortInView(layout_col.sortInView());
						col.setUnitSelector(layout_col.unitSelector());
						col.setVisible(layout_col.visible());
						col.setType(layout_col.type());
						
						return true;
					}
				}
				else {
					if(col.key().equals(layout_col.key())){
						((DataNodeList)layout.col()).get().remove(i);
						((DataNodeList)layout.col()).get().add(i, layout_col);
						return true;
					}
				}
			}
			return false;
		}
		else return false;
	}

	@Override
	public boolean setNewOrdering(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataNodeList ordering) {
		// The routed layout must be non-null. setConfig and checkLayouts leave it non-null unless
		// null was later passed to setLayoutConfig.
		if(!is_group && meta_type.equals("meter"))
			m_single_config.layout_config().setOrdering(ordering);
		else
			m_group_config.layout_config().setOrdering(ordering);
		return true;
	}
	
	@Override
	public void checkLayouts() {
		// Missing layouts are filled first because createEditLayout is then handed both configs.
		if(m_single_config.layout_config()==null) m_single_config.setLayout_config(new DataTableLayout(""));
		if(m_group_config.layout_config()==null) m_group_config.setLayout_config(new DataTableLayout(""));
		
		SingletonITableStratMngr.createEditLayout(m_single_config);
		SingletonITableStratMngr.createEditLayout(m_group_config);
	}

	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		// Routes by is_group, unlike createTablePages. It returns the live config after refreshing
		// its period, so changes the caller makes to it affect later tables.
		if(!is_group && meta_type.equals("meter")){
			m_single_config.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
			m_single_config.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
			return m_single_config;
		}
		else{
			m_group_config.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
			m_group_config.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
			return m_group_config;
		}
	}
}
