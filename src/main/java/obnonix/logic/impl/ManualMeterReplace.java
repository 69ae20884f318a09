/*
 * Carries out a manual meter replacement: the replaced meter's record keeps its storage id and
 * meter point but takes over the replacing meter's data, lines, tags and values, after which the
 * replacing meter is deleted. exec runs seven steps in a fixed order over one shared
 * ManualMeterReplaceCtx. The check steps resolve meters, boundary meas lines, timestamps, the
 * meter point and tags into the context, and later steps read those fields. makeReplacementTable
 * fills the replacement record, makeTheMeterReplace archives and moves the data, and
 * finalizeReplace stores the record and logs. A failing step returns false and ends the run; most
 * failures also set an error on context.result.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.activity.ActivityLogFactory;
import obnonix.activity.SingletonIActivityLogMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataCommentList;
import obnonix.data.extend.DataCommentTable;
import obnonix.data.extend.DataFlagList;
import obnonix.data.extend.DataFlagTable;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMetaInfoOldMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.DeleteMetaCtx;
import obnonix.logic.ManualMeterReplaceCtx;
import obnonix.logic.SyncCommentListCtx;
import obnonix.logic.SyncFlagListCtx;
import obnonix.message.DataLogMessage;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Plugin whose lifecycle work is done only in init; the other lifecycle methods are empty. Each
 * step method returns true to go on and false to stop, and the class keeps no state between calls
 * apart from the passed context and the static logger.
 */
public class ManualMeterReplace implements IPlugin {
	
	/**
	 * Shared by all instances; debug texts are only built after isDebugEnabled returns true.
	 */
	static Logger logger = LoggerMngr.getLogger(ManualMeterReplace.class);

	public void init() {
		// Registers this instance with the strategy manager under the name "exec", paired with
		// ManualMeterReplaceCtx as the context type, which matches the signature of exec below.
		SingletonIStrategyMngr.register("exec", ManualMeterReplace.class, ManualMeterReplaceCtx.class, this);
	}
	
	public void exit() {
	}
	
	public void start() {
	}
	
	public void stop() {
	}

	public void idle() {
	}
	
