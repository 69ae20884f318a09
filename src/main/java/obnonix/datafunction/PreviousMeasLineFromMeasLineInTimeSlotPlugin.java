package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasLine;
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * PreviousMeasLineFromMeasLineInTimeSlot.
 * <dl>
 * <dt><b>Summary:</b><dd>Will give you the previous MeasurementLine on the same Meterpoint in the given TimeSlot for antoher acquisition type.</dd></dt>
 * <dt><b>Arguments:</b><dd><ol><li>Timestamp begin of searchrange.</li><li>Timestamp end of time range</li><li>Base MeasLine for search</li><li>Acquisition type of previous line</li></ol></dd></dt>
 * </dl>
 */
public class PreviousMeasLineFromMeasLineInTimeSlotPlugin implements IDataFunction {
	
	/** 
	 * Plugin Logger.
	 */
	static Logger logger = LoggerMngr.getLogger( PreviousMeasLineFromMeasLineInTimeSlotPlugin.class );
	
	/**
	 * One statement per acquisition-type mode, built once in init and reused by every call; the
	 * "?" placeholders are bound per call in the order their clauses were added.
	 */
	private PreparedStatement m_stmtAllAcq;
	private PreparedStatement m_stmtDefAcq;
	private PreparedStatement m_stmtNullAcq;
	
	/**
	 * Local zone plus daylight offset in milliseconds, subtracted from the slice bounds. It is
	 * sampled once in init, so a DST switch after init is not picked up there; the base line's
	 * timestamp uses the offset in effect at its own time.
	 */
	long m_timeOffset = 0;
	
	/** 
	 * Init Prepared Statement. All-Acqusuisition type
	 */
	public DataSQLQuery initStmtAllAcq() {
		DataSQLQuery query = new DataSQLQuery( "" );
		// We want all
		DataSQLField field = new DataSQLField( "" );
		// Bind order for this statement is 1 meter_point_id, 2 upper time bound, 3 slot start, 4
		// slot end; the clause order below fixes it.
		field.setField( DataSQLExprFactory.CreateField( "meas_line", "*" ) );
		query.field_selection().addData( field );
		//We have an AND-Clause
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given 
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		//TimeStamp >= timeSliceStart
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", ">=", DataString.create( "?" ) ) );
		//TimeStamp <= timeSliceEnd
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<=", DataString.create( "?" ) ) );
		// All four conditions must hold: same meter point, strictly before the base line, and
		// inside the closed slot [start, end].
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		//With right order
		DataSQLField sortField = new DataSQLField( "" );
		sortField.setField( DataSQLExprFactory.CreateField( "meas_line", "time_stamp" ) );
		// Descending time with limit 1 returns the single newest earlier line, the direct
		// predecessor.
		sortField.setDescending( true );
		query.order_selection().addData( sortField );
		//And just one
		query.setLimit( 1 );
		// now we are ready
		return query;
	}

