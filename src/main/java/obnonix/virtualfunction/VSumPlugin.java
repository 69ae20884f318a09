package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Sum plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VSumPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VSumPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Calculates sum of given array
	 * 
	 * @param param
	 *            the array for which sum should be calculated
	 * @return the sum of given array
	 */
	public double Sum(Double[] param) {
		// Starting from 0 means an empty array sums to 0.
		double sum = 0;

		for (int i = 0; i < param.length; i++) {
			// A null element throws NullPointerException when unboxed. One NaN element makes the
			// whole sum NaN. For example, {1.5, 2, 3} gives 6.5.
			sum += param[i];
		}

		return sum;
	}

	@Override
	public String getFunctionName() {
		return "Sum";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Sum parameters types definition
	 * 
	 * @see Sum
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// A list parameter passes all values as one Double array, so the argument count is 1.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_LIST,
				Double.class));
		return paramTypes;
	}
}
