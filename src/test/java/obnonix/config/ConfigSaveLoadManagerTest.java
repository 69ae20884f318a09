/*
 * These tests save config trees with ConfigSaveLoadManager and load them back. A separate
 * TemporaryFolder per test keeps the files apart. A nested tree of string, boolean, int, keyed
 * node and list entries must survive a round trip. A truncated file loads as null on its own, but
 * is skipped when a whole folder is loaded as a set.
 */
package obnonix.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saves config objects to files and loads them back through ConfigSaveLoadManager.
 */
public class ConfigSaveLoadManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savedConfigLoadsBackEqual() {
		DataNodeSetKey config = new DataNodeSetKey("user_config");
		// Quotes, angle brackets and an ampersand test that the saved form escapes text values and
		// that loading restores them.
		config.addData(DataString.create("last_user", "Ann \"A\" <&>"));
		DataBoolean tips = new DataBoolean("show_tips");
		tips.setValue(true);
		config.addData(tips);
		DataNodeSetKey window = new DataNodeSetKey("window");
		DataInt width = new DataInt("width");
		width.setValue(800);
		window.addData(width);
		config.addData(window);
		DataNodeList recent = new DataNodeList("recent");
		recent.addData(DataString.create("0", "a.xml"));
		recent.addData(DataString.create("1", "b.xml"));
		config.addData(recent);

		// The path names a subfolder that does not exist yet and has no extension, so a successful
		// save shows that the folder is created.
		String path = new File(tmp.getRoot(), "sub/user_config").getPath();
		assertTrue(ConfigSaveLoadManager.saveDataToFile(path, IConfigStatics.LOCALIZE_TYPE_NONE, config));
		DataNodeSetKey loaded = (DataNodeSetKey) ConfigSaveLoadManager.loadDataFromFile(path, IConfigStatics.LOCALIZE_TYPE_NONE);

		assertEquals("Ann \"A\" <&>", loaded.getData("last_user").value());
		assertEquals(800, ((DataInt) ((DataNodeSetKey) loaded.getData("window")).getData("width")).getValue());
		assertEquals("b.xml", ((DataNodeList) loaded.getData("recent")).getData(1).value());
		// Comparing the serialised forms catches differences in entries, types or order that the
		// field checks above miss.
		assertEquals(xml(config), xml(loaded));
	}

	@Test
	public void malformedFileLoadsAsNull() throws Exception {
		File file = tmp.newFile("broken.xml");
		FileOutputStream out = new FileOutputStream(file);
		// The XML ends inside an unclosed element, so parsing fails.
		out.write("<nodesetkey key=\"a\"><string".getBytes("UTF-8"));
		out.close();
		assertNull(ConfigSaveLoadManager.loadDataFromFile(file.getPath(), IConfigStatics.LOCALIZE_TYPE_NONE));
	}

	@Test
	public void setLoadKeepsTheFilesBesideAMalformedOne() throws Exception {
		File dir = tmp.newFolder("set");
		assertTrue(ConfigSaveLoadManager.saveDataToFile(new File(dir, "good").getPath(), IConfigStatics.LOCALIZE_TYPE_NONE, DataString.create("x", "kept")));
		FileOutputStream out = new FileOutputStream(new File(dir, "broken.xml"));
		out.write("<nodesetkey key=\"a\"><string".getBytes("UTF-8"));
		out.close();
		IDataList set = ConfigSaveLoadManager.loadDataSetFromFile(dir.getPath(), IConfigStatics.LOCALIZE_TYPE_NONE);
		// Only the good file is in the set: the broken file beside it is dropped and its failure
		// does not discard the rest.
		assertEquals(1, set.size());
		assertEquals("kept", set.getData("good").value());
	}

	private static String xml(IData data) {
		StringBuffer buffer = new StringBuffer();
		// Serialises with DataFactory.save, the form that the config files are compared in.
		DataFactory.save(data, buffer);
		return buffer.toString();
	}
}
