/*
 * Builds a fixed set of filter results over the m_replace table. The first result always selects
 * rows whose status is "OK". The rest of the rows are then offered either as one "outstanding"
 * result or, when change detection is on, as a "possible" and a "not possible" result.
 * createProxies reads the DataFSMeterReplace params, looks up each label through the language
 * singleton, and attaches the SQL filter from the matching helper method. The possible and
 * not-possible filters each call buildInnerQuery twice, once for the old side and once for the new
 * side of a replacement.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSMeterReplace;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLQuery;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Returns the:
 * Finished replacements
 * Outstanding replacements (optionally split into possible / not possible)
 */
public class MeterReplaceStrategy implements IFilterStrategy {

	// logging
	static Logger logger = LoggerMngr.getLogger(MeterReplaceStrategy.class);

	/**
	 * Returns null unless the params are DataFSMeterReplace, and a null params object also fails
	 * that instanceof test. The returned list starts with the finished result, followed by either
	 * possible and not-possible or the single outstanding result.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		if (Ctx.getParams() instanceof DataFSMeterReplace) {
			DataFSMeterReplace params = (DataFSMeterReplace) Ctx.getParams();
			DataNodeList list = new DataNodeList("");
			DataFilterStrategyResult result_finished = new DataFilterStrategyResult("");
			result_finished.setStage_finished(true);
			result_finished.setDisplay(SingletonIDataLanguage.getNative("tree", params.finished_key(), "label"));
			result_finished.setMeta_filter(finishedReplaces());
			list.addData(result_finished);
			// With change detection the list holds three results; without it, it holds two.
			if (params.changeable_detection()) {
				DataFilterStrategyResult result_possible = new DataFilterStrategyResult("");
				result_possible.setStage_finished(true);
				result_possible.setDisplay(SingletonIDataLanguage.getNative("tree", params.possible_key(), "label"));
				result_possible.setMeta_filter(outstandingReplacesPossible());
				list.addData(result_possible);
				DataFilterStrategyResult result_not_possible = new DataFilterStrategyResult("");
				result_not_possible.setStage_finished(true);
				result_not_possible.setDisplay(SingletonIDataLanguage.getNative("tree", params.not_possible_key(), "label"));
				result_not_possible.setMeta_filter(outstandingReplacesNotPossible());
				list.addData(result_not_possible);
			} else {
				DataFilterStrategyResult result_not = new DataFilterStrategyResult("");
				result_not.setStage_finished(true);
				result_not.setDisplay(SingletonIDataLanguage.getNative("tree", params.outstanding_key(), "label"));
				result_not.setMeta_filter(outstandingReplaces());
				list.addData(result_not);
			}
			return list;
		} else {
			return null;
		}
	}

	public String getName() {
		return "MeterReplace";
	}

	public Class getParamClass() {
		return DataFSMeterReplace.class;
	}

	/**
	 * Selects replacements whose status column equals the literal string "OK".
	 */
	DataSQLFilterWrapper finishedReplaces() {
		return DataSQLFilterFactory.compareFieldToValue("m_replace", "status",
				"=", DataString.create("OK"));
	}

	/**
	 * Uses the same status comparison as finishedReplaces with "!=", so it selects the outstanding
	 * replacements as a whole.
	 */
	DataSQLFilterWrapper outstandingReplaces() {
		return DataSQLFilterFactory.compareFieldToValue("m_replace", "status",
				"!=", DataString.create("OK"));
	}

	/**
	 * A replacement counts as possible when its status is not "OK" and both its old and its new
	 * meter number pass the subquery comparison. Each side gets its own inner query, built from
	 * that side's number and measuring-line columns.
	 */
	DataSQLFilterWrapper outstandingReplacesPossible() {
		DataSQLQuery oldInner = buildInnerQuery("old_m_number", "old_measline");
		DataSQLQuery newInner = buildInnerQuery("new_m_number", "new_measline");
		return DataSQLFilterFactory.composeConditions(
				"AND",
				DataSQLFilterFactory.compareFieldToValue("m_replace", "status",
						"!=", DataString.create("OK")),
				DataSQLFilterFactory.compareFieldToSubquery("m_replace",
						"old_m_number", oldInner),
				DataSQLFilterFactory.compareFieldToSubquery("m_replace",
						"new_m_number", newInner));
	}

