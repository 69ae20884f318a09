package obnonix.importexport.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMeasTag;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.InstallTourLoaderTask;
import obnonix.importexport.impl.PropertyCheckerTask;

import junit.framework.TestCase;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Each import test builds a chain of tasks that run in the order added: file check, then load,
 * then mapping to data objects.
 */
public class ImportExportTestCases extends TestCase {

	static Logger logger = Logger.getLogger(ImportExportTestCases.class);
	
	public ImportExportTestCases() {
		super();
	}
	
	/* Test the Import of Measured Data with simple ASCII-File-Import
	 * 
	 */
	public void testAsciiImport() {
		
		// Configuring again in each test adds another console appender, so log lines repeat once
		// per test run before it.
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEAsciiImport1();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			// If the properties fail to load, the test returns without failing, so a missing
			// config still counts as a pass.
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//3. load file data
		IImportExportTask flTask = new AsciiFileLoaderTask();
		flTask.setProperty(prop);
		ie.add(flTask);
		//4. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();		

	}
	
	/* Test the Import of Measured Data with simple Excel-File-Import
	 * 
	 */
	public void testExcelImport() {
		
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEExcelImport1();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//3. load file data
		IImportExportTask excelTask = new ExcelFileLoaderTask();
		excelTask.setProperty(prop);
		ie.add(excelTask);
		//4. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();
	}
	
	/* Test the Import of Customer Data from a CSV-File
	 * 
	 */
	public void testCustomerImportCSV() {
		
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEImportCustomerCSV();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//3. load file data
		IImportExportTask flTask = new AsciiFileLoaderTask();
		flTask.setProperty(prop);
		ie.add(flTask);
		//4. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();		

	}
	
	/* Test the Import of Customer Data from a XLS-File
	 * 
	 */
	public void testCustomerImportXLS() {
		
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEImportCustomerXLS();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//3. load file data
		IImportExportTask excelTask = new ExcelFileLoaderTask();
		excelTask.setProperty(prop);
		ie.add(excelTask);
		//4. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();		
	}

	/* Test the Import of Customer Data from a XLS-File with jxls
	 * 
	 */
	public void testCustomerImportJXLS() {
		
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEImportCustomerJXLS();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//3. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();		
	}


	
	/* Test the Import of Installation-Tour-Data from a proprietary File-Format
	 * 
	 */
	public void testHITImport() {
		
		BasicConfigurator.configure();
		
		//1. setup import/export properties
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEImportHit();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		//2. check property settings
		IImportExportTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		ie.add(pcTask);
		//3. check file
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);
		//4. load file data
		IImportExportTask flTask = new InstallTourLoaderTask();
		flTask.setProperty(prop);
		ie.add(flTask);
		//5. map data to data object
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		ie.exec();		


	}

	public void testDataAccess()
	{
		
		BasicConfigurator.configure();
		
		// check empty data Object
		DataMeasTag d = (DataMeasTag)DataFactory.create("meas_tag");
		
		try {
			// Probes access on an empty data object; errors are caught and logged, so this test
			// never fails.
			IData metainfo = d.getData("metainfo");
			String key = metainfo.key();
			logger.debug("Key : " + key);
		}
		catch (Throwable tr)
		{
			logger.error(tr.getLocalizedMessage());
			tr.printStackTrace();
		}
		
		
	}
	
	public void testBackSlash()
	{
		String text = "Output file: %1";
		String test = "C:\\anypath\\test.txt";
		
		char[] testArray = test.toCharArray();
		for(int i=0; i<test.length(); i++)
			if (testArray[i] == '\\') testArray[i] = '/';
		
		// toString on a char array gives the array identity, not its characters, so the printed
		// text is not the slash-converted path.
		text = testArray.toString().replaceAll("%1", test);
		
		System.out.println(text);
	}
	
	public void testBackSlash2()
	{
		// The Java literal holds two backslashes; each variant below matches that pair and
		// replaces it with a single backslash.
		String s = "text\\\\";
		
		String regex = "[\\\\]{2}";
		String backslash = "\\\\";
		System.out.println( s.replaceAll( regex, backslash ));
		
		String s1 = "text\\\\";

		String regex1 = "(\\\\){2}";
		String backslash1 = "\\\\";
		System.out.println( s1.replaceAll( regex1, backslash1 ) );
		
		String s2 = "text\\\\";

		String regex2 = "(?:\\\\){2}";
		String backslash2 = "\\\\";
		System.out.println( s2.replaceAll( regex2, backslash2 ) );
		
		String s3 = "text\\\\";

		String regex3 = "(?:\\\\)+";
		String backslash3 = "\\\\";
		System.out.println( s3.replaceAll( regex3, backslash3 ) );
		
		String s4 = "text\\\\";
		
		String regex4 = "\\\\\\\\";
		String backslash4 = "\\\\";
		System.out.println( s4.replaceAll( regex4, backslash4 ) );
		
	}
	
}
