/*
 * Loads and saves configuration as UTF-8 XML files on disk, where PathHelper.insertElementIntoPath
 * puts the localisation into the key path at index 1 and .xml is appended. loadConfigElement reads
 * text through loadConfigString, drops a leading BOM and parses it with XMLHelper.
 * storeConfigString writes text back, prepending an XML declaration and BOM when they are missing.
 * getConfigSubKeys walks LocalisationManager's load order and returns keys of the XML files found,
 * without localisation or extension. Several interface methods only log or print, while
 * resetUserConfig clears the user_group and user tables through SingletonIDataBaseMngr.
 */
package obnonix.database;

import obnonix.config.IDatabaseConfigLoader;
import obnonix.config.LocalisationManager;
import obnonix.config.XMLHelper;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataSQLDelete;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.PathHelper;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

public class DatabaseConfigLoaderDummy implements IPreloadPlugin, IDatabaseConfigLoader, IPlugin
{
    static Logger logger = LoggerMngr.getLogger(DatabaseConfigLoaderDummy.class);
	
	/***** Interface IPlugin *****/
	public void init() 
	{
	}
	
	public void start() 
	{
	}
	
	public void stop() 
	{
	}
	
	public void exit() 
	{		
	}
	
	/***** Specific Interface Functions *****/
	
	public Element loadConfigElement(String configurationKey, String configurationLocalisation)
	{
		String strConfigItem = loadConfigString(configurationKey, configurationLocalisation);
		
		// A missing or unreadable file makes loadConfigString return null, which is passed on
		// without parsing.
		if (strConfigItem == null) return null;
		
		try
		{
			byte [] utf8 = strConfigItem.getBytes("UTF-8");
	
			// leave off the BOM
			int offset = 0;
			int length = utf8.length;
			// A BOM in the file survives decoding as U+FEFF, which getBytes turns back into EF BB
			// BF. The length check keeps the comparison inside short arrays. For example, a
			// 10-byte buffer starting EF BB BF is parsed from offset 3 with length 7.
			if (utf8.length >= 3 &&
			        utf8[0] == (byte) 0xEF &&
			        utf8[1] == (byte) 0xBB &&
			        utf8[2] == (byte) 0xBF )
			{
			    offset = 3;
			    length -= 3;
			}
			return( readXML(new ByteArrayInputStream(utf8, offset, length)));
		}
		catch (UnsupportedEncodingException e)
		{
		    logger.error("Encoding nicht unterst\u00c3\u00bctzt!");
		}
		return( null);
	}

	public String loadConfigString(String configurationKey, String configurationLocalisation)
	{
	    //Find file
	    
	    String strPath;
	    
	    // Without a localisation the key is used as the path as is, so key conf/main gives
	    // conf/main.xml.
	    if (configurationLocalisation == null)
		    strPath = configurationKey + ".xml";
	    else
	    {
	    	//Replace all os dependet and independet seperator of the paths
	        //by hard coding all other os dependet seperators to "/"
	        configurationKey = configurationKey.replaceAll("\\" + File.separator,"/");
	        // On a system whose separator is a backslash, a key a\b becomes a/b before the
	        // localisation is inserted; with a forward-slash separator the replace changes
	        // nothing.
	        strPath = PathHelper.insertElementIntoPath(configurationKey, configurationLocalisation,1) + ".xml";
	    }
	    
		File f = new File(strPath);
		
		//Read encoded file to buffer
		try {
			// The file is decoded as UTF-8 one character at a time into the buffer. Any exception,
			// including a missing file, makes the method return null.
			StringBuffer strConfigFile = new StringBuffer();
			FileInputStream fileinputstream = new FileInputStream(f);
			InputStreamReader inputStreamReader = new InputStreamReader(fileinputstream, "UTF-8");
			Reader in = new BufferedReader(inputStreamReader);
			int ch;
			while ((ch = in.read()) > -1) 
			{
			    strConfigFile.append((char)ch);
			}
			in.close();
			fileinputstream.close();
			
			return( strConfigFile.toString());
		}
		catch (Exception ex)
		{
			return( null);
		}		
	}

