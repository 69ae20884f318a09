/*
 * Checks PluginMngr's static lifecycle by writing small plugin-list XML files into a temporary
 * folder, loading them and comparing the calls the nested plugin classes record in the shared
 * events list. The manager builds the nested classes from the class names in those files, so it
 * cannot hand them test instance state, which is why events and configDir are static. setUp and
 * tearDown dispose the manager and clear the plugin name, so each test starts with nothing loaded
 * and leaves nothing behind.
 */
package obnonix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obnonix.config.XMLHelper;
import obnonix.database.DatabaseConfigLoaderDummy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Loads small plugin files of its own through PluginMngr.load.
 */
public class PluginMngrTest {

	/**
	 * Records constructor and lifecycle calls in call order; the tests compare the whole list, so
	 * setUp clears it.
	 */
	static List<String> events = new ArrayList<String>();
	/**
	 * Set in setUp to the temporary root before any load, because both write and ConfigLoader
	 * resolve file names against it.
	 */
	static File configDir;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	public interface IBase {
	}

	public interface ISub extends IBase {
	}

	/** Plugin with only a default constructor. */
	public static class First implements IPlugin, ISub {
		public First() { events.add("new First"); }
		public void init() { events.add("init First"); }
		public void start() { events.add("start First"); }
		public void stop() { events.add("stop First"); }
		public void exit() { events.add("exit First"); }
	}

	/** Plugin which takes its param-file. */
	public static class Second implements IPlugin, IBase {
		public Second(String param) { events.add("new Second(" + param + ")"); }
		public void init() { events.add("init Second"); }
		public void start() { events.add("start Second"); }
		public void stop() { }
		public void exit() { }
	}

	public static class Skipped {
		public Skipped() { events.add("new Skipped"); }
	}

	public static class Preload implements IPlugin, IPreloadPlugin {
		public void init() { }
		public void start() { }
		public void stop() { events.add("stop Preload"); }
		public void exit() { }
	}

	/** Serves config/plugins/&lt;name&gt; from the test's folder. */
	public static class ConfigLoader extends DatabaseConfigLoaderDummy {
		public Element loadConfigElement(String key, String localisation) {
			// Uses only the part after the last '/' of the key, so "a/b/main" reads main.xml from
			// configDir; a key without '/' gives lastIndexOf -1 and uses the whole key.
			return XMLHelper.readFile(new File(configDir, key.substring(key.lastIndexOf('/') + 1) + ".xml"));
		}
	}

	@Before
	public void setUp() {
		PluginMngr.dispose();
		PluginMngr.setPluginName(null);
		events.clear();
		configDir = tmp.getRoot();
	}

	@After
	public void tearDown() {
		PluginMngr.dispose();
		PluginMngr.setPluginName(null);
	}

	/**
	 * Wraps the class elements in a plugins root and writes them as UTF-8 to name.xml, returning
	 * the file so a test can pass it to PluginMngr.load.
	 */
	private File write(String name, String classes) throws IOException {
		File f = new File(configDir, name + ".xml");
		FileOutputStream out = new FileOutputStream(f);
		out.write(("<plugins>" + classes + "</plugins>").getBytes("UTF-8"));
		out.close();
		return f;
	}

	private static String cls(String simpleName, String attributes) {
		// Nested classes are named by their binary name with '$'; the attributes string is
		// inserted as given.
		return "<class name=\"obnonix.plugin.PluginMngrTest$" + simpleName + "\" " + attributes + "/>";
	}

	@Test
	public void createsAllThenInitsAllThenStartsAllAndLooksUpBySuperInterface() throws Exception {
		// First has only a no-argument constructor, so its param-file is not passed on. Skipped
		// has isLoaded="false", and the expected events hold no "new Skipped".
		File f = write("static", cls("First", "param-file=\"ignored\"") + cls("Second", "param-file=\"p1\"")
				+ cls("Skipped", "isLoaded=\"false\""));
		assertTrue(PluginMngr.load(f));
		// Every plugin is constructed before any init, and every init runs before any start, each
		// phase in file order.
		assertEquals(Arrays.asList("new First", "new Second(p1)", "init First", "init Second", "start First",
				"start Second"), events);
		Object first = PluginMngr.getPlugin(First.class);
		// First and Second both implement IBase, First through ISub; the single lookup returns the
		// First instance, which comes first in the file.
		assertSame(first, PluginMngr.getPlugin(IBase.class));
		assertEquals(2, PluginMngr.getPluginArray(IBase.class).length);
		// A type that no plugin implements gives null from getPlugin and an empty array, not null,
		// from getPluginArray.
		assertNull(PluginMngr.getPlugin(Runnable.class));
		assertEquals(0, PluginMngr.getPluginArray(Runnable.class, true).length);
		// load reports a file that does not exist with false.
		assertFalse(PluginMngr.load(new File(configDir, "missing.xml")));
	}

	@Test
	public void readsConfiguredListWithIncludeAndRestartKeepsPreloadPlugins() throws Exception {
		// The static list holds only Preload and ConfigLoader; the plugin name set below makes the
		// manager also read main.xml through ConfigLoader. main includes more and more includes
		// main, yet the expected events show each class built once.
		File f = write("static", cls("Preload", "") + cls("ConfigLoader", ""));
		write("main", cls("First", "") + "<plugins name=\"more\"/>");
		write("more", cls("Second", "param-file=\"p2\"") + "<plugins name=\"main\"/>");
		// One-element array, so the anonymous ISingletonReInit can count its calls.
		final int[] reInits = new int[1];
		PluginMngr.registerReInit(new ISingletonReInit() {
			public void reInit() { reInits[0]++; }
		});
		// Set before load, because load is what reads the named list.
		PluginMngr.setPluginName("main");
		assertTrue(PluginMngr.load(f));
		assertEquals(Arrays.asList("new First", "new Second(p2)", "init First", "init Second", "start First",
				"start Second"), events);
		Object preload = PluginMngr.getPlugin(Preload.class);
		Object first = PluginMngr.getPlugin(First.class);
		// Cleared so the assertions after restart see only the calls restart makes.
		events.clear();

		PluginMngr.restart();
		assertSame(preload, PluginMngr.getPlugin(Preload.class));
		// Preload keeps its instance and is never stopped, while First is exited and built again
		// as a new instance; the registered re-init runs once.
		assertNotSame(first, PluginMngr.getPlugin(First.class));
		assertTrue(events.contains("exit First"));
		assertFalse(events.contains("stop Preload"));
		assertEquals(1, reInits[0]);
	}
}
