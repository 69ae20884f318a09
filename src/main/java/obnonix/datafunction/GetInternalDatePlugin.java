package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * The function takes a date, a date format, a time and a time format and tries to translate 
 * this to an internal date. This function could be useful when a telegramstore contains
 * date and time information that need to be put together into a valid internal date.
 * 
 * The external format if given as Java Simple Date format string.
 *
 */

public class GetInternalDatePlugin implements IDataFunction {
	// Static class components
	static Logger logger=LoggerMngr.getLogger(GetInternalDatePlugin.class);
	
	public GetInternalDatePlugin(){}
	
	public void init() {}
	
	/**
	 * Returns epoch milliseconds as text, or the current time for "now" in any letter case. It
	 * returns "" when the date is null, when the date or its format is empty, or on any failure,
	 * since every Throwable is caught.
	 */
	public Object GetInternalDate(String date, String date_fmt, String time, String time_fmt) {
		try {
			if (date == null) {
				logger.debug("Date not set!");
				return "";
			}
			
			// Handle status messages which will have a date "now"
			if (date.equalsIgnoreCase("now")) {
				return String.valueOf(new Date().getTime());
			}
			
			Date intDate = null;
			SimpleDateFormat extDateFormat;
			
			// With separated time entry
			if (time != null && time_fmt.length() >= 1) {
				extDateFormat =	new SimpleDateFormat(date_fmt+" "+time_fmt);
				intDate = extDateFormat.parse(date+" "+time);
				return String.valueOf(intDate.getTime());
			} else {
				if (date.equals("")||date_fmt.length() < 1) {
					logger.debug("Date or date format not set!");
					return "";
				}
				// SimpleDateFormat parses in the default time zone and is lenient unless told
				// otherwise.
				extDateFormat =	new SimpleDateFormat(date_fmt);
				intDate = extDateFormat.parse(date);
				return String.valueOf(intDate.getTime());
			}
		} catch (Throwable tr) {
			logger.error("GetInternalDate("+date+","+date_fmt+","+time+","+time_fmt+"): " + tr.getMessage());
			return "";
		}
	}

	public String getFunctionName() {
		return "GetInternalDate";
	}

	public boolean needsDatabase() {
		return false;
	}

	public int getArgumentCount() {
		return 4;
	}

}
