package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasLine;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * finds the measline to a given meter number and timstamp
 * The measline with exactly the given timestamp is found
 * <li>2 String arguments are needed meter number and timstamp
 */
public class FindMeasLineStorageIdPlugin implements IDataFunction {
    // ----------------------------------------------------------------------
    // --- Logger
    // ----------------------------------------------------------------------

    static Logger logger = LoggerMngr.getLogger(FindMeasLineStorageIdPlugin.class);

    /**
     * There is one shared statement per instance, so its parameters are overwritten on each call
     * and calls must not overlap.
     */
    private PreparedStatement m_stmtS;

    /**
     * The PrepareStatement is initialized to retrive the measline
     *
     * @return the query with placeholders for meter number and timestamp
     */
    public DataSQLQuery initStmtS() {
        // Statement to get the measline for a given meter number and timestamp
        DataSQLQuery query = new DataSQLQuery("");
        // The joins through meter and metainfo_meter can repeat a row, and distinct collapses
        // those repeats.
        query.setDistinct(true);

        DataSQLField field;
        field = new DataSQLField("");
        field.setField(DataSQLExprFactory.CreateField("meas_line", "*"));
        query.field_selection().addData(field);

        DataSQLFilterCompose comp;
        comp = new DataSQLFilterCompose("");
        comp.setType("AND");
        // The "?" values are placeholders: parameter 1 is the meter number and parameter 2 is the
        // timestamp, bound in that order.
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create("?")));
        comp.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
        comp.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_line", "meter_point_id"));
        // This is an exact match, so a timestamp that is off by even a millisecond finds nothing.
        comp.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_line", "time_stamp", "=", DataString.create("?")));
        query.setFilter(new DataSQLFilterWrapper("", comp));
        return query;
    }

    // ----------------------------------------------------------------------
    // --- Implement interface IDataFunction
    // ----------------------------------------------------------------------

    /**
     * init the data fuction
     */
    public void init() {
        // The statement must be prepared here before FindMeasLineStorageId is called.
        m_stmtS = SingletonIDataBaseMngr.createPreparedStatement(initStmtS());
    }

    /**
     * Find the storage id of the measline
     *
     * @param meter_number <code>String </code>
     * @param timestamp    <code>String </code>
     * @return the storage id of the measline, otherwise 0
     */
    public Object FindMeasLineStorageId(String meter_number, String timestamp) {
        try {
            m_stmtS.setString(1, meter_number);
            Time time = TypeHelper.Object2Time(timestamp);
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(time);
            // Shifts local time to UTC using the offsets in force at that instant, the same rule
            // ExecuteReplacement uses.
            time = TypeHelper.Object2Time((time.getTime() - cal.get(Calendar.DST_OFFSET) - cal.get(Calendar.ZONE_OFFSET)) + "");
            m_stmtS.setTimestamp(2, new Timestamp(time.getTime()));
            DataMeasLine measline = (DataMeasLine) SingletonIMeasureBase.getQueryFirst(m_stmtS, "meas_line");
            if (measline != null) {
                return measline.storage_id();
            }
        } catch (SQLException ex) {
            logger.error("Cannot find measline storage: " + ex.getMessage());
        } catch (Exception ex) {
            logger.error("Wrong import parameter: " + ex.getMessage());
        }
        // Returns 0 both when nothing is found and on any error, so callers cannot tell those
        // cases apart.
        return 0;
    }

    /**
     * gets the name of the function
     *
     * @return <code>String</code>
     */
    public String getFunctionName() {
        return "FindMeasLineStorageId";
    }

    /**
     * get if function needs database connection to execute
     *
     * @return <code>boolean</code>
     */
    public boolean needsDatabase() {
        return true;
    }

    /**
     * get the number of needed arguments for the use of the function
     *
     * @return <code>int</code>
     */
    public int getArgumentCount() {
        return 2;
    }

}
