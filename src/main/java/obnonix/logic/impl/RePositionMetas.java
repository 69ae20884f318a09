/*
 * Writes positions 1 to n for the metas under one parent, in the order of the context's toSort
 * list; it is registered as the exec strategy for RePositionMetasCtx.
 */
package obnonix.logic.impl;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeterPosition;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.RePositionMetasCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class RePositionMetas implements IPlugin {
	static Logger	logger	= LoggerMngr.getLogger(RePositionMetas.class);

	@Override
	public void init() {
		SingletonIStrategyMngr.register("exec", RePositionMetas.class, RePositionMetasCtx.class, this);
	}

	@Override
	public void exit() {

	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	public void idle() {
		//nothing
	}

	public boolean exec(RePositionMetasCtx context, IStrategyBreak brk) {
		try {
			try {
				if (!rePosition(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
		} catch (Exception e) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/**
	 * According to a list of ordered meta_information this method assigns the position values
	 * depending on the order.
	 * 
	 * @param context
	 * @param brk
	 * @return
	 */
	public boolean rePosition(RePositionMetasCtx context, IStrategyBreak brk) {
		IDataMetaInfo parent = context.parent;
		IDataList toSort = context.toSort;

		Object[] toSortArr = toSort.toArray();
		boolean isOk = true;
		// With two or more items, all positions go in one positionMeters call that uses the first
		// item's key as the table for all of them. For example, C, A, B gives C=1, A=2, B=3.
		if (toSortArr.length > 1) {
			DataNodeList positions = new DataNodeList("");
			for (int i = 0; i < toSortArr.length; i++) {
				IDataMetaInfo currentInfo = (IDataMetaInfo) toSortArr[i];
				DataMeterPosition pos = new DataMeterPosition("");
				pos.setParent_id(parent.storage_id());
				pos.setTo_assign_id(currentInfo.storage_id());
				pos.setPosition(i + 1);
				positions.addData(pos);
			}
			if (!SingletonIDataBaseStore.positionMeters(parent.key(), ((IDataMetaInfo) toSortArr[0]).key(), positions))
				isOk = false;
			return isOk;
		}
		// A single item is written alone by positionMeter at position 1; an empty list writes
		// nothing and returns true.
		for (int i = 0; i < toSortArr.length; i++) {
			IDataMetaInfo currentInfo = (IDataMetaInfo) toSortArr[i];
			if (!SingletonIDataBaseStore.positionMeter(parent, currentInfo, i + 1))
				isOk = false;
		}
		return isOk;
	}
}
