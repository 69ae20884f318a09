/*
 * Sends a min/max pair to a range routine chosen by the data class, converting long and double
 * values to int data first. The Vector passed by the caller is handed on to the chosen routine.
 */
package obnonix.helpers;

import obnonix.data.base.DataDate;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * diese Klasse hat für eine Version die nicht fertig implementat ist
 * eventuell überflüssig
 * 
 */
public class RangeBuilder {
    static Logger logger = LoggerMngr.getLogger(RangeBuilder.class);

    /**
     * The checks run in order and the first class assignable from cl wins; a class that matches
     * none goes to rangeString. Arguments of the wrong type raise a ClassCastException, which is
     * logged and not rethrown.
     */
    public static void range(String semantic, Class cl, Object min, Object max, Vector Result) {
        try {
            if(DataInt.class.isAssignableFrom(cl)){
                rangeInt((DataInt) min, (DataInt ) max, Result);
            }
            else if(DataString.class.isAssignableFrom(cl)) {
                rangeString((DataString) min, (DataString ) max, Result);
            }
            else if(DataDate.class.isAssignableFrom(cl)) {
                rangeDate((DataDate) min, (DataDate) max, Result);
            }
            else if(DataTime.class.isAssignableFrom(cl)) {
                rangeTime((DataTime) min, (DataTime) max, Result);
            }
            else if(DataLong.class.isAssignableFrom(cl)) {
                // The new DataInt keeps the key of the long value and takes its value cast to int.
                DataInt nMin = new DataInt(  ((DataLong)min).key());
                nMin.setValue( (int)((DataLong) min).getValue());
                DataInt nMax = new DataInt(  ((DataLong)max).key());
                nMax.setValue( (int)((DataLong) max).getValue() );

                rangeInt(nMin, nMax, Result);
            }
            else if(DataDouble.class.isAssignableFrom(cl)) {
                // The cast truncates toward zero: 3.9 becomes 3 and -3.9 becomes -3.
                DataInt nMin = new DataInt(  ((DataDouble)min).key());
                nMin.setValue( (int)((DataDouble) min).getValue());
                DataInt nMax = new DataInt(  ((DataDouble)max).key());
                nMax.setValue( (int)((DataDouble) max).getValue() );

                rangeInt(nMin, nMax, Result);
            } else {
                rangeString((DataString) min, (DataString ) max, Result);
            }
        } catch(Exception e) {
            logger.error("RangeBuilder: " + e.getMessage());
        }
    }


    public static void rangeInt(DataInt min, DataInt max, Vector Result) {
    }

    public static void rangeString(DataString min, DataString max, Vector Result) {
    }

    public static void rangeDate(DataDate min, DataDate max, Vector Result) {
    }

    public static void rangeTime(DataTime min, DataTime max, Vector Result) {
    }
};
