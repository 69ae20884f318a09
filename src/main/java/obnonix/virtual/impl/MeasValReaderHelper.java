package obnonix.virtual.impl;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataTime;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.TypeHelper;
import obnonix.unit.SingletonIUnitCalculator;

import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.apache.log4j.Logger;

/** performs all queries to meas_val table */

public class MeasValReaderHelper {

	// ----------------- initialization -----------------
	static Logger logger = LoggerMngr.getLogger(MeasValReaderHelper.class);

	/**
	 * Returns raw meas_val rows for one tag, ascending by time: up to additional_previous rows
	 * before start, the rows within [start, end], then up to additional_following rows after end.
	 * A null bound turns off both that filter and its extra rows.
	 */
	public static IDataList readValuesInTime(DataMeasTag m_measTag, Time start, Time end,
			int additional_previous, int additional_following) {
		// initialize the data_list that is returned
		DataNodeList preTime = null;
		DataNodeList afterTime = null;
		DataNodeList values = new DataNodeList("");

		// fill up query
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField allField = new DataSQLField("");
		allField.setField(DataSQLExprFactory.CreateField("meas_val", "*"));
		query.field_selection().addData(allField);

		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");

		DataSQLFilterWrapper mainCondition = DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "meas_tag_id", "=", DataLong.create(m_measTag
						.storage_id()));
		comp.children().addData(mainCondition);
		if (start != null) {
			// only add filter for start time if != null
			comp.children().addData(
					DataSQLFilterFactory.compareFieldToValue("meas_val",
							"time_stamp", ">=", DataTime.create(start)));
			// Extra previous rows are read only when there is a start, because they are defined
			// relative to it.
			if (additional_previous > 0) {
				preTime = helpReadingPreviousValues(mainCondition, start, additional_previous);
			}
		}

		if (end != null) {
			// only add filter for end time if != null
			comp.children().addData(
					DataSQLFilterFactory.compareFieldToValue("meas_val",
							"time_stamp", "<=", DataTime.create(end)));
			if (additional_following > 0) {
				afterTime = helpReadingFollowingValues(mainCondition, end, additional_following);
			}
		}
		// The filter wrapper is built only after both optional bounds have been added to the AND.
		query.setFilter(new DataSQLFilterWrapper("", comp));

		// the order is important!
		DataSQLField sortField = new DataSQLField("");
		sortField.setField(DataSQLExprFactory.CreateField("meas_val",
				"time_stamp"));
		sortField.setDescending(false);
		// Ascending order keeps the in-range rows in the same direction as the previous and
		// following blocks that surround them.
		query.order_selection().addData(sortField);

		// let database do the work
		DataNodeList inTime = (DataNodeList) SingletonIMeasureBase
				.getQuery(query, "meas_val");

		// fill the result-set
		// start with additional_previous
		if (preTime != null && preTime.size() > 0) {
			// Concatenation order gives ascending time overall: previous, then in range, then
			// following.
			values.get().addAll(preTime.get());
		}
		// then add the result-values in time
		values.get().addAll(inTime.get());

		// add time after (if existing)
		if (afterTime != null && afterTime.size() > 0) {
			values.get().addAll(afterTime.get());
		}

