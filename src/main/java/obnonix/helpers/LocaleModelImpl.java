/*
 * Plugin whose lifecycle hooks do nothing and whose getters return java.text formats for the
 * default locale. FormatGroup is passed through as the DateFormat style constant, such as SHORT,
 * MEDIUM or LONG.
 */
package obnonix.helpers;

import obnonix.plugin.IPlugin;

import java.text.DateFormat;
import java.text.NumberFormat;

import org.apache.log4j.Logger;

public class LocaleModelImpl implements ILocaleModel, IPlugin {
	
	static Logger logger = LoggerMngr.getLogger(LocaleModelImpl.class);
	
	@Override
	public void init() {} 

	@Override
	public void start() {} 

	@Override
	public void stop() {} 
	
	@Override
	public void exit() {} 

	
	public NumberFormat getNumberFormat() {
		return NumberFormat.getInstance();
	}
	
	public DateFormat getLocaleDateFormat(int FormatGroup) {
		return DateFormat.getDateInstance(FormatGroup);		
	}
	
    public DateFormat getLocaleTimeFormat(int FormatGroup)
    {
	    return DateFormat.getTimeInstance(FormatGroup);
    }
	
    public DateFormat getLocaleDateTimeFormat(int FormatGroup)
    {
	    // The date part and the time part both use the same style.
	    return DateFormat.getDateTimeInstance(FormatGroup, FormatGroup);
    }	

}
