/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.OracleConnection) for the
 * H2 database. Only the members the program calls.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A connection of the Oracle driver.
 */
public interface OracleConnection extends Connection {

	void setImplicitCachingEnabled(boolean enabled) throws SQLException;

	void setExplicitCachingEnabled(boolean enabled) throws SQLException;

	void setStatementCacheSize(int size) throws SQLException;

	/**
	 * The statement closed before with closeWithKey(key), or null if there is none.
	 */
	PreparedStatement getStatementWithKey(String key) throws SQLException;
}
