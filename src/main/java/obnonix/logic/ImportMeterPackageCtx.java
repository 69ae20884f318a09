/*
 * Holds a meter package, a set of metas, an acq_info string and a result holder for one command;
 * call builds the context with newInstance and returns the boolean from the inherited doIt.
 */
package obnonix.logic;

import obnonix.data.extend.DataLogicResult;
import obnonix.data.extend.DataMeterPackage;
import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class ImportMeterPackageCtx extends AbstractCmdContext {
    static Logger logger = LoggerMngr.getLogger(ImportMeterPackageCtx.class);
    /** DataMeterPackage */
    public DataMeterPackage pack = new obnonix.data.extend.DataMeterPackage("");
    /** Set */
    public Set metasNoUpdate = new HashSet();
    /** String */
    public String acq_info = null;
    /** DataLogicResult */
    public DataLogicResult result = null;
    
    public ImportMeterPackageCtx() {
    }
    
    /**
     * The package and set from the field initialisers are replaced by the arguments, nulls
     * included, so they apply only to contexts built with the no-arg constructor; the set is
     * stored as given, not copied, so entries added during doIt land in the caller's set.
     */
    public static ImportMeterPackageCtx newInstance(DataMeterPackage pack,
            Set metasNoUpdate,
            String acq_info,
            DataLogicResult result) {
        ImportMeterPackageCtx context_object =
            new ImportMeterPackageCtx();
        context_object.pack = pack;
        context_object.metasNoUpdate = metasNoUpdate;
        context_object.acq_info = acq_info;
        context_object.result = result;
        return context_object;
    }
    
    public static boolean call(DataMeterPackage pack,
            Set metasNoUpdate,
            String acq_info,
            DataLogicResult result) {
        return newInstance(pack,metasNoUpdate,acq_info,result).doIt();
    }
}
