/*
 * Imports meter readings from radio telegrams. init first runs the superclass M-Bus
 * initialisation, then creates a radio COM module and a scripted CSI COM module. It configures the
 * CSI with license, function library, FTP or local-file source, date filter, keys and receiver
 * filters, and then starts it. exec is then called repeatedly under syncLockMBus. Each call takes
 * the next frame from deviceFrameBuffer (refilled per device by loadNextDevice), passes it through
 * the radio module, fills lineItems via loadMBusTel or via loadMeterData plus loadMeasVals, and
 * emits one tupel per column through processLine. close stores the newest reading time seen, kept
 * in m_newestReadingDate, releases the COM objects and frees the semaphore taken by init.
 */
package obnonix.importexport.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataGprsInfo;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.helpers.Crypt;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.util.CSIScriptBuilder;
import obnonix.importexport.util.MBusTelegramProcessor;
import obnonix.importexport.util.ProcessDetector;
import obnonix.message.DataMessage;
import obnonix.unit.SingletonIUnitCalculator;

import java.io.File;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;
import org.jawin.win32.Ole32;

/**
 *  Loader for reading mbus-hexcode and translate it to device values.
 *  Usefull also for metering data.
 */
public class CSIModuleLoader extends MBusTelegramProcessor {

	static Logger logger = LoggerMngr.getLogger(CSIModuleLoader.class);
	/**
	 * Total reported by the CSI once it has started in init. It is the denominator in
	 * showProgress, and a value of zero or less makes exec report that no files were found.
	 */
	public long numberOfTelegrams = 0;
	public long numberOfFiles = 0;
	/**
	 * Counts every frame consumed, valid or skipped. init resets it to 0, and it drives
	 * showProgress and the row numbers in log messages.
	 */
	protected long telegramIndex = 0;
	/**
	 * Replaced by the out port passed to each exec call, so tupels go to the caller's port.
	 */
	protected IOutPort outPort = new OutPort();
	// Default passkeys handed to the radio module and the CSI
	protected String passkey[] = {"PASSKEY_1_PLACEHOLDER", "PASSKEY_2_PLACEHOLDER", "PASSKEY_3_PLACEHOLDER"};
	/**
	 * Last reading date loaded from the GPRS info in init. It becomes the CSI start filter (in
	 * seconds) and is the floor below which setLastReadingTime ignores new dates.
	 */
	Timestamp m_lastReadingDate = null;
	/**
	 * Latest formatted reading time seen in this run. New times are compared as strings, so the
	 * "datetime13" format must sort in time order. close passes it to setLastReadingTime.
	 */
	String m_newestReadingDate = null;
	String m_timeFormat = null;
	/**
	 * Result of the superclass initialisation in init.
	 */
	protected boolean m_mbus_dll_loaded = false;
	protected boolean m_use_mbus_dll = false;
	int m_timeOffset = 0;
	/**
	 * COM dispatch to the radio module whose key ProcessDetector supplies. exec hands it frames,
	 * and loadMeterData and loadMeasVals read its TELC properties for the current telegram.
	 */
	protected DispatchPtr radioModule = null;
	/**
	 * Used to create csiModule both in init and in getCsiVersion.
	 */
	protected final String csiRegistrationKey = "IZAR_CSIX.HyScript.1";
	protected DispatchPtr csiModule = null;
	/**
	 * Builds the script strings that csiModule runs via invoke("call", ...). init creates it right
	 * after csiModule.
	 */
	protected CSIScriptBuilder csiScriptBuilder = null;

