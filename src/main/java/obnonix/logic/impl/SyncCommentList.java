package obnonix.logic.impl;

import obnonix.data.extend.DataCommentTable;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.SyncCommentListCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

/**
 * <p>Titel: SyncCommentList</p>
 * <p>Beschreibung: Sync a list of comments to a given target storage</p>
 */
public class SyncCommentList implements IPlugin {
	/**
	 * Shared by every instance; errors from exec and validateComments go here.
	 */
	static Logger logger = LoggerMngr.getLogger(SyncCommentList.class);

	@Override
	public void init() {
		// Registers this instance's "exec" method as the strategy handler for SyncCommentListCtx.
		SingletonIStrategyMngr.register("exec", SyncCommentList.class, SyncCommentListCtx.class, this);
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
	 * Runs validate then store in that order. A StrategyBreakException from one step is swallowed
	 * and the next step still runs. Any other exception is logged and turns into false.
	 */
	public boolean exec(SyncCommentListCtx context, IStrategyBreak brk) {
		boolean result = false;
		try {
			try {
				// Validation must come first, because it stamps target_id on every comment table
				// before storeComments writes them.
				result = validateComments(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex) {}
			try {
				result = storeComments(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex1) {
			}
		}
		catch (Exception ex2) {
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
		return true;
	}

	/**
	 * initialise all comments with given target id from Context
	 *
	 * @param context SyncCommentListCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean validateComments(SyncCommentListCtx context, IStrategyBreak brk) {
		try {
			// An invalid target id stops the run before any comment table is touched.
			if (!SingletonIMeasureBase.isValidStorageId(context.target_id)) {
				return false;
			}
			else {
				// Works on an array copy of the table list. An empty list leaves nothing to stamp
				// and still returns true.
				Object[] arr = context.comments.table_comments().toArray();
				for (int i = 0; i < arr.length; i++) {
					DataCommentTable table = (DataCommentTable) arr[i];
					table.setTarget_id(context.target_id);
				}
				return true;
			}
		}
		catch (Exception ex) {
			// Any failure while stamping, such as a cast error on a non-DataCommentTable element,
			// is logged and reported as false.
			logger.error("Validating fails: " + ex.getMessage());
			return false;
		}
	}

	/**
	 * sync all comments to given target storage
	 *
	 * @param context SyncCommentListCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean storeComments(SyncCommentListCtx context, IStrategyBreak brk) {
		// The result of the store call is passed back to exec unchanged.
		return SingletonIDataBaseStore.storeComments(context.comments, context.target_id);
	}
}
