/*
 * Converts a hexadecimal string to decimal text with Long.parseLong in radix 16, so "ff" gives
 * "255" and "-1a" gives "-26".
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class Hex2IntStringPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(Hex2IntStringPlugin.class);

	public void init()
	{
	}

	public Object Hex2IntString(String hexValue)
	{
		try
		{
			return Long.toString(Long.parseLong(hexValue, 16));
		} 
		catch (Exception e)
		{
			// Null, non-hex or out-of-range input lands here, and the empty string below is
			// returned.
			logger.error("Failed to convert: (" + hexValue + ") " + e.getMessage());
		}
		return "";
	}

	public String getFunctionName()
	{
		return "Hex2IntString";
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
