/*
 * Tries out the Oracle JDBC explicit statement cache. It opens a connection, enables a cache of
 * two statements, closes prepared statements under keys, and looks the keys up again to print
 * whether each came back and in what creation state. The connection and the current statement live
 * in static fields shared by all methods, so main must open the connection before the helpers run.
 */
package obnonix.database.test;

import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.driver.OracleDriver;

public class TestExplicitCaching {
    private static OracleConnection conn = null;

    private static OraclePreparedStatement opstmt;

    public static void main(String[] args) {
        final String userId = "dbuser";
        final String password = "<password>";

        final String url = "jdbc:oracle:thin:@//localhost:1521/xe";

        try {
            DriverManager.registerDriver(new OracleDriver());
            conn = (OracleConnection) DriverManager.getConnection(url, userId,
                    password);

            System.out.println("\nEnabling a cache with size 2");
            conn.setExplicitCachingEnabled(true);
            // With room for two statements, the third keyed close leaves more keys than the cache
            // holds, and the second round of checks prints which keys are still found.
            conn.setStatementCacheSize(2);

            System.out.println("\nFirst statement to be cached.");
            prepareAndCloseStatement("select hy_key from hy_configuration",
                    "first");

            System.out.println("\nSecond statement to be cached.");
            prepareAndCloseStatement(
                    "select hy_localisation from hy_configuration", "second");

            System.out.println("\nCheck statements in cache.");
            checkForCachedStatement("first");
            checkForCachedStatement("second");

            System.out.println("\nThird statement to be cached.");
            prepareAndCloseStatement("select hy_ from hy_configuration",
                    "third");

            System.out.println("\nCheck statements in cache.");
            checkForCachedStatement("first");
            checkForCachedStatement("second");
            checkForCachedStatement("third");

        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                // If the connection never opened, conn is null here, and the resulting exception
                // is caught and printed.
                conn.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void prepareAndCloseStatement(String sqlString, String key) {
        try {
            System.out.println("  key = " + key);
            System.out.println("  query = " + sqlString);

            opstmt = (OraclePreparedStatement) conn
                    .prepareStatement(sqlString);

            printCreationState(opstmt.creationState());

            // Closing with a key hands the statement to the explicit cache under that key instead
            // of discarding it.
            opstmt.closeWithKey(key);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkForCachedStatement(String key) {
        try {
            System.out.println("   key = " + key);

            // Returns null when no statement is cached under the key; a found statement is closed
            // with the same key, so it goes back into the cache for later checks.
            opstmt = (OraclePreparedStatement) conn.getStatementWithKey(key);

            if (opstmt == null) {
                System.out.println("   state = NOT FOUND");
            } else {
                printCreationState(opstmt.creationState());

                opstmt.closeWithKey(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints NEW, IMPLICIT or EXPLICIT for states 0, 1 and 2; any other value prints nothing.
     */
    public static void printCreationState(int state) {
        try {
            if (state == 0)
                System.out.println("   state = NEW");
            else if (state == 2)
                System.out.println("   state = EXPLICIT");
            else if (state == 1)
                System.out.println("   state = IMPLICIT");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
