/*
 * Parses a string to a Double, yielding null and logging the value when parsing fails.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class String2DoublePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(String2DoublePlugin.class);
	
	public void init() { }

	public Object String2Double(String value)
	{
		try
		{
			// A null or non-numeric value throws, which is caught below. For example, "3.5" gives
			// 3.5 and "abc" gives null.
			return Double.parseDouble(value);
		}
		catch(Throwable t)
		{
			logger.error("Failed to convert to double: " + value);
			return null;
		}
	}

	public String getFunctionName()
	{
		return "String2Double";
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
