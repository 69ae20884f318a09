package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ToLowerPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(ToLowerPlugin.class);
	
	public void init() { }

	public Object ToLower(String value)
	{
		// A null value throws NullPointerException, which is not caught here.
		return value.toLowerCase();
	}

	public String getFunctionName()
	{
		return "ToLower";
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
