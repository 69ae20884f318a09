/*
 * Subtracts one numeric string from another and returns the difference as a string, either in a
 * plain form or through the unit calculator's formatter.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class SubstractionPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(SubstractionPlugin.class);
	
	public void init() { }

	public Object Substraction(String valueA, String valueB, String format)
	{
		try
		{
			double valueADouble;
			double valueBDouble;
			valueA = valueA.trim();
			// Accepts a comma as the decimal mark. Everything after the first space is dropped, so
			// "12,5 kg" becomes "12.5".
			valueA = valueA.replace(',', '.');
			int index = 0;
			if((index = valueA.indexOf(' ')) > 0)
				valueA = valueA.substring(0, index);
			valueB = valueB.trim();
			valueB = valueB.replace(',', '.');
			if((index = valueB.indexOf(' ')) > 0)
				valueB = valueB.substring(0, valueB.indexOf(' '));
			valueADouble = new Double(valueA);
			valueBDouble = new Double(valueB);
			double result = valueADouble - valueBDouble;
			if (format == null || format.length() == 0)
			{
				// With no format, the result is printed as a double if either input had a decimal
				// point, otherwise truncated to a long. So "10" minus "3" gives "7", but "10.0"
				// minus "3" gives "7.0".
				if(valueA.indexOf('.') > 0 || valueB.indexOf('.') > 0)
				{
					return String.valueOf(result);
				}
				else
					return String.valueOf((long)result);
			}
			else
				return SingletonIUnitCalculator.formatedDouble(result, format);
		}catch(Throwable th)
		{
			// Null or unparsable inputs end here and yield an empty string.
			logger.error("Hook-Function SubStraction, (" + valueA + ") - " + "(" + valueB + "): " + th.getMessage());
			return "";
		}
	}

	public String getFunctionName()
	{
		return "Substraction";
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
