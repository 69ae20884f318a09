/*
 * Runs an import chain fed by ODBCLoader from the command line. Plugins load from a fixed test
 * XML. The loader property is read from the first argument or a default config path. Six tasks
 * sharing that property are added to one engine and executed with exec: property check, ODBC load,
 * hook functions, install-tour tag factory, data mapping and object store. Unlike the file-based
 * runners, the chain has no FileCheckerTask.
 */
package obnonix.importexport.test;

import obnonix.config.LocalFileLoader;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.ODBCLoader;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestHydroRadioV2Import 
{	
	static Logger		logger	= LoggerMngr.getLogger(TestHydroRadioV2Import.class);
	
	public static void main(String[] args)
	{
		DataFileLoaderProperty prop	= null;
		try {
			//Plugin Manager load plugins from configuration
			PluginMngr.load(new File("test_daten/importexport/import_plugins.xml"));
			String configFile = "test_daten/importexport/hydroradiov2/import_hydroradiov2_9a.xml";
			// Only args[0] is read and any further arguments are ignored; with no argument, the
			// default path is used.
			if (args.length > 0)
				configFile = args[0];
			// The loaded object is cast to DataFileLoaderProperty. Any other type throws
			// ClassCastException, which the catch logs before main returns.
			prop = (DataFileLoaderProperty)LocalFileLoader.loadLocalFile(configFile);
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine importEngine = new ImportExportEngine();
		IImportExportTask pcTask = null;
		//1. check property file
		pcTask = new PropertyCheckerTask();
		// Every task receives the same prop object, so all steps read one shared configuration.
		pcTask.setProperty(prop);
		importEngine.add(pcTask);
		//2. check,load file data
		IImportExportTask flTask = new ODBCLoader();		
		flTask.setProperty(prop);
		importEngine.add(flTask);		
		//3. hook functions
		IImportExportTask hookTask = new HookFunctionProcessor();
		hookTask.setProperty(prop);
		importEngine.add(hookTask);
		//4. extract installation tours
		IImportExportTask ittfTask = new InstallTourTagFactory();
		ittfTask.setProperty(prop);
		importEngine.add(ittfTask);
		//5. mapping data to object
		IImportExportTask d2oTask = null;
		d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		importEngine.add(d2oTask);
		//6. store data object in DB
		IImportExportTask ostTask = null;
		ostTask = new ObjectStoreTask();
		ostTask.setProperty(prop);
		importEngine.add(ostTask);
		//execute process
		importEngine.exec();		
	}

}
