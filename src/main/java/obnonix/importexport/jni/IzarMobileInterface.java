package obnonix.importexport.jni;

import obnonix.config.LocalFileLoader;
import obnonix.data.extend.DataPocketPC;
import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.helpers.LoggerMngr;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Moves files between local disk and the device through the JNI calls inherited from
 * ActiveSyncInterface. Most methods check initialized first and report failure as false or null
 * instead of throwing.
 */
public class IzarMobileInterface extends ActiveSyncInterface implements IMobileDeviceInterface
{
	static Logger logger = LoggerMngr.getLogger( IzarMobileInterface.class );
	
	// Setup parameters		
	public String deviceName = "izarmobile";
   /**
    * Device-side path of the version file that getDeviceInformation and getDeviceID copy down; the
    * device uses backslash separators.
    */
   public static final String remoteVersionFile = "\\Izar\\IzarMobileVersion.xml";
   
	
	/** copy files from the device to local disk
	 * */
	public boolean loadFolderFromDevice( String sourceFolder, String destinationFolder )
	{
		try
		{						
			if(!initialized)
			{
				logger.error( "PocketInterface not initialized" );
				return false;
			}
			
			
			// A null or empty source folder returns false before the device is contacted.
			if( sourceFolder == null || sourceFolder.length() < 1 )
				return false;
			if( logger.isDebugEnabled() )
				logger.debug( "remotePath: " + sourceFolder );
			
			// list all files in remote folder on pocket
			String filesOnPocket[] = null;
			// The listing filter is the folder plus "*", and each returned name is appended to
			// sourceFolder again, so sourceFolder must end with a separator.
			filesOnPocket = JNIListFilesOnPocket( sourceFolder + "*" );
			if( filesOnPocket != null )
			{
					
				for( int i=0; i<filesOnPocket.length; i++ )
				{

					// Only the last name component is kept locally, so destinationFolder must end
					// with a separator, e.g. "C:\\imp\\" plus "a.xml" gives "C:\\imp\\a.xml".
					File fName = new File( filesOnPocket[i] );
			
					// copy file from pocket to pc
					String localTransFile = destinationFolder + fName.getName();
					if( logger.isDebugEnabled() )
						logger.debug( "JNICopyFileFromPocket("	+ localTransFile + ", " + sourceFolder + filesOnPocket[i] + ")" );
					// The first failed copy ends the loop with false; files already copied stay on
					// local disk.
					if( !JNICopyFileFromPocket( localTransFile,
											sourceFolder + filesOnPocket[i] ) )
					{
						logger.error( "JNICopyFileFromPocket("	+ localTransFile 
								+ ", "
								+ sourceFolder + filesOnPocket[i] 
								+ ")"
								+ JNIGetLastErrorText());
						return false;
					}
				}
			}
			else
			{
				logger.error( "No files on pocket" );
				return false;
			}
			return true;
		}	// try
		catch( Throwable tr )
		{
			// Any Throwable, including a missing native library, is logged and turned into false.
			logger.error( "LoadPocketFiles failed: "	+ tr.getMessage() );
		}
		return false;
	}
	
	
	/** copies all Files from localFolder to remoteFolder on device,
	 *  localFolder must contain a trailing File Separator
	 * */
	public boolean loadFolderToDevice( String sourceFolder, String destinationFolder )
	{

		try
		{
			
			if( !initialized )
			{
				logger.error( "PocketInterface not initialized" );
				return false;
			}
			
			if( destinationFolder == null || destinationFolder.length() < 1 )
				return false;
			if( logger.isDebugEnabled() )
				logger.debug( "remotePath: " + destinationFolder );
			
			// get all file to transfer
			String filesOnPC[] = null;
			// list() gives null when sourceFolder is not a readable directory; an empty directory
			// gives an empty array, so nothing is copied and the result is true.
			filesOnPC = ( new java.io.File( sourceFolder ) ).list();
			if( filesOnPC != null )
			{
					
				for( int i=0; i<filesOnPC.length; i++ )
				{
					String localTransFile;
					localTransFile = new String( sourceFolder + filesOnPC[i] );
					String remoteTransFile = new String( destinationFolder + filesOnPC[i] );
					
					// check length - empty files are deleted instead of copied
					File TransferFile = new File( localTransFile );
					// Zero-length files are deleted locally and never sent, and still count as
					// success.
					if( TransferFile.length() == 0 )
					{
						TransferFile.delete();
						logger.debug( "No transfer of empty file: " + TransferFile );
					}
					else
					{												
						// copy file from pc to pocket
						if( logger.isDebugEnabled() )
							logger.debug( "JNICopyFileToPocket("	+ localTransFile + ", "	+ destinationFolder + filesOnPC[i] + ")" );
						
						// The first failed upload ends the loop with false; files sent before it
						// stay on the device.
						if( !JNICopyFileToPocket( localTransFile, remoteTransFile ) )
						{
							logger.error( "JNICopyFileToPocket("	+ localTransFile + ", " + remoteTransFile + ")" 
								+ JNIGetLastErrorText() );
							return false;
						}
					}
				}
			}
			else
			{
				logger.error( "No files to copy" );
				return false;
			}
			return true;
		}	// try
		catch( Throwable tr )
		{
			logger.error( "LoadFilesToPocket failed: " + tr.getMessage() );
		}
		return false;
	}
	
	
	/** copy a single file from the device to local disk
	 * */
	public boolean loadFileFromDevice( String sourceFile, String destinationFile )
	{				
			
			// copy file from remote path to local folder
			if( !JNICopyFileFromPocket( destinationFile, sourceFile ) )
			{
				logger.error( "JNICopyFileFromPocket("	+ destinationFile
						+ ", "
						+ sourceFile
						+ ")" 
						+ JNIGetLastErrorText() );
				return false;
			}			
		return true;		
	}
		
	
	/** upload a single file to the device
	 * */
	public boolean loadFileToDevice( String sourceFile, String destinationFile ) 
	{
			if( !JNICopyFileToPocket( sourceFile, destinationFile ) )
			{
				logger.error( "JNICopyFileToPocket("	+ sourceFile
						+ ", "
						+ destinationFile
						+ ")" 
						+ JNIGetLastErrorText() );
				return false;
			}
		return true;
	}
	
	
	/** deletes a file on a pocket
	 * */
	public boolean deleteFileOnDevice( String fileName )
	{
		if( !initialized )
		{
			logger.error( "PocketInterface not initialized" );
			return false;
		}
		
		try
		{			
			// Returns the native result directly; false also covers not initialized and any
			// Throwable.
			return JNIDeleteFileOnPocket( fileName );
		}
		catch( Throwable tr )
		{
			logger.error( "Reading transfer.hyp failed: " + tr.getMessage() );
		}
		return false;
	}
	
	
	@Override
	
