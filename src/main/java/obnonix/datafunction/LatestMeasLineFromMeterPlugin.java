/*
 * Returns the newest meas_line row for a meter by time_stamp, with no time bounds, choosing among
 * three prepared statements by acquisition type. init() prepares the statements from the query
 * descriptions built below. LatestMeasLineFromMeter then binds the meter number, plus acq_type
 * where needed, on the chosen statement and hands it to SingletonIMeasureBase.getQueryFirst.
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

import org.apache.log4j.Logger;

public class LatestMeasLineFromMeterPlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(LatestMeasLineFromMeterPlugin.class);
	/**
	 * Used for acq_type "*". Its only parameter is the meter number.
	 */
	private PreparedStatement m_stmtAllAcq;
	/**
	 * Used for a non-empty acq_type other than "*". Its parameters are meter number 1 and acq_type
	 * 2.
	 */
	private PreparedStatement m_stmtDefAcq;
	/**
	 * Used for an empty acq_type. acq_type is compared with a void value, so only the meter number
	 * is bound.
	 */
	private PreparedStatement m_stmtNullAcq;
	
	//Init alle acqu
	public DataSQLQuery initStmtAllAcq()
	{
		DataSQLQuery result = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
		result.field_selection().addData(field);
		
		//Build Filter
		DataSQLFilterCompose andcomposer = new DataSQLFilterCompose("");
		andcomposer.setType("AND");
		// The joins run meas_line to metainfo_meter by meter_point_id, and metainfo_meter to meter
		// by meta_id = storage_id, so the meter_number placeholder selects the meter.
		andcomposer.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=",
																		  "meas_line", "meter_point_id"));
		andcomposer.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
																		  "metainfo_meter", "meta_id"));
		andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
																				DataString.create("?")));
		result.setFilter(new DataSQLFilterWrapper("", andcomposer));
		
		//Init order selection
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
		// Sorting newest first with limit 1 returns the latest reading the meter has, from any
		// time.
		time_stamp.setDescending(true);
		result.order_selection().addData(time_stamp);
		
		//Set Limit of Query
		result.setLimit(1);
		
		return result;
	}
	
	//Definierter Acq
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
			// This placeholder follows the meter number, so it is bound as parameter 2.
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "acq_type", "=", DataString.create("?")));
			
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
	
		//Nulled Acq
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
			// A void value takes the place of a placeholder here, so this statement has just one
			// parameter.
			andcomposer.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "acq_type", "=",
																					new DataVoid("")));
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
		// LatestMeasLineFromMeter binds parameters directly on these fields, so init() must have
		// run before the first lookup.
		m_stmtAllAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtAllAcq());
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefAcq());
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtNullAcq());
	}

	/**
	 * acq_type must not be null: "*" means any type, "" means the void type, and any other string
	 * is matched exactly.
	 */
	public Object LatestMeasLineFromMeter(String meter, String acq_type) 
	{
		long nanos = 0;
		if(PluginMngr.showtime)
		{
			nanos = System.nanoTime();
		}	
		try
		{
			PreparedStatement stmt = null;
			// For example, acq_type "*" uses m_stmtAllAcq with only the meter bound, while "A"
			// uses m_stmtDefAcq with meter at 1 and "A" at 2.
			if(acq_type.equals("*"))
			{
				stmt = m_stmtAllAcq;
				stmt.setString(1, meter);
			}
			else
			{
				if(acq_type.equals(""))
				{
					stmt = m_stmtNullAcq;
					stmt.setString(1, meter);
				}
				else
				{
					stmt = m_stmtDefAcq;
					stmt.setString(1, meter);
					stmt.setString(2, acq_type);
				}
			}
				
			if(stmt != null)
			{
				return SingletonIMeasureBase.getQueryFirst(stmt, "meas_line");
			}
			else
			{
				logger.error("Prepared statement not initialized!!");
				return "ERROR";
			}
		}
		catch (SQLException ex)
		{
			// On a database failure the details are logged and an empty string is returned, unlike
			// the "ERROR" used when no statement was chosen.
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
			if(PluginMngr.showtime)
			{
				long end = System.nanoTime(); 
				// Elapsed time is only reported on this error path, in whole milliseconds.
				logger.debug("Query needs: "+ (end-nanos)/1000000 + "ms");
			}
			return "";
		}
	}

	@Override
	public String getFunctionName() 
	{
		return "LatestMeasLineFromMeter";
	}
	@Override
	public boolean needsDatabase()
	{
		return true;
	}
	@Override
	public int getArgumentCount()
	{
		// Matches the two parameters of LatestMeasLineFromMeter.
		return 2;
	}

}
