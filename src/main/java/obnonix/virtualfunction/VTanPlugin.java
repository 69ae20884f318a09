package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Tan plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VTanPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VTanPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates tangent of given radian value
	 * 
	 * @param value
	 *            radian value for calculation of tangent
	 * @return tangent of given radian value as double
	 */
	public double Tan(Double value) {
		// The input is in radians. Near odd multiples of pi/2 the result becomes very large,
		// though never exactly infinite. For example, Tan(Math.PI / 4) is about 1.0.
		return Math.tan(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the Tan method this class provides.
		return "Tan";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Tan parameter types definition
	 * 
	 * @see Tan
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Tan.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
