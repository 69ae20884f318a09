/*
 * Finds the start and end of the calendar period (year, month, week or day) that holds a given
 * time after it has been moved by a number of such periods. The constructor picks the matching
 * JPeriodBase subclass from a Calendar field constant. It then makes Monday the first day of the
 * week, loads the time and adds value units of that field. getMinimumOfPeriod and
 * getMaximumOfPeriod then move that calendar to a boundary and return it as a Time. string2Period
 * turns a name into the field constant the constructor expects.
 */
package obnonix.helpers;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class JPeriod {
	static Logger logger = LoggerMngr.getLogger(JPeriod.class);
	
	/**
	 * Both getters change this calendar in place, so a second call starts from the boundary the
	 * first one set, which still lies in the same period.
	 */
	private JPeriodBase myPeriod;
	
	public JPeriod(Time t, int type, int value) {
		
		// instanciate appropriate class for period
		switch(type) {
		case Calendar.YEAR:
			this.myPeriod = new JPeriodYear();
			break;
		case Calendar.MONTH:
			this.myPeriod = new JPeriodMonth();
			break;
		case Calendar.WEEK_OF_YEAR:
			this.myPeriod = new JPeriodWeek();
			break;
		case Calendar.DAY_OF_MONTH:
			this.myPeriod = new JPeriodDay();
			break;
			
		default: 
			logger.error("Unknown type of period: " + type);
			break;
		}
		
		
		// Monday is the first day of the week
		this.myPeriod.setFirstDayOfWeek(2);
		
		// a week belongs to the month/year where it has 1 day
		this.myPeriod.setMinimalDaysInFirstWeek(1);		
		
		// force recomputation of the calendar fields
		this.myPeriod.getTime();

		// set user time 
		this.myPeriod.setTimeInMillis(t.getTime());
		logger.debug("original time  : " + time2String());
		// add period difference value to period time
		if (value != 0) {
			logger.debug("time before add: " + time2String());
			// Calendar.add clamps the day, so the 31st of a month with MONTH and -1 lands on the
			// last day of the shorter month before.
			this.myPeriod.add(type, value);
			// force recomputation of the calendar fields
			this.myPeriod.getTime();
			logger.debug("time after  add: " + time2String());
		}
	}
	
	public Time getMinimumOfPeriod() {
		this.myPeriod.setMinimumOfPeriod();
		logger.debug("min. time of period: " + time2String());
		return new java.sql.Time(this.myPeriod.getTimeInMillis());
	}

	public Time getMaximumOfPeriod() {
		this.myPeriod.setMaximumOfPeriod();
		logger.debug("max. time of period: " + time2String());
		return new java.sql.Time(this.myPeriod.getTimeInMillis());
	}
	
	
	/**
	 * The name is matched without regard to case, and any other name gives -1.
	 */
	public static int string2Period(String periodAsString) {
		if (periodAsString.equalsIgnoreCase("YEAR")) return Calendar.YEAR;
		if (periodAsString.equalsIgnoreCase("MONTH")) return Calendar.MONTH;
		if (periodAsString.equalsIgnoreCase("WEEK")) return Calendar.WEEK_OF_YEAR;
		if (periodAsString.equalsIgnoreCase("DAY")) return Calendar.DAY_OF_MONTH;
		
		logger.error("Invalid period: " + periodAsString);
		return -1;
	}
	
	/**
	 * Shows the calendar's current state, which moves after each boundary call, so it is used here
	 * for debug logs.
	 */
	public String time2String() {
		Date dt = new Date();
		dt.setTime(this.myPeriod.getTimeInMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(dt);		
	}
}
