/*
 * Wraps an M-Bus COM DLL, reached through Jawin's DispatchPtr, for import tasks that turn meter
 * telegrams into keyed line items. init runs the base task setup, then creates and version-checks
 * the COM object through initMBusDLL, then fills the predefined file fields. The load methods then
 * pull pipe-separated cooked text from the DLL, and two private parsers split that text into
 * DataString entries in the shared lineItems set. loadMeterData creates a fresh lineItems, so
 * loadMeasVals for the same entry has to come after it. Failures are logged and sent as localized
 * DataMessage errors instead of being thrown.
 */
package obnonix.importexport.util;

import obnonix.config.SingletonIVersionInfo;
import obnonix.config.StaticConfigManager;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.helpers.Crypt;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.impl.BaseTask;
import obnonix.message.DataMessage;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.Semaphore;

import org.apache.log4j.Logger;
import org.jawin.COMException;
import org.jawin.DispatchPtr;
import org.jawin.win32.COINIT;
import org.jawin.win32.Ole32;

/**
 * Subclasses supply the last-reading-time storage; interpretMeasVals reads and advances that value
 * while parsing.
 */
abstract public class MBusTelegramProcessor extends BaseTask {
	
static Logger logger = LoggerMngr.getLogger(MBusTelegramProcessor.class);
/**
 * Sets the permit count of initcloseSemaphore.
 */
public final static int MAX_MBUS_INSTANCES=10;
/**
 * Null until initMBusDLL succeeds, and null again after a failed version check or after
 * getMBusVersion closes it; every DLL call goes through this handle.
 */
public DispatchPtr mbusModule;
/**
 * Replaced by loadMeterData for each entry; loadMeasVals and interpretTelegram add to the current
 * instance without creating one.
 */
public DataNodeSetKey lineItems;
/**
 * Static, so every instance of every subclass shares the same ten permits.
 */
public static Semaphore initcloseSemaphore = new Semaphore(MAX_MBUS_INSTANCES);
protected final static Object syncLockMBus = new Object();
/**
 * COM registration key passed to DispatchPtr and quoted in init error messages.
 */
protected final String mbusRegistrationKey = "MBusHYX4.MBusHYX4.1";


@Override
public boolean init() {
	super.init();
	// The DLL result is kept but not checked here, so the file fields are filled even when the DLL
	// could not be loaded.
	boolean retval = initMBusDLL();
	File file = null;
	try {		
		file = new File(fileProperty.getObjName().getValue());
		predefinedFields.get().setFilename(file);
		predefinedFields.get().setFilepath(file);
		predefinedFields.get().setFiledate(file);
		predefinedFields.get().setFiletime(file);
		predefinedFields.get().setStartdate(new java.util.Date());
		predefinedFields.get().setStarttime(new java.util.Date());
		predefinedFields.get().setVersion(SingletonIVersionInfo.getFullVersion());
	}
	catch(Throwable tr) {
		Vector<String> vec = new Vector<String>();
		// The file may be null if the property lookup itself failed, so an empty path is passed to
		// the message instead.
		vec.add(0,file != null ? file.getAbsolutePath() : "");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("importexport","files_open_error","label",vec));
		send(msg);
		
		return false;
	}
	// Reached only when the file fields were set, so the result reflects the DLL initialization
	// alone.
	return retval;
}