	public boolean storeConfigString( String configurationKey, String configurationLocalisation, String configurationItem )
	{
		String strPath;
		// Unlike loadConfigString, a null localisation gets no special case here and goes straight
		// to PathHelper.
		strPath = PathHelper.insertElementIntoPath(configurationKey, configurationLocalisation, 1) + ".xml";
		
		File toSave = new File(strPath);
		
		// Parent directories are created first. A failed createNewFile is ignored, since the
		// FileOutputStream below creates or truncates the file anyway.
		toSave.getParentFile().mkdirs();
		try
		{
		  toSave.createNewFile();
		}
		catch (IOException e)
		{
		}
		
		try
		{
			byte[] bytes = configurationItem.getBytes("UTF-8");
		
			// Text that begins with an XML declaration, or whose first, second or third byte
			// matches the matching BOM byte, gets no new declaration; otherwise a UTF-8
			// declaration is prepended. An empty item fails the byte checks inside the try and
			// returns false through the catch.
			boolean hasOldBom = configurationItem.startsWith("<?xml") || bytes[0] == (byte) 0xEF || bytes[1] == (byte) 0xBB || bytes[2] == (byte) 0xBF;
		
			if (!hasOldBom)
			{
				String newXML = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n";
				configurationItem = newXML + configurationItem;
			}
			
			byte [] utf8AsBytes = configurationItem.getBytes("UTF-8");
			
			FileOutputStream outputStream = new FileOutputStream(toSave);
			
			// Unless the encoded text already starts with a BOM, the three BOM bytes are written
			// first through the same stream, so saved files begin with EF BB BF.
			if (!(utf8AsBytes[0] == (byte) 0xEF && utf8AsBytes[1] == (byte) 0xBB && utf8AsBytes[2] == (byte) 0xBF))
			{

				byte[] utf8Bom = new byte[] {(byte) 0xEF,(byte) 0xBB,(byte) 0xBF};
				DataOutputStream sDOS = new DataOutputStream(outputStream);
				sDOS.write(utf8Bom); 
			}
						
		    // The writer wraps the same FileOutputStream, so its text follows the BOM bytes, and
		    // closing the writer closes the file.
		    OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8");
		
		    writer.write(configurationItem);
		    writer.close();
		}catch(Exception ex)
		{
		
		  logger.error("Could not save xml file: " + ex.getMessage());
		  return false;
		}
		return true;
	}
	
	/**
	 * This method and getConfigKeys only print to stderr and return null, so callers get a null
	 * collection.
	 */
	public List getCompleteConfig(String tableName)
	{
		System.err.println("getCompleteConfig not impl!");
		return( null);
	}
	
	public HashSet getConfigKeys()
	{
		System.err.println("getConfigKeys not impl!");
		return( null);
	}
	
	/** Liefert alle keys unterhalb der übergebenen
	 */
	public HashSet getConfigSubKeys(String configurationKey, int localizeType)
	{
		Element element = null;
		String localisation = null;
		File f = null;
		String path;
		
		// element is never assigned, so the loop visits every localisation in load order and
		// merges all their keys into one set.
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(localizeType);
		
		//Find file if available for this language
	
		HashSet<String> keys = new HashSet<String> ();
		
		//Search through the load Order
		Iterator iter = loadOrder.iterator();
		while (element == null && iter.hasNext())
		{
			localisation = (String) iter.next();
			
			path = PathHelper.insertElementIntoPath(configurationKey, localisation ,1);
			
			f = new File(path);
			
			//check if file exists
			if (f.exists() && f.isDirectory())
			{
			}
			
			// listFiles returns null when the path is not a readable directory, so missing
			// localisation folders add no keys.
			File[] files = f.listFiles();
			if (files != null)
				for (int i=0;i<files.length;i++)
				{
					// Only files directly inside the directory count; subdirectories are not
					// searched.
					if (!files[i].isDirectory())
					{
						if (files[i].getName().endsWith(".xml"))
						{
							// For localisation de and a file at conf/de/ui/main.xml, finalString
							// keeps conf/, toAdd becomes ui/main.xml, and the key added is
							// conf/ui/main once the 4-character .xml is cut off.
							String toAdd = files[i].getPath().replaceAll("\\\\", "/");
							
							int locIndex = toAdd.indexOf("/" + localisation + "/");
							String finalString = toAdd.substring(0,locIndex+1);
							toAdd = toAdd.substring(locIndex+localisation.length()+2);
							
							finalString += toAdd;
							
							keys.add(finalString.substring(0,finalString.length()-4));
						}
					}
				}
		}	
		
		return keys;
	}

	public void copyOldUserSpecificConfigurationToNewConfiguration()
	{
		logger.debug("copyOldUserSpecificConfigurationToNewConfiguration not impl!");
	}
	
	/**
	 * These stubs only log and return true, so callers see success although nothing is deleted,
	 * reset or imported.
	 */
	public boolean deleteConfig(String configurationKey, String configurationLocalisation)
	{
		logger.debug("deleteConfig not impl!");
		return( true);
	}

    public boolean resetConfig()
    {
    	logger.debug("resetConfig not impl!");
		return( true);
    }

    public boolean resetUserConfig()
    {
        logger.debug("Resetting configuration");
        // One delete object is reused, first for user_group and then for user. Only the second
        // result is returned; the first is ignored.
        DataSQLDelete strQuery = new DataSQLDelete("");
        strQuery.setTable("user_group");
        SingletonIDataBaseMngr.executeUpdate(strQuery);
        strQuery.setTable("user");
        return( SingletonIDataBaseMngr.executeUpdate(strQuery));
    }

    public boolean importFullConfig(DataNodeList values)
    {
    	logger.debug("importFullConfig not impl!");
		return( true);
    }



	public Element readXML( InputStream streamToXML )
    {
        return( XMLHelper.readXML(streamToXML));
    }
}
