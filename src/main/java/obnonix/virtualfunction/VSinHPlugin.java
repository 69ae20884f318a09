package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * SinH (hyperbolic sin) plugin function for virtual data functions in Virtual
 * Data plugins scope
 */
public class VSinHPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VSinHPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates hyperbolic sin of given value
	 * 
	 * @param value
	 *            the value for which sinh is calculated
	 * @return sinh(value)
	 */
	public double SinH(Double value) {
		// sinh grows exponentially and overflows to infinity once the magnitude is above about
		// 710. For example, SinH(0) is 0.0.
		return Math.sinh(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the SinH method this class provides.
		return "SinH";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * SinH parameters types
	 * 
	 * @see SinH
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of SinH.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
