package obnonix.importexport.mngr.mobile;

import obnonix.config.SingletonIConfigDataMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPocketVersionInformation;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.importexport.ImportExportEngine;
import obnonix.importexport.jni.IMobileDeviceInterface;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is the base class for all mobile devices, handles the
 * import / export of meter reading data
 * 
 */

public class MobileDeviceManager implements IMobileDeviceManager {
    
        static Logger logger = LoggerMngr.getLogger(MobileDeviceManager.class);
        
        public IMobileDeviceInterface mobileDeviceInterface;
        public DataPocketVersionInformation mobileDeviceInformation;
        public ITaskMonitor taskMonitor;
        /**
         * Tours build up across calls to initFromCfg; nothing here clears the list.
         */
        public DataNodeList tourList = new DataNodeList( "tours");
        protected IData expParams;
        protected IDataList userConfig;
        protected DataFileLoaderProperty fileProperty;
        protected String remoteExchangeDirectory;
        protected String localExchangeDirectory;
        protected ImportExportEngine exportEngine;
        
        @Override
        public String getLocalExchangeDirectory() {
            return localExchangeDirectory;
        }
        
        @Override
        public String getRemoteExchangeDirectory() {
            return remoteExchangeDirectory;
        }
        
        @Override
        public void setRemoteExchangeDirectory( String remoteExchangeDirectory) {
            this.remoteExchangeDirectory = remoteExchangeDirectory;
        }
        
        @Override
        public IMobileDeviceInterface getMobileDeviceInterface() {
            return mobileDeviceInterface;
        }

        @Override
        public void setMobileDeviceInterface( IMobileDeviceInterface mobileDeviceInterface) {
            this.mobileDeviceInterface = mobileDeviceInterface; 
        }
                
        /**
         *  Check the pocket version from the LIM and print an error message, if it hadn't 
         *  the pocket version from the LIM 
         */
        @Override
        public boolean checkPocketVersion() {
            return true;
        }

        @Override
        public boolean checkLicense() {
        	return true;
        }
        
        /**
         * free all memory & data sources
         * 
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean cleanupInterface() {
            // Closes the native interface; the manager should not use the device afterwards.
            mobileDeviceInterface.close();
            return true;
        }
        
        /**
         * copies all files from the device to the local exchange directory on the
         * pc. This directory is choosen in the creation process
         * 
         * @return 
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean loadFilesToPc() {
            try {
                // Any failure, even an Error, is logged and reported as false.
                if( !mobileDeviceInterface.loadFolderFromDevice( remoteExchangeDirectory, localExchangeDirectory))
                    return false;
            } catch( Throwable e) {
                logger.error( "loadFolderFromDevice(" + remoteExchangeDirectory + ", " + localExchangeDirectory + ") failed", e);
                return false;
            }
            return true;
        }
        
        /**
         * deletes all files in the given list or directory 
         * 
         * @param listOfFiles
         * 		list of the files which should be deleted
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean removePocketFiles( String[] listOfFiles) {
            boolean retVal = true;
            // A null list counts as success. A non-null list is processed in full even after a
            // delete fails, and the result is false if any delete failed.
            if( listOfFiles != null) {
	            for( int i = 0; i < listOfFiles.length; i++)
	                if( !mobileDeviceInterface.deleteFileOnDevice( remoteExchangeDirectory + "\\" + listOfFiles[ i]))
	                    retVal = false;
	            return retVal;
            } else {
                return retVal;
            }
        }
        
        /**     
         * Prepares the import / export. It fills the measure base objects in cfg with the needed data
         * from measurebase.
         *
         * @param cfg   config file contains e.g. the column selection and the file name of the export script
         * @return in case of successful execution returns true else false
         */
       @Override
       public boolean initFromCfg( DataExportConfig cfg, DataMeasTagSelection selection, IDataList user_config) {
          IDataList colSelection = (IDataList)cfg.columnselection().inner();	
          // Runs one query per tour named in the selection; with no tour metadata, tourList stays
          // unchanged.
          IDataList tours = SingletonIMeasureBase.getMetainfo( selection, "tour");
          
          if( tours != null) {
              Object[] tArr = tours.toArray();
              
              for( int i = 0; i < tArr.length; i++) {
                  IDataList tour =( IDataList)tArr[ i];
                  String currentTour = tour.getData( "name").value();                  
                  DataNodeList dataTable = new DataNodeList("");
                  DataMeasTagSelection singleTourSelection = new DataMeasTagSelection( "", DataSQLFilterFactory.compareFieldToValue( "tour", "name", "=", DataString.create( "", currentTour)), "tour");
                  SingletonILogicManager.getImpExpLogicMngr().fillDataTable( singleTourSelection, colSelection, dataTable, null);
                  // The tour name becomes the table key, which startExportTDP later reads back as
                  // the tour name.
                  dataTable.setKey( currentTour);
                  tourList.addData( dataTable);
              }
          }
          userConfig = user_config;
          expParams = cfg.loader_property();   	

          return true;
       }

            
            
