/*
 * Gathers measurement values, their measurement tags, a measurement line and a time stamp in a
 * fresh context. Call then runs it via the inherited doIt and returns the boolean it reports.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class UpdateMeasValsTimeStampCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( UpdateMeasValsTimeStampCtx.class );
	
	public IDataList meas_vals = null;
	public IDataList meas_tags = null;
	public DataMeasLine meas_line = null;
	/**
	 * time_stamp is a DataTime, not the java.sql.Time used in StoreLogCtx, so a value of one type
	 * cannot be passed where the other is expected.
	 */
	public DataTime time_stamp = null;
	public DataLogicResult result = null;

	/**
	 * meas_vals and meas_tags are adjacent IDataList parameters, so their order matters and the
	 * compiler does not check it.
	 */
	static public UpdateMeasValsTimeStampCtx newInstance( IDataList meas_vals, IDataList meas_tags, DataMeasLine meas_line, DataTime time_stamp, DataLogicResult result ) {
		UpdateMeasValsTimeStampCtx context_object = new UpdateMeasValsTimeStampCtx();
		context_object.meas_vals = meas_vals;
		context_object.meas_tags = meas_tags;
		context_object.meas_line = meas_line;
		context_object.time_stamp = time_stamp;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( IDataList meas_vals, IDataList meas_tags, DataMeasLine meas_line, DataTime time_stamp, DataLogicResult result ) {
		return newInstance( meas_vals, meas_tags, meas_line, time_stamp, result ).doIt();
	}
}
