/*
 * Runs the first handheld download step on its own: it sets the static CYLEMEX Download language,
 * handheld type and COM port, calls Download.Step1, and reports progress or an ERROR. setupProcess
 * only stores the handheld type. The finally block ends each run with cleanup and a FINISHED
 * message whose payload is Download.model, even after a failure.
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
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.message.DataMessage;

import org.apache.log4j.Logger;

public class SappelImportMngr extends AImExMngr implements IIncomingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger(SappelImportMngr.class);

    DataNodeSetKey measValList = new DataNodeSetKey("MeasVals");

    /**
     * Handheld type, taken in setupProcess only when hcc_type is a DataInt; otherwise it stays
     * null, extendedRun throws at TypeHHC, and the catch reports it.
     */
    DataInt m_hccType = null;

    public SappelImportMngr() {
        super();
    }

    public void setupProcess(IData source, IData config, IDataList user_config) {

        if (user_config.getData("hcc_type") != null && user_config.getData("hcc_type") instanceof DataInt) {
            m_hccType = (DataInt) user_config.getData("hcc_type");
        }


    }

    public void extendedRun() {
        try {
            // prepare and send

            //Initialize the progress bar
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));

            // Prepare HHC
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation", "label")));
            String Lng = SingletonIDataLanguage.getActiveLang();
            // Language code for the library: es gives ES, fr gives FR, and anything else,
            // including null, stays GB.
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
            // Strips the first three characters and parses the rest as the port number, so COM4
            // gives 4; a short or non-numeric value throws into the catch below.
            PortCOM = PortCOM.substring(3, PortCOM.length());
            Download.COMPort = Integer.parseInt(PortCOM.trim());

            //Update the progress bar
            send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(50)));
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

            // A -1 from Step1 sends Download.Error and leaves the progress bar where it is; only
            // success sets it to 100.
            if (Download.Step1() == -1) {
                send(new DataMessage(DataMessage.ERROR, Download.Error));
            } else {
                send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));
            }
            // end Prepare HHC

        } catch (Exception e) {
            logger.error(new StringBuilder("Error in import step 1: ").append(e.getMessage()).toString());
            // Here the ERROR text is the exception's toString, so it includes the exception class
            // name as well as its message.
            send(new DataMessage(DataMessage.ERROR, e.toString()));
        } finally {
            cleanupInterface();
            //Communicate the result back to the wizard
            send(new DataMessage(DataMessage.FINISHED, Download.model));
            try {
                sleep(40);
            } catch (Throwable e) {
            };
            logger.debug("Terminating import step 1");
        }
    }

    /**
     * Asks the JVM once for garbage collection and finalization; always returns true.
     */
    public boolean cleanupInterface() {
        //Do the GC
        System.gc();
        System.runFinalization();
        return true;
    }
}
