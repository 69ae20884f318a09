package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMetaInfoMeterReplacement;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataTableListCell;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.logic.manager.SingletonILogicManager;

import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Creates the log of the meter replacement
 * <li>The new meter will be attached to the meter point
 * <li>4 String arguments are needed old meter number, new meter number, replacement date in milliseconds and replacement status
 */
public class ExecuteReplacementPlugin implements IDataFunction {
    // ----------------------------------------------------------------------
    // --- Logger
    // ----------------------------------------------------------------------
    static Logger logger = LoggerMngr.getLogger(ExecuteReplacementPlugin.class);
    /**
     * Both fields are overwritten on every call, so one instance must not run two replacements at
     * the same time.
     */
    DataMetaInfoMeterReplacement m_currentReplace = null;
    DataMetaInfoMeter m_newMeter = null;

    // ----------------------------------------------------------------------
    // --- Implement interface IDataFunction
    // ----------------------------------------------------------------------

    public void init() {
    }

    ;

    /**
     * Exec the meter replacement
     *
     * @param oldMeterNumber  <code>String </code>
     * @param newMeterNumber  <code>String </code>
     * @param replacementDate <code>String </code> in milliseconds, may be empty
     * @param replacementMode <code>String </code>
     * @return "true" on success, otherwise "false"
     */
    public Object ExecuteReplacement(String oldMeterNumber, String newMeterNumber, String replacementDate, String replacementMode) {
        try {
            String arguments[] = {oldMeterNumber, "meter", "storage_id"};
            // Looks up the storage id of the old meter; a null cell here throws a
            // NullPointerException, which the NumberFormatException handler below does not catch.
            DataTableListCell metaInfoOfMeter = (DataTableListCell) SingletonIDataFunctionMngr.exec("GetMetaForMeter",
                    new Vector<String>(Arrays.asList(arguments)));
            String oldMeterStoragedId = metaInfoOfMeter.getObjOverview().value();
            // The flag is set before the replacement is imported, so it stays set even when the
            // import later fails.
            SingletonIExecutioner.execute("SetFlag(\""+oldMeterStoragedId+"\",\"tb_exch\")", 0, 0, null, "datafunction");
            if(logger.isDebugEnabled()) {
                logger.debug("TB_EXCH-Flag is now set for meter: "+oldMeterNumber);
            }
            m_currentReplace = new DataMetaInfoMeterReplacement("m_replace");
            m_currentReplace.setOld_m_number(oldMeterNumber);
            m_currentReplace.setNew_m_number(newMeterNumber);
            m_currentReplace.setStatus(replacementMode);
            // An empty date leaves the replace date at its default; linkMeasLineIds then treats any
            // value under 10000 ms as unset.
            if (!replacementDate.isEmpty()) {
                // Throws NumberFormatException for a non-numeric date, which returns "false" after
                // the flag has already been set.
                m_currentReplace.setReplace_date(new Time(Long.parseLong(replacementDate)));
            }
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the replace date whether or not one was given, and does this even when debug
            // logging is off.
            logger.debug("ExecuteReplacement("+oldMeterNumber+", "+newMeterNumber+", "+df.format(m_currentReplace.getObjReplace_date().getValue())+", "+replacementMode+")");
            // Must run before linkMeasLineIds, which falls back to the install date of the new
            // meter when no replace date is set.
            loadNewMeter();
            if (replacementMode.equalsIgnoreCase("OK")) {
                // Measline ids are only linked when the status is "OK", compared without regard to
                // case.
                linkMeasLineIds();
            }
            // If the new meter is not found exactly once, a bare meter record carrying only the
            // number is imported.
            if (m_newMeter == null) {
                m_newMeter = new DataMetaInfoMeter("meter");
                m_newMeter.setMeter_number(newMeterNumber);
            }
            DataNodeList objectsToStore = new DataNodeList("objects2Store");
            objectsToStore.addData(m_newMeter);
            objectsToStore.addData(m_currentReplace);
            // The meter comes before the replacement in the package, so the replacement record can
            // refer to it.
            DataLogicResult logicRes = SingletonILogicManager.getImpExpLogicMngr().importMeterPackage(objectsToStore, "IMPORT");
            if (!logicRes.hasError()) {
                return "true";
            } else {
                logger.error("Failed to execute meter replacement");
                return "false";
            }
        } catch (NumberFormatException e) {
            logger.error("Failed to execute meter replacement " + e.getMessage());
            return "false";
        }
    }

