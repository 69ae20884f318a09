/*
 * Imports every regular file found in a source directory through a per-file ImportExportEngine,
 * then on success analyzes the database and deletes the directory's entries. startImport calls
 * buildList first, and buildList fills the listing and file total that the progress text uses.
 * Each file's engine runs a property checker, a file checker, an ASCII or Excel loader chosen by
 * extension, a hook processor, a mapper and an object store tagged "MIGRATION". A file whose
 * engine does not return OK stops the run, and the source files are then left in place.
 */
package obnonix.sappelinterface.util;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SappelMigrationMngr extends AImExMngr implements IIncomingDataExchangeProcess
{
	static Logger logger = LoggerMngr.getLogger(SappelMigrationMngr.class);
	
	/**
	 * File paths are built as sourceDir + name, so this is expected to end with a separator.
	 */
	protected String sourceDir;
	protected String configFile;
	protected DataFileLoaderProperty fileProperty;
	protected String[] MigrationFiles;
	/**
	 * Counted by buildList and never reset, so calling it twice on one instance adds the files
	 * again.
	 */
	protected int TotalFiles;
	protected ImportExportEngine importEngine;
	
	public SappelMigrationMngr()
	{
		super();
	}
		
	/**
	 * Both values are read without null checks; source gives the directory and config gives the
	 * config file name.
	 */
	public void setupProcess(IData source, IData config,IDataList user_config)
	{
		sourceDir = source.value();
		configFile = config.value();
	}

	/**
	 * Each path ends with exactly one FINISHED message: for a full import, for no files, for a
	 * failed import after ERROR, or for an exception after ERROR.
	 */
	public void extendedRun()
	{
		try
		{
			send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(0)));
			send(new DataMessage(DataMessage.PROGRESS_TEXT, ""));
			// When the folder cannot be listed, startImport still returns true, and TotalFiles
			// stays 0, so the run ends as "no files" and not as an error.
			if(startImport())
			{
				// The database analysis and purge run only when at least one file was imported and
				// none failed.
				if(TotalFiles > 0)
				{
					send(new DataMessage(DataMessage.INFO,SingletonIDataLanguage.getNative("wizard", "database_analyze", "label")));
					SingletonIDataBaseControl.getConfigMngr().analyzeDatabase();
					// Deleting the sources only after a complete import means a failed run leaves
					// the files in place to retry.
					PurgeDirectory(sourceDir);
					send(new DataMessage(DataMessage.FINISHED,SingletonIDataLanguage.getNative("wizard", "migration_finished", "label")));
				}
				else
				{
					send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(100)));
					send(new DataMessage(DataMessage.FINISHED,SingletonIDataLanguage.getNative("wizard", "migration_finished_nofiles", "label")));
				}
			}
			else
			{
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard", "migration_finished_error", "label")));
				send(new DataMessage(DataMessage.FINISHED,SingletonIDataLanguage.getNative("wizard", "migration_finished", "label")));
			}
			
		}
		catch(Exception e)
		{
			logger.error("Error in Sappel Migration: "+e.getMessage());
			send(new DataMessage(DataMessage.ERROR, e.toString()));
			send(new DataMessage(DataMessage.FINISHED,SingletonIDataLanguage.getNative("wizard", "migration_finished", "label")));
		}
		finally
		{		
			try{sleep(40);}catch(Throwable t){};
			logger.debug("End of Sappel Migration");
		}
	}

	/**
	 * Returns false only when the directory cannot be listed, for example when it does not exist
	 * or is not a directory.
	 */
	public boolean buildList()
	{        
		File f = new File(sourceDir);
		MigrationFiles = f.list();
		if(MigrationFiles == null) return false;
		for(int i = 0; i < MigrationFiles.length; i++)
		{
			// Subdirectories are not counted, so TotalFiles matches the files startImport will
			// handle.
			if((new File(sourceDir+ MigrationFiles[i])).isFile())
			{
				TotalFiles++;
			}
		}		
		return true;          
	}
	
	public boolean startImport()
	{
	    String sourceFile = "";
	    int Count = 0;
	    // An unlistable folder counts as success with nothing to import.
	    if(!buildList()) return true;
	    
	    for(int i = 0; i < MigrationFiles.length; i++)
	    {
	        // Entries that are not regular files are skipped without advancing Count.
	        if((new File(sourceDir + MigrationFiles[i])).isFile())
	        {
	            Count++;
	            sourceFile = sourceDir + MigrationFiles[i];
	            fileProperty = null;
	            try
	            {
	                fileProperty = BasicConfigManager.loadIEMigrationSappel();
	                fileProperty.setFile_name(sourceFile);
	            }
	            catch(Throwable tr)
	            {
	                logger.error(tr.getMessage());
	                return false;
	            }
	            
	            importEngine = new ImportExportEngine();
	            importEngine.registerMonitor(m_taskMonitor);
	            
	            PropertyCheckerTask pcTask = new PropertyCheckerTask();
	            pcTask.setProperty(fileProperty);	
	            pcTask.registerMonitor(m_taskMonitor);
	            importEngine.add(pcTask);

	            FileCheckerTask fcTask   = new FileCheckerTask();
	            fcTask.setProperty(fileProperty);	
	            fcTask.registerMonitor(m_taskMonitor);
	            importEngine.add(fcTask);
	            
	            // Takes the text after the last dot of the full path: "C:\in\meters.xls" gives
	            // "xls", and a path with no dot gives the whole path.
	            String extension = sourceFile.substring(sourceFile.lastIndexOf(".")+1);
	            
	            // The match ignores case, so "XLS" and "xls" both select the Excel loader; every
	            // other extension uses the ASCII loader.
	            if(!extension.equalsIgnoreCase("XLS"))
	            {
	                AsciiFileLoaderTask afTask   = new AsciiFileLoaderTask();
	                afTask.setProperty(fileProperty);
	                afTask.registerMonitor(m_taskMonitor);
	                importEngine.add(afTask);
	            }
	            else
	            {
	                ExcelFileLoaderTask efTask   = new ExcelFileLoaderTask();
	                // The separator is set to ";" only for Excel input; the ASCII loader keeps the
	                // separator from the loaded configuration.
	                fileProperty.setSeparator(";");
	                efTask.setProperty(fileProperty);
	                efTask.registerMonitor(m_taskMonitor);
	                importEngine.add(efTask);
	            }
	            
	            HookFunctionProcessor hfTask = new HookFunctionProcessor();
	            hfTask.setProperty(fileProperty);
	            hfTask.registerMonitor(m_taskMonitor);
	            importEngine.add(hfTask);
	            
	            Data2ObjectMapper d2oTask = new Data2ObjectMapper();
	            d2oTask.setProperty(fileProperty);
	            d2oTask.registerMonitor(m_taskMonitor);		
	            importEngine.add(d2oTask);
	            
	            ObjectStoreTask ostTask = new ObjectStoreTask();
	            // Records from this run are stored with "MIGRATION" as their acquisition info.
	            ostTask.setAcq_info("MIGRATION");
	            ostTask.setProperty(fileProperty);
	            ostTask.registerMonitor(m_taskMonitor);		
	            importEngine.add(ostTask);		          

	            Vector<Object> vec = new Vector<Object>();
	            vec.add(0,MigrationFiles[i]);
	            vec.add(1,String.valueOf(Count));
	            vec.add(2,String.valueOf(TotalFiles));
	            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "file_process_sappel", "label",vec)));

	            // OK signals a successful transfer
	            if(importEngine.exec()!= IImportExportTask.OK)
	            {
	                // The first file not returning OK ends the loop, so later files are not
	                // imported and extendedRun reports the error.
	                return false;
	            }
	    	}
		}
	    return true;        
	}
	
	/**
	 * Returns -1 when the folder cannot be listed and 0 otherwise, even if some deletions fail or
	 * an exception is printed.
	 */
	public int PurgeDirectory(String sDir)
	{
		try
		{
			String[] list;
			File dir = new File(sDir);
			list = dir.list();
			if(list == null) return -1;
			for(int i = 0; i < list.length; i++)
			{
			  // Each entry's delete result is ignored, and File.delete does not remove a
			  // subdirectory that still has contents, so such entries remain.
			  new File(sDir+list[i]).delete();
			}
		}catch(Exception e){e.printStackTrace();}
		return 0;
	}
}
