/*
 * Checks that file properties exist, then that the named path exists, is a regular file, is
 * readable and holds at least one byte, stopping at the first failed check with an ERROR message.
 * Sources whose file type is odbc skip the file checks entirely.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.message.DataMessage;

import java.io.File;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Validates the configured input file before any loader runs, returning OK to continue and ERROR to
 * stop.
 */
public class FileCheckerTask extends BaseTask {
	
	static Logger logger = LoggerMngr.getLogger(FileCheckerTask.class);
		
@Override
public int exec(IInPackageList in, IOutPort out, int direction) {
	
	File file = null;
	
	super.init();
	
	//
	//  no file properties to check
	//
	if (fileProperty == null || fileProperty.size() <= 0) {
		// Missing file properties fail here, whereas the loader's init treats them as nothing to
		// do.
		return ERROR;
	}

	// Lower-casing with Locale.ENGLISH makes the odbc match case-insensitive whatever the default
	// locale.
	if (fileProperty.file_type().toLowerCase(Locale.ENGLISH).equals("odbc")) {
		return OK;
	}

	if (logger.isDebugEnabled()) {
		logger.debug("Checking file: " + fileProperty.getObjFile_name().getValue());
	}

	//
	// check whether a file with this name is present
	//
	file = new File(fileProperty.getObjFile_name().getValue());
	
	if (file.exists() == false) {
		
		Vector<String> replacements = new Vector<String>();
		// Only the missing-file message passes the path through TypeHelper.convertPathForRegex;
		// the other messages show it unchanged.
		replacements.add(0, TypeHelper.convertPathForRegex(fileProperty.getObjFile_name().getValue()));
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","files_open_error", "label", replacements));
		send(msg);

		return ERROR;
	}

	// A directory passes the existence check but fails here.
	if (file.isFile() == false) {
		Vector<String> replacements = new Vector<String>();
		replacements.add(0, fileProperty.getObjFile_name().getValue());
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","files_open_error", "label", replacements));
		send(msg);

		return ERROR;
	}

	if (file.canRead() == false) {
		
		Vector replacements = new Vector();
		replacements.add(0, fileProperty.getObjFile_name().getValue());
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","files_open_error", "label", replacements));
		send(msg);

		return ERROR;
	}

	// An empty file fails with files_size_error rather than files_open_error.
	if (file.length() < 1) {
		Vector replacements = new Vector();
		replacements.add(0, fileProperty.getObjFile_name().getValue());
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport", "files_size_error", "label", replacements));
		send(msg);

		return ERROR;
	}

	return OK;
}
}
