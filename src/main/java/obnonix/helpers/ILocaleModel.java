package obnonix.helpers;

import java.text.DateFormat;
import java.text.NumberFormat;

/**
 * FormatGroup values are DateFormat style constants such as SHORT, MEDIUM or LONG.
 */
public interface ILocaleModel {

	public NumberFormat getNumberFormat();
	
	/**
	 * Returns the appropriate DateFormat for dates in format FormatGroup 
	 * @param FormatGroup
	 * @return DateFormat
	 */
    public DateFormat getLocaleDateFormat(int FormatGroup);
    
	
	/**
	 * Returns the appropriate DateFormat for times in format FormatGroup 
	 * @param FormatGroup
	 * @return DateFormat
	 */
    public DateFormat getLocaleTimeFormat(int FormatGroup);

	
	/**
	 * Returns the appropriate DateTimeFormat for Date/Time in FormatGroup
	 * FormatGroup is a DateFormat style constant, e.g. SHORT, MEDIUM, LONG
	 * @param FormatGroup
	 * @return DateFormat
	 */
    public DateFormat getLocaleDateTimeFormat(int FormatGroup);

}
