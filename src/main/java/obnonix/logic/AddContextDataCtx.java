/*
 * Carries the arguments of one command as public fields: newInstance copies the three lists and
 * the result holder into a fresh context, and call builds one and returns the boolean from the
 * inherited doIt. The caller keeps its own reference to result, so anything written into it while
 * doIt runs is visible after call returns.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class AddContextDataCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(AddContextDataCtx.class);
    /** IDataList */
    public IDataList contexts = null;
    /** IDataList */
    public IDataList comments = null;
    /** IDataList */
    public IDataList flags = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public AddContextDataCtx() {
    }
    
    public static AddContextDataCtx newInstance(IDataList contexts,IDataList comments,
            IDataList flags,
            DataLogicResult result) {
        AddContextDataCtx context_object =
            new AddContextDataCtx();
        context_object.contexts = contexts;
        context_object.comments = comments;
        context_object.flags = flags;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataList contexts,IDataList comments,
            IDataList flags,
            DataLogicResult result) {
        return newInstance(contexts,comments,flags,result).doIt();
    }
}
