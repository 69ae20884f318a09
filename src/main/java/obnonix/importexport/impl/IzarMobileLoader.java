/*
 * Turns a parsed meter data package into import rows, one meter reading per row, through a radio
 * module and an M-Bus DLL reached over COM. init() sets the three radio passkeys from an optional
 * XML override file, takes the shared DLL semaphore, opens both DLLs and snapshots the package's
 * tour list and meter list. Each exec() call then walks tourIndex and telegramIndex forward until
 * one reading yields a row. A reading is either a radio frame, decoded by the M-Bus interpreter or
 * by the radio module's own value table, or a manual entry. Its fields are collected in lineItems,
 * which processLine() sends to the out port. All DLL work runs under syncLockMBus, and close()
 * releases the COM objects and the semaphore that init() took.
 */
package obnonix.importexport.impl;

import obnonix.config.BasicConfigManager;
import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataLoggerConfig;
import obnonix.data.extend.DataMeterType;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;
import obnonix.importexport.c3.MDPDataHandler;
import obnonix.importexport.impl.jaxb.overwritekeys.OverwriteKeys;
import obnonix.importexport.impl.xml.XMLDataMeterDataPackage;
import obnonix.importexport.util.MBusTelegramProcessor;
import obnonix.importexport.util.ProcessDetector;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.message.DataMessage;
import obnonix.unit.SingletonIUnitCalculator;

import java.io.File;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;
import org.jawin.win32.Ole32;

/**
 * Loads data file from an XML file received from IzarMobile.
 * The job of the loader is to parse the XML data and return the data to the
 * calling context in 'lines' that contain the information of one meter each.
 * 
 */
public class IzarMobileLoader extends MBusTelegramProcessor
{
          /**
           * Shared by all instances; debug output is checked with isDebugEnabled() first so that
           * the string building is skipped when it is off.
           */
          static Logger logger = LoggerMngr.getLogger(IzarMobileLoader.class);

          /**
           * Supplies the parsed package that init() reads; it must be set before the first exec(),
           * or init() fails and exec() returns ERROR.
           */
          protected MDPDataHandler mdpHandler = null;

          /**
           * Count of readings in the current tour only; exec() recomputes it each time it moves to
           * a tour, and showProgress() uses it.
           */
          public long numberOfTelegrams = 0;
          /**
           * Zero-based position of the next reading within the current tour; reset to 0 by init()
           * and on every change of tour.
           */
          protected long telegramIndex = 0;
          /**
           * Number of tours in tourDataArray, set at the end of init(); zero makes the first
           * exec() return EOF.
           */
          public long numberOfTours = 0;
          protected long tourIndex = 0;
          /**
           * Replaced by the out port passed to each exec() call before any row is produced, so
           * processLine() writes to the caller's port.
           */
          protected IOutPort outPort = new OutPort();
          
          /**
           * Every built-in radio key is a fixed prefix followed by this shared suffix; init()
           * appends the suffix to obnonix and sappel override keys read from the config file.
           */
          private static final String KEY_COMMON_END  = "10E66D83F8"; 
          private static final String OBNONIX_KEY  = "517289"  + KEY_COMMON_END; 
          private static final String SAPPEL_KEY      = "39BC8A" + KEY_COMMON_END;
          /**
           * The open metering key is the obnonix key written twice, giving a key twice as long;
           * an override for it replaces the whole string, with no suffix appended.
           */
          private static final String OPEN_METERING_KEY = OBNONIX_KEY+OBNONIX_KEY; //51728910E66D83F851728910E66D83F8
          
          /**
           * Instance copy of the three passkeys in the slot order used by init(): index 0 goes to
           * passkey 1, index 1 to passkey 2 and index 2 to passkey 3 and the open metering
           * passkey. Overrides change only this instance's array.
           */
          protected String dllKeys [] = { OBNONIX_KEY, SAPPEL_KEY, OPEN_METERING_KEY };
          
          /**
           * Relative path, so it is resolved against the process working directory; if the file is
           * absent, unmarshalling throws and init() keeps the built-in keys.
           */
          private static final String pathToOverrideRadioDllKeysConfig = "static/overwrite_keys/overwrite_keys.xml";

          protected boolean m_mbus_dll_loaded = false;
          
          Object [] tourDataArray = null;
          Object [] tourInfoArray = null;
          
          /**
           * Storage id to device key, built once in init() from the meter list; loadManualValues()
           * uses it to give manual readings a manufacturer and generation.
           */
          HashMap<String, String> storageIdDeviceKeyMap = new HashMap<String, String>();
          
          protected DispatchPtr radioModule = null;

         // names of the meter data items to be read from the .dll
          Vector<String> m_meterDataItems = null;

          /**
           * Lookup table loaded in init(); loadManualValues() uses it to turn the package's medium
           * and unit codes into stored values.
           */
          DataNodeSetKey izKeys = null;

          public IzarMobileLoader()
          {
          }

          public void setMdpHandler(MDPDataHandler handler)
          {
        	  mdpHandler = handler;
          }
          
