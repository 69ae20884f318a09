/*
 * Runs the import and export logic on the data layer: importing a meter package inside a database
 * transaction, expanding import contexts over measurement lines, updating alarm monitor rows with
 * a generated SQL update, and completing imported metainfo from the database. All imports are
 * serialized on one static lock, so two import transactions from this class never run at the same
 * time. Completing metainfo first reads the table description for the metainfo key from the
 * measure base. It then decides which required or unique fields are missing, tries to resolve the
 * storage id through a query on the unique fields, and finally removes the still-missing fields
 * through a private helper.
 */
package obnonix.logic.manager;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataContextWrapper;
import obnonix.data.DataFactory;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoTag;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.data.extend.DataTableItemDescription;
import obnonix.data.extend.DataTableLayout;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseControl;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.database.SingletonITableCreator;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AnalyzeImportDataCtx;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Uses dynamic casting to check the data objects
 */
public class ImpExpLogicMngr implements IImpExpLogicMngr
{
    /**
     * Static logger shared by all instances; the completion and context paths use it to report
     * failures that they otherwise only signal through a false return or a skipped context.
     */
    static Logger logger = LoggerMngr.getLogger(ImpExpLogicMngr.class);
    
    /**
     * Static, so every instance of this manager synchronizes imports on the same object. One
     * import's transaction is committed or rolled back before the next import can start.
     */
    static final Object syncLock = new Object();
    
    @Override
    public DataLogicResult importMeterPackage(IDataList objs, String acq_info)
    {
        // Created before the lock and filled by the analysis call, so the caller receives it
        // whether the transaction commits or rolls back.
        DataLogicResult result = new DataLogicResult("");
        synchronized(syncLock)
        {
            // The transaction spans the whole analysis; a false return from the analysis rolls it
            // back instead of committing it.
            SingletonIDataBaseControl.startTransaction();
            // Only the object list, acq_info and the result holder are passed; all the other
            // arguments are given as null.
            if (AnalyzeImportDataCtx.call(objs, null, null, null, null, null, null, null, 
                    null, null, null, acq_info, result))
                SingletonIDataBaseControl.commitTransaction();
            else
                SingletonIDataBaseControl.rollbackTransaction();
            
        }
        return result;
    }
    
    /**
     * Fills the NULL targets of contexts whose null type is "meas_line"
     * with the given measurement lines. For every additional measurement
     * line a copy of the context is added to the contexts.
     */
    @Override
    public boolean cleanoutImportContext(IDataList contexts, IDataList meas_lines, IDataList metainfos, 
            DataMetaInfoMeter meter, IDataList meas_vals, IDataList meas_tags)
    {
        // Works on an array snapshot; copies are collected separately and appended after the loop,
        // so contexts is not changed while it is walked and the new copies are not processed a
        // second time.
        Object[] ctxArr = contexts.toArray();
        
        /*
         * Copies of the contexts for the additional measurement lines
         */
        Vector<DataContextWrapper> toAddWrapperList = new Vector<>();
        
        for (int i = 0; i < ctxArr.length; i++)
        {
            if (ctxArr[i] instanceof DataContextWrapper)
            {
                DataContextWrapper wrappi = (DataContextWrapper) ctxArr[i];
                // Only contexts without a target are filled; a context that already has a target
                // keeps it.
                if (wrappi.target() == null)
                {
                    if (wrappi.nullType() == null)
                    {
                        logger.error("Cannot add context, becaus the target is unknown: NULL");
                        continue;
                    }
                    
                    String nullType = wrappi.nullType();
                    String singleNullType = null;
                    String modifierNullType = null;
                    
                    // Splits a null type such as meas_line[x] into singleNullType meas_line and
                    // modifierNullType x; with no bracket, or a bracket at index 0, the whole
                    // string becomes the single type.
                    if (nullType.indexOf("[") > 0)
                    {
                        singleNullType = nullType.substring(0, nullType.indexOf("["));
                        modifierNullType = nullType.substring(nullType.indexOf("[") + 1, nullType.indexOf("]"));
                    }
                    else
                    {
                        singleNullType = nullType;
                    }
                    
                    // Any other null type, or a null or empty meas_lines list, leaves the context
                    // without a target.
                    if (singleNullType.equals("meas_line") && meas_lines != null)
                    {
                        Object[] mlArr = meas_lines.toArray();
                        
                        // Example with lines A, B and C: the original context gets A, then two
                        // copies are made and get B and C. Every element of meas_lines must be a
                        // DataMeasLine, otherwise the cast throws ClassCastException.
                        for (int j = 0; j < mlArr.length; j++)
                        {
                            DataMeasLine ml = (DataMeasLine)mlArr[j];
                            
                            DataContextWrapper toSetWrapper = wrappi;
                            if (j > 0)
                            {
                                // The copy is taken from wrappi after wrappi already holds the
                                // first line, but setTarget on the next line replaces that target
                                // in the copy.
                                toSetWrapper = wrappi.copyWrapper();
                                toAddWrapperList.add(toSetWrapper);
                            }
                            toSetWrapper.setTarget(ml);
                        }
                    }
                }
            }
        }
        
        // Copies are appended at the end of contexts, after all original entries.
        Iterator<DataContextWrapper> iterator = toAddWrapperList.iterator();
        while(iterator.hasNext())
        {
            DataContextWrapper wrappi = iterator.next();
            contexts.addData(wrappi);
        }
        
        // Returns true in every case; contexts that cannot be filled are only logged or skipped.
        return true;
    }
    
