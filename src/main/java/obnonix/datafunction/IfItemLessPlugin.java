package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * If the given parameter 1 is less than parameter 2 than returns parameter 3
 * else returns parameter 4.
 * 
 */
public class IfItemLessPlugin implements IDataFunction
{
	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(IfItemLessPlugin.class);

	public void init()
	{
	}

	/**
	 * If the item exists and is less than the comparator - then the thenVal
	 * value is returned else elseVal.
	 * 
	 * @param item
	 * @param comparator
	 * @param thenVal
	 * @param elseVal
	 * @return
	 */
	public Object IfItemLess(String item, String comparator, String thenVal, String elseVal)
	{
		// Unlike IfItemGreater, this does no comma or unit handling, so "12,5" throws
		// NumberFormatException. Null inputs short-circuit to elseVal, and equal values also give
		// elseVal.
		if (item != null && comparator != null && Double.parseDouble(item) < Double.parseDouble(comparator))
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
		return "IfItemLess";
	}

	public boolean needsDatabase()
	{
		return false;
	}

	public int getArgumentCount()
	{
		return 4;
	}
}
