/*
 * Holds a meter, its measurement location, its measurement tags, a wrapper for the meter point and
 * two switches, then runs them as one command. Call passes everything to newInstance, which stores
 * it in a new instance, and returns the boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class StoreMeterCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( StoreMeterCtx.class );
	
	public DataMetaInfoMeter meter = null;
	public IDataMetaInfo meas_loc = null;
	public IDataList meas_tags = null;
	/**
	 * meter_point starts as a new DataWrapper, but newInstance replaces it with whatever wrapper
	 * the caller passes, null included, so the default stays only on an instance made with the
	 * plain constructor.
	 */
	public DataWrapper meter_point = new DataWrapper( "" );
	/**
	 * Both switches start as true, yet newInstance overwrites each with its argument, so callers
	 * of call always set them explicitly.
	 */
	public boolean storeMeasTagsAndMeterPoint = true;
	public boolean allowUpdate = true;
	public DataLogicResult result = null;

	/**
	 * storeMeasTagsAndMeterPoint and allowUpdate are adjacent booleans, so swapping them compiles
	 * unnoticed.
	 */
	static public StoreMeterCtx newInstance( DataMetaInfoMeter meter, IDataMetaInfo meas_loc, IDataList meas_tags, DataWrapper meter_point, boolean storeMeasTagsAndMeterPoint, boolean allowUpdate, DataLogicResult result ) {
		StoreMeterCtx context_object = new StoreMeterCtx();
		context_object.meter = meter;
		context_object.meas_loc = meas_loc;
		context_object.meas_tags = meas_tags;
		context_object.meter_point = meter_point;
		context_object.storeMeasTagsAndMeterPoint = storeMeasTagsAndMeterPoint;
		context_object.allowUpdate = allowUpdate;
		context_object.result = result;
		return context_object;
	}
	
	static public boolean call( DataMetaInfoMeter meter, IDataMetaInfo meas_loc, IDataList meas_tags, DataWrapper meter_point, boolean storeMeasTagsAndMeterPoint, boolean allowUpdate, DataLogicResult result ) {
		return newInstance( meter, meas_loc, meas_tags, meter_point, storeMeasTagsAndMeterPoint, allowUpdate, result ).doIt();
	}
}
