/*
 * Copies a table's definition and rows from the source JDBC connection to the target one.
 * buildCreateTableStmt builds CREATE TABLE text from the metadata of a SELECT * on the source.
 * copyTableData first fills the shared columns and columnTypes vectors through listColumns, then
 * reads every source row and inserts it through one prepared statement on the target. executeQuery
 * reads from source, while executeNonQuery and prepareStatement act on target. listColumns only
 * appends and nothing here clears the vectors, so a second copy on the same instance sees the
 * earlier columns too.
 */
package obnonix.importexport.migrate;

import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.LoggerMngr;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

import org.apache.log4j.Logger;

public class CloneTable
{
	static Logger			logger			= LoggerMngr.getLogger( CloneTable.class );
	protected Connection		source;
	protected Connection		target;
	/**
	 * Parallel to columns: index i holds the driver TYPE_NAME of the column named at index i, in
	 * the order getColumns returned them.
	 */
	protected Vector			columns			= new Vector();
	protected Vector			columnTypes		= new Vector();
	
	public CloneTable( Connection source, Connection target )
	{
		this.source = source;
		this.target = target;
	}
	
	/**
	 * Returns null when the query or metadata access fails; a null ResultSet from executeQuery
	 * ends here as a caught exception. For table T with columns A and B and prefix p, the text
	 * reads "CREATE TABLE pT ( A …,B … ) ".
	 */
	public String buildCreateTableStmt( String tableName, String tablePrefix )
	{
		StringBuffer result = new StringBuffer();
		
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append( "SELECT * FROM " );
			sql.append( tableName );
			
			ResultSet rs = executeQuery( sql.toString() );
			
			ResultSetMetaData md = rs.getMetaData();
			result.append( "CREATE TABLE " );
			result.append( tablePrefix );
			result.append( tableName );
			result.append( " ( " );
			for( int i = 1; i <= md.getColumnCount(); i++ )
			{
				if( i != 1 )
					result.append( ',' );
				result.append( md.getColumnName( i ) );
				result.append( ' ' );
				// The mapper is given a precision 5 above the source's, e.g. 10 becomes 15.
				String type = SingletonIDataBaseMngr.getInternalDataType( md.getColumnTypeName( i ), md.getPrecision( i ) + 5, md.getScale( i ) );
				result.append( type );
				
				// Only columnNoNulls yields NOT NULL; columnNullableUnknown falls to NULL.
				if( md.isNullable( i ) == DatabaseMetaData.columnNoNulls )
					result.append( "NOT NULL " );
				else
					result.append( "NULL " );
			}
			
			result.append( " ) " );
		}
		catch( Exception e )
		{
			logger.error( "Error building create table" );
			return null;
		}
		
		if( logger.isDebugEnabled() )
			logger.debug( result );
		
