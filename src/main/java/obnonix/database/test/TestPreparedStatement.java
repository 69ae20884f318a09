/*
 * Opens an Oracle connection through a data source, prepares a count query on hy_configuration
 * with its one parameter bound to default, and prints the count. Each step catches any Throwable
 * and prints its message instead of throwing.
 */
package obnonix.database.test;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.jdbc.pool.OracleDataSource;

public class TestPreparedStatement{

        /**
         * Returns a connection for the customer_db user on the local thin URL, or null after
         * printing the failure, so callers must check for null.
         */
        public Connection Connect()
        {
                try
                {
                        // Create a OracleDataSource instance and set properties
                        OracleDataSource ods = new OracleDataSource();
                        String url = "jdbc:oracle:thin:@//localhost:1521/xe";
                        ods.setURL(url);
                        ods.setUser("customer_db");
                        ods.setPassword("<password>");
                        return ods.getConnection(); // Connect to the database.
                }
                catch (Throwable tr)
                {
                        System.out.println("Failed to connect: " + tr.getMessage());
                        return null;
                }
        }

        public static void main(String[] args)
        {
                try
                {
                        TestPreparedStatement ps = new TestPreparedStatement();
                        Connection conn = ps.Connect();
                        
                        if( conn == null) 
                        {                            
                            System.out.println("Failed to connect");
                            return;
                        }
                        // The ? placeholder is bound by position, so index 1 refers to the single
                        // parameter.
                        PreparedStatement pstmt = conn.prepareStatement("select count(*) from hy_configuration where hy_localisation = ?");                        
                        pstmt.setString(1, "default");
                        ps.runQuery(pstmt);
                }
                catch (Throwable tr)
                {
                        System.out.println("Failed to run query: " + tr.getMessage());
                }
        }
                        
        /**
         * Prints the first column of each row, and a count query yields one row. The result set is
         * closed only when the loop finishes without an exception.
         */
        void runQuery(PreparedStatement ps) 
        {
            try {
                ResultSet rs = ps.executeQuery();

                while (rs.next()) 
                {
                     System.out.println("No of rows are " + rs.getInt(1));
                } 
                rs.close();
                rs = null;
            } 
            catch (Throwable tr)
            {
                System.out.println("Failed to execute query: " + tr.getMessage());
            }
        }
}
