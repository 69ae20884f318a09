package obnonix.virtual;

import obnonix.data.extend.DataVirtualMeasTag;

import java.sql.Time;

/**
 * get Min and Max TimeStamps from a vmeas
 *
 * helper method to find out the min and max timestamps.
 */
public interface IVirtualReaderHelper {
    /**
     * Returns the time bounds of the vmeas with this storage id; the array shape and order are set
     * by the implementing plugin.
     */
    Time[] getMinMaxTimes(long vmeas_sid);

    /**
     * Same lookup as the id overload, but starting from the tag object.
     */
    Time[] getMinMaxTimes(DataVirtualMeasTag vmeas);
}
