/*
 * Serves standard chart data for a selection in three steps: createProxy builds a chart proxy from
 * DataCSStdChart parameters, resolveProxy loads its measurement values, and updateProxy fetches
 * only values newer than the last known one. Tags ending in ".consumption" go to the consumption
 * queries of ChartProfileHelper with that suffix cut off, and all other tags go to the plain value
 * queries. Both later steps cast the proxy's strategy context back to DataCSStdChart, so they
 * expect a proxy whose context holds those parameters.
 */
package obnonix.chartstrats.strategies;

import obnonix.access.SingletonIUserMngr;
import obnonix.chartstrats.ChartStrategyContext;
import obnonix.chartstrats.IChartStrategy;
import obnonix.chartstrats.strategies.helpers.ChartProfileHelper;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataCSStdChart;
import obnonix.data.extend.DataChartStratResult;
import obnonix.data.extend.DataMeasTag;
import obnonix.data.extend.DataMeasVal;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataProxyChart;
import obnonix.data.extend.DataVirtualMeasTag;
import obnonix.database.IDataMeasTagTable;
import obnonix.database.SingletonIMeasureBase;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class StdChartStrategy implements IChartStrategy {

    static Logger logger = LoggerMngr.getLogger(StdChartStrategy.class);

    @Override
    public DataChartStratResult createProxy(ChartStrategyContext Ctx) {
        // Parameters of any other type, including null, yield null rather than a result.
        if (Ctx.getParams() instanceof DataCSStdChart == false)
            return null;

        DataCSStdChart params = (DataCSStdChart) Ctx.getParams();
        DataChartStratResult result = new DataChartStratResult("result");

        result.setProxy(ChartProfileHelper.createChartProxy(Ctx.getSelection(), params));

        return result;
    }

    @Override
    public IDataList resolveProxy(DataProxyChart proxy) {

        // The cast throws ClassCastException if the proxy's context holds parameters of another
        // type.
        DataCSStdChart params = (DataCSStdChart) proxy.strat_context().inner();

        String meas_tag = params.meas_tag();

        DataNodeList values = null;

        // The tag is cut before the first occurrence of ".consumption", so "power.consumption"
        // queries the consumption of "power".
        if (meas_tag.endsWith(".consumption")) {
            // Only a time-sliced chart passes its start and end times; otherwise both bounds are
            // passed as null, while max_values and last_value are passed in either case.
            if (params.do_time_slice()) {
                values = ChartProfileHelper.getMeasValsConsumption(
                        proxy.selection(),
                        params.acq_type(),
                        params.meas_tag().substring(0, params.meas_tag().indexOf(".consumption")),
                        params.start_time(),
                        params.end_time(),
                        params.max_values(),
                        params.last_value());
            } else {
                values = ChartProfileHelper.getMeasValsConsumption(
                        proxy.selection(),
                        params.acq_type(),
                        params.meas_tag().substring(0, params.meas_tag().indexOf(".consumption")),
                        null,
                        null,
                        params.max_values(),
                        params.last_value());
            }
        } else {
            if (params.do_time_slice()) {
                values = ChartProfileHelper.getMeasVals(proxy.selection(), params.acq_type(), params.meas_tag(), params.start_time(), params.end_time(), params.max_values(), params.last_value());
            } else {
                values = ChartProfileHelper.getMeasVals(proxy.selection(), params.acq_type(), params.meas_tag(), null, null, params.max_values(), params.last_value());
            }
        }

        return values;
    }

    @Override
    public IDataList updateProxy(DataProxyChart proxy) {
        DataCSStdChart stdParams = (DataCSStdChart) proxy.strat_context().inner();
        DataNodeList newValues = null;

        // Updates run only when automatic update is on and the chart is either not time-sliced or
        // has no end time; in every other case the method returns null.
        if (stdParams.automatic_update() && (!stdParams.do_time_slice() || stdParams.end_time() == null)) {
            // The timestamp of this last known value is the point after which new values are
            // requested below, and a last_value holding anything but a DataMeasVal throws here.
            DataMeasVal lastValue = (DataMeasVal) stdParams.last_value().inner();

            IDataList list = SingletonIMeasureBase.getMetainfo(proxy.selection(), "meter");
            // Only the first meter metainfo entry of the selection is used, and its meter number
            // selects the tag definition looked up next.
            DataMetaInfoMeter meter = (DataMetaInfoMeter) list.getData(0);

            meter.getData("device_key").value().equals("virtual_meter");

            IDataMeasTagTable vTag = SingletonIMeasureBase.getTargetMeasTagAll(SingletonIUserMngr.currentUser(), meter.meter_number(), stdParams.meas_tag());
            // An alarm tag stored as an ordinary DataMeasTag, or any virtual tag, gets a
            // one-element list holding boolean true instead of fetched values, so no incremental
            // query runs for it.
            if ((vTag instanceof DataMeasTag && stdParams.meas_tag().equals("alarm")) || vTag instanceof DataVirtualMeasTag) {
                newValues = new DataNodeList("");
                newValues.addData(DataBoolean.create(true));
                return newValues;
            }

            // Same suffix handling as in resolveProxy, with the last value's timestamp taking the
            // place of a time window.
            if (stdParams.meas_tag().endsWith(".consumption")) {
                newValues = ChartProfileHelper.updateMeasValsConsumption(proxy.selection(), stdParams.acq_type(), stdParams.meas_tag().substring(0, stdParams.meas_tag().indexOf(".consumption")), lastValue.time_stamp(), stdParams.last_value());
            } else {
                newValues = ChartProfileHelper.updateMeasVals(proxy.selection(), stdParams.acq_type(), stdParams.meas_tag(), lastValue.time_stamp(), stdParams.last_value());
            }

            if (newValues != null) {
                logger.debug("Updating Proxy (" + stdParams.meter_number() + " --> " + stdParams.meas_tag() + "): " + newValues.size() + " new values.");
            }

        }

        return newValues;
    }

    @Override
    public String getName() {
        return "ChartView";
    }

    @Override
    public Class getParamClass() {
        return DataCSStdChart.class;
    }
}
