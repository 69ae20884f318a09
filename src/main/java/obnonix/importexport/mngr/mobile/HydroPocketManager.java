/*
 * Writes each tour of the inherited tour list into the local exchange directory by building a
 * fresh ImportExportEngine per tour, filling it with writer tasks and running it, while progress
 * texts and per-tour activity log entries go to the task monitor. startExport adds MES and HTC
 * writers plus a mapping, measured-value and ASCII chain that all target one "<tour>.HAT" file,
 * and startExportStartupTour adds only the HTC writer and the mapping and ASCII chain for a
 * "<tour>.HPT" file. Both rely on state from MobileDeviceManager (tourList, expParams,
 * fileProperty, exportEngine, localExchangeDirectory, taskMonitor), so initFromCfg is expected to
 * have filled it first. checkPocketVersion compares the device's major.minor software version with
 * a configured minimum.
 */
package obnonix.importexport.mngr.mobile;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataHydropocketSoftware;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileWriterTask;
import obnonix.importexport.impl.HTCFileWriterTask;
import obnonix.importexport.impl.MESFileWriterTask;
import obnonix.importexport.impl.MeasValWriterTask;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.importexport.jni.IMobileDeviceInterface;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Mobile device manager for the Hydropocket. Writes the tours to be
 * exported into the local exchange directory and checks the version
 * of the Hydropocket software.
 */
public class HydroPocketManager extends MobileDeviceManager {
    static Logger logger = LoggerMngr.getLogger(HydroPocketManager.class);
    /*
    * Data vector instance
    */
    DataNodeSetKey measValList;
    
    
    /**
     * Constructor.
     * @param mobileDeviceInterface
     * @param taskMonitor
     */
    public HydroPocketManager(IMobileDeviceInterface mobileDeviceInterface, ITaskMonitor taskMonitor) {
        super(mobileDeviceInterface, taskMonitor);    
        // Created once per manager and kept for its lifetime.
        this.measValList = new DataNodeSetKey("MeasVals");
    }



    /**
     * Plain delegation to MobileDeviceManager, with nothing added.
     */
    public boolean loadFilesToPocket() {
        return super.loadFilesToPocket();        
    }
    
    
    
