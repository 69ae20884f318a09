/*
 * Returns the newest meas_val row with a given semantic_id for the meter with a given storage_id,
 * stamped at or before a given time. The query is built on the first call, and its filter is built
 * from the member objects m_storageId, m_semantic and m_startTime. After that, each call sets
 * those objects' values and runs the same query through SingletonIMeasureBase.getQuery.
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

public class LatestMeasValBeforePlugin implements IDataFunction{
	static Logger logger = LoggerMngr.getLogger(LatestMeasValBeforePlugin.class);
	/**
	 * Stays null until the first LatestMeasValBefore call, because init() does not build it.
	 */
	DataSQLQuery myQuery = null;
	/**
	 * The filter is built with these same objects, so each call sets new values on them instead of
	 * rebuilding the query.
	 */
	DataString m_storageId = new DataString("");
	DataString m_semantic = new DataString("");
	DataTime m_startTime = new DataTime("");
	
	public LatestMeasValBeforePlugin(){}
	
	@Override
	public void init()
	{
	}

	public Object LatestMeasValBefore(String storage_id, String semantic, Double start) 
	{
		if(myQuery == null)
		{
			initQuery();
		}
			
		m_storageId.setValue(storage_id);	
		m_semantic.setValue(semantic);
		// longValue drops the fraction, e.g. 1500.9 becomes 1500 ms. A null start throws
		// NullPointerException.
		m_startTime.setValue(new Time(start.longValue()));
			
		IDataList meas_line = SingletonIMeasureBase.getQuery(this.myQuery,"meas_val");
		// The first row is the newest because of the descending order. A null or empty result
		// gives an empty string.
		if(meas_line != null && meas_line.size() >= 1)
		{
			return meas_line.getData(new Integer(0));
		}
		return "";
	}

	@Override
	public String getFunctionName() {
		return "LatestMeasValBefore";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}
	
void initQuery()
{
	//Initiales der Quer init
	myQuery = new DataSQLQuery("");
	
	//Initiales bestimmen der rückgabe Spalten
	DataSQLField field_all = new DataSQLField("");
	field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
	
	//initiales setzen der Sortierung
	DataSQLField time_stamp = new DataSQLField("");
	time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
	time_stamp.setDescending(true);
	
	//Initiales setzen der UND Verknüpfung im Query
	DataSQLFilterCompose filter = new DataSQLFilterCompose("");
	filter.setType("AND");
	// The joins run meas_val to meas_tag, meas_tag to metainfo_meter, and metainfo_meter to meter,
	// so meas_val rows can be filtered by the meter's storage_id.
	filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=",
			   													 "meas_tag", "storage_id"));
	filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=",
																	"metainfo_meter", "meter_point_id"));
	filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=",
			 													"meter", "storage_id"));
	filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "storage_id", "=", m_storageId));
	filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", m_semantic));
	// The bound is inclusive, so a value stamped exactly at start is still returned.
	filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "time_stamp", "<=", m_startTime));
	myQuery.setFilter(new DataSQLFilterWrapper("", filter));
	
	//Selektieren der Rückgabe Datenfelder
	myQuery.field_selection().addData(field_all);
	
	//Sortieren der Daten
	myQuery.order_selection().addData(time_stamp);
	
	//Setzen des Limits im Query
	myQuery.setLimit(1);
}
}
