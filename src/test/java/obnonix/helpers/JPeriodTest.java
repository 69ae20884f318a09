package obnonix.helpers;

import static org.junit.Assert.assertEquals;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The end of a period, asked for alone as the end-of-period function does, is the last second of
 * the period's last day.
 */
public class JPeriodTest {

	static long end(int type, GregorianCalendar day) {
		return new JPeriod(new Time(day.getTimeInMillis()), type, 0).getMaximumOfPeriod().getTime();
	}

	@Test
	public void yearFromFebruaryEndsOnDecember31() {
		assertEquals(new GregorianCalendar(2007, 11, 31, 23, 59, 59).getTimeInMillis(),
				end(Calendar.YEAR, new GregorianCalendar(2007, 1, 15, 10, 0, 0)));
	}

	@Test
	public void weekFromWednesdayEndsOnSunday() {
		assertEquals(new GregorianCalendar(2007, 7, 12, 23, 59, 59).getTimeInMillis(),
				end(Calendar.WEEK_OF_YEAR, new GregorianCalendar(2007, 7, 8, 10, 0, 0)));
	}
}
