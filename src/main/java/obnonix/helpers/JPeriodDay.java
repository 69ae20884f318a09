/*
 * Moves the calendar to the start or end of its current day. It sets hour, minute and second to
 * their calendar minimum or maximum, giving 00:00:00.000 or 23:59:59 with millisecond 0. The
 * month, week and year classes call these first and then change the date fields.
 */
package obnonix.helpers;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class JPeriodDay extends JPeriodBase {
	static Logger logger = LoggerMngr.getLogger(JPeriodDay.class);
	
	@Override
	public void setMinimumOfPeriod() {
		set(Calendar.HOUR_OF_DAY, this.getMinimum(Calendar.HOUR_OF_DAY));
		set(Calendar.MINUTE, this.getMinimum(Calendar.MINUTE));
		set(Calendar.SECOND, this.getMinimum(Calendar.SECOND));
		set(Calendar.MILLISECOND, this.getMinimum(Calendar.MILLISECOND));
	}
	
	@Override
	public void setMaximumOfPeriod() {
		set(Calendar.HOUR_OF_DAY, this.getMaximum(Calendar.HOUR_OF_DAY));
		set(Calendar.MINUTE, this.getMaximum(Calendar.MINUTE));
		set(Calendar.SECOND, this.getMaximum(Calendar.SECOND));
		set(Calendar.MILLISECOND, this.getMinimum(Calendar.MILLISECOND));
	}
}
