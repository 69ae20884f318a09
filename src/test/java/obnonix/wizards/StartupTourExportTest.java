package obnonix.wizards;

import static obnonix.wizards.WalkByWizardsTest.assign;
import static obnonix.wizards.WalkByWizardsTest.create;
import static obnonix.wizards.WalkByWizardsTest.exchange;
import static obnonix.wizards.WalkByWizardsTest.exchangeFolders;
import static obnonix.wizards.WalkByWizardsTest.exchangeType;
import static obnonix.wizards.WalkByWizardsTest.selection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.data.base.DataFile;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.helpers.DataSQLFilterFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The startup tour export (wizard export_startup_pocket) to a folder for the HydroPocket. Needs a display. */
public class StartupTourExportTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startProgram() throws Exception {
		ProgramForTest.start();
	}

	/** Each tour is written to its .HPT file, a line per meter with its number and its customer's, beside the column file. */
	@Test(timeout = 120000)
	public void startupToursAreWrittenWithTheirMetersAndCustomers() throws Exception {
		Set<File> before = exchangeFolders();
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
		DataMeasTagSelection tours = new DataMeasTagSelection("", DataSQLFilterFactory.composeConditions("OR",
				selection("tour", "name", "Hill").filter(), selection("tour", "name", "Vale").filter()), "tour");
		try {
			assertEquals("", exchange(exchangeType("export_startup_pocket", 1), tours, null, user));
		} finally {
			for (File folder : exchangeFolders())
				if (!before.contains(folder))
					WalkByWizardsTest.delete(folder.toPath());
		}
		assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "HydroPocket.HTC").toPath()), "UTF-8").contains("|175:HPT|311:3-"));
		for (String tour : new String[] { "Hill", "Vale" }) {
			String hpt = new String(Files.readAllBytes(new File(tmp.getRoot(), tour + ".HPT").toPath()), "UTF-8");
			assertEquals(hpt, 2, hpt.split("\n").length);
			for (int i = 1; i <= 2; i++)
				assertTrue(hpt, hpt.contains("|102:" + tour + "-" + i + "|pocket.column_deviceNumber:" + tour + "-" + i + "|pocket.column_customerNumber:CU-" + tour + "|"));
		}
	}
}