public boolean initMBusDLL() {
	try{
		// COM has to be initialized on this thread before the dispatch object can be created.
		Ole32.CoInitialize(COINIT.MULTITHREADED); 
		mbusModule = new DispatchPtr(mbusRegistrationKey);
		// A DLL older than the configured minimum is discarded, so later calls see a null handle
		// instead of an outdated object.
		if (!checkMBusDLLVersion()) {
			mbusModule = null;
			return false;
		}
	}catch(COMException ce){
		logger.error("Initializing MBUS-DLL failed. Registration key: "+mbusRegistrationKey);
		logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
		Vector<String> vec = new Vector<String>();
		vec.add(0,mbusRegistrationKey);
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","mbus_dll_init","label",vec));
		send(msg);
		return false;
	} catch (Throwable tr) {
		logger.error("Initializing MBUS-DLL failed. Registration key: "+mbusRegistrationKey);
		logger.error("Exception: " + tr.getMessage());
		Vector<String> vec = new Vector<String>();
		vec.add(0,mbusRegistrationKey);
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","mbus_dll_init","label",vec));
		send(msg);
		return false;
	}
	// The two option blocks below only log on failure; the method still returns true, because the
	// DLL is usable with its default settings.
	try {
		mbusModule.put("OPTVIF7CInterpretation",-1); // Format for VIF 7C, DIF, VIF, VIFE AS_ASCII_Text
	} catch (COMException ce) {
		logger.error("Cannot tell MBUS-DLL to select format for VIF, DIF, VIFE and Unit-As_ASCII-Text -Interpretation automatically. Some formats might not work correctly!");
		logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
		ce.printStackTrace();
	}
	try{
		// Writes -2 and then 10 to the same option, in that order.
		mbusModule.put("OPTConfigureCookedData",new Integer(-2),true); 
		mbusModule.put("OPTConfigureCookedData",new Integer(10),true);
	}catch(COMException ce){
		logger.error("Cannot configure MBusDLL to use SPDE-addresses. SPDE-addressing will not work correctly!");
		logger.error("Ole32.CoInitialize: COMException " + ce.getMessage());
		ce.printStackTrace();
	} 
	return true;
}


/**
 * Reads the DLL's current-telegram data (APP properties), not a logged entry. telegramData and
 * readingDate are not used.
 */
public synchronized DataNodeSetKey interpretTelegram(String telegramData, String readingDate) {
	try {
		Object erg = null;
		erg = mbusModule.get("APPRetrieveCookedDataHex6");
		String oa = erg.toString();
		// The prefix has five pipes, so interpretMeterData finds its fixed offsets after the fifth
		// one. It also puts the marker "NOTAVALIDDATE " in the date slot, so interpretMeasVals
		// skips the date handling.
		oa = "5||||NOTAVALIDDATE |" + oa;
		interpretMeterData(oa, lineItems);
		
		erg = mbusModule.get("APPRetrieveCookedDataHex5");
		oa = erg.toString();
		oa = "5||||NOTAVALIDDATE |" + oa;
		interpretMeasVals(oa, lineItems);

	    // Returns the shared field, so the caller sees the same set that later calls may change.
	    return lineItems;
	}
	catch(COMException ce) {
		logger.error("MBUS-DLL access failed.");
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
		vec.add(0,ce.getMessage());
		vec.add(1,"(MTP7)");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
		send(msg);
		return null;
    }
	catch(Exception e) {
        logger.error("Exception: " + e.getMessage());
    }
	return null;
}

/**
 * index selects the logged entry in the DLL. offset is subtracted only for the progress text; for
 * example, 12 processed rows with offset 10 shows entry 3.
 */
public synchronized boolean loadMeterData(int index, int offset) {
	Object erg = null;
	String oa = "";  
				try  {
					erg = mbusModule.getN("LOGRetrieveCookedDataHex6", new Object[] {new Integer(index),new Integer(0)}, 2);
					oa = erg.toString();
					logger.debug("LOGRetrieveCookedDataHex6: "+oa);
					
					// A new set per meter, so values from the previous entry never mix with this
					// one; loadMeasVals then appends to it.
					lineItems = new DataNodeSetKey("items"); 
					// Returns false, with an interpretation error message, when the text does not
					// start with "5|".
					if(interpretMeterData(oa, lineItems)) {
						Vector<String> vec = new Vector<String>();
						vec.add(0,String.valueOf(getProcessedRows()-offset+1));
						vec.add(1,String.valueOf(lineItems.getData("TELCMeterAddress2").value()));
						DataMessage msg = new DataMessage(DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("mbusmodule","reading_status","label",vec));
						send(msg);
						return true;
					}
					else {					
						Vector<String> vec = new Vector<String>();
						vec.add(0,oa);
						DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","telegram_interpretation_failed","label",vec));
						send(msg);
						return false;
					}
				} catch(COMException ce){
					logger.error("MBUS-DLL access failed.");
	                logger.error("Ole32.Error: COMException " + ce.getMessage());
	                Vector<String> vec = new Vector<String>();
	    			vec.add(0,ce.getMessage());
	    			vec.add(1,"(1)");
	    			DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
	    			send(msg);
	    			return false;
				}catch(Exception e) {
			        logger.error("Exception: " + e.getMessage());
			        Vector<String> vec = new Vector<String>();
					vec.add(0,oa);
					DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","telegram_interpretation_failed","label",vec));
					send(msg);
			        return false;
			    }
}
/**
 * Needs lineItems from a preceding loadMeterData for the same index. interpretMeasVals reads
 * TELCMeterAddress2 from it when it reports an error.
 */
