/*
 * Starts the program once and stores meters with volume readings one day apart from START, among
 * them CWN, a virtual meter computed from CWA and CWB. The tests open charts as a user would,
 * through chartMenu or a wizard run by menu command. They then poll for the chart window with
 * chartOf and check the JFreeChart dataset of its first chart, point by point, against the stored
 * readings. Each test disposes or closes its chart windows, since chartOf takes the first showing
 * window whose title starts with the text. The meters stored in start are shared by all tests.
 */
package obnonix.wizards;

import static obnonix.wizards.MetainfoWizardsTest.choose;
import static obnonix.wizards.MetainfoWizardsTest.cmd;
import static obnonix.wizards.MetainfoWizardsTest.find;
import static obnonix.wizards.MetainfoWizardsTest.finish;
import static obnonix.wizards.MetainfoWizardsTest.logic;
import static obnonix.wizards.MetainfoWizardsTest.mainTabs;
import static obnonix.wizards.MetainfoWizardsTest.path;
import static obnonix.wizards.MetainfoWizardsTest.selectInMain;
import static obnonix.wizards.MetainfoWizardsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.chart.IChartManager;
import obnonix.chart.SingletonIChartManager;
import obnonix.chartstrats.SingletonIChartStratMngr;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataCSInterpolationChart;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataChartStrategyInterpolation;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataProxyChart;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.modul.IModul;
import obnonix.plugin.IPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIViewManager;
import obnonix.view.components.ViewTree;
import obnonix.view.components.chart.ViewChartFrame;
import obnonix.view.components.chart.ViewFreeChartPanel;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizards.pages.ModulWizardPageAddGraph;
import obnonix.wizards.pages.ModulWizardPageConfigGraphPredefines;
import obnonix.wizards.pages.ModulWizardPageShowGraphDirectInterpolation;
import obnonix.wizards.pages.ModulWizardPageShowMonitoring;
import obnonix.wizards.pages.invisible.ModulWizardPageShowGraphDirect;
import obnonix.wizards.pages.invisible.ModulWizardPageShowGraphDirectPredefine;
import obnonix.wizards.pages.invisible.ModulWizardPageShowMonitoringDirectPredefine;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.sql.Time;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.jfree.data.xy.XYDataset;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The chart jobs, which the licence feature graphics allows: without a licence their Creators
 * refuse them, so the wizards are built as Creator.create() builds them once FeatureMngr has
 * allowed them, and reached as a user reaches them: the direct charts and the monitoring through
 * the chart menus of the content tree's menu on the meters selected in the tree. Needs a display.
 */
public class GraphWizardsTest {

