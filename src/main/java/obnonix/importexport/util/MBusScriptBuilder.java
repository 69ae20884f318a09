package obnonix.importexport.util;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.message.DataMessage;
import obnonix.message.ITaskMonitor;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;

/**
 * Builds the newline-separated, pipe-delimited command scripts that are run by the M-Bus module.
 * OpenModemConnectionScript also drives the module directly through COM to dial before it returns
 * its script.
 */
public class MBusScriptBuilder {
	static Logger logger = LoggerMngr.getLogger(MBusScriptBuilder.class);
	private DispatchPtr mbusModule;
	private ITaskMonitor taskMonitor;
	/**
	 * Lookup table from a baudrate written in decimal to the byte sent in the baudrate-change
	 * telegram. Only the eight listed rates are supported.
	 */
	private class MbusBaudrateEncryption {
		public DataNodeSetKey tab = null;
		MbusBaudrateEncryption() {
			// table for mbus baudrate encryption
			tab = new DataNodeSetKey("baudrate");
			tab.addData(DataString.create("300", "B8"));
			tab.addData(DataString.create("600", "B9"));
			tab.addData(DataString.create("1200", "BA"));
			tab.addData(DataString.create("2400", "BB"));
			tab.addData(DataString.create("4800", "BC"));
			tab.addData(DataString.create("9600", "BD"));
			tab.addData(DataString.create("19200", "BE"));
			tab.addData(DataString.create("38400", "BF"));
		}
	}
	
	public MBusScriptBuilder(DispatchPtr mbusModule, ITaskMonitor taskMonitor) {
		this.mbusModule = mbusModule;
		this.taskMonitor = taskMonitor;
	}

	/**
	 * Create the m-bus module script to open the COM port
	 * @param mbus the configuration of the module
	 * @return the M-Bus-Script
	 */
	public String OpenCOMPortScript(DataMBusInfo mbus) {
		MBusInfoMapperScript mm = new MBusInfoMapperScript(mbus);
		// The second line carries every serial setting in one comma-separated record. HS and FF
		// are always sent as 0, whatever com_highspeed and com_fifo hold.
		return "" + 
		/*01*/"1|3||\n" +
		/*00*/"0||" + mm.getCom_port() + "," + mm.getCom_baudrate() + "," + mm.getData_bits() + ","
				+ mm.getStop_bits() + "," + mm.getParity() + "," + mm.getRts_line_mode() + "," + mm.getDtr_line_mode()
				+ "," + "TA=" + mm.getCom_timeout() + "," + "TO=" + mm.getCom_timeout_offset() + "," + "TB="
				+ mm.getCom_timeout_byte() + "," + mm.getWaittime_selection() + "," + "Retries=" + mm.getMax_retries()
				+ "," + "DT=" + mm.getCom_deadtime() + "," + "HS=0" + ","
				+ "FF=0" + "|\n";
	}
	
