package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The LAN data source of the radio module import (file type "LAN"). The radio module COM
 * object is driven through its FTPC properties for an FTP server or a file directory; no properties
 * for a LAN receiver are known, so after the module has been started this loader reports that and reads
 * nothing.
 */
public class RadioModuleLoaderLan extends RadioModuleLoader {

	static Logger logger = LoggerMngr.getLogger(RadioModuleLoaderLan.class);

	public RadioModuleLoaderLan() {
	}

	@Override
	public boolean init() {
		// The radio module is started first; if that fails, its own failure stands and nothing
		// more is reported here.
		if (super.init() == false)
			return false;

		logger.error("Init LAN failed: no LAN data source in the radio module");
		Vector<String> vec = new Vector<String>();
		// Element 0 is the parameter of the language entry initialisationError.
		vec.add(0, "Init LAN failed: no LAN data source in the radio module");
		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
		// Always false, so the import does not go on to read files from this source.
		return false;
	}

	/**
	 * There is no file to read from a LAN receiver.
	 */
	@Override
	public boolean readFile(long index) {
		return false;
	}
}
