package obnonix.wizards;

import static obnonix.wizards.MetainfoWizardsTest.cmd;
import static obnonix.wizards.MetainfoWizardsTest.finish;
import static obnonix.wizards.MetainfoWizardsTest.logic;
import static obnonix.wizards.MetainfoWizardsTest.selectInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.chart.IChartManager;
import obnonix.chart.SingletonIChartManager;
import obnonix.cmd.CmdStartWizard;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataChartItem;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.Utils;
import obnonix.modul.IModul;
import obnonix.plugin.IPlugin;
import obnonix.plugin.PluginMngr;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.components.chart.ViewChartFrame;
import obnonix.view.components.chart.ViewFreeChartPanel;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.wizards.pages.ModulWizardPageAddGraph;
import obnonix.wizards.pages.ModulWizardPageConfigGraphPredefines;
import obnonix.wizards.pages.invisible.ModulWizardPageShowGraphDirect;
import obnonix.wizards.pages.invisible.ModulWizardPageShowGraphDirectPredefine;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.sql.Time;

import org.jfree.data.xy.XYDataset;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The chart jobs, which the licence feature graphics allows: without a licence their Creators
 * refuse them, so the wizards are built as Creator.create() builds them once FeatureMngr has
 * allowed them, and started as the chart menu starts them. Needs a display.
 */
public class GraphWizardsTest {

	static final long START = 1600000000000L, DAY = 86400000L;

	@BeforeClass
	public static void start() throws Exception {
		ProgramForTest.start();
		meterWithReadings("GR-1", 10, 11, 13);
	}

	/** Stores a meter with a volume meas tag and its readings a day apart from START on. */
	static DataMetaInfoMeter meterWithReadings(String number, double... volumes) {
		DataMetaInfoMeter meter = (DataMetaInfoMeter)logic().generateMetaInfo("meter");
		meter.setMeter_number(number);
		DataNodeList tags = new DataNodeList("");
		DataMeasTag tag = new DataMeasTag("meas_tag");
		tag.setSemantic_id("volume");
		tag.setNorm_unit("m3");
		tags.addData(tag);
		assertFalse(logic().saveMeterAndMeastags(meter, tags).hasError());
		DataMeterPoint point = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), meter);
		for (int i = 0; i < volumes.length; i++) {
			DataMeasVal value = new DataMeasVal("meas_val");
			value.setSemantic_id("volume");
			value.setOrg_value(volumes[i]);
			value.setOrg_unit("m3");
			value.setNorm_value(volumes[i]);
			value.setNorm_unit("m3");
			value.setTime_stamp(new Time(START + i * DAY));
			value.setAcq_type("MANUAL");
			assertFalse(logic().storeMeasVal(value, point, null).hasError());
		}
		SingletonIContentMngr.setTreesDirty(true);
		return meter;
	}

	/** Starts the wizard of the menu key with the selection the chart menu hands over. */
	static void startFromChartMenu(String menuKey, String meter, String... values) {
		CmdStartWizard start = (CmdStartWizard)Utils.copyIData(SingletonIMenuManager.getCmd(menuKey));
		DataNodeSetKey select = new DataNodeSetKey("");
		DataNodeSetKey meters = new DataNodeSetKey("meter_number");
		meters.addData(new DataVoid(meter));
		select.addData(meters);
		for (int i = 0; i < values.length; i += 2) {
			select.addData(DataString.create(values[i], values[i + 1]));
		}
		start.setPre_select(select);
		SingletonICmdServer.doCmd(start);
	}

	/** The first chart of the chart window whose title starts with the text, once it shows. */
	static ViewFreeChartPanel chartOf(String title) throws Exception {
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
			assertEquals(START + i * DAY, data.getXValue(0, i), 0);
			assertEquals(volumes[i], data.getYValue(0, i), 1e-9);
		}
	}

	@Test(timeout = 120000)
	public void chartWindowOfAMeterShowsItsReadings() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardInvisibleShowGraphDirect.Creator().create("gate"));
		WizardBehindGate.register(ModulWizardInvisibleShowGraphDirect.class, "show_graph_direct", ModulWizardPageShowGraphDirect.class);

		startFromChartMenu("showGraphDirect", "GR-1", "meastag", "volume", "graph_type", "line", "graph_strat", "standart");

		ViewFreeChartPanel chart = chartOf("GR-1 - ");
		assertNotNull("a chart window shows", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();
	}

	@Test(timeout = 120000)
	public void graphAddedToANewChartWindowShowsFromTheChartWindowMenu() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardAddGraph.Creator().create("gate"));
		assertNull("the minimum licence refuses the wizard", new ModulWizardShowChartWindowStandard.Creator().create("gate"));
		IModul windows = new ModulWizardShowChartWindowStandard(ModulWizardShowChartWindowStandard.class.getName() + ":0", null);
		SingletonICmdServer.registerModul(windows.id(), windows);
		IModul[] modules = WizardBehindGate.register(ModulWizardStandardAddGraph.class, "add_graph", ModulWizardPageAddGraph.class);
		ModulWizardPageAddGraph page = (ModulWizardPageAddGraph)modules[1];
		String form = page.getViewName();
		selectInMain("GR-1");
		Thread run = ProgramForTest.runMenuCmd("addGraph");
		assertTrue(ProgramForTest.waitShowing(form));
		DataStringDiscrete strat = (DataStringDiscrete)page.add_graph_page().strat_type().getModel();
		strat.setValue("standart");
		page.add_graph_page().strat_type().setModel(strat);
		finish(form, run);

		DataChartConfigWindow window = (DataChartConfigWindow)SingletonIChartManager.getChartConfig().chart_windows().toArray()[0];
		assertEquals("Window 1", window.name());
		ViewFreeChartPanel chart = chartOf("Window 1");
		assertNotNull("the new chart window shows", chart);
		close((Window)chart.getTopLevelAncestor());
		ProgramForTest.runMenuCmd(window.key()).join(10000);
		chart = chartOf("Window 1");
		assertNotNull("the chart window menu shows it again", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();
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
		DataNodeSetKey saved = BasicConfigManager.loadChartPredefines();
		assertEquals(1, saved.size());
		DataChartConfigMap map = (DataChartConfigMap)saved.toArray()[0];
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
		startFromChartMenu("showGraphDirectPredefine", "GR-1", "predefine", map.key());
		ViewFreeChartPanel chart = chartOf("Water");
		assertNotNull("the predefined window shows", chart);
		assertReadings(chart.getPlot().getDataset(0), 10, 11, 13);
		((Window)chart.getTopLevelAncestor()).dispose();
	}
}
