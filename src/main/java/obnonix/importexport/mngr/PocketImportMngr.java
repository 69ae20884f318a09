/*
 * Runs one import of tour and meter data, from a handheld device or from a local directory that
 * can first be filled from an FTP server. setupProcess chooses the source and reads the FTP and
 * delete settings. extendedRun then steps through device initialization, directory preparation,
 * version and license checks (device only), download, file detection, optional removal and
 * startImport, and it stops at the first failing step. startImport sends each detected file, by
 * extension, to a startImport* method that builds an ImportExportEngine chain of tasks sharing one
 * DataFileLoaderProperty; these methods return 4 on failure and 2 otherwise. The fields
 * listOfFiles, importDirectory and measValList carry state between these steps, so the order of
 * calls matters.
 */
package obnonix.importexport.mngr;

import obnonix.activity.ActivityLogFactory;
import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.c3.MDPDataHandler;
import obnonix.importexport.impl.AutomaticTourLoaderTask;
import obnonix.importexport.impl.Data2ObjectMapper;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.InstallTourLoaderTask;
import obnonix.importexport.impl.InstallTourTagFactory;
import obnonix.importexport.impl.IzarMobileLoader;
import obnonix.importexport.impl.MeasValCollector;
import obnonix.importexport.impl.MeasValFactory;
import obnonix.importexport.impl.MeasValLoaderTask;
import obnonix.importexport.impl.MeasValProcessor;
import obnonix.importexport.impl.ObjectStoreTask;
import obnonix.importexport.impl.PropertyCheckerTask;
import obnonix.importexport.impl.TourDataLoader;
import obnonix.importexport.jni.ActiveSyncInterface;
import obnonix.importexport.jni.FileAccessInterface;
import obnonix.importexport.jni.HydroPocketInterface;
import obnonix.importexport.jni.IMobileDeviceInterface;
import obnonix.importexport.jni.IzarMobileInterface;
import obnonix.importexport.mngr.mobile.FileAccessManager;
import obnonix.importexport.mngr.mobile.HydroPocketManager;
import obnonix.importexport.mngr.mobile.IMobileDeviceManager;
import obnonix.importexport.mngr.mobile.IzarMobileManager;
import obnonix.importexport.util.TourFileFilter;
import obnonix.message.DataLogMessage;
import obnonix.message.DataMessage;
import obnonix.message.SingletonIMessageStack;

import it.sauronsoftware.ftp4j.FTPAbortedException;
import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferException;
import it.sauronsoftware.ftp4j.FTPException;
import it.sauronsoftware.ftp4j.FTPFile;
import it.sauronsoftware.ftp4j.FTPIllegalReplyException;
import it.sauronsoftware.ftp4j.FTPListParseException;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The PocketImportMngr class is responsible for importing tour and measurement data from a mobile device,
 * a local directory or an FTP server.
 * This class handles the device selection, directory setup, file downloading, and import processes, including
 * handling of different device types such as HydroPocket and IzarMobile.
 */
public class PocketImportMngr extends AImExMngr implements IIncomingDataExchangeProcess {
	static Logger logger = LoggerMngr.getLogger(PocketImportMngr.class);
	/**
	 * Set by the constructor to the file-access pair and replaced by initializeInterface with the
	 * IZAR or HydroPocket pair once a device is recognized.
	 */
	protected IMobileDeviceInterface   mobileDeviceInterface;
	protected IMobileDeviceManager     mobileDeviceManager;
	/**
	 * Bare file names, relative to importDirectory, filled by detectFiles; startImport and
	 * removePocketFiles both read this same array.
	 */
	protected String[] listOfFiles;
	/**
	 * Number of entries found by the latest detectFiles call.
	 */
	protected int tourCounter = 0;
	/**
	 * Taken from the manager's local exchange directory only after setupImportDirectory succeeded;
	 * both the local file paths and the FTP download target are built from it.
	 */
	protected String importDirectory;
	/**
	 * Replaced on every startImport* call, so it always holds the most recently built engine.
	 */
	protected ImportExportEngine importEngine;
	/**
	 * Filled by startImportHMV from its MeasValCollector and handed to the MeasValFactory of the
	 * following startImportHAT, so an .hmv must be imported before its matching .hat.
	 */
	DataNodeSetKey measValList = new DataNodeSetKey("MeasVals");
	/**
	 * True by default; false only after setupProcess receives an IDataFile, which skips device
	 * init, version and license checks and the final interface cleanup.
	 */
	boolean importFromPocket = true;
	/**
	 * When true, the found files are removed even for a directory import.
	 */
	boolean deleteFile = false;
	