	/**
	 * This mirrors outstandingReplacesPossible by De Morgan's law. The status must still not be
	 * "OK", but only one of the two subquery comparisons has to fail, through NOT on each side
	 * joined by OR. Anyone changing one of these two methods must change the other to keep them
	 * complementary.
	 */
	DataSQLFilterWrapper outstandingReplacesNotPossible() {
		DataSQLQuery oldInner = buildInnerQuery("old_m_number", "old_measline");
		DataSQLQuery newInner = buildInnerQuery("new_m_number", "new_measline");

		return DataSQLFilterFactory.composeConditions(
				"AND",
				DataSQLFilterFactory.compareFieldToValue("m_replace", "status",
						"!=", DataString.create("OK")),
				DataSQLFilterFactory.composeConditions(
						"OR",
						DataSQLFilterFactory.composeConditions("NOT",
								DataSQLFilterFactory.compareFieldToSubquery(
										"m_replace", "old_m_number", oldInner)),
						DataSQLFilterFactory.composeConditions("NOT",
								DataSQLFilterFactory.compareFieldToSubquery(
										"m_replace", "new_m_number", newInner))));
	}

	/**
	 * Builds a distinct list of meter numbers. A meter qualifies when it links through
	 * metainfo_meter (storage_id = meta_id) to a meter point whose meas_line storage_id equals the
	 * replacement's line column. For example, passing "old_m_number" and "old_measline" checks the
	 * old meter against the old measuring line.
	 */
	DataSQLQuery buildInnerQuery(String mReplaceNumberField,
			String mReplaceLineField) {
		/*
		 * SELECT DISTINCT(meter.meter_number) FROM meter, metainfo_meter,
		 * meas_line EXCLUDE(m_replace) WHERE meter.meter_number =
		 * m_replace.<mReplaceNumberField> AND meter.storage_id =
		 * metainfo_meter.meta_id AND meas_line.meter_point_id =
		 * metainfo_meter.meter_point_id AND meas_line.storage_id =
		 * m_replace.<mReplaceLineField>
		 */
		DataNodeList exclusionTables = new DataNodeList("");
		// m_replace goes into the exclusion tables, matching EXCLUDE(m_replace) in the sketch
		// above. The conditions below still compare against m_replace columns.
		exclusionTables.addData(DataString.create("m_replace", "m_replace"));
		DataSQLField mNumberField = new DataSQLField("");
		mNumberField.setField(DataSQLExprFactory.CreateField("meter",
				"meter_number"));
		DataSQLQuery query = new DataSQLQuery("");
		// Distinct keeps each qualifying meter number once, even when several joins reach it.
		query.setDistinct(true);
		query.setExclusionTables(exclusionTables);
		query.field_selection().addData(mNumberField);
		DataSQLFilterCompose comp = new DataSQLFilterCompose("");
		comp.setType("AND");
		// These four comparisons are joined by AND in the order of the sketch. The first and last
		// tie the subquery to the column names passed in.
		comp.children().addData(
				DataSQLFilterFactory.compareFields("meter", "meter_number",
						"=", "m_replace", mReplaceNumberField));
		comp.children().addData(
				DataSQLFilterFactory.compareFields("meter", "storage_id", "=",
						"metainfo_meter", "meta_id"));
		comp.children().addData(
				DataSQLFilterFactory.compareFields("meas_line",
						"meter_point_id", "=", "metainfo_meter",
						"meter_point_id"));
		comp.children().addData(
				DataSQLFilterFactory.compareFields("meas_line", "storage_id",
						"=", "m_replace", mReplaceLineField));
		query.setFilter(new DataSQLFilterWrapper("", comp));
		if (logger.isDebugEnabled()) {
			logger.debug("");
		}
		return query;
	}
}
