/*
 * Bundles measurement values with their measurement lines, a meter point, measurement tags and the
 * acq_info string in a new context. Call runs it through the inherited doIt and returns the
 * boolean it reports.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class StoreMeasValsCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( StoreMeasValsCtx.class );
	
	/**
	 * meas_vals, meas_lines and meas_tags are all IDataList, and meas_tags comes after meter_point
	 * in the parameter order, so the caller must match each list to its position.
	 */
	public IDataList meas_vals = null;
	public IDataList meas_lines = null;
	public DataMeterPoint meter_point = null;
	public IDataList meas_tags = null;
	public String acq_info = null;
	public DataLogicResult result = null;

	static public StoreMeasValsCtx newInstance( IDataList meas_vals, IDataList meas_lines, DataMeterPoint meter_point, IDataList meas_tags, String acq_info, DataLogicResult result ) {
		StoreMeasValsCtx context_object = new StoreMeasValsCtx();
		context_object.meas_vals = meas_vals;
		context_object.meas_lines = meas_lines;
		context_object.meter_point = meter_point;
		context_object.meas_tags = meas_tags;
		context_object.acq_info = acq_info;
		context_object.result = result;
		return context_object;
	}
	
	/**
	 * A fresh context is built on every call, so separate calls share none of these fields, only
	 * whatever objects they pass in.
	 */
	static public boolean call( IDataList meas_vals, IDataList meas_lines, DataMeterPoint meter_point, IDataList meas_tags, String acq_info, DataLogicResult result ) {
		return newInstance( meas_vals, meas_lines, meter_point, meas_tags, acq_info, result ).doIt();
	}
}
