/*
 * Given a meas line id and a time, returns the time_stamp of the newest meas_line row that lies
 * strictly earlier and belongs to the same meter point. That meter point is found by a subquery on
 * storage_id = the line id. Two prepared statements are built in init: one also requires acq_type
 * to match, the other accepts any acquisition type. The time may arrive as a Time, a DataTime or a
 * String, and is shifted by the zone and DST offset in force at that instant before it is bound.
 */
package obnonix.datafunction;

import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.plugin.PluginMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class PreviousTimeStampByMeaslinePlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(PreviousTimeStampByMeaslinePlugin.class);
	
	private PreparedStatement m_stmtGetPreviousTimestamp;
	private PreparedStatement m_stmtGetPreviousTimestampAll;
	
	/**
	 * Placeholder order follows the query text: the subquery's line_id comes first, then
	 * time_stamp, then acq_type. This matches indices 1 to 3 below. No limit is set; only the
	 * first row is read.
	 */
	public DataSQLQuery initStmtGetPreviousTimestamp()
	{
		DataSQLQuery mpQuery = new DataSQLQuery("");
		DataSQLField mpField = new DataSQLField("");
		mpField.setField(DataSQLExprFactory.CreateField("meas_line", "meter_point_id"));
		mpQuery.field_selection().addData(mpField);
		mpQuery.setFilter(DataSQLFilterFactory.compareFieldToPreparedValue("meas_line", "storage_id", "=", "line_id"));
		
		DataSQLQuery query = new DataSQLQuery("");
			DataSQLField select_field = new DataSQLField("");
			select_field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
			query.field_selection().addData(select_field);
			DataSQLField order_field = new DataSQLField("");
			order_field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			order_field.setDescending(true);
			query.order_selection().addData(order_field);
			query.setFilter(DataSQLFilterFactory.composeConditions("AND",
						DataSQLFilterFactory.compareFieldToSubquery("meas_line", "meter_point_id", mpQuery),
						DataSQLFilterFactory.compareFieldToPreparedValue("meas_line", "time_stamp", "<","time_stamp"),
						DataSQLFilterFactory.compareFieldToPreparedValue("meas_line", "acq_type", "=","acq_type")
					)
				);
		return query;
	}

	/**
	 * Only time_stamp is selected, and the same field object, marked descending, is also used as
	 * the ordering. Placeholders are line_id and then time_stamp.
	 */
	public DataSQLQuery initStmtGetPreviousTimestampAll()
	{
		DataSQLQuery mpQuery = new DataSQLQuery("");
		DataSQLField mpField = new DataSQLField("");
		mpField.setField(DataSQLExprFactory.CreateField("meas_line", "meter_point_id"));
		mpQuery.field_selection().addData(mpField);
		mpQuery.setFilter(DataSQLFilterFactory.compareFieldToPreparedValue("meas_line", "storage_id", "=", "line_id"));
		
		DataSQLQuery query = new DataSQLQuery("");
			DataSQLField select_field = new DataSQLField("");
			select_field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			select_field.setDescending(true);
			query.field_selection().addData(select_field);
			query.order_selection().addData(select_field);
			query.setFilter(DataSQLFilterFactory.composeConditions("AND",
						DataSQLFilterFactory.compareFieldToSubquery("meas_line", "meter_point_id", mpQuery),
						DataSQLFilterFactory.compareFieldToPreparedValue("meas_line", "time_stamp", "<", "time_stamp")
					)
				);
		return query;
	}
	
	public void init() {
		m_stmtGetPreviousTimestamp = SingletonIDataBaseMngr.createPreparedStatement(initStmtGetPreviousTimestamp());
		m_stmtGetPreviousTimestampAll = SingletonIDataBaseMngr.createPreparedStatement(initStmtGetPreviousTimestampAll());
	}
	
	public Object PreviousTimeStampByMeasline(String meas_line_id, Object current, String acq_type) {
		long nanos = 0;
		
		// Timing is taken only when PluginMngr.showtime is set.
		if( PluginMngr.showtime ) {
			nanos = System.nanoTime();
		}
		
		Time time = null;
		// A Time, a DataTime or a String is converted; any other type leaves time null.
		if(current instanceof Time)
		{
			time = (Time)current;
		}
		else if( current instanceof DataTime)
		{
			time = ((DataTime)current).getValue();
		}
		else if( current instanceof String)
		{
			 time = TypeHelper.String2Time((String)current);
		}
		
		try {
			PreparedStatement stmt = null;
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(time.getTime());
			// Null, empty or "*" all mean any acquisition type. PreviousMeasValFromMeasVal treats
			// "" differently.
			if( acq_type == null || acq_type.isEmpty() || acq_type.equals("*")) {
				stmt = m_stmtGetPreviousTimestampAll;
				stmt.setString(1, meas_line_id);
				// The offset is computed for the passed time itself. For example, with one hour of
				// zone offset plus one hour of DST, 7,200,000 ms is subtracted.
				stmt.setTimestamp(2, new Timestamp(time.getTime()-(cal.get(GregorianCalendar.DST_OFFSET)+cal.get(GregorianCalendar.ZONE_OFFSET))));
			}
			else {
				stmt = m_stmtGetPreviousTimestamp;
				stmt.setString(1, meas_line_id);
				stmt.setTimestamp(2, new Timestamp(time.getTime()-(cal.get(GregorianCalendar.DST_OFFSET)+cal.get(GregorianCalendar.ZONE_OFFSET))));
				stmt.setString(3, acq_type);
			}
			
			// The chosen field is null when init has not run; that case returns "ERROR".
			if( stmt != null ) {
				DataMeasLine meas_line = (DataMeasLine)SingletonIMeasureBase.getQueryFirst(stmt, "meas_line");
				if( meas_line == null ) {
					// No earlier row gives the empty string.
					return "";
				}
				return meas_line.time_stamp();
			}
			else {
				logger.error("Prepared statement not initialized!!");
				return "ERROR";
			}

			
		} catch (SQLException ex) { // handle any errors
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
			if( PluginMngr.showtime ) {
				long end = System.nanoTime();
				// The elapsed nanoseconds are divided by 1,000,000 with integer division, so
				// 2,500,000 ns is logged as 2ms.
				logger.debug("Query needs: "+(end-nanos)/1000000+"ms");
			}
			return "";
		}
	}
	
	@Override
	public String getFunctionName() {
		return "PreviousTimeStampByMeasline";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	public int getArgumentCount() {
		// Matches the three parameters: line id, time and acquisition type.
		return 3;
	}

	
}
