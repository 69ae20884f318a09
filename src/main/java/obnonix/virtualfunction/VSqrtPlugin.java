package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Sqrt plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VSqrtPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VSqrtPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates square root of given value
	 * 
	 * @param value
	 *            the value for which sqrt is calculated
	 * @return sqrt(value)
	 */
	public double Sqrt(Double value) {
		// Negative input gives NaN instead of an exception. For example, Sqrt(9) is 3.0.
		return Math.sqrt(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the Sqrt method this class provides.
		return "Sqrt";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Sqrt parameters types definition
	 * 
	 * @see Sqrt
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Sqrt.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
