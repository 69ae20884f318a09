/*
 * Fills a table from a measurement-tag selection. The table strategy manager returns page proxies
 * and a layout. Each proxy is resolved into data items, which are appended to the caller's result
 * list. The list is then sorted by that layout. The plugin lifecycle methods do nothing.
 */
package obnonix.database;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.helpers.TableSorter;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.IPlugin;
import obnonix.plugin.IPreloadPlugin;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;

import org.apache.log4j.Logger;

/** TableCreator
 * 
 *  Entry point for creating TablePages. Implemented as Plugin.
 **/
public class TableCreator implements ITableCreator, IPreloadPlugin, IPlugin {
	static
	Logger logger = LoggerMngr.getLogger(TableCreator.class);

	public TableCreator() {
	}

	public void init() { }
	public void start() { }
	public void stop() { }
	public void exit() { }

	public boolean fillDataTable(DataMeasTagSelection mtSel, IDataList pageList, IDataList result, DataTableLayout layoutOut) {
		// pageList must really be an ITableStrategyConfig, otherwise this cast throws
		// ClassCastException.
		DataTableStratResult strRes = SingletonITableStratMngr.createTablePages(mtSel, (ITableStrategyConfig)pageList);
		DataTableLayout layoutTmp = strRes.layout();
		// Copies key, columns and ordering into the caller's layout object. With a null layoutOut
		// the copy is skipped, but sorting still uses layoutTmp.
		if (layoutOut != null) {
			layoutOut.setKey(layoutTmp.key());
			layoutOut.setCol(layoutTmp.col());
			layoutOut.setOrdering(layoutTmp.ordering());
		}
		Object[] arr = strRes.pages().toArray();
		for (int i=0; i<arr.length; i++) {
			DataProxyPage page = (DataProxyPage)arr[i];
			Object[] arr2 = SingletonITableStratMngr.resolvePageProxy(page).toArray();
			// Items are appended page by page in the strategy's page order, after anything already
			// in result.
			for (int j=0; j<arr2.length; j++) {
				result.addData((IData)arr2[j]);
			}
		}
		TableSorter ts = new TableSorter();
		// result must be a DataNodeList for this cast. The sort covers all of its entries,
		// including any the caller added beforehand.
		ts.sortDataTable((DataNodeList)result, layoutTmp);
		return true;
	}

}
