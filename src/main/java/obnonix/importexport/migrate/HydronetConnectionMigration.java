/*
 * Migrates serial and modem communication settings from a legacy database into M-Bus module
 * configurations. The constructor opens the connection. readConnectionSettings queries it, and the
 * caller walks the returned ResultSet, passing each current row to writeConnectionSetting. That
 * method maps the row's numeric codes to setting names with the private translate helpers. It then
 * registers language labels for the new module, saves its config and appends it to the stored
 * module list.
 */
package obnonix.importexport.migrate;

import obnonix.config.BasicConfigManager;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataFileLoaderProperty;
import obnonix.data.extend.DataIEOdbcType;
import obnonix.data.extend.DataMBusInfo;
import obnonix.helpers.Crypt;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.util.ODBCConnection;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Each instance owns one source connection, opened in the constructor and read by
 * readConnectionSettings.
 */
public class HydronetConnectionMigration {

	static Logger logger = LoggerMngr.getLogger(HydronetConnectionMigration.class);
	/**
	 * Set once by the constructor; readConnectionSettings creates its statement on it.
	 */
	protected Connection source;
	ODBCConnection conn = new ODBCConnection();

	/**
	 * opens the source connection
	 * @param odbcType with connection information
	 */
    public HydronetConnectionMigration(DataIEOdbcType odbcType)
    {
    	source = conn.open(odbcType);
		try {
			// The metadata is fetched only for debug logging; a SQLException is printed and
			// swallowed, so construction still completes.
			DatabaseMetaData meta = source.getMetaData();
			logger.debug(meta.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
    }
	


    /**
     * Joins communication with protocol on protocolno, giving one row per communication entry plus
     * that protocol's connectvia code. Returns the open ResultSet positioned before the first row,
     * or null after logging any exception. The Statement is left open on purpose, because closing
     * a JDBC Statement also closes its ResultSet, which the caller still needs.
     */
    public ResultSet readConnectionSettings()
    {
			StringBuffer selectSQL = new StringBuffer();
			ResultSet rs = null;
			Statement stmt = null;
			
	        //Select the communication settings joined with their protocol.
			selectSQL.append(" SELECT ");
			// connectvia selects the branch in writeConnectionSetting: 0, 1, 4 and 5 are handled.
			selectSQL.append("        protocol.connectvia,"); //int
			selectSQL.append("        communication.archivecycle,"); //int
			selectSQL.append("        communication.port,"); //string
			selectSQL.append("        communication.databits,");
			selectSQL.append("        communication.stopbits,"); // -1-one and a half 1-one 2-two
			selectSQL.append("        communication.parity,"); // 0-none 1-odd 2-even
			selectSQL.append("        communication.rts,"); // 300-clear 301-set 302-handshake 303-toggle
			selectSQL.append("        communication.dtr,"); // 0-clear 1-set 2-handshake
			selectSQL.append("        communication.timeoutvar,"); //int
			selectSQL.append("        communication.timeoutfix,"); //int
			selectSQL.append("        communication.timeoutbyte,"); //int
			selectSQL.append("        communication.deadtime,"); //int
			selectSQL.append("        communication.retries,"); //int
			selectSQL.append("        communication.highspeed,");
			selectSQL.append("        communication.fifoon,");
			selectSQL.append("        communication.waittime,");
			selectSQL.append("        communication.telefonno,"); 
			selectSQL.append("        communication.modeminit,"); 
			selectSQL.append("        communication.hzpassword,"); //center password
			selectSQL.append("        communication.commname"); 
			
			
			// Implicit inner join: communication rows whose protocolno has no protocol match are
			// not returned.
			selectSQL.append(" FROM   communication, protocol");
			selectSQL.append(" WHERE  communication.protocolno = protocol.protocolno");
			
			try {
				String sql = selectSQL.toString();
				logger.debug(sql);
				source.getWarnings();
				
				//Create a java ResultSet object for the tables
				stmt = source.createStatement();
				rs = stmt.executeQuery(sql);
				
				// The caller iterates this result set and owns it from here on.
				return rs;
			} catch (Exception e) {
				logger.error(e.getMessage());
				return null;
			}
			

    }
    
    /**
     * Reads only the current row and never advances the cursor. Column lookups by label are
     * case-insensitive in JDBC, so "CONNECTVIA" and "port" both match the selected columns.
     * Returns the row's commname, or null if any exception escapes the outer try.
     */
    public String writeConnectionSetting(ResultSet rs)
    {
    	try {
    		
		 DataFileLoaderProperty m_currentProperty = null;
		 DataMBusInfo mbus_info = new DataMBusInfo("MBusInfo");
		 // The default M-Bus template only supplies column_property; the new property starts with
		 // an empty key.
		 DataFileLoaderProperty dummy = BasicConfigManager.loadMBusTemplateDefault();
		 IDataList columns = dummy.column_property();
		 m_currentProperty = new DataFileLoaderProperty("");
		 m_currentProperty.setColumn_property(columns);
		 
    	  // A null or non-numeric connectvia throws NumberFormatException, caught below, so the
    	  // method returns null. Codes other than 0, 1, 4 and 5 match no case, yet the property is
    	  // still named and saved without a file type.
    	  switch (Integer.parseInt(rs.getString("CONNECTVIA"))) {
    	    case 0:  // Serial Port
    	    	m_currentProperty.setFile_type("MBUS_COM_DIRECT");
    	    	// The baud rate is taken from the archivecycle column.
    	    	mbus_info.setCom_baudrate(Integer.parseInt(rs.getString("ARCHIVECYCLE")));
    	    	// Drops the first three characters before parsing, e.g. "COM3" gives port 3; a
    	    	// shorter string throws and fails the row.
    	    	mbus_info.setCom_port(Integer.parseInt(rs.getString("port").substring(3)));
    	    	mbus_info.setData_bits(Integer.parseInt(rs.getString("databits")));
    	    	// The stored code -1 becomes "1.5"; see translateStopbits for the other values.
    	    	mbus_info.setStop_bits(translateStopbits(Integer.parseInt(rs.getString("stopbits"))));
    	    	mbus_info.setParity(translateParity(Integer.parseInt(rs.getString("parity"))));
    	    	mbus_info.setDtr_line_mode(translateRTS(Integer.parseInt(rs.getString("rts"))));
    	    	mbus_info.setDtr_line_mode(translateDTR(Integer.parseInt(rs.getString("dtr"))));
    	    	mbus_info.setCom_timeout(Integer.parseInt(rs.getString("timeoutvar")));
    	    	mbus_info.setCom_timeout_offset(Integer.parseInt(rs.getString("timeoutfix")));
    	    	mbus_info.setCom_timeout_byte(Integer.parseInt(rs.getString("timeoutbyte")));
    	    	
    	    	mbus_info.setCom_deadtime(Integer.parseInt(rs.getString("deadtime")));
    	    	mbus_info.setMax_retries(Integer.parseInt(rs.getString("retries")));
    	    	mbus_info.setCom_highspeed(Integer.parseInt(rs.getString("highspeed")));
    	    	mbus_info.setCom_fifo(Integer.parseInt(rs.getString("fifoon")));
    	    	mbus_info.setWaittime_selection(translateWaittime(Integer.parseInt(rs.getString("waittime"))));
    	      break;
    	    case 1: //Serial Modem
    	    	m_currentProperty.setFile_type("MBUS_MODEM_DIRECT");
    	    	mbus_info.setCom_baudrate(Integer.parseInt(rs.getString("ARCHIVECYCLE")));
    	    	mbus_info.setCom_port(Integer.parseInt(rs.getString("port").substring(3)));
    	    	mbus_info.setData_bits(Integer.parseInt(rs.getString("databits")));
    	    	mbus_info.setStop_bits(translateStopbits(Integer.parseInt(rs.getString("stopbits"))));
    	    	mbus_info.setParity(translateParity(Integer.parseInt(rs.getString("parity"))));
    	    	mbus_info.setDtr_line_mode(translateRTS(Integer.parseInt(rs.getString("rts"))));
    	    	mbus_info.setDtr_line_mode(translateDTR(Integer.parseInt(rs.getString("dtr"))));
    	    	mbus_info.setCom_timeout(Integer.parseInt(rs.getString("timeoutvar")));
    	    	mbus_info.setCom_timeout_offset(Integer.parseInt(rs.getString("timeoutfix")));
    	    	mbus_info.setCom_timeout_byte(Integer.parseInt(rs.getString("timeoutbyte")));
    	    	mbus_info.setCom_deadtime(Integer.parseInt(rs.getString("deadtime")));
    	    	mbus_info.setMax_retries(Integer.parseInt(rs.getString("retries")));
    	    	mbus_info.setCom_highspeed(Integer.parseInt(rs.getString("highspeed")));
    	    	mbus_info.setCom_fifo(Integer.parseInt(rs.getString("fifoon")));
    	    	mbus_info.setWaittime_selection(translateWaittime(Integer.parseInt(rs.getString("waittime"))));
    	    	// Only the modem variants also copy the phone number and modem init string.
    	    	mbus_info.setModem_phone_number(rs.getString("telefonno"));
    	    	mbus_info.setModem_init_string(rs.getString("modeminit"));
    	      break;
    	    case 4: //Serial Memory Card
    	    	m_currentProperty.setFile_type("MBUS_COM_MEMORY");
    	    	mbus_info.setCom_baudrate(Integer.parseInt(rs.getString("ARCHIVECYCLE")));
    	    	mbus_info.setCom_port(Integer.parseInt(rs.getString("port").substring(3)));
    	    	mbus_info.setData_bits(Integer.parseInt(rs.getString("databits")));
    	    	mbus_info.setStop_bits(translateStopbits(Integer.parseInt(rs.getString("stopbits"))));
    	    	mbus_info.setParity(translateParity(Integer.parseInt(rs.getString("parity"))));
    	    	mbus_info.setDtr_line_mode(translateRTS(Integer.parseInt(rs.getString("rts"))));
    	    	mbus_info.setDtr_line_mode(translateDTR(Integer.parseInt(rs.getString("dtr"))));
    	    	// The memory card variants skip timeoutvar, timeoutbyte and deadtime.
    	    	mbus_info.setMax_retries(Integer.parseInt(rs.getString("retries")));
    	    	mbus_info.setCom_highspeed(Integer.parseInt(rs.getString("highspeed")));
    	    	mbus_info.setCom_fifo(Integer.parseInt(rs.getString("fifoon")));
    	    	mbus_info.setWaittime_selection(translateWaittime(Integer.parseInt(rs.getString("waittime"))));
    	      break;
    	    case 5: //Serial Modem Memory Card
    	    	m_currentProperty.setFile_type("MBUS_MODEM_MEMORY");
    	    	mbus_info.setCom_baudrate(Integer.parseInt(rs.getString("ARCHIVECYCLE")));
    	    	mbus_info.setCom_port(Integer.parseInt(rs.getString("port").substring(3)));
    	    	mbus_info.setData_bits(Integer.parseInt(rs.getString("databits")));
    	    	mbus_info.setStop_bits(translateStopbits(Integer.parseInt(rs.getString("stopbits"))));
    	    	mbus_info.setParity(translateParity(Integer.parseInt(rs.getString("parity"))));
    	    	mbus_info.setDtr_line_mode(translateRTS(Integer.parseInt(rs.getString("rts"))));
    	    	mbus_info.setDtr_line_mode(translateDTR(Integer.parseInt(rs.getString("dtr"))));
    	    	// For modem memory cards, timeoutfix is passed as a string modem timeout instead
    	    	// of an integer com timeout.
    	    	mbus_info.setModem_timeout(rs.getString("timeoutfix"));
    	    	mbus_info.setMax_retries(Integer.parseInt(rs.getString("retries")));
    	    	mbus_info.setCom_highspeed(Integer.parseInt(rs.getString("highspeed")));
    	    	mbus_info.setCom_fifo(Integer.parseInt(rs.getString("fifoon")));
    	    	mbus_info.setWaittime_selection(translateWaittime(Integer.parseInt(rs.getString("waittime"))));
    	    	mbus_info.setModem_phone_number(rs.getString("telefonno"));
    	    	mbus_info.setModem_init_string(rs.getString("modeminit"));
    	      break;
    	    }

    	  Crypt crypt = new Crypt();
    	  try {
    		  // Keeps only the text after the first colon, e.g. "ab:cd" gives "cd", then encrypts
    		  // it. A missing colon or a null value throws, but is caught here, so the row is
    		  // still saved without a center password.
    		  mbus_info.setCenter_password(crypt.encrypt(rs.getString("hzpassword").split(":")[1]));
    	  } catch (Exception e) {
    		  logger.error("Failed to retrieve hzpassword " + e.getMessage());
    	  }
    	  
    	  // commname becomes the file name, the label text and the method's return value.
    	  m_currentProperty.setFile_name(rs.getString("commname"));
    	  m_currentProperty.mbus_info().addData(mbus_info);

            // The key is always empty here because the property was created with "". The generated
            // key strips non-word characters and lowercases, then appends the current millis. For
            // example, "Main Line-2" becomes "mainline2" followed by the time, so rows with the
            // same name get distinct keys.
            if (m_currentProperty.key().isEmpty())
            {
            	m_currentProperty.setKey(m_currentProperty.file_name().replaceAll("(\\W|\\s)*", "").toLowerCase(Locale.ENGLISH) + System.currentTimeMillis());
            }
            
            // Label, tooltip and icon are registered under the generated key in the "mbusmodule"
            // group.
            SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(),"label", m_currentProperty.file_name());
            SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(),"tooltip", m_currentProperty.file_name());
            SingletonIDataLanguage.changeLanguageItem("mbusmodule", m_currentProperty.key(),"icon", "import");

            // A failed config save is only logged; the property is still added to the module list.
            boolean result = BasicConfigManager.saveMBusModuleConfig(m_currentProperty.file_name(), m_currentProperty);
            if (!result)
            {
                logger.error("Failed to store Mbus config for " + m_currentProperty.file_name());
            }
            DataNodeSetKey m_MBusModels = null;
            // The list is reloaded from storage for every row, so each call appends to the most
            // recently saved list.
            m_MBusModels = BasicConfigManager.loadMBusModuleList();
            m_MBusModels.addData(m_currentProperty);
            result = BasicConfigManager.saveMBusModuleList(m_MBusModels);
            
            return m_currentProperty.file_name();
        } catch (Exception e) {
        	logger.error(e.getMessage());
        	return null;
        }

    }