	/**
	 * Create the m-bus module script to open the modem connection
	 * @param mbus the configuration of the module
	 * @return the M-Bus-Script
	 */
	public String OpenModemConnectionScript(DataMBusInfo mbus) {
		int connectionTries=1;
		boolean connected=false;
		MBusInfoMapperAPI ma = new MBusInfoMapperAPI(mbus);
		try {
			// set the modem connect timeout
			mbusModule.put("TELConnectTimeout", ma.getModem_timeout());
		}catch (COMException ce) {
			logger.error("Ole32.Error: COMException " + ce.getMessage());  
			Vector<String> vec = new Vector<String>();
			vec.add(0, ce.getMessage());
			vec.add(1, "(5)");
			taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
        } catch (Exception e) {
			logger.error("Exception: " + e.getMessage());  
			return "";
        }
		
		//first we need to open the serial port
		MBusInfoMapperScript mm = new MBusInfoMapperScript(mbus);
		String initSkript = "" + 
			/*01*/"1|3||\n" +
			/*00*/"0||" + mm.getModem_port() + "," + mm.getModem_baudrate() + "," + mm.getData_bits() + ","
					+ mm.getStop_bits() + "," + mm.getParity() + "," + mm.getRts_line_mode() + "," + mm.getDtr_line_mode()
					+ "," + "TA=" + mm.getCom_timeout() + "," + "TO=" + mm.getCom_timeout_offset() + "," + "TB="
					+ mm.getCom_timeout_byte() + "," + mm.getWaittime_selection() + "," + "Retries=" + mm.getMax_retries()
					+ "," + "DT=" + mm.getCom_deadtime() + "," + "HS=0" + ","
					+ "FF=0" + "|\n" +
			/*01*/"1|10||\n";

		try {
			int wdh=1;
			logger.debug("\n" + initSkript);
			// Each SCRExecute is followed by polling SCRStatus until it reads 0. The next script
			// must not be sent while the module is still running the previous one.
			mbusModule.invoke("SCRExecute",initSkript);
	        // sleep 10 millis
	        try 
	        {Thread.sleep(10);} 
	        catch (InterruptedException e) 
	        {}
			// make sure the modem script is finished
			Object tmpO = null;
			// This loop has no upper bound. If SCRStatus never returns to 0, the thread waits here
			// indefinitely.
			while (wdh != 0) { // wait until the script has been processed
				tmpO = mbusModule.get("SCRStatus");
				wdh = new Integer(tmpO.toString());
				// sleep 100 millis
				try 
				{Thread.sleep(100);} 
				catch (InterruptedException e) 
				{}
			}
        }catch (COMException ce) {
			logger.error("Ole32.Error: COMException " + ce.getMessage());  
			Vector<String> vec = new Vector<String>();
			vec.add(0, ce.getMessage());
			vec.add(1, "(6)");
			taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
			connected=false;
			// sleep 5000 millis
			try 
			{Thread.sleep(5000);} 
			catch (InterruptedException e) 
			{}
        } catch (Exception e) {
			logger.error("Exception: " + e.getMessage());  
			return "";
        }

		//there might be old data in the modul so we need reset
		String resetSkript = "" + 
			/*32*/"32|||\n" +
			/*16*/"16|||\n";
		
		try {
			int wdh=1;
			logger.debug("\n" + resetSkript);
			mbusModule.invoke("SCRExecute",resetSkript);
	        // sleep 10 millis
	        try 
	        {Thread.sleep(10);} 
	        catch (InterruptedException e) 
	        {}
			// make sure the modem script is finished
			Object tmpO = null;
			while (wdh != 0) { // wait until the script has been processed
				tmpO = mbusModule.get("SCRStatus");
				wdh = new Integer(tmpO.toString());
				// sleep 100 millis
				try 
				{Thread.sleep(100);} 
				catch (InterruptedException e) 
				{}
			}
        }catch (COMException ce) {
			logger.error("Ole32.Error: COMException " + ce.getMessage());  
			Vector<String> vec = new Vector<String>();
			vec.add(0, ce.getMessage());
			vec.add(1, "(6)");
			taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
			connected=false;
			// sleep 5000 millis
			try 
			{Thread.sleep(5000);} 
			catch (InterruptedException e) 
			{}
        } catch (Exception e) {
			logger.error("Exception: " + e.getMessage());  
			return "";
        }

        Vector<String> vec = new Vector<String>();
        vec.add(0, ma.getModem_phone_number());
        taskMonitor.send(new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("mbusmodule", "modem_calling", "label", vec)));
		
