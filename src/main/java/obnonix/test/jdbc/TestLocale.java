/*
 * Checks that an Oracle connection works under the JVM's default locale by listing table names of
 * the connected schema. If any step fails, it prints the stack trace, switches the default locale
 * to US English and connects again, this time printing the VM vendor, name and version and the
 * JDBC driver name and version.
 */
package obnonix.test.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;

import oracle.jdbc.pool.OracleDataSource;

public class TestLocale {

	public static void main(String[] args) {
		System.out.println("\nLocale is: " + Locale.getDefault());
		try
		{
			OracleDataSource ods = new oracle.jdbc.pool.OracleDataSource();
			ods.setURL("jdbc:oracle:thin:@localhost:1521:ORCL");
			ods.setUser("hydroradio");
			ods.setPassword("CHANGE_ME");
			Connection conn = ods.getConnection();
			
			Statement stmt = conn.createStatement();
			// tname is the object name column of Oracle's TAB view for the connected schema.
			ResultSet rset = stmt.executeQuery("select tname from tab");
			while (rset.next())
				System.out.println (rset.getString(1));
			rset.close();
			stmt.close();
			conn.close();
			ods.close();
		}		
		catch (Exception e)
		{
			e.printStackTrace();
			
			// retry with the US locale and print the VM and driver versions
			Locale.setDefault(new Locale("en", "US"));
			System.out.println("\nLocale is: " + Locale.getDefault());
			
			try
			{
				Properties props = System.getProperties();
				System.out.println(props.getProperty("java.vm.vendor") + ", " +
						props.getProperty("java.vm.name") + ", " +
						props.getProperty("java.vm.version"));
				// Built after the locale change, so this connection is made under en_US.
				OracleDataSource ods = new oracle.jdbc.pool.OracleDataSource();
				ods.setURL("jdbc:oracle:thin:@localhost:1521:ORCL");
				ods.setUser("hydroradio");
				ods.setPassword("CHANGE_ME");
				Connection conn = ods.getConnection();
				DatabaseMetaData meta = conn.getMetaData();
				System.out.println(meta.getDriverName() + ": " + meta.getDriverVersion());
				conn.close();
				ods.close();
			}		
			catch (Exception e1)
			{
				e1.printStackTrace();
			}
					     
		}

	}

}
