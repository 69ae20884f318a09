/*
 * Drives the import and export tasks directly, without a running program, on files made in one
 * temporary folder that the whole class shares. For the Excel loader, a two-row workbook is
 * written with POI. Three exec calls then give OK, OK and EOF and leave two tuples in the OutPort.
 * The TaskMonitor registered beforehand is drained for the last progress text. The ASCII loader
 * gets one fixed-width line, and both writer tests go through rowWithFolderInFileName and expect
 * init to refuse the row.
 */
package obnonix.importexport.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileColumnProperty;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.PluginsForTest;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;
import obnonix.plugin.PluginMngr;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Imports an .xls of its own, row by row, through the loader's stream (with the program's version
 * and language plugins, which the loader reports through).
 */
public class ExcelFileLoaderTaskTest {

	/**
	 * One folder serves all tests of the class, so each test makes its files and folders under
	 * names of its own; the plugins are loaded with its root too.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		PluginsForTest.load(tmp.getRoot(), "obnonix.database.DatabaseConfigLoaderDummy", "obnonix.config.VersionInfo",
				"obnonix.language.impl.LanguageTranslatorMngr", "obnonix.exprparser.StdParser", "obnonix.exprparser.Executioner",
				"obnonix.exprparser.StdLexer");
	}

	@AfterClass
	public static void stop() {
		// Frees the plugins started in start, so they do not stay started for other test classes.
		PluginMngr.dispose();
	}

	@Test
	public void readsEveryRowOfTheFirstSheet() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("meters");
		HSSFRow row = sheet.createRow(0);
		row.createCell(0).setCellValue("4711");
		// A numeric cell: it comes back as the text "12.5", and the 3.0 below as "3", with no
		// fraction for a whole number.
		row.createCell(1).setCellValue(12.5);
		row = sheet.createRow(1);
		row.createCell(0).setCellValue("4712");
		row.createCell(1).setCellValue(3.0);
		File xls = tmp.newFile("meters.xls");
		FileOutputStream out = new FileOutputStream(xls);
		workbook.write(out);
		// Closed before the loader opens the file, so the whole workbook is on disk.
		out.close();

		DataFileLoaderProperty property = new DataFileLoaderProperty("excel");
		property.setFile_name(xls.getPath());
		property.column_property().addData(new DataFileColumnProperty("meter_number"));
		ExcelFileLoaderTask task = new ExcelFileLoaderTask();
		task.setProperty(property);
		TaskMonitor monitor = new TaskMonitor();
		// Registered before exec, so that the monitor holds the progress messages of every row.
		task.registerMonitor(monitor);
		OutPort port = new OutPort();

		// One exec call per row, with a null input port: two rows give OK twice, then EOF.
		assertEquals(IImportExportTask.OK, task.exec(null, port, 0));
		assertEquals(IImportExportTask.OK, task.exec(null, port, 0));
		assertEquals(IImportExportTask.EOF, task.exec(null, port, 0));
		String progress = null;
		// Drains the monitor until receive gives null, keeping only the last PROGRESS_TEXT.
		for (DataMessage message; (message = (DataMessage) monitor.receive()) != null;) {
			if (message.getMessageType() == DataMessage.PROGRESS_TEXT)
				progress = String.valueOf(message.getMessageItem());
		}
		assertEquals("Line 2 of 2", progress);
		assertEquals(2, port.size());
		ImExDataTupel first = (ImExDataTupel) port.get(0);
		// The fields are keyed by column number from "1", not by the column property's name
		// meter_number.
		assertEquals("4711", first.getInput_fields().getData("1").value());
		assertEquals("12.5", first.getInput_fields().getData("2").value());
		ImExDataTupel second = (ImExDataTupel) port.get(1);
		assertEquals("4712", second.getInput_fields().getData("1").value());
		assertEquals("3", second.getInput_fields().getData("2").value());
	}

	/** The ASCII loader cuts fixed-width columns; the last one, with an open end, runs to the end of the line. */
	@Test
	public void fixedWidthLinesKeepTheLastCharacterOfTheLastColumn() throws Exception {
		File txt = tmp.newFile("meters.txt");
		Files.write(txt.toPath(), "4711  12.5\n".getBytes("UTF-8"));
		DataFileLoaderProperty property = new DataFileLoaderProperty("ascii");
		property.setFile_name(txt.getPath());
		DataFileColumnProperty number = new DataFileColumnProperty("meter_number");
		// Positions start at 1 and the end is left out: 1 to 7 covers "4711  ", and with the
		// blanks dropped the field is "4711" (an end kept in would add the "1" of 12.5).
		number.setColumn_position("1");
		number.setColumn_end_pos("7");
		property.column_property().addData(number);
		DataFileColumnProperty value = new DataFileColumnProperty("value");
		// No end position: the column runs from 7 over "12.5" to the end of the line; fields here
		// are keyed by start position.
		value.setColumn_position("7");
		property.column_property().addData(value);
		AsciiFileLoaderTask task = new AsciiFileLoaderTask();
		task.setProperty(property);
		task.registerMonitor(new TaskMonitor());
		OutPort port = new OutPort();

		assertEquals(IImportExportTask.OK, task.exec(null, port, 0));
		ImExDataTupel row = (ImExDataTupel) port.get(0);
		assertEquals("4711", row.getInput_fields().getData("1").value());
		assertEquals("12.5", row.getInput_fields().getData("7").value());
	}

	/** A field value put into the file name adds no folder to the folder that the name gives. */
	@Test
	public void aFieldValueInTheFileNameAddsNoFolder() throws Exception {
		AsciiFileWriterTask task = new AsciiFileWriterTask();
		// init returns false: the writer refuses the file name that the field value "a/b" would
		// give.
		assertFalse(task.init(rowWithFolderInFileName(task, "export", ".txt")));
		assertFalse(new File(tmp.getRoot(), "export/meter_a/b.txt").exists());
	}

	/** The same holds for the Excel export. */
	@Test
	public void aFieldValueInTheExcelFileNameAddsNoFolder() throws Exception {
		ExcelFileWriterTask task = new ExcelFileWriterTask();
		assertFalse(task.init(rowWithFolderInFileName(task, "excel", ".xls")));
		assertFalse(new File(tmp.getRoot(), "excel/meter_a/b.xls").exists());
	}

	/**
	 * Sets up the writer with the file name "<folder>/meter_"+["1"]+extension, where the folder
	 * meter_a exists, and gives the row whose field 1 holds "a/b".
	 */
	static OutPort rowWithFolderInFileName(BaseTask task, String folderName, String extension) throws Exception {
		File folder = tmp.newFolder(folderName);
		// The folder meter_a exists, so the refusal, not a missing folder, is why no b file
		// appears under it.
		new File(folder, "meter_a").mkdir();
		DataFileLoaderProperty property = new DataFileLoaderProperty(folderName);
		// The name is an expression of quoted texts joined by + with the field ["1"], e.g.
		// <folder>/meter_ + a/b + .txt.
		property.setFile_name("\"" + folder.getPath() + "/meter_\"+[\"1\"]+\"" + extension + "\"");
		property.column_property().addData(new DataFileColumnProperty("1"));
		task.setProperty(property);
		task.registerMonitor(new TaskMonitor());
		ImExDataTupel row = new ImExDataTupel(null, null, new DataFileColumnProperty("1"));
		row.setInput_fields(new DataNodeSetKey("items"));
		// The slash in this value is what would put the file into meter_a.
		row.getInput_fields().addData(DataString.create("1", "a/b"));
		OutPort in = new OutPort();
		in.put(row);
		return in;
	}
}
