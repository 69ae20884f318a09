/*
 * Runs a data import as a chain of engine tasks. setupProcess records the configuration name,
 * loads its loader property and applies the user's file path or ODBC connection; extendedRun, on
 * the manager's thread, then calls initImport to validate these and build the chain and
 * startImport to execute it. The chain holds, in the order added, a property checker, a file
 * checker, one loader chosen by type or extension, a hook-function processor, a mapper from data
 * rows to objects and an object store, all sharing one DataFileLoaderProperty and the inherited
 * task monitor. Outcome, activity-log entries and a final FINISHED message go out through send.
 */
package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataIEFileType;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataODBCInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.ODBCLoader;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * The import manager creates the necessary importexport steps
 * for a data import.
 */
public class FileImportMngr extends AImExMngr implements
    IIncomingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger (FileImportMngr.class);

    /**
     * Source path from the user, or the configured file name when the user gave none; also the
     * name written into the activity log.
     */
    protected String sourceFile;

    /**
     * Name of the import configuration; while null or empty, initImport stops with no_config_file.
     */
    protected String configFile;

    /**
     * Loaded from configFile and shared by every task; it is updated with the source name, the
     * ODBC data and, for Excel, the separator.
     */
    protected DataFileLoaderProperty fileProperty;

    protected ImportExportEngine importEngine;

    protected File inputFile;

    protected DataMeasTagSelection expSelection;

    /**
     * The setup procedure, where input parameters are set by the
     * wizard
     * 
     * @param source
     *            the data source (not used)
     * @param config
     *            configuration default config file
     * @param user_config
     *            Other values entered by the user
     */
    public void setupProcess (IData source, IData config, IDataList user_config) {
        if (config != null) {
            configFile = config.value ();
        }
        // The property is loaded before the user's import type is read, so the user values below
        // override the configured ones.
        fileProperty = BasicConfigManager.loadIEImportConfig (configFile);
        // The early return leaves the property null, and initImport then stops at its property
        // check with no_config_file.
        if (fileProperty == null) {
            logger.error ("Unable to read configuration: "+config.value ());
            return;
        }
        // A file type only sets sourceFile, which initImport copies into the property; an ODBC
        // type writes connection string, type ODBC and credentials straight into the property and
        // leaves sourceFile unset.
        IData importType = user_config.getData ("import.type");
        if (importType != null) {
            if (importType instanceof DataIEFileType) {
                DataIEFileType fileType = (DataIEFileType) importType;
                sourceFile = TypeHelper.convertPathForRegex (fileType.file ());
            } else if (importType instanceof DataIEOdbcType) {
                // A runtime failure is only printed and can leave the property partly updated;
                // setup still completes.
                try {
                    DataIEOdbcType odbcType = (DataIEOdbcType) importType;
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
        }
    }

    /**
     * Where the import takes place
     */
    public void extendedRun () {

        try {
            // initImport returns false only after sending its own specific message, so this adds
            // the generic import error on top.
            if (!initImport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "import_finished_error", "label")));
                return;
            }
    
            if (!startImport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                    .getNative ("wizard", "import_finished_error", "label")));
                
                DataLogMessage msg;
                // String.valueOf turns a null sourceFile into the text null instead of throwing.
                String file_name = String.valueOf (sourceFile);
                msg = ActivityLogFactory.createImportingData ("error", file_name);
                send (msg);
                
                return;
            }
            
            DataLogMessage msg;
            String file_name = String.valueOf (sourceFile);
            msg = ActivityLogFactory.createImportingData ("ok", file_name);
            send (msg);
            
        } catch (Exception e) {
            // Exceptions here are only logged; no error message or activity-log entry is sent, so
            // the FINISHED message below is the only notice.
            logger.error ("Error in File Import: " + e.getMessage ());
        } finally {
            // Sent on every path, including both early returns.
            send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                    .getNative ("wizard", "import_finished", "label")));
            try {sleep (40);}catch (Throwable e) {} // brief pause after the final message
            logger.debug ("End of File Import");
        }

    }

    /**
     * Checks configuration and source, then builds the chain; it returns false only for the three
     * missing-input cases, while exceptions from building the chain propagate to extendedRun.
     */
    public boolean initImport () {
        if (configFile == null || configFile.length () == 0) {
            send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                            .getNative ("wizard", "no_config_file", "label")));
            return false;
        }
        
        if (fileProperty == null) {
            logger.error ("BasicConfigManager.loadIEImportConfig("+configFile+") not loaded");
            send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                    .getNative ("wizard", "no_config_file", "label")));
            return false;
        }
        
        // The user's path wins and is written into the property; otherwise the configured name is
        // used, and an empty one stops the import. After ODBC setup sourceFile is empty, so the
        // connection string held in the property becomes sourceFile here.
        if (sourceFile == null || sourceFile.length () == 0) {
            if (fileProperty.file_name ().length () == 0) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "no_source_file", "label")));
                return false;
            }
            sourceFile = fileProperty.file_name ();
        } else
            fileProperty.setFile_name (sourceFile);
        
        // create all objects
        importEngine = new ImportExportEngine ();
        importEngine.registerMonitor (m_taskMonitor);

        // property checks
        PropertyCheckerTask pcTask = new PropertyCheckerTask ();
        pcTask.setProperty (fileProperty);
        pcTask.registerMonitor (m_taskMonitor);
        importEngine.add (pcTask);

        // file checks
        FileCheckerTask fcTask = new FileCheckerTask ();
        fcTask.setProperty (fileProperty);
        fcTask.registerMonitor (m_taskMonitor);
        importEngine.add (fcTask);

        // file loader
        String extension = sourceFile.substring (sourceFile.lastIndexOf (".") + 1);
        // The ODBC type takes precedence over any extension.
        if (fileProperty.file_type ().equalsIgnoreCase ("ODBC")) {
            ODBCLoader odbcTask = new ODBCLoader ();
            odbcTask.setProperty (fileProperty);
            odbcTask.registerMonitor (m_taskMonitor);
            importEngine.add (odbcTask);
        } else if (extension.equalsIgnoreCase ("XLS")) {
            ExcelFileLoaderTask efTask = new ExcelFileLoaderTask ();
            // The separator is set on the shared property, so every task holding that property
            // sees ; as separator, not only the Excel loader.
            fileProperty.setSeparator (";");
            efTask.setProperty (fileProperty);
            efTask.registerMonitor (m_taskMonitor);
            importEngine.add (efTask);
        } else {
            AsciiFileLoaderTask afTask = new AsciiFileLoaderTask ();
            afTask.setProperty (fileProperty);
            afTask.registerMonitor (m_taskMonitor);
            importEngine.add (afTask);
        }

        // hook functions
        HookFunctionProcessor hfTask = new HookFunctionProcessor ();
        hfTask.setProperty (fileProperty);
        hfTask.registerMonitor (m_taskMonitor);
        importEngine.add (hfTask);
        
        // map data to objects
        Data2ObjectMapper d2oTask = new Data2ObjectMapper ();
        d2oTask.setProperty (fileProperty);
        d2oTask.registerMonitor (m_taskMonitor);
        importEngine.add (d2oTask);
        
        // store objects
        ObjectStoreTask ostTask = new ObjectStoreTask ();
        ostTask.setProperty (fileProperty);
        ostTask.registerMonitor (m_taskMonitor);
        ostTask.setAcq_info ("IMPORT");
        importEngine.add (ostTask);
        
        return true;
    }

    /**
     * Actually start the import
     * 
     * @return true on success.
     */
    public boolean startImport () {
        // Only the engine result OK counts as a successful import.
        if (importEngine.exec () != IImportExportTask.OK) {
            return false;
        }
        return true;
    }

}
