/*
 * Reads M-Bus meters directly, one data row per exec call, by building scripts for a COM-driven
 * M-Bus module, running them and polling the module until each script finishes. The first exec
 * call runs init, which loads the meter rows from the file, opens the COM, modem, USB or LAN
 * connection chosen by the file type and resets the module log. Each later row is addressed by
 * primary, secondary or fabrication addressing. Its log position is then found by scanning the
 * module log for the action code MBUS_ACTION_REQUD2 and handed to the inherited loaders. The log
 * read position and the current bus baudrate persist in fields across calls, and close writes the
 * reading time back to the mbus table.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMBusAddress;
import obnonix.data.extend.DataMBusInfo;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.util.MBusConstants;
import obnonix.importexport.util.MBusDataProvider;
import obnonix.importexport.util.MBusScriptBuilder;
import obnonix.message.DataMessage;

import java.sql.Time;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jawin.COMException;

public class MBusDirectLoader extends MBusModuleLoader {

	static Logger logger = LoggerMngr.getLogger(MBusDirectLoader.class);
	
	/**
	 * Baudrate the bus is currently set to; readMeterDirect compares each row against it so the
	 * device is only reconfigured when consecutive rows differ.
	 */
	private int mbusBaudrate = 2400;
	/**
	 * Last value returned by waitForScript: the module's LOGUpperBound on success, -1 on timeout,
	 * 0 after an exception.
	 */
	private int logBufferIndex =0;
	/**
	 * Log index where monitorLogBuffer resumes scanning; it is set to the upper bound after each
	 * scan, so that entry is read again on the next scan.
	 */
	private int lastLoggedIndex=0;
	/**
	 * Sticky flag set by any failed row; it turns the final EOF result into ERROR.
	 */
	private boolean errorOccurred = false;
	private MBusDataProvider mbusData = null;
	
	/**
	 * Set in init and read by openDeviceScript, so init must assign it before initIzarCenter runs.
	 */
	DataMBusInfo mbusInfo = null;
	
	/**
	 * Action code compared with the first "|"-separated field of each cooked log entry.
	 */
	static final int MBUS_ACTION_REQUD2 = 5;
	
	public int exec(IInPackageList in, IOutPort out, int dir) {
	    
	    if (!initialized) {
	        if(!init()){
	            return ERROR;
	        }
	        // Waits for the init script and then scans its log entries, so lastLoggedIndex moves
	        // past them before the first meter is read.
	        logBufferIndex = waitForScript();
	        this.monitorLogBuffer(MBUS_ACTION_REQUD2);
	    }
	    
	    this.outPort = out;
	    
	    // Local variable reading the first mbus_info entry again; it shadows the field within
	    // exec.
	    DataMBusInfo mbusInfo = (DataMBusInfo)fileProperty.mbus_info().toArray()[0];
	    
        try{
            while(true){
                // All rows are done; exec keeps returning EOF or ERROR from here on every later
                // call.
                if (this.getProcessedRows() >= totalRows) {
                    showAbsoluteProgress(totalRows,this.getProcessedRows());
                    if (logger.isDebugEnabled()) logger.debug("No more data to be read");
                    
                    //time synchronization 
                    
                if(mbusInfo.synchronize_time()){	
					String script = "";

					script += scriptBuilder.SelectHydrocenter(mbusInfo);
					script += scriptBuilder.SynchronizeClock();
					script += scriptBuilder.Deselect();				
					
					if (logger.isDebugEnabled()) logger.debug("mbus script: (time sync) \n" + script);
					try{
						executeScript(script);
					}
                    catch(Exception e){
                    	logger.error("Exception: "+e.getMessage());
                    }
					
					waitForScript();
					// Clearing the flag keeps a repeated exec call at end of data from
					// synchronizing the clock a second time.
					mbusInfo.setSynchronize_time(false);
                }
				
                    if (!errorOccurred) {
                        
                        return EOF;
                    } else {
                        return ERROR;
                    }
                }
                showAbsoluteProgress(totalRows,this.getProcessedRows());
                if (logger.isDebugEnabled()) logger.debug("Processing line: "+(this.getProcessedRows()+1));
                
                // Rows with a parent meter are skipped but still counted. Returning REPEAT hands
                // control back to the caller, which is expected to call exec again for the next
                // row.
                if((mbusData.getDataRow(this.getProcessedRows()).parent_meter()) != null)
                {
                	logger.debug("Submeters cannot be read in direct reading - " + mbusData.getDataRow(this.getProcessedRows()).meter_number()+ " will be ignored.");
                    this.setProcessedRows(getProcessedRows() + 1);
                    return REPEAT;
                }
                
                // A failed read skips the row, reports the meter number and returns REPEAT without
                // waiting for any script.
                if (!readMeterDirect()) {
                    Vector<String> vec = new Vector<String>();
                    vec.add(0,mbusData.getDataRow(this.getProcessedRows()).getObjMeter_number().value());
                    send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "reading_error", "label", vec)));                                                                    
                    this.setProcessedRows(getProcessedRows() + 1);
                    errorOccurred = true;
                    return REPEAT;
                }
                // Only a positive log upper bound leads on to parsing; 0 after an exception or -1
                // after a timeout advances the row and loops to the next one within the same call.
                logBufferIndex = waitForScript();
                
                if(logBufferIndex >0){
                	break;
                }
                
                this.setProcessedRows(getProcessedRows() + 1);
                
                
            }
            // The offset counts back from the upper bound to the newest REQUD2 entry. For example,
            // an upper bound of 110 with that entry at 108 gives offset 2, so the loaders start at
            // index 108.
            int actionOffset = this.monitorLogBuffer(MBUS_ACTION_REQUD2);
            
            boolean successLoad = super.loadMeterData(logBufferIndex - actionOffset, 0);      
            if(!successLoad){
                Vector<String> vec = new Vector<String>();
                vec.add(0,mbusData.getDataRow(this.getProcessedRows()).getObjMeter_number().value());
                send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "reading_error", "label", vec)));                                                
                this.setProcessedRows(getProcessedRows() + 1);
                errorOccurred = true;
                return REPEAT;
            }
            
            successLoad = super.loadMeasVals(logBufferIndex - actionOffset);
            // Unlike the meter-data failure above, this path still processes and advances the row
            // and returns OK. The error only marks the final result as ERROR.
            if(!successLoad){
                Vector<String> vec = new Vector<String>();
                vec.add(0,mbusData.getDataRow(this.getProcessedRows()).getObjMeter_number().value());
                send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "reading_error", "label", vec)));                                
                errorOccurred = true;
            }
            
            // The row is processed and counted only after both loaders have run; the caller then
            // calls exec again for the next row.
            processLine(getProcessedRows());
            this.setProcessedRows(getProcessedRows() + 1);
            showAbsoluteProgress(totalRows,this.getProcessedRows());
            return OK;
        }
        catch(Throwable tr){
            logger.error("Error :"+tr.getMessage());
            tr.fillInStackTrace();
            tr.printStackTrace();
            return ERROR;
            
        }
	}
	
	public boolean init() {
        if (!super.init()) {
            Vector<String> vec = new Vector<String>();
            vec.add(0,"MBusHYX4.MBusHYX4.1");
            // The error message names the COM component that super.init is expected to create.
            send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("error", "mbus_dll_init", "label", vec)));                        
            return false;
        }
        mbusInfo = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