		return values;
	}

	/**
	 * Returns the num rows just before start, oldest first; null when start is null or num is not
	 * positive.
	 */
	private static DataNodeList helpReadingPreviousValues(
			DataSQLFilterWrapper additionalMVCondition, Time start, int num) {
		if (start != null && num > 0) {
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meas_val",
					"*"));
			query.field_selection().addData(field);
			// add filter
			query.setFilter(DataSQLFilterFactory.composeConditions(
					"AND",
					additionalMVCondition,
					DataSQLFilterFactory.compareFieldToValue("meas_val",
							"time_stamp", "<", DataTime.create(start))));
			// add limitaion for number
			query.setLimit(num);
			// add order by in descending order (needed for limitation)
			DataSQLField sortField = new DataSQLField("");
			sortField.setField(DataSQLExprFactory.CreateField("meas_val",
					"time_stamp"));
			// Descending plus the limit picks the rows closest to start rather than the oldest
			// ones; for example num 2 over times 1, 2, 3 before start yields 3, 2, reversed to 2,
			// 3.
			sortField.setDescending(true);
			query.order_selection().addData(sortField);
			// retrieve values from database
			DataNodeList result = (DataNodeList) SingletonIMeasureBase.getQuery(query, "meas_val");
			// reverse the elements to get ascending order by time
			Collections.reverse(result.get());
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Returns the num rows just after end, oldest first; null when end is null or num is not
	 * positive.
	 */
	private static DataNodeList helpReadingFollowingValues(
			DataSQLFilterWrapper additionalMVCondition, Time end, int num) {
		if (end != null && num > 0) {
			DataSQLQuery query = new DataSQLQuery("");
			DataSQLField field = new DataSQLField("");
			field.setField(DataSQLExprFactory.CreateField("meas_val",
					"*"));
			query.field_selection().addData(field);
			// add filter
			query.setFilter(DataSQLFilterFactory.composeConditions(
					"AND",
					additionalMVCondition,
					DataSQLFilterFactory.compareFieldToValue("meas_val",
							"time_stamp", ">", DataTime.create(end))));
			// add limitaion for number
			query.setLimit(num);
			// add order by in ascending order (needed for limitation)
			DataSQLField sortField = new DataSQLField("");
			sortField.setField(DataSQLExprFactory.CreateField("meas_val",
					"time_stamp"));
			sortField.setDescending(false);
			query.order_selection().addData(sortField);
			// retrieve values from database
			return (DataNodeList) SingletonIMeasureBase.getQuery(query,
					"meas_val");
		} else {
			return null;
		}
	}

	/**
	 * Reads one tag as millisecond timestamps and values converted to targetUnit, in the same
	 * previous, in-range, following layout. Alarm tags read the normalised columns; all others
	 * read the original ones.
	 */
	public static MeasValCalcResult readValuesInTime(DataMeasTag m_measTag,
			Time start, Time end, int additional_previous,
			int additional_following, String targetUnit) {

		String valToRead = "org_value";
		String unitToRead = "org_unit";

		if (m_measTag.semantic_id().equals("alarm")) {
			valToRead = "norm_value";
			unitToRead = "norm_unit";
		}

		ArrayList<Double> xList = new ArrayList<>(); //Create ArrayList object
		ArrayList<Double> yList = new ArrayList<>(); //Create ArrayList object

		// ----------------- define query parameters -----------------
		// fill up query
		DataSQLQuery query = new DataSQLQuery("");

		DataSQLField orgValueField = new DataSQLField("");
		orgValueField.setField(DataSQLExprFactory.CreateField("meas_val",
				valToRead));
		query.field_selection().addData(orgValueField);

		DataSQLField orgUnitField = new DataSQLField("");
		orgUnitField.setField(DataSQLExprFactory.CreateField("meas_val",
				unitToRead));
		query.field_selection().addData(orgUnitField);

		DataSQLField timeField = new DataSQLField("");
		timeField.setField(DataSQLExprFactory.CreateField("meas_val",
				"time_stamp"));
		query.field_selection().addData(timeField);

		// the order is important!
		DataSQLField sortField = new DataSQLField("");
		sortField.setField(DataSQLExprFactory.CreateField("meas_val",
				"time_stamp"));
		sortField.setDescending(false);
		query.order_selection().addData(sortField);

		DataSQLFilterWrapper mainCondition = DataSQLFilterFactory.compareFieldToValue(
				"meas_val", "meas_tag_id", "=", DataLong.create(m_measTag
						.storage_id()));

		// ----------------- start the query -----------------
		// all queries share one statement
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		try {
			IDBResult result = null;
			GregorianCalendar c;

			// add the previous
			if (start != null && additional_previous > 0) {
				// add conditions
				DataSQLFilterCompose comp = new DataSQLFilterCompose("");
				comp.setType("AND");
				comp.children().addData(mainCondition);
				comp.children().addData(
						DataSQLFilterFactory.compareFieldToValue("meas_val",
								"time_stamp", "<", DataTime.create(start)));
				query.setFilter(new DataSQLFilterWrapper("", comp));
				// add the limitation
				query.setLimit(additional_previous);
				// This flips the sort field that is already in the query, so the limit keeps the
				// rows nearest to start.
				sortField.setDescending(true);

				result = SingletonIDataBaseMngr.executeQuery(query, stmt);

				// iterate over the result onto the arrays
				c = new GregorianCalendar();
				while (result.next()) {
					String orgUnit = result.getString(unitToRead);
					if (orgUnit == null) {
						// treat a missing unit as empty
						orgUnit = "";
					}
					double orgValue = TypeHelper.Object2double(result
							.getString(valToRead));
					Time time = TypeHelper.Object2Time(result.getObject("time_stamp"));
					// correct for time zone offset and daylight saving time offset
					c.setTimeInMillis(time.getTime());
					// Shifts each timestamp by the local zone and daylight offsets; for example
					// with a one hour offset and no daylight saving, 0 ms becomes 3600000 ms.
					time.setTime(time.getTime() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET));

					if (!orgUnit.equals(targetUnit)) {
						orgValue = SingletonIUnitCalculator.targetValue(orgUnit,
								orgValue, targetUnit);
					}

					// previous values are read descending, so insert at the front
					xList.add(0, new Double(time.getTime()));
					yList.add(0, orgValue);
				}
			}

			// add the values in time
			{
				// add condition
				DataSQLFilterCompose comp = new DataSQLFilterCompose("");
				comp.setType("AND");
				comp.children().addData(mainCondition);
				if (start != null) {
					// only add filter for start time if != null
					comp.children().addData(
							DataSQLFilterFactory.compareFieldToValue(
									"meas_val", "time_stamp", ">=",
									DataTime.create(start)));
				}

				if (end != null) {
					// only add filter for end time if != null
					comp.children().addData(
							DataSQLFilterFactory.compareFieldToValue(
									"meas_val", "time_stamp", "<=",
									DataTime.create(end)));
				}
				query.setFilter(new DataSQLFilterWrapper("", comp));

				// remove the limitation
				query.setLimit(-1);
				// Sets the order back to ascending because the previous block may have left it
				// descending.
				sortField.setDescending(false);

				result = SingletonIDataBaseMngr.executeQuery(query, stmt);
				// iterate over the result onto the arrays
				c = new GregorianCalendar();
				while (result.next()) {
					String orgUnit = result.getString(unitToRead);

					double orgValue = TypeHelper.Object2double(result
							.getString(valToRead));
					Time time = TypeHelper.Object2Time(result.getObject("time_stamp"));
					// correct for time zone offset and daylight saving time offset
					c.setTimeInMillis(time.getTime());
					time.setTime(time.getTime() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET));

					// Unlike the previous block, a null unit skips conversion here.
					if (orgUnit != null && !orgUnit.equals(targetUnit)) {

						orgValue = SingletonIUnitCalculator.targetValue(orgUnit,
								orgValue, targetUnit);
					}

					xList.add(new Double(time.getTime()));
					yList.add(orgValue);
				}
			}

			// add some after the end
			if (end != null && additional_following > 0) {
				// add condition
				DataSQLFilterCompose comp = new DataSQLFilterCompose("");
				comp.setType("AND");
				comp.children().addData(mainCondition);
				comp.children().addData(
						DataSQLFilterFactory.compareFieldToValue("meas_val",
								"time_stamp", ">", DataTime.create(end)));
				query.setFilter(new DataSQLFilterWrapper("", comp));

				// add the limitation
				query.setLimit(additional_following);
				sortField.setDescending(false);

				result = SingletonIDataBaseMngr.executeQuery(query, stmt);
				// iterate over the result onto the arrays
				c = new GregorianCalendar();
				while (result.next()) {
					String orgUnit = result.getString(unitToRead);
					double orgValue = TypeHelper.Object2double(result
							.getString(valToRead));
					Time time = TypeHelper.Object2Time(result.getObject("time_stamp"));
					// correct for time zone offset and daylight saving time offset
					c.setTimeInMillis(time.getTime());
					time.setTime(time.getTime() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET));

					if (orgUnit != null && !orgUnit.equals(targetUnit)) {
						orgValue = SingletonIUnitCalculator.targetValue(orgUnit,
								orgValue, targetUnit);
					}

					xList.add(new Double(time.getTime()));
					yList.add(orgValue);
				}
			}

		} catch (SQLException e) {
			logger.error(e.getMessage());
		}
		SingletonIDataBaseMngr.releaseStatement(stmt);

		double x_times[] = new double[xList.size()];
		double y_values[] = new double[yList.size()];

		int i = 0;
		Iterator<Double> xIter = xList.iterator();
		Iterator<Double> yIter = yList.iterator();
		// Both lists grow together in every block, so their sizes are equal and the two iterators
		// run out at the same time.
		while (xIter.hasNext() && yIter.hasNext()) {
			double x = xIter.next();
			double y = yIter.next();
			x_times[i] = x;
			y_values[i] = y;
			if (i > 0) {
				if (x_times[i] < x_times[i-1]) {
					System.out.println("hier");
				}
			}
			i++;
		}

		return new MeasValCalcResult(x_times, y_values);
	}
}
