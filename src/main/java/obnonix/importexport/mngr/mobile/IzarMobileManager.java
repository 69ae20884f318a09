/*
 * Builds the export files for a device running the izar mobile software and saves them in the
 * local exchange directory: a TDP file from the tours in tourList, an LDP with licenses and a PDP
 * with user groups. Both license files are copied from a device-specific configuration or, failing
 * that, a generic one. checkPocketVersion reads mobileDeviceID from the connected device, and the
 * exports and checkLicense all use that ID. The inherited initFromCfg must fill tourList, and a
 * directory setup method must set localExchangeDirectory, before startExport runs. Progress and
 * errors go through SingletonIMessageStack to the task monitor.
 */
package obnonix.importexport.mngr.mobile;

import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataC3License;
import obnonix.data.extend.DataC3Tertiary;
import obnonix.data.extend.DataC3UserGroup;
import obnonix.data.extend.DataExportConfig;
import obnonix.data.extend.DataIzarMobileSoftware;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.c3.C3File;
import obnonix.importexport.c3.LDPDataHandler;
import obnonix.importexport.c3.PDPDataHandler;
import obnonix.importexport.c3.ReplacementTourHasNoMetersException;
import obnonix.importexport.c3.TDPDataHandler;
import obnonix.importexport.c3.TourHasNoMetersException;
import obnonix.importexport.impl.Object2DataMapper;
import obnonix.importexport.jni.IMobileDeviceInterface;
import obnonix.license.SingletonILicenseMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonIMessageStack;
import obnonix.view.SingletonIDialogManager;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is derived from MobileDeviceManager and handles the import/export 
 * of meter reading data for the mobile device mobile "izar mobile"
 * 
 */

public class IzarMobileManager extends MobileDeviceManager {
    
        static Logger logger = LoggerMngr.getLogger(IzarMobileManager.class);
        
        /**
         * Set by checkPocketVersion from the device information. It goes into every file header
         * and file name, picks the device-specific LDP/PDP configuration, and is the key for
         * license registration.
         */
        public String mobileDeviceID; 
                
        /**
         * 
         * @param mobileDeviceInterface
		 * 			DLL2Java interface
         * @param taskMonitor
		 * 			monitor for displaying messages
         */
        public IzarMobileManager(IMobileDeviceInterface mobileDeviceInterface, ITaskMonitor taskMonitor) {
            super( mobileDeviceInterface, taskMonitor);
        }
        
        /**
         * registers the mobile device at the license manager
         */
        @Override
        public boolean checkLicense() {
            return SingletonILicenseMngr.registerMobileDevice( mobileDeviceID, "Automatic registration for " + mobileDeviceID);                    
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
            // Delegates unchanged to the base class, which copies the whole local exchange
            // directory to the remote one through the device interface.
            return super.loadFilesToPocket();
        }
        
        /**
         * init the ex- or import
         */
        @Override
        public boolean initExport() {
            return true;
        }
        
        /**
         * start the ex- or import
         */
        @Override
        public boolean startExport() {
            // The && chain stops at the first failure, so an empty or meterless tour list means no
            // LDP or PDP is written. Files saved by earlier steps stay in the directory.
            if( startExportTDP() && startExportLDP() && startExportPDP()) return true;
            return false;
        }

        /**
         * Both license files are attempted whatever happens, and their results are ignored: this
         * always returns true, and failures show only as messages or log entries.
         */
        @Override
        public boolean startExportLicense() {
            startExportLDP();
            startExportPDP();
            return true;
        }
        
