package obnonix.datafunction;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;
import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: HasMeasValInTimePlugin
 * </p>
 * <p>
 * Description: Checks to see if a meter has a measurment around a given time
 * for a certain semantic
 * </p>
 */
public class HasMeasValInTimePlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(HasMeasValInTimePlugin.class);

	public void init()
	{
	}

	/**
	 * Checks to see if a meter has a measurment around a given time for a
	 * certain semantic.
	 * 
	 * @param meter_number -
	 *            The meter number
	 * @param semantic_id -
	 *            The semantic ID
	 * @param start_time -
	 *            The reading time as Java long with milliseconds as a String
	 * @param delta_time -
	 *            The range in seconds where it should look for a reading
	 * @return 1 if it has a measurment, 0 otherwise
	 */
	public Object HasMeasValInTime(String meter_number, String semantic_id, String start_time, Double delta_time)
	{

		// An empty meter number answers "0" without touching the database; a null one throws.
		if (meter_number.equals(""))
			return "0";

		long st = Long.parseLong(start_time);
		// delta_time is in seconds and is truncated by longValue, so 1.9 counts as 1. Example:
		// start 60000 with delta 5 gives the inclusive window 55000 to 65000 ms.
		long start = st - (delta_time.longValue() * 1000);
		long end = st + (delta_time.longValue() * 1000);

		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField all_field = new DataSQLField("");
		all_field.setAlias("meas_val_count");
		DataSQLExprWrapper cf = DataSQLExprFactory.CreateFunc("DISTINCT COUNT");
		cf.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "storage_id"));
		all_field.setField(cf);
		query.field_selection().addData(all_field);

		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");

		// These filters join meter, metainfo_meter, meas_tag and meas_val, then restrict the rows
		// to the semantic and the time window.
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create("",
						meter_number)));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("",
						semantic_id)));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag",
						"meter_point_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create("",
						new Time(start))));
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create("",
						new Time(end))));
		query.setFilter(new DataSQLFilterWrapper("", filter));

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);

		// Get the result
		long count = 0;
		try
		{
			if (rs.next())
			{
				// Any failure reading the column is treated as no measurements.
				try
				{
					count = rs.getLong("meas_val_count");

				}
				catch (Throwable t)
				{
					// No values
					count = 0;
				}
			}
		} 
		catch (SQLException ex)
		{
			// On a database error the count stays 0, so the answer is "0".
			logger.error(ex.getMessage());
		}

		// Close
		SingletonIDataBaseMngr.releaseStatement(stmt);

		// The result is a string flag: "1" for any positive count, "0" otherwise.
		return count <= 0 ? "0" : "1";

	}

	public String getFunctionName()
	{
		return "HasMeasValInTime";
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
