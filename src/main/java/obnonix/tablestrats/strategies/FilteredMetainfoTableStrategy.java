/*
 * Builds a paged table over the rows of one meta type, keyed by distinct storage_id.
 * createTablePages counts the matching rows, builds a column layout and splits the rows into proxy
 * pages of 500, each carrying the config and the selection. resolvePageProxy later loads one such
 * page. A distinct SQL query fills one row per result with the meta fields and main_storage_id,
 * then every row gets expression items and, for each additional meta type, lookup formulas.
 * createEditLayout shares the column merge with createTablePages: meta fields, additional metas
 * and expressions are appended, then reordered against the previously saved columns.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLExprWrapper;
import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataAdditionalExpression;
import obnonix.data.extend.DataAdditionalFilteredMetaInfo;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.data.extend.DataMetaRowSemantic;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataSQLExprFunction;
import obnonix.data.extend.DataSQLField;
import obnonix.data.extend.DataSQLQuery;
import obnonix.data.extend.DataTSFilteredMetainfo;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.database.DBStatement;
import obnonix.database.IDBResult;
import obnonix.database.SingletonIDataBaseMngr;
import obnonix.helpers.DataSQLExprFactory;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;

import java.sql.SQLException;
import java.util.HashSet;

import org.apache.log4j.Logger;

public class FilteredMetainfoTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr.getLogger(FilteredMetainfoTableStrategy.class);

	public FilteredMetainfoTableStrategy() {
	}

	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {

		// Only a null params object is caught below; getParamClass names the class expected here.
		DataTSFilteredMetainfo config = (DataTSFilteredMetainfo) Ctx.getParams();

		if (config == null) {
			logger.error("Wrong config in createTablePages");
			return null;
		}

		DataTableStratResult result = new DataTableStratResult("");
		DataTableLayout layout = new DataTableLayout("");
		IDataList pages = result.pages();

		// Set row semantic
		DataMetaRowSemantic dmrs = new DataMetaRowSemantic("");
		// Rows are tied to the meta type's storage_id through the main_storage_id column, which
		// fillMeta fills under that same alias.
		dmrs.setMeta_type(config.meta_type());
		dmrs.setMeta_field("storage_id");
		dmrs.setColumn("main_storage_id");
		result.row_semantic().set(dmrs);

		// The count uses DISTINCT COUNT on storage_id with the config filter and the selection's
		// meta filter joined by AND, the same condition pair resolvePageProxy queries with, so the
		// page count matches the rows pages can return.
		long rowCount = countRows(DataSQLFilterFactory.composeConditions("AND", config.meta_filter(), Ctx.getSelection()
				.createMetaFilter(config.meta_type())), config.meta_type(), "storage_id", true);
		layout.setOrdering(config.layout_config().ordering());
		// The layout starts empty and each merge appends columns, so meta fields come first, then
		// additional metas, then expressions, until mergeOrdering reorders them against the saved
		// columns.
		mergeMetaLayout(config.meta_type(), config.field(), layout, config.layout_config().col());
		mergeAddMetalayout(config.additional_meta(), layout, config.layout_config().col());
		mergeExpressions(config.expressions(), layout, config.layout_config().col());
		mergeOrdering(layout, config.layout_config().col());
		result.setLayout(layout);

		// With rowCount 1234, pages start at 0, 500 and 1000, and the last gets proxy_size
		// min(234, 500) = 234. With rowCount 0 no page is made.
		for (int i = 0; i < rowCount; i += 500) {
			DataProxyPage proxy = new DataProxyPage("");
			proxy.setOffset(i);
			proxy.setLimit(500);
			proxy.setSelection(Ctx.getSelection());
			proxy.strat_context().set(config);
			proxy.setProxy_size(Math.min((int) rowCount - i, 500));
			pages.addData(proxy);

			// The limit is trimmed after adding, which still takes effect because the list holds
			// the same proxy object. With rowCount 1234 the last limit becomes 234; with exactly
			// 1000, 500 + 500 is not greater, so the limit stays 500.
			if (i + 500 > rowCount) {
				proxy.setLimit(rowCount - i);
			}

		}
		return result;
	}

	public IDataList resolvePageProxy(DataProxyPage proxy) {

		// A proxy whose context is missing or of another config class yields null instead of rows.
		if (proxy.strat_context().inner() == null || !(proxy.strat_context().inner() instanceof DataTSFilteredMetainfo)) {
			return null;
		}
		DataTSFilteredMetainfo config = (DataTSFilteredMetainfo) proxy.strat_context().inner();
		long startTime = System.nanoTime();
		IDataList result = new DataNodeList(proxy.key());

		fillMeta(config.meta_type(), config.field(), DataSQLFilterFactory.composeConditions("AND", proxy.selection()
				.createMetaFilter(config.meta_type()), config.meta_filter()), result, proxy.offset(), proxy.limit(),
				config.layout_config().ordering());
		// Both fills walk the rows fillMeta produced, so they must run after it; with no rows they
		// add nothing.
		fillExpressions(config.expressions(), result);
		fillAddMeta(config.additional_meta(), result);

		logger.debug("Getting Data for RowConsumption Tablepage: " + ((System.nanoTime() - startTime) / 1000000) + " ms");
		return result;
	}

	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
		DataTSFilteredMetainfo params = (DataTSFilteredMetainfo) Config;
		// The saved columns are kept before the list is replaced, so the merges read old settings
		// while appending into a fresh list.
		IDataList oldCols = Config.layout_config().col();
		Config.layout_config().setCol(new DataNodeList(""));
		mergeMetaLayout(params.meta_type(), params.field(), Config.layout_config(), oldCols);
		mergeAddMetalayout(params.additional_meta(), Config.layout_config(), oldCols);
		mergeExpressions(params.expressions(), Config.layout_config(), oldCols);
		mergeOrdering(Config.layout_config(), oldCols);

		return Config.layout_config();
	}

	public String getName() {
		return "FilteredMetainfo";
	}

	public Class getParamClass() {
		return DataTSFilteredMetainfo.class;
	}

	/**
	 * An additional meta column is keyed "metatype.field". An existing column keeps its settings
	 * and a new one starts visible; either way sorting in view is switched on.
	 */
	private void mergeAddMetalayout(IDataList addMetas, DataTableLayout layout, IDataList oldCols) {
		for (int j = 0; j < addMetas.size(); j++) {
			DataAdditionalFilteredMetaInfo addMeta = (DataAdditionalFilteredMetaInfo) addMetas.getData(j);
			Object[] allFields = addMeta.field().toArray();
			for (int i = 0; i < allFields.length; i++) {
				IData field = (IData) allFields[i];
				String key = addMeta.meta_type() + "." + field.key();
				DataTableLayoutCol col = getCol(oldCols, key);
				if (col == null) {
					col = new DataTableLayoutCol(key);
					col.setVisible(true);
				}
				col.setSortInView(true);
				layout.col().addData(col);
			}
		}
	}

	/**
	 * Expression columns are keyed by the bare expression key. Type and unit are always
	 * overwritten from the expression, even on a reused column.
	 */
	private void mergeExpressions(IDataList expressions, DataTableLayout layout, IDataList oldCols) {
		Object[] allFields = expressions.toArray();
		for (int i = 0; i < allFields.length; i++) {
			DataAdditionalExpression field = (DataAdditionalExpression) allFields[i];
			DataTableLayoutCol col = getCol(oldCols, field.key());
			if (col == null) {
				col = new DataTableLayoutCol(field.key());
				col.setVisible(true);
			}
			col.setSortInView(true);
			col.setType(field.type());
			col.setUnitSelector(field.unit());
			layout.col().addData(col);
		}
	}

	/**
	 * Unlike the other merges, meta field columns keep their saved sort-in-view setting.
	 */
	private void mergeMetaLayout(String meta_type, IDataList fields, DataTableLayout layout, IDataList oldCols) {
		Object[] allFields = fields.toArray();
		for (int i = 0; i < allFields.length; i++) {
			IData field = (IData) allFields[i];
			String key = meta_type + "." + field.key();
			DataTableLayoutCol col = getCol(oldCols, key);
			if (col == null) {
				col = new DataTableLayoutCol(key);
				col.setVisible(true);
			}
			layout.col().addData(col);
		}
	}

	/**
	 * Old columns come first in their previous order, then columns added by the merges. An old
	 * column no longer produced by any merge makes getCol return null, and it is left out of the
	 * result.
	 */
	private void mergeOrdering(DataTableLayout layout, IDataList oldCols) {

		// keep the previous column order, append new columns at the end
		DataNodeList res = new DataNodeList("");
		HashSet<String> found = new HashSet<String>();
		for (int i = 0; i < oldCols.size(); i++) {
			DataTableLayoutCol col = (DataTableLayoutCol) oldCols.getData(i);
			DataTableLayoutCol merged = getCol(layout.col(), col.key());
			if (merged != null) {
				res.addData(merged);
			}
			// Keys are recorded even when the column was dropped. Example: saved [A, B, X], merged
			// [B, C, A] gives [A, B, C], with X dropped.
			found.add(col.key());
		}
		for (int i = 0; i < layout.col().size(); i++) {
			DataTableLayoutCol col = (DataTableLayoutCol) layout.col().getData(i);
			if (!found.contains(col.key())) {
				res.addData(col);
			}
		}
		layout.setCol(res);

	}

	private void fillAddMeta(IDataList addMetas, IDataList result) {

		for (int j = 0; j < addMetas.size(); j++) {
			DataAdditionalFilteredMetaInfo addMeta = (DataAdditionalFilteredMetaInfo) addMetas.getData(j);
			Object[] allFields = addMeta.field().toArray();
			// fill metas
			for (int row = 0; row < result.size(); row++) {

				DataNodeSetKey drow = (DataNodeSetKey) result.getData(row);
				// Each row first gets an item keyed by the meta type that looks up its infos by
				// main_storage_id. The field formulas below name that key as their source.
				drow.addData(createExpression(addMeta.meta_type(), "GetMetaInfosForStorageId(\"" + addMeta.meta_type()
						+ "\",[\"main_storage_id\"])"));
				for (int i = 0; i < allFields.length; i++) {
					IData field = (IData) allFields[i];
					String key = addMeta.meta_type() + "." + field.key();
					drow.addData(createExpression(key, "GetMetaInfosField(\"" + field.key() + "\",[\"" + addMeta.meta_type() + "\"])"));
				}
			}
		}
	}

	private void fillExpressions(IDataList expressions, IDataList result) {

		Object[] allFields = expressions.toArray();
		for (int i = 0; i < allFields.length; i++) {
			DataAdditionalExpression field = (DataAdditionalExpression) allFields[i];

			// fill expressions
			for (int j = 0; j < result.size(); j++) {

				DataNodeSetKey row = (DataNodeSetKey) result.getData(j);
				row.addData(createExpression(field.key(), field.expression()));
			}
		}
	}

	private void fillMeta(String table, IDataList fields, DataSQLFilterWrapper filter, IDataList result, long offset, long limit,
			IDataList ordering) {
		DataSQLQuery metaQuery = new DataSQLQuery("");

		// Distinct matches the DISTINCT COUNT in countRows, so page offsets line up with the
		// counted rows.
		metaQuery.setDistinct(true);
		Object[] allFields = fields.toArray();

		DataSQLField sid_field = new DataSQLField("");
		sid_field.setField(DataSQLExprFactory.CreateField(table, "storage_id"));
		sid_field.setAlias("main_storage_id");
		metaQuery.field_selection().addData(sid_field);

		for (int i = 0; i < allFields.length; i++) {
			IData field = (IData) allFields[i];
			DataSQLField sfield = new DataSQLField("");
			sfield.setField(DataSQLExprFactory.CreateField(table, field.key()));
			// The query reads each field through the alias "table_field", while result rows are
			// keyed "table.field" to match the layout column keys.
			sfield.setAlias(table + "_" + field.key());

			metaQuery.field_selection().addData(sfield);

			// Ordering is looked up by the layout key. "descending" sorts downward, any other
			// non-empty value upward, and an empty value leaves the field unsorted. Sort priority
			// follows the field list, not the ordering list.
			String order = getFieldOrdering(ordering, table + "." + field.key());

			if (!order.equals("")) {
				sfield.setDescending(order.equals("descending"));
				metaQuery.order_selection().addData(sfield);
			}
		}

		metaQuery.setFilter(filter);
		metaQuery.setOffset(offset);
		metaQuery.setLimit(limit);

		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult dbres = SingletonIDataBaseMngr.executeQuery(metaQuery, stmt);
		try {
			while (dbres.next()) {
				DataNodeSetKey row = new DataNodeSetKey("");
				for (int i = 0; i < allFields.length; i++) {
					IData field = (IData) allFields[i];
					String key = table + "." + field.key();
					row.addData(DataString.create(key, dbres.getString(table + "_" + field.key())));
				}
				row.addData(DataString.create("main_storage_id", dbres.getString("main_storage_id")));
				result.addData(row);
			}
		} catch (SQLException e) {
			logger.error("Error at getting overview of meter.");
		}

		// The statement is released on both the success path and the SQL error path.
		SingletonIDataBaseMngr.releaseStatement(stmt);
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	// HELPER
	// /////////////////////////////////////////////////////////////////////////////////////////////

	private static DataTableLayoutCol getCol(IDataList list, String key) {
		// Linear search returning the first column with an equal key, or null when none matches.
		for (int i = 0; i < list.size(); i++) {
			if (list.getData(i).key().equals(key)) {
				return (DataTableLayoutCol) list.getData(i);
			}
		}
		return null;
	}

	private static DataExecutionProxyItem createExpression(String key, String formula) {

		DataExecutionProxyItem pItem = new DataExecutionProxyItem(key);
		pItem.setFormel(formula);
		return pItem;
	}

	private static long countRows(DataSQLFilterWrapper filter, String meta_table, String meta_field, boolean distinct) {
		DataSQLQuery query = new DataSQLQuery("");
		DataSQLField field = new DataSQLField("");
		DataSQLExprWrapper func;
		if (distinct) {
			// The function name is passed as one string, with DISTINCT inside it, so the distinct
			// count is built by the expression factory.
			func = DataSQLExprFactory.CreateFunc("DISTINCT COUNT");
		} else {
			func = DataSQLExprFactory.CreateFunc("COUNT");
		}

		((DataSQLExprFunction) func.inner()).params().addData(DataSQLExprFactory.CreateField(meta_table, meta_field));
		field.setField(func);
		field.setAlias(meta_field);
		query.field_selection().addData(field);
		query.setFilter(filter);
		DBStatement stmt = SingletonIDataBaseMngr.createStatement();
		IDBResult rs = SingletonIDataBaseMngr.executeQuery(query, stmt);
		try {
			// Only the first result row is read. A failure reading the column, of any Throwable
			// kind, counts as 0.
			if (rs.next()) {
				long count = 0;
				try {
					count = rs.getLong(meta_field);
				} catch (Throwable R) {
					count = 0;
				}
				SingletonIDataBaseMngr.releaseStatement(stmt);

				return count;
			}
		} catch (SQLException e) {
			logger.error(e.getMessage());
		}
		// No result row or an SQLException also gives 0, which makes createTablePages produce no
		// pages.
		SingletonIDataBaseMngr.releaseStatement(stmt);
		return 0;
	}

	public static String getFieldOrdering(IDataList ordering, String field) {

		DataString ts_ordering = null;
		Object[] orders = ordering.toArray();
		// The loop does not stop at a match, so when a key repeats the last entry wins. The entry
		// is cast to DataString, and an absent key gives "".
		for (int i = 0; i < orders.length; i++) {
			if (((IData) orders[i]).key().equals(field)) {
				ts_ordering = (DataString) orders[i];
			}
		}
		return ts_ordering == null ? "" : ts_ordering.value();
	}
}
