/*
 * Runs a two-stage import: unless a target directory was configured, it creates a timestamped
 * folder and drives the Download steps that fill it, then lists that folder once and imports its
 * files in three passes chosen by name pattern (.TXT, .SHD, .STD). Each matching file gets its own
 * ImportExportEngine with a checker, ASCII loader, hook processor, object mapper and object store.
 * All five tasks share one DataFileLoaderProperty loaded from BasicConfigManager and pointed at
 * that file. The listing and file total from buildList are shared state, so buildList must run
 * before any pass, and a FINISHED message is always sent last.
 */
package obnonix.sappelinterface.util;

import CYLEMEX.Download;

import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SappelImportMngrStep2 extends AImExMngr implements IIncomingDataExchangeProcess
{
    static Logger logger = LoggerMngr.getLogger(SappelImportMngrStep2.class);

    /**
     * Directory listing filled by buildList and read by all three import passes; it holds every
     * entry name, including subdirectories and files no pass matches.
     */
    protected String[] RoundFiles;
    protected String importDirectory;
    protected ImportExportEngine importEngine;
    /**
     * Count of regular files in the listing, of every type, used as the "of total" figure in each
     * pass's progress text.
     */
    protected int TotalFiles;
    /**
     * Replaced for each file a pass handles; the five tasks of that file's engine all receive this
     * same object.
     */
    protected DataFileLoaderProperty fileProperty;

    public SappelImportMngrStep2()
    {}

    /**
     * Only a DataString under "target_directory" is taken; any other value leaves importDirectory
     * null, which makes extendedRun create a new folder and download into it.
     */
    public void setupProcess(IData source, IData config,IDataList user_config)
    {
        if((user_config != null) && (user_config.getData("target_directory") instanceof DataString)){
            importDirectory = ((DataString)user_config.getData("target_directory")).value();
        }
    }

    /**
     * Order matters: the folder must exist and be filled before buildList lists it, and the three
     * passes all walk the listing buildList produced.
     */
    public void extendedRun()
    {
    	try
        {
            cleanupInterface();
            // With a configured directory, the download is skipped and whatever already sits in
            // that folder is imported.
            if (importDirectory == null)
            {              
                setupImportDirectory();
                // A failed download only adds an ERROR message; the listing and the import passes
                // still run on the new folder.
                if (!StartDownload())
                {
                	send(new DataMessage(DataMessage.ERROR,Download.Error));
                }
            }  
            // The boolean results of buildList and the three passes are not checked, so a pass
            // that stops early does not stop the next one.
            buildList();    
			startImport();
			startImportSharky();
			startImportST();
			
			// Constructed only after all three passes have returned.
			new SappelTertiaryImport();
        }
        catch(Exception e)
        {
            logger.error("Error in File Export: " + e.getMessage());
            send(new DataMessage(DataMessage.ERROR, e.toString()));
        }
        finally
        {        	
            // Sent in the finally block, so the listener gets FINISHED after a normal run and
            // after an ERROR alike.
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wap", "wap_download_finish", "label")));
            try{sleep(40);}catch(Throwable t){};
            logger.debug("End of File Export");
        }
    }    

    /**
     * Builds ImExPath + "mx" or "wap" + separator + "import_" + timestamp, makes it absolute with
     * a trailing separator and creates it; importDirectory is set only on success.
     */
    public boolean setupImportDirectory()
    {
        String pathName = null;
        Date dt                          = new Date();
        // The pattern yields year_month_day_hourminutesecond, so each run within a different
        // second gets its own folder name.
        SimpleDateFormat df              = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
       
       // A TypeHHC of 1 selects the "mx" branch; every other value selects "wap".
       switch(Download.TypeHHC)
       {
       	case 1:
       		pathName = SingletonIConfigDataMngr.getImExPath()+ "mx" + File.separator+"import_"+df.format(dt); 
       	break;
       	default:
      		pathName = SingletonIConfigDataMngr.getImExPath()+ "wap" + File.separator+"import_"+df.format(dt);       		
       }
       
        // The trailing separator lets later code append a bare file name to importDirectory.
        pathName = new File(pathName).getAbsolutePath() + File.separator;
        // mkdirs returns false both when creation fails and when the folder already exists, and
        // either case returns false here.
        boolean success = (new File(pathName)).mkdirs();
        if (!success)
        {
            logger.error("Directory creation failed" + pathName);
            return false;
        }
        else
        {
            importDirectory = pathName;
            return true;
        }
    }

    /**
     * Requests garbage collection and finalization before the download starts; it returns true
     * every time.
     */
    public boolean cleanupInterface()
    {
        System.gc();
        System.runFinalization();
        return true;
    }

    /**
     * The boolean result is false on every path, so callers cannot use it to detect success.
     */
    public boolean buildList()
    {        
          File f = new File(importDirectory);
          RoundFiles = f.list();

          // Every regular file is counted, whatever its extension, so TotalFiles exceeds the
          // number of files any single pass imports.
          for(int i = 0; i < RoundFiles.length; i++)
          {
              if((new File(importDirectory+ RoundFiles[i])).isFile())
              {
                  TotalFiles++;
              }
          }
         
          return false;          
    }
    
    /**
     * Runs Download steps 2 to 7 in order, and the first one that returns -1 ends the method with
     * false. Progress advances 0, 15, 30, 45, 60, 75, 80, 90 and then 100 at the end.
     */
    public boolean StartDownload()
    {
    	 cleanupInterface(); 
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(0)));
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(15)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));         
         if(Download.Step2() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(30)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_download", "label")));
         if(Download.Step3() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(45)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_decode", "label")));
         if(Download.Step4() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(60)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_decrypt", "label")));
         if(Download.Step5() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(75)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_fusion", "label")));
         if(Download.Step6() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(80)));
         send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_convert", "label")));
         if(Download.Step7() == -1) return false;
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(90)));
         
         

         // Step9 receives a fixed source folder and importDirectory, and it is called before
         // Step8; neither result is checked, so the method returns true once Step7 has passed.
         Download.Step9("C:\\SAPPEL\\PRIOS\\RETOUR\\PC\\",importDirectory);
         
         Download.Step8();
         send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(100)));       
         return true;    
         
    }

    /**
     * Pass over .TXT entries; Count restarts at zero here, so progress reads 1, 2, … against
     * TotalFiles.
     */
    public boolean startImport()
    {
        String sourceFile = "";
        int Count = 0;
        for(int i = 0; i < RoundFiles.length; i++)
        {
            // The test is case-sensitive and needs ".TXT" after the first character. "R1.TXT"
            // matches (index 2), "r1.txt" does not, and a name that begins with ".TXT" gives index
            // 0 and is skipped.
            if((new File(importDirectory + File.separator + RoundFiles[i])).isFile() && RoundFiles[i].indexOf(".TXT") > 0)
            {
                Count++;
                sourceFile = importDirectory + File.separator + RoundFiles[i];
                // Cleared before loading so a failed load leaves no property from the previous
                // file.
                fileProperty = null;
                try
                {
                    // A fresh property is loaded from configuration for each file, then pointed at
                    // that file's full path.
                    fileProperty = BasicConfigManager.loadIEImportSappel();
                    fileProperty.setFile_name(sourceFile);
                }
                catch(Throwable tr)
                {
                    logger.error(tr.getMessage());
                    // A configuration failure ends the whole pass, so later matching files in this
                    // pass are not imported.
                    return false;
                }
                
                // A new engine per file keeps one file's tasks apart from the next; the tasks are
                // added in checker, loader, hook, mapper, store order.
                importEngine = new ImportExportEngine();
                importEngine.registerMonitor(m_taskMonitor);
                
                FileCheckerTask fcTask   = new FileCheckerTask();
                fcTask.setProperty(fileProperty);	
                fcTask.registerMonitor(m_taskMonitor);
                importEngine.add(fcTask);

     
                AsciiFileLoaderTask afTask = new AsciiFileLoaderTask();
                afTask.setProperty(fileProperty);
                afTask.registerMonitor(m_taskMonitor);
                importEngine.add(afTask);
           
                HookFunctionProcessor hfTask = new HookFunctionProcessor();
                hfTask.setProperty(fileProperty);
                hfTask.registerMonitor(m_taskMonitor);
                importEngine.add(hfTask);
                
                Data2ObjectMapper d2oTask = new Data2ObjectMapper();
                d2oTask.setProperty(fileProperty);
                d2oTask.registerMonitor(m_taskMonitor);		
                importEngine.add(d2oTask);
                
                ObjectStoreTask ostTask = new ObjectStoreTask();
                // Sets "POCKET" as the acquisition info on the store task for records imported by
                // this pass.
                ostTask.setAcq_info("POCKET");
                ostTask.setProperty(fileProperty);
                ostTask.registerMonitor(m_taskMonitor);		
                importEngine.add(ostTask);		          
                
                // The file name, its position in this pass and TotalFiles are passed in this order
                // to fill the localized progress label.
                Vector<Object> vec = new Vector<Object>();
                vec.add(0,RoundFiles[i]);
                vec.add(1,String.valueOf(Count));
                vec.add(2,String.valueOf(TotalFiles));
                send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wap", "import_process_sappel", "label",vec)));
                // The engine's result is ignored, so a file that fails does not stop the remaining
                // files in the pass.
                importEngine.exec();
            }
        }
        return true;        
    }
    
    /**
     * Same pipeline as startImport, but for names containing ".SHD" after the first character and
     * with the SHD import configuration.
     */
    public boolean startImportSharky()
    {
        String sourceFile = "";
        int Count = 0;
        for(int i = 0; i < RoundFiles.length; i++)
        {
            if((new File(importDirectory + File.separator + RoundFiles[i])).isFile() && RoundFiles[i].indexOf(".SHD") > 0)
            {
                Count++;
                sourceFile = importDirectory + File.separator + RoundFiles[i];
                fileProperty = null;
                try
                {
                    fileProperty = BasicConfigManager.loadIEImportSappelSHD();
                    fileProperty.setFile_name(sourceFile);
                }
                catch(Throwable tr)
                {
                    logger.error(tr.getMessage());
                    return false;
                }
                
                importEngine = new ImportExportEngine();
                importEngine.registerMonitor(m_taskMonitor);
                
                FileCheckerTask fcTask   = new FileCheckerTask();
                fcTask.setProperty(fileProperty);	
                fcTask.registerMonitor(m_taskMonitor);
                importEngine.add(fcTask);

     
                AsciiFileLoaderTask afTask = new AsciiFileLoaderTask();
                afTask.setProperty(fileProperty);
                afTask.registerMonitor(m_taskMonitor);
                importEngine.add(afTask);
           
                HookFunctionProcessor hfTask = new HookFunctionProcessor();
                hfTask.setProperty(fileProperty);
                hfTask.registerMonitor(m_taskMonitor);
                importEngine.add(hfTask);
                
                Data2ObjectMapper d2oTask = new Data2ObjectMapper();
                d2oTask.setProperty(fileProperty);
                d2oTask.registerMonitor(m_taskMonitor);		
                importEngine.add(d2oTask);
                
                ObjectStoreTask ostTask = new ObjectStoreTask();
                ostTask.setAcq_info("POCKET");
                ostTask.setProperty(fileProperty);
                ostTask.registerMonitor(m_taskMonitor);		
                importEngine.add(ostTask);		          
                
                Vector<Object> vec = new Vector<Object>();
                vec.add(0,RoundFiles[i]);
                vec.add(1,String.valueOf(Count));
                vec.add(2,String.valueOf(TotalFiles));
                send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wap", "import_process_sappel", "label",vec)));
                importEngine.exec();
            }
        }
        return true;        
    }
    
    /**
     * Same pipeline for names containing ".STD" after the first character, using the STD import
     * configuration.
     */
    public boolean startImportST()
    {
        String sourceFile = "";
        int Count = 0;
        for(int i = 0; i < RoundFiles.length; i++)
        {
            if((new File(importDirectory + File.separator + RoundFiles[i])).isFile() && RoundFiles[i].indexOf(".STD") > 0)
            {
                Count++;
                sourceFile = importDirectory + File.separator + RoundFiles[i];
                fileProperty = null;
                try
                {
                    fileProperty = BasicConfigManager.loadIEImportSappelSTD();
                    fileProperty.setFile_name(sourceFile);
                }
                catch(Throwable tr)
                {
                    logger.error(tr.getMessage());
                    return false;
                }
                
                importEngine = new ImportExportEngine();
                importEngine.registerMonitor(m_taskMonitor);
                
                FileCheckerTask fcTask   = new FileCheckerTask();
                fcTask.setProperty(fileProperty);	
                fcTask.registerMonitor(m_taskMonitor);
                importEngine.add(fcTask);

     
                AsciiFileLoaderTask afTask = new AsciiFileLoaderTask();
                afTask.setProperty(fileProperty);
                afTask.registerMonitor(m_taskMonitor);
                importEngine.add(afTask);
           
                HookFunctionProcessor hfTask = new HookFunctionProcessor();
                hfTask.setProperty(fileProperty);
                hfTask.registerMonitor(m_taskMonitor);
                importEngine.add(hfTask);
                
                Data2ObjectMapper d2oTask = new Data2ObjectMapper();
                d2oTask.setProperty(fileProperty);
                d2oTask.registerMonitor(m_taskMonitor);		
                importEngine.add(d2oTask);
                
                ObjectStoreTask ostTask = new ObjectStoreTask();
                // Unlike the other two passes, no acquisition info is set on the store task here.
                ostTask.setProperty(fileProperty);
                ostTask.registerMonitor(m_taskMonitor);		
                importEngine.add(ostTask);		          
                
                Vector<Object> vec = new Vector<Object>();
                vec.add(0,RoundFiles[i]);
                vec.add(1,String.valueOf(Count));
                vec.add(2,String.valueOf(TotalFiles));
                send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wap", "import_process_sappel", "label",vec)));
                importEngine.exec();
            }
        }
        return true;        
    }
}
