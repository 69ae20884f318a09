/*
 * Returns the measurement value of a given rank, counted from the newest, for a meter number and
 * semantic id, optionally limited to one acquisition type. The query joins meas_val, meas_tag,
 * metainfo_meter and meter. It sorts by time stamp descending and fetches just enough rows to
 * reach the requested rank.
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

public class GetMeasValFromMeterSappelPlugin implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetMeasValFromMeterSappelPlugin.class);

	public void init()
	{
	}

	public Object GetMeasValFromMeterSappel(String meter, String semantic_id, String acq_type, String rang)
	{
		// A missing or empty rank means 0, the newest value; surrounding spaces are trimmed, and a
		// non-numeric rank throws NumberFormatException.
		if (rang == null || rang.length() == 0)
			rang = "0";
		
		int nRang = Integer.parseInt(rang.trim());
		
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField field_all = new DataSQLField("");
    field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

    // waehle feld time_stamp aus
    DataSQLField time_stamp = new DataSQLField("");
    time_stamp.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
    time_stamp.setDescending(true);

		// definiere filter
    DataSQLFilterCompose filter = new DataSQLFilterCompose("");
    filter.setType("AND");
		// The join conditions link a meter number through meter and metainfo_meter to its meas_tag
		// and meas_val rows, and all conditions are combined by AND.
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_val", "meas_tag_id", "=", "meas_tag", "storage_id"));
		filter.children().addData(DataSQLFilterFactory.compareFields("meas_tag", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));
		filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "semantic_id", "=", DataString.create(semantic_id)));
		filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meta_id", "=", "meter", "storage_id"));
    filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create(meter)));
    // An acq_type of * leaves the acquisition type unfiltered.
    if (!acq_type.equals("*"))
    	filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", DataString.create(acq_type)));

    query.setFilter(new DataSQLFilterWrapper("", filter));
    query.field_selection().addData(field_all);
    query.order_selection().addData(time_stamp);
    // Rank 2 sets a limit of 3 and returns index 2, the third-newest row; if only two rows match,
    // the size check below returns null.
    query.setLimit(nRang+1);
    IDataList list = SingletonIMeasureBase.getQuery(query, "meas_val");
    
    if (list==null || list.size() < nRang+1)
    	return null;
		return list.getData(new Integer(nRang));
	}

	public String getFunctionName()
	{
		return "GetMeasValFromMeterSappel";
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
