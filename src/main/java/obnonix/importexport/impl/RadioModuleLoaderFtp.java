/*
 * Loads meter data files from an FTP server through the shared radioModule component. init first
 * lets the base class initialise, then copies server, directory, port, user, decrypted password
 * and passkeys, receiver ID, time offset and mode from the first DataGprsInfo entry into inherited
 * fields. It passes these to initRadioModule, which configures radioModule and then calls
 * getListOfFiles to fill fileNameList and numberOfFiles. readFile(index) reads one listed file
 * from the server, trying up to two times, and records its telegram count and file type.
 * getListOfFiles must have run before readFile, because readFile checks index against
 * numberOfFiles.
 */
package obnonix.importexport.impl;

import obnonix.data.SingletonIDataLanguage;
import obnonix.data.extend.DataGprsInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.license.LicenseHandler;
import obnonix.message.DataMessage;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class RadioModuleLoaderFtp extends RadioModuleLoader
{
    static Logger       logger      = LoggerMngr.getLogger(RadioModuleLoaderFtp.class); 

    public RadioModuleLoaderFtp()
    {
        
    }
    
    @Override
    public boolean init()
    {
        // Nothing below runs when the base initialisation fails.
        if (super.init() == false)  return false;
            
        // Exceptions while reading the settings are ignored, so initRadioModule receives the
        // previous field values.
        try
        {
            // Read in file port type information 
        	
            DataGprsInfo gprsInfo = (DataGprsInfo) fileProperty.gprs_info().toArray()[0];

            server = gprsInfo.server();
            directory = gprsInfo.directory();
            port = gprsInfo.port();
            user = gprsInfo.user();
            
            // The password and all three passkeys are stored encrypted and are decrypted with the
            // same Crypt instance.
            Crypt crypter = new Crypt();
            pwd = crypter.decrypt(gprsInfo.pwd());
            
            passkey[0] = crypter.decrypt(gprsInfo.passkey1());
            passkey[1] = crypter.decrypt(gprsInfo.passkey2());
            passkey[2] = crypter.decrypt(gprsInfo.passkey3());
            m_receiverID = gprsInfo.gprs_device();
            m_timeOffset = gprsInfo.time_offset();
            m_timeFormat = gprsInfo.time_format();
            // mode is written to radioModule as FTPCMode in initRadioModule.
            mode = gprsInfo.mode();
            m_use_mbus_dll = gprsInfo.use_mbus_dll();
        }
        catch (Exception e)
        {
        }
        
        return initRadioModule(server, directory, port, user, pwd, passkey, m_receiverID, mode);
    }
    
    /**
     * Writes the connection settings, passkeys, decryption key, hour correction and mode into
     * radioModule, then builds the file list; if any step throws, it sends an ERROR message and
     * returns false.
     */
    public boolean initRadioModule(String server, String directory, String port, String user, String password, String passkey[], String gprsDevice, int mode) 
    {   
        if (logger.isDebugEnabled())
        {
            logger.debug("Starting FTP ..." + server + directory + ":" + port + " Device: " + gprsDevice);
        }
        
        try 
        {
            // set ftp parameter
            radioModule.put("FTPCServerName", new String(server) );
            radioModule.put("FTPCDirectory", new String(directory) );
            radioModule.put("FTPCUserName", new String(user) );
            radioModule.put("FTPCPassword", new String(password) );
            // The port text is parsed with new Integer, so a non-numeric port throws
            // NumberFormatException and ends in the catch block.
            radioModule.put("FTPCPortNum", new Integer(port));
         
            // set keys
            radioModule.put("TELCPasskey", new Integer(1), passkey[0] );
            radioModule.put("TELCPasskey", new Integer(2), passkey[1] );
            radioModule.put("TELCPasskey", new Integer(3), passkey[2] );

            // The third passkey is also written as TELCOMPasskey, and the hour correction that
            // follows is written even when it is zero, unlike in RadioModuleLoaderFile.
            radioModule.put("TELCOMPasskey", passkey[2] );
            
            // set file decrypt key                        
            radioModule.put("FTPCFileDecryptionKey", LicenseHandler.getSerialNumber());

            // set time offset
            radioModule.put("FTPCHourCorrection", new Integer(m_timeOffset));
            
            // set mode
            radioModule.put("FTPCMode", new Integer(mode));
            
            // get list of files
            return getListOfFiles();
            
        }
        catch ( Exception e ) 
        {
            logger.error("Init FTP failed: " + e.getMessage());
            
            Vector <String>vec = new Vector <String>();           
            Object o = null; 
            // The last error text is fetched in its own try, so a failing lookup leaves o null
            // instead of replacing the original exception.
            try { o = radioModule.get("FTPCErrorLastMessage");
            }
            catch ( Exception e1 ) {}
           
            // When the exception has no message, the text points to RadioModule.DLL instead of
            // showing the message.
            if (e.getMessage() != null)
            {
            	vec.add(0, "Init FTP failed: " + e.getMessage() + ": " + String.valueOf(o));
                send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );
            }
            else
            {
            	vec.add(0, "Init FTP failed: check if RadioModule.DLL is installed!");
            	send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );            	
            }            
            return false;
        }
    }
    
    /**
     * Fills fileNameList and numberOfFiles from the server listing, returns true even when no
     * files are found, and returns false only if a call throws.
     */
    public boolean getListOfFiles() 
    {  
        send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("radiomodule", "determing_number_of_files", "label")) );
        
        Timestamp lastReadingDate = getLastReadingTime();
    
        try 
        {
            // Unlike RadioModuleLoaderFile, a reading time within the first day after the epoch,
            // below 86,400,000 ms, is treated like no reading at all, so every file for the
            // receiver is listed.
            if (lastReadingDate == null || lastReadingDate.getTime() < 24 * 60 * 60 *1000)
            {
                // empty DB
                // -> read all files
                Object availableFileNames = radioModule.get("FTPCAvailableFileNamesFTP", new String(m_receiverID));
                fileNameList = fileString2List(availableFileNames.toString());
                
                // get number of files
                numberOfFiles = fileNameList.size();
                
                // An empty list sends two ERROR messages but still leads to a true result.
                if (numberOfFiles < 1)
                {
                    send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","loading_non_rdc_files","label")) );
                    send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","no_files_for_download", "label")) );
                }                        
            }
            else
            {
                // DB contains data
                // -> read only files created after last used device reading
            	Vector <String>vec = new Vector <String>(); 
                // Only reading times from after the first day reach this branch, so the timestamp
                // is always shown as text.
                vec.add(0, lastReadingDate.toString());
                send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("radiomodule", "determing_number_of_files_in_time", "label",vec)) );
                
                Calendar c = new GregorianCalendar();
                c.setTime(lastReadingDate);  
                // The configured offset in minutes moves the cut-off; for example, a last reading
                // at 23:50 with an offset of 15 gives hour 0 and minute 5 on the following day.
                c.add(Calendar.MINUTE, ((DataGprsInfo) fileProperty.gprs_info().toArray()[0]).getObjLast_reading_offset().getValue());
                          
                // Calendar.MONTH counts from zero, hence the +1 that gives months 1 to 12.
                Object parameters[] = { new String(m_receiverID)
                                       ,c.get(Calendar.YEAR)
                                       ,c.get(Calendar.MONTH)+1
                                       ,c.get(Calendar.DAY_OF_MONTH)
                                       ,c.get(Calendar.HOUR_OF_DAY)
                                       ,c.get(Calendar.MINUTE) };
                // getN passes all six values to the time-filtered FTP listing, whose result is
                // turned into a list by fileString2List.
                Object availableFileNames = radioModule.getN("FTPCAvailableFileNamesFTP2", parameters);
                fileNameList = fileString2List(availableFileNames.toString());
                
                // get number of files
                numberOfFiles = fileNameList.size();
                
                if (numberOfFiles < 1)
                {
                    send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","loading_non_rdc_files","label")) );
                    send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getNative("wizard","no_files_for_download", "label")) );
                }                        
            }
            return true;
        }
        catch ( Exception e ) 
        {
            logger.error("getListOfFiles failed: " + e.getMessage());
            
            Vector <String>vec = new Vector <String>();           
            Object o = null; 
            try { o = radioModule.get("FTPCErrorLastMessage");
            }
            catch ( Exception e1 ) {}
            
            // Unlike initRadioModule, a missing exception message is printed here as "null".
            vec.add(0, "getListOfFiles failed: " + e.getMessage() + ": " + String.valueOf(o));
            send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );            
            return false;
        }
    }
    
    @Override
    public boolean readFile(long index) 
    {
    	// The loop test sees 2, then 1, and stops at 0, so the body runs at most twice.
    	int loopCount = 2;
    	
        while (loopCount-- > 0) // a failed read is tried once more
        {
		    try 
		    {
		        // index is zero-based, and an index at or beyond numberOfFiles returns false at
		        // once on the first pass.
		        if (index >= numberOfFiles)  return false;
		        
		        // clear interpretation list
		        radioModule.invoke("FTPCClearDataInterpretation");
		
		        // get filename
		        m_fileNameLoaded = fileNameList.getData(new String(String.valueOf(index + 1))).value();
		        
		        Vector <String>vec = new Vector <String>();           
		        // The file was looked up by its one-based position string, and the status shows
		        // that same number over the total.
		        vec.add(0, "(" + m_fileNameLoaded + ") " + String.valueOf(index + 1));
		        vec.add(1, String.valueOf(numberOfFiles));
		        send( new DataMessage( DataMessage.STATUS, SingletonIDataLanguage.getDynamic("wizard","file_process","label",vec)) );
		        
		        // read selected file
                radioModule.invoke("FTPCReadMeterDataSingleFileFTP", m_fileNameLoaded, new Integer(0));
                
                Object gprsVersion = radioModule.get("FTPCHeaderGPRSVersion", new Integer(1));
                if ( logger.isDebugEnabled() ) {logger.debug("FTPCHeaderGPRSVersion: " + gprsVersion.toString()); }
                
                Object varTELCNumberOfTelegrams = radioModule.get("TELCNumberOfTelegrams");
                // The telegram count is parsed from the object's text, and a non-numeric value
                // throws and counts as a failed attempt.
                numberOfTelegrams =  new Long(varTELCNumberOfTelegrams.toString()).longValue();;
                logger.info("Number of telegrams: " + varTELCNumberOfTelegrams.toString() + " in file " + m_fileNameLoaded);
                          
                Object varFTPHeaderXMLFileType = radioModule.get("FTPCHeaderXMLFileType", new Integer(1));
                // fileType is parsed the same way, and it decides below whether the battery header
                // is read.
                fileType = new Integer(varFTPHeaderXMLFileType.toString()).intValue();
                logger.info("File Type: " + fileType);

                // Only file type BINFILETYPETI2 carries a battery lifetime header.
                if (fileType == BINFILETYPETI2)
                {
                    Object address = radioModule.get("FTPCHeaderTI2IDAddress", new Integer(1));
                    // The cast to Integer throws ClassCastException if radioModule returns another
                    // type, which counts as a failed attempt.
                    float fBatLifetimeInDays = ((Integer) radioModule.get("FTPCHeaderTI2BatLifetime",    new Integer(1))).floatValue();
                    if (fBatLifetimeInDays >= 0)
                    {
                        // Days are divided by 30.44 and rounded half up: 100 days gives 3.29,
                        // which is logged as 3 months.
                        float fBatLifetimeInMonths = fBatLifetimeInDays / 30.44F;
                        logger.info("Residual battery lifetime of device " + address.toString() + ": about " + (int)(fBatLifetimeInMonths + 0.5) + " months");
                    }
                }
                // A successful read returns at once, so a second attempt only happens after the
                // first one threw.
                return true;
		    }
		    catch ( Exception e ) 
		    {
		        logger.error("Reading file from FTP failed: " + e.getMessage());
                
		        Vector <String>vec = new Vector <String>();           
		        Object o = null; 
		        try { o = radioModule.get("FTPCErrorLastMessage");
		        }
		        catch ( Exception e1 ) {}
		        // m_fileNameLoaded holds this attempt's name once it has been assigned; otherwise
		        // it holds the name left by an earlier call.
		        vec.add(0, m_fileNameLoaded);
		        vec.add(1, String.valueOf(o));
		        
		        
		        // An ERROR message is sent for each failed attempt, so two failures send two
		        // messages.
		        send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("radiomodule", "cannot_read_file", "label",vec)) );
		    }
        }
      // This is reached only after both attempts threw, and it returns true, while an out-of-range
      // index returns false inside the loop.
      return true;
    }
}
