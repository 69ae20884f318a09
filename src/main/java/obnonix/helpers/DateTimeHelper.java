package obnonix.helpers;

import obnonix.data.base.DataDate;
import obnonix.data.base.DataTime;

import java.sql.Date;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.log4j.Logger;

public class DateTimeHelper {
	
	static Logger logger = LoggerMngr.getLogger(DateTimeHelper.class);

	public static long getSystemTimeInMillis() {
		Calendar cl = GregorianCalendar.getInstance();
		return cl.getTimeInMillis();		
	}

	/**
	 * 
	 * @param field constant of Calendar class e.g. DAY_OF_YEAR, HOUR etc.
	 * @param value Value to be added to the currently system date/time
	 * @return milliseconds from system date/time with applied offset
	 */
	public static long getSystemTimeInMillisWithOffset(int field, int value) {
		Calendar cl = GregorianCalendar.getInstance();
		cl.add(field, value);
		return cl.getTimeInMillis();		
	}
	
	/**
	 * @return System date
	 */
	public static DataDate getSystemDate() {
		DataDate result = new DataDate("");
		Calendar cl = GregorianCalendar.getInstance();
		result.setValue(new java.sql.Date(cl.getTimeInMillis()));
		return result;		
	}

	/**
	 * @return System time
	 */
	public static DataTime getSystemDateTime() {
		DataTime result = new DataTime("");
		Calendar cl = GregorianCalendar.getInstance();
		result.setValue(new java.sql.Time(cl.getTimeInMillis()));
		return result;		
	}
		
	/**
	 * 
	 * @param field constant of Calendar class e.g. DAY_OF_YEAR, HOUR etc.
	 * @param value Value to be added to the currently system date/time
	 * @return Time with applied offset from system date/time
	 */
	public static DataTime getSystemDateTimeWithOffset(int field, int value) {
		DataTime result = new DataTime("");
		Calendar cl = GregorianCalendar.getInstance();
		cl.add(field, value);
		result.setValue(new Time(cl.getTimeInMillis()));
		return result;		
	}
	
	/**
	 * Month is 1-based; time of day and milliseconds are zeroed so equal dates compare equal.
	 */
	public static DataDate createDataDate(int year, int month, int day) {
		int second = 0;
		int min = 0;
		int hour = 0;
		DataDate result = new DataDate("");
		Calendar cl = GregorianCalendar.getInstance();
		cl.set(year, month - 1, day, hour, min, second);  
		cl.set(Calendar.MILLISECOND, 0);
		result.setValue(new java.sql.Date(cl.getTimeInMillis()));
		return result;		
	}

	public static DataTime createDataTime(int year, int month, int day, int hour, int min) {
		int second = 0;
		DataTime result = new DataTime("");
		Calendar cl = GregorianCalendar.getInstance();
		cl.set(year, month - 1, day, hour, min, second);
		cl.set(Calendar.MILLISECOND, 0);
		result.setValue(new java.sql.Time(cl.getTimeInMillis()));
		return result;		
	}
	
	public static DataTime MBusTypeFToString(String MBusTime) {
		DataTime texst = new DataTime("");
//	Function: MbusTypeFtoString
//	Purpose: Converts a M-Bus Type F Value to a Date/Time
//	Parameters:
//		String MBusTime - the M-Bus Representation of the time and date group
//	
//	Returns: The converted Date/Time
		
		if (MBusTime.length() != 8) {
			logger.error("Invalid MBus Time format: " + MBusTime);
			return texst;
		}		
		
		short wMINUTE=0;
		short wHOUR=0;

		// The last four hex digits are the time word: minute in bits 0-5, hour in bits 8-12.
		short wTIME = (short)Integer.parseInt(MBusTime.substring(4,8),16);
		wMINUTE =   (short)(wTIME & 0x3F);
		wHOUR   =   (short)((wTIME & 0x1F00)>>8);

		// The first four hex digits are the date word, laid out as in Type G.
		short wDATE = (short)Integer.parseInt(MBusTime.substring(0,4),16);

		short wDAY    =  (short)(wDATE & 0x1F);
		short wMONTH  =  (short)((wDATE & 0xF00)>>8);
		// Year is split: the low 3 bits sit in bits 5-7 and the high 4 bits in bits 12-15, so the
		// result is 0..127 before the 2000 offset.
		short wYEAR   =  (short)(((wDATE & 0xE0)>>5) + ((wDATE & 0xF000)>>9));
		wYEAR   += 2000;
		
		// Month is 1-based here; createDataTime subtracts one for Calendar.
		texst = createDataTime(wYEAR, wMONTH, wDAY, wHOUR, wMINUTE);
		

		return texst;
	}
	
