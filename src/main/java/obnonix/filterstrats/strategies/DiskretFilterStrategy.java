/*
 * Turns the fixed list of values in DataFSDiskretFilter into one finished tree option per value,
 * each filtering the context's meta table field for equality with that value.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSDiskretFilter;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class DiskretFilterStrategy implements IFilterStrategy {
	
	static Logger logger = LoggerMngr.getLogger(DiskretFilterStrategy.class);

	/**
	 * The parameters are cast without a type check, and so is each list entry (to DataString), so
	 * other types throw ClassCastException. Options keep the order of discrete_values, an empty
	 * list gives an empty non-null list, and duplicate values give duplicate options.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		DataFSDiskretFilter myParams = (DataFSDiskretFilter)Ctx.getParams();
		
		IDataList result= new DataNodeList("");
		Object[] values = myParams.discrete_values().toArray();
		for(int i=0;i<values.length;i++){
			DataString ds = (DataString)values[i];
			
			DataFilterStrategyResult rs = new DataFilterStrategyResult("");
			
			//set displayed text
				rs.setDisplay(ds.value());
		 
				//set flag that strategy does not need to be reapplied to this result
				rs.setStage_finished(true);
			
				//Create the filter
					DataSQLFilterOperator op = new DataSQLFilterOperator("");
					op.setOperator("=");
					op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(), Ctx.getMeta_field()));
					op.setRight(DataSQLExprFactory.CreateIDataValue(ds));
				
					rs.setMeta_filter(new DataSQLFilterWrapper("", op));
				
				//add it to the Filter Strategy result
					
					result.addData(rs);
			
		}

		return result;
	}

	public String getName() {
		return "Discrete";
	}

	public Class getParamClass() {
		return DataFSDiskretFilter.class;
	}
	
	
	

}
