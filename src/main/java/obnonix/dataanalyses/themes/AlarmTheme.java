/*
 * Serves alarm tables by splitting one stored alarm configuration into two table-strategy configs.
 * The single config is used for one meter and the group config for several meters or for non-meter
 * meta types. getTableConfig makes that choice and stamps the current time of interest into the
 * chosen config; createTablePages and every layout method go through it. For the group case it
 * builds an SQL filter limiting metainfo to meters whose alarm tags hold matching alarm values
 * inside the window, and attaches computed last-alarm expressions. setConfig must succeed first,
 * because getConfig and the group filter read m_config.
 */
package obnonix.dataanalyses.themes;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataAdditionalExpression;
import obnonix.data.extend.DataAlarmThemeConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSAlarmProfile;
import obnonix.data.extend.DataTSFilteredMetainfo;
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
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class AlarmTheme implements IDataTheme {
	
	static Logger logger = LoggerMngr.getLogger(AlarmTheme.class);
	/**
	 * Kept as passed in; getConfig writes the current layouts of both sub-configs back into it.
	 */
	private DataAlarmThemeConfig m_config;
	
	/**
	 * Both sub-configs are created once and then mutated on every call, so the layout edits made
	 * on them persist.
	 */
	DataTSAlarmProfile m_single_config = new DataTSAlarmProfile("");
	DataTSFilteredMetainfo m_group_config = new DataTSFilteredMetainfo("");

	@Override
	public boolean setConfig(IDataList config) {
		// Any other config type is rejected with false, and nothing changes.
		if (config instanceof DataAlarmThemeConfig) {
			m_config = (DataAlarmThemeConfig) config;
			// separate the config
			m_single_config.setAlarm_list(m_config.alarm_list());
			// Missing layouts become empty ones, so later layout calls never see null.
			m_single_config.setLayout_config(m_config.single_layout() == null? new DataTableLayout("") : m_config.single_layout());
			m_group_config.setLayout_config(m_config.group_layout() == null? new DataTableLayout("") : m_config.group_layout());
			m_group_config.setAdditional_meta(m_config.additional_meta());
			m_group_config.setMeta_type("meter");
			m_group_config.setField(m_config.meter_field());
			
			return true;
		}
		
		return false;
	}

	@Override
	public IDataList getConfig() {
		// Layout setters replace the layout objects held by the sub-configs, so they are copied
		// back before the config is returned.
		m_config.setSingle_layout(m_single_config.layout_config());
		m_config.setGroup_layout(m_group_config.layout_config());
		return m_config;
	}

	@Override
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		ITableStrategyConfig config = getTableConfig(selection, meta_type, meta_group, is_group);
		if (config != null) {
			return SingletonITableStratMngr.createTablePages(selection, config);
		}
		return null;
	}

	@Override
	public DataTableLayout getLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		ITableStrategyConfig config = getTableConfig(selection, meta_type, meta_group, is_group);
		if (config != null) {
			return config.layout_config();
		}
		return null;
	}

	@Override
	public boolean setLayoutConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayout layout) {
		ITableStrategyConfig config = getTableConfig(selection, meta_type, meta_group, is_group);
		if (config != null) {
			config.setLayout_config(layout);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setLayoutConfigColumn(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataTableLayoutCol layout_col) {
		ITableStrategyConfig config = getTableConfig(selection, meta_type, meta_group, is_group);
		if (config != null) {
			DataTableLayout layout = config.layout_config();
			// Looks for a column with the same key and replaces it at the same index to keep the
			// column order; returns false when no key matches.
			Object[] cols = layout.col().toArray();
			DataTableLayoutCol col;
			for (int i = 0; i < cols.length; i++) {
				col = (DataTableLayoutCol) cols[i];
				if (col.key().equals(layout_col.key())) {
					((DataNodeList) layout.col()).get().remove(i);
					((DataNodeList) layout.col()).get().add(i, layout_col);
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	@Override
	public boolean setNewOrdering(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group, DataNodeList ordering) {
		ITableStrategyConfig config = getTableConfig(selection, meta_type, meta_group, is_group);
		if (config != null) {
			config.layout_config().setOrdering(ordering);
			return true;
		}
		return false;
	}
	
	@Override
	public void checkLayouts() {
		// Ensures both layouts exist and refreshes the group expressions before the edit layouts
		// are created from them.
		if (m_single_config.layout_config() == null) {
			m_single_config.setLayout_config(new DataTableLayout(""));
		}
		if (m_group_config.layout_config() == null) {
			m_group_config.setLayout_config(new DataTableLayout(""));
		}
		
		// set the last_alarm expression
		fillExpressions(m_group_config);
		
		SingletonITableStratMngr.createEditLayout(m_single_config);
		SingletonITableStratMngr.createEditLayout(m_group_config);
	}
	
	@Override
	public ITableStrategyConfig getTableConfig(DataMeasTagSelection selection, String meta_type, String meta_group, boolean is_group) {
		ITableStrategyConfig config = null;
		long count = SingletonIDataBaseHelper.getMetainfoCount(selection, "meter", "storage_id", true);
		
		// The single config is used only when the selection has at most one meter and the
		// requested meta type is "meter"; every other case uses the group config.
		if ((count <= 1) && (meta_type.equals("meter"))) {
			// go with single config
			config = m_single_config;
			// The single config gets the window as millisecond values, read fresh on each call.
			m_single_config.setStart(SingletonITimeOfInterest.getTimeOfInterest().start().getTime());
			m_single_config.setEnd(SingletonITimeOfInterest.getTimeOfInterest().end().getTime());
		} else {
			DataTimeOfInterest toi = SingletonITimeOfInterest.getTimeOfInterest();
			// go with group config
			config = m_group_config;
			// The expressions embed the window end, so they are rebuilt on every call to follow
			// window changes.
			fillExpressions(m_group_config);
			
			m_group_config.setMeta_filter(createMetaFilter(toi.getObjStart(), toi.getObjEnd(), selection.createMeterPointFilter()));
		}
		
		return config;
	}

	private DataSQLFilterWrapper createMetaFilter(DataTime start, DataTime end, DataSQLFilterWrapper measTagFilterWrapper) {
		// select the alarm tags that have a matching value in the selected time span
		DataSQLQuery subQuery = new DataSQLQuery("");
		subQuery.setDistinct(true);
		DataSQLField mt_field = new DataSQLField("");
		mt_field.setField(DataSQLExprFactory.CreateField("meas_val", "meas_tag_id"));
		subQuery.field_selection().addData(mt_field);
		DataSQLFilterWrapper ts_check = DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", start),
					DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", end));
		
		DataSQLFilterWrapper alarmFilterWrapper = null;
		
		// Each configured alarm adds BITAND(norm_value, mask) > 0, and these tests are combined
		// with OR. For example, mask 4 matches norm_value 5 or 12 but not 3.
		if (m_config.alarm_list().size() != 0) {
			DataSQLFilterCompose comp = new DataSQLFilterCompose("");
			comp.setType("OR");
			
			Object[] alarmArray = m_config.alarm_list().toArray();
			for (int i = 0; i < alarmArray.length; i++) {
				String semanticAlarmId = ((IData)alarmArray[i]).key();
				int normalizedAlarmValue = SingletonIUnitCalculator.getNormalizedAlarmValueFromSemanticAlarm(semanticAlarmId);
				DataSQLFilterOperator op = new DataSQLFilterOperator("");
				op.setOperator(">");
				op.setRight(DataSQLExprFactory.CreateIntValue(0)); // this is all nonzero values
				DataSQLExprWrapper bitFunc = DataSQLExprFactory.CreateFunc("BITAND");
				bitFunc.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "norm_value"));
				bitFunc.innerFunc().params().addData(DataSQLExprFactory.CreateIntValue(normalizedAlarmValue));
				op.setLeft(bitFunc);
				
				comp.children().addData(new DataSQLFilterWrapper("", op));
			}
			
			alarmFilterWrapper = new DataSQLFilterWrapper("", comp);
		} else { // all alarm fields have nonzero values
			// With no alarms configured, any norm_value above zero counts.
			alarmFilterWrapper = DataSQLFilterFactory.compareFieldToValue("meas_val", "norm_value", ">", DataString.create("", "0"));
		}
		
		subQuery.setFilter(DataSQLFilterFactory.composeConditions("AND",
					DataSQLFilterFactory.composeConditions("AND",
							measTagFilterWrapper,
							DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "meter_point", "storage_id"),
							DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id")),
					ts_check,
					DataSQLFilterFactory.composeConditions("AND",
							DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("", "alarm")),
							alarmFilterWrapper)));
		
		// Matches meas_tag.storage_id against the ids returned by the subquery.
		DataSQLFilterInQuery exi = new DataSQLFilterInQuery("");
		exi.setSub_query(subQuery);
		exi.setOperand(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
		
		// combine it to the outer filter
		return DataSQLFilterFactory.composeConditions("AND",
				DataSQLFilterFactory.composeConditions("AND",
						DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"),
						DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meter_point", "storage_id"),
						DataSQLFilterFactory.compareFields("meter_point", "storage_id", "=", "meas_tag", "meter_point_id")),
						DataSQLFilterFactory.compareFieldToValue("meas_tag", "semantic_id", "=", DataString.create("", "alarm")),
						new DataSQLFilterWrapper("", exi));
	}

	private void fillExpressions(DataTSFilteredMetainfo group_config) {
		// set the last_alarm expressions
		group_config.expressions().resetData();
		DataAdditionalExpression addEx = new DataAdditionalExpression("last_alarm");
		// The latest nonzero alarm is evaluated before the current window end in milliseconds.
		addEx.setExpression("LatestNonZeroAlarmBefore([\"main_storage_id\"]," + SingletonITimeOfInterest.getTimeOfInterest().end().getTime() +")");
		addEx.setUnit("");
		addEx.setType("alarm");
		group_config.expressions().addData(addEx);
		
		DataAdditionalExpression addEx3 = new DataAdditionalExpression("last_alarm_time");
		// Refers to last_alarm by its key, taking its time stamp.
		addEx3.setExpression("GetTimeStamp([\"last_alarm\"])");
		addEx3.setUnit("");
		addEx3.setType("timestamp");
		group_config.expressions().addData(addEx3);
		
		DataAdditionalExpression addEx2 = new DataAdditionalExpression("last_alarm_org");
		// Also refers to last_alarm by its key; unlike the other two expressions, no type is set
		// here.
		addEx2.setExpression("GetOriginalAlarm([\"last_alarm\"])");
		addEx2.setUnit("");
		group_config.expressions().addData(addEx2);
	}

}
