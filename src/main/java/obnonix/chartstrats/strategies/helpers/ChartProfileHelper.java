package obnonix.chartstrats.strategies.helpers;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataProxyChart;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataValueReaderContainer;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.datafunction.CalcConsumptionPlugin;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;

import java.sql.Time;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The reads of the chart strategies: the meas vals of one meas tag (semantic id) of the selected
 * meter points, oldest first, as a list of DataMeasVal. The queries are those of the table
 * strategies' ProfileHelper, narrowed to the meas tag and the time range.
 * <p>
 * A lastValue wrapper, where given, receives the newest meas val read, so that an update can
 * later read only the values after it.
 */
public class ChartProfileHelper {

	static Logger logger = LoggerMngr.getLogger(ChartProfileHelper.class);

	/**
	 * Creates the chart proxy of a selection; the strategy parameters are kept as its strategy
	 * context.
	 */
	public static DataProxyChart createChartProxy(DataMeasTagSelection sel, IData params) {
		DataProxyChart proxy = new DataProxyChart("");
		proxy.setSelection(sel);
		proxy.strat_context().set(params);
		return proxy;
	}

	/**
	 * Reads the meas vals of measTag between start and end (a null bound is open).
	 * 
	 * @param maxValues
	 *            the number of the newest values to read, -1 for all
	 * @param lastValue
	 *            receives the newest value read, may be null
	 */
	public static DataNodeList getMeasVals(DataMeasTagSelection sel, String acqType, String measTag, Time start,
			Time end, int maxValues, DataWrapper lastValue) {
		DataNodeList values = readMeasVals(sel.createMeterPointFilter(), acqType, measTag, start, null, end, maxValues);
		setLastValue(values, lastValue);
		return values;
	}

	/**
	 * Like getMeasVals for the meas tag without ".consumption", but returns the consumption
	 * between each value and the one before it, so the first value read gives none.
	 */
	public static DataNodeList getMeasValsConsumption(DataMeasTagSelection sel, String acqType, String measTag,
			Time start, Time end, int maxValues, DataWrapper lastValue) {
		// One extra value is read so the oldest kept value still has a value before it. For
		// example, maxValues 10 reads 11 values and gives 10 consumptions. 0 and -1 pass unchanged
		// and mean all values.
		DataNodeList values = readMeasVals(sel.createMeterPointFilter(), acqType, measTag, start, null, end, maxValues > 0 ? maxValues + 1 : maxValues);
		// lastValue gets the newest raw reading, not a consumption, so an update computes its
		// first consumption against that reading.
		setLastValue(values, lastValue);
		return toConsumption(values, null);
	}

	/**
	 * Reads the meas vals newer than after.
	 */
	public static DataNodeList updateMeasVals(DataMeasTagSelection sel, String acqType, String measTag, Time after,
			DataWrapper lastValue) {
		DataNodeList values = readMeasVals(sel.createMeterPointFilter(), acqType, measTag, null, after, null, -1);
		setLastValue(values, lastValue);
		return values;
	}

	/**
	 * Reads the consumptions after the value held in lastValue, the first one computed against
	 * that value.
	 */
	public static DataNodeList updateMeasValsConsumption(DataMeasTagSelection sel, String acqType, String measTag,
			Time after, DataWrapper lastValue) {
		// The previous value is taken before setLastValue overwrites lastValue with the newest
		// value read.
		DataMeasVal previous = (lastValue != null && lastValue.inner() instanceof DataMeasVal) ? (DataMeasVal) lastValue.inner() : null;
		DataNodeList values = readMeasVals(sel.createMeterPointFilter(), acqType, measTag, null, after, null, -1);
		setLastValue(values, lastValue);
		return toConsumption(values, previous);
	}

	/**
	 * Counts the meas vals between start and end (null bounds are open) that are newer than last.
	 */
	public static long countNewMeasVals(DataMeasTagSelection sel, String acqType, String measTag, Time start,
			Time end, DataMeasVal last) {
		// The time stamp of last is the exclusive "after" bound; a null last counts every value in
		// the range.
		DataSQLFilterWrapper filter = createMeasValFilter(sel.createMeterPointFilter(), measTag, start, last == null ? null : last.time_stamp(), end);
		long count = 0;
		// The counts returned are summed into one total.
		for (Iterator<Long> iter = ProfileHelper.getMeasValCount(filter, acqType, "ascending").iterator(); iter.hasNext();) {
			count += iter.next();
		}
		return count;
	}

