/*
 * Exposes GetStreetNumber as a one-argument data function that returns the street string exactly
 * as given, null included, without using the database.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class GetStreetNumberPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetStreetNumberPlugin.class);

	public void init()
	{
	}

	public Object GetStreetNumber(String street)
	{
		return street;
	}

	public String getFunctionName()
	{
		return "GetStreetNumber";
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
