/*
 * Wraps one meta info object, a store_done flag and a result holder as a command context; call
 * runs the inherited doIt on a new instance built by newInstance and returns its result.
 * store_done is a boolean copied by value, so a change made to it during doIt is not seen by the
 * caller, unlike changes to meta_info or result.
 */
package obnonix.logic;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class CreateMetaCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(CreateMetaCtx.class);
    /** IDataMetaInfo */
    public IDataMetaInfo meta_info = null;
    /** boolean */
    public boolean store_done = false;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public CreateMetaCtx() {
    }
    
    public static CreateMetaCtx newInstance(IDataMetaInfo meta_info,
            boolean store_done,
            DataLogicResult result) {
        CreateMetaCtx context_object =
            new CreateMetaCtx();
        context_object.meta_info = meta_info;
        context_object.store_done = store_done;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataMetaInfo meta_info,
            boolean store_done,
            DataLogicResult result) {
        return newInstance(meta_info,store_done,result).doIt();
    }
}
