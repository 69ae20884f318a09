/*
 * Builds an Excel import chain by hand. Plugins load from a test XML file and the loader property
 * comes from TestDatenConfigManager. Five tasks sharing that property are added to one
 * ImportExportEngine: property check, file check, Excel load, data-to-object mapping and object
 * store.
 */
package obnonix.importexport.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestExcelImport 
{		
	static Logger		logger	= LoggerMngr.getLogger(TestExcelImport.class);
	
	public static void main(String[] args)
	{
		DataFileLoaderProperty prop	= null;
		try {
			// Plugin loading sits inside the try, so a Throwable from it, like one from the
			// property load, is only logged, and main returns before any engine exists.
			PluginMngr.load(new File("test_daten/importexport/import_plugins.xml"));
			prop = TestDatenConfigManager.loadIEImportExcel();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		
		ImportExportEngine importEngine = new ImportExportEngine();
		IImportExportTask pcTask = null;
		pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		importEngine.add(pcTask);
		IImportExportTask fcTask = null;
		fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		importEngine.add(fcTask);		
		IImportExportTask flTask = null;
		flTask = new ExcelFileLoaderTask();		
		flTask.setProperty(prop);
		importEngine.add(flTask);
		IImportExportTask d2oTask = null;
		d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		importEngine.add(d2oTask);
		//save new objects in store 
		ObjectStoreTask ostTask = new ObjectStoreTask();
		// ostTask keeps its concrete ObjectStoreTask type, which is how setAcq_info is reached
		// here; it is called with "IMPORT".
		ostTask.setAcq_info("IMPORT");
		ostTask.setProperty(prop);
		importEngine.add(ostTask);
		
	}	
	
}