          /**
           * Sends one tuple per column property, each carrying a row indicator of
           * getProcessedRows()+1 and the same lineItems set, so every column of the row sees all
           * collected fields. The processedLine argument and the returned value are not used by
           * exec().
           */
          public int processLine(long processedLine)
          {
        	  for (int iPropColumn = 0;iPropColumn < columnProperty.length;iPropColumn++ )
        	  {
        		  DataLong rowIndicator = new DataLong("row_indicator");
        		  rowIndicator.setValue( getProcessedRows()+1);
        		  ImExDataTupel dt = new ImExDataTupel(rowIndicator,null,columnProperty[iPropColumn]);
        		  dt.setInput_fields(lineItems);
        		  outPort.put(dt);
        	  }
        	  return 2;
          }
          
          
          /**
           * Processes the next telegram of the meter data package.
           *
           * @return int - status
           */
          @Override
          public int exec(IInPackageList in, IOutPort out, int direction)
          {
        	  // Status codes used here: OK means one meter line was produced, EOF means no more data,
        	  // ERROR means a failure. The whole step runs under the shared M-Bus lock, so the DLL
        	  // sees one telegram at a time.
        	  synchronized (syncLockMBus)
              {
            	  if (!initialized)
            	  {
            		  // The first call performs initialisation. An import with zero tours ends at
            		  // once with EOF, before tourDataArray is indexed.
            		  if (!init())
            			  return ERROR;
            		  
            		  if (this.numberOfTours == 0)
        	        	  return EOF;
          			  
            	  }
            	  
            	  outPort = out;
                  
	        	  try{
	 
		              for (;;)
		        	  {
		        		  // Read again on every pass of the outer loop, so after a break to a new
		        		  // tour the inner loop compares against that tour's size.
		        		  this.numberOfTelegrams = 
		        			  ((XMLDataMeterDataPackage.MeterDataPackageTourData)tourDataArray[(int)tourIndex]).getMd().size();
		
		        		  for (;;)
		        		  {
		        		  // Once the current tour is used up, both indices move to the start of
		        		  // the next tour. The last tour returns EOF instead of wrapping around.
		        		  if (telegramIndex >= this.numberOfTelegrams)
			        	  {
		        			  tourIndex++;	        			  
		        			  telegramIndex =0;
			        		  if (tourIndex >= this.numberOfTours)
			        		  {
			        			  if (logger.isDebugEnabled())
			        				  logger.debug("No more data to be read");
			        			  showProgress();
			        			  return EOF;
	        		  
			        		  }
			        		  // continue with the next tour
			        		  break;
			        	  }
			        	  
			        	  if (logger.isDebugEnabled())
			        		  logger.debug("Processing telegram: " + (telegramIndex+1));
		
			        	  // A new set for every reading, so fields of a skipped or earlier reading
			        	  // never reach this row.
			        	  lineItems = new DataNodeSetKey("items");
			        	  
			        	  // Tour name, reader, reading date and position are added before the
			        	  // reading's own fields; the boolean result is ignored, so a failure here
			        	  // still lets the reading be processed.
			        	  loadTourData(getTourData(tourIndex));
		
			        	  XMLDataMeterDataPackage.MeterDataPackageMd meterPackage = getTelegram(tourIndex,telegramIndex);
			        	  
			        	  // A reading with neither a radio frame nor a manual part skips both
			        	  // branches and is emitted with only the tour fields.
			        	  String rawTelFrame = "";
			        	  if (meterPackage.getRa() != null)
			        	  {
			        		  rawTelFrame = meterPackage.getRa().getText();
			        		  if (logger.isDebugEnabled())
				        		  logger.debug("Frame from MeterDataPackageMd : " + rawTelFrame);
			        	   	  // The DLL's telegram count is read before and after the frame is fed
			        	   	  // in. A count that does not grow means the frame was rejected;
			        	   	  // otherwise the new count is the index under which the stored
			        	   	  // telegram is fetched in the next step.
			        	   	  Integer internal_index = 0;
			                  Integer internal_index_comp = 0;
			                  internal_index_comp = (Integer)radioModule.get("TELCNumberOfTelegrams");
			                  radioModule.invoke("TELCInputRadioFrame", rawTelFrame,internal_index);
			                  internal_index = (Integer)radioModule.get("TELCNumberOfTelegrams");
				        	  if (internal_index_comp.intValue() == internal_index.intValue())
				        	  {
				        		  logger.error("(skipping ) invalid telegram: " + rawTelFrame);
				        		  telegramIndex++;
				        		  continue;
				        	  }
			  		  			// Extract the stored telegram as hex frame without interpretation
	                          String varTelFrame = (String)radioModule.get("TELCExtractFrameNoInterpretation",internal_index);
	                          if (logger.isDebugEnabled())
	                          		  logger.debug("Frame after extraction : " + varTelFrame);
	                          
	                          // MBus telegram data
			        		  if (varTelFrame != null && varTelFrame.length() != 0){
				                if(logger.isDebugEnabled())logger.debug(varTelFrame);
				                // Each failing step advances telegramIndex before continue, so the
				                // bad reading is skipped and the loop goes on to the next reading
				                // in the same call; without the increment the same reading would
				                // be retried forever.
				                if (!loadMBusTel(meterPackage, varTelFrame))
				                {
						        	telegramIndex++;
						        	continue;
						        }
							  }
	                          // Non MBus data
							  else
			  				  {
								  if (loadMeterData(meterPackage))
								  {
									//load meterVals in the radioModule
									if (!loadMeasVals(meterPackage))
									{//error. Skip to next
							        	telegramIndex++;
							        	continue;
									}
			  					 }
								  else
								  {//error. Skip to next
						        	telegramIndex++;
						        	continue;
								  }
			  				  }
	                   }
			        	// Check if we got manual data
			        	else if (meterPackage.getMan() != null)
			        	{
		        			// Manual entries bypass the DLLs completely; their fields come only
		        			// from the XML and the lookup tables.
		        			if (!loadManualValues(meterPackage))
		        			{//error. Skip to next
			                	telegramIndex++;
			                	continue;
		        			}
			        	} // End of Check manual entry data
			            // Success path: emit the line, advance, and return OK, so each exec() call
			            // yields at most one meter.
			            processLine(telegramIndex);
			        	telegramIndex++;
				        showProgress();
	                   return OK;
		        		  }
		        	}//for ever
	        	  }
	        	  catch(Throwable tr)
                  {
        		     // something wrong happened - abort
                     logger.error("Error :" + tr.getMessage());
                     // Any unexpected failure, including a null telegram from getTelegram(), ends
                     // the whole import with status ERROR rather than skipping the row.
                     tr.fillInStackTrace();
                     // The stack trace goes to standard error in addition to the log line above.
                     tr.printStackTrace();
                     return ERROR;
                  }
              }//synchronized
          }


