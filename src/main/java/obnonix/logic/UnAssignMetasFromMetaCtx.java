/*
 * Stores which meta infos to remove, and the list to remove them from, in a new context with a
 * result holder. Call runs it through the inherited doIt and returns its boolean.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class UnAssignMetasFromMetaCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( UnAssignMetasFromMetaCtx.class );
	
	public IDataList toRemove = null;
	public IDataList toRemoveFrom = null;
	public DataLogicResult result = null;

	/**
	 * toRemove and toRemoveFrom are both IDataList, so the compiler cannot catch them passed in
	 * reverse order.
	 */
	static public UnAssignMetasFromMetaCtx newInstance( IDataList toRemove, IDataList toRemoveFrom, DataLogicResult result ) {
		UnAssignMetasFromMetaCtx context_object = new UnAssignMetasFromMetaCtx();
		context_object.toRemove = toRemove;
		context_object.toRemoveFrom = toRemoveFrom;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataList toRemove, IDataList toRemoveFrom, DataLogicResult result ) {
		return newInstance( toRemove, toRemoveFrom, result ).doIt();
	}
}
