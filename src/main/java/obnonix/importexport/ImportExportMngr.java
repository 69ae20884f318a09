/*
 * Implements the import/export manager interface without per-session state: getImExProperty
 * returns null for every session ID, and setImExProperty ignores both arguments, so nothing set
 * through it can be read back.
 */
package obnonix.importexport;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ImportExportMngr implements IImportExportMngr
	{
	static Logger logger = LoggerMngr.getLogger(ImportExportMngr.class);
	
	private DataNodeSetKey importFilename;
					
	public DataNodeSetKey getImportFilename()
		{
		return importFilename;
		}

	public DataFileLoaderProperty getImExProperty(String sessionID) {
		return null;
		}

	@Override
	public void setImExProperty(DataFileLoaderProperty sourceFilename,
			String sessionID) {
		
	}
	
		
	}
