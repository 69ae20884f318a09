/*
 * Looks up the newest measurement value recorded for one meter and semantic id within a time
 * window, optionally limited to one acquisition type. Two query objects are built on the first
 * call and then reused. Their filters are built around the member value holders, so each later
 * call only writes new values into those holders before running the chosen query. The first
 * matching row is returned, or an empty string when nothing matches.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class LatestMeasValFromMeterInTimeSlotPlugin implements IDataFunction {

	static Logger logger = LoggerMngr
			.getLogger(LatestMeasValFromMeterInTimeSlotPlugin.class);
	/**
	 * The two cached queries, built together on the first call: myQuery ignores acquisition type
	 * and myQueryAcq also filters on it.
	 */
	DataSQLQuery myQuery = null;
	DataSQLQuery myQueryAcq = null;

	/**
	 * These value holders are passed into the cached filters, so they must stay the same objects
	 * for the whole life of the plugin; replacing one would leave a query comparing against the
	 * old holder.
	 */
	DataTime m_startTime = new DataTime("");
	DataTime m_endTime = new DataTime("");

	DataString m_meterNumber = new DataString("");
	DataString m_semantic = new DataString("");
	DataString m_acqType = new DataString("");
	
	public LatestMeasValFromMeterInTimeSlotPlugin() {
		super();
	}

	public void init() {
		// ignore
	}

	/**
	 * The two time arguments are decimal millisecond counts. The acquisition type "*" means any
	 * type; every other string, including "", is compared for equality against meas_val.acq_type.
	 */
	public Object LatestMeasValFromMeterInTimeSlot(String time_slice_start, String time_slice_end,
			String meter, String semantic_id, String acq_type) {
		long start = 0;
		if (logger.isDebugEnabled())
			start = System.nanoTime();

		// The null check on myQuery alone is enough because initQuery and initQueryAcq always run
		// together here.
		DataSQLQuery ref = null;
		if (myQuery == null) {
			initQuery();
			initQueryAcq();
		}

		// With "*" m_acqType keeps its previous value, which does no harm because myQuery has no
		// acquisition-type condition.
		if (!(acq_type.equals("*"))) {
			ref = myQueryAcq;
			// Long.parseLong throws NumberFormatException on non-numeric input; for example
			// "3600000" becomes a Time one hour after the epoch.
			m_startTime.setValue(new Time(Long.parseLong(time_slice_start)));
			m_endTime.setValue(new Time(Long.parseLong(time_slice_end)));
			m_semantic.setValue(semantic_id);
			m_meterNumber.setValue(meter);
			m_acqType.setValue(acq_type);
		} else {
			ref = myQuery;
			m_startTime.setValue(new Time(Long.parseLong(time_slice_start)));
			m_endTime.setValue(new Time(Long.parseLong(time_slice_end)));
			m_semantic.setValue(semantic_id);
			m_meterNumber.setValue(meter);
		}
		
		logger.debug(m_startTime.getValue() + ", " + m_endTime.getValue() + 
				", " + m_meterNumber.getValue() + ", " +
				m_semantic.getValue() + ", " + m_acqType.getValue());

		// Runs whichever query was chosen; the descending time order and the limit of 1 leave at
		// most the newest row inside the window.
		IDataList dl = SingletonIMeasureBase.getQuery(ref,
				"meas_val");
		if (dl != null && dl.size() >= 1) {
			// The difference in nanoseconds divided by 1,000,000 gives milliseconds, so 2,500,000
			// ns is logged as 2.5 ms.
			if (PluginMngr.showtime) {
				Long l = System.nanoTime() - start;
				logger.debug("Resolving execution item: " + (l.doubleValue())
						/ 1000000 + " ms");
			}
			return dl.getData(new Integer(0));
		}
		// An empty string is returned both when the query gives null and when it gives no rows.
		return "";

	}

	public String getFunctionName() {
		return "LatestMeasValFromMeterInTimeSlot";
	}

	public boolean needsDatabase() {
		return true;
	}

	public int getArgumentCount() {
		return 5;
	}

	/**
	 * Joins meas_val, meas_tag, metainfo_meter and meter. It keeps rows whose meter number and
	 * semantic id match and whose time stamp lies in the inclusive range [m_startTime, m_endTime],
	 * newest first.
	 */
	void initQuery() {
		myQuery = new DataSQLQuery("");
		
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		
		// WHERE
		filter.children().addData(DataSQLFilterFactory
				.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter",
						"meter_point_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFields("meas_tag", "storage_id", "=", "meas_val",
						"meas_tag_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFields("metainfo_meter", "meta_id", "=", "meter",
						"storage_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFieldToValue("meas_tag", "semantic_id", "=", m_semantic));
		filter.children().addData(DataSQLFilterFactory
				.compareFieldToValue("meter", "meter_number", "=", m_meterNumber));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "time_stamp", ">=", m_startTime));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "time_stamp", "<=", m_endTime));
		
		myQuery.setFilter(new DataSQLFilterWrapper("", filter));

		// SELECT * ...
		myQuery.field_selection().addData(field_all);

		// ORDER BY time DESC ...
		myQuery.order_selection().addData(time_stamp);

		// Limiting the result to one row after the descending sort is what makes the query return
		// only the latest value.
		myQuery.setLimit(1L);
	}
	
	/**
	 * Same joins, window, ordering and limit as initQuery, plus an equality condition on
	 * meas_val.acq_type.
	 */
	void initQueryAcq() {
		myQueryAcq = new DataSQLQuery("");
		
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		// WHERE
		filter.children().addData(DataSQLFilterFactory
				.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter",
						"meter_point_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFields("meas_tag", "storage_id", "=", "meas_val",
						"meas_tag_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFields("metainfo_meter", "meta_id", "=", "meter",
						"storage_id"));
		filter.children().addData(DataSQLFilterFactory
				.compareFieldToValue("meas_tag", "semantic_id", "=", m_semantic));
		filter.children().addData(DataSQLFilterFactory
				.compareFieldToValue("meter", "meter_number", "=", m_meterNumber));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "time_stamp", ">=", m_startTime));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "time_stamp", "<=", m_endTime));

		// This added condition is the only difference from myQuery.
		filter.children().addData(DataSQLFilterFactory
				.compareFieldToValue("meas_val", "acq_type", "=", m_acqType));
		
		myQueryAcq.setFilter(new DataSQLFilterWrapper("", filter));

		// SELECT * ...
		myQueryAcq.field_selection().addData(field_all);

		// ORDER BY time DESC ...
		myQueryAcq.order_selection().addData(time_stamp);

		myQueryAcq.setLimit(1L);
	}
}
