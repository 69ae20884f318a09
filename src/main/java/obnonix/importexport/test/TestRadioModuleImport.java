/*
 * Starts a radio-module import through RadioModuleImportMngr, configured from an XML path, with a
 * TaskMonitor attached; any Throwable from plugin loading through the import is logged.
 */
package obnonix.importexport.test;

import obnonix.helpers.LoggerMngr;
import obnonix.importexport.mngr.RadioModuleImportMngr;
import obnonix.message.impl.TaskMonitor;
import obnonix.plugin.PluginMngr;

import java.io.File;

import org.apache.log4j.Logger;

public class TestRadioModuleImport 
{		
	static Logger		logger	= LoggerMngr.getLogger(TestRadioModuleImport.class);
	
	public static void main(String[] args)
	{
		try {
			
			PluginMngr.load(new File("test_daten/importexport/import_plugins.xml"));
			RadioModuleImportMngr rm = new RadioModuleImportMngr("config/importexport/import_gprs.xml"); 
			//setup monitor
			TaskMonitor	tMon = new TaskMonitor();
			// Registered before startImport so the monitor is attached when the import begins.
			rm.registerMonitor(tMon);
			//startImport
			rm.startImport();			
			return;
		}
		catch (Throwable tr)
		{
			logger.error(tr.getMessage());
			return;
		}
	}
}
