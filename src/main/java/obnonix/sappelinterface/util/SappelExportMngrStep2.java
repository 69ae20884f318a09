/*
 * Writes the tours picked in the PC model to text files in a new time-stamped folder, then sends
 * them to the handheld through the static CYLEMEX Upload library. setupProcess takes the PC and
 * handheld models from the user configuration, loads the Sappel export settings and builds
 * DataTable with one row list per flagged wap item. extendedRun then runs setupExportDirectory,
 * startExport and loadFilesToWAP in that order, each relying on exportDirectory from the first,
 * and the first failure sends an ERROR and stops. Every run ends in finally with cleanup and a
 * FINISHED message.
 */
package obnonix.sappelinterface.util;

import CYLEMEX.Upload;

import obnonix.config.BasicConfigManager;
import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileWriterTask;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.importexport.jni.HydroPocketInterface;
import obnonix.importexport.mngr.AImExMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SappelExportMngrStep2 extends AImExMngr implements IOutgoingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger(SappelExportMngrStep2.class);

    /**
     * Tour tables keyed by the position of their wap item in ModelPC; filled by fillDataTable or
     * passed to the four-argument constructor.
     */
    private DataNodeSetKey DataTable;
    private DataWap ModelPC;
    private DataWap ModelHHC;

    protected IDataList dataTable;
    protected IData expParams;
    protected IDataList userConfig;
    protected DataFileLoaderProperty fileProperty;
    protected HydroPocketInterface hydroPocket;
    protected String[] hydroPocketFiles;
    protected String exportDirectory;
    protected ImportExportEngine exportEngine;

    public SappelExportMngrStep2() {
        super();
    }

    /**
     * Sets the tables, models and export parameters directly for callers that skip setupProcess;
     * exportDirectory stays null until setupExportDirectory runs.
     */
    public SappelExportMngrStep2 (DataNodeSetKey dTable, IData expParams, DataWap mPC, DataWap mHHC) {
        DataTable = dTable;
        ModelPC = mPC;
        ModelHHC = mHHC;
        this.expParams = expParams;
    }

    public void setupProcess(DataMeasTagSelection selection, IData config, IDataList user_config) {

        // Both casts need DataWap values under these keys; ModelHHC may be null, and startExport
        // then reserves no handheld file names.
        ModelPC = (DataWap) user_config.getData("wap_model_pc");
        ModelHHC = (DataWap) user_config.getData("wap_model_hhc");

        DataExportConfig exportConfig = BasicConfigManager.loadIEFilterExportSappel();

        // startExport later casts expParams to DataFileLoaderProperty, so this loader property
        // must be of that type.
        expParams = exportConfig.loader_property();

        DataTable = new DataNodeSetKey("");
        fillDataTable(ModelPC, DataTable, exportConfig);
    }

    /**
     * Runs the export and uploads the files to the HHC
     */
    public void extendedRun() {
        try {
            cleanupInterface();
            // prepare and send
            if (!setupExportDirectory()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wap", "wap_preparation_error", "label")));
                return;
            }
            if (!startExport()) {
                send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wap", "wap_tour_data_error", "label")));
                return;
            }

            // Only this failure also calls Upload.StepError; the two earlier failures happen
            // before any Upload step has run.
            if (!loadFilesToWAP()) {
                send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard", "wap_upload_error", "label")));
                send(new DataMessage(DataMessage.ERROR, Upload.Error));
                Upload.StepError();
                return;
            }

        } catch (Exception e) {
            logger.error(new StringBuilder("Error in Sappel Export: ").append(e.getMessage()).toString());
            // String.valueOf keeps a null exception message from breaking the ERROR message; it
            // arrives as the text null.
            send(new DataMessage(DataMessage.ERROR, String.valueOf(e.getMessage())));
        } finally {
            cleanupInterface();
            //Communicate the result back to the wizard
            send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wap", "export_sappel_finished", "label")));
            try {
                sleep(40);
            } catch (Throwable e) {
            };
            logger.debug("End of Sappel Export");
        }
    }

    public boolean initializeInterface() {
        return false;
    }

    /**
     * This method cleans up the interface and should do the GC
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

    /**
     * Create an export directory
     * @return success state
     */
    public boolean setupExportDirectory() {
        // Builds ImExPath, then mx or wap, a separator, export_ and a time stamp to the second,
        // makes it absolute with a trailing separator, and creates it. The mx branch is taken only
        // when the static Upload.TypeHHC is 1, as SappelExportMngr sets it; any other value uses
        // wap.
        String pathName = null;
        // create a date suffix
        Date dt = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HHmmss");

        switch (Upload.TypeHHC) {
            case 1:
                pathName = new StringBuilder(String.valueOf(SingletonIConfigDataMngr.getImExPath())).append("mx").append(File.separator).append("export_").append(df.format(dt)).toString();
                break;
            default:
                pathName = new StringBuilder(String.valueOf(SingletonIConfigDataMngr.getImExPath())).append("wap").append(File.separator).append("export_").append(df.format(dt)).toString();
                break;
        }
        pathName = new StringBuilder(new File(pathName).getAbsolutePath()).append(File.separator).toString();

        // mkdirs returns false when the folder already exists, so two runs in the same second get
        // the same name and the second fails here, as does any creation error; exportDirectory
        // then keeps its earlier value.
        boolean success = (new File(pathName)).mkdirs();
        if (!success) {
            logger.error(new StringBuilder("Directory creation failed").append(pathName).toString());
            return false;
        }

        exportDirectory = pathName;
        return true;
    }

    /**
     * Hands the PC model to the library, copies the written files from exportDirectory to the
     * fixed DEPART folder, then runs Upload Steps 2 to 6 in order. A -1 from any step returns
     * false at once with no message, and extendedRun sends Upload.Error. The copy's outcome is not
     * checked.
     */
    public boolean loadFilesToWAP() {
        Upload.modelPC = ModelPC;

        //Update the progress bar  (vorsichtshalber)
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(0)));

        Upload.StepCopy(exportDirectory, "C:\\SAPPEL\\PRIOS\\DEPART\\PC\\");

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(15)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

        if (Upload.Step2() == -1) {
            return false;
        }


        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(30)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_convert", "label")));

        if (Upload.Step3() == -1) {
            return false;
        }


        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(45)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_preparation_1", "label")));

        if (Upload.Step4() == -1) {
            return false;
        }

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(60)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_upload", "label")));

        if (Upload.Step5() == -1) {
            return false;
        }

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(80)));
        send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wap", "wap_upload", "label")));

        if (Upload.Step6() == -1) {
            return false;
        }

        //Update the progress bar
        send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));

        return true;
    }

    /**
     * Will transfer dataTable to the HHC file
     * @return success state
     */
    public boolean startExport() {
        // Gives each tour table a file name that is unique in this run and, when ModelHHC is set,
        // against handheld items not flagged for loading. It then runs a mapper task and an ASCII
        // writer task for the table, and returns false when no unique name is found or a task
        // chain does not return OK.
        Object[] dataTableArr = DataTable.toArray();
        Set<String> existingNames = new TreeSet<String>();

        for (int iTour = 0; iTour < dataTableArr.length; iTour++) {
            DataNodeList tourData = (DataNodeList) dataTableArr[iTour];

            tourData.toArray();
            // The key is the index string fillDataTable gave this table, used to fetch the
            // matching wap item from ModelPC.
            String position = tourData.key();

            // creiere Namen für Tour-Datei

            DataWapItem item = (DataWapItem) ModelPC.wap_item().getData(position);

            if (ModelHHC != null) {
                // Dies ist wichtig um Dateinamen von WAP-Items, die zwar als Liste
                // von Knoten existiren, aber z.B. mit dem Export-Knopf abgewählt sind, 
                // aber von der HHC importiert werden.
                Object[] arHHC = null;

                // Runs again for every tour, but existingNames is a set, so repeats add nothing;
                // upper-casing makes name matches ignore case.
                arHHC = ModelHHC.wap_item().toArray();
                for (int i = 0; i < arHHC.length; i++) {
                    if (!((DataWapItem) arHHC[i]).LoadFlag()) {
                        existingNames.add(((DataWapItem) arHHC[i]).FileName().toUpperCase());
                    }
                }
            }

            String tourName = item.RoundName();
            String FileName = item.FileName();

            if (FileName == null || FileName.length() < 1) {
                // Without a stored file name, takes up to seven characters of the round name,
                // turns each run of non-alphanumerics into one underscore and adds .TXT: North
                // Zone gives North_Z.TXT.
                FileName = new StringBuilder(tourName.substring(0, tourName.length() > 7 ? 7 : tourName.length()).replaceAll("[^a-zA-Z0-9]+", "_")).append(".TXT").toString();
            }

            int trailingNr = 1;
            // While the name is taken, the last four characters are dropped as the extension and
            // _n is added, cutting the stem so stem, underscore and digits fit seven characters.
            // For North_Z.TXT and n 1, 7+1+1 is 9, over 7, so the stem is cut to 5: North_1.TXT.
            // AB.TXT gives AB_1.TXT, as 2+1+1 is 4. Each retry starts from the last candidate, for
            // at most 999999 tries.
            while (existingNames.contains(FileName.toUpperCase()) && trailingNr <= 999999) {
                String filenameWOExt = FileName.substring(0, FileName.length() - 4);

                if (filenameWOExt.length() + (int) Math.log10(trailingNr) + 1 + 1 <= 7) {
                    FileName = new StringBuilder(filenameWOExt).append("_").append(trailingNr).append(".TXT").toString();
                } else {
                    if ((int) Math.log10(trailingNr) + 1 + 1 > 7) {
                        FileName = new StringBuilder("_").append(trailingNr).append(".TXT").toString();
                    } else {
                        FileName = new StringBuilder(filenameWOExt.substring(0, 7 - ((int) Math.log10(trailingNr) + 1 + 1))).append("_").append(trailingNr).append(".TXT").toString();
                    }
                }
                trailingNr++;
            }

            // dateiname für schreiben ist nun sicher einmalig

            if (trailingNr > 999999) {
                logger.error(new StringBuilder("Cannot create unique filename for tour ").append(tourName).toString());
                return false;
            }

            // Reserving the chosen name stops a later tour in this run from reusing it.
            existingNames.add(FileName.toUpperCase());

            Vector<Object> vec = new Vector<Object>();
            vec.add(0, String.valueOf(tourName));
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "tour_export_progress", "label", vec)));

            // A new engine per tour, with the inherited task monitor registered on the engine and
            // on each task.
            exportEngine = new ImportExportEngine();
            exportEngine.registerMonitor(m_taskMonitor);

            // The same expParams object serves every tour, so its file name is overwritten for
            // each tour.
            fileProperty = (DataFileLoaderProperty) expParams;
            fileProperty.setFile_name(new StringBuilder(String.valueOf(exportDirectory)).append(File.separator).append(FileName).toString());

            Object2DataMapper o2dTask = new Object2DataMapper();
            o2dTask.dataTable = tourData.toArray();
            o2dTask.setProperty(fileProperty);
            o2dTask.registerMonitor(m_taskMonitor);
            exportEngine.add(o2dTask);

            AsciiFileWriterTask afTask = new AsciiFileWriterTask();
            afTask.setProperty(fileProperty);
            afTask.registerMonitor(m_taskMonitor);
            exportEngine.add(afTask);

            // exec returning OK is counted as success; any other value stops the export, and the
            // files already written stay in the directory.
            if (exportEngine.exec() != IImportExportTask.OK) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns a new list that the logic manager fills with the rows for the given measurement
     * selection and column selection.
     */
    private IDataList getTable(IDataList colSelect, DataMeasTagSelection sel) {
        IDataList result = new DataNodeList("");
        SingletonILogicManager.getImpExpLogicMngr().fillDataTable(sel, colSelect, result, null);
        return result;
    }


    /**
     * Adds one table per wap item whose load flag is set, keyed by the item's index in the full
     * array, so skipped items leave gaps: with items 0 and 2 flagged the keys are 0 and 2.
     */
    private void fillDataTable(DataWap wapModel, IDataList dataTable, DataExportConfig cfg) {
        Object[] wapArr = wapModel.wap_item().toArray();
        for (int i = 0; i < wapArr.length; i++) {
            DataWapItem item = (DataWapItem) wapArr[i];
            if (item.LoadFlag()) {
                IData data = getTable((IDataList) cfg.columnselection().inner(), item.selection());
                data.setKey(String.valueOf(i));
                dataTable.addData(data);
            }

        }
    }
}
