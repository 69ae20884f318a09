/*
 * One table strategy; getName and getParamClass supply the keys TableStratMngr registers it under,
 * and the param class selects it for a given config.
 */
package obnonix.tablestrats;

import obnonix.data.IDataList;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;

public interface ITableStrategy {
	public DataTableStratResult createTablePages(TableStrategyContext context);

	public IDataList resolvePageProxy(DataProxyPage proxy);

	public DataTableLayout createEditLayout(ITableStrategyConfig config);

	public String getName();

	public Class getParamClass();

}
