/*
 * Sets one timestamp on a batch of meas vals and on their single meas line, then stores them.
 * `exec` runs four steps in a fixed order: resolve meas tags, find the meas line, apply the
 * timestamp, store. Each step relies on context fields filled by the earlier ones (`meas_tags`,
 * `meas_line`, `time_stamp`). A false result from any step ends the run with false. A
 * `StrategyBreakException` from a step is swallowed, and the next step still runs.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.UpdateMeasValsTimeStampCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * <p>Titel: UpdateMeasValsTimeStamp</p>
 */
public class UpdateMeasValsTimeStamp implements IPlugin {
	static Logger logger = LoggerMngr.getLogger(UpdateMeasValsTimeStamp.class);

	@Override
	public void init() {
		// Registers `exec` with the strategy manager for `UpdateMeasValsTimeStampCtx` contexts.
		SingletonIStrategyMngr.register("exec", UpdateMeasValsTimeStamp.class, UpdateMeasValsTimeStampCtx.class, this);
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
	 * update the timestamp of meas vals
	 * @param context context
	 * @param brk IStrategyBreak
	 * @return boolean - true on no errors, else false
	 */
	public boolean exec(UpdateMeasValsTimeStampCtx context, IStrategyBreak brk) {
		boolean result = false;
		try {
			// Only a false return stops the chain. Other exceptions fall through to the outer
			// catch, which logs them and returns false.
			try {
				result = checkMeasTags(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex) {}
			try {
				result = checkMeasLine(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex1) {
			}
			try {
				result = checkMeasVals(context, brk);
				if (!result)
					return false;
			}
			catch (StrategyBreakException ex1) {
			}
			try {
				result = storeData(context, brk);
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
	 * check the MeasTags at MeasVals
	 * @param context UpdateMeasValsTimeStampCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean checkMeasTags(UpdateMeasValsTimeStampCtx context, IStrategyBreak brk) {
		Object[] mv_arr = context.meas_vals.toArray();
		DataMeasVal val;
		// Without given tags, each val's tag is looked up for the current user and collected into
		// a list that is created on first use. A val without a tag is only logged.
		if ((context.meas_tags == null) || (context.meas_tags.size() == 0)) {
			for (int i = 0; i < mv_arr.length; i++) {
				val = (DataMeasVal) mv_arr[i];
				DataMeasTag tag = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), val);
				if (tag == null) {
					logger.error("Cannot get MeasTag from MeasVal.");
				}
				else {
					if (context.meas_tags == null)
						context.meas_tags = new DataNodeList("");
					context.meas_tags.addData(tag);
				}
			}
		}
		else {
			Object[] mt_arr = context.meas_tags.toArray();
			// Indexes the given tags by semantic id and by storage id; on a duplicate the first
			// tag is kept and the later one is only logged.
			HashMap tagBySemantic = new HashMap<>();
			HashMap tagByStorage = new HashMap<>();
			for (int i = 0; i < mt_arr.length; i++) {
				DataMeasTag tag = (DataMeasTag) mt_arr[i];
				if (tagBySemantic.containsKey(tag.semantic_id())) {
					logger.error("MeasTags with duplicate Semantic Id found.");
				}
				else {
					tagBySemantic.put(tag.semantic_id(), tag);
				}
				if (tagByStorage.containsKey(tag.getObjStorage_id())) {
					logger.error("MeasTags with duplicate Storage Id found.");
				}
				else {
					tagByStorage.put(tag.getObjStorage_id(), tag);
				}
			}
			for (int i = 0; i < mv_arr.length; i++) {
				val = (DataMeasVal) mv_arr[i];
				// A val without a valid tag id is matched first by semantic id, then by its tag id
				// object. The found tag's storage id and semantic id are written back into the
				// val; a val with no match is logged and skipped.
				if (!SingletonIMeasureBase.isValidStorageId(val.meas_tag_id())) {
					DataMeasTag tag = (DataMeasTag) tagBySemantic.get(val.semantic_id());
					if (tag == null) {
						tag = (DataMeasTag) tagByStorage.get(val.getObjMeas_tag_id());
						if (tag == null) {
							logger.error("No MeasTag for MeasVal found.");
							continue;
						}
					}
					val.setMeas_tag_id(tag.storage_id());
					val.setSemantic_id(tag.semantic_id());
				}
				else {
					// A val whose tag id is already valid keeps it and only has its semantic id
					// refreshed from the stored tag.
					DataMeasTag tag = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), val);
					if (tag == null) {
						logger.error("No MeasTag for MeasVal found.");
					}
					else {
						val.setSemantic_id(tag.semantic_id());
					}
				}
			}
		}
		// Always succeeds; missing tags are only logged.
		return true;
	}

	/**
	 * check an measureline for the revealing timestamp update
	 * @param context UpdateMeasValsTimeStampCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean checkMeasLine(UpdateMeasValsTimeStampCtx context, IStrategyBreak brk) {
		IDataList list;
		DataSQLQuery query;
		DataSQLField field;
		HashSet<Long> measLineIds;
		Object[] mv_arr = context.meas_vals.toArray();
		// Without a given meas line, all vals must name exactly one distinct meas line id; e.g.
		// ids 7,7,9 give two ids and fail, and an empty val list gives none and fails.
		if (context.meas_line == null) {
			measLineIds = new HashSet<>();
			for (int i = 0; i < mv_arr.length; i++) {
				DataMeasVal mv = (DataMeasVal) mv_arr[i];
				measLineIds.add(Long.valueOf(mv.meas_line_id()));
			}
			if (measLineIds.size() < 1) {
				context.result.setError(LogicErrorFactory.createNoMeaslineForUpdateMeasvalTimestamp());
				logger.error("Cannot find measline for update measvals!");
				return false;
			}
			else if (measLineIds.size() > 1) {
				context.result.setError(LogicErrorFactory.createTooManyMeaslineForUpdateMeasvalTimestamp());
				logger.error("Too many measlines for update measvals!");
				return false;
			}

			// Selects all columns of `meas_line` where `storage_id` equals that id, and uses the
			// first row returned.
			query = new DataSQLQuery("");
			field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
			query.field_selection().addData(field);
			query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_line", "storage_id", "=", DataLong.create((measLineIds.iterator().next())
					.longValue())));
			list = SingletonIMeasureBase.getQuery(query, "meas_line");
			if (list.size() > 0) {
				context.meas_line = (DataMeasLine) list.toArray()[0];
				return true;
			}
			context.result.setError(LogicErrorFactory.createNoMeaslineForUpdateMeasvalTimestamp());
			logger.error("Cannot get the measline for update measvals!");
			return false;
		}
		else {
			measLineIds = new HashSet<>();
			measLineIds.add(Long.valueOf(context.meas_line.storage_id()));
			for (int i = 0; i < mv_arr.length; i++) {
				DataMeasVal mv = (DataMeasVal) mv_arr[i];
				measLineIds.add(Long.valueOf(mv.meas_line_id()));
			}

			if (measLineIds.size() < 1) {
				context.result.setError(LogicErrorFactory.createNoMeaslineForUpdateMeasvalTimestamp());
				logger.error("Cannot find measline for update measvals!");
				return false;
			}
			else if (measLineIds.size() > 1) {
				context.result.setError(LogicErrorFactory.createTooManyMeaslineForUpdateMeasvalTimestamp());
				logger.error("Too many measlines for update measvals!");
				return false;
			}

			return true;
		}
	}

	/**
	 * check a list of measurevalues
	 * @param context UpdateMeasValsTimeStampCtx
	 * @param brk IStrategyBreak
	 * @return boolean
	 */
	public boolean checkMeasVals(UpdateMeasValsTimeStampCtx context, IStrategyBreak brk) {
		Object[] mv_arr = context.meas_vals.toArray();
		DataMeasVal val;
		// A given timestamp overwrites every val's timestamp; otherwise the first val's timestamp
		// becomes the context's timestamp.
		if (context.time_stamp != null) {
			for (int i = 0; i < mv_arr.length; i++) {
				val = (DataMeasVal) mv_arr[i];
				val.setTime_stamp(context.time_stamp.getValue());
			}
		}
		else {
			val = (DataMeasVal) mv_arr[0];
			context.time_stamp = val.getObjTime_stamp();
		}
		// The meas line always ends up with the same timestamp as the vals.
		context.meas_line.setTime_stamp(context.time_stamp.getValue());
		return true;
	}

	/**
	 * store changed values to database
	 *
	 * @param context UpdateMeasValsTimeStampCtx
	 * @param brk IStrategyBreak
	 * @return boolean - true on no errors, otherwise false
	 */
	public boolean storeData(UpdateMeasValsTimeStampCtx context, IStrategyBreak brk) {
		Object[] meas_val_items = context.meas_vals.toArray();
		DataMeasVal newMV;
		for (int i = 0; i < meas_val_items.length; i++) {
			newMV = (DataMeasVal) meas_val_items[i];
			newMV.setMeas_line_id(newMV.meas_line_id());
			// Vals are stored one at a time. The first failure is reported as a timestamp that
			// already exists and returns before the meas line is stored.
			if (!SingletonIDataBaseStore.storeMeasVal(newMV, false)) {
				logger.error("Unable to store MeasVal ("+newMV.semantic_id()+"): "+newMV.org_value()+newMV.org_unit()+newMV.time_stamp().toString());
				context.result.setError(LogicErrorFactory.createMeasvalsWithTimestampAlreadExists(TypeHelper.Time2String(newMV.time_stamp())));
				return false;
			}
		}
		// The meas line is stored last, and its result is the method's result.
		return SingletonIDataBaseStore.storeMeasLine(context.meas_line);
	}
}