        // connectionTries is 1, so the call is attempted only once. The 5-second sleep after a
        // failure only matters if this count is raised.
        for (int j=0; j<connectionTries; j++) {
			//build up modem commands including enter pin
			String script = "";
			
			if (!ma.getModem_gsm_pin().equalsIgnoreCase("")) {
				// at most four digits, padded with leading zeros
				String pin = ma.getModem_gsm_pin().substring(0, Math.min(4, ma.getModem_gsm_pin().length()));
				for (int i=ma.getModem_gsm_pin().length(); i<4; i++)
					pin = "0" + pin;

				script +=
					/*30*/"30|" + ma.getModem_port() + "|" + ma.getModem_baudrate() + "|AT+CPIN=\"" + pin + "\"\n";
				// Five "14||10|" lines follow the PIN command, which gives the modem time to
				// accept the PIN before dialling.
				for (int i=0; i<5; i++) {
					script +=
						/*14*/"14||10|\n";
				}
			}
			
			script += 
				/*31*/"31|COM" + ma.getModem_port() + "|" + ma.getModem_baudrate() + "|" + ma.getModem_init_string() + 
						ma.getModem_phone_number() + "\n" +
				/*01*/"1|10||\n";
	
			try {
				int wdh=1;
				// the PIN is masked in the log
				logger.debug("\n" + script.replaceAll("AT\\+CPIN=\"[^\"]*\"", "AT+CPIN=\"****\""));
				mbusModule.invoke("SCRExecute",script);
				// sleep 10 millis
				try {
					Thread.sleep(10);
				} 
				catch (InterruptedException e) 
				{}
		
				// make sure the modem script is finished
				Object tmpO = null;
				while (wdh != 0) { // wait until the script has been processed
					tmpO = mbusModule.get("SCRStatus");
					wdh = new Integer(tmpO.toString());
					
					// sleep 100 millis
					try 
					{Thread.sleep(100);} 
					catch (InterruptedException e) 
					{}
				}
				
				// get information about the result of the modem script
				Object u = null;
				int result = 0;
				u = mbusModule.get("TELStatus");
				result = (new Integer(u.toString())).intValue();
				
				// A TELStatus of 4 is the only result treated as a connection. Any other value
				// counts as a failed attempt.
				if (4 == result) { // we have a connection
					connected=true;
					break;
				} else {
					connected=false;
					// sleep 5000 millis
					try {
						Thread.sleep(5000);
					}
					catch (InterruptedException e) {}
				}
			}
			catch (COMException ce) {
				logger.error("Ole32.Error: COMException " + ce.getMessage());  
				Vector<String> vec2 = new Vector<String>();
		      	vec2.add(0, ce.getMessage());
		      	vec2.add(1, "(6)");
		      	taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec2)));
		      	connected=false;
		      	// sleep 5000 millis
		      	try 
		      	{Thread.sleep(5000);} 
		      	catch (InterruptedException e) 
		      	{}
			} catch (Exception e) {
				logger.error("Exception: " + e.getMessage());  
			  	return "";
			}
        }
        
        if (!connected) {
			taskMonitor.send(new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getNative("mbusmodule", "modem_noconnection", "label")));
			return "";
        }
        
		//now we need to open the serial port
		return "" + 
		/*01*/"1|3||\n" +
		/*00*/"0||" + mm.getModem_port() + "," + mm.getModem_baudrate() + "," + mm.getData_bits() + ","
				+ mm.getStop_bits() + "," + mm.getParity() + "," + mm.getRts_line_mode() + "," + mm.getDtr_line_mode()
				+ "," + "TA=" + mm.getCom_timeout() + "," + "TO=" + mm.getCom_timeout_offset() + "," + "TB="
				+ mm.getCom_timeout_byte() + "," + mm.getWaittime_selection() + "," + "Retries=" + mm.getMax_retries()
				+ "," + "DT=" + mm.getCom_deadtime() + "," + "HS=0" + ","
				+ "FF=0" + "|\n";
	}
	
	/**
	 * Create the m-bus module script to read m-bus over USB
	 * @param mbus the configuration of the module
	 * @param EOTDetection the end of telegram detection setting
	 * @return the M-Bus-Script
	 */
	public String OpenUSBScript(DataMBusInfo mbus, Integer EOTDetection) 
	{
		MBusInfoMapperScript mm = new MBusInfoMapperScript(mbus);

		String eot = String.valueOf(EOTDetection);
		// The module expects different units here than the stored values. For example, com_timeout
		// 250 gives TA 1100, and com_timeout_byte 3 gives TB 1300.
		String ta = String.valueOf(mbus.com_timeout()*4+100);
		String tb = String.valueOf(mbus.com_timeout_byte()*100+1000);
		return "" + 
		/*01*/"1|3||\n" +
		/*11*/"11||number=" + mm.getUsb_serial_number() + ";" + eot + ";" + ta + ";" + tb + "|\n";
	}
	
	
	/**
	 * Create the m-bus module script to read m-bus over LAN
	 * @param mbus the configuration of the module
	 * @param EOTDetection the end of telegram detection setting
	 * @return the M-Bus-Script
	 */
	public String OpenLANScript(DataMBusInfo mbus, Integer EOTDetection) 
	{
		MBusInfoMapperScript mm = new MBusInfoMapperScript(mbus);
		String eot = String.valueOf(EOTDetection);
		String ta = String.valueOf(mbus.com_timeout()*4+100);
		// The LAN byte timeout uses a factor of 500 instead of 100. For example, com_timeout_byte
		// 3 gives 2500, compared with 1300 over USB.
		String tb = String.valueOf(mbus.com_timeout_byte()*500+1000);
		return "" + 
		/*01*/"1|3||\n" +
		/*10*/"10||address=" + mm.getLan_address() + ":" + mm.getLan_port() + ";" + eot + ";" + ta + ";" + tb + "|\n";
	}	
	
	/**
	 * Create the m-bus module script to select the hydrocenter device
	 * @param mbus the configuration of the module
	 * @return the M-Bus-Script
	 */
	public String SelectHydrocenter(DataMBusInfo mbus) {
		MBusInfoMapperScript mm = new MBusInfoMapperScript(mbus);
		
		return "" +
			/*01*/"1|" + mm.getMax_retries() + "||\n" +
			/*08*/"8||Standard: FFFFFFFF,2324,91,0E|\n";
	}
	
	/**
	 * Selection by primary address; returns an empty script
	 * @param primaryAddress
	 * @return an empty M-Bus-Script
	 */
	public String SelectMeterPrimary(String primaryAddress) {
		return "";
	}
	
	/**
	 * Create the m-bus module script to select the meter by secondary address
	 * @param meterNumber
	 * @param manufacturer code
	 * @param generation code
	 * @param medium
	 * @return the M-Bus-Script
	 */
	public String SelectMeterSecondary(String meterNumber, String manufacturer, String generation, String medium) {
		return "" +
			/*01*/"1|10||\n" +
			/*08*/"8||Standard: " + meterNumber + "," + manufacturer + "," + generation + "," + medium + "|\n";
	}

	/**
	 * Create the m-bus module script to select the meter by secondary address
	 * including the fabrication number
	 * @param meterNumber
	 * @param manufacturer code
	 * @param generation code
	 * @param medium
	 * @param fabrication
	 * @return the M-Bus-Script
	 */
	public String SelectMeterFabrication(String meterNumber, String manufacturer, String generation, String medium, String fabrication) {
		return "" +
			/*01*/"1|10||\n" +
			/*08*/"8||Standard: " + meterNumber + "," + manufacturer + "," + generation + "," + medium + "," + fabrication + "|\n";
	}

	/**
	 * Create the m-bus module script to configure the serial port for a different baudrate
	 * @param baudrate
	 * @return the M-Bus-Script, empty if the baudrate is unknown
	 */
	public String SetMBusBaudrate(Integer baudrate) {
		String retval = "";
		String mbusBaudrate;
		MbusBaudrateEncryption baud = new MbusBaudrateEncryption();
		
		// A rate that is not in the table makes the lookup fall through to the null check below,
		// and an empty script is returned.
		mbusBaudrate = baud.tab.getData(baudrate.toString()).value();
		
		if (mbusBaudrate == null) {
			logger.error("MBus-Baudrate key could not be determined for baudrate: " + baudrate);
			return retval;
		}
		
		retval = "" + 
			/*07*/"7|253||" + mbusBaudrate + "\n";

		return retval;
	}
	
	/**
	 * create script to login a customer to the hydrocenter
	 * with the customer id and password
	 * @param mbus the configuration of the module
	 * @return the M-Bus-Script
	 */
	public String LoginHydrocenter(DataMBusInfo mbus) 
	{
		int iUser = 0;
		int iPass = 0;
		
    	try {
    		// A username or a decrypted password that is not numeric sets both values to 0, and
    		// the login is still sent.
    		iUser = Integer.valueOf(mbus.center_username());
    		Crypt crypter = new Crypt();
    		iPass = Integer.valueOf(crypter.decrypt(mbus.center_password()));
    	}
    	catch (NumberFormatException nfe) {
    		iUser = 0;
    		iPass = 0;
    	}
		// Each value is sent as four bytes with the least significant byte first. For example,
		// 0x12345678 gives " 78 56 34 12".
		String sUser = Int2HexStringLSB(iUser, 4);
		String sPass = Int2HexStringLSB(iPass, 4);
		
		return "" + 
			/*07*/"7|253||51 04 FD 12" + sUser + " 04 FD 16" + sPass + "\n" +
			/*07*/"7|253||51 04 FD 20 00 00 00 00\n" +
			/*05*/"5|253||\n";

	}
	
	/**
	 * create script to request the user data of the hydrocenter device
	 * @return the M-Bus-Script
	 */
	public String RequestUserData2() 
	{
		return 
			/*05*/"5|253||\n";
	}
	
	/**
	 * create script to request the user data of the device at the primary address
	 * @param primaryAddress
	 * @return the M-Bus-Script
	 */
	public String RequestUserData2(String primaryAddress) 
	{
		return 
			/*05*/"5|" + primaryAddress + "||\n";
	}
	
	/**
	 * Create the m-bus module script to send a shortframe with a SND_NKE command to the hydrocenter device
	 * @return the M-Bus-Script
	 */
	public String SendNKE() {
		
		return "" +
			/*03*/"3|253||\n";
	}
	
	/**
	 * Create the m-bus module script to send a shortframe  with a SND_NKE command
	 * to select meter by primary address
	 * @param primaryAddress
	 * @return the M-Bus-Script
	 */
	public String SendNKE(String primaryAddress) {
		
		return "" +
			/*03*/"3|" + primaryAddress + "||\n";
	}
	
	/**
	 * set the period for the hydrocenter memory read outs
	 * @param lastReadingTime
	 * @param hardwareVersion
	 * @return the M-Bus-Script
	 */
	public String SetHydrocenterReadOutPeriod(Timestamp lastReadingTime, int hardwareVersion) 
	{
        final long oneDayInMilliseconds = (long) 1000 * 60 * 60 * 24;
        final long oneMinuteInMilliseconds = (long) 1000 * 60;
        
        /* determine the current time */ 
        Date today = new Date();
        
        /* get the difference between the reference time (timestamp)
         * and the current time in milliseconds
         */
        long diffMilliseconds = today.getTime() - lastReadingTime.getTime();
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (logger.isDebugEnabled()) {
        	logger.debug("from " + sdf.format(lastReadingTime) + " to " + sdf.format(today));
        }
        
        /* the HYDROCENTER hardware takes the period in days (one byte),
         * other hardware takes it in minutes (two bytes)
         */
		if (hardwareVersion == MBusConstants.HYDROCENTER) {
	        // Anything under a minute is treated as no elapsed time, so it gets the 255 value
	        // below.
	        if (diffMilliseconds < oneMinuteInMilliseconds) {
	        	diffMilliseconds = 0;
	        }
	        
	        /* convert the milliseconds in days missing since the last reading
	         * and add a security time of two days
	         */
			int diffInDays = (int) (diffMilliseconds / oneDayInMilliseconds);

			// A partial day adds two days of margin. For example, 3 days and 5 hours gives 5,
			// while exactly 3 days stays 3.
			if (diffMilliseconds % oneDayInMilliseconds > 0) {
				diffInDays = diffInDays + 2;
			}
           
			
	        /* make sure the difference in days is in the correct range */
			if (diffInDays == 0) {
				diffInDays = 255;
			} else if (diffInDays >= 255 || diffInDays < 0) {
				diffInDays = 0;
			}
			// The mask keeps the result within one byte.
			diffInDays = diffInDays & 0xFF; // only one byte
			String daysInString = Byte2HexString(diffInDays);
	        
	        /* send the reading period to the hydrocenter */
			return "" +
				/*07*/"7|253||51 04 FD 2F " + daysInString + " 00 00 00\n";
		} else {
	        /* convert the milliseconds in minutes missing since the last reading
	         * without adding a security time
	         */
			int diffInMinutes = (int) (diffMilliseconds / oneMinuteInMilliseconds);
	        
	        /* make sure the difference in minutes is in the correct range */
			if (diffInMinutes == 0) {
				diffInMinutes = 65535;
			} else if (diffInMinutes >= 65535 || diffInMinutes < 0) {
				diffInMinutes = 0;
			}
			diffInMinutes = diffInMinutes & 0xFFFF; // only two byte
			// The value is written as two bytes with the least significant byte first. For
			// example, 1000 minutes (0x03E8) gives "E8 03".
			String minutesInString = Byte2HexString(diffInMinutes & 0xFF) + " " + //lsb
			                         Byte2HexString((diffInMinutes & 0xFF00) >> 8);   //msb
	        
	        /* send the reading period to the hydrocenter */
			return "" +
				/*07*/"7|253||51 04 FD 2D " + minutesInString + " 00 00\n";
		}
	}
	


    /**
     * create script to send a selection telegram with the given sub code
     * to the device at the given address
     * 
     * @param subCode - sub code for selection as String
     * @param mbusAddress - primary address as String
     * @return the M-Bus-Script, empty if a value could not be parsed
     */
    public String SelectionTelegram(String subCode, String mbusAddress) {
        try {
        	// check if the retrieved subcode is in hex form already
        	if (subCode.length() != 2) {
        		// A value that is not two characters long is read as hex and formatted as two
        		// digits, so "5" becomes "05". A two-character value is used as it is, without
        		// being checked as hex.
        		subCode = String.format("%02x", Integer.parseInt(subCode, 16));
        	}
	    	
        	// check if the retrieved mbusaddress is in hex form already
        	if (mbusAddress.length() != 2) {
        		mbusAddress = String.format("%02x", Integer.parseInt(mbusAddress, 16));
        	}
	        
	        // This is a long frame: 68 L L 68, then C=73, the address, CI=50 and the sub code,
	        // followed by the checksum and 16. Both length bytes are 04 because exactly four bytes
	        // are summed.
	        String rawTelegram = "6804046873" 			+	// header
	    		 		           mbusAddress 			+	// logical mbus address
	    		 		           "50" 				+   // control field
	    		 		           subCode 				+   // sub code
	    					       checksum("73", mbusAddress, "50", subCode) + // checksum
	    					       "16";					// stop character
	        
	    			return "" +   
	                /* send the raw telegram */
	    			/*13*/"13|||" + rawTelegram + "\n";
        }
        catch (NumberFormatException e) {
        	logger.error("Failed to build selection telegram for subcode(" + subCode + ") and mbusAddr (" + mbusAddress + ") " + e.getMessage());
        	return "";
        }
    }

    
	/**
	 * create script to set hydrocenter in mbus exclusive mode
	 * @return the M-Bus-Script
	 */
	public String ICExclusiveModeOn() 
	{
		return 
			"7|253||51 0F 00 10 00\n";
	}
	
	/**
	 * create script to set the hydrocenter clock
	 * @return the M-Bus-Script
	 */
	public String SynchronizeClock() 
	{
		return 
			/*28*/"28|253||\n";
	}
	
	/**
	 * create script to read out the hydrocenter memory
	 * @return the M-Bus-Script
	 */
	public String ReadOutHydrocenterMemory() 
	{
		return 
			/*329*/"329|253||\n";
	}
	
	/**
	 * create script to deselect the device and close the connection
	 * @return the M-Bus-Script
	 */
	public String DeselectAndClose() 
	{
		return "" +
			/*01*/"1|1||\n" +
			/*20*/"20|||\n" +
			/*16*/"16|||\n";
	}

	/**
	 * create script to deselect the device
	 * @return the M-Bus-Script
	 */
	public String Deselect() 
	{
		return "" +
			/*01*/"1|1||\n" +
			/*20*/"20|||\n";
	}

	//Hilfsfunktionen
	//-----------------------------------------------------------------------------------------------
	public String Byte2HexString(int i) {
		String[] letters ={"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
		// Only the low eight bits of i are used. For example, 0x1AB gives "AB".
		return letters[(i&0xF0) >> 4] + letters[i&0xF];
	}

	public String Int2HexStringLSB(int i, int size) {
		String ret = "";
		int working = i;
		int tmp;
		// Each pass takes the low byte and shifts it away. Every byte is prefixed with a space, so
		// the result starts with a space.
		for (int j=0; j<size; j++) {
			tmp = working & 0xFF;
			working >>= 8;
			ret = ret + " " + Byte2HexString(tmp);
		}
		return ret;
	}
	
	private String checksum(String firstHex, String secondHex, String thirdHex, String fourthHex) 
	{
		Integer x = Integer.parseInt(firstHex,  16) + 
				  	Integer.parseInt(secondHex, 16) + 
				  	Integer.parseInt(thirdHex,  16) + 
				  	Integer.parseInt(fourthHex, 16);
	    
		// The sum is reduced modulo 256. For example, 73+05+50+01 = 0xC9 gives "c9". The digits
		// are lowercase, unlike the Byte2HexString output.
		return String.format("%02x",Byte.valueOf(x.byteValue()));
	}
}
