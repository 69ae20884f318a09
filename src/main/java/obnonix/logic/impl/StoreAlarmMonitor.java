/*
 * Replaces the alarm monitor attached to a meter's meter point with a new, not yet stored one, as
 * an "exec" strategy registered in init. exec runs five steps in order on one
 * StoreAlarmMonitorCtx: validate meter and monitor, look up the meter point if the context lacks
 * one, delete its "alarm_monitor" meta infos, store the new monitor, then reload the meter point,
 * add the monitor to it and store it. The context is shared state: checkMeterPoint fills
 * meter_point for deleteOldAlarmMonitor, and makeConnections overwrites it with the reloaded
 * point.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.StoreAlarmMonitorCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class StoreAlarmMonitor implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(StoreAlarmMonitor.class);

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#init()
	 */
	@Override
	public void init(){
		SingletonIStrategyMngr.register("exec",StoreAlarmMonitor.class,StoreAlarmMonitorCtx.class,this);
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#exit()
	 */
	@Override
	public void exit(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#start()
	 */
	@Override
	public void start(){
	}

	/* (non-Javadoc)
	 * @see obnonix.plugin.IPlugin#stop()
	 */
	@Override
	public void stop() {
	}

	public void idle() {
	}

	/*
	 * Composed Strategy Implementation
	 *
	 */
	public boolean exec(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		try{
			//check meter, meter_point
			try{
				// The empty catch makes a StrategyBreakException end only this step, so exec goes
				// on to the next one; only a false result stops the chain.
				if (!checkMeterAndAlarmMonitor(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			try{
				if (!checkMeterPoint(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//delete old alarm monitor from meter
			try{
				if (!deleteOldAlarmMonitor(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//store new alarm monitor
			try{
				if (!storeNewAlarmMonitor(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
			//make connections
			try{
				if (!makeConnections(context,brk)) return false;
			}catch (StrategyBreakException e) {
			}
		}catch(Exception e){
			// Any other exception from a step, such as one caused by a null context field, ends
			// here and turns into false.
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/*
	 * Check provided meter and alarm_monitor
	 */
	public boolean checkMeterAndAlarmMonitor(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		// The meter must already carry a valid storage id, because the meter point is looked up
		// from it.
		if ((context.meter == null) || !SingletonIMeasureBase.isValidStorageId(context.meter.storage_id())){
			logger.error("Need a meter to store the alarm monitor!");
			return false;
		}
		if (context.alarm_monitor == null){
			logger.error("Need a alarm monitor!");
			return false;
		}
		// The monitor must not have a valid storage id yet, so storeNewAlarmMonitor always stores
		// it as a new meta info.
		if (SingletonIMeasureBase.isValidStorageId(context.alarm_monitor.storage_id())){
			logger.error("Alarm monitor has already been stored!!");
			return false;
		}
		return true;
	}

	/*
	 * Check given meter_point
	 */
	public boolean checkMeterPoint(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		if (context.meter_point == null){
			// A meter point passed in the context is used as is; only a missing one is looked up
			// for the current user.
			DataMeterPoint meter_point = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), context.meter);
			if (meter_point != null){
				context.meter_point = meter_point;
			}else{
				logger.error("Meter does not hava a meter_point!");
				return false;
			}
		}
		return true;
	}

	/*
	 * Delete old alarm monitor from meter
	 */
	public boolean deleteOldAlarmMonitor(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		//check if alarm monitor exists -> delete
		Object[] metaArr = context.meter_point.metainfo().toArray();
		for (int i=0,n=metaArr.length;i<n;i++){
			IDataMetaInfo info = (IDataMetaInfo)metaArr[i];
			// Every entry keyed alarm_monitor is deleted, not just the first. Finding none still
			// yields true. The first failed delete returns false and leaves earlier deletions in
			// place.
			if (info.key().equals("alarm_monitor")){
				if (!SingletonIDataBaseStore.deleteObject(info)){
					logger.error("Could not delete old alarm monitor!");
					return false;
				}
			}
		}
		return true;
	}
	
	/*
	 * Store new alarm monitor
	 */
	public boolean storeNewAlarmMonitor(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		return SingletonIDataBaseStore.storeMetaInfo(context.alarm_monitor);
	}
	
	/*
	 * Make connections
	 */
	public boolean makeConnections(StoreAlarmMonitorCtx context, IStrategyBreak brk){
		//reload meter_point of meter
		DataMeterPoint meter_point = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), context.meter);
		// The meter point is fetched again after the delete and store, and it replaces the
		// context's copy. This way the link is added to the point as read now, not to the copy
		// read before the old monitor was removed.
		if (meter_point != null){
			context.meter_point = meter_point;
		}else{
			logger.error("Meter does not hava a meter_point yet! Error at removing old alarm monitor!");
			return false;
		}
		//#link alarm_monitor to meter_point
		meter_point.metainfo().addData(context.alarm_monitor);
		//#store meter_point
		return SingletonIDataBaseStore.storeMeterPoint(meter_point);
	}
	
}
