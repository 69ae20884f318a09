/*
 * Resamples a time-ordered list of measurement values onto a regular grid that begins at start and
 * steps by offset milliseconds. calcLinear draws straight lines between neighbouring points and
 * writes the results back into the list it was given. calcSpline fits a cubic spline through all
 * points with Apache Commons Math and returns a new list. Both convert values into the unit of the
 * first value and copy identifying fields from a source value through cloneMeasval.
 */
package obnonix.chartstrats.strategies.helpers;

import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.commons.math.FunctionEvaluationException;
import org.apache.commons.math.analysis.SplineInterpolator;
import org.apache.commons.math.analysis.UnivariateRealFunction;
import org.apache.log4j.Logger;

public class ChartInterpolationHelper {

    static Logger logger = LoggerMngr.getLogger(ChartInterpolationHelper.class);

    /**
     * Expects a non-empty list and a positive offset: an empty list fails on the first element,
     * and an offset of zero or below never leaves the stepping loops.
     */
    public static DataNodeList calcLinear(DataNodeList values, long start, long offset) {
        DataMeasVal first_val = null;
        DataMeasVal second_val = null;

        Object[] valArr = values.toArray();
        // The original points are taken as an array before resetData, and the interpolated points
        // are then added to this same list, which is what gets returned.
        values.resetData();

        DataMeasVal firstVal = (DataMeasVal) valArr[0];

        boolean onInit = true;

        GregorianCalendar cal = new GregorianCalendar();

        // A single value leaves this loop unrun, so nothing is added after the reset.
        for (int i = 0; i < valArr.length - 1; i++) {
            first_val = (DataMeasVal) valArr[i];
            second_val = (DataMeasVal) valArr[i + 1];

            if (onInit) {
                // The grid start is moved forward once to the first grid point at or after the
                // first timestamp, e.g. start 0, offset 10 and a first timestamp of 25 give 30.
                while (start < first_val.time_stamp().getTime()) {
                    start += offset;
                }
                onInit = false;
            }

            // Only grid points strictly before the pair's second timestamp are emitted, so
            // timestamps 25 and 50 give points 30 and 40, and 50 falls to the next pair; a point
            // exactly at the last timestamp is never produced. Because start is already at or past
            // the pair's first timestamp here, a pair with equal timestamps emits nothing, so the
            // division in the interpolation never sees a zero width.
            while (start < second_val.time_stamp().getTime()) {
                double interpolated = calculateInterpolationValue(start, first_val, second_val, firstVal.norm_unit());

                // The new value keeps the identifying fields of the pair's first value.
                DataMeasVal newVal = cloneMeasval(first_val);
                newVal.setOrg_unit(firstVal.norm_unit());
                newVal.setOrg_value(interpolated);
                newVal.setNorm_unit(firstVal.norm_unit());
                newVal.setNorm_value(interpolated);
                // Timestamp is shifted back by the daylight saving offset
                cal.setTimeInMillis(start);
                // DST_OFFSET is read for that instant in the JVM default time zone, so during
                // summer time with a one-hour shift 3600000 ms are subtracted.
                newVal.setTime_stamp(new Time(start - cal.get(Calendar.DST_OFFSET)));
                values.addData(newVal);

                start += offset;
            }
        }

        return values;
    }

    public static DataNodeList calcSpline(DataNodeList values, long start, long offset) {
        // Unlike calcLinear, the input list is left unchanged, the points go to a new list and
        // timestamps are not shifted for daylight saving.
        double x_times[] = new double[values.size()];
        double y_values[] = new double[values.size()];

        Object[] valArr = values.toArray();

        DataMeasVal firstVal = (DataMeasVal) valArr[0];
        DataMeasVal lastVal = (DataMeasVal) valArr[valArr.length-1];

        for (int i = 0; i < valArr.length; i++) {
            DataMeasVal val = (DataMeasVal) valArr[i];

            x_times[i] = val.time_stamp().getTime();
            // Every y value is converted to the first value's unit so the spline runs over a
            // single unit.
            y_values[i] = SingletonIUnitCalculator.targetValue(val.norm_unit(), val.norm_value(), firstVal.norm_unit());
        }

        DataNodeList result = new DataNodeList("");

        SplineInterpolator inter = new SplineInterpolator();
        // The interpolator expects the timestamps in strictly increasing order.
        UnivariateRealFunction spliner = inter.interpolate(x_times, y_values);

        try {
            // Steps from start through the last timestamp inclusive but keeps only grid points at
            // or after the first timestamp, e.g. start 0, offset 10 and timestamps 25 to 50 yield
            // points at 30, 40 and 50.
            do {
                if (start >= firstVal.time_stamp().getTime()) {
                    DataMeasVal newVal = cloneMeasval(firstVal);
                    newVal.setTime_stamp(new Time(start));
                    newVal.setOrg_unit(firstVal.norm_unit());
                    newVal.setOrg_value(spliner.value(start));
                    newVal.setNorm_unit(firstVal.norm_unit());
                    newVal.setNorm_value(spliner.value(start));

                    result.addData(newVal);
                }

                start += offset;
            } while (start <= lastVal.time_stamp().getTime());
        } catch (FunctionEvaluationException ex) {
            // On an evaluation error the points computed so far are still returned.
            logger.error("Math exception: " + ex.getMessage());
        }
        
        return result;
    }

        // Linear interpolation between two values, converted to the target unit
        private static double calculateInterpolationValue(double time, DataMeasVal firstVal, DataMeasVal secondVal, String targetUnit) {
        double x0 = firstVal.time_stamp().getTime();
        double x1 = secondVal.time_stamp().getTime();

        double f0 = firstVal.norm_value();
        // Values already in the target unit skip the conversion call.
        if(!firstVal.norm_unit().equals(targetUnit)) {
            f0 = SingletonIUnitCalculator.targetValue(firstVal.norm_unit(), firstVal.norm_value(), targetUnit);
        }
        double f1 = secondVal.norm_value();
        if(!secondVal.norm_unit().equals(targetUnit)) {
            f1 = SingletonIUnitCalculator.targetValue(secondVal.norm_unit(), secondVal.norm_value(), targetUnit);
        }

        // Example: x0 0, f0 10, x1 100, f1 30 and time 25 give 10 + 0.2 * 25 = 15.
        return f0 + ((f1-f0) / (x1-x0))*(time-x0);
    }
        
        private static DataMeasVal cloneMeasval(DataMeasVal toClone) {
            // Copies the key, acq_type, err_flag, meas_line_id, meas_tag_id, semantic_id and
            // timestamp; unit and value fields are left unset for the caller, and both
            // interpolators fill them in.
            DataMeasVal newVal = new DataMeasVal(toClone.key());

            newVal.setAcq_type(toClone.acq_type());
            newVal.setErr_flag(toClone.err_flag());
            newVal.setMeas_line_id(toClone.meas_line_id());
            newVal.setMeas_tag_id(toClone.meas_tag_id());
            newVal.setSemantic_id(toClone.semantic_id());

            newVal.setTime_stamp(toClone.time_stamp());
            
            return newVal;
        }

}
