/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.OracleDatabaseMetaData)
 * for the H2 database. Only the members the program calls.
 */
package oracle.jdbc;

import java.sql.SQLException;

import org.h2.engine.Constants;

/**
 * Facts about the driver.
 */
public class OracleDatabaseMetaData {

	/**
	 * This returns a fixed H2 text, while Oracle's driver returns its own version.
	 */
	public static String getDriverVersionInfo() throws SQLException {
		return "Oracle stand-in on H2 " + Constants.FULL_VERSION;
	}
}
