/*
 * Pairs a tour meta info with a list of measurement locations and a result holder in a new
 * context, and call runs it right away, returning the boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class StoreTourCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( StoreTourCtx.class );
	
	public IDataMetaInfo tour = null;
	public IDataList measLocs = null;
	public DataLogicResult result = null;

	/**
	 * Arguments are stored as given, with no null checks made here.
	 */
	static public StoreTourCtx newInstance( IDataMetaInfo tour, IDataList measLocs, DataLogicResult result ) {
		StoreTourCtx context_object = new StoreTourCtx();
		context_object.tour = tour;
		context_object.measLocs = measLocs;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataMetaInfo tour, IDataList measLocs, DataLogicResult result ) {
		return newInstance( tour, measLocs, result ).doIt();
	}
}
