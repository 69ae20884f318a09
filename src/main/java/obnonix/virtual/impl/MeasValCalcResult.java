/*
 * Read result that pairs sample times with values at matching indices.
 */
package obnonix.virtual.impl;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MeasValCalcResult {
    static Logger logger = LoggerMngr.getLogger(MeasValCalcResult.class);

    /**
     * Filled by MeasValReaderHelper with millisecond timestamps, shifted by zone and daylight
     * offsets, in the same order as y_values.
     */
    private double[] x_times;

    public double[] getX_times() {
        return x_times;
    }

    public double[] getY_values() {
        return y_values;
    }

    private double[] y_values;

    /**
     * Stores both arrays as given, without copying, and the getters hand back those same arrays.
     */
    public MeasValCalcResult(double[] x_times, double[] y_values) {
        this.x_times = x_times;
        this.y_values = y_values;
    }
}
