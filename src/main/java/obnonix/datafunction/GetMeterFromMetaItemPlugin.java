/*
 * Finds the meter whose meter point has a record in itemTable with itemField equal to itemValue.
 * The joins run from meter to metainfo_meter by storage_id = meta_id, then to metainfo_<itemTable>
 * by meter_point_id, then to itemTable by meta_id = storage_id. The first matching row is returned
 * as IData. Any exception prints its stack trace and returns null.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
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

public class GetMeterFromMetaItemPlugin implements IDataFunction {

	static Logger logger = LoggerMngr.getLogger(GetMeterFromMetaItemPlugin.class);
	@Override
	public void init() {
	}
	
	public Object GetMeterFromMetaItem(String itemTable, String itemField, String itemValue) {
		try {
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
	
			field.setField(DataSQLExprFactory.CreateField("meter", "*"));
			query.field_selection().addData(field);
	
			DataSQLFilterCompose filter = new DataSQLFilterCompose("");
			filter.setType("AND");
	
			filter.children().addData(
					DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
			filter.children().addData(
					DataSQLFilterFactory.compareFields("metainfo_"+itemTable, "meter_point_id", "=", "metainfo_meter", "meter_point_id"));
			filter.children().addData(
					DataSQLFilterFactory.compareFields(itemTable, "storage_id", "=", "metainfo_"+itemTable, "meta_id"));
			filter.children().addData(
					DataSQLFilterFactory.compareFieldToValue(itemTable, itemField, "=", DataString.create("", itemValue)));
			
			query.setFilter(new DataSQLFilterWrapper("", filter));
			// The prepared statement is built from the query and closed once the first row has
			// been read.
			PreparedStatement stmt = SingletonIDataBaseMngr.createPreparedStatement(query);
			// Only the first row is taken, so when several meters match, the one returned depends
			// on the order the database gives.
			IData meter = SingletonIMeasureBase.getQueryFirst(stmt, "meter");
			stmt.close();
			return meter;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getFunctionName() {
		return "GetMeterFromMetaItem";
	}

	@Override
	public boolean needsDatabase() {
		return false;
	}

	@Override
	public int getArgumentCount() {
		return 3;
	}

}
