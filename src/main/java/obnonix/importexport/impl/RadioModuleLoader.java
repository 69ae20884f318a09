/*
 * Imports meter telegrams from one or more files through a COM radio module and an MBus DLL, and
 * turns each valid telegram into output tuples for an import pipeline. The caller runs init first,
 * then calls exec repeatedly, then close. Each exec call moves through the files (loaded by the
 * subclass's readFile) and their telegrams until it produces one row. Each telegram is decoded
 * either by the radio module (loadMeterData, loadMeasVals) or as a raw MBus frame (loadMBusTel),
 * and the values gathered in lineItems are written out by processLine. The newest reading date
 * seen is stored back into the GPRS info on close.
 */
package obnonix.importexport.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataGprsInfo;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.util.MBusTelegramProcessor;
import obnonix.importexport.util.ProcessDetector;
import obnonix.message.DataMessage;

import java.io.File;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;
import org.jawin.win32.Ole32;

public abstract class RadioModuleLoader extends MBusTelegramProcessor {
   static Logger logger = LoggerMngr.getLogger(RadioModuleLoader.class);

   /**
    * File type codes held in fileType; they decide which decoding path exec takes for each
    * telegram.
    */
   public static final long XMLFILETYPERADIO = 0;
   public static final long XMLFILETYPEMBUS = 1;
   public static final long BINFILETYPETI2 = 2;

   /**
    * Telegram count of the currently loaded file; telegramIndex is the zero-based position of the
    * next telegram, and the COM calls receive it plus one.
    */
   public long numberOfTelegrams = 0;
   protected long telegramIndex = 0;
   /**
    * fileIndex is the index of the next file to read, not the current one, because exec
    * post-increments it when calling readFile.
    */
   public long numberOfFiles = 0;
   protected long fileIndex = 0;
   protected long fileType = XMLFILETYPERADIO;
   protected IOutPort outPort = new OutPort();
   protected DispatchPtr radioModule = null;
   Vector<String> m_meterDataItems = null;
   String m_fileNameLoaded = "";
   String m_receiverID = null;
   /**
    * m_lastReadingDate is what close writes back through setLastReadingTime; m_newestReadingDate
    * is the running maximum of reading dates, copied into it at the last telegram of a file.
    */
   String m_lastReadingDate = null;
   String m_newestReadingDate = null;
   String m_timeFormat = null;
   protected boolean m_mbus_dll_loaded = false;
   protected boolean m_use_mbus_dll = false;
   int m_timeOffset = 0;

   protected String server = "";
   protected String directory = "";
   protected String port = "";
   protected String user = "";
   protected String pwd = "";
   /**
    * Three pass keys handed to setEncryptionMode when an MBus frame is decoded.
    */
   protected String passkey[] = { "", "", "" };
   int mode = 0;

   DataNodeSetKey fileNameList = null;

   public DataNodeSetKey mapDataToList() {
      return new DataNodeSetKey("Empty");
   }

   /**
    * Emits one tuple per column property, all sharing the current lineItems and a row indicator of
    * getProcessedRows() plus one, so every column of the row gets the same row number.
    */
   public int processLine(long processedLine) {

      for (int iPropColumn = 0; iPropColumn < columnProperty.length; iPropColumn++) {
         DataLong rowIndicator = new DataLong("row_indicator");
         rowIndicator.setValue(this.getProcessedRows() + 1);
         ImExDataTupel dt = new ImExDataTupel(rowIndicator, null, columnProperty[iPropColumn]);
         dt.setInput_fields(lineItems);
         outPort.put(dt);
      }
      return 2;
   }

