/*
 * Wraps an alarm monitor meta info with its meter, meter point and a result holder in a fresh
 * context, then call runs that context through the inherited doIt and returns its boolean.
 * newInstance sets all four public fields from its arguments, nulls included, with no checks.
 */
package obnonix.logic;

import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class StoreAlarmMonitorCtx extends AbstractCmdContext {
	
	static Logger logger = LoggerMngr.getLogger( StoreAlarmMonitorCtx.class );
	
	public IDataMetaInfo alarm_monitor = null;
	public DataMetaInfoMeter meter = null;
	public DataMeterPoint meter_point = null;
	public DataLogicResult result = null;

	static public StoreAlarmMonitorCtx newInstance( IDataMetaInfo alarm_monitor, DataMetaInfoMeter meter, DataMeterPoint meter_point, DataLogicResult result ) {
		StoreAlarmMonitorCtx context_object = new StoreAlarmMonitorCtx();
		context_object.alarm_monitor = alarm_monitor;
		context_object.meter = meter;
		context_object.meter_point = meter_point;
		context_object.result = result;
		return context_object;
	}
	
	/**
	 * Each call creates a new instance, so no state carries over between calls beyond what lives
	 * in the passed objects.
	 */
	static public boolean call( IDataMetaInfo alarm_monitor, DataMetaInfoMeter meter, DataMeterPoint meter_point, DataLogicResult result ) {
		return newInstance( alarm_monitor, meter, meter_point, result ).doIt();
	}
}
