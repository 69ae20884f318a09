/*
 * These tests work on relative paths under the process working folder, in static/localisation and
 * config. They write the localisation file only if it is missing, and also write item files, and
 * tearDown deletes all of them. The additional localisation junit_add is set first.
 * LocalisationManager's init flags are then cleared by reflection so that the load order is
 * rebuilt from the current settings.
 */
package obnonix.config;

import static org.junit.Assert.assertEquals;

import obnonix.data.IData;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLocalisationConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A localised config is taken from the first folder config/&lt;loc&gt;/ of the load order that
 * holds it, ending in config/default/; it is saved into the first one.
 */
public class LocalisationFallbackTest {

	static final File LOCALISATION = new File("static/localisation/localisation.xml");
	/**
	 * Each file written here is recorded before it is written, so tearDown can remove it along
	 * with the folders it leaves empty.
	 */
	static List<File> created = new ArrayList<File>();

	@BeforeClass
	public static void setUp() throws Exception {
		// An existing localisation file is kept untouched and is not listed for deletion.
		if (!LOCALISATION.exists()) {
			created.add(LOCALISATION);
			DataLocalisationConfig config = new DataLocalisationConfig("");
			config.setBasic("junit_basic");
			StaticConfigManager.saveLocalisationConfig(config);
		}
		// The additional localisation heads the load order, before extended and basic.
		LocalisationManager.setAdditionalLocalisation("junit_add");
		rebuildLoadOrders();
	}

	/** Deletes the files written here and the folders they leave empty. */
	@AfterClass
	public static void tearDown() throws Exception {
		// Clearing the additional localisation and rebuilding gives later tests in the same
		// process the normal order.
		LocalisationManager.setAdditionalLocalisation(null);
		rebuildLoadOrders();
		for (File file : created) {
			file.delete();
			// Walks up the parent folders while delete succeeds; delete fails on a folder that is
			// not empty, which ends the loop. For config/junit_add/junit_fallback/item.xml this
			// removes junit_fallback, then junit_add, then config, but only if config is empty.
			for (File dir = file.getAbsoluteFile().getParentFile(); dir.delete(); dir = dir.getParentFile()) {
			}
		}
	}

	@Test
	public void loadFallsBackAlongTheOrderToDefault() {
		DataLocalisationConfig config = StaticConfigManager.loadLocalisationConfig();
		List<String> expected = new ArrayList<String>();
		expected.add("junit_add");
		// Extended and basic join the expected order only when they are set and non-empty; with
		// extended null and basic junit_basic the order is junit_add, junit_basic, default.
		for (String loc : Arrays.asList(config.extended(), config.basic())) {
			if (loc != null && !loc.isEmpty()) expected.add(loc);
		}
		expected.add("default");
		assertEquals(expected, LocalisationManager.getLoadOrderSimple());

		save("default", "from default");
		save("junit_add", "from junit_add");
		// The path has no localisation folder; SIMPLE searches config/<loc>/junit_fallback/item
		// along the order, and localisation() reports the folder it was found in.
		IData loaded = ConfigSaveLoadManager.loadDataFromFile("config/junit_fallback/item", IConfigStatics.LOCALIZE_TYPE_SIMPLE);
		assertEquals("from junit_add", loaded.value());
		assertEquals("junit_add", loaded.localisation());

		// With the junit_add copy gone, the next load falls through to default.
		new File("config/junit_add/junit_fallback/item.xml").delete();
		loaded = ConfigSaveLoadManager.loadDataFromFile("config/junit_fallback/item", IConfigStatics.LOCALIZE_TYPE_SIMPLE);
		assertEquals("from default", loaded.value());
		assertEquals("default", loaded.localisation());

		// A SIMPLE save goes into the first folder of the order, junit_add, and the NONE load
		// reads it back by its full path.
		ConfigSaveLoadManager.saveDataToFile("config/junit_fallback/item", IConfigStatics.LOCALIZE_TYPE_SIMPLE, loaded);
		assertEquals("from default", ConfigSaveLoadManager.loadDataFromFile("config/junit_add/junit_fallback/item", IConfigStatics.LOCALIZE_TYPE_NONE).value());
	}

	/** The load orders are built once per process; lets them be built again from the files. */
	private static void rebuildLoadOrders() throws Exception {
		// These field names must match LocalisationManager's private static flags;
		// getDeclaredField throws if one is renamed.
		for (String flag : new String[] {"m_hasInitialized", "m_hasInitializedSimple", "m_hasInitializedUser"}) {
			Field field = LocalisationManager.class.getDeclaredField(flag);
			field.setAccessible(true);
			field.setBoolean(null, false);
		}
	}

	private static void save(String loc, String value) {
		created.add(new File("config/" + loc + "/junit_fallback/item.xml"));
		ConfigSaveLoadManager.saveDataToFile("config/" + loc + "/junit_fallback/item", IConfigStatics.LOCALIZE_TYPE_NONE, DataString.create("item", value));
	}
}
