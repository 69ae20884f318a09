package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * RoundDown plugin function for virtual data functions in Virtual Data plugins
 * scope
 */
public class VRoundDownPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VRoundDownPlugin.class);

	/**
	 * Empty function which do nothing
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Rounds down to lower integer (rounds 4.1 to 4)
	 * 
	 * @param value
	 *            the value to be rounded
	 * @return the value rounded to the lower integer
	 */
	public double RoundDown(Double value) {
		// Math.floor moves toward negative infinity, so 4.1 gives 4.0 and -4.1 gives -5.0. Whole
		// numbers are returned unchanged.
		return Math.floor(value);
	}

	@Override
	public String getFunctionName() {
		// The exposed name is RoundDown, and the body uses Math.floor as shown.
		return "RoundDown";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * RoundDown parameters types definition
	 * 
	 * @see RoundDown
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of RoundDown.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
