package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.util.MBusConstants;
import obnonix.importexport.util.MBusScriptBuilder;
import obnonix.message.DataMessage;

import java.sql.Timestamp;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;
import org.jawin.win32.COINIT;
import org.jawin.win32.Ole32;

public class MBusMemoryLoader extends MBusModuleLoader
{

	static Logger									   logger = LoggerMngr.getLogger(MBusMemoryLoader.class);
	private int                    processBarPos        = 0;     // continuous progress bar step
	private int					   initProcessRows = 5;
	private int                    lineOffset           = 0;	//the offset between the number of all measure entries in csv file storage and the number of data records in memory
	private boolean                successLoginFound    = false; // true if successful login was already found

	private int m_hardwareVersion = MBusConstants.UNKNOWN_HARDWARE;
	
	/** Executes the import session
	 * @param      inPackages The input packages
	 * @param      outport    The output packages for import data
	 * @param      direction  The direction for data read (normal or inverse, enumeration: IImporter.DIRECTION_*)
	 * @return     the importer's session state (OK - new data, EOF - no more data, ERROR - error)
	 */
	@Override
	public int exec(IInPackageList inPackages, IOutPort outport, int direction)
	{
		
		// initialize if it was not yet done
		if (!(initialized || init()))
		{
			return ERROR;
		}

		outPort = outport;
		
		// Blocks until new log rows exist or the script has finished.
		totalRows = GetReadMeterValueCount();
		
		try
		{
	
			//Data lines transmitted		
			while (getProcessedRows() < totalRows)
			{
	
				while (getProcessedRows() < totalRows) 
				{

					if (logger.isDebugEnabled())
					{
						logger.debug("Processing line: "
							+ (getProcessedRows() + 1));
					}
							
					// Runs for every row, including the skipped ones, so login and no-answer
					// errors are reported from the rows where they appear.
					checkLogin();
										
					// The first initProcessRows + 1 log rows (0 to 5 with the default of 5) carry
					// interface and login traffic, not meter data, so they are only counted.
					if(getProcessedRows() < initProcessRows + 1)	//init this object's property
					{		
						setProcessedRows(getProcessedRows() + 1);
						continue;
					}
					if(!super.loadMeterData(getProcessedRows(), initProcessRows))	//Object's property load is not success, try the next
					{		
						setProcessedRows(getProcessedRows() + 1);
						continue;
					}
					
					// lineOffset maps the log row to the storage line of measured values; it is
					// set to 0 in init and nothing here changes it.
					super.loadMeasVals(getProcessedRows() - lineOffset);
					
					processLine(getProcessedRows());
					
					// change row number					
					setProcessedRows(getProcessedRows() + 1);
					
					//Wait...																		
					processBarPos += 1;
					showContinuousProgress(processBarPos);

					// Returns after each loaded row so the caller receives one record per call
					// with status OK and calls exec again for the next one.
					return OK;
				}
				// The log may have grown while rows were processed, so the count is taken again
				// before deciding that no data is left.
				totalRows = GetReadMeterValueCount();
			}

			processBarPos = 100;
			showContinuousProgress(processBarPos);
			
			if (logger.isDebugEnabled())
			{
				logger.debug("No more data to be read");
			}

			return EOF;
		}
		catch (Throwable tr)
		{
			logger.error("Error :" + tr.getMessage());
			tr.fillInStackTrace();
			tr.printStackTrace();
			return ERROR;
		}
	}

