/*
 * Wraps one meta info, a set of Long values and a result holder in a fresh context; call runs it
 * through the inherited doIt and returns its boolean.
 */
package obnonix.logic;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import java.util.Set;

import org.apache.log4j.Logger;

public class UpdateMetaCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( UpdateMetaCtx.class );
	
	public IDataMetaInfo meta_info = null;
	public Set<Long> synced = null;
	public DataLogicResult result = null;

	/**
	 * synced arrives as a raw Set and goes into the Set<Long> field unchecked, so a non-Long
	 * element fails with ClassCastException only when it is later read as a Long.
	 */
	static public UpdateMetaCtx newInstance( IDataMetaInfo meta_info, Set synced, DataLogicResult result ) {
		UpdateMetaCtx context_object = new UpdateMetaCtx();
		context_object.meta_info = meta_info;
		context_object.synced = synced;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataMetaInfo meta_info, Set synced, DataLogicResult result ) {
		return newInstance( meta_info, synced, result ).doIt();
	}
}
