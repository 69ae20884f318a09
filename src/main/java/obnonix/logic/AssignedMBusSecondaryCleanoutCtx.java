/*
 * Command context whose target is a single DataMeasTagSelection rather than a list, next to the
 * list to assign and a result holder. newInstance copies the three arguments into a new instance,
 * and call runs the inherited doIt on it and returns that boolean; the instance is not kept, so
 * results travel back only through the objects passed in.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class AssignedMBusSecondaryCleanoutCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(AssignedMBusSecondaryCleanoutCtx.class);
    /** IDataList */
    public IDataList toAssign = null;
    /** DataMeasTagSelection */
    public DataMeasTagSelection toAssignTo = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public AssignedMBusSecondaryCleanoutCtx() {
    }
    
    public static AssignedMBusSecondaryCleanoutCtx newInstance(IDataList toAssign,
            DataMeasTagSelection toAssignTo,
            DataLogicResult result) {
        AssignedMBusSecondaryCleanoutCtx context_object =
            new AssignedMBusSecondaryCleanoutCtx();
        context_object.toAssign = toAssign;
        context_object.toAssignTo = toAssignTo;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataList toAssign,
            DataMeasTagSelection toAssignTo,
            DataLogicResult result) {
        return newInstance(toAssign,toAssignTo,result).doIt();
    }
}