	/** list all file on pocket matching filter
	 * */
	public String[] listFilesOnDevice( String filter )
	{
		// Null means either not initialized or no listing from the native call.
		String res[] = null;
		if( !initialized )
		{
			logger.error( "PocketInterface not initialized" );
			return res;
		}
		res = JNIListFilesOnPocket( filter );
		return res;
	}
	
	
	@Override
	
	/** lists all folders on device matching filter
	 * */
	public String[] listFoldersOnDevice( String filter )
	{
		String res[] = null;
		if( !initialized )
		{
			logger.error("PocketInterface not initialized");
			return res;
		}
		
		res = JNIListFoldersOnPocket( filter );		
		
		return res;
	}
	
	
	/** inspect VersionFile on device and load version information
	 * */
	public DataPocketVersionInformation getDeviceInformation()
	{						
		DataPocketVersionInformation pocketVersion = null;
		try
		{
			if( !initialized )
			{
				logger.error( "PocketInterface not initialized" );
				return null;
			}
			// Relative to the working directory; the local copy is overwritten on every call.
			String localTransFile = "imex/izarmobile/IzarMobileVersion.xml";
			
			// The local target comes first and the remote source second in this call.
			if( !JNICopyFileFromPocket( localTransFile,	remoteVersionFile ) )
			{
				logger.error( "JNICopyFileFromPocket("	+ localTransFile + ", " + 
						remoteVersionFile + ")" 
						+ JNIGetLastErrorText() );
				return null;
			}
			// load local file
			pocketVersion = (DataPocketVersionInformation)LocalFileLoader.loadLocalFile( localTransFile );
			
			// The DLL version is only logged; a failure here does not change the result.
			try
			{
				logger.debug( JNIGetDLLVersion() );
			} catch( Throwable tr )
			{
				logger.error( "JNIGetDLLVersion failed: " + tr.getMessage() );
			}
			
			return pocketVersion;
			
		} catch( Throwable tr )
		{
			logger.error( "GetPocketVersion failed: " + tr.getMessage() );
		}
		return null;
	}
	

