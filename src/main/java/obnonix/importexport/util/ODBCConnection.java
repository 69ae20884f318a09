/*
 * Opens a JDBC connection through a configurable driver class, by default the JDBC-ODBC bridge,
 * and keeps the last successful connection in source until close clears it. The credential
 * overloads take the url-only path when the user name is empty; otherwise they decrypt the stored
 * password with Crypt and call the url/user/password form. test opens and then closes at once, so
 * it leaves no connection held.
 */
package obnonix.importexport.util;

import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;

import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.log4j.Logger;

public class ODBCConnection {

	static Logger logger = LoggerMngr.getLogger(ODBCConnection.class);

	private String driver = "sun.jdbc.odbc.JdbcOdbcDriver";
	private Connection source;

	public String getDriver() {
		return driver;
	}

	public void setDriver(String value) {
		driver = value;
	}

	public Connection getSource() {
		return source;
	}

	public Connection open(String url) {
		try {
			logger.debug("ODBC connect: " + url);
			// Loading the driver class by name lets it register with DriverManager before the
			// lookup; a missing class ends in the catch, which returns null.
			Class.forName(driver);
			source = DriverManager.getConnection(url);
			return source;
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	public Connection open(String url, String usr, String pwd) {
		try {
			logger.debug("ODBC connect: " + url + " User: " + usr);
			Class.forName(driver);
			source = DriverManager.getConnection(url, usr, pwd);
			return source;
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return null;
		}
	}

	public Connection open(String url, DataODBCInfo info) {
		try {
			if ((info == null) || (info.user().isEmpty())) {
				return open(url);
			} else {
				Crypt crypter = new Crypt();
				return open(url, info.user(), crypter.decrypt(info.pwd()));
			}
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			// Only a failure in user() or decrypt reaches here, so this returns the connection
			// held before the call, or null if none was open.
			return source;
		}
	}

	public Connection open(DataIEOdbcType info) {
		String url = info.connection_string();
		if (info.username().isEmpty()) {
			return open(url);
		} else {
			Crypt crypter = new Crypt();
			return open(url, info.username(), crypter.decrypt(info.pwd()));
		}
	}

	public boolean test(DataIEOdbcType info) {
		boolean result = false;
		if (open(info) != null)
			result = true;
		close();
		return result;
	}

	public boolean close() {
		if (source == null)
			return false;
		try {
			source.close();
			// Cleared only after a successful close; if close throws, source stays set and a later
			// close tries again.
			source = null;
			return true;
		} catch (Throwable tr) {
			logger.error(tr.getMessage());
			return false;
		}
	}
}
