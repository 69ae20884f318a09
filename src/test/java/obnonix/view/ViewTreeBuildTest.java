/*
 * Loads only the component factory and view manager implementations as plugins, so that the
 * SingletonIComponentFactory and SingletonIViewManager facades have something to delegate to. The
 * test builds a DataViewItem tree, then reaches each view by a root-dotted name such as
 * "demo.title", binds data models to the views and checks the text in both directions.
 */
package obnonix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataViewItem;
import obnonix.plugin.PluginMngr;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewMain;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds a main window view tree through SingletonIComponentFactory, as the view facades do, and
 * reaches its views through SingletonIViewManager by their dotted names. Needs a display.
 */
public class ViewTreeBuildTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Kept in a field so tearDown can dispose the window even when an assertion fails first.
	 */
	ViewMain main = null;

	@Before
	public void setUp() throws Exception {
		// Clears plugins and the plugin name left by other tests, so the load below gives exactly
		// these two implementations.
		PluginMngr.dispose();
		PluginMngr.setPluginName(null);
		File plugins = tmp.newFile("plugins.xml");
		FileOutputStream out = new FileOutputStream(plugins);
		out.write(("<plugins><class name=\"obnonix.view.impl.ComponentFactoryImpl\"/>"
				+ "<class name=\"obnonix.view.impl.ViewManagerImpl\"/></plugins>").getBytes("UTF-8"));
		out.close();
		assertTrue(PluginMngr.load(plugins));
	}

	@After
	public void tearDown() {
		if (main != null)
			main.dispose(false);
		PluginMngr.dispose();
	}

	/**
	 * The key is also the view's name and becomes its segment in the dotted name; leaf items get
	 * an empty layout and the root sets its own.
	 */
	static DataViewItem item(String key, String viewclass, String pos) {
		DataViewItem item = new DataViewItem(key);
		item.setName(key);
		item.setViewclass(viewclass);
		item.setPos(pos);
		item.setLayout("");
		return item;
	}

	@Test
	public void buildsTreeAndReachesViewsByDottedName() {
		DataViewItem root = item("demo", "obnonix.view.components.ViewMain", "");
		// ViewBorder results in a BorderLayout on the content pane, and the children's positions
		// "north" and "center" place them in it.
		root.setLayout("ViewBorder");
		root.getObjView().addData(item("title", "obnonix.view.components.ViewLabel", "north"));
		root.getObjView().addData(item("name", "obnonix.view.components.edits.ViewLineString", "center"));
		SingletonIComponentFactory.create("", root, "");

		main = (ViewMain) SingletonIViewManager.getView("demo");
		assertTrue(main.getContentPane().getLayout() instanceof BorderLayout);

		DataString greeting = new DataString("greeting");
		greeting.setCalcLabel("Hello");
		greeting.setCalcTooltip("");
		greeting.setCalcIcon("_");
		// The label shows the model's calc label.
		SingletonIViewManager.setModel("demo.title", greeting);
		assertEquals("Hello", ((ViewLabel) SingletonIViewManager.getView("demo.title")).getText());

		DataString name = DataString.create("name", "");
		name.setCalcTooltip("");
		SingletonIViewManager.setModel("demo.name", name);
		((JTextField) SingletonIViewManager.getView("demo.name")).setText("Meyer");
		assertEquals("Meyer", SingletonIViewManager.getModel("demo.name").value());

		// the flagged ViewMain is the root frame the dialogs are opened on
		SingletonIViewManager.setViewMember("demo", "isTheRealMainFrame", DataBoolean.create("isTheRealMainFrame", true));
		// Only after this flag is set does the client report main as the root frame.
		assertSame(main, SingletonIViewManagerClient.getRootFrame());
	}
}