public synchronized boolean loadMeasVals(int index) {
	Object erg;
	try {
		erg = mbusModule.getN("LOGRetrieveCookedDataHex5", new Object[] {new Integer(index),new Integer(0)}, 2);
		String oa = erg.toString();
		
		// Runtime exceptions from parsing land in the generic catch below and give false without a
		// user message.
		interpretMeasVals(oa, lineItems);
		
		return true;
	} catch(COMException ce){
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
		vec.add(0,ce.getMessage());
		vec.add(1,"(2)");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
		send(msg);
		return false;
	}catch(Exception e) {
        logger.error("Exception: " + e.getMessage());
        return false;
    }
}
/**
 * Passes the script text to the DLL's SCRExecute method unchanged; any COM failure becomes false
 * plus an error message.
 */
public synchronized boolean executeScript(String strExecute) {
	try {
		mbusModule.invoke("SCRExecute",strExecute);
		return true;
	} catch(COMException ce){
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
		vec.add(0,ce.getMessage());
		vec.add(1,"(7)");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
		send(msg);
		return false;
	}catch(Exception e) {
        logger.error("Exception: " + e.getMessage());
        return false;
    }
}

/**
 * Mode 3 is sent to the DLL as mode 2 with the key used as given. Every other mode passes the key
 * through Crypt.decrypt first, so callers hand over encrypted keys, as setEncryptionMode does for
 * mode 2.
 */
public synchronized void setDecryptOptions(int decryptOptions, String key) {
	try {
		String b = "";
		if(decryptOptions == 3){
			decryptOptions = 2;
			b = key;
		}
		else {
			Crypt crypter = new Crypt();
			b = crypter.decrypt(key);
		}
		// The key is set before the password option; failures are only logged or sent as messages,
		// and the caller is not told.
		mbusModule.put("OPTPRKey",b);
		mbusModule.put("OPTPRPasswordOption", decryptOptions);
		if (logger.isDebugEnabled()) logger.debug("decryptOptions: "+decryptOptions);
	} catch(COMException ce){
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
		vec.add(0,ce.getMessage());
		vec.add(1,"(7)");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
		send(msg);
    }catch(Exception e) {
        logger.error("Exception: " + e.getMessage());
    }
}


/**
 * Returns null when no reading time is stored yet; interpretMeasVals then stores the first date it
 * parses.
 */
public abstract Timestamp getLastReadingTime();

/**
 * Takes the time formatted as yyyy-MM-dd HH:mm.
 */
public abstract boolean setLastReadingTime(String endTime);

