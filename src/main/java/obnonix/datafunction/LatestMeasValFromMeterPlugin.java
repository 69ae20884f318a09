/*
 * Returns the latest measurement value for a meter and semantic id, taking it either from stored
 * rows or from a calculated virtual tag. init prepares four statements from query trees and must
 * run before any lookup. Each lookup first runs the tag-finding statement, which unions real and
 * virtual tag ids. If there is exactly one id and its table is v_meas_tag, the value is calculated
 * at the newest time of that virtual tag. Otherwise one of three stored-value statements is chosen
 * by acquisition type: "*" for any type, "" for the null-type query, and any other string for an
 * exact match.
 */
package obnonix.datafunction;

import obnonix.access.SingletonIUserMngr;
import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataVirtualConnectionTable;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.exception.ResolveVirtualFormularException;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.virtual.SingletonIVirtualReaderHelper;
import obnonix.virtual.value_reader.VirtualValueReaderCalculated;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;

import org.apache.log4j.Logger;

public class LatestMeasValFromMeterPlugin implements IDataFunction {

	static Logger logger = LoggerMngr
			.getLogger(LatestMeasValFromMeterPlugin.class);

	/**
	 * Prepared once in init and reused for every call; each call rebinds all of its placeholders
	 * before running one.
	 */
	private PreparedStatement m_stmtAllAcq;
	
	private PreparedStatement m_stmtDefAcq;
	
	private PreparedStatement m_stmtNullAcq;
	
	private PreparedStatement m_stmtFindMeastag;
	
	/**
	 * Returns meas_val rows for the meter and semantic whose time stamp equals the MAX time stamp
	 * over that same meter and semantic in an inner query. Every acquisition type counts, so
	 * several rows can share the newest time.
	 */
	public DataSQLQuery initStmtAllAcq() {

		DataSQLQuery query_inner = new DataSQLQuery("");
		
		DataSQLField field = new DataSQLField("");

		DataSQLExprWrapper sw = DataSQLExprFactory.CreateFunc("MAX");
		sw.innerFunc().params().addData(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		field.setField(sw);
		// SELECT

		query_inner.field_selection().addData(field);

		DataSQLFilterCompose whereFilter_inner = new DataSQLFilterCompose("");
		whereFilter_inner.setType("AND");
		whereFilter_inner.children()
				.addData(DataSQLFilterFactory.compareFields("metainfo_meter",
						"meter_point_id", "=",
						"meas_tag", "meter_point_id"));
		whereFilter_inner.children()
				.addData(
						DataSQLFilterFactory.compareFields("meas_val",
								"meas_tag_id", "=", "meas_tag", "storage_id"));
		// Each "?" becomes a positional parameter of the prepared statement. Within each filter
		// the semantic id comes before the meter number, and LatestMeasValFromMeter binds them in
		// that order.
		whereFilter_inner.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_tag",
						"semantic_id", "=", DataString.create("?")));

