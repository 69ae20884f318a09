/*
 * Declares the alarm monitor operations: loading and saving the list of alarm action types,
 * per-meter settings, the full settings list, and single monitor items looked up by name. It also
 * turns a repeat interval and its unit into a Time. Alarm actions run for a given text, either
 * from a configuration or per action type (file, SMS, command, e-mail).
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

import java.sql.Time;

public interface IAlarmMonitorMngr
{
    public DataAlarmMonitorActionTypes loadAlarmMonitorActionList();
    public boolean saveAlarmMonitorActionList(DataAlarmMonitorActionTypes config);
    
    /**
     * A meter's setting is reached either by a meter selection or by meter metadata, and the save
     * overloads mirror these two load overloads.
     */
    public IDataMetaInfo loadSettingForMeter(DataMeasTagSelection meter_selection);
    public IDataMetaInfo loadSettingForMeter(DataMetaInfoMeter meter);
    public boolean saveSettingForMeter(IDataMetaInfo setting, DataMetaInfoMeter meter);
    public boolean saveSettingForMeter(IDataMetaInfo setting, DataMeasTagSelection meter_selection);
    
    public IDataList loadSettings();
    public boolean saveSettings(IDataList settings);
    
    public DataStringDiscrete getAlarmMonitorTypes();
    public DataStringDiscrete getAlarmMonitorItems();
    public DataStringDiscrete getRepeatTimeTypes();
    public IData loadAlarmMonitorItem(String item);
    public boolean saveAlarmMonitorItem(IData item);
    public boolean deleteAlarmMonitorItem(IData item);
    
    public Time calculateInternalRepeatTime(DataInt repeat_time, DataStringDiscrete repeat_time_unit);
    
    public boolean executeAlarmAction(IDataMetaInfo alarmConfig, String alarmText);
    /**
     * The four typed actions declare throws Exception, so callers must handle failures, while
     * executeAlarmAction reports only a boolean.
     */
    public boolean executeAlarmActionFILE(DataAlarmMonitorActionTypeFILE alarmAction, String alarmText) throws Exception;
    public boolean executeAlarmActionSMS(DataAlarmMonitorActionTypeSMS alarmAction, String alarmText) throws Exception;
    public boolean executeAlarmActionCMD(DataAlarmMonitorActionTypeCMD alarmAction, String alarmText) throws Exception;
    public boolean executeAlarmActionEMail(DataAlarmMonitorActionTypeEMail alarmAction, String alarmText) throws Exception;
}