	public static DataDate MBusTypeGToString(String MBusTime) {

		DataDate texst = new DataDate("");
//
//	Function: MbusTypeGtoString
//	Purpose: Converts a M-Bus Type G Value to a Date
//	Parameters:
//		String MBusTime - the M-Bus Representation of the date group
//	
//	Returns: The converted Date
//
		if (MBusTime.length() != 4) {
			logger.error("Invalid MBus Date format: " + MBusTime);
			return texst;
		}			

		// Parsing as short keeps the low 16 bits; values above 7FFF go negative, but the masks
		// still pick the right bits.
		short wDATE = (short)Integer.parseInt(MBusTime,16);

		short wDAY    =  (short) (wDATE & 0x1F);
		short wMONTH  =  (short) ((wDATE & 0xF00)>>8);
		// Example: "1F21" gives day 1, month 15 & 0xF = 15... only valid months 1-12 yield a
		// sensible date, since Calendar is lenient and rolls over.
		short wYEAR   =  (short) (((wDATE & 0xE0)>>5) + ((wDATE & 0xF000)>>9));

		wYEAR += 2000;
		
		texst = createDataDate(wYEAR, wMONTH, wDAY);
		
		return texst;
	}	
	
	public static String TimeToMBusTypeF(Time time) {
		int wMINUTE=0;
		int wHOUR=0;
		
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(time.getTime());
		
		wMINUTE = cal.get(Calendar.MINUTE);
		wHOUR   = cal.get(Calendar.HOUR_OF_DAY);
		int wDAY    = cal.get(Calendar.DAY_OF_MONTH);
		int wMONTH  = cal.get(Calendar.MONTH) + 1;
		int wYEAR   = cal.get(Calendar.YEAR);
		
		// Year is stored relative to 1900 modulo 100, with the century in bits 13-14, so 2024
		// becomes year 24, century 1.
		wYEAR -= 1900;
		int wCENTURY = wYEAR / 100;
		wYEAR = wYEAR % 100;

		// Bits 0-15 hold the time word and bits 16-31 the date word, so the hex string reads time
		// first, unlike the date-first order MBusTypeFToString parses.
		int wTIME = (wMINUTE & 0x3F);
		wTIME += ((wHOUR << 8) & 0x1F00);
		wTIME += ((wDAY << 16) & 0x1F0000);
		wTIME += ((wMONTH << 24) & 0xF000000);
		wTIME += ((wYEAR << 21) & 0xE00000);
		wTIME += ((wYEAR << 25) & 0xF0000000);
		wTIME += ((wCENTURY << 13) & 0x6000);
		
		String res = Integer.toHexString(wTIME);
		while (res.length() < 8) res = "0"+res;
		return res.toUpperCase(Locale.ENGLISH);
	}

	public static String DateToMBusTypeG(Date date) {
		
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(date.getTime());
		int wDAY    = cal.get(Calendar.DAY_OF_MONTH);
		int wMONTH  = cal.get(Calendar.MONTH) + 1;
		int wYEAR   = cal.get(Calendar.YEAR);
		
		wYEAR -= 1900;
		// Only the two-digit year is kept, so the century is lost; MBusTypeGToString adds 2000
		// back.
		wYEAR = wYEAR % 100;

		int wTIME = (wDAY & 0x1F);
		wTIME += ((wMONTH << 8) & 0xF00);
		wTIME += ((wYEAR << 5) & 0xE0);
		wTIME += ((wYEAR << 9) & 0xF000);
		
		String res = Integer.toHexString(wTIME);
		while (res.length() < 4) res = "0" + res;
		return res.toUpperCase(Locale.ENGLISH); 
	}

	/**
	 * Same encoding as DateToMBusTypeG, taking a Time value and using only its date part.
	 */
	public static String TimeToMBusTypeG(Time time) {
		
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(time.getTime());
		int wDAY    = cal.get(Calendar.DAY_OF_MONTH);
		int wMONTH  = cal.get(Calendar.MONTH) + 1;
		int wYEAR   = cal.get(Calendar.YEAR);
		
		wYEAR -= 1900;
		wYEAR = wYEAR % 100;

		int wTIME = (wDAY & 0x1F);
		wTIME += ((wMONTH << 8) & 0xF00);
		wTIME += ((wYEAR << 5) & 0xE0);
		wTIME += ((wYEAR << 9) & 0xF000);
		
		String res = Integer.toHexString(wTIME);
		while (res.length() < 4) res = "0" + res;
		return res.toUpperCase(Locale.ENGLISH); 
	}
}
