/*
 * Builds paged metainfo tables from a DataTSMetaInfoParams configuration. createTablePages first
 * rebuilds the editable layout, then counts rows and emits DataProxyPage objects that each carry
 * the same params as their strategy context. resolvePageProxy later turns one page into rows. It
 * builds a column map from the table descriptions (insertTableColumns) and the explicit columns,
 * and expands the needed columns through their expression references (insertRequiredFields). It
 * then assembles SQL field, group and order lists, runs the query and appends one unevaluated
 * expression item per expression column to each row. The lazily loaded addon cache in
 * m_tableAddons is shared by every call on one instance.
 */
package obnonix.tablestrats.strategies;

import obnonix.access.SingletonIUserMngr;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagDef;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSMetaInfoColumnParams;
import obnonix.data.extend.DataTSMetaInfoParams;
import obnonix.data.extend.DataTSMetaInfoSQLParam;
import obnonix.data.extend.DataTSMetaInfoTableAddon;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.unit.SingletonITagFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class MetaInfoTableStrategy implements ITableStrategy {
	
	static Logger logger = LoggerMngr.getLogger(MetaInfoTableStrategy.class);
	
	/**
	 * Addon column definitions keyed by table name. The first insertTableColumns call loads them
	 * and later calls reuse them. If loading returns null the field stays null, so the next call
	 * tries again.
	 */
	DataNodeSetKey m_tableAddons;
	
	public MetaInfoTableStrategy() {
		this.m_tableAddons = null;
	}
	
	/**
	 * Returns null when the context carries no DataTSMetaInfoParams, so the caller gets no pages
	 * at all.
	 */
	public DataTableStratResult createTablePages(TableStrategyContext ctx) {
		if(ctx.getParams() == null || !(ctx.getParams() instanceof DataTSMetaInfoParams))
			return null;
		
		DataTSMetaInfoParams params = (DataTSMetaInfoParams) ctx.getParams();
		
		DataTableStratResult tresult = new DataTableStratResult("");
		DataNodeList pages = tresult.pages();
		// createEditLayout returns params.layout_config() itself after reordering it in place, so
		// the params that each proxy carries hold the same adjusted layout.
		tresult.setLayout(createEditLayout((ITableStrategyConfig) params));
		
		// The meta type prefers main_meta_type and falls back to main_meta. For example, main_meta
		// "meter" with an empty main_meta_type gives meta type "meter".
		if(!params.main_meta().equals("") || !params.main_meta_type().equals("")){
			DataMetaRowSemantic dmrs = new DataMetaRowSemantic("");
			dmrs.setMeta_type(params.main_meta_type().equals("") ? params.main_meta() : params.main_meta_type());
			dmrs.setMeta_field(params.main_meta_field());
			dmrs.setColumn(params.main_meta_col());
			tresult.row_semantic().set((IData) dmrs);
		}
		
		// When main_meta is "none" or counting is off, no count query runs. A single proxy with
		// offset 0 and limit -1 stands for the whole table, and its proxy_size is 1.
		if(params.main_meta().equals("none") || !params.use_count()) {
			DataProxyPage proxy = new DataProxyPage("");
			proxy.setOffset(0);
			proxy.setLimit(-1);
			proxy.setSelection(ctx.getSelection());
			proxy.strat_context().set(params);
			proxy.setProxy_size(1);
			pages.addData((IData)proxy);	
		} else {
			long startTime = System.nanoTime();

			// This branch sets the row semantic even when main_meta and main_meta_type were both
			// empty and the block above was skipped.
			DataMetaRowSemantic dmrs = new DataMetaRowSemantic("");
			dmrs.setMeta_type(params.main_meta_type().equals("") ? params.main_meta() : params.main_meta_type());
			dmrs.setMeta_field(params.main_meta_field());
			dmrs.setColumn(params.main_meta_col());
			tresult.row_semantic().set((IData) dmrs);
			
			// The count taken here decides how many proxy pages follow. A count of 0 yields an
			// empty page list.
			long rowCount = SingletonIDataBaseHelper.getMetainfoCount(ctx.getSelection(), params.main_meta(), "storage_id", true);
			
			if(PluginMngr.showtime) logger.debug("Getting Count Metainfo Tablestrat: "+((System.nanoTime() - startTime)/1000000)+" ms");
			
			// Offsets step by page_size and the last page takes the remainder. For example, 250
			// rows with page_size 100 give offsets 0, 100 and 200 with limits 100, 100 and 50.
			for(int i = 0; i < rowCount; i+=params.page_size()) { 
				DataProxyPage proxy = new DataProxyPage("");
				proxy.setOffset(i);
				proxy.setLimit(Math.min(rowCount-i, params.page_size()));
				proxy.setSelection(ctx.getSelection());
				proxy.strat_context().set(params);
				// proxy_size uses the same remainder as the limit, but computed after narrowing
				// rowCount to int.
				proxy.setProxy_size(Math.min(((int)rowCount)-i, params.page_size()));
				pages.addData((IData)proxy);				
			}
		}
		
		return tresult;
	}
	
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		// Only proxies made by createTablePages carry DataTSMetaInfoParams; any other proxy
		// resolves to null.
		if(proxy.strat_context().inner() == null || !(proxy.strat_context().inner() instanceof DataTSMetaInfoParams)) 
			return null;
		DataTSMetaInfoParams params = (DataTSMetaInfoParams) proxy.strat_context().inner();
		
		// Below step: find out what tables are strictly necessary and which dynamic columns are used
		
		Vector<DataTSMetaInfoColumnParams> expressions = new Vector<DataTSMetaInfoColumnParams>();
		// Tables required
		Set<String> tables = new HashSet<String>();
		
		DataSQLQuery query = new DataSQLQuery("");

		HashMap<String, DataTSMetaInfoColumnParams> columns = new HashMap<String, DataTSMetaInfoColumnParams>();

		// Relation columns are built for every table only when "meter" is one of the selected
		// tables. The flag is passed into each insertTableColumns call below.
		Object[] tableArr = params.tables().toArray();
		boolean makeRelationFields = false;
		for(int i = 0; i < tableArr.length; i++){
			// We should only create relation fields if "meter" is in context!
			if(((IData)tableArr[i]).key().equals("meter"))
			{
				makeRelationFields = true;
				break;
			}
		}
		
		for(int i = 0; i < tableArr.length; i++) {
			IData table = (IData) tableArr[i];
			this.insertTableColumns(columns, table.key(), makeRelationFields, false);
		}
		
		// Explicit columns are put after the table-derived ones, so a column with the same key
		// replaces the generated definition.
		Object[] cols = params.columns().toArray();
		for(int i = 0; i < cols.length; i++) {
			DataTSMetaInfoColumnParams col = (DataTSMetaInfoColumnParams) cols[i];
			columns.put(col.key(), col);
		}

		Object[] layoutColArr = params.layout_config().col().toArray();
		
		HashSet<String> needed_fields = new HashSet<String>();
		HashSet<String> added_fields = new HashSet<String>();

		// With used_fields_only, only the visible layout columns are fetched. Otherwise every
		// known column is requested, which for "meter" includes all semantic expressions.
		if(params.used_fields_only()) {
			for(int i = 0; i < layoutColArr.length; i++) {
				DataTableLayoutCol layCol = (DataTableLayoutCol) layoutColArr[i];
				if(layCol.visible())
					needed_fields.add(layCol.key());
			}
		} else {
			Iterator<String> iterator = columns.keySet().iterator();
			while(iterator.hasNext())
				needed_fields.add(iterator.next());
		}
				
		// Fills query.field_selection, query.group_selection, tables and expressions. Fields named
		// inside expressions are pulled in as well, even when they are not visible.
		this.insertRequiredFields(added_fields, needed_fields, columns, query, tables, expressions);		
		
		// Add ordering
		
		Object[] ordering = params.layout_config().ordering().toArray();
		// Each ordering entry names a column key and a direction. Unknown keys and expression
		// columns are skipped because they have no SQL field; expression columns are instead
		// marked sortable in the view by createEditLayout.
		for(int i = 0; i < ordering.length; i++) {
			DataString order = (DataString) ordering[i];
			DataTSMetaInfoColumnParams col = columns.get(order.key());
			if(col == null || col.type().equals("expression")) {
				continue;
			} else {
				for(int j = 0; j < query.field_selection().size(); j++) {
					DataSQLField fieldy = (DataSQLField) query.field_selection().getData(j);
					// The matched DataSQLField is the same object already held in the field list
					// and perhaps the group list. The descending flag is therefore set on that
					// shared object rather than on a copy.
					if(fieldy.alias().equals(col.key())) {
						fieldy.setDescending(order.value().equals("descending"));
						query.order_selection().addData((IData) fieldy);
					}
				}
			}
		}
		
		// Get data!
		long startTime = System.nanoTime();
		
		if(PluginMngr.showtime) logger.debug("Getting page offset:"+proxy.offset()+" - limit:"+proxy.limit());
		// The page window comes from the proxy's offset and limit. A limit of -1 comes from the
		// uncounted single-page case.
		IDataList result = SingletonIDataBaseHelper.getMetatablequery(proxy.selection(), tables, query.field_selection(), query.order_selection(), query.group_selection(), params.main_meta(), proxy.offset(), proxy.limit(), true);
		
		if(PluginMngr.showtime) logger.debug("Getting Page Metainfo Tablestrat: "+((System.nanoTime() - startTime)/1000000)+" ms");
		
		Object[] res_arr = result.toArray();
		// Every row gets one DataExecutionProxyItem per expression column, keyed by the column key
		// and holding the formula text. The formula is not evaluated here, and the items follow
		// the order in which insertRequiredFields discovered the expressions.
		for(int i = 0; i < res_arr.length; i++) {
			DataNodeSetKey row = (DataNodeSetKey) res_arr[i];
			for(int e = 0; e < expressions.size(); e++) { // Add Expressions to Rows
				DataTSMetaInfoColumnParams expr = expressions.get(e);
				DataExecutionProxyItem pItem = new DataExecutionProxyItem(expr.key());
				pItem.setFormel(expr.expression());
				row.addData((IData)pItem);
			}
		}
		
		result.setKey("");
		
		return result;
	}
	
	/**
	 * The cast requires a DataTSMetaInfoParams; any other config throws ClassCastException.
	 * layCols is copied before the list is cleared, so the old columns can still be walked after
	 * resetData.
	 */
	public DataTableLayout createEditLayout(ITableStrategyConfig config) {
		DataTSMetaInfoParams params = (DataTSMetaInfoParams) config;
		DataTableLayout result = params.layout_config();
		Object[] tables = params.tables().toArray();
		Object[] cols = params.columns().toArray();
		Object[] layCols = result.col().toArray();
		
		HashMap<String, DataTSMetaInfoColumnParams> columns = new HashMap<String, DataTSMetaInfoColumnParams>();
		HashSet<String> possibleKeys = new HashSet<String>();
		
		boolean makeRelationFields = false;
		for(int i = 0; i < tables.length; i++) {
			// We should only create relation fields if "meter" is in context!
			if(((IData)tables[i]).key().equals("meter"))
			{
				makeRelationFields = true;
				break;
			}
		}

		for(int i = 0; i < tables.length; i++)
			this.insertTableColumns(columns, ((IData)tables[i]).key(), makeRelationFields, false);
		
		for(int i = 0; i < cols.length; i++) {
			DataTSMetaInfoColumnParams col = (DataTSMetaInfoColumnParams) cols[i];
			columns.put(col.key(), col);
		}

		// After the reset the list is refilled in the old order. Layout columns whose key is no
		// longer known are dropped, and internal columns such as storage_id are never re-added.
		result.col().resetData();
			
		for(int i = 0; i < layCols.length; i++) {
			DataTableLayoutCol col = (DataTableLayoutCol) layCols[i];
			possibleKeys.add(col.key());
			
			if(columns.containsKey(col.key())) {
				DataTSMetaInfoColumnParams pCol = columns.get(col.key());
				// Expression columns cannot be ordered in SQL because resolvePageProxy skips them,
				// so they are flagged to sort in the view.
				if(pCol.type().equals("expression")) {
					col.setSortInView(true);
				}
				if (pCol.data_type().equals("flag_list")) {
					col.setFixedWidth(true);
					col.setColWidth(157);
				}
				col.setType(pCol.data_type());
				col.setUnitSelector(columns.get(col.key()).unit());
				if(!pCol.data_type().equals("internal")) {
					result.col().addData((IData) col);
				}
			}
		}

		// Known columns missing from the layout are appended hidden at width 100. Their order
		// follows HashMap iteration, so it is not stable between runs.
		Iterator<Map.Entry<String, DataTSMetaInfoColumnParams>> iterator = columns.entrySet().iterator();
		while(iterator.hasNext()) {
			Map.Entry<String, DataTSMetaInfoColumnParams> entry = iterator.next();
			if(!possibleKeys.contains(entry.getKey())) {
				// Column is not in the layout yet, so add it here, but invisible
				DataTableLayoutCol newCol = new DataTableLayoutCol(entry.getKey());
				DataTSMetaInfoColumnParams pCol = entry.getValue();
				if(pCol.type().equals("expression"))
					newCol.setSortInView(true);
				newCol.setType(pCol.data_type());
				newCol.setUnitSelector(columns.get(newCol.key()).unit());
				newCol.setColWidth(100);
				newCol.setVisible(false);
				if(!pCol.data_type().equals("internal")) {
					result.col().addData((IData)newCol);
				}
			}
		}

		return result;
	}
	
	public String getName() {
		return "MetaInfo";
	}
	
	public Class getParamClass() {
		return DataTSMetaInfoParams.class;
	}
	
	/**
	 * Selects meta_table.meta_field under the column key and also groups by it, so plain metainfo
	 * values stay unaggregated. The table is registered for the join.
	 */
	private void createMetaField(DataTSMetaInfoColumnParams col, IDataList fieldSelection, IDataList groupBySelection, Set<String> tables) {
		DataSQLField field = new DataSQLField("");
		field.setAlias(col.key());
		field.setField(DataSQLExprFactory.CreateField(col.meta_table(), col.meta_field()));
		fieldSelection.addData((IData) field);
		groupBySelection.addData((IData) field);
		
		tables.add(col.meta_table());		
	}
	
	/**
	 * meta_table is expected to be a "metainfo_"-prefixed name. Both "meter" and the unprefixed
	 * table are registered; for example, "metainfo_m_replace" adds "m_replace".
	 */
	private void createRelationField(DataTSMetaInfoColumnParams col, IDataList fieldSelection, IDataList groupBySelection, Set<String> tables) {
		DataSQLField field = new DataSQLField("");
		field.setAlias(col.key());
		field.setField(DataSQLExprFactory.CreateField(col.meta_table(), col.meta_field()));
		fieldSelection.addData((IData) field);
		groupBySelection.addData((IData) field);

		tables.add("meter");
		tables.add(col.meta_table().substring("metainfo_".length()));
	}
	
	/**
	 * Wraps col.function around a single field. The result is not added to the group list, so it
	 * acts as an aggregate over each group.
	 */
	private void createFunction(DataTSMetaInfoColumnParams col, IDataList fieldSelection, IDataList groupBySelection, Set<String> tables) {
		DataSQLField field = new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func = new DataSQLExprFunction("");
		func.setFunc(col.function());
		func.params().addData((IData) DataSQLExprFactory.CreateField(col.meta_table(), col.meta_field()));
		field.setField(new DataSQLExprWrapper("", func));
		fieldSelection.addData((IData) field);
		tables.add(col.meta_table());
	}
	
	/**
	 * Parameters are built in order from sql_params: "value" becomes a string literal, "field"
	 * becomes table.field, and any other type is ignored. No table is registered here, so
	 * referenced tables must be joined through other columns.
	 */
	private void createDBFunction(DataTSMetaInfoColumnParams col, IDataList fieldSelection, IDataList groupBySelection, Set<String> tables) {
		DataSQLField field = new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func = new DataSQLExprFunction("");
		func.setFunc(col.function());
		Object[] sqlParams = col.sql_params().toArray();
		for(int i = 0; i < sqlParams.length; i++) {
			DataTSMetaInfoSQLParam sqlParam = (DataTSMetaInfoSQLParam) sqlParams[i];
			String pt = sqlParam.type();
			if(pt.equals("value")) {
				func.params().addData(DataSQLExprFactory.CreateStringValue(sqlParam.val()));
			} else if(pt.equals("field")) {
				func.params().addData(DataSQLExprFactory.CreateField(sqlParam.table(), sqlParam.field()));
			}
		}
		field.setField(new DataSQLExprWrapper("", func));
		groupBySelection.addData((IData) field);
		fieldSelection.addData((IData) field);
	}
	
	/**
	 * Selects MIN over the pos field of the prefixed position table; for example, position_table
	 * "room" gives MIN(metainfo_room.pos). It is not grouped, so it aggregates per row group.
	 */
	private void createPosition(DataTSMetaInfoColumnParams col, IDataList fieldSelection, IDataList groupBySelection, Set<String> tables) {
		DataSQLField field = new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func = new DataSQLExprFunction("");
		func.setFunc("MIN");
		func.params().addData((IData) DataSQLExprFactory.CreateField("metainfo_"+col.position_table(), "pos"));
		field.setField(new DataSQLExprWrapper("", func));
		fieldSelection.addData((IData) field);
		tables.add(col.meta_table()); // Keep METAINFO table included
		tables.add(col.position_table());
	}
	
	/**
	 * Fills mapping with column definitions for one table, keyed "table.field". Later puts
	 * override earlier ones, so addons replace generated columns with the same key. A missing
	 * table description leaves the mapping unchanged.
	 */
	private	void insertTableColumns(HashMap<String, DataTSMetaInfoColumnParams> mapping, String table, boolean makeRelationFields, boolean isRelation)
	{
		 ITableDescription desc = SingletonIMeasureBase.getTableDescription(table);
		 if(desc == null)
		 {
			 logger.warn("Table "+table+" does not exists!");
			 return;
		 }
		 Object[] itemArr = desc.item().toArray();
		 for(int i = 0; i < itemArr.length; i++)
		 {
			 DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
			 String dataType = "";
			 // storage_id is kept as an internal column so it can be queried but is hidden from
			 // layouts. meta_id and meter_point_id are not offered at all.
			 if(item.key().equals("storage_id"))
				 dataType = "internal";
			 else if(item.key().equals("meta_id") || item.key().equals("meter_point_id"))
				 continue;
			 DataTSMetaInfoColumnParams param = new DataTSMetaInfoColumnParams(table+"."+item.key());
			 if(isRelation)
				 param.setType("relation");
			 else
				 param.setType("metainfo");
			 param.setMeta_table(table);
			 param.setMeta_field(item.key());
			 param.setData_type(dataType);
			 mapping.put(param.key(), param);
		 }
		 
		 DataTSMetaInfoColumnParams param;
		 
		 // If the addons cannot be loaded, the method returns here. The m_replace, meter and
		 // relation columns below are then not added for this table either.
		 if(m_tableAddons == null) {
			 m_tableAddons = BasicConfigManager.loadMetainfoTableAddons();
			 if(m_tableAddons == null) {
				 logger.error("Cannot load table addons!");
				 return;
			 }
		 }
		 
		 IData columns = m_tableAddons.getData(table);
		 if((columns != null) && (columns instanceof DataTSMetaInfoTableAddon)) {
			 Object[] addons = ((DataTSMetaInfoTableAddon)columns).columns().toArray();
			 for(int i = 0; i < addons.length; i++) {
				 DataTSMetaInfoColumnParams col = (DataTSMetaInfoColumnParams) addons[i];
				 mapping.put(col.key(), col);
			 }
		 }
		 	 
		 // Adds volume and energy readings before and after a replacement. The "before" formulas
		 // pass "true" and the "after" formulas pass "false". The bracketed field names are
		 // resolved later by insertRequiredFields.
		 if(table.equals("m_replace"))
		 {
				param = new DataTSMetaInfoColumnParams("volume.main.before.replacement");
				param.setData_type("meas_val");
				param.setUnit("volume");
				param.setType("expression");
				param.setExpression("GetOrgValueByMeasLine([\"m_replace.old_measline\"], [\"m_replace.old_m_number\"], \""+param.unit()+"\", \"true\")");
				mapping.put(param.key(), param);
				
				param = new DataTSMetaInfoColumnParams("volume.main.after.replacement");
				param.setData_type("meas_val");
				param.setUnit("volume");
				param.setType("expression");
				param.setExpression("GetOrgValueByMeasLine([\"m_replace.new_measline\"], [\"m_replace.new_m_number\"], \""+param.unit()+"\", \"false\")");
				mapping.put(param.key(), param);
				
				param = new DataTSMetaInfoColumnParams("energy.main.before.replacement");
				param.setData_type("meas_val");
				param.setUnit("energy");
				param.setType("expression");
				param.setExpression("GetOrgValueByMeasLine([\"m_replace.old_measline\"], [\"m_replace.old_m_number\"], \""+param.unit()+"\", \"true\")");
				mapping.put(param.key(), param);
				
				param = new DataTSMetaInfoColumnParams("energy.main.after.replacement");
				param.setData_type("meas_val");
				param.setUnit("energy");
				param.setType("expression");
				param.setExpression("GetOrgValueByMeasLine([\"m_replace.new_measline\"], [\"m_replace.new_m_number\"], \""+param.unit()+"\", \"false\")");
				mapping.put(param.key(), param);
		 }
		 
		 // Adds expression columns for each semantic the current user may see. Alarm semantics get
		 // a value column and an "_org" column only. Other semantics need tag settings, and
		 // unknown ones are skipped with a warning.
		 if(table.equals("meter")) {
			 // We assume again the very most recent data on the listing.
			 // Add columns for every possible measurement-type! == a few expressions :)
			 
			 HashSet<String> semantics = SingletonIMeasureBase.getAllPossibleSemantics(SingletonIUserMngr.currentUser());
			 
			 Iterator<String> iter = semantics.iterator();
			 while(iter.hasNext())
			 {
				 String sema = iter.next();
				 if(sema.startsWith("alarm"))
				 {
					 param = new DataTSMetaInfoColumnParams(sema);
					 param.setType("expression");
					 param.setExpression("LatestMeasValFromMeter([\"meter.meter_number\"],\""+sema+"\",\"*\")");
					 param.setData_type("alarm");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+"_org");
					 param.setType("expression");
					 param.setExpression("GetOriginalAlarm([\""+sema+"\"])");
					 mapping.put(param.key(), param);
					 continue;
				 }
				 DataMeasTagDef settings = SingletonITagFactory.getMeasTagSettings(sema);
				 if(settings == null)
				 {
					 logger.warn("The database contains an unknown semantic id: "+sema);
					 continue;
				 }
				 boolean hasConsumption = !settings.is_absolute(); 
				 String unit = sema;
				 // The unit is the text before the first dot, and a semantic without a dot, or one
				 // starting with a dot, keeps the whole name. For example, "energy.main" gives
				 // unit "energy".
				 if(sema.indexOf(".") > 0)
				 {
					 unit = sema.substring(0, sema.indexOf("."));
				 }
				 
				 param = new DataTSMetaInfoColumnParams(sema);
				 param.setType("expression");
				 param.setExpression("LatestMeasValFromMeter([\"meter.meter_number\"],\""+sema+"\",\"*\")");
				 param.setUnit(unit);
				 param.setData_type("meas_val");
				 mapping.put(param.key(), param);
				 
				 
				 param = new DataTSMetaInfoColumnParams(sema+".cur_date");
				 param.setType("expression");
				 param.setExpression("GetTimeStamp([\""+sema+"\"])");
				 param.setData_type("timestamp");
				 mapping.put(param.key(), param);
				 
				 // A non-absolute semantic also gets previous value, old date and consumption
				 // columns. Consumption subtracts the previous reading from the latest one. An
				 // absolute semantic yields only the value and cur_date columns.
				 if(hasConsumption)
				 {
					 param = new DataTSMetaInfoColumnParams(sema+".previous");
					 param.setType("expression");
					 param.setExpression("PreviousMeasValFromMeasVal([\""+sema+"\"],\"*\")");
					 param.setUnit(unit);
					 param.setData_type("meas_val");
					 mapping.put(param.key(), param);
					 				 				
					 param = new DataTSMetaInfoColumnParams(sema+".old_date");
					 param.setType("expression");
					 param.setExpression("GetTimeStamp([\""+sema+".previous\"])");
					 param.setData_type("timestamp");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+".consumption");
					 param.setType("expression");
					 param.setExpression("SubtractMeasVals([\""+sema+"\"],[\""+sema+".previous\"])");
					 param.setUnit(unit);
					 param.setData_type("meas_val");
					 mapping.put(param.key(), param);
				 }

				 // The ".h1" set repeats the value, date and consumption columns with "H" in place
				 // of "*". A non-absolute "energy.main" therefore yields ten columns in all.
				 if(hasConsumption)
				 {
					 param = new DataTSMetaInfoColumnParams(sema+".h1");
					 param.setType("expression");
					 param.setExpression("LatestMeasValFromMeter([\"meter.meter_number\"],\""+sema+"\",\"H\")");
					 param.setUnit(unit);
					 param.setData_type("meas_val");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+".cur_date.h1");
					 param.setType("expression");
					 param.setExpression("GetTimeStamp([\""+sema+".h1\"])");
					 param.setData_type("timestamp");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+".previous.h1");
					 param.setType("expression");
					 param.setExpression("PreviousMeasValFromMeasVal([\""+sema+".h1\"],\"H\")");
					 param.setUnit(unit);
					 param.setData_type("meas_val");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+".old_date.h1");
					 param.setType("expression");
					 param.setExpression("GetTimeStamp([\""+sema+".previous.h1\"])");
					 param.setData_type("timestamp");
					 mapping.put(param.key(), param);
					 
					 param = new DataTSMetaInfoColumnParams(sema+".consumption.h1");
					 param.setType("expression");
					 param.setExpression("SubtractMeasVals([\""+sema+".h1\"],[\""+sema+".previous.h1\"])");
					 param.setUnit(unit);
					 param.setData_type("meas_val");
					 mapping.put(param.key(), param);		
				 }
			 }
			 // Returning here means "meter" never gets relation columns of its own, even when
			 // makeRelationFields is true.
			 return;
		 }
		 
		 if(makeRelationFields) {
			 // The recursive call passes makeRelationFields false, which stops the recursion after
			 // one level. For example, "m_replace" also gains "metainfo_m_replace.*" columns typed
			 // "relation".
			 insertTableColumns(mapping, "metainfo_"+table, false, true);
		 }
	}	
	
	/**
	 * Works through a worklist of column keys round by round. Each round turns SQL-backed columns
	 * into query fields and collects expression columns. The names those expressions reference
	 * become the next round's worklist. added_fields stops any key from being handled twice, so
	 * cyclic references still end, and the loop stops once a round yields no names.
	 */
	private void insertRequiredFields(HashSet<String> added_fields, HashSet<String> needed_fields, HashMap<String, DataTSMetaInfoColumnParams> columns, DataSQLQuery query, Set<String> tables, Vector<DataTSMetaInfoColumnParams> expressions)
	{
	// Expressions usually need additional variables. Embedded Fields in the Strings have to be found with the helping of regular expressions
		
		while(needed_fields.size() > 0) {
			// These expressions need additional fields!
			HashSet<String> additional_needed_fields = new HashSet<String>();
			// Matches bracketed quoted names such as ["energy.main.previous"]. The substring below
			// strips the two characters on each side. Quoted arguments without brackets, such as
			// "*", are not treated as fields.
			Pattern pattern = Pattern.compile("\\[\\\"((\\w|\\.)+)\\\"\\]");
			Iterator<String> iterator = needed_fields.iterator();
			while(iterator.hasNext()) {
				String needed = iterator.next();
				if(added_fields.contains(needed))
					continue;
				DataTSMetaInfoColumnParams col = columns.get(needed);
				if(col == null) {
					logger.error("Unable to find column for: "+needed);
				} else if(col.type().equals("expression")) {
					expressions.add(col);
					String toCheck = col.expression();
					Matcher matcher = pattern.matcher(toCheck);
					// parsing ;)
					while(matcher.find())
						additional_needed_fields.add(toCheck.substring(matcher.start()+2, matcher.end()-2));
				} else if(col.type().equals("metainfo")) {
					createMetaField(col, query.field_selection(), query.group_selection(), tables);
				} else if(col.type().equals("relation")) {
					createRelationField(col, query.field_selection(), query.group_selection(), tables);
				} else if(col.type().equals("function")) {
					createFunction(col, query.field_selection(), query.group_selection(), tables);
				} else if(col.type().equals("sqlfunction")) {
					createDBFunction(col, query.field_selection(), query.group_selection(), tables);
				} else if(col.type().equals("position")) {
					createPosition(col, query.field_selection(), query.group_selection(), tables);
				} else
					logger.error("Unrecognized Column Type");
				// Keys are marked as added even when unknown or of an unrecognised type, so a
				// failing key is logged once rather than in every round.
				added_fields.add(needed);
			}
			needed_fields = additional_needed_fields;
		}

	}
}
