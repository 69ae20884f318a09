package obnonix.config;

import obnonix.data.base.DataNodeList;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;

/**
 *  Interface DatabaseConfigLoader.
 */
public interface IDatabaseConfigLoader {
	// localisation used for default values
	static final String CONFIG_DEFAULT_LOCALISATION = "default";
    /**	<code>String</code> of sql-name for configurationtable   */
	static final String CONFIG_TABLE_NAME = "configuration";
	//old table name
	static final String CONFIG_TABLE_NAME_TO_COPY = "configuration_old";
	/**
	 * Name of the table that holds a backup copy of the configuration.
	 */
	static final String CONFIG_TABLE_NAME_BACKUP  = "configuration_backup";
	/**
	 * Column holding the key of a configuration entry.
	 */
	static final String CONFIG_TABLE_FIELD_NAME_CONFIG_KEY = "key";
    /**	<code>String</code> of sql-name for itemfield in configurationtable   */
	static final String CONFIG_TABLE_FIELD_NAME_CONFIG_ITEM = "item";
    /**	<code>String</code> of sql-name for localisationfield in configurationtable   */
	static final String CONFIG_TABLE_FIELD_NAME_CONFIG_LOCALISATION = "localisation";
	
	/**
	 * Loads the config element for the supplied keystring and
	 * localisation from the database.
	 * @param keyString     The 'picth key' for identifying the
	 *                      config element specified
	 * @param localisation  The localisation of the config element
	 * 						specified.
	 * @return  The config ELement specified by the 'pitch key' and
	 *          the localisation.
	 */
	Element loadConfigElement(String keyString, String localisation);
					
	/**
	 * Loads the config string for the supplied keystring and
	 * localisation from the database.
	 * @param keyString     The 'picth key' for identifying the
	 *                      config element specified
	 * @param localisation  The localisation of the config element
	 * 						specified.
	 * @return  The config string specified by the 'pitch key' and
	 *          the localisation.
	 */
	String loadConfigString(String keyString,String localisation);
					
	/**
	 * Stores the configuration string.
	 * @param keyString           The 'picth key' for identifying the
	 *                             config element specified
	 * @param localisation        The localisation for the config elmelt
	 *                             specified by 'pitch key' and localisation
	 * @param configurationString  The configuration string to store
	 *
	 * @return	true if store was successful, false if not
	 */
	boolean storeConfigString(String keyString, String localisation, String configurationString);
					
					//get the whole configuration (for backup purpose)
	List getCompleteConfig(String start_key);
					
					//get Configtable-keys 
	HashSet getConfigKeys();
	
	//get Keys that are subkeys to keyString
	HashSet getConfigSubKeys(String keyString, int localizePath);
	
	/**
	 * Copies user-specific entries into the current configuration table. The source is the table
	 * the name CONFIG_TABLE_NAME_TO_COPY refers to.
	 */
	void copyOldUserSpecificConfigurationToNewConfiguration();
	
	/**
	 * Deletes the config item specified by the key-string and the
	 * localisation info from the database configuration table.
	 *
	 * @param keyString     The key for the config item
	 * @param localisation  The localisation of the config element
	 *                      specified by the 'pitch key' and the
	 *                      localisation
	 * @return	true if deletion succeeded, false if not
	 */
	boolean deleteConfig(String keyString, String localisation);
	
	/**
	 * Resets the Configuration.
	 * 		THIS WILL LOSE ALL DATA!
	 * 
	 * @return	true if deletion succeeded, false if not
	 */
	boolean resetConfig();
	
	/**
	 * Resets the userspecific part of the Configuration.
	 * 		THIS WILL LOSE ALL USERSPECIFIC DATA!
	 * 
	 * @return	true if deletion succeeded, false if not
	 */
	boolean resetUserConfig();
	
	/**
	 * Imports the full configuration (i.e. dropping the old one)
	 * 
	 * @return	true if import succeeded, false if not
	 */
	boolean importFullConfig(DataNodeList data);
	
	/**
	 * Reads and returns an XML file.
	 * @param inputStream   The XML file to read
	 * @return  The read xml file
	 */
	Element readXML(InputStream inputStream);
				}