//Speichert die einzelnen Komponenten der Telegrammzeile in localLineItems
private boolean interpretMeterData(String Data, DataNodeSetKey localLineItems){
	
	// The fixed offsets below are counted from the fifth pipe. With the 20-character prefix from
	// interpretTelegram, that pipe is at index 19, so the identifier is read from characters 32 to
	// 33.
	if(Data.startsWith("5|")) 
	{
		int pos = 0;
		pos = Data.indexOf("|",0);
		pos = Data.indexOf("|",pos+1);
		pos = Data.indexOf("|",pos+1);
		pos = Data.indexOf("|",pos+1);
		pos = Data.indexOf("|",pos+1);
		
				
		// "00" and "01" select the two field layouts below. Any other value leaves gen and medium
		// empty, and the hex parse of an empty string then throws NumberFormatException.
		String spdeIdentifier = Data.substring(pos+13,pos+15);
		
		String MeterNr = "";
		String manu = "";
		String gen = "";
		String medium = "";
		
		if(spdeIdentifier.equals("00")){
						
             MeterNr = Data.substring(pos+15,pos+23);
             manu = Data.substring(pos+23,pos+26);
             gen = Data.substring(pos+26,pos+28);
             medium = Data.substring(pos+36,pos+38);
             
		}
		else if(spdeIdentifier.equals("01")) {
			
			// In layout "01" the meter number starts three characters after the manufacturer. A
			// leading letter gives an 11-character number, and anything else gives a 13-character
			// number.
			char firstDigit = Data.charAt(pos+18);
			
			if((firstDigit >= 'A' && firstDigit <= 'Z') || (firstDigit >= 'a' && firstDigit <= 'z')) {
				MeterNr = Data.substring(pos+18,pos+29);
				manu = Data.substring(pos+15,pos+18);
	            // Layout "01" has no generation or medium field, so fixed hex values are used:
	            // "80" becomes 128 and "07" becomes 7 after the parse below.
	            gen = "80";
	            medium = "07";
			}
			else {
				MeterNr = Data.substring(pos+18,pos+31);
				manu = Data.substring(pos+15,pos+18);
	            gen = "80";
	            medium = "07";
			}
		}
				
		if (logger.isDebugEnabled()) logger.debug("TELCMeterAddress2 : " + MeterNr);	
		// The same meter number is stored under two keys; progress and error messages read
		// TELCMeterAddress2.
		DataString value = DataString.create("TELCMeterAddress2", MeterNr);
		localLineItems.addData(value);
				
		if (logger.isDebugEnabled()) logger.debug("TELCMeterAddress : " + MeterNr);	
		DataString value5 = DataString.create("TELCMeterAddress", MeterNr);
		localLineItems.addData(value5);	
		
		if (logger.isDebugEnabled()) logger.debug("TELCManufacturer : " + manu);
		DataString value1 = DataString.create("TELCManufacturer", manu);
		localLineItems.addData(value1);
		
		// Hex text becomes decimal text, for example "1A" becomes "26"; a non-hex value throws and
		// ends the parse.
		gen = Integer.toString(Integer.parseInt(gen,16));
		
		if (logger.isDebugEnabled()) logger.debug("TELCGeneration : " + gen);
		DataString value2 = DataString.create("TELCGeneration", gen);
		localLineItems.addData(value2);
		
		medium = Integer.toString(Integer.parseInt(medium,16));
		
		if (logger.isDebugEnabled()) logger.debug("TELCMedium : " + medium);
		DataString value3 = DataString.create("TELCMedium", medium);
		localLineItems.addData(value3);
		                  
        // The CI field sits just before the layout identifier at a fixed offset, and is converted
        // from hex to decimal like the fields above.
        String ci = Data.substring(pos+11,pos+13);
        
        ci = Integer.toString(Integer.parseInt(ci,16));
        
        if (logger.isDebugEnabled()) logger.debug("TELCCIField : " + ci);
		DataString value4 = DataString.create("TELCCIField", ci);
		localLineItems.addData(value4);
        
        return true;
	}
	else{
		return false;
	}	
}

/**
 * Expects a header of four pipes, a 14-character date, a fifth pipe with the status two characters
 * at offsets 28 and 29 after it, and a sixth pipe. Everything after the sixth pipe is a run of
 * records, each with three fields: "vif|dif|value|".
 */
