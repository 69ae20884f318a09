/*
 * Builds a paged table with one row per meter. For each semantic and each time slice, a row gets a
 * start and an end measured value taken near a configured time of day, the timestamps of those
 * values, and the consumption between them. createTablePages counts the meters in the selection,
 * builds the column layout and emits proxy pages of up to 500 rows without reading any
 * measurements. resolvePageProxy later fills a page: it queries that page's meter numbers, then
 * appends formula items for the meta lookups and the measurement values. createEditLayout produces
 * an editable layout whose consumption columns use "[*]" in place of a slice name, and
 * mergeConsumptionLayout copies those columns' saved attributes onto every concrete slice column.
 * The keys built by createKey must match between the layout columns and the row items.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataConsumptionThemeAdd;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSInterestConsumptionColumns;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.TimeSlice;

import java.sql.SQLException;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

import org.apache.log4j.Logger;

public class InterestConsumptionColumnTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr
			.getLogger(InterestConsumptionColumnTableStrategy.class);

	/**
	 * Returns null when the context has no params; params of another type fail the cast with a
	 * ClassCastException.
	 */
	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
		DataTSInterestConsumptionColumns config = (DataTSInterestConsumptionColumns) Ctx
				.getParams();
		if (config == null) {
			logger.error("Wrong config in createTablePages");
			return null;
		}
		DataTableStratResult result = new DataTableStratResult("");
		// Ties each row to a meter through the "meter.meter_number" column, the same key getMetas
		// writes into every row.
		DataMetaRowSemantic dmrs = new DataMetaRowSemantic("");
		dmrs.setMeta_type("meter");
		dmrs.setMeta_field("meter_number");
		dmrs.setColumn("meter.meter_number");
		result.row_semantic().set(dmrs);
		DataTableLayout layout = new DataTableLayout("");
		DataNodeList pages = result.pages();
		// This count alone decides how many proxy pages are created.
		long rowCount = SingletonIMeasureBase.getMetainfoCount(Ctx
				.getSelection(), "meter", "storage_id", true);

		// The merge order fixes the column order: meter number first, then the additional meta
		// columns, then the consumption columns for every slice.
		layout.setOrdering(config.layout_config().ordering());
		mergeBasicLayout(config, layout, config.layout_config().col(), true);
		mergeConsumptionLayout(config, layout);
		result.setLayout(layout);

		// Example: rowCount 1234 gives pages at offsets 0, 500 and 1000 with proxy sizes 500, 500
		// and 234. The last limit is cut to 234 by the check below. A rowCount of 0 creates no
		// pages.
		for (int i = 0; i < rowCount; i += 500) {
			DataProxyPage proxy = new DataProxyPage("");
			proxy.setOffset(i);
			proxy.setLimit(500L);
			proxy.setSelection(Ctx.getSelection());
			proxy.strat_context().set(config);
			proxy.setProxy_size(Math.min((int) rowCount - i, 500));
			pages.addData(proxy);

			if (i + 500 > rowCount) {
				proxy.setLimit(rowCount - i);
			}

		}
		return result;
	}

	/**
	 * Returns null unless the proxy carries this strategy's config. Rows must come from getMetas
	 * first, because every added formula refers to their "meter.meter_number" item. The first
	 * timing covers the query and the meta formulas; the second covers the measurement formulas.
	 */
	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		if (proxy.strat_context().inner() == null
				|| !(proxy.strat_context().inner() instanceof DataTSInterestConsumptionColumns))
			return null;
		DataTSInterestConsumptionColumns config = (DataTSInterestConsumptionColumns) proxy
				.strat_context().inner();
		long startTime = System.nanoTime();
		IDataList result = getMetas(config, proxy.selection(), proxy.offset(),
				proxy.limit());
		addAdditional(config, result);
		logger.debug("Getting Data for ColConsumption Tablepage SQL: "
				+ ((System.nanoTime() - startTime) / 1000000L) + " ms");
		startTime = System.nanoTime();
		addExpressions(result, config);
		result.setKey(proxy.key());
		logger.debug("Getting Data for ColConsumption Tablepage Java: "
				+ ((System.nanoTime() - startTime) / 1000000L) + " ms");

		return result;
	}

	/**
	 * Changes the config's own layout_config and returns that same object. The old columns are
	 * saved, the list is emptied, and it is rebuilt from the saved columns plus the wildcard
	 * consumption columns. A config of another type fails the cast.
	 */
	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {

		IDataList oldCols = Config.layout_config().col();
		Config.layout_config().setCol(new DataNodeList(""));
		mergeBasicLayout((DataTSInterestConsumptionColumns) Config, Config
				.layout_config(), oldCols, true);
		mergeConsumptionEditLayout((DataTSInterestConsumptionColumns) Config,
				Config.layout_config(), oldCols);
		return Config.layout_config();
	}

	@Override
	public String getName() {
		return "ConsumptionColumn";
	}

	@Override
	public Class getParamClass() {
		return DataTSInterestConsumptionColumns.class;
	}

	/**
	 * Appends the meter number column, then one column per additional meta key. When oldCols
	 * already has a column with that key, it is added as found. When copy is false, such a column
	 * is left out. Every call here passes true.
	 */
	private void mergeBasicLayout(DataTSInterestConsumptionColumns config,
			DataTableLayout layout, IDataList oldCols, boolean copy) {
		if (getCol(oldCols, "meter.meter_number") == null) {
			DataTableLayoutCol col_meter = new DataTableLayoutCol(
					"meter.meter_number");
			// The meter column is always pinned in position and always visible.
			col_meter.setFixedPosition(true);
			col_meter.setFixedVisible(true);
			layout.col().addData(col_meter);
		} else if (copy) {
			layout.col().addData(getCol(oldCols, "meter.meter_number"));
		}

		for (int i = 0; i < config.additional_meta().size(); i++) {
			DataConsumptionThemeAdd d = (DataConsumptionThemeAdd) config
					.additional_meta().getData(i);
			if (getCol(oldCols, d.key()) == null) {
				DataTableLayoutCol col = new DataTableLayoutCol(d.key());
				col.setFixedPosition(false);
				col.setSortInView(true);
				layout.col().addData(col);
			} else if (copy) {
				layout.col().addData(getCol(oldCols, d.key()));
			}
		}
	}

	/**
	 * Builds five "[*]" columns for each semantic. It first sets defaults, then overwrites them
	 * with any saved column of the same key.
	 */
	private void mergeConsumptionEditLayout(
			DataTSInterestConsumptionColumns config, DataTableLayout layout,
			IDataList oldCols2) {
		String sKey = "";

		// Only slice.type is used here, through createEditKey; the slice is never advanced.
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config
				.config().time_slice());
		// The set removes duplicate semantics, so a semantic listed twice gets one column group.
		// HashSet order is unspecified, so the order of the groups is not fixed.
		HashSet<String> semas = new HashSet<String>();
		semas.add(config.config().semantic_id());
		if (config.config().additional_sema() != null
				&& config.config().additional_sema().size() > 0) {
			Object[] addSemaArr = config.config().additional_sema().toArray();
			for (int i = 0; i < addSemaArr.length; i++) {
				semas.add(((IData) addSemaArr[i]).key());
			}
		}
		Iterator<String> iterator = semas.iterator();
		while (iterator.hasNext()) {
			String sema = iterator.next();
			String unitSel = sema;

			// Example: semantic "a.main" gives unit selector "a"; the 5 is the length of ".main".
			if (unitSel.endsWith(".main"))
				unitSel = unitSel.substring(0, unitSel.length() - 5);
			IDataList cols = oldCols2;

			sKey = createEditKey(sema, "start_val", slice);
			String stKey = createEditKey(sema, "start_time", slice);
			String eKey = createEditKey(sema, "end_val", slice);
			String etKey = createEditKey(sema, "end_time", slice);
			String cKey = createEditKey(sema, "consumption", slice);

			DataTableLayoutCol col_start_temp = getCol(cols, sKey);
			DataTableLayoutCol col_start_time_temp = getCol(cols, stKey);
			DataTableLayoutCol col_end_temp = getCol(cols, eKey);
			DataTableLayoutCol col_end_time_temp = getCol(cols, etKey);
			DataTableLayoutCol col_consum_temp = getCol(cols, cKey);

			DataTableLayoutCol col_start = new DataTableLayoutCol(sKey);
			col_start.setFixedPosition(true);
			col_start.setUnitSelector(unitSel);
			col_start.setType("meas_val");
			col_start.setSortInView(true);
			col_start.setIsNameable(false);
			copyColAttr(col_start, col_start_temp);

			DataTableLayoutCol col_start_time = new DataTableLayoutCol(stKey);
			col_start_time.setFixedPosition(true);
			col_start_time.setType("timestamp");
			col_start_time.setSortInView(true);
			col_start_time.setIsNameable(false);
			copyColAttr(col_start_time, col_start_time_temp);

			DataTableLayoutCol col_end = new DataTableLayoutCol(eKey);
			col_end.setFixedPosition(true);
			col_end.setUnitSelector(unitSel);
			col_end.setType("meas_val");
			col_end.setSortInView(true);
			col_end.setIsNameable(false);
			copyColAttr(col_end, col_end_temp);

			DataTableLayoutCol col_end_time = new DataTableLayoutCol(etKey);
			col_end_time.setFixedPosition(true);
			col_end_time.setType("timestamp");
			col_end_time.setSortInView(true);
			col_end_time.setIsNameable(false);
			copyColAttr(col_end_time, col_end_time_temp);

			DataTableLayoutCol col_consum = new DataTableLayoutCol(cKey);
			col_consum.setFixedPosition(true);
			col_consum.setUnitSelector(unitSel);
			col_consum.setType("meas_val");
			col_consum.setSortInView(true);
			col_consum.setIsNameable(false);
			copyColAttr(col_consum, col_consum_temp);

			// The columns are added in the order start time, start value, end time, end value,
			// consumption, not in the order they were built.
			layout.col().addData(col_start_time);
			layout.col().addData(col_start);
			layout.col().addData(col_end_time);
			layout.col().addData(col_end);
			layout.col().addData(col_consum);
		}
	}

	/**
	 * Appends five concrete columns for each semantic and each slice from config start to config
	 * end. Attributes come from the matching "[*]" column in the config's stored layout. Without
	 * such a column, a new column keeps its constructor defaults and gets no unit selector.
	 */
	private void mergeConsumptionLayout(DataTSInterestConsumptionColumns config,
			DataTableLayout layout) {
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config
				.config().time_slice());
		Vector<HashMap<String, InnerSemaColMap>> cols_ = new Vector<HashMap<String, InnerSemaColMap>>();

		HashSet<String> semas = new HashSet<String>();
		semas.add(config.config().semantic_id());
		Object[] semArr = config.config().additional_sema().toArray();
		for (int i = 0; i < semArr.length; i++) {
			semas.add(((IData) semArr[i]).key());
		}
		Iterator<String> iterator = semas.iterator();
		// loop over all stored sema
		while (iterator.hasNext()) {
			String sema = iterator.next();
			// add an element for this sema

			HashMap<String, InnerSemaColMap> colMap = new HashMap<String, InnerSemaColMap>();
			// The lookups run once per semantic before the slice loop, since edit keys do not
			// depend on the slice name.
			colMap.put("start_val", new InnerSemaColMap(sema, getCol(config
					.layout_config().col(), createEditKey(sema, "start_val",
					slice))));
			colMap.put("start_time", new InnerSemaColMap(sema, getCol(config
					.layout_config().col(), createEditKey(sema, "start_time",
					slice))));
			colMap.put("end_val", new InnerSemaColMap(sema, getCol(config
					.layout_config().col(), createEditKey(sema, "end_val", slice))));
			colMap.put("end_time", new InnerSemaColMap(sema, getCol(config
					.layout_config().col(), createEditKey(sema, "end_time", slice))));
			colMap.put("consumption", new InnerSemaColMap(sema, getCol(config
					.layout_config().col(), createEditKey(sema, "consumption",
					slice))));

			cols_.add(colMap);
		}

		// This do-while always emits at least the first slice. createKey reads slice.name on each
		// pass, so each pass's keys follow the slice after increase(). addExpressions walks its
		// own TimeSlice built from the same start, end and time_slice, which keeps the row keys in
		// line with these columns.
		do {
			// loop over all sema
			for (Iterator<HashMap<String, InnerSemaColMap>> iterator2 = cols_
					.iterator(); iterator2.hasNext();) {
				HashMap<String, InnerSemaColMap> colMap = iterator2.next();
				// create and copy this column
				DataTableLayoutCol col_start = new DataTableLayoutCol(
						createKey(colMap.get("start_val").getSema(),
								"start_val", slice));
				copyColAttr(col_start, colMap.get("start_val").getCol());
				DataTableLayoutCol col_start_time = new DataTableLayoutCol(
						createKey(colMap.get("start_time").getSema(),
								"start_time", slice));
				copyColAttr(col_start_time, colMap.get("start_time").getCol());
				DataTableLayoutCol col_end = new DataTableLayoutCol(createKey(
						colMap.get("end_val").getSema(), "end_val", slice));
				copyColAttr(col_end, colMap.get("end_val").getCol());
				DataTableLayoutCol col_end_time = new DataTableLayoutCol(
						createKey(colMap.get("end_time").getSema(), "end_time",
								slice));
				copyColAttr(col_end_time, colMap.get("end_time").getCol());
				DataTableLayoutCol col_consum = new DataTableLayoutCol(
						createKey(colMap.get("consumption").getSema(),
								"consumption", slice));
				copyColAttr(col_consum, colMap.get("consumption").getCol());
				// and finally add it to the layout
				layout.col().addData(col_start_time);
				layout.col().addData(col_start);
				layout.col().addData(col_end_time);
				layout.col().addData(col_end);
				layout.col().addData(col_consum);
			}
		} while (slice.increase());
	}

	/**
	 * Reads the page window of distinct meter numbers that match the selection's meter filter. It
	 * sorts by meter number only when the layout ordering has an entry with that key.
	 */
	private IDataList getMetas(DataTSInterestConsumptionColumns config,
			DataMeasTagSelection selection, long offset, long limit) {
		DataNodeList res = new DataNodeList("");

		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);

		DataSQLField mnr_field = new DataSQLField("meter.meter_number");
		mnr_field.setAlias("meter.meter_number");
		mnr_field.setField(DataSQLExprFactory.CreateField("meter",
				"meter_number"));
		query.field_selection().addData(mnr_field);

		DataString m_ordering = null;
		Object[] orders = config.layout_config().ordering().toArray();

		// If several ordering entries share the key, the last one wins.
		for (int i = 0; i < orders.length; i++) {
			if (((IData) orders[i]).key().equals("meter.meter_number")) {
				m_ordering = (DataString) orders[i];
			}
		}
		if (m_ordering != null) {
			// Any value other than "ascending" sorts descending.
			mnr_field.setDescending(!(m_ordering.value()
					.equals("ascending")));
			query.order_selection().addData(mnr_field);
		}
		query.setFilter(selection.createMetaFilter("meter"));
		query.setOffset(offset);
		query.setLimit(limit);

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult dbres = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			while (dbres.next()) {
				DataNodeSetKey row = new DataNodeSetKey("");
				row.addData(DataString.create("meter.meter_number", dbres
						.getString("meter.meter_number")));
				res.addData(row);
			}
		} catch (SQLException e) {
			logger.error("Error at getting overview of meter.");
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return res;
	}

	/**
	 * Adds one formula item per additional meta entry to each row. Example: metainfo m and field f
	 * give GetMetaForMeter(["meter.meter_number"],"m","f").
	 */
	private void addAdditional(DataTSInterestConsumptionColumns config,
			IDataList page) {
		for (int j = 0; j < page.size(); j++) {
			IDataList row = (IDataList) page.getData(j);
			for (int i = 0; i < config.additional_meta().size(); i++) {
				DataConsumptionThemeAdd d = (DataConsumptionThemeAdd) config
						.additional_meta().getData(i);
				row.addData(createExpression(d.key(),
						"GetMetaForMeter([\"meter.meter_number\"],\""
								+ d.metainfo() + "\",\"" + d.field() + "\")"));
			}
		}
	}

	/**
	 * Builds a time-of-day window on the epoch day in UTC, then adds the measurement formulas for
	 * every slice to every row. The start comes from the configured hour, minute and second with
	 * AM/PM. The end is the start plus end_tolerance milliseconds.
	 */
	private void addExpressions(IDataList result,
			DataTSInterestConsumptionColumns config) {
		TimeSlice slice = new TimeSlice(config.start(), config.end(), config
				.config().time_slice());
		int sliceCounter = 0;
		GregorianCalendar cal = new GregorianCalendar(TimeZone
				.getTimeZone("UTC"));
		cal.setTimeInMillis(0);
		cal.set(Calendar.SECOND, (int) config.config().start_second());
		cal.set(Calendar.MINUTE, (int) config.config().start_minute());
		// Example: start_hour 14 with is_am false gives HOUR 2 PM, so 14:00 UTC, or 50,400,000 ms.
		// The same hour with is_am true gives 02:00.
		cal.set(Calendar.HOUR, (int) config.config().start_hour() % 12);
		cal.set(Calendar.AM_PM, config.config().is_am() ? Calendar.AM
				: Calendar.PM);
		Time startTimeInterest = new Time(cal.getTimeInMillis());
		cal.add(Calendar.MILLISECOND, (int) config.config().end_tolerance());
		// If the tolerance pushes the end past the first day, the end is clamped to 23:59:59.999
		// (86,399,999 ms). Example: a 22:00 start with a three-hour tolerance lands on day two and
		// is clamped. With the calendar's lenient default, HOUR 23 while the field is AM resolves
		// to 23:00.
		if (cal.get(Calendar.DAY_OF_YEAR) > 1) {
			cal.setTimeInMillis(0);
			cal.set(Calendar.MILLISECOND, 999);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.HOUR, 23);
		}
		Time endTimeInterest = new Time(cal.getTimeInMillis());
		do {
			long medianTime = 0;
			// medianTime sums the nanoseconds of all rows in this slice, and is logged once per
			// slice.
			for (int i = 0; i < result.size(); i++) {
				long startTime = System.nanoTime();
				IDataList row = (IDataList) result.getData(i);
				// Each formula refers by key to items added earlier in the row. The value formulas
				// read meas_tag_id; the timestamp and consumption formulas read the start and end
				// value keys.
				row.addData(createExpression("meas_tag_id",
						"GetMeasTagId([\"meter.meter_number\"],\""
								+ config.config().semantic_id() + "\")"));
				String svKey = createKey(config.config().semantic_id(),
						"start_val", slice);
				// The arguments are the slice's start and end time, the time of day in
				// milliseconds and the configured tolerance.
				row
						.addData(createExpression(svKey,
								"GetMeasValForInterestConsumption([\"meas_tag_id\"],"
										+ slice.start_time()
										+ ","
										+ slice.end_time()
										+ ","
										+ startTimeInterest.getTime()
										+ ","
										+ config.config().tolerance() + ")"));
				row.addData(createExpression(createKey(config.config()
						.semantic_id(), "start_time", slice),
						"GetTimeStamp([\"" + svKey + "\"])"));
				String evKey = createKey(config.config().semantic_id(),
						"end_val", slice);
				row.addData(createExpression(evKey,
						"GetMeasValForInterestConsumption([\"meas_tag_id\"],"
								+ slice.start_time() + "," + slice.end_time()
								+ "," + endTimeInterest.getTime() + ","
								+ config.config().tolerance() + ")"));
				row.addData(createExpression(createKey(config.config()
						.semantic_id(), "end_time", slice), "GetTimeStamp([\""
						+ evKey + "\"])"));
				// The end value key comes first and the start value key second.
				row.addData(createExpression(createKey(config.config()
						.semantic_id(), "consumption", slice),
						"CalcConsumption([\"" + evKey + "\"],[\"" + svKey
								+ "\"])"));
				// Each additional semantic gets its own tag id item keyed "meas_tag_id_" plus its
				// key, so it does not overwrite the main one. svKey and evKey are reassigned for
				// each semantic before they are used.
				if (config.config().additional_sema() != null
						&& config.config().additional_sema().size() > 0) {
					Object[] additionalSema = config.config()
							.additional_sema().toArray();
					for (int j = 0; j < additionalSema.length; j++) {
						String add = ((IData) additionalSema[j]).key();
						row.addData(createExpression("meas_tag_id_" + add,
								"GetMeasTagId([\"meter.meter_number\"],\"" + add
										+ "\")"));
						svKey = createKey(add, "start_val", slice);
						row.addData(createExpression(svKey,
								"GetMeasValForInterestConsumption([\"meas_tag_id_"
										+ add
										+ "\"],"
										+ slice.start_time()
										+ ","
										+ slice.end_time()
										+ ","
										+ startTimeInterest.getTime()
										+ ","
										+ config.config().tolerance() + ")"));
						row.addData(createExpression(createKey(add,
								"start_time", slice), "GetTimeStamp([\""
								+ svKey + "\"])"));
						evKey = createKey(add, "end_val", slice);
						row.addData(createExpression(evKey,
								"GetMeasValForInterestConsumption([\"meas_tag_id_"
										+ add + "\"]," + slice.start_time()
										+ "," + slice.end_time() + ","
										+ endTimeInterest.getTime() + ","
										+ config.config().tolerance() + ")"));
						row.addData(createExpression(createKey(add, "end_time",
								slice), "GetTimeStamp([\"" + evKey + "\"])"));
						row.addData(createExpression(createKey(add,
								"consumption", slice), "CalcConsumption([\""
								+ evKey + "\"],[\"" + svKey + "\"])"));
					}
				}
				long thisone = (System.nanoTime() - startTime);
				medianTime += thisone;
			}

			logger.debug("col set " + medianTime + " ns ");
			sliceCounter++;
		} while (slice.increase());
	}

	/**
	 * Pairs a row item key with formula text; the key doubles as the column key the layout uses.
	 */
	private static DataExecutionProxyItem createExpression(String key,
			String formula) {
		DataExecutionProxyItem pItem = new DataExecutionProxyItem(key);
		pItem.setFormel(formula);
		return pItem;
	}

	/**
	 * Example: semantic "s", slice type "t" and slice name "n" give "s.t.start_val[n]". The same
	 * key is used for layout columns and row items, so both sides must build it here.
	 */
	private static String createKey(String semantic_id, String function,
			TimeSlice slice) {
		StringBuffer buf = new StringBuffer();
		buf.append(semantic_id);
		buf.append(".");
		buf.append(slice.type);
		buf.append(".");
		buf.append(function);
		buf.append("[");
		buf.append(slice.name);
		buf.append("]");
		return new String(buf);
	}

	/**
	 * Same shape as createKey, but with "[*]" in place of the slice name. Example:
	 * "s.t.start_val[*]" is shared by every slice of that type.
	 */
	private static String createEditKey(String semantic_id, String function,
			TimeSlice slice) {
		StringBuffer buf = new StringBuffer();
		buf.append(semantic_id);
		buf.append(".");
		buf.append(slice.type);
		buf.append(".");
		buf.append(function);
		buf.append("[*]");
		return new String(buf);
	}

	/**
	 * A linear search that returns the first entry whose key matches, or null when none does. It
	 * assumes the list holds only layout columns.
	 */
	private static DataTableLayoutCol getCol(IDataList list, String key) {
		for (int i = 0; i < list.size(); i++) {
			if (list.getData(i).key().equals(key)) {
				return (DataTableLayoutCol) list.getData(i);
			}
		}
		return null;
	}

	/**
	 * Does nothing when source is null, so the defaults set before the call stay. Otherwise the
	 * saved visibility, width, unit selector, sort flag and type replace the target's. Fixed
	 * position and nameability are not copied.
	 */
	private static void copyColAttr(DataTableLayoutCol target,
			DataTableLayoutCol source) {
		if (source == null)
			return;
		target.setVisible(source.visible());
		target.setColWidth(source.colWidth());
		target.setUnitSelector(source.unitSelector());
		target.setSortInView(source.sortInView());
		target.setType(source.type());
	}

	/**
	 * Pairs a semantic with the saved "[*]" column found for it, which may be null, so the slice
	 * loop can reuse the lookup.
	 */
	private class InnerSemaColMap {
		String m_sema = null;

		DataTableLayoutCol m_col = null;

		public InnerSemaColMap(String sema, DataTableLayoutCol col) {
			m_sema = sema;
			m_col = col;
		}

		public String getSema() {
			return m_sema;
		}

		public DataTableLayoutCol getCol() {
			return m_col;
		}
	}
}
