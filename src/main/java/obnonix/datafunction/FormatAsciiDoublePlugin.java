package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * format a data string to a double value and to another data string
 */
public class FormatAsciiDoublePlugin implements IDataFunction {
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger = LoggerMngr.getLogger(FormatAsciiDoublePlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {

	};
	
	/**
	 * Execute format ascii double 
	 * 
	 * @param value: value that must be converted 
	 * @param format: number format used for input and output
	 * @param inCountry: locale of the input, empty for the default locale
	 * @param outCountry: locale of the output, empty for the default locale
	 * @return the formatted value, or an empty string on error
	 */
	public Object FormatAsciiDouble(
		String value,
		String format,
		String inCountry,
		String outCountry) {

		try {
            if( value==null || value.equals("") )
                return "";

			DecimalFormat dIn;
			// The country string is passed as a language code to Locale, and it sets the decimal
			// and grouping symbols.
			if( !inCountry.equals("")) { 
				 Locale loc = new Locale(inCountry);
				 DecimalFormatSymbols dSym = new DecimalFormatSymbols(loc);            
				 dIn = new DecimalFormat(format, dSym);
			}       
			else
				 dIn = new DecimalFormat(format);
			
			// parse accepts a leading number and ignores any trailing text, e.g. "12.5kg" parses
			// as 12.5.
			Number d = dIn.parse(value);

			if( !outCountry.equals("")) { 
				 Locale loc = new Locale(outCountry);
				 DecimalFormatSymbols dSym = new DecimalFormatSymbols(loc);            
				 DecimalFormat dOut = new DecimalFormat(format, dSym);
				 return dOut.format(d.doubleValue());
			}       
			else
			{
				 DecimalFormat dOut = new DecimalFormat(format);
				 return dOut.format(d.doubleValue());
			}
			
			
		} catch (Exception ex) {
			// Any failure, including a null format or country, is logged and returns an empty
			// string.
			logger.error(ex.getMessage());
			return "";
		}
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatAsciiDouble";
	}

	/**
	 * get if function needs database connection to execute
	 * 
	 * @return <code>boolean</code>
	 */
	public boolean needsDatabase() {
		return false;
	}
	
	/**
	 * get the number of needed arguments for the use of the function 
	 * @return <code>int</code>
	 */
	public int getArgumentCount() {
		return 4;
	}
}
