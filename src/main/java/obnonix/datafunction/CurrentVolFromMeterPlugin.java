/*
 * Provides the CurrentVolFromMeter data function, which returns the newest 'volume.main'
 * measurement value recorded for the meter with a given meter number. init builds the query tree
 * once, with the shared m_meterNumber object as the value in its meter_number filter. Each call
 * only changes that object's value and runs the same query, so init must run before the first
 * call.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * search in database for the latest main volume value of the meter with the MeterNumber
 */
public class CurrentVolFromMeterPlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(CurrentVolFromMeterPlugin.class);
	
	//prepared Querry
	DataSQLQuery query = new DataSQLQuery("");
	//parameter
	DataString m_meterNumber = new  DataString("");	
	
	/**
	 * The commented SQL shows the statement this tree produces; it is built here instead of in the
	 * constructor, so a call before init runs an empty query.
	 */
	@Override
	public void init() {
		//SELECT meas_val.* FROM meas_val, meas_tag, metainfo_meter, meter WHERE meas_val.meas_tag_id = meas_tag.storage_id AND meas_val.semantic_id = 'volume.main' AND meas_tag.meter_point_id = metainfo_meter.meter_point_id AND metainfo_meter.meta_id = meter.storage_id AND meter.meter_number = ? ORDER BY meas_val.time_stamp DESC LIMIT 1
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		// Sorting by time stamp in descending order puts the newest value first, and together with
		// the limit of one row it yields only that value.
		time_stamp.setDescending(true);

		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create("volume.main")));
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));
		// The filter holds the m_meterNumber object itself, so later setValue calls change the
		// value this query compares with.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", m_meterNumber));

		query.field_selection().addData(field_all);
		query.order_selection().addData(time_stamp);
		query.setLimit(1L);
		query.setFilter(new DataSQLFilterWrapper("", filter));
	}

	@Override
	public String getFunctionName() {
		return "CurrentVolFromMeter";
	}
	
	@Override
	public boolean needsDatabase() {
		return true;
	}	

	@Override
	public int getArgumentCount() {
		return 1;
	}
	
	public Object CurrentVolFromMeter(String meter) {
		// Setting the value changes the shared query in place, so the last value set is the one
		// the next run uses.
		m_meterNumber.setValue(meter);
		IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
		// A null or empty list gives an empty string; otherwise the first element of the list is
		// returned as is.
		if (list != null && list.size() >= 1)
			return list.getData(new Integer(0));
		else
			return "";
	}
}
