/*
 * Builds paged tables of single measurement values for a metering-point selection, ordered by time
 * stamp. createTablePages refills the used tag sets from the selection and merges them into a
 * layout. It stores the consumption key sets on params, fetches record counts for the time window,
 * prepares a reader for visible virtual columns and cuts the counts into proxy pages.
 * resolvePageProxy reads one page by the proxy's offset and limit and turns it into rows with
 * ProfileHelper.createPage, using what params carries. createEditLayout offers every semantic the
 * tag factory returns as a column.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSTimedMeasValByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.unit.SingletonITagFactory;

import java.sql.Time;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Strategy that lists single measurement values in time order across pages. Both the plain and the
 * virtual used tags are reset before each run.
 */
public class TimedMeasvalByProfileTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr.getLogger(TimedMeasvalByProfileTableStrategy.class);

	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
		if (!(Ctx.getParams() instanceof DataTSTimedMeasValByProfile)) {
			return null;
		}
		DataTSTimedMeasValByProfile params = (DataTSTimedMeasValByProfile) Ctx.getParams();
		// Both the used tags and the virtual tag set are reset before getSemantics refills them.
		params.getObjUsed_tags().resetData(); // normale Tags
		params.getObjVirtual_used_tags().resetData();
		// mtq feeds the count query, while the semantics lookup and the virtual reader each build
		// their own filter from the selection.
		DataSQLFilterWrapper mtq = Ctx.getSelection().createMeterPointFilter();
		// A failed semantics lookup is only logged, and the strategy carries on with whatever sets
		// were filled.
		if (!ProfileHelper.getSemantics(Ctx.getSelection().createMeterPointFilter(),
				(DataNodeSetKey) params.getObjUsed_tags(), (DataNodeSetKey) params.getObjVirtual_used_tags())) {
			logger.error("Could not retrieve Used semantics");
		}
		DataNodeList pages = new DataNodeList("pages");
		DataTableStratResult result = new DataTableStratResult("");
		DataNodeSetKey c_keys = new DataNodeSetKey("consumption_keys");
		DataNodeSetKey vc_keys = new DataNodeSetKey("virtual_consumption_keys");
		// mergeLayout receives the fresh c_keys and vc_keys, which are then stored on params for
		// resolvePageProxy and createPage.
		DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(), c_keys,
				params.virtual_used_tags(), vc_keys,false);
		result.setLayout(lay);
		// The merged layout itself is not stored on params, so resolvePageProxy merges again from
		// the stored config and key sets.
		params.setConsumption_tags(c_keys);
		params.setVirtual_consumption_tags(vc_keys);
		// Start and end reach the count query as raw values, without the null conversion applied
		// for the reader below.
		Vector<Long> lineRecordCount = ProfileHelper.getMeasValCountWithTimeSlot(mtq, params.acq_type(),
				ProfileHelper.getTimeStampOrdering(lay), params.start(), params.end());
		HashSet<String> needed_tags = new HashSet<String>();
		HashSet<String> consumption_tags = new HashSet<String>();
		HashSet<String> needed_virtual_tags = new HashSet<String>();
		HashSet<String> virtual_consumption_tags = new HashSet<String>();
		findNeededValues(lay, params, needed_tags, consumption_tags, needed_virtual_tags, virtual_consumption_tags);
		// Time is built from start and end; a bound of zero or less is passed as null, an open bound.
		params.setVirtual_value_reader(ProfileHelper.buildVirtualReader(Ctx.getSelection().createMeterPointFilter(),
				needed_virtual_tags, params.start() > 0 ? new Time(params.start()) : null,
				params.end() > 0 ? new Time(params.end()) : null, false));
		// resolvePageProxy expects params in each proxy's strategy context and reads values by the
		// proxy's offset and limit.
		ProfileHelper.createDataProxies(pages, lineRecordCount, params.page_size(), Ctx.getSelection(), params);
		result.setPages(pages);
		// Rows are single instants keyed by time_stamp, not ranges.
		DataTimeSemantic trs = new DataTimeSemantic("");
		trs.setColumn("time_stamp");
		trs.setIs_range(false);
		result.row_semantic().set(trs);
		return result;
	}

	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		DataTSTimedMeasValByProfile params = (DataTSTimedMeasValByProfile) proxy.strat_context().inner();
		// The layout is merged again to feed the same getTimeStampOrdering call the count query
		// used.
		DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(),
				(DataNodeSetKey) params.consumption_tags(), params.virtual_used_tags(),
				(DataNodeSetKey) params.virtual_consumption_tags(),false);
		IDataList listMeasVals = ProfileHelper.getMeasValsWithTimeSlot(proxy.selection().createMeterPointFilter(),
				proxy.offset(), proxy.limit(), params.acq_type(), ProfileHelper.getTimeStampOrdering(lay),
				params.start(), params.end());
		// createPage turns the raw values into rows, using the consumption sets, virtual used tags
		// and reader stored on params.
		return ProfileHelper.createPage(listMeasVals, (DataNodeSetKey) params.consumption_tags(), params.acq_type(),
				params.virtual_value_reader(), params.virtual_used_tags(),
				(DataNodeSetKey) params.virtual_consumption_tags());
	}

	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
		DataTSTimedMeasValByProfile params = (DataTSTimedMeasValByProfile) Config;
		// The used tags are replaced by every semantic the tag factory returns, so the edit layout
		// can offer all of them.
		params.getObjUsed_tags().resetData();
		Set semas = SingletonITagFactory.getSemantics();
		Iterator iter = semas.iterator();
		while (iter.hasNext()) {
			String sema = (String) iter.next();
			params.used_tags().addData(new DataVoid(sema));
		}
		// The fresh consumption set goes only to mergeEditLayout and is not stored on params.
		DataNodeSetKey c_keys = new DataNodeSetKey("consumption_keys");
		DataTableLayout res = ProfileHelper.mergeEditLayout(Config.layout_config(),
				(DataNodeSetKey) params.used_tags(), c_keys);
		params.setLayout_config(res);
		return res;
	}

	@Override
	public String getName() {
		return "MeasValByProfile";
	}

	@Override
	public Class getParamClass() {
		return DataTSTimedMeasValByProfile.class;
	}

	/**
	 * Uses the same column-to-set mapping as the line strategy. For example, a visible column
	 * alarm_state that is neither a used nor a virtual tag adds alarm to needed_tags, and a hidden
	 * column adds nothing.
	 */
	public void findNeededValues(DataTableLayout lay, DataTSTimedMeasValByProfile params,
			HashSet<String> needed_tags, HashSet<String> consumption_tags, HashSet<String> needed_virtual_tags,
			HashSet<String> virtual_consumption_tags) {
		Object[] colArr = lay.col().toArray();
		for (int i = 0; i < colArr.length; i++) {
			DataTableLayoutCol col = (DataTableLayoutCol) colArr[i];
			if (col.visible()) {
				String colKey = col.key();
				String fullKey = col.key();
				boolean isConsumption = false;
				if (fullKey.endsWith(".consumption")) {
					colKey = col.key().substring(0, col.key().indexOf(".consumption"));
					isConsumption = true;
				}
				if (params.used_tags().getData(colKey) != null) {
					needed_tags.add(colKey);
					if (isConsumption) {
						consumption_tags.add(colKey);
					}
				} else if (params.virtual_used_tags().getData(colKey) != null) {
					needed_virtual_tags.add(colKey);
					if (isConsumption) {
						virtual_consumption_tags.add(colKey);
					}
				} else if (col.key().indexOf("alarm") >= 0) {
					needed_tags.add("alarm");
				}
			}
		}
	}
}
