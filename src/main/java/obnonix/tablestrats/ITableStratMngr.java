/*
 * Entry point for table strategies: builds DataTableStratResult pages from a DataMeasTagSelection
 * and config, resolves DataProxyPage objects to data lists, and builds edit layouts.
 */
package obnonix.tablestrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;

public interface ITableStratMngr {
	public DataTableStratResult createTablePages(DataMeasTagSelection selection, ITableStrategyConfig params);

	public IDataList resolvePageProxy(DataProxyPage proxy);
	public DataTableLayout createEditLayout(ITableStrategyConfig Config);

}
