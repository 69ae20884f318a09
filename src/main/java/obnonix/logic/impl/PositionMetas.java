/*
 * Computes ordered positions of metas under one parent and stores them in a single call; it is
 * registered as the exec strategy for PositionMetasCtx. The preassigned items keep their order
 * starting at position 1. The new items from toAssigns are inserted right after the last
 * preassigned item that also appears in the selection, or appended at the end if no such item
 * exists.
 */
package obnonix.logic.impl;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeterPosition;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.PositionMetasCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class PositionMetas implements IPlugin {
	static Logger	logger	= LoggerMngr.getLogger(PositionMetas.class);

	@Override
	public void init() {
		SingletonIStrategyMngr.register("exec", PositionMetas.class, PositionMetasCtx.class, this);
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

	public boolean exec(PositionMetasCtx context, IStrategyBreak brk) {
		try {
			try {
				if (!position(context, brk))
					return false;
			} catch (StrategyBreakException e) {
			}
		} catch (Exception e) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	public boolean position(PositionMetasCtx context, IStrategyBreak brk) {
		IDataList preAssigned = context.preAssigned;
		IDataList selection = context.selection;
		IDataMetaInfo parent = context.parent;
		IDataList toAssigns = context.toAssigns;
		
		Object[] preAssignedArr = preAssigned.toArray();
		Object[] selectionArr = selection.toArray();
		Object[] toAssignsArr = toAssigns.toArray();
		
		String assignTable = null;
		DataNodeList meterPositions = new DataNodeList("");
		int posCnter = 1;
		// storage id of the last selected item that is already assigned; new items are placed after it
		long lastPreSid = 0;
		// Both lists are scanned from the end, and the search stops at the first match, so the
		// latest selected item wins; a value of 0 means no match was found.
		for (int i = selectionArr.length-1; i >= 0 && lastPreSid == 0 ; i--) {
			IDataMetaInfo selItem = (IDataMetaInfo) selectionArr[i];
			for (int j = preAssignedArr.length-1; j >= 0  && lastPreSid == 0; j--) {
				if (selItem.storage_id() ==  ((IDataMetaInfo) preAssignedArr[j]).storage_id()){
					lastPreSid = ((IDataMetaInfo) preAssignedArr[j]).storage_id();
				}
			}
		}
		
		HashSet<Long> preAssignedSids = new HashSet<Long>();
		for (int i = 0; i < preAssignedArr.length; i++) {
			preAssignedSids.add(((IDataMetaInfo) preAssignedArr[i]).storage_id());
			// The table name is taken from the first preassigned item's key, or, if there are
			// none, from the first toAssigns item's key.
			if (assignTable == null || assignTable.isEmpty())
				assignTable = ((IDataMetaInfo) preAssignedArr[i]).key();
		}
		
		boolean newPositioned = false;
		// For example, preassigned A, B, C with B selected and toAssigns X, Y gives A=1, B=2, X=3,
		// Y=4, C=5. Items in toAssigns that are already preassigned are skipped and keep their own
		// slot.
		for (int i = 0; i < preAssignedArr.length; i++) {
			IDataMetaInfo preItem = (IDataMetaInfo) preAssignedArr[i];

			DataMeterPosition pos = new DataMeterPosition("");
			pos.setPosition(posCnter++);
			pos.setTo_assign_id(preItem.storage_id());
			pos.setParent_id(parent.storage_id());
			meterPositions.addData(pos);

			if (lastPreSid == preItem.storage_id()) {
				for (int j = 0; j < toAssignsArr.length; j++) {
					IDataMetaInfo toAssignItem = (IDataMetaInfo) toAssignsArr[j];
					if (!preAssignedSids.contains(toAssignItem.storage_id())) {
						DataMeterPosition posInner = new DataMeterPosition("");
						posInner.setPosition(posCnter++);
						posInner.setTo_assign_id(toAssignItem.storage_id());
						posInner.setParent_id(parent.storage_id());
						meterPositions.addData(posInner);
					}
					if (assignTable == null || assignTable.isEmpty())
						assignTable = toAssignItem.key();
				}
				newPositioned = true;
			}
		}
		// If no selected item was preassigned, the new items are appended after all the
		// preassigned ones.
		if(!newPositioned)
			for (int j = 0; j < toAssignsArr.length; j++) {
				IDataMetaInfo toAssignItem = (IDataMetaInfo) toAssignsArr[j];
				if (!preAssignedSids.contains(toAssignItem.storage_id())) {
					DataMeterPosition posInner = new DataMeterPosition("");
					posInner.setPosition(posCnter++);
					posInner.setTo_assign_id(toAssignItem.storage_id());
					posInner.setParent_id(parent.storage_id());
					meterPositions.addData(posInner);
				}
				if (assignTable == null || assignTable.isEmpty())
					assignTable = toAssignItem.key();
			}
		// All positions are written in one call, using the parent's key and the assigned items'
		// table.
		return SingletonIDataBaseStore.positionMeters(parent.key(), assignTable, meterPositions);
	}
}
