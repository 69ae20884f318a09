/*
 * Reads one column of metainfo_alarm_monitor for the alarm monitor that has a given name and
 * belongs to the meter with a given meter number. init must run first, because it creates the
 * per-field statement cache and loads the table description used to convert raw values. Each call
 * reuses or builds a prepared statement for the requested field, binds the meter number and
 * monitor name, and converts the first cell of the result.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.IDBResult;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class GetAlarmConnectionFieldPlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetAlarmConnectionFieldPlugin.class );
	
	/**
	 * Prepared statements keyed by column name and built on the first use of each field, so
	 * repeated lookups of the same column skip query building.
	 */
	HashMap<String, PreparedStatement> m_prepared = null;
	
	ITableDescription m_desc = null;
	
	public void init(){
		m_prepared = new HashMap<String, PreparedStatement>();
		m_desc = SingletonIMeasureBase.getTableDescription( "metainfo_alarm_monitor" );
	}
	
	/**
	 * Returns "ERROR" if any argument is null or empty or the query throws SQLException. It
	 * returns "" when no row matches, and null when the cell is null or its conversion throws.
	 */
	public Object GetAlarmConnectionField( String meter_number, String monitor_name, String field ) {
		if ( ( field != null ) && ( !field.isEmpty() ) ) {
			if ( ( meter_number != null ) && ( !meter_number.isEmpty() ) ) {
				if ( ( monitor_name != null ) && ( !monitor_name.isEmpty() ) ) {
					PreparedStatement stmt = m_prepared.get( field );
					if ( stmt == null ) {
						stmt = buildPreparedStatement( field );
						m_prepared.put( field, stmt );
					}
					try {
						// Parameter positions follow the order of the "?" placeholders added in
						// buildPreparedStatement: meter number first, monitor name second.
						stmt.setString( 1, meter_number );
						stmt.setString( 2, monitor_name );
						IDBResult result = SingletonIDataBaseMngr.executeCachedQuery( stmt );
						if ( result.next() ) {
							Object obj = result.getObject( 1 );
							if ( obj != null ) {
								try {
									return SingletonIDataBaseHelper.getDataDBValue( obj, field, m_desc );
								} catch ( Exception e ) {}
								return null;
							} else {
								return obj;
							}
						} else {
							return "";
						}
					} catch ( SQLException ex ) {
						logger.error( "SQLError: " + ex.getMessage() );
						logger.error( "SQLState: " + ex.getSQLState() );
						logger.error( "VendorError: " + ex.getErrorCode() );
					}
				}
			}
		}
		return "ERROR";
	}
	
	public String getFunctionName() {
		return "GetAlarmConnectionField";
	}
	
	public boolean needsDatabase() {
		return true;
	}
	
	public int getArgumentCount() {
		return 3;
	}
	
	private PreparedStatement buildPreparedStatement( String field ) {
		// The five AND-ed conditions link meter to metainfo_meter by storage id, metainfo_meter to
		// metainfo_alarm_monitor by meter point, and alarm_monitor to metainfo_alarm_monitor by
		// meta id, with two placeholders for the bound values.
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLField selField = new DataSQLField( "" );
		selField.setField( DataSQLExprFactory.CreateField( "metainfo_alarm_monitor", field ) );
		query.field_selection().addData( selField );
		DataSQLFilterCompose comp = new DataSQLFilterCompose( "" );
		comp.setType( "AND" );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "meter", "meter_number", "=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFields( "metainfo_meter", "meta_id", "=", "meter", "storage_id" ) );
		comp.children().addData( DataSQLFilterFactory.compareFields( "metainfo_meter", "meter_point_id", "=", "metainfo_alarm_monitor", "meter_point_id" ) );
		comp.children().addData( DataSQLFilterFactory.compareFieldToValue( "alarm_monitor", "name", "=", DataString.create( "?" ) ) );
		comp.children().addData( DataSQLFilterFactory.compareFields( "alarm_monitor", "storage_id", "=", "metainfo_alarm_monitor", "meta_id" ) );
		query.setFilter( new DataSQLFilterWrapper( "", comp ) );
		return SingletonIDataBaseMngr.createPreparedStatement( query );
	}
}