   @Override
   public int exec(IInPackageList in, IOutPort out, int directionOfImport) {
      // Holding syncLockMBus keeps concurrent callers sharing that lock from interleaving telegram
      // and file index updates against the same COM objects.
      synchronized (syncLockMBus) {
         if (!initialized) {
            if (!init())
               return ERROR;
            if (numberOfFiles == 0)
               return EOF;
            if (!readFile(fileIndex++))
               return ERROR;
         }
         // processLine writes to outPort, so the caller's port must be installed before any
         // telegram is processed.
         outPort = out;
         try {
            // Each call returns after at most one processed telegram, with OK meaning "row
            // produced". The call returns EOF once all files are used up and ERROR on failure. Telegram
            // and file indices persist between calls, so the next call resumes where this one
            // stopped.
            while (true) {
               // Files named with the _MDP.bin.aes ending are processed only when the file type is
               // TI2; for any other type they are reported as undecryptable and skipped as a
               // whole.
               if (!m_fileNameLoaded.endsWith("_MDP.bin.aes") || fileType == BINFILETYPETI2) {
                  while (telegramIndex < numberOfTelegrams) {
                     if (logger.isDebugEnabled()) {
                        logger.debug("Processing telegram: " + (telegramIndex + 1) + " in file " + m_fileNameLoaded);
                     }
                     // A fresh item set per telegram keeps values of a skipped or earlier telegram
                     // out of the next row.
                     lineItems = new DataNodeSetKey("items");
                     //
                     // check first if there are meaningful data in the file
                     //

                     Object varTelFrame = radioModule.get("TELCExtractFrameNoInterpretation", new Long(telegramIndex + 1));
                     // The MBus path is taken when the module returns a non-empty raw frame,
                     // except for radio XML files while the MBus DLL is not enabled; those always
                     // use the radio path below.
                     if (!(fileType == XMLFILETYPERADIO && !m_use_mbus_dll) && varTelFrame != null && ((String) varTelFrame).length() != 0) {
                        //
                        // MBus telegram -> enable only for XML telegrams if enabled, enabled for binary files
                        //
                        if (logger.isDebugEnabled()) {
                           logger.debug((String) varTelFrame);
                        }
                        // Radio XML and TI2 files load meter data before the frame, while MBus XML
                        // files go straight to loadMBusTel.
                        if (!((fileType == XMLFILETYPERADIO || fileType == BINFILETYPETI2) ? loadMeterData() : true)) {
                           //
                           // skip this telegram
                           //
                           telegramIndex++;
                           continue;
                        }
                        if (!loadMBusTel(varTelFrame)) {
                           //
                           // skip this telegram
                           //
                           telegramIndex++;
                           continue;
                        }

                     } else {
                        //
                        // Radio module telegram
                        //
                        if (!loadMeterData()) {
                           //
                           // skip this telegram
                           //
                           telegramIndex++;
                           continue;
                        }
                        if (!loadMeasVals()) {
                           //
                           // skip this telegram
                           //
                           telegramIndex++;
                           continue;
                        }
                     }
                     // Reached only when every load step succeeded; returning OK right after
                     // incrementing makes the next call continue with the following telegram.
                     processLine(telegramIndex);
                     telegramIndex++;
                     showProgress();
                     return OK;
                  }
                  // All telegrams of this file are done, so its newest reading date becomes the
                  // value close will store.
                  m_lastReadingDate = m_newestReadingDate;
               } else {
                  Vector<String> msgArgs = new Vector<String>();
                  msgArgs.add(m_fileNameLoaded);
                  logger.error("Error: " + m_fileNameLoaded + " could not be decrypted.");
                  send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("wizard", "unable_to_decrypt_file_radio_dll", "label", msgArgs)));
               }
               if (fileIndex >= numberOfFiles) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("No more data to be read");
                  }
                  showProgress();
                  return EOF;
               }
               // Moves to the next file and restarts the telegram index; the loop then processes
               // its telegrams in the same call.
               readFile(fileIndex++);
               telegramIndex = 0;
            }
         } catch (Throwable tr) {
            logger.error("Error :" + tr.getMessage());
            tr.fillInStackTrace();
            tr.printStackTrace();
            return ERROR;
         }
      }
   }

   @Override
   public boolean init() {
      // Steps run in a fixed order: semaphore permit, MBus DLL via the superclass, radio COM
      // object, version check, debug mode, then meter data item detection.
      send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wizard", "gprs_initializing_com", "label")));

      // Non-blocking: if another user holds the permit, init fails at once with an error naming
      // the MBus DLL rather than waiting; close releases the permit.
      if (!initcloseSemaphore.tryAcquire(1)) {
         logger.error("Initializing Error: cannot acquire the MBus DLL");
         Vector<String> vec = new Vector<String>();
         vec.add(0, "MBusHYX4.MBusHYX4.1");
         send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "mbus_dll_init", "label", vec)));
         return false;
      }
      m_mbus_dll_loaded = super.init();
      if (!m_mbus_dll_loaded) {
         logger.error("Initializing Mbus-DLL failed.");
         return false;
      }
      String radioRegistrationKey = null;
      telegramIndex = 0;
      try {
         // The registration key comes from ProcessDetector and is used as the COM identifier for
         // the dispatch object.
         radioRegistrationKey = ProcessDetector.getAvailableRadioModuleID();
         logger.info("Initializing Radio DLL with ID: " + radioRegistrationKey);
         radioModule = new DispatchPtr(radioRegistrationKey);

      } catch (COMException ce) {
         logger.error("Initializing Radio-DLL failed. Registration key: " + radioRegistrationKey);
         logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
         Vector<String> vec = new Vector<String>();
         vec.add(0, radioRegistrationKey);
         send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "radio_dll_init", "label", vec)));
         return false;
      } catch (Exception ce) {
         logger.error("Initializing Radio-DLL failed. Registration key: " + radioRegistrationKey);
         logger.error("Exception " + ce.getMessage());
         Vector<String> vec = new Vector<String>();
         vec.add(0, radioRegistrationKey);
         send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "radio_dll_init", "label", vec)));
         return false;
      }

      try {
         // Only a failed version check makes init return false here; a RuntimeException from these
         // steps is printed and init still reports success.
         if (checkRadioDLLVersion()) {
            setDLLDebugMode();
            detectMeterDataItems();
         } else {
            return false;
         }
      } catch (RuntimeException e) {
         e.printStackTrace();
      }
      return true;
   }

   @Override
   public Timestamp getLastReadingTime() {
      try {
         DataGprsInfo gprsInfo = (DataGprsInfo) fileProperty.gprs_info().toArray()[0];
         if (gprsInfo.last_reading_date() == null) {
            if (logger.isDebugEnabled()) {
               logger.debug("No last reading time found");
            }
            return null;
         }
         // A stored date not strictly before now is treated as out of range, and one hour (3600000
         // ms) before the current time is returned instead.
         if (gprsInfo.last_reading_date().getTime() < new Date().getTime()) {
            return new java.sql.Timestamp(gprsInfo.last_reading_date().getTime());
         }
         logger.error("last reading date out of range: " + new java.sql.Timestamp(gprsInfo.last_reading_date().getTime()).toString());
         // return date and time 60min before now
         return new java.sql.Timestamp(new Date().getTime() - 3600000);
      } catch (Exception e) {
         logger.error("failed to evaluate last reading date: " + e.getMessage());
         return null;
      }
   }

   @Override
   public boolean setLastReadingTime(String dateTimeStamp) {
      try {
         if (dateTimeStamp == null) {
            return false;
         }
         DataGprsInfo gprsInfo = (DataGprsInfo) fileProperty.gprs_info().toArray()[0];

         SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         Date intDate = extDateFormat.parse(dateTimeStamp);
         new GregorianCalendar();

         gprsInfo.setLast_reading_date(new Timestamp(intDate.getTime()));

         if (logger.isDebugEnabled()) {
            logger.debug("Set last reading time of device: " + intDate.toString());
         }

      } catch (Exception e) {
         logger.error("Failed to store last reading time:" + e.getMessage());
      }
      return true;
   }

   /**
    * The error handler property is set on every call; the debug log file is configured only when
    * debug logging is on and the logger configuration names a file.
    */
   public boolean setDLLDebugMode() {
      try {
         radioModule.put("FTPCErrorHandler", new Integer(1));
         if (!logger.isDebugEnabled()) {
            return false;
         }
         DataLoggerConfig config = null;
         config = StaticConfigManager.loadLoggerRadioModuleConfig();
         if (config.file().equals("")) {
            return false;
         }
         File logFile = new File(config.file());
         // With rollover set to always, the previous radio module log file is deleted before its
         // path is handed to the module.
         if (config.rollover().equalsIgnoreCase("always")) {
            logFile.delete();
         }
         radioModule.put("SERCDebugFileName", new String(logFile.getAbsolutePath()));
         logger.debug("Setting radio module logfile to: " + logFile.getAbsolutePath());
      } catch (Throwable tr) {
         logger.error("Failed to set radio module debug mode: " + tr.getLocalizedMessage());
      }
      return true;
   }

   /**
    * retrieve the meter data of each MBusTel
    */
   public boolean loadMeterData() {
      // Asks the module to interpret the telegram at the one-based index, then reads its TELCValid
      // flag; only a value of 1 counts as valid.
      try {
         // Retrieve data from TI/radio module
         radioModule.invoke("TELCInterpretMeterData", new Long(telegramIndex + 1));
         Object varTELCValid = radioModule.get("TELCValid");

         int TELCValid = new Integer(varTELCValid.toString()).intValue();

         if (TELCValid == 1) {
            // Each name found by detectMeterDataItems is read as a COM property of the same name
            // and stored under that name, so init must have run detectMeterDataItems first.
            for (int i = 0; i < m_meterDataItems.size(); i++) {
               String itemName = m_meterDataItems.get(i);
               Object variant = radioModule.get(itemName);
               if (logger.isDebugEnabled()) {
                  logger.debug(itemName + " : " + variant.toString());
               }
               DataString value = DataString.create(itemName, variant.toString());
               lineItems.addData(value);
            }
            Vector<String> vec = new Vector<String>();
            // The meter number shown in the progress text prefers TELCMeterAddress2 and falls back
            // to TELCMeterAddress; a failed lookup shows up as a RuntimeException, and if both
            // fail the message is sent without an argument.
            try {
               vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
            } catch (RuntimeException e) {
               try {
                  vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
               } catch (RuntimeException e2) {
                  logger.error("Failed to detect meter number");
               }
            }
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));
         } else {
            logger.info("Invalid telegram detected! Skipping row " + (telegramIndex + 1) + " in file " + m_fileNameLoaded);
            return false;
         }
      } catch (Exception e) {
         logger.error("Processing telegram failed! Skipping row " + (telegramIndex + 1) + " in file " + m_fileNameLoaded + e.getMessage());
         Vector<String> vec = new Vector<String>();
         vec.add(0, "Processing telegram failed! Skipping row " + (telegramIndex + 1) + " in file " + m_fileNameLoaded + e.getMessage());
         send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
         // Returning false makes exec skip this telegram and move on to the next one.
         return false;
      }
      return true;
   }

   /**
    * retrieve the measured values from each MBUSTelegram. if there is space in
    * the VTB import table assign the measured value and corresponding VIF and
    * DIF to input fields of the import definition
    */
   public boolean loadMeasVals() {

      try {
         Object varAlarm = radioModule.get("TELCStatus");
         if (logger.isDebugEnabled()) {
            logger.debug("TELCStatus : " + varAlarm.toString());
         }
         DataString alarm = new DataString("370"); // 370==TELCStatus
         // The decimal status is stored as uppercase hexadecimal under key 370, for example 255
         // becomes FF.
         alarm.setValue(Integer.toString(Integer.parseInt(varAlarm.toString()), 16).toUpperCase());
         lineItems.addData(alarm);
         Object varTime = radioModule.get("TELCReadingDate");
         if (logger.isDebugEnabled()) {
            logger.debug("TELCReadingDate : " + varTime.toString());
         }
         DataString utcTime = new DataString("371"); // 371==TELCReadingDate(UTC)
         utcTime.setValue(varTime.toString());
         lineItems.addData(utcTime);
         try {
            SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date tmpDate = extDateFormat.parse(varTime.toString());
            // Only reading dates in the past can become the newest date; a string comparison is
            // enough because the fixed-width yyyy-MM-dd HH:mm format sorts the same way as time.
            if (tmpDate.getTime() < new Date().getTime()) { // reading time in
                                                            // past?
               if (m_newestReadingDate != null) {
                  if (m_newestReadingDate.compareTo(varTime.toString()) < 0) {
                     /*
                      * we have a real newer date than before
                      */
                     m_newestReadingDate = varTime.toString();
                  }
               } else {
                  m_newestReadingDate = varTime.toString();
               }
            }
         } catch (ParseException e1) {
            e1.printStackTrace();
         }
         // On the last telegram of the file the newest date is copied to m_lastReadingDate right
         // away, in addition to the copy exec makes after the loop.
         if (telegramIndex == (numberOfTelegrams - 1)) {
            m_lastReadingDate = m_newestReadingDate;
         }
         Object varTELCNumberOfValues = radioModule.get("TELCNumberOfValues");
         int numberOfValues = new Integer(varTELCNumberOfValues.toString()).intValue();

         if (logger.isDebugEnabled()) {
            logger.debug("Number of values: " + varTELCNumberOfValues.toString());
         }
         // Capping at 20 keeps the three key ranges apart: values use 500 to 519, VIFs 520 to 539
         // and DIFs 540 to 559, so the fourth value (iVal 3) lands under keys 503, 523 and 543.
         if (numberOfValues > 20) {
            logger.error("Number of values for this meter exceeds limit of 20");
            numberOfValues = 20;
         }
         for (int iVal = 0; iVal < numberOfValues; iVal++) {
            DataString value = new DataString(String.valueOf(500 + iVal));
            Object varTELCValueType = radioModule.get("TELCValueType", new Integer(iVal + 1));
            Object varTELCValueText = radioModule.get("TELCValueText", new Integer(iVal + 1));
            int valueType = new Integer(varTELCValueType.toString()).intValue();
            // Type 2 is parsed as a date and type 3 as a date with time, both converted with
            // TimeToMBusTypeG; every other type, including -1, keeps the module's text as is.
            switch (valueType) {
            case 0:
            case 1:
            case 4:
            default:
               value.setValue(varTELCValueText.toString());
               break;
            case 2:
               try {
                  SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                  Date tmpDate = extDateFormat.parse(varTELCValueText.toString());
                  value.setValue(DateTimeHelper.TimeToMBusTypeG(new Time(tmpDate.getTime())));
               } catch (Throwable tr) {
                  logger.error("DateTime conversion error (" + varTELCValueText + "): " + tr.getMessage());
               }
               break;
            case 3:
               try {
                  SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                  Date tmpDate = extDateFormat.parse(varTELCValueText.toString());
                  value.setValue(DateTimeHelper.TimeToMBusTypeG(new Time(tmpDate.getTime())));
               } catch (Throwable tr) {
                  logger.error("DateTime conversion error (" + varTELCValueText + "): " + tr.getMessage());
               }
               break;
            case -1:
               logger.info("Invalid value type. Using default value.");
               value.setValue(varTELCValueText.toString());
               break;
            }
            lineItems.addData(value);
            Object varTTELCValueVIF = radioModule.get("TELCValueVIF", new Integer(iVal + 1));
            DataString vif = new DataString(String.valueOf(520 + iVal));
            vif.setValue(varTTELCValueVIF.toString());
            lineItems.addData(vif);
            Object varTTELCValueDIF = radioModule.get("TELCValueDIF", new Integer(iVal + 1));
            DataString dif = new DataString(String.valueOf(540 + iVal));
            dif.setValue(varTTELCValueDIF.toString());
            lineItems.addData(dif);
            if (logger.isDebugEnabled()) {
               logger.debug("TELCValue: " + varTELCValueText.toString());
               logger.debug("TELCValueVIF: " + varTTELCValueVIF.toString());
               logger.debug("TELCValueDIF: " + varTTELCValueDIF.toString());
            }
         }
      } catch (Exception ce) {
         logger.error("Error loading meas_val " + ce.getMessage());
         Vector<String> vec = new Vector<String>();
         vec.add(0, "COMException " + ce.getMessage());
         send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
         return false;
      }
      return true;
   }

   /**
    * xml data source has MBusTel String. fill the MBusTel String to lineItems
    * and interpret it with the mbus.dll
    * 
    * @param varTelFrame
    *           : contains MBusTel data
    */
   public boolean loadMBusTel(Object varTelFrame) {
      // Unlike the radio path, every reading date is considered for the newest date here, without
      // checking that it lies in the past.
      try {
         Object varTime = radioModule.get("TELCReadingDate");
         if (logger.isDebugEnabled()) {
            logger.debug("TELCReadingDate : " + varTime.toString());
         }
         DataString utcTime = new DataString("371"); // 371==TELCReadingDate(UTC)
         utcTime.setValue(varTime.toString());
         lineItems.addData(utcTime);
         if (m_newestReadingDate != null) {
            if (m_newestReadingDate.compareTo(varTime.toString()) < 0) {
               /*
                * we have a real newer date than before
                */
               m_newestReadingDate = varTime.toString();
            }
         } else {
            m_newestReadingDate = varTime.toString();
         }
         if (telegramIndex == (numberOfTelegrams - 1)) {
            m_lastReadingDate = m_newestReadingDate;
         }
         // The frame is interpreted only when setEncryptionMode accepts it with the pass keys;
         // otherwise the telegram is skipped.
         if (setEncryptionMode(varTelFrame.toString(), passkey)) {
            interpretTelegram(varTelFrame.toString(), varTime.toString());
            Vector<String> vec = new Vector<String>();
            try {
               vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
            } catch (RuntimeException e) {
               try {
                  vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
               } catch (RuntimeException e2) {
                  logger.error("Failed to detect meter number");
               }
            }
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));
         } else {
            logger.error("Failed to decrypt telegram");
            return false;
         }
      } catch (Throwable tr) {
         logger.error("Error :" + tr.getMessage());
         tr.fillInStackTrace();
         tr.printStackTrace();
         return false;
      }
      return true;
   }

   /**
    * opens the TI / MBus File and loads its content (MBusTels and MBusMeterData)
    * to radio module / MBus DLL
    * 
    * @param fileNumber
    */
   public abstract boolean readFile(long fileNumber);

   public void showProgress() {
      // Blends file progress and telegram progress into one percentage; for example with 4 files,
      // fileIndex 2, telegramIndex 4 of 9 telegrams: files 300/5 = 60, per file 25, telegrams
      // 500/10 = 50, result 60 - 0.25 * 50 = 47.5, sent as 47.
      double percentageOfFiles = (fileIndex + 1) * 100.0 / (numberOfFiles + 1);
      double percentagePerFile = 100.0 / numberOfFiles;
      double percentageOfTelegrams = (telegramIndex + 1) * 100.0 / (numberOfTelegrams + 1);

      double percentageDone = percentageOfFiles - ((percentagePerFile / 100.0) * (100 - percentageOfTelegrams));
      // The result is clamped to the range 3 to 100 before being cast to an integer.
      if (percentageDone < 3)
         percentageDone = 3;
      if (percentageDone > 100)
         percentageDone = 100;
      DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE, String.valueOf((int) percentageDone));
      send(msg);
   }

   @Override
   public boolean close() {
      if (!initialized) {
         return true;
      }
      try {
         // Stores the newest reading date first, while the file properties are still in use; a
         // null date is ignored by setLastReadingTime.
         setLastReadingTime(m_lastReadingDate);

         radioModule.close();
         radioModule = null;

         mbusModule.close();
         mbusModule = null;
         logger.debug("Ole32.CoUninitialize: shutting down Radio DLL");
         Ole32.CoUninitialize();
      } catch (Throwable ce) {
         logger.error("Ole32.CoUninitialize " + ce.getMessage());
      }
      // Runs even when shutting down the COM objects threw, so the permit taken in init is
      // returned.
      initcloseSemaphore.release(1);
      return true;
   }

   /**
    * Convenience method to convert the file string (list of files separated by
    * the char '|' into a data node set key (used by the utility module)
    * 
    * @param listOfFiles
    *           : the list of files (for example
    *           "list|c:\\tmp\\test.xml|c:\\tmp\\test1.xml|c:\\tmp\\test2.xml" )
    */
   public DataNodeSetKey fileString2List(String listOfFiles) {
      DataNodeSetKey fileList = new DataNodeSetKey("FileList");
      String[] tmpItem = listOfFiles.split("\\|");
      for (int i = 1; i < tmpItem.length; i++) {
         DataString value = new DataString(String.valueOf(i));
         value.setValue(tmpItem[i]);
         fileList.addData(value);
      }
      return fileList;
   }

   public boolean checkRadioDLLVersion() {
      String msg = "";
      try {
         String leastVersionString = StaticConfigManager.loadVersion().radio_module_dll();
         String activeVersionString = radioModule.get("VersionModule").toString();
         if (logger.isDebugEnabled()) {
            logger.debug("Installed RadioDLL has version " + activeVersionString + " . Least version is " + leastVersionString);
         }
         String leastVersion[] = leastVersionString.split("\\.");
         String activeVersion[] = activeVersionString.split("\\.");

         // Compares only major and minor parts; for a required 3.2, an installed 3.5 or 4.0 passes
         // and 2.9 fails, and anything after the minor part is ignored.
         if (Integer.parseInt(leastVersion[0]) < Integer.parseInt(activeVersion[0])) {
            return true;
         } else if (Integer.parseInt(leastVersion[0]) == Integer.parseInt(activeVersion[0]) && Integer.parseInt(leastVersion[1]) <= Integer.parseInt(activeVersion[1])) {
            return true;
         } else {
            msg = "Installed RadioDLL has version " + activeVersionString + " . But at least version " + leastVersionString + " is required.";
            logger.error(msg);
         }
      } catch (Exception ce) {
         logger.error("Error during version check " + ce.getMessage());
      }
      Vector<String> vec = new Vector<String>();
      vec.add(0, msg);
      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "initialisationError", "label", vec)));
      return false;
   }

   /**
    * Collects the names of all columns starting with "TELC" as meter data items
    */
   public boolean detectMeterDataItems() {
      m_meterDataItems = new Vector<String>();
      for (int iCol = 0; iCol < columnProperty.length; iCol++) {
         if (columnProperty[iCol].column_name().startsWith("TELC")) {
            m_meterDataItems.add(columnProperty[iCol].column_name());
         }
      }
      return true;
   }

   /**
    * Retrieve the version of the installed Radio Module
    * 
    * @return the version or null in case of an error
    */
   public String getRadioModuleVersion() {
      if (radioModule == null) {
         String radioRegistrationKey = null;
         try {
            radioRegistrationKey = ProcessDetector.getAvailableRadioModuleID();
            radioModule = new DispatchPtr(radioRegistrationKey);

         } catch (COMException ce) {
            logger.error("Initializing Radio-DLL failed. Registration key: " + radioRegistrationKey);
            logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
            return null;
         } catch (Exception ce) {
            logger.error("Initializing Radio-DLL failed. Registration key: " + radioRegistrationKey);
            logger.error("Exception " + ce.getMessage());
            return null;
         }
      }
      try {
         String radioMuduleVersion = radioModule.get("VersionModule").toString();
         radioModule.close();
         radioModule = null;
         return radioMuduleVersion;
      } catch (Exception ce) {
         logger.error("Error during version check " + ce.getMessage());
      }
      return null;
   }
}
