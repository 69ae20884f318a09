/*
 * Supplies monitoring charts that show a window of recent measurements ending at the monitor
 * config's now time. createProxy accepts only DataCSStdMonitor parameters and builds the proxy
 * through ChartProfileHelper. resolveProxy derives the window from the monitor config and loads
 * values, routing ".consumption" tags to the consumption query with the suffix removed.
 * updateProxy fetches nothing and always answers with a list holding boolean true.
 */
package obnonix.chartstrats.strategies;

import obnonix.chartstrats.ChartStrategyContext;
import obnonix.chartstrats.IChartStrategy;
import obnonix.chartstrats.strategies.helpers.ChartProfileHelper;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCSStdMonitor;
import obnonix.data.extend.DataChartMonitorConfig;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataProxyChart;
import obnonix.helpers.LoggerMngr;

import java.sql.Time;

import org.apache.log4j.Logger;

public class StdMonitoringStrategy implements IChartStrategy {

    static Logger logger = LoggerMngr.getLogger(StdMonitoringStrategy.class);

    @Override
    public DataChartStratResult createProxy(ChartStrategyContext Ctx) {
        if (Ctx.getParams() instanceof DataCSStdMonitor == false)
            return null;

        DataCSStdMonitor params = (DataCSStdMonitor) Ctx.getParams();
        DataChartStratResult result = new DataChartStratResult("result");

        result.setProxy(ChartProfileHelper.createChartProxy(Ctx.getSelection(), params));

        return result;
    }

    @Override
    public IDataList resolveProxy(DataProxyChart proxy) {

        DataCSStdMonitor params = (DataCSStdMonitor) proxy.strat_context().inner();

        String meas_tag = params.meas_tag();

        DataNodeList values = null;

        // Without a monitor config no window can be built, and null is returned.
        if (params.monitor_config() != null) {
            DataChartMonitorConfig monConfig = params.monitor_config();

            // Auto-Calculate offset:
            if (monConfig.offset() < 0) {
                // A negative offset means it is not yet set; the window length is computed in
                // milliseconds from time and unit, e.g. time 2 with unit "hour" gives 2 * 3600000
                // = 7200000, and any unit not listed is treated as weeks.
                long offset = 0;
                if (monConfig.unit().equals("minute")) {
                    offset = monConfig.time() * 60000L;
                } else if (monConfig.unit().equals("hour")) {
                    offset = monConfig.time() * 3600000L;
                } else if (monConfig.unit().equals("day")) {
                    offset = monConfig.time() * 86400000L;
                } else if (monConfig.unit().equals("month")) {
                    // A month counts as 28 days.
                    offset = monConfig.time() * (28L * 86400000);
                } else {
                    // week:
                    offset = monConfig.time() * 604800000L;
                }
                // Storing the offset back on the config means later resolves of the same config
                // reuse it instead of recomputing it.
                monConfig.setOffset(offset);
            }

            // Get Current Time:
            if (monConfig.now() < 0) {
                // Like the offset, now is fixed once and stored on the config, so repeated
                // resolves of that config keep the same end time.
                monConfig.setNow(System.currentTimeMillis());
            }

            // Example: now 10000000 and offset 7200000 give a window from 2800000 to 10000000 ms.
            Time startTime = new Time(monConfig.now() - monConfig.offset());
            Time endTime = new Time(monConfig.now());

            if (meas_tag.endsWith(".consumption")) {
                values = ChartProfileHelper.getMeasValsConsumption(
                        proxy.selection(),
                        params.acq_type(),
                        params.meas_tag().substring(0, params.meas_tag().indexOf(".consumption")),
                        startTime,
                        endTime,
                        -1,
                        null);
            } else {
                // Unlike StdChartStrategy, no value limit or last value is taken from the
                // parameters; the arguments are fixed at -1 and null.
                values = ChartProfileHelper.getMeasVals(proxy.selection(), params.acq_type(), params.meas_tag(), startTime, endTime, -1, null);
            }

            return values;
        }
        return null;
    }

    @Override
    public IDataList updateProxy(DataProxyChart proxy) {
        // No incremental values are fetched; every call answers with a fresh one-element list
        // holding boolean true.
        DataNodeList list = new DataNodeList("");
        list.addData(DataBoolean.create(true));
        return list;
    }

    @Override
    public String getName() {
        return "StandartMonitorView";
    }

    @Override
    public Class getParamClass() {
        return DataCSStdMonitor.class;
    }

}
