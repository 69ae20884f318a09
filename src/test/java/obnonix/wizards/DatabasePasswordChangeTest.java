/*
 * Changes the database account's password through the wizard and checks both where it takes
 * effect: the stored config, whose encrypted value must decrypt to the new password, and real
 * connections opened with the config's URL and user. The config file's bytes are read before the
 * program starts and written back after all tests. The second test gives a wrong old password,
 * takes the error dialog, aborts, and checks that the stored encrypted value is unchanged.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obnonix.ProgramForTest;
import obnonix.config.StaticConfigManager;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataDBConfig;
import obnonix.helpers.Crypt;
import obnonix.view.SingletonIViewManager;
import obnonix.wizards.pages.ModulWizardPageDatabasePassword;

import java.io.File;
import java.nio.file.Files;
import java.sql.SQLException;

import oracle.jdbc.pool.OracleDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Changes the password of the database account with the database password wizard. No licence
 * feature holds the wizard, so the test begins behind the licence check. The new password is set
 * on the (H2) database account and stored encrypted in static/database/db_config_oracle.xml, which
 * the test puts back afterwards. Needs a display.
 */
public class DatabasePasswordChangeTest {

	static final String FORM = "databasePassword:obnonix.wizards.pages.ModulWizardPageDatabasePasswordPage1.database_password_page.";
	static final File CONFIG = new File("static/database/db_config_oracle.xml");
	/**
	 * The config file's original bytes, kept for putConfigBack.
	 */
	static byte[] shipped;

	@BeforeClass
	public static void start() throws Exception {
		shipped = Files.readAllBytes(CONFIG.toPath());
		ProgramForTest.start();
		WizardBehindGate.register(ModulWizardStandardDatabasePassword.class, "database_password", ModulWizardPageDatabasePassword.class);
	}

	@AfterClass
	public static void putConfigBack() throws Exception {
		Files.write(CONFIG.toPath(), shipped);
	}

	@Test(timeout = 120000)
	public void newPasswordIsSetOnTheAccountAndStoredEncrypted() throws Exception {
		DataDBConfig config = StaticConfigManager.loadDBConfigOracle();
		// The stored password is encrypted, so it is decrypted to get the text the wizard expects
		// in the old-password field.
		String old = new Crypt().decrypt(config.db_pass());
		Thread run = ProgramForTest.runMenuCmd("databasePassword");
		type(old, "changed-pw1", "changed-pw1");
		DialogsForTest.click("Finish");
		DatabaseAdministrationTest.closed(run);
		assertEquals("changed-pw1", new Crypt().decrypt(StaticConfigManager.loadDBConfigOracle().db_pass()));
		// The URL and user come from the config loaded before the change; only the password
		// differs between the two connection attempts.
		connect(config, "changed-pw1");
		try {
			// Connecting with the old password must throw SQLException; if it connects, fail is
			// reached.
			connect(config, old);
			fail("the old password still opens the database");
		} catch (SQLException expected) {
		}
	}

	@Test(timeout = 120000)
	public void wrongOldPasswordChangesNothing() throws Exception {
		// The encrypted strings are compared directly, so any rewrite of the value shows up even
		// if it decrypts to the same password.
		String stored = StaticConfigManager.loadDBConfigOracle().db_pass();
		Thread run = ProgramForTest.runMenuCmd("databasePassword");
		type("not-the-password", "changed-pw2", "changed-pw2");
		DialogsForTest.click("Finish");
		// The wizard stays open after the error dialog, so Abort is needed to end it.
		assertTrue(DialogsForTest.answer("OK").contains("old password is not correct"));
		DialogsForTest.click("Abort");
		DatabaseAdministrationTest.closed(run);
		assertEquals(stored, StaticConfigManager.loadDBConfigOracle().db_pass());
	}

	/** Types the three passwords into the page's fields. */
	static void type(String old, String password, String repeated) throws InterruptedException {
		// The wizard page counts as ready once the last of its three fields is showing; the fields
		// are filled only after that.
		assertTrue(ProgramForTest.waitShowing(FORM + "editRepeatNewPassword"));
		((DataString)SingletonIViewManager.getModel(FORM + "editOldPassword")).setValue(old);
		((DataString)SingletonIViewManager.getModel(FORM + "editNewPassword")).setValue(password);
		((DataString)SingletonIViewManager.getModel(FORM + "editRepeatNewPassword")).setValue(repeated);
	}

	/**
	 * Opens a connection and closes it at once; a rejected password surfaces as the SQLException
	 * thrown by getConnection.
	 */
	static void connect(DataDBConfig config, String password) throws SQLException {
		OracleDataSource source = new OracleDataSource();
		source.setURL(config.db_uri());
		source.setUser(config.db_user());
		source.setPassword(password);
		source.getConnection().close();
	}
}
