package obnonix.dataanalyses;

import obnonix.cmd.CmdAktion;
import obnonix.data.extend.DataTimeOfInterest;

/**
 * Holds the time range the themes look at and the largest time slice allowed.
 */
public interface ITimeOfInterest {

	/**
	 * Returns a copy of current saved time of interest.
	 * @return
	 */
	public DataTimeOfInterest getTimeOfInterest();
	
	/**
	 * Sets a new time of interest to the data thems
	 * 
	 * @param toi
	 */
	public void setTimeOfInterest(DataTimeOfInterest toi);
	
	/**
	 * Sets new time of interest, defined by string has the following format:
	 * 
	 * 	"year.2010"
	 * 	"month.10.2010"
	 * 	"week.10.2010" - equivalent to: "week.41.2010"
	 *  "day.01.10.2010"
	 * 	"quarterhour.01.10.2010.00:00"
	 * 	"hour.01.10.2010.00:00"
	 *  "month_012_2010"
	 *  "today"
	 *  
	 *  "this_month"
	 * 	"this_week"	
	 * 
	 * @param preset
	 */
	public void setPreset(String preset);
	
	/**
	 * reduces time to smalles possible time slice,
	 * may show gui question to user without checkbox to keep time
	 * @param refreshView whether the view shall be refreshed
	 */
	public void setSmallestPreset(boolean refreshView);	
	
	/**
	 * register to get event for update max slice size TimeOfInterest
	 */
	public void registerUpdateTimeSliceCommand(CmdAktion cmd);
	
	/**
	 * For internal use, do set max allowed time slice directly
	 * 
	 * @param max_slice
	 */
	public void setTimeSliceMax(long max_slice);
	
	/**
	 * Returns current configured maximum time slice 
	 * Returns a negative number if max slice is undefined
	 * @return
	 */
	public long getTimeSliceMax();
	
	/**
	 * Sets max time slice size by intervals
	 * @param years
	 * @param months
	 * @param weeks
	 * @param days
	 * @param hours
	 */
	public void setTimeSliceMax(int years, int months, int weeks, int days, int hours);
	
}
