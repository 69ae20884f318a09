package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * NormAlarmSum plugin function for virtual data functions in Virtual Data
 * plugins scope
 */
public class VNormAlarmSumPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VNormAlarmSumPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Sums all normal - alarm conditions together
	 * 
	 * @param norm_alarm
	 *            the array of values which are to be summed
	 * @return the norm - alarm sum
	 */
	public double NormAlarmSum(Double[] norm_alarm) {

		// An empty array gives 0, which is also the identity for bitwise OR.
		if (norm_alarm.length > 0) {
			// intValue truncates toward zero, so 3.9 contributes 3 and any fraction is lost before
			// combining.
			int result = norm_alarm[0].intValue();
			for (int i = 1; i < norm_alarm.length; i++) {
				// The values are combined with bitwise OR, not added. For example, {1, 2, 4} gives
				// 7, and {1, 1} gives 1, not 2.
				result |= norm_alarm[i].intValue();
			}
			// The int result widens to double on return.
			return result;
		} else {
			return 0;
		}
	}

	@Override
	public String getFunctionName() {
		return "NormAlarmSum";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * NormAlarmSum parameters types definition
	 * 
	 * @see NormAlarmSum
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// A list parameter passes all the condition values as one Double array.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_LIST,
				Double.class));
		return paramTypes;
	}
}