//  initialized is true only if the init is successful.
        initialized = true;
        setProcessedRows(0);
        // The script builder must exist before initIzarCenter, which uses it to build the
        // open-device script.
        scriptBuilder = new MBusScriptBuilder(mbusModule,taskMonitor);
        mbusData = new MBusDataProvider();
        mbusData.load(fileProperty.file_name());
        // totalRows is the end condition tested at the top of the loop in exec.
        this.totalRows = mbusData.getNumberOfRows();
        setDLLDebugMode();
        
        if(initIzarCenter()){
        	return true;
        }
        
        initialized = false;
        return false;
        
	}
	
	public boolean initIzarCenter() {
		String script = "";		
//		get modem details from the Mbus Info object stored in the fileProperty
    	DataMBusInfo mbusInfo = (DataMBusInfo) fileProperty.mbus_info().toArray()[0];
    	// Starts baud tracking from the configured port rate; rows with a different rate trigger
    	// changeBaudrate.
    	mbusBaudrate = mbusInfo.com_baudrate();

    	try{
    	    script = openDeviceScript();

            // An unrecognized file type or a failed script build leaves the script empty, and init
            // then fails.
            if (script == null || script.isEmpty()) return false;

    		// For every connection except a direct COM port, the bus baudrate is set through the
    		// selected hydrocenter instead of through the port settings.
    		if (!fileProperty.file_type().equalsIgnoreCase("MBUS_COM_DIRECT"))
    		{
    			script += scriptBuilder.SelectHydrocenter(mbusInfo);

    		   	script += scriptBuilder.SetMBusBaudrate(mbusBaudrate);

    	    	script += scriptBuilder.Deselect();
    		}			
   			
    		if (logger.isDebugEnabled()) logger.debug("mbus script: \n" + script);		    

    		super.setDecryptOptions(mbusInfo.passkey_option(), mbusInfo.passkey());
    		mbusModule.put("SCRAutoREQUD2on1F", 0);
    		mbusModule.put("LOGMaxEntries", 600000);
    		// Clearing the log means later log indices count from this init script onward.
    		mbusModule.invoke("LOGReset");
    		
    		// The script is only started here; exec waits for it with waitForScript after init
    		// returns.
    		super.executeScript(script);
    		
            return true;
    		    		    		    		
    	}
    	catch(COMException ce) {
            logger.error("Ole32.Error: COMException "+ce.getMessage());
            Vector<String> vec = new Vector<String>();
            vec.add(0,ce.getMessage());
            // The "(7)" parameter marks which call site raised the COM error; waitForScript uses
            // "(3a)" and "(5)".
            vec.add(1,"(7)");
            send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
            return false;
    	   
        }
        catch(Exception e){
        	logger.error("Exception: "+e.getMessage());
        	return false;
        }

	}
	
	public boolean close() {
//      Finzeitzeitpunkt des Ausleseversuchs nach Ergebniss updaten        
        updateMBusReadingTime();
        // The update result is ignored, so close depends only on the superclass close.
        return super.close(fileProperty);
	}
	
	private boolean updateMBusReadingTime() {
//    Finzeitzeitpunkt des Ausleseversuchs nach Ergebniss updaten        
        DataSQLUpdate update = new DataSQLUpdate("");
        update.setTable("mbus");
        DataSQLValue val = new DataSQLValue("");
        val.setField("LAST_RUN_DATE");
        // Sets LAST_RUN_DATE from last_reading_date of the first mbus_info entry, wrapped as
        // java.sql.Time from its millisecond value.
        val.setVal(DataTime.create(new Time(((DataMBusInfo)fileProperty.mbus_info().toArray()[0]).last_reading_date().getTime())));
        update.values().addData(val);
        // Limits the update to the mbus row whose name equals the file name.
        update.setFilter(DataSQLFilterFactory.compareFieldToValue("mbus", "name", "=", DataString.create(fileProperty.file_name())));
        return SingletonIDataBaseMngr.executeUpdate(update);	
        
	}

	
	public boolean readMeterDirect() {
        
		String script = "";
		// Reads the row at the current processed-row index, so exec must not advance the counter
		// before this call.
		DataMBusAddress addr = mbusData.getDataRow(this.getProcessedRows());
		
		if (addr == null){
		    logger.error("Failed to read data record with index "+this.getProcessedRows());
            return false;
		}
		
		if(addr.baudrate() != mbusBaudrate){
			mbusBaudrate = addr.baudrate();
			this.changeBaudrate(addr.baudrate());
		}

		// Primary addressing sends SND_NKE to the address, then the optional selection telegram,
		// then a REQ_UD2 to the same primary address.
		if(addr.address_mode() == MBusConstants.PRIMARY_ADDRESSING && !addr.getObjPrimary_address().value().isEmpty()){
			
			script = scriptBuilder.SendNKE(addr.primary_address());
			
			if(addr.selection_telegram() != null && !addr.selection_telegram().isEmpty())
				script += scriptBuilder.SelectionTelegram(addr.selection_telegram(), addr.primary_address());
			script += scriptBuilder.RequestUserData2(addr.primary_address());
		}
		
		else if(addr.address_mode() == MBusConstants.SECONDARY_ADDRESSING && (!addr.getObjSecondary_address().value().isEmpty()) && (!addr.secondary_address().equals("-1"))){
			
			// Secondary and fabrication addressing first select the meter, then send the optional
			// selection telegram and the data request to "FD", and deselect at the end.
			script = mbusSecondaryAddress(addr);
			if(addr.selection_telegram() != null && !addr.selection_telegram().isEmpty())
				script += scriptBuilder.SelectionTelegram(addr.selection_telegram(), "FD");
			script += scriptBuilder.RequestUserData2();
			script += scriptBuilder.Deselect();
		}
		
		else if(addr.address_mode() == MBusConstants.FABRICATION_ADDRESSING){
			
			script = mbusFabricationAddress(addr);
			if(addr.selection_telegram() != null && !addr.selection_telegram().isEmpty())
				script += scriptBuilder.SelectionTelegram(addr.selection_telegram(), "FD");
			script += scriptBuilder.RequestUserData2();
			script += scriptBuilder.Deselect();
		}	
		
		else{
			// No script is executed here and the row is reported as failed. A true result only
			// means no exception was raised.
			logger.error("Unknown or incomplete address format: "+addr.address_mode());
			return false;
		}
		
		if (logger.isDebugEnabled()) logger.debug("mbus script: \n" + script);
		
		try{
			super.executeScript(script);
			return true;
		}
		catch(Exception e){
			logger.error("Exception: "+e.getMessage());
			return false;
		}
		
	}
	
	/**
	 * Reopens the device with the new rate, waits for the script and scans the log, so the
	 * baudrate-change entries are consumed before the meter is read; the method always returns
	 * true.
	 */
	public boolean changeBaudrate(int newBaudrate){
		
		String script = "";
    	DataMBusInfo mbusInfo = (DataMBusInfo)fileProperty.mbus_info().toArray()[0];
    	
    	if (fileProperty.file_type().equalsIgnoreCase("MBUS_COM_DIRECT")) 
    	{
    		// For a direct COM port the new rate is stored in the M-Bus info, so openDeviceScript
    		// reopens the port at that rate.
    		mbusInfo.setCom_baudrate(newBaudrate);
    		script = openDeviceScript();    		
    	}
    	else
    	{
			script = openDeviceScript();
			script += scriptBuilder.SelectHydrocenter(mbusInfo);
	    	script += scriptBuilder.SetMBusBaudrate(newBaudrate);	    	
	    	script += scriptBuilder.Deselect();
    	} 	
    	
    	
    	if (logger.isDebugEnabled()) logger.debug("mbus script: \n" + script);
    	
    	super.executeScript(script);
    	waitForScript();
    	this.monitorLogBuffer(MBUS_ACTION_REQUD2);
		
		return true;
	}	

	
	/**
	 * Picks the open script by file type and compares names case-insensitively; an unknown type or
	 * an exception returns the empty string.
	 */
	public String openDeviceScript(){
		String script = "";
        try{
            if (fileProperty.file_type().equalsIgnoreCase("MBUS_COM_DIRECT")) {
                script = scriptBuilder.OpenCOMPortScript(mbusInfo);
            }
            else if (fileProperty.file_type().equalsIgnoreCase("MBUS_MODEM_DIRECT")) {
                script = scriptBuilder.OpenModemConnectionScript(mbusInfo);
            }
            else if (fileProperty.file_type().equalsIgnoreCase("MBUS_USB_DIRECT")) {
                script = scriptBuilder.OpenUSBScript(mbusInfo, MBusConstants.EOT_AFTER_TIMEOUT);
            }
            else if (fileProperty.file_type().equalsIgnoreCase("MBUS_LAN_DIRECT")) {
                script = scriptBuilder.OpenLANScript(mbusInfo, MBusConstants.EOT_AFTER_TIMEOUT);
            }
        }
        catch(Exception e1){
            e1.printStackTrace();
        }
        return script;
	}
		
	/**
	 * Builds the secondary-address selection script, or returns an empty string if the module call
	 * or the builder throws.
	 */
	public String mbusSecondaryAddress(DataMBusAddress addr){
		
		String script = "";
		Object oa;
		Object[] ob = new Object[1];
		ob[0] = addr.manufacturer();
		try{
			
			String secondaryAddress;
			String manufacturerCode;
			String generation;
			String medium;
			// A missing manufacturer or "@@@" selects by meter number, with the fixed values FFFF,
			// FF and FF in place of manufacturer, generation and medium.
			if(ob[0] != null && (!ob[0].toString().equals("@@@"))){
			
				secondaryAddress = addr.secondary_address();			
				// The manufacturer code text is computed by the module function
				// ML7CalculateManufacturerAsc from the manufacturer value.
				oa = mbusModule.getN("ML7CalculateManufacturerAsc", ob,1);
				manufacturerCode = oa.toString();			
				generation = addr.generation();				
				medium = addr.medium();				
			}
			else{				
				secondaryAddress = addr.meter_number();
				manufacturerCode = "FFFF";
				generation = "FF";
				medium = "FF";
			}			
			
			script = scriptBuilder.SelectMeterSecondary(secondaryAddress, manufacturerCode, generation, medium);
			
		}
		catch(Exception e){
			logger.error("Exception: "+e.getMessage());
		}
		
		return script;
	}
	
	/**
	 * Builds the fabrication-address selection script from the meter number, computed manufacturer
	 * code, generation, medium and fabrication address; it returns an empty string on any
	 * exception.
	 */
	public String mbusFabricationAddress(DataMBusAddress addr){
		
		String script = "";
		Object oa;
		Object[] ob = new Object[1];
		ob[0] = addr.manufacturer();
		try{
			oa = mbusModule.getN("ML7CalculateManufacturerAsc", ob,1);
			String manufacturerCode = oa.toString();			
			script = scriptBuilder.SelectMeterFabrication(addr.meter_number(), manufacturerCode, addr.generation(), addr.medium(), addr.fabrication_address());
			
		}
		catch(Exception e){
			logger.error("Exception: "+e.getMessage());
		}
		
		return script;
	}	
	
	/**
	 * Polls SCRStatus every 20 ms until it reads 0 and then returns LOGUpperBound. The budget of
	 * 180000 ms allows 9000 polls and does not count the time the module calls themselves take.
	 */
	public int waitForScript(){
		
		int result = 0;
		int wait_time_ms = 20;
		long max_loop_time_ms = 180000;
		try{
			int wdh =0;
			do{
				Thread.sleep(wait_time_ms);
				Object t = mbusModule.get("SCRStatus");
				wdh = new Integer(t.toString());
				
				if(wdh == 0 ){
					Object oa = mbusModule.get("LOGUpperBound");
					return new Integer (oa.toString()); 
				}
				
				
				max_loop_time_ms -= wait_time_ms;
				
				if (max_loop_time_ms <= 0){
					logger.error("No response from M-Bus. Timed-Out");
					Vector<String> msgPara = new Vector<String>();
					// The timeout message names the meter of the current row, so the row counter
					// must still point at the row being read.
					msgPara.add(mbusData.getDataRow(this.getProcessedRows()).meter_number());
					send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "response_timeout", "label", msgPara)));                                                                    											
					
					try{
						// Stops the running script and sends a Deselect so the bus is left without
						// a selected meter before -1 is returned.
						mbusModule.invoke("SCRBreak");    					
			    		super.executeScript(scriptBuilder.Deselect());
						return -1;
					}
			        catch(COMException ce) {
			            logger.error("Ole32.Error: COMException "+ce.getMessage());
			            Vector<String> vec = new Vector<String>();
			            vec.add(0,ce.getMessage());
			            vec.add(1,"(3a)");
			            send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));			           
			            return -1;
			    	   
			        }	    					
					
				}
				
			}while(wdh != 0 );
			
		}
        catch(COMException ce) {
            logger.error("Ole32.Error: COMException "+ce.getMessage());
            Vector<String> vec = new Vector<String>();
            vec.add(0,ce.getMessage());
            vec.add(1,"(5)");
            send(new DataMessage(DataMessage.ERROR,SingletonIDataLanguage.getDynamic("mbusmodule", "ole32_error", "label", vec)));
            
    	   
        }
		catch(Exception e){
			logger.error("Exception: "+e.getMessage());
		} 
		
		// Reached only after an exception, so the result is 0 and exec treats it like an empty
		// log.
		return result;
		
	}
	
	
	/**
	 * Returns how far the last matching entry lies below the current upper bound, or -1 when none
	 * matches or the module call fails.
	 */
	public int monitorLogBuffer(int MBusAction){
		
		int actionOffset = -1;
		
		try{
			Object oa = mbusModule.get("LOGUpperBound");
			int upperBound = new Integer (oa.toString());
			
			for(int i = lastLoggedIndex; i <= upperBound; i++){
				
				Object[] ob = new Object[2];
				ob[0] = new Integer(i);
				ob[1] = new Integer(0);
				oa = mbusModule.getN("LOGRetrieveCookedDataHex5", ob,2);
				String erg = oa.toString();
				try{
					// Entries whose first field is not a number are logged and skipped; a later
					// match overwrites an earlier one, so the newest entry wins.
					if(Integer.parseInt(erg.split("\\|")[0]) == MBusAction){
						actionOffset = upperBound - i;
					}
				}catch(Exception e){e.printStackTrace();}
				if (logger.isDebugEnabled()) logger.debug("LOGRetrieveCookedDataHex5 : " + erg);
				
			}
			
			// Not reached when LOGUpperBound cannot be read, in which case the scan position is
			// kept unchanged.
			lastLoggedIndex = upperBound;		
			return actionOffset;
		}
		catch(NumberFormatException e){
			e.printStackTrace();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return actionOffset;
	}

}
