/*
 * Loads meter data files from a local directory through the shared radioModule component. init
 * first lets the base class initialise, then copies the directory, decrypted passkeys, receiver ID
 * and time settings from the first DataGprsInfo entry into inherited fields. It then calls
 * initRadioModule, which writes those values into radioModule and ends by calling getListOfFiles.
 * getListOfFiles fills fileNameList and numberOfFiles with every file for the receiver, or only
 * with files after the last reading time. readFile(index) then reads one listed file and records
 * its telegram count and file type, so the list must be built before readFile is used.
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

public class RadioModuleLoaderFile extends RadioModuleLoader
{
    static Logger       logger      = LoggerMngr.getLogger(RadioModuleLoaderFile.class); 

    public RadioModuleLoaderFile()
    {
        
    }

    @Override
    public boolean init()
    {
        // If the base initialisation fails, none of the settings below are read and radioModule is
        // never configured.
        if (super.init() == false)  return false;
        
        // Any exception while reading the settings, such as an empty gprs_info collection, is
        // caught and ignored, and initRadioModule then runs with whatever values the fields held
        // before.
        try
        {
            // Read in file port type information 
        	DataGprsInfo gprsInfo = 
                (DataGprsInfo) fileProperty.gprs_info().toArray()[0];
				        
            directory = gprsInfo.directory();
            
            // Each passkey is stored encrypted in the settings and decrypted here; passkey[2] is
            // also written as TELCOMPasskey in initRadioModule.
            Crypt crypter = new Crypt();
            passkey[0] = crypter.decrypt(gprsInfo.passkey1());
            passkey[1] = crypter.decrypt(gprsInfo.passkey2());
            passkey[2] = crypter.decrypt(gprsInfo.passkey3());
            m_receiverID = gprsInfo.gprs_device();
            m_timeOffset = gprsInfo.time_offset();
            m_timeFormat = gprsInfo.time_format();
            m_use_mbus_dll = gprsInfo.use_mbus_dll();
        }
        catch (Exception e)
        {
        }
        
        // What init returns is the result of the whole setup, including building the file list.
        return initRadioModule(directory, passkey, m_receiverID);
    }
    
    /**
     * Writes the directory, passkeys, decryption key and hour correction into radioModule, then
     * builds the file list; if any step throws, it sends an ERROR message and returns false.
     */
    public boolean initRadioModule(String directory, String[] passkey, String gprsDevice) 
    {   
        if (logger.isDebugEnabled())
        {
            logger.debug("Starting FILE ..." + directory + gprsDevice);
        }
        
        try 
        {
            
            // Appends a backslash so radioModule receives a directory path, for example C:\in
            // becomes C:\in\; only the local parameter changes, not the field.
            if (!directory.endsWith("\\"))
                directory += "\\";

            // set file directory
            radioModule.put("FTPCFileDirectory", new String(directory) );

            // set keys
            radioModule.put("TELCPasskey", new Integer(1), passkey[0] );
            radioModule.put("TELCPasskey", new Integer(2), passkey[1] );
            radioModule.put("TELCPasskey", new Integer(3), passkey[2] );
            
            radioModule.put("TELCOMPasskey", passkey[2] );
                        
            // set file decrypt key                        
            radioModule.put("FTPCFileDecryptionKey", LicenseHandler.getSerialNumber());

            // set time offset
            if (m_timeOffset != 0)
            {
                // A zero offset leaves FTPCHourCorrection unwritten, so radioModule keeps whatever
                // value it already had.
                radioModule.put("FTPCHourCorrection", new Integer(m_timeOffset));
            }
            
            // The init result depends on the file list being built, and an empty list still counts
            // as success.
            return getListOfFiles();
            
        }
        catch ( Exception e ) 
        {
            logger.error("Init FILE failed: " + e.getMessage());
            
            Vector <String>vec = new Vector <String>();           
            Object o = null; 
            // The component's last error text is fetched in its own try, so a second failure
            // cannot replace the first; if that lookup fails, o stays null and prints as "null".
            try { o = radioModule.get("FTPCErrorLastMessage");
            }
            catch ( Exception e1 ) {}
           
            // When the exception has no message, the text points to RadioModule.DLL instead of
            // showing the message.
            if (e.getMessage() != null)
            {
            	vec.add(0, "Init FILE failed: " + e.getMessage() + ": " + String.valueOf(o));
                send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );
            }
            else
            {
            	vec.add(0, "Init FILE failed: check if RadioModule.DLL is installed!");
            	send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );            	
            }        
            return false;
        }
    }
    
    /**
     * Fills fileNameList and numberOfFiles from radioModule. When no files are found it sends two
     * ERROR messages but still returns true; it returns false only if a call throws.
     */
    public boolean getListOfFiles() 
    {  
        send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("radiomodule", "determing_number_of_files", "label")) );
        
        Timestamp lastReadingDate = getLastReadingTime();
    
        try 
        {
        	Object availableFileNames;
        	// A null last reading time means no earlier reading exists, so all available files for
        	// the receiver are listed.
        	if (lastReadingDate == null)
            {
                // empty DB
                // -> read all files
                send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getNative("radiomodule", "determing_number_of_files", "label")) );
                
                availableFileNames = radioModule.get("FTPCAvailableFileNamesFile", new String(m_receiverID));
                fileNameList = fileString2List(availableFileNames.toString());
                
                // get number of files
                numberOfFiles = fileNameList.size();
                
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
                // A reading time within the first day after the epoch, below 86,400,000 ms, is
                // shown as "installation" instead of a timestamp; both cases still filter the
                // files by time.
                if (lastReadingDate.getTime() < 24 * 60 * 60 * 1000)
                    vec.add(0, "installation");
                else
                    vec.add(0, lastReadingDate.toString());
                
                send( new DataMessage( DataMessage.PROGRESS_TEXT, SingletonIDataLanguage.getDynamic("radiomodule", "determing_number_of_files_in_time", "label",vec)) );
                
                Calendar c = new GregorianCalendar();
                c.setTime(lastReadingDate);  
                // The configured last-reading offset in minutes moves the cut-off; for example, a
                // last reading at 10:50 with an offset of 15 gives hour 11 and minute 5 in the
                // parameters below.
                c.add(Calendar.MINUTE, ((DataGprsInfo) fileProperty.gprs_info().toArray()[0]).getObjLast_reading_offset().getValue());
	            
                // Calendar.MONTH counts from zero, hence the +1, so the parameters pass the
                // receiver ID and a month from 1 to 12.
                Object parameters[] = { new String(m_receiverID)
                                       ,c.get(Calendar.YEAR)
                                       ,c.get(Calendar.MONTH)+1
                                       ,c.get(Calendar.DAY_OF_MONTH)
                                       ,c.get(Calendar.HOUR_OF_DAY)
                                       ,c.get(Calendar.MINUTE) };
                
	            // getN passes all six values to the time-filtered listing, whose result is turned
	            // into a list by fileString2List.
	            availableFileNames = radioModule.getN("FTPCAvailableFileNamesFile2", parameters);
	            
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
            logger.error("getListOfFiles: " + e.getMessage());
            
            Vector <String>vec = new Vector <String>();           
            Object o = null; 
            try { o = radioModule.get("FTPCErrorLastMessage");
            }
            catch ( Exception e1 ) {}
            
            // Unlike initRadioModule, this always includes the exception message, printing "null"
            // when there is none.
            vec.add(0, "getListOfFiles: " + e.getMessage() + ": " + String.valueOf(o));
            send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("error","initialisationError","label",vec)) );
            return false;
        }
    }
    
    @Override
    public boolean readFile(long index) 
    {
        try 
        {
            // index is zero-based and must be below numberOfFiles from the last getListOfFiles;
            // otherwise false is returned without touching radioModule.
            if (index >= numberOfFiles)  return false;
            
            // clear interpretation list
            radioModule.invoke("FTPCClearDataInterpretation");
       
            // get filename
            m_fileNameLoaded = fileNameList.getData(new String(String.valueOf(index + 1))).value();
            
            // fileNameList is keyed by one-based position strings, so index 0 was looked up as
            // "1"; the status message shows that one-based number over the total.
            Vector <String>vec = new Vector <String>(); 
            vec.add(0, "(" + m_fileNameLoaded + ") " + String.valueOf(index + 1));
            vec.add(1, String.valueOf(numberOfFiles));
            send( new DataMessage( DataMessage.STATUS, SingletonIDataLanguage.getDynamic("wizard", "file_process", "label", vec)) );

            // read selected file
            radioModule.invoke("FTPCReadMeterDataSingleFileFile", m_fileNameLoaded, new Integer(0));

            Object gprsVersion = radioModule.get("FTPCHeaderGPRSVersion", new Integer(1));
            if ( logger.isDebugEnabled() ) {logger.debug("FTPCHeaderGPRSVersion: " + gprsVersion.toString()); }

            Object varTELCNumberOfTelegrams = radioModule.get("TELCNumberOfTelegrams");
            // The telegram count arrives as an object and is parsed from its text, so a
            // non-numeric value throws and leads to the error path.
            numberOfTelegrams =  new Long(varTELCNumberOfTelegrams.toString()).longValue();;
            logger.info("Number of telegrams: " + varTELCNumberOfTelegrams.toString() + " in file " + m_fileNameLoaded);
                      
            Object varFTPHeaderXMLFileType = radioModule.get("FTPCHeaderXMLFileType", new Integer(1));
            // fileType is parsed the same way, and it decides below whether the battery header is
            // read.
            fileType = new Integer(varFTPHeaderXMLFileType.toString()).intValue();
            logger.info("File Type: " + fileType);
            
            // Only file type BINFILETYPETI2 carries a battery lifetime header, which is logged in months.
            if (fileType == BINFILETYPETI2)
            {
                Object address = radioModule.get("FTPCHeaderTI2IDAddress", new Integer(1));
                // The lifetime value is cast to Integer, so any other type from radioModule throws
                // ClassCastException and ends in the catch block.
                float fBatLifetimeInDays = ((Integer) radioModule.get("FTPCHeaderTI2BatLifetime",    new Integer(1))).floatValue();
                // Negative lifetimes are not logged.
                if (fBatLifetimeInDays >= 0)
                {
                    // Days are divided by 30.44, and adding 0.5 before truncating rounds half up:
                    // 365 days gives 11.99, which is logged as 12 months.
                    float fBatLifetimeInMonths = fBatLifetimeInDays / 30.44F;
                    logger.info("Residual battery lifetime of device " + address.toString() + ": about " + (int)(fBatLifetimeInMonths + 0.5) + " months");
                }
            }
            return true;
        }
        catch ( Exception e ) 
        {
            logger.error("Reading file failed: " + e.getMessage());
            
            Vector <String>vec = new Vector <String>();           
            Object o = null; 
            try { o = radioModule.get("FTPCErrorLastMessage");
            }
            catch ( Exception e1 ) {}
            // m_fileNameLoaded holds this call's name once it has been assigned; otherwise it
            // holds the name left by an earlier call.
            vec.add(0, m_fileNameLoaded);
            vec.add(1, String.valueOf(o));
            
            
            send( new DataMessage( DataMessage.ERROR, SingletonIDataLanguage.getDynamic("radiomodule", "cannot_read_file", "label",vec)) );
            return false;
        }
    }
}
