/*
 * Formats a decimal number as upper-case hexadecimal, left-padded with zeros to a minimum length.
 * Both arguments accept integer or decimal text, and decimals are cut toward zero.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.util.Locale;

import org.apache.log4j.Logger;

public class Int2HexStringPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(Int2HexStringPlugin.class);

	public void init()
	{
	}

	public Object Int2HexString(String intValue, String minLength)
	{
		try
		{
			// A missing or empty length means no padding.
			if (minLength == null || minLength.isEmpty()) minLength = "0";
			int length = 0;
			long value = 0;

			// Parse as integer first, fall back to a decimal number
			try
			{
				length = Integer.valueOf(minLength);
			}
			catch(Exception _e)
			{
				// Decimal text such as "4.7" becomes 4.
				try{length = Double.valueOf(minLength).intValue();}
				catch(Exception __e){logger.error("Failed to evaluate min length of " + minLength);return null;}
			}
			
			// An unparseable value or length returns null, while any later failure falls through
			// to an empty string.
			try{value = Long.valueOf(intValue);}
			catch(Exception _e)
			{
				try{value = Double.valueOf(intValue).longValue();}
				catch(Exception __e){logger.error("Failed to evaluate value length of " + intValue);return null;}
			}

			// Locale.ENGLISH keeps the case change free of the default locale, so value "255" with
			// minLength "4" gives "FF" and then "00FF".
			String returnStr = Long.toString(value, 16).toUpperCase(Locale.ENGLISH);
			while(returnStr.length() < length) returnStr = "0" + returnStr;
			return returnStr;
		} 
		catch (Exception e)
		{
			logger.error("Failed to convert " +  intValue + " to HexString: " + e.getMessage());
		}
		return "";
	}

	public String getFunctionName()
	{
		return "Int2HexString";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 2;
	}

}
