/*
 * Offers the device operations on ordinary folders reachable through the file system, copying and
 * deleting with PathHelper instead of native calls. It still extends ActiveSyncInterface, so
 * construction tries to load the native library and the inherited open() and close() still go
 * through it.
 */
package obnonix.importexport.jni;

import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.importexport.util.TourFileFilter;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Mobile device interface using plain file access
 */
public class FileAccessInterface extends ActiveSyncInterface implements IMobileDeviceInterface {
	  
  /**
   * Public and per instance; getDeviceName returns its current value.
   */
  public String deviceName = "file";

    
  /** The logger instance of this class. */
  static Logger logger = LoggerMngr.getLogger(FileAccessInterface.class);

  public static final String remoteVersionFile = "";

  
  public FileAccessInterface() {
  }

  public boolean loadFolderFromDevice(String sourceFolder, String destinationFolder) {
	   try {
			if (sourceFolder == null || sourceFolder.length() < 1) {
				return false;
			}
			
			if (logger.isDebugEnabled()) {
			  logger.debug("remotePath: " + sourceFolder);
			}
			String[] filesOnPocket = null;
	        // File.list returns bare names accepted by TourFileFilter, or null when the folder
	        // cannot be read. Both folder arguments must therefore end with a separator: source
	        // "D:\tours\" and name "a.hyp" give "D:\tours\a.hyp".
	        filesOnPocket =  new File(sourceFolder).list(new TourFileFilter()); 
	        if (filesOnPocket != null) {
	          for (int i = 0; i < filesOnPocket.length; i++) {
	            String localTransFile = destinationFolder + new File(filesOnPocket[i]).getName();
	            if (logger.isDebugEnabled()) {
	              logger.debug("PathHelper.copyFile(" + localTransFile + ", " + sourceFolder + filesOnPocket[i] + ")");
	            }
	            // A nonzero result counts as failure and ends the loop at once, leaving earlier
	            // copies in place. An empty folder yields true.
	            if (PathHelper.copyFile( sourceFolder + filesOnPocket[i], localTransFile) != 0) {
	              logger.error("PathHelper.copyFile(" + localTransFile + ", " + sourceFolder + filesOnPocket[i] + ")" + JNIGetLastErrorText());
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
	   return true;
  }
  
  public boolean loadFileFromDevice(String sourceFile, String destinationFile) {

	  if (PathHelper.copyFile(sourceFile, destinationFile) != 0) {
          logger.error("PathHelper.copyFile(" + sourceFile + ", " + destinationFile + ")");
          return false;
      }
	  return true;
  }

  /**
   * Same plain copy as loadFileFromDevice, since both sides are ordinary paths here.
   */
  public boolean loadFileToDevice(String sourceFile, String destinationFile) {
	  if (PathHelper.copyFile(sourceFile, destinationFile) != 0) {
          logger.error("PathHelper.copyFile(" + sourceFile + ", " + destinationFile + ")");
          return false;
      }
	  return true;
  }

  public boolean deleteFileOnDevice(String fileName) {
	   boolean retVal = false;
	   try {
		  // Only a return of 0 counts as deleted; any other code or thrown error gives false.
		  if ( PathHelper.deleteFile(fileName) == 0) {
			retVal = true;
		  }
	   } catch (Throwable tr) {
			logger.error("Reading transfer.hyp failed: " + tr.getMessage());
            retVal = false;
	   }
	   return retVal;
  }


  public String[] listFilesOnDevice(String filter) {
	  return null;
  }
  
  public String[] listFoldersOnDevice(String filter) {
	  return null;
  }

  public DataPocketVersionInformation getDeviceInformation() {
	  return null;
  }

@Override
public String getDeviceName() {
	return deviceName;
}

@Override
public String getDeviceID() {
	return null;
}

@Override
public String getInterfaceVersion() {
	return null;
}
}
