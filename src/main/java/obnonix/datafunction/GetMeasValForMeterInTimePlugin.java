/*
 * Reads meas_val rows for one meter meta id and semantic id within a closed time range and returns
 * the first of them. The query joins metainfo_meter, meas_tag and meas_val, puts both ids and both
 * time bounds in as literal values, and runs through SingletonIMeasureBase.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

/*
 * SAMPLE
 * select meas_val.* from metainfo_meter, meas_val, meas_tag where 
 * metainfo_meter.meta_id = ? and semantic_id = ? and 
 * meas_tag.storage_id = meas_val.meas_tag_id and metainfo_meter.meter_point_id = meas_tag.meter_point_id
 * and meas_val.time_stamp >= ? and meas_val.time_stamp <= ?
 */
public class GetMeasValForMeterInTimePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetMeasValForMeterInTimePlugin.class);

	public void init()
	{

	}
	
	public Object GetMeasValForMeterInTime(String storage_id, String semantic, Double start, Double end)
	{
		// An empty id gives an empty string instead of a row, before any query is built.
		if (storage_id.equals(""))
		  return "";
		
		// baue anfrage
		DataSQLQuery query = new DataSQLQuery("");

		// waehle feld aus
		DataSQLField all_field = new DataSQLField("meas_val");
		all_field.setField(DataSQLExprFactory.CreateField("meas_val","*"));
		query.field_selection().addData(all_field);

		// definiere filter
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		// Conditions are joined by AND, and storage_id is matched against metainfo_meter.meta_id
		// rather than against a meter row.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("metainfo_meter", "meta_id", "=", DataString.create("", storage_id)));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("",semantic)));
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "storage_id", "=", "meas_val", "meas_tag_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "meas_tag", "meter_point_id"));
		// Both bounds are inclusive; start and end are epoch milliseconds cut to whole numbers by
		// longValue, so 1500.7 becomes 1500.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", ">=", DataTime.create("", new Time(start.longValue()))));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", DataTime.create("",new Time(end.longValue()))));
		query.setFilter(new DataSQLFilterWrapper("", filter));

		// fuehre anfrage durch
		IDataList res = SingletonIMeasureBase.getQuery(query, "meas_val");
		
		// gebe den ersten eintrag zurueck
		return res.getData(0);
	}
	
	public String getFunctionName()
	{
		return "GetMeasValForMeterInTime";
	}

	public boolean needsDatabase()
	{
		return true;
	}

	public int getArgumentCount()
	{
		return 4;
	}
}
