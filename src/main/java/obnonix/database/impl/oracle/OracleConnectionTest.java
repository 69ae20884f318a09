/*
 * Checks whether an Oracle database accepts a login by opening a connection through an
 * OracleDataSource built from a user name, password and connection URL. testConnection gives true
 * once a connection opens and false on any exception, printing the message, user and URL with the
 * password masked; SQL failures also print the error code and SQL state.
 */
package obnonix.database.impl.oracle;

import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Logger;

// To connect to a database, we need the following items:
//
// 1) Username
// 2) Password
// 3) Connection string

public class OracleConnectionTest {
  static Logger logger;

  static {
    OracleConnectionTest.logger = LoggerMngr
                                            .getLogger (OracleConnectionTest.class);
  }


  public boolean testConnection (final String userName,
                                 final String password,
                                 final String url) {
    OracleDataSource ods;
    try {
      ods = new OracleDataSource ();
      ods.setUser (userName);
      ods.setPassword (password);
      ods.setURL (url);

      // Only the fact that opening succeeds matters; the returned connection is not used.
      ods.getConnection ();
      return true;
    }
    catch (final SQLException ex) {
      System.out.println ("Error: (" + ex.getMessage () + ")"
          + " Username: " + userName + " Password: ****" + " URL: "
          + url);
      System.out.println ("Error Code: " + ex.getErrorCode ()
          + " SQL-state: " + ex.getSQLState ());
      return false;
    }
    catch (final Exception ex) {
      System.out.println (ex.getMessage () + " Username: " + userName
          + " Password: ****" + " URL: " + url);
      return false;
    }
  }


  public static void main (final String[] args) {
    // Any argument count other than three prints the usage line and tests nothing; the result of
    // the test is only visible in the printed output.
    if (args.length != 3) {
      System.out.println ("Usage: <Program> username password connection");
      return;
    }
    final OracleConnectionTest test = new OracleConnectionTest ();
    test.testConnection (args[0], args[1], args[2]);
  }
}
