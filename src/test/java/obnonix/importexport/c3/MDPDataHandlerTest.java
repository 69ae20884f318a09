/*
 * Loads a meter data package resource with MDPDataHandler and checks the parsed tour and its two
 * meter entries. It then hands the same handler to a TourDataLoader and checks the single row the
 * loader puts on the out port. The handler must be loaded before the loader runs, because the
 * loader gets no in-port and draws its data from the handler.
 */
package obnonix.importexport.c3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.impl.TourDataLoader;
import obnonix.importexport.impl.xml.XMLDataMeterDataPackage;

import java.io.File;

import org.junit.Test;

/**
 * Reads a meter data package of its own, as a handheld returns it, and hands its tour part to
 * the tour data loader.
 */
public class MDPDataHandlerTest {

	@Test
	public void readsReadingsAndTourOfAMeterDataPackage() throws Exception {
		// The resource lies beside this class on the test class path; it is turned into a File
		// because the handler takes a path.
		File mdp = new File(getClass().getResource("MAABBCCDDEEFF_1300000000_MDP.XML").toURI());
		MDPDataHandler handler = new MDPDataHandler(mdp.getPath());
		assertTrue(handler.load());
		assertEquals(C3File.SUBTYPEMDP, handler.subType);

		XMLDataMeterDataPackage.MeterDataPackageTourData tour = handler.meterDataPackage.getMdp().getTourData().firstElement();
		assertEquals("North", tour.getTourName());
		assertEquals("1300000100", tour.getReadingDate());
		assertEquals(2, tour.getMd().size());
		// The first entry carries only its raw text and no manual part; the second is a manual
		// reading with its own time, value and device number.
		XMLDataMeterDataPackage.MeterDataPackageMd radio = tour.getMd().get(0);
		assertEquals("2E44A511785634123307", radio.getRa().getText());
		assertNull(radio.getMan());
		XMLDataMeterDataPackage.MeterDataPackageMd manual = tour.getMd().get(1);
		assertEquals("1300000300", manual.getTime());
		assertEquals("123.4", manual.getMan().getValue());
		assertEquals("99887766", manual.getMan().getDeviceNumber());

		// Only MeterNumber is configured as a column, yet the row checked below also holds the
		// tour name and further fields.
		DataFileLoaderProperty property = new DataFileLoaderProperty("tour");
		property.column_property().addData(new DataFileColumnProperty("MeterNumber"));
		TourDataLoader loader = new TourDataLoader();
		loader.setProperty(property);
		loader.setMdpHandler(handler);
		OutPort port = new OutPort();
		// The in-port is null, so the data come from the handler; one OK followed by EOF means
		// exactly one tuple is handed on for this package.
		assertEquals(IImportExportTask.OK, loader.exec(null, port, 0));
		assertEquals(IImportExportTask.EOF, loader.exec(null, port, 0));
		DataNodeSetKey items = ((ImExDataTupel) port.get(0)).getInput_fields();
		assertEquals("North", items.getData("TourName").value());
		assertEquals("12345678", items.getData("MeterNumber").value());
		assertEquals("back door", items.getData("MeasLocInfo").value());
		assertEquals("87654321", items.getData("newMeterNumber").value());
		assertEquals("broken seal", items.getData("furtherDescription").value());
	}
}
