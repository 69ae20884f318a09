package obnonix.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.ProgramForTest;
import obnonix.config.BasicConfigManager;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.logic.manager.IWizardLogicMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.wizards.pages.ModulWizardPageExchangeProgress;
import obnonix.wizards.pages.ModulWizardPageExportGisConfig;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Exports the meters of a tour with the GPS positions the hand-held recorded to a KML file for
 * Google Earth, as a user does from the menu. The wizard needs the google_earth licence feature:
 * the test builds its modules as its Creator does once the licence check has allowed them. The
 * export configuration of the installation writes into the import/export folder; the test points
 * it to a temporary folder. Needs a display.
 */
public class ModulWizardStandardGis_infoTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 180000)
	public void writesAPlacemarkPerMeterAndThePathOfTheTour() throws Exception {
		ProgramForTest.start();
		ModulWizardStandardPrintTest.storeMeters("4711", "4712");
		IWizardLogicMngr logic = SingletonILogicManager.getWizardLogicMngr();
		IDataMetaInfo tour = logic.generateMetaInfo("tour");
		tour.addData(DataString.create("name", "North"));
		assertFalse(logic.createMetaInfo(tour).hasError());
		// Both empty selections match everything, so every meter is assigned to the one tour.
		assertFalse(logic.assignMetaInfo(new DataMeasTagSelection(""), "meter", new DataMeasTagSelection(""), "tour").hasError());
		Connection db = (Connection)SingletonIDataBaseMngr.getConnectionObj();
		// The statement has no WHERE clause, so it writes the position into every row of the tour
		// table.
		PreparedStatement gps = db.prepareStatement("UPDATE HY_METAINFO_TOUR SET HY_MOBILE_GPS_LATITUDE = ?, HY_MOBILE_GPS_LONGITUDE = ?");
		gps.setDouble(1, 48.1);
		gps.setDouble(2, 11.5);
		// After two meters are assigned, the tour table is expected to hold two rows.
		assertEquals(2, gps.executeUpdate());
		// The positions are committed before the wizard reads them.
		db.commit();
		File kml = new File(tmp.getRoot(), "meters.kml");
		DataExportConfig config = BasicConfigManager.loadIEExportGisConfig("gis_meter");
		config.loader_property().setFile_name(kml.getPath());
		// Saved so the wizard, which loads the gis_meter configuration itself, writes to the
		// temporary file.
		assertTrue(BasicConfigManager.saveIEExportGisConfig("gis_meter", config));
		ModulWizardStandardPrintTest.selectTreeRoot("Meters");

		ModulWizardStandardGis_info.Creator gis = new ModulWizardStandardGis_info.Creator();
		ModulWizardStandardExportImportTest.register(new ModulWizardStandardGis_info(gis.getName() + ":0", gis.config_model),
				gis.config_model, ModulWizardPageExportGisConfig.Creator.class, ModulWizardPageExchangeProgress.Creator.class);
		Thread run = ProgramForTest.runMenuCmd("gis_info");
		String page = "gis_info:obnonix.wizards.pages.ModulWizardPageExportGisConfigPage1.export_config_page";
		ModulWizardStandardExportImportTest.finish(ModulWizardStandardExportImportTest.next(page, run), run);

		NodeList placemarks = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(kml).getElementsByTagName("Placemark");
		// One placemark for each meter and one for the tour's path.
		assertEquals(3, placemarks.getLength());
		assertEquals("4711", text(placemarks, 0, "name"));
		// KML writes longitude,latitude,altitude, so latitude 48.1 and longitude 11.5 become
		// "11.5,48.1,0.0".
		assertEquals("11.5,48.1,0.0", text(placemarks, 0, "coordinates"));
		assertEquals("4712", text(placemarks, 1, "name"));
		assertEquals("North", text(placemarks, 2, "name"));
		// The path has one point per meter of the tour, separated by a space.
		assertEquals("11.5,48.1,0.0 11.5,48.1,0.0", text(placemarks, 2, "coordinates"));
	}

	/**
	 * Text of the first element with that tag inside the i-th placemark.
	 */
	static String text(NodeList placemarks, int i, String tag) {
		return ((Element)placemarks.item(i)).getElementsByTagName(tag).item(0).getTextContent();
	}
}
