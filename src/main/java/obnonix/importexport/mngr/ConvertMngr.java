package obnonix.importexport.mngr;

import obnonix.config.BasicConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataConvertConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataWap;
import obnonix.data.extend.DataWapItem;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IImportExportTask;
import obnonix.importexport.IIncomingDataExchangeProcess;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.converter.ListConverter;
import obnonix.importexport.impl.AsciiFileLoaderTask;
import obnonix.importexport.impl.AsciiFileWriterTask;
import obnonix.importexport.impl.ExcelFileLoaderTask;
import obnonix.importexport.impl.ExcelFileWriterTask;
import obnonix.importexport.impl.FileCheckerTask;
import obnonix.importexport.impl.HookFunctionProcessor;
import obnonix.importexport.impl.ODBCLoader;
import obnonix.importexport.impl.ODBCWriterTask;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * a standard converter class uses the module converter. To use the
 * converter in a different context you may write an own class using
 * the converter engine.
 * 
 */
public class ConvertMngr extends AImExMngr implements
		IIncomingDataExchangeProcess {

	/**
	 * Logger for this class
	 */
	static Logger logger = LoggerMngr.getLogger(ConvertMngr.class);

	/**
	 * conversion mode, may contain "preprocess", "convert" and "postprocess"
	 */
	protected String mode = "convert";

	/**
	 * pre processing input file
	 */
	protected String  inputFileSpecPre;
	/**
	 * pre processing input config
	 */
	protected String  inputConfigFilePre;
	/**
	 * pre processing output directory
	 */
	protected String  outputDirectoryPre;
	/**
	 * pre processing output config
	 */
	protected String  outputConfigFilePre;
	/**
	 * pre processing input data file property
	 */
	protected DataFileLoaderProperty inFilePropertyPre;
	/**
	 * pre processing output data file property
	 */
	protected DataFileLoaderProperty outFilePropertyPre;

	
	
	
	/**
	 * filename/input file to convert. If filename mask is applied,
	 * all matching files in this directory will converted.
	 * Directory is determined by this filespec
	 */
	protected String  inputFileSpec;
	/**
	 * configuration describing input file
	 */
	protected String  inputConfigFile;
	/**
	 * destination directory for converted files
	 */
	protected String  outputDirectory;
	/**
	 * configuration describing output file
	 */
	protected String  outputConfigFile;
	/**
	 * input data file property
	 */
	protected DataFileLoaderProperty inFileProperty;
	/**
	 * output data file property
	 */
	protected DataFileLoaderProperty outFileProperty;

	
	/**
	 * post processing input file
	 */
	protected String  inputFileSpecPost;
	/**
	 * post processing input config
	 */
	protected String  inputConfigFilePost;
	/**
	 * post processing output directory
	 */
	protected String  outputDirectoryPost;
	/**
	 * post processing output config
	 */
	protected String  outputConfigFilePost;
	/**
	 * post processing input data file property
	 */
	protected DataFileLoaderProperty inFilePropertyPost;
	/**
	 * post processing output data file property
	 */
	protected DataFileLoaderProperty outFilePropertyPost;


	
	/**
	 * engine running the configured conversion tasks
	 */
	protected ImportExportEngine convertEngine;

	/**
	 * reads the conversion configuration and loads the file formats
	 * needed by the configured mode
	 */
	@Override
	public void setupProcess(IData source, IData config,
			IDataList user_config) {
		// A config that is not a DataConvertConfig has its value() used as the name of a convert
		// config to load. Any failure here is only logged, so the fields keep their previous
		// values.
		try {
			if (!(config instanceof DataConvertConfig)) {
				DataConvertConfig cfg = new DataConvertConfig("cfg");
				cfg = BasicConfigManager.loadConvertConfig(config.value());
				config = cfg;
			}
			// Every setting is copied, whatever the mode. Only the formats of the stages named in
			// mode are loaded further down.
			if ((config != null) && (config instanceof DataConvertConfig)) {
				DataConvertConfig convertConfig = (DataConvertConfig)config;

				this.inputConfigFilePre = convertConfig.preprocess_input_config();
				logger.debug("inputConfigFilePre: " + inputConfigFilePre);
				this.inputFileSpecPre   = convertConfig.preprocess_input_file_spec();
				logger.debug("inputFilePre: " + inputFileSpecPre);
				this.outputConfigFilePre= convertConfig.preprocess_output_config();
				logger.debug("outputConfigFilePre: " + outputConfigFilePre);
				this.outputDirectoryPre = convertConfig.preprocess_output_directory();
				logger.debug("outputFilePre: " + outputDirectoryPre);
				
				this.inputConfigFile = convertConfig.input_config();
				logger.debug("inputConfigFile: " + inputConfigFile);
				this.inputFileSpec   = convertConfig.input_file_spec();
				logger.debug("inputFile: " + inputFileSpec);
				this.outputConfigFile= convertConfig.output_config();
				logger.debug("outputConfigFile: " + outputConfigFile);
				this.outputDirectory = convertConfig.output_directory();
				logger.debug("outputFile: " + outputDirectory);
				
				this.inputConfigFilePost = convertConfig.postprocess_input_config();
				logger.debug("inputConfigFilePost: " + inputConfigFilePost);
				this.inputFileSpecPost   = convertConfig.postprocess_input_file_spec();
				logger.debug("inputFilePost: " + inputFileSpecPost);
				this.outputConfigFilePost= convertConfig.postprocess_output_config();
				logger.debug("outputConfigFilePost: " + outputConfigFilePost);
				this.outputDirectoryPost = convertConfig.postprocess_output_directory();
				logger.debug("outputFilePost: " + outputDirectoryPost);
				
				this.mode = convertConfig.mode();
				logger.debug("mode: " + mode);

				// Stages are picked with contains(), so one mode string can name several stages.
				// The format properties of stages that are not named stay null.
				if (mode.contains("preprocess")) {
					this.inFilePropertyPre = BasicConfigManager.loadConvertFormat(inputConfigFilePre);
					this.outFilePropertyPre= BasicConfigManager.loadConvertFormat(outputConfigFilePre);
				}
				
				if (mode.contains("convert")) {
					this.inFileProperty = BasicConfigManager.loadConvertFormat(inputConfigFile);
					this.outFileProperty= BasicConfigManager.loadConvertFormat(outputConfigFile);
				}
				
				if (mode.contains("postprocess")) {
					this.inFilePropertyPost = BasicConfigManager.loadConvertFormat(inputConfigFilePost);
					this.outFilePropertyPost= BasicConfigManager.loadConvertFormat(outputConfigFilePost);
				}
			} else {
				logger.error("Empty configuration");
			}
		} catch (Exception e) {
			logger.error("Unable to read configuration: " + config.value());
		}
	}

	/**
	 * performs the conversion, the conversion engine must be configured
	 * by a call of setupProcess before
	 */
	@Override
	public void extendedRun() {
		try {
			// Stages always run in the order preprocess, convert, postprocess. The first stage
			// that fails sends ERROR and stops the rest. FINISHED is still sent from finally, so
			// ERROR is always followed by FINISHED.
			if (mode.contains("preprocess")) {
				if (!doPreprocess()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getNative("file_convert", "info_preprocess_failed", "label")));
					return;
				}
			}
			if (mode.contains("convert")) {
				if (!doConvert()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getNative("file_convert", "info_convert_failed", "label")));
					return;
				}
			}
			if (mode.contains("postprocess")) {
				if (!doPostprocess()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getNative("file_convert", "info_postprocess_failed", "label")));
					return;
				}
			}
		} catch (Exception e) {
			logger.error("Error in Conversion: " + e.getMessage());
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
					.getNative("file_convert", "info_convert_failed", "label")));
		} finally {
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage
					.getNative("file_convert", "info_finished", "label")));
			try {
				// Waits 40 ms after sending FINISHED. An interruption during the wait is ignored.
				sleep(40);
			} catch (Throwable t) {
			}
			logger.debug("End of Conversion");
		}
	}

	/**
	 * Blocks until the monitor delivers FINISHED or ERROR. Each poll waits up to 10000 ms, and a
	 * poll that times out returns null and simply polls again, so there is no overall time limit.
	 * ERROR and all other messages are forwarded; FINISHED is not. A null monitor returns 0 at
	 * once.
	 */
	public int waitForExchangeProcess(TaskMonitor taskMonitor) {
		DataMessage msg = null;
		if (taskMonitor != null) {
			while (true) {
				msg = (DataMessage) taskMonitor.receiveWait(10000);
				if (msg != null) {
					if (msg.getMessageType() == DataMessage.FINISHED) {
						return DataMessage.FINISHED;
					} else if (msg.getMessageType() == DataMessage.ERROR) {
						send(msg);
						return DataMessage.ERROR;
					} else {
						send(msg);
					}
				}
			}
		}
		return 0;
	}

	
	
	
	
	// configure a conversion task
	public boolean initConvert(String inputFile, DataFileLoaderProperty inFileProperty, 
			String outputFile, DataFileLoaderProperty outFileProperty)
	{
		
		if (inFileProperty == null) {
			logger.error("BasicConfigManager.loadIEImportConfig("
					+ inputConfigFile + ") not loaded");
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
					.getNative("file_convert", "no_config_file", "label")));
			return false;
		}
		// An empty input file falls back to the name stored in the property. A given name
		// overwrites that property, so the shared property keeps the last file set by the
		// directory loops.
		if (inputFile == null || inputFile.length() == 0) {
			inputFile = inFileProperty.file_name();
			if (inFileProperty.file_name().length() == 0) {
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
						.getNative("converter", "no_source_file", "label")));
				return false;
			}
		} else {
			inFileProperty.setFile_name(inputFile);
		}
		// Each call replaces the previous engine. The engine runs its tasks in the order they are
		// added: checker, loader, hook processor, list converter, then writer.
		convertEngine = new ImportExportEngine();
		convertEngine.registerMonitor(m_taskMonitor);
		FileCheckerTask fcTask = new FileCheckerTask();
		fcTask.setProperty(inFileProperty);
		fcTask.registerMonitor(m_taskMonitor);
		convertEngine.add(fcTask);
		// The extension is the text after the last dot, so "data.xls" gives "xls". A name without
		// a dot yields the whole name.
		String extension = inputFile.substring(inputFile.lastIndexOf(".") + 1);
		// An ODBC file type takes precedence over the extension.
		if (inFileProperty.file_type().equalsIgnoreCase("ODBC")) {
			ODBCLoader odbcTask = new ODBCLoader();
			odbcTask.setProperty(inFileProperty);
			odbcTask.registerMonitor(m_taskMonitor);
			convertEngine.add(odbcTask);
		} else if (extension.equalsIgnoreCase("XLS")) {
			ExcelFileLoaderTask efTask = new ExcelFileLoaderTask();
			// The Excel loader is always given ";" as separator.
			inFileProperty.setSeparator(";");
			efTask.setProperty(inFileProperty);
			efTask.registerMonitor(m_taskMonitor);
			convertEngine.add(efTask);
		} else {
			AsciiFileLoaderTask afTask = new AsciiFileLoaderTask();
			afTask.setProperty(inFileProperty);
			afTask.registerMonitor(m_taskMonitor);
			convertEngine.add(afTask);
		}
		HookFunctionProcessor hfTask = new HookFunctionProcessor();
		hfTask.setProperty(inFileProperty);
		hfTask.registerMonitor(m_taskMonitor);
		convertEngine.add(hfTask);

		// The list converter is added even when outFileProperty is null. A writer task is added
		// only when outFileProperty is present.
		ListConverter lcTask = new ListConverter();
		lcTask.setProperty(outFileProperty);
		lcTask.registerMonitor(m_taskMonitor);
		convertEngine.add(lcTask);
		if (outFileProperty != null) {
			if (outputFile == null || outputFile.length() == 0) {
				outputFile = outFileProperty.file_name();
				if (outFileProperty.file_name().length() == 0) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getNative("file_convert", "no_target_file", "label")));
					return false;
				}
			} else {
				outFileProperty.setFile_name(outputFile);
			}
			extension = outFileProperty.file_name().substring(
					outFileProperty.file_name().lastIndexOf(".") + 1);
			// As on the input side, an ODBC type takes precedence. Only the first three characters
			// of the extension are compared, so "xlsx" also selects the Excel writer.
			if (outFileProperty.file_type().equalsIgnoreCase("ODBC")) {
				ODBCWriterTask odbcTask = new ODBCWriterTask();
				odbcTask.setProperty(outFileProperty);
				odbcTask.registerMonitor(m_taskMonitor);
				convertEngine.add(odbcTask);
			} else if (outFileProperty.file_type().equalsIgnoreCase("EXCEL")
					|| extension.substring(0, 3).equalsIgnoreCase(("XLS"))) {
				ExcelFileWriterTask efTask = new ExcelFileWriterTask();
				efTask.setProperty(outFileProperty);
				efTask.registerMonitor(m_taskMonitor);
				convertEngine.add(efTask);
			} else {
				AsciiFileWriterTask afTask = new AsciiFileWriterTask();
				afTask.setProperty(outFileProperty);
				afTask.registerMonitor(m_taskMonitor);
				convertEngine.add(afTask);
			}
		}
		return true;
	}
	
	/**
	 * start the import/export engine
	 * @return true if successful, false otherwise
	 */
	public boolean startConvert() {
		// Only an exec() result of OK counts as success.
		if (convertEngine.exec() != IImportExportTask.OK) {
			return false;
		} else {
			return true;
		}
	}
	
	
	/**
	 * start the import/export engine
	 * @return true if successful, false otherwise
	 */
	public boolean doConvert() {
		try{
			//setup internal directory lists
			DirectoryHandler dirHdl = new DirectoryHandler();
			// If setup fails, listOfFiles stays null. The loop then throws, and the catch turns
			// that into false.
			dirHdl.setupDirectories(inputFileSpec, outputDirectory);
			
			//main loop
			for(int i = 0; i < dirHdl.listOfFiles.length; i++){
				File inFile = dirHdl.listOfFiles[i];
				// The output file keeps the input file's name, placed in the output directory.
				File outFile = new File(outputDirectory + File.separator + inFile.getName());
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(inFile.getName()));
				// Number of files still to go after this one. With 5 files, the first message
				// shows 4.
				vec.add(1, String.valueOf(dirHdl.listOfFiles.length - i - 1));
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("file_convert", "convert_progress", "label", vec)));
				// The per-file results of initConvert and startConvert are not checked. Only an
				// exception ends the loop and yields false.
				initConvert(inFile.getCanonicalPath(), inFileProperty, outFile.getCanonicalPath(), outFileProperty);
				startConvert();
			}//end of for
			return true;
		} catch (Exception e) {
			logger.error("failed to convert: " + e.getMessage());
			return false;
		}//end of try
	}
	
	
	/**
	 * start the import/export engine
	 * @return true if successful, false otherwise
	 */
	public boolean doPreprocess() {
		try{
			//setup internal directory lists
			DirectoryHandler dirHdl = new DirectoryHandler();
			// Same loop as doConvert, using the preprocess directories and formats.
			dirHdl.setupDirectories(inputFileSpecPre, outputDirectoryPre);
			
			//main loop
			for(int i = 0; i < dirHdl.listOfFiles.length; i++){
				File inFile = dirHdl.listOfFiles[i];
				File outFile = new File(outputDirectoryPre + File.separator + inFile.getName());
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(inFile.getName()));
				vec.add(1, String.valueOf(dirHdl.listOfFiles.length - i - 1));
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("file_convert", "convert_progress", "label", vec)));
				initConvert(inFile.getCanonicalPath(), inFilePropertyPre, outFile.getCanonicalPath(), outFilePropertyPre);
				startConvert();
			}//end of for
			return true;
		} catch (Exception e) {
			logger.error("failed to convert: " + e.getMessage());
			return false;
		}//end of try
	}
	
	
	/**
	 * start the import/export engine
	 * @return true if successful, false otherwise
	 */
	public boolean doPostprocess() {
		try{
			//setup internal directory lists
			DirectoryHandler dirHdl = new DirectoryHandler();
			// Same loop as doConvert, using the postprocess directories and formats.
			dirHdl.setupDirectories(inputFileSpecPost, outputDirectoryPost);
			
			//main loop
			for(int i = 0; i < dirHdl.listOfFiles.length; i++){
				File inFile = dirHdl.listOfFiles[i];
				File outFile = new File(outputDirectoryPost + File.separator + inFile.getName());
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(inFile.getName()));
				vec.add(1, String.valueOf(dirHdl.listOfFiles.length - i - 1));
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("file_convert", "convert_progress", "label", vec)));
				initConvert(inFile.getCanonicalPath(), inFilePropertyPost, outFile.getCanonicalPath(), outFilePropertyPost);
				startConvert();
			}//end of for
			return true;
		} catch (Exception e) {
			logger.error("failed to convert: " + e.getMessage());
			return false;
		}//end of try
	}

	
	
	
	/**
	 * This methode loads the files of the output directory into a nodeset
	 * @param key = the key of the created nodeset
	 * @return DataWap a nodeset of the converted rounds
	 */
	public DataWap loadTourinfoForSappel(String key){
		DataWap wap = new DataWap(key);
		DirectoryHandler dirHdl = new DirectoryHandler();
		// Uses the convert-stage input spec and output directory. The same file mask is applied to
		// the output directory listing.
		dirHdl.setupDirectories(inputFileSpec, outputDirectory);
		for (int i = 0; i < dirHdl.listOfOutputFiles.length; i++) {
			DataWapItem item = new DataWapItem("");
			// The round name is the text before the first dot, so "R12.csv" gives "R12".
			item.setRoundName(dirHdl.listOfOutputFiles[i].getName().split("\\.")[0]);
			item.setFileName(dirHdl.listOfOutputFiles[i].getName());
			item.setLoadFlag(true);
			wap.wap_item().addData(item);
		}
		return wap;
	}
	
	/**
	 * this class is responsible to get the input and output directory
	 * and the lists of files found in them
	 */
	protected class DirectoryHandler {
		
		// input directory
		/**
		 * list of the files that can be found in the input directory
		 * @see setupDirectories()
		 */
		public File[] listOfFiles;

		// output directory
		/**
		 * list of the files that can be found in the output directory
		 * @see setupDirectories()
		 */
		public File[] listOfOutputFiles;

 
		
		/**
		 * get the existing input directory (if a filespec was given, the path
		 * will be returned!)
		 * @param inputFileSpec = the path or file-name of the inputfiles
		 * @return directory - the existing directory of the input files
		 */
		public String getInputDirectory(String inputFileSpec) {
			try {
				File inputFilePath = new File(inputFileSpec);
				if (!inputFilePath.isDirectory()){
					inputFilePath = new File(inputFilePath.getParent());
				}
				return inputFilePath.getCanonicalPath() + File.separator;
			} catch (Throwable tr) {
				logger.error(tr.getMessage());
				return "";
			}
		}
		
		/**
		 * @param inputFileSpec = the path and/or filespec of the input data
		 * @param outputDirectory = the path for the converted data
		 * @return boolean = true if the directories exist and the file lists were set up
		 */
		public boolean setupDirectories(String inputFileSpec, String outputDirectory){

			//check input file and directory property
			if ((inputFileSpec == null) || (inputFileSpec.length() == 0)) {
				logger.error("failed to convert: no input file given.");
				return false;
			}
			//check base output directory property
			if ((outputDirectory == null) || (outputDirectory.length() == 0)) {
				logger.error("failed to convert: no output directory given.");
				return false;
			}
			try{
				File inputFilePath = new File(inputFileSpec);
				String fileFilter = "*.*";
				// A spec that is not an existing directory is split. Its last part becomes the
				// name mask and its parent is the directory listed. An existing directory gets
				// "*.*", which accepts every file.
				if (!inputFilePath.isDirectory()){
					fileFilter = (new File(inputFileSpec)).getName();
					inputFilePath = new File(inputFilePath.getParent());
				}
				File BaseOutputDirecotory = new File(outputDirectory);
				if (!BaseOutputDirecotory.isDirectory()){
					Vector<String> vec = new Vector<String>();
					vec.add(0, outputDirectory);
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getDynamic("file_convert", "invalid_output_directory", "label", vec)));
					return false;
				}
				//check output file and directory property
				if (BaseOutputDirecotory.getCanonicalPath().equalsIgnoreCase(inputFilePath.getCanonicalPath())) {
					Vector<String> vec = new Vector<String>();
					vec.add(0, outputDirectory);
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getDynamic("file_convert", "invalid_output_directory", "label", vec)));
					logger.error("Output directory is equal to input directory");
					return false;
				}
				// filename filter
				final String innerFileFilter = fileFilter;
				FilenameFilter filter = new FilenameFilter() {
					@Override
					public boolean accept(File dir, String name) {
						try {
							// Accepted masks are "*.*" (everything), "*.ext" (the part after the
							// first dot must match), an exact file name, and "pre*.ext" (the
							// leading characters and the part after the first dot must match). For
							// example, "R*.csv" accepts "R12.csv". A name without a dot throws
							// inside the check and is rejected through the catch.
							if (innerFileFilter.equals("*.*")) {
								return true;
							} else if ( innerFileFilter.startsWith("*.")
									&& name.split("\\.")[1].equalsIgnoreCase(innerFileFilter.split("\\.")[1]) )
							{
								return true;
							} else if ( innerFileFilter.equalsIgnoreCase(name) ) {
								// direct filename comparison
								return true;
							} else if ( innerFileFilter.contains("*.") ){
								String prefix = innerFileFilter.substring(0, innerFileFilter.indexOf("*"));
								String suffix = innerFileFilter.split("\\.")[1];
								if (
									name.substring(0, innerFileFilter.indexOf("*")).equalsIgnoreCase(prefix)
									&&
									name.split("\\.")[1].equalsIgnoreCase(suffix)
									) {
									return true;
								} else {
									return false;
								}
							} else {
								return false;
							}
						} catch (Exception e) {
							logger.error("FilenameFilter(" + dir + "," + name + ")");
							return false;
						}//end of try
					}//end of accept
				};//end of FilenameFilter
				// The directory is made canonical before listing, so the listed files carry
				// canonical paths.
				inputFilePath = new File(inputFilePath.getCanonicalPath());
				listOfFiles = inputFilePath.listFiles(filter);
				// listFiles() returns null when the path is not a directory or cannot be read. The
				// list then falls back to a single entry holding the input directory itself.
				if (listOfFiles == null) {
					listOfFiles = new File[1];
					listOfFiles[0] = new File(inputFilePath.getCanonicalPath());
				}
				File outputFilePath = new File(outputDirectory);
				listOfOutputFiles = outputFilePath.listFiles(filter);
				if (listOfOutputFiles == null) {
					listOfOutputFiles = new File[1];
					// This fallback also uses the input directory path, not the output directory.
					listOfOutputFiles[0] = new File(inputFilePath.getCanonicalPath());
				}
				//if everything was alright, return true
				return true;
			} catch (Exception e) {
				logger.error("failed to convert: " + e.getMessage());
				return false;
			}//end of try
		}//end of setupDirectories

	}//end of DirectoryHandler

}
