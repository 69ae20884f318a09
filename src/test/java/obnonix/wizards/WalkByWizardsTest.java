/*
 * Runs the walk-by jobs in the started program. Wizard tests first check that the licence refuses
 * the wizard, then build it with WizardBehindGate.register and drive its pages by view name until
 * the progress page reports. Other tests skip the GUI: they create tours, meters and customers
 * through the wizard logic manager and start the exchange a progress page would start, with
 * hand-built source, config and user keys. Before each test the run folders under imex are
 * recorded, and afterwards the new ones are deleted together with stray transfer-tool files.
 * Polling helpers read Swing components only on the event thread.
 */
package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.BasicConfigManager;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.data.extend.DataSQLFilterInArray;
import obnonix.data.extend.DataWizardConfigExchangeProgress;
import obnonix.extended.SingletonIExtendMngr;
import obnonix.helpers.Crypt;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.importexport.impl.IzarMobileLoader;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.modul.IModul;
import obnonix.view.SingletonIViewManager;
import obnonix.wizard.IDataWizardPageConfig;
import obnonix.wizard.page.IWizardPage;
import obnonix.wizards.pages.ModulWizardPageChooseToPocketConfig;
import obnonix.wizards.pages.ModulWizardPageConfigPocketColumns;
import obnonix.wizards.pages.ModulWizardPageConfigureTourFileImport;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageFileOpen;
import obnonix.wizards.pages.ModulWizardPageFileSave;
import obnonix.wizards.pages.ModulWizardPageWapExportConfig;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Walk-by reading jobs (licence features walk_by / walk_by_wap, so each wizard is built behind
 * the licence check) in the running program: the handheld and its transfer tools are absent on
 * this platform, which the jobs report and end on; the file parts write tour data packages and
 * read meter data packages from a folder or an FTP server, up to the radio/M-Bus DLL, which is
 * absent too. Needs a display.
 */
public class WalkByWizardsTest {

	/**
	 * A sample meter data package; the tests copy it into an import folder or the FTP root and
	 * look for its copy afterwards.
	 */
	static final File MDP = new File("src/test/resources/obnonix/importexport/c3/MAABBCCDDEEFF_1300000000_MDP.XML");

