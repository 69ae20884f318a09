package obnonix.datafunction;

import obnonix.helpers.JPeriod;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * This function gives access to a number of previously defined periods.
 * (See the class JPeriod to know more about periods).
 * The function expects three arguments. The first one is the time which should be
 * adjusted and which is given as system milliseconds as string. The second is the period
 * which should be used to adjust the time and the third one is the factor.
 * Return value is the adjusted time in system milliseconds as string.
 */
public class GetEndOfPeriodPlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetEndOfPeriodPlugin.class);
	
	public GetEndOfPeriodPlugin(){}
	
	public void init() {}

	/**
	 * time is epoch milliseconds as text, period a name accepted by JPeriod.string2Period, and
	 * factor an integer. Nothing is caught here, so non-numeric time or factor throws
	 * NumberFormatException to the caller.
	 */
	public Object GetEndOfPeriod(String time, String period, String factor){
		Time inTime = new Time(Long.parseLong(time));
		int intPeriod = JPeriod.string2Period(period);
		int intFactor = Integer.parseInt(factor);
		JPeriod p = new JPeriod(inTime, intPeriod, intFactor);
		// The end of the period comes back as epoch milliseconds in text form.
		return String.valueOf(p.getMaximumOfPeriod().getTime());
	}

	public String getFunctionName() {
		return "GetEndOfPeriod";
	}

	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 3;
	}

}
