package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * PreviousMeasValFromMeasValInTimeSlot.
 * <dl>
 * <dt><b>Summary:</b><dd>Will give you the previous MeasurementValue on the same Meterpoint for antoher acquisition type in a given TimeSlot.</dd></dt>
 * <dt><b>Arguments:</b><dd><ol><li>Timestamp begin of searchrange.</li><li>Timestamp end of time range</li><li>Base MeasVal for search</li><li>Acquisition type of previous value</li></ol></dd></dt>
 * </dl>
 */
public class PreviousMeasValFromMeasValInTimeSlotPlugin implements IDataFunction {
	
	/** 
	 * Plugin Logger.
	 */
	static Logger logger = LoggerMngr.getLogger( PreviousMeasValFromMeasValInTimeSlotPlugin.class );
	
	/**
	 * Init method.
	 */
	public void init() {
		
	}
		
	/**
	 * This function is the one hidden behind the SQLFunction
	 * {@link obnonix.datafunction.PreviousMeasValFromMeasValInTimeSlotPlugin}.
	 * @param time_slice_start 
	 *  BeginTimestamp in milliseconds
	 * @param time_slice_end
	 *  EndTimestamp in milliseconds
	 * @param current_obj 
	 *  the DataMeasVal this function should work on
	 * @param acq_type 
	 *  the type of acquisition the previous value has to have, "*" for any
	 * @return The previous value, or an empty string if there is none.
	 */
	public Object PreviousMeasValFromMeasValInTimeSlot( 
				String time_slice_start, 
				String time_slice_end, 
				Object current_obj,
				String acq_type ) { 		
		// Null or non-DataMeasVal input returns "" without touching the queries.
		if( current_obj == null || (!( current_obj instanceof DataMeasVal )) ) {
			return new String( "" );
		}
		// Both queries are built lazily on first call; myQuery alone is the marker, so both init
		// methods must run together.
		if( myQuery == null ) {
			initQuery();
			initQueryAcq();
		}
		DataMeasVal current = (DataMeasVal)current_obj;
		DataSQLQuery query;
		// Any value other than "*", including "", is used as a literal acq_type string; there is
		// no NULL-type mode here. A null acq_type throws.
		if( ! acq_type.equals( "*" ) ) {
			query = myQueryAcq;
			// The shared operator objects are mutated in place, so concurrent calls on one
			// instance would overwrite each other's values.
			acq_op.setRight( DataSQLExprFactory.CreateStringValue( acq_type ) );
			ts_op_acq.setRight( DataSQLExprFactory.CreateIDataValue( current.getObjTime_stamp() ) );
			mt_op_acq.setRight( DataSQLExprFactory.CreateIDataValue( current.getObjMeas_tag_id() ) );
			// Bounds are wrapped as java.sql.Time from epoch millis with no offset correction,
			// unlike the MeasLine plugins.
			my_mv_startAcq.setRight( DataSQLExprFactory.CreateIDataValue(  DataTime.create( "", new Time( Long.parseLong( time_slice_start ) ) ) ) );
			my_mv_endAcq.setRight( DataSQLExprFactory.CreateIDataValue( DataTime.create( "", new Time( Long.parseLong( time_slice_end ) ) ) ) );
		} else {
			query = myQuery;
			ts_op.setRight( DataSQLExprFactory.CreateIDataValue( current.getObjTime_stamp() ) );
			mt_op.setRight( DataSQLExprFactory.CreateIDataValue( current.getObjMeas_tag_id() ) );
			my_mv_start.setRight( DataSQLExprFactory.CreateIDataValue( DataTime.create( "", new Time( Long.parseLong( time_slice_start ) ) ) ) );
			my_mv_end.setRight( DataSQLExprFactory.CreateIDataValue( DataTime.create( "", new Time( Long.parseLong( time_slice_end ) ) ) ) );
		}
		// Result list empty or null maps to ""; otherwise only the first row is returned, limit 1
		// keeps it to one.
		IDataList res = SingletonIMeasureBase.getQuery( query, "meas_val" );
		if( res == null || res.size() == 0 ) {
			return "";
		}
		return res.getData( new Integer( 0 ) );
	}

	/** 
	 * Returns the Function Name.
	 * {@link obnonix.datafunction.PreviousMeasValFromMeasValInTimeSlotPlugin}.
	 * @return "PreviousMeasValFromMeasValInTimeSlot"
	 */
	public String getFunctionName() {
		return "PreviousMeasValFromMeasValInTimeSlot";
	}

	/**
	 * We need Database access to access it :)
	 * {@link obnonix.datafunction.PreviousMeasValFromMeasValInTimeSlotPlugin}.
	 * @return true
	 */
	public boolean needsDatabase() {
		return true;
	}

	/**
	 * Count of arguments.
	 * {@link obnonix.datafunction.PreviousMeasValFromMeasValInTimeSlotPlugin}.
	 * @return (4)
	 */
	public int getArgumentCount() {
		return 4;
	}
	
