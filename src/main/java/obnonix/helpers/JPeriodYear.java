/*
 * Moves to the year's bounds by fixing month, day and time through the parent classes and then
 * setting January or December.
 */
package obnonix.helpers;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class JPeriodYear extends JPeriodMonth {
	static Logger logger = LoggerMngr.getLogger(JPeriodYear.class);

	@Override
	public void setMinimumOfPeriod() {
		super.setMinimumOfPeriod();
		set(Calendar.MONTH, this.getActualMinimum(Calendar.MONTH));
	}
	
	@Override
	public void setMaximumOfPeriod() {
		// super set the day to the last day of the current month, for example 30 in June, so it is
		// set again once December is chosen.
		super.setMaximumOfPeriod();
		set(Calendar.MONTH, this.getActualMaximum(Calendar.MONTH));
		set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH));
	}
}
