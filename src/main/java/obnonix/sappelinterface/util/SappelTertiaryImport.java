/*
 * Pulls XML files from a handheld over a device-sync link into the application, reporting each
 * stage as status, error and activity-log messages. The constructor runs the whole import, so
 * creating the object performs it. extendedRun walks a fixed chain: open the link and build the
 * mobile interface and manager, prepare the local import directory, copy device files to the PC,
 * detect them, delete them from the device, then import. The first failing step ends the chain.
 * Interface, manager and import directory are inherited fields filled along the way for the later
 * steps to use.
 */
package obnonix.sappelinterface.util;

import obnonix.activity.ActivityLogFactory;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.jni.ActiveSyncInterface;
import obnonix.importexport.jni.IzarMobileInterface;
import obnonix.importexport.mngr.PocketImportMngr;
import obnonix.importexport.mngr.mobile.IzarMobileManager;
import obnonix.message.DataMessage;

import org.apache.log4j.Logger;

public class SappelTertiaryImport extends PocketImportMngr {
    static Logger logger = LoggerMngr.getLogger(SappelTertiaryImport.class);

    /**
     * Passing nulls sets up no selection or configuration, and because the import runs inside the
     * constructor, the caller blocks until it has finished.
     */
    public SappelTertiaryImport() {
        super.setupProcess(null, null, null);
        extendedRun();
    }


    public boolean initializeInterface() {
        // Check if Import files are available - if not return
        ActiveSyncInterface aSync = new ActiveSyncInterface();
        // If the link cannot be opened, this returns false without creating the manager.
        if (!aSync.open())
            return false;
        String[] tempFiles = aSync.JNIListFilesOnPocket("\\IZAR\\DATA\\*.xml");
        // Only XML files in the device's data folder count. With none, the manager is never built
        // and extendedRun treats it as an initialization failure.
        if (tempFiles.length > 0) {
            mobileDeviceInterface = new IzarMobileInterface();
            mobileDeviceManager = new IzarMobileManager(mobileDeviceInterface, this);
            // The remote directory matches the folder listed above, and the later download step
            // goes through this manager.
            mobileDeviceManager.setRemoteExchangeDirectory("\\IZAR\\DATA\\");
        }
        else
            return false;
        return true;
    }


    public void extendedRun() {
        try {
            // Initialize interface
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_initialization", "label")));
            // Each failed step sends an ERROR message plus an "error" import activity and then
            // returns. The finally block still runs, so the finished message is sent anyway.
            if (!initializeInterface()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_initialization_error", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
                return;
            }
            // prepare directories
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_preparation", "label")));
            if (!mobileDeviceManager.setupImportDirectory()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_preparation_error", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
                return;
            }
            // Taken from the manager only after its directory setup has succeeded.
            importDirectory = mobileDeviceManager.getLocalExchangeDirectory();
            // load files from remote
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_download", "label")));
            if (!mobileDeviceManager.loadFilesToPc()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_download_error", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
                return;
            }
            // detect import files
            if (!detectFiles()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_no_files_found", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
                return;
            }
            // remove pocket files
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_deleting_files", "label")));
            if (!removePocketFiles()) {
                // failure to delete is reported, but the import goes on
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative(
                        "wizard", "pocket_deleting_files_error", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
            }
            // start importing data
            send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard",
                    "pocket_loading_data", "label")));
            if (!startImport()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                        "pocket_loading_data_error", "label")));
                send(ActivityLogFactory.createImportingTour(
                        "error", ""));
                return;
            }
            // This is reached only when every fatal step succeeded. A failed delete has already
            // logged an "error" activity by then, so one run can log both error and ok.
            send(ActivityLogFactory.createImportingTour(
                    "ok", ""));
        } catch (Exception e) {
            // An exception from any step lands here. It is reported with the same loading-data
            // error key as a failed import, whichever step raised it.
            logger.error("Error in Pocket Import: " + e.getMessage());
            send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard",
                    "pocket_loading_data_error", "label")));
            send(ActivityLogFactory
                    .createImportingTour("error", ""));
        } finally {
            // cleanup interface
            if (mobileDeviceManager != null)
                mobileDeviceManager.cleanupInterface();
            // end import
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard",
                    "pocket_import_finished", "label")));
            // Progress is set to 100 on every exit path, success or failure.
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
            try {
                // A short 40 ms pause after the final messages; an interrupt during it is ignored.
                Thread.sleep(40);
            } catch (Throwable e) {}
            logger.debug("End of Pocket Import");
        }
    }
}
