/*
 * Finds the most recent nonzero alarm measurement of a meter at or before a given time. The query
 * is built once on first use and kept in myQuery. The meter's storage id and the cutoff time reach
 * it through two fields that LatestNonZeroAlarmBefore overwrites before each run. It joins
 * meas_val to meter through meas_tag and metainfo_meter, keeps rows with semantic_id "alarm", a
 * time_stamp not after the cutoff and a norm_value other than zero, sorts newest first and takes
 * one row.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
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

public class LatestNonZeroAlarmBeforePlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(LatestNonZeroAlarmBeforePlugin.class);

	public LatestNonZeroAlarmBeforePlugin() {
		super();
	}

	public void init(){
	}
	
	/**
	 * start is a millisecond count, and longValue drops any fraction, so 1500.9 becomes a cutoff
	 * of 1500 ms. Returns the first row, or an empty string when the list is null or empty.
	 */
	public Object LatestNonZeroAlarmBefore(String storage_id, Double start) {
		
		if(myQuery==null){
			initQuery();
		}
		
		DataSQLQuery query = myQuery;

		m_storageID.setValue(storage_id);
		m_startTime.setValue(new Time(start.longValue()));
		
		IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");

		if(list!=null && list.size()>=1){
			return list.getData(new Integer(0));
		}
		
		return "";
	}

	public String getFunctionName(){
		return "LatestNonZeroAlarmBefore";
	}

	public boolean needsDatabase(){
		return true;
	}

	public int getArgumentCount(){
		return 2;
	}
	
	void initQuery()
	{
		myQuery = new DataSQLQuery("");
		
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		
		filter.children().addData(DataSQLFilterFactory.compareFields(
			"meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
		
		filter.children().addData(DataSQLFilterFactory.compareFields(
			"meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));

		// The semantic id is a fixed constant, unlike the storage id and time, which come from
		// fields updated on each call.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "semantic_id", "=", DataString.create("alarm")));
		
		filter.children().addData(DataSQLFilterFactory.compareFields(
			"metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meter", "storage_id", "=", m_storageID));

		// The comparison is <=, so an alarm stamped exactly at the cutoff still counts.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "time_stamp", "<=", m_startTime));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "norm_value", "!=", DataDouble.create(0)));

		myQuery.field_selection().addData(field_all);
		myQuery.order_selection().addData(time_stamp);
		myQuery.setLimit(1);
		myQuery.setFilter(new DataSQLFilterWrapper("", filter));
	}

	DataSQLQuery myQuery = null;

	/**
	 * These per-call parameters are bound into the cached filter and overwritten on every call.
	 */
	DataString m_storageID = new DataString("");
	DataTime m_startTime = new DataTime("");

}
