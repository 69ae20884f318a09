package obnonix.file_convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataConvertConfig;
import obnonix.feature.impl.FeatureMngr;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonITaskMonitorCreate;
import obnonix.plugin.PluginMngr;
import obnonix.wizards.WalkByWizardsTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file converter product: its plugin set starts as FileConvertStandAlone starts it, its own
 * module stays behind the licence check (feature file_converter, not in the minimum licence), and
 * behind that check the conversion it starts ("to handheld") converts the files of the billing
 * system with the shipped formats; the upload to the handheld then finds no transfer tool.
 */
public class FileConvertStandAloneTest {

	@ClassRule
	public static TemporaryFolder db = new TemporaryFolder();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("obnonix.h2.dir", db.getRoot().getPath());
		PluginMngr.isthisthetestenvironment = true;
		PluginMngr.isthisthefileconverter = true;
		assertTrue(PluginMngr.startTheManager("plugins_file_convert"));
	}

	@AfterClass
	public static void stop() throws Exception {
		WalkByWizardsTest.removeTransferToolFiles();
		PluginMngr.dispose();
		System.clearProperty("obnonix.h2.dir");
	}

	@Test(timeout = 120000)
	public void theConversionToTheHandheldConvertsTheBillingFilesBehindTheLicenceCheck() throws Exception {
		assertFalse(FeatureMngr.isModuleAllowed("obnonix.radio.FileConvertStandAlone", ""));
		assertFalse(FeatureMngr.isModuleAllowed("obnonix.main.HydroRadioFileConverter", ""));

		File billing = tmp.newFolder("billing");
		File handheld = tmp.newFolder("hhc");
		Files.write(new File(billing, "north.csv").toPath(), ("tour;customer;name;street;city;meter;last reading\n"
				+ "North;C1;Smith;Elm Street 7;Springfield;12345678;100.5\n"
				+ "North;C3;Baker;Pine Lane 3;Springfield;;7\n"
				+ "North;C2;Miller;Oak Road 1;Springfield;87654321;20\n").getBytes("UTF-8"));
		DataConvertConfig config = BasicConfigManager.loadConvertConfig("gui_convert_to_hhc");
		config.setInput_file_spec(billing.getPath() + File.separator + "*.csv");
		config.setOutput_directory(handheld.getPath());

		String errors = convert(config);
		List<String> lines = Files.readAllLines(new File(handheld, "north.csv").toPath());
		assertEquals(Arrays.asList("North,12345678,Smith,Elm Street 7,Springfield,100.5", "North,87654321,Miller,Oak Road 1,Springfield,20"), lines);
		assertTrue(errors, errors.contains("not available"));
		// the row without a meter number is reported and left out
		assertTrue(errors, errors.contains("(meter_number)"));
	}

	/** The upload fails without the transfer tool: that is reported and the converted files are kept. */
	@Test(timeout = 120000)
	public void aFailedUploadKeepsTheConvertedFiles() throws Exception {
		File billing = tmp.newFolder("billing");
		File handheld = tmp.newFolder("hhc");
		Files.write(new File(billing, "north.csv").toPath(), ("tour;customer;name;street;city;meter;last reading\n"
				+ "North;C1;Smith;Elm Street 7;Springfield;12345678;100.5\n").getBytes("UTF-8"));
		DataConvertConfig config = BasicConfigManager.loadConvertConfig("gui_convert_to_hhc");
		config.setMode("convert upload delete");
		config.setInput_file_spec(billing.getPath() + File.separator + "*.csv");
		config.setOutput_directory(handheld.getPath() + File.separator);

		String errors = convert(config);
		assertTrue(errors, errors.contains("cannot be copied to the handheld"));
		assertTrue(new File(handheld, "north.csv").exists());
	}

	/** An output folder that is the input folder is refused, so the billing file is not overwritten. */
	@Test(timeout = 120000)
	public void theConversionRefusesTheInputFolderAsOutputFolder() throws Exception {
		File billing = tmp.newFolder("billing");
		byte[] rows = "tour;customer;name;street;city;meter;last reading\nNorth;C1;Smith;Elm Street 7;Springfield;12345678;100.5\n".getBytes("UTF-8");
		Files.write(new File(billing, "north.csv").toPath(), rows);
		DataConvertConfig config = BasicConfigManager.loadConvertConfig("gui_convert_to_hhc");
		config.setInput_file_spec(billing.getPath() + File.separator + "*.csv");
		config.setOutput_directory(billing.getPath());

		convert(config);
		assertArrayEquals(rows, Files.readAllBytes(new File(billing, "north.csv").toPath()));
	}

	/** Runs the conversion to the handheld with the settings until it finishes; gives its error messages. */
	static String convert(DataConvertConfig config) throws Exception {
		ITaskMonitor monitor = SingletonITaskMonitorCreate.create();
		SingletonIDataExchangeMngr.startDataExchange(DataString.create("ConvertToHHC"), null, config, null, monitor);
		StringBuilder errors = new StringBuilder();
		for (DataMessage message = null; message == null || message.getMessageType() != DataMessage.FINISHED;) {
			message = (DataMessage)monitor.receive();
			if (message == null)
				Thread.sleep(50);
			else if (message.getMessageType() == DataMessage.ERROR)
				errors.append(message.getMessageItem());
		}
		return errors.toString();
	}
}