    /**
     * gets the name of the function
     *
     * @return <code>String</code>
     */
    public String getFunctionName() {
        return "ExecuteReplacement";
    }

    /**
     * get if function needs database connection to execute
     *
     * @return <code>boolean</code>
     */
    public boolean needsDatabase() {
        return false;
    }

    /**
     * get the number of needed arguments for the use of the function
     *
     * @return <code>int</code>
     */
    public int getArgumentCount() {
        return 4;
    }

    // ---------------------------------------------------
    // --- private helper functions
    // ---------------------------------------------------
    /**
     * gets the measlines of the old and the new meter around the replacement date
     * and sets their ids to the meter replacement object
     */
    private boolean linkMeasLineIds() {
        Timestamp replacementDate = null;
        GregorianCalendar cal = new GregorianCalendar();
        // A replace date under 10000 ms counts as unset, and the install date of the new meter is
        // used instead.
        if (m_currentReplace.replace_date().getTime() < 10000) {
            if (m_newMeter != null) {
                // If the new meter is null, replacementDate stays null and the lookup below is
                // skipped.
                replacementDate = m_newMeter.instal_date();
                if (replacementDate != null && replacementDate.getTime() > 10000) {
                    cal.setTime(replacementDate);
                    cal.set(Calendar.MILLISECOND, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MINUTE, 0);
                    // Calendar.HOUR is the 12-hour field, so an afternoon install keeps 12 hours;
                    // the truncated calendar is used only for its offsets.
                    cal.set(Calendar.HOUR, 0);
                }
            }
        } else {
            replacementDate = new Timestamp(m_currentReplace.replace_date().getTime());
            cal.setTime(replacementDate);
        }
        if (replacementDate == null) {
            return false;
        }
        // get the measline for the old meter
        DataSQLField field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
        field.setDescending(true);
        // Subtracting the DST and zone offsets turns local time into UTC, e.g. 12:00 at UTC+1 with
        // DST becomes 10:00. The descending order with "<" gives the last measline before the
        // replacement.
        DataMeasLine measLine = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), m_currentReplace.old_m_number(), DataTime.create(new Time(replacementDate.getTime() - cal.get(Calendar.DST_OFFSET) - cal.get(Calendar.ZONE_OFFSET))), "<", field);
        if (measLine != null) {
            m_currentReplace.setOld_measline(measLine.storage_id());
        }
        // get the measline for the new meter
        field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
        field.setDescending(false);
        // The ascending order with ">=" gives the first measline of the new meter at or after the
        // replacement.
        measLine = SingletonIMeasureBase.getMeasLineByTimestamp(SingletonIUserMngr.currentUser(), m_currentReplace.new_m_number(), DataTime.create(new Time(replacementDate.getTime() - cal.get(Calendar.DST_OFFSET) - cal.get(Calendar.ZONE_OFFSET))), ">=", field);
        if (measLine != null) {
            m_currentReplace.setNew_measline(measLine.storage_id());
        }
        return true;
    }

    void loadNewMeter() {
        DataMeasTagSelection new_selection = new DataMeasTagSelection("new_meter_selection",
                DataSQLFilterFactory.compareFieldToValue("meter",
                        "meter_number", "=", DataString.create(m_currentReplace.new_m_number())), "meter");
        IDataList list = SingletonIMeasureBase.getMetainfo(new_selection, "meter");
        // Zero or several matches leave m_newMeter null.
        if (list.size() == 1) {
            m_newMeter = (DataMetaInfoMeter) list.getData(0);
        } else {
            m_newMeter = null;
        }
    }
}
