/*
 * Returns the second-newest measured value for a meter number and semantic id. It joins meas_val
 * to meas_tag via storage_id, then to metainfo_meter via meter_point_id, then to meter via
 * meta_id. init builds the query once, with the two DataString fields placed in it as filter
 * values. Each call only resets those fields and runs the same query again, so init must run
 * first.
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

public class PreviousMeasValFromMeterPlugin implements IDataFunction {
	static Logger logger = LoggerMngr.getLogger(PreviousMeasValFromMeterPlugin.class);

	/**
	 * Built once in init; each call reuses it.
	 */
	DataSQLQuery query = new DataSQLQuery("");
	/**
	 * These objects are embedded in the query's filter, so setting their values changes what the
	 * query matches.
	 */
	DataString	m_meterNumber = new DataString("");
	DataString	m_semanticId = new DataString("");
	
	
	public void init() {
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id")); //meas_tag_id = storage_id
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id")); 
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", m_semanticId)); 
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id")); 
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", m_meterNumber)); 
		
		
		query.setFilter(new DataSQLFilterWrapper("", filter));
		query.field_selection().addData(field_all);
		query.order_selection().addData(time_stamp);
		// With newest-first ordering and a limit of two, row 0 is the latest value and row 1 the
		// one before it.
		query.setLimit(2);
	}

	public Object PreviousMeasValFromMeter(String meter, String semantic_id)
	{
		m_meterNumber.setValue(meter);
		m_semanticId.setValue(semantic_id);
		IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
		// A null list, or fewer than two rows, gives the empty string.
		if( list == null ) return "";
		if( list.size() >= 2 )
			return list.getData(new Integer(1));
		return "";
	}
	
	@Override
	public String getFunctionName() {
		return "PreviousMeasValFromMeter";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	/**
	 * number of parameters that this function has
	 */
	public int getArgumentCount() {
		return 2;
	}
	
}
