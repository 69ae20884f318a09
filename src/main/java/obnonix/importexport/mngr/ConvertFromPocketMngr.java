/*
 * Runs a pocket-device conversion as a fixed sequence of steps: download, preprocess, convert,
 * import, delete, postprocess. A step runs when the inherited mode string contains its name.
 * Download and import each start a named data exchange with a "SappelConfig" key set and a fresh
 * local TaskMonitor, then block in waitForExchangeProcess until it ends. All messages go to this
 * manager's own monitor through send. A FINISHED message follows every run, whether it succeeds or
 * fails.
 */
package obnonix.importexport.mngr;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataPocketFileConverterItem;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.file_converter.SingletonIFileConvertManager;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import org.apache.log4j.Logger;

public  class ConvertFromPocketMngr extends ConvertMngr {
	static Logger logger = LoggerMngr.getLogger(ConvertFromPocketMngr.class);

	/**
	 * Turns inputFileSpec into the directory that download writes to, that import reads from and
	 * that delete purges.
	 */
	DirectoryHandler dirHdl = new DirectoryHandler(); 

	public boolean initDownload() {
		return true;
	}

	public boolean startDownload() {
		return true;
	}

	public boolean doDownload() {
		DataNodeSetKey n_setKey = new DataNodeSetKey("SappelConfig");
		DataPocketFileConverterItem pocketItem = SingletonIFileConvertManager.getChoosenPocketConfig();
		// hcc_type is 1 when the chosen pocket configuration has a port, else 0.
		if(pocketItem.has_port()) {
			n_setKey.addData(DataInt.create("hcc_type", 1));			
		} else {
			n_setKey.addData(DataInt.create("hcc_type", 0));
		}
		// The same directory is later passed to the import step and purged by the delete step.
		n_setKey.addData(DataString.create("target_directory", dirHdl.getInputDirectory(inputFileSpec)));
		TaskMonitor localMonitor = new TaskMonitor();
		SingletonIDataExchangeMngr.startDataExchange(DataString.create("SappelDownload"), null, null, n_setKey, localMonitor);
		// Only an ERROR result counts as failure; any other returned status counts as success.
		if(waitForExchangeProcess(localMonitor) != DataMessage.ERROR) 
			return true;
		return false;
	}


	public boolean doImport() {
		DataNodeSetKey n_setKey = new DataNodeSetKey("SappelConfig");
		n_setKey.addData(DataString.create("target_directory", dirHdl.getInputDirectory(inputFileSpec)));
		TaskMonitor localMonitor = new TaskMonitor();
		SingletonIDataExchangeMngr.startDataExchange(DataString.create("WapImportStep2"), null, null, n_setKey, localMonitor);
		if(waitForExchangeProcess(localMonitor) != DataMessage.ERROR) 
			return true;
		return false;
	}



	@Override
	public void extendedRun() {
		try {
			// Matching is by substring, so one mode string such as "download,convert,import"
			// enables several steps. They always run in this order, whatever order the mode lists
			// them in.
			if(mode.contains("download") ) {
				if(!doDownload() ) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_download_failed", "label")));
					return;
				}
			}
			if(mode.contains("preprocess")) {
				if(!doPreprocess()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_preprocess_failed", "label")));
					return;
				}
			}
			if(mode.contains("convert")) {
				if(!doConvert()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_convert_failed", "label")));
					return;
				}
			}
			// A failed import is reported but does not stop delete or postprocess, and import is
			// skipped when there is no database connection. Exceptions here are reported and logged
			// but not rethrown, so later steps still run.
			if(mode.contains("import")) {
				try {
					// Without a database connection the import is skipped silently, with no
					// message sent.
					if(SingletonIDataBaseMngr.getConnectionObj() != null) {
						if(!doImport()) {
							send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_import_failed", "label")));
						}
					}
				} catch(Exception err) {
					logger.error("Error in Import: " + err.getMessage(), err);
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_import_failed", "label")));
				}
			}
			if(mode.contains("delete")) {
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("file_convert", "info_delete", "label")));
				// A non-zero result from purgeDirectory counts as failure and stops the run before
				// postprocess.
				if(PathHelper.purgeDirectory(dirHdl.getInputDirectory(inputFileSpec)) != 0) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_delete_failed", "label")));
					return;
				}
			}
			if(mode.contains("postprocess") ) {
				if(!doPostprocess()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_postprocess_failed", "label")));
					return;
				}
			}
		} catch(Exception err) {
			logger.error("Error in Conversion: " + err.getMessage());
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("file_convert", "info_convert_failed", "label")));
		} finally {
			// Runs after an ERROR as well, so the monitor sees ERROR followed by FINISHED.
			send(new DataMessage(DataMessage.FINISHED, SingletonIDataLanguage.getNative("file_convert", "info_finished", "label")));
			// Pauses 40 ms before the thread ends and ignores any interruption or other Throwable.
			try{sleep(40);} catch(Throwable err){}
			logger.debug("End of Conversion");
		}
		return;
	}


}
