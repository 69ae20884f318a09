package obnonix.virtual;

import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataVirtualMeasTag;

/**
 * delivers all plugin functions to manage VirtualMeasTags  <br>
 *
 * This is the plugin interface. There is also a singleton implementation (without interface). <br>
 * Use the singleton in the code to access a static implementation of this plugin.
 */
public interface IVirtualManager {
    /**
     * Value type names for virtual meas tags; the shown code only declares them and never compares
     * against them.
     */
    String VALUE_TYPE_REAL = "real";
    String VALUE_TYPE_FORECAST = "forecast";

    /**
     * Each interpolation constant holds its own string, so an equality test on one of them
     * tells the types apart.
     */
    String INTERPOLATION_TYPE_LATEST = "latest";
    String INTERPOLATION_TYPE_CUBIC = "cubic";
    String INTERPOLATION_TYPE_LINEAR = "linear";

    /** returns a list with all Meter that offers media to summarize to a VirtualMeasTag
     * @return DataStringDiscrete holding all possible values
     */
    DataStringDiscrete getListOfMeter();

    /** @param listOfMeasTags must be IDataList<DataMeasTag> . returns a list with all possible MeasTag that can be used to define a formula for summarizing
     * @return DataStringDiscrete holding all possible values
     */
    DataStringDiscrete getListOfMeasTags(IDataList listOfMeasTags);

    /** @param semantic_id is a value from Semantic. returns a list with all possible interpolation types that match the semantic
     * @return DataStringDiscrete holding all possible values
     */
    DataStringDiscrete getListOfInterpolationTypes(String semantic_id);

    /** @param semantic_id is a value from Semantic. returns a list with all possible units that match the semantic
     * @return DataStringDiscrete holding all possible values
     */
    DataStringDiscrete getListOfPossibleUnits(String semantic_id);

    /** @param v_meas_tag is the tag that holds the user formula. returns a list with all possible semantics that match the formula in the input
     * @return DataStringDiscrete holding all semantic ids
     */
    DataStringDiscrete getListOfPossibleSemantics(DataVirtualMeasTag v_meas_tag);

    /** @param meter meter the new DataVirtualMeasTag may belong to. returns a list with all possible semantics that can be selected for a new vMeas that is assigned to this meter
     * @return DataStringDiscrete holding all semantic ids
     */
    DataStringDiscrete getListOfPossibleSemantics(IDataMetaInfo meter);

    /** returns a list with all possible semantic ids and EXISTING semantic
     * @return DataStringDiscrete holding all semantic ids
     */
    DataStringDiscrete getListOfSemanticNewOrExist();

    /** returns a list of possible main semantics
     * @return DataStringDiscrete holding all semantic ids
     */
    DataStringDiscrete getListOfMainSemantics();

    /** analyzes the formula and returns a structured analyze result as IDataList
     * @param userFormula is the formula as string in user syntax which is input of the text area, syntax example is MEASTAG_ID_OF_SUMMARIZING * 10 / 3 + MEASTAG_ID_OF_ADDING
     * @return structured details for each vMeas used in formula
     */
    IDataList analyzeViewFormula(String userFormula);

    /** converts the user's formula view into a system view
     * @param userFormula is the formula as string in user syntax which is input of the text area, syntax example is MEASTAG_ID_OF_SUMMARIZING * 10 / 3 + MEASTAG_ID_OF_ADDING
     * @param formulaRefs is the structured result of «analyzeViewFormula» available as IDataList<DataVirtualMeasConn>
     * @param alreadyAssigned is the list of existing connections for <code>v_meas_id</code> available as IDataList<DataVirtualMeasConn>
     * @param v_meas_id is the id of the vmeas the formula belongs to
     * @return formula with substituted media index, ready to evaluate by server
     */
    String convertViewFormulaToSystemFormula(String userFormula, IDataList formulaRefs, IDataList alreadyAssigned, long v_meas_id);

    /** converts the system's formula into a user view
     * @param systemFormula is the formula as string in system syntax read from server or saved in the database, syntax example is AAAAA * 10 / 3 + BBBBB
     * @param vConns is list of DataVirtualMeasConn as a result from analyzeViewFormula
     * @return formula in user syntax as string
     */
    String convertSystemFormulaToUserFormula(String systemFormula, IDataList vConns);

    /** some semantic check on vmeas
     * @param vMeas is the DataVirtualMeasTag that is checked
     * @param vConns must be IDataList<DataVirtualMeasConn> to check connections
     * @return true if data is ok
     */
    boolean checkVMeasTag(DataVirtualMeasTag vMeas, IDataList vConns);
}