	/** 
	 * Init Prepared Statement. definite Acquisition type
	 */
	public DataSQLQuery initStmtDefAcq() {
		DataSQLQuery query = new DataSQLQuery( "" );
		// We want all
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "meas_line", "*" ) );
		query.field_selection().addData( field );
		//We have an AND-Clause
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		// Here acq_type sits third, so bind order is 1 meter point, 2 upper bound, 3 acq_type, 4
		// slot start, 5 slot end; the call site relies on this.
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given 
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		//ACQ-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "acq_type", "=", DataString.create( "?" ) ) );
		//TimeStamp >= timeSliceStart
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", ">=", DataString.create( "?" ) ) );
		//TimeStamp <= timeSliceEnd
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<=", DataString.create( "?" ) ) );
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		//With right order
		DataSQLField sortField = new DataSQLField( "" );
		sortField.setField( DataSQLExprFactory.CreateField( "meas_line", "time_stamp" ) );
		sortField.setDescending( true );
		query.order_selection().addData( sortField );
		//And just one
		query.setLimit( 1 );
		// now we are ready
		return query;
	}
	
	/** 
	 * Init Prepared Statement. NULL Acquisition type
	 */
	public DataSQLQuery initStmtNullAcq() {
		DataSQLQuery query = new DataSQLQuery( "" );
		// We want all
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "meas_line", "*" ) );
		query.field_selection().addData( field );
		//We have an AND-Clause
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		// The acq_type clause compares to a DataVoid rather than a placeholder, so this statement
		// has only four parameters, bound in the same order as the all-types statement.
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given 
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		//ACQ-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "acq_type", "=", new DataVoid( "" ) ) );
		//TimeStamp >= timeSliceStart
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", ">=", DataString.create( "?" ) ) );
		//TimeStamp <= timeSliceEnd
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<=", DataString.create( "?" ) ) );
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		//With right order
		DataSQLField sortField = new DataSQLField( "" );
		sortField.setField( DataSQLExprFactory.CreateField( "meas_line", "time_stamp" ) );
		sortField.setDescending( true );
		query.order_selection().addData( sortField );
		//And just one
		query.setLimit( 1 );
		// now we are ready
		return query;
	}
	
	/** 
	 * Init method. Prepare statement and the timeoffset
	 */
	public void init() {
		// init the prepared statement
		m_stmtAllAcq = SingletonIDataBaseMngr.createPreparedStatement( initStmtAllAcq() );
		// Statements must exist before the lookup runs; if init is skipped the fields stay null
		// and the first setLong throws before the null check below is reached.
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement( initStmtDefAcq() );
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement( initStmtNullAcq() );
		// and the timeoffset
		GregorianCalendar cal = new GregorianCalendar( );		
		// Example: a zone at UTC+1 in summer gives 3600000 + 3600000 = 7200000 ms, so an input of
		// 10:00 local millis binds as 08:00.
		m_timeOffset = cal.get(Calendar.DST_OFFSET ) + cal.get( Calendar.ZONE_OFFSET );
	}

	/**
	 * This function is the one hidden behind the SQLFunction
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLineInTimeSlotPlugin}.
	 * @param time_slice_start 
	 * 	BeginTimestamp in milliseconds
	 * @param time_slice_end
	 *  EndTimestamp in milliseconds
	 * @param current_obj 
	 *  the DataObject this function should work on
	 * @param acq_type 
	 *  the type of acquisition the previous row has to have 
	 * @return The previous Row, or an empty string if we won't find another one.
	 */
	public Object PreviousMeasLineFromMeasLineInTimeSlot( 
				String time_slice_start, 
				String time_slice_end, 
				Object current_obj,
				String acq_type ) { 		
		// Any non-DataMeasLine argument, including null, yields "" rather than an error, matching
		// the no-result value.
		if( current_obj == null || (!( current_obj instanceof DataMeasLine )) ) {
			return new String( "" );
		}
		DataMeasLine currentLine = (DataMeasLine)current_obj;			
		// for the showtime
		long nanos = 0L;
		if( PluginMngr.showtime ) {
			nanos = System.nanoTime();
		}	
		try {
			PreparedStatement stmt = null;
			long timeOffset = TimeZone.getDefault().getOffset( currentLine.time_stamp().getTime() );
			// "*" selects any type, "" selects the NULL-type statement, anything else is bound as
			// a literal type. A null acq_type throws NullPointerException here.
			if( acq_type.equals( "*" ) ) {
				stmt = m_stmtAllAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
				// timeSliceStart
				stmt.setTimestamp( 3, new java.sql.Timestamp( Long.parseLong( time_slice_start ) - m_timeOffset ) );
				// timeSliceEnd
				stmt.setTimestamp( 4, new java.sql.Timestamp( Long.parseLong( time_slice_end ) - m_timeOffset ) );
			} else if ( acq_type.equals( "" ) ){
				stmt = m_stmtNullAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
				// timeSliceStart
				stmt.setTimestamp( 3, new java.sql.Timestamp( Long.parseLong( time_slice_start ) - m_timeOffset ) );
				// timeSliceEnd
				stmt.setTimestamp( 4, new java.sql.Timestamp( Long.parseLong( time_slice_end ) - m_timeOffset ) );
			} else {
				stmt = m_stmtDefAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
				// AcquisitionType
				stmt.setString( 3, acq_type );
				// timeSliceStart
				stmt.setTimestamp( 4, new java.sql.Timestamp( Long.parseLong( time_slice_start ) - m_timeOffset ) );
				// timeSliceEnd
				stmt.setTimestamp( 5, new java.sql.Timestamp( Long.parseLong( time_slice_end ) - m_timeOffset ) );
			}		
			// The stmt null check cannot catch a missing init, since every branch already
			// dereferenced stmt.
			if( stmt != null ) {
				// Returns the first row of the prepared query, or whatever getQueryFirst yields
				// when nothing matches.
				return SingletonIMeasureBase.getQueryFirst( stmt, "meas_line" );				 
			} else {
				logger.error( "Prepared statement not initialized!!" );
				return new String( "ERROR" );
			}			
		} catch( SQLException ex ) {
		    // handle any errors
		    logger.error( "SQLError: " + ex.getMessage() );
		    logger.error( "SQLState: " + ex.getSQLState() );
		    logger.error( "VendorError: " + ex.getErrorCode() );			    
		    // for the showtime
		    if( PluginMngr.showtime ) {
		    	// Elapsed time is logged only on the SQL error path; successful calls return
		    	// before timing.
		    	long end = System.nanoTime();
		    	logger.debug( "Query needs: " + ((end - nanos) / 1000000) + "ms" );
		    }
		    // SQL failures collapse into the same "" as no match, so callers cannot tell them
		    // apart.
		    return new String( "" );
		}
	}
	
	/** 
	 * Returns the Function Name.
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLineInTimeSlotPlugin}.
	 * @return "PreviousMeasLineFromMeasLineInTimeSlot"
	 */
	public String getFunctionName() {
		return "PreviousMeasLineFromMeasLineInTimeSlot";
	}

	/**
	 * We need Database access to access it :)
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLineInTimeSlotPlugin}.
	 * @return true
	 */
	public boolean needsDatabase() {
		return true;
	}

	/**
	 * Count of arguments.
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLineInTimeSlotPlugin}.
	 * @return (4)
	 */
	public int getArgumentCount() {
		// Must match the four parameters of PreviousMeasLineFromMeasLineInTimeSlot.
		return 4;
	}
}