		return result.toString();
	}
	
	/**
	 * Each row is inserted by its own execute, with no batching or commit here; the first failing
	 * row returns false, and rows inserted before it stay in target.
	 */
	public boolean copyTableData( String tableName, String tablePrefix )
	{
		StringBuffer selectSQL = new StringBuffer();
		StringBuffer insertSQL = new StringBuffer();
		StringBuffer values = new StringBuffer();
		
		listColumns( tableName );
		
		if( logger.isDebugEnabled() )
			logger.debug( "Begin copy: " + tableName );
		
		selectSQL.append( "SELECT " );
		insertSQL.append( "INSERT INTO " );
		insertSQL.append( tablePrefix + tableName );
		insertSQL.append( "(" );
		boolean first = true;
		// With columns A,B this builds "SELECT A,B FROM T" and "INSERT INTO pT(A,B) VALUES (?,?)",
		// so select position i+1 matches parameter i+1.
		for( int i = 0; i < columns.size(); i++ )
		{
			if( !first )
			{
				selectSQL.append( "," );
				insertSQL.append( "," );
				values.append( "," );
			}
			else
				first = false;
			selectSQL.append( columns.get( i ) );
			insertSQL.append( columns.get( i ) );
			values.append( "?" );
		}
		selectSQL.append( " FROM " );
		selectSQL.append( tableName );
		
		insertSQL.append( ") VALUES (" );
		insertSQL.append( values );
		insertSQL.append( ")" );
		
		PreparedStatement statement = null;
		ResultSet rs = null;
		try
		{
			statement = prepareStatement( insertSQL.toString() );
			rs = executeQuery( selectSQL.toString() );
			int rows = 0;
			while( rs.next() )
			{
				rows++;
				for( int i = 0; i < columns.size(); i++ )
				{
					// INTEGER goes through BigDecimal, so large values keep their digits and SQL
					// NULL passes as null; DOUBLE needs wasNull because getDouble gives 0 for
					// NULL.
					if( columnTypes.get( i ).equals( "INTEGER" ) )
					{
						statement.setBigDecimal( i + 1, rs.getBigDecimal( i + 1 ) );
						continue;
					}
					else if( columnTypes.get( i ).equals( "DOUBLE" ) )
					{
						double d = rs.getDouble( i + 1 );
						if( rs.wasNull() )
							statement.setNull( i + 1, Types.DOUBLE );
						else
							statement.setDouble( i + 1, d );
						continue;
					}
					else if( columnTypes.get( i ).equals( "DATETIME" ) )
					{
						statement.setTimestamp( i + 1, rs.getTimestamp( i + 1 ) );
						continue;
					}
					else if( columnTypes.get( i ).equals( "VARCHAR" ) )
					{
						statement.setString( i + 1, rs.getString( i + 1 ) );
						continue;
					}
					else
					{
						logger.error( "Unknown ColumnType: " + columnTypes.get( i ) );
						// default: treat as string
						statement.setString( i + 1, rs.getString( i + 1 ) );
					}
				}
				statement.execute();
			}
			if( logger.isDebugEnabled() )
				logger.debug( "Copied " + rows + " rows." );
		}
		catch( Exception e )
		{
			logger.error( e.getMessage() );
			return false;
		}
		finally
		{
			try
			{
				if( statement != null )
					statement.close();
			}
			catch( Exception e )
			{
				logger.error( e.getMessage() );
				return false;
			}
			try
			{
				if( rs != null )
					rs.close();
			}
			catch( Exception e )
			{
				logger.error( e.getMessage() );
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Runs on source; on error the SQL is logged and null is returned.
	 */
	public ResultSet executeQuery( String sql )
	{
		Statement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = source.createStatement();
			result = stmt.executeQuery( sql );
		}
		catch( Exception e )
		{
			logger.error( e.getMessage() + "\n" + sql );
			return null;
		}
		return result;
	}
	
	/**
	 * Runs on target; any error rolls target back and gives false, while success gives execute's
	 * flag, true only when a result set came back.
	 */
	public boolean executeNonQuery( String sql )
	{
		Statement stmt = null;
		boolean result = false;
		try
		{
			stmt = target.createStatement();
			result = stmt.execute( sql );
		}
		
		catch( Throwable tr )
		{
			if( logger.isDebugEnabled() )
				logger.debug( tr.getMessage() + "\n" + sql );
			try
			{
				target.rollback();
			}
			catch( SQLException e )
			{
				e.printStackTrace();
			}
			return false;
		}
		return result;
	}
	
	/**
	 * Gives null if preparing fails, so copyTableData then fails through its catch.
	 */
	public PreparedStatement prepareStatement( String sql )
	{
		PreparedStatement statement = null;
		try
		{
			statement = target.prepareStatement( sql );
		}
		catch( Exception e )
		{
			logger.error( e.getMessage() );
		}
		return statement;
	}
	
	/**
	 * The table name is passed as a pattern with null catalog and schema, so same-named tables in
	 * several schemas all add their columns.
	 */
	public boolean listColumns( String table )
	{
		boolean result = false;
		ResultSet rs = null;
		try
		{
			DatabaseMetaData dbm = source.getMetaData();
			// get list of columns for table
			rs = dbm.getColumns( null, null, table, null );
			while( rs.next() )
			{
				columns.add( rs.getString( "COLUMN_NAME" ) );
				columnTypes.add( rs.getString( "TYPE_NAME" ) );
			}
			result = true;
		}
		catch( Exception e )
		{
			logger.error( e.getMessage() );
			result = false;
		}
		finally
		{
			if( rs != null )
				try
				{
					rs.close();
				}
				catch( Exception e )
				{
					logger.error( e.getMessage() );
				}
		}
		return result;
	}
}
