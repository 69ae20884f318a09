package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Pow10 plugin function for virtual data functions in Virtual Data plugins
 * scope
 */
public class VPow10Plugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VPow10Plugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates exponentation to base 10 of given value
	 * 
	 * @param exponent
	 *            the exponent of 10 (10^exponent)
	 * @return exponentation of exponent
	 */
	public double Pow10(Double exponent) {
		// Negative exponents give fractions, as in Pow10(-2) = 0.01. Large exponents overflow to
		// positive infinity; 10^309 already exceeds the double range.
		return Math.pow(10, exponent);
	}

	@Override
	public String getFunctionName() {
		return "Pow10";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Pow10 parameters types definition
	 * 
	 * @see Pow10
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Pow10.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
