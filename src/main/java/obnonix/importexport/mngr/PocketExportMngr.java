/*
 * Exports tour or licence data either to a connected handheld over ActiveSync or into a local
 * folder, choosing between an IZAR-style and a HydroPocket-style device manager. setupProcess
 * reads the user options and fixes the mode fields (folder or device target, register-only, device
 * address), and extendedRun then runs either the tour export or the licence registration pipeline.
 * Both pipelines first call initializeInterface, which creates mobileDeviceInterface,
 * mobileDeviceManager and cfg. They then drive the manager through directory setup, optional
 * version and licence checks, data creation and upload. A failing step sends an error message and
 * an error activity entry and stops, and the finally block cleans up any created manager and
 * reports completion.
 */
package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.config.LocalFileLoader;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMobileDeviceInterface;
import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.jni.ActiveSyncInterface;
import obnonix.importexport.jni.HydroPocketInterface;
import obnonix.importexport.jni.IMobileDeviceInterface;
import obnonix.importexport.jni.IzarMobileInterface;
import obnonix.importexport.mngr.mobile.HydroPocketManager;
import obnonix.importexport.mngr.mobile.IMobileDeviceManager;
import obnonix.importexport.mngr.mobile.IzarMobileManager;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The PocketExportMngr does all the export stuff.
 * It communicates with the mobileDeviceManager belonging to the mobileDeviceInterface.
 */
public class PocketExportMngr extends AImExMngr implements IOutgoingDataExchangeProcess
{
    /**
     * Shared class-wide logger; failures inside setupProcess, startExport and both run pipelines
     * are logged here rather than rethrown.
     */
    static Logger logger = LoggerMngr.getLogger(PocketExportMngr.class);
    
    /** Interface to communicate with mobile device */
    protected IMobileDeviceInterface        mobileDeviceInterface;
    
    /** mobileDeviceManager: Manages communication with Pocket using the mobileDeviceInterface */
    protected IMobileDeviceManager          mobileDeviceManager;
    /**
     * Export filter configuration chosen by device type in initializeInterface; it stays null
     * until that succeeds and is passed to initFromCfg in the tour pipeline.
     */
    DataExportConfig                        cfg                 = null;
    
    /**
     * Measurement tag selection stored by setupProcess and handed unchanged to the manager's
     * initFromCfg.
     */
    DataMeasTagSelection                    selection           = null;
    
    /**
     * Raw user options; setupProcess reads the keys register_only, destination,
     * remote_version_file and mobile_device, and the list is also passed on to initFromCfg.
     */
    IDataList                               user_config         = null;
    
    /**
     * True means files go to the handheld over ActiveSync with version and licence checks; false
     * means they are written to exportDirectory. It stays true when no user options are given.
     */
    boolean                                 exportToPocket      = true;
    
    /**
     * Absolute path of the target folder, set only in folder mode and used both as the manager's
     * remote exchange directory and as the upload target.
     */
    String                                  exportDirectory     = null;
    
    /**
     * Device description used in folder mode; its address decides which manager is built, since an
     * address containing HydroPocket selects the HydroPocket manager.
     */
    DataMobileDeviceInterface               mobileDevice        = null;
    
    /**
     * Defaults to false, so extendedRun runs the tour export unless the user options carry a
     * register_only value.
     */
    DataBoolean                             registerOnly        = DataBoolean.create(false);
    
    /**
     * Absolute path of a version file that setupProcess loads to learn the device id for a
     * register-only export into a folder.
     */
    String                                  pocketVersionFile   = null;
    
    public PocketExportMngr()
    {
        super();
    }
    
