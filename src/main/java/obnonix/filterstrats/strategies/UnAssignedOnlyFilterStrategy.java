/*
 * Produces a single filter result for rows of the meta table that are not assigned. A row counts
 * as unassigned when its metainfo row has a meter_point_id that appears in no metainfo row of the
 * assignment table. createProxies takes the label from the params' unassigned_key and builds the
 * filter through unassignedFilter. Both table names come from the context and the params.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataFSAssignedFilterParams;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLFilterExists;
import obnonix.data.extend.DataSQLQuery;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Returns only the Unassigned
 */
public class UnAssignedOnlyFilterStrategy implements IFilterStrategy {

	// logging
	static Logger logger = LoggerMngr.getLogger(UnAssignedOnlyFilterStrategy.class);

	/**
	 * Returns a one-entry list, or null when the params are not DataFSAssignedFilterParams,
	 * including null params.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		if (Ctx.getParams() instanceof DataFSAssignedFilterParams) {
			DataFSAssignedFilterParams params = (DataFSAssignedFilterParams)Ctx.getParams();
			DataFilterStrategyResult result_u = new DataFilterStrategyResult("");
			result_u.setStage_finished(true);
			result_u.setDisplay(SingletonIDataLanguage.getNative("tree", params.unassigned_key(), "label"));
			result_u.setMeta_filter(unassignedFilter(Ctx.getMeta_table(), params.assign_table()));
			DataNodeList list = new DataNodeList("");
			list.addData(result_u);
			return list;
		} else {
			return null;
		}
	}
	
	public String getName() {
		return "UnAssignedOnly";
	}

	public Class getParamClass() {
		return DataFSAssignedFilterParams.class;
	}

	 /**
	  * Metainfo table names are built by prefixing "metainfo_". For example, "meter" and
	  * "meas_line" give metainfo_meter and metainfo_meas_line. The result joins t1.storage_id =
	  * mt1.meta_id and requires NOT EXISTS on a matching meter_point_id in mt2.
	  */
	 DataSQLFilterWrapper unassignedFilter(String meta_table,
			String assigned_table) {
		String t1 = meta_table;
		String t2 = assigned_table;
		String mt1 = new StringBuilder("metainfo_").append(t1).toString();
		String mt2 = new StringBuilder("metainfo_").append(t2).toString();
		DataSQLFilterExists exists = new DataSQLFilterExists("");
		DataSQLQuery subquery = new DataSQLQuery("");
		subquery.setDistinct(true);
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meter_point_id"));
		subquery.field_selection().addData(t2meas);
		// The subquery compares mt2's meter_point_id with mt1's, which ties it to the outer
		// metainfo row.
		subquery.setFilter(DataSQLFilterFactory.compareFields(mt2, "meter_point_id", "=",  mt1, "meter_point_id"));
		exists.setSub_query(subquery);
		// mt1 is added to the exclusion tables of the EXISTS clause, while the subquery's
		// condition above still references it.
		exists.exclusion_tables().addData(new DataVoid(mt1));
		// AND keeps the storage_id join and the negated EXISTS together, so an unjoined row cannot
		// pass on the NOT alone.
		return DataSQLFilterFactory.composeConditions("AND", 
				DataSQLFilterFactory.compareFields(t1, "storage_id", "=", mt1, "meta_id"),
				DataSQLFilterFactory.composeConditions("NOT", new DataSQLFilterWrapper("", exists)));
	}
	
}
