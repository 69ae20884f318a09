/*
 * Stores a batch of measured values for one meter point. It registers itself as the "exec"
 * strategy handler for StoreMeasValsCtx. exec runs five steps in a fixed order on the shared
 * context: resolve the meter point, load its meas tags, assign or create a meas line per
 * timestamp, complete tag ids, semantic ids and norm units, and finally store. Each step fills
 * context fields the next one reads (meter_point, meas_tags, meas_lines, meas_tag_id and
 * meas_line_id on the values), so the order matters. Storing converts counter readings relative to
 * the previous stored value, detects counter overruns and underruns, and records flags and
 * comments for them.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.activity.ActivityLogFactory;
import obnonix.comment.DataCommentRef;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterRef;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.flag.DataFlagRef;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.DateTimeHelper;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.StoreMeasValsCtx;
import obnonix.logic.SyncCommentListCtx;
import obnonix.logic.SyncFlagListCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Keeps no instance state apart from the static logger; every step reads and writes only the
 * context it is given and the static singleton services.
 */
public class StoreMeasVals implements IPlugin {
		
	static Logger logger = LoggerMngr.getLogger(StoreMeasVals.class);
	
	/***********************************************************************************************
	 * Plugin functions
	 ***********************************************************************************************/	
	@Override
	public void init() {
		// Registers this instance under the key "exec" with StoreMeasValsCtx as the context type,
		// which matches the parameter type of the exec method below.
		SingletonIStrategyMngr.register("exec", StoreMeasVals.class, StoreMeasValsCtx.class, this);
		
	}
	
	/**
	 * The remaining lifecycle hooks do nothing; all work is done per call in exec.
	 */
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
		
	/***********************************************************************************************
	 * Implementation 
	 ***********************************************************************************************/
	

