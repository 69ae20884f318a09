package obnonix.importexport.mngr;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.importexport.SingletonIDataExchangeMngr;
import obnonix.message.DataMessage;
import obnonix.message.impl.TaskMonitor;

import org.apache.log4j.Logger;

/**
 * extends the Convert behavior with an upload of the converted files
 * to a pocket device
 */
public class ConvertToPocketMngr extends ConvertMngr {

	/**
	 * Logger for this class
	 */
	static Logger logger = LoggerMngr.getLogger(ConvertToPocketMngr.class);

	/**
	 * Always returns true.
	 */
	public boolean initUpload() {
		return true;
	}
	
	/**
	 * Always returns true.
	 */
	public boolean startUpload() {
		return true;
	}

	/**
	 * Builds the upload configuration from two nodesets, both read from the convert output
	 * directory, and passes the source directory as well. It then starts the "SappelUpload"
	 * exchange and blocks on a local monitor until FINISHED or ERROR arrives; ERROR gives false.
	 */
	public boolean doUpload() {
		DataNodeSetKey userConfig = new DataNodeSetKey("SappelConfig");
		userConfig.addData(loadTourinfoForSappel("wap_model_pc"));
		userConfig.addData(loadTourinfoForSappel("wap_model_hhc"));
		userConfig.addData(DataString.create("source_directory", outputDirectory));
		
		TaskMonitor localTaskMonitor = new TaskMonitor();
		SingletonIDataExchangeMngr.startDataExchange(DataString.create("SappelUpload"), null, null, userConfig, localTaskMonitor);
		return waitForExchangeProcess(localTaskMonitor) != DataMessage.ERROR;
	}

	/**
	 * performs the conversion, the conversion engine must be configured
	 * by a call of setupProcess before
	 */
	@Override
	public void extendedRun() {
		
		try {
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
			// Upload runs only after all requested conversion stages have succeeded. It reads the
			// convert-stage output directory.
			if (mode.contains("upload")) {
				if (!doUpload()) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage
							.getNative("file_convert", "info_upload_failed", "label")));
					return;
				}
			}
			// Delete comes last, so the output directory is purged only after upload. If the purge
			// returns a non-zero result the method returns early, but finally still sends
			// FINISHED.
			if (mode.contains("delete")) {
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage
				.getNative("file_convert", "info_delete", "label")));
				int iHlp = PathHelper.purgeDirectory(this.outputDirectory);
				if (iHlp != 0) {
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
				sleep(40);
			} catch (Throwable t) {
			}
			logger.debug("End of Conversion");
		}
		
	}


}