private void interpretMeasVals(String Data, DataNodeSetKey localLineItems){
	if (logger.isDebugEnabled()) logger.debug("LOGRetrieveCookedDataHex5 : " + Data);		
	
	
	int pos = Data.indexOf("|",0);
	pos = Data.indexOf("|",pos+1);
	pos = Data.indexOf("|",pos+1);
	pos = Data.indexOf("|",pos+1);
	String DateOrg = Data.substring(pos+1,pos+15);
	pos = Data.indexOf("|",pos+1);
	String varAlarm = Data.substring(pos+28,pos+30);
	pos = Data.indexOf("|",pos+1);
	String meterData = Data.substring(pos+1);
	
	if (logger.isDebugEnabled()) logger.debug("TELCStatus : " + varAlarm);
	// Keys 370 and 371 hold status and reading time, separate from the per-record key ranges
	// below.
	DataString alarm = new DataString("370");
    alarm.setValue(varAlarm);
    localLineItems.addData(alarm);
	
	// The comparison includes the trailing space, which matches the 14 characters taken for the
	// date.
	if(!DateOrg.equals("NOTAVALIDDATE ")) {
		try {
			
			// For example, "yyyyMMddHHmmss" text is parsed and stored as "yyyy-MM-dd HH:mm", so
			// the seconds are dropped.
			SimpleDateFormat extDateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); 
			Date ReadingDate = extDateFormat.parse(DateOrg);
			
			SimpleDateFormat intDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");			
			
			DataString utcTime = new DataString("371");
			
			if (logger.isDebugEnabled()) logger.debug("TELCReadingDate : " + DateOrg);				
			
			utcTime.setValue(intDateFormat.format(ReadingDate)); 
            localLineItems.addData(utcTime);
                
            // Keeps the stored last reading time at the latest date seen: it is set when none
            // exists yet, otherwise only when this reading is newer.
            Date lastTime = getLastReadingTime();
            if(lastTime == null) {
            	setLastReadingTime(intDateFormat.format(ReadingDate));
            }				            
            else {									
                if(ReadingDate.getTime() > getLastReadingTime().getTime()) {
                	setLastReadingTime(intDateFormat.format(ReadingDate));
                }
            }								
				
		}
		catch(Throwable tr){
			logger.error("DateTime conversion error: "+tr.getMessage());
		}
	}
		
	// iVal counts records and sets the keys: value 500+n, VIF 520+n, DIF 540+n.
	int iVal=0;
		while(!meterData.isEmpty()){
			int iValEx = iVal;
			
			// From the 21st record on, 1000 is added so the keys do not run into the next range.
			// Record 19 gets 519/539/559, and record 20 gets 1520/1540/1560.
			if (iValEx>=20) iValEx = iValEx + 1000; 
						
			pos = meterData.indexOf("|",0);
			int pos2 = meterData.indexOf("|",pos+1);
			int pos3 = meterData.indexOf("|",pos2+1);
			// All three separators must be present for a complete record; a missing one ends the
			// loop with a reading error message.
			if(pos >= 0 && pos2 >= pos && pos3 >= pos2){
				
				String manuspecID = meterData.substring(0,pos);
				
				// Either of these two markers clears meterData, which ends the loop without
				// storing that record or anything after it.
				if (manuspecID.equals("000000000000000000000000000000000F00") || manuspecID.equals("000000000000000000000000000000001F00")) { //vorzeitiges Beenden der Schleife bei Full-Record und Min-Max-Wert
					meterData = "";
				}
				else {											
					DataString vif = new DataString(String.valueOf(520+iValEx));
					String vifStr = "";
					// The first 36 characters of the first field are skipped; the remainder is the
					// VIF text, or empty when the field is not longer than 36 characters.
					if(36 < pos) { 
						vifStr = meterData.substring(36,pos); 
					}
					if (logger.isDebugEnabled()) logger.debug("vif " + iValEx + " : " + vifStr);
					// VIF text over 22 characters is rejected unless it starts with 7C or FC. The
					// method then returns, and the values stored so far stay in the set.
					if(!vifStr.startsWith("7C") && !vifStr.startsWith("FC") && vifStr.length() > 22){
						if(logger.isDebugEnabled()) logger.debug("Script line interpretation error (" + meterData + "/" + pos + "/" + pos2 + "/" + pos3 + ")");
						Vector<String> vec = new Vector<String>();
						vec.add(0,String.valueOf(localLineItems.getData("TELCMeterAddress2").value()));
						DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","reading_error","label",vec));
						send(msg);
						return;
					}
					vif.setValue(vifStr);
		            localLineItems.addData(vif);
		            
		            DataString dif = new DataString(String.valueOf(540+iValEx));
		            String difStr = meterData.substring(pos+1,pos2);
		            if (logger.isDebugEnabled()) logger.debug("dif " + iValEx + " : " + difStr);
		            // A DIF field over 22 characters aborts the parse in the same way.
		            if(difStr.length() > 22){
		            	if(logger.isDebugEnabled()) logger.debug("Script line interpretation error (" + meterData + "/" + pos + "/" + pos2 + "/" + pos3 + ")");
		            	Vector<String> vec = new Vector<String>();
						vec.add(0,String.valueOf(localLineItems.getData("TELCMeterAddress2").value()));
						DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","reading_error","label",vec));
						send(msg);
						return;
		            }
		            dif.setValue(difStr);
		            localLineItems.addData(dif);
		            
		            String val = meterData.substring(pos2+1,pos3);
		            
		            if (logger.isDebugEnabled()) logger.debug("value " + iValEx + " : " + val);		
		            DataString value= new DataString(String.valueOf(500+iValEx));
		                      
		            // This needs at least two VIF characters; a shorter VIF throws
		            // StringIndexOutOfBoundsException out of this method.
		            String vifSubStr = vifStr.substring(0, 2);
		            // These four VIF prefixes mark date values. Text containing a colon is read as
		            // date and time and converted to M-Bus type F, and text without one as a date
		            // converted to type G.
		            if(vifSubStr.equalsIgnoreCase("6C") 
		            		|| vifSubStr.equalsIgnoreCase("6D") 
		            		|| vifSubStr.equalsIgnoreCase("EC") 
		            		|| vifSubStr.equalsIgnoreCase("ED")){
		            	
		            	//java string -> java Date (->java timestamp) -> mbus-hex-string
		            	try {
		            		//Datum konvertieren
		            		if(val.contains(":")){
		            			//Zeitstempel: Typ F
		            			SimpleDateFormat extDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm"); 
								java.util.Date intDate = extDateFormat.parse(val);
								value.setValue(DateTimeHelper.TimeToMBusTypeF(new java.sql.Time(intDate.getTime())));
		            		}
		            		else {
		            			//Datum: Typ G
		            			SimpleDateFormat extDateFormat = new SimpleDateFormat("dd.MM.yyyy"); 
		            			java.util.Date intDate = extDateFormat.parse(val);
		            			value.setValue(DateTimeHelper.TimeToMBusTypeG(new java.sql.Time(intDate.getTime())));
		            		}
		            	}
				    	catch(Throwable tr) {
				    		logger.error("DateTime conversion (" + val + ") error: "+tr.getMessage());
				    	}
		                
		            }
		            else {
		                value.setValue(val);
		            }
		            localLineItems.addData(value);
		            
					// Drops the consumed record, so the next pass starts at the following VIF
					// field.
					meterData = meterData.substring(pos3+1);    
				}
			}
			else{
				if(logger.isDebugEnabled()) logger.debug("Script line interpretation error (" + meterData + "/" + pos + "/" + pos2 + "/" + pos3 + ")");
				Vector<String> vec = new Vector<String>();
				vec.add(0,String.valueOf(localLineItems.getData("TELCMeterAddress2").value()));
				DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","reading_error","label",vec));
				send(msg);
				break;
	
			}
			iVal++;
		}
}