        /**
         * exports the TDPs to the specified directory
         * 
         * @return 
         * 		true	: everything is OK
         * 		false	: an error occurred 
         */
        public boolean startExportTDP() {
            // initFromCfg fills tourList with one list per tour, keyed by the tour name and
            // holding one row per meter.
            DataNodeList tours = tourList;
            TDPDataHandler tdp = new TDPDataHandler();
            
            // With no tours at all, no TDP file is written and false is returned.
            if( tours.size() == 0) return false;
            for( int iTour = 0; iTour < tours.size(); iTour++) {
                IDataList singleTour = (IDataList)tours.getData( iTour);
                String tourName = singleTour.key();
                Object[] tourData = singleTour.toArray();
                try {
	                // A tour with a single row whose meter.deviceNumber is null or empty counts as
	                // having no meters; the exception is caught below and ends the whole export.
	                if( tourData.length <= 1) {
	                    IData meter_number = ((DataNodeSetKey)tourData[0]).getData("meter.deviceNumber");                        
	                    if( meter_number == null || ((DataString)meter_number).value().equals("")) 
	                    	throw new TourHasNoMetersException( "Tour: " + tourName + "has no assigend meters."); 
	                }
	                // Arguments for the localized progress text; at first it holds only the tour
	                // name.
	                Vector<String> vec = new Vector<String>();
	                vec.add( 0, String.valueOf(tourName));
	                SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic( "wizard", "tour_export_progress", "label", vec)));
	                // Progress restarts at 0 for each tour.
	                SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_VALUE, String.valueOf(0)));
	                SingletonIMessageStack.sendAndDispose( taskMonitor);
	                DataNodeList tourDataTable = new DataNodeList( "tour");
	                int numberRows = singleTour.size(); 
	                for( int i = 0; i < numberRows; i++) {
	                    // Each row is mapped and appended, then read back at index i to get its
	                    // meter number for the progress text.
	                    tourDataTable.addData( Object2DataMapper.mapDataToList( (IDataList)singleTour.toArray()[i]));
	                    DataNodeSetKey row = ((DataNodeSetKey)tourDataTable.toArray()[i]);
	                    // add(0, …) inserts at the front, so the current "tour - meter" label is
	                    // always first and earlier labels shift back. For tour T1 with meters 100
	                    // and 200, the vector ends as ["T1 - 200", "T1 - 100", "T1"].
	                    vec.add( 0, tourName + " - " + row.getData( "meter.deviceNumber").value()); 
	                    SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic( "wizard", "tour_export_progress", "label", vec)));
	                    // Integer percentage of rows done. With 3 rows: 1*100/3 = 33, then 66,
	                    // then 100.
	                    SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_VALUE, String.valueOf( (i+1)*100/numberRows)));
	                    SingletonIMessageStack.sendAndDispose( taskMonitor);
	                    
	                }
	                // The column layout is loaded again for every tour and applied when the tour
	                // table is added to the TDP.
	                tdp.addTour( tourDataTable, BasicConfigManager.loadIEPocketTableColumnsIzarMobile());
	                SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_VALUE, String.valueOf(100)));
	                SingletonIMessageStack.sendAndDispose( taskMonitor);
                } catch( TourHasNoMetersException thnm) {
                	logger.error("Empty tour: " + tourName);
                	Vector<String> vec = new Vector<String>();
                    vec.add( 0, String.valueOf(tourName));                    
                    SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic( "error", "TourWithoutMeter", "label", vec)));
                    SingletonIMessageStack.sendAndDispose( taskMonitor);
                    DataVoid v = new DataVoid("wizard.error_no_meter_assigned_in_tour");
                    SingletonIDialogManager.showInformation(v.label(), v.tooltip());
                	return false;
                } catch( ReplacementTourHasNoMetersException rthnm) {
                	logger.error("Replacement tour: " + tourName + " has no meters which are marked for replacement.");
                	Vector<String> vec = new Vector<String>();
                    vec.add( 0, String.valueOf(tourName));                    
                    SingletonIMessageStack.push( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic( "error", "ReplacementTourWithoutMeter", "label", vec)));
                    SingletonIMessageStack.sendAndDispose( taskMonitor);
                    DataVoid v = new DataVoid("wizard.error_no_meter_assigned_in_replacement_tour");
                    SingletonIDialogManager.showInformation(v.label(), v.tooltip());
                	return false;					
                } catch( Throwable tr) {
                	SingletonIMessageStack.push( new DataMessage( DataMessage.ERROR, "Failed to process tour " + tourName + ". (" +tr.getMessage()+")"));
                	SingletonIMessageStack.sendAndDispose( taskMonitor);
                }
            }
            
            
            // The header and the file name each take their own C3 timestamp, together with the
            // device ID and the type TDP.
            tdp.addInfo( "HYDRORADIO", mobileDeviceID, C3File.C3Timestamp().toString(), "TDP");
            tdp.save( localExchangeDirectory + File.separator + tdp.buildName( mobileDeviceID, C3File.C3Timestamp().toString(), "TDP" ) + C3File.DEFAULTFILEFORMAT);
            return true;
        }
        
        /**
         * exports all LDPs from the bpda example to the given directory 
         * for the specified mobile device
         * 
         * @return 
         * 		true		: everything is OK
         * 		false		: an onerror occurred
         */
        public boolean startExportLDP() {
            IData ldp = null;
            try {
            	// The device-specific LDP ("<id>_LDP") is tried first, then the generic
            	// "BPDAXXXXXXXXX_LDP" entry.
            	ldp = BasicConfigManager.loadIEPocketLDP(mobileDeviceID+"_LDP");
                if( ldp == null) {
                    ldp = BasicConfigManager.loadIEPocketLDP("BPDAXXXXXXXXX_LDP");
                    if( ldp == null) {
                        // Unlike the PDP case, a missing LDP is only logged and not sent to the
                        // task monitor.
                        logger.error("No LDP found!");
                        return false;
                    }
                }
                LDPDataHandler ldpFile = new LDPDataHandler();       
                ldpFile.addInfo( "SIZAR@NET_1_0", mobileDeviceID, C3File.C3Timestamp().toString(), "LDP");
                ldpFile.hyTertiary.getLdp().setCreated( C3File.C3Timestamp().toString());
                // The expiry is the creation timestamp plus the fixed offset 31536000. For
                // example, a timestamp of 1000 gives an expiry of 31537000.
                ldpFile.hyTertiary.getLdp().setExpired( new Long( C3File.C3Timestamp().longValue() + new Long(31536000).longValue()).toString());
                ldpFile.hyTertiary.getLdp().setTargetDeviceId( mobileDeviceID);
                ldpFile.hyTertiary.getLdp().setVersion( "1.0");
                
                
                // The loaded configuration is cast to DataC3Tertiary. A failed cast is caught
                // below and reported as "No LDP found!". Every license in it is copied into the
                // new file.
                Object[] licenseArray = ((DataC3Tertiary)ldp).getObjLdp().getObjLicense().toArray();
                for( int i = 0; i < licenseArray.length; i++) {
                    DataC3License singleLicense = (DataC3License)licenseArray[ i];
                    ldpFile.addLicense( singleLicense);
                }
                ldpFile.save( localExchangeDirectory + File.separator + ldpFile.buildName( mobileDeviceID, C3File.C3Timestamp().toString(), "LDP" ) + C3File.DEFAULTFILEFORMAT);
                return true;
            } catch( Exception e) {
                SingletonIMessageStack.push( new DataMessage( DataMessage.ERROR, "No LDP found! " + e.getMessage()));
                SingletonIMessageStack.sendAndDispose( taskMonitor);
                return false;
            }        
        }
        
        /**
         * exports all PDPs from the bpda example to the given directory 
         * for the specified mobile device
         * 
         * @return 
         * 		true		: everything is OK
         * 		false		: an onerror occurred
         */    
        public boolean startExportPDP() {
            IData pdp = null;
            try {
                // Same two-step lookup as the LDP, but here a missing configuration is reported to
                // the task monitor.
                pdp = BasicConfigManager.loadIEPocketPDP( mobileDeviceID+"_PDP");
                if( pdp == null) {
                    pdp = BasicConfigManager.loadIEPocketPDP("BPDAXXXXXXXXX_PDP");
                	if( pdp == null) {
                        SingletonIMessageStack.push( new DataMessage( DataMessage.ERROR, "No PDP found! "));
                        SingletonIMessageStack.sendAndDispose( taskMonitor);
                        return false;
                	}
                }
                PDPDataHandler pdpFile = new PDPDataHandler();
                // PDPDataHandler.addInfo writes no header; the file name built below names the type ("PDP").
                pdpFile.addInfo( "SIZAR@NET_1_0", mobileDeviceID, C3File.C3Timestamp().toString(), "LDP");
                
                pdpFile.hyTertiary.getPdp().setCreated( C3File.C3Timestamp().toString());
                // Same expiry offset as the LDP. Unlike the LDP, no target device ID is set here.
                pdpFile.hyTertiary.getPdp().setExpired( new Long( C3File.C3Timestamp().longValue() + new Long(31536000).longValue()).toString());
                pdpFile.hyTertiary.getPdp().setVersion( "1.0");
               
                
                // Every user group from the loaded PDP is copied into the new file.
                Object[] userGroupArray = ((DataC3Tertiary)pdp).pdp().userGroup().toArray();
                for( int i = 0; i < userGroupArray.length; i++) {
                    DataC3UserGroup singleUserGroup = (DataC3UserGroup)userGroupArray[ i];
                    pdpFile.addUserGroup( singleUserGroup);
                }
                // Here the file name is built with the type "PDP", so it is told apart from the
                // LDP file.
                pdpFile.save( localExchangeDirectory + File.separator + pdpFile.buildName( mobileDeviceID, C3File.C3Timestamp().toString(), "PDP" ) + C3File.DEFAULTFILEFORMAT);
                return true;
            } catch( Exception e) {
                // Reported with the same "No PDP found!" text whatever the cause, and the result
                // is false.
                SingletonIMessageStack.push( new DataMessage( DataMessage.ERROR, "No PDP found! " + e.getMessage()));
                SingletonIMessageStack.sendAndDispose( taskMonitor);
                return false;
            }        
        }    
        
        /**
         * Prepares the import / export. It fills the measure base objects in cfg with the needed data
         * from measurebase.
         * 
         * @param cfg	
		 *			configuration for the import
         * @return
		 *		true	: everything is OK
		 *		false	: an error occurred
         */
        @Override
        public boolean initFromCfg( DataExportConfig cfg, DataMeasTagSelection selection, IDataList user_config) {
           // The base implementation adds one table per selected tour to tourList and stores the
           // user configuration and the loader properties.
           return super.initFromCfg( cfg, selection, user_config);
        }
        
        /**
         * Check the pocket version from the LIM and print an error message, if it hadn't 
         * the pocket version from the LIM 
         */
        @Override
        public boolean checkPocketVersion() {    
            String leastVersionString = "n.a.";
            String pocketVersionString = "n.a.";
            try {
                // The minimum version comes from the static configuration and is split on dots, so
                // "2.3" becomes ["2", "3"]. Only the first two parts are compared.
                leastVersionString = StaticConfigManager.loadVersion().izar_mobile();
                String leastVersion[] = leastVersionString.split("\\.");

                // Reading the device information is also what sets mobileDeviceID, so this method
                // has to run before any export or the license check.
                mobileDeviceInformation = mobileDeviceInterface.getDeviceInformation();
                mobileDeviceID = mobileDeviceInformation.pocket_pc().device_id();

                DataIzarMobileSoftware softwareVersion = mobileDeviceInformation.izar_mobile_software();

                pocketVersionString = softwareVersion.major_version() + "." + softwareVersion.minor_version();
                
                logger.info("Pocket Version: " + pocketVersionString);
                
                // Example with minimum 2.3: device 3.0 passes on the major number; device 2.5
                // passes because the majors match and 3 <= 5; device 1.9 or 2.1 falls through to
                // the error message.
                if( Integer.parseInt(leastVersion[0]) < Integer.parseInt(softwareVersion.major_version())) {
                    return true; // major version from pocket is greather than the major version in the lim
                } else if( Integer.parseInt(leastVersion[0]) == Integer.parseInt(softwareVersion.major_version())) {
                    if( Integer.parseInt(leastVersion[1]) <= Integer.parseInt(softwareVersion.minor_version())) {
                        return true; // major version is same and minor version from the pocket is geater or equal than the minor version in the lim
                    }
                }
                // The localized message template is filled with two empty arguments.
                Vector<String> vec = new Vector<String>();
                vec.add("");
                vec.add("");
                taskMonitor.send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic( "wizard", "pocket_version_error", "label", vec)));

            } catch ( Exception e) {
                logger.error(e.getMessage());
                // mobileDeviceID is still null here if the version configuration or the device
                // query failed before the ID was read and nothing else had set it; only that case
                // returns false.
                if( mobileDeviceID == null) return false;
            }
            // Returns true once the device ID is known: an outdated version or a later exception only
            // produces a message or a log entry and never blocks the transfer.
            return true;
        }
}
