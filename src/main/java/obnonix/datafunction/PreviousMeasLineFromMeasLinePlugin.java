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
 * PreviousMeasLineFromMeasLine.
 * <dl>
 * <dt><b>Summary:</b><dd>Will give you the previous MeasurementLine on the same Meterpoint for antoher acquisition type. Hint: You can user "*" to get any type or "" for a NULL type.</dd></dt>
 * <dt><b>Arguments:</b><dd><ol><li>Base MeasLine for search</li><li>Acquisition type of previous line</li></ol></dd></dt>
 * </dl>
 */
public class PreviousMeasLineFromMeasLinePlugin implements IDataFunction {
	
	/** 
	 * Plugin Logger.
	 */
	static Logger logger = LoggerMngr.getLogger( PreviousMeasLineFromMeasLinePlugin.class );
	
	/**
	 * Three prepared statements, one per acquisition-type mode, shared across calls of this plugin
	 * instance.
	 */
	private PreparedStatement m_stmtAllAcq;
	private PreparedStatement m_stmtDefAcq;
	private PreparedStatement m_stmtNullAcq;
	
	/**
	 * Zone plus DST offset in ms taken once in init. Binding uses the offset in effect at the base
	 * line's own timestamp instead.
	 */
	long m_timeOffset = 0;
	
	/**
	 * Init Prepared Statement. All-Acqusuisition type
	 */
	public DataSQLQuery initStmtAllAcq() {
		DataSQLQuery query = new DataSQLQuery( "" );
		// We want all
		DataSQLField field = new DataSQLField( "" );
		field.setField( DataSQLExprFactory.CreateField( "meas_line", "*" ) );
		query.field_selection().addData( field );
		//We have an AND-Clause
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given 
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		// No slot bounds here: the search covers the whole history before the base line on the
		// same meter point.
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
		// Bind order is 1 meter point, 2 upper time bound, 3 acq_type, as used in the else branch
		// below.
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given 
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		//ACQ-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "acq_type", "=", DataString.create( "?" ) ) );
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
		// acq_type compares to a DataVoid, so only two placeholders remain, same as the all-types
		// statement.
		comp.setType( "AND" );	
		//MeterPointId-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "meter_point_id", "=", DataString.create( "?" ) ) );
		//TimeStamp < given
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "time_stamp", "<", DataString.create( "?" ) ) );
		//ACQ-Clause
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meas_line", "acq_type", "=", new DataVoid( "" ) ) );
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
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement( initStmtDefAcq() );
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement( initStmtNullAcq() );
		// and the timeoffset
		GregorianCalendar cal = new GregorianCalendar( );
		// Example: UTC+1 without daylight saving gives 0 + 3600000 = 3600000 ms.
		m_timeOffset = cal.get(Calendar.DST_OFFSET ) + cal.get( Calendar.ZONE_OFFSET );
	}
	
	
	/**
	 * This function is the one hidden behind the SQLFunction
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLinePlugin}.
	 * @param current_obj 
	 *  The the DataObject this function should work on
	 * @param acq_type 
	 *  The type of acquisition the previous row has to have 
	 * @return The previous Row, or an empty string if we won't find another one.
	 */
	public Object PreviousMeasLineFromMeasLine( 
				Object current_obj,
				String acq_type ) {
		// Null or non-DataMeasLine input gives "", the same value as no previous line found.
		if( current_obj == null || !( current_obj instanceof DataMeasLine ) ) {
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
			// "*" means any type, "" means NULL type; a null acq_type throws NullPointerException.
			if( acq_type.equals( "*" ) ) {
				stmt = m_stmtAllAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
			} else if ( acq_type.equals( "" ) ){
				stmt = m_stmtNullAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
			} else {
				stmt = m_stmtDefAcq;
				// meterPointId
				stmt.setLong( 1, currentLine.meter_point_id() );
				// timeStamp should take timeOffset into account
				stmt.setTimestamp( 2, new java.sql.Timestamp( currentLine.time_stamp().getTime() - timeOffset ) );
				// AcquisitionType
				stmt.setString( 3, acq_type );
			}		
			if( stmt != null ) {
				// Descending order with limit 1 makes this the newest line strictly earlier than
				// the base line.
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
		    	long end = System.nanoTime();
		    	logger.debug( "Query needs: " + ((end - nanos) / 1000000) + "ms" );
		    }
		    // SQL errors are logged and reported as "", indistinguishable from an empty result.
		    return new String( "" );
		}
	}

	/** 
	 * Returns the Function Name.
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLinePlugin}.
	 * @return "PreviousMeasLineFromMeasLine"
	 */
	public String getFunctionName() {
		return "PreviousMeasLineFromMeasLine";
	}

	/**
	 * We need Database access to access it :)
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLinePlugin}.
	 * @return true
	 */
	public boolean needsDatabase() {
		return true;
	}

	/**
	 * Count of arguments.
	 * {@link obnonix.datafunction.PreviousMeasLineFromMeasLinePlugin}.
	 * @return (2)
	 */
	public int getArgumentCount() {
		// Must match the two parameters of PreviousMeasLineFromMeasLine.
		return 2;
	}
}
