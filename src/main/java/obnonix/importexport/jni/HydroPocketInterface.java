/*
 * Moves files to and from a HydroPocket device through the inherited native ActiveSync calls. A
 * caller first runs open(). Folder copies, deletion, listing and the version read then check the
 * shared initialized flag and refuse with an error log when it is unset. Folder copies loop over a
 * listing and stop at the first failed native copy, and the native copy calls take the local path
 * first and the remote path second. main() runs the whole chain: open, find the base folder, list
 * it and pull its files into a new timestamped folder.
 */
package obnonix.importexport.jni;

import obnonix.config.LocalFileLoader;
import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * JNI Interface for HydroPocket interface with HydroPocket DLL
 */
public class HydroPocketInterface extends ActiveSyncInterface implements IMobileDeviceInterface {
	  
  public String deviceName = "hydropocket";

    
  /** The logger instance of this class. */
  static Logger logger = LoggerMngr.getLogger(HydroPocketInterface.class);

  /** Remote files on the mobile device. */
  public static final String remoteTransFile = "\\Temp\\Transfer.hyp";
  /**
   * Copied to a local file by getDeviceInformation. remoteTransFile above is the path whose device
   * folder getBaseFolderOfDevice asks for.
   */
  public static final String remoteVersionFile = "\\Temp\\HydroPocketVersion.xml";

  
  public HydroPocketInterface() {
	  
  }

  public boolean loadFolderFromDevice(String sourceFolder, String destinationFolder) {
      try {
        if (!initialized) {
    		logger.error("PocketInterface not initialized");
    		return false;
        }
		if (sourceFolder == null || sourceFolder.length() < 1) {
		  return false;
		}
		
		if (logger.isDebugEnabled()) {
		  logger.debug("remotePath: " + sourceFolder);
		}
		String[] filesOnPocket = null;
        // for each pocket file copy to local directory
        filesOnPocket = JNIListFilesOnPocket(sourceFolder + "*");
        if (filesOnPocket != null) {
          for (int i = 0; i < filesOnPocket.length; i++) {
            // getName keeps only the last element of each listed entry for the local name, while
            // the full entry is appended to sourceFolder for the remote path.
            String localTransFile = destinationFolder + new File(filesOnPocket[i]).getName();
            if (logger.isDebugEnabled()) {
              logger.debug("JNICopyFileFromPocket(" + localTransFile + ", " + sourceFolder + filesOnPocket[i] + ")");
            }
            // Returns on the first failed copy, so files copied before it stay in
            // destinationFolder.
            if (!JNICopyFileFromPocket(localTransFile, sourceFolder + filesOnPocket[i])) {
              logger.error("JNICopyFileFromPocket(" + localTransFile + ", " + sourceFolder + filesOnPocket[i] + ")" + JNIGetLastErrorText());
              return false;
            }
          }
        } else {
          logger.error("No files on pocket");
          return false;
        }
        return true;
		} catch (Throwable tr) {
		    logger.error("LoadPocketFiles failed: " + tr.getMessage());
		    return false;
		} 

  }
  
  public boolean loadFolderToDevice(String sourceFolder, String destinationFolder) {
    try {
      if (!initialized) {
      	logger.error("PocketInterface not initialized");
      	return false;
      }
	  if (destinationFolder == null || destinationFolder.length() < 1) {
	    return false;
	  }
		
	  if (logger.isDebugEnabled()) {
		  logger.debug("destinationFolder: " + destinationFolder);
	  }
	  String[] filesOnPC = null;

      // Lists every entry in the local folder without a filter, so sourceFolder must end with a
      // separator for the concatenation below.
      filesOnPC = new File(sourceFolder).list(); 
      if (filesOnPC != null) { // we have to load some files to pocket
    	for (int i = 0; i < filesOnPC.length; i++) {
          String localTransFile = new String(sourceFolder + filesOnPC[i]); 
          // This local variable hides the static remoteTransFile for the rest of the loop.
          String remoteTransFile = new String(destinationFolder + filesOnPC[i]);
          // file might be empty, then don't transfer 
          File TransferFile = new File(localTransFile);
          // An empty local file is deleted from the PC as well as skipped, so after the call it no
          // longer exists in sourceFolder.
          if (TransferFile.length() == 0) {
          	TransferFile.delete();
          	logger.debug("No transfer of empty file: " + TransferFile);
          } else { // file not empty
          	logger.debug("JNICopyFileToPocket(" + localTransFile + ", " + destinationFolder + filesOnPC[i] + ")");
            if (!JNICopyFileToPocket(localTransFile, remoteTransFile)) {
              logger.error("JNICopyFileToPocket(" + localTransFile + ", " +remoteTransFile + ")" + JNIGetLastErrorText());
              return false;
            }
          }
        }
      } else {
        logger.error("No files to copy");
        return false;
      }
      return true;
    } catch (Throwable tr) {
      logger.error("LoadFilesToPocket failed: " + tr.getMessage());
      return false;
    }
  }
  
  public boolean loadFileFromDevice(String sourceFile, String destinationFile) {

		// The first argument goes to the native call as the local path, so destinationFile is
		// passed first as the local target and sourceFile second as the remote source.
		if (!JNICopyFileFromPocket(destinationFile, sourceFile)) {
			logger.error("JNICopyFileFromPocket(" + destinationFile + ", " + sourceFile + ")" + JNIGetLastErrorText());
			return false;
		}
	  return true;
  }

