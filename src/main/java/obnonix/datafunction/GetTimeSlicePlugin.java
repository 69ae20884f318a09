/*
 * Builds a localized label for a time slice from two millisecond timestamps. The slice name picks
 * a language template, and calendar fields fill its dynamic parts in the order they are added.
 * Year, month, week and day labels read the start time, except that the week label takes its year
 * from the end time. Hour and quarterhour share one template that also adds both formatted times.
 */
package obnonix.datafunction;

import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetTimeSlicePlugin implements IDataFunction
{

	/**
	 * An instance of the logger
	 */
	static Logger logger = LoggerMngr.getLogger(GetTimeSlicePlugin.class);

	public void init()
	{
	}

	public Object GetTimeSlice(String slice, String start_time, String end_time)
	{
		// Both calendars use the JVM default time zone, so the same millisecond value can fall on
		// a different day on another server.
		GregorianCalendar startCal = new GregorianCalendar();
		startCal.setTimeInMillis(Long.parseLong(start_time));

		GregorianCalendar endCal = new GregorianCalendar();
		endCal.setTimeInMillis(Long.parseLong(end_time));

		startCal.getDisplayNames(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

		// Slice names are compared case-insensitively, so "Month" and "MONTH" both pick the month
		// template.
		if (slice.toLowerCase().equals("year"))
		{
			Vector dynamicParts = new Vector();
			dynamicParts.add(startCal.get(Calendar.YEAR) + "");

			return SingletonIDataLanguage.getDynamic("dates", "slice_year", "label", dynamicParts);

		} 
		else if (slice.toLowerCase().equals("month"))
		{
			Vector dynamicParts = new Vector();
			// Calendar.MONTH counts from zero, so a start in March yields 2 and the lookup key
			// becomes month_3.
			dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_" + (startCal.get(Calendar.MONTH) + 1),
					"label"));
			dynamicParts.add(startCal.get(Calendar.YEAR) + "");

			return SingletonIDataLanguage.getDynamic("dates", "slice_month", "label", dynamicParts);

		} 
		else if (slice.toLowerCase().equals("week"))
		{
			Vector dynamicParts = new Vector();
			dynamicParts.add(startCal.get(Calendar.WEEK_OF_YEAR) + "");
			dynamicParts.add(endCal.get(Calendar.YEAR) + "");

			return SingletonIDataLanguage.getDynamic("dates", "slice_week", "label", dynamicParts);

		} 
		else if (slice.toLowerCase().equals("day"))
		{
			Vector dynamicParts = new Vector();
			dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_" + (startCal.get(Calendar.MONTH) + 1),
					"label"));
			dynamicParts.add(startCal.get(Calendar.DAY_OF_MONTH) + "");
			dynamicParts.add(startCal.get(Calendar.YEAR) + "");

			return SingletonIDataLanguage.getDynamic("dates", "slice_day", "label", dynamicParts);

		} 
		else if (slice.toLowerCase().equals("hour") || slice.toLowerCase().equals("quarterhour"))
		{
			Vector dynamicParts = new Vector();
			dynamicParts.add(SingletonIDataLanguage.getNative("dates", "month_" + (startCal.get(Calendar.MONTH) + 1),
					"label"));
			dynamicParts.add(startCal.get(Calendar.DAY_OF_MONTH) + "");
			dynamicParts.add(startCal.get(Calendar.YEAR) + "");

			dynamicParts.add(SingletonIUnitCalculator.formatedTime(startCal, null));
			dynamicParts.add(SingletonIUnitCalculator.formatedTime(endCal, null));

			return SingletonIDataLanguage.getDynamic("dates", "slice_hour", "label", dynamicParts);

		} 
		else
		{
			// An unknown slice name comes back as a plain error string instead of an exception,
			// for example "Error: minute".
			return "Error: " + slice;
		}
	}

	public String getFunctionName()
	{
		return "GetTimeSlice";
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
