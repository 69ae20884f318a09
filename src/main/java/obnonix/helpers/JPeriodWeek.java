/*
 * Moves to the bounds of the week that starts on getFirstDayOfWeek, after the day bounds have been
 * set.
 */
package obnonix.helpers;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class JPeriodWeek extends JPeriodDay {
	static Logger logger = LoggerMngr.getLogger(JPeriodWeek.class);

	@Override
	public void setMinimumOfPeriod() {
		super.setMinimumOfPeriod();
		int min = this.getFirstDayOfWeek();
		int cur = this.get(Calendar.DAY_OF_WEEK); 
		// With Monday first (2), a Thursday (5) gives -(5-2+7)%7 = -3 and a Sunday (1) gives -6.
		int diff = -(cur-min+7) % 7;
		add(Calendar.DAY_OF_YEAR, diff);
	}
	
	@Override
	public void setMaximumOfPeriod() {
		// The last day is six days after the week start day.
		setMinimumOfPeriod();
		super.setMaximumOfPeriod();
		add(Calendar.DAY_OF_YEAR, 6);
	}
}
