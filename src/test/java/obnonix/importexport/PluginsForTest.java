package obnonix.importexport;

import static org.junit.Assert.assertTrue;

import obnonix.plugin.PluginMngr;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the named plugins of the program for a test, from a plugin file written to folder.
 */
public class PluginsForTest {

	/**
	 * Writes, for example, <plugins><class name="a.B"/></plugins> for the single name a.B. Names
	 * go in as they stand, so a name must not hold a quote or a <.
	 */
	public static void load(File folder, String... classNames) throws Exception {
		StringBuffer list = new StringBuffer("<plugins>");
		for (String name : classNames) {
			list.append("<class name=\"" + name + "\"/>");
		}
		list.append("</plugins>");
		File plugins = new File(folder, "plugins.xml");
		Files.write(plugins.toPath(), list.toString().getBytes("UTF-8"));
		// The flag is set before the load reads the file.
		PluginMngr.isthisthetestenvironment = true;
		assertTrue(PluginMngr.load(plugins));
	}
}
