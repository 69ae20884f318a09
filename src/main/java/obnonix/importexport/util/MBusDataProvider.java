/*
 * Loads the M-Bus address rows of one named connection from the database and keeps them for
 * indexed reads. load builds a SQL query over meter, metainfo_meter, metainfo_MBUS and MBUS and
 * runs it as a prepared statement with the connection name bound. It maps each result row into a
 * DataMBusAddress stored in queryResult. getDataRow and getNumberOfRows read only that stored
 * list, so they see whatever the last load left there.
 */
package obnonix.importexport.util;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataMBusAddress;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * load M-Bus address information of a connection from DB
 */
public class MBusDataProvider {
	static Logger logger = LoggerMngr.getLogger(MBusDataProvider.class);
	/**
	 * This is null until a load has executed its query, and each such load replaces it with a new
	 * list.
	 */
	public IDataList queryResult = null;

	public MBusDataProvider() {
	}

	/**
	 * Returns the filled list, or null when building or running the query throws SQLException. An
	 * empty result gives an empty list.
	 */
	public IDataList load(String connection) {
		DataSQLQuery query;
		try {
			query = new DataSQLQuery("");
			DataSQLField s1 = new DataSQLField("");
			// Selects twelve columns, five from meter and seven from metainfo_MBUS; their names
			// match the ones read back below.
			s1.setField(DataSQLExprFactory.CreateField("meter", "meter_number"));
			query.field_selection().addData(s1);
			DataSQLField s2 = new DataSQLField("");
			s2.setField(DataSQLExprFactory.CreateField("meter", "manufacturer"));
			query.field_selection().addData(s2);
			DataSQLField s3 = new DataSQLField("");
			s3.setField(DataSQLExprFactory.CreateField("meter", "generation"));
			query.field_selection().addData(s3);
			DataSQLField s4 = new DataSQLField("");
			s4.setField(DataSQLExprFactory.CreateField("meter", "medium"));
			query.field_selection().addData(s4);
			DataSQLField s5 = new DataSQLField("");
			s5.setField(DataSQLExprFactory.CreateField("meter", "parent_meter"));
			query.field_selection().addData(s5);
			DataSQLField s6 = new DataSQLField("");
			s6.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "address_mode"));
			query.field_selection().addData(s6);
			DataSQLField s7 = new DataSQLField("");
			s7.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "prim_address"));
			query.field_selection().addData(s7);
			DataSQLField s8 = new DataSQLField("");
			s8.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "baudrate"));
			query.field_selection().addData(s8);
			DataSQLField s9 = new DataSQLField("");
			s9.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "fab_address"));
			query.field_selection().addData(s9);
			DataSQLField s10 = new DataSQLField("");
			s10.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "no_telegrams"));
			query.field_selection().addData(s10);
			DataSQLField s11 = new DataSQLField("");
			s11.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "sel_telegram"));
			query.field_selection().addData(s11);
			DataSQLField s12 = new DataSQLField("");
			s12.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "sec_address"));
			query.field_selection().addData(s12);
			// The four conditions are combined with AND. They join meter to metainfo_meter by
			// storage id, metainfo_MBUS to metainfo_meter by meter point, and metainfo_MBUS to
			// MBUS by storage id. They keep only the MBUS entry whose NAME matches the "?"
			// parameter.
			DataSQLFilterCompose dataSQLFilterCompose = new DataSQLFilterCompose("");
			dataSQLFilterCompose.setType("AND");
			dataSQLFilterCompose.children().addData(DataSQLFilterFactory.compareFields("meter", "storage_id", "=", "metainfo_meter", "meta_id"));
			dataSQLFilterCompose.children().addData(DataSQLFilterFactory.compareFields("metainfo_MBUS", "meter_point_id", "=", "metainfo_meter", "meter_point_id"));
			dataSQLFilterCompose.children().addData(DataSQLFilterFactory.compareFields("metainfo_MBUS", "meta_id", "=", "MBUS", "STORAGE_ID"));
			dataSQLFilterCompose.children().addData(DataSQLFilterFactory.compareFieldToValue("MBUS", "NAME", "=", DataString.create("?")));
			query.setFilter(new DataSQLFilterWrapper("", dataSQLFilterCompose));
			// Rows come back in ascending POS order, which fixes the index each address gets in
			// the list.
			DataSQLField s13 = new DataSQLField("");
			s13.setField(DataSQLExprFactory.CreateField("metainfo_MBUS", "POS"));
			s13.setDescending(false);
			query.order_selection().addData(s13);

			PreparedStatement myStmt = SingletonIDataBaseMngr.createPreparedStatement(query);
			// Binds the connection name to the single "?" placeholder from the NAME filter.
			myStmt.setString(1, connection);

			IDBResult rs = SingletonIDataBaseMngr.executeCachedQuery(myStmt);
			queryResult = new DataNodeList("");
			int rowCounter = 0;
			boolean hasEntry = rs.next();
			while (hasEntry) {
				// Each row is named by its zero-based index as text, e.g. "0", "1", matching the
				// positions getDataRow uses.
				DataMBusAddress addr = new DataMBusAddress(String.valueOf(rowCounter++));
				// Each column has its own SQLException catch, so one unreadable column leaves just
				// that field unset. Any other exception from a setter skips the rest of that row's
				// fields, but the row is still added below.
				try {
					try {
						addr.setMeter_number(rs.getString("meter_number"));
					} catch (SQLException e) {
					}
					try {
						addr.setManufacturer(rs.getString("manufacturer"));
					} catch (SQLException e) {
					}
					try {
						addr.setGeneration(rs.getString("generation"));
					} catch (SQLException e) {
					}
					try {
						addr.setMedium(rs.getString("medium"));
					} catch (SQLException e) {
					}
					try {
						addr.setParent_meter(rs.getString("parent_meter"));
					} catch (SQLException e) {
					}
					try {
						addr.setAddress_mode((int) rs.getLong("address_mode"));
					} catch (SQLException e) {
					}
					try {
						addr.setPrimary_address(rs.getString("prim_address"));
					} catch (SQLException e) {
					}
					try {
						// The value is zero-padded to eight digits, e.g. 1234 becomes "00001234".
						// A non-numeric or null value throws NumberFormatException, which is
						// logged here, and only the secondary address stays unset.
						Integer num = Integer.parseInt(rs.getString("sec_address"));
						addr.setSecondary_address(String.format("%08d", num));
					} catch (SQLException e) {
					} catch (NumberFormatException e) {
						logger.error("Cannot set value of " + e.getMessage());
					}
					try {
						addr.setBaudrate((int) rs.getLong("baudrate"));
					} catch (SQLException e) {
					}
					try {
						// Padded to eight digits and handled on failure the same way as the
						// secondary address above.
						Integer num = Integer.parseInt(rs.getString("fab_address"));
						addr.setFabrication_address(String.format("%08d", num));
					} catch (SQLException e) {
					} catch (NumberFormatException e) {
						logger.error("Cannot set value of " + e.getMessage());
					}
					try {
						addr.setNumber_of_telegrams((int) rs.getLong("no_telegrams"));
					} catch (SQLException e) {
					}
					try {
						addr.setSelection_telegram(rs.getString("sel_telegram"));
					} catch (SQLException e) {
					}
				} catch (Exception e) {
					logger.error("Cannot set value of " + e.getMessage());
				}
				queryResult.addData(addr);
				hasEntry = rs.next();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}

		return queryResult;
	}

	/**
	 * rowNumber must lie between 0 and getNumberOfRows() - 1, or ArrayIndexOutOfBoundsException is
	 * thrown. Returns null when no load has built a list.
	 */
	public DataMBusAddress getDataRow(int rowNumber) {
		if(queryResult == null){
			return null;
		}
		Object[] listArr = queryResult.toArray();
		return (DataMBusAddress) listArr[rowNumber];
	}

	/**
	 * Counts by copying the list to an array, and returns 0 when no list has been built.
	 */
	public int getNumberOfRows() {
		if(queryResult == null){
			return 0;
		}
		Object[] listArr = queryResult.toArray();
		return listArr.length;
	}
}
