/*
 * Serves the interest consumption theme with interest consumption table types. A columns config
 * handles groups and a rows config handles a single item; setConfig creates both from the theme
 * config and must succeed before other calls. Most requests reach the rows config only for
 * non-group "meter" calls, while createTablePages decides by a database count. getConfig writes
 * both current layouts back into the theme config. createTablePages and getTableConfig first take
 * start and end from the shared time of interest.
 */
package obnonix.dataanalyses.themes;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataInterestConsumptionThemeConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTSInterestConsumptionColumns;
import obnonix.data.extend.DataTSInterestConsumptionRows;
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

public class InterestConsumptionTheme implements IDataTheme {
	static Logger logger = LoggerMngr.getLogger(InterestConsumptionTheme.class);
	
	private DataInterestConsumptionThemeConfig m_config;
	
	DataTSInterestConsumptionColumns m_group_config = null;
	/**
	 * Both fields are replaced on each successful setConfig and share the theme's additional meta.
	 */
	DataTSInterestConsumptionRows m_single_config = null;
	
	@Override
	public boolean setConfig(IDataList config){
		// A null or wrongly typed config clears m_config, logs an error and returns false. The two
		// table configs are left unchanged.
		if(config!=null && config instanceof DataInterestConsumptionThemeConfig){
			m_config = (DataInterestConsumptionThemeConfig) config;
			m_group_config = new DataTSInterestConsumptionColumns("");
			m_single_config = new DataTSInterestConsumptionRows("");
			
			//Init group layout config
			m_group_config.setConfig(m_config);
			DataTableLayout lay = m_config.group_layout_config();
			// Without a stored layout the config gets an empty one, so column edits, ordering and
			// checkLayouts have something to modify.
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
		// Picks up layouts swapped in through setLayoutConfig, so the returned theme config
		// carries the latest ones.
		m_config.setSingle_layout_config(m_single_config.layout_config());
		m_config.setGroup_layout_config(m_group_config.layout_config());
		return m_config;
	}
	
	/**
	 * Routing here ignores is_group. A count of 1 with meta type "meter" gives the rows table, and
	 * a count of 2 gives the columns table, as does any other meta type whatever the count.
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
		// A "[*]" column stands for a family of keys. For example, "val[*]" loses three characters
		// to "val", so an incoming "val[4]" updates every setting except the key. Non-template
		// columns are swapped for layout_col only on an exact key match. Returns false when
		// nothing matches or the layout is null.
		if(!is_group && meta_type.equals("meter")) layout = m_single_config.layout_config();
		else layout = m_group_config.layout_config();
		
		if(layout!=null){
			// The array index i is used on the underlying list, so both must hold the columns in
			// the same order.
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
		// Throws if the routed layout was set to null through setLayoutConfig; setConfig and
		// checkLayouts otherwise keep one present.
		if(!is_group && meta_type.equals("meter"))
			m_single_config.layout_config().setOrdering(ordering);
		else
			m_group_config.layout_config().setOrdering(ordering);
		return true;
	}
	
	@Override
	public void checkLayouts() {
		// Both configs need a layout before createEditLayout runs on them.
		if(m_single_config.layout_config()==null) m_single_config.setLayout_config(new DataTableLayout(""));
		if(m_group_config.layout_config()==null) m_group_config.setLayout_config(new DataTableLayout(""));
		
		SingletonITableStratMngr.createEditLayout(m_single_config);
		SingletonITableStratMngr.createEditLayout(m_group_config);
	}

	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		// Uses is_group routing, not the count from createTablePages. The returned object is the
		// theme's own config with a refreshed period, so edits to it carry into later table
		// builds.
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
