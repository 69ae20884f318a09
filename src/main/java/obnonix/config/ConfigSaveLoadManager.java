package obnonix.config;

import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * This class loads and writes an IData as config file or as database
 * configuration entry.
 * The localisation is taken from the load order of the LocalisationManager;
 * when loading, the first localisation for which a config exists is used.
 */
public class ConfigSaveLoadManager {
//-------------------------------------------------------------------------
//	class variables
//-------------------------------------------------------------------------
	static Logger logger = LoggerMngr.getLogger(ConfigSaveLoadManager.class);
	/**	<code>String</code> of basic configpath   */
	private static String config_path = "config/";

	/**
	 * Builds IData from xml-Element.
	 * @param element	The element to parse. Must be a xml-Element
	 * @return 		The IData built from the xml
	 */
	public static IData buildIDataFromElement(Element element) {
		// read out file and parse it into IData
		if (element != null) //check if Element could be loaded
		{
			IData data = DataFactory.create(element);
			if (data != null) {
				return data;
			}
			logger.error("Cannot build IData");
		}
		return null;
	}

	/**
	 * Tries to load the specified File.
	 * @param path	The basic file format to read
	 * @return		The IData loaded. Null if no file is found
	 */
	public static IData loadDataFromFile(String path, int localizePath) {
		File configFile = null;
		String localisation = null;
		String localizedPath = null;
		// The load order for the localisation type gives the candidate localisations, tried in
		// order from most to least specific.
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(localizePath);
		if (loadOrder != null) {
			Iterator<String> iter = loadOrder.iterator();
			// Stops at the first localised file that exists. If none exists, configFile is left at
			// the last candidate and the exists check below reports it as missing.
			while ((configFile == null || !configFile.exists()) && iter.hasNext()) //loads all possible localisations with different versions
			{
				localisation = iter.next();
				// The localisation is inserted into the path at position 1, so the same relative
				// path resolves to one folder per localisation.
				localizedPath = PathHelper.insertElementIntoPath(path, localisation, 1);
				configFile = new File(localizedPath + ".xml");
			}
		} else {
			// Without a load order the path is used as given. This check needs a path of at least
			// four characters, and a missing extension in either case gets ".xml" appended.
			if (!path.substring(path.length() - 4).equalsIgnoreCase(".xml")) {
				configFile = new File(path + ".xml");
			} else {
				configFile = new File(path);
			}
			localisation = null;
		}

		if (!configFile.exists()) {
			logger.error("Cannot read config file: " + path);
			return null;
		}
		// read out file and parse it into Element
		Element configElement = XMLHelper.readFile(configFile);
		if (configElement != null) //check if Element could be loaded
		{
			IData configData = buildIDataFromElement(configElement);
			// Records which localisation the data came from; it is null when no load order
			// applied.
			if (configData != null) {
				configData.setLocalisation(localisation);
			}
			return configData;
		}
		logger.error("Cannot read file: " + configFile.getAbsolutePath());
		return null;
	}

	/**
	 * Tries to load the specified Config.
	 * @param path	The basic configuration key format to read
	 * @return			The IData loaded. Null if no valid configuration is found
	 */
	public static IData loadDataFromDatabase(String path, int localizePath) {
		// configuration element
		Element configElement = null;
		// current localisation
		String localisation = null;
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(localizePath);
		if (loadOrder != null) {
			// get and check all possible localisation names
			Iterator<String> iter = loadOrder.iterator();
			// The first localisation for which the database returns an element wins, and later
			// ones are not queried.
			while (configElement == null && iter.hasNext()) {
				// get the next localisation name
				localisation = iter.next();
				// load configfile from database
				configElement = SingletonIDatabaseConfigLoader.loadConfigElement(path, localisation);
			}
		} else {
			localisation = null;
			configElement = SingletonIDatabaseConfigLoader.loadConfigElement(path, localisation);
		}
		// the returnvalue (IData to be created from configElement)
		IData configData = null;
		//check if element could be loaded
		if (configElement != null) {
			// read out the configuration element and parse it into IData
			configData = buildIDataFromElement(configElement);
			// set the localisation information
			if (configData != null) {
				configData.setLocalisation(localisation);
			}
		} else {
			// Logged only at debug level, because callers also use this method to test whether a
			// config exists.
			logger.debug("Could not load config for (Maybe this is only a check!): " + path);
		}
		// return the loaded configData
		return configData;
	}

