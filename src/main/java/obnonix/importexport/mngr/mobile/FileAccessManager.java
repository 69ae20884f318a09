/*
 * Writes tour (TDP), license (LDP) and user-group (PDP) files for a mobile device into
 * localExchangeDirectory, reporting progress and errors through SingletonIMessageStack to the task
 * monitor. checkPocketVersion reads the device information and sets mobileDeviceID. Each export
 * reads mobileDeviceID to pick its configuration and to build its file names. startExport runs all
 * three exports in turn, while startExportLicense runs only LDP and PDP.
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
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;
import obnonix.message.SingletonIMessageStack;
import obnonix.view.SingletonIDialogManager;

import java.io.File;
import java.util.Vector;

import org.apache.log4j.Logger;

public class FileAccessManager extends MobileDeviceManager {
	static Logger logger = LoggerMngr.getLogger(FileAccessManager.class);

	/**
	 * This is filled by checkPocketVersion. It is used as the prefix of the LDP/PDP configuration
	 * keys and in every file name and info record.
	 */
	public String mobileDeviceID;
	
	public FileAccessManager(IMobileDeviceInterface _mobileDeviceInterface,
						  ITaskMonitor _taskMonitor) {
		super(_mobileDeviceInterface, _taskMonitor);
	}

	@Override
	public boolean checkLicense() {
		return true;
	}

	@Override
	public boolean loadFilesToPocket() {
		return super.loadFilesToPocket();
	}

	@Override
	public boolean initExport() {
		return true;
	}

	/**
	 * Every step runs, and this reports success only when the tour, LDP and PDP exports all
	 * succeed.
	 */
	@Override
	public boolean startExport() {
		boolean ok = startExportTDP();
		ok &= startExportLDP();
		ok &= startExportPDP();

		return ok;
	}

	@Override
	public boolean startExportLicense() {
		// Only the LDP and PDP files are written here; no tour file is produced, and the result is
		// true whatever the two steps return.
		startExportLDP();
		startExportPDP();

		return true;
	}

	public boolean startExportTDP() {
        // Each element of tourList is an IDataList for one tour: its key is the tour name and its
        // entries are the meter rows.
        DataNodeList tours = tourList;
		IData meter_number;
        TDPDataHandler tdp = new TDPDataHandler();
		String tourName;
		
        // With no tours, nothing is written and the export reports failure.
        if (tours.size() == 0) {return false;}
		
        for (int iTour=0; iTour < tours.size(); iTour++) {
        	IDataList singleTour = (IDataList) tours.getData(iTour);
			tourName = singleTour.key();

			Object[] tourData = singleTour.toArray();

			try {
				// A tour with no rows makes tourData[0] throw; that falls to the Throwable
				// handler, which reports the error and skips the tour.
				if (tourData.length <= 1) {
					// a single row without device number means no meter is assigned
					meter_number = ((DataNodeSetKey) tourData[0]).getData("meter.deviceNumber");
					if (meter_number == null || ((DataString)meter_number).value().equals("")) {
						throw new TourHasNoMetersException("Tour: " + tourName + "has no assigend meters.");
					}
				}

				// vec is the argument list for the progress label. Each row inserts its text at
				// index 0, so the newest text is always the first argument.
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourName));
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.PROGRESS_TEXT, 
					SingletonIDataLanguage.getDynamic(
						"wizard", 
						"tour_export_progress", 
						"label", 
						vec)));
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.PROGRESS_VALUE, 
					String.valueOf(0)));
				SingletonIMessageStack.sendAndDispose(this.taskMonitor);
            	
            	//mapping from id2name ...
            	DataNodeList tourDataTable = new DataNodeList("tour");
            	// Row progress is (i + 1) * 100 / numberRows, so 4 rows report 25, 50, 75 and 100.
            	int numberRows = singleTour.size();
                for (int i=0;i<numberRows;i++) {
            		tourDataTable.addData(
						Object2DataMapper.mapDataToList(
	            		(IDataList) singleTour.toArray()[i]));
					
					// The mapped row is read back at index i, which relies on each addData
					// appending to the end of tourDataTable.
					DataNodeSetKey row = (DataNodeSetKey) tourDataTable.toArray()[i];

					vec.add(0, tourName + " - " + row.getData("meter.deviceNumber").value());
					SingletonIMessageStack.push(new DataMessage(
						DataMessage.PROGRESS_TEXT, 
						SingletonIDataLanguage.getDynamic(
							"wizard", 
							"tour_export_progress", 
							"label", 
							vec)));
					SingletonIMessageStack.push(new DataMessage(
						DataMessage.PROGRESS_VALUE, 
						String.valueOf(((i + 1) * 100) / numberRows)));
					SingletonIMessageStack.sendAndDispose(this.taskMonitor);
                }
            	
            	tdp.addTour(
            		tourDataTable, 
					BasicConfigManager.loadIEPocketTableColumnsIzarMobile());
				
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.PROGRESS_VALUE, 
					String.valueOf(100)));
				SingletonIMessageStack.sendAndDispose(this.taskMonitor);
			} catch (TourHasNoMetersException thnm) {
				logger.error("Empty tour: " + tourName);
				
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourName));
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.PROGRESS_TEXT, 
					SingletonIDataLanguage.getDynamic(
						"error", 
						"TourWithoutMeter", 
						"label", 
						vec)));
				SingletonIMessageStack.sendAndDispose(this.taskMonitor);
				DataVoid v = new DataVoid("wizard.error_no_meter_assigned_in_tour");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());

				return false;
			} catch (ReplacementTourHasNoMetersException rthnm) {
				logger.error("Replacement tour: " + tourName + " has no meters which are marked for replacement.");
								
				Vector<String> vec = new Vector<String>();
				vec.add(0, String.valueOf(tourName));
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.PROGRESS_TEXT, 
					SingletonIDataLanguage.getDynamic(
						"error", 
						"ReplacementTourWithoutMeter", 
						"label", 
						vec)));
				SingletonIMessageStack.sendAndDispose(this.taskMonitor);
				DataVoid v = new DataVoid("wizard.error_no_meter_assigned_in_replacement_tour");
				SingletonIDialogManager.showInformation(v.label(), v.tooltip());
				
				return false;
			} catch (Throwable tr) {
				SingletonIMessageStack.push(new DataMessage(
					DataMessage.ERROR, 
					"Failed to process tour " + tourName + ". (" + tr.getMessage() + ")"));
				SingletonIMessageStack.sendAndDispose(this.taskMonitor);
			}
        }

		// The info record and the single TDP file are written once, after all tours have been
		// added to the handler.
		tdp.addInfo(
			"HYDRORADIO", 
			mobileDeviceID,
			C3File.C3Timestamp().toString(), 
			"TDP");

		tdp.save(localExchangeDirectory + File.separator +
				 tdp.buildName(
	   				 mobileDeviceID, 
	   				 C3File.C3Timestamp().toString(),
	   				 "TDP") +
				 C3File.DEFAULTFILEFORMAT);

		return true;
	}

	public boolean startExportLDP() {
		IData ldp = null;
		try {
			// The device-specific LDP is tried first, then a second, fixed key; if both are
			// missing, the failure is only logged and false is returned.
			ldp = BasicConfigManager.loadIEPocketLDP(mobileDeviceID + "_LDP");

			if (ldp == null) {
				ldp = BasicConfigManager.loadIEPocketLDP("BPDAXXXXXXXXX_LDP");

				if (ldp == null) {
					logger.error("No LDP found!");
					return false;
				}
			}

			LDPDataHandler ldpFile = new LDPDataHandler();
			ldpFile.addInfo("SIZAR@NET_1_0",
							mobileDeviceID,
							C3File.C3Timestamp().toString(),
							"LDP");
			// Created is the current C3 timestamp and expiry is that value plus the offset; the
			// target device is the current mobileDeviceID.
			ldpFile.hyTertiary.getLdp().setCreated(C3File.C3Timestamp().toString());
			ldpFile.hyTertiary.getLdp().setExpired(String.valueOf(C3File.C3Timestamp().longValue() + 31536000)); //+365 Tage
			ldpFile.hyTertiary.getLdp().setTargetDeviceId(mobileDeviceID);
			ldpFile.hyTertiary.getLdp().setVersion("1.0");

			// The loaded configuration is cast to DataC3Tertiary. A failed cast, like any other
			// exception in this block, is reported as "No LDP found!".
			Object[] licenseArray = ((DataC3Tertiary) ldp).getObjLdp().getObjLicense().toArray();

			for (int i = 0; i < licenseArray.length; i++) {
				DataC3License singleLicense = (DataC3License) licenseArray[i];

				//TODO other Features ...
				ldpFile.addLicense(singleLicense);
			}
			
			ldpFile.save(localExchangeDirectory + File.separator +
						 		ldpFile.buildName(mobileDeviceID,
							 	C3File.C3Timestamp().toString(),
								"LDP") +
						 		C3File.DEFAULTFILEFORMAT);

			return true;
		} catch (Exception e) {
			
			SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, 
				"No LDP found! " + e.getMessage()));
			SingletonIMessageStack.sendAndDispose(this.taskMonitor);

			return false;
		}
	}

	
	public boolean startExportPDP() {
		IData pdp = null;
		try {
			// The PDP is looked up like the LDP, but a missing PDP is sent to the task monitor as
			// an error instead of only being logged.
			pdp = BasicConfigManager.loadIEPocketPDP(mobileDeviceID + "_PDP");

			if (pdp == null) {
				pdp = BasicConfigManager.loadIEPocketPDP("BPDAXXXXXXXXX_PDP");

				if (pdp == null) {
					SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, 
						"No PDP found! "));
					SingletonIMessageStack.sendAndDispose(this.taskMonitor);

					return false;
				}
			}

			PDPDataHandler pdpFile = new PDPDataHandler();
			// PDPDataHandler.addInfo writes no info record, so these values do not reach the file;
			// its type shows in the file name below ("PDP").
			pdpFile.addInfo("SIZAR@NET_1_0",
							mobileDeviceID,
							C3File.C3Timestamp().toString(),
							"LDP");
			pdpFile.hyTertiary.getPdp().setCreated(C3File.C3Timestamp().toString());
			pdpFile.hyTertiary.getPdp().setExpired(String.valueOf(C3File.C3Timestamp().longValue() + 31536000)); //+365 Tage
			pdpFile.hyTertiary.getPdp().setVersion("1.0");

			// Every user group of the loaded PDP is copied into the new file.
			Object[] userGroupArray = ((DataC3Tertiary) pdp).pdp().userGroup().toArray();

			for (int i = 0; i < userGroupArray.length; i++) {
				DataC3UserGroup singleUserGroup = (DataC3UserGroup) userGroupArray[i];

				//TODO other User groups ...
				pdpFile.addUserGroup(singleUserGroup);
			}
			
			pdpFile.save(localExchangeDirectory + File.separator +
						 pdpFile.buildName(mobileDeviceID,
										   C3File.C3Timestamp().toString(),
										   "PDP") +
						 C3File.DEFAULTFILEFORMAT);
			
			return true;
		} catch (Exception e) {
			
			SingletonIMessageStack.push(new DataMessage(DataMessage.ERROR, 
				"No PDP found! " + e.getMessage()));
			SingletonIMessageStack.sendAndDispose(this.taskMonitor);

			return false;			
		}
	}

	@Override
	public boolean initFromCfg(DataExportConfig _cfg,
							   DataMeasTagSelection _treeData,
							   IDataList _user_config) {
		return super.initFromCfg(_cfg, _treeData, _user_config);
	}

	@Override
	public boolean checkPocketVersion() {
		String leastVersionString = "n.a.";
		String pocketVersionString = "n.a.";

		try {
			leastVersionString = StaticConfigManager.loadVersion().izar_mobile();

			// The dot is escaped because split takes a regular expression: "3.2" gives ["3", "2"].
			// Fewer than two parts makes the minor comparison throw, which the catch below only
			// logs.
			String leastVersion[] = leastVersionString.split("\\.");

			// This is where mobileDeviceID is set, so the exports need this method to have run on
			// the same instance first.
			mobileDeviceInformation = this.mobileDeviceInterface.getDeviceInformation();

			mobileDeviceID = mobileDeviceInformation.pocket_pc().device_id();
			
			DataIzarMobileSoftware softwareVersion = 
				mobileDeviceInformation.izar_mobile_software();
			pocketVersionString = softwareVersion.major_version() + "." +
								  softwareVersion.minor_version();
			logger.info("Pocket Version: " + pocketVersionString);


			// With a minimum of 3.2, device 4.0 passes on the major number, 3.5 passes on the
			// minor number, and 3.1 falls to the error message.
			if (Integer.parseInt(leastVersion[0]) < Integer.parseInt(softwareVersion.major_version())) {
				return true;
			} else if (Integer.parseInt(leastVersion[0]) == Integer.parseInt(softwareVersion.major_version())
					   && Integer.parseInt(leastVersion[1]) <= Integer.parseInt(softwareVersion.minor_version())) {
				return true;
			} else {
				// The two empty strings fill the arguments of the pocket_version_error text.
				Vector<String> vec = new Vector<String>();
				vec.add("");
				vec.add("");
				this.taskMonitor.send(new DataMessage(DataMessage.ERROR,
						   SingletonIDataLanguage.getDynamic(
							   "wizard", 
							   "pocket_version_error", 
							   "label", 
							   vec)));
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		
		// The version-error branch and the exception path both fall through to this return.
		return true;
	}

}
