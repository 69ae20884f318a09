/*
 * Wraps a native ActiveSync library through JNI. Each constructor call tries to load the library,
 * open() initializes the native side once, and close() releases it. Because initialized is static,
 * one open or close affects every instance and every subclass alike, and HydroPocketInterface
 * checks the flag before its transfers.
 */
package obnonix.importexport.jni;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * JNI Interface for ActiveSync
 */
public class ActiveSyncInterface {

  /** The logger instance of this class. */
  static Logger logger = LoggerMngr.getLogger(ActiveSyncInterface.class);

  
   // name of the native library to load
  protected static final String library = "ActiveSyncInterface";

  /**
   * Set only after a successful native initialization. close() clears it only when the release
   * succeeds or nothing was open.
   */
  protected static boolean initialized = false;
  

   
  /**
   * A failed library load is only logged; open() then reports the device interface as not
   * available.
   */
  public ActiveSyncInterface() {
    // load the native library
    try {
      System.loadLibrary(library);
    } catch (Throwable tr) {
      logger.error("Loading system library " + library + " failed: " + tr.getMessage());
    }
  }
  
  public boolean open() {
	try {
        if (initialized) {
        	return true;
        }
        // The argument is passed to the native side as its timeout. A false result leaves
        // initialized unset, so a later open() tries again.
        if (JNIInitializeInterface(10)) {
      	  initialized = true;
          return true;
        } else {
    	  logger.error("Initializing " + library + " failed: " + JNIGetLastErrorText());
          return false;
        }
	} catch (Exception | UnsatisfiedLinkError e) {
	      // UnsatisfiedLinkError is caught because the constructor may have failed to load the
	      // library, and any native call then raises it.
	      logger.error("Initializing " + library + " failed: " + e.getMessage());
	      return false;
	}
  }
  
  public boolean close() {
      if (initialized) {
        logger.debug("Releasing " + library );
		// On failure the method returns before initialized is cleared, so the interface still
		// counts as open and a later close() tries again.
		if (!JNIReleaseInterface()) {
		  logger.error("Releasing " + library + " failed: " + JNIGetLastErrorText());
		  return false;
		}
      }
      initialized = false;
      return true;
  }

  public native boolean JNIInitializeInterface(int pTimeOut);
  public native boolean JNIReleaseInterface();
  public native String JNIGetLastErrorText();
  public native String JNIGetDLLVersion();
  public native String JNIGetPathFromPocket(String pRemotePath);
  public native boolean JNICopyFileFromPocket(String pLocalPath, String pRemotePath);
  public native boolean JNICopyFileToPocket(String pLocalPath, String pRemotePath);
  public native String[] JNIListFilesOnPocket(String pRemotePath);
  public native String[] JNIListFoldersOnPocket(String pRemotePath);
  public native String[] JNIListMyVal();
  public native boolean JNIDeleteFileOnPocket(String pRemotePath);
  
}
