/*
 * Translates a unit string through SingletonIUnitCalculator.TranslateUnit, returning an empty
 * string for empty input or on any failure.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

public class TranslateSappelUnitPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(TranslateSappelUnitPlugin.class);
	
	public void init() { }

	public Object TranslateSappelUnit(String Unit)
	{
		try
		{
			// Null or empty units return "" without calling the calculator.
			if(Unit == null || Unit.length() == 0)
				return "";
			return SingletonIUnitCalculator.TranslateUnit(Unit);
		}catch(Throwable tr)
		{
			logger.error("TranslateSappelUnit(" + Unit + "): " + tr.getMessage());
			return "";
		}
	}

	public String getFunctionName()
	{
		return "TranslateSappelUnit";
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
