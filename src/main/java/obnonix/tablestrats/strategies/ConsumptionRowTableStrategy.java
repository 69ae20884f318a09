/*
 * Builds a consumption table in which each row is one time slice between a configured start and
 * end, and each chosen semantic gets start and end value, timestamp and consumption cells.
 * createTablePages merges the needed columns into the layout and returns a single proxy page whose
 * size is the slice count, with the config stored in the page's strategy context. resolvePageProxy
 * reads that config back, looks up one meas tag id per semantic for the page's selection, and
 * builds one row per slice from time cells plus formula items that reference those ids. Both
 * methods step the same TimeSlice, so the proxy size and the number of resolved rows agree. The
 * formulas refer to each other by column key: start_time and end_time read start_val and end_val,
 * and consumption reads both.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSConsumptionRows;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.data.extend.DataTimeSlice;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.TimeSlice;

import java.sql.Time;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ConsumptionRowTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr.getLogger(ConsumptionRowTableStrategy.class);
	@Override
	public DataTableStratResult createTablePages(TableStrategyContext ctx) {
		
		// A null params value is caught by the check below, but params of another type make this
		// cast throw ClassCastException.
		DataTSConsumptionRows config = (DataTSConsumptionRows)ctx.getParams();
		
		if(config == null){
			logger.error("Wrong config in createTablePages");
			return null;
		}
		
		DataTableStratResult result = new DataTableStratResult("");
		DataNodeList pages = result.pages();
		
		// Columns are merged into the config's own layout before that layout is set on the result,
		// so any column that is already present keeps its settings.
		addLayout(config, config.layout_config());
		result.setLayout(config.layout_config());
		
		int lines = 0;
		
		// The do-while counts the first slice before increase is ever called, so even a range that
		// never advances gives a proxy size of 1.
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config.config().time_slice());
		do{
			lines++;
		} while(slice.increase() == true);
		DataProxyPage proxy = new DataProxyPage("");
		proxy.setSelection(ctx.getSelection());
		// resolvePageProxy gets its config only from this context; a page without it resolves to
		// null.
		proxy.strat_context().set(config);
		proxy.setProxy_size(lines);
		pages.addData(proxy);
		// The row semantic marks time_slice as the range column for each row.
		DataTimeSemantic trs = new DataTimeSemantic("");
		trs.setColumn("time_slice");
		trs.setIs_range(true);
		result.row_semantic().set(trs);
		return result;
	}
	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		if (proxy.strat_context().inner() == null || !(proxy.strat_context().inner() instanceof DataTSConsumptionRows)) {
			return null;
		}
		
		DataTSConsumptionRows config = (DataTSConsumptionRows)proxy.strat_context().inner();
		long startTime = System.nanoTime();
		//Get MeasTags for each Semantic
		HashSet<String> semas = new HashSet<String>();
		// The set merges the main semantic with the additional ones, so a semantic listed twice
		// gets only one set of cells; HashSet leaves the iteration order undefined.
		semas.add(config.config().semantic_id());
		Object[] addSemArr = config.config().additional_sema().toArray();
		for (int i = 0; i < addSemArr.length; i++) {
			semas.add(((IData)addSemArr[i]).key());
		}
		// If the meas tag query fails this is empty and addExpressions adds no expression cells.
		HashMap<String, Long> meas_tag_ids = getMeasTag(semas, proxy.selection());
		//create a Node Set key for each row
		IDataList result = new DataNodeList(proxy.key());
		
		// This is the same construction and loop as in createTablePages, and that keeps the row
		// count equal to proxy_size. increase advances this TimeSlice in place, so each pass reads
		// the current slice's bounds.
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config.config().time_slice());
		do{
			DataNodeSetKey row = new DataNodeSetKey("row");
			// The slice bounds are passed to java.sql.Time, which reads them as epoch
			// milliseconds.
			row.addData(DataTime.create("time_slice_begin", new Time(slice.start_time())));
			row.addData(DataTime.create("time_slice_end", new Time(slice.end_time())));
			DataTimeSlice _slot = new DataTimeSlice("time_slice");
			_slot.setStart(DataTime.create("start", new Time(slice.start_time())));
			_slot.setEnd(DataTime.create("end", new Time(slice.end_time())));
			_slot.setSlice(config.config().time_slice());
			row.addData(_slot);
			
			addExpressions(row, slice, meas_tag_ids, semas, config);
			
			result.addData(row);
		}while(slice.increase() == true);
		
		result.setKey(proxy.key());
		
		// Integer division of the nanosecond difference gives whole milliseconds; for example
		// 2,500,000 ns is logged as 2 ms.
		logger.debug("Getting Data for RowConsumption Tablepage: " + ((System.nanoTime() - startTime) / 1000000) + " ms");
		return result;
	}
	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig config) {
		// This uses the same merge as createTablePages, so opening the editor adds any columns the
		// layout lacks without changing the existing ones.
		addLayout((DataTSConsumptionRows)config, config.layout_config());
		return config.layout_config();
	}

	@Override
	public String getName() {
		return "ConsumptionRow";
	}

	@Override
	public Class getParamClass() {
		return DataTSConsumptionRows.class;
	}
	
	/**
	 * The set is per instance; addLayout adds "time_slice" on each call, and because it is a set,
	 * repeated calls leave one entry.
	 */
	HashSet<String> colKeys = new HashSet<String>();

	
	/**
	 * On an empty layout this adds three time columns, with begin and end hidden, and then five
	 * visible columns per semantic; two semantics give 3 + 10 = 13 columns.
	 */
	private void addLayout(DataTSConsumptionRows config, DataTableLayout layout){
		colKeys.add("time_slice");
		IDataList cols = layout.col();
		mergeCol(cols, layout, "time_slice_begin", true, "", "timestamp", false);
		mergeCol(cols, layout, "time_slice_end", true, "", "timestamp", false);
		mergeCol(cols, layout, "time_slice", true, "", "timepoint", true);
		HashSet<String> semas = new HashSet<String>();
		semas.add(config.config().semantic_id());
		Object[] semaArr = config.config().additional_sema().toArray();
		for (int i = 0; i < semaArr.length; i++) {
			semas.add(((IData)semaArr[i]).key());
		}
		String sema;
		for (Iterator<String> iterator = semas.iterator(); iterator.hasNext();) {
			sema = iterator.next();

			mergeCol(cols, layout, sema + ".start_time", true, "", "timestamp", true);
			mergeCol(cols, layout, sema + ".start_val", true, sema, "meas_val", true);
			mergeCol(cols, layout, sema + ".end_time", true, "", "timestamp", true);
			mergeCol(cols, layout, sema + ".end_val", true, sema, "meas_val", true);
			mergeCol(cols, layout, sema + ".consumption", true, sema, "meas_val", true);
		}
	}

	
	/**
	 * A linear search by key means a column is added only when it is absent, so calling twice with
	 * the same key adds one column. The expression flag ends up as sortInView.
	 */
	private void mergeCol(IDataList cols, DataTableLayout layout, String key, boolean expression, String uSelect, String type, boolean isVisible){
		IData oldCol = null;
		for (int i = 0; i < cols.size(); i++) {
			if(cols.getData(i).key().equals(key)){
				oldCol = cols.getData(i);
				break;
			}
		}
		if (oldCol == null) {
			DataTableLayoutCol col_slice = new DataTableLayoutCol(key);
			col_slice.setUnitSelector(uSelect);
			col_slice.setType(type);
			col_slice.setSortInView(expression);
			col_slice.setVisible(isVisible);
			layout.col().addData(col_slice);
			
		}
		
	}
	
	 
	
	/**
	 * The result maps semantic id to storage_id. If several meas tags of the selection share a
	 * semantic, the row read last replaces the earlier ones in the map.
	 */
	private HashMap<String, Long> getMeasTag(HashSet<String> semantic, DataMeasTagSelection selection){
		//Test if it is normal data or virtual
		String measTagTable = "meas_tag";
		// isVirtualMeter runs its own query, so each lookup costs two database round trips.
		if(this.isVirtualMeter(selection)) //In VirtualMeter case use VirtualMeasTag Table
			measTagTable = "v_meas_tag";
		
		//Compose Query
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		
		//Select Field
		DataSQLField mt = new DataSQLField("");
		mt.setAlias("meas_tag_id");
		mt.setField(DataSQLExprFactory.CreateField(measTagTable, "storage_id"));
		query.field_selection().addData(mt);
		
		
		DataSQLField semField = new DataSQLField("");
		semField.setAlias("semantic_id");
		semField.setField(DataSQLExprFactory.CreateField(measTagTable, "semantic_id"));
		query.field_selection().addData(semField);
		
			
			//Filter subquery meterpoint
			DataSQLFilterInQuery inQ = new DataSQLFilterInQuery("");
			inQ.setOperand(DataSQLExprFactory.CreateField(measTagTable, "meter_point_id"));
			inQ.setSub_query(selection.createMeterPointQuery());
			//Filter String array for semantic ids
			DataNodeList inList = new DataNodeList("");

			String sema;
			for (Iterator<String> iterator = semantic.iterator(); iterator.hasNext();) {
				sema = iterator.next();
				inList.addData(DataString.create(sema, sema));
			}
			//Composite filter Node
			query.setFilter(DataSQLFilterFactory.composeConditions("AND",
					new DataSQLFilterWrapper("",inQ),DataSQLFilterFactory.compareFieldToArray(measTagTable,"semantic_id", inList)));
		
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		HashMap<String, Long> result = new HashMap<String, Long>();
		// Any Throwable while reading, including one from next(), drops the rows read so far and
		// returns an empty map.
		try {
			while (res.next()) {
				long mtid = res.getLong("meas_tag_id");
				String semid = res.getString("semantic_id");
				result.put(semid, mtid);
			}
			return result;
		} catch (Throwable t) {
			logger.error("MeasTag not found");
			return new HashMap<String, Long>();
		}
	}
	
	/**
	 * Only the first row's device_key decides, and the match ignores case. No row or any error
	 * gives false; a null device_key throws inside the try and so also gives false.
	 */
	private boolean isVirtualMeter(DataMeasTagSelection selection){
		//check whether the first meter found has device_key = virtual_meter
		//Compose Query
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		
		//Select Field
		DataSQLField dk = new DataSQLField("");
		dk.setAlias("device_key");
		dk.setField(DataSQLExprFactory.CreateField("meter", "device_key"));
		query.field_selection().addData(dk);
		
			
			//Filter subquery meterpoint
			DataSQLFilterInQuery inQ = new DataSQLFilterInQuery("");
			inQ.setOperand(DataSQLExprFactory.CreateField("metainfo_meter", "meter_point_id"));
			inQ.setSub_query(selection.createMeterPointQuery());
			
			// The meter and metainfo_meter tables are joined by matching meter.storage_id to
			// metainfo_meter.meta_id.
			query.setFilter(DataSQLFilterFactory.composeConditions("AND",
					new DataSQLFilterWrapper("",inQ),
					DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id")));
		
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		HashMap<String, Long> result = new HashMap<String, Long>();
		try {
			if(res.next()){
				String deviceKey = res.getString("device_key");
				if(!deviceKey.equalsIgnoreCase("virtual_meter")){
					return false;
				}
				return true;
			}else{
				return false;
			}
			
		} catch (Throwable t) {
			logger.error("DeviceKey not found");
			return false;
		}
	}
	
	/**
	 * A semantic with no meas tag id gets no cells, so its layout columns stay empty in every row.
	 */
	private void addExpressions(DataNodeSetKey row, TimeSlice slice, HashMap<String, Long> meas_tag_ids, HashSet<String> semas, DataTSConsumptionRows config){
		String sema;
		for (Iterator<String> iterator = semas.iterator(); iterator.hasNext();) {
			sema = iterator.next();
			if(meas_tag_ids.containsKey(sema)){
				long mt_id = meas_tag_ids.get(sema);
				//Function: GetMeasValWithTolerance(meas_tag_id, timepoint, tolerance)
				row.addData(createExpression(sema + ".start_val", "GetMeasValWithTolerance(\""+mt_id+"\"," + slice.start_time() +"," + config.config().tolerance() + ")"));
				row.addData(createExpression(sema + ".end_val", "GetMeasValWithTolerance(\""+mt_id+"\"," + slice.end_time() +"," + config.config().tolerance() + ")"));
				// The timestamp formulas read the value cells of the same row through their column
				// keys, so those keys must match the ones used above.
				row.addData(createExpression(sema + ".start_time", "GetTimeStamp([\"" + sema + ".start_val\"])"));
				row.addData(createExpression(sema + ".end_time", "GetTimeStamp([\"" + sema + ".end_val\"])"));
				//Function: CalcConsumption(endlist, startlist)
				row.addData(createExpression(sema + ".consumption", "CalcConsumption([\"" + sema + ".end_val\"],[\"" + sema + ".start_val\"])"));
			}
		}
	}
	
	/**
	 * Each item is keyed by its column name, so the cell lines up with the layout column that
	 * addLayout created under the same key.
	 */
	private static DataExecutionProxyItem createExpression(String key, String formula){
		DataExecutionProxyItem pItem = new DataExecutionProxyItem(key);
		pItem.setFormel(formula);
		return pItem;
	}

}