    /**
     * No preparation is needed here, so this always reports success.
     */
    public boolean initExport(){
        return true;
    }
    
    
    /**
     * Returns true only when every tour's engine returns OK; the first failure of any kind ends
     * the whole export with false, and tours after it are not processed.
     */
    public boolean startExport() {
        /*
         * Export every tour of the tour list
         */
        DataFileLoaderProperty mesProperty;
        DataFileLoaderProperty htcProperty;
        DataNodeList tours = tourList;
        // An empty tour list counts as a failure, not as nothing to do.
        if (tours.size() == 0) return false;
        for (int iTour = 0; iTour < tours.size(); ++iTour) {            
            IDataList singleTour = (IDataList)tours.getData(iTour);
            String tourName = singleTour.key();
            // The raw records of the tour are handed unchanged to the Object2DataMapper below.
            Object[] tourData = singleTour.toArray();
            IData meter_number;
            /*
             * If only one object available, try if it is valid 
             * format
             */
            if (tourData.length <= 1) {
                // A tour of at most one record must carry a non-empty meter number in its first
                // record; the casts assume that record is a DataNodeSetKey and the value a
                // DataString.
                meter_number = ((DataNodeSetKey)tourData[0]).getData("meter_meter_number");
                if (((DataString)meter_number).value().equals("")) {
                /*
                 * Tour without meter, abort.
                 */
                    logger.error("Empty tour: "+tourName);
                    Vector<String> vec = new Vector<String>();
                    vec.add(0, String.valueOf(tourName));
                    // The tour name is argument 0 of the localized TourWithoutMeter text.
                    taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("error", "TourWithoutMeter", "label", vec)));
                    return false;
                }
            }
            // Everything after the meter check runs inside this try, so any Throwable while
            // building or running the engine is logged and turns into false.
            try {
                Vector<String> vec = new Vector<String>();
                vec.add(0, String.valueOf(tourName));
    
                taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "tour_export_progress", "label", vec)));
                // A new engine per tour keeps the previous tour's tasks from running again; it is
                // stored in the inherited field.
                exportEngine = new ImportExportEngine();
                exportEngine.registerMonitor(taskMonitor);
                /*
                 * Add file mes to export
                 */
                mesProperty = null;
                try {
                    // The MES configuration is loaded again for every tour and its file name is
                    // turned into a path inside the local exchange directory.
                    mesProperty = BasicConfigManager.loadIEExportMes();
                    /*
                     * Place the file in the local exchange directory
                     */
                    mesProperty.setFile_name(this
                            .localExchangeDirectory
                            + File.separator
                            + mesProperty.file_name());
                } catch (Throwable tr) {
                    logger
                            .error("Failed to read configuration file: "
                                    + tr
                                            .getMessage());
                    // vec already holds the tour name at index 0, so inserting at 0 moves it to
                    // index 1 and makes the file path argument 0; if the load itself threw,
                    // mesProperty is still null and the path ends with just the separator.
                    vec
                            .add(
                                    0,
                                    String
                                            .valueOf(this
                                                    .localExchangeDirectory
                                                    + File.separator
                                                    + (mesProperty != null ? mesProperty
                                                            .file_name() : "")));
                    taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("error", "file_not_found", "label", vec)));
                    return false;
                }
                // Tasks are added in the order MES, HTC, mapper, measured values, ASCII writer.
                MESFileWriterTask mesTask = new MESFileWriterTask();
                mesTask.setProperty(mesProperty);
                mesTask.registerMonitor(taskMonitor);
                exportEngine.add(mesTask);
                // add htc file
                htcProperty = null;
                try {
                    htcProperty = BasicConfigManager.loadIEExportHTC();
                    // Unlike the MES case, a failure here is only logged and the user gets no
                    // progress text.
                    htcProperty.setFile_name(this.localExchangeDirectory+File.separator+htcProperty.file_name());
                } catch (Throwable tr) {
                    logger.error(tr.getMessage());
                    return false;
                }
                HTCFileWriterTask htcTask = new HTCFileWriterTask();
                htcTask.setProperty(htcProperty);
                htcTask.registerMonitor(taskMonitor);
                exportEngine.add(htcTask);
                // The name is rebuilt from the directory and the tour name, not from the previous
                // file name, so reusing the shared expParams object across tours adds no prefixes;
                // for a tour "T1" it becomes localExchangeDirectory + separator + "T1.HAT".
                fileProperty = (DataFileLoaderProperty) expParams;
                fileProperty.setFile_name(this
                        .localExchangeDirectory
                        + File.separator
                        + tourName
                        + ".HAT");
    
                /*
                 * Configure exporting engine with this task
                 */
                /*
                 * Add conversion from object to data tree
                 */
                Object2DataMapper o2dTask = new Object2DataMapper();
                // The mapper, the measured-value writer and the ASCII writer share the same
                // fileProperty, so they all work on the same .HAT file.
                o2dTask.dataTable = tourData;
                o2dTask.setProperty(fileProperty);
                o2dTask.registerMonitor(taskMonitor);
                exportEngine.add(o2dTask);
                /*
                 * Add measured value writer
                 */
                MeasValWriterTask hmvTask = new MeasValWriterTask();
                hmvTask.setProperty(fileProperty);
                hmvTask.registerMonitor(taskMonitor);
                exportEngine.add(hmvTask);
                /*
                 * add output writer
                 */
                AsciiFileWriterTask afTask = new AsciiFileWriterTask();
                afTask.setProperty(fileProperty);
                afTask.registerMonitor(taskMonitor);
                exportEngine.add(afTask);
                // Only OK counts as success. Any other result logs an error entry and stops the
                // remaining tours.
                if (exportEngine.exec() != IImportExportTask.OK) {                
                    String tour_name;
                    // String.valueOf only copies the key here; the activity entry records this
                    // tour with status "error".
                    tour_name = String.valueOf(tourName);
                    DataLogMessage msg;
                    msg = ActivityLogFactory.createExportingTour("error", tour_name);
                    taskMonitor.send(msg);
                    return false;
                } else {
                    
                    String tour_name;
                    tour_name = String.valueOf(tourName);
                    DataLogMessage msg;
                    // A success entry is sent for each tour, and the loop goes on to the next one.
                    msg = ActivityLogFactory.createExportingTour("ok", tour_name);
                    taskMonitor.send(msg);
                }
                    
            } catch (Throwable tr) {
                // Only the log gets this message; the task monitor is not told.
                logger.error("Failed to process tour " + tourName + ". (" + tr.getMessage() + ")");                
                return false;
            }    
        }
        // Reached only when all tours were exported with OK.
        return true;
    }


    /**
     * Same tour checks and progress texts as startExport, but without the MES and measured-value
     * tasks and with a .HPT file; only the HTC configuration load is guarded, so other exceptions
     * reach the caller.
     */
    public boolean startExportStartupTour() {
        /*
         * Export every tour of the tour list as startup tour
         */
        DataFileLoaderProperty htcProperty;
        DataNodeList tours = tourList;
        if (tours.size() == 0) return false;
        for (int iTour = 0; iTour < tours.size(); ++iTour) {            
            IDataList singleTour = (IDataList)tours.getData(iTour);
            String tourName = singleTour.key();
            Object[] tourData = singleTour.toArray();
            IData meter_number;
            /*
             * If only one object available, try if it is valid 
             * format
             */
            if (tourData.length <= 1) {
                meter_number = ((DataNodeSetKey)tourData[0]).getData("meter_meter_number");
                if (((DataString)meter_number).value().equals("")) {
                /*
                 * Tour without meter, abort.
                 */
                    logger.error("Empty tour: "+tourName);
                    Vector<String> vec = new Vector<String>();
                    vec.add(0, String.valueOf(tourName));
                    taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("error", "TourWithoutMeter", "label", vec)));
                    return false;
                }
            }
                // Progress text with the tour name as argument 0, sent before the engine is built.
                Vector<String> vec = new Vector<String>();
                vec.add(0, String.valueOf(tourName));
    
                taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "tour_export_progress", "label", vec)));
                exportEngine = new ImportExportEngine();
                exportEngine.registerMonitor(taskMonitor);
                
                htcProperty = null;
                try {
                    // The HTC configuration is reloaded per tour and placed in the local exchange
                    // directory.
                    htcProperty = BasicConfigManager.loadIEExportHTC();
                    htcProperty.setFile_name(this.localExchangeDirectory+File.separator+htcProperty.file_name());
                } catch (Throwable tr) {
                    logger.error(tr.getMessage());
                    return false;
                }
                HTCFileWriterTask htcTask = new HTCFileWriterTask();
                htcTask.setProperty(htcProperty);
                htcTask.registerMonitor(taskMonitor);
                exportEngine.add(htcTask);
                // For a tour "T1" the mapper and the ASCII writer both target
                // localExchangeDirectory + separator + "T1.HPT".
                fileProperty = (DataFileLoaderProperty) expParams;
                fileProperty.setFile_name(this
                        .localExchangeDirectory
                        + File.separator
                        + tourName
                        + ".HPT");
    
                /*
                 * Configure exporting engine with this task
                 */
                /*
                 * Add conversion from object to data tree
                 */
                Object2DataMapper o2dTask = new Object2DataMapper();
                o2dTask.dataTable = tourData;
                o2dTask.setProperty(fileProperty);
                o2dTask.registerMonitor(taskMonitor);
                exportEngine.add(o2dTask);
                
                /*
                 * add output writer
                 */
                AsciiFileWriterTask afTask = new AsciiFileWriterTask();
                afTask.setProperty(fileProperty);
                afTask.registerMonitor(taskMonitor);
                exportEngine.add(afTask);
                // Any result other than OK logs an error entry and stops the remaining tours, as
                // in startExport.
                if (exportEngine.exec() != IImportExportTask.OK) {                
                    String tour_name;
                    tour_name = String.valueOf(tourName);
                    DataLogMessage msg;
                    msg = ActivityLogFactory.createExportingTour("error", tour_name);
                    taskMonitor.send(msg);
                    return false;
                } else {
                    
                    String tour_name;
                    tour_name = String.valueOf(tourName);
                    DataLogMessage msg;
                    msg = ActivityLogFactory.createExportingTour("ok", tour_name);
                    taskMonitor.send(msg);
                }
        }
        return true; 
    }
    
   /**
     * Initialize the configuration
     * @param cfg
     * @param selection
     * @param user_config
     * @return
     */
    public boolean initFromCfg(DataExportConfig cfg, DataMeasTagSelection selection, IDataList user_config) {
    
        // Delegates to the base class with the same arguments.
        return super.initFromCfg(cfg, selection, user_config);
    
    }
    
    /**
     * Returns true when the device version is at least the configured minimum, comparing major
     * numbers first and minor numbers only on a tie; with a minimum of "2.5", a device at 3.0 or
     * 2.7 passes, while 2.4 fails and sends an error message.
     */
    public boolean checkPocketVersion()
    {
        String leastVersionString = "n.a.";
        String pocketVersionString = "n.a.";
        try
        {
            String[] leastVersion;
            leastVersionString = StaticConfigManager.loadVersion().hydro_pocket();  
            // Only the first two dot-separated parts are compared, so "2.5.1" acts like "2.5"; a
            // minimum without a minor part throws when index 1 is read and ends in the catch.
            leastVersion = leastVersionString.split("\\.");
            // Stores a freshly queried device information object in the inherited field before its
            // software version is read.
            mobileDeviceInformation = mobileDeviceInterface.getDeviceInformation();
            DataHydropocketSoftware softwareVersion = mobileDeviceInformation.hydropocket_software();
            pocketVersionString = (softwareVersion.major_version() + "." + softwareVersion.minor_version());
            logger.info("Pocket Version: " + pocketVersionString);
            
            // Parsing to int makes the comparison numeric, so major 10 counts as newer than 9,
            // which a string comparison would reverse.
            if(Integer.parseInt(leastVersion[0]) < Integer.parseInt(softwareVersion.major_version()))
            {
                return true;
            }
            else if(Integer.parseInt(leastVersion[0]) == Integer.parseInt(softwareVersion.major_version()) &&
                    Integer.parseInt(leastVersion[1]) <= Integer.parseInt(softwareVersion.minor_version()))
            {
                return true;
            }
            else {
                Vector<String> vec = new Vector<String>();
                vec.add(pocketVersionString);
                vec.add(leastVersionString);
                // The device version is argument 0 and the required minimum argument 1 of the
                // localized message.
                taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("wizard", "pocket_version_error", "label", vec)));
            }
        }
        catch(Exception e)
        {
            // Parse errors and device query failures are only logged, with no monitor message, and
            // fall through to false.
            logger.error(e.getMessage());
        }
        return false;
    }
}
