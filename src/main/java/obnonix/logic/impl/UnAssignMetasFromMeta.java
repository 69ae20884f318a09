/*
 * Removes meta infos from the meter points that a second set of meta infos is attached to, then
 * stores the changed meter points in one batch. The storage ids of the `toRemoveFrom` entries are
 * the ones taken out, and the `toRemove` entries are only used to find the affected meter points
 * for the current user. Each meter point's meta info list is rebuilt without those ids and checked
 * against the min/max occurrence rules of the table descriptions. Any failed check sets an error
 * on `context.result` and returns false before anything is stored.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataMeterPoint;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.UnAssignMetasFromMetaCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * <p>Title: UnAssignMetasFromMeta</p>
 * <p>Description: remove data from MetaInfo assignment - for example: remove a LD file from a MeasLine</p>
 */
public class UnAssignMetasFromMeta implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(UnAssignMetasFromMeta.class);

	@Override
	public void init() {
		// Registers `assignment` with the strategy manager, so the strategy manager can call it
		// with an `UnAssignMetasFromMetaCtx`.
		SingletonIStrategyMngr.register("assignment", UnAssignMetasFromMeta.class, UnAssignMetasFromMetaCtx.class, this);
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
	}

	/**
	 * remove data from MetaInfo assignment - for example: remove a LD file from a MeasLine
	 * @param context context
	 * @param brk IStrategyBreak
	 * @return boolean - true on no errors, else false
	 */
	public boolean assignment(UnAssignMetasFromMetaCtx context, IStrategyBreak brk) {
		if (context.toRemove.size() < 1) {
			logger.error("Nothing to Unassign selected!");
			context.result.setError(LogicErrorFactory.createNothingToRemove());
			return false;
		}
		if (context.toRemoveFrom.size() < 1) {
			logger.error("Nothing to Unassign to selected!");
			context.result.setError(LogicErrorFactory.createNothingToRemoveFrom());
			return false;
		}
		// Collects every rebuilt meter point; it is stored only after every meter point has passed
		// its check.
		DataNodeList mp_toSave = new DataNodeList("");
		// Holds the storage ids of meter points already handled, so a meter point shared by
		// several sources is rebuilt, checked and queued once.
		HashSet<Long> sidBuffer = new HashSet<>();
		// Holds the storage ids that are dropped from each meter point's meta info list.
		HashSet<Long> removeBuffer = new HashSet<>();
		Object[] objstoRemove = context.toRemove.toArray();
		Object[] objstoRemoveFrom = context.toRemoveFrom.toArray();
		for (int i1 = 0; i1 < objstoRemoveFrom.length; i1++) {
			IDataMetaInfo target = (IDataMetaInfo) objstoRemoveFrom[i1];
			removeBuffer.add(target.storage_id());
		}
		// Both keys come from the first element of each list and stand for the whole list in the
		// relation check and in error messages.
		String s_key = ((IData) objstoRemove[0]).key();
		String t_key = ((IData) objstoRemoveFrom[0]).key();
		for (int i = 0; i < objstoRemove.length; i++) {
			IDataMetaInfo source = (IDataMetaInfo) objstoRemove[i];
			if (!SingletonIMeasureBase.isValidStorageId(source.storage_id())) {
				logger.error("Cannot unassign unstored metainfos!");
				context.result.setError(LogicErrorFactory.createRemoveSourceUnstored(s_key));
				return false;
			}
			IDataList mps = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), source);
			Object[] mp_arr = mps.toArray();
			if (mp_arr.length <= 0) {
				logger.error("Cannot Unassign MetaInfos with no MeterPoints!");
				context.result.setError(LogicErrorFactory.createRemoveSourceWithoutMeasTags(s_key));
				return false;
			}
			for (int j = 0; j < mp_arr.length; j++) {
				DataMeterPoint mp = (DataMeterPoint) mp_arr[j];
				if (!sidBuffer.contains(mp.storage_id())) {
					sidBuffer.add(mp.storage_id());
					Object[] to_edit = mp.metainfo().toArray();
					// The list is emptied and refilled from the copy taken above, minus removed
					// ids; e.g. ids {1,2,3} with removeBuffer {2} become {1,3}.
					mp.metainfo().resetData();
					for (int k = 0; k < to_edit.length; k++) {
						IDataMetaInfo addy = (IDataMetaInfo) to_edit[k];
						if (!removeBuffer.contains(addy.storage_id()))
							mp.metainfo().addData(addy);
					}
					// The check runs on the list after removal, so it judges what will actually be
					// stored.
					if (!checkRelations(mp.metainfo(), s_key, t_key)) {
						logger.error("Illegal assignment. Relation rules from TableDescriptions were not fulfilled.");
						context.result.setError(LogicErrorFactory.createRemoveNotEnoughSourceForTarget(t_key, s_key));
						return false;
					}
					mp_toSave.addData(mp);
				}
			}
		}
		// Reached only when every meter point passed; the store call's result is returned.
		return SingletonIDataBaseStore.store(mp_toSave);
	}

	/**
	 * check if all rules for assignments are fulfilled
	 *
	 * @param metainfos IDataList
	 * @param source String
	 * @param target String
	 * @return boolean - true on all rules are fullfilled, otherwise false
	 */
	boolean checkRelations(IDataList metainfos, String source, String target) {
		// Both keys are seeded with 0 so the `get` calls below never return null, even when no
		// entry of a key remains.
		HashMap<String, Integer> counts = new HashMap<>();
		Object[] objs = metainfos.toArray();
		counts.put(target, Integer.valueOf(0));
		counts.put(source, Integer.valueOf(0));
		for (int i = 0; i < objs.length; i++) {
			IData emptyMetaInfo = (IData) objs[i];
			String ty = emptyMetaInfo.key();
			if (counts.containsKey(ty))
				counts.put(ty, counts.get(ty) + 1);
			else
				counts.put(ty, 1);
		}
		DataMetaTableDescription s_desc = (DataMetaTableDescription) SingletonIMeasureBase.getTableDescription(source);
		DataMetaTableDescription t_desc = (DataMetaTableDescription) SingletonIMeasureBase.getTableDescription(target);

		// A max of -1 means no upper limit; e.g. with max 1 and two remaining source entries the
		// check fails.
		if ((s_desc.max_occur_to() != -1) && (counts.get(source) > s_desc.max_occur_to()))
			return false;
		if (counts.get(source) < s_desc.min_occur_to())
			return false;
		if ((t_desc.max_occur_to() != -1) && (counts.get(target) > t_desc.max_occur_to()))
			return false;
		if (counts.get(target) < t_desc.min_occur_to())
			return false;

		return true;
	}
}
