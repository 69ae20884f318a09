/*
 * Tests whether one string contains another, returning the strings "true" or "false" rather than a
 * boolean.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class StringContainsPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(StringContainsPlugin.class);
	
	public void init() { }

	public Object StringContains(String input_string, String string_to_search)
	{
		
		try
		{
				// Case-sensitive plain substring test, so an empty search string always gives
				// "true". A null argument throws and is caught, giving "false".
				if(!input_string.contains(string_to_search))
					return "false";
				else
					return "true";
		}catch(Exception e)
		{
			logger.error(e.getMessage() + " input_string: " + input_string + " string_to_search: " + string_to_search);
			return "false";
		}
		
	}

	public String getFunctionName()
	{
		return "StringContains";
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
