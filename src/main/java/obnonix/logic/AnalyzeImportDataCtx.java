/*
 * Holds the inputs and outputs of one import analysis as public fields, filled by newInstance and
 * run by call through the inherited doIt, whose boolean call returns. Nine of the thirteen
 * parameters are IDataList and all are passed by position, so a swapped pair still compiles; the
 * field each argument lands in is fixed only by its place in the list. Lists and the result holder
 * are stored as references, so changes made to them while doIt runs are seen by the caller.
 */
package obnonix.logic;

import obnonix.data.IDataList;
import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMetaInfoMeter;
import obnonix.data.extend.DataMeterPoint;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import org.apache.log4j.Logger;

public class AnalyzeImportDataCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(AnalyzeImportDataCtx.class);
    /** IDataList */
    public IDataList inputData = null;
    /** DataMetaInfoMeter */
    public DataMetaInfoMeter meter = null;
    /** DataMeterPoint */
    public DataMeterPoint meter_point = null;
    /** IDataList */
    public IDataList meas_tags = null;
    /** IDataList */
    public IDataList meas_line = null;
    /** IDataList */
    public IDataList meas_vals = null;
    /** IDataList */
    public IDataList metas = null;
    /** IDataList */
    public IDataList meterReplaces = null;
    /** IDataList */
    public IDataList additional = null;
    /** IDataList */
    public IDataList context = null;
    /** IDataList */
    public IDataList relation = null;
    /** String */
    public String acq_info = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    /**
     * The no-arg constructor leaves every field null, for callers that fill the fields themselves
     * before doIt.
     */
    public AnalyzeImportDataCtx() {
    }
    
    /**
     * Arguments are assigned in the same order as the fields are declared, from inputData through
     * result; null arguments are stored as null.
     */
    public static AnalyzeImportDataCtx newInstance(IDataList inputData,
            DataMetaInfoMeter meter,
            DataMeterPoint meter_point,
            IDataList meas_tags,
            IDataList meas_line,
            IDataList meas_vals,
            IDataList metas,
            IDataList meterReplaces,
            IDataList additional,
            IDataList context,
            IDataList relation,
            String acq_info,
            DataLogicResult result) {
        AnalyzeImportDataCtx context_object =
            new AnalyzeImportDataCtx();
        context_object.inputData = inputData;
        context_object.meter = meter;
        context_object.meter_point = meter_point;
        context_object.meas_tags = meas_tags;
        context_object.meas_line = meas_line;
        context_object.meas_vals = meas_vals;
        context_object.metas = metas;
        context_object.meterReplaces = meterReplaces;
        context_object.additional = additional;
        context_object.context = context;
        context_object.relation = relation;
        context_object.acq_info = acq_info;
        context_object.result = result;
        return context_object;
    }
    
    /**
     * Same as newInstance followed by doIt; the context object itself is discarded, so only the
     * passed-in objects carry results back.
     */
    public static boolean call(IDataList inputData,
            DataMetaInfoMeter meter,
            DataMeterPoint meter_point,
            IDataList meas_tags,
            IDataList meas_line,
            IDataList meas_vals,
            IDataList metas,
            IDataList meterReplaces,
            IDataList additional,
            IDataList context,
            IDataList relation,
            String acq_info,
            DataLogicResult result) {
        return newInstance(inputData,meter,meter_point,meas_tags,meas_line,meas_vals,metas,meterReplaces,additional,context,relation,acq_info,result).doIt();
    }
}
