package obnonix.datafunction;

import obnonix.data.IData;
import obnonix.data.extend.DataMeasVal;
import obnonix.helpers.LoggerMngr;
import obnonix.unit.SingletonIUnitCalculator;

import org.apache.log4j.Logger;

/**
 * Plugin whose result is the difference of two measurements; the returned value keeps the current
 * measurement's key and child data.
 */
public class CalcConsumptionPlugin implements IDataFunction {

    static Logger logger = LoggerMngr.getLogger(CalcConsumptionPlugin.class);

    @Override
    public void init() {
        // Nothing to init here
    }
    /* Computes the difference of the normalized values of both measurements, converted to the base unit.
     * Returns an empty string if the calculation fails.
     */
    public Object CalcConsumption(Object currentObj, Object previousObj) {
        // Any failure, including a wrong argument type in the casts, is swallowed and turns into
        // an empty string, so callers must check the result type.
        try {
            DataMeasVal current = (DataMeasVal) currentObj;
            DataMeasVal previos = (DataMeasVal) previousObj;
            double first_value = SingletonIUnitCalculator.baseValue(current.norm_unit(), current.norm_value());
            double second_value = SingletonIUnitCalculator.baseValue(previos.norm_unit(), previos.norm_value());
            // The result is a new object built from the current measurement's key and children, so
            // the input measurement itself is never modified.
            DataMeasVal newVal = new DataMeasVal(current.key());
            Object[] arr = current.toArray();
            for (int i=0; i<arr.length; i++) newVal.addData((IData) arr[i]);
            // The unit is looked up from the norm unit the copied children give newVal, and the
            // stored value is current minus previous, both in base units.
            newVal.setOrg_unit( SingletonIUnitCalculator.baseInfo(newVal.norm_unit()).base_unit());
            newVal.setOrg_value(first_value - second_value);

            // Org and norm fields are set equal so the result is already normalised in the base
            // unit.
            newVal.setNorm_unit(newVal.org_unit());
            newVal.setNorm_value(newVal.org_value());
            return newVal;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Returns the basename of the function which the Function Factory uses.
     * @return Basename of the function.
     */
    public String getFunctionName(){
        return "CalcConsumption";
    }

    /**
     * If database access required then returns true. Otherwise false.
     * @return true if database access required.
     */
    public boolean needsDatabase(){
        return false;
    }

    /**
     * Returns the number of the arguments the current function requires.
     * @return Number of arguments.
     */
    public int getArgumentCount(){
        return 2;
    }
}
