/*
 * Creates a single measured value: exec runs five steps on a shared CreateMeasValCtx, and any step
 * can stop the chain by returning false. The steps reject a value that is already stored, then
 * fill in the meter point or the measuring tags from whichever of the two the context carries, and
 * resolve the value's tag. They then find or create the measuring line for the value's timestamp,
 * and finally derive the normalized value and store it. Each step writes what it resolves back
 * into the context, so later steps depend on the earlier ones having run in this order.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.logic.CreateMeasValCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;
import obnonix.unit.SingletonITagFactory;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.Time;
import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Logger;

public class CreateMeasVal implements IPlugin {
  static Logger logger = LoggerMngr.getLogger(CreateMeasVal.class);
  @Override
  public void init() {
    // Registers this instance's exec method with the strategy manager as the handler for
    // CreateMeasValCtx.
    SingletonIStrategyMngr.register("exec", CreateMeasVal.class,
        CreateMeasValCtx.class, this);
  }

  @Override
  public void exit() {
    // nothing to clean up
  }

  @Override
  public void start() {
    // not used
  }

  @Override
  public void stop() {
    // not used
  }

  public void idle() {
    // not used
  }

  /**
   * A StrategyBreakException thrown by a step is swallowed and the next step still runs; if it
   * comes from storeData, res keeps its initial true. Any other exception is logged and gives
   * false.
   */
  public boolean exec(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean res = true;
    try {
      boolean resCheckMetValue;
      try {
        resCheckMetValue = checkMeasval(context, brk);
        if (resCheckMetValue == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resCheckMeterPoint;
      try {
        resCheckMeterPoint = checkMeterPoint(context, brk);
        if (resCheckMeterPoint == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resCheckMeasTags;
      try {
        resCheckMeasTags = checkMeasTags(context, brk);
        if (resCheckMeasTags == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resCheckMeasLine;
      try {
        resCheckMeasLine = checkMeasLine(context, brk);
        if (resCheckMeasLine == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resStoreData;
      try {
        resStoreData = storeData(context, brk);
        if (resStoreData) {
          res = true;
        } else {
          res= false;
        }
      } catch (StrategyBreakException sb) {}

    } catch (Exception ex) {
      logger.error("Error at executing composed Strategy Handler.");
      return false;
    }

    return res;
  }

  /**
   * Fails when the context is null or the value already has a valid storage id, so a value that is
   * already stored is not created again.
   */
  public boolean checkMeasval(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean r = true;
    if (context != null) {
      DataMeasVal val = context.meas_val;
      if (SingletonIDataBaseHelper.isValidStorageId(val.storage_id())) {
        r = false;
      }
    } else {
      r = false;
    }
    return r;
  }
  /**
   * Fills in the pair of meter point and tags. A meter point alone loads its tags for the current
   * user, and tags alone must map to exactly one meter point. When both or neither are given,
   * nothing is looked up.
   */
  public boolean checkMeterPoint(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean result = true;
    if ((context.meter_point != null) &&
        (context.meas_tags == null || context.meas_tags.size() == 0)) {
      context.meas_tags = SingletonIMeasureBase.getMeasTag(
          SingletonIUserMngr.currentUser(), context.meter_point);
    } else if ((context.meter_point == null) &&
        (context.meas_tags != null && context.meas_tags.size() > 0)) {
      IDataList mps = SingletonIMeasureBase.getMeterPointForMeastags(
          SingletonIUserMngr.currentUser(), context.meas_tags);
      // Zero meter points and several meter points are both failures, because then no single meter
      // point can be chosen.
      if (mps.size() == 1) {
        context.meter_point = (DataMeterPoint) mps.toArray()[0];
      } else if (mps.size() > 1) {
        logger.error("More than one MeterPoints for meas_tags!");
        return false;
      } else {
        logger.error("No MeterPoint for given MeasTags found!");
        return false;
      }
    }
    // This final guard also catches the case where neither was given, or where the lookup returned
    // no tags.
    if ( (context.meter_point == null) ||
         (context.meas_tags == null || context.meas_tags.size() == 0)) {
      logger
          .error("Cannot get MeterPoint or/and MeasTags for MeasVal!");
      return false;
    }
    return result;
  }

  /**
   * Semantic ids and storage ids must each be unique among the tags, because the value is later
   * matched to a tag through these two maps.
   */
  public boolean checkMeasTags(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean result = true;
    Object[] mt_arr = context.meas_tags.toArray();
    HashMap<String, DataMeasTag> tagBySemantic = new HashMap<String, DataMeasTag>();
    HashMap<DataLong, DataMeasTag> tagByStorage = new HashMap<DataLong, DataMeasTag>();

    for (int i = 0; i < mt_arr.length; i++) {
      DataMeasTag tag = (DataMeasTag) mt_arr[i];
      if (tagBySemantic.containsKey(tag.semantic_id())) {
        logger
            .error("MeasTags with duplicate Semantic Id found.");
        return false;
      } else {
        tagBySemantic.put(tag.semantic_id(), tag);
      }
      if (tagByStorage.containsKey(tag.getObjStorage_id())) {
        logger
            .error("MeasTags with duplicate Storage Id found.");
        return false;
      } else {
        tagByStorage.put(tag.getObjStorage_id(), tag);
      }
    }

    DataMeasVal val = context.meas_val;
    // Only a value without a valid tag id is resolved; a value that already carries one is left as
    // it is.
    if (!SingletonIMeasureBase.isValidStorageId(val.meas_tag_id())) {
      DataMeasTag tag = null;
      // The semantic id wins: the storage-id map is consulted only when no tag has the value's
      // semantic id.
      tag = tagBySemantic.get(val.semantic_id());
      if (tag == null) {
        tag = tagByStorage.get(val.getObjMeas_tag_id());
        if (tag == null) {
          logger.error("No MeasTag for MeasVal found.");
          return false;
        }
      }
      // Both ids are copied from the matched tag, so the value's tag id and semantic id agree
      // afterwards.
      val.setMeas_tag_id(tag.storage_id());
      val.setSemantic_id(tag.semantic_id());
    }
    return result;
  }

  /**
   * Ensures context.meas_line holds a stored line for the value, and raises the line's acquisition
   * type to "H" when the value's acq_type starts with h or H.
   */
  public boolean checkMeasLine(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean result = true;

    // A line already in the context with a valid storage id is used as it is, apart from the "H"
    // upgrade, which is written back only when the type actually changes.
    DataMeasLine meas_line = (DataMeasLine) context.meas_line.inner();
    if ( meas_line != null &&
         SingletonIMeasureBase.isValidStorageId(meas_line.storage_id())) {
      if (context.meas_val.acq_type() != null 
          && (context.meas_val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h"))) {
        if(!meas_line.acq_type().equals("H")) {
          meas_line.setAcq_type("H");
          SingletonIDataBaseStore.storeMeasLine(meas_line);
        }
      }
      return true;
    }
      // Otherwise looks for the current user's existing line that matches the tags and the value's
      // timestamp.
      meas_line = SingletonIMeasureBase.getMeasLineByTimestamp(
          SingletonIUserMngr.currentUser(), context.meas_tags,
          context.meas_val.getObjTime_stamp());
    if (meas_line == null) {
      // With no line for that timestamp, a new one is created for the meter point, marked
      // "MANUAL", given the current time as acquisition time and the value's timestamp, and stored
      // before use.
      meas_line = new DataMeasLine("meas_line");
      meas_line.setMeter_point_id(context.meter_point.storage_id());
      meas_line.setAcq_time(new Time(System.currentTimeMillis()));
      meas_line.setAcq_info("MANUAL");
      meas_line.setTime_stamp(context.meas_val.time_stamp());

      if (context.meas_val.acq_type() != null 
          && (context.meas_val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h"))) {
        meas_line.setAcq_type("H");
      }
      SingletonIDataBaseStore.storeMeasLine(meas_line);
    } else {
      if (context.meas_val.acq_type() != null 
          && (context.meas_val.acq_type().toLowerCase(Locale.ENGLISH).startsWith("h"))) {
        if(!meas_line.acq_type().equals("H")) {
          meas_line.setAcq_type("H");
          SingletonIDataBaseStore.storeMeasLine(meas_line);
        }
      }
    }
    // Kept in the context so that storeData can take the line's storage id.
    context.meas_line.set(meas_line);

    return result;
  }

  public boolean storeData(CreateMeasValCtx context, IStrategyBreak brk) {
    boolean result = true;
    DataMeasVal newMV = context.meas_val;
    newMV.setMeas_line_id(((DataMeasLine) context.meas_line.get()).storage_id());

    // A null from isAbsolute only logs an error; the value is then neither normalized nor stored.
    if (SingletonITagFactory.isAbsolute(newMV.semantic_id()) == null) {
      logger.error(new StringBuilder("Unable to store MeasVal with semantic id= ")
          .append(newMV.semantic_id()).toString()); 
    } else{
      DataMeasVal preVal = this.readPriviousMeasVal(newMV);
      if (preVal==null) {
        // Without an earlier value, the normalized value is just the original value converted to
        // the norm unit.
        newMV.setNorm_value(SingletonIUnitCalculator.targetValue(newMV.org_unit(),
            newMV.org_value(), newMV.norm_unit()));
      } else {
        // All three inputs are converted into the new value's norm unit, and the raw change since
        // the previous value is added to the previous normalized value. For example, previous org
        // 100, previous norm 1100 and new org 130 give 1100 + (130 - 100) = 1130.
        double orgValPrev = SingletonIUnitCalculator.targetValue(preVal.org_unit(),
            preVal.org_value(), newMV.norm_unit());
        double normValPrev = SingletonIUnitCalculator.targetValue(preVal.norm_unit(),
            preVal.norm_value(), newMV.norm_unit());
        double orgVal = SingletonIUnitCalculator.targetValue(newMV.org_unit(),
            newMV.org_value(), newMV.norm_unit());
        newMV.setNorm_value(normValPrev + (orgVal - orgValPrev));
      }
      if (!SingletonIDataBaseStore.storeMeasVal(newMV, false)) {
        logger.error(new StringBuilder("Unable to create MeasVal (")
            .append(newMV.semantic_id()).append("): ")
            .append(newMV.org_value()).append(" ").append(newMV.org_unit()).append(TypeHelper.Time2String(newMV.getObjTime_stamp().getValue()))
            .toString());
        // A failed store is reported on context.result as the error for an existing value with the
        // same timestamp, carrying the formatted timestamp.
        context.result.setError(LogicErrorFactory.createMeasvalsWithTimestampAlreadExists(TypeHelper.Time2String(newMV.getObjTime_stamp().getValue())));
        return false;
      }
    }

    return result;
  }

  /**
   * Fetches the latest stored value of the same tag with a strictly earlier timestamp: it filters
   * on tag id and time_stamp below the value's, sorts by time_stamp descending and limits to 1.
   * Returns null when there is none, so a value at the same timestamp is never taken as the
   * predecessor.
   */
  private DataMeasVal readPriviousMeasVal(DataMeasVal val) {
    DataSQLQuery query = new DataSQLQuery("");
    DataSQLField latestField = new DataSQLField("");
    latestField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
    query.field_selection().addData(latestField);
    DataSQLField latestSortField = new DataSQLField("");
    latestSortField.setField(DataSQLExprFactory.CreateField("meas_val",
        "time_stamp"));
    latestSortField.setDescending(true);
    query.order_selection().addData(latestSortField);
    query.setLimit(1L);
    query.setFilter(DataSQLFilterFactory.composeConditions("AND",
        DataSQLFilterFactory.compareFieldToValue("meas_val", "meas_tag_id", "=",
            DataLong.create(val.meas_tag_id())),
            DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp",
                "<", DataTime.create(val.time_stamp()))));
    IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
    DataMeasVal preVal = null;
    if (list.size() >= 1) {
      preVal = (DataMeasVal) list.getData(0);
    }
    return preVal;
  }
}