	/**
	 * JUnit removes this folder after each test, so destinations and sources placed in it need no
	 * cleanup.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** What the jobs leave in the program's exchange folder (imex) is removed after each test. */
	Set<File> exchangeFolders;

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramForTest.start();
	}

	@Before
	public void rememberExchangeFolders() {
		// The snapshot lets importedCopy and removeNewExchangeFolders tell this test's run folders
		// from older ones.
		exchangeFolders = exchangeFolders();
	}

	@After
	public void removeNewExchangeFolders() throws Exception {
		for (File folder : exchangeFolders()) {
			// Only run folders missing from the snapshot are removed; folders present before the
			// test stay.
			if (!exchangeFolders.contains(folder))
				delete(folder.toPath());
		}
		removeTransferToolFiles();
	}

	/**
	 * The handheld transfer (CYLEMEX) writes its command files under Windows paths such as
	 * "..\\hydroradio_sappelinterface\\LinkWCE\\COMMAND.CMD" and the files it sends under "C:\\",
	 * which are names in the working folder on other systems; they are removed.
	 */
	public static void removeTransferToolFiles() throws Exception {
		// On systems without backslash as separator these names are ordinary file names in the
		// working folder, so a name-prefix filter finds them.
		for (File file : new File(".").listFiles((dir, name) -> name.startsWith("..\\") || name.startsWith("C:\\")))
			delete(file.toPath());
	}

	@Test(timeout = 120000)
	public void importFromTheHandheldReportsThatNoHandheldIsConnected() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardFromPocket.Creator().create("gate"));
		// The wizard has one page, the progress page, found at mods[1].
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardFromPocket.class, "import_pocket", ModulWizardPageExchangeProgress.class);
		String progress = ((IWizardPage)mods[1]).getViewName();
		Thread run = ProgramForTest.runMenuCmd("fromPocket");
		assertTrue(ProgramForTest.waitShowing(progress));
		// waitUntil has no deadline of its own; the test's timeout bounds the wait.
		waitUntil(debugContains(progress, "No handheld found"));
		finish(progress, run);
	}

	/** The transfer tool fails: its error stays on the first page instead of moving on. */
	@Test(timeout = 120000)
	public void theWapExportStopsOnItsFirstPageWhenTheTransferToolIsMissing() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardToWap.Creator().create("gate"));
		// Pages are progress, WAP config and progress again; mods[2] is the config page that must
		// never show.
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardToWap.class, "wap_export", ModulWizardPageExchangeProgress.class,
				ModulWizardPageWapExportConfig.class, ModulWizardPageExchangeProgress.class);
		String progress = ((IWizardPage)mods[1]).getViewName();
		Thread run = ProgramForTest.runMenuCmd("toWap");
		assertTrue(ProgramForTest.waitShowing(progress));
		waitUntil(debugContains(progress, "cannot be copied to the handheld"));
		// Finish becoming enabled shows that the first page has ended its work; the next line
		// confirms that the wizard did not move on.
		waitUntil(enabled(progress, "Finish"));
		assertFalse(ProgramForTest.isShowing(((IWizardPage)mods[2]).getViewName()));
		finish(progress, run);
	}

	/** The handheld's version file is chosen, then an existing folder to register it in. */
	@Test(timeout = 120000)
	public void aRemoteHandheldIsRegisteredInAnExistingFolder() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardRegisterRemotePocket.Creator().create("gate"));
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardRegisterRemotePocket.class, "register_remote_pocket",
				ModulWizardPageFileOpen.class, ModulWizardPageFileSave.class, ModulWizardPageExchangeProgress.class);
		File version = tmp.newFile("IzarMobileVersion.xml");
		// A minimal version file holding only the device id that the open page reads.
		Files.write(version.toPath(), "<version_information key=\"v\"><pocket_pc key=\"pocket_pc\" device_id=\"MAABBCCDDEEFF\"/></version_information>".getBytes("UTF-8"));
		String open = ((IWizardPage)mods[1]).getViewName();
		String save = ((IWizardPage)mods[2]).getViewName();
		String progress = ((IWizardPage)mods[3]).getViewName();
		Thread run = ProgramForTest.runMenuCmd("registerRemotePocket");
		assertTrue(ProgramForTest.waitShowing(open));
		// The chosen file is set into the page's model directly, so no file chooser is opened.
		SingletonIViewManager.setModel(open + ".openFile", DataFile.create("dialog.chooser_open", version));
		click(open, "Next");
		assertTrue(ProgramForTest.waitShowing(save));
		// The save target is a folder that already exists, which this test is about.
		SingletonIViewManager.setModel(save + ".saveFile", DataFile.create("dialog.chooser_save", tmp.newFolder("remote")));
		click(save, "Next");
		assertTrue(ProgramForTest.waitShowing(progress));
		finish(progress, run);
	}

	/** The automatic tour's columns and the columns to add, by their texts; an added column is kept. */
	@Test(timeout = 120000)
	public void pocketColumnsShowTheirTextsAndAnAddedColumnIsKept() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardConfigPocketColumns.Creator().create("gate"));
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardConfigPocketColumns.class, "config_pocket_columns",
				ModulWizardPageChooseToPocketConfig.class, ModulWizardPageConfigPocketColumns.class);
		String choose = ((IWizardPage)mods[1]).getViewName();
		String columns = ((IWizardPage)mods[2]).getViewName();
		Thread run = ProgramForTest.runMenuCmd("configPocketColumns");
		assertTrue(ProgramForTest.waitShowing(choose));
		click(choose, "Next");
		assertTrue(ProgramForTest.waitShowing(columns));
		assertEquals(Arrays.asList("Meter number", "Position", "Name", "Street"), texts(columns + ".actual_columns"));
		// The available columns are compared as sets, so their order is not checked.
		assertEquals(new HashSet<String>(Arrays.asList("House number", "City", "Customer number")), new HashSet<String>(texts(columns + ".available_columns")));
		UserWizardsTest.selectInTree(SingletonIViewManager.getView(columns + ".available_columns").container(), "pocket.column_city");
		UserWizardsTest.press(columns + ".copyToLeft");
		finish(columns, run);
		// The added city column is expected under key "5" of the stored pocket table columns.
		assertEquals("pocket.column_city", BasicConfigManager.loadIEPocketTableColumns().getData("5").value());
	}

	/** The texts of the rows of the list view. */
	static List<String> texts(String view) throws Exception {
		List<String> texts = new ArrayList<String>();
		// JTree rows are only the nodes currently shown, so collapsed children are not listed.
		EventQueue.invokeAndWait(() -> {
			JTree tree = (JTree)find(SingletonIViewManager.getView(view).container(), JTree.class, null);
			for (int row = 0; row < tree.getRowCount(); row++)
				texts.add(tree.getPathForRow(row).getLastPathComponent().toString());
		});
		return texts;
	}

	/** The exchange of the wizard's last page writes the tour with its meters for the handheld. */
	@Test(timeout = 120000)
	public void tourToFileWritesATourDataPackageWithTheMetersOfTheTour() throws Exception {
		create("tour", "name", "North");
		create("meter", "meter_number", "M-1");
		create("meter", "meter_number", "M-2");
		create("customer", "cu_number", "CU-1");
		assign("meter", "meter_number", "M-1", "tour", "name", "North");
		assign("meter", "meter_number", "M-2", "tour", "name", "North");
		assign("meter", "meter_number", "M-1", "customer", "cu_number", "CU-1");

		DataNodeSetKey user = new DataNodeSetKey("");
		DataMobileDeviceInterface device = new DataMobileDeviceInterface("mobile_device");
		device.setMobile_device_address("MAABBCCDDEEFF");
		user.addData(device);
		user.addData(DataFile.create("destination", tmp.getRoot()));
		// Page index 3 of export_tour_to_file supplies the exchange type; an empty result means
		// the run reported no errors.
		assertEquals("", exchange(exchangeType("export_tour_to_file", 3), selection("tour", "name", "North"), null, user));

		// Exactly one tour data package named after the device address must be written into the
		// destination folder.
		File[] tdp = tmp.getRoot().listFiles((dir, name) -> name.startsWith("MAABBCCDDEEFF_") && name.endsWith("_TDP.XML"));
		assertEquals(1, tdp.length);
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tdp[0]);
		Element tour = (Element)doc.getElementsByTagName("readingTour").item(0);
		assertEquals("North", tour.getAttribute("tourName"));
		NodeList meters = tour.getElementsByTagName("meter");
		assertEquals(2, meters.getLength());
		Set<String> numbers = new HashSet<String>();
		for (int i = 0; i < meters.getLength(); i++)
			numbers.add(((Element)meters.item(i)).getAttribute("deviceNumber"));
		assertEquals(new HashSet<String>(java.util.Arrays.asList("M-1", "M-2")), numbers);
		assertEquals("CU-1", ((Element)tour.getElementsByTagName("customer").item(0)).getAttribute("customerNumber"));
	}

	/**
	 * For the HydroPocket (page 2's built-in device) each chosen tour gets its file with its
	 * meters and customers, next to the handheld's column (HTC) and comment (MES) files.
	 */
	@Test(timeout = 120000)
	public void tourToFileWritesATourFileForTheHydroPocketPerTour() throws Exception {
		for (String tour : new String[] {"East", "West"}) {
			create("tour", "name", tour);
			for (int i = 1; i <= 2; i++) {
				create("meter", "meter_number", tour + "-" + i);
				create("customer", "cu_number", "CU-" + tour + i);
				assign("meter", "meter_number", tour + "-" + i, "tour", "name", tour);
				assign("meter", "meter_number", tour + "-" + i, "customer", "cu_number", "CU-" + tour + i);
			}
		}
		SingletonIExtendMngr.addExtendedValue("meter.info_1", "Door locked");
		DataNodeSetKey user = new DataNodeSetKey("");
		DataMobileDeviceInterface device = new DataMobileDeviceInterface("mobile_device");
		device.setMobile_device_address("HydroPocket");
		user.addData(device);
		user.addData(DataFile.create("destination", tmp.getRoot()));
		// the tours chosen on page 1, as its IN filter on the tour names
		DataNodeList tours = new DataNodeList("");
		tours.addData(DataString.create("", "East"));
		tours.addData(DataString.create("", "West"));
		DataSQLFilterInArray in = new DataSQLFilterInArray("");
		in.setOperand(DataSQLExprFactory.CreateField("tour", "name"));
		in.setArray(tours);
		assertEquals("", exchange(exchangeType("export_tour_to_file", 3), new DataMeasTagSelection("export.selection", new DataSQLFilterWrapper("", in), "tour"), null, user));
		for (String tour : new String[] {"East", "West"}) {
			// One file per tour, named after the tour; each of the tour's meters and its customer
			// must appear in it.
			String hat = new String(Files.readAllBytes(new File(tmp.getRoot(), tour + ".HAT").toPath()), "UTF-8");
			for (int i = 1; i <= 2; i++)
				assertTrue(hat, hat.contains("|102:" + tour + "-" + i + "|") && hat.contains("|pocket.column_customerNumber:CU-" + tour + i + "|"));
		}
		assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "HydroPocket.HTC").toPath()), "UTF-8").startsWith("|175:HAT|311:4-pocket.column_deviceNumber-"));
		// The extended value added to meter.info_1 is written, alone, into the comment file.
		assertEquals("Door locked", new String(Files.readAllBytes(new File(tmp.getRoot(), "HydroPocket.MES").toPath()), "UTF-8").trim());
	}

	/** The startup tour export (wizard export_startup_pocket) writes each tour's .HPT, a line per meter with its number and its customer's, beside the column file. */
	@Test(timeout = 120000)
	public void startupToursAreWrittenWithTheirMetersAndCustomers() throws Exception {
		for (String tour : new String[] { "Hill", "Vale" }) {
			create("tour", "name", tour);
			create("customer", "cu_number", "CU-" + tour);
			for (int i = 1; i <= 2; i++) {
				create("meter", "meter_number", tour + "-" + i);
				assign("meter", "meter_number", tour + "-" + i, "tour", "name", tour);
				assign("meter", "meter_number", tour + "-" + i, "customer", "cu_number", "CU-" + tour);
			}
		}
		DataNodeSetKey user = new DataNodeSetKey("");
		DataMobileDeviceInterface device = new DataMobileDeviceInterface("mobile_device");
		device.setMobile_device_address("HydroPocket");
		user.addData(device);
		user.addData(DataFile.create("destination", tmp.getRoot()));
		// The two tours are selected with an OR of two equality filters on tour.name.
		DataMeasTagSelection tours = new DataMeasTagSelection("", DataSQLFilterFactory.composeConditions("OR",
				selection("tour", "name", "Hill").filter(), selection("tour", "name", "Vale").filter()), "tour");
		assertEquals("", exchange(exchangeType("export_startup_pocket", 1), tours, null, user));
		assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "HydroPocket.HTC").toPath()), "UTF-8").contains("|175:HPT|311:3-"));
		for (String tour : new String[] { "Hill", "Vale" }) {
			String hpt = new String(Files.readAllBytes(new File(tmp.getRoot(), tour + ".HPT").toPath()), "UTF-8");
			// One line per meter, and each tour here has two meters.
			assertEquals(hpt, 2, hpt.split("\n").length);
			for (int i = 1; i <= 2; i++)
				assertTrue(hpt, hpt.contains("|102:" + tour + "-" + i + "|pocket.column_deviceNumber:" + tour + "-" + i + "|pocket.column_customerNumber:CU-" + tour + "|"));
		}
	}

	/**
	 * The files of the chosen folder are read into a new import folder; the meter data package
	 * then needs the M-Bus DLL, whose absence the page shows before the user finishes.
	 */
	@Test(timeout = 120000)
	public void readingsFromAFolderStopAtTheAbsentMBusDllAndTheWizardFinishes() throws Exception {
		assertNull("the minimum licence refuses the wizard", new ModulWizardStandardTourFromFile.Creator().create("gate"));
		IModul[] mods = WizardBehindGate.register(ModulWizardStandardTourFromFile.class, "import_tour_from_file",
				ModulWizardPageConfigureTourFileImport.class, ModulWizardPageExchangeProgress.class);
		File folder = tmp.newFolder("handheld");
		Files.copy(MDP.toPath(), new File(folder, MDP.getName()).toPath());
		String source = ((IWizardPage)mods[1]).getViewName();
		String progress = ((IWizardPage)mods[2]).getViewName();
		// the reader of the meter data packages logs no failure (such as a missing file) as such
		List<Object> failures = new ArrayList<Object>();
		Logger.getLogger(IzarMobileLoader.class).addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				if (event.getMessage() instanceof Throwable)
					failures.add(event.getMessage());
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		});
		Thread run = ProgramForTest.runMenuCmd("tourFromFile");
		assertTrue(ProgramForTest.waitShowing(source));
		SingletonIViewManager.setModel(source + ".tour_file_import_open_file.openFile", DataFile.create("dialog.chooser_open", folder));
		click(source, "Next");
		assertTrue(ProgramForTest.waitShowing(progress));
		waitUntil(debugContains(progress, "M-Bus DLL"));
		// The package is copied into a new run folder under imex, and the original stays in the
		// chosen folder.
		assertTrue(importedCopy(MDP.getName()).isFile());
		assertTrue(new File(folder, MDP.getName()).isFile());
		assertEquals("[]", failures.toString());
		finish(progress, run);
	}

	/** The meter data packages are fetched from the FTP server (and removed there, as asked). */
	@Test(timeout = 120000)
	public void readingsAreDownloadedFromAnFtpServer() throws Exception {
		// The test is skipped when python3 cannot import pyftpdlib.
		Assume.assumeTrue("Debian package python3-pyftpdlib", new ProcessBuilder("/usr/bin/python3", "-c", "import pyftpdlib").start().waitFor() == 0);
		File root = tmp.newFolder("ftp");
		Files.copy(MDP.toPath(), new File(root, MDP.getName()).toPath());
		int port;
		// Binding port 0 lets the system choose a free port; the socket is closed at once so the
		// FTP server can bind the same port.
		try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Process server = new ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-i", "127.0.0.1", "-p", String.valueOf(port),
				"-d", root.getPath(), "-u", "hydro", "-P", "secret", "-w").redirectErrorStream(true)
				.redirectOutput(tmp.newFile("ftp.log")).start();
		try {
			// Polls until a TCP connection to the server succeeds, i.e. the server is up.
			waitUntil(() -> {
				try (Socket s = new Socket("127.0.0.1", port)) {
					return true;
				} catch (Exception e) {
					return false;
				}
			});
			// the keys the wizard's FTP profile page hands on
			DataNodeSetKey ftp = new DataNodeSetKey("import_ftp_config");
			ftp.addData(DataBoolean.create("tour_from_file_wizard.ftpDownload", true));
			ftp.addData(DataString.create("tour_from_file_wizard.server", "127.0.0.1"));
			ftp.addData(DataString.create("tour_from_file_wizard.port", String.valueOf(port)));
			ftp.addData(DataString.create("tour_from_file_wizard.username", "hydro"));
			// The password is handed on in the form Crypt.encrypt gives it.
			ftp.addData(DataString.create("tour_from_file_wizard.pwd", new Crypt().encrypt("secret")));
			ftp.addData(DataString.create("tour_from_file_wizard.remoteDirectory", "/"));
			ftp.addData(DataBoolean.create("tour_from_file_wizard.removeFilesFromFtp", true));
			// The local source folder is empty, so the package can only come from the FTP server.
			String errors = exchange(exchangeType("import_tour_from_file", 1), DataFile.create("source", tmp.newFolder("local")), ftp, new DataNodeSetKey(""));
			assertTrue(errors, errors.contains("M-Bus DLL"));
			assertTrue(importedCopy(MDP.getName()).isFile());
			// removeFilesFromFtp is set, so the package must be gone from the server root.
			assertFalse(new File(root, MDP.getName()).exists());
		} finally {
			// The server is stopped and waited for even when an assertion fails.
			server.destroy();
			server.waitFor();
		}
	}

	// ---- data through the program's logic

	static void create(String type, String field, String value) {
		IWizardLogicMngr logic = SingletonILogicManager.getWizardLogicMngr();
		// A blank metainfo of the type is filled in with one field and created; any error fails
		// the test at once.
		IDataMetaInfo meta = logic.generateMetaInfo(type);
		meta.getData(field).setSqlValue(value);
		assertFalse(logic.createMetaInfo(meta).hasError());
	}

	static void assign(String type, String field, String value, String toType, String toField, String toValue) {
		// Links the one row matching type.field = value to the one row matching toType.toField =
		// toValue.
		assertFalse(SingletonILogicManager.getWizardLogicMngr().assignMetaInfo(selection(type, field, value), type,
				selection(toType, toField, toValue), toType).hasError());
	}

	static DataMeasTagSelection selection(String table, String field, String value) {
		// An equality filter on table.field, used both to select rows for the logic manager and as
		// an exchange source.
		return new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue(table, field, "=", DataString.create(field, value)), table);
	}

	/** The exchange type that the progress page (index page) of the wizard config starts. */
	static String exchangeType(String wizard, int page) {
		// Takes the wizard config's page at index page, which must hold an exchange progress
		// config; a wrong index fails with an index or cast exception.
		IDataWizardPageConfig config = (IDataWizardPageConfig)BasicConfigManager.loadWizardConfig(wizard).wizard_page().getData().toArray()[page];
		return ((DataWizardConfigExchangeProgress)config.add_config().inner()).exchange_type();
	}

	/** Runs an exchange as the progress page does; returns its error messages (one a line). */
	static String exchange(String type, obnonix.data.IData source, obnonix.data.IData config, DataNodeSetKey user) throws Exception {
		ITaskMonitor monitor = SingletonITaskMonitorCreate.create();
		SingletonIDataExchangeMngr.startDataExchange(DataString.create(type), source, config, user, monitor);
		StringBuilder errors = new StringBuilder();
		while (true) {
			// receive gives null while no message is waiting, which is answered with a 50 ms
			// sleep.
			DataMessage message = (DataMessage)monitor.receive();
			if (message == null) {
				Thread.sleep(50);
			} else if (message.getMessageType() == DataMessage.FINISHED) {
				return errors.toString();
			} else if (message.getMessageType() == DataMessage.ERROR) {
				errors.append(message.getMessageItem()).append('\n');
			}
		}
	}

	// ---- the exchange folder

	static Set<File> exchangeFolders() {
		Set<File> folders = new HashSet<File>();
		// Run folders sit two levels deep, as imex/<device>/<run>; listFiles returns null when
		// imex or a device folder cannot be listed, which the loop guards skip.
		File[] devices = new File("imex").listFiles(File::isDirectory);
		for (int i = 0; devices != null && i < devices.length; i++) {
			File[] runs = devices[i].listFiles(File::isDirectory);
			for (int j = 0; runs != null && j < runs.length; j++)
				folders.add(runs[j]);
		}
		return folders;
	}

	/** The copy of the named file in an import folder of this test. */
	File importedCopy(String name) {
		// The first run folder created during this test that holds the file wins.
		for (File folder : exchangeFolders()) {
			if (!exchangeFolders.contains(folder) && new File(folder, name).exists())
				return new File(folder, name);
		}
		// With no such copy, a path under imex/none is returned, so isFile gives false instead of
		// the caller getting null.
		return new File("imex/none", name);
	}

	static void delete(Path path) throws Exception {
		if (Files.isDirectory(path)) {
			// Children are deleted first, since Files.delete fails on a directory that is not
			// empty.
			for (Path child : Files.list(path).toArray(Path[]::new))
				delete(child);
		}
		Files.delete(path);
	}

	// ---- the wizard dialog

	static Callable<Boolean> debugContains(final String progress, final String text) {
		return () -> {
			Component debug = SingletonIViewManager.getView(progress + ".debug").container();
			// The condition is false until the debug view holds a text component whose text
			// contains the text sought.
			JTextComponent area = (JTextComponent)find((Container)debug, JTextComponent.class, null);
			return area != null && area.getText().contains(text);
		};
	}

	static Callable<Boolean> enabled(final String view, final String button) {
		// When no button has that text, find returns null and the call throws; waitUntil counts
		// that as not yet.
		return () -> find(window(view), AbstractButton.class, button).isEnabled();
	}

	static void click(String view, String button) throws Exception {
		waitUntil(enabled(view, button));
		assertTrue(ProgramForTest.click(window(view), button));
	}

	static void finish(String progress, Thread run) throws Exception {
		click(progress, "Finish");
		// The wizard thread gets 30 s to end after Finish, and the assertion fails if it is still
		// alive.
		run.join(30000);
		assertFalse(run.isAlive());
	}

	static Window window(String view) {
		return SwingUtilities.getWindowAncestor(SingletonIViewManager.getView(view).container());
	}

	static Component find(Container container, Class<?> type, String text) {
		for (Component child : container.getComponents()) {
			// With a non-null text the match casts the component to AbstractButton, so text is
			// only given when type is a button type.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton)child).getText())))
				return child;
			if (child instanceof Container) {
				Component found = find((Container)child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static void waitUntil(Callable<Boolean> condition) throws Exception {
		final boolean[] done = new boolean[1];
		while (!done[0]) {
			// The condition runs on the event thread every 100 ms; an exception counts as false,
			// and there is no deadline besides the test timeout.
			EventQueue.invokeAndWait(() -> {
				try {
					done[0] = condition.call();
				} catch (Exception e) {
					done[0] = false;
				}
			});
			if (!done[0])
				Thread.sleep(100);
		}
	}
}
