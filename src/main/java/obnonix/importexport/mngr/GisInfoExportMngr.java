/*
 * Exports selected data as GIS information and can open the result in an external viewer program.
 * setupProcess loads a GIS export configuration, fills the data table at once and keeps the
 * configuration's loader property as expParams. extendedRun, on the manager's thread, then calls
 * checkProperties to find the viewer executable, initExport to chain an object-to-data mapper with
 * a GIS writer, and startExport to run the chain and confirm the output file exists. When a viewer
 * path is still set, the file's canonical path is passed to it as the single argument, and a
 * FINISHED message is sent at the end of the run.
 */
package obnonix.importexport.mngr;

import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGisInfo;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IOutgoingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.GisInfoWriterTask;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The export manager creates the necessary importexport steps
 * for a data export.
 */
public class GisInfoExportMngr extends AImExMngr implements
                                                 IOutgoingDataExchangeProcess {

    static Logger logger = LoggerMngr.getLogger (GisInfoExportMngr.class);

    /**
     * Filled in setupProcess rather than in initExport, so the rows reflect the selection at setup
     * time.
     */
    protected IDataList dataTable;

    /**
     * Loader property of the GIS configuration, kept as IData and cast to DataFileLoaderProperty
     * where it is used.
     */
    protected IData expParams;

    protected IDataList userConfig;

    protected DataFileLoaderProperty fileProperty;

    /**
     * Viewer executable path; set to an empty string when no file exists there, which skips the
     * launch in extendedRun.
     */
    protected String googleExe;
    
    protected ImportExportEngine exportEngine;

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

        // config.value() is always treated as a configuration name here.
        DataExportConfig cfg = BasicConfigManager.loadIEExportGisConfig (config.value ());

        // On failure nothing is stored, so expParams and dataTable stay null and initExport later
        // fails and reports false.
        if (cfg == null) {
            logger.error ("Unable to read configuration.");
            return;
        }
        IDataList colSelection = (IDataList) cfg.columnselection ().inner ();
        DataNodeList dataTable = new DataNodeList ("");
        SingletonILogicManager.getImpExpLogicMngr().fillDataTable (selection, colSelection, 
                                                                   dataTable, null);
        userConfig = user_config;

        expParams = cfg.loader_property ();
        this.dataTable = dataTable;
    }

    /**
     * Where export/import is really done. This is a thread-run.
     */
    public void extendedRun () {
        try {
            if (!checkProperties()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "initialisationError", "label")));
                return;
            }

            if (!initExport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "initialisationError", "label")));
                return;
            }

            if (!startExport ()) {
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getNative ("wizard", "export_finished_error", "label")));
                return;
            }
            // An empty path, configured or cleared by checkProperties, ends the export without
            // starting the viewer.
            if (googleExe.length () > 0) {
                String executable = googleExe;
                // The canonical path makes a relative name such as out/data absolute against the
                // working directory before it is handed to the viewer.
                String parameter = new File (fileProperty.file_name ()).getCanonicalPath ();
                // open the written file with the configured GIS viewer
                Runtime.getRuntime ().exec (new String[] { executable, parameter });
            }
        } catch(Exception e) {
            // Failures, including a failing process launch, are only logged.
            logger.error ("Error in Gis Export: " + e.getMessage ());
        } finally {
            send (new DataMessage (DataMessage.FINISHED, SingletonIDataLanguage
                    .getNative ("wizard", "export_finished", "label")));
            try {sleep (40);}catch (Throwable e) {} // brief pause after the final message
            logger.debug ("End of Gis Export");
        }

    }

    /**
     * Takes the viewer path from the global GIS setting, falling back to the first gis_info entry
     * of the export's loader property; a missing executable sends an error naming the path and
     * clears googleExe. Exceptions are swallowed and the method returns true in every case.
     */
    public boolean checkProperties () {
        try {                      
            DataGisInfo gis = StaticConfigManager.loadGis ();
            
            if (gis != null) {           
                googleExe = gis.executable_path ();
            } else {
                fileProperty = (DataFileLoaderProperty) expParams;
                // Takes the first entry; an empty gis_info list throws, and the catch below
                // absorbs it.
                gis = (DataGisInfo)fileProperty.gis_info ().toArray ()[0];            
                googleExe = gis.executable_path ();
            }
            if (!new File(googleExe).exists ()) {
                Vector<Object> vec  = new Vector<Object> ();
                vec.add (0, googleExe);            
                send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                        .getDynamic ("error", "google_exe_not_found", "label", 
                                     vec)));
                googleExe = "";            
            }
        } catch (Exception e) {}
        return true;
    }
    
    /**
     * Set up the proper importexport engine depending on the input parameters
     * 
     * @return true on success
     */
    public boolean initExport () {
        try {
            // Mapper and writer share the configuration's loader property unchanged; no user
            // override of file name or type is applied.
            fileProperty = (DataFileLoaderProperty) expParams;            
            // create all objects
            exportEngine = new ImportExportEngine ();
            exportEngine.registerMonitor (m_taskMonitor);           
            // object mapping
            Object2DataMapper o2dTask = new Object2DataMapper ();
            // Rows come from the table filled in setupProcess.
            o2dTask.dataTable = dataTable.toArray ();            
            o2dTask.setProperty (fileProperty);
            o2dTask.registerMonitor (m_taskMonitor);
            exportEngine.add (o2dTask);
            GisInfoWriterTask afTask = new GisInfoWriterTask ();
             afTask.setProperty (fileProperty);           
            afTask.registerMonitor (m_taskMonitor);
            exportEngine.add (afTask);
            return true;

        } catch (Exception e) {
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
        
        try {
            // Success needs engine result OK and the output file existing afterwards; otherwise the
            // missing file is reported and false returned.
            if (exportEngine.exec () != IImportExportTask.OK) {
                return false;
            }
            
            fileProperty = (DataFileLoaderProperty) expParams;
            // getCanonicalPath can throw an IOException; that and any other failure is logged and
            // leads to false.
            String parameter = new File (fileProperty.file_name ()).getCanonicalPath ();
            if (new File(parameter).exists ()) {
                return true;
            }            
            Vector<Object> vec  = new Vector<Object> ();
            vec.add (0, parameter);            
            send (new DataMessage (DataMessage.ERROR, SingletonIDataLanguage
                    .getDynamic ("error", "google_data_not_found", "label", 
                                 vec)));
            
        } catch (Exception e) {
            logger.error ("startExport failed: " + e.getMessage ());
        }

        return false;
    }

}
