/*
 * Reads one XML file into an IData through XMLHelper and DataFactory, and writes data through
 * ConfigSaveLoadManager without any localisation.
 */
package obnonix.config;

import obnonix.data.DataFactory;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class LocalFileLoader
{
	static Logger logger = LoggerMngr.getLogger(LocalFileLoader.class);

	public static IData loadLocalFile(String path)
	{
		return DataFactory.create(XMLHelper.readFile(path));
	}

	public static boolean writeLocalFile(String path,IDataList data)
	{
		// LOCALIZE_TYPE_NONE keeps the path unlocalised, adding ".xml" unless it already ends in
		// ".xml" or ".XML".
		return ConfigSaveLoadManager.saveDataToFile(path,IConfigStatics.LOCALIZE_TYPE_NONE,data);
	}
}