    @Override
    public boolean fillDataTable(DataMeasTagSelection selection, IDataList configuration, IDataList result, 
            DataTableLayout layout)
    {
        // Delegates entirely to the table creator singleton and returns its result unchanged.
        return SingletonITableCreator.fillDataTable(selection, configuration, result, layout);
    }
    
    @Override
    public boolean setAlarmMonitorState(IDataMetaInfo monitor, String meter_number, DataTime last_alarm_time, 
            DataTime last_action_time, DataBoolean last_action_state, 
            DataString last_action_message)
    {
        // The update on metainfo_alarm_monitor gets one value for each argument that is not null;
        // null arguments leave their columns out of the SET list.
        DataSQLUpdate update = new DataSQLUpdate("");
        update.setTable("metainfo_alarm_monitor");
        
        boolean somethingToChange = false;
        
        if (last_alarm_time != null)
        {
            DataSQLValue lastAlarmTimeValue = new DataSQLValue("");
            lastAlarmTimeValue.setField("last_alarm_time");
            lastAlarmTimeValue.setVal(last_alarm_time);
            update.values().addData(lastAlarmTimeValue);
            
            somethingToChange = true;
        }
        if (last_action_time != null)
        {
            DataSQLValue lastActionTimeValue = new DataSQLValue("");
            lastActionTimeValue.setField("last_action_time");
            lastActionTimeValue.setVal(last_action_time);
            update.values().addData(lastActionTimeValue);
            
            somethingToChange = true;
        }
        if (last_action_state != null)
        {
            DataSQLValue lastActionStateValue = new DataSQLValue("");
            lastActionStateValue.setField("last_action_state");
            lastActionStateValue.setVal(last_action_state);
            update.values().addData(lastActionStateValue);
            
            somethingToChange = true;
        }
        if (last_action_message != null)
        {
            DataSQLValue lastActionMessageValue = new DataSQLValue("");
            lastActionMessageValue.setField("last_action_message");
            lastActionMessageValue.setVal(last_action_message);
            update.values().addData(lastActionMessageValue);
            
            somethingToChange = true;
        }
        
        // When every value is null nothing is written and the call still counts as a success, so
        // callers cannot tell it apart from a real update.
        if (somethingToChange == false)
            return true;
        
        // Subquery selecting metainfo_meter.meter_point_id for the meter whose meter_number
        // matches, linked through meter.storage_id = metainfo_meter.meta_id.
        DataSQLQuery innerQuery = new DataSQLQuery("");
        DataSQLField mpSelectField = new DataSQLField("");
        mpSelectField.setField(DataSQLExprFactory.CreateField("metainfo_meter", "meter_point_id"));
        innerQuery.field_selection().addData(mpSelectField);
        
        
        innerQuery.setFilter(DataSQLFilterFactory.composeConditions(
                "AND", 
                DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter_number)),
                DataSQLFilterFactory.compareFields(
                        "meter", "storage_id", "=", "metainfo_meter", "meta_id")
                ));
            
        // The row must belong to this monitor, with meta_id equal to the monitor's storage_id, and
        // its meter_point_id is compared against the subquery, so only the monitor row of the
        // given meter number is updated.
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        
        comp.children().addData(
                DataSQLFilterFactory.compareFieldToValue("metainfo_alarm_monitor", "meta_id", "=", DataLong.create(monitor.storage_id())));
        comp.children().addData(
                DataSQLFilterFactory.compareFieldToSubquery("metainfo_alarm_monitor", "meter_point_id", innerQuery));
        
        update.setFilter(new DataSQLFilterWrapper("", comp));

        // The result of the database manager is returned as is.
        return SingletonIDataBaseMngr.executeUpdate(update);
    }
    
    /**
     * Completes the imported metainfo. A "meas_loc" metainfo without the
     * sync_with_customer_address field gets it from the stored metainfo of
     * the meters in listOfData, or "true" if none is found.
     * If required or unique items are missing, the storage_id is looked up
     * in the database by the unique items, and the missing items are removed.
     * @param metainfo
     * @param listOfData
     * @return true, if no item is missing, or the metainfo has a valid
     *         storage_id, or exactly one stored metainfo matches.
     *         Otherwise it returns false.
     */
    @Override
    public boolean completeImportedMeatinfo(IDataMetaInfo metainfo, IDataList listOfData)
    {
        // Without a table description the required and unique fields cannot be checked, so
        // completion fails at once.
        ITableDescription desc = SingletonIMeasureBase.getTableDescription(metainfo.key());
        if (desc == null)
        {
            logger.error("Unknown metainfo for complete: " + metainfo.key());
            return false;
        }
        
        if (metainfo.key().equals("meas_loc"))
        {
            // Filled only when getData returns null; a value that is present but empty is kept.
            if (metainfo.getData("sync_with_customer_address") == null)
            {
                boolean resolved = false;
                
                if (listOfData != null)
                {
                    // Try to take the flag from the stored metainfo of the given meters
                    Object[] itemArr = listOfData.toArray();
                    
                    // Meters are checked in list order, reading each one's stored metainfo for the
                    // current user, and the search stops at the first stored meas_loc that carries
                    // the flag.
                    for (int i = 0; i < itemArr.length && !resolved; i++)
                    {
                        
                        if (itemArr[i] instanceof DataMetaInfoMeter)
                        {
                            IDataList list = 
                               SingletonIMeasureBase.getMetaInfoTag(SingletonIUserMngr.currentUser(), (DataMetaInfoMeter) itemArr[i]);
                            
                            if (list != null)
                            {
                                Object[] readedArr = list.toArray();
                                
                                for (int j = 0; j < readedArr.length && !resolved; j++)
                                {
                                    if (readedArr[j] instanceof IDataMetaInfo && 
                                            ((IDataMetaInfo)readedArr[j]).key().equals("meas_loc"))
                                    {
                                        IDataMetaInfo mlFromDb = (IDataMetaInfo) readedArr[j];
                                        if (mlFromDb.getData("sync_with_customer_address") != null)
                                        {
                                            // The stored item itself is added to the imported
                                            // metainfo.
                                            metainfo.addData(mlFromDb.getData("sync_with_customer_address"));
                                            resolved = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                if (resolved == false)
                {   // No stored flag found: default to syncing with the customer address
                    DataFactory.appendItem(metainfo, "sync_with_customer_address", "true");
                }
            }
        }
        
        Object[] itemArr = desc.item().toArray();
        HashSet<String> missingItem = new HashSet<>();
        
        
        // Check if all necessary items are set
        for (int i = 0; i < itemArr.length; i++)
        {
            DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
            // storage_id is never counted as missing; it is resolved separately below.
            if (item.key().equals("storage_id"))
                continue;

            if (item.required() || item.uniq())
            {
                IData data = metainfo.getData(item.key());
                
                // A required or unique field counts as missing when it is absent, has a null value
                // or has an empty string.
                if (data == null || data.value() == null || data.value().isEmpty())
                    missingItem.add(item.key());
            }
        }
        
        if (missingItem.size() > 0)
        {
            // More info is required
            // First look in the database for more data
            if (SingletonIMeasureBase.isValidStorageId(metainfo.storage_id()))
            {
                // remove unused items
                return removeNotNeededFields(metainfo, missingItem);
            }
                
            
            DataSQLQuery query = new DataSQLQuery("");
            DataSQLField sid_field = new DataSQLField("");
            sid_field.setField(DataSQLExprFactory.CreateField(metainfo.key(), "storage_id"));
            query.field_selection().addData(sid_field);
            
            // The unique fields are OR-combined, so a stored row that matches any one of them is a
            // candidate.
            DataSQLFilterCompose comp = new DataSQLFilterCompose("");
            comp.setType("or");
            
            boolean canFind = false;
            
            for (int i = 0; i < itemArr.length; i++)
            {
                DataTableItemDescription item = (DataTableItemDescription) itemArr[i];
                if (item.key().equals("storage_id"))
                    continue;
                
                if (item.uniq())
                {
                    IData data = metainfo.getData(item.key());
                    
                    // Unique fields without a value stay out of the filter; when none has a value,
                    // canFind stays false and no query is run.
                    if (data == null || data.value() == null || data.value().isEmpty())
                        continue;
                        
                    comp.children().addData(DataSQLFilterFactory.compareFieldToValue(metainfo.key(), item.key(), "=", data));
                    canFind = true;
                }
            }
            
            query.setFilter(new DataSQLFilterWrapper("", comp));
            
            if (canFind)
            {
                DBStatement stmt = SingletonIDataBaseMngr.createStatement();
                IDBResult result = SingletonIDataBaseMngr.executeQuery(query, stmt);
                
                int resultCnter = 0;
                
                long sidToSet = 0;
                
                try
                {
                    // Counts every row but keeps only the storage id of the last one, which is
                    // used only when exactly one row came back.
                    while(result.next())
                    {
                        resultCnter += 1;
                        sidToSet = result.getLong(1);
                    }
                }
                catch (SQLException ex)
                {
                    logger.error("Cannot read given metainfo for completion!");
                    // A read error is treated like finding no match, so completion fails.
                    resultCnter = 0;
                }
                // Released after reading on both the success path and the error path, before the
                // row count is judged.
                SingletonIDataBaseMngr.releaseStatement(stmt);
                
                // Example: if two stored rows each share a unique value with the imported data,
                // resultCnter is 2 and completion fails instead of picking one of them.
                if (resultCnter == 1 && SingletonIDataBaseHelper.isValidStorageId(sidToSet))
                {
                    metainfo.setStorage_id(sidToSet);
                    return removeNotNeededFields(metainfo, missingItem);
                }
                
            }
            
            // Reached when no unique field has a value, the read fails, zero or several rows
            // match, or the single storage id found is not valid.
            logger.error("Cannot complete metainfo: " + metainfo.key());
            return false;
        }
        
        // Nothing was missing, so the metainfo is accepted as it is, apart from the meas_loc flag
        // that may have been added above.
        return true;
    }

    /**
     * Removes each key in missingItem from the collection returned by get() of a meter or tag
     * metainfo, so fields without a value are not passed on. Any other metainfo type fails at the
     * first key, while an empty set returns true for every type.
     */
    private boolean removeNotNeededFields(IDataMetaInfo metainfo,
                            HashSet<String> missingItem)
    {
        Iterator<String> iterator = missingItem.iterator();
        while(iterator.hasNext())
        {
            String key = iterator.next();
            
            if (metainfo instanceof DataMetaInfoMeter)
            {
                // Remove the missing item from the metainfo
                ((DataMetaInfoMeter)metainfo).get().remove(key);
            }
            else if (metainfo instanceof DataMetaInfoTag)
            {
                ((DataMetaInfoTag)metainfo).get().remove(key);
            }
            else
            {
                logger.error("Unknown metainfo, cannot remove required fields!");
                return false;
            }
        }
        
        return true;
    }
}
