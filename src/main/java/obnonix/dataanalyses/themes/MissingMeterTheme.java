/*
 * Provides the missing-meter analysis as two table-strategy configs: a per-meter missing-meter
 * table and a group table of meter metainfo. setConfig must succeed first, because every other
 * method reads m_config, m_single and m_group. With at most one meter selected, createTablePages
 * stamps the time of interest onto the single table. Otherwise it builds a SQL filter that keeps
 * meters whose measurement tags of the configured semantics have no reading in that time range. It
 * also adds per-semantic last-reading expressions to the group table. The layout methods route to
 * one of the two configs based on is_group and meta_type.
 */
package obnonix.dataanalyses.themes;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataAdditionalExpression;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMissingMeterThemeConfig;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSFilteredMetainfo;
import obnonix.data.extend.DataTSMissingMeter;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeOfInterest;
import obnonix.dataanalyses.IDataTheme;
import obnonix.dataanalyses.SingletonITimeOfInterest;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class MissingMeterTheme implements IDataTheme
{

	static Logger logger = LoggerMngr.getLogger(MissingMeterTheme.class);

	/**
	 * Set by setConfig and read by nearly every other method, so they fail until a matching config
	 * has been accepted.
	 */
	private DataMissingMeterThemeConfig m_config;
	/**
	 * Missing-meter table for the single view; its start and end are overwritten from the time of
	 * interest on each single-branch createTablePages call.
	 */
	private DataTSMissingMeter m_single;
	/**
	 * Group metainfo table for 'meter' rows; its meta filter and expressions are rebuilt from the
	 * current time of interest before use.
	 */
	private DataTSFilteredMetainfo m_group;
	/**
	 * Filled once from the configured semantic list the first time createMetaFilter runs, then
	 * reused by both the subquery and the outer filter.
	 */
	private DataNodeList m_semantics = new DataNodeList("");	
		
	@Override
	public boolean setConfig(IDataList config) {
		// Any other config type leaves all current state untouched and returns false.
		if(config instanceof DataMissingMeterThemeConfig)
		{
			m_config = (DataMissingMeterThemeConfig)config;
			// initialize group table.
			m_group = new DataTSFilteredMetainfo("");
			// A missing layout is replaced by an empty one, so later layout_config() calls on
			// these tables return a layout object.
			m_group.setLayout_config(m_config.group_layout()==null?new DataTableLayout(""):m_config.group_layout());
			m_group.setAdditional_meta(m_config.additional_meta());
			m_group.setField(m_config.meter_field());
			m_group.setMeta_type("meter");
			// initialize ts table.
			m_single = new DataTSMissingMeter("");
			m_single.setLayout_config(m_config.single_layout()==null?new DataTableLayout(""):m_config.single_layout());
			m_single.setTime_slice(m_config.time_slice());
			m_single.setSemantic_list(m_config.semantic_list());
			return true;
		}
		else
			return false;
	}

	@Override
	public IDataList getConfig() {
		// Only the group layout is copied back into the config before returning it.
		m_config.setGroup_layout(m_group.layout_config());
		return m_config;
	}

	@Override
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		// Counts distinct storage_id values of 'meter' metainfo in the selection. For example, c=1
		// with meta_type 'meter' takes the single branch, while c=2 takes the group branch;
		// is_group is not consulted here.
		long c = SingletonIDataBaseHelper.getMetainfoCount(selection, "meter", "storage_id", true);
		DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
		if(c<=1 && meta_type.equals("meter"))
		{
			m_single.setStart(toi.start().getTime());
			m_single.setEnd(toi.end().getTime());
			
			// The single view builds pages from m_single, with the start and end set above.
			return SingletonITableStratMngr.createTablePages(selection, m_single);
		}
		else
		{
			// The filter and expressions depend on the current time of interest, so both are
			// rebuilt on every group request.
			m_group.setMeta_filter( createMetaFilter( toi.getObjStart(), toi.getObjEnd(), selection.createMeterPointQuery() ));
			fillGroupExpressions( toi.getObjStart(), toi.getObjEnd());
			return SingletonITableStratMngr.createTablePages(selection, m_group);
		}
	}
	
	@Override
	public DataTableLayout getLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group)
	{
		DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
		if(is_group || !meta_type.equals("meter"))
		{
			// Refreshes the group expressions for the current time of interest before handing out
			// the group layout.
			fillGroupExpressions( toi.getObjStart(), toi.getObjEnd());
			return m_group.layout_config();
		}else
			return m_single.layout_config();
	}
	
	@Override
	public boolean setLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayout layout) {
		if(is_group || !meta_type.equals("meter"))
		{
			m_group.setLayout_config(layout);
			return true;
		}
		else
		{
			m_single.setLayout_config(layout);
			return false;
		}
	}
	
	@Override
	public boolean setLayoutConfigColumn (DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayoutCol layout_col)
	{
		DataTableLayout layout=null;
		if(is_group || !meta_type.equals("meter"))
			layout = m_group.layout_config();
		else
			layout = m_single.layout_config();
		
		if(layout!=null)
		{
			// Replaces the first column whose key equals layout_col's key at the same index,
			// keeping column order; returns false when no key matches.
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
	public boolean setNewOrdering(DataMeasTagSelection selection,String meta_type, String meta_group, boolean is_group, DataNodeList ordering)
	{
		if(!is_group && meta_type.equals("meter"))
			m_single.layout_config().setOrdering(ordering);
		else
			m_group.layout_config().setOrdering(ordering);
		return true;
	}
	
	@Override
	public void checkLayouts()
	{
		// check layout
		if(m_single.layout_config()==null)
			m_single.setLayout_config(new DataTableLayout(""));
		if(m_group.layout_config()==null)
			m_group.setLayout_config(new DataTableLayout(""));
		
		DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
		// Expressions are filled before the edit layouts are created, so the group table already
		// carries the per-semantic expressions.
		fillGroupExpressions(toi.getObjStart(), toi.getObjEnd());
		SingletonITableStratMngr.createEditLayout(m_single);
		SingletonITableStratMngr.createEditLayout(m_group);
		
		
	}

	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection, String meta_type, String meta_group,
			boolean is_group) {
		if(!is_group && meta_type.equals("meter"))
			return m_single;
		else
			return m_group;
	}
	
	private DataSQLFilterWrapper createMetaFilter(DataTime start, DataTime end, DataSQLQuery measTagQuery)
	{
		// prepare semantic List
		if( m_semantics.size()==0 && m_config.semantic_list().size()!=0)
		{
			Object[] semas = m_config.semantic_list().toArray();
			for(int i=0; i<semas.length; i++)
			{
				String sema = ((IData)semas[i]).key();
				m_semantics.addData( DataString.create(sema, sema));
			}
		}
		
		// meas tags that have readings within the time range.
		DataSQLQuery subQuery = new DataSQLQuery("");
		subQuery.setDistinct(true);
		DataSQLField mt_field = new DataSQLField("");
		
		// GMT ZONE
		GregorianCalendar cal = new GregorianCalendar();
		long timeOffset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);	
		
		// Subquery: distinct meas_val.meas_tag_id joined to meas_tag.storage_id, limited to meter
		// points matched by measTagQuery, time_stamp from start to end inclusive, and tags whose
		// semantic_id is in the list.
		mt_field.setField(DataSQLExprFactory.CreateField("meas_val","meas_tag_id" ));
		subQuery.field_selection().addData(mt_field);
		DataSQLFilterCompose subComp = new DataSQLFilterCompose("");
		subComp.setType("AND");
		subComp.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
		subComp.children().addData(DataSQLFilterFactory.compareFieldToSubquery("meas_tag","meter_point_id",measTagQuery));
		// Both bounds are wrapped as java.sql.Time built from the millisecond values of start and
		// end.
		subComp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val","time_stamp",">=",DataTime.create(new Time(start.getValue().getTime()))));
		subComp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val","time_stamp","<=",DataTime.create(new Time(end.getValue().getTime()))));
		subComp.children().addData(DataSQLFilterFactory.compareFieldToArray("meas_tag", "semantic_id", m_semantics));								
		subQuery.setFilter(new DataSQLFilterWrapper("",subComp));
		// Outer filter: metainfo_meter joined to meter and to meas_tag by meter_point_id, with the
		// semantic in the list, and the tag's storage_id not matched by the subquery. This leaves
		// tags of the configured semantics that had no reading in the range.
		return 	
			DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"),
					DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter","meter_point_id")												
				),						
				DataSQLFilterFactory.compareFieldToArray("meas_tag", "semantic_id", m_semantics),
				DataSQLFilterFactory.composeConditions("NOT",
	   					DataSQLFilterFactory.compareFieldToSubquery("meas_tag", "storage_id", subQuery)
	   			)
			)			
		;
	}
	
	private void fillGroupExpressions(DataTime start, DataTime end)
	{
		// Cleared first, so repeated calls rebuild the list instead of appending duplicates.
		m_group.expressions().resetData();
		
		Object[] semas = m_config.semantic_list().toArray();
		
		// last reading expressions per semantic
		// GMT ZONE
		GregorianCalendar cal = new GregorianCalendar();
		// Milliseconds of the default time zone's offset plus daylight saving. For example,
		// 3600000 + 3600000 subtracts 7200000 from start's milliseconds in the expression below.
		long timeOffset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		for(int i=0; i<semas.length; i++)
		{
				DataAdditionalExpression addEx;
				String sema = ((IData)semas[i]).key();
				// Each semantic key X yields two expressions. 'X.last_reading' calls
				// LatestMeasValBefore on main_storage_id with the shifted start, and
				// 'X.last_reading_time' refers to the first expression by name, so the two names
				// must stay in step.
				addEx = new DataAdditionalExpression( sema+".last_reading");
				addEx.setExpression("LatestMeasValBefore([\"main_storage_id\"],\""+sema+"\","+(start.getValue().getTime()-timeOffset)+")");
				addEx.setUnit(sema);
				addEx.setType("meas_val");
				m_group.expressions().addData(addEx);
				DataAdditionalExpression addEx2;
				addEx2 = new DataAdditionalExpression(sema+".last_reading_time");
				addEx2.setExpression("GetTimeStamp([\""+sema+".last_reading\"])");
				addEx2.setUnit("");
				addEx2.setType("timestamp");
				m_group.expressions().addData(addEx2);				
		}
	}

}
