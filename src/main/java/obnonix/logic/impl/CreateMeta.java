/*
 * Creates one meta info record: exec first validates it and then stores it, stopping if validation
 * returns false. Meter records are handed to StoreMeterCtx during validation, which sets the
 * context's store_done flag. storeMeta then only reports that outcome instead of storing the
 * record again, while any other record is stored directly.
 */
package obnonix.logic.impl;

import obnonix.data.DataFactory;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.CreateMetaCtx;
import obnonix.logic.StoreMeterCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class CreateMeta implements IPlugin {
  static Logger logger = LoggerMngr.getLogger(CreateMeta.class);
  public void init() {
    SingletonIStrategyMngr.register("exec", CreateMeta.class,
        CreateMetaCtx.class, this);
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
   * A StrategyBreakException from validateMeta is ignored and storing goes ahead; one from
   * storeMeta counts as success; any other exception is logged and gives false.
   */
  public boolean exec(CreateMetaCtx context, IStrategyBreak brk) {
    try {
      boolean resValidateMeta;
      try {
        resValidateMeta = validateMeta(context, brk);
        if (resValidateMeta == false) {
          return false;
        }
      } catch (StrategyBreakException sb) {}
      boolean resStoreMeta;
      try { 
        resStoreMeta = storeMeta(context, brk);
        if (resStoreMeta) {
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

  public boolean validateMeta(CreateMetaCtx context, IStrategyBreak brk) {
    boolean result = true;
    // A record that already has a valid storage id is refused with an already-exists error on
    // context.result.
    if (SingletonIMeasureBase.isValidStorageId(context.meta_info.storage_id())) {
      result = false;
      context.result.setError(LogicErrorFactory.createMetainfoAlreadyExists(context.meta_info.key())); 
      logger.error("Metainfo already exsists consider update.");
      return result;
    }

    if (context.meta_info instanceof DataMetaInfoMeter) {
      context.store_done = true;
      result = StoreMeterCtx.call(
          (DataMetaInfoMeter) context.meta_info, null, null, null, true, false,
          context.result);
      return result;
    } else if (context.meta_info.key().equals("meas_loc")) {
      Object attr = context.meta_info
          .getData("sync_with_customer_address");
      if (attr == null) {
        DataFactory
        .appendItem(context.meta_info, "sync_with_customer_address",
            "true");
      }
    }

    return result;
  }

  public boolean storeMeta(CreateMetaCtx context, IStrategyBreak brk) {
    boolean result = true;
    if (context.store_done) {
      // The meter path has already stored the record, so the outcome is whatever error
      // StoreMeterCtx left on context.result.
      return !context.result.hasError();
    }

    if (!SingletonIDataBaseStore.store(context.meta_info )) {
      result = false;
      context.result.setError(LogicErrorFactory.createMeasureBaseError()); 

    }
    return result;
  }
}
