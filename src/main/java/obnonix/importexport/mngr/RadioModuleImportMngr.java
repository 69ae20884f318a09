/*
 * Imports radio-module data from the fixed network by loading a loader configuration and running
 * it through ImportExportEngine pipelines. setupProcess loads the DataFileLoaderProperty, or the
 * property constructor supplies it, and decides which config path is saved back. extendedRun then
 * calls startImport and, whatever the outcome, saves the configuration and reports completion to
 * the monitor. startImport picks a loader by file_type and chains it with hook processing,
 * install-tour tagging, data-to-object mapping and object storing; for FTP and FILE, a second
 * chain starting with CSIModuleLoader runs afterwards. testConnection and testConnectionCSI build
 * one loader only to initialise it, take its count and close it.
 */
package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataGprsInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.impl.CSIModuleLoader;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.RadioModuleLoader;
import obnonix.importexport.impl.RadioModuleLoaderFile;
import obnonix.importexport.impl.RadioModuleLoaderFtp;
import obnonix.importexport.impl.RadioModuleLoaderHtp;
import obnonix.importexport.impl.RadioModuleLoaderLan;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.util.Locale;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Import data from fixed network
 */
public class RadioModuleImportMngr extends AImExMngr implements IIncomingDataExchangeProcess
{
    static Logger logger = LoggerMngr.getLogger(RadioModuleImportMngr.class);

    /**
     * config file for import from fixed network
     */
    protected String configFile = "config/importexport/import_gprs.xml";

    // data for import
    protected DataFileLoaderProperty fileProperty;

    // for importing data
    protected ImportExportEngine importEngine;

    /**
     * Leaves configFile at its default path and fileProperty null, so setupProcess or the property
     * constructor must supply the configuration before startImport can do more than report a
     * missing configuration.
     */
    public RadioModuleImportMngr()
    {
    }

    /**
     * Only changes the path the configuration is saved to; fileProperty still has to come from
     * setupProcess.
     */
    public RadioModuleImportMngr(String cfgFile)
    {
	configFile = cfgFile;
    }

    /**
     * Reads the configuration path from config and loads the loader property from it. When the
     * transport is FILE and the user chose an input_directory, it points the first GPRS entry at
     * that directory.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setupProcess(IData source, IData config, IDataList user_config)
    {
	String cfgFile = config.value();
	try
	{
	    fileProperty = BasicConfigManager.loadRadioModuleConfig(cfgFile);
	    // A failed load is logged and returns early, leaving fileProperty null and configFile
	    // unchanged.
	    if (fileProperty == null)
	    {
		logger.error("Failed to load configuration: " + cfgFile);
		return;
	    }

	    // A missing entry gives null and skips the directory override; an entry of another type
	    // fails the cast and ends in the catch below.
	    IDataFile inputDirectory = (IDataFile) user_config.getData("input_directory");
	    // Upper-casing with Locale.ENGLISH keeps "file" matching under locales such as Turkish,
	    // where i upper-cases to a dotted capital.
	    if (fileProperty.file_type().toUpperCase(Locale.ENGLISH).equals("FILE") && inputDirectory != null)
	    {
		IDataList gprsList = fileProperty.getObjGprs_info();
		Object[] gprsArray = gprsList.toArray();
		// Only the first GPRS entry is redirected; an empty list makes this index throw, which the
		// catch turns into a plain save-path update.
		DataGprsInfo gprs = (DataGprsInfo) gprsArray[0];
		// A backslash is appended so the directory ends in a Windows separator, e.g. C:\in becomes
		// C:\in\.
		gprs.setDirectory(inputDirectory.value() + "\\");
	    }
	    else
	    {
		// The save in extendedRun then writes back to the file just loaded; in the FILE branch
		// above, configFile keeps its earlier value.
		this.configFile = cfgFile;
	    }
	}
	catch (Throwable tr)
	{
	    // Any failure still redirects saving to the loaded path; fileProperty keeps what the load
	    // assigned, or its earlier value if the load itself threw.
	    this.configFile = cfgFile;
	}
    }

    /**
     * The finally block runs after success, failure and exception alike, so on every path the
     * configuration is saved and FINISHED plus progress 100 are sent.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void extendedRun()
    {
	try
	{
	    // monitor GUI
	    send(new DataMessage(DataMessage.STATUS, SingletonIDataLanguage.getNative("wizard", "gprs_initializing", "label")));

	    if (!startImport())
	    {
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "gprs_loading_data_error", "label")));
		// String.valueOf turns a null configFile into the text "null" instead of throwing.
		String connection_name = String.valueOf(configFile);
		send(ActivityLogFactory.createImportingFixedNetwork("error", connection_name));

		return;
	    }

	    String connection_name = String.valueOf(configFile);
	    // Success is logged under the same connection name as the failure case, the configuration
	    // path.
	    send(ActivityLogFactory.createImportingFixedNetwork("ok", connection_name));
	}
	catch (Exception e)
	{
	    // Exceptions are only logged, and no ERROR message or activity entry is sent for them; the
	    // finally block still finishes the monitor.
	    logger.error("Error in RadioModuleLoader: " + e.getMessage());
	    return;
	}
	finally
	{
	    // save config file
	    BasicConfigManager.saveRadioModuleConfig(this.configFile, fileProperty);

	    // finish monitor
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_import_finished", "label")));
	    send(new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf(100)));

	    try
	    {
		sleep(40);
	    }
	    catch (Throwable e)
	    {
	    }

	    logger.debug("End of RadioModuleLoader");
	}
    }

    /**
     * test connection
     * 
     * @param fileProperty
     *            configuration
     * @param taskMonitor
     *            The task monitor.
     * @return >= 0 means ok, the positive count of available files <0 means an error occurs
     */
    public int testConnection(DataFileLoaderProperty fileProperty, ITaskMonitor taskMonitor)
    {
	// A missing configuration is reported to the monitor as FINISHED with the config-error text
	// and returns -1.
	if (fileProperty == null)
	{
	    logger.error("No configuration file");
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_config_file_error", "label")));
	    return -1;
	}

	RadioModuleLoader rmTask = null;
	// Chooses the transport loader as startImport does, but without a CSI loader; e.g. "ftp"
	// matches case-insensitively and creates RadioModuleLoaderFtp.
	if (fileProperty.file_type().equalsIgnoreCase("LAN"))
	{
	    rmTask = new RadioModuleLoaderLan();
	}
	else if (fileProperty.file_type().equalsIgnoreCase("FTP"))
	{
	    rmTask = new RadioModuleLoaderFtp();
	}
	else if (fileProperty.file_type().equalsIgnoreCase("HTP"))
	{
	    rmTask = new RadioModuleLoaderHtp();
	}
	else if (fileProperty.file_type().toLowerCase(Locale.ENGLISH).equals("file"))
	{
	    rmTask = new RadioModuleLoaderFile();
	}
	else
	{
	    logger.error("unknown file type:" + fileProperty.file_type());
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_config_file_error", "label")));
	    return -1;
	}

	rmTask.setProperty(fileProperty);
	rmTask.registerMonitor(taskMonitor);

	// init performs the actual connection test; close is called on both outcomes.
	if (!rmTask.init())
	{
	    rmTask.close();

	    return -1;
	}

	rmTask.close();

	// The file count found during init is the result, cast to int.
	return (int) rmTask.numberOfFiles;
    }

