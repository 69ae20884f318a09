/*
 * Command context holding a list of measured values and a result holder: newInstance stores both
 * unchanged, and call runs the inherited doIt on a fresh instance and returns its boolean, leaving
 * any outcome in the caller's result object.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class DeleteMeasValsCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(DeleteMeasValsCtx.class);
    /** IDataList */
    public IDataList meas_vals = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public DeleteMeasValsCtx() {
    }
    
    public static DeleteMeasValsCtx newInstance(IDataList meas_vals,
            DataLogicResult result) {
        DeleteMeasValsCtx context_object =
            new DeleteMeasValsCtx();
        context_object.meas_vals = meas_vals;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataList meas_vals,
            DataLogicResult result) {
        return newInstance(meas_vals,result).doIt();
    }
}