	// Import from FTP-Server
	private boolean ftpDownload = false;
	/**
	 * Created anew by each downloadTourFilesFromFtp call.
	 */
	private FTPClient ftpClient = null;
	private String ftpServer = null;
	/**
	 * Stays -1 unless the configuration supplies a port.
	 */
	private int ftpPort = -1;
	private String ftpUsername = null;
	/**
	 * Holds the decrypted value produced in setupProcess, not the stored text.
	 */
	private String ftpPassword = null;
	private String ftpSourceDirectory = null;
	/**
	 * When true, each downloaded file is deleted on the server right after its download returns.
	 */
	private boolean ftpDeleteFilesFromFtp = false;
	
	/**
	 * Constructor creates a new PocketImport object.
	 */
	public PocketImportMngr()
	{
		// The file-access pair is the default so that a directory import works without calling
		// initializeInterface.
		mobileDeviceInterface = new  FileAccessInterface();
		mobileDeviceManager = new FileAccessManager(mobileDeviceInterface,this);
	}
	
	/**
	 * Setup the import process.
	 *
	 * @param source the source data.
	 * @param config the configuration, e.g. the FTP settings.
	 * @param user_config the user configuration.
	 */
	public void setupProcess(IData source,IData config,IDataList user_config ){
		// A null source selects device import; an IDataFile selects directory import; any other
		// type is only logged and leaves both the source flag and the FTP settings unchanged.
		if(source != null){
			if(source instanceof IDataFile){
				importFromPocket = false;
				// A separator is appended, so a chosen folder "/data/tours" becomes "/data/tours/"
				// on a system whose separator is "/".
				mobileDeviceManager.setRemoteExchangeDirectory(((IDataFile)source).getValue().getAbsolutePath()+File.separator);

				// FTP settings are read only for a directory source with a DataNodeSetKey config;
				// each key is optional, and an absent key keeps the field's current value.
				if(config != null && config instanceof DataNodeSetKey)
				{
					DataNodeSetKey dnskConfig = (DataNodeSetKey)config;
					
					if(dnskConfig.getData("tour_from_file_wizard.ftpDownload") != null)
						ftpDownload = ((dnskConfig.getData("tour_from_file_wizard.ftpDownload").value()).equalsIgnoreCase("true"));
					if(dnskConfig.getData("tour_from_file_wizard.server") != null)
						ftpServer = dnskConfig.getData("tour_from_file_wizard.server").value();
					if(dnskConfig.getData("tour_from_file_wizard.port") != null)
						ftpPort = Integer.parseInt(dnskConfig.getData("tour_from_file_wizard.port").value());
					if(dnskConfig.getData("tour_from_file_wizard.username") != null)
						ftpUsername = dnskConfig.getData("tour_from_file_wizard.username").value();
					if(dnskConfig.getData("tour_from_file_wizard.pwd") != null)
						ftpPassword = (new Crypt()).decrypt(dnskConfig.getData("tour_from_file_wizard.pwd").value());
					if(dnskConfig.getData("tour_from_file_wizard.remoteDirectory") != null)
						ftpSourceDirectory = dnskConfig.getData("tour_from_file_wizard.remoteDirectory").value();
					if(dnskConfig.getData("tour_from_file_wizard.removeFilesFromFtp") != null)
						ftpDeleteFilesFromFtp = ((dnskConfig.getData("tour_from_file_wizard.removeFilesFromFtp").value()).equalsIgnoreCase("true"));
					
				}
			}
			else{
				logger.error("Invalid input specification");
			}
		}
		else{
			// Device import is chosen again here, so a manager instance reused after a directory
			// import returns to device mode when given a null source.
			importFromPocket = true;
		}
		if(user_config != null && user_config.getData("importexport.delete_tour_file") != null)
			deleteFile =  (user_config.getData("importexport.delete_tour_file").value().equals("true")) ? true : false;

	}

