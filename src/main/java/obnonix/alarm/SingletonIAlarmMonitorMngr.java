/*
 * Static facade over whichever IAlarmMonitorMngr PluginMngr supplies. Loading the class creates
 * the loader instance, whose constructor registers it for re-initialisation and fetches the
 * plugin. reInit clears the cached plugin so it is looked up again later. Every public static
 * method except isAvailable runs init, which fetches the plugin only while none is cached, and
 * then forwards its arguments and return value unchanged.
 */
package obnonix.alarm;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataAlarmMonitorActionTypeCMD;
import obnonix.data.extend.DataAlarmMonitorActionTypeEMail;
import obnonix.data.extend.DataAlarmMonitorActionTypeFILE;
import obnonix.data.extend.DataAlarmMonitorActionTypeSMS;
import obnonix.data.extend.DataAlarmMonitorActionTypes;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.sql.Time;

public class SingletonIAlarmMonitorMngr implements ISingletonReInit
{
    /**
     * Shared by all static methods; it is null until a lookup succeeds, and null again after
     * reInit.
     */
    static IAlarmMonitorMngr plugin;
    /**
     * Creating this during class initialisation runs the constructor, which is what registers the
     * reInit hook.
     */
    static SingletonIAlarmMonitorMngr loader = new SingletonIAlarmMonitorMngr();
    
    @Override
    public void reInit()
    {
        // Only clears the cache; the plugin is looked up again lazily on the next delegating call.
        plugin = null;
    }
    
    static void init()
    {
        // If PluginMngr returns null, plugin stays null and the lookup is retried on the next
        // call.
        if ( plugin == null )
        {
            plugin = (IAlarmMonitorMngr)PluginMngr.getPlugin(IAlarmMonitorMngr.class);
        }
    }
    
    /**
     * Does not call init, so right after reInit it reports false until some delegating method has
     * run. Callers can check it first, since each delegate dereferences plugin after init.
     */
    public static boolean isAvailable()
    {
        if ( plugin != null )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    SingletonIAlarmMonitorMngr()
    {
        // Registers for reInit first, then looks the plugin up eagerly, so plugin may already be
        // set before any static call.
        PluginMngr.registerReInit(this);
        plugin = (IAlarmMonitorMngr)PluginMngr.getPlugin(IAlarmMonitorMngr.class);
    }
    
    public static DataAlarmMonitorActionTypes loadAlarmMonitorActionList()
    {
        init();
        // Each method below repeats this init-then-forward pattern; if no plugin is found, the
        // call fails here with a NullPointerException rather than returning a result.
        return plugin.loadAlarmMonitorActionList();
    }
    
    public static boolean saveAlarmMonitorActionList(DataAlarmMonitorActionTypes config)
    {
        init();
        return plugin.saveAlarmMonitorActionList(config);
    }   
    
    public static IDataMetaInfo loadSettingForMeter(DataMeasTagSelection meter_selection)
    {
        init();
        return plugin.loadSettingForMeter(meter_selection);
    }
    
    public static IDataMetaInfo loadSettingForMeter(DataMetaInfoMeter meter)
    {
        init();
        return plugin.loadSettingForMeter(meter);
    }
    
    public static boolean saveSettingForMeter(IDataMetaInfo setting, DataMetaInfoMeter meter)
    {
        init();
        return plugin.saveSettingForMeter(setting, meter);
    }
    
    public static boolean saveSettingForMeter(IDataMetaInfo setting, DataMeasTagSelection meter_selection)
    {
        init();
        return plugin.saveSettingForMeter(setting, meter_selection);
    }
    
    public static IDataList loadSettings()
    {
        init();
        return plugin.loadSettings();
    }
    
    public static boolean saveSettings(IDataList settings)
    {
        init();
        return plugin.saveSettings(settings);
    }
    
    public static DataStringDiscrete getAlarmMonitorTypes()
    {
        init();
        return plugin.getAlarmMonitorTypes();
    }

    public static DataStringDiscrete getAlarmMonitorItems()
    {
        init();
        return plugin.getAlarmMonitorItems();
    }
        
    public static DataStringDiscrete getRepeatTimeTypes()
    {
        init();
        return plugin.getRepeatTimeTypes();
    }
    
    public static IData loadAlarmMonitorItem(String item)
    {
        init();
        return plugin.loadAlarmMonitorItem(item);
    }
        
    public static boolean saveAlarmMonitorItem(IData item)
    {
        init();
        return plugin.saveAlarmMonitorItem(item);
    }        

    public static boolean deleteAlarmMonitorItem(IData item)
    {
        init();
        return plugin.deleteAlarmMonitorItem(item);
    }
    
    public static Time calculateInternalRepeatTime(DataInt repeat_time, DataStringDiscrete repeat_time_unit)
    {
        init();
        return plugin.calculateInternalRepeatTime(repeat_time, repeat_time_unit);
    }
    
    public static boolean executeAlarmAction(IDataMetaInfo alarmConfig, String alarmText)
    {
        init();
        return plugin.executeAlarmAction(alarmConfig, alarmText);
    }
    
    public static boolean executeAlarmActionFILE(DataAlarmMonitorActionTypeFILE alarmAction, String alarmText)
        throws Exception
    {
        init();
        // Any exception thrown by the plugin's typed action propagates to the caller unchanged, as
        // in the three typed methods that follow.
        return plugin.executeAlarmActionFILE(alarmAction, alarmText);
    }
    
    public static boolean executeAlarmActionSMS(DataAlarmMonitorActionTypeSMS alarmAction, String alarmText)
        throws Exception
    {
        init();
        return plugin.executeAlarmActionSMS(alarmAction, alarmText);
    }

    public static boolean executeAlarmActionCMD(DataAlarmMonitorActionTypeCMD alarmAction, String alarmText)
        throws Exception
    {
        init();
        return plugin.executeAlarmActionCMD(alarmAction, alarmText);
    }
    
    public static boolean executeAlarmActionEMail(DataAlarmMonitorActionTypeEMail alarmAction, String alarmText)
        throws Exception
    {
        init();
        return plugin.executeAlarmActionEMail(alarmAction, alarmText);
    }
}
