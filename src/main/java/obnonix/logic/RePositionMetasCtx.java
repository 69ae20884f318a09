/*
 * Packs a list to sort, a parent meta info and a result holder into a fresh context via
 * newInstance, and call runs it at once, returning the boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class RePositionMetasCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( RePositionMetasCtx.class );
	
	public IDataList toSort = null;
	public IDataMetaInfo parent = null;
	/**
	 * The result object belongs to the caller; only a reference is stored, so the caller still
	 * holds the same object after call.
	 */
	public DataLogicResult result = null;

	static public RePositionMetasCtx newInstance( IDataList toSort, IDataMetaInfo parent, DataLogicResult result ) {
		RePositionMetasCtx context_object = new RePositionMetasCtx();
		context_object.toSort = toSort;
		context_object.parent = parent;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataList toSort, IDataMetaInfo parent, DataLogicResult result ) {
		return newInstance( toSort, parent, result ).doIt();
	}
}
