/*
 * Builds paged tables of measurement lines for a metering-point selection, with rows keyed by time
 * stamp. createTablePages clears the tag sets in params and refills the plain and virtual used
 * tags from the selection. It merges them into a layout and stores that layout and the consumption
 * key sets back on params. It then fetches line record counts, prepares a reader for the visible
 * virtual columns and splits the counts into proxy pages. When the selection is a single virtual
 * meter, it instead hands a derived config to the table strategy manager. resolvePageProxy
 * rebuilds the layout from params and loads one page, and findNeededValues maps columns to the tag
 * sets both methods need.
 */
package obnonix.tablestrats.strategies;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.DataVoid;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyPage;
import obnonix.data.extend.DataTSTimedMeasLineByProfile;
import obnonix.data.extend.DataTSTimedVirtualMeasLineByProfile;
import obnonix.data.extend.DataTableLayout;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.data.extend.DataTableStratResult;
import obnonix.data.extend.DataTimeSemantic;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;
import obnonix.tablestrats.ITableStrategy;
import obnonix.tablestrats.ITableStrategyConfig;
import obnonix.tablestrats.SingletonITableStratMngr;
import obnonix.tablestrats.TableStrategyContext;
import obnonix.tablestrats.strategies.helpers.ProfileHelper;
import obnonix.unit.SingletonITagFactory;

