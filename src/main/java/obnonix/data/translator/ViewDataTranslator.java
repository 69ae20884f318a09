/*
 * Turns a data object into the text shown in a table cell. The branches are chosen by runtime
 * type, and the first match wins, so specific types are tested before the plain IData fallback.
 * Texts come from the language, discrete, unit and table formatter singletons.
 */
package obnonix.data.translator;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.IData;
import obnonix.data.IDataDiscrete;
import obnonix.data.IDataList;
import obnonix.data.IDataTranslator;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataDate;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataTableListCell;
import obnonix.data.extend.DataTableMultilineCell;
import obnonix.data.extend.DataTimeSlice;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonITableFormatter;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ViewDataTranslator implements IDataTranslator {
	static Logger logger = LoggerMngr.getLogger(ViewDataTranslator.class);

	/**
	 * The order of the instanceof checks matters: the plain IData branch sits last so that the
	 * more specific data types get their own formatting first.
	 */
	@SuppressWarnings("unchecked")
	public String translate(Object data) {
		String result = null;

		if (data instanceof DataMeasVal) {
			// DataMeasVal, then take the value
			DataMeasVal measV = (DataMeasVal)data;
			// An alarm value shows the number of its normalized alarm keys, or the localized
			// "no_alarm" label when there are none.
			if (measV.semantic_id()
					.equals("alarm")) {
				IDataList l = SingletonIUnitCalculator
						.getNormAlarmKeys(measV);
				if (l.size() <= 0) {
					result = SingletonIDataLanguage
							.getNative("alarms", "no_alarm",
									"label");
				} else {
					result = "" + l.size();
				}
			} else {
				result = SingletonITableFormatter
						.formatString((IData) data);
			}
		} else if (data instanceof IDataDiscrete) {
			// DataMeasVal's discrete?

			// check language and translate here!

			result = SingletonIDiscreteMngr
					.getDiscreteTranslated((IDataDiscrete) data);

		} else if (data instanceof DataTime) {
			// DataTime?

			DataTime time = (DataTime)data;
			// The limit is 86400000L * 365 * 10 = 315,360,000,000 ms, about ten years after the
			// epoch. An unset time of 0, shifted by a timezone offset, falls below it and shows as
			// empty. The long literal keeps the product from overflowing int.
			if (((DataTime) data).getValue()
					.getTime() < 86400000L * 365 * 10) {
				// tricky: 0 shall prompt empty string, but timezones move 0
				// over timezone delta
				// if nothing was set, just show longs
				result = "";
			} else {
				// The calendar uses the default time zone and locale before it is formatted with
				// the "table00" format.
				GregorianCalendar cal = new GregorianCalendar();
				cal.setTimeInMillis(time.getValue()
						.getTime());
				result = SingletonIUnitCalculator
						.formatedDateTime(
								cal,
								"table00");
			}

		} else if (data instanceof DataDate) {
			// DataDate?

			DataDate date = (DataDate)data;
			// This uses the same ten-year limit as the time branch, so an unset date shows as
			// empty.
			if (date.getValue()
					.getTime() < 86400000L * 365 * 10) {
				// tricky: 0 shall prompt empty string, but timezones move 0
				// over timezone delta
				// if nothing was set, just show longs
				result = "";
			} else {
				GregorianCalendar cal = new GregorianCalendar();
				cal.setTimeInMillis(date.getValue()
						.getTime());
				result = SingletonIUnitCalculator
						.formatedDate(cal,
								"table00");
			}

		} else if (data instanceof DataTableListCell) {
			DataTableListCell lc = (DataTableListCell) data;

			result = lc.overview();

		} else if (data instanceof DataTableMultilineCell) {
			DataTableMultilineCell lc = (DataTableMultilineCell) data;

			result = lc.overview();

		} else if (data instanceof DataCommentList) {
			DataCommentList list = (DataCommentList)data;

			// Only the comment stored under key "0" is shown, and any further comments are
			// ignored.
			DataCommentTable cmtData = (DataCommentTable) list.table_comments()
					.getData("0"); // shall hold one comment, but show first,
			// if exists

			if (cmtData != null) {
				String discrete = cmtData.getObjText()
						.value();

				// hack for one category here
				if (discrete
						.startsWith("repl_not_possible.")) {
					result = SingletonIDataLanguage
							.getNative("m_replace",
									discrete, "label");
				} else {
					result = cmtData.text();
				}
			} else {
				result = "";
			}

		} else if (data instanceof DataFlagList) {
			DataFlagList list = (DataFlagList)data;

			// if table contains at least one flag, we show something
			if (list.table_flags()
					.size() <= 0) {
				result = "";
			} else {
				result = "" + list.size();
			}

		} else if (data instanceof DataTimeSlice) {
			DataTimeSlice timeSlice = (DataTimeSlice)data;
			String slice = timeSlice.slice();

			// prepare all used dates
			GregorianCalendar startCal = new GregorianCalendar();
			startCal.setTimeInMillis(timeSlice.start()
					.getValue()
					.getTime());

			GregorianCalendar endCal = new GregorianCalendar();
			endCal.setTimeInMillis(timeSlice.end()
					.getValue()
					.getTime());

			startCal.getDisplayNames(
					Calendar.MONTH, Calendar.LONG, Locale.getDefault());

			// Slice names are compared in lowercase, so "Month" and "month" take the same branch.
			if (slice.toLowerCase()
					.equals("year")) {
				Vector<String> dynamicParts = new Vector<String>();
				dynamicParts.add("" + startCal.get(Calendar.YEAR));
				result = SingletonIDataLanguage.getDynamic("dates",
						"slice_year", "label", dynamicParts);
			} else if (slice.toLowerCase()
					.equals("month")) {
				Vector<String> dynamicParts = new Vector<String>();
				// Calendar.MONTH counts from 0, so the +1 gives keys "month_1" to "month_12":
				// January looks up "month_1".
				dynamicParts.add(SingletonIDataLanguage.getNative("dates",
						"month_" + (startCal.get(Calendar.MONTH) + 1), "label"));

				dynamicParts.add("" + startCal.get(Calendar.YEAR));
				result = SingletonIDataLanguage.getDynamic("dates",
						"slice_month", "label", dynamicParts);

			} else if (slice.toLowerCase()
					.equals("week")) {
				Vector<String> dynamicParts = new Vector<String>();

				// The week number follows the default locale's calendar rules for the first week
				// of the year.
				int weekOfYear = startCal.get(Calendar.WEEK_OF_YEAR);
				dynamicParts.add("" + weekOfYear);

				// Week 52 or 53 is labelled with its start year. Any other week uses the end year,
				// so a week starting in late December that the calendar counts as week 1 gets the
				// following year.
				if (weekOfYear > 51) { // last week of a year may end in the next year
					dynamicParts.add("" + startCal.get(Calendar.YEAR));
				} else {
					dynamicParts.add("" + endCal.get(Calendar.YEAR));
				}

				result = SingletonIDataLanguage.getDynamic("dates",
						"slice_week", "label", dynamicParts);

			} else if (slice.toLowerCase()
					.equals("day")) {
				Vector<String> dynamicParts = new Vector<String>();
				dynamicParts.add(SingletonIDataLanguage.getNative("dates",
						"month_" + (startCal.get(Calendar.MONTH) + 1), "label"));

				dynamicParts.add("" + startCal.get(Calendar.DAY_OF_MONTH));
				dynamicParts.add("" + startCal.get(Calendar.YEAR));
				result = SingletonIDataLanguage.getDynamic("dates",
						"slice_day", "label", dynamicParts);
			}

			else if (slice.toLowerCase()
					.equals("hour")
					|| slice.toLowerCase()
							.equals("quarterhour")) {
				// Hour and quarter-hour slices share one label with five parts: month name, day,
				// year, start time and end time.
				Vector<String> dynamicParts = new Vector<String>();
				dynamicParts.add(SingletonIDataLanguage.getNative("dates",
						"month_" + (startCal.get(Calendar.MONTH) + 1), "label"));

				dynamicParts.add("" + startCal.get(Calendar.DAY_OF_MONTH));
				dynamicParts.add("" + startCal.get(Calendar.YEAR));
				dynamicParts.add(SingletonIUnitCalculator.formatedTime(
						startCal, null));
				dynamicParts.add(SingletonIUnitCalculator
						.formatedTime(endCal, null));

				result = SingletonIDataLanguage.getDynamic("dates",
						"slice_hour", "label", dynamicParts);
			} else {
				// An unknown slice name is shown as "Error: " followed by that name.
				result = "Error: " + slice;
			}

		} else if (data instanceof IData) {
			// plain IData, then take the value
			IData idata = (IData) data;
			result = idata.value();
		} 
		else {
			// Objects that are not data objects, and null input, show an empty cell.
			result = "";
		}
		
		return result;
	}
}
