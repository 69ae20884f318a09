/*
 * Binds a flag list to a target id and a result holder in a fresh context, which call then runs
 * through the inherited doIt, returning the boolean it reports.
 */
package obnonix.logic;

import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class SyncFlagListCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( SyncFlagListCtx.class );
	
	public DataFlagList flags = null;
	/**
	 * newInstance always replaces this -1 start value with the id argument.
	 */
	public long target_id = -1;
	public DataLogicResult result = null;

	static public SyncFlagListCtx newInstance( DataFlagList flags, long target_id, DataLogicResult result ) {
		SyncFlagListCtx context_object = new SyncFlagListCtx();
		context_object.flags = flags;
		context_object.target_id = target_id;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( DataFlagList flags, long target_id, DataLogicResult result ) {
		return newInstance( flags, target_id, result ).doIt();
	}
}
