/*
 * Finds the meter record previously installed at the same meter point as a given current meter
 * number. The query links meter to its metainfo row by storage_id, matches that row's
 * meter_point_id against a second metainfo row, and links that row to old_meter by storage_id.
 * Results are ordered by old_meter.storage_id descending, and only the first row is read back as
 * an "old_meter" record. Exceptions are printed and produce an empty string.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;

import org.apache.log4j.Logger;

public class GetOldMeterPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetOldMeterPlugin.class);

    public GetOldMeterPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetOldMeter(String newMeterNumber)
    {
    	try{
    		DataSQLQuery query = new DataSQLQuery("");
    		DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("old_meter", "*"));
			query.field_selection().addData(field);

			DataSQLFilterCompose filter = new DataSQLFilterCompose("");
			filter.setType("AND");
			// These three field comparisons chain meter to metainfo_meter, metainfo_meter to
			// metainfo_old_meter, and metainfo_old_meter to old_meter. Only the fourth condition
			// uses the argument.
			filter.children().addData(DataSQLFilterFactory.compareFields("old_meter", "storage_id", "=", "metainfo_old_meter", "meta_id"));
			filter.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", "metainfo_old_meter", "meter_point_id"));
			filter.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
			filter.children().addData(DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create("", newMeterNumber)));
			query.setFilter(new DataSQLFilterWrapper("", filter));

			DataSQLField field_order = new DataSQLField("");
			field_order.setField(DataSQLExprFactory.CreateField("old_meter", "storage_id"));
			// Because only the first row is read, this descending order returns the old_meter
			// record with the largest storage_id among those sharing the meter point.
			field_order.setDescending(true);
			DataNodeList orderSelection = new DataNodeList("order");
			orderSelection.addData(field_order);
			query.setOrder_selection(orderSelection);

			PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement(query);
			IData meter = SingletonIMeasureBase.getQueryFirst(stmt, "old_meter");
			stmt.close();

			return meter;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}

    	return "";
    }

    @Override
	public String getFunctionName()
    {
        return "GetOldMeter";
    }

    @Override
	public boolean needsDatabase()
    {
        return false;
    }

    @Override
	public int getArgumentCount()
    {
        return 1;
    }
}
