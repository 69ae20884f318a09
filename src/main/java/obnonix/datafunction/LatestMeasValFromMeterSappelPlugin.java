/*
 * Looks up the newest meas_val row recorded for a meter, identified by meter number and semantic
 * id, and optionally narrowed to one acquisition type. Two queries that differ only in the
 * acq_type condition are built together on first use and cached in fields. Per-call values reach
 * them through three DataString fields passed into the filters, and LatestMeasValFromMeterSappel
 * sets those values just before running the chosen query. Both queries join meas_val to meter
 * through meas_tag and metainfo_meter, sort by time_stamp descending and keep one row.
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

public class LatestMeasValFromMeterSappelPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(LatestMeasValFromMeterSappelPlugin.class);

	public LatestMeasValFromMeterSappelPlugin() {
		super();
	}

	public void init(){
	}
	
	/**
	 * Returns the first result row, or an empty string when the result list is null or empty. An
	 * acq_type of "*" selects the query without the acquisition condition; any other value selects
	 * m_queryAcq and must equal meas_val.acq_type.
	 */
	public Object LatestMeasValFromMeterSappel(String meter, String semantic_id, String acq_type) {

		// Only m_query is tested, so both queries must be built here together on the first call.
		if(m_query==null){
			initQuery();
			initQueryAcq();
		}
		
		DataSQLQuery query = null;
		
		if(!acq_type.equals("*")){
			query = m_queryAcq;
		}else{
			query = m_query;
		}
		
		// These values feed the cached filters; m_acqType is set even for "*", where the chosen
		// query has no condition that uses it.
		m_meterNumber.setValue(meter);
		m_semantic.setValue(semantic_id);
		m_acqType.setValue(acq_type);

		// The query sorts newest first with a limit of one, so index 0 is the latest matching
		// measurement.
		IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");

		if(list!=null && list.size()>=1){
			return list.getData(new Integer(0));
		}
		
		return "";
	}

	public String getFunctionName(){
		return "LatestMeasValFromMeterSappel";
	}

	public boolean needsDatabase(){
		return true;
	}

	public int getArgumentCount(){
		return 3;
	}
	
	private void initQuery(){
		
		// the query or queryAcq must be the same except of the additional filter condition acq_type
		
		m_query = new DataSQLQuery("");

		// Selecting meas_val.* returns whole measurement rows, not columns of the joined tables.
		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		DataSQLField time_stamp = new DataSQLField("");
		time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		time_stamp.setDescending(true);
		
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");

		// The first three conditions chain meas_val to meas_tag, meas_tag to metainfo_meter and
		// metainfo_meter to meter; the last two bind the shared DataString fields.
		filter.children().addData(DataSQLFilterFactory.compareFields(
			"meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));

		filter.children().addData(DataSQLFilterFactory.compareFields(
			"meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));

		filter.children().addData(DataSQLFilterFactory.compareFields(
			"metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "semantic_id", "=", m_semantic));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meter", "meter_number", "=", m_meterNumber));

		m_query.setFilter(new DataSQLFilterWrapper("", filter));
		m_query.field_selection().addData(field_all);
		m_query.order_selection().addData(time_stamp);
		m_query.setLimit(1);
	}
	
	private void initQueryAcq(){
		
		// the query or queryAcq must be the same except of the additional filter condition acq_type
		
		m_queryAcq = new DataSQLQuery("");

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

		filter.children().addData(DataSQLFilterFactory.compareFields(
			"metainfo_meter", "meta_id", "=", "meter", "storage_id"));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "semantic_id", "=", m_semantic));

		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meter", "meter_number", "=", m_meterNumber));

		// This is the only condition absent from initQuery, and it binds m_acqType.
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue(
			"meas_val", "acq_type", "=", m_acqType));

		m_queryAcq.setFilter(new DataSQLFilterWrapper("", filter));
		m_queryAcq.field_selection().addData(field_all);
		m_queryAcq.order_selection().addData(time_stamp);
		m_queryAcq.setLimit(1);
	}
	
	/**
	 * Both stay null until the first lookup and are then reused by every later call without being
	 * rebuilt.
	 */
	DataSQLQuery m_query = null;
	DataSQLQuery m_queryAcq = null;

	/**
	 * These hold the per-call parameter values that both cached filters were built with.
	 */
	DataString m_meterNumber = new DataString("");
	DataString m_semantic = new DataString("");
	DataString m_acqType = new DataString("");
	
}
