/*
 * Turns each row of a metafield list into a separate selectable result. Each label starts with the
 * meta field's display value, followed by optional extra fields. Each filter selects that one row
 * by storage_id, so rows that share a value stay separate entries. Optional DataFSNoCombine params
 * supply the extra field names, a separator and an icon field. Without them, only the meta field
 * is shown and the separator defaults to a space. The list is requested with a fifth argument of
 * false, while NoCombineStrategy passes true.
 */
package obnonix.filterstrats.strategies;

import obnonix.constraint.SingletonIDiscreteMngr;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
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

public class NoCombineNotDistinctStrategy implements IFilterStrategy {

	// logging
	static Logger logger = LoggerMngr
			.getLogger(NoCombineNotDistinctStrategy.class);

	/**
	 * Returns null when the helper yields no list or the list has no rows.
	 */
	public IDataList createProxies(FilterStrategyContext Ctx) {
		// Because this is a HashSet, duplicate extra-field names collapse into one. They are also
		// appended in the set's iteration order, not the configured order.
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
			// The icon field is added to the set so the helper fetches it. In the loop below it
			// goes to the display icon instead of the label.
			if (use_icon) {
				addFields.add(iconfield);
			}
		}
		IDataList list = SingletonIDataBaseHelper.getMetafieldList(Ctx
				.getSelection(), Ctx.getMeta_table(), Ctx.getMeta_field(),
				addFields, false, true);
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
			// A discrete meta field is always labelled with its translated value.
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
			// A null or empty label becomes "?" before the extra fields are appended.
			if (disp == null || disp.equals("")) {
				disp = "?";
			}
			// For example, with meta value "A", extra values "B" and "C", and separator "-", the
			// label becomes "A-B-C" (extras in set order). The icon field never appears in the
			// label.
			Iterator iAdds = addFields.iterator();
			while (iAdds.hasNext()) {
				String addF = (String) iAdds.next();
				IData addD = row.getData(addF);
				String valF = "";
				if (addD instanceof DataStringDiscrete) {
					String key = null;
					// check() decides where the key comes from: the stored discrete key map when
					// it passes, or the manager's default otherwise.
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
					// For the icon field, the raw key replaces the translation, so the icon is
					// chosen by key rather than by the translated text.
					if (use_icon && addF.equals(iconfield)) {
						valF = key;
					}
				} else {
					valF = addD.value();
				}
				if (use_icon && addF.equals(iconfield)) {
					rs.setDisplay_icon(valF);
				} else {
					disp += sepa + valF;
				}
			}
			// The cast requires the row's storage_id entry to be a DataLong.
			DataLong sid = (DataLong) row.getData("storage_id");

			rs.setDisplay(disp);
			// The filter is meta_table.storage_id = this row's storage_id, so each result matches
			// exactly the row it was built from.
			DataSQLFilterOperator op = new DataSQLFilterOperator("");
			op.setOperator("=");
			op.setLeft(DataSQLExprFactory.CreateField(Ctx.getMeta_table(),
					"storage_id"));
			op.setRight(DataSQLExprFactory.CreateIDataValue(sid));
			rs.setMeta_filter(new DataSQLFilterWrapper("", op));
			result.addData(rs);
		}
		// An empty result is reported as null, the same as a missing list.
		return result.size() > 0 ? result : null;
	}

	public String getName() {
		return "NoCombineNotDistinct";
	}

	public Class getParamClass() {
		return null;
	}

}