		whereFilter_inner.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));

		whereFilter_inner.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("?")));

		// WHERE
		query_inner.setFilter(new DataSQLFilterWrapper("", whereFilter_inner));
		
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField field_all = new DataSQLField("");
		field_all.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		// SELECT
		query.field_selection().addData(field_all);

		DataSQLFilterCompose whereFilter = new DataSQLFilterCompose("");
		whereFilter.setType("AND");
		whereFilter.children()
				.addData(DataSQLFilterFactory.compareFields("metainfo_meter",
						"meter_point_id", "=",
						"meas_tag", "meter_point_id"));
		whereFilter.children()
				.addData(
						DataSQLFilterFactory.compareFields("meas_val",
								"meas_tag_id", "=", "meas_tag", "storage_id"));
		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_tag",
						"semantic_id", "=", DataString.create("?")));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("?")));
		
		// The subquery's own two placeholders come after the outer ones, which is why the "*" case
		// binds semantic and meter twice, as parameters 1 to 4.
		whereFilter.children().addData(DataSQLFilterFactory.compareFieldToSubquery("meas_val", "time_stamp", query_inner));



		// WHERE
		query.setFilter(new DataSQLFilterWrapper("", whereFilter));
		
		return query;
	}

	/**
	 * Three placeholders in order: semantic id, meter number, acquisition type. There is no limit,
	 * but the descending time order puts the newest row first.
	 */
	public DataSQLQuery initStmtDefAcq() {

		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		// SELECT
		query.field_selection().addData(field);

		DataSQLFilterCompose whereFilter = new DataSQLFilterCompose("");
		whereFilter.setType("AND");
		whereFilter.children()
				.addData(DataSQLFilterFactory.compareFields("metainfo_meter",
						"meter_point_id", "=",
						"meas_tag", "meter_point_id"));
		whereFilter.children()
				.addData(
						DataSQLFilterFactory.compareFields("meas_val",
								"meas_tag_id", "=", "meas_tag", "storage_id"));
		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_tag",
						"semantic_id", "=", DataString.create("?")));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("?")));
		
		// The third placeholder, filled with the caller's acq_type string.
		whereFilter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", DataString.create("?")));



		// WHERE
		query.setFilter(new DataSQLFilterWrapper("", whereFilter));

		// ORDER BY time_stamp DESC
		DataSQLField order = new DataSQLField("");
		// Sorting newest first is what lets the caller read only the first row and still get the
		// latest value.
		order.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		order.setDescending(true);
		query.order_selection().addData(order);

		return query;
	}
	
	/**
	 * Like initStmtDefAcq, but the acquisition type is compared against a DataVoid value instead
	 * of a placeholder. Only semantic id and meter number are bound for it.
	 */
	public DataSQLQuery initStmtNullAcq() {

		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField field = new DataSQLField("");
		field.setField(DataSQLExprFactory.CreateField("meas_val", "*"));

		// SELECT
		query.field_selection().addData(field);

		DataSQLFilterCompose whereFilter = new DataSQLFilterCompose("");
		whereFilter.setType("AND");
		whereFilter.children()
				.addData(DataSQLFilterFactory.compareFields("metainfo_meter",
						"meter_point_id", "=",
						"meas_tag", "meter_point_id"));
		whereFilter.children()
				.addData(
						DataSQLFilterFactory.compareFields("meas_val",
								"meas_tag_id", "=", "meas_tag", "storage_id"));
		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meas_tag",
						"semantic_id", "=", DataString.create("?")));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));

		whereFilter.children().addData(
				DataSQLFilterFactory.compareFieldToValue("meter",
						"meter_number", "=", DataString.create("?")));
		
		// No placeholder here, so this statement has two parameters rather than three.
		whereFilter.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_val", "acq_type", "=", new DataVoid("")));



		// WHERE
		query.setFilter(new DataSQLFilterWrapper("", whereFilter));

		// ORDER BY time_stamp DESC
		DataSQLField order = new DataSQLField("");
		order.setField(DataSQLExprFactory.CreateField("meas_val", "time_stamp"));
		order.setDescending(true);
		query.order_selection().addData(order);

		return query;
	}
	
	/**
	 * Collects the distinct storage ids of tags matching the meter number and semantic id, from
	 * meas_tag and from v_meas_tag. Placeholders run meter number then semantic id for the real
	 * part, and the same again for the virtual part.
	 */
	public DataSQLQuery initStmtFindMeastag() {

		/*SELECT * FROM(SELECT DISTINCT meas_tag.storage_id FROM meter, metainfo_meter, meas_tag WHERE meter.meter_number = '<meterNumber>' and meter.storage_id = metainfo_meter.meta_id and metainfo_meter.meter_point_id = meas_tag.meter_point_id and meas_tag.semantic_id = '<semantic>')UNION(SELECT DISTINCT v_meas_tag.storage_id FROM meter, metainfo_meter, v_meas_tag WHERE meter.meter_number = '<meterNumber>' and meter.storage_id = metainfo_meter.meta_id and metainfo_meter.meter_point_id = v_meas_tag.meter_point_id and v_meas_tag.semantic_id = '<semantic>');*/
		
		//SELECT DISTINCT meas_tag.storage_id FROM meter, metainfo_meter, meas_tag WHERE meter.meter_number = 
		DataSQLQuery query_real = new DataSQLQuery("");
		query_real.setDistinct(true);
		
		DataSQLField field_real = new DataSQLField("");
		field_real.setField(DataSQLExprFactory.CreateField("meas_tag", "storage_id"));
		query_real.field_selection().addData(field_real);
		
		DataSQLFilterCompose comp_real = new DataSQLFilterCompose("");
		comp_real.setType("AND");
		
		comp_real.children().addData(DataSQLFilterFactory.compareFieldToValue("meter",
				"meter_number", "=", DataString.create("?")));
		comp_real.children().addData(DataSQLFilterFactory.compareFields("meter", 
				"storage_id", "=", "metainfo_meter", "meta_id"));
		comp_real.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", 
				"meter_point_id", "=", "meas_tag", "meter_point_id"));
		comp_real.children().addData(DataSQLFilterFactory.compareFieldToValue("meas_tag",
				"semantic_id", "=", DataString.create("?")));
		
		query_real.setFilter(new DataSQLFilterWrapper("",comp_real));
		
		//SELECT DISTINCT v_meas_tag.storage_id FROM meter, metainfo_meter, v_meas_tag WHERE meter.meter_number =
		DataSQLQuery query_virtual = new DataSQLQuery("");
		query_virtual.setDistinct(true);
		
		DataSQLField field_virtual = new DataSQLField("");
		field_virtual.setField(DataSQLExprFactory.CreateField("v_meas_tag", "storage_id"));
		query_virtual.field_selection().addData(field_virtual);
		
		DataSQLFilterCompose comp_virtual = new DataSQLFilterCompose("");
		comp_virtual.setType("AND");
		
		comp_virtual.children().addData(DataSQLFilterFactory.compareFieldToValue("meter",
				"meter_number", "=", DataString.create("?")));
		comp_virtual.children().addData(DataSQLFilterFactory.compareFields("meter", 
				"storage_id", "=", "metainfo_meter", "meta_id"));
		comp_virtual.children().addData(DataSQLFilterFactory.compareFields("metainfo_meter", 
				"meter_point_id", "=", "v_meas_tag", "meter_point_id"));
		comp_virtual.children().addData(DataSQLFilterFactory.compareFieldToValue("v_meas_tag",
				"semantic_id", "=", DataString.create("?")));
		
		query_virtual.setFilter(new DataSQLFilterWrapper("",comp_virtual));
		
		// Attaching the virtual query as a union makes its two placeholders parameters 3 and 4 of
		// the combined statement.
		query_real.union_select().addData(query_virtual);
		
		return query_real;
	}

	/**
	 * Must be called before LatestMeasValFromMeter; until then all four statement fields are null.
	 */
	public void init() {
		m_stmtAllAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtAllAcq());
		m_stmtDefAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtDefAcq());
		m_stmtNullAcq = SingletonIDataBaseMngr.createPreparedStatement(initStmtNullAcq());
		m_stmtFindMeastag = SingletonIDataBaseMngr.createPreparedStatement(initStmtFindMeastag());
	}

	/*
	 * SELECT meas_val.* FROM meas_val, meas_tag, metainfo_meter,
	 * meter WHERE meas_val.time_stamp = (SELECT MAX(meas_val.time_stamp)
	 * FROM meas_val, meas_tag, metainfo_meter, meter WHERE
	 * metainfo_meter.meter_point_id = meas_tag.meter_point_id AND
	 * meas_val.meas_tag_id = meas_tag.storage_id AND
	 * meas_tag.semantic_id = '<semantic-id(String)>' AND meter.storage_id =
	 * metainfo_meter.meta_id AND meter.meter_number = '<meter-number(String)>');
	 */
	public Object LatestMeasValFromMeter(String meter, String semantic_id, String acq_type) {
		
		// The start time is taken only when timing output is on. The closing timing log is reached
		// only on the paths that fall through to the final empty-string return.
		long start = 0;
		if (PluginMngr.showtime) {
			start = System.nanoTime();
		}
		
		try
		{
			// Binds meter and semantic for the real-tag branch, then the same pair for the
			// virtual-tag branch of the union.
			m_stmtFindMeastag.setString(1, meter);
			m_stmtFindMeastag.setString(2, semantic_id);
			m_stmtFindMeastag.setString(3, meter);
			m_stmtFindMeastag.setString(4, semantic_id);

			IDataList mtList = SingletonIMeasureBase.getQuery(m_stmtFindMeastag, "meas_tag");
			
			boolean isReal = true;
			long mtSid = -1;
			// No matching tag in either table means there is no value, so an empty string is
			// returned straight away.
			if (mtList.size() == 0) {
				return "";
			}else if(mtList.size() <= 1){
				// This branch only runs for exactly one id. With several ids isReal stays true and
				// the stored-value statements are used.
				DataMeasTag mt = (DataMeasTag) mtList.getData(0);
				// The tag's table is looked up by its storage id; only the v_meas_tag table
				// switches to the calculated path.
				if (SingletonIMeasureBase.getTableDescription(mt.storage_id()).key().equals("v_meas_tag")) {
					isReal = false;
					mtSid = mt.storage_id();
				}
			}
			
			
			if(isReal){
				PreparedStatement stmt = null;
				// "*" uses the MAX-subquery statement with four parameters; "" uses the null-type
				// statement with two; any other string uses the exact-type statement with three.
				if(acq_type.equals("*")){
					stmt = m_stmtAllAcq;
					stmt.setString(1, semantic_id);
					stmt.setString(2, meter);
					stmt.setString(3, semantic_id);
					stmt.setString(4, meter);
				}
				else if(acq_type.equals("")){
					stmt = m_stmtNullAcq;
					stmt.setString(1, semantic_id);
					stmt.setString(2, meter);
				}
				else{
					stmt = m_stmtDefAcq;
					stmt.setString(1, semantic_id);
					stmt.setString(2, meter);
					stmt.setString(3, acq_type);
				}
				
				if (stmt != null) {
					// Returns whatever the first result row gives. For the two ordered statements
					// that is the newest row.
					IData meas_val = SingletonIMeasureBase
							.getQueryFirst(stmt,
									"meas_val");
					return meas_val;
				} else
					logger.error("Prepared statement not initialized!!");
				return "ERROR";
				
			}else{
				// A throwaway connection entry carrying only the virtual tag id; it serves as the
				// key for loading the virtual tag for the current user.
				DataVirtualConnectionTable dummyConn = new DataVirtualConnectionTable("v_conn");
				dummyConn.setV_meas_tag_id(mtSid);
				
				DataVirtualMeasTag vmeas = SingletonIMeasureBase.getVirtualMeasTag(SingletonIUserMngr.currentUser(), dummyConn);
				// When times is not null, times[0] and times[1] bound the calculation, and
				// times[1] is used as the latest time.
				Time[] times = SingletonIVirtualReaderHelper.getMinMaxTimes(vmeas);
				if(times != null){
					// The value is read at the newest time, times[1], and expressed in the tag's
					// normalised unit.
					VirtualValueReaderCalculated calcReader = new VirtualValueReaderCalculated(vmeas, "real" , times[0], times[1], null);
					try {
						return calcReader.getMeasValAt(times[1], vmeas.norm_unit());
						
					} catch (ResolveVirtualFormularException e) {
						// A formula that cannot be resolved gives the string "ERROR" wrapped as
						// data, not an exception.
						return DataString.create("ERROR");
					}
				}
			}			
		} catch (SQLException ex) {
			// SQL errors are only logged; control then falls through to the empty-string result.
			logger.error("SQLError: " + ex.getMessage());
			logger.error("SQLState: " + ex.getSQLState());
			logger.error("VendorError: " + ex.getErrorCode());
		}
		
		if (PluginMngr.showtime) {
			long end = System.nanoTime();
			logger.debug("Query needs: " + ((end - start) / 1000000)
					+ "ms");
		}

		return "";
	}

	public String getFunctionName() {
		return "LatestMeasValFromMeter"; 
	}

	public boolean needsDatabase() {
		return true;
	}

	/**
	 * Three arguments: meter number, semantic id and acquisition type, in the order
	 * LatestMeasValFromMeter takes them.
	 */
	public int getArgumentCount() {
		return 3;
	}

}
