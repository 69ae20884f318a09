/*
 * Tests whether a regular expression occurs anywhere in the input, returning "true" or "false" as
 * strings and "false" on any error.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class StringContainsRegExpPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(StringContainsRegExpPlugin.class);
	
	public void init() { }

	public Object StringContainsRegExp(String input_string, String regExp_to_search)
	{
		
		try
		{				
				// Compiled on every call, so an invalid expression throws here, is logged and
				// yields "false".
				Pattern pattern = Pattern.compile(regExp_to_search);
				Matcher matcher = pattern.matcher(input_string);				
				// find looks for a match anywhere rather than across the whole string, so "b+" in
				// "abc" gives "true". Anchors are needed to require a full match.
				boolean isFound = matcher.find();

				if(!isFound)
					return "false";
				else
					return "true";
		}catch(Exception e)
		{
			logger.error(e.getMessage() + " input_string: " + input_string + " regExp_to_search: " + regExp_to_search);
			return "false";
		}
		
	}

	public String getFunctionName()
	{
		return "StringContainsRegExp";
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