	/**
	 * Runs the steps in order, each in its own try block. A step returning false ends the run with
	 * false. A StrategyBreakException from any of the first six steps is caught and ignored, so
	 * the next step still runs; the same exception from finalizeReplace instead makes the run
	 * return true. Order matters: checkMeasline reads the meters that checkMeter resolved, and
	 * makeTheMeterReplace needs every field the earlier steps filled.
	 */
	public boolean exec(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		try {
			
			try {
				if (!checkMeter(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!checkMeasline(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!checkMeterPoint(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!checkMeasTags(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!makeReplacementTable(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!makeTheMeterReplace(context, brk)) return false;
			} catch (StrategyBreakException sbe) {}
			
			try {
				if (!finalizeReplace(context, brk)) return false;
			} catch (StrategyBreakException sbe) {
				return true;
			}

		} catch (Exception e) {
			// Any other exception from any step ends up here; only this fixed text is logged,
			// because the caught exception is not passed to the logger.
			logger.error("Error at executing composed Strategy Handler.");
			return false;
		}
			
		return true;
	}

	/**
	 * Resolves context.replacedMeter and context.replacingMeter unless they are preset. For each
	 * meter, a preset selection is used. Otherwise a selection on meter.meter_number is built from
	 * the number in context.semiReplace: old_m_number for the replaced meter, new_m_number for the
	 * replacing one. A lookup counts only if it returns exactly one DataMetaInfoMeter. The
	 * replaced meter must also carry a tb_exch flag.
	 */
	public boolean checkMeter(ManualMeterReplaceCtx context, IStrategyBreak brk) {		
		if (context.replacedMeter == null) {
			// If neither replacedMeter nor replacedMeterSelection is preset, context.semiReplace
			// is read here, so it must be non-null in that case. A null or empty number builds no
			// selection and leads to the not-found error below.
			if (context.replacedMeterSelection == null && context.semiReplace.old_m_number() != null && !context.semiReplace.old_m_number().isEmpty()) {
				context.replacedMeterSelection = new DataMeasTagSelection("",
						DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(context.semiReplace.old_m_number())), "meter");
			}
			
			// Paramter: Selektion
			if (context.replacedMeterSelection != null) {
				IDataList metaMeters = SingletonIMeasureBase.getMetainfo(context.replacedMeterSelection, "meter");
				// Example: if two meters share the number, size is 2, so replacedMeter stays null
				// and the step fails instead of picking one of them.
				if (metaMeters != null && metaMeters.size() == 1 && metaMeters.getData(0) instanceof DataMetaInfoMeter) {
					context.replacedMeter = (DataMetaInfoMeter) metaMeters.getData(0);
				}
			}
		}
		
		if (context.replacingMeter == null) {
			if (context.replacingMeterSelection == null && context.semiReplace.new_m_number() != null && !context.semiReplace.new_m_number().isEmpty()) {
				context.replacingMeterSelection = new DataMeasTagSelection("",
						DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(context.semiReplace.new_m_number())), "meter");
			}
			
			// Paramter: Selektion
			if (context.replacingMeterSelection != null) {
				IDataList metaMeters = SingletonIMeasureBase.getMetainfo(context.replacingMeterSelection, "meter");
				if (metaMeters != null && metaMeters.size() == 1 && metaMeters.getData(0) instanceof DataMetaInfoMeter) {
					context.replacingMeter = (DataMetaInfoMeter) metaMeters.getData(0);
				}
			}
		}
		
		// Both lookups run before either is checked, so a missing replaced meter still leaves the
		// replacing meter resolved on the context.
		if (context.replacedMeter == null) {
			context.result.setError(LogicErrorFactory.createMeterReplaceNoMeterToReplace());
			logger.error("Meter to be replaced not found!");
			return false;
		}
			
		if (context.replacingMeter == null) {
			context.result.setError(LogicErrorFactory.createMeterReplaceNoMeterForReplacing());
			logger.error("Meter to be installed not found!");
			return false;
		}
		
		// Parameter: Replacing
		String expr_string = "GetFlag(\"" + context.replacedMeter.storage_id() + "\",\"tb_exch" + "\")";
		// Evaluates GetFlag("<storage id>","tb_exch") for the replaced meter with the
		// "datafunction" executioner. An empty value means the meter is not marked for exchange:
		// the step returns false with only a debug message and no error set on context.result.
		IData retVal = SingletonIExecutioner.execute(expr_string, 0, 0, null, "datafunction");

		// Parameter: t/tb_exch/no_replace
		if (retVal.value().equalsIgnoreCase("")) {
			if (logger.isDebugEnabled())
				logger.debug("Meter (MeterNumber: " + context.replacedMeter.meter_number() + ") is not marked for replacement. Replacement aborted.");
			return false;
		}
			
		return true;
	}

	/**
	 * Finds the two boundary meas lines: the last line of the replaced meter and the first line of
	 * the replacing meter. It records their timestamps on the context, keeps the two timestamps
	 * apart, and then marks both lines with flags and comments. A preset line object wins over a
	 * preset id, and an id wins over the date search. The date search runs only when
	 * findMeaslineByReplaceDate is set.
	 */
	public boolean checkMeasline(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		//
		// HeuritsticCheck of meassline
		//
		
		// Parameter: Meter-MeasLine
		if (context.replacedMeasLine == null && context.replacedMeaslineId != null) {
			// Loads the line by storage id as the current user. A result that is not a
			// DataMeasLine is ignored, so the date search below may still fill the field.
			IData measLine = SingletonIMeasureBase.getDataBySid(SingletonIUserMngr.currentUser(), context.replacedMeaslineId.getValue(), "meas_line");
			if (measLine != null && measLine instanceof DataMeasLine) {
				context.replacedMeasLine = (DataMeasLine) measLine;
			}
		}
		
		// Needs a positive replace date. The descending time_stamp sort combined with "<=" picks
		// the latest line at or before that date: with lines at 08:00, 10:00 and 14:00 and a
		// replace date of 12:00, the 10:00 line is chosen. Its storage id is then written back to
		// replacedMeaslineId.
		if (context.replacedMeasLine == null && context.findMeaslineByReplaceDate && context.semiReplace != null && context.semiReplace.replace_date().getTime() > 0) {
			DataSQLField sortTimestamp = new DataSQLField("");
			sortTimestamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			sortTimestamp.setDescending(true);
			
			context.replacedMeasLine = SingletonIMeasureBase.getMeasLineByTimestamp(
					SingletonIUserMngr.currentUser(), context.replacedMeter.meter_number(), context.semiReplace.getObjReplace_date(), "<=", sortTimestamp
					);
			
			if (context.replacedMeasLine != null) {
				context.replacedMeaslineId = context.replacedMeasLine.getObjStorage_id(); 
			}
		}
		
		if (context.replacedMeasLine == null) {
			logger.error("No measline to replace found!");
			context.result.setError(LogicErrorFactory.createMeterReplaceNoMeasLineToReplace(context.replacedMeter.meter_number()));
			return false;
		}
		// replacedTimestamp is the start point for the replacing-line search and the bound for
		// deleting the replaced meter's later data in makeTheMeterReplace.
		context.replacedTimestamp = DataTime.create(context.replacedMeasLine.time_stamp());

		// Parameter: Replacing-MeasLine
		if (context.replacingMeasLine == null && context.replacingMeaslineId != null) {
			IData measLine = SingletonIMeasureBase.getDataBySid(SingletonIUserMngr.currentUser(), context.replacingMeaslineId.getValue(), "meas_line");
			if (measLine != null && measLine instanceof DataMeasLine) {
				context.replacingMeasLine = (DataMeasLine) measLine;
			}
		}

		// Searches the replacing meter's lines from replacedTimestamp upward with an ascending
		// sort, so the earliest line at or after it is chosen: with the replaced line at 10:00 and
		// replacing lines at 09:00, 11:00 and 15:00, the 11:00 line is chosen.
		if (context.replacingMeasLine == null && context.findMeaslineByReplaceDate && context.replacedTimestamp != null && context.replacedTimestamp.getValue().getTime() > 0L) {
			DataSQLField sortTimestamp = new DataSQLField("");
			sortTimestamp.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
			sortTimestamp.setDescending(false);
			
			context.replacingMeasLine = SingletonIMeasureBase.getMeasLineByTimestamp(
					SingletonIUserMngr.currentUser(), context.replacingMeter.meter_number(), context.replacedTimestamp, ">=", sortTimestamp
					);
			
			if (context.replacingMeasLine != null) {
				context.replacingMeaslineId = context.replacingMeasLine.getObjStorage_id(); 
			}
		}
		
		if (context.replacingMeasLine == null) {
			logger.error("No measline for replacing found!");
			context.result.setError(LogicErrorFactory.createMeterReplaceNoMeasLineForReplacing(context.replacingMeter.meter_number()));
			return false;
		}
		// replacingTimestamp later bounds the deletion of the replacing meter's earlier data.
		context.replacingTimestamp = DataTime.create(context.replacingMeasLine.time_stamp());

		// When both lines share a timestamp, the replacing line is moved one second later, for
		// example from 10:00:00 to 10:00:01, so the replaced line ends up strictly earlier. Both
		// the line's time_stamp and replacingTimestamp are set, and the line is stored again.
		if (context.replacedMeasLine.time_stamp().getTime() == context.replacingMeasLine.time_stamp().getTime()) { // move timestamp by one second
			context.replacingMeasLine.time_stamp().setTime(context.replacingMeasLine.time_stamp().getTime() + 1000L);
			context.replacingTimestamp.getValue().setTime(context.replacingMeasLine.time_stamp().getTime());
			
			if (SingletonIDataBaseStore.storeMeasLine(context.replacingMeasLine) == false) {
				logger.error("Cannot update timestamp of replacing measline!");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
				return false;
			}
			
			// Only values of the replacing line with a null or empty acq_type get the shifted
			// timestamp and are stored again; values with any acq_type keep their time. The first
			// failed store ends the step.
			Object[] mvArr = SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), context.replacingMeasLine).toArray();
			for (int i = 0; i < mvArr.length; i++) {
				DataMeasVal val = (DataMeasVal) mvArr[i];
				if (val.acq_type() == null || val.acq_type().isEmpty()) {
					val.time_stamp().setTime(context.replacingMeasLine.time_stamp().getTime());
					if (SingletonIDataBaseStore.storeMeasVal(val, false) == false) {
						logger.error("Cannot update timestamp of replacing measval!");
						context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
						return false;
					}
				}
			}
		}
		
		//
		// Parameter: Flag
		//
		DataFlagList fList = context.replacedMeasLine.flag_list();
		
		// Parameter: A/-/last_before_change
		DataFlagTable flagTableReplaced = new DataFlagTable("flag");
		// Appends a new last_before_change flag to the replaced line's flag list and syncs the
		// whole list under the line's storage id. The storage id of this flag table is used again
		// below, when a comment is attached to the flag itself.
		flagTableReplaced.setType("last_before_change");
		fList.table_flags().addData(flagTableReplaced);
		
		if (SyncFlagListCtx.call(fList, context.replacedMeasLine.storage_id(), context.result) == false) {
			logger.error("Cannot assign flag of the replaced measline!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}
		
		fList = context.replacingMeasLine.flag_list();
        
        // Parameter: A/-/first_after_change
		DataFlagTable flagTableReplacing = new DataFlagTable("flag");
		// Mirrors the step above with a first_after_change flag on the replacing line.
		flagTableReplacing.setType("first_after_change");
		fList.table_flags().addData(flagTableReplacing);
		
		if (SyncFlagListCtx.call(fList, context.replacingMeasLine.storage_id(), context.result) == false) {
			logger.error("Cannot assign flag of the replacing measline!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}
		
		DataCommentList cmtList = context.replacedMeasLine.comment_list();
		DataCommentTable cmtTable = new DataCommentTable("comment");
		
		// Parameter: A/-/last_meas_line_of_meter
		cmtTable.setType("INFO");
		// The comment records the current user's name and the current time of day. Its text is the
		// meter_replace language entry last_meas_line_of_meter, filled with the replaced meter's
		// number as its only argument.
		cmtTable.setUser(SingletonIUserMngr.currentUser().name());
		cmtTable.setTime(new Time(System.currentTimeMillis()));
		Vector<String> vec = new Vector<String>();
		vec.add(context.replacedMeter.meter_number());
		cmtTable.setText(SingletonIDataLanguage.getDynamic("meter_replace", "last_meas_line_of_meter", "label", vec));
		cmtList.table_comments().addData(cmtTable);
		
		if (SyncCommentListCtx.call(cmtList, context.replacedMeasLine.storage_id(), context.result) == false) {
			logger.error("Cannot assign comment of the replaced measline!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}
		
		// Parameter: A/last_before_change/last_meas_line_of_meter
		cmtList.resetData();
		// The same comment is attached a second time, now to the last_before_change flag: the list
		// is reset, the table is added again, its storage id is set to 0, and the list is synced
		// under the storage id of the flag table added above.
		cmtList.table_comments().addData(cmtTable);
		cmtTable.setStorage_id(0);
		
		if (SyncCommentListCtx.call(cmtList, flagTableReplaced.storage_id(), context.result) == false) {
			logger.error("Cannot assign comment of the replaced measline flag!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}

		// Repeats the two comment syncs (line, then flag) for the replacing line, using
		// first_meas_line_of_meter and the replacing meter's number.
		cmtList = context.replacingMeasLine.comment_list();
		cmtTable = new DataCommentTable("comment");
		
		// Parameter: A/-/first_meas_line_of_meter
		cmtTable.setType("INFO");
		cmtTable.setUser(SingletonIUserMngr.currentUser().name());
		cmtTable.setTime(new Time(System.currentTimeMillis()));
		vec = new Vector<String>();
		vec.add(context.replacingMeter.meter_number());
		cmtTable.setText(SingletonIDataLanguage.getDynamic("meter_replace", "first_meas_line_of_meter", "label", vec));
		cmtList.table_comments().addData(cmtTable);
		
		if (SyncCommentListCtx.call(cmtList, context.replacingMeasLine.storage_id(), context.result) == false) {
			logger.error("Cannot assign comment of the replacing measline!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}
		
		// Parameter: A/first_after_change/first_meas_line_of_meter
		cmtList.resetData();
		cmtList.table_comments().addData(cmtTable);
		cmtTable.setStorage_id(0);
		
		if (SyncCommentListCtx.call(cmtList, flagTableReplacing.storage_id(), context.result) == false) {
			logger.error("Cannot assign comment of the replacing measline flag!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}

		return true;
	}
	
	/**
	 * Resolves only the replaced meter's meter point, unless it is preset. That point later
	 * receives the old_meter record and the replacement record, and it takes over the replacing
	 * meter's lines and unmatched tags. A failed lookup sets an internal error with both meter
	 * numbers.
	 */
	public boolean checkMeterPoint(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		//
		// HeuristicCheck of meter point
		//
		
		// Parameter: Meter-MeterPoint
		if (context.replacedMeterPoint == null) {
			DataMeterPoint mp = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), context.replacedMeter);
			if (mp != null) {
				context.replacedMeterPoint = mp;
				return true;
			}
			logger.error("No meterpoint for replaced meter found!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}
		
		return true;
	}

	/**
	 * Loads all meas tags of both meters unless they are preset. A loaded list that is null or
	 * empty is an error. A preset list is used as given, even if it is empty.
	 */
	public boolean checkMeasTags(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		//
		// HeuristicCheck of meastags
		//
		
		// Parameter: Meter-MeasTag
		if (context.replacedMeasTags == null) {
			context.replacedMeasTags = SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), context.replacedMeter);
			if (context.replacedMeasTags == null || context.replacedMeasTags.size() <= 0) {
				logger.error("No replaced meastags found!");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
				return false;
			}
		}
		
		// Parameter: Meter-MeasTag
		if (context.replacingMeasTags == null) {
			context.replacingMeasTags = SingletonIMeasureBase.getMeasTagAll(SingletonIUserMngr.currentUser(), context.replacingMeter);
			if (context.replacingMeasTags == null || context.replacingMeasTags.size() <= 0) {
				logger.error("No replacing meastags found!");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Fills the replacement record in context.semiReplace and creates the record if it is absent.
	 * A new record, or a replace date below 315360000000 ms (3650 days of 86400000 ms each), gets
	 * the current time. Status, both meter numbers and both line storage ids are then overwritten
	 * from the resolved context, so a preset record ends up with the numbers of the meters
	 * actually found.
	 */
	public boolean makeReplacementTable(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		// Parameter: A/-/m_replace
		if (context.semiReplace == null) {
			context.semiReplace = new DataMetaInfoMeterReplacement("m_replace");
			
			// Parameter: A/-/repl_date
			context.semiReplace.setReplace_date(new Time(System.currentTimeMillis()));
		} else if (context.semiReplace.replace_date().getTime() < 315360000000L) { // zehn jahre nach 1970
			context.semiReplace.setReplace_date(new Time(System.currentTimeMillis()));
		}

		// Parameter: A/m_replace/state
		context.semiReplace.setStatus("OK");
		
		// Parameter: A/m_replace/new_m_number
		context.semiReplace.setNew_m_number(context.replacingMeter.meter_number());
		
		// Parameter: A/m_replace/new_measline
		context.semiReplace.setNew_measline(context.replacingMeasLine.storage_id());
		
		// Parameter: A/m_replace/old_m_number
		context.semiReplace.setOld_m_number(context.replacedMeter.meter_number());
		
		// Parameter: A/m_replace/old_measline
		context.semiReplace.setOld_measline(context.replacedMeasLine.storage_id());	
		return true;
	}
	
	/**
	 * Applies the replacement. The replaced meter expires at its last line's timestamp, and the
	 * replacing meter is installed at its first line's timestamp. The replaced meter's data is
	 * copied into a new old_meter record on the meter point, and then the replacing meter's data
	 * is copied into the replaced meter record, which keeps its own storage id. Next the tags are
	 * paired, data is cut, and lines, tags and values are moved before the replacing meter is
	 * deleted.
	 */
	public boolean makeTheMeterReplace(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		//
		// Apply changes of Replacement
		//
		
		// Parameter: Ersetze/Replaced-Meter-Tag/Expiration
		context.replacedMeter.setExpiration_date(new Timestamp(context.replacedMeasLine.time_stamp().getTime()));
		
		// Parameter: Ersetze/Replacing-Meter-Tag/Installation
		context.replacingMeter.setInstal_date(new Timestamp(context.replacingMeasLine.time_stamp().getTime()));

		// Parameter: Ersetze/Replacing-Meter/old_meter
    	DataMetaInfoOldMeter oldMeter = new DataMetaInfoOldMeter("old_meter");
    	
		// Parameter: Kopiere/Replaced-Meter/into/old_meter
    	copyWithoutStorageId(context.replacedMeter, oldMeter);
		// oldMeter was filled from the replaced meter before the next statement overwrites that
		// meter with the replacing meter's entries. The storage_id entry is left out of both
		// copies.
		context.replacedMeterPoint.metainfo().addData(oldMeter);

		// Parameter: Kopiere/Replacing-Meter/into/Replaced-Meter
		copyWithoutStorageId(context.replacingMeter, context.replacedMeter);

		// Parameter: Group
		HashMap<String,DataMeasTag> structReplacedMtReal = new HashMap<String, DataMeasTag>();
		// Each meter's tags are split into real and virtual maps keyed by semantic_id; only the
		// real maps take part in the pairing below.
		HashMap<String,DataVirtualMeasTag> structReplacedMtVirtual = new HashMap<String, DataVirtualMeasTag>();
		mapMeastags(context.replacedMeasTags, structReplacedMtReal, structReplacedMtVirtual);

		HashMap<String,DataMeasTag> structReplacingMtReal = new HashMap<String, DataMeasTag>();
		HashMap<String,DataVirtualMeasTag> structReplacingMtVirtual = new HashMap<String, DataVirtualMeasTag>();
		mapMeastags(context.replacingMeasTags, structReplacingMtReal, structReplacingMtVirtual);
		
		//
		// Parameter: Group/real/lookup/dif-vif
		//

		// Copy settings from the replacing meas tags to the matching replaced
		// meas tags
		
		// Group/real/foreach
		HashMap<String, Long> measTagsToConvert = new HashMap<String, Long>(); // semantic_id / storage_id of new meas tag
		// Pairs real tags by semantic_id. For each replaced tag with a partner: its values are
		// converted first if the norm units differ. The tag then takes acq_type_default, dif, vif
		// and norm_unit from the partner, the partner leaves the replacing map, and its storage id
		// is recorded under the semantic id. Replaced tags without a partner stay as they are.
		// Replacing tags still in the map after the loop get the replaced meter point's storage id
		// and are stored later.
		for (DataMeasTag mt : structReplacedMtReal.values()) {			
			// Parameter: Group/reat/lookup/dif-vif/not-found
			if (structReplacingMtReal.containsKey(mt.semantic_id())) {
				// Parameter: Group/real/lookup/conv
				DataMeasTag mt_new = structReplacingMtReal.get(mt.semantic_id());
				
				// For each stored value of the old tag, targetValue converts the norm value from
				// that value's own norm_unit to the new tag's unit, and the value is relabelled
				// and stored. Any Throwable from loading, converting or storing ends the step with
				// an internal error.
				if (mt.norm_unit().equals(mt_new.norm_unit()) == false) {
					try {
						Object[] oldValArr = SingletonIMeasureBase.getMeasVal(SingletonIUserMngr.currentUser(), mt).toArray();
						for (int i = 0; i < oldValArr.length; i++) {
							DataMeasVal mv = (DataMeasVal) oldValArr[i];
							
							mv.setNorm_value(SingletonIUnitCalculator.targetValue(mv.norm_unit(), mv.norm_value(), mt_new.norm_unit()));
							mv.setNorm_unit(mt_new.norm_unit());
							
							if (SingletonIDataBaseStore.storeMeasVal(mv, true) == false) {
								logger.error("Cannot store updated measval!");
								context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
								return false;
							}
						}
					} catch (Throwable t) {
						logger.error("Cannot update the norm values of the meas vals.");
						context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
						return false;
					}
				}
				
				// Parameter: Group/real/acq_default
				// Parameter: Group/real/dif
				// Parameter: Group/real/vif
				// Parameter: Group/real/norm_unit
				mt.setAcq_type_default(mt_new.acq_type_default());
				mt.setDif(mt_new.dif());
				mt.setVif(mt_new.vif());
				mt.setNorm_unit(mt_new.norm_unit());
				
				// Parameter: Group/real/lookup/dif-vif
				structReplacingMtReal.remove(mt.semantic_id());
				
				// Parameter: Group/real/lookup/conv
				measTagsToConvert.put(mt_new.semantic_id(), mt_new.storage_id());
				
				continue;
			}
			
			// Parameter: Group/real/else
			// Parameter: nothing to do
		}
		
		// Parameter: Group/real/foreach-2
		for (DataMeasTag mt : structReplacingMtReal.values()) {			
			// Parameter: Group/real/foreach-2-dosomething
			mt.setMeter_point_id(context.replacedMeterPoint.storage_id());
		}
		
		//
		// Parameter: Activities/save
		//
		
		if (SingletonIDataBaseStore.storeMetaInfo(oldMeter) == false) {
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		// Stores the meter point that now holds the old_meter record, then cuts measurement data
		// at the boundary lines. The replaced meter loses data later than replacedTimestamp, and
		// the replacing meter loses data earlier than replacingTimestamp. With boundary lines at
		// 10:00 and 11:00, old-meter data after 10:00 and new-meter data before 11:00 is deleted.
		// After that, the replacing meter's lines are moved to the replaced meter point.
		if (SingletonIDataBaseStore.storeMeterPoint(context.replacedMeterPoint) == false) {
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		//
		// Parameter: Invalidate/Measurements/Replaced-Meter/Data-Date/Delete
		//
		if (SingletonIDataBaseStore.deleteMeasDataOfDate(context.replacedMeter, context.replacedTimestamp.getValue(), ">") == false) return false;
		
		// Parameter: Invalidate/Measurements/Replacing-Meter/Data-Date/Delete
		if (SingletonIDataBaseStore.deleteMeasDataOfDate(context.replacingMeter, context.replacingTimestamp.getValue(), "<") == false) {
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		//
		// Parameter: Ersetze/MeasLines/Replacing-Meter/mid/Replaced-Meter
		//
		if (assignMeasLinesToMeter(context.replacingMeter.storage_id(), context.replacedMeterPoint.storage_id()) == false) {
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		//
		// Parameter: Ersetze/MeasVals/Replacing-Meter/mid/Replaced-Meter
		//
		for (DataMeasTag type : structReplacedMtReal.values()) {
			// Stores each adapted replaced tag; at this point the replacing meter's lines already
			// point to the replaced meter point.
			if (SingletonIDataBaseStore.storeMeasTag(type) == false) {
				logger.error("Cannot store replcaced meastags.");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
				return false;
			}
		}
		
		// Stores the unmatched replacing tags with their new meter_point_id.
		for (DataMeasTag type : structReplacingMtReal.values()) {
			if (SingletonIDataBaseStore.storeMeasTag(type) == false) {
				logger.error("Cannot store replacing meastags.");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
				return false;
			}
		}
		
		// Parameter: Group/real/lookup/conv
		// For each measTagsToConvert[old][new]
		if (assignMeasValsToMeter(structReplacingMtReal, structReplacedMtReal, measTagsToConvert) == false) {
			logger.error("Cannot assign new measvals to old meterpoint!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		//
		// Parameter: Loesche/m_replaceMeta/from/MeterPoint/of/Replacing-Meter
		//
		if (SingletonIMeasureBase.isValidStorageId(context.semiReplace.storage_id())) {
			// Runs only when the replacement record already has a valid storage id. The record is
			// removed from the replacing meter's point by rebuilding its metainfo list without the
			// entry whose storage_id matches, and the point is stored. This must come before the
			// replacing meter is deleted, because the point is looked up through that meter.
			DataMeterPoint replacingMp = SingletonIMeasureBase.getMeterPoint(SingletonIUserMngr.currentUser(), context.replacingMeter);
			if (replacingMp == null) {
				logger.error("Cannot unassign meter_replace from new meterpoint!");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
				return false;
			}
			
			Object[] arr = replacingMp.metainfo().toArray();
			replacingMp.metainfo().resetData();
			for (int i=0; i < arr.length; ++i) {
				IDataMetaInfo meta = (IDataMetaInfo) arr[i];
				if (meta.storage_id() != context.semiReplace.storage_id()) {
					replacingMp.metainfo().addData(meta);
				}
			}
			
			if (SingletonIDataBaseStore.storeMeterPoint(replacingMp) == false) {
				logger.error("Cannot unassign Replacement information!");
				context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
				return false;
			}
		}
		
		//
		// Parameter: Loesche/Replacing-Meter/plus/all-Meter-and-Metainfo-Data
		//        
		// There is no need to delete Replacing-Measline because there were no 
		// (new) measlines attached to Replacing-Meter
		DataLogicResult result = new DataLogicResult("");
		// Deletes the replacing meter with a local result object, so messages from the delete do
		// not reach context.result; only a false return becomes an internal error. It runs after
		// every step that still looks up data through the replacing meter.
		if (DeleteMetaCtx.call(context.replacingMeter, result) == false) {
			logger.error("Cannot remove the replacing meter!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		// Parameter: To-Database/@Replaced-Meter
		if (SingletonIDataBaseStore.storeMetaInfo(context.replacedMeter)== false) {
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		return true;
	}
	
	/**
	 * Stores the replacement record, adds it to the replaced meter point's metainfo and stores the
	 * point again. It then clears the flags of the replaced meter record, which now carries the
	 * replacing meter's data, and writes a success entry to the activity log. A
	 * StrategyBreakException thrown here makes exec return true.
	 */
	public boolean finalizeReplace(ManualMeterReplaceCtx context, IStrategyBreak brk) {
		//
		// Parameter: To-Database/@m_replaceMeta
		//
		if (SingletonIDataBaseStore.storeMetaInfo(context.semiReplace) == false) {
			logger.error("Cannot store Replacement information!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}
		
		//
		// Parameter: Assign/m_replaceMeta/to/MeterPoint/of/Replaced-Meter
		//
		context.replacedMeterPoint.metainfo().addData(context.semiReplace);
		
		if (SingletonIDataBaseStore.storeMeterPoint(context.replacedMeterPoint) == false) {
			logger.error("Cannot assign Replacement information!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.semiReplace.old_m_number(), context.semiReplace.new_m_number()));
			return false;
		}

		//
		// Parameter: Clear/Flags/of/Replaced-Meter
		//

		// Parameter: nil/Flags/of/Replaced-Meter
		DataFlagList oldMeterFlagList = context.replacedMeter.flag_list();
		// Empties the list and syncs it under the replaced meter's storage id, so the sync sees no
		// flags for that meter.
		oldMeterFlagList.resetData();
		
		if (SyncFlagListCtx.call(oldMeterFlagList, context.replacedMeter.storage_id(), context.result) == false) {
			logger.error("Cannot reset flags of the replaced meter!");
			context.result.setError(LogicErrorFactory.createMeterReplaceInternalError(context.replacedMeter.meter_number(), context.replacingMeter.meter_number()));
			return false;
		}

		//
		// Parameter: Log/meter-replace
		//
		DataLogMessage msg = ActivityLogFactory.createMeterReplaceSuccessful("ok", context.semiReplace.old_m_number(), context.semiReplace.new_m_number());
		// The log entry carries status "ok" and the numbers from semiReplace, which
		// makeReplacementTable set to the meters actually resolved.
		SingletonIActivityLogMngr.storeLog(msg);
		
		//
		// Log
		//
		if (logger.isDebugEnabled())
			logger.debug("Meter (old meter): " + context.semiReplace.old_m_number() + " replaced by Meter (new meter): "  + context.semiReplace.new_m_number());
		
		return true;
	}
	
	/**
	 * Adds every entry of source to target except the one keyed storage_id, so target keeps its
	 * own storage id. It is used both to archive the replaced meter into old_meter and to fill the
	 * replaced meter with the replacing meter's entries.
	 */
	private void copyWithoutStorageId(IDataMetaInfo source, IDataMetaInfo target) {
		Object[] sourceArr = source.toArray();
		for (int i=0; i < sourceArr.length; ++i) {
			IData data = (IData) sourceArr[i];
			if (data.key().equals("storage_id")) continue;
			target.addData(data);
		}
	}
	
	/**
	 * Splits a tag list into DataMeasTag and DataVirtualMeasTag maps keyed by semantic_id. Entries
	 * of other types are skipped, and when a semantic_id repeats, the last tag seen replaces the
	 * earlier one.
	 */
	@SuppressWarnings("unchecked")
	private void mapMeastags(IDataList meastags, HashMap<String, DataMeasTag> mtReal, HashMap<String, DataVirtualMeasTag> mtVirtual) {
		// Parameter: Group
		Object[] mtArr = meastags.toArray();
		for (int i=0; i < mtArr.length; ++i) {
			if (mtArr[i] instanceof DataMeasTag) {
				DataMeasTag mt = (DataMeasTag) mtArr[i]; 
				mtReal.put(mt.semantic_id(), mt);
			} else if (mtArr[i] instanceof DataVirtualMeasTag) {
				DataVirtualMeasTag mt = (DataVirtualMeasTag) mtArr[i]; 
				mtVirtual.put(mt.semantic_id(), mt);
			}
		}		
	}
	
	/**
	 * Builds one SQL update that moves every meas_line of the source meter to the target meter
	 * point. The filter matches meas_line.meter_point_id against a subquery that selects
	 * metainfo_meter.meter_point_id for meta_id equal to the source meter's storage id, and the
	 * result of executeUpdate is returned. Because the subquery reads the meter's metainfo row,
	 * the update has to run before that meter is deleted.
	 */
	@SuppressWarnings("unchecked")
	private boolean assignMeasLinesToMeter(long source_meter_sid, long target_point_id) {
		// Parameter: mid
		// SELECT meter_point_id FROM metainfo_meter WHERE meta_id=<source_meter_sid>
		DataSQLQuery mpQuery = new DataSQLQuery("");
		DataSQLField mpField = new DataSQLField("");
		mpField.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meter_point_id"));
		mpQuery.field_selection().addData(mpField);
		
		mpQuery.setFilter(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataLong.create(source_meter_sid)));
		
		// Parameter: mid
		// UPDATE meas_line SET meter_point_id=<X.meter_point_id> WHERE meter_point_id IN (mid)
		DataSQLUpdate update = new DataSQLUpdate("");
		update.setTable("meas_line");
		
		// X.meter_point_id
		DataSQLValue value = new DataSQLValue("");
		value.setField("meter_point_id");
		value.setVal(DataLong.create(target_point_id));
		update.values().addData(value);
		
		// WHERE meter_point_id IN (mid) 
		update.setFilter(DataSQLFilterFactory.compareFieldToSubquery("meas_line", "meter_point_id", mpQuery));

		return SingletonIDataBaseMngr.executeUpdate(update);
	}

	/**
	 * For each semantic id in measTagsToConvert, moves the replacing tag's values onto the
	 * replaced tag with the same id and continues their norm values from the replaced tag's latest
	 * value. The first query fetches that latest value, ordered descending by time_stamp with
	 * limit 1. The same query object is then reused with the replacing tag's id, limit 0 and
	 * ascending order.
	 */
	@SuppressWarnings("unchecked")
	private boolean assignMeasValsToMeter(
			HashMap<String, DataMeasTag> measTagFromReplacing, 
			HashMap<String, DataMeasTag> measTagFromReplaced, 
			HashMap<String, Long> measTagsToConvert
			) {
		for (Iterator<Map.Entry<String, Long>> iterator = measTagsToConvert.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<String, Long> entry = iterator.next();

			// The replaced tag is found under the semantic id that makeTheMeterReplace recorded
			// the entry under, since both tags of a pair share it.
			DataMeasTag rightTag = measTagFromReplaced.get(entry.getKey());
			
			DataLong mtId = new DataLong("");
			mtId.setValue(rightTag.storage_id());
			
			DataSQLQuery query = new DataSQLQuery("");
			
			DataSQLField latestField = new DataSQLField("");
			latestField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
			query.field_selection().addData(latestField);
			
			DataSQLField latestSortField = new DataSQLField("");
			latestSortField.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
			latestSortField.setDescending(true);
			query.order_selection().addData(latestSortField);
			
			query.setLimit(1);
			
			query.setFilter(DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=", mtId));
			
			IDataList val = SingletonIMeasureBase.getQuery(query, "meas_val");
			
			DataMeasVal preVal = null;
			// A replaced tag with no values leaves preVal null.
			if (val.size() >= 1)
				preVal = (DataMeasVal) val.getData(0);
			
			query.setLimit(0);

			// The filter was built with mtId; only its value changes here, to the replacing tag's
			// storage id, before the second query runs.
			mtId.setValue((long)entry.getValue());
			
			latestSortField.setDescending(false);
			
			val = SingletonIMeasureBase.getQuery(query, "meas_val");
			
			//
			// Parameter: Medium
			//
			double seed = 0.0;
			// seed is the running norm value: it starts at the replaced tag's latest value, or at
			// 0.0 when that tag has none.
			if (preVal != null) seed = preVal.norm_value();
			
			Object[] valArr = val.toArray();
			double prevNormValue = 0.0;
			for (int i=0; i < valArr.length; ++i) {
				DataMeasVal val2 = (DataMeasVal) valArr[i];
				
				val2.setMeas_tag_id(rightTag.storage_id());
				
				if (SingletonITagFactory.getMeasTagSettings(val2.semantic_id()).is_absolute()) continue;
				
				// Example: latest old value 100 and new values 5, 7 and 10 become 100, then
				// 100+(7−5)=102, then 102+(10−7)=105, so the counter carries on from the old
				// reading. Without a previous value, the else branch runs from i=0 and leaves 5, 7
				// and 10 unchanged. Values whose tag settings report is_absolute skip this after
				// their meas_tag_id is changed, so they keep their numbers and do not advance
				// prevNormValue.
				if (i == 0 && preVal != null) {
					double org_norm = val2.norm_value();
					val2.setNorm_value(seed);
					prevNormValue = org_norm;
				} else {
					seed += val2.norm_value() - prevNormValue;
					prevNormValue = val2.norm_value();
					val2.setNorm_value(seed);
				}
			}
			
			// Any failed store makes this method return false.
			for (int i=0; i < valArr.length; ++i) {
				DataMeasVal val2 = (DataMeasVal) valArr[i];
				
				// Storing starts only after every value of this tag has been recalculated,
				// including absolute ones whose only change is the meas_tag_id.
				if (SingletonIDataBaseStore.storeMeasVal(val2, true) == false) return false;
			}
		}
		
		return true;
	}
}
