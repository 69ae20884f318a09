package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Midpoint plugin function for virtual data functions in Virtual Data plugins
 * scope
 */
public class VMidpointPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VMidpointPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates midpoint from given argument
	 * 
	 * @param param
	 *            the array that contains values which are needed to calculate
	 *            midpoint
	 * @return midpoint of given array
	 */
	public double Midpoint(Double[] param) {
		// An empty array returns 0 instead of dividing by zero, which would give NaN.
		if (param.length == 0) {
			return 0;
		}

		double sum = 0;

		for (int i = 0; i < param.length; i++) {
			// A null element throws NullPointerException when it is unboxed.
			sum += param[i];
		}
		// This is the arithmetic mean. For example, {2, 4, 9} gives 15 / 3 = 5.0.
		return sum / param.length;
	}

	@Override
	public String getFunctionName() {
		return "Midpoint";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Midpoint parameters types definition
	 * 
	 * @see Midpoint
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// A list parameter passes every value as one Double array, so the argument count is 1.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_LIST,
				Double.class));
		return paramTypes;
	}
}
