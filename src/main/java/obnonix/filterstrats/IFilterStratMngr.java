/*
 * Runs a named filter strategy on a table and field for a selection, returning the resulting proxy
 * list.
 */
package obnonix.filterstrats;

import obnonix.data.DataWrapper;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;

public interface IFilterStratMngr {
	
	public IDataList buildProxies(String strategy_name, String meta_table, String meta_field, DataMeasTagSelection selection, DataWrapper strat_ctx, IDataList params);
	
}
