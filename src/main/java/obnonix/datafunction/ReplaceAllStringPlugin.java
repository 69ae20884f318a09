/*
 * Replaces every match of the regular expression what in input_string with width, using
 * String.replaceAll. This means width may refer to groups such as $1, and a literal $ or backslash
 * in it must be escaped. No database is needed.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ReplaceAllStringPlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(ReplaceAllStringPlugin.class);
	
	public void init() {
	}

	public Object ReplaceAllString(String input_string, String what, String width)
	{
		return input_string.replaceAll(what, width);
	}
	
	@Override
	public String getFunctionName() {
		return "ReplaceAllString";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	/**
	 * number of parameters that this function has
	 */
	public int getArgumentCount() {
		return 3;
	}
	
}
