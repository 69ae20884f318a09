package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Pow plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VPowPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VPowPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates the value base^exponent
	 * 
	 * @param base
	 *            base of the function
	 * @param exponent
	 *            exponent of the function
	 * @return the value base^exponent
	 */
	public double Pow(Double base, Double exponent) {
		// Math.pow rules apply. Pow(2, 3) is 8.0, and any base to the power 0 is 1.0. A negative
		// base with a non-integer exponent gives NaN.
		return Math.pow(base, exponent);
	}

	@Override
	public String getFunctionName() {
		return "Pow";
	}

	@Override
	public int getArgumentCount() {
		// This count must equal the number of entries added in getParameterTypes.
		return 2;
	}

	/**
	 * Pow parameters types definition
	 * 
	 * @see Pow
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// Entries are positional: the first describes base and the second describes exponent.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
