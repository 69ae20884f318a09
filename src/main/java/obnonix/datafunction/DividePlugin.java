/*
 * Provides the Divide data function, which divides two numbers given as text and needs no
 * database.
 */
package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DividePlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(DividePlugin.class);
	
	@Override
	public void init() {
		
	}

	@Override
	public String getFunctionName() {
		return "Divide";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}	

	@Override
	public int getArgumentCount() {
		return 2;
	}
	
	public Object Divide(String value, String divisor) {
		if (value == null)
			return null;
		
		try {
			int index;

			// Both inputs are trimmed, commas become dots and anything from the first space on is
			// cut off, so "12,5 m3" becomes "12.5".
			value = value.trim().replace(',', '.');
			if ((index = value.indexOf(' ')) > 0)
				value = value.substring(0, index);

			divisor = divisor.trim().replace(',', '.');
			if ((index = divisor.indexOf(' ')) > 0 )
				divisor = divisor.substring(0, divisor.indexOf(' '));
			
			// Values that cannot be parsed throw here and end in the catch below.
			double valueDouble = Double.valueOf(value).doubleValue();
			double divisorDouble = Double.valueOf(divisor).doubleValue();
			double result = valueDouble / divisorDouble;
			
			// A dot in either input gives a decimal result; otherwise the result is truncated, so
			// "7" / "2" gives "3" but "7.0" / "2" gives "3.5". A zero divisor keeps the double, so
			// "5" / "0" gives "Infinity" rather than the largest long value.
			if (value.indexOf('.') > 0 || divisor.indexOf('.') > 0 || divisorDouble == 0)
				return String.valueOf(result);
			else
				return String.valueOf((long)result);
			
		} catch (Throwable th) {
			// On any failure the dividend is returned in its normalised form, for example "abc"
			// gives back "abc".
			logger.error("Hook-Function Divide, value ("+value+") divisor ("+divisor+"): " + th.getMessage());
			return value;
		}
	}	
}
