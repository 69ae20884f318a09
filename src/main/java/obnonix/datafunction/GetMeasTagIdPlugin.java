/*
 * Finds the storage id of a measurement tag from a meter number and a semantic id. GetMeasTagId
 * searches real tags by joining meas_tag, metainfo_meter and meter. When reading its first row
 * throws SQLException, it releases its statement and repeats the same search against v_meas_tag
 * through GetVirtualMeasTagId. Each method creates its own statement and releases it before
 * returning.
 */
package obnonix.datafunction;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.SQLException;

import org.apache.log4j.Logger;

/*
 * Liest die meas_tag_id zu Zaehlernummer und Semantik aus
 */
public class GetMeasTagIdPlugin implements IDataFunction {
	static Logger logger = LoggerMngr
			.getLogger(GetMeasTagIdPlugin.class);

	public void init() {

	}

	/**
	 * Returns the id as a string from the first result row; after the fallback it returns the
	 * virtual tag id, or an empty string.
	 */
	public Object GetMeasTagId(String meter_nr, String semantic_id) {
		// baue anfrage
		DataSQLQuery query = new DataSQLQuery("");

		// waehle feld aus
		DataSQLField mid_field = new DataSQLField("meas_tag_id");
		mid_field.setAlias("meas_tag_id");
		mid_field.setField(DataSQLExprFactory.CreateField("meas_tag",
				"storage_id"));
		query.field_selection().addData(mid_field);

		// definiere filter
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		filter.children().addData(
				DataSQLFilterFactory.compareFields("meas_tag",
						"meter_point_id", "=", "metainfo_meter",
						"meter_point_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));
		// The meter number and the semantic id go into the query as literal values rather than
		// placeholders, and they are combined with the two join conditions by AND.
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("", meter_nr)));
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_tag",
						"semantic_id", "=", DataString.create("", semantic_id)));
		query.setFilter(new DataSQLFilterWrapper("", filter));

		// fuehre anfrage durch
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		String result = null;
		try {
			// Only the first row is read; further matches for the same meter and semantic are
			// ignored.
			res.next();
			result = res.getString("meas_tag_id");
			SingletonIDataBaseMngr.releaseStatement(stmt);
		} catch (SQLException e) {
			// Released before the fallback, so the virtual lookup works with its own new statement
			// and this one is not left open.
			SingletonIDataBaseMngr.releaseStatement(stmt);
			// Versuche es mal über virtuelle meastags
			result = (String) this.GetVirtualMeasTagId(meter_nr, semantic_id);
		}

		return result;
	}

	public String getFunctionName() {
		return "GetMeasTagId";
	}

	public boolean needsDatabase() {
		return true;
	}

	public int getArgumentCount() {
		return 2;
	}

	/**
	 * Runs the same query shape as GetMeasTagId, with v_meas_tag in place of meas_tag, and has no
	 * further fallback.
	 */
	public Object GetVirtualMeasTagId(String meter_nr, String semantic_id) {
		// baue anfrage
		DataSQLQuery query = new DataSQLQuery("");

		// waehle feld aus
		DataSQLField mid_field = new DataSQLField("meas_tag_id");
		mid_field.setAlias("meas_tag_id");
		mid_field.setField(DataSQLExprFactory.CreateField("v_meas_tag",
				"storage_id"));
		query.field_selection().addData(mid_field);

		// definiere filter
		DataSQLFilterCompose filter = new DataSQLFilterCompose("");
		filter.setType("AND");
		filter.children().addData(
				DataSQLFilterFactory.compareFields("v_meas_tag",
						"meter_point_id", "=", "metainfo_meter",
						"meter_point_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("", meter_nr)));
		filter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("v_meas_tag",
						"semantic_id", "=", DataString.create("", semantic_id)));
		query.setFilter(new DataSQLFilterWrapper("", filter));

		// fuehre anfrage durch
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult res = SingletonIDataBaseMngr.executeQuery(query, stmt);
		String result;
		try {
		res.next();
		result = res.getString("meas_tag_id");
		} catch (SQLException e) {
		  // An SQLException while reading the first row turns into an empty string rather than an
		  // error.
		  result = "";
		}
		// Placed after the try block, so the statement is released on both the success and the
		// failure path.
		SingletonIDataBaseMngr.releaseStatement(stmt);

		return result;
	}
}
