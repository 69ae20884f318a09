/*
 * Splits the meta table's rows into two fixed tree branches: rows whose meter point appears in the
 * assigned table's metainfo companion, and rows whose meter point does not. createProxies reads
 * the table name and label keys from DataFSAssignedFilterParams. It builds one finished result per
 * branch with a localized label and attaches the filter from assignedFilter or unassignedFilter.
 * Both filters join the meta table to its metainfo_ table through storage_id = meta_id, then test
 * meter_point_id against the assigned table's metainfo_ table.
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
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterExists;
import obnonix.data.extend.DataSQLFilterInQuery;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.data.extend.DataSQLQuery;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class AssignedFilterStrategy implements IFilterStrategy{
	
	static Logger logger = LoggerMngr.getLogger(AssignedFilterStrategy.class);

	/**
	 * Returns a two-element list, assigned branch first and unassigned second, or null when the
	 * parameters are not DataFSAssignedFilterParams; a null parameter object also fails the
	 * instanceof test and yields null.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx){
		if(Ctx.getParams() instanceof DataFSAssignedFilterParams){
			DataFSAssignedFilterParams params = (DataFSAssignedFilterParams)Ctx.getParams();
						
			DataFilterStrategyResult result_a = new DataFilterStrategyResult(""); 
			// Both branches are final leaves, so the strategy is not reapplied to either result.
			result_a.setStage_finished(true);
			// The label is looked up in the language singleton under the "tree" group and "label"
			// attribute, using the key taken from the parameters.
			result_a.setDisplay(SingletonIDataLanguage.getNative("tree",params.assigned_key(),"label"));
			result_a.setMeta_filter(assignedFilter(Ctx.getMeta_table(), params.assign_table()));
			
			DataFilterStrategyResult result_u = new DataFilterStrategyResult(""); 
			result_u.setStage_finished(true);
			result_u.setDisplay(SingletonIDataLanguage.getNative("tree",params.unassigned_key(),"label"));
			result_u.setMeta_filter(unassignedFilter(Ctx.getMeta_table(), params.assign_table()));
			
			DataNodeList list = new DataNodeList("");
			list.addData(result_a);
			list.addData(result_u);

			return list;
		}
		return null;
	}

	public String getName() {
		return"Assigned";
	}

	public Class getParamClass() {
		return DataFSAssignedFilterParams.class;
	}
	
	/**
	 * Builds t1.storage_id = mt1.meta_id AND NOT EXISTS (SELECT DISTINCT mt2.meter_point_id FROM
	 * mt2 WHERE mt2.meter_point_id = mt1.meter_point_id). This is the correlated counterpart of
	 * assignedFilter, so the two branches together split the joined rows by meter point.
	 */
	DataSQLFilterWrapper unassignedFilter(String meta_table, String assigned_table){
		String t1=meta_table;
		String t2=assigned_table;
		
		// The metainfo table names are derived by prefixing; for meta table "meter" and assigned
		// table "site" they are metainfo_meter and metainfo_site, so both companion tables must
		// exist for the query to run.
		String mt1="metainfo_"+t1;
		String mt2="metainfo_"+t2;
	    			
		DataSQLFilterExists op2 = new DataSQLFilterExists("");
		DataSQLQuery subquery = new DataSQLQuery("");
		subquery.setDistinct(true);
		
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meter_point_id"));
		subquery.field_selection().addData(t2meas);
		// This condition ties the subquery to the outer mt1 row, so EXISTS tests this row's meter
		// point rather than whether mt2 has any rows at all.
		subquery.setFilter(DataSQLFilterFactory.compareFields(mt2,"meter_point_id", "=", mt1, "meter_point_id"));
		op2.setSub_query(subquery);
		
		// mt1 is registered in the subquery's exclusion tables because it belongs to the outer
		// query and is only referenced through the correlation condition.
		op2.exclusion_tables().addData(new DataVoid(mt1));
		
		// The join condition comes first in the AND, and NOT is a compose wrapping the EXISTS node
		// as its single operand.
		return DataSQLFilterFactory.composeConditions("AND", DataSQLFilterFactory.compareFields(t1, "storage_id", "=", mt1, "meta_id"), DataSQLFilterFactory.composeConditions("NOT", new DataSQLFilterWrapper("", op2 ) ));
	}
	
	
	/**
	 * Produces the same unassigned split as unassignedFilter, but as mt1.meter_point_id NOT IN
	 * (SELECT DISTINCT mt2.meter_point_id FROM mt2) with an uncorrelated subquery. It is assembled
	 * directly from compose and operator nodes rather than the factory helpers.
	 */
	DataSQLFilterWrapper unassignedFilter_old(String meta_table, String assigned_table){
		String t1=meta_table;
		String t2=assigned_table;
		
		String mt1="metainfo_"+t1;
		String mt2="metainfo_"+t2;
			
	    /*------------------------------------------------
		 * Zusatzinfo Filter
		 * t1.storage_id = mt1.meta_id AND mt1.meter_point_id NOT IN 
		 * (SELECT DISTINCT mt2.meter_point_id FROM mt2)
		 ------------------------------------------------*/
		
		//combine the subqueries
			DataSQLFilterCompose comp = new  DataSQLFilterCompose("");
			comp.setType("AND");
		
		//(t1.storage_id=mt1.meta_id)
			DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
			op1.setOperator("=");
			op1.setLeft(DataSQLExprFactory.CreateField(t1, "storage_id"));
			op1.setRight(DataSQLExprFactory.CreateField(mt1, "meta_id"));
			
			comp.children().addData(new DataSQLFilterWrapper("",op1));
				
			
		DataSQLFilterInQuery op2 = new DataSQLFilterInQuery("");
		DataSQLQuery subquery = new DataSQLQuery("");
		subquery.setDistinct(true);
		
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meter_point_id"));
		subquery.field_selection().addData(t2meas);

		op2.setSub_query(subquery);
		op2.setOperand(DataSQLExprFactory.CreateField(mt1, "meter_point_id"));
		
		// The negation is a compose node of type NOT whose only child is the IN test.
		DataSQLFilterCompose neg = new DataSQLFilterCompose("");
		neg.setType("NOT");
		neg.children().addData(new DataSQLFilterWrapper("",op2));
		comp.children().addData(new DataSQLFilterWrapper("",neg));
		
		return new DataSQLFilterWrapper("", comp);
	}
	
	
	/**
	 * Builds t1.storage_id = mt1.meta_id AND mt1.meter_point_id IN (SELECT DISTINCT
	 * mt2.meter_point_id FROM mt2); the subquery has no filter, so it covers every meter point in
	 * mt2.
	 */
	DataSQLFilterWrapper assignedFilter(String meta_table, String assigned_table){
		String t1=meta_table;
		String t2=assigned_table;
		
		String mt1="metainfo_"+t1;
		String mt2="metainfo_"+t2;
			
	    /*------------------------------------------------
		 * Zusatzinfo Filter
		 * t1.storage_id = mt1.meta_id AND mt1.meter_point_id IN 
		 * (SELECT DISTINCT mt2.meter_point_id FROM mt2)
		 ------------------------------------------------*/
		
		//combine the subqueries
			DataSQLFilterCompose comp = new  DataSQLFilterCompose("");
			comp.setType("AND");
		
		//(t1.storage_id=mt1.meta_id)
			DataSQLFilterOperator op1 = new DataSQLFilterOperator("");
			// This equality links each meta table row to its metainfo row; without it the meter
			// point test would not be tied to the rows being filtered.
			op1.setOperator("=");
			op1.setLeft(DataSQLExprFactory.CreateField(t1, "storage_id"));
			op1.setRight(DataSQLExprFactory.CreateField(mt1, "meta_id"));
			
			comp.children().addData(new DataSQLFilterWrapper("",op1));
				
			
		DataSQLFilterInQuery op2 = new DataSQLFilterInQuery("");
		DataSQLQuery subquery = new DataSQLQuery("");
		// DISTINCT only removes repeated meter points from the subquery result; the IN test gives
		// the same answer either way.
		subquery.setDistinct(true);
		
		DataSQLField t2meas = new DataSQLField("");
		t2meas.setField(DataSQLExprFactory.CreateField(mt2, "meter_point_id"));
		subquery.field_selection().addData(t2meas);

		op2.setSub_query(subquery);
		op2.setOperand(DataSQLExprFactory.CreateField(mt1, "meter_point_id"));
		
		
		// The AND therefore has exactly two children: the join first, then the IN test.
		comp.children().addData(new DataSQLFilterWrapper("",op2));
		
		return new DataSQLFilterWrapper("", comp);
	}

}
