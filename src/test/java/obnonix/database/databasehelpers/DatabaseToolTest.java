package obnonix.database.databasehelpers;

import static org.junit.Assert.assertEquals;

import obnonix.config.StaticConfigManager;
import obnonix.data.extend.DataDBConfig;
import obnonix.helpers.Crypt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The database tool's command line: -user and -pwd print the account of the database settings of
 * the installation, the password decrypted.
 */
public class DatabaseToolTest {

	@Test
	public void printsTheDatabaseAccount() throws Exception {
		DataDBConfig config = StaticConfigManager.loadDBConfigOracle();
		assertEquals(config.db_user(), run("-user"));
		// The expected password is decrypted from the same settings the tool reads.
		assertEquals(new Crypt().decrypt(config.db_pass()), run("-pwd"));
	}

	/**
	 * Runs the tool with one option and returns what it printed, trimmed of the line end.
	 * System.out is restored even when main throws, so later tests print to the console again.
	 */
	static String run(String option) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			DatabaseTool.main(new String[] {option});
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8").trim();
	}
}