       /**
         * creates the local exchange directory on the pc. the destination directory 
         * is choosen in the wizard which calls this method
         * 
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean setupExportDirectory() {
            
            String pathName = null;
            Date dt = new Date();
            // The second-resolution timestamp keeps each run's directory unique, unless two runs
            // start within the same second.
            SimpleDateFormat df = new SimpleDateFormat( "yyyy_MM_dd_HHmmss");
            
            pathName = SingletonIConfigDataMngr.getImExPath() + mobileDeviceInterface.getDeviceName() +  File.separator + "export_" + df.format( dt); 
            // The trailing separator lets callers append file names directly.
            pathName = new File( pathName).getAbsolutePath() + File.separator; 
        
            // mkdirs returns false when the directory already exists, so a name collision also
            // counts as a failure.
            boolean success = (new File(pathName)).mkdirs();
            if (!success) {
                logger.error("Directory creation failed" + pathName);
                return false;
            }
        
            // Set only on success; if creation fails, the previous value is kept.
            localExchangeDirectory = pathName;
            return true;
        }    
        
        @Override
        public boolean setupImportDirectory() {
            
            String pathName = null;
            Date dt = new Date();
            SimpleDateFormat df = new SimpleDateFormat( "yyyy_MM_dd_HHmmss");
            
            pathName = SingletonIConfigDataMngr.getImExPath() + mobileDeviceInterface.getDeviceName() + File.separator + "import_" + df.format( dt); 
            pathName = new File( pathName).getAbsolutePath() + File.separator; 
        
            boolean success = (new File(pathName)).mkdirs();
            if ( !success) {
	            Vector<String> vec = new Vector<String>();
	            vec.add( pathName);
                taskMonitor.send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic( "wizard", "directory_creation_error", "label", vec)));
                return false;
            }
        
            localExchangeDirectory = pathName;
            return true;
        }

        /**
         *  loads all files from the local exchange directory to the pocket pc 
         * 
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean loadFilesToPocket() {
            if( mobileDeviceInterface.loadFolderToDevice( localExchangeDirectory, remoteExchangeDirectory))
                return true;
            else
                return false;
        }
        
        /**
         * copies all files on specified folder
         * 
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */

        @Override
        public boolean loadFilesToFolder( String folderName) {
        	
            String localTransFile;
            String remoteTransFile;
            
            // Adds a separator so file names can be appended directly.
            if (!folderName.endsWith( File.separator)) {
                folderName += File.separator;
            }

            String filesOnPC[] = new File(localExchangeDirectory).list();
            if( filesOnPC != null) {
	            for( int i = 0; i < filesOnPC.length; i++) {
	                    // Assumes localExchangeDirectory ends with a separator, as the setup
	                    // methods guarantee.
	                    localTransFile = new String( localExchangeDirectory + filesOnPC[ i]);
	                    remoteTransFile = new String( folderName + filesOnPC[ i]);
	                    
	                File TransferFile = new File( localTransFile);
	                // Zero-length files are deleted locally rather than copied.
	                if (TransferFile.length() == 0) {
	                    TransferFile.delete();
	                    logger.debug("No transfer of empty file: " + TransferFile);
	                } else {
	                	logger.debug( "PathHelper.copyFile(" + localTransFile + ", " + folderName + filesOnPC[i] + ")");
	                    // A nonzero result from copyFile aborts the copy, leaving earlier files
	                    // already copied.
	                    if (PathHelper.copyFile(localTransFile, remoteTransFile) != 0) {
	                    	logger.error( "PathHelper.copyFile(" + localTransFile + ", " + remoteTransFile + ") failed");
	                        return false;
	                    }
	                }
	            }
	            return true;
            } else {
            	// list() returns null when the directory is missing or unreadable; an empty
            	// directory still returns true.
            	logger.error( "No files to copy");
            	return false;
            }
        }
        
        @Override
        public boolean initExport() {
            
            return true;
        }
        
        /**
         * starts the actual export. mobile device specific operations are done in the overwritten functions
         * in the specific mobile device classes 
         * 
         * @return
         * 		true		: everything is OK
         * 		false		: an error occurred
         */
        @Override
        public boolean startExport() {
            return true;
        }
        
        @Override
        public boolean startExportLicense() {
            return true;
        }
        
        /**
         * constructor
         * 
         * @param mobileDeviceInterface
         * 		DLL2Java interface
         * @param taskMonitor
         * 		monitor for displaying messages
         */
        public MobileDeviceManager( IMobileDeviceInterface mobileDeviceInterface, ITaskMonitor taskMonitor) {
            this.mobileDeviceInterface = mobileDeviceInterface;
            this.taskMonitor = taskMonitor;
        }
}
