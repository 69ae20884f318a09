/*
 * Downloads data from a handheld through the static CYLEMEX Download library in one background
 * run, sending progress, errors and a final FINISHED message. setupProcess stores the handheld
 * type and the target directory from the user configuration. extendedRun then calls InitDownload
 * and StartDownload in that order and stops at the first that returns false. InitDownload sets the
 * library's static language, handheld type and port and runs Step1; StartDownload runs Steps 2 to
 * 7, then the copy and Step8.
 */
package obnonix.sappelinterface.util;

import CYLEMEX.Download;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import org.apache.log4j.Logger;

public class SappelDownloadMngr extends AImExMngr implements IIncomingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger(SappelDownloadMngr.class);

    protected String[] RoundFiles;
    protected String importDirectory;
    DataNodeSetKey measValList = new DataNodeSetKey("MeasVals");

    /**
     * Handheld type, set only when setupProcess finds an hcc_type of type DataInt; otherwise it
     * stays null and InitDownload throws on reading it, which extendedRun's catch reports.
     */
    DataInt m_hccType = null;

    public SappelDownloadMngr() {
        super();
    }

    public void setupProcess(IData source, IData config, IDataList user_config) {

        if (user_config.getData("hcc_type") != null && user_config.getData("hcc_type") instanceof DataInt) {
            m_hccType = (DataInt) user_config.getData("hcc_type");
        }

        // Unlike hcc_type, target_directory is cast and read with no check, so it must be present
        // as a DataString or setupProcess throws to its caller; StartDownload later hands this
        // path to Step9.
        importDirectory = ((DataString) user_config.getData("target_directory")).value();
    }

    public void extendedRun() {
        try {
            // prepare and send

            if (!InitDownload()) {
                send(new DataMessage(DataMessage.ERROR, Download.Error));
                return;
            }
            if (!StartDownload()) {
                send(new DataMessage(DataMessage.ERROR, Download.Error));
                return;
            }

        } catch (Exception e) {
            // The message is logged and sent as an ERROR; the wizard still gets FINISHED from the
            // finally block, even after an exception.
            logger.error(new StringBuilder("Error in Sappel Download: ").append(e.getMessage()).toString());
            send(new DataMessage(DataMessage.ERROR, new StringBuilder("Error in Sappel Download: ").append(e.getMessage()).toString()));
        } finally {
            cleanupInterface();
            //Communicate the result back to the wizard
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wap", "wap_preparation_1_finished", "label")));
            // sleep is the inherited one; any Throwable it raises is swallowed so the debug line
            // still runs.
            try {
                sleep(40);
            } catch (Throwable e) {
            };
            logger.debug("End of Sappel Download");
        }
    }

    /**
     * Sets the Download library's static inputs and runs its Step1. Returns false when Step1
     * yields -1, after sending its own ERROR with Download.Error, and true otherwise;
     * configuration or port-parsing exceptions are left to extendedRun's catch.
     */
    public boolean InitDownload() {
        // Prepare HHC

        //Initialize the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation", "label")));
        String Lng = SingletonIDataLanguage.getActiveLang();
        // Maps the active language to the library code: es gives ES, fr gives FR, and anything
        // else, including null, stays GB.
        String sL = "GB";
        if ("es".equals(Lng)) {
            sL = "ES";
        }
        if ("fr".equals(Lng)) {
            sL = "FR";
        }

        Download.Langue = sL;
        Download.TypeHHC = m_hccType.getValue();
        DataString cylemexMXPort = BasicConfigManager.loadHHCylemexMxPort();
        // cut away the "COM"
        String PortCOM = cylemexMXPort.value();
        // Drops the first three characters and parses the rest, so COM3 yields 3; a value shorter
        // than three characters or with a non-numeric tail throws.
        PortCOM = PortCOM.substring(3, PortCOM.length());
        Download.COMPort = Integer.parseInt(PortCOM.trim());

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(50)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

        if (Download.Step1() == -1) {
            send(new DataMessage(DataMessage.ERROR, Download.Error));
            return false;
        }
        // end Prepare HHC

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(10)));

        // After a successful Step1, every wap item in the library's model gets its load flag set,
        // so all of them are marked for loading.
        Object[] ar = Download.model.wap_item().toArray();

        for (int i = 0; i < ar.length; i++) {
            ((DataWapItem) ar[i]).setLoadFlag(true);
        }

        logger.debug("Terminating import step 1");

        return true;
    }

    /**
     * Runs library Steps 2 to 7 in order, each checked for -1. On -1 it returns false at once
     * without sending an ERROR, which extendedRun sends instead. Progress text and value are sent
     * before each step, rising from 15 to 80.
     */
    public boolean StartDownload() {
        cleanupInterface();
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));

        // Prepare HHC
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(15)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

        if (Download.Step2() == -1) {
            return false;
        }
        // end Prepare HHC

        // Download
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(30)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_download", "label")));

        if (Download.Step3() == -1) {
            return false;
        }
        // end Download

        // Decode
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(45)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_decode", "label")));

        if (Download.Step4() == -1) {
            return false;
        }
        // end decode

        // Decrypt
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(60)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_decrypt", "label")));

        if (Download.Step5() == -1) {
            return false;
        }
        // end Decrypt

        // Fusion
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(75)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_fusion", "label")));

        if (Download.Step6() == -1) {
            return false;
        }
        // end Fusion

        // Convert
        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(80)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_convert", "label")));

        if (Download.Step7() == -1) {
            return false;
        }
        // end Convert

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(90)));

        // copy files to the destination folder

        Download.Step9("C:\\SAPPEL\\PRIOS\\RETOUR\\PC\\", importDirectory);
        // Step8 runs after Step9 has been handed the fixed PC return folder and importDirectory.
        // Neither return value is checked, so the method reaches 100 and returns true whatever
        // they yield.
        Download.Step8();

        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));

        return true;
    }

    /**
     * Requests garbage collection and pending finalization from the JVM, both only hints, and
     * always returns true. StartDownload calls it first, and extendedRun calls it again in
     * finally.
     */
    public boolean cleanupInterface() {
        //Do the GC
        System.gc();
        System.runFinalization();
        return true;
    }
}
