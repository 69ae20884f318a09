/*
 * Bundles the list to assign, the list to assign it to and a result holder for one command; call
 * builds the context with newInstance and returns the boolean from the inherited doIt. The result
 * object belongs to the caller, so changes made to it during doIt remain visible after call.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class AssignMetasToMetaCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(AssignMetasToMetaCtx.class);
    /** IDataList */
    public IDataList toAssign = null;
    /** IDataList */
    public IDataList toAssignTo = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public AssignMetasToMetaCtx() {
    }
    
    public static AssignMetasToMetaCtx newInstance(IDataList toAssign,
            IDataList toAssignTo,
            DataLogicResult result) {
        AssignMetasToMetaCtx context_object =
            new AssignMetasToMetaCtx();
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
