package obnonix.logic.impl;

import obnonix.data.extend.DataFlagTable;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.SyncCommentListCtx;
import obnonix.logic.SyncFlagListCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

/**
 * <p>Titel: SyncFlagList</p>
 * <p>Beschreibung: Stores a flag list with comments to database</p>
 */
public class SyncFlagList implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(SyncFlagList.class);

	@Override
	public void init() {
		SingletonIStrategyMngr.register("exec", SyncFlagList.class, SyncFlagListCtx.class, this);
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
	 * Runs in this order: validateFlags, then storeFlags, then storeComments. The first step that
	 * returns false ends the run. A StrategyBreakException is swallowed and the next step still
	 * runs.
	 */
	public boolean exec(SyncFlagListCtx context, IStrategyBreak brk) {
		boolean result = false;
		try {
			try {
				// Validation stamps target_id on every flag table, so it must run before
				// storeFlags.
				result = validateFlags(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex) {}
			try {
				result = storeFlags(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex1) {
			}
			try {
				// Comments are stored after the flags. On a first store, a flag's storage_id may
				// only become valid once storeFlags has run.
				result = storeComments(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex2) {
			}
		}
		catch (Exception ex3) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/**
	 * initialise all flags with given target id from Context
	 *
	 * @param context SyncFlagListCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean validateFlags(SyncFlagListCtx context, IStrategyBreak brk) {
		try {
			// An invalid target id returns false and leaves every flag table untouched.
			if (!SingletonIMeasureBase.isValidStorageId(context.target_id)) {
				return false;
			}
			else {
				// If the flag list is empty, the loop does nothing and validation still succeeds.
				Object[] arr = context.flags.table_flags().toArray();
				for (int i = 0; i < arr.length; i++) {
					DataFlagTable table = (DataFlagTable) arr[i];
					table.setTarget_id(context.target_id);
				}
				return true;
			}
		}
		catch (Exception ex) {
			logger.error("Validating fails: " + ex.getMessage());
			return false;
		}
	}

	/**
	 * sync all flags to given target storage
	 *
	 * @param context SyncFlagListCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean storeFlags(SyncFlagListCtx context, IStrategyBreak brk) {
		return SingletonIDataBaseStore.storeFlags(context.flags, context.target_id);
	}

	/**
	 * sync all comments to their given target storage
	 *
	 * @param context SyncFlagListCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean storeComments(SyncFlagListCtx context, IStrategyBreak brk) {
		// Each flag's comment_list is synced on its own, with that flag's storage_id as the
		// target.
		Object[] arr = context.flags.table_flags().toArray();
		boolean allOk = true;
		// Stops at the first flag whose comments fail. Flags already synced before that one are
		// not rolled back.
		for (int i = 0; i < arr.length && allOk; i++) {
			DataFlagTable table = (DataFlagTable) arr[i];
			// All flags share one context.result, so a sub-call error lands in the caller's
			// result.
			if (!SyncCommentListCtx.call(table.comment_list(), table.storage_id(), context.result))
				allOk = false;
		}
		return allOk;
	}
}
