/*
 * Lists every meas_val row that belongs to the meter point of one metainfo_meter entry, newest
 * first. Unlike the plugins with cached queries, it builds a new query on each call with the id as
 * a constant. It returns the measure base's result list directly, with no row limit.
 */
package obnonix.datafunction;

import obnonix.data.base.DataLong;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class MeasValListPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(MeasValListPlugin.class);

	public MeasValListPlugin() {
		super();
	}

	public void init(){
	}
	
	public Object MeasValList(String storage_id) {
		
		DataSQLQuery query = new DataSQLQuery("");
	
		DataSQLField all = new DataSQLField("");
		all.setField(DataSQLExprFactory.CreateField(
			"meas_val", "*"));
		
		DataSQLField ts = new DataSQLField("");
		ts.setField(DataSQLExprFactory.CreateField(
			"meas_val", "time_stamp"));
		ts.setDescending(true);
		
		query.order_selection().addData(ts);
		// The argument named storage_id is compared against metainfo_meter.meta_id, reached by
		// joining meas_val to meas_tag and meas_tag to metainfo_meter. It must parse as a long, or
		// the call throws before any query runs.
		query.setFilter(DataSQLFilterFactory.composeConditions(
			"AND",
			DataSQLFilterFactory.compareFields(
				"meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"),
			DataSQLFilterFactory.compareFields(
				"meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"),
			DataSQLFilterFactory.compareFieldToValue(
				"metainfo_meter", "meta_id", "=", DataLong.create(Long.parseLong(storage_id)))));
		query.field_selection().addData(all);
		// The query asks for distinct rows over the selected meas_val columns.
		query.setDistinct(true);
		
		return SingletonIMeasureBase.getQuery(query, "meas_val");
	}

	public String getFunctionName(){
		return "MeasValList";
	}

	public boolean needsDatabase(){
		return true;
	}

	public int getArgumentCount(){
		return 1;
	}
	
}