import java.sql.Time;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class TimedMeasLineByProfileTableStrategy implements ITableStrategy {
	static Logger logger = LoggerMngr.getLogger(TimedMeasLineByProfileTableStrategy.class);

	@Override
	public DataTableStratResult createTablePages(TableStrategyContext Ctx) {
		if (!(Ctx.getParams() instanceof DataTSTimedMeasLineByProfile)) {
			return null;
		}
		DataTSTimedMeasLineByProfile params = (DataTSTimedMeasLineByProfile) Ctx.getParams();
		// The five sets are cleared so that entries from an earlier run on the same params object
		// do not carry over.
		params.getObjUsed_tags().resetData(); // normale Tags
		params.getObjConsumption_tags().resetData(); // abgeleitete Daten
														// errechnen
		params.getObjVirtual_used_tags().resetData(); // virtuelle Tags
		params.getObjVirtual_consumption_tags().resetData(); // abgleitete
																// virtuelle
																// Daten
		params.getObjVirtual_value_reader().resetData(); // Maschine die alle
															// Tags virtuell
															// lesen kann.
		DataSQLFilterWrapper mtq = Ctx.getSelection().createMeterPointFilter();
		// A failed semantics lookup is only logged, and the strategy goes on with whatever sets
		// getSemantics left behind.
		if (!ProfileHelper.getSemantics(Ctx.getSelection().createMeterPointFilter(), (DataNodeSetKey) params.getObjUsed_tags(),
				(DataNodeSetKey) params.getObjVirtual_used_tags())) {
			logger.error("Could not retrieve Used semantics");
		}
		DataNodeList pages = new DataNodeList("pages");
		DataTableStratResult result = new DataTableStratResult("");
		DataNodeSetKey c_keys = new DataNodeSetKey("consumption_keys");
		DataNodeSetKey vc_keys = new DataNodeSetKey("virtual_consumption_keys");
		// The virtual branch is taken only for exactly one meter whose device_key value is
		// virtual_meter. A null list or any other count takes the normal path below.
		IDataList meters = SingletonIMeasureBase.getMetainfo(Ctx.getSelection(), "meter");
		if (meters != null && meters.size()==1){
			DataMetaInfoMeter meter = (DataMetaInfoMeter) meters.getData(0);
			if (meter.getData("device_key").value().equals("virtual_meter")) {
				//
				// Dies ist ein virtueller Zaehler .. rufe alternative strategie
				// auf
				//
				DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(), c_keys,
						params.virtual_used_tags(), vc_keys, true);
				result.setLayout(lay);
				params.setConsumption_tags(c_keys);
				params.setVirtual_consumption_tags(vc_keys);
				params.setLayout_config(lay);
				// The derived config copies the acquisition type, the merged layout just stored,
				// the page size and the time window. The manager's result for it is returned in
				// place of this strategy's result.
				DataTSTimedVirtualMeasLineByProfile strat = new DataTSTimedVirtualMeasLineByProfile("");
				strat.setAcq_type(params.acq_type());
				strat.setLayout_config(params.layout_config());
				strat.setPage_size(params.page_size());
				strat.setStart(params.start());
				strat.setEnd(params.end());
				return SingletonITableStratMngr.createTablePages(Ctx.getSelection(), strat);
				
			}
		}
		// mergeLayout receives the fresh c_keys and vc_keys, and storing them on params afterwards
		// lets resolvePageProxy pass the same sets back in.
		DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(), c_keys,
				params.virtual_used_tags(), vc_keys,false);
		result.setLayout(lay);
		params.setConsumption_tags(c_keys);
		params.setVirtual_consumption_tags(vc_keys);
		params.setLayout_config(lay);
		// A bound of zero or less becomes null, so a start of 0 leaves the lower end of the count
		// query open.
		Vector<Long> lineRecordCount = ProfileHelper.getMeasLineCount(mtq, params.acq_type(),
				ProfileHelper.getTimeStampOrdering(lay),
				params.start() <= 0 ? null : new Time(params.start()),
				params.end() <= 0 ? null : new Time(params.end()));
		HashSet<String> needed_tags = new HashSet<String>();
		HashSet<String> consumption_tags = new HashSet<String>();
		HashSet<String> needed_virtual_tags = new HashSet<String>();
		HashSet<String> virtual_consumption_tags = new HashSet<String>();
		// Only visible columns are sorted into the sets, so the virtual reader is built just for
		// visible virtual columns.
		findNeededValues(lay, params, needed_tags, consumption_tags, needed_virtual_tags, virtual_consumption_tags);
		params.setVirtual_value_reader(ProfileHelper.buildVirtualReader(Ctx.getSelection().createMeterPointFilter(),
				needed_virtual_tags, params.start() <= 0 ? null : new Time(params.start()),
				params.end() <= 0 ? null : new Time(params.end()), false));
		// resolvePageProxy later expects params in each proxy's strategy context and a list of
		// lines in its additional context.
		ProfileHelper.createDataForLineProxies(pages, lineRecordCount, params.page_size(), Ctx.getSelection(), params);
		result.setPages(pages);
		// Rows are single instants keyed by the time_stamp column, not ranges.
		DataTimeSemantic trs = new DataTimeSemantic("");
		trs.setColumn("time_stamp");
		trs.setIs_range(false);
		result.row_semantic().set(trs);
		return result;	}

	@Override
	public IDataList resolvePageProxy(DataProxyPage proxy) {
		long startTime = System.nanoTime();
		// params must be the DataTSTimedMeasLineByProfile carried in the proxy's strategy context,
		// with the key sets and reader set during page creation.
		DataTSTimedMeasLineByProfile params = (DataTSTimedMeasLineByProfile) proxy.strat_context().inner();
		// The last key set argument is the virtual consumption tags, as in the sibling strategy.
		DataTableLayout lay = ProfileHelper.mergeLayout(params.layout_config(), params.used_tags(),
				(DataNodeSetKey) params.consumption_tags(), params.virtual_used_tags(),
				(DataNodeSetKey) params.getObjVirtual_consumption_tags(),false);
		// The merged layout is written back to params before the needed-tag sets are derived from
		// its visible columns.
		params.setLayout_config(lay);
		HashSet<String> needed_tags = new HashSet<String>();
		HashSet<String> consumption_tags = new HashSet<String>();
		HashSet<String> needed_virtual_tags = new HashSet<String>();
		HashSet<String> virtual_consumption_tags = new HashSet<String>();
		findNeededValues(lay, params, needed_tags, consumption_tags, needed_virtual_tags, virtual_consumption_tags);
		// The additional context is taken as the list of lines for this page. The plain and
		// virtual tag sets, their consumption subsets and the stored reader decide which values
		// are read.
		IDataList listMeasVals = ProfileHelper.getMeasValsForMeasLine(proxy.selection().createMeterPointFilter(),
				needed_tags, (IDataList) proxy.additional_context().get(), params.acq_type(), consumption_tags,
				needed_virtual_tags, virtual_consumption_tags,
				params.virtual_value_reader());
		long endTime = System.nanoTime();
		// Nanoseconds divided by 1,000,000 give truncated milliseconds, so 1,999,999 ns logs as 1.
		logger.debug("Resolve measvals by line page needs " + (((endTime-startTime)/1000000)) + " millis.");
		return listMeasVals;
	}

	@Override
	public DataTableLayout createEditLayout(ITableStrategyConfig Config) {
		DataTSTimedMeasLineByProfile params = (DataTSTimedMeasLineByProfile) Config;
		// The used tags are replaced by every semantic the tag factory returns, each as a DataVoid
		// keyed by its name, so the edit layout offers all of them.
		params.getObjUsed_tags().resetData();
		Set semas = SingletonITagFactory.getSemantics();
		Iterator iter = semas.iterator();
		while (iter.hasNext()) {
			String sema = (String) iter.next();
			params.used_tags().addData(new DataVoid(sema));
		}
		// The fresh consumption set goes only to mergeEditLayout and is not stored on params here.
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
		return DataTSTimedMeasLineByProfile.class;
	}

	/**
	 * Fills, without clearing, four sets from the visible columns. A key ending in .consumption is
	 * cut at the first .consumption, so power.consumption puts power into needed_tags and
	 * consumption_tags when power is a used tag. A plain used tag wins over a virtual tag with the
	 * same name. A column matching neither adds the single tag alarm if its key contains alarm
	 * anywhere; other columns are ignored.
	 */
	public void findNeededValues(DataTableLayout lay, DataTSTimedMeasLineByProfile params,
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
