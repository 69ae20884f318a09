package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The HTTP data source of the radio module import (file type "HTP"). The radio module COM
 * object is driven through its FTPC properties for an FTP server or a file directory; no properties
 * for an HTTP server are known, so after the module has been started this loader reports that and reads
 * nothing.
 */
public class RadioModuleLoaderHtp extends RadioModuleLoader {

	static Logger logger = LoggerMngr.getLogger(RadioModuleLoaderHtp.class);

	public RadioModuleLoaderHtp() {
	}

	@Override
	public boolean init() {
		// The radio module is started first; if that fails, its own failure stands and nothing
		// more is reported here.
		if (super.init() == false)
			return false;

		logger.error("Init HTP failed: no HTTP data source in the radio module");
		Vector<String> vec = new Vector<String>();
		// Element 0 is the parameter of the language entry initialisationError.
		vec.add(0, "Init HTP failed: no HTTP data source in the radio module");
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
		// Always false, so the import does not go on to read files from this source.
		return false;
	}

	/**
	 * There is no file to read from an HTTP server.
	 */
	@Override
	public boolean readFile(long index) {
		return false;
	}
}
