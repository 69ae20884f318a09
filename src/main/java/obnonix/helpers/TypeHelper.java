/*
 * Converts values between primitives, their wrapper objects, strings, SQL date and time types and
 * File, and also between bytes and hex text or bit fields. The convert overloads take an unused
 * first argument whose static type only selects the overload, and so the result type. Most
 * conversions catch any Throwable and return a fixed default, such as 0, false, an empty File or a
 * time near the epoch, instead of throwing. The class keeps no state besides its logger.
 */
package obnonix.helpers;

import obnonix.data.base.DataLong;

import java.io.File;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TypeHelper {

	static Logger logger = LoggerMngr.getLogger(TypeHelper.class);

	/**
	 * The first parameter of every convert overload is ignored; only its declared type decides
	 * which overload the compiler binds.
	 */
	public static int convert(int _not_for_use, int val) {
		return val;
	}

	/**
	 * This reads decimal only, unlike String2int, so "0x10" fails here and yields 0.
	 */
	public static int convert(int _not_for_use, String val) {
		try {
			return Integer.parseInt(val);
		} catch (final Throwable tr) {
			return 0;
		}
	}

	public static int convert(int _not_for_use, Object val) {
		return Object2int(val);
	}

	/**
	 * An Integer is unboxed directly, and other types go through toString. So a Long 5 gives 5,
	 * but a Double 2.5 gives "2.5", which fails to parse and yields 0. Null throws on toString and
	 * also ends in 0.
	 */
	public static int Object2int(Object val) {
		try {
			if (val instanceof String) {
				return Integer.parseInt((String) val);
			}
			if (val instanceof Integer) {
				return ((Integer) val).intValue();
			}
			return Integer.parseInt(val.toString());
		} catch (final Throwable tr) {
			return 0;
		}
	}

	public static Object int2Object(int val) {
		return new Integer(val);
	}

	public static String convert(String _not_for_use, int val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	public static int int2int(int val) {
		return val;
	}

	/**
	 * Text holding "0x" is read as hex from just after its last occurrence, so "0x1F" becomes 31.
	 * Anything else is parsed as decimal. Failures, including null, give 0.
	 */
	public static int String2int(String val) {
		try {
			
			int index=-1;
			// is it possibly a hex value?
			String hex="0x";
			
			index=val.lastIndexOf(hex);
			
			if (index < 0){
				return Integer.parseInt(val);
			} else {
				val=val.substring(index+hex.length(),val.length());
				return Integer.parseInt(val,16);
			}
				
			
			
		} catch (final Throwable tr) {
			return 0;
		}
	}

	public static String int2String(int val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	// -------------------

	public static double convert(double _not_for_use, double val) {
		return val;
	}

	public static double convert(double _not_for_use, String val) {
		try {
			return Double.parseDouble(val);
		} catch (final Throwable tr) {
			return 0.0;
		}
	}

	public static double convert(double _not_for_use, Object val) {
		return Object2double(val);
	}

	/**
	 * This follows the same pattern as Object2int: a Double is unboxed, other types go through
	 * toString, so an Integer 3 gives 3.0, and failures give 0.0.
	 */
	public static double Object2double(Object val) {
		try {
			if (val instanceof String) {
				return Double.parseDouble((String) val);
			}
			if (val instanceof Double) {
				return ((Double) val).doubleValue();
			}
			return Double.parseDouble(val.toString());
		} catch (final Throwable tr) {
			return 0.0;
		}
	}

	public static Object double2Object(double val) {
		return new Double(val);
	}

	public static String convert(String _not_for_use, double val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0.0";
		}
	}

	public static double double2double(double val) {
		return val;
	}

	public static double String2double(String val) {
		try {
			return Double.parseDouble(val);
		} catch (final Throwable tr) {
			return 0.0;
		}
	}

	public static String double2String(double val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0.0";
		}
	}

	// -----

	public static long convert(long _not_for_use, long val) {
		return val;
	}

	public static long convert(long _not_for_use, String val) {
		try {
			return Long.parseLong(val);
		} catch (final Throwable tr) {
			return 0l;
		}
	}

	public static long convert(long _not_for_use, Object val) {
		return Object2long(val);
	}

	public static long Object2long(Object val) {
		try {
			if (val instanceof String) {
				return Long.parseLong((String) val);
			}
			if (val instanceof Long) {
				return ((Long) val).longValue();
			}
			return Long.parseLong(val.toString());
		} catch (final Throwable tr) {
			return 0l;
		}
	}

	public static Object long2Object(long val) {
		return new Long(val);
	}

	public static String convert(String _not_for_use, long val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0l";
		}
	}

	public static long long2long(long val) {
		return val;
	}

	/**
	 * The same hex rule as String2int applies with long range, so "0xff" gives 255. Object2Date
	 * and Object2Time also use this for String input.
	 */
	public static long String2long(String val) {
		try {
			
			int index=-1;
			// is it possibly a hex value?
			String hex="0x";
			
			index=val.lastIndexOf(hex);
			
			if (index < 0){
				return Long.parseLong(val);
			} else {
				val=val.substring(index+hex.length(),val.length());
				return Long.parseLong(val,16);
			}
			
		} catch (final Throwable tr) {
			return 0l;
		}
	}

	public static String long2String(long val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0l";
		}
	}

	// -----

	public static float convert(float _not_for_use, float val) {
		return val;
	}

	public static float convert(float _not_for_use, String val) {
		try {
			return Float.parseFloat(val);
		} catch (final Throwable tr) {
			return 0.0f;
		}
	}

	public static float convert(float _not_for_use, Object val) {
		return Object2float(val);
	}

	public static float Object2float(Object val) {
		try {
			if (val instanceof String) {
				return Float.parseFloat((String) val);
			}
			if (val instanceof Float) {
				return ((Float) val).floatValue();
			}
			return Float.parseFloat(val.toString());
		} catch (final Throwable tr) {
			return 0.0f;
		}
	}

	public static Object float2Object(float val) {
		return new Float(val);
	}

	public static String convert(String _not_for_use, float val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	public static float float2float(float val) {
		return val;
	}

	public static float String2float(String val){
		try {
			return Float.parseFloat(val);	
		} catch (final Throwable tr) {
			return 0.0f;
		}
	}

	public static String float2String(float val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	// -----

	public static boolean convert(boolean _not_for_use, boolean val) {
		return val;
	}

	public static boolean convert(boolean _not_for_use, String val) {
		try {
			return Utils.String2Boolean(val);
		} catch (final Throwable tr) {
			return false;
		}
	}

	public static boolean convert(boolean _not_for_use, Object val) {
		return Object2boolean(val);
	}

	/**
	 * A Boolean is unboxed directly; everything else goes to Utils.String2Boolean as text, and any
	 * exception from it becomes false.
	 */
	public static boolean Object2boolean(Object val) {
		try {
			if (val instanceof String) {
				return Utils.String2Boolean((String) val);
			}
			if (val instanceof Boolean) {
				return ((Boolean) val).booleanValue();
			}
			return Utils.String2Boolean(val.toString());
		} catch (final Throwable tr) {
			return false;
		}
	}

	public static Object boolean2Object(boolean val) {
		return new Boolean(val);
	}

	public static String convert(String _not_for_use, boolean val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "false";
		}
	}

	public static boolean boolean2boolean(boolean val) {
		return val;
	}

	public static boolean String2boolean(String val) {
		try {
			return Utils.String2Boolean(val);
		} catch (final Throwable tr) {
			return false;
		}
	}

	public static String boolean2String(boolean val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "false";
		}
	}

	// -----

	public static byte convert(byte _not_for_use, byte val) {
		return val;
	}

	public static byte convert(byte _not_for_use, String val) {
		try {
			return Byte.parseByte(val);
		} catch (final Throwable tr) {
			// '\0' is the char zero, so failures return byte 0. "200" is out of byte range, so it
			// throws and also gives 0.
			return '\0';
		}
	}

	public static byte convert(byte _not_for_use, Object val) {
		return Object2byte(val);
	}

	public static byte Object2byte(Object val) {
		try {
			if (val instanceof String) {
				return Byte.parseByte((String) val);
			}
			if (val instanceof Byte) {
				return ((Byte) val).byteValue();
			}
			return Byte.parseByte(val.toString());
		} catch (final Throwable tr) {
			return '\0';
		}
	}

	public static Object byte2Object(byte val) {
		return new Byte(val);
	}

	public static String convert(String _not_for_use, byte val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	public static byte byte2byte(byte val) {
		return val;
	}

	public static byte String2byte(String val) {
		try {
			return Byte.parseByte(val);
		} catch (final Throwable tr) {
			return '\0';
		}
	}

	public static String byte2String(byte val) {
		try {
			return String.valueOf(val);
		} catch (final Throwable tr) {
			return "0";
		}
	}

	// -----

	public static java.sql.Date convert(java.sql.Date _not_for_use,
			java.sql.Date val) {
		return val;
	}

	public static java.sql.Date convert(java.sql.Date _not_for_use, String val) {
		return String2Date(val);
	}

	public static String convert(String _not_for_use, java.sql.Date val) {
		return Date2String(val);
	}

	public static java.sql.Date convert(java.sql.Date _not_for_use, Object val) {
		return Object2Date(val);
	}

	public static java.sql.Date Object2Date(Object val) {
		try {
			if (val instanceof String) {
				// A String is read as milliseconds through String2long, which yields 0 rather than
				// throwing. So yyyy-mm-dd text becomes the epoch here instead of being parsed as a
				// date.
				return new java.sql.Date(String2long((String) val));
			}
			if (val instanceof java.sql.Date) {
				return (java.sql.Date) val;
			}
			// The full millisecond value is kept; the time of day is not cleared.
			if (val instanceof java.sql.Timestamp) {
				return new java.sql.Date(
						((java.sql.Timestamp) val).getTime());
			}
			// The value from DataLong's getValue() is taken as milliseconds since the epoch.
			if (val instanceof DataLong) {
				return new java.sql.Date(((DataLong) val).getValue());
			}
			// For any other non-null type the String cast throws, so control passes to the
			// fallback below.
			return java.sql.Date.valueOf(((String) val).toString());
		} catch (final Throwable tr) {
			// The fallback is the epoch minus the current zone and DST offsets. At one hour ahead
			// this is -3600000 ms, the instant at which 1970-01-01 begins in that zone.
			final GregorianCalendar c = new GregorianCalendar();
			final long calDif = c.get(Calendar.DST_OFFSET)
					+ c.get(Calendar.ZONE_OFFSET);
			return new java.sql.Date(calDif * -1l);
		}
	}

	public static Object Date2Object(java.sql.Date val) {
		return val;
	}

	public static java.sql.Date Date2Date(java.sql.Date val) {
		return val;
	}

	public static java.sql.Date String2Date(String val) {
		/*
		 * we have to fist get the offset
		 */
		final GregorianCalendar c = new GregorianCalendar();
		// This is taken at the current time, before c is moved to the parsed date, and is used
		// only for the failure value, the same one Object2Date returns.
		final long calDif = c.get(Calendar.DST_OFFSET)
				+ c.get(Calendar.ZONE_OFFSET);
		try {
			final java.sql.Date d = java.sql.Date.valueOf(val);
			// valueOf gives local midnight, and adding the zone offset moves the stored value to
			// UTC midnight of the same day. At one hour ahead, local midnight is 3600000 ms before
			// UTC midnight. The DST offset in force at the parsed date is added as well.
			c.setTime(d);
			d.setTime(d.getTime() + c.get(Calendar.ZONE_OFFSET)
					+ c.get(Calendar.DST_OFFSET));

			return d;
		} catch (final Throwable tr) {
			return new java.sql.Date(calDif * -1l);
		}
	}

	public static String Date2String(java.sql.Date val) {
		try {
			// The result is yyyy-mm-dd in the local zone. A null val throws here and gives the
			// epoch's date text instead.
			return val.toString();
		} catch (final Throwable tr) {
			return new java.sql.Date(0l).toString();
		}
	}

	// -----------

	public static java.sql.Time convert(java.sql.Time _not_for_use,
			java.sql.Time val) {
		return val;
	}

	public static java.sql.Time convert(java.sql.Time _not_for_use, String val) {
		return String2Time(val);
	}

	public static String convert(String _not_for_use, java.sql.Time val) {
		return Time2String(val);
	}

	public static java.sql.Time convert(java.sql.Time _not_for_use, Object val) {
		return Object2Time(val);
	}

	public static java.sql.Time Object2Time(Object val) {
		try {
			if (val instanceof String) {
				// As in Object2Date, String input is a millisecond count, and text that does not
				// parse gives Time(0).
				return new java.sql.Time(String2long((String) val));
			}
			if (val instanceof java.sql.Time) {
				return (java.sql.Time) val;
			}
			if (val instanceof java.sql.Timestamp) {
				return new java.sql.Time(((java.sql.Timestamp) val).getTime());
			}
			if (val instanceof DataLong) {
				return new java.sql.Time(((DataLong) val).getValue());
			}
			return java.sql.Time.valueOf(((String) val).toString());
		} catch (final Throwable tr) {
			// Unlike the date fallback, no zone offset is applied here.
			return new java.sql.Time(0);
		}
	}

	public static Object Time2Object(java.sql.Time val) {
		return val;
	}

	public static java.sql.Time Time2Time(java.sql.Time val) {
		return val;
	}

	public static java.sql.Time String2Time(String val) {
		try {
			// This expects hh:mm:ss; the date part of the result is the epoch day.
			return java.sql.Time.valueOf(val);
		} catch (final Throwable tr) {
			return new java.sql.Time(0);
		}
	}

	public static String Time2String(java.sql.Time val) {
		try {
			// The date part goes before the time. For example, Time(0) at one hour ahead gives
			// "1970-01-01 01:00:00", a form String2Timestamp accepts but String2Time does not.
			return new java.sql.Date(val.getTime()).toString() + " "
					+ val.toString();
		} catch (final Throwable tr) {
			return new java.sql.Time(0).toString();
		}
	}

	// --------------

	public static java.sql.Timestamp convert(java.sql.Timestamp _not_for_use,
			java.sql.Timestamp val) {
		return val;
	}

	public static java.sql.Timestamp convert(java.sql.Timestamp _not_for_use,
			String val) {
		return String2Timestamp(val);
	}

	public static String convert(String _not_for_use,
			java.sql.Timestamp val) {
		return Timestamp2String(val);
	}

	public static java.sql.Timestamp convert(java.sql.Timestamp _not_for_use,
			Object val) {
		return Object2Timestamp(val);
	}

	public static java.sql.Timestamp Object2Timestamp(Object val) {
		try {
			if (val instanceof String) {
				// strings with separators like ':' or '-' are parsed as timestamps,
				// plain numbers like "1" as milliseconds
				if ( (((String) val).contains(":")) || (((String) val).contains("-"))) {
				// valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f]. So a date alone, or a negative number
				// like "-5", fails and yields Timestamp(0).
				return java.sql.Timestamp.valueOf((String) val);
				} else {
					return new java.sql.Timestamp(Long.parseLong((String)val));
				}
			}
			if (val instanceof java.sql.Timestamp) {
				return (Timestamp) val;
			}
			// Values that are neither String nor Timestamp fail the cast here; there is no
			// DataLong branch as in Object2Date.
			return java.sql.Timestamp.valueOf(((String) val).toString());
		} catch (final Throwable tr) {
			return new java.sql.Timestamp(0);
		}
	}

	public static Object Timestamp2Object(java.sql.Timestamp val) {
		return val;
	}

	public static java.sql.Timestamp Timestamp2Timestamp(
			java.sql.Timestamp val) {
		return val;
	}

	public static java.sql.Timestamp String2Timestamp(String val) {
		try {
			// There is no millisecond form here, unlike Object2Timestamp, so "1000" fails and
			// gives Timestamp(0).
			return java.sql.Timestamp.valueOf(val);
		} catch (final Throwable tr) {
			return new java.sql.Timestamp(0);
		}
	}

	public static String Timestamp2String(java.sql.Timestamp val) {
		try {
			return val.toString();
		} catch (final Throwable tr) {
			return new java.sql.Timestamp(0).toString();
		}
	}

	// --------------

	public static File convert(File _not_for_use, File val) {
		return val;
	}

	public static File convert(File _not_for_use, String val) {
		return String2File(val);
	}

	public static String convert(String _not_for_use, File val) {
		return File2String(val);
	}

	public static File convert(File _not_for_use, Object val) {
		return Object2File(val);
	}

	public static File Object2File(Object val) {
		try {
			if (val instanceof String) {
				return new File((String) val);
			}
			if (val instanceof File) {
				return (File) val;
			}
			// Null reaches this line and throws on toString, giving File(""); other types throw on
			// the cast.
			return new File(((String) val).toString());
		} catch (final Throwable tr) {
			return new File("");
		}
	}

	public static Object File2Object(File val) {
		return val;
	}

	public static File File2File(File val) {
		return val;
	}

	public static File String2File(String val) {
		try {
			return new File(val);
		} catch (final Throwable tr) {
			return new File("");
		}
	}

	public static String File2String(File val) {
		try {
			// A relative path is resolved against the working directory, so
			// File2String(String2File("a.txt")) returns the full path.
			return val.getAbsolutePath();
		} catch (final Throwable tr) {
			return new File("").getAbsolutePath();
		}
	}

	// -----

	static String convert(String not_for_use, String str) {
		return str;
	}

	public static String String2String(String str) {
		return str;
	}

	public static String Object2String(Object str) {
		try {
			// Null gives the empty string instead of throwing.
			return str.toString();
		} catch (final Throwable tr) {
			return "";
		}
	}

	public static Object String2Object(String str) {
		return str;
	}
	
	
	public static char String2char(String str){
		// Only the first character is kept. Empty or null text throws, since nothing catches here.
		return str.charAt(0);
	}
	
	// ----------
	public static short Object2short(Object val) {
		try {
			if (val instanceof String) {
				return Short.parseShort((String) val);
			}
			if (val instanceof Short) {
				return ((Short) val).shortValue();
			}
			return Short.parseShort(val.toString());
		} catch (final Throwable tr) {
			return (short) 0;
		}
	}

	public static Object short2Object(short val) {
		return new Short(val);
	}

	public static long double2long(double val) {
		// This truncates toward zero: 3.9 gives 3 and -3.9 gives -3. NaN gives 0, and values out
		// of range clamp to the long limits.
		return (new Double(val)).longValue();
		
	}
	
	public static long double2int(double val) {
		// The value passes through int even though the return type is long. So 3.9 gives 3, and
		// 1e10 clamps to 2147483647 before widening.
		return (new Double(val)).intValue();
		
	}

	public static String convertPathForRegex(String path) {
		StringBuffer path2 = new StringBuffer();
		// Only backslashes are doubled, so C:\dir becomes C:\\dir and a regex then matches the
		// literal backslash; other regex characters pass through unchanged.
		for (int i = 0; i < path.length(); i++) {
			if (path.charAt(i) == '\\')
				path2.append("\\\\");
			else
				path2.append(path.charAt(i));
		}
		return path2.toString();
	}
	
	
	// converts a byte into a hex string
	public static String byte2HexString(byte value) {
	    // For -1: -1>>4 is -1 (an arithmetic shift), times 16 is -16, plus 15 gives -1, and the
	    // mask below turns it into 255, printed "ff". For 42: 2*16+10 = 42, printed "2a".
	    int intValue = (value>>4)*16+(value&0xf);
	    // conversion to format byte, which in 'C' is unsigned int. 
	    // need to filter higher order bit
	    intValue = 0x000000ff & intValue;
	    return String.format("%02x",intValue);
	  }
	
	// converts a byte array into a hex string
	public static String byteArray2HexString(byte[] byteArray) {
	    StringBuffer hexString = new StringBuffer();

	    for (int i = 0; i < byteArray.length; i++) {
	    	// Each byte gives two lowercase digits, in array order, so {10, -1} gives "0aff".
	    	hexString.append(byte2HexString(byteArray[i]));
	    }
	    return hexString.toString();
	    }
	
	
	// converts a hex string into a byte
	public static byte hexString2byte(String value){
		// Non-hex text throws NumberFormatException. "ff" parses to 255, which the cast turns into
		// -1.
		int intValue=Integer.parseInt(value,16);
		// the narrowing cast drops the higher order bits
		return (byte)(intValue);
	}
	
	// converts a hex string into an Array of bytes
	// throws IllegalArgumentException, if the String has not even length
	public static byte[] hexString2byteArray(String hexString){
		int stringLength = hexString.length();
		
		if ((stringLength & 1) != 0) {
			throw new IllegalArgumentException("hexString2byteArray requires "
					+ "an even number of hex characters");
		}
		// Each pair of characters becomes one byte, in order, so "0aff" gives {10, -1}, the
		// inverse of byteArray2HexString. An empty string gives an empty array.
		byte[] byteArray = new byte[stringLength / 2];
		for (int i = 0; i < stringLength / 2; i++) { 
			byteArray[i] = hexString2byte(hexString.substring(i * 2, i * 2 + 2)); 
		} 
		return byteArray;
	}
	
	//-------------------------------------
	// convert bitfield into a Vector of Index of bits which are set
	public static Vector<Integer> bitArray2IntegerVector(byte[] bitArray){
		
		Vector<Integer> list=new Vector<Integer>();

		
		for (int iBytes=0;iBytes < (bitArray.length);iBytes++){
			for (int iBits=0;iBits < 8;iBits++){
				// Bits are read least significant first, so bit j of byte i maps to i*8+j. For
				// example, {0x05, 0x01} gives [0, 2, 8].
				if ((bitArray[iBytes] & (1 << iBits)) != 0){
					list.add(new Integer(iBytes*8+iBits));				
				}
			}
		}
	
		return list;
	}
	
	// convert list of integers to bitfield
	public static byte[] integerVector2BitArray(Vector<Integer> integerVector){
		
		Integer value;
		byte[] bitArray;
		
		
		
		// find highest element
		int highestElement=0;
		// Because this starts at 0, an empty vector still gives a one-byte array of zeros.
		for (int iList=0;iList < integerVector.size();iList++){
			value=integerVector.get(iList);
			if (value > highestElement)
				highestElement=value;
		}
		
		// This allocates just enough bytes to hold the highest index: 8 needs (8+8)/8 = 2 bytes,
		// and 7 needs (7+8)/8 = 1.
		bitArray=new byte[(highestElement+8)/8];
		
		// set the bit of each element
		
		for (int iList=0;iList < (integerVector.size());iList++){
			Integer feature=integerVector.get(iList);
			// This sets bit feature%8 of byte feature/8, so [0, 2, 8] gives {0x05, 0x01}, the
			// inverse of bitArray2IntegerVector. A duplicate index sets the same bit again and
			// changes nothing.
			bitArray[feature/8]=
				new Integer(
						bitArray[feature/8] | (1 << (feature%8)))
										.byteValue();
		}
		
	
		
		return bitArray;
	}
	
	
	
	
}
