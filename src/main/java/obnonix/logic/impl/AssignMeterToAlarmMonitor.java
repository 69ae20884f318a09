/*
 * Attaches selected meters to selected alarm monitors and saves the resulting meter points. exec
 * delegates to assignment, which groups meters by the alarm type of their meter type and groups
 * monitors by their "device" field. Groups with equal keys are paired, and every monitor of a
 * group is added to the metainfo list of each distinct meter point of that group's meters.
 * checkRelations then validates the counts against the table descriptions. All collected meter
 * points are synced in one call at the end, so a rule violation in any group returns before
 * anything is stored.
 */
package obnonix.logic.impl;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMetaTableDescription;
import obnonix.data.extend.DataMeterPoint;
import obnonix.data.extend.DataMeterType;
import obnonix.database.SingletonIDataBaseStore;
import obnonix.database.SingletonIMeasureBase;
import obnonix.error.LogicErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.AssignMeterToAlarmMonitorCtx;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.plugin.IPlugin;
import obnonix.strategy.IStrategyBreak;
import obnonix.strategy.SingletonIStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class AssignMeterToAlarmMonitor implements IPlugin {
    static Logger logger = LoggerMngr.getLogger(AssignMeterToAlarmMonitor.class);
    
    public void init() {
        // Binds the "exec" method of this instance to AssignMeterToAlarmMonitorCtx contexts in the
        // strategy manager.
        SingletonIStrategyMngr.register("exec", AssignMeterToAlarmMonitor.class, AssignMeterToAlarmMonitorCtx.class, this);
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
    
    
    
    public boolean exec(AssignMeterToAlarmMonitorCtx context, IStrategyBreak brk)
    {
        // A StrategyBreakException from assignment counts as success and returns true, any other
        // exception is logged and yields false, and a false result from assignment is passed on
        // unchanged.
        try {
            try {
                if(!assignment(context,brk)) return false;
            } catch(StrategyBreakException ex) {
                return true;
            }
            return true;
        } catch (Exception ex) {
            logger.error("Error at executing composed Strategy Handler.");
            return false;
        }
    }

    public boolean assignment(AssignMeterToAlarmMonitorCtx context, IStrategyBreak brk) {
        //1.Group meters and alarm_monitors by alarm device
        //2.Alarm device of a meter comes from SetMeterType()
        //3.Put all meters of an alarm device together with its alarm_monitors
        
        if(context.toAssign.size() < 1) {
            logger.error("Nothing to Assign selected!");
            context.result.setError(LogicErrorFactory.createNothingToAssign());
            return false;
            
        }
        
        if(context.toAssignTo.size() < 1)
        {
            logger.error("Nothing to Assign to selected!");
            context.result.setError(LogicErrorFactory.createNothingToAssignTo());
            return false;
        }

        // Collects meter points from all device groups; it is synced only once every group has
        // passed checkRelations.
        DataNodeList mp_toSave = new DataNodeList("");
        // Both maps are keyed by alarm device type: meters by DataMeterType.alarm_type() and
        // monitors by their "device" field, so a meter and a monitor are paired only when these
        // strings are equal.
        HashMap<String, Vector<IDataMetaInfo>> toAssignMapped = new HashMap<String, Vector<IDataMetaInfo>>();
        HashMap<String, Vector<IDataMetaInfo>> toAssignToMapped = new HashMap<String, Vector<IDataMetaInfo>>();
        
        Object[] objsToAssign = context.toAssign.toArray();
        Object[] objsToAssignTo = context.toAssignTo.toArray();

        for (int i = 0; i < objsToAssign.length; i++) {
            IDataMetaInfo meter = (IDataMetaInfo)objsToAssign[i];
            try {
            String device_key = meter.getData("device_key").value();
            // A meter whose type lookup returns null is dropped without a log entry, while an
            // exception here is logged and the loop goes on with the next meter.
            DataMeterType dmt = SingletonILogicManager.getBasicLogicMngr().SetMeterType(device_key);
            if(dmt != null)
            {
                String alarmDevice = dmt.alarm_type();
                
                Vector<IDataMetaInfo> vec = toAssignMapped.get(alarmDevice);
                if(vec == null) {
                    vec = new Vector<IDataMetaInfo>();
                    toAssignMapped.put(alarmDevice, vec);
                }
                vec.add(meter);
            } 
            } catch (Exception ex) {
            logger.error("Cannot assign meter: "+meter.getData("meter_number").value());
        }
        }
    
        
        for (int i = 0; i < objsToAssignTo.length; i++) {
            IDataMetaInfo monitor = (IDataMetaInfo)objsToAssignTo[i];
            try {
            String alarmDevice = monitor.getData("device").value();
            Vector<IDataMetaInfo> vec = toAssignToMapped.get(alarmDevice);
            if(vec == null) {
                vec = new Vector<IDataMetaInfo>();
                toAssignToMapped.put(alarmDevice, vec);
            }
            vec.add(monitor);
            } catch (Exception ex) {
                logger.error("Cannot assign to monitor: "+monitor.getData("name").value());
            }
        }
        
        Iterator<Map.Entry<String, Vector<IDataMetaInfo>>> iterator = toAssignMapped.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, Vector<IDataMetaInfo>> entry = iterator.next();
            // Device groups with meters but no monitor of the same device key are skipped, and
            // monitor groups without meters are never visited.
            Vector<IDataMetaInfo> monitors = toAssignToMapped.get(entry.getKey());
            if(monitors != null) {
                // Created per device group, so a meter point reached through several meters of
                // this group is extended and saved only once; the same meter point in another
                // group is handled again.
                HashSet<Long> sidBuffer = new HashSet<Long>();
                String s_key = "meter";
                String t_key = "alarm_monitor";

                DataNodeList listOfMeters = new DataNodeList("");
                Iterator<IDataMetaInfo> iterator2 = entry.getValue().iterator();
               
                while(iterator2.hasNext()) {
                    IDataMetaInfo meta = iterator2.next();
                    listOfMeters.addData(meta);
                }
                // Resolves the meter points behind this group's meters for the current user; each
                // resolved meter point receives all monitors of the group.
                IDataList mps = SingletonIMeasureBase.getMeterPointForMetainfos(SingletonIUserMngr.currentUser(), listOfMeters);
                Object[] mp_arr = mps.toArray();
                for (int j = 0; j < mp_arr.length; j++) {
                    DataMeterPoint mp = (DataMeterPoint) mp_arr[j];
                         if(!sidBuffer.contains(mp.storage_id())) {
                             sidBuffer.add(mp.storage_id());
                             Iterator<IDataMetaInfo> iterator21 = monitors.iterator();
                             while(iterator21.hasNext())
                             {
                                 IDataMetaInfo target = iterator21.next();
                                 mp.metainfo().addData(target);
                             }
                     
                             // Example: a meter point whose list now holds one meter and three
                             // alarm monitors fails if the alarm_monitor description allows at
                             // most two, and the first failing point aborts the whole call with an
                             // error set on the result.
                             if(!checkRelations(mp.metainfo(), s_key, t_key))
                             {
                                  logger.error("Illegal assignment. Relation rules from TableDescriptions were not fulfilled.");
                                  context.result.setError(LogicErrorFactory.createAssignTooManySourceToTarget(t_key,s_key));
                                  return false;
                             }
                             mp_toSave.addData(mp);
                        }
                    
                }
            }
            
        }
        // When nothing was collected, for instance because no group found matching monitors, the
        // call succeeds without touching the database.
        if(mp_toSave != null && mp_toSave.size() > 0) {
           return SingletonIDataBaseStore.syncMeterPoints(mp_toSave);
        }
        return true;
    }

    /**
     * Counts the entries of a metainfo list by key and checks the counts for source and target
     * against min_occur_to and max_occur_to of their table descriptions; other keys are counted
     * but never checked.
     */
    boolean checkRelations(IDataList metainfos, String source, String target) {
        HashMap<String, Integer> counts = new HashMap<String, Integer>();
        Object[] objs = metainfos.toArray();
        // Seeding both keys with zero keeps counts.get from returning null for a key absent from
        // the list, so the unboxing comparisons below still work and an absent key is checked
        // against its minimum.
        counts.put(target, 0);
        counts.put(source, 0);
        for (int i = 0; i < objs.length; i++) {
            String ty = ((IData) objs[i]).key();
            if (counts.containsKey(ty)) {
                counts.put(ty, counts.get(ty)+1);
            } else {
                counts.put(ty, 1);
            }
        }
        DataMetaTableDescription s_desc = (DataMetaTableDescription) SingletonIMeasureBase.getTableDescription(source);
        DataMetaTableDescription t_desc = (DataMetaTableDescription) SingletonIMeasureBase.getTableDescription(target);
        // max_occur_to == -1 means no upper limit
        if ((s_desc.max_occur_to() != -1) && counts.get(source) > s_desc.max_occur_to()) {
            return false;
        }
        if (counts.get(source) < s_desc.min_occur_to()) {
            return false;
        }
        if ((t_desc.max_occur_to() != -1) && counts.get(target) > t_desc.max_occur_to()) {
            return false;
        }
        if (counts.get(target) < t_desc.min_occur_to()) {
            return false;
        }

        return true;

    }
}
