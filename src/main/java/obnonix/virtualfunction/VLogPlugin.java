package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Log plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VLogPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VLogPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates Log from given argument
	 * 
	 * @param value
	 *            value for which is calculated Log
	 * @return Log(value)
	 */
	public double Log(Double value) {
		// Math.log is the natural logarithm, so Log(Math.E) gives 1.0. Zero gives negative
		// infinity and negative input gives NaN. Unboxing a null argument throws
		// NullPointerException.
		return Math.log(value);
	}

	@Override
	public String getFunctionName() {
		// This name, the argument count and the parameter types together describe the Log method
		// of this class.
		return "Log";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Log paramtere types definition
	 * 
	 * @see Log
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Log.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
