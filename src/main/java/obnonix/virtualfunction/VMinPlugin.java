package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Min plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VMinPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VMinPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates minimum of given argument
	 * 
	 * @param param
	 *            the array which minimum is calculated
	 * @return the minimum in given array
	 */
	public double Min(Double[] param) {
		// Index 0 seeds the minimum, so an empty array throws ArrayIndexOutOfBoundsException
		// instead of returning a value.
		double minimum = param[0];

		for (int i = 1; i < param.length; i++) {
			// A NaN element never compares smaller, so it only survives when it sits at index 0.
			// For example, {3, 1, 5} gives 1.
			if (param[i] < minimum) {
				minimum = param[i];
			}
		}

		return minimum;
	}

	@Override
	public String getFunctionName() {
		return "Min";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Min parameters types definition
	 * 
	 * @see Min
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// A list parameter passes the whole series as one Double array, matching an argument count
		// of 1.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_LIST,
				Double.class));
		return paramTypes;
	}
}
