/*
 * Runs a data export as a chain of engine tasks. setupProcess picks a data translator, loads the
 * export configuration and rewrites its loader property with the user's file or ODBC target.
 * extendedRun runs on the manager's thread; it calls initExport to fill a data table from the
 * selection and to chain an object-to-data mapper with one writer task, then calls startExport to
 * execute that chain. Every task and the engine are registered with the inherited task monitor,
 * and progress, errors, an activity-log entry and a final FINISHED message are sent as messages.
 * setupProcess must run first, because initExport reads exportConfig, expSelection and
 * fileProperty.
 */
package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataTranslator;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataIEFileType;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataODBCInfo;
import obnonix.data.translator.ExportDataTranslator;
import obnonix.data.translator.ViewDataTranslator;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileWriterTask;
import obnonix.importexport.impl.ExcelFileWriterTask;
import obnonix.importexport.impl.ODBCWriterTask;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The export manager creates the necessary importexport steps
 * for a data export.
 */
public class FileExportMngr extends AImExMngr implements
    IOutgoingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger (FileExportMngr.class);

    /**
     * Rows filled by the logic manager in initExport and handed to the mapper as an array.
     */
    protected IDataList dataTable;

    protected IData expParams;

    protected IDataList userConfig;

    /**
     * Loader property from the export configuration, rewritten by setupProcess with target name
     * and type; the same instance is handed to every task of the chain.
     */
    protected DataFileLoaderProperty fileProperty;

    protected ImportExportEngine exportEngine;

    /**
     * Set in initExport from the property's file name; for an ODBC target that name is the
     * connection string, and it is what progress and log messages show.
     */
    protected File outputFile;

    protected DataExportConfig exportConfig;

    protected DataMeasTagSelection expSelection;
    
    /**
     * Chosen in setupProcess; only the Excel and ASCII writers receive it.
     */
    protected IDataTranslator dataTranslator;

    /**
     * The setup procedure, where input parameters are set by the
     * wizard
     * 
     * @param selection
     *            current treeview selection
     * @param config
     *            The currently selected export configuration file
     * @param user_config
     *            Other values entered by the user
     */
    public void setupProcess (DataMeasTagSelection selection, IData config,
                              IDataList user_config) {
        // The optional integer entry export.dataTranslator selects the translator: the value 1
        // gives the view translator, while any other value, a non-integer entry or a missing
        // user_config falls through to the export translator below.
        IData translator = user_config != null ? user_config.getData("export.dataTranslator") : null;
        if (translator != null && translator instanceof IDataInt) {
            int trans = ((IDataInt)translator).getValue();
            if (trans == 1) {
                dataTranslator = new ViewDataTranslator();
            }            
        }
        // The field is only assigned while still null, so a translator set by an earlier call is
        // kept when the new value is not 1.
        if (dataTranslator == null) {
            dataTranslator = new ExportDataTranslator();
        }
    	// A config that already is a DataExportConfig is used as is; anything else is treated as a
    	// configuration name and loaded through BasicConfigManager.
    	if (config instanceof DataExportConfig) {
        	exportConfig = (DataExportConfig)config;
         } else {
        	 exportConfig = BasicConfigManager.loadIEExportConfig (config.value ());
         }
        
        // The early return leaves fileProperty, expSelection and userConfig unset, so initExport
        // later throws on its first access to exportConfig and reports false.
        if (exportConfig == null) {
            logger.error ("Unable to read configuration: "+config.value ());
            return;
        }                
        fileProperty = exportConfig.getObjLoader_property ();
        expSelection = selection;
        IData exportType = null;
        if (user_config != null) {
            exportType = user_config.getData ("export.type");
        }
        // With no export.type entry, or one of another class, the file name and type loaded from
        // the configuration stay in effect.
        if (exportType instanceof DataIEFileType) {
            DataIEFileType fileType = (DataIEFileType) exportType;
            fileProperty.setFile_name (TypeHelper.convertPathForRegex (fileType.file ()));
            // make sure the directory is already existing
            File f = new File (fileProperty.file_name ());
            // getParentFile is null for a bare name such as out.csv, so no directory is created
            // then; mkdirs also creates any missing intermediate directories.
            File parent = f.getParentFile ();
            if (parent != null)
                parent.mkdirs ();
            // Lowercasing with Locale.ENGLISH keeps the comparison independent of the default
            // locale; only export_type_ascii in any letter case gives ASCII, and every other value
            // gives EXCEL.
            if (fileType.type ().toLowerCase (Locale.ENGLISH).equals ("export_type_ascii"))
                fileProperty.setFile_type ("ASCII");
            else
                fileProperty.setFile_type ("EXCEL");
        } else if (exportType instanceof DataIEOdbcType) {
            // The ODBC target reuses the file-name slot for the connection string and adds user
            // and password as a DataODBCInfo to the property's odbc_info list; a runtime failure
            // is only printed and can leave the property partly updated.
            try {
                DataIEOdbcType odbcType = (DataIEOdbcType) exportType;
                String connection_string = odbcType.connection_string ();
                String username = odbcType.username ();
                String pwd = odbcType.pwd ();
                fileProperty.setFile_name (connection_string);
                fileProperty.setFile_type ("ODBC");
                DataODBCInfo odbcInfo = new DataODBCInfo ("ODBCinfo");
                odbcInfo.setUser (username);
                odbcInfo.setPwd (pwd);
                fileProperty.odbc_info ().addData (odbcInfo);
            } catch (RuntimeException e) {
                e.printStackTrace ();
            }
         }

        // Stored only on the successful path; the early return above keeps the previous value.
        userConfig = user_config;
    }

    /**
     * Where export/import is really done. This is a thread-run.
     */
    public void extendedRun () {
        
        try {
        
            // An initialisation failure ends the run with an error message but, unlike a failed
            // startExport, writes no activity-log entry.
            if (!initExport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "initialisationError", "label")));
                return;
            }
    
            // The output path is the single argument of the localized progress label; any failure
            // while building or sending it is ignored so the export still proceeds.
            try {
                Vector<String> vec  = new Vector<String> ();
                vec.add (0, TypeHelper.convertPathForRegex (outputFile.toString ()));
                send (new DataMessage (DataMessage.PROGRESS_TEXT, SingletonIDataLanguage
                        .getDynamic ("wizard", "export_file_name", "label", vec)));
            } catch (Exception e) {}
    
            // A failed engine run sends an error message plus an activity-log entry with status
            // error and the output path.
            if (!startExport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "export_finished_error", "label")));
                DataLogMessage msg;
                String file_name = TypeHelper.convertPathForRegex (outputFile.toString ());
                msg = ActivityLogFactory.createExportingData ("error", file_name);
                send (msg);
                return;
                
            }
            DataLogMessage msg;
            String file_name = TypeHelper.convertPathForRegex (outputFile.toString ());
            msg = ActivityLogFactory.createExportingData ("ok", file_name);
            send (msg);
            
        } catch (Exception e) {
            // Any exception escaping the steps above is logged and reported; the error log entry
            // is only sent if initExport got far enough to set outputFile.
            logger.error ("Error in File Export: " + e.getMessage ());
            send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                    .getNative ("wizard", "export_finished_error", "label")));
            if (outputFile != null) {
                send (ActivityLogFactory.createExportingData ("error",
                        TypeHelper.convertPathForRegex (outputFile.toString ())));
            }
        } finally {
            // Sent in every case, including after the early returns, so the receiver always learns
            // the run has ended.
            send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                    .getNative ("wizard", "export_finished", "label")));
            try {sleep (40);}catch (Throwable e) {} // brief pause after the final message
            logger.debug ("End of File Export");
        }

    }

    /**
     * Set up the proper importexport engine depending on the input parameters
     * 
     * @return true on success
     */
    public boolean initExport () {
        try {
            // The configuration's column selection decides which columns fillDataTable writes into
            // the new, empty table for the current tree selection.
            IDataList colSelection = (IDataList) exportConfig.columnselection ().inner ();
            dataTable = new DataNodeList ("");
            
            SingletonILogicManager.getImpExpLogicMngr().fillDataTable (expSelection, colSelection, 
                                                                       dataTable, null);
            // create all objects
            exportEngine = new ImportExportEngine ();
            // The engine and each task get the same inherited monitor, so progress from all steps
            // reaches one observer.
            exportEngine.registerMonitor (m_taskMonitor);
            // object mapping
            Object2DataMapper o2dTask = new Object2DataMapper ();
            // The mapper receives the rows as an array, so the table has to be filled before this
            // point.
            o2dTask.dataTable = dataTable.toArray ();
            o2dTask.setProperty (fileProperty);
            o2dTask.registerMonitor (m_taskMonitor);
            exportEngine.add (o2dTask);

            // file writer
            outputFile = new File (fileProperty.file_name ());
            // Text after the last dot; without a dot lastIndexOf gives -1 and the whole name is
            // used, e.g. data.xlsx gives xlsx and report gives report.
            String extension = 
                fileProperty.file_name ().substring (fileProperty.file_name ().lastIndexOf (".") + 1);
            // The type ODBC wins; otherwise type EXCEL or an extension starting with xls in any
            // case picks the Excel writer, so xls, XLSX and xlsm all qualify and type ASCII with
            // name out.XLS still goes to Excel; an extension shorter than three characters fails
            // the match and, like all else, gets the ASCII writer.
            if (fileProperty.file_type ().equalsIgnoreCase ("ODBC")) {
                ODBCWriterTask odbcTask = new ODBCWriterTask ();
                odbcTask.setProperty (fileProperty);
                odbcTask.registerMonitor (m_taskMonitor);
                exportEngine.add (odbcTask);
            } else if (fileProperty.file_type ().equalsIgnoreCase ("EXCEL")
                       || extension.regionMatches (true, 0, "XLS", 0, 3)) {
                ExcelFileWriterTask efTask = new ExcelFileWriterTask ();
                // Only the file writers receive the translator; the ODBC writer gets none.
                efTask.setDataTranslator(dataTranslator);
                efTask.setProperty (fileProperty);
                efTask.registerMonitor (m_taskMonitor);
                exportEngine.add (efTask);
            } else {
                AsciiFileWriterTask afTask = new AsciiFileWriterTask ();
                afTask.setDataTranslator(dataTranslator);
                afTask.setProperty (fileProperty);
                afTask.registerMonitor (m_taskMonitor);
                exportEngine.add(afTask);
            }
            return true;
        } catch (Exception e) {
            // Any exception, including one caused by a configuration setupProcess could not load,
            // is logged and turned into false.
            logger.error ("initExport failed: " + e.getMessage ());
            return false;
        }

    }

    /**
     * Actually start the export
     * 
     * @return true on success.
     */
    public boolean startExport () {
        // The engine reports success only with the result code OK; every other code counts as a
        // failed export.
        if (exportEngine.exec () != IImportExportTask.OK) {
            return false;
        }
        return true;
    }

}