	@Override
	
	/** returns the common name of device e.g. hydropocket or izarmobile
	 * */
	public String getDeviceName()
	{		
		return deviceName;
	}
	
	
	@Override
	
	/** returns the DeviceID of the first PocketPC in the version file on the device
	 * */
	public String getDeviceID()
	{					
		DataPocketVersionInformation pocketVersion = null;
		try
		{
			if( !initialized )
			{
				logger.error( "PocketInterface not initialized" );
				return null;
			}
			// Relative to the working directory; the local copy is overwritten on every call.
			String localTransFile = "imex/hydropocket/IzarMobileVersion.xml";
			
			if( !JNICopyFileFromPocket( localTransFile,	remoteVersionFile ) )
			{
				logger.error( "JNICopyFileFromPocket("	+ localTransFile + ", " + 
						remoteVersionFile + ")" 
						+ JNIGetLastErrorText() );
				return null;
			}
			// load local file
			pocketVersion = (DataPocketVersionInformation)LocalFileLoader.loadLocalFile( localTransFile );
			
			try
			{
				// The DLL version is only logged; a failure here does not change the result.
				logger.debug( JNIGetDLLVersion() );
			} catch( Throwable tr )
			{
				logger.error( "JNIGetDLLVersion failed: " + tr.getMessage() );
			}
			
			
		} catch( Throwable tr )
		{
			logger.error( "GetPocketVersion failed: " + tr.getMessage() );
			return null;
		}		
		
		// get first PocketPC from set
		DataPocketPC pocketPC = (DataPocketPC)pocketVersion.pocket_pc().toArray()[0];
		
		// This runs outside the try, so a null pocketVersion or an empty pocket_pc set throws to
		// the caller. Only the first entry of the set is used.
		return pocketPC.device_id();
	}
	
	
	/** no interface version is provided
	 * */
	public String getInterfaceVersion()
	{
		return null;
	}
	
	/** main method
	 */
	public static void main( String[] args )
	{
		// Console logging for a standalone run.
		BasicConfigurator.configure();
		
		if( logger.isDebugEnabled() )
			logger.debug( "Starting HydroPocketInterface" );
			
		try
		{
			
			// create pocket interface
			HydroPocketInterface hydroPocket = new HydroPocketInterface();
			// connect to pocket
			if( !hydroPocket.open() )
			{
				logger.error( "Initializing ActiveSnyc failed" );
				return;
			}
			
			if( logger.isDebugEnabled() )
				logger.debug( "ActiveSnyc Initialized" );
			
			// check if we have files on the pocket
			String filesOnPocket[] = null;
			
			filesOnPocket = hydroPocket
					.listFilesOnDevice( hydroPocket.getBaseFolderOfDevice() );
			if( filesOnPocket != null )
			{
				if( logger.isDebugEnabled() )
					logger.debug( "Found " + filesOnPocket.length
							+ " file(s) on pocket:" );
				for( int i=0; i<filesOnPocket.length; i++ )
				{
					if( logger.isDebugEnabled() )
						logger.debug( "\t" + filesOnPocket[i] );
				}
				
				// ********************** copy all pocket files to local import folder
				
				Date dt = new Date();
				// The folder name has one-second resolution, so two runs in the same second share
				// a folder and mkdirs returns false.
				SimpleDateFormat df = new SimpleDateFormat( "yyyy_MM_dd_HHmmss" );
				
				String importPath = ".\\imex\\hydropocket\\"
											+ "import_"
											+ df.format( dt );
				// loadFolderFromDevice appends file names directly, so the trailing separator is
				// required.
				importPath = ( new File( importPath ) ).getAbsolutePath()
								+ File.separator;
				
				// create directory
				boolean success = ( new File( importPath ) ).mkdirs();
				if( !success )
				{
					logger.error( "Directory creation failed" + importPath );
				}
				else
				{
					
					// copy all files
					if( logger.isDebugEnabled() )
						logger.debug( "Loading pocket files to:"
								+ importPath );
					
					// load all files in remote path to import path
					hydroPocket.loadFolderFromDevice( hydroPocket.getBaseFolderOfDevice(),
											importPath );
				}
			}
			else
			{
				logger.error( "No files on pocket" );
			}
		}	// try
		catch( Throwable tr )
		{
			logger.error( "Reading transfer.hyp failed: "
									+ tr.getMessage() );
		}
		
	}	// main
}