    /**
     * test connection for csi with ftp or directory file
     * 
     * @param fileProperty
     *            configuration
     * @param taskMonitor
     *            The task monitor.
     * @return >= 0 means ok, the positive count of available telegrams <0 means an error occurs
     */
    public int testConnectionCSI(DataFileLoaderProperty fileProperty, ITaskMonitor taskMonitor)
    {
	if (fileProperty == null)
	{
	    logger.error("No configuration file");
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_config_file_error", "label")));
	    return -1;
	}

	CSIModuleLoader csiTask = null;
	// Only FTP and file transports have a CSI loader; any other type logs and returns -1 without a
	// monitor message, unlike testConnection.
	if ((fileProperty.file_type().equalsIgnoreCase("FTP")) || (fileProperty.file_type().toLowerCase(Locale.ENGLISH).equals("file")))
	{
	    csiTask = new CSIModuleLoader();
	}
	else
	{
	    logger.error("no csi task will run for: " + fileProperty.file_type());
	    return -1;
	}

	csiTask.setProperty(fileProperty);
	csiTask.registerMonitor(taskMonitor);

	if (!csiTask.init())
	{
	    csiTask.close();

	    return -1;
	}

	csiTask.close();

	// Returns the telegram count found during init rather than a file count.
	return (int) csiTask.numberOfTelegrams;
    }

