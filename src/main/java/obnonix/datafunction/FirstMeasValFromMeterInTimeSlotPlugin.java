/*
 * Looks up the earliest measure value recorded for one meter and semantic id within a closed time
 * slot, optionally restricted to one acquisition type. Two query objects are built once, on the
 * first call, with filters that refer to the shared holder fields for start, end, meter number,
 * semantic id and acquisition type. Each call writes its arguments into those holders, picks the
 * query with or without the acquisition-type filter, and runs it against the meas_val table. The
 * result is the first row returned, or an empty string when nothing matches.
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

/**
 * this class executes a sql query and returns the first entry of the result
 * list
 * <br>
 * needs the start and end of the time slot, the meter number, the semantic id
 * and the acquisition type ("*" for any)
 *
 */
public class FirstMeasValFromMeterInTimeSlotPlugin implements IDataFunction {
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger =
		LoggerMngr.getLogger(FirstMeasValFromMeterInTimeSlotPlugin.class);

	/**
	 * Both queries are created together on the first call, but only myQuery is tested for null, so
	 * they must stay initialised as a pair.
	 */
	DataSQLQuery myQuery = null;
	DataSQLQuery myQueryAcq = null;
	
	/**
	 * The query filters are built around these holders, and every call overwrites their values
	 * before the query runs, so calls on one instance share them.
	 */
	DataTime m_startTime = new DataTime(""); // startTime
	DataTime m_endTime = new DataTime(""); // end time
	DataString m_meterNumber = new DataString(""); // meterNumber
	DataString m_semantic = new DataString(""); // semantic 
	DataString m_acqType = new DataString(""); // acquisition type
	
	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {
	};

	/**
	 * 
	 * @return the first measure value found in the time slot, otherwise an empty string
	 */
	public Object FirstMeasValFromMeterInTimeSlot(
		String time_slice_start,
		String time_slice_end,
		String meter,
		String semantic_id,
		String acq_type) {

		// Start time for the optional timing log; it stays 0 unless debug logging is enabled.
		long nanos = 0;
		if (logger.isDebugEnabled()) {
			nanos = System.nanoTime();
		}
		if (myQuery == null){
			initQuery();
			initQueryAcq();
		}
		DataSQLQuery query;
		// Any value other than "*" selects the query with the extra acquisition-type filter; with
		// "*" m_acqType keeps the value of an earlier call, which then only appears in the debug
		// log.
		if (!acq_type.equals("*")){
			query = myQueryAcq;
			// Start and end are milliseconds given as decimal strings, so "3600000" means one hour
			// after the epoch; a value that is not a long throws NumberFormatException out of this
			// method, since nothing here catches it.
			m_startTime.setValue(new Time(Long.parseLong(time_slice_start)));
			m_endTime.setValue(new Time(Long.parseLong(time_slice_end)));
			m_semantic.setValue(semantic_id);
			m_meterNumber.setValue(meter);
			m_acqType.setValue(acq_type);
		}else{
			query = myQuery;
			m_startTime.setValue(new Time(Long.parseLong(time_slice_start)));
			m_endTime.setValue(new Time(Long.parseLong(time_slice_end)));
			m_semantic.setValue(semantic_id);
			m_meterNumber.setValue(meter);
		}
			
			logger.debug( m_startTime.getValue() + ", " + m_endTime.getValue()
					+ ", " + m_meterNumber.getValue() + ", "
					+ m_semantic.getValue() + ", " + m_acqType.getValue());
			

			// The result is a list of meas_val rows; a null list is handled like an empty one
			// below.
			IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");

			if (list != null && list.size()>=1 ) {
				if(PluginMngr.showtime){
					Long time = System.nanoTime() - nanos;
					logger
							.debug("Resolving execution item: " + (time.doubleValue()/(double)1000000) + " ms");	
				}
				// The query orders by time_stamp ascending with a limit of 1, so element 0 is the
				// earliest value in the slot.
				return list.getData(new Integer(0));
			}else{
				return "";
			}
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FirstMeasValFromMeterInTimeSlot";
	}

	/**
	 * get if function needs database connection to execute
	 * 
	 * @return <code>boolean</code>
	 */
	public boolean needsDatabase() {
		return true;
	}

	/**
	 * get the number of needed arguments for the use of the function 
	 * @return <code>int</code>
	 */
	public int getArgumentCount() {
		// The arguments are slot start, slot end, meter number, semantic id and acquisition type,
		// in that order.
		return 5;
	}

	/**
	 * Joins meas_tag, metainfo_meter and meter to meas_val so that values can be filtered by meter
	 * number and semantic id; all conditions are combined with AND.
	 */
	void initQuery() {
		myQuery = new DataSQLQuery("");
		DataSQLField field_all;
		DataSQLField time_stamp;
		

		field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*")); //All

		time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp")); //time stamp
		time_stamp.setDescending(false);
		
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");

		// link meas_tag, metainfo_meter, meter and meas_val tables
		filter.children().addData(
			DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));

		filter.children().addData(
			DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));

		filter.children().addData(
			DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		// semantic id 
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_tag",
					"semantic_id",
				"=",
				m_semantic));
		
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meter",
					"meter_number",
				"=",
				m_meterNumber));
		
		// Both bounds are inclusive, so a value stamped exactly at the start or the end of the
		// slot still matches.
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_val",
					"time_stamp",
				">=",
				m_startTime));
		
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_val",
					"time_stamp",
				"<=",
				m_endTime));
		
		myQuery.setFilter(new DataSQLFilterWrapper("", filter));
		myQuery.field_selection().addData(field_all);
		myQuery.order_selection().addData(time_stamp);
		// Only the earliest row is needed, so the database returns at most one.
		myQuery.setLimit(1L);
	}
	
	/**
	 * Builds the same query as initQuery with one more condition on meas_val.acq_type; the two
	 * builders must be changed together to keep matching.
	 */
	void initQueryAcq(){
		myQueryAcq = new DataSQLQuery("");
		DataSQLField field_all;
		DataSQLField time_stamp;
		

		field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*")); //All

		time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp")); //time stamp
		time_stamp.setDescending(false);
		
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");

		// link meas_tag, metainfo_meter, meter and meas_val tables
		filter.children().addData(
			DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));

		filter.children().addData(
			DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));

		filter.children().addData(
			DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		// semantic id 
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_tag",
					"semantic_id",
				"=",
				m_semantic));
		
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meter",
					"meter_number",
				"=",
				m_meterNumber));
		
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_val",
					"time_stamp",
				">=",
				m_startTime));
		
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_val",
					"time_stamp",
				"<=",
				m_endTime));
		
		// This is the only condition that myQuery lacks; it is bound to m_acqType, which is set
		// only when acq_type is not "*".
		filter.children().addData(
			DataSQLFilterFactory.compareFieldToValue(
					"meas_val",
					"acq_type",
				"=",
				m_acqType));
		
		myQueryAcq.setFilter(new DataSQLFilterWrapper("", filter));
		myQueryAcq.field_selection().addData(field_all);
		myQueryAcq.order_selection().addData(time_stamp);
		myQueryAcq.setLimit(1L);
	}
	
}