          /**
           * Load the XML dom
           */
          @Override
          public boolean init()
          {
        	    // The override file may set each key independently; a missing element leaves that
        	    // slot at the value it already had.
        	    try {
        	    	  JAXBContext jc = JAXBContext.newInstance(obnonix.importexport.impl.jaxb.overwritekeys.OverwriteKeys.class);
  					  Unmarshaller u = jc.createUnmarshaller();
  					  File f = new File(pathToOverrideRadioDllKeysConfig);
  					  OverwriteKeys keysToReplace = (OverwriteKeys)u.unmarshal(f);
  					  
  					  // Overwrite obnonix key
  					  {
  						  OverwriteKeys.OverwriteObnonixKey obnonixKeyElement = keysToReplace.getOverwriteObnonixKey();
  						  if (obnonixKeyElement != null)
  							  dllKeys[0] = obnonixKeyElement.getKey() + KEY_COMMON_END;
  					  }
  					  
  					  // Overwrite sappel key
  					  {
  						  OverwriteKeys.OverwriteSappelKey sappelKeyElement = keysToReplace.getOverwriteSappelKey();
  						  if (sappelKeyElement != null)
  							  dllKeys[1] = sappelKeyElement.getKey() + KEY_COMMON_END;
  					  }
  						  
  					  // Overwrite open metering keys
  					  {
  						  OverwriteKeys.OverwriteOpenMeteringKey omKeyElement = keysToReplace.getOverwriteOpenMeteringKey();
  						  if (omKeyElement != null)
  							  dllKeys[2] = ""+omKeyElement.getKey();
  					  }

        	    } catch (Exception e) {
        	    	// Any failure while reading the overrides resets all three slots, so an
        	    	// override read before the failure is also discarded.
        	    	e.printStackTrace();
        	    	logger.error(e);
        	    	
        	    	// In case of exception set default keys.
        	    	dllKeys[0] = OBNONIX_KEY;
        	    	dllKeys[1] = SAPPEL_KEY;
        	    	dllKeys[2] = OPEN_METERING_KEY;
        	    }
			  
                // Progress text shown while the DLLs are being started.
                send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("wizard","gprs_initializing_com","label")));

                // Non-blocking: if another loader holds the DLL semaphore, init() fails at once
                // instead of waiting, and exec() returns ERROR.
                if (!initcloseSemaphore.tryAcquire(1))
                {
                      logger.error("Initialisation Error: cannot acquire the MBus DLL");
                      Vector<String> vec = new Vector<String>();
                      vec.add(0, "MBusHYX4.MBusHYX4.1");
                      send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "mbus_dll_init", "label", vec)));
                      return false;
                 }

                // The base class opens the M-Bus DLL; the result is kept so the radio module is
                // only created when it succeeded.
                m_mbus_dll_loaded = super.init();

                if (!m_mbus_dll_loaded)
                {
                    logger.error("Initializing Mbus-DLL failed.");
                    return false;
                }

                String radioRegistrationKey = null;
                
                try
                {
                    // The registration key of the radio COM component is found at run time; it is
                    // also shown to the user if creating the component fails.
                    radioRegistrationKey = ProcessDetector.getAvailableRadioModuleID();

                    logger.debug("Initializing Radio DLL with ID: " + radioRegistrationKey );
                    radioModule = new DispatchPtr(radioRegistrationKey);
                    
                    // Slot order must match dllKeys: passkeys 1 to 3 get obnonix, sappel and
                    // open metering, and the open metering key is also set separately.
                    radioModule.put("TELCPasskey", new Integer(1), dllKeys[0]);
                    radioModule.put("TELCPasskey", new Integer(2), dllKeys[1]);
                    radioModule.put("TELCPasskey", new Integer(3), dllKeys[2]);

                    // The open metering key is given to the radio module a second time, through
                    // its own property, in addition to passkey slot 3.
                    radioModule.put("TELCOMPasskey", dllKeys[2]);

                    // Its result is ignored; debug setup problems never stop the import.
                    setDLLDebugMode();
                }
                catch(COMException ce)
                {
                    logger.error("Initializing Radio-DLL failed. Registration key: " + radioRegistrationKey);
                    logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
                    Vector<String> vec = new Vector<String>();
                    vec.add(0, radioRegistrationKey);
                    send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "radio_dll_init", "label", vec)));

                    return false;
                }
                
                // Loaded after the DLLs are up; a failure here is not caught and ends the import
                // through exec()'s catch.
                izKeys = BasicConfigManager.loadIEIzarMobileKeyValue();

                // Must run before any reading is processed, because loadMeterData() reads exactly
                // the item names it collects.
                detectMeterDataItems();
                
                this.telegramIndex = 0;
                
                ///////////////////////////////////////////////
                // Next prepare data from XML dom for reading
                ///////////////////////////////////////////////
               if (mdpHandler == null)
                {
            	   // The DLLs are already open at this point, so this failure still leaves the
            	   // semaphore taken.
            	   logger.error("No meter data package received");
            	   return false;
                }
               
               // Snapshots of the tour list and the meter list; later changes to the handler's
               // package are not seen by this import.
               this.tourDataArray = 
            	   mdpHandler.meterDataPackage.getMdp().getTourData().toArray();
               
               this.tourInfoArray= 
            	   mdpHandler.meterDataPackage.getTdp().toArray();
               // Built before numberOfTours is set, from the tour info snapshot taken on the line
               // above.
               createStorageIdDeviceKeyMap();
               
               // A package with an empty tour list gives 0 here, which exec() turns into EOF.
               this.numberOfTours = tourDataArray.length; 

                return true;
          }

          /**
           * Handles a reading whose frame the M-Bus DLL could extract. The reading time is stored
           * as item 371 first, then the frame is decrypted with the three passkeys and
           * interpreted, which fills lineItems with the telegram's fields. Returns false when
           * decryption fails or anything throws, and exec() then skips the reading.
           */
          public boolean loadMBusTel(XMLDataMeterDataPackage.MeterDataPackageMd md, String varTelFrame)
          {
      		try {
        		String varTime = getFormatedDateTime(md.getTime(), "datetime13");
        		DataString utcTime = new DataString("371");
        		utcTime.setValue(varTime);
        		lineItems.addData(utcTime);
		  	  
	    	  if (this.setEncryptionMode(varTelFrame,dllKeys))
	          {
	          // Interpret the telegram using the reading time as external datetime
	          // for meters without own datetime variable
            this.interpretTelegram(varTelFrame,varTime.toString());
            
           // display progress. We got a valid telegram
            Vector<String> vec = new Vector<String>();
            try
            {
            	// The progress text prefers TELCMeterAddress2 and falls back to TELCMeterAddress
            	// when reading it throws; if both throw, the text is sent with an empty argument
            	// list.
            	vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
            } catch (RuntimeException re)
            {
            	try
            	{
                	vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
            	} catch (RuntimeException re2)
                {
                    logger.error("Failed to detect meter number");
                }
            }
            send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));
        
            return true;
	          }
	          else
	          {
	              logger.error("Failed to decrypt telegram");
	        	  return false;
	          	}
        	}
	        catch(Throwable tr)
	        {
	           // something wrong happened - we simply return false
	           logger.error("Error :" + tr.getMessage());
	           tr.fillInStackTrace();
	           tr.printStackTrace();
	        }
	          return false;
          }

          /**
           * Called after every read of a meter to show current progress.
           */
          public void showProgress()
          {
       	   // Overall percentage counts the finished tours plus the share of the current one.
       	   // Example: 4 tours, tourIndex 1, telegramIndex 4, 9 readings gives 25 +
       	   // (5*100/10)/100*25 = 37.5, sent as 37.
       	   double percentagePerTour = 100.0/this.numberOfTours;
     	   double percentageOfTours = this.tourIndex * percentagePerTour;
     	   double percentageOfTelegrams = ((this.telegramIndex + 1) * 100.0) / (this.numberOfTelegrams + 1);
     	   double percentageDone = percentageOfTours + (percentageOfTelegrams/100) * percentagePerTour;

           // The value is held between 3 and 100, so the bar never looks empty once reading has
           // started and never overshoots; with 0 tours, percentagePerTour is infinite and the
           // upper bound caps it.
           if (percentageDone < 3.0) {
               percentageDone = 3.0;
           }
           if (percentageDone > 100.0)
       	    	percentageDone = 100.0;
      	   DataMessage msg = new DataMessage(DataMessage.PROGRESS_VALUE,  String.valueOf((int)percentageDone));
      	   send(msg);
         }       
          
          
          /**
           * Returns the current time on each call rather than a stored value.
           */
          @Override
          public Timestamp getLastReadingTime()
          {
        	return new Timestamp((new Date()).getTime());
          }
          
          /**
           * Accepts any value without storing it.
           */
          @Override
          public  boolean setLastReadingTime(String dateTimeStamp)
          {
          	return (true);
          }
          
          /**
           * Releases the radio and M-Bus DLLs.
           *
           * @return boolean - always true
           */
          @Override
          public boolean close()
          {
                // An instance that never finished init() returns without touching the COM objects
                // or the semaphore.
                if (!initialized)
                     return true;
                
                try
                {
                      // The radio module is closed before the M-Bus module and before COM is shut
                      // down; any error is only logged, and the semaphore is released regardless.
                      radioModule.close();
                      radioModule = null;
                      
                      mbusModule.close();
                      mbusModule = null;

                      
                     logger.debug("Ole32.CoUninitialize: shutting down Radio DLL");
                     Ole32.CoUninitialize();
                }
                catch(Throwable ce)
                {
                    logger.error("Ole32.CoUninitialize " + ce.getMessage());
                }
                initcloseSemaphore.release(1);

                return true;
          }

  		/**
  		 * Returns null when either index is out of range or the tour entry is not of the expected
  		 * type. exec() does not check for null, so the next access throws and ends the import.
  		 */
  		protected XMLDataMeterDataPackage.MeterDataPackageMd getTelegram(long tourIndex, long telegramIndex)
  		{	
  			try {
  				// toArray() builds a new array of the tour's readings on every call, so each
  				// lookup costs time in proportion to the tour size.
  				return (XMLDataMeterDataPackage.MeterDataPackageMd)((XMLDataMeterDataPackage.MeterDataPackageTourData)tourDataArray[(int)tourIndex]).getMd().toArray()[(int)telegramIndex];
  			} catch (Exception e) {
  	    		logger.error("Failed to access telegram " + telegramIndex + " from tour " + tourIndex);
  	    		return null;
  			}
  		}

  		/**
  		 * Returns null on a bad index; loadTourData() then throws on its first access, catches
  		 * that itself and reports an import error.
  		 */
  		protected XMLDataMeterDataPackage.MeterDataPackageTourData getTourData(long tourIndex)
  		{	
  			try {
  				return ((XMLDataMeterDataPackage.MeterDataPackageTourData)tourDataArray[(int)tourIndex]);
  			} catch (Exception e) {
  	    		logger.error("Failed to access telegram " + telegramIndex + " from tour " + tourIndex);
  	    		return null;
  			}
  		}

          /**
           * Turns on the radio module's error handler in every case, then, only when this logger
           * has debug enabled and a log file is configured, points the module's debug output at
           * that file. It returns false when debug output is not set up and true otherwise,
           * including after a caught failure.
           */
          public boolean setDLLDebugMode()
          {

              try
              {
            	  radioModule.put("FTPCErrorHandler", new Integer(1));
                  
            	  if (!logger.isDebugEnabled())
            	  {
                	  return false;
            	  }
            	  
                  DataLoggerConfig config = null;
                  config = StaticConfigManager.loadLoggerRadioModuleConfig();
                  if (config.file().equals(""))
                	     return false;
                  
                  File logFile = new File(config.file());
                  // With rollover "always" the old file is deleted, so each init() starts a new
                  // log.
                  if (config.rollover().equalsIgnoreCase("always"))
                  {
                	  logFile.delete();
                  } 

                  radioModule.put("SERCDebugFileName",new String(logFile.getAbsolutePath()));
                  
                  logger.debug("Setting radio module logfile to: " + logFile.getAbsolutePath());

              }
              catch (Throwable tr)
              {
                  logger.error("Failed to set radio module debug mode: " + tr.getLocalizedMessage());
              }
              return true;
          }
          
          /**
           * Asks the radio module to interpret its most recent telegram, whose index is the
           * current telegram count, and accepts it only when TELCValid is 1. It then copies the
           * value of every TELC column found by detectMeterDataItems() into lineItems as a string.
           * Any exception reports an import error and returns false, which makes exec() skip the
           * reading.
           */
          public boolean loadMeterData(XMLDataMeterDataPackage.MeterDataPackageMd md)
          {
              try{
 		    	  Object variant;
	        	  String itemName ;
	              Object varTelIndex = radioModule.get("TELCNumberOfTelegrams");
            	  int telIndex =  new Integer(varTelIndex.toString());
            	  radioModule.invoke("TELCInterpretMeterData", new Long(telIndex));
            	  Object varTELCValid = radioModule.get("TELCValid");
            	  int TELCValid =  new Integer(varTELCValid.toString());

	        	// check if we could interpret data successfully
	        	if( TELCValid == 1)
	        	{
	                // Item names are used directly as radio module property names, so a TELC
	                // column with no matching property throws and ends this reading in the catch
	                // below.
	                for (int i = 0; i < m_meterDataItems.size(); i++)
	                {
	              	  itemName = m_meterDataItems.get(i);
	              	  variant = radioModule.get(itemName);
	              	  
	              	  if(logger.isDebugEnabled())
	              		  logger.debug(itemName + " : " + variant.toString());

	              	  DataString value = DataString.create(itemName, variant.toString());
                		  lineItems.addData(value);

	                }
					  // display progress
            	      Vector<String> vec = new Vector<String>();
            	      try
                      {
                  	     vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
                      } catch (RuntimeException re)
                      {
                      	try
                      	{
                      		vec.add(0, String.valueOf(lineItems.getData("TELCMeterAddress").value()));
                      	} catch (RuntimeException re2)
                      	{
                             logger.error("Failed to detect meter number");
                      	}
                      }
	            	  send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("wizard", "process_meter", "label", vec)));
	            	  return true;
	              }
	              else
	              {
	            	  logger.info("Invalid telegram detected! Skipping row " + (telegramIndex+1));
	            	  return false;
	              }
              }
              catch (Exception e) {
                  logger.error("Processing telegram failed! Skipping row " + (telegramIndex+1));
            	   Vector<String> vec = new Vector<String>();
            	   vec.add(0, "Processing telegram failed! Skipping row " + (telegramIndex+1));
            	   send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
            	   return false;              
              }
          }

          
          /**
           *  Loads the measured values of the current telegram into the line items
           *
           * @return boolean - true: success, false: error
           */


          public boolean loadMeasVals(XMLDataMeterDataPackage.MeterDataPackageMd md)
          {

    		try {


	        	// The status word is stored as item 370 in uppercase hexadecimal. For example, a
	        	// status of 255 is stored as "FF".
	        	Object varAlarm = radioModule.get("TELCStatus");	        	
	        	if(logger.isDebugEnabled())
	        		logger.debug("TELCStatus : " + varAlarm.toString());

	        	DataString alarm = new DataString("370");
	        	alarm.setValue(Integer.toString(Integer.parseInt(varAlarm.toString()),16).toUpperCase());
            	lineItems.addData(alarm);
            	
                String varTime = getFormatedDateTime(md.getTime(), "datetime13");
        		DataString utcTime = new DataString("371");
        		utcTime.setValue(varTime);
        		lineItems.addData(utcTime);
        		

        		Object varTELCNumberOfValues = radioModule.get("TELCNumberOfValues");         		
        		int numberOfValues = new Integer(varTELCNumberOfValues.toString());
	        	if(logger.isDebugEnabled())
	        		logger.debug("Number of values: "  + varTELCNumberOfValues.toString());
        		// Values go to items 500+i, 520+i (VIF) and 540+i (DIF). The cap of 20 keeps these
        		// three ranges (500–519, 520–539, 540–559) from overlapping.
        		if (numberOfValues > 20)
        		{
    	        	logger.error("Number of values for this meter exceeds limit of 20");
        			numberOfValues = 20;
        		}

        		for (int iVal = 0; iVal < numberOfValues ; iVal ++)
   		        {

        			DataString value = new DataString(String.valueOf(500 + iVal));
        			
        			
        			// The radio module counts values from 1, hence iVal+1 for every per-value
        			// property.
        			Object varTELCValueType = radioModule.get("TELCValueType",new Integer(iVal+1));								        	
        			Object varTELCValueText = radioModule.get("TELCValueText",new Integer(iVal+1));
        			int valueType = (new Integer(varTELCValueType.toString())).intValue();
        			// Types 2 and 3 are date texts, parsed as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"
        			// and converted to M-Bus type G. Type -1 logs and then runs into default,
        			// storing the raw text like any other type.
        			switch (valueType){
        			case 2:{ 
						try{
	    			        SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	    			        Date intDate = extDateFormat.parse(varTELCValueText.toString());
	    			        value.setValue(DateTimeHelper.TimeToMBusTypeG(new Time(intDate.getTime())));
					
						}catch(Throwable tr)
						{
							logger.error("DateTime conversion error ("+varTELCValueText+"): "+tr.getMessage());
							// After a parse error the value is never set, but the item is still
							// added below.
							break;
						}
						break;
        			}
        			case 3:{ 
						try{
	    			        SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	    			        Date intDate = extDateFormat.parse(varTELCValueText.toString());
	    			        value.setValue(DateTimeHelper.TimeToMBusTypeG(new Time(intDate.getTime())));
					
						}catch(Throwable tr)
						{
							logger.error("DateTime conversion error ("+varTELCValueText+"): "+tr.getMessage());
							break;
						}
        				break;
        			}
        			case -1:{ 
        				logger.info("Invalid value type. Using default value.");
        			}
        			default:{
        				value.setValue(varTELCValueText.toString());
        			}	        			        			
        			}
         			lineItems.addData(value);
		        	
					Object varTTELCValueVIF = radioModule.get("TELCValueVIF",new Integer(iVal+1));								        	
					DataString vif = new DataString(String.valueOf(520 + iVal));
					vif.setValue(varTTELCValueVIF.toString());
         			lineItems.addData(vif);
		        	
					Object varTTELCValueDIF = radioModule.get("TELCValueDIF",new Integer(iVal+1));								        	
					DataString dif = new DataString(String.valueOf(540 + iVal));				
					dif.setValue(varTTELCValueDIF.toString());
         			lineItems.addData(dif);
		        	
					if(logger.isDebugEnabled())
					{
	    	        	logger.debug("TELCValue: "  + varTELCValueText.toString());
    		    		logger.debug("TELCValueVIF: "  + varTTELCValueVIF.toString());
	    	        	logger.debug("TELCValueDIF: "  + varTTELCValueDIF.toString());
					}
		        }
	        	
	       }catch(Exception ce)
	       {
             logger.error("Error loading meas_val " + ce.getMessage());
             Vector<String> vec = new Vector<String>();
             vec.add(0, "COMException " + ce.getMessage());
             send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
	         return false;
       }
   	   return true;
          }

        /**
         * Builds a row from a manually entered reading with no DLL involvement. The device number
         * becomes both meter address items, and the storage id, through the device key map, gives
         * manufacturer and generation. Medium and unit codes are translated through izKeys, and
         * time, value, semantic id and acquisition type are added. Each part is added only when
         * present, and a failed medium or unit lookup drops just that item.
         */
        public boolean loadManualValues(XMLDataMeterDataPackage.MeterDataPackageMd md)
          {
	    	try {

	    		if (md.getMan().getDeviceNumber() != null)
	    		{
		        	String MeterNr = md.getMan().getDeviceNumber();
		        	if(logger.isDebugEnabled())
		        		logger.debug("TELCMeterAddress2 : " + MeterNr);
		        	
		        	DataString value = DataString.create("TELCMeterAddress2",MeterNr);
		        	lineItems.addData(value);
		
		        	if(logger.isDebugEnabled())
		        		logger.debug("TELCMeterAddress : " + MeterNr);
		        	
		        	DataString valueb = DataString.create("TELCMeterAddress",MeterNr);
		        	lineItems.addData(valueb);
		        	
		        	String pocketType = "5";

		        	if(logger.isDebugEnabled())
		        		logger.debug("109 : " + pocketType);
		        	
		        	// Item 109 is fixed to "5" for every manual reading that has a device number.
		        	DataString value1 = DataString.create("109",pocketType);
		        	lineItems.addData(value1 );
	    		}

	    		if (md.getMan().getStorageId() != null)
                {
                    // Derive manufacturer and generation from the device key mapped to the storage id

                    String deviceKey = storageIdDeviceKeyMap.get(md.getMan().getStorageId());
                    if (deviceKey != null && !deviceKey.isEmpty()) {
                        // The meter type is derived from the device key; its generation string is
                        // parsed as hexadecimal, so "1A" gives 26.
                        DataMeterType type = SingletonILogicManager.getBasicLogicMngr().SetMeterType(deviceKey);
                        String manu = type.getObjManufacturer().getValue();
                        
                        int gen = -1;
                        try {
                            gen = Integer.parseInt(type.getObjGeneration().getValue(), 16);
                        } catch (NumberFormatException ex) {
                            logger.error("Cannot parse generation " + type.getObjGeneration().getValue() +
                            "(hex); deviceKey cannot be inherited!");
                            // On a bad generation both values are cleared, so neither manufacturer
                            // nor generation is added and the check below fails.
                            gen = -1;
                            manu = "";
                        }

                        if (!manu.isEmpty() && gen >= 0) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("TELCManufacturer : " + manu);
                            }
                            DataString value = DataString.create("TELCManufacturer", manu);
                            lineItems.addData(value);

                            if (logger.isDebugEnabled())
                                logger.debug("TELCGeneration : " + gen);

                            DataString value2 = DataString.create("TELCGeneration", Integer.toString(gen));
                            lineItems.addData(value2);

                        }
                    }
                }

                if (md.getMan().getMedium() != null)
	    		{
    		      try
    		      {
	    				// An unknown medium code makes the lookup throw; the error is logged and
	    				// the row is kept without TELCMedium.
	    				String medium = izKeys.getData(md.getMan().getMedium()).value();
			        	if(logger.isDebugEnabled())
			        		logger.debug("TELCMedium : " + medium);
			        	DataString value = DataString.create("TELCMedium",medium);
			        	lineItems.addData(value);	    				
	    			} catch (Exception e)
	    			{
		        		logger.error("Failed to determine medium for key: " + md.getMan().getMedium());
	    			}
	    		}
	        	
	        	////////////////////////////////////////////////
	            String varTime = getFormatedDateTime(md.getTime(), "datetime13");
	    		DataString utcTime = new DataString("371");
	    		utcTime.setValue(varTime);
	    		lineItems.addData(utcTime);
	    		////////////////////////////////////////////////
	    		if (md.getMan().getValue() != null)
	    		{
		    		String orgValue = md.getMan().getValue();
		    		if(logger.isDebugEnabled())
		        		logger.debug("ManualValue : " + orgValue);
		    		lineItems.addData(DataString.create("ManualValue",orgValue));
	    		}
	    		
	    		if (md.getMan().getUnit() != null)
	    		{
		    		try
    		      {
	    				String orgUnit = izKeys.getData(md.getMan().getUnit()).value();
			        	if(logger.isDebugEnabled())
			        		logger.debug("ManualUnit : " + orgUnit);
			    		lineItems.addData(DataString.create("ManualUnit",orgUnit));		    			
	    			} catch (Exception e)
	    			{
		        		logger.error("Failed to determine unit for key: " + md.getMan().getUnit());
	    			}
	    		}
	    		
	    		if (md.getMan().getSemanticId() != null)
	    		{
		    		String semanticID = md.getMan().getSemanticId();
		    		if(logger.isDebugEnabled())
		        		logger.debug("ManualSemanticID : " + semanticID);
		    		lineItems.addData(DataString.create("ManualSemanticID",semanticID));
	    		}
	    		
	    		if (md.getMan().getAcqType() != null)
	    		{
		    		String acqType = md.getMan().getAcqType();
		    		if(logger.isDebugEnabled())
		        		logger.debug("ManualAcqType : " + acqType);
		    		lineItems.addData(DataString.create("ManualAcqType",acqType));
	    		}
	    		
	    	    // The reading time in seconds becomes milliseconds. For example, "120" gives
	    	    // "120000"; the conversion through java.sql.Date returns the same number.
	    	    String timeStamp = String.valueOf((new java.sql.Date(Long.parseLong(md.getTime())*1000)).getTime());	    		
	    		if(logger.isDebugEnabled())
	        		logger.debug("ManualTimeStamp : " +  timeStamp);
	    		lineItems.addData(DataString.create("ManualTimeStamp",timeStamp));

	      	}catch(Exception ce)
	      	{
	           logger.error("Error loading manual meter readings " + ce.getMessage());
	           Vector<String> vec = new Vector<String>();
	           vec.add(0, "COMException " + ce.getMessage());
	           send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
	    	   return false;
	     }
	 	   return true;
          }

        /**
         * Adds tour name, reader, reading date and the reading's position in the tour to
         * lineItems. It is called once per reading, because lineItems is new for each one. The
         * reading date is converted from seconds to milliseconds, so "86400" gives "86400000".
         */
        public boolean loadTourData(XMLDataMeterDataPackage.MeterDataPackageTourData td)
        {
  		try {

    		if (td.getTourName() != null)
    		{
	        	String tourName = td.getTourName();
	        	if(logger.isDebugEnabled())
	        		logger.debug("TourName : " + tourName);
	        	lineItems.addData(DataString.create("TourName",tourName));
    		}
    		
    		if (td.getUserId() != null)
    		{
	        	String tourReader = td.getUserId();
	        	if(logger.isDebugEnabled())
	        		logger.debug("TourReader : " + tourReader);
	        	lineItems.addData(DataString.create("TourReader",tourReader));    			
    		}
	        	
    		if (td.getReadingDate() != null)
    		{
	        	String readingDate = String.valueOf(1000*(new Long(td.getReadingDate())).longValue());
	    		if(logger.isDebugEnabled())
	        		logger.debug("TourReadingDate : " + readingDate);
	    		lineItems.addData(DataString.create("TourReadingDate",readingDate));

    		}
        	
    		// The position is read with the current tourIndex and telegramIndex fields rather than
    		// from the td argument, so those fields must already point at the reading being
    		// processed.
    		String tourPosition = ((XMLDataMeterDataPackage.MeterDataPackageMd)((XMLDataMeterDataPackage.MeterDataPackageTourData)tourDataArray[(int)tourIndex]).getMd().toArray()[(int)telegramIndex]).getPos();   	

    		if (tourPosition != null)
    		{
		    	if(logger.isDebugEnabled())
		    		logger.debug("MeterPositionInTour : " + tourPosition);
		    	lineItems.addData(DataString.create("MeterPositionInTour",tourPosition)); 		
    		}

      	}catch(Exception ce)
      	{
          logger.error("Error loading tour data " + ce.getMessage());
          Vector<String> vec = new Vector<String>();
          vec.add(0, "COMException " + ce.getMessage());
          send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error", "importError", "label", vec)));
   	      return false;
    	}
      	    return true;
        }

	          /**
	           * The names of the TELC-prefixed columns, in column order, are exactly the
	           * properties loadMeterData() reads from the radio module. The list is rebuilt on
	           * each call, and true is always returned.
	           */
	          public boolean detectMeterDataItems()
	          {
        	    m_meterDataItems = new Vector<String>();

              for (int iCol = 0;iCol < columnProperty.length;iCol++)
              {
                    if (columnProperty[iCol].column_name().startsWith("TELC") )
                         m_meterDataItems.add(columnProperty[iCol].column_name());
              }

              return true;
          }

        /**
         * The package stores times as seconds, which are multiplied by 1000 into milliseconds
         * before formatting; text that is not a number throws NumberFormatException to the caller.
         */
        private String getFormatedDateTime(String dateTimeStamp, String datetimeFormat)
        {
    		java.sql.Date date = new java.sql.Date(Long.parseLong(dateTimeStamp)*1000);
      		String varTime =SingletonIUnitCalculator.formatedDateTime(date, datetimeFormat);
      		if(logger.isDebugEnabled())
        		logger.debug("TELCReadingDate : " + varTime);
      		return varTime;
        }
   
        /**
         * Walks every metering point of every reading tour in the tour info list. If two meters
         * share a storage id, the later one's device key replaces the earlier one.
         */
        private void createStorageIdDeviceKeyMap()
        {
            if (tourInfoArray == null)
               return;
         
            // get all meters from tdp-segment and match storage-id to device-key
            for(Object tdp : tourInfoArray) {
                for(Object readingTour : ((XMLDataMeterDataPackage.MeterDataPackageTdp)tdp).getReadingTour().toArray()) {
                   for (Object meterPoint : ((XMLDataMeterDataPackage.MeterDataPackageReadingTour)readingTour).getMeteringPoint().toArray()) {
                     XMLDataMeterDataPackage.MeterDataPackageMeter meter = ((XMLDataMeterDataPackage.MeterDataPackageMeteringPoint)meterPoint).getMeter();
                     
                     // skip unconfigured or manual meters
                     if (meter.getStorageId()   == null 
                      || meter.getDeviceKey() == null
                      || meter.getStorageId().isEmpty()
                      || meter.getDeviceKey().isEmpty()
                      || meter.getDeviceKey().equals("manual")) {
                         // Meters with a missing or empty storage id or device key, and those
                         // whose device key is "manual", are left out, so their manual readings
                         // get no manufacturer or generation.
                         continue;
                     }
                     
                     storageIdDeviceKeyMap.put(meter.getStorageId(), meter.getDeviceKey());
                   }
               }   
           }
       }
}