	/**
	 * Each failing step sends an ERROR message and an "error" activity entry and returns; the
	 * finally block still sends FINISHED and progress 100 on every path, including those early
	 * returns.
	 */
	public void extendedRun() {
	try{
		// Message - Init
		if(importFromPocket){
			send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_initialization","label")));
			// Init Pocket
			if(!initializeInterface()){
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_initialization_error","label")));
				send(ActivityLogFactory.createImportingTour("error",""));
				return;
			}
		}

		// Message - Prepare the file system
		send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_preparation","label")));
		// Must run before getLocalExchangeDirectory, whose value becomes importDirectory for the
		// download and detection steps.
		if(!mobileDeviceManager.setupImportDirectory()){
			send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_preparation_error","label")));
			send(ActivityLogFactory.createImportingTour("error",""));
			return;
		}
		importDirectory = mobileDeviceManager.getLocalExchangeDirectory();
		if(importFromPocket){
			// Message - Check PocketVersion
			send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_check_version","label")));
			// Version and license checks apply only to a device; a directory import goes straight
			// to the download step.
			if(!mobileDeviceManager.checkPocketVersion()){
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_version_check_error","label")));
				send(ActivityLogFactory.createImportingTour("error",""));
				return;
			}
			// Message - Check License
			send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_check_license","label")));
			if(!mobileDeviceManager.checkLicense()){
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_license_check_error","label")));
				send(ActivityLogFactory.createImportingTour("error",""));
				return;
			}
		}
		
		// Message - Loading Data
		send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_download","label")));
		if (ftpDownload) {
			// The helper returns the literal "" on success and otherwise the exception text, which
			// is appended after the localized error label.
			String ftpDownloadReturnValue = downloadTourFilesFromFtp();
			if (ftpDownloadReturnValue != "") {
				String ftpErrorMsg = SingletonIDataLanguage.getNative("wizard", "pocket_data_ftp_retrieval_error", "label") + " " + ftpDownloadReturnValue;
				send(new DataMessage(DataMessage.ERROR, ftpErrorMsg));
				send (ActivityLogFactory.createImportingTourFromFTP("error", ftpErrorMsg));
				return;
			}
		} else {
			// Without FTP, the manager copies the files from its remote exchange directory into
			// the local one.
			if(!mobileDeviceManager.loadFilesToPc()){
				send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_download_error","label")));
				send(ActivityLogFactory.createImportingTour("error",""));
				return;
			}
		}
		// Detect tour files from PC-Directory
		if(!detectFiles()){
			// Reached when no file in importDirectory passes TourFileFilter; nothing is removed or
			// imported then.
			send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_no_files_found","label")));
			send(ActivityLogFactory.createImportingTour("error",""));
			return;
		}

		// Remove tours from pocket
		if(importFromPocket||deleteFile){
			send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_deleting_files","label")));
			if(!removePocketFiles()){
				send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_deleting_files_error","label")));
				send(ActivityLogFactory.createImportingTour("error",""));
			}
		}
		// Import files
		send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getNative("wizard","pocket_loading_data","label")));
		if(!startImport()){
			send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_loading_data_error","label")));
			send(ActivityLogFactory.createImportingTour("error",""));
			return;
		}
		// The overall "ok" entry is sent only after startImport returned true for every file.
		send(ActivityLogFactory.createImportingTour("ok",""));
	}
	catch(Exception e){
		// Any exception from the steps above ends the run here with the generic loading-data
		// error.
		logger.error("Error in Pocket Import: " + e.getMessage());
		send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_loading_data_error","label")));
		send(ActivityLogFactory.createImportingTour("error",""));
		return;
	}
	finally{

		// Clean Pocket interface
		if(mobileDeviceManager != null&&importFromPocket){
			// Only a device import opened an interface that needs cleanup.
			mobileDeviceManager.cleanupInterface();
		}
		
		send(new DataMessage(DataMessage.FINISHED,SingletonIDataLanguage.getNative("wizard","pocket_import_finished","label")));
		send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(100)));
		// Pauses 40 ms after the final messages; any Throwable from the sleep is ignored.
		try { sleep(40);} catch(Throwable th){}
		logger.debug("End of Pocket Import");
	}

	}

	/**
	 * Initializes the Interface for either IZAR or HydroPocket
	 * @return Returns true if successful, otherwise false.
	 */
	public boolean initializeInterface(){
		// A device is recognized by probing for known version files over ActiveSync; if the
		// connection cannot be opened, no device type is tried.
		ActiveSyncInterface aSync = new ActiveSyncInterface();
		if(!aSync.open())
		{
			return false;
		}

		// Only the first entry returned for the IZAR path is compared.
		String[] tempFiles = aSync.JNIListFilesOnPocket("\\Izar\\IzarMobileVersion.xml");
        if (tempFiles.length>0) {
        	String fileName = "\\Izar\\IzarMobileVersion.xml";
        	// The match is a case-insensitive substring test of the returned name against the full
        	// path, so a returned "IzarMobileVersion.xml" matches "\Izar\IzarMobileVersion.xml".
        	if (fileName.toLowerCase().contains(tempFiles[0].toLowerCase()))
        	{
        		mobileDeviceInterface = new IzarMobileInterface();
				
                mobileDeviceManager = new IzarMobileManager(mobileDeviceInterface,this);
            	// IZAR devices always use this fixed data folder.
            	mobileDeviceManager.setRemoteExchangeDirectory("\\IZAR\\DATA\\"); 
            	return true;
            }
        }
        
		// Checked only when the IZAR probe did not match; here every returned entry is compared,
		// not just the first.
		tempFiles = aSync.JNIListFilesOnPocket("\\Temp\\HydroPocketVersion.xml");
		
		for(int i = 0; i < tempFiles.length; i++)
		{
			String fileName = "\\Temp\\HydroPocketVersion.xml";
			if (fileName.toLowerCase().contains(tempFiles[i].toLowerCase()))
			{
	    		mobileDeviceInterface = new HydroPocketInterface();
				
	    		mobileDeviceManager = new HydroPocketManager(mobileDeviceInterface,this);
	    		// The cast holds because the interface was assigned a HydroPocketInterface just
	    		// above.
	    		mobileDeviceManager.setRemoteExchangeDirectory((( HydroPocketInterface)mobileDeviceInterface).getBaseFolderOfDevice());
	    		return true;
	    	}
		}
		
		// Sent directly to the task monitor because neither version file matched; the file-access
		// pair from the constructor stays in place.
		m_taskMonitor.send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getNative("wizard","pocket_device_type_error","label")));
		return false;
	}

	/**
	 * Detects the hydrometry tour files for import on the PC
	 * @return Returns true if successful find a file for import, otherwise false
	 */
	public boolean detectFiles(){
		// File.list gives no particular order, and that order decides the import order within each
		// pass of startImport.
		listOfFiles = new File(importDirectory).list(new TourFileFilter());
		tourCounter = listOfFiles.length;
		if(listOfFiles.length > 0) return true;
		return false;
	}

	/**
	 * Removes the hydrometry tour files for import from the pocket device
	 * @return Returns true if successful
	 */
	public boolean removePocketFiles(){
		// The manager receives the bare names found in the local directory.
		return mobileDeviceManager.removePocketFiles(listOfFiles);
	}
	/**
	 * Method toursOnPocket.
	 * @param directory
	 * @return int
	 */
	public int toursOnPocket(File directory){
		// Counts the files in the given directory that pass the same filter detectFiles uses.
		return directory.list(new TourFileFilter()).length;
	}

	/**
	 * Starts the data import.
	 * @return true if all files were imported, otherwise false
	 */
	public boolean startImport(){
		// Counts handled files to compute the "remaining" figure: with three listed files, the
		// first matching one reports 3 - 1 = 2 remaining.
		int filesProcessed = 0;
		// The first pass handles installation (.hit), startup (.hpt) and meter-data-package files
		// in listing order; names matching no case are skipped, but they still count in
		// listOfFiles.length.
		for(int i = 0; i < listOfFiles.length; i++)
		{
			// Lower-casing with Locale.ENGLISH keeps the suffix test independent of the default
			// locale, so "TOUR.HIT" matches on any system.
			if(listOfFiles[i].toLowerCase(Locale.ENGLISH).endsWith(".hit")){
				filesProcessed++;
				// Only the last extension is stripped, so "Tour1.v2.hit" gives the tour name
				// "Tour1.v2".
				String tourname = listOfFiles[i].substring(0, listOfFiles[i].lastIndexOf("."));
				logger.info("Loading installation tour: "+tourname);
				 
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourname));
				vec.add(1, String.valueOf(listOfFiles.length - filesProcessed));
				send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getDynamic("wizard","load_tour_progress","label",vec)));
				// a result of 4 means the import engine shut down on error
				if(startImportHIT(new File(importDirectory + File.separator + listOfFiles[i])) == 4)
				{
					String tour_name = String.valueOf(listOfFiles[i]);
					DataLogMessage msg = ActivityLogFactory.createImportingTour("error",tour_name);
					send(msg);
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error","failed_to_load_tour_or_file","label",vec)));
					return false;
				}
			}
			else if(listOfFiles[i].toLowerCase(Locale.ENGLISH).endsWith(".hpt")){
				filesProcessed++;
				String tourname = listOfFiles[i].substring(0, listOfFiles[i].lastIndexOf("."));
				
				logger.info("Loading startup tour: "+tourname);
				
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourname));
				vec.add(1, String.valueOf(listOfFiles.length - filesProcessed));
				send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getDynamic("wizard","load_tour_progress","label",vec)));
				if(startImportHPT(new File(importDirectory + File.separator +listOfFiles[i])) == 4){
					String tour_name = String.valueOf(listOfFiles[i]);
					DataLogMessage msg = ActivityLogFactory.createImportingTour("error",tour_name);
					send(msg);
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error","failed_to_load_tour_or_file","label",vec)));
					return false;
				}
			}
			else if(listOfFiles[i].toLowerCase(Locale.ENGLISH).contains("_mdp.xml"))
			{
				filesProcessed++;
				logger.info("Loading meter data package: " + listOfFiles[i]);
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(listOfFiles[i]));
				// Package files report only their name, with no remaining count.
				send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getDynamic("wizard","load_file","label",vec)));
				if(startImportMDP(new File(importDirectory + File.separator +listOfFiles[i])) == 4)
				{
					String tour_name = String.valueOf(listOfFiles[i]);
					DataLogMessage msg = ActivityLogFactory.createImportingTour("error",tour_name);
					send(msg);
					// This error goes through SingletonIMessageStack and is sent and disposed at
					// once, instead of a direct send.
					SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error","failed_to_load_tour_or_file","label",vec)));
					SingletonIMessageStack.sendAndDispose(this);
					return false;
				}
			}
		}
		
		// Automatic tours: load the measurement values (.hmv), then the tour itself (.hat)
		for(int i = 0; i < listOfFiles.length; i++)
		{
			if(listOfFiles[i].toLowerCase(Locale.ENGLISH).endsWith(".hmv")){
				filesProcessed++;
				String tourname = listOfFiles[i].substring(0, listOfFiles[i].lastIndexOf("."));
				
				logger.info("Loading automatic tour: "+tourname);
				
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourname));
				vec.add(1, String.valueOf(listOfFiles.length - filesProcessed));
				send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getDynamic("wizard","load_tour_progress","label",vec)));
				if(logger.isDebugEnabled()){logger.debug("Loading tour: "+tourname);}
				// Loads the measurement values into measValList, which the .hat import below
				// consumes.
				if(startImportHMV(new File(importDirectory + File.separator+listOfFiles[i])) == 4){
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error","failed_to_load_tour_or_file","label",vec)));
					return false;
				}
				// The .hat name is derived from the .hmv name, so "T1.hmv" imports "T1.hat" even
				// if the listing does not contain it; a listed .hat is never imported on its own.
				String hatFile = listOfFiles[i].substring(0,listOfFiles[i].lastIndexOf(".")) + ".hat";
				
				// Incremented once more for the .hat, so each automatic tour advances the counter
				// by two.
				filesProcessed++;
				if(logger.isDebugEnabled()){logger.debug("Loading tour: "+tourname);}
				if(startImportHAT(new File(importDirectory + File.separator+hatFile)) == 4){
					String tour_name = String.valueOf(tourname);
					DataLogMessage msg = ActivityLogFactory.createImportingTour("error",tour_name);
					send(msg);
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error","failed_to_load_tour_or_file","label",vec)));
					return false;
				}
				// DataLog messages
				String tour_name = String.valueOf(tourname);
				// Automatic tours log "ok" per tour; the first pass logs per-file entries only on
				// failure.
				DataLogMessage msg = ActivityLogFactory.createImportingTour("ok",tour_name);
				send(msg);
			}
		}
		Vector<String> vec = new Vector<String>();
		// Both placeholders get the total listing length, e.g. 5 and 5, whatever number of files
		// actually matched a type.
		vec.add(0, String.valueOf(listOfFiles.length));
		vec.add(1, String.valueOf(listOfFiles.length));

		
		send(new DataMessage(DataMessage.STATUS,SingletonIDataLanguage.getDynamic("wizard","file_process","label",vec)));
		send(new DataMessage(DataMessage.PROGRESS_VALUE,String.valueOf(100)));
		return true;
	}
	
	public int startImportHIT(File pathName){
		// The specification is loaded anew on each call and bound to this file path; any Throwable
		// while loading it ends the call with 4 and no engine is built.
		DataFileLoaderProperty prop = null;
		try
		{
			// Load the File specific import specification
	        prop = BasicConfigManager.loadIEImportHit();
	        prop.setFile_name(pathName.getPath());
		}
		catch(Throwable tr){
			logger.error("Cannot load config file!");
			return 4;
		}
		// Start the importer
		importEngine = new ImportExportEngine();
		importEngine.registerMonitor(m_taskMonitor);
		PropertyCheckerTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		pcTask.registerMonitor(m_taskMonitor);
		importEngine.add(pcTask);
		FileCheckerTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		fcTask.registerMonitor(m_taskMonitor);
		importEngine.add(fcTask);
		InstallTourLoaderTask flTask = new InstallTourLoaderTask();
		flTask.setProperty(prop);
		flTask.registerMonitor(m_taskMonitor);
		importEngine.add(flTask);
		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(prop);
		hfTask.registerMonitor(m_taskMonitor);
		importEngine.add(hfTask);
		InstallTourTagFactory ittfTask = new InstallTourTagFactory();
		ittfTask.setProperty(prop);
		ittfTask.registerMonitor(m_taskMonitor);
		importEngine.add(ittfTask);
		Data2ObjectMapper d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		d2oTask.registerMonitor(m_taskMonitor);
		importEngine.add(d2oTask);
		ObjectStoreTask ostTask = new ObjectStoreTask();
		// The acquisition info "POCKET" is set on the storing task of every tour and package
		// import in this class.
		ostTask.setAcq_info("POCKET");
		ostTask.setProperty(prop);
		ostTask.registerMonitor(m_taskMonitor);
		importEngine.add(ostTask);
		// Only the result ERROR counts as failure. Any other engine result is reported as 2.
		if(importEngine.exec()==IImportExportTask.ERROR)
		{
			return 4;
		}
		return 2;
	}

	/**
	 * Builds the same task chain as startImportHIT, but from the .hpt import specification.
	 */
	public int startImportHPT(File pathName){
		DataFileLoaderProperty prop = null;
		try{
			// Load the File specific import specification
			prop = BasicConfigManager.loadIEImportHpt();
			prop.setFile_name(pathName.getPath());
		}
		catch(Throwable tr){
			logger.error("Cannot load config file!");
			return 4;
		}
		// Start the importer
		importEngine = new ImportExportEngine();
		importEngine.registerMonitor(m_taskMonitor);
		PropertyCheckerTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		pcTask.registerMonitor(m_taskMonitor);
		importEngine.add(pcTask);
		FileCheckerTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		fcTask.registerMonitor(m_taskMonitor);
		importEngine.add(fcTask);
		InstallTourLoaderTask flTask = new InstallTourLoaderTask();
		flTask.setProperty(prop);
		flTask.registerMonitor(m_taskMonitor);
		importEngine.add(flTask);
		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(prop);
		hfTask.registerMonitor(m_taskMonitor);
		importEngine.add(hfTask);
		InstallTourTagFactory ittfTask = new InstallTourTagFactory();
		ittfTask.setProperty(prop);
		ittfTask.registerMonitor(m_taskMonitor);
		importEngine.add(ittfTask);
		Data2ObjectMapper d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		d2oTask.registerMonitor(m_taskMonitor);
		importEngine.add(d2oTask);
		ObjectStoreTask ostTask = new ObjectStoreTask();
		ostTask.setProperty(prop);
		ostTask.registerMonitor(m_taskMonitor);
		ostTask.setAcq_info("POCKET");
		importEngine.add(ostTask);
		if(importEngine.exec()==IImportExportTask.ERROR)
		{
			return 4;
		}
		return 2;
	}
	/**
	 * Differs from the .hpt chain by using the automatic-tour loader and a MeasValFactory, which
	 * is fed the values collected by the preceding startImportHMV.
	 */
	public int startImportHAT(File pathName){
		DataFileLoaderProperty prop = null;
		try{
			// Load the File specific import specification
			prop = BasicConfigManager.loadIEImportHat();
			prop.setFile_name(pathName.getPath());
		}
		catch(Throwable tr)
		{
			logger.error("Cannot load config file!");
			return 4;
		}
		// Start the importer
		importEngine = new ImportExportEngine();
		importEngine.registerMonitor(m_taskMonitor);
		PropertyCheckerTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		pcTask.registerMonitor(m_taskMonitor);
		importEngine.add(pcTask);
		FileCheckerTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		fcTask.registerMonitor(m_taskMonitor);
		importEngine.add(fcTask);
		AutomaticTourLoaderTask flTask = new AutomaticTourLoaderTask();
		flTask.setProperty(prop);
		flTask.registerMonitor(m_taskMonitor);
		importEngine.add(flTask);
		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(prop);
		hfTask.registerMonitor(m_taskMonitor);
		importEngine.add(hfTask);
		MeasValFactory ittfTask = new MeasValFactory();
		ittfTask.setProperty(prop);
		ittfTask.registerMonitor(m_taskMonitor);
		// The field's current object is handed over, so a .hat without a preceding successful .hmv
		// import gets the values from the last successful one, or the empty initial set.
		ittfTask.measValList = measValList;
		importEngine.add(ittfTask);
		Data2ObjectMapper d2oTask = new Data2ObjectMapper();
		d2oTask.setProperty(prop);
		d2oTask.registerMonitor(m_taskMonitor);
		importEngine.add(d2oTask);
		ObjectStoreTask ostTask = new ObjectStoreTask();
		ostTask.setProperty(prop);
		ostTask.registerMonitor(m_taskMonitor);
		ostTask.setAcq_info("POCKET");
		importEngine.add(ostTask);
		if(importEngine.exec()==IImportExportTask.ERROR)
		{
			return 4;
		}
		return 2;
	}
	/**
	 * Ends with a MeasValCollector instead of mapping and storing, so nothing is stored for an
	 * .hmv by itself; the values are only kept for the .hat import.
	 */
	public int startImportHMV(File pathName){
		DataFileLoaderProperty prop = null;
		try{
			// Load the File specific import specification
			prop = BasicConfigManager.loadIEImportHmv();
			prop.setFile_name(pathName.getPath());
		}
		catch(Throwable tr)
		{
			logger.error("Cannot load config file!");
			return 4;
		}
		// Start the importer
		importEngine = new ImportExportEngine();
		importEngine.registerMonitor(m_taskMonitor);
		PropertyCheckerTask pcTask = new PropertyCheckerTask();
		pcTask.setProperty(prop);
		pcTask.registerMonitor(m_taskMonitor);
		importEngine.add(pcTask);
		FileCheckerTask fcTask = new FileCheckerTask();
		fcTask.setProperty(prop);
		fcTask.registerMonitor(m_taskMonitor);
		importEngine.add(fcTask);
		MeasValLoaderTask flTask = new MeasValLoaderTask();
		flTask.setProperty(prop);
		flTask.registerMonitor(m_taskMonitor);
		importEngine.add(flTask);
		MeasValProcessor mvpTask = new MeasValProcessor();
		mvpTask.setProperty(prop);
		mvpTask.registerMonitor(m_taskMonitor);
		importEngine.add(mvpTask);
		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(prop);
		hfTask.registerMonitor(m_taskMonitor);
		importEngine.add(hfTask);
		MeasValCollector mvcTask = new MeasValCollector();
		mvcTask.setProperty(prop);
		mvcTask.registerMonitor(m_taskMonitor);
		importEngine.add(mvcTask);
		if(importEngine.exec()==IImportExportTask.ERROR)
		{
			return 4;
		}
		// Taken only after a successful run; on failure the previous measValList stays in place.
		measValList = mvcTask.measValList;
		if(logger.isDebugEnabled()){
			logger.debug("Collected "+measValList.size()+" MeasVals");
		}
		return 2;
	}
	
	public int startImportMDP(File pathName){
		try{
			// The package is parsed once, and the same handler is shared by both engine runs
			// below; an exception from the path lookup or the parse goes to the catch and gives 4.
			MDPDataHandler mdp = new MDPDataHandler(pathName.getCanonicalPath());
			mdp.load();
			DataFileLoaderProperty prop = null;
			try{
				// Load the File specific import specification
				prop = BasicConfigManager.loadIEImportMdp();
				prop.setFile_name(pathName.getPath());
			}
			catch(Throwable tr){
				logger.error("Cannot load config file!");
				return 4;
			}
			// First part of the tour import
			// Start the importer
			importEngine = new ImportExportEngine();
			importEngine.registerMonitor(m_taskMonitor);
			IzarMobileLoader izTask = new IzarMobileLoader();
			izTask.setMdpHandler(mdp);
			izTask.setProperty(prop);
			izTask.registerMonitor(m_taskMonitor);
			importEngine.add(izTask);
			HookFunctionProcessor hfTask = new HookFunctionProcessor();
			hfTask.setProperty(prop);
			hfTask.registerMonitor(m_taskMonitor);
			importEngine.add(hfTask);
			InstallTourTagFactory ittfTask = new InstallTourTagFactory();
			ittfTask.setProperty(prop);
			ittfTask.registerMonitor(m_taskMonitor);
			importEngine.add(ittfTask);
			Data2ObjectMapper d2oTask = new Data2ObjectMapper();
			d2oTask.setProperty(prop);
			d2oTask.registerMonitor(m_taskMonitor);
			importEngine.add(d2oTask);
			ObjectStoreTask ostTask = new ObjectStoreTask();
			ostTask.setAcq_info("POCKET"); 
			ostTask.setProperty(prop);
			ostTask.registerMonitor(m_taskMonitor);
			importEngine.add(ostTask);
			if(importEngine.exec()==IImportExportTask.ERROR)
			{
				return 4;
			}
			try{
				// Load the File specific import specification
				prop = BasicConfigManager.loadIEImportTdp();
				prop.setFile_name(pathName.getPath());
			}
			catch(Throwable tr){
				logger.error("Cannot load config file!");
				return 4;
			}
			// Second part of the import
			// Start the importer
			importEngine = new ImportExportEngine();
			importEngine.registerMonitor(m_taskMonitor);
			TourDataLoader tdTask = new TourDataLoader();
			tdTask.setMdpHandler(mdp);
			tdTask.setProperty(prop);
			tdTask.registerMonitor(m_taskMonitor);
			importEngine.add(tdTask);
			// Fresh task instances are built for the second engine, none are reused from the first
			// run.
			hfTask = new HookFunctionProcessor();
			hfTask.setProperty(prop);
			hfTask.registerMonitor(m_taskMonitor);
			importEngine.add(hfTask);
			d2oTask = new Data2ObjectMapper();
			d2oTask.setProperty(prop);
			d2oTask.registerMonitor(m_taskMonitor);
			importEngine.add(d2oTask);
			ostTask = new ObjectStoreTask();
			ostTask.setAcq_info("POCKET");
			ostTask.setProperty(prop);
			ostTask.registerMonitor(m_taskMonitor);
			importEngine.add(ostTask);
			if(importEngine.exec()==IImportExportTask.ERROR)
			{
				return 4;
			}
			return 2;
		}
		catch(Exception e){
			// Any exception within the two runs ends up here and makes the method return 4.
			logger.error("Failed to process MDP file: " + pathName);
		}
		return 4;
	}
	
	/**
	 * Checks that a remote file name denotes a single file name without any directory parts.
	 * @param name the file name reported by the FTP server
	 * @return true if the name contains no separators and no parent references
	 */
	private static boolean isPlainFileName(String name) {
		// Examples: "a_mdp.xml" is accepted; "sub/a_mdp.xml", "..\a_mdp.xml", "." and ".." are
		// rejected.
		if (name == null || name.isEmpty()) {
			return false;
		}
		// Both "/" and "\" are rejected on every platform, as well as the local separator.
		if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf(File.separatorChar) >= 0) {
			return false;
		}
		if (name.equals(".") || name.equals("..")) {
			return false;
		}
		// A final check that the local file API sees the name as a single path element.
		return new File(name).getName().equals(name);
	}

	/**
	 * @return an empty string on success, otherwise the error message
	 */
	private String downloadTourFilesFromFtp() {
		// Connects, logs in, changes to the configured folder and downloads every matching file
		// into importDirectory; any listed exception type ends the method and returns its message.
		ftpClient = new FTPClient();

		try {
			ftpClient.connect(ftpServer, ftpPort);

			ftpClient.login(ftpUsername, ftpPassword);
			ftpClient.changeDirectory(ftpSourceDirectory);
			if(logger.isDebugEnabled()){
				logger.debug("Current FTP-Directory: " + ftpClient.currentDirectory());
			}
			// Download all files from FTP-directory to local folder
			FTPFile[] files = ftpClient.list();

			// Entries are handled in the order the server lists them.
			for (FTPFile file : files) {
				if (logger.isDebugEnabled()) {
					logger.debug("File-Name: " + file.getName()
							+ " File-Type: " + file.getType() + " File-Size: "
							+ file.getSize());
				}

				// Only regular files are considered; folders and links are passed over.
				if (file.getType() == FTPFile.TYPE_FILE) {
					// The case-insensitive suffix is "mdp.xml" without the underscore, plus its
					// ".aes" form.
					if (file.getName().toLowerCase().endsWith("mdp.xml")
							|| file.getName().toLowerCase()
									.endsWith("mdp.xml.aes")) { // Download
						// only
						// MDP-Files!
						if (!isPlainFileName(file.getName())) {
							// Such a name, joined to importDirectory, could point outside it, so
							// the entry is skipped with a warning and the loop goes on.
							logger.warn("Skipping FTP file with invalid name: '" + file.getName() + "'");
							continue;
						}
						if (logger.isDebugEnabled()) {
							logger.debug("Download-File: '" + file.getName()
									+ "' to " + importDirectory);
						}
						// No separator is inserted here, so importDirectory must already end with
						// one for the file to land inside it.
						ftpClient.download(file.getName(), new File(
								importDirectory + file.getName()));
						// Optionally delete file from FTP-server after successful download
						if (ftpDeleteFilesFromFtp) {
							if (logger.isDebugEnabled()) {
								logger.debug("Delete-File: '" + file.getName()
										+ "' from FTP-server");
							}
							// Reached only after the download call returned, so a failed transfer
							// leaves the server file in place.
							ftpClient.deleteFile(file.getName());
						}
					}
				}
			}
			// The graceful disconnect runs only on this success path; the catch branches below
			// return without it.
			ftpClient.disconnect(true);
		} catch (java.lang.IllegalStateException e) {
			// Each caught type returns only its message text, which extendedRun appends to the
			// localized FTP error.
			return e.getMessage();
		} catch (IOException e) {
			return e.getMessage();
		} catch (FTPIllegalReplyException e) {
			return e.getMessage();
		} catch (FTPException e) {
			return e.getMessage();
		} catch (FTPDataTransferException e) {
			return e.getMessage();
		} catch (FTPAbortedException e) {
			return e.getMessage();
		} catch (FTPListParseException e) {
			return e.getMessage();
		}

		return "";
	}
}