	/**
	 * DAY is 24 * 60 * 60 * 1000 ms, so reading i of a meter lies at START + i * DAY.
	 */
	static final long START = 1600000000000L, DAY = 86400000L;

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
		meterWithReadings("GR-1", 10, 11, 13);
		meterWithReadings("CWA", 30, 34, 41, 55);
		meterWithReadings("CWB", 200, 203, 209, 220);
		// a virtual meter as a user makes it (config virtual meter, then edit virtual function), without readings of its own
		DataMetaInfoMeter virtual = meterWithReadings("CWN");
		// $CWB.Volume - 2 * $CWA.Volume at each day: day 0 gives 200 - 2 * 30 = 140, then 203 - 68
		// = 135, 209 - 82 = 127 and 220 - 110 = 110.
		VirtualMeterWizardsTest.store(VirtualMeterWizardsTest.newVirtualValue("CWN", "NetW"), "$CWB.Volume - 2 * $CWA.Volume", virtual, "volume.netw");
		// the tree menu's chart menu comes with the direct chart command
		assertNull("the minimum licence refuses the wizard", new ModulWizardInvisibleShowGraphDirect.Creator().create("gate"));
		// Registered once for the class: every chartMenu call through Show graph direct relies on
		// this wizard.
		WizardBehindGate.register(ModulWizardInvisibleShowGraphDirect.class, "show_graph_direct", ModulWizardPageShowGraphDirect.class);
	}

	/** Stores a meter with a volume meas tag and its readings a day apart from START on. */
	static DataMetaInfoMeter meterWithReadings(String number, double... volumes) {
		DataMetaInfoMeter meter = (DataMetaInfoMeter)logic().generateMetaInfo("meter");
		meter.setMeter_number(number);
		// One meas tag, volume in m3; the readings below carry the same semantic id and unit.
		DataNodeList tags = new DataNodeList("");
		DataMeasTag tag = new DataMeasTag("meas_tag");
		tag.setSemantic_id("volume");
		tag.setNorm_unit("m3");
		tags.addData(tag);
		// The save must report no error, so the meter and its tag exist before any reading is
		// stored.
		assertFalse(logic().saveMeterAndMeastags(meter, tags).hasError());
		// The meter point of the saved meter for the current user; each reading is stored against
		// it.
		DataMeterPoint point = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), meter);
		for (int i = 0; i < volumes.length; i++) {
			DataMeasVal value = new DataMeasVal("meas_val");
			value.setSemantic_id("volume");
			// Original and normalised values are the same, so either one charts as the given
			// volume.
			value.setOrg_value(volumes[i]);
			value.setOrg_unit("m3");
			value.setNorm_value(volumes[i]);
			value.setNorm_unit("m3");
			// java.sql.Time here carries the full millisecond value START + i * DAY, date
			// included.
			value.setTime_stamp(new Time(START + i * DAY));
			value.setAcq_type("MANUAL");
			assertFalse(logic().storeMeasVal(value, point, null).hasError());
		}
		SingletonIContentMngr.setTreesDirty(true);
		return meter;
	}

	/**
	 * Selects the meters in the main window's content tree, right-clicks the selection as a user
	 * does, and walks the tree menu's cascading chart menu through the entries of these texts,
	 * clicking the last one.
	 */
	static void chartMenu(String[] meters, final String... entries) throws Exception {
		// The first meter goes through selectInMain; the others are added to that selection.
		selectInMain(meters[0]);
		final JTree tree = find(JTree.class, (Container)mainTabs().getSelectedComponent());
		for (int i = 1; i < meters.length; i++) {
			final TreePath path = path(tree, meters[i]);
			// Tree changes go to the event thread; invokeAndWait makes each one finish before the
			// next.
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					tree.addSelectionPath(path);
				}
			});
			Thread.sleep(1000);
		}
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// The bounds of the first selected path; the right-click lands 5 px inside them.
				Rectangle at = tree.getPathBounds(tree.getSelectionPath());
				// MOUSE_CLICKED with popupTrigger true and BUTTON3, as a right-click comes from
				// the mouse, so that the tree's menu opens.
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, at.x + 5, at.y + 5, 1, true,
						MouseEvent.BUTTON3));
			}
		});
		// A one-element array, so the anonymous Runnables can hand the found item out.
		final JMenuItem[] item = new JMenuItem[1];
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				Vector<MenuElement> path = new Vector<MenuElement>();
				// The tree menu's view is named after the enclosing ViewTree plus ".popupMenu".
				JPopupMenu menu = (JPopupMenu)SingletonIViewManager.getView(((ViewTree)SwingUtilities.getAncestorOfClass(ViewTree.class, tree)).getName()
						+ ".popupMenu").container();
				for (String entry : entries) {
					item[0] = null;
					// The loop does not stop at a match, so with two entries of one text the last
					// one is taken.
					for (Component child : menu.getComponents()) {
						if (child instanceof JMenuItem && entry.equals(((JMenuItem)child).getText()))
							item[0] = (JMenuItem)child;
					}
					// A missing entry fails with its text as the message.
					assertNotNull(entry, item[0]);
					path.add(menu);
					path.add(item[0]);
					// as the mouse over an entry: a menu builds its entries when it opens
					MenuSelectionManager.defaultManager().setSelectedPath(path.toArray(new MenuElement[0]));
					// A submenu: the next entry is looked for in its popup.
					if (item[0] instanceof JMenu)
						menu = ((JMenu)item[0]).getPopupMenu();
				}
				// Closes the menus again before the click.
				MenuSelectionManager.defaultManager().clearSelectedPath();
			}
		});
		// invokeLater leaves this thread free while the click may open a modal wizard; callers
		// then wait with waitShowing or chartOf.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				item[0].doClick();
			}
		});
	}

	/** The first chart of the chart window whose title starts with the text, once it shows. */
	static ViewFreeChartPanel chartOf(String title) throws Exception {
		// 300 tries 100 ms apart: about 30 s before it gives null.
		for (int i = 0; i < 300; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof ViewChartFrame && window.isShowing() && ((ViewChartFrame)window).getTitle().startsWith(title)
						&& ((ViewChartFrame)window).getContentPane().getComponentCount() > 0) {
					return (ViewFreeChartPanel)((ViewChartFrame)window).getContentPane().getComponent(0);
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Closes the window as a user does, on the event thread, and waits until its closed listeners
	 * (the chart manager forgets the open window there) have run.
	 */
	static void close(final Window window) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			}
		});
		// Empty: it runs only after the events that the closing queued before it, so those have
		// run when close returns.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	static void assertReadings(XYDataset data, double... volumes) {
		assertEquals(1, data.getSeriesCount());
		assertTrue(data.getSeriesKey(0).toString(), data.getSeriesKey(0).toString().startsWith("GR-1"));
		assertEquals(volumes.length, data.getItemCount(0));
		for (int i = 0; i < volumes.length; i++) {
			// x must be exactly START + i * DAY; y may differ by 1e-9.
			assertEquals(START + i * DAY, data.getXValue(0, i), 0);
			assertEquals(volumes[i], data.getYValue(0, i), 1e-9);
		}
	}

	@Test(timeout = 120000)
	public void chartWindowOfAMeterShowsItsReadings() throws Exception {
		// Show graph direct, then the submenus Volume and Line, then the command Readings, which
		// is clicked.
		chartMenu(new String[] { "GR-1" }, "Show graph direct", "Volume", "Line", "Readings");

		ViewFreeChartPanel chart = chartOf("GR-1 - ");
		assertNotNull("a chart window shows", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	@Test(timeout = 120000)
	public void graphAddedToANewChartWindowShowsFromTheChartWindowMenu() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardAddGraph.Creator().create("gate"));
		assertNull("the minimum licence refuses the wizard", new ModulWizardShowChartWindowStandard.Creator().create("gate"));
		// Built and registered directly with the command server under the class name plus ":0";
		// the menu command of the chart window's key below goes to it.
		IModul windows = new ModulWizardShowChartWindowStandard(ModulWizardShowChartWindowStandard.class.getName() + ":0", null);
		SingletonICmdServer.registerModul(windows.id(), windows);
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardAddGraph.class, "add_graph", ModulWizardPageAddGraph.class);
		ModulWizardPageAddGraph page = (ModulWizardPageAddGraph)modules[1];
		String form = page.getViewName();
		selectInMain("GR-1");
		Thread run = ProgramForTest.runMenuCmd("addGraph");
		assertTrue(ProgramForTest.waitShowing(form));
		DataStringDiscrete strat = (DataStringDiscrete)page.add_graph_page().strat_type().getModel();
		// The strategy value "standart" is set on the model, which is then set back on the field.
		strat.setValue("standart");
		page.add_graph_page().strat_type().setModel(strat);
		finish(form, run);

		DataChartConfigWindow window = (DataChartConfigWindow)SingletonIChartManager.getChartConfig().chart_windows().toArray()[0];
		assertEquals("Window 1", window.name());
		ViewFreeChartPanel chart = chartOf("Window 1");
		assertNotNull("the new chart window shows", chart);
		// Closed with close, not disposed, so the window's closed listeners run before the menu
		// command shows it again.
		close((Window)chart.getTopLevelAncestor());
		// The window's key is its menu command; the command thread gets 10 s to end.
		ProgramForTest.runMenuCmd(window.key()).join(10000);
		chart = chartOf("Window 1");
		assertNotNull("the chart window menu shows it again", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();

		// the graph of the virtual meter: its values at the readings of the meters it reads
		selectInMain("CWN");
		// The same wizard for CWN: NetW is chosen as meas tag and Readings as strategy, and the
		// graph goes into a second window.
		run = ProgramForTest.runMenuCmd("addGraph");
		assertTrue(ProgramForTest.waitShowing(form));
		choose(form + ".choose_meastag", "NetW");
		choose(form + ".strat_type", "Readings");
		finish(form, run);
		// From day 0: 140, 135, 127 and 110, the formula's values at the days of the CWA and CWB
		// readings.
		assertDays(chartOf("Window 2"), 0, 140, 135, 127, 110);
	}

	@Test(timeout = 120000)
	public void predefinedChartIsSavedAndShownForAMeter() throws Exception {
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardConfigGraphPredefines.class, "config_graph_predefines",
				ModulWizardPageConfigGraphPredefines.class);
		ModulWizardPageConfigGraphPredefines page = (ModulWizardPageConfigGraphPredefines)modules[1];
		String form = page.getViewName();
		Thread run = ProgramForTest.runMenuCmd("configGraphPredefines");
		assertTrue(ProgramForTest.waitShowing(form));
		// a predefined chart with a window, a chart and a graph of the readings
		cmd(form + ".toolBar.createMap");
		page.config_graph_predefines_page().chart_predefines_form_predefine().predefine_name().setModel(DataString.create("chart.new_predefine_name", "Volumes"));
		cmd(form + ".apply");
		cmd(form + ".toolBar.createWindow");
		page.config_graph_predefines_page().chart_predefines_form_window().window_name().setModel(DataString.create("chart.new_window_name", "Water"));
		cmd(form + ".apply");
		cmd(form + ".toolBar.createChart");
		page.config_graph_predefines_page().chart_predefines_form_chart().chart_name().setModel(DataString.create("chart.new_chart_name", "Volume"));
		cmd(form + ".apply");
		cmd(form + ".toolBar.createGraph");
		DataStringDiscrete measTag = (DataStringDiscrete)page.config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag().getModel();
		measTag.setValue("volume");
		page.config_graph_predefines_page().chart_predefines_form_meastag().choose_meastag().setModel(measTag);
		DataStringDiscrete strat = (DataStringDiscrete)page.config_graph_predefines_page().chart_predefines_form_meastag().strat_type().getModel();
		strat.setValue("standart");
		page.config_graph_predefines_page().chart_predefines_form_meastag().strat_type().setModel(strat);
		cmd(form + ".apply");
		finish(form, run);

		// saved when the program stops, loaded from the configuration
		((IPlugin)PluginMngr.getPlugin(IChartManager.class)).stop();
		// One map, the only one made, read back from the configuration after the plugin's stop.
		DataNodeSetKey saved = BasicConfigManager.loadChartPredefines();
		assertEquals(1, saved.size());
		DataChartConfigMap map = (DataChartConfigMap)saved.toArray()[0];
		// The stored map's key is the first key of the manager's predefine list.
		assertEquals(SingletonIChartManager.getPredefinesList().iterator().next(), map.key());
		DataChartConfigWindow window = (DataChartConfigWindow)map.chart_windows().toArray()[0];
		DataChartConfig chartConfig = (DataChartConfig)window.chart_configs().toArray()[0];
		DataChartItem graph = (DataChartItem)chartConfig.chart_items().toArray()[0];
		assertEquals("Water", window.name());
		assertEquals("Volume", chartConfig.name());
		assertEquals("volume", graph.chart_value().meas_tag());

		// shown for a meter through the chart menu's predefine list
		WizardBehindGate.register(ModulWizardInvisibleShowGraphDirectPredefine.class, "show_graph_direct_predefine",
				ModulWizardPageShowGraphDirectPredefine.class);
		// The predefine list offers the map by its name, Volumes; the window it opens has the name
		// Water.
		chartMenu(new String[] { "GR-1" }, "Show graph direct", "Predefined charts", "Volumes");
		ViewFreeChartPanel chart = chartOf("Water");
		assertNotNull("the predefined window shows", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	@Test(timeout = 120000)
	public void interpolatedChartOfAMeterLiesBetweenItsReadings() throws Exception {
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardShowGraphDirectInterpolation.class, "show_graph_direct_interpolation",
				ModulWizardPageShowGraphDirectInterpolation.class);
		// Clicking Interpolated values opens the interpolation wizard's form, which must then be
		// finished.
		chartMenu(new String[] { "GR-1" }, "Show graph direct", "Volume", "Line", "Interpolated values");
		String form = ((ModulWizardPageShowGraphDirectInterpolation)modules[1]).getViewName();
		assertTrue(ProgramForTest.waitShowing(form));
		assertTrue(ProgramForTest.click(window(form), "Finish"));
		ViewFreeChartPanel chart = chartOf("GR-1 - ");
		assertNotNull("a chart window shows", chart);
		// one value a day, between the readings of the days around it (10, 11, 13)
		XYDataset data = chart.getPlot().getDataset(0);
		// GR-1's three readings give two values, at days 0 and 1.
		assertEquals(2, data.getItemCount(0));
		for (int i = 0; i < 2; i++) {
			// Whole days after START: an x anywhere in day i gives i.
			int day = (int)((data.getXValue(0, i) - START) / DAY);
			assertEquals(i, day);
			// Strictly between: day 0 lies in (10, 11), day 1 in (11, 13).
			assertTrue("" + data.getYValue(0, i), data.getYValue(0, i) > new double[] { 10, 11 }[day] && data.getYValue(0, i) < new double[] { 11, 13 }[day]);
		}
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	@Test(timeout = 120000)
	public void interpolatedSeriesOfAMeterWithoutReadingsIsEmpty() throws Exception {
		// A meter with the volume tag but no readings.
		meterWithReadings("GR-0");
		// as a chart window asks for an interpolated graph of the meter
		DataCSInterpolationChart strat = new DataCSInterpolationChart("");
		strat.setMeas_tag("volume");
		strat.setMeter_number("GR-0");
		strat.setInter_config(new DataChartStrategyInterpolation(""));
		// The selection filters the table meter on meter_number = GR-0.
		DataMeasTagSelection selection = new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=",
				DataString.create("GR-0")), "meter");
		DataProxyChart proxy = SingletonIChartStratMngr.createProxy(selection, strat).proxy();
		// Resolving the proxy for the meter gives an empty result, of size 0.
		assertEquals(0, SingletonIChartStratMngr.resolveProxy(proxy).size());
	}

	@Test(timeout = 120000)
	public void monitoringOfTwoMetersShowsTheirRecentReadings() throws Exception {
		// Three reading times, also used below as the expected x values.
		long[] times = { ReadingsForTest.at(30, 12), ReadingsForTest.at(20, 12), ReadingsForTest.at(3, 12) };
		ReadingsForTest.meter("MO-1", ReadingsForTest.at(40, 0), 10, times);
		ReadingsForTest.meter("MO-2", ReadingsForTest.at(40, 0), 20, times);
		SingletonIContentMngr.setTreesDirty(true);
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardShowMonitoring.class, "show_monitoring", ModulWizardPageShowMonitoring.class);
		WizardBehindGate.register(ModulWizardInvisibleShowMonitoringDirectPredefine.class, "show_monitoring_direct_predefine",
				ModulWizardPageShowMonitoringDirectPredefine.class);
		ModulWizardPageShowMonitoring page = (ModulWizardPageShowMonitoring)modules[1];
		chartMenu(new String[] { "MO-1", "MO-2" }, "Show monitoring", "Volume", "Line", "Readings");
		String form = page.getViewName();
		assertTrue(ProgramForTest.waitShowing(form));
		page.show_monitoring_page().time_select().setModel(DataInt.create("chart.monitoring_time", 5));
		assertTrue(ProgramForTest.click(window(form), "Finish"));
		// the last five weeks: all readings of both meters
		ViewFreeChartPanel chart = chartOf("MO-1 = MO-2");
		assertNotNull("a chart window shows", chart);
		XYDataset data = chart.getPlot().getDataset(0);
		assertEquals(2, data.getSeriesCount());
		for (int s = 0; s < 2; s++) {
			assertEquals(3, data.getItemCount(s));
			for (int i = 0; i < 3; i++) {
				assertEquals(times[i], data.getXValue(s, i), 0);
				// Series s, reading i: 10 * s + 10 + i, so series 0 has 10, 11, 12 and series 1
				// has 20, 21, 22.
				assertEquals(10 * s + 10 + i, data.getYValue(s, i), 1e-9);
			}
		}
		((Window)chart.getTopLevelAncestor()).dispose();

		// the predefined monitoring of the last week: the newest readings
		chartMenu(new String[] { "MO-1", "MO-2" }, "Show monitoring", "Predefined monitoring", "Volume of the last week");
		chart = chartOf("Volume of the last week");
		assertNotNull("the predefined window shows", chart);
		data = chart.getPlot().getDataset(0);
		assertEquals(2, data.getSeriesCount());
		for (int s = 0; s < 2; s++) {
			assertEquals(1, data.getItemCount(s));
			assertEquals(times[2], data.getXValue(s, 0), 0);
			// Only the newest reading, at times[2]: 12 in series 0 and 22 in series 1.
			assertEquals(10 * s + 12, data.getYValue(s, 0), 1e-9);
		}
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	/** The chart's one series, the values a day apart from START + first days on; closes the chart. */
	static void assertDays(ViewFreeChartPanel chart, int first, double... values) {
		// A null chart, from chartOf timing out, fails here rather than further down.
		assertNotNull("a chart window shows", chart);
		XYDataset data = chart.getPlot().getDataset(0);
		assertEquals(values.length, data.getItemCount(0));
		for (int i = 0; i < values.length; i++) {
			// For example, with first 1, point 0 lies at START + DAY.
			assertEquals(START + (first + i) * DAY, data.getXValue(0, i), 0);
			assertEquals(values[i], data.getYValue(0, i), 1e-9);
		}
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	@Test(timeout = 180000)
	public void virtualMeterIsChartedAtTheReadingsOfTheMetersItsFormulaReads() throws Exception {
		chartMenu(new String[] { "CWN" }, "Show graph direct", "NetW", "Line", "Readings");
		assertDays(chartOf("CWN - "), 0, 140, 135, 127, 110);
		chartMenu(new String[] { "CWN" }, "Show graph direct", "Consumption of NetW", "Line", "Readings");
		// Consumption is the change from the day before, so it starts at day 1: 135 - 140 = -5,
		// 127 - 135 = -8, 110 - 127 = -17.
		assertDays(chartOf("CWN - "), 1, -5, -8, -17);
		// Registered in this test as well, before the menu entry that opens it.
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardShowGraphDirectInterpolation.class, "show_graph_direct_interpolation",
				ModulWizardPageShowGraphDirectInterpolation.class);
		chartMenu(new String[] { "CWN" }, "Show graph direct", "NetW", "Line", "Interpolated values");
		String form = ((ModulWizardPageShowGraphDirectInterpolation)modules[1]).getViewName();
		assertTrue(ProgramForTest.waitShowing(form));
		assertTrue(ProgramForTest.click(window(form), "Finish"));
		ViewFreeChartPanel chart = chartOf("CWN - ");
		assertNotNull("a chart window shows", chart);
		// one value a day, between the values of the days around it
		XYDataset data = chart.getPlot().getDataset(0);
		// Three values for the four points, at days 0, 1 and 2.
		assertEquals(3, data.getItemCount(0));
		double[] net = { 140, 135, 127, 110 };
		for (int i = 0; i < 3; i++) {
			assertEquals(i, (int)((data.getXValue(0, i) - START) / DAY));
			// The values fall, so each lies below the day's own value and above the next one: day
			// 0 in (135, 140).
			assertTrue("" + data.getYValue(0, i), data.getYValue(0, i) < net[i] && data.getYValue(0, i) > net[i + 1]);
		}
		((Window)chart.getTopLevelAncestor()).dispose();
	}
}
