/*
 * Stand-in: replaces the Oracle driver and server (ojdbc's oracle.jdbc.driver.OracleDriver) for
 * the H2 database. Only the members the program calls, and java.sql.Driver.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC driver for jdbc:oracle: URLs.
 */
public class OracleDriver implements Driver {

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		return OracleConnection.open(url, info.getProperty("user"), info.getProperty("password"), info);
	}

	public boolean acceptsURL(String url) throws SQLException {
		return url != null && url.startsWith("jdbc:oracle:");
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		// Fixed at 1; ojdbc reports its own release number.
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		// ojdbc answers true here.
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
