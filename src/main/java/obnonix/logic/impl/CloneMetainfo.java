/*
 * Completes, stores and optionally reconnects a copy of a metainfo record. exec runs three steps
 * in a fixed order. cleanOutClonedObject fills the clone with every field of the original that it
 * lacks, and storeCloned saves the clone. syncConnections attaches the original's meters to the
 * clone and moves the original's relation rows over to the clone's storage id. A false result from
 * any step ends exec with false, and the later steps then do not run.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataRelationTable;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataDate;
import obnonix.data.base.IDataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.logic.AssignMetasToMetaCtx;
import obnonix.logic.CloneMetaInfoCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.Objects;

import org.apache.log4j.Logger;

public class CloneMetainfo implements IPlugin {

    static Logger logger = LoggerMngr.getLogger(CloneMetainfo.class);

    @Override
    public void init() {
        SingletonIStrategyMngr.register("exec", CloneMetainfo.class, CloneMetaInfoCtx.class, this);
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
     * A StrategyBreakException in the first two steps is ignored and the next step still runs;
     * only in the last step does it end the call with true.
     */
    public boolean exec(CloneMetaInfoCtx context, IStrategyBreak brk) {
        try {
            try {
                if (!cleanOutClonedObject(context, brk)) {
                    return false;
                }
            } catch (StrategyBreakException ex) {
            }
            try {
                if (!storeCloned(context, brk)) {
                    return false;
                }
            } catch (StrategyBreakException ex) {
            }
            try {
                if (!syncConnections(context, brk)) {
                    return false;
                }
            } catch (StrategyBreakException ex) {
                return true;
            }
            return true;
        } catch (Exception ex) {
            logger.error("Error at executing composed Strategy Handler.");
            return false;
        }
    }

    public boolean cleanOutClonedObject(CloneMetaInfoCtx context, IStrategyBreak brk) {
        /*
         * Copies every field of the original that the clone lacks.
         * A missing storage id is reset to 0 instead of being copied.
         */   
        if ((context.clonedObj == null) || (context.toClone == null)) {
            logger.error("Metainfo to clone or cloned object is Null");
            return false;
        }
        // Clone and original must carry the same key; Objects.equals also lets both keys be null
        // without an exception.
        if (!Objects.equals(context.toClone.key(), context.clonedObj.key())) {
            logger.error("Metainfos doesn't match");
            return false;
        }
        Object[] itemArr = context.toClone.toArray();

        for (int i = 0; i < itemArr.length; i++) {
            IData item = (IData) itemArr[i];
            // Fields already present on the clone are kept, so values set on the clone beforehand
            // win over the original's.
            if (context.clonedObj.getData(item.key()) == null) {
                if (item.key().equals("storage_id")) {
                    context.clonedObj.setStorage_id(0L);
                } else {
                    IData copy = Utils.copyIData(item);
                    // Time and date values are set once more on the copy from the original item
                    // after Utils.copyIData.
                    if (copy instanceof IDataTime) {
                        ((IDataTime) copy).setValue(((IDataTime) item).getValue());
                    } else if (copy instanceof IDataDate) {
                        ((IDataDate) copy).setValue(((IDataDate) item).getValue());
                    }
                    context.clonedObj.addData(copy);
                }
            }
        }
        return true;

    }

    public boolean storeCloned(CloneMetaInfoCtx context, IStrategyBreak brk) {
        // Runs after cleanOutClonedObject, so the stored record carries all fields of the
        // original.
        return SingletonIDataBaseStore.storeMetaInfo(context.clonedObj);

    }

    public boolean syncConnections(CloneMetaInfoCtx context, IStrategyBreak brk) {
        // Nothing is reconnected when connections are not requested or the original is itself a
        // meter.
        if (!context.cloneConnections || context.toClone.key().equals("meter")) {
            return true;
        }
        DataMeasTagSelection selection;
        IDataList relationsToClone;
        IDataList toAssign;
        DataNodeList toAssignTo;
        boolean result = true;

        selection = new DataMeasTagSelection("", DataSQLFilterFactory.compareFieldToValue(context.toClone.key(), "storage_id", "=", DataLong.create(context.toClone.storage_id())), context.toClone.key());
        // The original's relation rows are read by its storage id before its meters are assigned
        // to the clone.
        relationsToClone = SingletonIMeasureBase.getTableRelation(selection, context.toClone.key());

        toAssign = SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), context.toClone, "meter");
        toAssignTo = new DataNodeList("");
        toAssignTo.addData(context.clonedObj);
        if (AssignMetasToMetaCtx.call(toAssign, toAssignTo, new DataLogicResult(""))) {
            Object[] relArr = relationsToClone.toArray();
            // The loop stops at the first failed relation update, and rows updated before it keep
            // the clone's id.
            for (int i = 0; i < relArr.length && result == true; i++) {
                IDataRelationTable relTable = (IDataRelationTable) relArr[i];
                // Uses the clone's storage_id as it stands after storeCloned, moving each relation
                // row from the original to the clone.
                relTable.setMeta_id(context.clonedObj.storage_id());
                if (SingletonIDataBaseStore.updateRelation(relTable)) {

                } else {
                    logger.error("Cannot update table relation!");
                    result = false;
                }
            }
        } else {
            logger.error("Cannot assign meters!");
            result = false;
        }
        return result;
    }

}
