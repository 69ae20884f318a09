/*
 * Rewrites the M-Bus secondary address of meter points to the number of their meter. cleanout
 * turns the storage ids of the selected meters into a meter selection and builds a distinct
 * meter_number subquery joined through metainfo_meter. It then issues one UPDATE on metainfo_mbus
 * whose rows must lie both in that selection's meter points and in the target selection's meter
 * points. exec treats a StrategyBreakException as success and any other exception as failure.
 */
package obnonix.logic.impl;

import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLUpdate;
import obnonix.data.extend.DataSQLValue;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AssignedMBusSecondaryCleanoutCtx;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import org.apache.log4j.Logger;

public class AssignedMBusSecondaryCleanout implements IPlugin  {
    static Logger logger = LoggerMngr.getLogger(AssignedMBusSecondaryCleanout.class);
    
    public void init() {
        SingletonIStrategyMngr.register("exec", AssignedMBusSecondaryCleanout.class, AssignedMBusSecondaryCleanoutCtx.class, this);
    }
    public void exit() {
        
    }
    public void start()
    {
        
    }
    public void stop()
    {
        
    }
    
    public void idle()
    {
        
    }
    
    public boolean exec(AssignedMBusSecondaryCleanoutCtx context, IStrategyBreak brk)
    {
          try {
              try {
                  if(!cleanout(context,brk)) return false;
              } catch(StrategyBreakException ex) {
                  return true;
              }
              return true;
        } catch (Exception ex) {
            logger.error("Error at executing composed Strategy Handler.");
            return false;
        }
    }

    /*
     * Sets metainfo_mbus.sec_address to the meter number of the linked meter
     * for all meter points of the given meters that also belong to the
     * selected targets.
     */
    public boolean cleanout(AssignedMBusSecondaryCleanoutCtx context, IStrategyBreak brk) {
        // Only the storage ids of the selected metainfos are used, and the meter filter below
        // matches meter.storage_id against this list.
        Object[] arr = context.toAssign.toArray();
        DataNodeList sidList = new DataNodeList("");
        for (int i = 0; i < arr.length; i++) {
           IDataMetaInfo meta = (IDataMetaInfo)arr[i];
           sidList.addData(DataLong.create(meta.storage_id()));
        }
        
        DataMeasTagSelection meterSelection = new DataMeasTagSelection("",DataSQLFilterFactory.compareFieldToArray("meter", "storage_id", sidList),"meter");
        
        DataSQLQuery iQuery = new DataSQLQuery("");
        // Distinct collapses duplicate meter numbers that the join can produce for one meter
        // point, so the value is a single number.
        iQuery.setDistinct(true);
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
        iQuery.field_selection().addData(field);
        // The join refers to metainfo_mbus.meter_point_id, which ties the subquery to the row
        // being updated, so each row gets the number of its own meter.
        iQuery.setFilter(DataSQLFilterFactory.composeConditions("AND",
                DataSQLFilterFactory.compareFields("metainfo_mbus", "meter_point_id", "=", "metainfo_meter", "meter_point_id"), 
                DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id")));
        
        

        
        DataSQLUpdate update = new DataSQLUpdate("");
        update.setTable("metainfo_mbus");
        DataSQLValue value = new DataSQLValue("");
        value.setField("sec_address");
        value.setVal(iQuery);
        update.values().addData(value);
        // Both conditions must hold: a meter point that belongs to the given meters but not to
        // toAssignTo, or the reverse, keeps its secondary address.
        update.setFilter(DataSQLFilterFactory.composeConditions("AND",
                     DataSQLFilterFactory.compareFieldToSubquery("metainfo_mbus","meter_point_id", meterSelection.createMeterPointQuery()),
                     DataSQLFilterFactory.compareFieldToSubquery("metainfo_mbus","meter_point_id", context.toAssignTo.createMeterPointQuery())));
                
        // Returns the database manager's result for the update, which exec passes on.
        return SingletonIDataBaseMngr.executeUpdate(update);
    }
    
}
