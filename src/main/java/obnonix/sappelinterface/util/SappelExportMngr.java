/*
 * Uploads to a handheld through the static CYLEMEX Upload library in a single run: it sets the
 * library's language, handheld type and COM port, then runs Upload.Step1. setupProcess only stores
 * the handheld type and ignores the selection and config arguments. The outcome is shown by
 * progress and an ERROR message. The finally block ends each run with a FINISHED message carrying
 * Upload.modelHHC.
 */
package obnonix.sappelinterface.util;

import CYLEMEX.Upload;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import org.apache.log4j.Logger;

public class SappelExportMngr extends AImExMngr implements IOutgoingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger(SappelExportMngr.class);

    /**
     * Handheld type from hcc_type, null until setupProcess finds a DataInt.
     */
    DataInt m_hccType = null;

    public SappelExportMngr() {
        super();
    }

    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config) {

        // As in the download manager, a missing or non-DataInt hcc_type leaves m_hccType null, so
        // the run throws at TypeHHC. The exception is logged and reported as an ERROR message.
        if (user_config.getData("hcc_type") != null && user_config.getData("hcc_type") instanceof DataInt) {
            m_hccType = (DataInt) user_config.getData("hcc_type");
        }
    }

    public void extendedRun() {
        try {
            cleanupInterface();

            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation", "label")));
            String Lng = SingletonIDataLanguage.getActiveLang();
            // Language code for the library: es maps to ES, fr to FR, and any other value or null
            // to GB.
            String sL = "GB";
            if ("es".equals(Lng)) {
                sL = "ES";
            }
            if ("fr".equals(Lng)) {
                sL = "FR";
            }

            Upload.Langue = sL;
            // Upload.TypeHHC is static, so the value set here stays for later readers;
            // SappelExportMngrStep2 chooses its export folder from it.
            Upload.TypeHHC = m_hccType.getValue();
            DataString cylemexMXPort = BasicConfigManager.loadHHCylemexMxPort();
            // cut away the "COM"
            String PortCOM = cylemexMXPort.value();
            // "COM5" becomes 5; a value under three characters or not a number throws, and the run
            // ends with ERROR and then FINISHED.
            PortCOM = PortCOM.substring(3, PortCOM.length());
            Upload.COMPort = Integer.parseInt(PortCOM.trim());

            //Update the progress bar
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(50)));
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

            // Step1 returning -1 counts as failure. The bar is still filled to 100 before the
            // localized upload error is sent, so both outcomes end at 100.
            if (Upload.Step1() == -1) {
                send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "pocket_upload_error", "label")));
            } else {
                send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
            }

        } catch (Exception e) {
            logger.error(new StringBuilder("Error in Sappel Export: ").append(e.getMessage()).toString());
            send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "pocket_upload_error", "label")));
        } finally {

            // Sent from finally, so it follows success, a failed Step1 and a caught exception
            // alike; the payload is whatever Upload.modelHHC holds at that point.
            send(new DataMessage(DataMessage.FINISHED, Upload.modelHHC));
            try {
                sleep(40);
            } catch (Throwable e) {
            };
            logger.debug("End of Sappel Export");
        }
    }

    /**
     * Repeats the JVM garbage collection and finalization requests four times; both calls are
     * hints, and the result is always true. extendedRun calls it only at the start.
     */
    public boolean cleanupInterface() {
        //Do the GC
        System.gc();
        System.runFinalization();
        System.gc();
        System.runFinalization();
        System.gc();
        System.runFinalization();
        System.gc();
        System.runFinalization();
        return true;
    }
}
