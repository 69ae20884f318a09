/*
 * Maps a medium to its major tag type, using a list that is loaded from the configuration on first
 * use and kept in a static field shared by all instances.
 */
package obnonix.datafunction;

import obnonix.config.BasicConfigManager;
import obnonix.data.base.DataNodeSetKey;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//ruft den MajorTagType fuer das uebergebene medium ab
public class GetMajorTagTypePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetMajorTagTypePlugin.class);

	/**
	 * Stays null until the first successful load; a failed load leaves it null, so the next call
	 * tries to load it again.
	 */
	static DataNodeSetKey majorTagTypeList = null;

	public void init()
	{
	}

	public Object GetMajorTagType(String medium)
	{
		// lade alle medium/tagType mappings
		if (GetMajorTagTypePlugin.majorTagTypeList == null)
		{
			GetMajorTagTypePlugin.majorTagTypeList = BasicConfigManager.loadMajorTagTypes();
			if (GetMajorTagTypePlugin.majorTagTypeList == null)
			{
				logger.error("no major tag type list loaded");
				return "";
			}
		}

		// get mapping for the given medium
		if (medium != null && medium.length() >= 1)
		{
			// Keys carry a medium_ prefix, so medium 3 is looked up as medium_3.
			String key = "medium_" + medium;
			String majorTagType = GetMajorTagTypePlugin.majorTagTypeList.getData(key).value();
			
			if (majorTagType == null)
			{
				logger.error("can not find major tag type for medium: " + medium);
				// A missing list, a missing medium and a missing mapping are each logged and each
				// return an empty string.
				return "";
			}
			else
				return majorTagType;
		}
		else
		{
			logger.error("no medium given");
			return "";
		}
	}

	public String getFunctionName()
	{
		return "GetMajorTagType";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 1;
	}
}
