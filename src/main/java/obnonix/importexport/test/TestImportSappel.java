/*
 * Assembles and executes an ASCII file import built on
 * TestDatenConfigManager.loadIEImportSappel300. Plugins load first from a test XML file. Six tasks
 * sharing the property are added to one engine: property check, file check, ASCII load, hook
 * functions, data mapping and object store. exec then runs them.
 */
package obnonix.importexport.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestImportSappel 
{		
	static Logger		logger	= LoggerMngr.getLogger(TestImportSappel.class);
	
	public static void main(String[] args)
	{
		//load plugins
		PluginMngr.load(new File("test_daten/importexport/plugins.xml"));
		DataFileLoaderProperty prop	= null;
		try {
			prop = TestDatenConfigManager.loadIEImportSappel300();
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
		ImportExportEngine ie  = new ImportExportEngine();
		
		IImportExportTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		ie.add(pcTask);
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);		
		IImportExportTask flTask = new AsciiFileLoaderTask();		
		flTask.setProperty(prop);
		ie.add(flTask);
		
		//hook functions of data type
		IImportExportTask hookTask = new HookFunctionProcessor();
		hookTask.setProperty(prop);
		ie.add(hookTask);
		
		IImportExportTask d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		ie.add(d2oTask);
		
		IImportExportTask ostTask = new ObjectStoreTask();
		ostTask.setProperty(prop);
		ie.add(ostTask);
		
		//execute processing chain
		ie.exec();
	}	
}