	/**
	 * Query trees and handles to their operators; the right-hand sides are left empty at build
	 * time and set on every call.
	 */
	DataSQLQuery myQuery = null;
	DataSQLQuery myQueryAcq = null;
	
	DataSQLFilterOperator mt_op = null;
	DataSQLFilterOperator ts_op = null;
	DataSQLFilterOperator my_mv_start = null;
	DataSQLFilterOperator my_mv_end = null;
	
	DataSQLFilterOperator mt_op_acq = null;
	DataSQLFilterOperator ts_op_acq = null;
	DataSQLFilterOperator acq_op = null;
	DataSQLFilterOperator my_mv_startAcq = null;
	DataSQLFilterOperator my_mv_endAcq = null;
	
	/**
	 * Create the defined query.
	 */
	void initQueryAcq() {
		// Prepare the basic query		
		DataSQLQuery query = new DataSQLQuery( "" );
		// Distinct plus descending time with limit 1 yields the newest value before the base one.
		query.setDistinct( true );
		query.setLimit( 1 );
		// We have all fields
		DataSQLField all = new DataSQLField( "" );
		all.setField( DataSQLExprFactory.CreateField( "meas_val", "*" ) );
		query.field_selection().addData( all );
		// Sorted by time stamp, newest first
		DataSQLField ts = new DataSQLField( "time_stamp" );
		ts.setDescending( true );
		ts.setField( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
		query.order_selection().addData( ts );
		// Filter is a AND
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );
		{ /* ACQ-Type */
			DataSQLFilterOperator opa = new DataSQLFilterOperator( "" );
			opa.setOperator( "=" );
			opa.setLeft( DataSQLExprFactory.CreateField( "meas_val", "acq_type" ) );
			// We temporary set it to null
			acq_op = opa;
			comp.children().addData( new DataSQLFilterWrapper( "", opa ) );
		}
		{ /* TimeStamp start Clause */
			DataSQLFilterOperator mv_start = new DataSQLFilterOperator( "" );
			mv_start.setOperator( ">=" );
			mv_start.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			DataSQLFilterOperator mv_end = new DataSQLFilterOperator( "" );
			mv_end.setOperator( "<=" );
			mv_end.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", mv_start ) );
			comp.children().addData( new DataSQLFilterWrapper( "", mv_end ) );
			my_mv_startAcq = mv_start;
			my_mv_endAcq = mv_end;
		}
		{ /* TimeStamp Clause */
			DataSQLFilterOperator op = new DataSQLFilterOperator( "" );
			op.setOperator( "<" );
			op.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", op ) );
			// Handle kept so each call can set the base value's timestamp as the strict upper
			// bound.
			ts_op_acq = op;
		}
		{ /* MeasTag-Id Clause */			
			DataSQLFilterOperator op = new DataSQLFilterOperator( "" );
			op.setOperator( "=" );
			op.setLeft( DataSQLExprFactory.CreateField( "meas_val", "meas_tag_id" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", op ) );
			mt_op_acq = op;
		}
		// Add the AND
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		myQueryAcq = query;
	}
	
	/**
	 * Create the defined query.
	 */
	void initQuery() {
		// Prepare the basic query		
		DataSQLQuery query = new DataSQLQuery( "" );
		query.setDistinct( true );
		query.setLimit( 1 );
		// We have all fields
		DataSQLField all = new DataSQLField( "" );
		all.setField( DataSQLExprFactory.CreateField( "meas_val", "*" ) );
		query.field_selection().addData( all );
		// Sorted by time stamp, newest first
		DataSQLField ts = new DataSQLField( "time_stamp" );
		ts.setDescending( true );
		ts.setField( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
		query.order_selection().addData( ts );
		// Filter is a AND
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		// Four clauses: strictly before base time, same meas_tag_id, and the closed slot [start,
		// end]; no acq_type filter.
		comp.setType( "AND" );
		{ /* TimeStamp Clause */
			DataSQLFilterOperator op = new DataSQLFilterOperator( "" );
			op.setOperator( "<" );
			op.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", op ) );
			ts_op = op;
		}
		{ /* MeasTag-Id Clause */			
			DataSQLFilterOperator op = new DataSQLFilterOperator( "" );
			op.setOperator( "=" );
			op.setLeft( DataSQLExprFactory.CreateField( "meas_val", "meas_tag_id" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", op ) );
			mt_op = op;
		}
		{ /* TimeStamp start Clause */
			DataSQLFilterOperator mv_start = new DataSQLFilterOperator( "" );
			mv_start.setOperator( ">=" );
			mv_start.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			DataSQLFilterOperator mv_end = new DataSQLFilterOperator( "" );
			mv_end.setOperator( "<=" );
			mv_end.setLeft( DataSQLExprFactory.CreateField( "meas_val", "time_stamp" ) );
			// We temporary set it to null
			comp.children().addData( new DataSQLFilterWrapper( "", mv_start ) );
			comp.children().addData( new DataSQLFilterWrapper( "", mv_end ) );
			my_mv_start = mv_start;
			my_mv_end = mv_end;
		}
		// and this's all folks
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		// We are finished
		myQuery = query;
	}
	
	
}
