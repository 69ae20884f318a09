package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class IfItemGreaterPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(IfItemGreaterPlugin.class);

	public void init()
	{
	}

	/**
	 * If the item exists and is greater than the comparator - then the thenVal
	 * value is returned else elseVal.
	 * 
	 * @param item
	 * @param comparator
	 * @param thenVal
	 * @param elseVal
	 * @return
	 */
	public Object IfItemGreater(String item, String comparator, String thenVal, String elseVal)
	{
		if (item != null && comparator != null)
		{
			// Commas become decimal points and everything from the first space on is dropped, so
			// "12,5 m3" compares as 12.5.
			item = item.trim().replace(',', '.');
			int index = 0;
			if ((index = item.indexOf(' ')) > 0)
			{
				item = item.substring(0, index);
			}

			comparator = comparator.trim().replace(',', '.');
			if ((index = comparator.indexOf(' ')) > 0)
			{
				comparator = comparator.substring(0, index);
			}

			// Equal values give elseVal. A non-numeric remainder throws NumberFormatException.
			if (Double.parseDouble(item) > Double.parseDouble(comparator))
			{
				return thenVal;
			} 
			else
			{
				return elseVal;
			}
		} 
		else
		{
			return elseVal;
		}
	}

	public String getFunctionName()
	{
		return "IfItemGreater";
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