	/**
	 * Finds the start that takes in the n reading times before start, so an interpolation has its
	 * support points left of start.
	 * 
	 * @return the n-th meas line time stamp before start, or null when there are fewer (then all
	 *         earlier values are needed)
	 */
	public static Time findDatePrevios(Time start, int n) {
		DataSQLQuery query = new DataSQLQuery("");
		query.setDistinct(true);
		DataSQLField timeStamp = new DataSQLField("");
		timeStamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
		timeStamp.setDescending(true);
		query.field_selection().addData(timeStamp);
		query.order_selection().addData(timeStamp);
		// DISTINCT plus descending order plus limit gives the n newest distinct time stamps before
		// start, and the n-th is the oldest of them. For example, n=3 with stamps 10:00, 11:00 and
		// 12:00 before 13:00 gives 10:00.
		query.setLimit(n);
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "<", DataTime.create(start)));

		Time result = null;
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			int found = 0;
			// A null result, from a failed query, leaves the result null.
			while (rs != null && rs.next()) {
				Object value = rs.getObject(1);
				// Only row n sets the result, so fewer than n rows, or n <= 0, give null.
				if (++found == n && value instanceof Date) {
					result = new Time(((Date) value).getTime());
				}
			}
		} catch (Exception e) {
			logger.error("Error: " + e.getMessage());
		}
		// The statement is released after a caught error as well.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	/**
	 * Reads the values oldest first; with maxValues > 0 only the newest maxValues of them (a null
	 * meas tag reads those of all meas tags). A virtual meas tag has no stored values: as in the
	 * tables, its value reader (ProfileHelper.buildVirtualReader) calculates it, here at the times
	 * of the stored values of the meas tags its formula reads.
	 */
	private static DataNodeList readMeasVals(DataSQLFilterWrapper meterPointFilter, String acqType, String measTag, Time start,
			Time after, Time end, int maxValues) {
		HashSet<String> tags = new HashSet<String>();
		tags.add(measTag);
		// A null meas tag skips the virtual lookup and reads the stored values of all tags the
		// filter allows.
		DataValueReaderContainer reader = measTag == null ? null : (DataValueReaderContainer) ProfileHelper.buildVirtualReader(
				meterPointFilter, tags, start, end, false).getData(measTag + "_value_reader");
		if (reader != null) {
			DataNodeList targets = new DataNodeList("");
			((VirtualValueReaderCalculated) reader.reader()).addTargetIds(targets);
			// This inner call has a null meas tag, so it never recurses further. maxValues limits
			// the stored values read, not the calculated ones.
			return calculate(readMeasVals(DataSQLFilterFactory.compareFieldToArray("meas_val", "meas_tag_id", targets), acqType, null,
					start, after, end, maxValues), reader);
		}
		DataSQLFilterWrapper filter = createMeasValFilter(meterPointFilter, measTag, start, after, end);
		// Both 0 and -1 read all values.
		if (maxValues <= 0) {
			return (DataNodeList) ProfileHelper.getMeasVals(filter, 0, 0, acqType, "ascending");
		}
		// Descending with a limit picks the newest maxValues, and the loop then restores oldest
		// first. For example, 5,4,3 becomes 3,4,5.
		Object[] newest = ProfileHelper.getMeasVals(filter, 0, maxValues, acqType, "descending").toArray();
		DataNodeList values = new DataNodeList("meas_vals");
		for (int i = newest.length - 1; i >= 0; i--) {
			values.addData((IData) newest[i]);
		}
		return values;
	}

	/**
	 * The virtual value at each time of the stored values (once per time); times where the reader
	 * gives no value are left out.
	 */
	private static DataNodeList calculate(IDataList stored, DataValueReaderContainer reader) {
		DataNodeList values = new DataNodeList("meas_vals");
		Object[] arr = stored.toArray();
		for (int i = 0; i < arr.length; i++) {
			Time time = ((DataMeasVal) arr[i]).time_stamp();
			// Stored values of several target tags can share a time. Only neighbours are compared,
			// which relies on the ascending order of the stored read.
			if (i > 0 && time.getTime() == ((DataMeasVal) arr[i - 1]).time_stamp().getTime())
				continue;
			try {
				DataMeasVal value = reader.getMeasValAt(time, null);
				if (value != null)
					values.addData(value);
			} catch (ResolveVirtualFormularException e) {
				logger.error("Error: " + e.getMessage());
			}
		}
		return values;
	}

	/**
	 * The meter points, the meas tag, and the time bounds: start and end inclusive, after
	 * exclusive; a null meter point filter, meas tag or null bounds are left out.
	 */
	private static DataSQLFilterWrapper createMeasValFilter(DataSQLFilterWrapper meterPointFilter, String measTag, Time start,
			Time after, Time end) {
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		if (meterPointFilter != null)
			comp.children().addData(meterPointFilter);
		if (measTag != null)
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create(measTag)));
		if (start != null)
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create(start)));
		if (after != null)
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">", DataTime.create(after)));
		if (end != null)
			comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create(end)));
		return new DataSQLFilterWrapper("", comp);
	}

	private static void setLastValue(IDataList values, DataWrapper lastValue) {
		// An empty read leaves lastValue as it was, so the next update keeps its position.
		if (lastValue != null && values.size() > 0) {
			Object[] arr = values.toArray();
			lastValue.set((IData) arr[arr.length - 1]);
		}
	}

	/**
	 * The consumption of each value since the one before it (the first against previous, if given).
	 */
	private static DataNodeList toConsumption(IDataList values, DataMeasVal previous) {
		CalcConsumptionPlugin calc = new CalcConsumptionPlugin();
		DataNodeList result = new DataNodeList("meas_vals");
		Object[] arr = values.toArray();
		for (int i = 0; i < arr.length; i++) {
			DataMeasVal current = (DataMeasVal) arr[i];
			// Without a previous value the first reading gives no consumption. Results that are
			// not a DataMeasVal are dropped too.
			if (previous != null) {
				Object consumption = calc.CalcConsumption(current, previous);
				if (consumption instanceof DataMeasVal)
					result.addData((DataMeasVal) consumption);
			}
			previous = current;
		}
		return result;
	}
}
