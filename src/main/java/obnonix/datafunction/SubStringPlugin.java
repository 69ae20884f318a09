/*
 * Returns the part of a string between two character positions given as numeric strings, or an
 * empty string on any error.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class SubStringPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(SubStringPlugin.class);
	
	public void init() { }

	public Object SubString(String input_string, String start, String end)
	{
		
		try
		{	
				// The debug message computes the same substring, so bad input throws here, before
				// the return, and ends in the catch. Start is inclusive and end exclusive:
				// "abcdef" with "1" and "4" gives "bcd".
				logger.debug("inp: " + input_string + " start: " + start + " end: " + end + "  " + input_string.substring(Integer.parseInt(start), Integer.parseInt(end)));
				return input_string.substring(Integer.parseInt(start), Integer.parseInt(end));
			
		}catch(Exception e)
		{
			logger.error("Failed to get substring of: " + input_string + " start: " + start + " end: " + end);
			return "";
		}
		
	}

	public String getFunctionName()
	{
		return "SubString";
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
