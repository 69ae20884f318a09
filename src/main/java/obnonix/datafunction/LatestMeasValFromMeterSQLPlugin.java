/*
 * Builds a query that selects meas_val.* from the result of a database-side LatestMeasValFromMeter
 * function. The meter, semantic id and acquisition type are its string arguments, and the first
 * returned row or an empty string is the result. The query is rebuilt on every call, and no state
 * is kept between calls.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLTableRefWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataSQLTableRef;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class LatestMeasValFromMeterSQLPlugin implements IDataFunction {

	static Logger logger = LoggerMngr
			.getLogger(LatestMeasValFromMeterSQLPlugin.class);
	
	public void init() {
	}

	public Object LatestMeasValFromMeterSQL(String meter, String semantic_id, String acq_type) {
		
		DataSQLQuery q = new DataSQLQuery("");
		
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		
		q.field_selection().addData(field_all);
		
		// The function call serves as the table expression below, aliased as meas_val so that the
		// meas_val.* selection and the result mapping refer to it.
		DataSQLExprWrapper ew = DataSQLExprFactory.CreateFunc("LatestMeasValFromMeter");
		
		ew.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue(meter));
		ew.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue(semantic_id));
		ew.innerFunc().params().addData(DataSQLExprFactory.CreateStringValue(acq_type));
		
		DataSQLTableRef tr = new DataSQLTableRef("");
		tr.setAlias("meas_val");
		tr.setTable_expr(ew);
		
		// Automatic tables are switched off so the only table source is the function call added
		// next.
		q.setAutomatic_tables(false);
		q.tables().addData(new DataSQLTableRefWrapper("", tr));
		
		IDataList sql_res = SingletonIMeasureBase.getQuery(q, "meas_val");
		// A null result and an empty result both lead to the empty-string return.
		if(sql_res != null && sql_res.size() >= 1){
			return sql_res.getData(new Integer(0));
		} 	
		
		return "";
	}

	public int getArgumentCount() {
		return 3;
	}

	public String getFunctionName() {
		return "LatestMeasValFromMeterSQL";
	}

	public boolean needsDatabase() {
		return true;
	}

}
