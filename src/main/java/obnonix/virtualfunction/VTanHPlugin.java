package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * TanH (hyperbolic tangent) plugin function for virtual data functions in
 * Virtual Data plugins scope
 */
public class VTanHPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VTanHPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates hyperbolic tangent of given value
	 * 
	 * @param value
	 *            value for which tanh is calculated
	 * @return tanh(value)
	 */
	public double TanH(Double value) {
		// The result always stays within -1 to 1. Large inputs saturate to plus or minus 1.0
		// instead of overflowing.
		return Math.tanh(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the TanH method this class provides.
		return "TanH";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * TanH parameters types definition
	 * 
	 * @see TanH
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of TanH.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
