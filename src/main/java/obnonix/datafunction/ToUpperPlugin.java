package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ToUpperPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(ToUpperPlugin.class);
	
	public void init() { }

	public Object ToUpper(String value)
	{
		// A null value throws NullPointerException, which is not caught here.
		return value.toUpperCase();
	}

	public String getFunctionName()
	{
		return "ToUpper";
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
