package obnonix.datafunction;

import obnonix.helpers.LoggerMngr;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Converts the given time in milliseconds to a date with the given format
 */
public class FormatInternalDatePlugin implements IDataFunction{
	// ----------------------------------------------------------------------
	// --- Logger
	// ----------------------------------------------------------------------

	static Logger logger =
		LoggerMngr.getLogger(FormatInternalDatePlugin.class);

	// ----------------------------------------------------------------------
	// --- Implement interface IDataFunction
	// ----------------------------------------------------------------------

	public void init() {
	};
	

	/**
	 * formats the time in milliseconds with the given date format
	 * 
	 * @param internal_date
	 * @param format
	 * @return <code>String </code>
	 */
	public Object FormatInternalDate(String internal_date, String format) {
		// The input is epoch milliseconds, formatted in the default time zone. Invalid input
		// throws, because nothing here catches it.
		Date dt = new Date();
		dt.setTime(Long.parseLong(internal_date));
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(dt);
	}

	/**
	 * gets the name of the function
	 * 
	 * @return <code>String</code>
	 */
	public String getFunctionName() {
		return "FormatInternalDate";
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
		return 2;
	}

}
