/*
 * Binds a comment list to a target id and a result holder in a fresh context; call runs it through
 * the inherited doIt and returns its boolean.
 */
package obnonix.logic;

import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class SyncCommentListCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( SyncCommentListCtx.class );
	
	public DataCommentList comments = null;
	/**
	 * target_id starts at -1, but newInstance always overwrites it with the passed id, so -1 shows
	 * only on an instance built with the plain constructor.
	 */
	public long target_id = -1;
	public DataLogicResult result = null;

	static public SyncCommentListCtx newInstance( DataCommentList comments, long target_id, DataLogicResult result ) {
		SyncCommentListCtx context_object = new SyncCommentListCtx();
		context_object.comments = comments;
		context_object.target_id = target_id;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( DataCommentList comments, long target_id, DataLogicResult result ) {
		return newInstance( comments, target_id, result ).doIt();
	}
}
