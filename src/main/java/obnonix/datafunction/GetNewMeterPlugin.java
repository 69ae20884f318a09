/*
 * Looks up the meter that replaced a given old meter number. It builds a query that selects all
 * meter columns and joins them to m_replace, keeping rows where the meter's number equals the
 * replacement's new number and the replacement's old number equals the argument. The database
 * manager prepares the statement, the first matching row is read back as a "meter" record, and the
 * statement is closed. Any exception is printed and yields an empty string instead of a record.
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

public class GetNewMeterPlugin
	implements IDataFunction
{
	static Logger logger = LoggerMngr.getLogger(GetNewMeterPlugin.class);

    public GetNewMeterPlugin()
    {
    }

    @Override
	public void init()
    {
    }

    public Object GetNewMeter(String oldMeterNumber)
    {
    	try{
    		DataSQLQuery query = new DataSQLQuery("");
    		DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meter", "*"));
			query.field_selection().addData(field);

			DataSQLFilterCompose filter = new DataSQLFilterCompose("");
			filter.setType("AND");
			// The field-to-field comparison acts as the join between meter and m_replace, and the
			// second condition limits it to the replacement rows for the given old number.
			filter.children().addData(DataSQLFilterFactory.compareFields("meter", "meter_number", "=", "m_replace", "new_m_number"));
			filter.children().addData(DataSQLFilterFactory.compareFieldToValue("m_replace", "old_m_number", "=", DataString.create("", oldMeterNumber)));
			query.setFilter(new DataSQLFilterWrapper("", filter));

			DataSQLField field_order = new DataSQLField("");
			field_order.setField(DataSQLExprFactory.CreateField("m_replace", "replace_date"));
			// Sorting replace_date descending makes getQueryFirst return the most recent
			// replacement when an old number was replaced more than once.
			field_order.setDescending(true);
			DataNodeList orderSelection = new DataNodeList("order");
			orderSelection.addData(field_order);
			query.setOrder_selection(orderSelection);

			PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement(query);
			IData meter = SingletonIMeasureBase.getQueryFirst(stmt, "meter");
			stmt.close();

			return meter;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}

    	// This line runs only after an exception, because the try block always returns, so callers
    	// must handle an empty string as well as a record.
    	return "";
    }

    @Override
	public String getFunctionName()
    {
        return "GetNewMeter";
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