	/**
	 * DTR codes 0 to 2 map to names; any other code falls back to "reset", the same as 0.
	 */
	private String translateDTR(int dtr) {
    	  switch (dtr) {
    	    case 0:  //CLEAR
    		  return "reset";
    	    case 1:  //SET
      		  return "set";
    	    case 2:  //Handshake
        		  return "handshake";
    	    default:
    	    	return "reset";
    	  }
	}
	
	/**
	 * RTS uses codes 300 to 303; anything else falls back to "reset".
	 */
	private String translateRTS(int rts) {
  	  switch (rts) {
  	    case 300:  //CLEAR
  		  return "reset";
  	    case 301:  //SET
    		  return "set";
  	    case 302:  //Handshake
      		  return "handshake";
  	    case 303:  //Toggle
      		  return "toggle";
  	    default:
  	    	return "reset";
  	  }
	}
	
	/**
	 * Codes other than -1, 1 and 2 fall back to "1" stop bit.
	 */
	private String translateStopbits(int stopbits) {
	  	  switch (stopbits) {
	  	    case -1:
	  		  return "1.5";
	  	    case 1:
	    		  return "1";
	  	    case 2:
	      		  return "2";
	  	    default:
	  	    	return "1";
	  	  }
	}
	
	/**
	 * Unknown parity codes fall back to "even", not "none".
	 */
	private String translateParity(int parity) {
	  	  switch (parity) {
	  	    case 0:
	  		  return "none";
	  	    case 1:
	    		  return "odd";
	  	    case 2:
	      		  return "even";
	  	    default:
	  	    	return "even";
	  	  }
	}
	
	/**
	 * Unknown wait time codes fall back to "variable", the same as code 2.
	 */
	private String translateWaittime(int waittime) {
	  	  switch (waittime) {
	  	    case 0:
	  		  return "none";
	  	    case 1:
	    		  return "both";
	  	    case 2:
	      		  return "variable";
	  	    default:
	  	    	return "variable";
	  	  }
	}
	
}
