/*
 * Returns the character count of a string as a decimal string.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class StringLengthPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(StringLengthPlugin.class);
	
	public void init() { }

	public Object StringLength(String value)
	{
		// Null counts as "0". For example, "abc" gives "3".
		if(value == null)
			return "0";
		else
			return String.valueOf(value.length());
	}

	public String getFunctionName()
	{
		return "StringLength";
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
