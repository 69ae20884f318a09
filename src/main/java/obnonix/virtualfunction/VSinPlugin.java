package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Sin plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VSinPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VSinPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates sin of given value
	 * 
	 * @param value
	 *            the value for which sin is calculated
	 * @return sin(value)
	 */
	public double Sin(Double value) {
		// The input is taken in radians, so Sin(Math.PI / 2) gives 1.0. Infinite or NaN input
		// gives NaN.
		return Math.sin(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the Sin method this class provides.
		return "Sin";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Sin parameters types definition
	 * 
	 * @see Sin
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Sin.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
