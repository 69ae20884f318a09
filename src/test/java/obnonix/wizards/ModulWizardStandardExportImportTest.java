/*
 * Starts the program, stores meters and drives the export and import wizards from the menu, then
 * checks the CSV file and the meters in the measurement base. register builds a wizard's pages in
 * order from its configuration and registers them with the command server. next and finish click
 * the dialog's buttons while the menu command's thread waits for the modal dialog to close. The
 * second test does not use the wizards; it hands a package of a meter, a tag, a reading and a
 * comment straight to the import logic.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.access.SingletonIUserMngr;
import obnonix.cmd.SingletonICmdServer;
import obnonix.comment.DataCommentRef;
import obnonix.data.DataContextWrapper;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.IDataWizardConfig;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.Utils;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.modul.IModul;
import obnonix.modul.IModulCreator;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageExportSelection;
import obnonix.wizards.pages.ModulWizardPageImportExportConfig;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Time;
import java.util.Arrays;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Exports the stored meters to a CSV file with the export wizard and imports the file back with
 * the import wizard, as a user does from the menu. Both wizards need the import_export licence
 * feature: the test builds their modules as their Creators do once the licence check has allowed
 * them, so it begins behind the check. Needs a display.
 */
public class ModulWizardStandardExportImportTest {

	/**
	 * Holds the exported meters.csv, which the import then reads.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 240000)
	public void exportsTheMetersToCsvAndImportsThemBack() throws Exception {
		// Started in each test rather than once for the class.
		ProgramForTest.start();
		// Meters 4711 and 4712; the expected file below has exactly their two lines.
		ModulWizardStandardPrintTest.storeMeters("4711", "4712");
		ModulWizardStandardPrintTest.selectTreeRoot("Meters");

		ModulWizardStandardExport.Creator export = new ModulWizardStandardExport.Creator();
		// The page Creator classes are given in page order, and register pairs each with the page
		// configuration of the same index.
		register(new ModulWizardStandardExport(export.getName() + ":0", export.config_model), export.config_model,
				ModulWizardPageExportSelection.Creator.class, ModulWizardPageImportExportConfig.Creator.class,
				ModulWizardPageExchangeProgress.Creator.class);
		Thread run = ProgramForTest.runMenuCmd("export");
		String page = "export:obnonix.wizards.pages.ModulWizardPageExportSelectionPage1.export_select_page";
		// next returns the dialog window, which the next call and finish use to find the buttons.
		Window wizard = next(page, run);
		page = "export:obnonix.wizards.pages.ModulWizardPageImportExportConfigPage2.export_config_page";
		File csv = new File(tmp.getRoot(), "meters.csv");
		assertTrue(ProgramForTest.waitShowing(page));
		// The target file is set as the view's model rather than chosen in a file dialog.
		SingletonIViewManager.setModel(page + ".saveFile", DataFile.create("wizard.export_save_file", csv));
		finish(next(page, run), run);
		// A header line, then one line per meter with every column after the number empty.
		assertEquals(Arrays.asList("Meter number;Medium;Manufacturer;Generation;Device key", "4711;;;;", "4712;;;;"),
				Files.readAllLines(csv.toPath()));

		// All meters are deleted so that the import must recreate them; the zero count proves the
		// deletion.
		for (Object meter : meters().toArray())
			SingletonILogicManager.getWizardLogicMngr().deleteMetaInfo((IDataMetaInfo)meter);
		assertEquals(0, meters().size());

		ModulWizardStandardImport.Creator imp = new ModulWizardStandardImport.Creator();
		register(new ModulWizardStandardImport(imp.getName() + ":0", imp.config_model), imp.config_model,
				ModulWizardPageImportExportConfig.Creator.class, ModulWizardPageExchangeProgress.Creator.class);
		run = ProgramForTest.runMenuCmd("import");
		// Here the configuration page is Page1, as the import wizard is registered without a
		// selection page.
		page = "import:obnonix.wizards.pages.ModulWizardPageImportExportConfigPage1.export_config_page";
		assertTrue(ProgramForTest.waitShowing(page));
		SingletonIViewManager.setModel(page + ".openFile", DataFile.create("wizard.import_open_file", csv));
		finish(next(page, run), run);
		// A TreeSet sorts the numbers, so the order the import stores them in does not matter.
		TreeSet<String> numbers = new TreeSet<String>();
		for (Object meter : meters().toArray())
			numbers.add(((DataMetaInfoMeter)meter).meter_number());
		assertEquals("[4711, 4712]", numbers.toString());
	}

	/** Readings imported for a meter together with a comment on their line keep the comment. */
	@Test(timeout = 120000)
	public void importedReadingsKeepTheCommentOnTheirLine() throws Exception {
		ProgramForTest.start();
		DataMetaInfoMeter meter = (DataMetaInfoMeter)Utils.createExternMetainfo("meter");
		meter.setMeter_number("4811");
		DataMeasTag tag = new DataMeasTag("meas_tag");
		tag.setSemantic_id("volume");
		tag.setNorm_unit("m3");
		DataMeasVal val = new DataMeasVal("volume");
		val.setSemantic_id("volume");
		// The reading is time-stamped one hour before now, with value 12 in m3.
		val.setTime_stamp(new Time(System.currentTimeMillis() - 3600000));
		val.setOrg_value(12);
		val.setOrg_unit("m3");
		DataContextWrapper comment = (DataContextWrapper)Utils.createExternMetainfo("comment");
		// The comment's nullType is meas_line. The test then finds the comment through the
		// measurement line id of the stored reading.
		comment.setNullType(DataString.create("nullType", "meas_line"));
		((DataCommentTable)comment.context()).setType("INFO");
		((DataCommentTable)comment.context()).setUser("import");
		((DataCommentTable)comment.context()).setTime(new Time(System.currentTimeMillis()));
		((DataCommentTable)comment.context()).setText("read twice");
		DataNodeList objs = new DataNodeList("");
		objs.addData(meter);
		objs.addData(tag);
		objs.addData(val);
		objs.addData(comment);
		try {
			assertFalse(SingletonILogicManager.getImpExpLogicMngr().importMeterPackage(objs, "test").hasError());
			DataCommentRef comments = new DataCommentRef();
			// The comment reference targets the line of the first reading stored for the meter.
			// One comment is expected there.
			comments.setTarget_id(((DataMeasVal)SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), meter).toArray()[0]).meas_line_id());
			assertEquals(1, comments.ref().table_comments().size());
		} finally {
			// The meter is deleted even when an assertion fails, so later tests do not see 4811.
			SingletonILogicManager.getWizardLogicMngr().deleteMetaInfo(meter);
		}
	}

	static IDataList meters() {
		// Used here as the list of stored meters: the export test expects zero entries after
		// deleting each one.
		return SingletonIMeasureBase.getMetainfo(new DataMeasTagSelection(""), "meter");
	}

	/** Waits for the page, clicks Next in its wizard and returns the wizard's window. */
	static Window next(String page, Thread run) throws Exception {
		assertTrue(ProgramForTest.waitShowing(page));
		// The dialog is the window holding the page's view container.
		Window wizard = SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(page).container());
		Thread.sleep(500);
		// Fails if the window has no Next button to click.
		assertTrue(ProgramForTest.click(wizard, "Next"));
		return wizard;
	}

	/** Clicks Finish once the exchange allows it and waits for the wizard to close. */
	static void finish(Window wizard, Thread run) throws Exception {
		// Clicks Finish every 500 ms until the menu thread ends; a click that finds no Finish
		// button is ignored. The loop has no bound of its own; the test's timeout ends it.
		while (run.isAlive()) {
			ProgramForTest.click(wizard, "Finish");
			run.join(500);
		}
		assertFalse(wizard.isShowing());
	}

	/**
	 * Builds the wizard's pages from its configuration and registers them and the wizard with the
	 * command server, as the wizard's Creator.create() does after the licence check.
	 */
	static void register(ModulWizardStandard wizard, IDataWizardConfig config, Class<?>... pageCreators) throws Exception {
		Object[] pageConfigs = config.wizard_page().getData().toArray();
		for (int i = 0; i < pageCreators.length; i++) {
			// Page configurations are taken by the same index as the Creators, so there must be at
			// least as many configurations as Creators.
			IDataWizardPageConfig pageConfig = (IDataWizardPageConfig)pageConfigs[i];
			IModulCreator creator = (IModulCreator)pageCreators[i].getConstructor(IDataWizardPageConfig.class).newInstance(pageConfig);
			// Page numbers count from 1. The export wizard's second Creator gives "export:" + its
			// name + "Page2", the view prefix the test waits for.
			IWizardPage page = (IWizardPage)creator.create(config.menu_key() + ":" + creator.getName() + "Page" + (i + 1))[0];
			wizard.addPage(page, pageConfig);
			SingletonICmdServer.registerModul(page.id(), (IModul)page);
		}
		// The wizard is registered after all its pages have been added and registered.
		SingletonICmdServer.registerModul(wizard.id(), wizard);
	}
}