    /**
     * Derives the export mode from user_config: an absent or empty list means device export; with
     * register_only present, a destination switches to folder mode and the device id comes from
     * the loaded version file, otherwise device mode is kept; without register_only, folder mode
     * uses the given mobile_device and destination. Any exception is only logged, leaving the
     * fields set so far in place.
     */
    @Override
    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config)
    {
        try
        {
            this.selection = selection;
            this.user_config = user_config;
            
            if ((user_config != null) && (user_config.size() > 0))
            {
                if (user_config.getData("register_only") != null)
                {
                    // The supplied boolean object replaces the default, so extendedRun follows
                    // whatever value the user gave.
                    registerOnly = (DataBoolean) user_config.getData("register_only");
                    
                    if (user_config.getData("destination") != null)
                    {
                        exportDirectory = ((IDataFile) user_config.getData("destination")).getValue()
                                .getAbsolutePath();
                        
                        // A register-only export into a folder also needs the version file that
                        // identifies the target device.
                        pocketVersionFile = ((IDataFile) user_config.getData("remote_version_file"))
                                .getValue().getAbsolutePath();
                        
                        exportToPocket = false;
                        
                        // mobile device
                        DataPocketVersionInformation pocketVersion = (DataPocketVersionInformation) LocalFileLoader
                                .loadLocalFile(pocketVersionFile);
                        // A fresh device object carries the id read from the version file as its
                        // address, so initializeInterface can choose the manager by that address
                        // just as in the plain folder case.
                        mobileDevice = new DataMobileDeviceInterface("");
                        mobileDevice.setMobile_device_address(pocketVersion.getObjPocket_pc().device_id());
                    }
                    else
                    {
                        // register_only without a destination still writes straight to the
                        // handheld.
                        exportToPocket = true;
                    }
                }
                else
                {
                    // Plain folder export: the device description and target folder come directly
                    // from the options.
                    mobileDevice = (DataMobileDeviceInterface) user_config.getData("mobile_device");
                    
                    exportDirectory = ((IDataFile) user_config.getData("destination")).getValue()
                            .getAbsolutePath();
                    exportToPocket = false;
                }
            }
            else
            {
                // Default: Export to Pocket
                exportToPocket = true;
            }
        }
        catch (Exception e)
        {
            // Only the message is logged; setup does not signal failure to the caller.
            logger.error("Failed to setup interface: " + e.getLocalizedMessage());
        }
        
    }
    
    /**
     * Runs one of the two pipelines depending on registerOnly; setupProcess must have run first so
     * the mode fields match the options.
     */
    @Override
    public void extendedRun()
    {
        if (registerOnly.getValue())
        {
            this.runRegisterPocket();
        }
        else
        {
            this.runTourExport();
        }
    }
    
    /**
     * Initialize the ActiveSyncInterface
     * 
     * @return True, if mobile device was found, else False
     */
    public boolean initializeInterface()
    {   
        // Used for ActiveSyncInterface
        ActiveSyncInterface aSync = new ActiveSyncInterface();
        
        // Connect
        if ((exportToPocket) && (!aSync.open()))
        {
            // The ActiveSync connection is opened only in device mode; in folder mode aSync is
            // created but not opened, and the short-circuited conditions below never list files on
            // it.
            return false;
        }
        
        // IZAR is tested first: in folder mode any address without HydroPocket selects it, and in
        // device mode the presence of the IZAR version file does. If both version files exist on a
        // device, IZAR wins. For example, a folder export with address "HydroPocket-12" fails this
        // test and moves on to the HydroPocket branch.
        if (((!exportToPocket) && (!mobileDevice.mobile_device_address().contains("HydroPocket")))
                || ((exportToPocket) && (aSync.JNIListFilesOnPocket("\\Izar\\IzarMobileVersion.xml").length > 0)))
        {
        	// Startup tours are built only by the HydroPocket manager (startExport casts to it),
        	// so this subclass is refused here before any IZAR manager is created.
        	if (this instanceof StartupTourExportMngr) {
        		logger.error("Startup tour not possible on IZARMobile");
        		m_taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                   "pocket_device_type_error", "label")));
        		return false;
        	}
        	
            // Interface and manager are created as a pair, the manager receiving both the
            // interface and this object; afterwards the pipelines talk only to
            // mobileDeviceManager.
            this.mobileDeviceInterface = new IzarMobileInterface();
            this.mobileDeviceManager = new IzarMobileManager(mobileDeviceInterface, this);
            
            // Set export directory
            if (exportToPocket)
            {
                // On the device the IZAR exchange folder is a fixed path; in folder mode the
                // user's destination takes its place.
                mobileDeviceManager.setRemoteExchangeDirectory("\\IZAR\\CONTROL\\");
            }
            else
            {
                mobileDeviceManager.setRemoteExchangeDirectory(exportDirectory);
            }
            
            // Load the export filters configuration
            cfg = BasicConfigManager.loadIEFilterExportTdp();
            
            // A missing filter configuration stops initialisation, and the error names the loader
            // so the message shows which configuration failed. After this check, folder mode also
            // copies the device address into the IZAR manager's mobileDeviceID.
            if (cfg == null)
            {
                Vector<String> vec = new Vector<String>();
                vec.add("loadIEFilterExportTdp");
                
                m_taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("wizard",
                        "load_configuration_error", "label", vec)));
                return false;
            }
            
            // Set mobile device ID
            if (!exportToPocket)
            {
                ((IzarMobileManager) mobileDeviceManager).mobileDeviceID = mobileDevice
                        .mobile_device_address();
            }
            
            return true;
        }
        
        // Reached only when the IZAR test failed. In folder mode this condition is then always
        // true, so the final device-type error can only occur in device mode when neither version
        // file is listed.
        if (((!exportToPocket) && (mobileDevice.mobile_device_address().contains("HydroPocket")))
                || ((exportToPocket) && (aSync.JNIListFilesOnPocket("\\Temp\\HydroPocketVersion.xml").length > 0)))
        {
            this.mobileDeviceInterface = new HydroPocketInterface();
            this.mobileDeviceManager = new HydroPocketManager(mobileDeviceInterface, this);
            
            // Set export directory
            if (exportToPocket)
            {
                // On the device the HydroPocket exchange folder comes from the interface itself
                // rather than from a fixed path.
                mobileDeviceManager.setRemoteExchangeDirectory(((HydroPocketInterface) mobileDeviceInterface)
                        .getBaseFolderOfDevice());
            }
            else
            {
                mobileDeviceManager.setRemoteExchangeDirectory(exportDirectory);
            }
            
            // Load the export filters configuration
        	if (this instanceof StartupTourExportMngr) {
                 // Startup tours use their own filter configuration; ordinary tours use the other
                 // loader.
                 cfg = BasicConfigManager.loadIEFilterExportHpt();
        	} else {
        		 cfg = BasicConfigManager.loadIEFilterExportHat();
        	}
            
            
            if (cfg == null)
            {
                Vector<String> vec = new Vector<String>();
                // The placeholder names both loaders because either of them may have been used.
                vec.add("loadIEFilterExportHat/Hpt");
                
                m_taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("wizard",
                        "load_configuration_error", "label", vec)));
                return false;
            }
            
            return true;
        }
        
        // No known version file was found on the connected device, so no manager is created and
        // mobileDeviceManager stays unset.
        m_taskMonitor
                .send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_device_type_error", "label")));
        return false;
    }
    
    /**
     * Start export of the tour data
     * 
     * @see HydroPocketManager
     * @see IzarMobileManager
     * 
     * @return True if create files were successful, False otherwise
     */
    public boolean startExport()
    {
        // The cast holds because initializeInterface never builds an IZAR manager for
        // StartupTourExportMngr. An exception from the manager is logged and turned into false.
        try
        {
        	if (this instanceof StartupTourExportMngr) {
        		return ((HydroPocketManager) mobileDeviceManager).startExportStartupTour();
        	} else {
        		return mobileDeviceManager.startExport();
        	}
        }
        catch (Exception e)
        {
            logger.error("Start Export failed: " + e.getMessage());
        }
        
        return false;
    }
    
    /**
     * Start export of the license data
     * 
     * @see HydroPocketManager
     * @see IzarMobileManager
     * 
     * @return Result of the license export; True if it failed with an exception
     */
    public boolean startRegisterPocket()
    {
        try
        {
			// Unlike startExport, an exception here falls through to return true, so the
			// registration pipeline goes on to the upload step.
			return mobileDeviceManager.startExportLicense();
        }
        catch (Exception e)
        {
            logger.error("Start Export failed: " + e.getMessage());
        }
        
        return true;
    }
    
    /**
     * This function is called as thread.
     */
    public void runTourExport()
    {
        // Each step sends a status message, runs, and on failure sends an error message plus an
        // error activity entry and returns, with the finally block still running. Order matters:
        // initializeInterface creates the manager and cfg that initFromCfg needs, and the export
        // directory is prepared before files are created and uploaded.
        try
        {
            // Init
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_initialization", "label")));
            
            if (!initializeInterface())
            {
                send((new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_initialization_error", "label"))));
                // This early failure passes "---" as the second activity argument, while later
                // failures pass an empty string.
                send(ActivityLogFactory.createExportingTour("error", "---"));
                return;
            }
            
            // Init manager
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "tour_data_retrieval", "label")));
            
            // Loads the tour data into the manager using the filter cfg, the tag selection and the
            // user options.
            if (!mobileDeviceManager.initFromCfg(cfg, selection, user_config))
            {
                send((new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_data_retrieval_error", "label"))));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            
            // Setup Export directory
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_preparation", "label")));
            
            if (!mobileDeviceManager.setupExportDirectory())
            {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_preparation_error", "label")));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            
            // Version and licence checks need the live device, so folder exports skip both.
            if (exportToPocket)
            {
                // Check version
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_check_version", "label")));
                
                if (!mobileDeviceManager.checkPocketVersion())
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_version_check_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
                
                // Check License
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_check_license", "label")));
                
                if (!mobileDeviceManager.checkLicense())
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_license_check_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            
            // Export data
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_tour_data", "label")));
            
            // startExport returns false both when the manager reports failure and when it throws.
            if (!startExport())
            {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_tour_data_error", "label")));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            // Write to mobile device
            if (exportToPocket)
            {
                // Write to pocket
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_upload", "label")));
                
                // Device mode transfers the created files to the handheld's exchange directory.
                if (!mobileDeviceManager.loadFilesToPocket())
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_upload_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            else
            {
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_upload", "label")));
                
                // Folder mode writes the created files into exportDirectory instead of
                // transferring them.
                if (!mobileDeviceManager.loadFilesToFolder(exportDirectory))
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_upload_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            
            // Success is recorded only after the upload step has passed.
            send(ActivityLogFactory.createExportingTour("ok", ""));
            
        }
        catch (Exception e)
        {
            // Unexpected exceptions are only logged; no error activity entry is sent for them, but
            // the finally block still reports completion.
            logger.error("Error in Pocket Export: " + e.getMessage());
        }
        finally
        {
            // Close interface
            if (mobileDeviceManager != null)
            {
                // The manager is null when initializeInterface returned before creating it, such
                // as for a startup tour on IZAR or an unknown device type.
                mobileDeviceManager.cleanupInterface();
            }
            
            // FINISHED and progress 100 are sent on every path, success or failure.
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard",
                    "export_finished", "label")));
            
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
            
            // Short pause so the final events can be delivered
            try
            {
                // A 40 ms pause gives listeners time to receive the final messages before the
                // thread ends; an interruption is ignored.
                Thread.sleep(40);
            }
            catch (Throwable t)
            {
                ;// do nothing
            }
            logger.debug("End of Pocket Export");
        }
    }
    
    /**
     * This function is called as thread for the license registration
     */
    public void runRegisterPocket()
    {
        // Same step order as runTourExport but without initFromCfg; the version check runs only on
        // the device while the licence check runs in both modes, and the data step is
        // startRegisterPocket.
        try
        {
            // Init
            if (exportToPocket)
            {
                // The initialisation status is shown only in device mode, though initialisation
                // runs in both.
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_initialization", "label")));
            }
            
            if (!initializeInterface())
            {
                send((new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_initialization_error", "label"))));
                send(ActivityLogFactory.createExportingTour("error", "---"));
                return;
            }
            
            // Setup Export directory
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_preparation", "label")));
            
            // The export directory is prepared before licence files are created, as in the tour
            // pipeline.
            if (!mobileDeviceManager.setupExportDirectory())
            {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_preparation_error", "label")));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            
            if (exportToPocket)
            {
                // Check version
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_check_version", "label")));
                
                if (!mobileDeviceManager.checkPocketVersion())
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_version_check_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            
            // Check License
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_check_license", "label")));
            
            // Here the licence check is not limited to device mode, so a registration into a
            // folder also calls checkLicense.
            if (!mobileDeviceManager.checkLicense())
            {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_license_check_error", "label")));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            
            // Export data
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_tour_data", "label")));
            
            // Because startRegisterPocket returns true after an exception, this branch runs only
            // when the manager itself reports failure.
            if (!startRegisterPocket())
            {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_tour_data_error", "label")));
                send(ActivityLogFactory.createExportingTour("error", ""));
                return;
            }
            // Write to mobile device
            if (exportToPocket)
            {
                // Write to pocket
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_upload", "label")));
                
                // Device mode transfers the licence files to the handheld.
                if (!mobileDeviceManager.loadFilesToPocket())
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_upload_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            else
            {
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                        "pocket_upload", "label")));
                
                // Folder mode writes the licence files into exportDirectory, the folder chosen
                // together with register_only.
                if (!mobileDeviceManager.loadFilesToFolder(exportDirectory))
                {
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                            "pocket_upload_error", "label")));
                    send(ActivityLogFactory.createExportingTour("error", ""));
                    return;
                }
            }
            
            // The same activity entry as the tour export is used to record success.
            send(ActivityLogFactory.createExportingTour("ok", ""));
            
        }
        catch (Exception e)
        {
            logger.error("Error in Pocket Export: " + e.getMessage());
        }
        finally
        {
            // Close interface
            if (mobileDeviceManager != null)
            {
                // Skipped when initializeInterface failed before a manager was created.
                mobileDeviceManager.cleanupInterface();
            }
            
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard",
                    "export_finished", "label")));
            
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
            
            // Short pause so the final events can be delivered
            try
            {
                // Same short pause as in runTourExport so the final messages reach their
                // listeners.
                Thread.sleep(40);
            }
            catch (Throwable t)
            {
                ;// do nothing
            }
            logger.debug("End of Pocket Export");
        }
    }
}
