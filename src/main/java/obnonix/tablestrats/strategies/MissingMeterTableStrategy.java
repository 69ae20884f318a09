/*
 * Turns a start-to-end window, cut into fixed time slices, into a single-page table with one row
 * per slice. For each configured semantic, a row holds the latest reading of the selected meter
 * inside that slice and the reading's time stamp. createTablePages only counts the slices and
 * stores the config on a proxy page. resolvePageProxy later walks the same slices again and fills
 * the rows with formula items rather than fetched numbers. createEditLayout rebuilds the column
 * list to match the config's semantics while keeping columns the user already had.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSMissingMeter;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.TimeSlice;

import java.sql.Time;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class MissingMeterTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr.getLogger(MissingMeterTableStrategy.class);

	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
		DataTSMissingMeter config = (DataTSMissingMeter) Ctx.getParams();
		if (config == null) {
			logger.error("Wrong config in createTablePages");
			return null;
		}
		DataTableStratResult result = new DataTableStratResult("");
		DataNodeList pages = result.pages();
		result.setLayout(config.layout_config());
		// lines is 1 plus the number of times increase returns true, because the first slice is
		// counted before increase is called; two successful increases give three rows.
		int lines = 0;
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config.time_slice());
		do {
			lines++;
		} while (slice.increase());
		// All rows go on this one proxy page. Its size is the slice count, and the config sits in
		// its strategy context so resolvePageProxy can rebuild the same slices.
		DataProxyPage proxy = new DataProxyPage("");
		proxy.setSelection(Ctx.getSelection());
		proxy.strat_context().set(config);
		proxy.setProxy_size(lines);
		pages.addData(proxy);
		DataTimeSemantic trs = new DataTimeSemantic("");
		trs.setColumn("time_slice");
		trs.setIs_range(true);
		result.row_semantic().set(trs);
		return result;
	}

	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		// Any proxy whose context holds no DataTSMissingMeter, including an empty one, yields null
		// instead of rows.
		if ((proxy.strat_context().inner() == null) || !(proxy.strat_context().inner() instanceof DataTSMissingMeter)) {
			return null;
		}
		DataTSMissingMeter config = (DataTSMissingMeter) proxy.strat_context().inner();
		long startTime = System.nanoTime();
		String meter_id = getMeterId(proxy.selection());
		IDataList result = new DataNodeList(proxy.key());
		// A fresh TimeSlice from the same start, end and step runs the same do-while as
		// createTablePages, so the row count equals the proxy size set there.
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config.time_slice());
		Object[] semas = config.semantic_list().toArray();
		do {
			DataNodeSetKey row = new DataNodeSetKey("row");
			row.addData(DataTime.create("time_slice_begin", new Time(slice.start_time())));
			row.addData(DataTime.create("time_slice_end", new Time(slice.end_time())));
			addExpressions(row, slice, meter_id, semas);
			result.addData(row);
		} while (slice.increase());
		result.setKey(proxy.key());
		// Elapsed nanoseconds divided by 1,000,000 give whole milliseconds with truncation, so
		// 2,700,000 ns logs as 2 ms.
		logger.debug("Getting Data for RowConsumption Tablepage: " + (System.nanoTime() - startTime) / 1000000 + " ms");
		return result;
	}

	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
		// The old columns are captured before the list is replaced, so the lookups below still see
		// what the user had.
		IDataList oldCols = Config.layout_config().col();
		Config.layout_config().setCol(new DataNodeList("col"));
		// The two slice-bound columns always come first. An existing column object is reused
		// unchanged; otherwise a fixed, always visible, sortable timestamp column is created.
		if (getCol(oldCols,"time_slice_begin") != null){
			Config.layout_config().col().addData(getCol(oldCols,"time_slice_begin"));
		} else {
			DataTableLayoutCol col = new DataTableLayoutCol("time_slice_begin");
			col.setFixedPosition(true);
			col.setFixedVisible(true);
			col.setSortInView(true);
			col.setType("timestamp");
			Config.layout_config().col().addData(col);
		}
		if (getCol(oldCols,"time_slice_end") != null){
			Config.layout_config().col().addData(getCol(oldCols,"time_slice_end"));
		} else {
			DataTableLayoutCol col = new DataTableLayoutCol("time_slice_end");
			col.setFixedPosition(true);
			col.setFixedVisible(true);
			col.setSortInView(true);
			col.setType("timestamp");
			Config.layout_config().col().addData(col);
		}
		DataTSMissingMeter params = (DataTSMissingMeter) Config;
		// Each semantic gets two columns, key.last_reading and key.last_reading_time. Reused
		// columns keep their other settings, but their type and sort flag are overwritten, and so
		// is the unit selector for the reading column.
		Object[] semas = params.semantic_list().toArray();
		HashMap<String, DataTableLayoutCol> cols = new HashMap<String, DataTableLayoutCol>();
		for (int i = 0; i < semas.length; i++) {
			IData semaD = (IData) semas[i];
			String sema = semaD.key();
			DataTableLayoutCol col_read = getCol(oldCols, sema + ".last_reading");
			if (col_read == null) {
				col_read = new DataTableLayoutCol(sema + ".last_reading");
			}
			col_read.setUnitSelector(sema);
			col_read.setType("meas_val");
			col_read.setSortInView(true);
			cols.put(sema + ".last_reading", col_read);
			DataTableLayoutCol col_time = getCol(oldCols, sema + ".last_reading_time");
			if (col_time == null) {
				col_time = new DataTableLayoutCol(sema + ".last_reading_time");
			}
			col_time.setType("timestamp");
			col_time.setSortInView(true);
			cols.put(sema + ".last_reading_time", col_time);
		}
		// Prepared columns that already existed are appended in their old order and removed from
		// the map. Old columns that are neither prepared here nor slice bounds are dropped.
		for (int i = 0; i < oldCols.size(); i++) {
			DataTableLayoutCol oldCol = (DataTableLayoutCol) oldCols.getData(i);
			if ((cols.keySet().contains(oldCol.key())) == true) {
				Config.layout_config().col().addData(cols.get(oldCol.key()));
				cols.remove(oldCol.key());
			}
		}
		// The map now holds only new columns, and they are appended in HashMap iteration order,
		// which is unspecified.
		Iterator<Map.Entry<String, DataTableLayoutCol>> iCol = cols.entrySet().iterator();
		while (iCol.hasNext()) {
			Map.Entry<String, DataTableLayoutCol> entry = iCol.next();
			Config.layout_config().col().addData(entry.getValue());
		}
		return Config.layout_config();
	}

	@Override
	public String getName() {
		return "MissingMeter";
	}

	@Override
	public Class getParamClass() {
		return DataTSMissingMeter.class;
	}
	
	private String getMeterId(DataMeasTagSelection selection){
		IDataList meters = SingletonIMeasureBase.getMetainfo(selection,"meter");
		// Only the first meter in the selection's meta info is used, and its storage id becomes
		// the decimal string put into the formulas.
		return Long.toString(((IDataMetaInfo) meters.getData(Integer.valueOf(0))).storage_id());
	}

	/**
	 * For semantic power, meter id 42 and a slice from 1000 to 2000, this adds power.last_reading
	 * with GetLatestMeasValForMeterInTime("42","power",1000,2000). It also adds
	 * power.last_reading_time with GetTimeStamp(["power.last_reading"]), which refers to the first
	 * item by its key.
	 */
	private void addExpressions(DataNodeSetKey row, TimeSlice slice, String meter_id, Object[] semas) {
		for (int i = 0; i < semas.length; i++) {
			String sema = ((IData)semas[i]).key();
			String rKey = sema + ".last_reading";
			row.addData(createExpression(rKey,
					"GetLatestMeasValForMeterInTime(\"" + meter_id + "\",\"" + sema + "\"," + slice.start_time() + ","
							+ slice.end_time() + ")"));
			row.addData(createExpression(sema + ".last_reading_time", "GetTimeStamp([\"" + rKey + "\"])"));
		}
	}
	
	private static DataExecutionProxyItem createExpression(String key, String formula) {
		DataExecutionProxyItem pItem = new DataExecutionProxyItem(key);
		pItem.setFormel(formula);
		return pItem;
	}
	
	/**
	 * A linear search returns the first entry with an equal key, cast to DataTableLayoutCol, or
	 * null if none matches.
	 */
	private static DataTableLayoutCol getCol(IDataList list, String key){
		for (int i = 0; i < list.size(); i++){
			if (list.getData(i).key().equals(key)){
				return (DataTableLayoutCol)list.getData(i);
			}
		}
		return null;
	}
}
