/*
 * Assembles and executes an installation-tour import. Plugins load from a test XML file and the
 * property comes from TestDatenConfigManager.loadIEImportHit. Six tasks are added to one engine
 * with that property: property check, file check, tour loading, tour tag factory, data mapping and
 * object store. exec then runs the chain.
 */
package obnonix.importexport.test;

import obnonix.config.TestDatenConfigManager;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.InstallTourLoaderTask;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestImportInstallTour 
{

	static Logger		logger	= LoggerMngr.getLogger(TestImportInstallTour.class);
	
	public static void main(String[] args)
	{
		//load plugins
		PluginMngr.load(new File("test_daten/importexport/plugins.xml"));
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
		
		IImportExportTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		ie.add(pcTask);
		IImportExportTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		ie.add(fcTask);		
		IImportExportTask flTask = new InstallTourLoaderTask();		
		flTask.setProperty(prop);
		ie.add(flTask);

		IImportExportTask ittfTask = new InstallTourTagFactory();		
		ittfTask.setProperty(prop);
		ie.add(ittfTask);
		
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
