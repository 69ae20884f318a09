/*
 * Moves to the month's bounds: after fixing the time of day, sets day 1 or the month's actual last
 * day, for example 28, 29, 30 or 31.
 */
package obnonix.helpers;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class JPeriodMonth extends JPeriodDay {
	static Logger logger = LoggerMngr.getLogger(JPeriodMonth.class);

	@Override
	public void setMinimumOfPeriod() {
		super.setMinimumOfPeriod();
		set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH));
	}
	
	@Override
	public void setMaximumOfPeriod() {
		super.setMaximumOfPeriod();
		set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH));
	}
}
