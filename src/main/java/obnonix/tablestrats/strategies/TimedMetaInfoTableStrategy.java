/*
 * Turns a timed metainfo table configuration into paged table data. createTablePages counts the
 * matching rows and emits proxy pages; resolvePageProxy later turns one page into rows by building
 * and running an SQL query; createEditLayout reconciles the configured layout with every known
 * column. resolvePageProxy and createEditLayout build the same key-to-column map: first from table
 * descriptions, addons and meter semantics, then overridden by the configured columns. Visible
 * columns are resolved transitively: database-backed ones become select, group-by and table
 * entries, while expression columns become per-row execution proxies whose ["name"] references
 * pull in further columns.
 */
package obnonix.tablestrats.strategies;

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
import obnonix.data.extend.DataTSTimedMetaInfoParams;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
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

import org.apache.log4j.Logger;

/**
 * Besides the lazily cached addons it holds no state; each page carries tparams in its strat
 * context so resolvePageProxy can rebuild the query from the page alone.
 */
public class TimedMetaInfoTableStrategy implements ITableStrategy {

	
	
	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
		// Missing params, or params of another type, yield null rather than an exception.
		if((Ctx.getParams()!=null)&&(Ctx.getParams() instanceof DataTSTimedMetaInfoParams)){
			DataNodeList pages;
			DataTableStratResult tresult;
			DataTSTimedMetaInfoParams tparams=(DataTSTimedMetaInfoParams)Ctx.getParams();
			DataTSMetaInfoParams params=tparams.metainfo_table();
			tresult=new DataTableStratResult("");
			pages=tresult.pages();
			// createEditLayout rebuilds and returns the params' own layout object, so the result
			// and every page's context share that same layout.
			tresult.setLayout(createEditLayout(tparams));
			// If the Row Semantic is defined fill it
			if((!params.main_meta().equals(""))||(!params.main_meta_type().equals(""))){
				DataMetaRowSemantic dmrs=new DataMetaRowSemantic("");
				dmrs.setMeta_type(params.main_meta_type().equals("")?params.main_meta():params.main_meta_type());
				dmrs.setMeta_field(params.main_meta_field());
				dmrs.setColumn(params.main_meta_col());
				tresult.row_semantic().set(dmrs);
			}
			// Counted paging splits the rows into page_size chunks: for 250 rows and page size
			// 100, offsets 0, 100 and 200 get limits 100, 100 and 50. A count of 0 yields a result
			// with no pages.
			if( (!params.main_meta().equals("none")) && (params.use_count()) ){
				long startTime = System.nanoTime();
				DataMetaRowSemantic dmrs=new DataMetaRowSemantic("");
				dmrs.setMeta_type(params.main_meta_type().equals("")?params.main_meta():params.main_meta_type());
				dmrs.setMeta_field(params.main_meta_field());
				dmrs.setColumn(params.main_meta_col());
				tresult.row_semantic().set(dmrs);
				// The count runs over the context selection and counts by the storage_id field.
				long rowCount=SingletonIDataBaseHelper.getMetainfoCount(Ctx.getSelection(), params.main_meta(), "storage_id",true);
				logger.debug("Getting Count Metainfo Tablestrat: "+((System.nanoTime()-startTime)/1000000)+" ms");
				for(int i=0;i<rowCount;i+=params.page_size()){
					DataProxyPage proxy=new DataProxyPage("");
					proxy.setOffset(i);
					proxy.setLimit(Math.min(rowCount-i, params.page_size()));
					proxy.setSelection(Ctx.getSelection());
					proxy.strat_context().set(tparams);
					// Proxy size mirrors the limit, so each page reports the number of rows it
					// will hold.
					proxy.setProxy_size(Math.min((int)rowCount-i, params.page_size()));
					pages.addData(proxy);
				}
				return tresult;
			}else{
				// Without counting, or when main_meta is "none", a single page with offset 0 and
				// limit -1 stands for the whole result; its proxy size is fixed at 1 because no
				// count was taken.
				DataProxyPage proxy=new DataProxyPage("");
				proxy.setOffset(0);
				proxy.setLimit(-1);
				proxy.setSelection(Ctx.getSelection());
				proxy.strat_context().set(tparams);
				proxy.setProxy_size(1);
				pages.addData(proxy);
				return tresult;
			}
		}
		return null;
	}

	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		// Pages whose context is not timed metainfo params resolve to null.
		if((proxy.strat_context().inner()!=null)&&(proxy.strat_context().inner() instanceof DataTSTimedMetaInfoParams)){
			DataTSTimedMetaInfoParams tparams=(DataTSTimedMetaInfoParams)proxy.strat_context().inner();
			DataTSMetaInfoParams params=tparams.metainfo_table();
			Vector<DataTSMetaInfoColumnParams> expressions=new Vector<DataTSMetaInfoColumnParams>();
			Set<String> tables=new HashSet<String>();
			DataSQLQuery query=new DataSQLQuery("");
			HashMap<String,DataTSMetaInfoColumnParams> columns=new HashMap<String,DataTSMetaInfoColumnParams>();
			// Get Columns from tables
			Object[] tableArr=params.tables().toArray();
			for(int i=0;i<tableArr.length;i++){
				IData table=(IData)tableArr[i];
				insertTableColumns(columns, table.key());
			}
			// Get Columns from config
			Object[] cols=params.columns().toArray();
			for(int i=0;i<cols.length;i++){
				DataTSMetaInfoColumnParams col=(DataTSMetaInfoColumnParams)cols[i];
				columns.put(col.key(), col);
			}
			Object[] layoutColArr;
			layoutColArr=params.layout_config().col().toArray();
			HashSet<String> added_fields=new HashSet<String>();
			// The time slice bounds are marked as already added because they are not query
			// columns; they are filled into each row from tparams after the query, and expressions
			// may still reference them.
			added_fields.add("time_slice_begin");
			added_fields.add("time_slice_end");
			HashSet<String> needed_fields=new HashSet<String>();
			// Only visible layout columns seed the resolution; hidden ones are fetched only when
			// an expression references them.
			for(int i=0;i<layoutColArr.length;i++){
				DataTableLayoutCol layCol=(DataTableLayoutCol)layoutColArr[i];
				if(layCol.visible()) 
					needed_fields.add(layCol.key());
			}
			insertRequiredFields(added_fields, needed_fields, columns, query, tables, expressions);
			// An ordering entry applies only when its column produced a select field with the same
			// alias; any value other than "descending" sorts ascending. Unknown keys, and columns
			// that no visible column needed, add no ordering.
			Object ordering[]=params.layout_config().ordering().toArray();
			for(int i=0;i<ordering.length;i++){
				DataString order=(DataString)ordering[i];
				DataTSMetaInfoColumnParams col=columns.get(order.key());
				if(col==null) continue;
				if(col.type().equals("expression")) continue; // Expressions are not used for ordering
				for(int j=0;j<query.field_selection().size();j++){
					DataSQLField fieldy=(DataSQLField)query.field_selection().getData(j);
					if(fieldy.alias().equals(col.key())){
						fieldy.setDescending(order.value().equals("descending"));
						query.order_selection().addData(fieldy);
					}
				}
			}
			long startTime = System.nanoTime();
			logger.debug("Getting page offset:"+proxy.offset()+" - limit:"+proxy.limit());
			// The page's offset and limit are passed on, so each proxy fetches only its own slice.
			IDataList result=SingletonIDataBaseHelper.getMetatablequery(
					proxy.selection(), tables, query.field_selection(), query.order_selection(), query.group_selection(), params.main_meta(),
					proxy.offset(), proxy.limit(),true);
			logger.debug("Getting Page Metainfo Tablestrat: "+((System.nanoTime()-startTime)/1000000)+" ms");
			Object[] res_arr=result.toArray();
			// Each row gets the slice begin and end as strings from tparams, and every resolved
			// expression is attached under its column key as an execution proxy carrying its
			// formula.
			for(int i=0;i<res_arr.length;i++){
				DataNodeSetKey row=(DataNodeSetKey)res_arr[i];
				row.addData(DataString.create("time_slice_begin", tparams.start()+""));
				row.addData(DataString.create("time_slice_end", tparams.end()+""));
				for(int e=0;e<expressions.size();e++){
					// Add an Execution Proxy
					DataTSMetaInfoColumnParams expr=expressions.get(e);
					DataExecutionProxyItem pItem=new DataExecutionProxyItem(expr.key());
					pItem.setFormel(expr.expression());
					row.addData(pItem);
				}
			}
			result.setKey("");
			return result;
		}
		return null;
	}

	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
		/* For every column in tables, expressions, etc.:
		 * - if it is in the layout column list, update its settings
		 * - if it is not, add a hidden entry
		 */
		DataTSTimedMetaInfoParams tparams=(DataTSTimedMetaInfoParams)Config;
		DataTSMetaInfoParams params=tparams.metainfo_table();
		DataTableLayout result=params.layout_config();
		// Get possible entries
		Object[] tables=params.tables().toArray();
		Object[] cols=params.columns().toArray();
		// The layout columns are copied to an array before resetData, so the loop can rebuild the
		// list from that copy.
		Object[] layCols=result.col().toArray();
		HashMap<String,DataTSMetaInfoColumnParams> columns=new HashMap<String,DataTSMetaInfoColumnParams>();
		HashSet<String> possibleKeys=new HashSet<String>();
		// Get possible translation from meta tables
		for(int i=0;i<tables.length;i++){
			insertTableColumns(columns, ((IData)tables[i]).key());
		}
		// Get possible translation from editable columns
		for(int i=0;i<cols.length;i++){
			DataTSMetaInfoColumnParams col=(DataTSMetaInfoColumnParams)cols[i];
			columns.put(col.key(), col);
		}
		// Update display Columns
		result.col().resetData();
		// Every existing layout key goes into possibleKeys, including keys no longer known, so the
		// hidden-column pass never duplicates one. Because the list was reset, unknown columns and
		// internal columns drop out.
		for(int i=0;i<layCols.length;i++){
			DataTableLayoutCol col=(DataTableLayoutCol)layCols[i];
			possibleKeys.add(col.key());
			if(!columns.containsKey(col.key())) continue;
			DataTSMetaInfoColumnParams pCol=columns.get(col.key());
			if(pCol.type().equals("expression")) 
				col.setSortInView(true);
			if(pCol.data_type().equals("flag_list")) 
				{col.setFixedWidth(true); col.setColWidth(157);}
			col.setType(pCol.data_type());
			col.setUnitSelector(columns.get(col.key()).unit());
			if(pCol.data_type().equals("internal")) continue;
			result.col().addData(col);
		}
		// Insert none visible entries
		Iterator<Map.Entry<String, DataTSMetaInfoColumnParams>> iterator = columns.entrySet().iterator();
		while (iterator.hasNext() ){
			Map.Entry<String, DataTSMetaInfoColumnParams> entry=iterator.next();
			if(possibleKeys.contains(entry.getKey())) continue;
			DataTableLayoutCol newCol=new DataTableLayoutCol(entry.getKey());
			DataTSMetaInfoColumnParams pCol=entry.getValue();
			if(pCol.type().equals("expression")) 
				newCol.setSortInView(true);
			newCol.setType(pCol.data_type());
			newCol.setUnitSelector(columns.get(newCol.key()).unit());
			newCol.setColWidth(100);
			newCol.setVisible(false);
			if(pCol.data_type().equals("internal")) continue;
			result.col().addData(newCol);
		}
		return result;
	}

	@Override
	public Class getParamClass() {
		return DataTSTimedMetaInfoParams.class;
	}

	@Override
	public String getName() {
		return "MetaInfo";
	}
	
	/**
	 * Plain metainfo fields are both selected and grouped by, so aggregated columns can sit beside
	 * them in the same query.
	 */
	private void createMetaField(DataTSMetaInfoColumnParams col,IDataList fieldSelection,IDataList groupBySelection,Set<String> tables){
		DataSQLField field=new DataSQLField("");
		field.setAlias(col.key());
		field.setField(DataSQLExprFactory.CreateField(col.meta_table(), col.meta_field()));
		fieldSelection.addData(field);
		groupBySelection.addData(field);
		tables.add(col.meta_table());
	}
	
	/**
	 * The function result is selected but not grouped, and its source table joins the query
	 * tables.
	 */
	private void createFunction(DataTSMetaInfoColumnParams col,IDataList fieldSelection,IDataList groupBySelection,Set<String> tables){
		DataSQLField field=new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func=new DataSQLExprFunction("");
		func.setFunc(col.function());
		func.params().addData(DataSQLExprFactory.CreateField(col.meta_table(), col.meta_field()));
		field.setField(new DataSQLExprWrapper("", func));
		fieldSelection.addData(field);
		tables.add(col.meta_table());
	}
	
	/**
	 * Function parameters are built in sql_params order: "value" becomes a string literal, "field"
	 * a table field reference, and any other type is skipped. The result is both grouped and
	 * selected.
	 */
	private void createDBFunction(DataTSMetaInfoColumnParams col,IDataList fieldSelection,IDataList groupBySelection,Set<String> tables){
		DataSQLField field=new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func=new DataSQLExprFunction("");
		func.setFunc(col.function());
		Object[] sqlParams=col.sql_params().toArray();
		for(int i=0;i<sqlParams.length;i++){
			DataTSMetaInfoSQLParam sqlParam=(DataTSMetaInfoSQLParam)sqlParams[i];
			String pt=sqlParam.type();
			if(pt.equals("value")) func.params().addData(DataSQLExprFactory.CreateStringValue(sqlParam.val()));
			else if(pt.equals("field")) func.params().addData(DataSQLExprFactory.CreateField(sqlParam.table(), sqlParam.field()));
		}
		field.setField(new DataSQLExprWrapper("", func));
		groupBySelection.addData(field);
		fieldSelection.addData(field);
	}
	
	/**
	 * Selects MIN of the pos field from the table named "metainfo_" plus position_table, e.g.
	 * position table "x" reads metainfo_x.pos. The result is selected only; both the meta table
	 * and the position table join the query tables.
	 */
	private void createPosition(DataTSMetaInfoColumnParams col,IDataList fieldSelection,IDataList groupBySelection,Set<String> tables){
		DataSQLField field=new DataSQLField("");
		field.setAlias(col.key());
		DataSQLExprFunction func=new DataSQLExprFunction("");
		// Solved in a Hack by min on position
		func.setFunc("MIN");
		func.params().addData(DataSQLExprFactory.CreateField("metainfo_"+col.position_table(), "pos"));
		field.setField(new DataSQLExprWrapper("", func));
		fieldSelection.addData(field);
		tables.add(col.meta_table());
		tables.add(col.position_table());
	}
	
	/**
	 * Each description item becomes a "table.field" column, e.g. table "meter" with item
	 * "meter_number" gives "meter.meter_number", the key that the meter expressions reference.
	 * storage_id is typed internal so the layout hides it. A missing description returns early,
	 * which also skips addons and semantics.
	 */
	private void insertTableColumns(HashMap<String,DataTSMetaInfoColumnParams> mapping,String table){
		ITableDescription desc= SingletonIMeasureBase.getTableDescription(table);
		if(desc==null){
			logger.warn("Table "+table+" does not exists!");
			return;
		}
		Object[] itemArr=desc.item().toArray();
		for(int i=0;i<itemArr.length;i++){
			DataTableItemDescription item=(DataTableItemDescription)itemArr[i];
			String dataType="";
			if(item.key().equals("storage_id"))dataType="internal";
			DataTSMetaInfoColumnParams param=new DataTSMetaInfoColumnParams(table+"."+item.key());
			param.setType("metainfo");
			param.setMeta_table(table);
			param.setMeta_field(item.key());
			param.setData_type(dataType);
			mapping.put(param.key(), param);
		}
		// Addons are loaded on first use and cached. If loading fails the field stays null, so the
		// load is retried on the next call, and this call returns before adding the meter
		// semantics.
		if(m_tableAddons==null){
			m_tableAddons=BasicConfigManager.loadTimedMetainfoTableAddons();
			if(m_tableAddons==null){
				logger.error("Cannot load table addons!");
				return;
			}
		}
		// Addon columns for this table are put last among the table-derived ones, so they replace
		// description columns with the same key.
		IData columns=m_tableAddons.getData(table);
		if((columns!=null)&&(columns instanceof DataTSMetaInfoTableAddon)){
			Object[] addons=((DataTSMetaInfoTableAddon)columns).columns().toArray();
			for(int i=0;i<addons.length;i++){
				DataTSMetaInfoColumnParams col=(DataTSMetaInfoColumnParams)addons[i];
				mapping.put(col.key(),col);
			}
		}
		// Only the meter table gets derived measurement columns, one group per available semantic.
		if(table.equals("meter")){
			HashSet<String> semantics=SingletonIMeasureBase.getAvailableSemantics();
			Iterator<String> iter=semantics.iterator();
			while(iter.hasNext()){
				String sema=iter.next();
				// The alarm semantic gets its latest value plus an "_org" column computed from it
				// through GetOriginalAlarm; neither has a unit.
				if(sema.equals("alarm")){
					DataTSMetaInfoColumnParams param=new DataTSMetaInfoColumnParams(sema);
					param.setType("expression");
					param.setExpression("LatestMeasValFromMeterInTimeSlot([\"time_slice_begin\"],[\"time_slice_end\"],[\"meter.meter_number\"],\""+sema+"\",\"*\")");
					param.setData_type("alarm");
					mapping.put(param.key(), param);
					param=new DataTSMetaInfoColumnParams(sema+"_org");
					param.setType("expression");
					param.setExpression("GetOriginalAlarm([\""+sema+"\"])");
					mapping.put(param.key(), param);
					continue;
				}
				DataMeasTagDef settings= SingletonITagFactory.getMeasTagSettings(sema);
				// Semantics without tag settings are logged and get no columns.
				if(settings==null){
					logger.error( "Unknown semantic Id: "+sema);
					continue;
				}
				// Non-absolute semantics also get previous-value, date and consumption columns.
				boolean hasConsumption=!settings.is_absolute();
				String unit=sema;
				// The unit is the text before the first dot: "a.b" gives "a". No dot, or a dot at
				// index 0, keeps the whole semantic.
				if(sema.indexOf(".")>0) unit=sema.substring(0, sema.indexOf("."));
				// Latest meas_val of sema
				DataTSMetaInfoColumnParams param=new DataTSMetaInfoColumnParams(sema);
				param.setType("expression");
				param.setExpression("LatestMeasValFromMeterInTimeSlot([\"time_slice_begin\"],[\"time_slice_end\"],[\"meter.meter_number\"],\""+sema+"\",\"*\")");
				param.setUnit(unit);
				param.setData_type("meas_val");
				mapping.put(param.key(), param);
				// Latest timestamp of the measured value of sema
				param=new DataTSMetaInfoColumnParams(sema+".cur_date");
				param.setType("expression");
				param.setExpression("GetTimeStamp([\""+sema+"\"])");
				param.setData_type("timestamp");
				mapping.put(param.key(), param);
				if(hasConsumption){
					// Get the previous value of the given measString
					param=new DataTSMetaInfoColumnParams(sema+".previous");
					param.setType("expression");
					param.setExpression("PreviousMeasValFromMeasValInTimeSlot([\"time_slice_begin\"],[\"time_slice_end\"],[\""+sema+"\"],\"*\")");
					param.setUnit(unit);
					param.setData_type("meas_val");
					mapping.put(param.key(), param);
					// Timestamp of the previous value of sema
					param=new DataTSMetaInfoColumnParams(sema+".old_date");
					param.setType("expression");
					param.setExpression("GetTimeStamp([\""+sema+".previous\"])");
					param.setData_type("timestamp");
					mapping.put(param.key(), param);
					// Consumption of the given measString
					param=new DataTSMetaInfoColumnParams(sema+".consumption");
					param.setType("expression");
					// Consumption references sema and sema.previous, so requesting it pulls in
					// both; they in turn pull in the slice bounds and meter.meter_number.
					param.setExpression("SubtractMeasVals([\""+sema+"\"],[\""+sema+".previous\"])");
					param.setUnit(unit);
					param.setData_type("meas_val");
					mapping.put(param.key(), param);
				}
				// H1 Values
				if(hasConsumption){
					// Latest meas_val of sema
					param=new DataTSMetaInfoColumnParams(sema+".h1");
					param.setType("expression");
					param.setExpression("LatestMeasValFromMeterInTimeSlot([\"time_slice_begin\"],[\"time_slice_end\"],[\"meter.meter_number\"],\""+sema+"\",\"H\")");
					param.setUnit(unit);
					param.setData_type("meas_val");
					mapping.put(param.key(), param);
					// Latest timestamp of the measured value of sema
					param=new DataTSMetaInfoColumnParams(sema+".cur_date.h1");
					param.setType("expression");
					param.setExpression("GetTimeStamp([\""+sema+".h1\"])");
					param.setData_type("timestamp");
					mapping.put(param.key(), param);
					// Get the previous value of the given measString
					param=new DataTSMetaInfoColumnParams(sema+".previous.h1");
					param.setType("expression");
					param.setExpression("PreviousMeasValFromMeasValInTimeSlot([\"time_slice_begin\"],[\"time_slice_end\"],[\""+sema+".h1\"],\"H\")");
					param.setUnit(unit);
					param.setData_type("meas_val");
					mapping.put(param.key(), param);
					// Timestamp of the previous value of sema
					param=new DataTSMetaInfoColumnParams(sema+".old_date.h1");
					param.setType("expression");
					param.setExpression("GetTimeStamp([\""+sema+".previous.h1\"])");
					param.setData_type("timestamp");
					mapping.put(param.key(), param);
					// Consumption of the given measString
					param=new DataTSMetaInfoColumnParams(sema+".consumption.h1");
					param.setType("expression");
					param.setExpression("SubtractMeasVals([\""+sema+".h1\"],[\""+sema+".previous.h1\"])");
					param.setUnit(unit);
					param.setData_type("meas_val");
					mapping.put(param.key(), param);
				}
			}
		}
	}
	
	/**
	 * Resolves needed keys in rounds: each round handles the current set and collects the
	 * references of its expressions as the next set, until a round yields nothing. added_fields
	 * keeps each key from being handled twice, so cyclic references still end. Unknown keys are
	 * only warned about and are not marked added.
	 */
	private void insertRequiredFields(HashSet<String> added_fields,HashSet<String> needed_fields,
			HashMap<String,DataTSMetaInfoColumnParams> columns,DataSQLQuery query,Set<String> tables,
			Vector<DataTSMetaInfoColumnParams> expressions){
		while(needed_fields.size()>0){
			HashSet<String> additional_needed_fields=new HashSet<String>();
			for(Iterator<String> iterator=needed_fields.iterator(); iterator.hasNext();){
				String needed=iterator.next();
				if(added_fields.contains(needed)) continue;
				DataTSMetaInfoColumnParams col=columns.get(needed);
				if(col==null){
					logger.warn("Unknown column "+needed);
					continue;
				}
				if(col.type().equals("expression")){
					// Expressions enter the vector in resolution order, so a referencing
					// expression comes before the ones it references.
					expressions.add(col);
					// Collect the fields referenced as ["name"] in the expression
					String toCheck=col.expression();
					// Each pass takes the text between the first [" and the first "] in the
					// remaining string. For SubtractMeasVals(["s"],["s.previous"]) this yields
					// "s", then "s.previous".
					while(toCheck.indexOf("[\"")>=0){
						int posStart=toCheck.indexOf("[\"");
						int posEnd=toCheck.indexOf("\"]");
						additional_needed_fields.add(toCheck.substring(posStart+2, posEnd));
						toCheck=toCheck.substring(posEnd+2);
					}
				}else if(col.type().equals("metainfo")){
					createMetaField(col, query.field_selection(), query.group_selection(), tables);
				}else if(col.type().equals("function")){
					createFunction(col, query.field_selection(), query.group_selection(), tables);
				}else if(col.type().equals("sqlfunction")){
					createDBFunction(col, query.field_selection(), query.group_selection(), tables);
				}else if(col.type().equals("position")){
					createPosition(col, query.field_selection(),query.group_selection(), tables);
				}else logger.error("Unrecognized Column Type");
				added_fields.add(needed);
			}
			needed_fields=additional_needed_fields;
		}
	}
	
	/**
	 * Addon config keyed by table name, loaded once and reused by later calls on this instance.
	 */
	DataNodeSetKey m_tableAddons=null;
	static Logger logger = LoggerMngr.getLogger(TimedMetaInfoTableStrategy.class);
}
