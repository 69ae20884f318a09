package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Max plugin function for virtual data functions in Virtual Data plugins scope
 */
public class VMaxPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VMaxPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Returns maximum from given argument
	 * 
	 * @param param
	 *            array for which function calculates maximum
	 * @return maximum of array
	 */
	public double Max(Double[] param) {
		// Reading index 0 before the loop means an empty array throws
		// ArrayIndexOutOfBoundsException. A null element throws NullPointerException on unboxing.
		double maximum = param[0];

		// The loop starts at 1 because index 0 already seeds the maximum. For example, {3, 7, 5}
		// gives 7.
		for (int i = 1; i < param.length; i++) {
			// A NaN element never compares greater, so it is skipped unless it is in the first
			// slot.
			if (param[i] > maximum) {
				maximum = param[i];
			}
		}

		return maximum;
	}

	@Override
	public String getFunctionName() {
		return "Max";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Max parameter type definition
	 * 
	 * @see Max
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// A list parameter means the whole series arrives as one Double array, so the argument
		// count stays at 1.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_LIST,
				Double.class));
		return paramTypes;
	}
}
