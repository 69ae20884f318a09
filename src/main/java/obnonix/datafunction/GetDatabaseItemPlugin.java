/*
 * Runs a one-off query that reads one column of a table where a field compares to a given value.
 * It returns that column's value from the first row, or an empty string when nothing matches.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetDatabaseItemPlugin implements IDataFunction {

	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( GetDatabaseItemPlugin.class ); 

	public void init(){
		
	}
	
	/**
	 * The operator string is placed between the left field and the right value, which is set as a
	 * string value. For example, column "name", operator "=" and rightField "5" selects the name
	 * of the rows whose leftField equals "5".
	 */
	public Object GetDatabaseItem( String column, String table, String leftField, String operator, String rightField ) {
		DataSQLQuery query = new DataSQLQuery( "" );
		DataSQLFilterOperator filter = new DataSQLFilterOperator( "" );
		filter.setOperator( operator );
		filter.setLeft( DataSQLExprFactory.CreateField( table, leftField ) );
		filter.setRight( DataSQLExprFactory.CreateStringValue( rightField ) );
		query.setFilter( new DataSQLFilterWrapper( "", filter ) );
		DataSQLField field = new DataSQLField( "" );
		// The alias equals the column name so that the row can be read back by that name below.
		field.setAlias( column );
		field.setField( DataSQLExprFactory.CreateField( table, column ) );
		query.field_selection().addData( field );
		
		IDataList list = SingletonIMeasureBase.getQuery( query, table );
		if ( ( list != null ) && ( list.size() >= 1 ) ) {
			DataNodeSetKey row = (DataNodeSetKey) list.getData( new Integer( 0 ) );
			return row.getData( column ).value();
		} else {
			return "";
		}
	}
	
	public String getFunctionName() {
		return "GetDatabaseItem";
	}
	
	public boolean needsDatabase() {
		return false;
	}
	
	public int getArgumentCount() {
		return 5;
	}
}
