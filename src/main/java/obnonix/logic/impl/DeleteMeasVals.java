/*
 * Deletes a list of measured values: checkMeasVals first makes sure there is something to delete,
 * then deletionMeasVals deletes each entry and reports any partial failure through context.result.
 */
package obnonix.logic.impl;

import obnonix.data.extend.DataMeasVal;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.DeleteMeasValsCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class DeleteMeasVals implements IPlugin {

  static Logger logger = LoggerMngr.getLogger(DeleteMeasVals.class);

  public void init() {
    SingletonIStrategyMngr.register("exec", DeleteMeasVals.class,
        DeleteMeasValsCtx.class, this);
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
   * A StrategyBreakException from the check is ignored and deletion still runs; one from deletion
   * counts as success; any other exception is logged and gives false.
   */
  public boolean exec(DeleteMeasValsCtx context, IStrategyBreak brk) {
    try {
      boolean resCheckMetValue;
      try {
        resCheckMetValue = checkMeasVals(context, brk);
        if (resCheckMetValue == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}

      boolean resDeletionMeasVals;
      try { 
        resDeletionMeasVals = deletionMeasVals(context, brk);
        if (resDeletionMeasVals) {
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

  /**
   * Succeeds as soon as one element is a DataMeasVal with a valid storage id. A null or empty
   * list, or one with no such element, sets the no-measvals error.
   */
  public boolean checkMeasVals(DeleteMeasValsCtx context, IStrategyBreak brk) {
    boolean result = false;

    if (context.meas_vals != null && context.meas_vals.size()>0) {
      Object[] mv_arr = context.meas_vals.toArray();
      for (int i = 0;i < mv_arr.length;i++) {
        if (mv_arr[i] instanceof DataMeasVal
            && SingletonIDataBaseHelper.isValidStorageId(((DataMeasVal) mv_arr[i]).storage_id())) {
          result = true;
          break;
        }
      }
    } 

    if(result==false) {
      logger.info("No measvals for delete available");
      context.result.setError(LogicErrorFactory.createNoMeasvalsForRemove());
    }

    return result;
  }

  /**
   * Every DataMeasVal entry is attempted even after a failure, so one failed deletion does not
   * stop the rest, and elements of other types are skipped. Any failure sets a single
   * some-not-removed error and returns false.
   */
  public boolean deletionMeasVals(DeleteMeasValsCtx context, IStrategyBreak brk) {
    boolean result = true;
    Object[] mv_arr = context.meas_vals.toArray();
    for (int i = 0;i < mv_arr.length;i++) {
      if (mv_arr[i] instanceof DataMeasVal) {
        if (!SingletonIDataBaseHelper.deleteObject((DataMeasVal)mv_arr[i])) {
          result = false;
        }
      }
    }
    
    if (result == false) {
      context.result.setError(LogicErrorFactory.createSomeMeasvalsNotRemoved());
    }
    return result;
  }
}