	/**
	 *  Puts the current line items out, one tupel per column.
	 */
	public int processLine(long i) {
		// Emits one ImExDataTupel per configured column. All of them share the same lineItems set
		// and the same 1-based row indicator; for example, with 3 columns and 4 rows already
		// processed, three tupels with row_indicator 5 are put.
		for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
			DataLong rowIndicator = new DataLong("row_indicator");
			rowIndicator.setValue((long)getProcessedRows()+1);
			ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
			dt.setInput_fields(lineItems);
			outPort.put(dt);
		}
		return 2;
	}

	@Override
	public int exec(IInPackageList in, IOutPort out, int direction) {
		// All work runs under syncLockMBus, so concurrent exec calls are serialised. init runs
		// lazily on the first call, and if it fails ERROR is returned before out is used.
		synchronized (syncLockMBus) {
			if (!initialized) {
				if (!init())
					return ERROR;
			}
			// processLine writes to outPort, so it must point at this call's port before any
			// telegram is emitted.
			outPort = out;

			try {
				boolean noMoreDevices = false;

				// No telegrams is only reported, not returned on. The loop still runs and falls
				// through to return EOF once loadNextDevice finds no device.
				if (numberOfTelegrams <= 0) {
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "loading_rdc_files", "label")));
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard", "no_files_for_download", "label")));
				}

				// Each pass either consumes one frame from the current device buffer or, once that
				// buffer is used up, asks the CSI for the next device. init leaves the buffer
				// empty, so the first call always fetches a device first.
				while (!noMoreDevices) {
					if (deviceTelegramCntr < deviceFrameBuffer.length) {
						lineItems = new DataNodeSetKey("items");

						// A frame arrives as four colon-separated fields. Field 0 is the reading
						// time in epoch seconds, as getFormatedDateTime expects, and field 1 is
						// the radio frame. Any other field count skips the frame but still
						// advances telegramIndex so progress keeps moving.
						String csiTelInfo[] = deviceFrameBuffer[deviceTelegramCntr++].split(":");
						if (csiTelInfo.length != 4) {
							logger.error("(skipping ) invalid telegram - not enough elements passed by csi");
							telegramIndex++;
							continue;
						}

						if (logger.isDebugEnabled()) {
							logger.debug("Frame from MeterDataPackage : " + csiTelInfo[1]);
						}

						Integer internalIndexComp = new Integer(0);
						Integer internalIndex = new Integer(0);

						// The radio module's telegram count is read before and after the frame is
						// handed over. If the count did not grow, the module rejected the frame
						// and it is skipped; otherwise the new count is the index of the decoded
						// telegram.
						internalIndexComp = (Integer) radioModule.get("TELCNumberOfTelegrams");
						radioModule.invoke("TELCInputRadioFrame", csiTelInfo[1], internalIndex);        
						internalIndex = (Integer) radioModule.get("TELCNumberOfTelegrams");

						if(internalIndexComp.intValue() == internalIndex.intValue()) {
							logger.error("(skipping ) invalid telegram: " + csiTelInfo[1]);
							telegramIndex++;
							continue;
						}

						// Read data or telegram from the device of CSI
						String telFrame = (String)radioModule.get("TELCExtractFrameNoInterpretation", internalIndex);

						if (logger.isDebugEnabled()) {
							logger.debug("Frame after extraction : "+telFrame);
						}

						// An empty extraction means there is no raw M-Bus frame, so values come
						// from the radio module's own interpretation, meter data first and
						// measured values second. Otherwise the raw frame goes to loadMBusTel. A
						// failure on either path skips the frame.
						if(telFrame == null || telFrame.length() == 0) {

							if(!loadMeterData()) {
								telegramIndex++;
								continue;
							}

							if(!loadMeasVals(csiTelInfo[0])) {
								telegramIndex++;
								continue;
							}
						}
						else {
							if(!loadMBusTel(csiTelInfo[0], telFrame)) {
								telegramIndex++;
								continue;
							}
						}


						// Process the DataNodeSet and generate a record for the table 
						processLine(telegramIndex);
						telegramIndex++;
						showProgress();
						// Only one telegram is emitted per exec call. Return OK tells the caller to
						// call again, EOF means every device is exhausted, and ERROR means an error.
						// deviceTelegramCntr keeps the position between calls.
						return OK;
					}

					// loadNextDevice returns true once the CSI has no devices left. Resetting the
					// counter makes the next pass start at the first frame of the newly loaded
					// buffer.
					noMoreDevices = loadNextDevice();
					deviceTelegramCntr = 0;
				}// end while (!noMoreDevices)

				if (logger.isDebugEnabled()) {
					logger.debug("No more data to be read");
				}
				showProgress();
				return EOF;
			} catch (Throwable tr) {
				logger.error("Error :" + tr.getMessage());
				tr.fillInStackTrace();
				tr.printStackTrace();
				return ERROR;
			}
		}
	}

	// Array of single telegram from the CSI
	String deviceFrameBuffer[];
	// The telegram number of the current device
	int deviceTelegramCntr = 0;
	/**
	*Holds the names of the column as in the table "meter_data". */
	Vector<String> m_meterDataItems = null;

	/**
	* Initializes the MBus, radio and CSI DLLs and starts the CSI. */
	@Override
	public boolean init() {

		send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wizard", "gprs_initializing_com", "label")));

		// The permit is taken without waiting and given back only in close. If another holder has
		// it, init fails at once with an error message naming the M-Bus module.
		if (!initcloseSemaphore.tryAcquire(1)) {
			logger.error("Initialisation Error: cannot acquire the MBus DLL");
			Vector<String> vec = new Vector<String>();
			vec.add(0, "MBusHYX4.MBusHYX4.1");
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "mbus_dll_init", "label", vec)));
			return false;
		}

		// The superclass initialisation must succeed before the radio and CSI modules are created.
		m_mbus_dll_loaded = super.init();
		if(!m_mbus_dll_loaded) {
			logger.error("Initializing Mbus-DLL failed.");
			return false;
		}

		String  radioRegistrationKey = null;
		try { 
			// The radio module's registration key is looked up at run time. The three default
			// passkeys are set at indices 1 to 3, and the third is also set as TELCOMPasskey.
			radioRegistrationKey = ProcessDetector.getAvailableRadioModuleID();
			logger.debug("Initializing Radio DLL with ID: "+radioRegistrationKey);
			radioModule = new DispatchPtr(radioRegistrationKey);
			radioModule.put("TELCPasskey", new Integer(1), passkey[0]);
			radioModule.put("TELCPasskey", new Integer(2), passkey[1]);
			radioModule.put("TELCPasskey", new Integer(3), passkey[2]);
			radioModule.put("TELCOMPasskey", passkey[2]);
			setRadioDLLDebugMode();
		} catch (COMException ce) {
			logger.error("Initializing Radio-DLL failed. Registration key: "+radioRegistrationKey);
			logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
			Vector<String> vec = new Vector<String>();
			vec.add(0, radioRegistrationKey);	
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "radio_dll_init", "label", vec)));
			return false;
		}

		try {
			// Every CSI operation from here on is a script string run through invoke("call", ...).
			// Most answers are checked by comparing their text, ignoring case, with TRUE.
			csiModule = new DispatchPtr(csiRegistrationKey);
			csiScriptBuilder = new CSIScriptBuilder(csiModule, taskMonitor);

			if(null == csiModule) {
				String msg = "unable to instantiate CSI"; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
				return false;
			}

			// Licensing must succeed before any other script; an answer other than TRUE aborts
			// init.
			Object result = csiModule.invoke("call", csiScriptBuilder.setLicense());
			if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")){
				String msg = "Incorrect License Information for CSI-DLL"; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
				return false;
			}

			result = csiModule.invoke("call", csiScriptBuilder.loadCSIfunctionLib());
			// The answer to loading the function library must equal the value the builder expects;
			// on a mismatch the configured library path is logged at debug level and init aborts.
			if(!result.toString().equalsIgnoreCase(csiScriptBuilder.loadCSIfunctionLib_retVal())){
				String msg = "Cannot load CSI function library"; 
				logger.error(msg);
				logger.debug("CSI function library was expected at"+StaticConfigManager.loadCSI().functionLib());
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
				return false;
			}


			// Set the log file of the CSI DLL when debugging is enabled
			setCSIDLLDebugMode();

			// Stop this process if not correct CSI-DLL's were installed
			result = csiModule.invoke("call", csiScriptBuilder.askForVersion());
			String activeCSIVersion = result.toString();
			String leastCSIVersion = StaticConfigManager.loadVersion().csi_module_dll();
			logger.debug("Installed CSI-DLL has version "
					+activeCSIVersion 
					+" . Least version is "
					+leastCSIVersion);
			// The version comparison runs inside the CSI against the configured minimum version.
			// Any answer but TRUE aborts init with both versions in the message.
			result = csiModule.invoke("call", csiScriptBuilder.isEquNewer(leastCSIVersion));
			if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")){
				String msg = "Installed CSI-DLL has version "
					+activeCSIVersion 
					+" . But at least version " 
					+leastCSIVersion
					+" is required." ;
				logger.error(msg);

				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));

				return false;
			}

			Crypt crypter = new Crypt();

			// Only the first GPRS info entry is used. An empty list throws, and the generic
			// Exception handler below turns that into a false return.
			DataGprsInfo gprsInfo = (DataGprsInfo)fileProperty.gprs_info().toArray()[0];
			String server = gprsInfo.server();
			String directory = gprsInfo.directory();
			String m_receiverID = gprsInfo.gprs_device();
			m_timeOffset = gprsInfo.time_offset();
			m_timeFormat = gprsInfo.time_format();
			m_lastReadingDate = gprsInfo.last_reading_date();

			////////////////////////////////////////
			// get all parameters
			////////////////////////////////////////
			if(fileProperty.file_type().equalsIgnoreCase("FTP")) {
				String url = "";
				if(!server.startsWith("ftp://"))
					url = "ftp://";
				if(server.endsWith("/"))
					url += server.substring(0, server.length()-1);
				else
					url += server;

				if(!directory.startsWith("/"))
					url += "/" + directory;
				else
					url += directory;

				if(!url.endsWith("/"))
					url += "/";

				String port = gprsInfo.port();
				String user = gprsInfo.user();
				// The stored FTP password is decrypted with Crypt before it is passed to the
				// access script.
				String pwd = crypter.decrypt(gprsInfo.pwd());
				String ftpMode = "MODE_NOT_SET";
				// Mode 0 selects active FTP and mode 1 passive FTP. Any other value passes the
				// text INVALID_MODE on to the CSI.
				switch (gprsInfo.mode()) {
				case 0:
					ftpMode = csiScriptBuilder.enum_ftpMode_active();
					break;
				case 1:
					ftpMode = csiScriptBuilder.enum_ftpMode_passive();
					break;
				default:
					ftpMode = "INVALID_MODE";
					break;
				}

				////////////////////////////////////////
				// init FTP access
				////////////////////////////////////////
				result = csiModule.invoke("call", csiScriptBuilder.initFtpAccess(url, user, pwd, port, ftpMode));
			}
			else if(fileProperty.file_type().toUpperCase(Locale.ENGLISH).equals("FILE")) {
				// A trailing backslash is stripped, so "C:\data\" becomes "C:\data" before it
				// reaches the local access script.
				directory = gprsInfo.directory();
				if(directory.endsWith("\\") )
					directory = directory.substring(0, directory.length()-1);
				result = csiModule.invoke("call", csiScriptBuilder.initLocalAccess(directory));
			}


			// A failed FTP or local access setup aborts init, and the file type is named in the
			// message.
			if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) {
				String msg = "Cannot initialize " + fileProperty.file_type() + " access."; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
				return false;
			}

			////////////////////////////////////////
			// add filter of lastReadingDate
			////////////////////////////////////////
			if(m_lastReadingDate != null)
				result = csiModule.invoke("call", csiScriptBuilder.addTimeSlotFilterStart(Long.toString(m_lastReadingDate.getTime()/1000)));
			if(m_lastReadingDate != null && !result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
				String msg = "Cannot set TimeSlotFilter to lastReadingDate("	
					+ m_lastReadingDate + " = " + m_lastReadingDate.getTime()/1000 + " sec)" ;
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
			}

			////////////////////////////////////////
			// Set key file and standard keys
			////////////////////////////////////////
			try{
				// The configured key file directory is passed as an absolute path. If it is
				// rejected, or a NullPointerException occurs, init aborts. In the
				// NullPointerException case the message goes through taskMonitor, and only when
				// one is set.
				File keyfiles = new File(StaticConfigManager.loadCSI().keyfiles());
				result = csiModule.invoke("call", csiScriptBuilder.setKeyFileDir(keyfiles.getAbsolutePath()));
				if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
					String msg = "Cannot set keyfile"; 
					logger.error(msg);
					Vector<String> vec = new Vector<String>();
					vec.add(0, msg);
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
					return false;
				}
			}catch(NullPointerException ex) {
				String msg = "Cannot find keyfile directory " + StaticConfigManager.loadCSI().keyfiles(); 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				if(taskMonitor != null)
					taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
				return false;
			}

			// Each built-in passkey is also registered with the CSI as a default key. A rejected
			// key is reported with its value masked, and init continues.
			for(String key: passkey){
				result = csiModule.invoke("call", csiScriptBuilder.addAdditionalDefaultKey(key));
				if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
					String msg = "Cannot add defaultkey ****";
					logger.error(msg);
					Vector<String> vec = new Vector<String>();
					vec.add(0, msg);
					send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
				}
			}

			////////////////////////////////////////
			//  add additional passkey
			////////////////////////////////////////
			result = csiModule.invoke("call", csiScriptBuilder.addAdditionalDefaultKey(crypter.decrypt(gprsInfo.passkey3())));
			if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
				String msg = "Cannot add additional default key passkey3"; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
			}

			////////////////////////////////////////
			//  some filters
			////////////////////////////////////////
			if(m_receiverID.length()> 0) {
				// Every character except letters, digits, commas and semicolons is removed, and
				// the rest is split on either separator. For example, "A1, B2;C3" gives A1, B2 and
				// C3, each added as its own filter. An empty receiver ID adds no filter.
				String[] receiverID_form = m_receiverID.replaceAll("[^A-Za-z0-9,;]","").split("[,;]");
				for(String singleReceiverID: receiverID_form) {
					result = csiModule.invoke("call", csiScriptBuilder.addReceiverIdFilter(singleReceiverID));
					if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
						String msg = "Cannot add receiver id filter " + singleReceiverID; 
						logger.error(msg);
						Vector<String> vec = new Vector<String>();
						vec.add(0, msg);
						send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
					}
				}
			}

			////////////////////////////////////////
			//  start demodulation and decryption
			////////////////////////////////////////
			result = csiModule.invoke("call", csiScriptBuilder.start());
			if(!result.toString().toUpperCase(Locale.ENGLISH).equalsIgnoreCase("TRUE")) { 
				String msg = "Cannot start CSI."; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
				return false;
			}

			// get number of telegrams
			result = csiModule.invoke("call", csiScriptBuilder.getNumberOfProcessedTelegrams());
			// A null count aborts init. Text that is not numeric makes parseInt throw, which the
			// generic handler turns into false.
			if(result == null) {
				String msg = "Cannot get number of telegrams"; 
				logger.error(msg);
				Vector<String> vec = new Vector<String>();
				vec.add(0, msg);
				send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec))); 
				return false;
			}

			numberOfTelegrams = Integer.parseInt(result.toString());    

		} catch (COMException ce) {
			// COM errors are reported through the csimodule message, with the exception text as
			// its first argument. Other exceptions are only logged.
			logger.error("Ole32.Error: COMException " + ce.getMessage());
			Vector<String> vec = new Vector<String>();
			vec.add(0, ce.getMessage());
			vec.add(1, "(" + 7 + ")");
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("csimodule", "ole32_error", "label", vec)));
			return false;
		} catch (Exception e) {
			logger.error("Exception: " + e.getMessage());
			return false;
		}
		// Builds the list of TELC columns that loadMeterData reads for every telegram.
		detectMeterDataItems();

		// Start with empty list of devices
		deviceFrameBuffer = new String[0];
		telegramIndex = 0;
		///////////////////////////////////////////////////////////////////////////////////

		return true;
	}

	/**
	 * This function is used for extracting all available data from a MBus telegram.
	 * The reading time and the interpreted telegram values are added to the
	 * current line items.
	 */

	public boolean loadMBusTel(String time, String telFrame) {
		try {

			// The time field from the frame is in epoch seconds. It is stored under key 371, the
			// same key loadMeasVals uses for the reading time.
			String formattedTime = getFormatedDateTime(time, "datetime13");

			DataString utcTime = new DataString("371");
			utcTime.setValue(formattedTime);
			lineItems.addData(utcTime);

			// Unlike loadMeasVals, this path does not compare the time with the current time
			// before it updates m_newestReadingDate.
			if(m_newestReadingDate != null) {
				if(m_newestReadingDate.compareTo(formattedTime.toString()) < 0)
					m_newestReadingDate = formattedTime.toString();
			}
			else {
				m_newestReadingDate = formattedTime.toString();
			}


            // setEncryptionMode receives the frame and the default passkeys. If it reports
            // failure, the telegram is skipped before interpretation.
            if(!setEncryptionMode(telFrame, passkey)) {
            	logger.error("Failed to decrypt telegram");
            	return false;
            }

			// interpretTelegram is inherited and receives the raw frame together with the
			// formatted reading time.
			interpretTelegram(telFrame, formattedTime.toString());

			Vector<String> vec = new Vector<String>();
			// TELCMeterAddress2 is preferred for the progress text and TELCMeterAddress is the
			// fallback. If neither is present, the message is sent with an empty argument list.
			try {
				vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
			}
			catch (RuntimeException ru) {
				try {
					vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
				}
				catch (RuntimeException rc) {
					logger.error("Failed to detect meter number");
				}
			}

			send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));

		} catch (Throwable tr) {
			// Any throwable returns false, which makes exec skip this frame.
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
			return false;
		}
		return true;
	}

	public void showProgress() {
		// Adding 1 to both terms avoids division by zero when no telegrams were reported. For
		// example, telegramIndex 4 with 9 telegrams gives 5*100/10 = 50. The result is clamped to
		// 3..100 and truncated to an int.
		double percentageDone = ((telegramIndex+1) * 100.0) / ((numberOfTelegrams+1) );
		if(percentageDone < 3.00)
			percentageDone = 3.00;
		if(percentageDone > 100)
			percentageDone = 100;
		DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf((int) percentageDone));
		send(msg);
	}

	/**
	 * This function is getting the latest reading date of the gprs info.
	 * A date in the future is replaced by one hour before now.
	 *
	 * @return timestamp of the last reading date, or null if none is set
	 */

	@Override
	public Timestamp getLastReadingTime(){
		Timestamp res;
		try{
			// Reads the date from the first GPRS info entry on every call, not from the copy init
			// took.
			DataGprsInfo gprsInfo = (DataGprsInfo)fileProperty.gprs_info().toArray()[0];
			if(gprsInfo.last_reading_date() == null){
				if(logger.isDebugEnabled()) 
					logger.debug("No last reading time found");
				return null;
			}
			// A date exactly at the current time counts as out of range as well; the replacement
			// is now minus 3600*1000 ms.
			if(gprsInfo.last_reading_date().getTime() >= (new Date()).getTime()) {
				logger.error("last reading date out of range: " + (new Timestamp(gprsInfo.last_reading_date().getTime())).toString());
				return new Timestamp((new Date()).getTime() - (3600*1000));
			}
			res = new Timestamp(gprsInfo.last_reading_date().getTime());
		}
		catch(Exception _e){
			// Any exception, such as an empty GPRS info list, yields null.
			logger.error("failed to evaluate last reading date: " + _e.getMessage());
			return null;
		}
		return res;
	}


	/**
	 * This function is setting the latest reading date for the given Logger.
	 *
	 * @return boolean (success)
	 */

	@Override
	public boolean setLastReadingTime(String dateTimeStamp) {
		try {

			if(null == dateTimeStamp)
				return false;

			DataGprsInfo gprsInfo = (DataGprsInfo)fileProperty.gprs_info().toArray()[0];

			// The stamp must parse as "yyyy-MM-dd HH:mm", which must match the "datetime13"
			// output. The date is stored only if it is later than the value loaded at init, or if
			// none was loaded. true is returned even when parsing or storing fails; false is
			// returned only for null.
			SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

			java.util.Date intDate = extDateFormat.parse(dateTimeStamp);
			// The comparison uses m_lastReadingDate from init, not the value stored last. For
			// example, with a start of 10:00, a stamp of 09:59 is ignored and 10:05 is stored.
			if(m_lastReadingDate == null || intDate.getTime() > m_lastReadingDate.getTime()) {
				gprsInfo.setLast_reading_date( new Timestamp(intDate.getTime()));
				if(logger.isDebugEnabled()) 
					logger.debug("Set last reading time of device: " + intDate.toString());
			}
			else
				if(logger.isDebugEnabled()) 
					logger.debug("ignoring last reading date " + intDate.getTime() + " because it's before the one already set (" + m_lastReadingDate.getTime() + ").");
		} 
		catch (Exception e) {
			logger.error("Failed to store last reading time:" + e.getMessage());
		}
		return true;
	}

	/**
	 * This function is closing the radio, MBus and CSI DLLs.
	 *
	 * @return boolean
	 */
	@Override
	public boolean close() {
		// When initialized is false, the method returns true at once and touches neither the
		// modules nor the semaphore.
		if(!initialized)
			return true;
		try {
			// The newest reading time is stored before the modules are released, so it is kept
			// even if a later shutdown step throws.
			setLastReadingTime(m_newestReadingDate);

			radioModule.close();
			radioModule = null;
			logger.debug("Ole32.CoUninitialize: shutting down Radio DLL");

			mbusModule.close();
			mbusModule = null;
			logger.debug("Ole32.CoUninitialize: shutting down MBus DLL");

			// The CSI runs its clear script before its dispatch pointer is closed.
			csiModule.invoke("call", csiScriptBuilder.clear());

			csiModule.close();
			csiModule = null;
			logger.debug("Ole32.CoUninitialize: shutting down CSI DLL");

			Ole32.CoUninitialize();
		} catch (Throwable ce) {
			// Shutdown failures are only logged. The semaphore is still released and true is
			// returned, so a later init can acquire the permit again.
			logger.error("Ole32.CoUninitialize " + ce.getMessage());
		}

		initcloseSemaphore.release(1);
		return true;
	}

	/**
	 * This function is configuring the radio module to use the given RadioModuleLogFile (diagnostic purpose only).
	 *
	 * @return boolean success
	 */
	public boolean setRadioDLLDebugMode() {
		try {
			// Set the error handler mode of the DLL
			radioModule.put("FTPCErrorHandler", new Integer(1));
			// The error handler mode is set on every call, but the log file only when debug
			// logging is on and a file is configured. A false return means no log file was set.
			// Errors are logged and still return true.
			if(!logger.isDebugEnabled())
				return false;
			DataLoggerConfig config = null;
			config = StaticConfigManager.loadLoggerRadioModuleConfig();
			if(config.file().equals("")) 
				return false;
			File logFile = new File(config.file());
			// With rollover "always", the old log file is deleted first, so each run starts a new
			// file.
			if(config.rollover().equalsIgnoreCase("always"))
				logFile.delete();
			radioModule.put("SERCDebugFileName", new String(logFile.getAbsolutePath()));
			logger.debug("Setting radio module logfile to: " + logFile.getAbsolutePath());
		}
		catch (Throwable tr) {
			logger.error("Failed to set radio module debug mode: " + tr.getLocalizedMessage());
		}
		return true;
	}
	
	/**
	 * This function is configuring the CSI module to use the given CSIModuleLogFile (diagnostic purpose only).
	 *
	 * @return boolean success
	 */
	public boolean setCSIDLLDebugMode() {
		try {
			// As with the radio module, false means debug logging is off or no file is configured,
			// and errors are logged with a true return.
			if(!logger.isDebugEnabled())
				return false;
			DataLoggerConfig config = null;
			config = StaticConfigManager.loadLoggerCSIModuleConfig();
			if(config.file().equals("")) 
				return false;
			File logFile = new File(config.file());
			if(config.rollover().equalsIgnoreCase("always"))
				logFile.delete();
			
			csiModule.invoke("call", csiScriptBuilder.setDebugMode(logFile.getAbsolutePath()));

			logger.debug("Setting CSI module logfile to: " + logFile.getAbsolutePath());
		}
		catch (Throwable tr) {
			logger.error("Failed to set CSI module debug mode: " + tr.getLocalizedMessage());
		}
		return true;
	}	

	/**
	 * This function is loading the meter data items of the current telegram.
	 *
	 * @return true if the telegram was valid and its data was loaded
	 */
	public boolean loadMeterData() {
		try {
			// The current telegram count is taken as the index of the telegram exec has just
			// added, and the module interprets that block. Only a TELCValid of 1 accepts it.
			Object telIndexValue = radioModule.get("TELCNumberOfTelegrams");
			int telIndex = new Integer(telIndexValue.toString()).intValue();	
			//Interpret a raw meter data block
			radioModule.invoke("TELCInterpretMeterData", new Long(telIndex));
			Object validValue = radioModule.get("TELCValid");
			int telcValid = new Integer(validValue.toString()).intValue();

			if (telcValid == 1) {
				
				// Each TELC column from detectMeterDataItems is read as the radio property of the
				// same name and stored as a string under that name. This relies on init having
				// built m_meterDataItems.
				for (int i=0; i<m_meterDataItems.size(); i++) {
					String itemName = m_meterDataItems.get(i);
					Object itemValue = radioModule.get(itemName);
					if(logger.isDebugEnabled()) 
						logger.debug(itemName + " : " + itemValue.toString());
					DataString value = DataString.create(itemName, itemValue.toString());
					lineItems.addData(value);
				}




				Vector<String> vec = new Vector<String>();
				try {
					vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
				}
				catch (RuntimeException ru) {
					try {
						vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
					}
					catch (RuntimeException rc) {
						logger.error("Failed to detect meter number");
					}
				}
				send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));

			} else {
				logger.info("Invalid telegram detected! Skipping row " + (telegramIndex + 1));
				return false;
			}
		}
		catch (Exception e) {
			// Any exception, including a null property value, reports an import error naming the
			// 1-based row and returns false, so exec skips the frame.
			logger.error("Processing telegram failed! Skipping row " + (telegramIndex + 1));
			Vector<String> vec = new Vector<String>();
			vec.add(0, "Processing telegram failed! Skipping row " + (telegramIndex + 1));
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
			return false;
		}		
		return true;
	}


	/**
	 * This function is loading the status, reading time and measurement values of the current telegram.
	 *
	 * @return true if the values were loaded
	 */
	public boolean loadMeasVals(String time){

		try {
			// Copy meter telegram values to the DataNodeSet
			{
				// Interpret the alarm status of the meter
				Object alarmStatus = radioModule.get("TELCStatus"); 
				if(logger.isDebugEnabled()) 		
					logger.debug("TELCStatus : " + alarmStatus.toString());
				DataString alarm = new DataString("370");
				// The status is stored as upper-case hexadecimal under key 370; for example, a
				// status of 255 becomes "FF".
				alarm.setValue(Integer.toString(Integer.parseInt(alarmStatus.toString()), 16).toUpperCase());

				lineItems.addData(alarm);
			}

			String formattedTime = getFormatedDateTime(time, "datetime13");

			DataString utcTime = new DataString("371");
			utcTime.setValue(formattedTime);
			lineItems.addData(utcTime);

			try {
				SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

				// This pattern must match the "datetime13" output, and a mismatch only prints a
				// stack trace. Only a time before now can advance m_newestReadingDate, so a future
				// reading is never saved as the last reading date.
				java.util.Date intDate = extDateFormat.parse(formattedTime.toString());
				if(intDate.getTime() < (new Date()).getTime()) {
					if(m_newestReadingDate != null) {
						if(m_newestReadingDate.compareTo(formattedTime.toString()) < 0)
							m_newestReadingDate = formattedTime.toString();
					}
					else
						m_newestReadingDate = formattedTime.toString();
				}

			} catch (ParseException e) {
				e.printStackTrace();
			}

			Object numberOfValuesValue = radioModule.get("TELCNumberOfValues");
			int numberOfValues = new Integer(numberOfValuesValue.toString()).intValue();
			if(logger.isDebugEnabled()) 
				logger.debug("Number of values: " + numberOfValuesValue.toString());
			// At most 20 values are copied because each value uses three key blocks 20 apart:
			// value 500+i, VIF 520+i and DIF 540+i. For example, the third value (i=2) goes to
			// keys 502, 522 and 542.
			if(numberOfValues > 20)
			{
				logger.error("Number of values for this meter exceeds limit of 20");
				numberOfValues = 20;
			}

			for (int iVal = 0; iVal < numberOfValues; iVal++) {
				DataString value = new DataString(String.valueOf(500 + iVal));

				// Radio value properties are indexed from 1, hence iVal+1.
				Object valueTypeValue = radioModule.get("TELCValueType", new Integer(iVal + 1));
				Object valueTextValue = radioModule.get("TELCValueText", new Integer(iVal + 1));


				int valueType = new Integer(valueTypeValue.toString()).intValue();	

				// Type 2 texts are parsed as yyyy-MM-dd and type 3 texts as yyyy-MM-dd HH:mm, and
				// both are converted with TimeToMBusTypeG from a java.sql.Time. A parse failure is
				// logged, and the value is still added without its value being set. Every other
				// type, including -1, stores the text unchanged.
				switch (valueType) {
				case 2:
					try {
						java.text.SimpleDateFormat extDateFormat = new java.text.SimpleDateFormat( "yyyy-MM-dd" );
						java.util.Date intDate = extDateFormat.parse(valueTextValue.toString());
						value.setValue(DateTimeHelper.TimeToMBusTypeG(new java.sql.Time(intDate.getTime())));
					} catch (Throwable tr) {
						logger.error("DateTime conversion error (" + valueTextValue + "): " + tr.getMessage());
					}
					break;
				case 3:
					try {
						java.text.SimpleDateFormat  extDateFormat = new java.text.SimpleDateFormat( "yyyy-MM-dd HH:mm" );
						java.util.Date intDate = extDateFormat.parse(valueTextValue.toString());
						value.setValue(DateTimeHelper.TimeToMBusTypeG(new java.sql.Time(intDate.getTime())));
					} catch (Throwable tr) {
						logger.error("DateTime conversion error (" + valueTextValue + "): " + tr.getMessage());
					}	

					break;
				case -1:
					logger.info("Invalid value type. Using default value.");	
					value.setValue(valueTextValue.toString());
					break;
				default:
					value.setValue(valueTextValue.toString());
					break;
				}
				// Copy VIF Unit and Text to DataNodeSet
				lineItems.addData(value);


				Object valueVifValue = radioModule.get("TELCValueVIF", new Integer(iVal + 1));
				DataString vif = new DataString(String.valueOf(520 + iVal));
				vif.setValue(valueVifValue.toString());
				lineItems.addData(vif);


				Object valueDifValue = radioModule.get("TELCValueDIF", new Integer(iVal + 1));
				DataString dif = new DataString(String.valueOf(540 + iVal));
				dif.setValue(valueDifValue.toString());
				lineItems.addData(dif);

				if(logger.isDebugEnabled()) {
					logger.debug("TELCValue: " + valueTextValue.toString());
					logger.debug("TELCValueVIF: " + valueVifValue.toString());
					logger.debug("TELCValueDIF: " + valueDifValue.toString());
				}

			}

		}
		catch (Exception ce) {
			// Any exception while reading a value ends the whole telegram with false, even if some
			// keys were already added to lineItems.
			logger.error("Error loading meas_val " + ce.getMessage());
			Vector<String> vec = new Vector<String>();
			vec.add(0, "COMException " + ce.getMessage());
			send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
			return false;
		}

		return true;		
	}

	public boolean detectMeterDataItems() {


		// Rebuilt on each call. Only columns whose name starts with TELC are kept, in column
		// order, and the method always returns true.
		m_meterDataItems = new Vector<String>();

		for (int iCol=0; iCol<columnProperty.length; iCol++) {
			if(columnProperty[iCol].column_name().startsWith("TELC") ) 
				m_meterDataItems.add(columnProperty[iCol].column_name());
		}
		return true;
	}

	private String getFormatedDateTime(String dateTimeStamp, String datetimeFormat) {

		// The time stamp is given in seconds
		java.sql.Date date = new java.sql.Date(Long.parseLong(dateTimeStamp)*1000);

		// For example, "60" becomes 60000 ms after the epoch before formatting. Text that is not
		// numeric throws NumberFormatException, which both callers catch.
		String formattedTime = SingletonIUnitCalculator.formatedDateTime(date, datetimeFormat);

		if(logger.isDebugEnabled()) 
			logger.debug("TELCReadingDate : " + formattedTime);

		return formattedTime;
	}

	private boolean loadNextDevice() {
		// Get next device with at least one telegram from CSI
		// Return true if there is no device left in the CSI

		boolean endOfDevices = false;
		boolean validCsiResult = false;
		try {
			do {
				Object result;

				// The CSI answer holds every frame of the next device, separated by '|'. The exact
				// text "null " marks that no devices are left.
				result = csiModule.invoke("call", csiScriptBuilder.getDeviceTelegrams());
				if(result.toString().equalsIgnoreCase("null ")) {
					endOfDevices = true;
					break;
				}
				deviceFrameBuffer = result.toString().split("\\|");
				// An answer whose first frame is empty is discarded and the next device is
				// requested, so exec only receives buffers with a non-empty first entry.
				if(deviceFrameBuffer.length > 0) {
					if(deviceFrameBuffer[0].length() > 0)
						validCsiResult = true;
					else
						// Valid means not null and not empty
						validCsiResult = false;
				}
				else
					// Valid means not null and not empty
					validCsiResult = false;

			} while(!validCsiResult);
		}  catch (COMException ce) {
			// A COM error returns true, so exec treats it as no devices left and ends with EOF.
			logger.error("Error :" + ce.getMessage());
			ce.fillInStackTrace();
			ce.printStackTrace();
			return true;
		}
		return endOfDevices;
	}

	/**
	 * this routine used only to get the version of the CSI
	 */
	public String getCsiVersion() {
        String script ="return Environment.getVersion();\n";
        String version = "";
		try {
			// Creates a short-lived CSI dispatch in csiModule and sets the field to null
			// afterwards, so init is not needed. If creation or the call fails, an empty string is
			// returned.
			csiModule = new DispatchPtr(csiRegistrationKey);
			version = (String) csiModule.invoke("call", script);
			csiModule.close();
			csiModule = null;
		} catch (COMException e) {
			e.printStackTrace();
		}
		return version;
	}
}
