/*
 * Captures a sort request in a new context: which list, its type string, the meta info it sits in,
 * that one's type string and a direction flag. Call runs it through the inherited doIt and returns
 * the boolean it reports.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class SortMetasInMetasCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( SortMetasInMetasCtx.class );
	
	public IDataList toSort = null;
	public String toSortType = null;
	public IDataMetaInfo toSortIn = null;
	public String toSortInType = null;
	/**
	 * direction starts as false, but newInstance always overwrites it with the argument.
	 */
	public boolean direction = false;
	public DataLogicResult result = null;

	/**
	 * toSortType and toSortInType are both String and separated only by toSortIn, so the compiler
	 * will not catch them swapped.
	 */
	static public SortMetasInMetasCtx newInstance( IDataList toSort, String toSortType, IDataMetaInfo toSortIn, String toSortInType, boolean direction, DataLogicResult result ) {
		SortMetasInMetasCtx context_object = new SortMetasInMetasCtx();
		context_object.toSort = toSort;
		context_object.toSortType = toSortType;
		context_object.toSortIn = toSortIn;
		context_object.toSortInType = toSortInType;
		context_object.direction = direction;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataList toSort, String toSortType, IDataMetaInfo toSortIn, String toSortInType, boolean direction, DataLogicResult result ) {
		return newInstance( toSort, toSortType, toSortIn, toSortInType, direction, result ).doIt();
	}
}
