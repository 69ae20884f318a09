/*
 * Counts alarm measurements for one window through a single database query and returns the count
 * as text. An inner query groups meas_val rows by meas_tag_id and selects, for each tag, the tag
 * id concatenated with its latest time_stamp inside the window. An outer query applies the same
 * joins and filters, then keeps only rows whose own meas_tag_id || time_stamp string is in that
 * inner set, so each tag's counted rows are those at its latest alarm time. A statement is
 * borrowed from the database manager and released before returning.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/**
 * A function that takes two timestamps as Strings,
 * and any other parameters to match the IDs on the meas_val and metainfo_ tables.
 */
public class CountAlarmsInTimeSlotPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(CountAlarmsInTimeSlotPlugin.class);

    public void init() {
        // Nothing to init here
    }

    /**
     * time_slice_start and time_slice_end are parsed with Long.parseLong as millisecond
     * timestamps; a non-numeric string throws NumberFormatException before any statement is
     * created. tableName is used both on its own and as the suffix of metainfo_<tableName>.
     */
    public Object CountAlarmsInTimeSlot(String time_slice_start, String time_slice_end, String tableName, String fieldName, String value) {

        // An empty value skips the query and yields ""; a null value throws NullPointerException
        // here.
        if (value.equals("")) return "";
        
        // Counts the distinct non-zero alarm values within the time slice whose
        // meas_tag_id || time_stamp matches the latest alarm per meas_tag_id (inner query).

        DataSQLQuery inner_query = new DataSQLQuery("");
//////////// FIELD SELECTION
        DataSQLField inner_field = new DataSQLField("");
        // MAX over time_stamp combined with the grouping by meas_tag_id gives one latest time per
        // tag; for example, tag 7 with alarms at T1 < T2 in the window yields the string 7 || T2.
        DataSQLExprWrapper max_func = DataSQLExprFactory.CreateFunc("MAX");
        max_func.innerFunc().params().addData( DataSQLExprFactory.CreateField("meas_val", "time_stamp") );
        DataSQLExprWrapper strConcat = DataSQLExprFactory.CreateOperator("||", DataSQLExprFactory.CreateField("meas_val", "meas_tag_id"), max_func);
        inner_field.setField( strConcat );
        inner_query.field_selection().addData(inner_field);
//////////// FILTERS
        DataSQLFilterCompose inner_filter = new DataSQLFilterCompose("");
        inner_filter.setType("AND");
        // These three comparisons chain meas_val to meas_tag, then to metainfo_<tableName>, then
        // to tableName, so the value filter below can reach measurement rows.
        inner_filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
        inner_filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_"+tableName, "meter_point_id"));
        inner_filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_"+tableName, "meta_id", "=", tableName, "storage_id"));
        // The window is inclusive at both ends; java.sql.Time is built from the millisecond value.
        inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create("", new Time( Long.parseLong(time_slice_start)))));
        inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create("", new Time( Long.parseLong(time_slice_end)))));
        inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue(tableName, fieldName, "=", DataString.create("", value)));
        inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("", "alarm")));
        // norm_value is compared against the string "0", which excludes zero alarm values.
        inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "norm_value", "!=", DataString.create("", "0")));
        inner_query.setFilter(new DataSQLFilterWrapper("", inner_filter));
//////////// GROUPS
        DataSQLField group_field = new DataSQLField("");
        group_field.setField( DataSQLExprFactory.CreateField("meas_val", "meas_tag_id") );
        inner_query.group_selection().addData(group_field);




        DataSQLQuery query = new DataSQLQuery("");
//////////// FIELD SELECTION
        DataSQLField field = new DataSQLField("");
        // The outer selection counts meas_val.storage_id under the function name DISTINCT COUNT,
        // so the single result column is the count.
        DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc("DISTINCT COUNT");
        count_func.innerFunc().params().addData( DataSQLExprFactory.CreateField("meas_val", "storage_id") );
        field.setField( count_func );
        query.field_selection().addData(field);
//////////// FILTERS
        // IN Filter
        DataSQLFilterInQuery inQuery = new DataSQLFilterInQuery("");
        inQuery.setSub_query(inner_query);
        // This operand must be built from the same two fields in the same order as the inner
        // selection; otherwise the concatenated strings would not match and the IN filter would
        // exclude every row.
        DataSQLExprWrapper concat = DataSQLExprFactory.CreateOperator("||", DataSQLExprFactory.CreateField("meas_val", "meas_tag_id"), DataSQLExprFactory.CreateField("meas_val", "time_stamp") );
        inQuery.setOperand(concat);
        
        DataSQLFilterCompose filter = new DataSQLFilterCompose("");
        filter.setType("AND");
        // The outer query repeats the inner filters because the IN test alone only checks tag and
        // time; without them, rows with another value, another semantic_id or a zero norm_value
        // sharing that tag and time would be counted too.
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue(tableName, fieldName, "=", DataString.create("", value)));
        filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
        filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_"+tableName, "meter_point_id"));
        filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_"+tableName, "meta_id", "=", tableName, "storage_id"));
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("", "alarm")));
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create("", new Time( Long.parseLong(time_slice_start)) )));
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create("", new Time( Long.parseLong(time_slice_end)) )));
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "norm_value", "!=", DataString.create("", "0")));
        filter.children().addData(new DataSQLFilterWrapper("", inQuery));
        query.setFilter(new DataSQLFilterWrapper("", filter));

        
        DBStatement stmt = SingletonIDataBaseMngr.createStatement();

        IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
        try {
            // Only the first row is read; the count is returned as its text form.
            if (rs.next()) {
                String count = rs.getObject(1).toString();
                SingletonIDataBaseMngr.releaseStatement(stmt);
                return count;
            }
        } catch (Exception ex) {
            // An exception while reading the row, for example a null first column, is logged and
            // falls through so the statement is still released below.
            logger.error(ex.getLocalizedMessage());
        }

        // Reached when there is no row or reading failed; the empty string signals no count.
        SingletonIDataBaseMngr.releaseStatement(stmt);
        return "";
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "CountAlarmsInTimeSlot";
    }

    /**
     * If database access required then returns true. Otherwise false.
     * @return true if database access required.
     */
    public boolean needsDatabase(){
        return true; // Attention! needs true 'cause needs DB access!
    }

    /**
     * Returns the number of the arguments the current function requires.
     * @return Number of arguments.
     */
    public int getArgumentCount(){
        // Matches the five String parameters of CountAlarmsInTimeSlot.
        return 5;
    }
}
