/*
 * Reads one field of a meta-info table for a meter, found by its meter number, and returns the
 * values in a DataTableListCell with a summary text. The query joins meter to metainfo_meter by
 * storage_id = meta_id. It then joins through meter_point_id to metainfo_<meta_type>, and to the
 * <meta_type> table by meta_id = storage_id. The requested field is selected under the alias
 * "val". The statement comes from the database manager and is released once the summary is set.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTableListCell;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class GetMetaForMeterPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMetaForMeterPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMetaForMeter(String meter_nr, String meta_type, String meta_field) {
		DataTableListCell result = new DataTableListCell("");
		DataSQLQuery query = new DataSQLQuery("");
		// DISTINCT makes a value reached through several meter points appear only once among the
		// entries.
		query.setDistinct(true);
		DataSQLField field = new DataSQLField("");
		field.setAlias("val");
		field.setField(DataSQLExprFactory.CreateField(meta_type, meta_field));
		query.field_selection().addData(field);
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
				
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter", "meter_number", "=", DataString.create("meter_number",meter_nr)));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("metainfo_meter", "meter_point_id", "=", 
						"metainfo_"+meta_type, "meter_point_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("metainfo_"+meta_type, "meta_id", "=", 
						meta_type, "storage_id"));
				
		query.setFilter(new DataSQLFilterWrapper("", filter));
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			// An SQLException while reading rows is swallowed, and the entries read up to that
			// point are kept.
			while (res.next()) {
				result.entries().addData(DataString.create("", res.getString("val")));
			}
		} catch (SQLException e) {
			
		}
		// Summary rule: one entry gives its value, and two or three are joined with " | ", so A,
		// B, C become "A | B | C". Four or more give the count, as in "5 Entries", and none gives
		// an empty string.
		if(result.entries().size() == 1)
			result.setOverview(result.entries().getData(0).value());
		else if(result.entries().size() > 1 && result.entries().size()<4) {
			StringBuffer buf = new StringBuffer();
			for(int i=0;i<result.entries().size()-1;i++) {
				buf.append(result.entries().getData(Integer.valueOf(i)).value());
				buf.append(" | ");
			}
			buf.append(result.entries().getData(Integer.valueOf(result.entries().size()-1)).value());
			result.setOverview(new String(buf));
		}
		else if(result.entries().size() > 3)
			result.setOverview(result.entries().size() + " Entries");
		else
			result.setOverview("");
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return result;
	}

	@Override
	public String getFunctionName() {
		return "GetMetaForMeter";
	}

	@Override
	public boolean needsDatabase() {
		return true;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}

}