    /**
     * Do import data
     * 
     * @return True if successful, else false.
     */
    public boolean startImport()
    {
	if (fileProperty == null)
	{
	    logger.error("No configuration file");
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_config_file_error", "label")));
	    return false;
	}

	// A fresh engine is made per call; the field is replaced again for the CSI pass, so afterwards
	// it refers to the last engine run.
	importEngine = new ImportExportEngine();
	importEngine.registerMonitor(m_taskMonitor);

	// Module Loader
	RadioModuleLoader rmTask = null;
	CSIModuleLoader csiTask = null;
	// LAN and HTP get only the radio loader; FTP and FILE also prepare a CSIModuleLoader for the
	// second pass.
	if (fileProperty.file_type().equalsIgnoreCase("LAN"))
	{
	    rmTask = new RadioModuleLoaderLan();
	}
	else if (fileProperty.file_type().equalsIgnoreCase("FTP"))
	{
	    rmTask = new RadioModuleLoaderFtp();
	    csiTask = new CSIModuleLoader();
	}
	else if (fileProperty.file_type().equalsIgnoreCase("HTP"))
	{
	    rmTask = new RadioModuleLoaderHtp();
	}
	else if (fileProperty.file_type().toUpperCase(Locale.ENGLISH).equals("FILE"))
	{
	    rmTask = new RadioModuleLoaderFile();
	    csiTask = new CSIModuleLoader();
	}
	else
	{
	    logger.error("unknown file type:" + fileProperty.file_type());
	    send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("wizard", "gprs_config_file_error", "label")));
	    return false;
	}

	rmTask.setProperty(fileProperty);
	rmTask.registerMonitor(m_taskMonitor);
	// Tasks are added loader first and object store last; every task shares the same fileProperty
	// and monitor.
	importEngine.add(rmTask);

	// Hook Function Processor
	HookFunctionProcessor hfTask = new HookFunctionProcessor();
	hfTask.setProperty(fileProperty);
	hfTask.registerMonitor(m_taskMonitor);
	importEngine.add(hfTask);

	// Install Tour Tag Factory
	InstallTourTagFactory ittfTask = new InstallTourTagFactory();
	ittfTask.setProperty(fileProperty);
	ittfTask.registerMonitor(m_taskMonitor);
	importEngine.add(ittfTask);

	// Data to Object Mapper
	Data2ObjectMapper d2oTask = new Data2ObjectMapper();
	d2oTask.setProperty(fileProperty);
	d2oTask.registerMonitor(m_taskMonitor);
	importEngine.add(d2oTask);

	// Object Store Task
	ObjectStoreTask ostTask = new ObjectStoreTask();
	// Stored objects carry the acquisition info FIXED NETWORK, the same value the CSI pass sets.
	ostTask.setAcq_info("FIXED NETWORK");
	ostTask.setProperty(fileProperty);
	ostTask.registerMonitor(m_taskMonitor);
	importEngine.add(ostTask);

	// Einlesen der nicht rdc-Dateien
	send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("wizard", "loading_non_rdc_files", "label")));
	// execute plugin
	if (IImportExportTask.OK != importEngine.exec())
	{
	    // A failed first pass returns false before any CSI files are read, so the RDC pass only
	    // follows a successful non-RDC pass.
	    return false;
	}

	// Import rdc files
	if (csiTask != null)
	{

	    // create new importer
	    importEngine = new ImportExportEngine();
	    // The second pass gets its own engine and new hook, tag, mapper and store instances; no
	    // task object of the first pass is reused.
	    importEngine.registerMonitor(m_taskMonitor);

	    // Set property to csiTask

	    csiTask.setProperty(fileProperty);
	    csiTask.registerMonitor(m_taskMonitor);
	    importEngine.add(csiTask);

	    // Hook Function Processor
	    HookFunctionProcessor hfTask_csi = new HookFunctionProcessor();
	    hfTask_csi.setProperty(fileProperty);
	    hfTask_csi.registerMonitor(m_taskMonitor);
	    importEngine.add(hfTask_csi);

	    // Install Tour Tag Factory
	    InstallTourTagFactory ittfTask_csi = new InstallTourTagFactory();
	    ittfTask_csi.setProperty(fileProperty);
	    ittfTask_csi.registerMonitor(m_taskMonitor);
	    importEngine.add(ittfTask_csi);

	    // Data to Object Mapper
	    Data2ObjectMapper d2oTask_csi = new Data2ObjectMapper();
	    d2oTask_csi.setProperty(fileProperty);
	    d2oTask_csi.registerMonitor(m_taskMonitor);
	    importEngine.add(d2oTask_csi);

	    // Object Store Task
	    ObjectStoreTask ostTask_csi = new ObjectStoreTask();
	    ostTask_csi.setAcq_info("FIXED NETWORK");
	    ostTask_csi.setProperty(fileProperty);
	    ostTask_csi.registerMonitor(m_taskMonitor);
	    importEngine.add(ostTask_csi);

	    // Einlesen der rdc-Dateien
	    send(new DataMessage(DataMessage.INFO, SingletonIDataLanguage.getNative("wizard", "loading_rdc_files", "label")));
	    // The result is true only if both passes return OK, or the single pass for LAN and HTP.
	    if (IImportExportTask.OK != importEngine.exec())
	    {
		return false;
	    }
	}

	return true;
    }

    /**
     * Configures log4j's basic console logging and calls startImport directly, without calling
     * setupProcess.
     */
    public static void main(String[] args)
    {
	BasicConfigurator.configure();
	RadioModuleImportMngr rm = new RadioModuleImportMngr();

	rm.configFile = "config/importexport/import_gprs.xml";

	rm.startImport();
    }

    /**
     * Lets a caller hand over an already loaded configuration instead of calling setupProcess;
     * configFile stays at the default save path.
     */
    public RadioModuleImportMngr(DataFileLoaderProperty property)
    {
	this.fileProperty = property;
    }

}