/**
 * Tries the modes from weakest to strongest: none (0), then standard (1), then each non-empty
 * passkey (2). It stops at the first mode whose decrypt status is 2, 5, 7 or 9, and the DLL is
 * left set to that mode.
 */
public boolean setEncryptionMode(String telegramData, String[] passkeys) {
	int status = 0;
	try {
		setDecryptOptions(0,"");
		mbusModule.invoke("APPInterpretTelegramHex", telegramData);
		Object ods = mbusModule.get("APPDecryptStatus");
		status = Integer.valueOf(ods.toString());				
		if (status == 2 || status == 5 || status == 7 || status == 9) {
			//keine Verschlüsselung
			logger.debug("no decryption");
			return true;
		}
		else {
			setDecryptOptions(1,"");
			mbusModule.invoke("APPInterpretTelegramHex", telegramData);
			ods = mbusModule.get("APPDecryptStatus");
			status = Integer.valueOf(ods.toString());
			if (status == 2 || status == 5 || status == 7 || status == 9) {
				//standardschlüssel
				logger.debug("standard decryption");
				return true;
			}
			else {
				for (String passkey : passkeys) {
		               if(passkey.length() != 0) {
		            	   //user specific password
		            	   setDecryptOptions(2, (new Crypt()).encrypt(passkey));
		            	   mbusModule.invoke("APPInterpretTelegramHex", telegramData);
		            	   ods = mbusModule.get("APPDecryptStatus");
		            	   status = Integer.valueOf(ods.toString());

		            	   if (status == 2 || status == 5 || status == 7 || status == 9) {

		            		   logger.debug("user specific decryption");
		            		   return true;
		            	   }  
		               }
				}
				// The status logged is from the last attempt made: the last non-empty passkey, or
				// mode 1 if every passkey was empty.
				logger.error("No decryption mode found. Status: " + status);
				return false;
			}
		}
	} catch (NumberFormatException e) {

		e.printStackTrace();
	} catch (COMException e) {

		e.printStackTrace();
	}
	return false;
}

