/*
 * Turns a millisecond timestamp, a period name and a factor into the start of the enclosing
 * period, letting JPeriod do the calculation and returning its millisecond value as a String.
 */
package obnonix.datafunction;

import obnonix.helpers.JPeriod;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class GetStartOfPeriodPlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetStartOfPeriodPlugin.class);

	public void init()
	{
	}

	public Object GetStartOfPeriod(String time, String period, String factor)
	{
		// Unparseable time or factor text throws NumberFormatException to the caller, since
		// nothing here catches it.
		Time inTime = new Time(Long.parseLong(time));
		int intPeriod = JPeriod.string2Period(period);
		int intFactor = Integer.parseInt(factor);

		JPeriod p = new JPeriod(inTime, intPeriod, intFactor);
		return String.valueOf(p.getMinimumOfPeriod().getTime());
	}

	public String getFunctionName()
	{
		return "GetStartOfPeriod";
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
