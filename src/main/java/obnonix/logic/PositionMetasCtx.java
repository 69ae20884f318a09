/*
 * Holds the inputs for positioning meta infos under a parent and runs them as one command. Call
 * hands its five arguments to newInstance, which stores each in the same-named public field of a
 * new instance, then returns the boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class PositionMetasCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( PositionMetasCtx.class );
	
	public IDataList preAssigned = null;
	public IDataList toAssigns = null;
	public IDataList selection = null;
	public IDataMetaInfo parent = null;
	public DataLogicResult result = null;

	/**
	 * preAssigned, toAssigns and selection are all IDataList and positional, so passing them in
	 * another order compiles but fills the wrong fields.
	 */
	static public PositionMetasCtx newInstance( IDataList preAssigned, IDataList toAssigns, IDataList selection, IDataMetaInfo parent, DataLogicResult result ) {
		PositionMetasCtx context_object = new PositionMetasCtx();
		context_object.preAssigned = preAssigned;
		context_object.toAssigns = toAssigns;
		context_object.selection = selection;
		context_object.parent = parent;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataList preAssigned, IDataList toAssigns, IDataList selection, IDataMetaInfo parent, DataLogicResult result ) {
		return newInstance( preAssigned, toAssigns, selection, parent, result ).doIt();
	}
}
