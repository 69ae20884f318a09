/*
 * Steps a calendar cursor through a time range in fixed units (quarter hour, hour, day, week,
 * month or year) and keeps a display label for the current step. The constructor places the cursor
 * at the start, snapped to the first day of the week for weeks. Each increase call then moves it
 * one unit and refreshes the label until the end is reached. start_time and end_time give the
 * bounds of the current step, where the end is the cursor plus one unit.
 */
package obnonix.tablestrats.strategies.helpers;

import obnonix.helpers.LoggerMngr;

import java.sql.Date;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class TimeSlice {
	static Logger logger = LoggerMngr.getLogger(TimeSlice.class);

	public long start = 0L;
	public long end = 0L;
	public String name = "";
	public String type = "day";
	
	/**
	 * Cursor for the current step; the start field keeps the constructor value while this moves.
	 */
	public GregorianCalendar m_cal;
	
	public TimeSlice(long start, long end, String type) {
		if (type.equals("week")) {
			// move the start time to the first day of the week
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(start);
			// Only the weekday changes, so the time of day is kept, and the first day of the week
			// comes from the default locale of the calendar.
			cal.set(GregorianCalendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
			this.start = cal.getTimeInMillis();
		}
		else this.start = start;
		this.end = end;
		this.type = type;
		m_cal = new GregorianCalendar();
		m_cal.setTimeInMillis(this.start);
		updateName();
	}
	public void updateName() {
		if (type.equals("quarterhour")) {
			// java.sql.Date prints only yyyy-mm-dd, so the time of day is appended to tell
			// quarter-hour and hour steps on the same day apart.
			Date d = new Date(start_time());
			name = d.toString() + " " + new Time(start_time()).toString();
		} else if (type.equals("hour")) {
			Date d = new Date(start_time());
			name = d.toString() + " " + new Time(start_time()).toString();
		} else if (type.equals("day")) {
			Date d = new Date(start_time());
			name = d.toString();
		} else if (type.equals("week")) {
			name = m_cal.get(GregorianCalendar.WEEK_OF_YEAR) + " - " + m_cal.get(GregorianCalendar.YEAR);
		}
		else if (type.equals("month")) {
			// MONTH is zero-based, so the first month is labelled "1 - " followed by the year.
			name = (m_cal.get(GregorianCalendar.MONTH)+1) + " - " + m_cal.get(GregorianCalendar.YEAR);
		}
		else if (type.equals("year")) {
			name = m_cal.get(GregorianCalendar.YEAR) + "";
		}
	}
	public boolean increase() {
		if (type.equals("quarterhour")) {
			m_cal.add(Calendar.MINUTE, 15);
		} else if (type.equals("hour")) {
			m_cal.add(Calendar.HOUR, 1);
		} else if (type.equals("day")) {
			m_cal.add(Calendar.DAY_OF_MONTH, 1);
		} else if (type.equals("week")) {
			m_cal.add(Calendar.WEEK_OF_YEAR, 1);
		}
		else if (type.equals("month")) {
			m_cal.add(GregorianCalendar.MONTH, 1);
		}
		else if (type.equals("year")) {
			m_cal.add(GregorianCalendar.YEAR, 1);
		}
		// The label is refreshed before clamping, so on the last step it names the overshooting
		// position, not end. For example, with type hour and end 90 minutes past start, the first
		// call moves to +60 and returns true; the second reaches +120, clamps to +90 and returns
		// false.
		updateName();
		if (m_cal.getTimeInMillis() >= end) {
			m_cal.setTimeInMillis(end); // clamp to the end time
			return false;
		}
		return true;
	}
	public GregorianCalendar start_time_obj() {
		return (GregorianCalendar)m_cal.clone();
	}
	public long start_time() {
		return m_cal.getTimeInMillis();
	}
	public GregorianCalendar end_time_obj() {
		GregorianCalendar cal = (GregorianCalendar)m_cal.clone();
		
		if (type.equals("quarterhour")) {
			cal.add(Calendar.MINUTE, 15);
		} else if (type.equals("hour")) {
			cal.add(Calendar.HOUR, 1);
		} else if (type.equals("day")) {
			cal.add(Calendar.DAY_OF_MONTH, 1);
		} else if (type.equals("week")) {
			cal.add(GregorianCalendar.WEEK_OF_YEAR, 1);
		}
		else if (type.equals("month")) {
			cal.add(GregorianCalendar.MONTH, 1);
		}
		else if (type.equals("year")) {
			cal.add(GregorianCalendar.YEAR, 1);
		}
		return cal;
	}
	public long end_time() {
		return end_time_obj().getTimeInMillis();
	}
}
