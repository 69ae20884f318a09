/*
 * Turns the time stamp of a measured value into milliseconds, whole seconds or a formatted date
 * string, chosen by the format argument.
 */
package obnonix.datafunction;

import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class ShowTimeStampPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(ShowTimeStampPlugin.class);

    @Override
    public void init() { }


    public Object ShowTimeStamp( Object meas_val, String format )  {

        // Anything other than a DataMeasVal, including null, gives "".
        if (meas_val instanceof DataMeasVal) {
            if (format.equalsIgnoreCase("rawTimeInMillis")) {
                // format is compared ignoring case and must not be null here. The raw results are
                // returned unformatted as numbers.
                return ((DataMeasVal) meas_val).time_stamp().getTime();
            } else
            if (format.equalsIgnoreCase("rawTimeInSecs")) {
                // Integer division truncates, so 1999 ms gives 1.
                return ((DataMeasVal) meas_val).time_stamp().getTime() / 1000;
            } else {
                // format specified
                GregorianCalendar cal = new GregorianCalendar();
                // The calendar is created in the JVM's default time zone and locale before the
                // time is set, so the formatted text can depend on them.
                cal.setTimeInMillis(((DataMeasVal) meas_val).time_stamp().getTime());
                return SingletonIUnitCalculator.formatedDate(cal, format);
            }
        }
        return "";
    }


    @Override
    public String getFunctionName() {
        return "ShowTimeStamp";
    }

    @Override
    public boolean needsDatabase() {
        return false;
    }

    @Override
    public int getArgumentCount() {
        return 2;
    }

}
