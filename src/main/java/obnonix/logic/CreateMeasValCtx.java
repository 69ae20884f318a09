/*
 * Collects a measured value, its meter point, the measurement tags, a wrapper for the measurement
 * line and a result holder for one command; call builds the context with newInstance and returns
 * the boolean from the inherited doIt. The result and the line wrapper are references shared with
 * the caller.
 */
package obnonix.logic;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class CreateMeasValCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(CreateMeasValCtx.class);
    /** DataMeasVal */
    public DataMeasVal meas_val = null;
    /** DataMeterPoint */
    public DataMeterPoint meter_point = null;
    /** IDataList */
    public IDataList meas_tags = null;
    /** DataWrapper */
    public DataWrapper meas_line = new obnonix.data.DataWrapper("");
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public CreateMeasValCtx() {
    }
    
    /**
     * meas_line starts as a DataWrapper made in the field initialiser, but this assignment
     * replaces it with the argument, even a null one, so that default survives only on contexts
     * built with the no-arg constructor.
     */
    public static CreateMeasValCtx newInstance(DataMeasVal meas_val,
            DataMeterPoint meter_point,
            IDataList meas_tags,
            DataWrapper meas_line,
            DataLogicResult result) {
        CreateMeasValCtx context_object =
            new CreateMeasValCtx();
        context_object.meas_val = meas_val;
        context_object.meter_point = meter_point;
        context_object.meas_tags = meas_tags;
        context_object.meas_line = meas_line;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(DataMeasVal meas_val,
            DataMeterPoint meter_point,
            IDataList meas_tags,
            DataWrapper meas_line,
            DataLogicResult result) {
        return newInstance(meas_val,meter_point,meas_tags,meas_line,result).doIt();
    }
}
