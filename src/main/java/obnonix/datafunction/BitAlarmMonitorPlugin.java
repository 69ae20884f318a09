/*
 * Decides whether a device's reported alarm bits trigger any configured alarm monitor of a meter,
 * runs the matching alarm actions and records their outcome. init must run before BitAlarmMonitor,
 * because it prepares the two shared statements and loads the table description they rely on.
 * BitAlarmMonitor loads the meter's monitors, asks IsAlarmActive whether each switched-on
 * monitor's bitmask matches the reported bits, and checks the repeat pause against
 * readOutLastActionTime. It then builds the text with BuildAlarmMessage, executes the action and
 * stores the state through UpdateAlarmMonitor. The result is "true" only when at least one action
 * succeeded.
 */
package obnonix.datafunction;

import obnonix.alarm.SingletonIAlarmMonitorMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataString;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeterType;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.IDBResult;
import obnonix.database.ITableDescription;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Hook-Function: BitAlarmMonitor
 *
 * Returns "true" if at least one alarm defined in alarm_monitor
 * is set and its alarm action succeeded
 *
 * Parameters:
 * meterNumber: The meter number
 * alarmBits: The state bits received from the device
 * message: The actual message that is sent by the device
 */
public class BitAlarmMonitorPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(BitAlarmMonitorPlugin.class);
    /**
     * Prepared once in init; its single placeholder is the meter number, rebound on every call.
     */
    private PreparedStatement m_stmtGetMonitor;
    /**
     * Two placeholders, bound in this order: meter number, then the monitor's storage id, which is
     * compared with metainfo_alarm_monitor.meta_id.
     */
    private PreparedStatement m_stmtGetMonitorLastActionTime;

    BitTestPlugin m_bitTester = null;

    /**
     * Describes metainfo_alarm_monitor so readOutLastActionTime can turn the raw column value into
     * a typed IData.
     */
    ITableDescription m_desc = null;

    /**
     * Builds the query behind m_stmtGetMonitor: all alarm_monitor columns for the meter whose
     * number is the placeholder. It joins meter.storage_id to metainfo_meter.meta_id, then by
     * meter_point_id to metainfo_alarm_monitor, then its meta_id to alarm_monitor.storage_id, so
     * only monitors linked to the meter's measuring point come back.
     */
    public DataSQLQuery initStmtGetMonitor() {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("alarm_monitor", "*"));
        query.field_selection().addData(field);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(
                DataSQLFilterFactory.compareFieldToValue(
                "meter", "meter_number" ,
                "=", DataString.create("?")));
        comp.children().addData(
                DataSQLFilterFactory.compareFields(
                "meter" , "storage_id",
                "=",
                "metainfo_meter", "meta_id"));
        comp.children().addData(
                DataSQLFilterFactory.compareFields(
                "metainfo_meter", "meter_point_id",
                "=", "metainfo_alarm_monitor", "meter_point_id"));
        comp.children().addData(
                DataSQLFilterFactory.compareFields(
                "metainfo_alarm_monitor", "meta_id",
                "=", "alarm_monitor", "storage_id"));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        return query;
    }

    /**
     * Builds the query behind m_stmtGetMonitorLastActionTime: last_action_time from the
     * metainfo_alarm_monitor row that links the meter's measuring point to one given monitor.
     */
    public DataSQLQuery initStmtGetMonitorLastActionTime() {
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField selField = new DataSQLField("");
        selField.setField(DataSQLExprFactory.CreateField("metainfo_alarm_monitor", "last_action_time"));
        query.field_selection().addData(selField);
        DataSQLFilterCompose comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        comp.children().addData(
                DataSQLFilterFactory.compareFieldToValue(
                "meter", "meter_number" ,
                "=", DataString.create("?")));
        comp.children().addData(
                DataSQLFilterFactory.compareFields(
                "metainfo_meter", "meta_id",
                "=",
                "meter", "storage_id"));
        comp.children().addData(
                DataSQLFilterFactory.compareFields(
                "metainfo_meter", "meter_point_id",
                "=", "metainfo_alarm_monitor", "meter_point_id"));
        comp.children().addData(
                DataSQLFilterFactory.compareFieldToValue(
                "metainfo_alarm_monitor", "meta_id",
                "=", DataString.create("?")));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        return query;
    }

    public BitAlarmMonitorPlugin() {
        m_bitTester = new BitTestPlugin();
    }

    public void init() {
        // The statements are prepared here and not in the constructor, so without a prior init
        // call the fields are still null when BitAlarmMonitor and readOutLastActionTime use them.
        m_stmtGetMonitor = SingletonIDataBaseMngr.createPreparedStatement(initStmtGetMonitor());
        m_stmtGetMonitorLastActionTime = SingletonIDataBaseMngr.createPreparedStatement(initStmtGetMonitorLastActionTime());
        m_desc = SingletonIMeasureBase.getTableDescription("metainfo_alarm_monitor");
    }

    public Object BitAlarmMonitor(String meter_number, String alarm_bits, String message) {
        logger.debug("Meter: " + meter_number + " AlarmBits: " + alarm_bits + " Message: " + message);
        // Zero or negative bits mean no alarm, so no database work is done; a non-numeric value
        // throws NumberFormatException out of this method.
        if (Double.valueOf(alarm_bits).doubleValue() <= 0) {
            return "false";
        }
        try {
            // A failure while binding the meter number returns "ERROR" instead of "true" or
            // "false".
            m_stmtGetMonitor.setString(1, meter_number);
        } catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
            return "ERROR";
        }
        IDataList list = SingletonIMeasureBase.getQuery(m_stmtGetMonitor,"alarm_monitor");
        if (list == null) {
        } else {
            int size = list.size();
        }
        Object[] listArr = list.toArray();
        boolean result = false;
        // The meter is looked up once and reused for every monitor; if it is null, IsAlarmActive
        // returns false for all of them.
        IDataMetaInfo meterData = GetMeter(meter_number);
        for (int i = 0; i < listArr.length; i++) {
            try {
                IDataMetaInfo alarmMonitor = (IDataMetaInfo) listArr[i];
                // Monitors whose monitor_on is false are skipped without any state update.
                DataBoolean monitorOn = (DataBoolean) alarmMonitor.getData("monitor_on");
                if (monitorOn.getValue()) {
                    DataDouble bitToMonitor = (DataDouble) alarmMonitor.getData("bitmask");
                    // The stored bitmask and the reported bits are both passed as doubles and
                    // decoded to alarm keys inside IsAlarmActive.
                    boolean bitResult = IsAlarmActive(new Double(bitToMonitor.getValue()).doubleValue(),
                            Double.valueOf(alarm_bits).doubleValue(), meterData);
                    if (bitResult) {
                        DataTime lastActionTime = readOutLastActionTime(meter_number, alarmMonitor.storage_id());
                        // Only a last action time more than one day (86400000 ms) after the epoch
                        // counts as an earlier action; otherwise the pause check is skipped and
                        // the action runs.
                        if (lastActionTime != null && (lastActionTime.getValue().getTime() > 86400000)) {
                            Time repeatTime = SingletonIAlarmMonitorMngr.calculateInternalRepeatTime((DataInt) alarmMonitor.getData("repeat_time"),
                                    (DataStringDiscrete) alarmMonitor.getData("repeat_time_unit"));
                            // Repeat time and its unit are turned into a pause length in
                            // milliseconds.
                            long pauseCycle = repeatTime.getTime();
                            // Example: last action at 10:00, a one-hour pause and the time now
                            // 10:30, so 10:00 plus one hour is still ahead. Only last_alarm_time
                            // is stored and this monitor's action is skipped; at 11:05 the action
                            // runs again.
                            if ((lastActionTime.getValue().getTime() + pauseCycle) > new Date().getTime()) {
                                // Bit alarm is set but last action is pending set only last alarm time
                                SingletonILogicManager.getImpExpLogicMngr().setAlarmMonitorState(alarmMonitor,
                                        meter_number,
                                        DataTime.create("last_alarm_time", new Time(System.currentTimeMillis())),
                                        null, // last_action_time
                                        null, // action_state
                                        null); // action_message
                                continue;
                            }
                        }
                        String alarmText = BuildAlarmMessage(meterData, bitToMonitor);
                        String alarmMessage;
                        // A non-empty device message goes in front of the built alarm text,
                        // separated by one space.
                        if (message != null && message.length() > 0) {
                            alarmMessage = message + " " + alarmText;
                        } else {
                            alarmMessage = alarmText;
                        }
                        boolean actionResult = SingletonIAlarmMonitorMngr.executeAlarmAction(alarmMonitor, alarmMessage);
                        // State is recorded whether or not the action succeeded, but only a
                        // success sets the overall result.
                        UpdateAlarmMonitor(alarmMonitor, meter_number, actionResult, alarmMessage);
                        if (actionResult) {
                            result = true;
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure on one monitor, such as a failed cast or an empty decoded key list, is
                // logged, and the loop goes on with the next monitor.
                logger.error("Error checking alarm monitor: " + ex.getMessage());
            }
        }
        return result ? "true" : "false";
    }

    /**
     * Returns the same name as the BitAlarmMonitor method.
     */
    public String getFunctionName() {
        return "BitAlarmMonitor";
    }

    /**
     * True because init prepares statements against the database.
     */
    public boolean needsDatabase() {
        return true;
    }

    /**
     * Three arguments in BitAlarmMonitor's order: meter number, alarm bits, message.
     */
    public int getArgumentCount() {
        return 3;
    }

    /**
     * Returns the stored last action time for one meter and monitor, or null when there is no row,
     * the value does not convert to a DataTime, or any exception occurs; only the first row is
     * read.
     */
    DataTime readOutLastActionTime(String meter_number, long monitor_sid) {
        try {
            m_stmtGetMonitorLastActionTime.setString(1, meter_number);
            m_stmtGetMonitorLastActionTime.setLong(2, monitor_sid);
            IDBResult res = SingletonIDataBaseMngr.executeCachedQuery(m_stmtGetMonitorLastActionTime);
            if (!res.next()) {
                return null;
            }
            Object obj = res.getObject(1);
            // Converts the raw JDBC value using the metainfo_alarm_monitor description loaded in
            // init.
            IData data = SingletonIMeasureBase.getDataDBValue(obj, "last_action_time", m_desc);
            if (data == null) {
                return null;
            }
            if (!(data instanceof DataTime)) {
                return null;
            }
            return (DataTime) data;
        } catch (SQLException ex) {
            logger.error("SQLError: " + ex.getMessage());
            logger.error("SQLState: " + ex.getSQLState());
            logger.error("VendorError: " + ex.getErrorCode());
            return null;
        } catch (Exception ex) {
            logger.error("Cannot read last action time: " + ex.getMessage());
            return null;
        }
    }

    /**
     * Collects, in this order, the meter number, the localized label of the first alarm key the
     * bitmask decodes to, and the street, street number, number addition and city of the meter's
     * measurement location. It then fills the bit_alarm_occured text with these values.
     */
    public String BuildAlarmMessage(IDataMetaInfo meterData, DataDouble bitMaskRaw) {
        Vector<String> vec = new Vector<String>();
        try {
            vec.add(meterData.getData("meter_number").value());
            DataMeterType dataMeter = new DataMeterType("MeterType");
            dataMeter.setManufacturer(meterData.getData("manufacturer").value());
            dataMeter.setGeneration(meterData.getData("generation").value());
            String device_key = SingletonILogicManager.getBasicLogicMngr().GetMeterType(dataMeter);
            // The device type found from manufacturer and generation selects the alarm unit used
            // to decode the bitmask; only the first decoded key gets a label.
            IDataList keys = SingletonIUnitCalculator.getAlarmKeys(SingletonILogicManager.getBasicLogicMngr().getAlarmUnit(device_key),
                    bitMaskRaw.getValue());
            Object[] ka = keys.toArray();
            String val = SingletonIDataLanguage.getNative("alarms", ((IData) ka[0]).key(), "label");
            vec.add(val);
            IDataMetaInfo measLocData = GetMeasLocForMeter(meterData.getData("meter_number").value());
            vec.add(measLocData.getData("street").value());
            vec.add(measLocData.getData("street_number").value());
            vec.add(measLocData.getData("street_number_add").value());
            vec.add(measLocData.getData("city").value());
        } catch (RuntimeException ex) {
            logger.error(ex.getMessage());
        }
        return SingletonIDataLanguage.getDynamic("alarm", "bit_alarm_occured", "label", vec);
    }

    /**
     * Return if the bits received from the device are combined with the
     * alarm bits of the monitor
     * @param bitToMonitor
     * @param bitsFromMeter
     * @param meterData
     * @return
     */
    public boolean IsAlarmActive(double bitToMonitor, double bitsFromMeter, IDataMetaInfo meterData) {
        // A missing meter or a zero mask can never match, so both return false before any lookup.
        if (meterData == null || bitToMonitor == 0) {
            return false;
        }
        DataMeterType dataMeter = new DataMeterType("MeterType");
        dataMeter.setManufacturer(meterData.getData("manufacturer").value());
        dataMeter.setGeneration(meterData.getData("generation").value());
        String device_key = SingletonILogicManager.getBasicLogicMngr().GetMeterType(dataMeter);
        String orgUnit = SingletonILogicManager.getBasicLogicMngr().getAlarmUnit(device_key);
        // Only the first key decoded from the monitor's mask is compared, so a mask with several
        // alarm bits is matched by its first key alone.
        IDataList keysFromAlarmMonitor = SingletonIUnitCalculator.getAlarmKeys(orgUnit, bitToMonitor);
        IData keyFromAlarmMonitor = (IData)keysFromAlarmMonitor.toArray()[0];
        IDataList keysFromMeter = SingletonIUnitCalculator.getAlarmKeys(orgUnit, bitsFromMeter);
        Object[] keyFromMeter = keysFromMeter.toArray();
        // Returns true as soon as any key decoded from the meter's bits equals that monitor key.
        for(int i=0;i<keyFromMeter.length;i++) {
            IData key = (IData)keyFromMeter[i];
            if(key.key().equals(keyFromAlarmMonitor.key()))
                return true;
        }
        return false;
    }

    /**
     * Return the measure location for a given meter number
     * @param meter_number
     * @return
     */
    public IDataMetaInfo GetMeasLocForMeter(String meter_number) {
        // Joins meter to metainfo_meter, then by meter_point_id to metainfo_meas_loc and on to
        // meas_loc, and returns the element at index 0 of the result.
        String meta_type = "meas_loc";
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all_field = new DataSQLField(meta_type);
        all_field.setField(DataSQLExprFactory.CreateField(meta_type, "*"));
        query.field_selection().addData(all_field);
        query.setFilter(
                DataSQLFilterFactory.composeConditions("AND",
                DataSQLFilterFactory.compareFieldToValue(
                "meter", "meter_number" ,
                "=", DataString.create("meter_number", meter_number)),
                DataSQLFilterFactory.composeConditions("AND",
                DataSQLFilterFactory.compareFields(
                "meter" , "storage_id",
                "=",
                "metainfo_meter", "meta_id"),
                DataSQLFilterFactory.compareFields(
                "metainfo_meter", "meter_point_id",
                "=", "metainfo_" + meta_type, "meter_point_id"),
                DataSQLFilterFactory.compareFields(
                "metainfo_" + meta_type, "meta_id",
                "=", meta_type, "storage_id"))
                ));

        IDataList list = SingletonIMeasureBase.getQuery(query, meta_type);
        return (IDataMetaInfo) list.getData(new Integer(0));
    }

    /**
     * Return the meter for a given meter number
     * @param meter_number
     * @return
     */
    public IDataMetaInfo GetMeter(String meter_number) {
        // Selects meter rows whose meter_number equals the argument and returns the element at
        // index 0.
        String meta_type = "meter";
        DataSQLQuery query = new DataSQLQuery("");
        DataSQLField all_field = new DataSQLField(meta_type);
        all_field.setField(DataSQLExprFactory.CreateField(meta_type, "*"));
        query.field_selection().addData(all_field);
        query.setFilter(
                DataSQLFilterFactory.composeConditions("AND",
                DataSQLFilterFactory.compareFieldToValue(
                "meter", "meter_number" ,
                "=", DataString.create("meter_number", meter_number))
                ));
        IDataList list = SingletonIMeasureBase.getQuery(query, meta_type);
        return (IDataMetaInfo) list.getData(new Integer(0));
    }

    public void UpdateAlarmMonitor(IDataMetaInfo alarmConfig,
            String meter_number, boolean actionResult, String alarmMessage) {
        // Alarm time and action time both get the current time; a false return from the state
        // update is only logged.
        DataTime last_alarm_time = DataTime.create("last_alarm_time", new Time(System.currentTimeMillis()));
        DataBoolean last_action_state = DataBoolean.create("last_action_state", actionResult);
        DataString last_action_message = DataString.create("last_action_message", alarmMessage);
        DataTime last_action_time = DataTime.create("last_action_time", new Time(System.currentTimeMillis()));
        if (!SingletonILogicManager.getImpExpLogicMngr().setAlarmMonitorState(alarmConfig,
                meter_number,
                last_alarm_time,
                last_action_time,
                last_action_state,
                last_action_message)) {
            logger.error("Cannot update alarm monitor (" + alarmConfig.getData("name").value() + ") connection settings for meter: " + meter_number);
        }
    }
}