public boolean checkMBusDLLVersion() {
	if(mbusModule == null) return false;
	try {
		Object appVersion = mbusModule.get("APPVersion");
		Object appBuildNumber = mbusModule.get("APPBuildNumber");
		
		// The version is an integer, compared with the configured minimum and shown as major and
		// minor. For example, 412 shows as "4.12", and 405 shows as "4.5" because the remainder is
		// not zero-padded.
		Integer activeVersion = new Integer(appVersion.toString()+"");
		// build number must be numeric
		new Integer(appBuildNumber.toString());
		Integer leastVersion = new Integer(StaticConfigManager.loadVersion().mbus_module_dll());
		 
		logger.debug("Installed MBus-DLL has version " + activeVersion + " . Least version is " + leastVersion);
		if(activeVersion.intValue() >= leastVersion.intValue()) {
			return true;
		}
		else {
			String msg = "Installed MBus-DLL has version " + (activeVersion.intValue()/100) + "." + (activeVersion.intValue()%100) + " . But at least version " + (leastVersion.intValue()/100) + "." + (leastVersion.intValue()%100) + " is required.";
			logger.error(msg);
			Vector<String> vec = new Vector<String>();
			vec.add(0,msg);
			DataMessage dmsg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec));
			send(dmsg);
			return false;
		}
	} catch(COMException ce){
        logger.error("Ole32.Error: COMException " + ce.getMessage());
        Vector<String> vec = new Vector<String>();
		vec.add(0,ce.getMessage());
		vec.add(1,"(7)");
		DataMessage msg = new DataMessage(DataMessage.ERROR, SingletonIDataLanguage.getDynamic("mbusmodule","ole32_error","label",vec));
		send(msg);
		return false;
	}catch(Exception e) {
		logger.error("Exception: " + e.getMessage());
		return false;
	}
}


/**
 * Creates the COM object if needed and closes it again after reading. After this call mbusModule
 * is null, and initMBusDLL has to run before any further DLL access.
 */
public String getMBusVersion() {
	if(mbusModule == null) {
		if(!initMBusDLL()) return null;
	}
	try {
		Object appVersion = mbusModule.get("APPVersion");
		mbusModule.close();
		mbusModule = null;
		// Parsing normalizes the text, so "0412" comes back as "412"; non-numeric text gives null.
		Integer activeVersion = new Integer(appVersion.toString()+"");
		return "" + activeVersion;
   } catch(COMException ce){
           logger.error("Ole32.Error: COMException " + ce.getMessage());
		   return null;
   }catch(Exception e) {
	   logger.error("Exception: " + e.getMessage());
           return null;
   }
}	


}
