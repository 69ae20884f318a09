/*
 * Supplies the CountAlarms data function, which counts nonzero values with semantic id 'alarm'
 * that belong to the newest measurement line of each meter point linked to a given value in a
 * chosen metainfo table. CountAlarms looks up a prepared statement per table/column pair in
 * m_prepared and builds it with buildStatement on a miss. It then binds three parameters and runs
 * the statement through the database manager's cached-query call. Failures come back as the string
 * "ERROR", an empty unit number gives an empty string, and success gives the count as a Long.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class CountAlarmsPlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(CountAlarmsPlugin.class);
	
	/**
	 * Cache of built statements keyed by table + "||" + column, filled only by buildStatement. The
	 * same statement object is reused for every later call with that pair, so each call rebinds
	 * all parameters before running it.
	 */
	HashMap<String, PreparedStatement> m_prepared = null;
	
	public CountAlarmsPlugin() {
		m_prepared =  new HashMap<String, PreparedStatement>();
	}
	
	@Override
	public void init() {
	}

	/*
	 * SELECT 
	 *  COUNT(meas_val.norm_value)
	 * FROM
	 *  meas_val,
	 *  meas_line
	 * WHERE
	 *  meas_val.norm_value != 0 AND
	 *  meas_val.semantic_id = 'alarm' AND
	 *  meas_val.meas_line_id = meas_line.storage_id AND
	 *  meas_line.meter_point_id || meas_line.time_stamp IN
	 *  (
	 *    SELECT
	 *      meas_line.meter_point_id || MAX(meas_line.time_stamp)
	 *    FROM
	 *      meas_line, <table>, metainfo_<table>
	 *    WHERE      
	 *      <table>.<column> = ? AND
	 *      metainfo_<table>.meta_id = <table>.storage_id AND
	 *      meas_line.meter_point_id = metainfo_<table>.meter_point_id
	 *    GROUP BY
	 *      meas_line.meter_point_id
	 *  )
	 */	
	  
	public Object CountAlarms(String table, String column, String unit_number) {
		// An empty unit number skips the database entirely and returns an empty string rather than
		// "ERROR" or a count.
		if (unit_number.equals(""))
			return "";
		
		// The start time is read only when debug logging is on; the elapsed time below is computed
		// under the same condition, so the zero default is never used in a message.
		long startTime = 0;
		if (logger.isDebugEnabled()) {
			startTime= System.currentTimeMillis();
		}
		
		// For example, table "meter" and column "meter_number" give the key "meter||meter_number",
		// the same key buildStatement stores under.
		PreparedStatement stmt = m_prepared.get(table+"||"+column);
		
		if (stmt == null) {
			stmt = buildStatement(table, column);
		}
		
		// buildStatement returns null when the database manager cannot prepare the query; nothing
		// is cached then, so the next call tries to build it again.
		if (stmt == null) {
			logger.error("Cannot build alarm count statement!");
			return "ERROR";
		}
		
		try {
			// The indices follow the placeholder order of the built query: norm_value != ?, then
			// semantic_id = ?, then the subquery's <table>.<column> = ?. Parameter 1 is bound as
			// the number 0 so that zero values are excluded.
			stmt.setDouble(1, 0);
			stmt.setString(2, "alarm");
			stmt.setString(3, unit_number);
		}catch (SQLException ex) {
			// handle any errors
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
			return "ERROR";
		}	
		
		// Stays -1 only until the first row is read; every path that reaches the return below has
		// overwritten it.
		long result = -1;
		
		IDBResult rs = SingletonIDataBaseMngr.executeCachedQuery(stmt);
		
		try {
			// COUNT returns a single row, so only the first row is read; an empty result is
			// treated as an error.
			if (rs.next()) {
				result = rs.getLong(1);
			}else {
				logger.error("No result und alarm count!");
				return "ERROR";	
			}
			
		}catch (SQLException ex) {
			// handle any errors
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
			return "ERROR";
		}

		if (logger.isDebugEnabled()) {
			long endTime = System.currentTimeMillis();
			// The timing message also needs the global PluginMngr.showtime switch, not just debug
			// level.
			if (PluginMngr.showtime)
				logger.debug("Getting alarm count for "+table+": " + unit_number + " needs: " +  (endTime - startTime)/1000.0F + " secs");
		}
		
		return result;
	}

	@Override
	public String getFunctionName() {
		return "CountAlarms";
	}
	
	@Override
	public boolean needsDatabase() {
		return true;
	}	

	@Override
	public int getArgumentCount() {
		return 3;
	}
	
	/**
	 * Builds the query tree in the shape of the SQL comment above: the inner query selects
	 * meter_point_id concatenated with MAX(time_stamp) per meter point, and the outer query keeps
	 * only rows whose meter_point_id concatenated with time_stamp is in that set. Table and column
	 * are placed into the SQL as names, while the value to match stays a "?" placeholder.
	 */
	private PreparedStatement buildStatement(String table, String column) {
		DataSQLQuery inner_query = new DataSQLQuery("");
		DataSQLField inner_field = new DataSQLField("");
		DataSQLExprWrapper max_func = DataSQLExprFactory.CreateFunc("MAX");
		max_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
		// Concatenating the meter point id with the maximum time stamp makes one value per meter
		// point that the outer IN can compare against, since the IN filter takes a single operand.
		DataSQLExprWrapper strConcat = DataSQLExprFactory.CreateOperator("||", DataSQLExprFactory.CreateField("meas_line", "meter_point_id"), max_func);
		inner_field.setField(strConcat);
		inner_query.field_selection().addData(inner_field);

		DataSQLFilterCompose inner_filter = new  DataSQLFilterCompose("");
		inner_filter.setType("AND");
		inner_filter.children().addData(DataSQLFilterFactory.compareFieldToValue(table, column, "=", DataString.create("?")));
		inner_filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_"+table, "meta_id", "=", table, "storage_id"));
		inner_filter.children().addData(DataSQLFilterFactory.compareFields("meas_line", "meter_point_id", "=", "metainfo_"+table, "meter_point_id"));
		inner_query.setFilter(new DataSQLFilterWrapper("", inner_filter));
		
		DataSQLField group_field = new DataSQLField("");
		group_field.setField(DataSQLExprFactory.CreateField("meas_line", "meter_point_id"));
		inner_query.group_selection().addData(group_field);
		
		DataSQLQuery query = new DataSQLQuery("");
        DataSQLField field = new DataSQLField("");
        DataSQLExprWrapper count_func = DataSQLExprFactory.CreateFunc("COUNT");
        count_func.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "norm_value"));
        field.setField(count_func);
        query.field_selection().addData(field);
        
        DataSQLFilterInQuery inQuery = new DataSQLFilterInQuery("");
        inQuery.setSub_query(inner_query);
        DataSQLExprWrapper concat = DataSQLExprFactory.CreateOperator("||", DataSQLExprFactory.CreateField("meas_line", "meter_point_id"), DataSQLExprFactory.CreateField("meas_line", "time_stamp"));
        inQuery.setOperand(concat);
        
        DataSQLFilterCompose filter = new  DataSQLFilterCompose("");
        filter.setType("AND");
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "norm_value", "!=", DataString.create("?")));
        filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("?")));
        filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_line_id" , "=", "meas_line", "storage_id"));
        filter.children().addData(new DataSQLFilterWrapper("", inQuery));
        query.setFilter(new DataSQLFilterWrapper("", filter));
        
        PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement(query);
        
        // Only a successfully prepared statement is cached.
        if (stmt != null) {
        	m_prepared.put(table+"||"+column, stmt);
        }
        
        return stmt;
	}
}
