/*
 * Turns the time stamp of a measurement value or measurement line into text using a
 * SimpleDateFormat pattern given by the caller, or the default pattern if none is given; any other
 * input gives an empty string.
 */
package obnonix.datafunction;

import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class FormatTimeStampPlugin implements IDataFunction {
	
	/**
	 * The logger for writeing log messages.
	 */
	static Logger logger = LoggerMngr.getLogger( FormatTimeStampPlugin.class );

	public void init() {
		
	}
	/**
	 * Both accepted types go through identical branches. A pattern such as "HH:mm" on a 14:05
	 * stamp yields "14:05", and an invalid pattern makes the SimpleDateFormat constructor throw
	 * IllegalArgumentException to the caller.
	 */
	public Object FormatTimeStamp( Object meas_val, String Format ) {
		if ( meas_val instanceof DataMeasVal ) {
			Date dt = new Date();
			dt.setTime( ( (DataMeasVal)meas_val ).time_stamp().getTime() );
	        SimpleDateFormat dateFormat = null;
	        if ( ( Format != null ) && ( !Format.isEmpty() ) ) {
	        	dateFormat = new SimpleDateFormat( Format );
	        } else {
	        	dateFormat = new SimpleDateFormat();
	        }
			return dateFormat.format( dt );
		} else {
			if ( meas_val instanceof DataMeasLine ) {
				Date dt = new Date();
				dt.setTime( ( (DataMeasLine)meas_val ).time_stamp().getTime() );
		        SimpleDateFormat dateFormat = null;
		        if ( ( Format != null ) && ( !Format.isEmpty() ) ) {
		        	dateFormat = new SimpleDateFormat( Format );
		        } else {
		        	dateFormat = new SimpleDateFormat();
		        }
				return dateFormat.format( dt );
			} else {
				return "";
			}
		}
	}
	
	public String getFunctionName() {
		return "FormatTimeStamp";
	}
	
	public boolean needsDatabase() {
		return false;
	}
	
	public int getArgumentCount() {
		return 2;
	}
}