	public static IData loadDataFromStream(InputStream stream) {
		// configuration element
		Element configElement = null;
		// current localisation
		String localisation = null;
		// A stream carries no localisation, so the loaded data always gets a null localisation.
		configElement = SingletonIDatabaseConfigLoader.readXML(stream);
		// the returnvalue (IData to be created from configElement)
		IData configData = null;
		//check if element could be loaded
		if (configElement != null) {
			// read out the configuration element and parse it into IData
			configData = buildIDataFromElement(configElement);
			// set the localisation information
			if (configData != null) {
				configData.setLocalisation(localisation);
			}
		} else {
			logger.debug("Could not load config from stream (Maybe this is only a check!)");
		}
		// return the loaded configData
		return configData;
	}

	/**
	 * Tries to store the IData into file.
	 * even if a error occurs the file will be created
	 */
	public static boolean saveDataToFile(String path, int localizePath, IData data) {
		StringBuffer buff = new StringBuffer();
		String localizedPath;
		// Serialises before the target path is resolved, so the buffer is filled even if creating
		// the file fails.
		DataFactory.save(data, buff);
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_GROUP) {
			// Saving always targets the first, most specific localisation of the load order.
			// Loading may fall back to later ones, so a save can create a new file instead of
			// overwriting the one that was read.
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrder().firstElement(), 1) + ".xml";
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_SIMPLE) {
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrderSimple().firstElement(), 1) + ".xml";
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_USER) {
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrderUser().firstElement(), 1) + ".xml";
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_DEFAULT) {
			localizedPath = PathHelper.insertElementIntoPath(path, "default", 1) + ".xml";
		} else {
			// Only an all-lowercase or all-uppercase extension is kept; for example "a.Xml"
			// becomes "a.Xml.xml".
			if (!path.endsWith(".xml") && !path.endsWith(".XML")) {
				localizedPath = path + ".xml";
			} else {
				localizedPath = path;
			}
		}

		File configFile = new File(localizedPath);
		try {
			// Creates missing parent folders. createNewFile leaves an existing file untouched, and
			// XMLHelper then writes the content.
			configFile.getParentFile().mkdirs();
			configFile.createNewFile();
		} catch (IOException e) {
			logger.error("Cannot create config file: " + localizedPath);
			return false;
		}
		if (XMLHelper.writeBuffer(configFile, buff)) {
			return true;
		}
		logger.error("Cannot save IData " + data.key() + ": " + localizedPath);
		return false;
	}

	/**
	 * Tries to store the IData into database.
	 */
	public static boolean saveDataToDatabase(String path, int localizePath, IData data) {
		StringBuffer dataBuffer = new StringBuffer();
		DataFactory.save(data, dataBuffer);
		// An XML declaration is prepended so the stored string states UTF-8 explicitly.
		String configString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + dataBuffer.toString();
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_GROUP) {
			return SingletonIDatabaseConfigLoader.storeConfigString(path, LocalisationManager.getLoadOrder().firstElement(), configString);
		}
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_SIMPLE) {
			return SingletonIDatabaseConfigLoader.storeConfigString(path, LocalisationManager.getLoadOrderSimple().firstElement(), configString);
		}
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_USER) {
			return SingletonIDatabaseConfigLoader.storeConfigString(path, LocalisationManager.getLoadOrderUser().firstElement(), configString);
		}
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_DEFAULT) {
			return SingletonIDatabaseConfigLoader.storeConfigString(path, "default", configString);
		}
		// LOCALIZE_TYPE_NONE, and any unknown type, stores under a null localisation.
		return SingletonIDatabaseConfigLoader.storeConfigString(path, null, configString);
	}

	/**
	 * Tries to store the string into database.
	 */
	public static boolean saveStringToDatabase(String path, int localizePath, String data) {
		StringBuffer buff = new StringBuffer();
		buff.append(data);
		String localisation = null;
		String localizedPath;
		if (localizePath == IConfigStatics.LOCALIZE_TYPE_GROUP) {
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrder().firstElement(), 1) + ".xml";
			localisation = LocalisationManager.getLoadOrder().firstElement();
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_SIMPLE) {
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrderSimple().firstElement(), 1) + ".xml";
			localisation = LocalisationManager.getLoadOrderSimple().firstElement();
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_USER) {
			localizedPath = PathHelper.insertElementIntoPath(path, LocalisationManager.getLoadOrderUser().firstElement(), 1) + ".xml";
			localisation = LocalisationManager.getLoadOrderUser().firstElement();
		} else if (localizePath == IConfigStatics.LOCALIZE_TYPE_DEFAULT) {
			localizedPath = PathHelper.insertElementIntoPath(path, "default", 1) + ".xml";
			localisation = "default";
		} else {
			if (!path.endsWith(".xml") && !path.endsWith(".XML")) {
				localizedPath = path + ".xml";
			} else {
				localizedPath = path;
			}
		}

		File configFile = new File(localizedPath);
		try {
			configFile.getParentFile().mkdirs();
			configFile.createNewFile();
		} catch (IOException e) {
			logger.error("Cannot create config file: " + localizedPath);
			return false;
		}
		// An empty file is created at the localised path, but the content is stored in the
		// database under the unlocalised path plus the localisation.
		if (SingletonIDatabaseConfigLoader.storeConfigString(path, localisation, buff.toString())) {
			return true;
		}
		logger.error("Cannot save IData " + data + ": " + localizedPath);
		return false;
	}

	/**
	 * Writes the IData as xml into the stream.
	 */
	public static boolean saveDataToStream(OutputStream stream, IData data) {
		StringBuffer dataBuffer = new StringBuffer();
		DataFactory.save(data, dataBuffer);
		String configString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + dataBuffer.toString();
		try {
			// Encodes as UTF-8 to match the declaration. The stream is left open; the caller owns
			// it.
			stream.write(configString.getBytes("UTF-8"));
		} catch (IOException e) {
			logger.error("Failed to write to stream");
			return false;
		}
		return true;
	}

	/**
	 * Tries to load all config files of the specified folder.
	 * @param path	The folder to read
	 * @return		The IDataList loaded. Empty if no file is found
	 */
	public static IDataList loadDataSetFromFile(String path, int localizePath) {
		DataNodeSetKey list = new DataNodeSetKey("items");

		File f = new File(path);//build SubFolder object
		if (f.exists()) {
			File[] files = f.listFiles();//get all Files within the SubFolder
			for (int i = 0; i < files.length; i++) {
				if (files[i].getName().endsWith(".xml")) {
					// Strips the extension, so "pump.xml" gives "pump". The localisation is
					// inserted again by loadDataFromFile.
					String filename = files[i].getName().substring(0, files[i].getName().lastIndexOf("."));//remove the .xml extension from filename
					IData data = loadDataFromFile(path + "/" + filename, localizePath);
					// The key is overwritten with the file name, so the list key always matches
					// the file on disk.
					if (data != null) {
						data.setKey(filename);
						list.addData(data);
					}
				}
			}
			return list;
		}
		// A missing folder is created and an empty list is returned.
		f.mkdirs();
		return list;
	}

	/**
	 * Tries to load all configs below the specified key.
	 * @param path	The basic configuration key format to read
	 * @return			The IDataList loaded. Empty if no valid configuration is found
	 */
	public static IDataList loadDataSetFromDatabase(String path, int localizePath) {
		HashSet subKeys = SingletonIDatabaseConfigLoader.getConfigSubKeys(path, localizePath);
		Iterator subKeyIterator = subKeys.iterator();
		DataNodeSetKey dataList = new DataNodeSetKey("items");
		while (subKeyIterator.hasNext()) {
			// Each subkey is loaded through the same localisation fallback as a single config.
			IData data = loadDataFromDatabase((String) subKeyIterator.next(), localizePath);
			dataList.addData(data);
		}
		return dataList;
	}

	/**
	 * Saves a list of IData to file.
	 * Every object will be saved in a single config file (named as the key of the IData)
	 */
	public static boolean saveDataSetToFile(String path, int localizePath, IDataList data) {
		boolean returnValue = true;
		Object[] dataArray = data.toArray();
		File file_path = new File(path);
		file_path.mkdirs();
		for (int i = 0; i < dataArray.length; i++) {
			IData dataItem = (IData) dataArray[i];
			// Each item goes to a file named after its key. A failure marks the result false but
			// does not stop the remaining items.
			boolean saveChecker = saveDataToFile(path + "/" + dataItem.key(), localizePath, dataItem);
			if (!saveChecker) {
				returnValue = false;
			}
		}
		return returnValue;
	}

	/**
	 * Saves a list of IData to database configuration.
	 * Every object will be saved in a single configuration element.
	 */
	public static boolean saveDataSetToDatabase(String path, int localizePath, IDataList data) {
		boolean returnValue = true;
		Object[] dataArray = data.toArray();
		for (int i = 0; i < dataArray.length; i++) {
			IData dataItem = (IData) dataArray[i];
			boolean saveChecker = saveDataToDatabase(path + "/" + dataItem.key(), localizePath, dataItem);
			if (!saveChecker) {
				returnValue = false;
			}
		}
		return returnValue;
	}

	public static String loadIcon(String path) {
		File file = new File(path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The whole file is Base64 encoded; the MIME encoder inserts line breaks into the output.
			out.write(Base64.getMimeEncoder().encode(java.nio.file.Files.readAllBytes(file.toPath())));
			return out.toString();
		} catch (Exception e) {
			logger.error("Cannot load Icon: " + path);
		}
		return null;
	}

	public static boolean saveIcon(String path, String icon) {
		File f = new File(path);
		try {
			byte[] decodedIcon = Base64.getMimeDecoder().decode(icon);
			FileOutputStream outStream = new FileOutputStream(f);
			outStream.write(decodedIcon);
			outStream.close();
			return true;
		} catch (Exception e) {
			logger.error("Cannot save Icon: " + path);
		}
		return false;
	}

	public static String loadStringFromFile(String path, String localisation) {
		String localizedPath;
		if (localisation == null) {
			localizedPath = path + ".xml";
		} else {
			localizedPath = PathHelper.insertElementIntoPath(path, localisation, 1) + ".xml";
		}

		File f = new File(localizedPath);
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"))) {
			StringBuffer buf = new StringBuffer();
			// Every line gets "\n", so CRLF files come back with LF line ends and a trailing
			// newline.
			while (in.ready()) {
				buf.append(in.readLine() + "\n");
			}
			return buf.toString();
		} catch (Exception ex) {
			logger.error("Cannot read File: " + localizedPath);
		}
		return null;
	}

	public static String loadStringFromDatabase(String path, String localisation) {
		return SingletonIDatabaseConfigLoader.loadConfigString(path, localisation);
	}

	public static boolean saveStringToFile(String path, String localisation, String string) {
		String localizedPath;
		if (localisation == null) {
			localizedPath = path + ".xml";
		} else {
			localizedPath = PathHelper.insertElementIntoPath(path, localisation, 1) + ".xml";
		}
		// The path must contain '/', because the parent folder is cut at the last slash.
		File directoryHierachy = new File(localizedPath.substring(0, localizedPath.lastIndexOf("/")));
		if (!directoryHierachy.isDirectory()) {
			//create directory hierachy
			if (!directoryHierachy.mkdirs()) {
				return false;
			}
		}
		File f = new File(localizedPath);
		try {
			FileOutputStream fos = new FileOutputStream(f);
			byte[] byteArr = string.getBytes("UTF-8");
			//check for Byte Order Mark:
			// 	*UTF-8, the Unicode transformation format that serializes a Unicode strings into an 8 bit byte stream.
			//  *It is popular in many environments that do not accommodate 2 byte data well (e.g., Unix systems, 
			// 	*or programs originally developed to manipulate single byte ASCII)
			boolean containsBOM = false;
			// EF BB BF is the UTF-8 byte order mark, and it is written only when the content lacks
			// it.
			containsBOM = (byteArr.length >= 3 && byteArr[0] == (byte) 0xEF && byteArr[1] == (byte) 0xBB && byteArr[2] == (byte) 0xBF);
			DataOutputStream dos = null;
			if (!containsBOM) {
				byte[] utf8BOM = new byte[3];
				utf8BOM[0] = (byte) 0xEF;
				utf8BOM[1] = (byte) 0xBB;
				utf8BOM[2] = (byte) 0xBF;
				// The mark goes directly onto fos before the writer is created, so it always
				// precedes the text.
				dos = new DataOutputStream(fos);
				dos.write(utf8BOM);
			}
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(fos, "UTF8"));
			out.write(string);
			// Closing the writer also closes fos, so the following closes act on an already closed
			// stream.
			out.close();
			if (dos != null) {
				dos.close();
			}
			fos.close();
			return true;
		} catch (Exception ex) {
			logger.error("Cannot write File: " + localizedPath);
		}
		return false;
	}

	public static boolean saveStringToDatabase(String path, String localisation, String string) {
		return SingletonIDatabaseConfigLoader.storeConfigString(path, localisation, string);
	}

	/**
	 * builds a cross platfrome URL for loading Files in JARs.
	 * @param protocol			The protocol for the url (e.b. jar for loading Files in Jars)
	 * @param basePath			The absolute path of the directory containing the file
	 * @param path				The relative part after basePath
	 */
	public static URL buildURL(String protocol, String basePath, String path) {
		try {
			File f = new File(basePath);
			// Backslashes become '/', so basePath "C:\app" with path "x" gives
			// "jar:file:/C:/app/x".
			String absPath = f.getAbsolutePath().replaceAll("\\\\", "/");
			return new URL(protocol, "", "file:" + (absPath.startsWith("/") ? "" : "/") + absPath + "/" + path);
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}
		return null;
	}

	/**
	 * Tries to delete the specified File.
	 * @param path	The basic file format to read
	 * @return		true if the file was deleted
	 */
	public static boolean deleteDataFromFile(String path, int localizePath) {
		//try to delete file

		File configFile = null;
		String localisation = null;
		String localizedPath = null;
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(localizePath);
		if (loadOrder != null) {
			Iterator<String> iter = loadOrder.iterator();
			// The same lookup as loading, so only the first existing localised file is deleted and
			// files for other localisations remain.
			while ((configFile == null || !configFile.exists()) && iter.hasNext()) //loads all possible localisations with different versions
			{
				localisation = iter.next();
				localizedPath = PathHelper.insertElementIntoPath(path, localisation, 1);
				configFile = new File(localizedPath + ".xml");
			}
		} else {
			configFile = new File(path + ".xml");
			localisation = null;
		}

		if (!configFile.exists()) {
			logger.error("Cannot delete config file. Config file: " + path + "does not exist!");
			return false;
		}
		if (configFile.delete()) {
			return true;
		}
		logger.error("Cannot delete file: " + path);
		return false;
	}

	/**
	 * Tries to delete the specified Config.
	 * @param path	The basic configuration key format to read
	 * @return			true if the config was deleted, false if no valid configuration is found
	 */
	public static boolean deleteDataFromDatabase(String path, int localizePath) {
		// configuration element
		Element configElement = null;
		// current localisation
		String localisation = null;
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(localizePath);
		if (loadOrder != null) {
			// get and check all possible localisation names
			Iterator<String> iter = loadOrder.iterator();
			while (configElement == null && iter.hasNext()) {
				// get the next localisation name
				localisation = iter.next();
				// load configfile from database
				configElement = SingletonIDatabaseConfigLoader.loadConfigElement(path, localisation);
			}
		} else {
			localisation = null;
			configElement = SingletonIDatabaseConfigLoader.loadConfigElement(path, localisation);
		}

		// check if we could load the configuration element with any localisation
		if (configElement != null) {
			// try to delete the configuration items from configuration itself
			return SingletonIDatabaseConfigLoader.deleteConfig(path, localisation);
		}
		return false;
	}

	/**
	 * Tries to delete all config files of the specified folder.
	 * @param path	The folder to delete the config files from
	 * @return		true if all config files were deleted
	 */
	public static boolean deleteDataSetFromFile(String path, int localizePath) {

		File f = new File(path);//build SubFolder object
		boolean allOk = true;
		if (f.exists()) {
			File[] files = f.listFiles();//get all Files within the SubFolder
			for (int i = 0; i < files.length; i++) {
				if (files[i].getName().endsWith(".xml")) {
					String filename = files[i].getName().substring(0, files[i].getName().lastIndexOf("."));//remove the .xml extension from filename
					// A failure marks the result false but does not stop the remaining deletions.
					if (!deleteDataFromFile(path + "/" + filename, localizePath)) {
						allOk = false;
					}
				}
			}
			return allOk;
		}
		// A missing folder is created and counts as success.
		f.mkdirs();
		return allOk;
	}

	public static boolean deleteDataSetFromDatabase(String path, int localizePath) {
		HashSet subKeys = SingletonIDatabaseConfigLoader.getConfigSubKeys(path, localizePath);
		Iterator subKeyIterator = subKeys.iterator();
		boolean allOk = true;
		while (subKeyIterator.hasNext()) {

			// Each subkey is deleted through the same localisation fallback as a single config.
			if (!deleteDataFromDatabase((String) subKeyIterator.next(), localizePath)) {
				allOk = false;
			}
		}
		return allOk;
	}
}
