/*
 * Groups rows of a metafield list by the meta field's value, making one selectable result per
 * returned row. The filter compares the meta field itself to that row's value, so a single result
 * can match several stored rows. The list is requested with a fifth argument of true, where
 * NoCombineNotDistinctStrategy passes false. Labels, extra fields, separator and icon handling
 * come from optional DataFSNoCombine params, as in that strategy. Any row whose meta value is
 * DataVoid is labelled "?".
 */
package obnonix.filterstrats.strategies;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataFSNoCombine;
import obnonix.data.extend.DataFilterStrategyResult;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.database.SingletonIDataBaseHelper;
import obnonix.filterstrats.FilterStrategyContext;
import obnonix.filterstrats.IFilterStrategy;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.LoggerMngr;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

public class NoCombineStrategy implements IFilterStrategy {

	// logging
	static Logger logger = LoggerMngr.getLogger(NoCombineStrategy.class);

	/**
	 * Returns null when the helper returns null or produces no rows.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		// As a HashSet, this drops duplicate extra-field names, and its iteration order decides
		// the order in which they are appended to the label.
		Set addFields = new HashSet();
		String sepa = " ";
		boolean use_icon = false;
		String iconfield = "";
		if (Ctx.getParams() != null && Ctx.getParams() instanceof DataFSNoCombine) {
			DataFSNoCombine myParams = (DataFSNoCombine) Ctx.getParams();
			Object[] adds = myParams.add_field().toArray();
			for (int i = 0; i < adds.length; i++) {
				IData add = (IData) adds[i];
				addFields.add(add.value());
			}
			sepa = myParams.separator();
			iconfield = myParams.icon_field();
			use_icon = myParams.use_icon_field();
			// The icon field must be fetched along with the other fields, but the loop routes its
			// value to the display icon.
			if (use_icon) {
				addFields.add(iconfield);
			}
		}
		IDataList list = SingletonIDataBaseHelper.getMetafieldList(Ctx
				.getSelection(), Ctx.getMeta_table(), Ctx.getMeta_field(),
				addFields, true, true);
		if (list == null) {
			return null;
		}
		DataNodeList result = new DataNodeList("");
		Object[] arr = list.toArray();
		for (int i = 0; i < arr.length; i++) {
			IDataList row = (IDataList) arr[i];
			DataFilterStrategyResult rs = new DataFilterStrategyResult("");
			IData ds = row.getData(Ctx.getMeta_field());
			String disp;
			// A discrete meta field is labelled with its translated value. The key computed here
			// is not used for the label.
			if (ds instanceof DataStringDiscrete) {
				String key = null;
				if (ds.check())
					key = (String) ((DataStringDiscrete) ds).getDiscreteKeys()
							.get(ds.value());
				else {
					key = SingletonIDiscreteMngr
							.getDiscreteDefault((DataStringDiscrete) ds);
				}
				// always display the translated value
				String trans = SingletonIDiscreteMngr
						.getDiscreteTranslated((DataStringDiscrete) ds);
				disp = trans;
			} else {
				disp = ds.value();
			}
			// Besides null or empty text, a DataVoid value is also shown as "?".
			if (disp == null || disp.equals("") || ds instanceof DataVoid) {
				disp = "?";
			}
			Iterator iAdds = addFields.iterator();
			while (iAdds.hasNext()) {
				String addF = (String) iAdds.next();
				IData addD = row.getData(addF);
				String valF = "";
				if (addD instanceof DataStringDiscrete) {
					String key = null;
					if (addD.check())
						// saved ?
						key = (String) ((DataStringDiscrete) addD)
								.getDiscreteKeys().get(addD.value());
					else
						// unsaved OR uninitialized
						key = SingletonIDiscreteMngr
								.getDiscreteDefault((DataStringDiscrete) addD);

					// display the translated value, the key for the icon field
					String trans = SingletonIDiscreteMngr
							.getDiscreteTranslated((DataStringDiscrete) addD);
					valF = trans;
					// For the icon field, the discrete key overrides the translation.
					if (use_icon && addF.equals(iconfield)) {
						valF = key;
					}
				} else {
					valF = addD.value();
				}
				// Every field except the icon field is appended as separator plus value. For
				// example, with separator " " the label "Berlin" becomes "Berlin 12".
				if (use_icon && addF.equals(iconfield)) {
					rs.setDisplay_icon(valF);
				} else {
					disp += sepa + valF;
				}
			}

			rs.setDisplay(disp);
			// The filter is meta_table.meta_field = the row's value, not storage_id, so it selects
			// every row sharing that value.
			DataSQLFilterOperator op = new DataSQLFilterOperator("");
			op.setOperator("=");
			op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(),
					Ctx.getMeta_field()));
			op.setRight(DataSQLExprFactory.CreateIDataValue(ds));
			rs.setMeta_filter(new DataSQLFilterWrapper("", op));
			result.addData(rs);
		}
		// No rows means null instead of an empty list.
		return result.size() > 0 ? result : null;
	}

	public String getName() {
		return "NoCombine";
	}

	public Class getParamClass() {
		return null;
	}

}
