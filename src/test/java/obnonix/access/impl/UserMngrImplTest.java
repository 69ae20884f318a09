/*
 * These tests start one plugin set for the whole class from a generated plugins.xml, then work
 * through the static facade SingletonIUserMngr. The nested loader serves the user configuration
 * from a temporary folder. That folder and the database directory property must both be set before
 * PluginMngr.load, because the plugins read them while loading. Both tests share the started
 * users, groups and database, and the round trip deletes what it stores.
 */
package obnonix.access.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.access.IUser;
import obnonix.access.IUserGroup;
import obnonix.access.SingletonIUserMngr;
import obnonix.config.XMLHelper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataTableUser;
import obnonix.data.extend.DataTableUserGroup;
import obnonix.database.DatabaseConfigLoaderDummy;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Starts UserMngrImpl with a user configuration of one administrator on a new database (the
 * Oracle stand-in on H2, in a temporary folder), then stores, reads back and deletes a group and
 * a user through it.
 */
public class UserMngrImplTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The loader is named only by class in plugins.xml, so it gets no constructor argument; it
	 * reads this static field instead, which start sets before loading.
	 */
	static File configDir;

	/** Serves config/&lt;area&gt;/&lt;name&gt; from the test's folder. */
	public static class ConfigLoader extends DatabaseConfigLoaderDummy {
		public Element loadConfigElement(String key, String localisation) {
			// Only the text after the last slash of the key names the file, so a key ending in
			// /user reads user.xml. A key without a slash gives lastIndexOf -1 and uses the whole
			// key. The localisation argument is ignored.
			return XMLHelper.readFile(new File(configDir, key.substring(key.lastIndexOf('/') + 1) + ".xml"));
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// Points the database files into the class's temporary folder; this must happen before the
		// manager plugin starts.
		System.setProperty("obnonix.h2.dir", tmp.getRoot().getPath());
		configDir = tmp.newFolder("config");
		// The configured user names no group, yet the first test expects the admin group and its
		// rights.
		write(new File(configDir, "user.xml"), "<userlist><user username=\"admin\" password=\"secret\"/></userlist>");
		File plugins = tmp.newFile("plugins.xml");
		write(plugins, "<plugins>"
				+ "<class name=\"" + ConfigLoader.class.getName() + "\"/>"
				+ "<class name=\"obnonix.database.impl.oracle.DataBaseMngrOracle\"/>"
				+ "<class name=\"obnonix.database.DataBaseHelper\"/>"
				+ "<class name=\"obnonix.database.UserBase\"/>"
				+ "<class name=\"obnonix.access.impl.UserMngrImpl\"/>"
				+ "</plugins>");
		PluginMngr.isthisthetestenvironment = true;
		// A false result means some plugin failed to start, and every test in the class fails with
		// it.
		assertTrue(PluginMngr.load(plugins));
	}

	@AfterClass
	public static void stop() {
		PluginMngr.dispose();
	}

	@Test
	public void configuredUserIsAdministrator() {
		IUser user = SingletonIUserMngr.currentUser();
		assertEquals("admin", user.name());
		IUserGroup group = SingletonIUserMngr.currentGroup();
		assertEquals("admin", group.name());
		// The group's rights are checked by the keys of the plugin class list, not by their
		// values.
		assertTrue(keys(group.rights().plugin_class()).contains("wizard_transaction_user_administration"));
		assertNotNull(SingletonIUserMngr.getUserGroups().getData("guest"));
		assertTrue(SingletonIUserMngr.getUsersHardcoded().contains("admin"));
	}

	@Test
	public void userAndGroupRoundTrip() {
		IUserGroup admins = SingletonIUserMngr.currentGroup();
		DataTableUserGroup group = new DataTableUserGroup("");
		group.setName("operators");
		// The new group takes the admin group's rights list; the keys compared later in the round
		// trip show that these rights were stored.
		group.setRights(admins.rights());
		assertTrue(SingletonIUserMngr.storeUserGroup(group));

		DataTableUser user = new DataTableUser("");
		user.setName("bob");
		// Takes the storage id of the group after the group has been stored.
		user.setGroup(group.storage_id());
		user.setPassword("pw");
		user.setRepeat_password("typo");
		// A repeat password that differs from the password makes storeUser return false and leaves
		// error data on the repeat field; the next step corrects it.
		assertFalse(SingletonIUserMngr.storeUser(user));
		assertNotNull(user.getObjRepeat_password().errorData());
		user.setRepeat_password("pw");
		assertTrue(SingletonIUserMngr.storeUser(user));

		DataTableUser bob = (DataTableUser) SingletonIUserMngr.getEditableUsers().getData("bob");
		assertEquals("pw", bob.password());
		// The name mapping is keyed by the group id as a string, which is why the long id is
		// joined to an empty string.
		assertEquals("operators", SingletonIUserMngr.getUserGroupNamesByIdMapping().getData("" + bob.group()).value());
		// The user from the configuration file is not among the editable users, although the
		// hardcoded list holds it.
		assertNull(SingletonIUserMngr.getEditableUsers().getData("admin"));
		DataTableUserGroup operators = (DataTableUserGroup) SingletonIUserMngr.getUserGroups().getData("operators");
		assertEquals(keys(admins.rights().plugin_class()), keys(operators.rights().plugin_class()));

		// The user is deleted before the group it refers to.
		assertTrue(SingletonIUserMngr.deleteUser(bob));
		assertNull(SingletonIUserMngr.getUsers().getData("bob"));
		assertTrue(SingletonIUserMngr.deleteUserGroup(operators));
		assertNull(SingletonIUserMngr.getUserGroups().getData("operators"));
	}

	/**
	 * Gathers the key of each item into a set, so order and duplicates do not matter when two
	 * rights lists are compared.
	 */
	static Set<String> keys(IDataList list) {
		Set<String> keys = new HashSet<String>();
		for (Object item : list.toArray()) {
			keys.add(((IData) item).key());
		}
		return keys;
	}

	static void write(File file, String text) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		// The text goes in as UTF-8 bytes and replaces any earlier content of the file.
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
