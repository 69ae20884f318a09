/*
 * Deletes a meta info record. For a meter record, meterSpecial first deletes the dependent
 * old-meter, replacement and location records, each through a nested DeleteMetaCtx.call that
 * shares the same context.result, and then deletes the meter's meter point. deletionMeta then
 * deletes the record itself. Any failed step stops the chain, so the record stays in place when a
 * dependent record could not be removed.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataMetaInfoOldMeter;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.DeleteMetaCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class DeleteMeta implements IPlugin {
  static Logger logger = LoggerMngr
      .getLogger(DeleteMeta.class);
  public void init() {
    SingletonIStrategyMngr.register("exec", DeleteMeta.class,
        DeleteMetaCtx.class, this);
  }

  public void exit() {
    // nothing to clean up
  }

  public void start() {
    // not used
  }

  public void stop() {
    // not used
  }

  public void idle() {
    // not used
  }

  /**
   * A StrategyBreakException from meterSpecial is ignored and deletion still runs; one from
   * deletionMeta counts as success; other exceptions are logged and give false.
   */
  public boolean exec(DeleteMetaCtx context, IStrategyBreak brk) {
    try {
      boolean resMeterSpecial;
      try {
        resMeterSpecial = meterSpecial(context, brk);
        if (resMeterSpecial == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resDeletionMeta;
      try { 
        resDeletionMeta = deletionMeta(context, brk);
        if (resDeletionMeta) {
          return true;
        } else {
          return false;
        }
      } catch (StrategyBreakException sb) {
        return true;
      }
    } catch (Exception ex) {
      logger.error("Error at executing composed Strategy Handler.");
      return false;
    }
  }

  public boolean meterSpecial(DeleteMetaCtx context, IStrategyBreak brk) {
    boolean result = true;
    // Records that are not meters need no cascade and pass straight through with true.
    if (context.meta_info instanceof DataMetaInfoMeter) { 
      boolean resOld = true;
      DataMetaInfoMeter meter = (DataMetaInfoMeter) context.meta_info;
      int loop = 0;
      // Old meter entries are removed first; the loop stops at the first one that cannot be
      // deleted, and the log names its meter_number.
      IDataList oldMeterList = SingletonIMeasureBase.getMetaInfoTag(
          SingletonIUserMngr.currentUser(), meter, "old_meter");
      Object[] oldArray = oldMeterList.toArray();
      while (loop < oldArray.length) {
        resOld = DeleteMetaCtx.call(
            ((IDataMetaInfo) oldArray[loop]), context.result);
        if (resOld == false) {
          logger.error(new StringBuilder(
              "Cannot delete OldMeter: ")
              .append(((DataMetaInfoOldMeter) oldArray[loop])
                  .meter_number()).toString());
          return false;
        }
        loop++;
      }

      loop = 0;
      boolean resRep = true;
      // Replacement entries are removed next under the same stop-at-first-failure rule, and the
      // log names new_m_number.
      IDataList replacementList = SingletonIMeasureBase.getMetaInfoTag(
          SingletonIUserMngr.currentUser(), meter, "m_replace");
      Object[] repArray = replacementList.toArray();
      while (loop < repArray.length) {
        resRep = DeleteMetaCtx.call(
            (IDataMetaInfo) repArray[loop], context.result);
        if (resRep == false) {
          logger
          .error(new StringBuilder(
              "Cannot delete replacement entries: ")
              .append(((DataMetaInfoMeterReplacement) repArray[loop])
                  .new_m_number()).toString());
          return false;
        }
        loop++;
      }

      loop = 0;
      boolean resLoc = true;
      // Location entries attached to the meter are removed last among the dependents.
      IDataList measlocList = SingletonIMeasureBase.getMetaInfoTag(
          SingletonIUserMngr.currentUser(), meter, "meas_loc");
      Object[] mlArray = measlocList.toArray();
      while (loop < mlArray.length) {
        resLoc = DeleteMetaCtx.call(
            (IDataMetaInfo) mlArray[loop], context.result);
        if (resLoc == false) {
          logger.error("Cannot delete MeasLoc");
          return false;
        }
        loop++;
      }

      // The meter's meter point is deleted only after all dependent records are gone; a failure
      // here sets a measure-base error.
      boolean resMeterPoint = SingletonIDataBaseStore.deleteObject(
          SingletonIMeasureBase.getMeterPoint(
              SingletonIUserMngr.currentUser(), meter));
      if (resMeterPoint == false) {
        context.result.setError(LogicErrorFactory.createMeasureBaseError());
        logger.error("Could not remove MeasTags and MeasVals for meter.");
        return false;
      }
    }

    return result;
  }

  /**
   * Removes the record itself and sets a measure-base error on context.result if that fails.
   */
  public boolean deletionMeta(DeleteMetaCtx context, IStrategyBreak brk) {
    boolean result = true;
    if (!SingletonIDataBaseStore.deleteObject(context.meta_info)) {
      result = false;
      context.result.setError(LogicErrorFactory.createMeasureBaseError());
    }
    return result;
  }
}
