/*
 * A plugin that keeps the user's settings as a tree of keyed data nodes and stores it as XML in a
 * folder under the home directory. init() first makes sure the folder and file exist, writing the
 * current tree to a new file, and then load() replaces the tree with one built from the file.
 * exit() saves it back. The file path is rebuilt from user_path, cfg_file_dir and cfg_file_name on
 * every save and load, so the setters affect the next file access.
 */
package obnonix.config;

import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.xml_support.XMLSupportMngr;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class ConfigMngr implements IConfigMngr, IPlugin {

	static Logger logger = LoggerMngr.getLogger(ConfigMngr.class);
	private String cfg_file_name = "Config.xml";
	private String cfg_file_dir = "IZAR_NET/";
	private String user_path = "";

	private DataNodeSetKey cfg_data = new DataNodeSetKey("user_config");


	public ConfigMngr() {

		// Ends with "/" because cfg_file_dir is appended directly, giving e.g.
		// home/IZAR_NET/Config.xml.
		user_path = System.getProperty("user.home")+"/";
	}


	/**
	 * createFile runs first so that a missing file is created from the still-empty tree before
	 * load reads it.
	 */
	public void init() {		

		createFile();
		load();
	}

	public void start() {

	}

	public void stop() {

	}

	public void exit() {

		save();
		logger.debug("User config saved");
	}

	public String getCfg_file_name() {return cfg_file_name;}
	public void setCfg_file_name(String V) {cfg_file_name = V;}

	public String getCfg_file_dir() {return cfg_file_dir;}
	public void setCfg_file_dir(String V) {cfg_file_dir = V;}

	public IData getData(String key) {

		return cfg_data.getData(key);
	}

	public void setData(IData data) {

		cfg_data.addData(data);
	}

	public void setGroup(DataNodeSetKey grp) {

		cfg_data.addData(grp);
	}

	/**
	 * Returns the existing child only if it is a group; otherwise a new empty group is added under
	 * the key and returned.
	 */
	public DataNodeSetKey getGroup(String grpKey) {
		// we allways return an dataobject
		IData d = getData(grpKey);
		if (d != null)
			if (d instanceof DataNodeSetKey)
				return (DataNodeSetKey) d;

		d = new DataNodeSetKey(grpKey);
		cfg_data.addData(d);

		return (DataNodeSetKey) d;
	}

	public boolean save() {
		boolean bRet;
		// The tree is first turned into XML in memory with CRLF line breaks; the file is written
		// only if that succeeds, and either failure logs and returns false.
		StringBuffer buffer = new StringBuffer();
		// Transfer data to XML and write file.

		bRet = XMLSupportMngr.saveXMLWrapped(cfg_data, buffer, "\r\n");
		if (bRet  == true) {	

			String path = user_path;
			path += cfg_file_dir;
			path += cfg_file_name;

			bRet = XMLHelper.writeBuffer(path, buffer);
			if (bRet == false) {
				logger.error("Cannot save user configuration");
			}

			return bRet;
		}
		else {
			logger.error("Cannot save user configuration");
			return false;
		}

	}

	/**
	 * Reads the user config setting from the configuration file
	 * 
	 * @return Returns true, if the config settings has been read from the file
	 */
	public boolean load() {
		boolean bRet = false;

		String path = user_path;
		path += cfg_file_dir;
		path += cfg_file_name;

		Element ele = XMLHelper.readFile(path);

		if(ele!=null){
			// Replaces the whole tree, dropping anything set before loading; the cast assumes the
			// file's root builds a DataNodeSetKey.
			cfg_data=(DataNodeSetKey)DataFactory.create(ele);

		}

		// The result only tells whether an XML element was read, not whether the tree changed.
		if (ele == null)	// on construction no action if no attributes
			bRet = false;
		else
			bRet = true;

		return bRet;
	}

	/**
	 * If the file already exists it is left untouched, and the result is just whether the folder
	 * exists or was created.
	 */
	boolean createFile() {
		boolean bRet = false;

		String path = user_path;
		path += cfg_file_dir;

		// Create directoy whcih is needed for config file
		bRet = createDirectory(path);

		path += cfg_file_name;

		File f = new File(path);

		try {
			if (f.exists() == false) {

				// The result of createNewFile is not checked; success is decided by the following
				// XML write.
				f.createNewFile();
				// Buffer for XML
				StringBuffer buffer = new StringBuffer();
				// Transfer data to XML and write file.

				bRet = XMLSupportMngr.saveXMLWrapped(cfg_data, buffer, "\r\n");
				if (bRet  == true) {
					bRet = XMLHelper.writeBuffer(path, buffer);
					if (bRet == false) {
						logger.error("Cannot create user configuration");
					}
				}
				else {
					logger.error("Cannot create user configuration");
					bRet = false;
				}
			}
		}
		catch (IOException e) {
			bRet = false;
			logger.error(e.getMessage());
		}

		return bRet;
	}

	/**
	 * mkdir creates only the last folder level, so a missing home directory makes this return
	 * false; an existing folder returns true.
	 */
	boolean createDirectory(String p) {
		boolean bRet = false;
		File f = new File(p);
		if (f.isDirectory() == false) {
			bRet = f.mkdir();
		}
		else
			bRet = true;

		return bRet;
	}


}
