/*
 * Splits a street address string into its street name, house number or trailing addition, chosen
 * by the returnType argument. A single regular expression divides the text, and the requested
 * group is returned.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class SplitStreetPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(SplitStreetPlugin.class);
	
	public void init() { }

	public Object SplitStreet(String street, String returnType)
	{
		// Null street gives null, while a returnType other than STREET, NUMBER or ADDITION gives
		// an empty string.
		if(street == null)	return null;
		// Group 1 holds the leading letters, spaces and punctuation, group 2 the digits and number
		// separators, and group 3 the rest. For "Main Street 12a" the groups are "Main Street ",
		// "12" and "a".
		Pattern streetPattern = Pattern.compile("^([\\p{IsL}\\s-.]*)([\\d-+/\\&\\s]*)\\s*(.*)$", Pattern.CASE_INSENSITIVE);
		Matcher streetMatcher = streetPattern.matcher(street);				
		boolean streetMatched = streetMatcher.matches();
		String splittedStreet = "";
		
		if(returnType.equals("STREET"))
		{
			if(streetMatched)
			{
				splittedStreet = streetMatcher.group(1).trim();
			}
			else
				splittedStreet = street;
		}
		else if(returnType.equals("NUMBER"))
		{
			if(streetMatched)
			{
				if(streetMatcher.group(2) != null)
				{
					if(streetMatcher.group(2).trim().length() > 0)
						splittedStreet = streetMatcher.group(2).trim();
				}
			}
		}
		else if(returnType.equals("ADDITION"))
		{
			if(streetMatched)
			{
				if(streetMatcher.group(3) != null)
				{
					if(streetMatcher.group(3).trim().length() > 0)
						splittedStreet = streetMatcher.group(3);
				}
			}
		}	
		
		return splittedStreet;
	}

	public String getFunctionName()
	{
		return "SplitStreet";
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
