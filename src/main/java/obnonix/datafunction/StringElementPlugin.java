/*
 * Returns one zero-based field of a string split by a separator, or an empty string when the field
 * is absent or an argument is invalid.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class StringElementPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(StringElementPlugin.class);
	
	public void init() { }

	public Object StringElement(String input_string, String element, String separator)
	{
		try
		{	
			int index = Integer.parseInt(element);
			// The separator is a regular expression. For example, "a;b;c" split by ";" with
			// element "1" gives "b". A negative index throws, is caught and gives "".
			String[] strItems = input_string.split(separator);
			// split drops trailing empty fields, so an index pointing past them gets "" here.
			if(strItems.length <= index)
				return "";
			return strItems[index];
			
		}
		catch(Exception ex)
		{
			logger.error("Failed to get element of: " + input_string + " element: " + element + " separator: " + separator);
			return "";
		}
	}

	public String getFunctionName()
	{
		return "StringElement";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 3;
	}
}
