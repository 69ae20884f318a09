/*
 * Lists rows in an order given by an ordering table and makes one result per row. Each label joins
 * the meta field and the configured extra fields with a separator, and each filter selects the row
 * by storage_id. The field list sent to the helper always starts with the meta field, followed by
 * the extras in configured order. Unlike the NoCombine strategies, it does no discrete translation
 * and no "?" substitution.
 */
package obnonix.filterstrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataFSPositionedFilterParams;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class PositionedFilterStrategy implements IFilterStrategy {

	// logging
	static Logger logger = LoggerMngr.getLogger(PositionedFilterStrategy.class);

	/**
	 * Returns null unless the params are DataFSPositionedFilterParams, or when the positioned list
	 * has no rows.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		if (Ctx.getParams() != null && Ctx.getParams() instanceof DataFSPositionedFilterParams) {
			DataFSPositionedFilterParams params = (DataFSPositionedFilterParams)Ctx.getParams();
			// The meta field goes first so that the helper returns it along with the configured
			// extra fields.
			DataNodeList fields = new  DataNodeList("");
			DataString baseField = new DataString("");
			baseField.setValue(Ctx.getMeta_field());
			fields.addData(baseField);
			Object[] addFields = params.add_field().toArray();
			for (int i = 0; i < addFields.length; i++) {
				fields.addData((IData)addFields[i]);
			}
			IDataList posList = SingletonIDataBaseHelper.getPositionedMetafieldList(Ctx.getSelection(), 
					Ctx.getMeta_table(), params.order_table(),fields);
			DataNodeList result = new DataNodeList("");
			Object[] pos_arr = posList.toArray();
			for (int i = 0; i < pos_arr.length; i++) {
				IDataList vals = (IDataList)pos_arr[i];
				DataString ds = new DataString("display");
				String disp = "";
				// Appending to a String turns a null value into the text "null". For example, meta
				// value "M1", extra value "X" and separator "/" give "M1/X".
				disp += vals.getData(Ctx.getMeta_field()).value();
				for (int j = 0; j < addFields.length; j++) {
					disp += params.separator() +  
					vals.getData(((IData)addFields[j]).value()).value();
				}
				ds.setValue(disp);
				DataFilterStrategyResult rs = new DataFilterStrategyResult("");
				rs.setDisplay(ds.value());
				DataSQLFilterOperator op = new DataSQLFilterOperator("");
				op.setOperator("=");
				// The filter is meta_table.storage_id equal to the row's storage_id, which yields
				// one match per listed row.
				op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(), "storage_id"));
				op.setRight(DataSQLExprFactory.CreateIDataValue(vals.getData("storage_id")));
				rs.setMeta_filter(new DataSQLFilterWrapper("", op));
				result.addData(rs);
			}
			return result.size() > 0 ? result : null;
		}
		return null;
	}
	
	public String getName() {
		return "Positioned";
	}

	public Class getParamClass() {
		return null;
	}
	
}
