/*
 * Command context with a single meta info object and a result holder; call fills a new instance
 * through newInstance and returns the boolean from the inherited doIt. Both fields are references,
 * so the caller sees through its own objects whatever doIt changes.
 */
package obnonix.logic;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class DeleteMetaCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(DeleteMetaCtx.class);
    /** IDataMetaInfo */
    public IDataMetaInfo meta_info = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public DeleteMetaCtx() {
    }
    
    public static DeleteMetaCtx newInstance(IDataMetaInfo meta_info,
            DataLogicResult result) {
        DeleteMetaCtx context_object =
            new DeleteMetaCtx();
        context_object.meta_info = meta_info;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataMetaInfo meta_info,
            DataLogicResult result) {
        return newInstance(meta_info,result).doIt();
    }
}
