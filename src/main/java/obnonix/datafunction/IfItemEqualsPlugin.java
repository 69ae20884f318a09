package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * If a given item is equal than the comparator it returns thenVal, else it
 * returns elseVal.
 * 
 */
public class IfItemEqualsPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(IfItemEqualsPlugin.class);

	public void init()
	{
	}

	/**
	 * If the item is defined and equals the comparator - then the value is
	 * returned else elseVal
	 * 
	 * @param item
	 * @param comparator
	 * @param thenVal
	 * @param elseVal
	 * @return
	 */
	public Object IfItemEquals(String item, String comparator, String thenVal, String elseVal)
	{
		logger.debug("IF (" + item + " == " + comparator + ") THEN (" + thenVal + ") ELSE (" + elseVal + ")");
		// The comparison is exact and case-sensitive with no trimming. A null item, or a null
		// comparator with a non-null item, yields elseVal.
		if (item != null && item.equals(comparator))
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
		return "IfItemEquals";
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
