/*
 * Holds the source meta info, the object that receives the clone, a connections flag and a result
 * holder for one clone command; call fills a new instance through newInstance and returns the
 * boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class CloneMetaInfoCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(CloneMetaInfoCtx.class);
    /** IDataMetaInfo */
    public IDataMetaInfo toClone = null;
    /** IDataMetaInfo */
    public IDataMetaInfo clonedObj = null;
    /** boolean */
    public boolean cloneConnections = true;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public CloneMetaInfoCtx() {
    }
    
    /**
     * Every field is overwritten here, so the default of true for cloneConnections applies only
     * when the no-arg constructor is used and the field is left alone; clonedObj is the caller's
     * object, stored by reference.
     */
    public static CloneMetaInfoCtx newInstance(IDataMetaInfo toClone,
            IDataMetaInfo clonedObj,
            boolean cloneConnections,
            DataLogicResult result) {
        CloneMetaInfoCtx context_object =
            new CloneMetaInfoCtx();
        context_object.toClone = toClone;
        context_object.clonedObj = clonedObj;
        context_object.cloneConnections = cloneConnections;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(IDataMetaInfo toClone,
            IDataMetaInfo clonedObj,
            boolean cloneConnections,
            DataLogicResult result) {
        return newInstance(toClone,clonedObj,cloneConnections,result).doIt();
    }
}