  public boolean loadFileToDevice(String sourceFile, String destinationFile) {
		// The argument order already matches the native local-then-remote order. Like
		// loadFileFromDevice, it does not consult initialized, so the caller must have opened the
		// interface.
		if (!JNICopyFileToPocket(sourceFile, destinationFile)) {
			logger.error("JNICopyFileToPocket(" + sourceFile + ", " + destinationFile + ")" + JNIGetLastErrorText());
			return false;
		}
	  return true;
  }

  public boolean deleteFileOnDevice(String fileName) {
    try {
      if (!initialized) {
      	logger.error("PocketInterface not initialized");
      	return false;
      }
      // Returns whatever the native delete reports; a missing library surfaces as a Throwable and
      // gives false.
      return JNIDeleteFileOnPocket(fileName);
    } catch (Throwable tr) {
      logger.error("Reading transfer.hyp failed: " + tr.getMessage());
      return false;
    }
  }

  public String[] listFilesOnDevice(String filter) {
	  String[] res = null;
      if (!initialized) {
      	logger.error("PocketInterface not initialized");
      	return res;
      }
	  
	  // No wildcard is appended here, unlike in loadFolderFromDevice. A null result can mean
	  // either an unopened interface or a null native listing.
	  res = JNIListFilesOnPocket(filter);
	  return res;
  }
  
  public String[] listFoldersOnDevice(String filter) {
	  String[] res = null;
      if (!initialized) {
      	logger.error("PocketInterface not initialized");
      	return res;
      }
	  
	  res = JNIListFoldersOnPocket(filter);
	  return res;
  }

  public String getBaseFolderOfDevice() {
	// Asks the device to resolve remoteTransFile. A null or empty answer becomes null, so callers
	// test only one case.
	String destinationFolder = JNIGetPathFromPocket(remoteTransFile);
	if (destinationFolder == null || destinationFolder.length() < 1) {
	  return null;
	}
	return destinationFolder;
  }
  
  public DataPocketVersionInformation getDeviceInformation() {
	  DataPocketVersionInformation pocketVersion = null;
	  String localTransFile;
	try {
        if (!initialized) {
    		logger.error("PocketInterface not initialized");
    		return null;
        }
		// Relative to the working directory, so the version file lands under imex/hydropocket
		// wherever the program was started.
		localTransFile = "imex/hydropocket/HydroPocketVersion.xml";
		if (!JNICopyFileFromPocket(localTransFile, remoteVersionFile) ) {
			logger.error("JNICopyFileFromPocket(" + localTransFile + ", " + remoteVersionFile + ")" + JNIGetLastErrorText());
			return null;
		}
		// The cast fails with ClassCastException if the loaded object has another type, and the
		// outer catch turns that into null.
		pocketVersion = (DataPocketVersionInformation) LocalFileLoader.loadLocalFile(localTransFile);
        try {
    		// get some information from ActiveSync
    	  String dllVersion = JNIGetDLLVersion();	
    	  logger.debug(dllVersion);	
        } catch (Throwable tr) {
		    logger.error("JNIGetDLLVersion failed: " + tr.getMessage());
		    
        }
	} catch (Throwable tr) {
	    logger.error("GetPocketVersion failed: " + tr.getMessage());
	    return null;
	} 


	  return pocketVersion;
  }

  public static void main(String[] args) {
	BasicConfigurator.configure();  
	if (logger.isDebugEnabled()) {
		logger.debug("Starting HydroPocketInterface");
    }
	try {

		
		HydroPocketInterface hydroPocket = new HydroPocketInterface();
		if (!hydroPocket.open()) {
		  logger.error("Initializing ActiveSnyc failed");
		  return;
		}
		if (logger.isDebugEnabled()) {
		  logger.debug("ActiveSnyc Initialized");
		}
		// for each pocket file copy to local directory
		String[] filesOnPocket = hydroPocket.listFilesOnDevice(hydroPocket.getBaseFolderOfDevice() );
		if (filesOnPocket != null) {
		  if (logger.isDebugEnabled()) {
	        logger.debug("Found " + filesOnPocket.length + " file(s) on pocket:");
		  }
          for (int i = 0; i < filesOnPocket.length; i++) {
		    if (logger.isDebugEnabled()) {
		      logger.debug("\t" + filesOnPocket[i]);
		    }
          }
		  Date dt = new Date();
          SimpleDateFormat df = new SimpleDateFormat ("yyyy_MM_dd_HHmmss");
          // The folder name is import_ followed by the yyyy_MM_dd_HHmmss timestamp. The trailing
          // separator added next lets loadFolderFromDevice append file names directly.
          String importPath = ".\\imex\\hydropocket\\import_" + df.format(dt);
          importPath = new File(importPath).getAbsolutePath() + File.separator; 
          // mkdirs returns false when the folder already exists, so two runs within the same
          // second stop here.
          boolean success = (new File(importPath)).mkdirs();			    
		  if (!success) {
		    // Directory creation failed
		    logger.error("Directory creation failed" + importPath);
		    return;
		  }
		  if (logger.isDebugEnabled()) {
            logger.debug("Loading pocket files to:" + importPath);
		  }
	      hydroPocket.loadFolderFromDevice(hydroPocket.getBaseFolderOfDevice(), importPath); 
          

        } else {
          logger.error("No files on pocket");
          return;
        }
			  
	} catch (Throwable tr) {
		logger.error("Reading transfer.hyp failed: " + tr.getMessage());
	}
	 
  }

@Override
public String getDeviceName() {
	return deviceName;
}

@Override
public String getDeviceID() {
	// Returns a fixed string whatever device is connected.
	return "ABCDEFGH";
}

@Override
public String getInterfaceVersion() {
	  // Goes straight to the native call without consulting initialized; an unloaded library
	  // raises UnsatisfiedLinkError to the caller.
	  return JNIGetDLLVersion();	
}
}
