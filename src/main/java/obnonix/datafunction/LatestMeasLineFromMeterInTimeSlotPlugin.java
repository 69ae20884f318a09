/*
 * Finds the newest meas_line row for a meter whose time_stamp falls inside an inclusive time
 * window, optionally narrowed by acquisition type. Three query descriptions differ only in how
 * acq_type is filtered. init() turns each one into a prepared statement kept in a field.
 * LatestMeasLineFromMeterInTimeSlot then picks one statement per call, binds its placeholders and
 * runs it through SingletonIMeasureBase.getQueryFirst.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class LatestMeasLineFromMeterInTimeSlotPlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(LatestMeasLineFromMeterInTimeSlotPlugin.class);
	/**
	 * Chosen when acq_type is "*". It has no acq_type condition and takes three parameters: meter,
	 * start, end.
	 */
	private PreparedStatement m_stmtAllAcq;
	/**
	 * Chosen for any other non-empty acq_type. It takes four parameters: meter, acq_type, start,
	 * end.
	 */
	private PreparedStatement m_stmtDefAcq;
	/**
	 * Chosen when acq_type is the empty string. acq_type is compared with a void value instead of
	 * a placeholder, so it takes the same three parameters as m_stmtAllAcq.
	 */
	private PreparedStatement m_stmtNullAcq;
	
	//Init Query
	public DataSQLQuery initStmtAllAcq()
	{
		// The "?" values are bound by position in the order the filters are added: meter number 1,
		// window start 2, window end 3. Reordering the filters means changing the indices in
		// LatestMeasLineFromMeterInTimeSlot.
		DataSQLQuery result = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
		result.field_selection().addData(field);
		
		//Build Filter
		DataSQLFilterCompose andcomposer = new DataSQLFilterCompose("");
		andcomposer.setType("AND");
		// These two conditions join meas_line to metainfo_meter by meter_point_id, and
		// metainfo_meter to meter by meta_id = storage_id, so rows can be picked by the meter's
		// meter_number.
		andcomposer.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=",
																		  "meas_line", "meter_point_id"));
		andcomposer.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
																		  "metainfo_meter", "meta_id"));
		andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
																				DataString.create("?")));
		// Both bounds are inclusive, so a row stamped exactly at the start or end of the window
		// still counts.
		andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", ">=", 
																				DataString.create("?")));
		andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "<=", 
				 			               									  DataString.create("?")));
		result.setFilter(new DataSQLFilterWrapper("", andcomposer));
		
		//Init order selection
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
		// Descending time_stamp together with limit 1 keeps only the newest matching row.
		time_stamp.setDescending(true);
		result.order_selection().addData(time_stamp);
		
		//Set Limit of Query
		result.setLimit(1);
		
		return result;
	}
	
	//Init Query
		public DataSQLQuery initStmtDefAcq()
		{
			DataSQLQuery result = new DataSQLQuery("");
			
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
			result.field_selection().addData(field);
			
			//Build Filter
			DataSQLFilterCompose andcomposer = new DataSQLFilterCompose("");
			andcomposer.setType("AND");
			andcomposer.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=",
																			  "meas_line", "meter_point_id"));
			andcomposer.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
																			  "metainfo_meter", "meta_id"));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
																					DataString.create("?")));
			// This placeholder comes before the time bounds, which moves them to parameters 3 and
			// 4.
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "acq_type", "=", DataString.create("?")));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", ">=", 
																					DataString.create("?")));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "<=", 
					 			               									  DataString.create("?")));
			
			result.setFilter(new DataSQLFilterWrapper("", andcomposer));
			
			//Init order selection
			DataSQLField time_stamp = new DataSQLField("");
			time_stamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			time_stamp.setDescending(true);
			result.order_selection().addData(time_stamp);
					
			//Set Limit of Query
			result.setLimit(1);
			
			return result;
		}
	
		//Init Query
		public DataSQLQuery initStmtNullAcq()
		{
			DataSQLQuery result = new DataSQLQuery("");
			
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
			result.field_selection().addData(field);
			
			//Build Filter
			DataSQLFilterCompose andcomposer = new DataSQLFilterCompose("");
			andcomposer.setType("AND");
			andcomposer.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=",
																			  "meas_line", "meter_point_id"));
			andcomposer.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
																			  "metainfo_meter", "meta_id"));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
																					DataString.create("?")));
			// There is no placeholder here, so the time bounds stay at parameters 2 and 3.
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "acq_type", "=", new DataVoid("")));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", ">=", 
																					DataString.create("?")));
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "<=", 
					 			               									  DataString.create("?")));
			
			result.setFilter(new DataSQLFilterWrapper("", andcomposer));
			
			//Init order selection
			DataSQLField time_stamp = new DataSQLField("");
			time_stamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			time_stamp.setDescending(true);
			result.order_selection().addData(time_stamp);
					
			//Set Limit of Query
			result.setLimit(1);
			
			return result;
		}
	
	@Override
	public void init() 
	{
		// Each statement is prepared once here, and every later call binds new values on it.
		m_stmtAllAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtAllAcq());
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefAcq());
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtNullAcq());
	}

	/**
	 * The window bounds are expected as decimal strings of milliseconds since the epoch, and
	 * acq_type must not be null. "*" means any type, "" means the void type, and anything else is
	 * matched exactly.
	 */
	public Object LatestMeasLineFromMeterInTimeSlot(String time_slice_start, String time_slice_end, String meter,
			String acq_type) 
	{
		// The start time is only taken when PluginMngr.showtime is set, and elapsed time is logged
		// only in the catch block.
		long nanos = 0;
		if(PluginMngr.showtime)
		{
			nanos = System.nanoTime();
		}
		try
		{
			PreparedStatement stmt = null;
			if(acq_type.equals("*"))
			{
				stmt = m_stmtAllAcq;
				stmt.setString(1, meter);
				// For example, "60000" becomes a Timestamp one minute after the epoch. A
				// non-numeric string throws NumberFormatException, which this catch does not
				// handle.
				stmt.setTimestamp(2, new Timestamp(Long.parseLong(time_slice_start)));
				stmt.setTimestamp(3, new Timestamp(Long.parseLong(time_slice_end)));
			}
			else
			{
				if(acq_type.equals(""))
				{
					stmt = m_stmtNullAcq;
					stmt.setString(1, meter);
					stmt.setTimestamp(2, new Timestamp(Long.parseLong(time_slice_start)));
					stmt.setTimestamp(3, new Timestamp(Long.parseLong(time_slice_end)));
				}
				else
				{
					stmt = m_stmtDefAcq;
					stmt.setString(1, meter);
					// acq_type is index 2 because its filter comes before the time bounds in
					// initStmtDefAcq.
					stmt.setString(2, acq_type);
					stmt.setTimestamp(3, new Timestamp(Long.parseLong(time_slice_start)));
					stmt.setTimestamp(4, new Timestamp(Long.parseLong(time_slice_end)));
				}
			}
			if(stmt != null )
			{		
				return SingletonIMeasureBase.getQueryFirst(stmt, "meas_line");
			}
			logger.error("Prepared statement not initialized!!");
			return "ERROR";
		}
		catch(SQLException ex)
		{
			// A database failure is logged with its message, SQL state and vendor code, and the
			// caller gets an empty string rather than "ERROR".
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
			if(PluginMngr.showtime)
			{
				long end = System.nanoTime(); 
				// Integer division turns nanoseconds into whole milliseconds, e.g. 2,750,000 ns is
				// logged as 2ms.
				logger.debug("Query needs: "+ (end-nanos)/1000000 + "ms");
			}
			return "";
		}
	}

	@Override
	public String getFunctionName()
	{
		return "LatestMeasLineFromMeterInTimeSlot";
	}
	@Override
	public boolean needsDatabase() 
	{
		return true;
	}

	@Override
	public int getArgumentCount() 
	{
		// Matches the four parameters of LatestMeasLineFromMeterInTimeSlot.
		return 4;
	}

}