	/** Initialization of the importer
	 * @return              false in case of an error, true otherwise
	 */
	@Override
	public boolean init()
	{
	
		send(new DataMessage(DataMessage.PROGRESS_TEXT,
						SingletonIDataLanguage.getNative("mbusmodule","ole32_initializing", "label") ));
		
		// Safely acquire the MBusDLL and lock it to avoid mutually exclusive access
		if (!initcloseSemaphore.tryAcquire(10)) 
		{
			logger.error("Initializing Error: cannot acquire the MBus DLL");
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getNative("mbusmodule", "connection_init_error", "label")));
			return false;
		};		
		
		// init
		if (super.init() == false) 
		{
			Vector<String> vec = new Vector<String>();
	    	vec.add(0, "MBusHYX4.MBusHYX4.1");
			send(new DataMessage(DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("error", "mbus_dll_init", "label", vec)));
			return false;
		};
		
		// Marked initialized before reading memory because the row counters and scriptBuilder set
		// below must already exist.
		initialized = true;
		setProcessedRows(0);
		lineOffset = 0;
		processBarPos = 10;
		successLoginFound = false;
		scriptBuilder =  new MBusScriptBuilder(mbusModule, taskMonitor);
		
		showContinuousProgress(processBarPos);
		
		setDLLDebugMode();
		
		// Read IZARCENTER data from the file or interface (memory)
		if (ReadIZARCENTERMemory())
		{
			return true;
		}
		else // on failure
		{
			// On success the 10 permits stay held after init returns.
			initcloseSemaphore.release(10);
			initialized = false;
			return false;
		}
	}
	
	/** Reads all data from izarcenter memory and store it in mbus module buffer on ole32 server 
	 * @return     true when success, false otherwise
	 */
	public boolean ReadIZARCENTERMemory()
	{
		
		String script = "";
		
		//Get the File Properties as MBus
		DataMBusInfo mbusInfo =
			(DataMBusInfo) fileProperty.mbus_info().toArray()[0];

		try
		{
			//Open the interface
			if (fileProperty.file_type().equalsIgnoreCase("MBUS_COM_MEMORY"))
			{
				script = scriptBuilder.OpenCOMPortScript(mbusInfo);
			}
			else if(fileProperty.file_type().equalsIgnoreCase("MBUS_MODEM_MEMORY"))
			{
				script = scriptBuilder.OpenModemConnectionScript(mbusInfo);
			}
			else if(fileProperty.file_type().equalsIgnoreCase("MBUS_USB_MEMORY"))
			{
				script = scriptBuilder.OpenUSBScript(mbusInfo, MBusConstants.EOT_AFTER_STOPBYTE);
			}
			else if(fileProperty.file_type().equalsIgnoreCase("MBUS_LAN_MEMORY"))
			{
				script =
					scriptBuilder.OpenLANScript(
						mbusInfo,
						MBusConstants.EOT_AFTER_STOPBYTE);
			}
		}
		catch (Exception e1)
		{
			logger.error(
				"Failed to build interface script: " + e1.getMessage());
			return false;
		}
		// Unknown file types leave the script empty, and the read is refused.
		if (script.equals(""))
		{
			return false;
		}

		//Select Hydrocenter => login => download data
		script +=
			scriptBuilder.SelectHydrocenter(mbusInfo)
				+ scriptBuilder.LoginHydrocenter(mbusInfo)
				+ "5|253||\n";
		if (logger.isDebugEnabled())
		{
			logger.debug("mbus script: \n" + script);
		}

		try //Execute the script
		{
			// apply settings
			super.setDecryptOptions(mbusInfo.passkey_option(), mbusInfo.passkey());
			// increase the number of log entries
			mbusModule.put("SCRAutoREQUD2on1F", 550000);
			mbusModule.put("LOGMaxEntries", 600000);
			mbusModule.invoke("LOGReset");
			executeScript(script);
			
			// Detect HW
			detectHardwareVersion();

			// Set reading 'from' date
			Timestamp startOfReading = new Timestamp(mbusInfo.last_reading_date().getTime() - mbusInfo.last_reading_offset()*3600*1000);

			// Hydrocenter commands
			if (m_hardwareVersion == MBusConstants.HYDROCENTER)
			{
				// Set period from and period to
				script = scriptBuilder.SetHydrocenterReadOutPeriod(startOfReading, m_hardwareVersion);				
				
				// Read-out all memory records at the selected time period and have them stored in the LOG buffer
				script += scriptBuilder.ReadOutHydrocenterMemory();
			}
			// Izarcenter commands
			else if (m_hardwareVersion == MBusConstants.IZARCENTER)
			{				
				// Set period from and period to
				script = scriptBuilder.SetHydrocenterReadOutPeriod(startOfReading, m_hardwareVersion);
				
				// Turn on Izar Exclusive mode if option is enabled
				script += scriptBuilder.ICExclusiveModeOn();

				// Read-out all memory records at the selected time period and have them stored in the LOG buffer
				script += scriptBuilder.ReadOutHydrocenterMemory();
			}
			else
			{
				send(new DataMessage(
						DataMessage.ERROR,
						SingletonIDataLanguage.getNative("mbusmodule", "hardware_detection_failed", "label")));
				return false;
			}

			// Synchronize clock option enabled
			if (mbusInfo.synchronize_time())
			{
				script += scriptBuilder.SynchronizeClock();
			}

			script += scriptBuilder.DeselectAndClose();
			// Cleared on the info object after the clock command is added, so the next import does
			// not synchronize again unless the option is set anew.
			mbusInfo.setSynchronize_time(false); // Disable clock synchronization for the next import
			
			if (logger.isDebugEnabled())
			{
				logger.debug("mbus script: \n" + script);
			}

			executeScript(script);

			return true;
		} 
		catch (COMException ce)
		{
			// write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(7)");

	    	// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));

			return false;
		}
		catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
			
			return false;
		}
	}	

	/** Returns number of lines with meter values from memory
	 * @return	number of lines with meter values from memory
	 */
	public long GetReadMeterValueCount()
	{
		long result = 0;
		int i;
		result = totalRows;

		try
		{
			do {
				// unprocessed rows are still available, keep the current count
				if (totalRows > getProcessedRows())
				{
					return result;
				}

				//SCR status check
				//0 - successfully completed
				int status = 0;
				Object statusValue = mbusModule.get("SCRStatus");
				status = (new Integer(statusValue.toString())).intValue();

				Object value = mbusModule.get("LOGUpperBound");
				i = (new Integer(value.toString())).intValue();

				if (status == 0)
				{
					// A finished script returns the full LOGUpperBound, while the value after the
					// loop is one less, so the newest entry is held back while the script is still
					// writing.
					return i;
				}

			} while (totalRows >= i - 1 || i - 1 <= 0); // wait until the running script has logged new entries

		}
		catch (COMException ce)
		{ // write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(5)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
			return result;
		} 
		catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
			return result;
		}

		// Example: totalRows 10 and LOGUpperBound 13 with status not 0 leaves the loop and returns
		// 12.
		return (i - 1);

	}	
	
	/** Checks the log entry of the current row for a successful login or a missing answer
	 */
	 private void checkLogin()
	 { 
		try
	    {
		    Object[] args = new Object[2];
		    
		    int i = getProcessedRows();
		    args[0] = new Integer(i);
		    args[1] = new Integer(0);
		    Object value = mbusModule.getN("LOGRetrieveCookedDataHex2", args, 2);
		    String erg = value.toString();
		    logger.debug("LOGRetrieveCookedDataHex2: " + erg);		    
		    
		    //Logging response
		    if (erg.startsWith("5|")) //positive response
		    {
		    	//calculate the responding MBusID position in the message fixed string
		    	int pos = erg.indexOf("|", 0); //skip the start character
		    	
		    	boolean itemIsHYCUD2 = false;
		    	
		    	pos = erg.indexOf("|",pos + 1); // skip the primary address
		    	// Offsets are counted from the second '|' of the cooked hex record: the two hex
		    	// digits at +51 must be "0E" and those at +18 must be "03" before the five
		    	// characters at +38 are read as the manufacturer/generation code.
		    	if (erg.substring(pos + 51, pos + 51 + 2).equalsIgnoreCase("0E") && erg.substring(pos + 18, pos + 18 + 2).equalsIgnoreCase("03"))
		    	{
			    	//hydrocenter found
			    	//check if hydrocenter has 'correct' model
		    		String manuGen = erg.substring(pos + 38, pos + 38 + 5);
		    		if ( manuGen.equalsIgnoreCase("HYD90") ||
		    			 manuGen.equalsIgnoreCase("HYD91") ||
		    			 manuGen.equalsIgnoreCase("HYD92") ||
		    			 manuGen.equalsIgnoreCase("HYD93") )
		    		{
		    			//if we are here = there is hydrocenter with ID HYD9x
		    			itemIsHYCUD2 = true;
		    		}
		    	}
		    	// if the primary address of responded item has manufacturer string, than we're logged in
		    	if(itemIsHYCUD2)
		    	{//if response is for hydrocenter
		    		// Only HYD90 to HYD93 reach this branch; a login counts as successful when
		    		// either fixed response sequence is found and a non-empty serial number
		    		// follows it.
		    		pos = erg.indexOf("0000000000000000000000000000000004006D|"); // response of a successful command with enabled memory
		    		int pos2 = erg.indexOf("000000000000000000000000000000000F00|"); // response of a command with disabled memory
		    		if (pos > 0 || pos2 > 0)
		    		{ // password is correct
		    			// The offset 39 is the length of the first sequence; when only the second
		    			// sequence matched, pos is -1 and the cut starts at index 38 of the whole
		    			// record instead.
		    			erg = erg.substring(pos + 39); // cut all up to the end of the found sequence
		    			pos = erg.indexOf("|"); // cut rest part - from the first "|" to the end
		    			if (pos > 0)
		    			{
		    				erg = erg.substring(0, pos); // to receive only serial number
		    				if (!erg.isEmpty())
		    				{
		    					successLoginFound = true;
		    				}
		    			}
		    		}
		    		// successLoginFound is never reset after a success in this method, so once a
		    		// login was seen, later rows of the same session raise no login error.
		    		if (successLoginFound == false)
		    		{
		    			logger.error("MBusConnection.Error: False Login!");
						send(new DataMessage(
						DataMessage.ERROR,
						SingletonIDataLanguage.getNative("mbusmodule", "false_login", "label")));
		    		}
			    } //login ok
		    	else
		    	{
		    		// primary address check didn't show a known hydro manufacturer id
		    		pos = erg.indexOf("|",pos + 1);
		    		pos = erg.indexOf("|",pos + 1);
		    		pos = erg.indexOf("|",pos + 1);
		    		if ( erg.length() <= pos + 1 ) // no other data except fixed string of the first record -> no answer
			    	{
				    	logger.error("MBusConnection.Error: no answer from izar-/hydro-center!");
						send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("mbusmodule", "no_answer", "label")));
			    	}
		    	}
		    } 
		    if (erg.startsWith("7|")) //negative response
		    {
		    	int pos = erg.indexOf("|",0);
		    	pos = erg.indexOf("|",pos + 1); // skip the primary address
		    	pos = erg.indexOf("|",pos + 1); // skip the exception code
    	    	pos = erg.indexOf("|",pos + 1); // skip the status
		    	pos = erg.indexOf("|",pos + 1); // skip the message
		    	// The no-answer error is raised only when the negative record ends after its fixed
		    	// fields and is not the "7|253||510F001000|" reply.
		    	if ( erg.length() <= pos + 1 && erg.indexOf("7|253||510F001000|") == -1) // check, if has been something except the "negative answer" string
	    		{
		    		logger.error("MBusConnection.Error: no answer from izar-/hydro-center!");
		    		send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("mbusmodule", "no_answer", "label")));
	    		}
		    }
		    
	    }
	    catch (COMException ce)
		{ // write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(1)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
	    }
	    catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
		}
         
	 }//checkLogin()
	 
	 
	 /** Detects Hardware version (IZARCENTER or HYDROCENTER)
	 */	 	 
	 private void detectHardwareVersion()
	 {
		try
	    {
		    Object[] args = new Object[2];

		    // Busy-waits in 100 ms steps until the script reports status 0; there is no timeout.
		    while (true)
		    {
				//SCR status check
				//0 - successfully completed
				int status = 0;
				Object statusValue = mbusModule.get("SCRStatus");
				status = (new Integer(statusValue.toString())).intValue();
				if (status == 0)
				{
					break;
				}
				else //Wait for a while
				{
					Thread.sleep(100);
				}
		    }
		 
		    int i = 0;
		    // Get rows upper bound
		    Object value = mbusModule.get("LOGUpperBound");
		    int upper_bound = (new Integer(value.toString())).intValue();
		    // Every logged row is scanned, and the last matching record sets the hardware version.
		    while(i < upper_bound)
		    {
			    args[0] = new Integer(i);
			    args[1] = new Integer(0);
			    value = mbusModule.getN("LOGRetrieveCookedDataHex2", args, 2);
	
			    String erg = value.toString();
			    logger.debug("LOGRetrieveCookedDataHex2: " + erg);		    
			    
			    //Logging response
			    if (erg.startsWith("5|")) //positive response
			    {
			    	//calculate the responding MBusID position in the message fixed string
			    	int pos = erg.indexOf("|", 0); //skip the start character
			    	pos = erg.indexOf("|",pos + 1); // skip the primary address
			    	
			    	if (erg.length() >= pos + 51 + 2 && erg.substring(pos + 51, pos + 51 + 2).equalsIgnoreCase("0E") && erg.substring(pos + 18, pos + 18 + 2).equalsIgnoreCase("03"))
			    	{
				    	//hydrocenter or izarcenter found
			    		String manuGen = erg.substring(pos + 38, pos + 38 + 5);
			    		// HYD90 and HYD91 count as HYDROCENTER, HYD92 and HYD93 as IZARCENTER.
			    		if ( manuGen.equalsIgnoreCase("HYD90") ||
			    			 manuGen.equalsIgnoreCase("HYD91")     )
			    		{
			    			//if we are here = there is hydrocenter with ID HYD9x
			    			m_hardwareVersion = MBusConstants.HYDROCENTER;
			    		}
			    		else if
			    			( manuGen.equalsIgnoreCase("HYD92") ||
			    			  manuGen.equalsIgnoreCase("HYD93")	)
			    		{
			    			//if we are here = there is izarcenter with ID HYD9x
			    			m_hardwareVersion = MBusConstants.IZARCENTER;
			    		}
			    	}
			    }
			    i++;
		    }
	    }
	    catch (COMException ce)
		{ // write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(1)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
	    }
	    catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
		}

		// When no record matched, m_hardwareVersion keeps its previous value and
		// ReadIZARCENTERMemory later refuses the read.
		if (m_hardwareVersion == MBusConstants.UNKNOWN_HARDWARE)
		{
			logger.error("Unknown Hardware device");
		}
         
	 }//detectHardwareVersion()
	 
	 /**Test memory file, using passkey information
	  * @param fp file passkey information
	  * @return int value, 1 for success
	  */
	 @Override
	 public int testConnection(DataFileLoaderProperty fp)
	 {
	 	// Safely acquire the MBusDLL and lock it to avoid mutually exclusive access
		if (!initcloseSemaphore.tryAcquire(10)) 
		{
			return -1;
		};
		initialized = true;

		try
		{
			// Initialize the MBUS DLL on OLE32 server
			Ole32.CoInitialize(COINIT.MULTITHREADED);
			// The COM object is created directly here and does not go through super.init().
			mbusModule = new DispatchPtr("MBusHYX4.MBusHYX4.1");
			
			// check DLL version
			if (checkMBusDLLVersion() == false)
			{
				initialized = false;
				initcloseSemaphore.release(10);
				return -1;
			}
			
			setDLLDebugMode();
		}
		catch (COMException ce)
		{
			// write log message
			logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(0)");

	    	// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
			initialized = false;
			initcloseSemaphore.release(10);
			return -1;
		}
		catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
			initialized = false;
			initcloseSemaphore.release(10);
			return -1;
		}
		
		//Get the File Properties as MBus
		String        script    = "";
		DataMBusInfo  mbus      = (DataMBusInfo)fp.mbus_info().toArray()[0];
	
		//Open the interface, filter out interfaces that won't support reading from a memory
		if (fp.file_type().equalsIgnoreCase("MBUS_COM_MEMORY"))
		{
			 script = scriptBuilder.OpenCOMPortScript(mbus);
		}
	    else if(fp.file_type().equalsIgnoreCase("MBUS_MODEM_MEMORY"))
	    {
	    	script = scriptBuilder.OpenModemConnectionScript(mbus);
	    }
	    else if(fp.file_type().equalsIgnoreCase("MBUS_USB_MEMORY"))
	    {
	    	script = scriptBuilder.OpenUSBScript(mbus, MBusConstants.EOT_AFTER_STOPBYTE);
	    }
	    else if(fp.file_type().equalsIgnoreCase("MBUS_LAN_MEMORY"))
	    {
	    	 script = scriptBuilder.OpenLANScript(mbus, MBusConstants.EOT_AFTER_STOPBYTE);
	    }
        
	    if (script.equals(""))
		 	{
	    		  this.close(fp);
	    		  return -2;
		 	} 

        script += scriptBuilder.SelectHydrocenter(mbus) +
                  scriptBuilder.RequestUserData2() +         
                  scriptBuilder.DeselectAndClose();
        
        if(logger.isDebugEnabled())
        {
            logger.debug("mbus script: " + script);
        }

        //Apply hydrocenter settings to file properties
        try
        {
        	// Set passkey option
        	int passkeyOption = mbus.passkey_option();

			mbusModule.put("OPTPRPasswordOption",passkeyOption);

            // Get Passkey for communication with the hydrocenter
            String passkey = mbus.passkey();
            
            mbusModule.put("OPTPRKey", passkey);
            mbusModule.put("LOGMaxEntries", 10000);
            mbusModule.invoke("LOGReset");
		    
            mbusModule.invoke("SCRExecute",script);  //Execute the script       
		}
		catch (COMException ce)
		{
			// write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(7)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
	    	this.close(fp);
	    	return -1;
		}
		catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
			this.close(fp);
			return -1;
		}
		
        try
        {
            // Short pause so SCRStatus reflects the script that was just started before polling.
            Thread.sleep(10); //Wait for a while
        }catch (InterruptedException e){} // ignored
       
        
        try
        {
	    	int status = 1;
	    	// Polls until status 0 with no timeout; a script that never finishes blocks this call.
	    	while(status != 0) //SCR status 0 - successfully completed
	    	{
				Object value = mbusModule.get("SCRStatus");
				status = (new Integer(value.toString())).intValue();
				try
				{
					Thread.sleep(100); //Wait for a while
				}catch (InterruptedException e){} // ignored
	    	}
        }
        catch (COMException ce)
		{
			// write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(7)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
			this.close(fp);
			return -1;
	    }
	    catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
			this.close(fp);
			return -1;
		}		
		
		// look for a responding hydrocenter/izarcenter in the log
		boolean hydrocenterfound = false;
		
		try
		{
			Object value = mbusModule.get("LOGUpperBound");
			int count = (new Integer(value.toString())).intValue();
			
			for(int i=0; i<count; i++)
			{
				
				Object[] args = new Object[2];			
				args[0] = new Integer(i);
				args[1] = new Integer(0);
	
				value = mbusModule.getN("LOGRetrieveCookedDataHex5", args, 2);
				
				String erg = value.toString();
				
				if(logger.isDebugEnabled())
				{
					logger.debug("LOGRetrieveCookedDataHex5 : " + erg);
				}
				
				// Records of 70 characters or fewer are too short for the fixed substrings checked
				// below.
				if(erg.length() > 70)
				{
					if(erg.startsWith("5|253|||"))
					{
						logger.info(erg.substring(46, 48));
						logger.info(erg.substring(43, 46));
						logger.info(erg.substring(52, 69));
						
						String generation = erg.substring(46, 48);
						
						// For HYD90 to HYD93 at positions 43 to 47, the fixed "00000EBus/System|"
						// text must appear at position 52 before the device counts as found.
						if((	generation.equalsIgnoreCase("90") ||
								generation.equalsIgnoreCase("91") ||
								generation.equalsIgnoreCase("92") ||
								generation.equalsIgnoreCase("93") 	) && erg.substring(43, 46).equalsIgnoreCase("HYD") &&
							erg.substring(52, 69).equalsIgnoreCase("00000EBus/System|"))
						{
							hydrocenterfound = true;
							continue;
						}
					}
				}
			}        
		}
		catch (COMException ce)
		{
			// write log message
			logger.error("Ole32.Error: COMException " + ce.getMessage());

			Vector<String> vec = new Vector<String>();
	    	vec.add(0, ce.getMessage());
	    	vec.add(1, "(5)");

			// Display error message
			send(new DataMessage(
					DataMessage.ERROR,
					SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
	    }
	    catch (Exception e)
		{
			logger.error("Exception: " + e.getMessage());
		}
		
		try
	    {
            // The connection is closed on every path after the script has run, whether a device
            // was found or not.
            this.close(fp);
            initialized = false;
        }
        catch(RuntimeException e)
        {
            e.printStackTrace();
        }
                
		
		if(hydrocenterfound)
		{
			return 1;
		}
		else
		{
			return -1;
		}
		
	 }
}
