/*
 * Packs two lists and a result holder into a command context: newInstance stores the arguments as
 * given, nulls included, and call runs the inherited doIt on a fresh instance and returns its
 * boolean. Because only references are stored, the caller reads any outcome from its own result
 * object once call returns.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class AssignMeterToAlarmMonitorCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(AssignMeterToAlarmMonitorCtx.class);
    /** IDataList */
    public IDataList toAssign = null;
    /** IDataList */
    public IDataList toAssignTo = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public AssignMeterToAlarmMonitorCtx() {
    }
    
    public static AssignMeterToAlarmMonitorCtx newInstance(IDataList toAssign,
            IDataList toAssignTo,
            DataLogicResult result) {
        AssignMeterToAlarmMonitorCtx context_object =
            new AssignMeterToAlarmMonitorCtx();
        context_object.toAssign = toAssign;
        context_object.toAssignTo = toAssignTo;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataList toAssign,
            IDataList toAssignTo,
            DataLogicResult result) {
        return newInstance(toAssign,toAssignTo,result).doIt();
    }
}
