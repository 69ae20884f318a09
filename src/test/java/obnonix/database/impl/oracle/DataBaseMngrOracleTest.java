package obnonix.database.impl.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataPreparedValue;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLMassModifier;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.DataBaseHelper;
import obnonix.database.DatabaseConfigLoader;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.TableIdMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.plugin.PluginMngr;
import obnonix.thread.HydroMultiThread;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts DataBaseMngrOracle with the shipped database settings on a new database (the Oracle
 * stand-in on H2, in a temporary folder); the manager creates the schema from the shipped table
 * files.
 */
public class DataBaseMngrOracleTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	static DataBaseHelper helper;

	@BeforeClass
	public static void startDatabase() throws Exception {
		// Set before the plugins load, so the database files of the manager go into the temporary
		// folder.
		System.setProperty("obnonix.h2.dir", tmp.getRoot().getPath());
		File plugins = tmp.newFile("plugins.xml");
		FileOutputStream out = new FileOutputStream(plugins);
		// The plugin file names only the Oracle manager; loading it starts the database and builds
		// the schema.
		out.write("<plugins><class name=\"obnonix.database.impl.oracle.DataBaseMngrOracle\"/></plugins>".getBytes("UTF-8"));
		out.close();
		assertTrue(PluginMngr.load(plugins));
		helper = new DataBaseHelper();
	}

	@AfterClass
	public static void stopDatabase() {
		PluginMngr.dispose();
		// Cleared so later test classes in the same JVM do not reuse this folder.
		System.clearProperty("obnonix.h2.dir");
	}

	@Test
	public void storesAndReadsBackAMeter() {
		// All tests of the class share one database, so each test uses meter numbers of its own.
		DataMetaInfoMeter meter = storeMeter("M-4711");
		IDataList found = helper.getQuery(meterQuery("M-4711"), "meter");
		assertEquals(1, found.size());
		DataMetaInfoMeter read = (DataMetaInfoMeter) found.toArray()[0];
		assertEquals(meter.storage_id(), read.storage_id());
		assertEquals("M-4711", read.meter_number());
	}

	@Test
	public void massUpdateBindsValuesByName() {
		DataMetaInfoMeter first = storeMeter("M-1");
		DataMetaInfoMeter second = storeMeter("M-2");

		// The update sets medium from the prepared value "medium" and filters storage_id on the
		// prepared value "sid"; each row of the modifier supplies both by these names.
		DataSQLUpdate update = new DataSQLUpdate("");
		update.setTable("meter");
		DataSQLValue medium = new DataSQLValue("");
		medium.setField("medium");
		medium.setVal(DataPreparedValue.create("medium"));
		update.values().addData(medium);
		update.setFilter(DataSQLFilterFactory.compareFieldToPreparedValue("meter", "storage_id", "=", "sid"));
		DataSQLMassModifier modifier = new DataSQLMassModifier("");
		modifier.setQuery(update);
		// Each row binds "sid" and "medium"; the two rows must reach the two different meters.
		modifier.values().addData(row("0", first.storage_id(), "water"));
		modifier.values().addData(row("1", second.storage_id(), "heat"));
		DataNodeList modifiers = new DataNodeList("");
		modifiers.addData(modifier);
		assertTrue(SingletonIDataBaseMngr.executePreparedMassModifier(modifiers));

		assertEquals("water", medium("M-1"));
		assertEquals("heat", medium("M-2"));
	}

	/**
	 * A start on the existing database aligns the tables through the Oracle dictionary and leaves
	 * them as they are (an SQL error there ends the program).
	 */
	@Test
	public void secondStartKeepsTheSchema() throws Exception {
		storeMeter("M-kept");
		// Index names with their columns, taken before a second createDatabase; a dropped, renamed
		// or rebuilt index makes the two sets differ.
		Set<String> indexes = indexes();
		assertTrue(SingletonIDataBaseMngr.createDatabase());
		assertEquals(indexes, indexes());
		// The row stored before the second start must still be there.
		assertEquals(1, helper.getQuery(meterQuery("M-kept"), "meter").size());
	}

	/**
	 * An import or export thread gets its own connection (its own transactions), closed when the
	 * thread ends.
	 */
	@Test
	public void multiThreadUsesItsOwnConnection() throws Exception {
		// An array, because the anonymous thread can only hand back a value through a final
		// reference.
		final Object[] threadConnection = new Object[1];
		HydroMultiThread thread = new HydroMultiThread() {
			@Override
			public void extendedRun() {
				threadConnection[0] = SingletonIDataBaseMngr.getConnectionObj();
			}
		};
		thread.start();
		// join waits until the thread has ended, so the connection is checked after its closing.
		thread.join();
		assertNotSame(SingletonIDataBaseMngr.getConnectionObj(), threadConnection[0]);
		assertTrue(((Connection) threadConnection[0]).isClosed());
	}

	/**
	 * Two tables that share an id in the id table (an old database, whose unique constraint on the
	 * id cannot be added) get ids of their own from the repair.
	 */
	@Test
	public void fixTableIdsSeparatesTablesThatShareAnId() throws Exception {
		Statement stmt = ((Connection) SingletonIDataBaseMngr.getConnectionObj()).createStatement();
		ResultSet rs = stmt.executeQuery("SELECT CONSTRAINT_NAME FROM USER_CONS_COLUMNS WHERE TABLE_NAME = 'HY_TABLE_ID' AND COLUMN_NAME = 'HY_TABLE_ID'");
		assertTrue(rs.next());
		String constraint = rs.getString(1);
		// The unique constraint goes first, or the update giving customer the id of meter would
		// fail.
		stmt.executeUpdate("ALTER TABLE HY_TABLE_ID DROP CONSTRAINT " + constraint);
		stmt.executeUpdate("UPDATE HY_TABLE_ID SET HY_TABLE_ID = " + TableIdMngr.getTableID("meter") + " WHERE HY_TABLE_NAME = 'customer'");

		assertTrue(TableIdMngr.fixTableIds());
		rs = stmt.executeQuery("SELECT COUNT(*), COUNT(DISTINCT HY_TABLE_ID) FROM HY_TABLE_ID");
		assertTrue(rs.next());
		// Equal counts mean every id in the table is distinct again.
		assertEquals(rs.getInt(1), rs.getInt(2));
		// Restored under the same name only after the repair, since duplicate ids would refuse it;
		// the tests that follow see the schema as it started.
		stmt.executeUpdate("ALTER TABLE HY_TABLE_ID ADD CONSTRAINT " + constraint + " UNIQUE (HY_TABLE_ID)");
		stmt.close();
	}

	/**
	 * A repair that finds the ids consistent ends the transaction it started, so later writes are
	 * committed again.
	 */
	@Test
	public void fixTableIdsOnConsistentIdsEndsItsTransaction() throws Exception {
		assertTrue(TableIdMngr.fixTableIds());
		// Autocommit back on means no transaction of the repair is left open.
		assertTrue(((Connection) SingletonIDataBaseMngr.getConnectionObj()).getAutoCommit());
	}

	/**
	 * An update carries the user entries of the old configuration table into the new one, an entry
	 * without an encoding declared recoded to UTF-8 with its text unchanged.
	 */
	@Test
	public void updateCarriesOldUserConfigurationOverUnchanged() throws Exception {
		DatabaseConfigLoader loader = new DatabaseConfigLoader();
		loader.start();
		// The text declares no encoding and holds a non-ASCII character, ä.
		assertTrue(loader.storeConfigString("layout/meter", "user1", "<?xml version=\"1.0\"?><string key=\"k\" value=\"Z\u00e4hler\"/>"));
		Statement stmt = ((Connection) SingletonIDataBaseMngr.getConnectionObj()).createStatement();
		// The copy plays the old table; emptying the new one leaves the copy as the only source of
		// the entry.
		stmt.executeUpdate("CREATE TABLE HY_CONFIGURATION_OLD AS SELECT * FROM HY_CONFIGURATION");
		stmt.executeUpdate("DELETE FROM HY_CONFIGURATION");
		stmt.close();

		loader.copyOldUserSpecificConfigurationToNewConfiguration();
		// The same text comes back, with encoding="UTF-8" added to the declaration.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><string key=\"k\" value=\"Z\u00e4hler\"/>",
				loader.loadConfigString("layout/meter", "user1"));
	}

	/**
	 * The store fills in the storage id of the meter, which the tests compare and filter on.
	 */
	static DataMetaInfoMeter storeMeter(String number) {
		DataMetaInfoMeter meter = new DataMetaInfoMeter("meter");
		meter.setMeter_number(number);
		assertTrue(helper.getStorage().store(meter, SingletonIDataBaseMngr.getTableDescription("meter")));
		return meter;
	}

	/**
	 * The names "sid" and "medium" must match the prepared values of the mass update.
	 */
	static DataNodeSetKey row(String key, long sid, String medium) {
		DataNodeSetKey row = new DataNodeSetKey(key);
		row.addData(DataLong.create("sid", sid));
		row.addData(DataString.create("medium", medium));
		return row;
	}

	static DataSQLQuery meterQuery(String number) {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField all = new DataSQLField("");
		// "*" selects every column of the meter table.
		all.setField(DataSQLExprFactory.CreateField("meter", "*"));
		query.field_selection().addData(all);
		query.setFilter(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(number)));
		return query;
	}

	static String medium(String number) {
		// Reads the first match; with no match the array access throws.
		DataMetaInfoMeter meter = (DataMetaInfoMeter) helper.getQuery(meterQuery(number), "meter").toArray()[0];
		return meter.getData("medium").value();
	}

	/**
	 * The indexes of the database with their columns.
	 */
	static Set<String> indexes() throws Exception {
		// A TreeSet, so the comparison ignores the order of the rows; each entry is an index with
		// one of its columns.
		Set<String> names = new TreeSet<String>();
		Statement stmt = ((Connection) SingletonIDataBaseMngr.getConnectionObj()).createStatement();
		ResultSet rs = stmt.executeQuery("SELECT INDEX_NAME, COLUMN_NAME FROM USER_IND_COLUMNS");
		while (rs.next()) {
			names.add(rs.getString(1) + "(" + rs.getString(2) + ")");
		}
		stmt.close();
		return names;
	}
}