	public boolean exec(StoreMeasValsCtx context, IStrategyBreak brk) {
		// Each step that returns false ends exec with false, leaving the error that step set in
		// context.result. A StrategyBreakException from one of the first four steps is swallowed
		// and the next step still runs. A break during storing counts as success.
		try {
			//check meter_point
			try {
				if(!checkMeterPoint(context, brk)) {
					return false;
				}
			} catch (StrategyBreakException e) {  }
		
			//check meas_tags
			try {
				if(!checkMeasTags(context, brk)) {
					return false;
				}
			} catch (StrategyBreakException e) {  }
		
			//assign meas_lines to meas_vals
			try {
				if(!checkMeasLine(context, brk)) {
					return false;
				}
			} catch (StrategyBreakException e) {  }
			
			//check meas_vals and complete ids
			try {
				if(!checkMeasval(context, brk)) {
					return false;
				}
			} catch (StrategyBreakException e) {  }
			
			//store data
			try {
				if(storeData(context, brk)) {
					return true;
				}
				else {
					return false;
				}
			} catch (StrategyBreakException e) { return true;  }
			
		}
		catch(Exception e) {
			// Any other exception, for example from a context field that an earlier step expected
			// to be set, ends here; only a generic message is logged, not the exception.
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
	}
	
	/**
	 * Succeeds at once when the context already carries a meter point with a valid storage id.
	 * Otherwise the meter point is derived from the meas tags, or from the values when no tags
	 * were given. In the second case even a single match fails the step, although that match is
	 * still written into context.meter_point.
	 */
	public boolean checkMeterPoint(StoreMeasValsCtx context, IStrategyBreak brk) {
		if(context.meter_point != null && SingletonIMeasureBase.isValidStorageId(context.meter_point.storage_id()))
			return true;	
		// With neither tags nor values there is nothing to store, so the step fails with
		// createNoMeasvalsForStore.
		if(context.meas_tags == null || context.meas_tags.size() == 0) {
			if(context.meas_vals == null || context.meas_vals.size() == 0) {
				logger.error("No measvals for store!");
				context.result.setError(LogicErrorFactory.createNoMeasvalsForStore());
				return false;
			}
			// Looks up the meter points that the given values belong to; zero, one or several
			// matches each lead to a different error below.
			IDataList mps = SingletonIMeasureBase.getMeterPointForMeasval(SingletonIUserMngr.currentUser(), context.meas_vals);
			if(mps.size() == 1) {
				context.meter_point = (DataMeterPoint)(mps.toArray()[0]);
				logger.error("No meterpoint and meas_tags for creating the meas_vals!");
				context.result.setError(LogicErrorFactory.createMissingMeterPoint());
				return false;
			}
			else if(mps.size() <= 0) {
				logger.error("No meterpoint for meas_vals found!");
				context.result.setError(LogicErrorFactory.createMeasValsWithoutMeterPoint());
				return false;
			}
			else {
				logger.error("More than one meterpoint for meas_tags found!");
				context.result.setError(LogicErrorFactory.createMeasValsWithMoreMeterPoints());
				return false;
			}			
		}
		
		//get meter point
		IDataList mps = SingletonIMeasureBase.getMeterPointForMeastags(SingletonIUserMngr.currentUser(), context.meas_tags);
		// The tags must resolve to exactly one meter point. With zero or several matches the step
		// fails and context.meter_point is left unchanged.
		if(mps.size() == 1) {
			context.meter_point = (DataMeterPoint)(mps.toArray()[0]);
		}
		else if(mps.size() <= 0) {
			logger.error("No meterpoint for meas_tags found!");
			context.result.setError(LogicErrorFactory.createMeasTagsWithoutMeterPoint());
			return false;
		}
		else {
			logger.error("More than one meterpoint for meas_tags found!");
			context.result.setError(LogicErrorFactory.createMeasTagsWithMoreMeterPoints());
			return false;
		}		
				
		return true;
	}
	
	/**
	 * Loads the meter point's tags only when the caller supplied none; supplied tags are kept as
	 * given. This depends on context.meter_point having been set by checkMeterPoint.
	 */
	public boolean checkMeasTags(StoreMeasValsCtx context, IStrategyBreak brk) {
		if(context.meas_tags == null || context.meas_tags.size() == 0) {
			context.meas_tags = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), context.meter_point);
			if(context.meas_tags == null || context.meas_tags.size() == 0) {
				logger.error("Could not get meas_tags from meter_point!");
				context.result.setError(LogicErrorFactory.createMeterPointWithoutMeasTags());
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Gives every value a meas_line_id. Values with the same time_stamp and meter point share one
	 * meas line, which comes from the cache map, from the database, or is newly created and
	 * stored. For example, three values stamped with the same time for the same meter point cause
	 * one lookup or creation and then two cache hits. The lines used are finally appended to
	 * context.meas_lines. The method always returns true once the loop completes.
	 */
	public boolean checkMeasLine(StoreMeasValsCtx context, IStrategyBreak brk) {
		
		//meas_line container, first level should be time, second the meter_point
		HashMap<Time, HashMap<Long, DataMeasLine>> times = new HashMap<Time, HashMap<Long,DataMeasLine>>();
		
		Object[] mvArr = context.meas_vals.toArray();
		for(int i = 0; i < mvArr.length; i++) {
			DataMeasVal val = (DataMeasVal)mvArr[i];
			DataMeasLine meas_line = null;

			// The inner map is created for every new time_stamp before either branch runs, so the
			// later times.get(...) calls never return null.
			if(!times.containsKey(val.time_stamp())) {
				times.put(val.time_stamp(), new HashMap<Long, DataMeasLine>());
			}
			
			//check if valid id
			if(SingletonIMeasureBase.isValidStorageId(val.meas_tag_id())) {

				//identify meterpoint
				DataMeterPoint mPoint = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), val);
				// The meter point is resolved per value from its own meas tag, so values in one
				// batch may end up on lines of different meter points.
				if(mPoint != null) {

					//check meas_line container
					if(times.get(val.time_stamp()).containsKey(mPoint.storage_id())){
						meas_line = times.get(val.time_stamp()).get(mPoint.storage_id());
					}
					else {
						//try to load matching DataMeas_line
						meas_line = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), val.meas_tag_id(), val.getObjTime_stamp());
						// A line found in the database is cached, so later values with the same
						// time and meter point reuse it without another query.
						if(meas_line != null) {

							times.get(val.time_stamp()).put(mPoint.storage_id(), meas_line);
						}
					}

					if(meas_line != null) {
						// apply latest acq_type
						if(val.acq_type() != null && val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h") && !meas_line.acq_type().equals("H")) {
							meas_line.setAcq_type("H");
							SingletonIDataBaseStore.storeMeasLine(meas_line);
						}
					}
					else {
						//create new meas_line
						meas_line = new DataMeasLine("meas_line");
						// A new line gets the value's meter point, the current time as acq_time,
						// the context's acq_info and the value's time_stamp. It is stored before
						// it is cached and before its storage_id is copied onto the value below.
						meas_line.setMeter_point_id(mPoint.storage_id());
						meas_line.setAcq_time(new Time(System.currentTimeMillis()));
						meas_line.setAcq_info(context.acq_info);
						meas_line.setTime_stamp(val.time_stamp());
						if(val.acq_type() != null && val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h")) {
							meas_line.setAcq_type("H");
						}

						//store meas_line
						SingletonIDataBaseStore.storeMeasLine(meas_line);

						//add
						times.get(val.time_stamp()).put(mPoint.storage_id(), meas_line);
					}
				}
				else {
					// Only an error is logged here; this value gets no line from this branch.
					logger.error("Measval has valid meastag_id but no meter_point. Cannot assign meas_line!");
				}
			}
			else {

				//check meas_line container
				if(times.get(val.time_stamp()).containsKey(0L)){
					meas_line = times.get(val.time_stamp()).get(0L);
				}
				else {
					//Check direct database for entries with same context
					meas_line = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), context.meas_tags, val.getObjTime_stamp());
					// The database lookup here matches by the whole context tag list rather than
					// by one tag id.
					if(meas_line != null) {
						//store meas line to container
						times.get(val.time_stamp()).put((long) 0, meas_line);
					}
				}
					
				//check existing meas_line
				if(meas_line != null) {
					// apply latest acq_type
					if(val.acq_type() != null && val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h") && !meas_line.acq_type().equals("H")) {
						meas_line.setAcq_type("H");
						SingletonIDataBaseStore.storeMeasLine(meas_line);
					}
				}
				else {
					//create new meas line
					meas_line = new DataMeasLine("meas_line");
					// New lines for these values belong to the meter point resolved by
					// checkMeterPoint.
					meas_line.setMeter_point_id(context.meter_point.storage_id());
					meas_line.setAcq_time(new Time(System.currentTimeMillis()));
					meas_line.setAcq_info(context.acq_info);
					meas_line.setTime_stamp(val.time_stamp());
					if(val.acq_type() != null && val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h")) {
						meas_line.setAcq_type("H");
					}

					//store meas line to database
					SingletonIDataBaseStore.storeMeasLine(meas_line);
					
					//store meas line to container
					times.get(val.time_stamp()).put((long) 0, meas_line);
				}
			}

			// The value gets the storage id of the line that was found in the cache, loaded from
			// the database, or created.
			val.setMeas_line_id(meas_line.storage_id());
		}
		
		// Create return measline list
		if(context.meas_lines == null)
			context.meas_lines = new DataNodeList("meas_lines");
		// The cache is flattened into context.meas_lines and appended to any lines already there.
		// HashMap order is unspecified, so the list is not sorted by time. storeData later checks
		// whether this list has exactly one entry.
		Iterator<HashMap<Long, DataMeasLine>> iter = times.values().iterator();
		while(iter.hasNext()){
			Iterator<DataMeasLine> iter2 = iter.next().values().iterator();
			while(iter2.hasNext()){
				context.meas_lines.addData(iter2.next());
			}
		}

		return true;
	}
	
	/**
	 * Completes each value from the tags: values without a valid tag id are matched first by
	 * semantic id and then by their meas_tag_id object against tag storage ids. Values with a
	 * valid tag id load their tag from the database. Values with no matching tag are logged and
	 * left unchanged, and the step still returns true.
	 */
	public boolean checkMeasval(StoreMeasValsCtx context, IStrategyBreak brk){
				
		Object[] mt_arr = context.meas_tags.toArray();
		Object[] mv_arr = context.meas_vals.toArray();
		
		//create list of meas_tags
		HashMap<String, DataMeasTag> tagBySemantic = new HashMap<String, DataMeasTag>();
		HashMap<DataLong, DataMeasTag> tagByStorage = new HashMap<DataLong, DataMeasTag>();
		for(int i = 0; i < mt_arr.length; i++) {
			DataMeasTag tag = (DataMeasTag)mt_arr[i];
			// On a duplicate semantic id or storage id, the tag seen first keeps the index entry
			// and later ones are only logged.
			if(tagBySemantic.containsKey(tag.semantic_id())){
				logger.error("MeasTags with duplicate Semantic Id found.");
			}
			else {
				tagBySemantic.put(tag.semantic_id(), tag);
			}
			if(tagByStorage.containsKey(tag.getObjStorage_id())){
				logger.error("MeasTags with duplicate Storage Id found.");
			}
			else { 
				tagByStorage.put(tag.getObjStorage_id(), tag);
			}
		}
		
		//assign meas_tag to meas_vals
		for(int i = 0; i < mv_arr.length; i++) {
			DataMeasVal val = (DataMeasVal)mv_arr[i];
			if(!SingletonIMeasureBase.isValidStorageId(val.meas_tag_id())){
				DataMeasTag tag = tagBySemantic.get(val.semantic_id());
				if(tag == null) {
					tag = tagByStorage.get(val.getObjMeas_tag_id());
					if(tag == null) {
						logger.error("No MeasTag for MeasVal found.");								
						continue;
					}
				}
				// Only values matched through the in-memory indexes get their meas_tag_id
				// rewritten; the other branch keeps the existing id.
				val.setMeas_tag_id(tag.storage_id());
				val.setSemantic_id(tag.semantic_id());
				val.setNorm_unit(tag.norm_unit());
			}
			else {
				// For a value that already has a valid tag id, only the semantic id and norm unit
				// are copied from the tag loaded from the database.
				DataMeasTag tag = SingletonIMeasureBase.getMeasTag(SingletonIUserMngr.currentUser(), val);
				if(tag == null) {
					logger.error("No MeasTag for MeasVal found.");								
					continue;
				}
				else {					
					val.setSemantic_id(tag.semantic_id());
					val.setNorm_unit(tag.norm_unit());
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Converts and stores each value in turn and then reports overruns and underruns. A value is
	 * skipped when its semantic id is unknown, when it is older than the meter's installation date
	 * (except for MANUAL input), or when it lies more than one day in the future. Returns true
	 * once the loop finishes, even if some values were skipped or failed to store.
	 */
	public boolean storeData(StoreMeasValsCtx context, IStrategyBreak brk) {
		
		try {
			Object[] meas_val_items = context.meas_vals.toArray();
			
			//check dates for meter installation (don't store measvals from before the installation date)
			IDataList metaInfo = context.meter_point.metainfo();
			// Collects the meter meta info entries of either type. An installation date is used
			// only when one or two entries exist; with two, the later of the two dates wins. With
			// three or more entries, no installation cutoff applies.
			Object[] metaInfoArray = metaInfo.toArray();
			Vector<IDataMetaInfo> metaInfoMeterVector = new Vector<IDataMetaInfo>();
			for (int i = 0; i < metaInfoArray.length; i++)
			{
				if(metaInfoArray[i] instanceof DataMetaInfoMeter ||
						metaInfoArray[i] instanceof DataMetaInfoMeterRef)
					metaInfoMeterVector.add((IDataMetaInfo)metaInfoArray[i]);
			}
			Timestamp instalDate = null;
			if(!metaInfoMeterVector.isEmpty() && metaInfoMeterVector.size() <= 2)
			{				
				if(metaInfoMeterVector.firstElement() instanceof DataMetaInfoMeter) 
					instalDate = ((DataMetaInfoMeter)metaInfoMeterVector.firstElement()).instal_date();
				else if(metaInfoMeterVector.firstElement() instanceof DataMetaInfoMeterRef)
					instalDate = ((DataMetaInfoMeterRef)metaInfoMeterVector.firstElement()).instal_date();
				if(metaInfoMeterVector.size() == 2) {
					if(metaInfoMeterVector.get(1) instanceof DataMetaInfoMeter) {
						if(instalDate.before(((DataMetaInfoMeter)metaInfoMeterVector.get(1)).instal_date()))
							instalDate = ((DataMetaInfoMeter)metaInfoMeterVector.get(1)).instal_date();
					} else if (metaInfoMeterVector.get(1) instanceof DataMetaInfoMeterRef) {
						if(instalDate.before(((DataMetaInfoMeterRef)metaInfoMeterVector.get(1)).instal_date()))
							instalDate = ((DataMetaInfoMeterRef)metaInfoMeterVector.get(1)).instal_date();
					}
				}
			}
			// The current time is read once, so every value in the batch is checked against the
			// same future limit.
			long cu_timestamp = DateTimeHelper.getSystemTimeInMillis();
			
			for(int i = 0; i < meas_val_items.length; i++) {
				DataMeasVal newMV = (DataMeasVal)meas_val_items[i];
				// A null answer means the semantic id is unknown to the tag factory; the value is
				// logged and skipped.
				DataBoolean isAbsolute = SingletonITagFactory.isAbsolute(newMV.semantic_id());
				if(isAbsolute == null) {
					logger.error("Unable to store MeasVal with semantic id= "+newMV.semantic_id());
					continue;
				}
				// Values from MANUAL input bypass the installation-date cutoff. acq_info must be
				// non-null here, because an exception would end the loop for the whole batch.
				if(!context.acq_info.equals("MANUAL") && instalDate != null && newMV.time_stamp().getTime() < instalDate.getTime()) {
					logger.debug("MeasVal's timestamp ("+new Timestamp(newMV.time_stamp().getTime())+") is before meter's installation date ("+instalDate+"); measVal will be ignored.");
					continue;
				}
				// Allows one day of tolerance: 1000*60*60*24 = 86,400,000 ms, which still fits in
				// an int. Later time stamps are skipped with an info log.
				if(newMV.time_stamp().getTime() > cu_timestamp + 1000*60*60*24) {
					logger.info("Future dates will not be stored!");
					continue;
				}
				
				boolean isOverrun = false;
				boolean isUnderrun = false;
				
				//counter values are normalized relative to the previous value
				if(!isAbsolute.getValue() && !"HYDRONET".equals(context.acq_info)) {
					// Counter values (not absolute) are chained to the latest stored value of the
					// same tag with an earlier time stamp, unless acq_info is "HYDRONET". Absolute
					// values and HYDRONET input take the plain unit conversion at the else branch
					// further down.
					DataMeasVal preVal = readPreviousMeasVal(newMV);
					// With no earlier value the counter starts at its own reading, converted to
					// the norm unit.
					if(preVal == null)
					{
						//First Value:
						newMV.setNorm_value(SingletonIUnitCalculator.targetValue(newMV.org_unit(), newMV.org_value(), newMV.norm_unit()));
					}
					else
					{
						//calc
						double orgValPrev = SingletonIUnitCalculator.targetValue(preVal.org_unit(), preVal.org_value(), newMV.norm_unit());
						// The previous raw reading, the previous norm value and the new raw
						// reading are all converted to the new value's norm unit, so that the sums
						// below use one unit.
						double normValPrev = SingletonIUnitCalculator.targetValue(preVal.norm_unit(), preVal.norm_value(), newMV.norm_unit());
						double normVal;
						
						//calculate orgVal in new norm unit
						double orgVal = SingletonIUnitCalculator.targetValue(newMV.org_unit(), newMV.org_value(), newMV.norm_unit());
				
						//judge normVal
						IDataList measLines = context.meas_lines;
						// For MANUAL input, when the context holds exactly one meas line and this
						// value already has a stored row with the same storage id, the delta is
						// taken from that row. The flags on the line decide whether later values
						// are shifted. Example: stored raw value 100, norm value 500, new raw
						// value 120. With "first_after_change", the norm value stays 500 and a
						// delta of -20 is passed to updateConsecutiveMeasValsWithDelta. With
						// "last_before_change", it becomes 520 with a delta of +20. With neither
						// flag, it becomes 520 and no delta is passed on.
						if(context.acq_info.equals("MANUAL")) {
							//Get DBs current measVal for calculation the norm value
							DataMeasVal dbsCurrentMeasVal = null;
							if(measLines.size() == 1 && (dbsCurrentMeasVal = readDBsCurrentMeasVal(newMV)) != null)
							{
								
								//check if the current meas_line has the flag "first after change"
								if(isMeasLineFirstAfterChange((DataMeasLine) measLines.getData(0)))
								{
									double normValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.norm_unit(), dbsCurrentMeasVal.norm_value(), newMV.norm_unit());
									double orgValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.org_unit(), dbsCurrentMeasVal.org_value(), newMV.norm_unit());
									normVal = normValueCurrent;
									
									//update consecutive meas vals
									SingletonIDataBaseHelper.updateConsecutiveMeasValsWithDelta(newMV.semantic_id(),
											newMV.time_stamp(), context.meter_point, orgValueCurrent - orgVal);
								}
								else if(isMeasLineLastBeforeChange((DataMeasLine) measLines.getData(0)))
								{
									double orgValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.org_unit(), dbsCurrentMeasVal.org_value(), newMV.norm_unit());
									double normValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.norm_unit(), dbsCurrentMeasVal.norm_value(), newMV.norm_unit());
									normVal = normValueCurrent + (orgVal - orgValueCurrent);
									
									//update consecutive meas vals
									SingletonIDataBaseHelper.updateConsecutiveMeasValsWithDelta(newMV.semantic_id(),
											newMV.time_stamp(), context.meter_point, orgVal - orgValueCurrent);
								}
								else
								{
									double orgValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.org_unit(), dbsCurrentMeasVal.org_value(), newMV.norm_unit());
									double normValueCurrent = SingletonIUnitCalculator.targetValue(dbsCurrentMeasVal.norm_unit(), dbsCurrentMeasVal.norm_value(), newMV.norm_unit());
									normVal = normValueCurrent + (orgVal - orgValueCurrent);
								}
							}
							else {
								// MANUAL input without a single line or a stored row simply
								// continues from the previous value; overrun and underrun are
								// never checked for MANUAL input.
								normVal = normValPrev + (orgVal - orgValPrev);
							}
						} else {
							// The norm value grows by the raw difference. Only a drop or rise of
							// more than 1,000,000 norm units counts as overrun or underrun;
							// smaller drops are stored as they are.
							normVal = normValPrev + (orgVal - orgValPrev);
							
							//check if current value is lower than prev
							if(normVal+1000000 < normValPrev)
							{
								//overrun
								logger.info("Overrun of counter detected!");
								// The value stays marked as overrun, and is flagged after storing,
								// even when the corrected value cannot be computed. In that case
								// normVal keeps the plain difference.
								isOverrun = true;
								
								//get value length from registered max value
								Object[] mtArr = context.meas_tags.toArray();
								boolean calcCorrectly = false;
								// The loop stops at the first tag with the same semantic id,
								// because either branch inside it sets calcCorrectly.
								for(int j = 0; j < mtArr.length && calcCorrectly == false; j++) {
									DataMeasTag tag = (DataMeasTag)mtArr[j];
									if(tag.semantic_id().equals(newMV.semantic_id())) {
										if(tag.max_unit() != null && !tag.max_unit().isEmpty() && tag.max_value() > 0) {
											double max_value = tag.max_value();
											//check unit from max value
											if(!tag.max_unit().equals(tag.norm_unit())) {
												max_value = SingletonIUnitCalculator.targetValue(tag.max_unit(), max_value, tag.norm_unit());
											}
											
											if(orgValPrev > max_value) {
												logger.error("Wrong max value in meas_tag, previous meas_val is bigger than max_value!");
											}
											else {
												logger.info("Calc overrun by using meas_tag settings!");
												// Wraps at the tag's maximum converted to the norm
												// unit. For example, with maximum 10,000,000,
												// previous raw 9,999,900, previous norm 5,000,000
												// and new raw 50, the result is 5,000,000 +
												// (10,000,000 - 9,999,900 + 50) = 5,000,150. A
												// previous reading above the maximum falls through
												// to the digit-count fallback.
												normVal = normValPrev + (max_value - orgValPrev+orgVal);
												calcCorrectly = true;
											}
										}
										if(!calcCorrectly) {
											
											logger.info("Calc overrun by using meas_val value!");
											//assume increase of new val size
											long max = (long)Math.pow(10.0, String.valueOf((long)orgValPrev).length());
											normVal = normValPrev + (max - orgValPrev+orgVal);
											calcCorrectly = true;
										}
									}
								}
								if(!calcCorrectly) {
									logger.error("Cannot calc overrun correctly!");
								}
								
							}
							else if(normValPrev+1000000 < normVal)
							{
								//underrun
								logger.info("Underrun of counter detected!");
								// The value stays marked as underrun, and is flagged after
								// storing, even when the corrected value cannot be computed.
								isUnderrun = true;
								
								//get value length from registered max value
								Object[] mtArr = context.meas_tags.toArray();
								boolean calcCorrectly = false;
								for(int j = 0; j < mtArr.length && calcCorrectly == false; j++) {
									DataMeasTag tag = (DataMeasTag)mtArr[j];
									if(tag.semantic_id().equals(newMV.semantic_id())) {
										if(tag.max_unit() != null && !tag.max_unit().isEmpty() && tag.max_value() > 0) {
											// One is added to the maximum before the unit
											// conversion, so the wrap point lies one unit above
											// the registered maximum.
											double max_value = tag.max_value() + 1;
											//check unit from max value
											if(!tag.max_unit().equals(tag.norm_unit())) {
												max_value = SingletonIUnitCalculator.targetValue(tag.max_unit(), max_value, tag.norm_unit());
											}
											
											if(orgVal > max_value) {
												logger.error("Wrong max value in meas_tag, meas_val is bigger than max_value!");
											}
											else {
												logger.info("Calc underrun by using meas_tag settings!");
												// Underrun using the tag's max_value: the amount the
												// new reading is below the wrap point comes off
												// normValPrev, and so does orgValPrev. A new
												// reading above max_value is logged, and the
												// fallback below is then used instead.
												normVal = normValPrev - (max_value - orgVal + orgValPrev);
												calcCorrectly = true;
											}
										}
										if(!calcCorrectly) {
											logger.info("Calc underrun by using meas_val value!");
											//assume increase of new val size
											long max = (long)Math.pow(10.0, String.valueOf((long)orgVal).length());
											normVal = normValPrev - (max - orgVal + orgValPrev);
											calcCorrectly = true;
										}
									}
								}
								if(!calcCorrectly) {
									logger.error("Cannot underrun overrun correctly!");
								}
							}
						}
						
						//apply norm value
						newMV.setNorm_value(normVal);
					}
				}
				else {
					// Absolute values and HYDRONET counters are only converted from their original
					// unit to the norm unit, with no link to earlier values.
					newMV.setNorm_value(SingletonIUnitCalculator.targetValue(newMV.org_unit(), newMV.org_value(), newMV.norm_unit()));
				}
				
				//store Measval
				if(!SingletonIDataBaseStore.storeMeasVal(newMV, true)) {
					// A failed store is only logged. The overrun and underrun handling below still
					// runs for this value.
					logger.error("Unable to store MeasVal ("+newMV.semantic_id()+"): "+newMV.org_value()+newMV.org_unit());
				}
				
				//check if OVERRUN
				if(isOverrun) {
					// An overrun writes up to three records. A warning message naming the meter
					// number from the first meta info entry is added to context.result when that
					// entry is a meter reference and a result exists. A "meas_overrun" flag is set
					// on the value's meas line. When that flag is synced, an INFO comment is
					// attached to it.
					Object[] listArr = SingletonIMeasureBase.getMetaInfoRef(SingletonIUserMngr.currentUser(), context.meter_point).toArray();
					//only the first meta info entry is considered
					if(listArr.length > 0 && listArr[0] instanceof DataMetaInfoMeterRef) {
						DataMetaInfoMeterRef meterRef = (DataMetaInfoMeterRef)listArr[0];
						String semantic = SingletonIDataLanguage.getNative("table", newMV.semantic_id(), "label");

						logger.info("Overrun of measured value detected ("+newMV.semantic_id()+"): "+meterRef.ref().meter_number(
								)+" at "+TypeHelper.Time2String(newMV.time_stamp())
						);								
						
						if(context.result != null)
							context.result.messages().addData(ActivityLogFactory.createMeasValOverrun("warn", 
									meterRef.ref().meter_number(), 
									semantic, 
									TypeHelper.Time2String(newMV.time_stamp()))
							);
					}
					//set flag for overrun of MeasVal
					DataFlagRef ref = new DataFlagRef(); 
					// The flag targets the meas line, not the single value, so it marks the whole
					// line for this time stamp.
					ref.setTarget_id(newMV.meas_line_id());
					DataFlagList fList = ref.ref();
					DataFlagTable fTable = new DataFlagTable("flag");
					fTable.setTarget_id(newMV.meas_line_id());
		    		fTable.setType("meas_overrun");
					//store to list
		    		fList.table_flags().addData(fTable);
		    		//store at database
		    		if(!SyncFlagListCtx.call(fList, newMV.meas_line_id(), new DataLogicResult(""))) {
		    			// When the flag cannot be synced no comment is attempted, because the
		    			// comment needs the flag's storage id as its target.
		    			logger.error("Cannot set flag for overrun of measval!");
		    		}
		    		else {
						DataCommentRef cRef = new DataCommentRef();
						cRef.setTarget_id(fTable.storage_id());
						DataCommentList cList = cRef.ref();
						DataCommentTable cTable = new DataCommentTable("");
						// The comment records the current user's name and the current time.
						cTable.setUser(SingletonIUserMngr.currentUser().name());
						cTable.setTime(new Time(System.currentTimeMillis()));
						cTable.setType("INFO");
						
						Vector<String> dynamicVec = new Vector<String>();
						// The localized label of the semantic id fills the "meas_overrun" tooltip
						// template that becomes the comment text.
						dynamicVec.add(SingletonIDataLanguage.getNative("table", newMV.semantic_id(), "label"));
						cTable.setText(
								SingletonIDataLanguage.getDynamic("importexport", "meas_overrun", "tooltip", dynamicVec)
						);
						cList.table_comments().addData(cTable);
						
						//store at database
			    		if(!SyncCommentListCtx.call(cList, fTable.storage_id(), new DataLogicResult(""))) {
			    			logger.error("Cannot set comment for flag for overrun of measval!");
			    		}
		    		}
				}
				else if (isUnderrun)
				{
					// An underrun mirrors the overrun case: the message, a "meas_underrun" flag on
					// the meas line, and an INFO comment built from the "meas_underrun" tooltip
					// template.
					Object[] listArr = SingletonIMeasureBase.getMetaInfoRef(SingletonIUserMngr.currentUser(), context.meter_point).toArray();
					//only the first meta info entry is considered
					if(listArr.length > 0 && listArr[0] instanceof DataMetaInfoMeterRef) {
						DataMetaInfoMeterRef meterRef = (DataMetaInfoMeterRef)listArr[0];
						String semantic = SingletonIDataLanguage.getNative("table", newMV.semantic_id(), "label");

						logger.info("Underrun of metering value detected ("+newMV.semantic_id()+"): "+meterRef.ref().meter_number(
								)+"("+newMV.semantic_id()+") at "+TypeHelper.Time2String(newMV.time_stamp())
						);								
						
						if(context.result != null)
							context.result.messages().addData(ActivityLogFactory.createMeasValUnderrun("warn", 
									meterRef.ref().meter_number(), 
									semantic, 
									TypeHelper.Time2String(newMV.time_stamp()))
							);
					}
					//set flag for underrun of MeasVal
					DataFlagRef ref = new DataFlagRef(); 
					ref.setTarget_id(newMV.meas_line_id());
					DataFlagList fList = ref.ref();
					DataFlagTable fTable = new DataFlagTable("flag");
					fTable.setTarget_id(newMV.meas_line_id());
		    		fTable.setType("meas_underrun");
					//store to list
		    		fList.table_flags().addData(fTable);
		    		//store at database
		    		if(!SyncFlagListCtx.call(fList, newMV.meas_line_id(), new DataLogicResult(""))) {
		    			logger.error("Cannot set flag for meas_underrun of measval!");
		    		}
		    		else {
						DataCommentRef cRef = new DataCommentRef();
						cRef.setTarget_id(fTable.storage_id());
						DataCommentList cList = cRef.ref();
						DataCommentTable cTable = new DataCommentTable("");
						cTable.setUser(SingletonIUserMngr.currentUser().name());
						cTable.setTime(new Time(System.currentTimeMillis()));
						cTable.setType("INFO");
						
						Vector<String> dynamicVec = new Vector<String>();
						dynamicVec.add(SingletonIDataLanguage.getNative("table", newMV.semantic_id(), "label"));
						cTable.setText(
								SingletonIDataLanguage.getDynamic("importexport", "meas_underrun", "tooltip", dynamicVec)
						);
						cList.table_comments().addData(cTable);
						
						//store at database
			    		if(!SyncCommentListCtx.call(cList, fTable.storage_id(), new DataLogicResult(""))) {
			    			logger.error("Cannot set comment for flag for meas_underrun of measval!");
			    		}
		    		}
				}
				
			}
		}
		catch(Exception e) {
			// Any exception ends the loop, so values after the failing one are not stored. The
			// method then returns false.
			logger.error("Failed to store meas vals: "+e.getMessage());
			logger.error(e.getStackTrace());
			return false;
		}
		
		// Reached after the whole batch has been processed.
		return true;
	}
	
	/**
	 * Queries meas_val for rows with the same meas_tag_id and a strictly earlier time_stamp,
	 * ordered by time_stamp descending, with a limit of 1. It returns the newest such row or null.
	 * The strict comparison keeps a stored row with the same time stamp from serving as its own
	 * predecessor. This relies on checkMeasval having filled meas_tag_id.
	 */
	private DataMeasVal readPreviousMeasVal(DataMeasVal val)
	{
		
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField latestField = new DataSQLField("");
		latestField.setField(DataSQLExprFactory.CreateField(
				"meas_val", "*")
		);
		query.field_selection().addData(latestField);

    	//Add sorting of timestamp DESC;
    	DataSQLField latestSortField = new DataSQLField("");
    	latestSortField.setField(DataSQLExprFactory.CreateField(
    			"meas_val", "time_stamp")
    	);
    	latestSortField.setDescending(true);
    	query.order_selection().addData(latestSortField);
    	query.setLimit((long)1);
		
    	query.setFilter(
    			DataSQLFilterFactory.composeConditions("AND",
    					DataSQLFilterFactory.compareFieldToValue(
    							"meas_val", "meas_tag_id", "=", DataLong.create(val.meas_tag_id())
    					),DataSQLFilterFactory.compareFieldToValue(
    							"meas_val", "time_stamp", "<", DataTime.create(val.time_stamp())
    					)
    				)
    	);
    	
    	IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
    	
    	DataMeasVal preVal = null;
    	if(list.size() >= 1) {
    		preVal = (DataMeasVal) list.getData(0);
    	}
		
		return preVal;
	}
	
	
	/**
	 * Fetches at most one meas_val row whose storage_id equals the new value's storage id, or null
	 * when there is none. A null result sends MANUAL input back to the plain previous-value
	 * calculation.
	 */
	private DataMeasVal readDBsCurrentMeasVal(DataMeasVal newVal) {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField currentDBField = new DataSQLField("");
		currentDBField.setField(DataSQLExprFactory.CreateField(
				"meas_val", "*"));
		
		query.field_selection().addData(currentDBField);
		query.setLimit((long)1);
		
		//Add filter for entry with same storage id
		DataSQLFilterOperator filter = new DataSQLFilterOperator("");
		filter.setLeft(DataSQLExprFactory.CreateField(
				"meas_val", "storage_id"));
		filter.setOperator("=");
		filter.setRight(DataSQLExprFactory.CreateLongValue(newVal.storage_id()));

		DataSQLFilterWrapper wrapper = new DataSQLFilterWrapper("", filter);
		query.setFilter(wrapper);
			        
		IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
		
		DataMeasVal dbsCurrentMeasVal = null;
		if(list.size() >= 1) {
			dbsCurrentMeasVal = (DataMeasVal) list.getData(0);
		}
		
		return dbsCurrentMeasVal;
	}
	
	/**
	 * Selects the type of every flag that targets the meas line and returns true if any of them is
	 * "first_after_change". It reads all rows instead of stopping at the first match. An
	 * SQLException is logged and counts as false.
	 */
	private boolean isMeasLineFirstAfterChange(DataMeasLine measLine)
	{
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField flagType = new DataSQLField("");
		flagType.setAlias("flagType");
		flagType.setField(DataSQLExprFactory.CreateField(
				"flag", "type")
		);
		query.field_selection().addData(flagType);
		
		DataSQLFilterOperator filter = new DataSQLFilterOperator("");
		filter.setLeft(DataSQLExprFactory.CreateField(
				"flag", "target_id"));
		filter.setOperator("=");
		filter.setRight(DataSQLExprFactory.CreateLongValue(measLine.storage_id()));
		
		DataSQLFilterWrapper wrapper = new DataSQLFilterWrapper("", filter);
		query.setFilter(wrapper);
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		boolean bFirstAfterChangeFound = false;
		try {
			while(result.next())
			{
				bFirstAfterChangeFound |= ((String) result.getObject("flagType")).equals("first_after_change");
			}
			return bFirstAfterChangeFound;
		} catch (SQLException ex) {
			logger.error(ex.getMessage());
			return false;
		}
	}

	/**
	 * Same query as isMeasLineFirstAfterChange, but looks for a "last_before_change" flag; an
	 * SQLException again counts as false.
	 */
	private boolean isMeasLineLastBeforeChange(DataMeasLine measLine)
	{
		DataSQLQuery query = new DataSQLQuery("");
		
		DataSQLField flagType = new DataSQLField("");
		flagType.setAlias("flagType");
		flagType.setField(DataSQLExprFactory.CreateField(
				"flag", "type")
		);
		query.field_selection().addData(flagType);
		
		DataSQLFilterOperator filter = new DataSQLFilterOperator("");
		filter.setLeft(DataSQLExprFactory.CreateField(
				"flag", "target_id"));
		filter.setOperator("=");
		filter.setRight(DataSQLExprFactory.CreateLongValue(measLine.storage_id()));
		
		DataSQLFilterWrapper wrapper = new DataSQLFilterWrapper("", filter);
		query.setFilter(wrapper);
		
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
		
		boolean bLastBeforeChangeFound = false;
		try {
			while(result.next())
			{
				bLastBeforeChangeFound |= ((String) result.getObject("flagType")).equals("last_before_change");
			}
			return bLastBeforeChangeFound;
		} catch (SQLException ex) {
			logger.error(ex.getMessage());
			return false;
		}
	}

}
