package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class IfItemExistsPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(IfItemExistsPlugin.class);

	public void init()
	{
	}

	/**
	 * If the item exists - then the value is returned else elseVal
	 * 
	 * @param item
	 * @param thenVal
	 * @param elseVal
	 * @return
	 */
	public Object IfItemExists(String item, String thenVal, String elseVal)
	{
		// Null and empty both count as missing; a whitespace-only string counts as present and
		// returns thenVal.
		if (item != null && !item.equals(""))
		{
			return thenVal;
		} 
		else
		{
			return elseVal;
		}
	}

	public String getFunctionName()
	{
		return "IfItemExists";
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
