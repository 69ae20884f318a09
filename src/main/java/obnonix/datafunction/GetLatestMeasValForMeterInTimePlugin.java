/*
 * Looks up the newest meas_val row for one meter meta id and semantic id whose time stamp lies
 * between two instants. initStmtQuery describes the query with four placeholders, and init turns
 * it into a prepared statement held in a field. Each GetLatestMeasValForMeterInTime call binds
 * fresh parameters into that same statement and then fetches the first row, so init must run
 * before any lookup.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/*
 * SAMPLE
 * 
 * select top 1 meas_val.* from metainfo_meter, meas_val, meas_tag where
 * metainfo_meter.meta_id = ? and semantic_id = ? and meas_val.meas_tag_id =
 * meas_tag.storage_id and metainfo_meter.meter_point_id =
 * meas_tag.meter_point_id and meas_val.time_stamp >= ? and meas_val.time_stamp <= ? order by time_stamp desc
 */
public class GetLatestMeasValForMeterInTimePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetLatestMeasValForMeterInTimePlugin.class);
	/**
	 * Built once by init and reused by every lookup; each call overwrites all four parameters, so
	 * no value carries over between calls.
	 */
	private PreparedStatement m_stmtQuery ;

	/**
	 * Baut die Anfrage fuer das Prepared Statement
	 */
	public DataSQLQuery initStmtQuery()
	{
		// The question marks added below are bound as parameters 1 to 4 in the order they are
		// added: meta_id, semantic_id, lower time bound, upper time bound, matching the setter
		// indexes in the lookup method.
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField all_field = new DataSQLField("meas_val");
    all_field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		query.field_selection().addData(all_field);

		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
    time_stamp.setDescending(true);

		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataString.create("?")));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("?")));
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id"));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataString.create("?")));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataString.create("?")));
		query.setFilter(new DataSQLFilterWrapper("", filter));

		// Descending time order with a limit of one leaves only the latest row inside the window.
		query.order_selection().addData(time_stamp);
		query.setLimit(new Long(1));

		return query;
	}

	public void init()
	{
		this.m_stmtQuery = SingletonIDataBaseMngr.createPreparedStatement(this.initStmtQuery());
	}

	public Object GetLatestMeasValForMeterInTime(String storage_id, String semantic, Double start, Double end)
	{
		if ((storage_id!=null) && (storage_id.isEmpty() == false))
		{
			try
			{
			  GregorianCalendar cal = new GregorianCalendar();
		    // Zone plus daylight offset of the current moment in milliseconds; at UTC+1 without
		    // daylight saving this is 3600000, so a start of 7200000 is bound as 3600000.
		    long timeOffset = cal.get(Calendar.ZONE_OFFSET)+cal.get(Calendar.DST_OFFSET);
		    
				// A non-numeric storage_id throws NumberFormatException here, which the
				// SQLException handler does not catch.
				this.m_stmtQuery.setLong(1, new Long(storage_id));
				this.m_stmtQuery.setObject(2,semantic);
				this.m_stmtQuery.setTimestamp(3,new Timestamp(start.longValue()-timeOffset));
				this.m_stmtQuery.setTimestamp(4,new Timestamp(end.longValue()-timeOffset));
			}
			catch (SQLException ex)
			{
				logger.error("SQLError: " + ex.getMessage());
				logger.error("SQLState: " + ex.getSQLState());
				logger.error("VendorError: " + ex.getErrorCode());
				// A binding failure yields the string ERROR, a null or empty storage_id yields an
				// empty string below, and success yields whatever getQueryFirst returns.
				return "ERROR";
			}

			return SingletonIMeasureBase.getQueryFirst(this.m_stmtQuery, "meas_val");
		}
		
		return "";
	}

	public String getFunctionName()
	{
		return "GetLatestMeasValForMeterInTime";
	}

	public boolean needsDatabase()
	{
		return true;
	}

	public int getArgumentCount()
	{
		return 4;
	}
}
