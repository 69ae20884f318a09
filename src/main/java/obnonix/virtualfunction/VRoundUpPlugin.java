package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Plugin for rounding numbers down
 */
public class VRoundUpPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VRoundUpPlugin.class);

	/**
	 * Initializes the function (not used here)
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Rounds up to upper integer (rounds 4.1 to 5)
	 * 
	 * @param value
	 *            the value to be rounded
	 * @return the rounded value
	 */
	public double RoundUp(Double value) {
		// Math.ceil moves toward positive infinity, so 4.1 gives 5.0 and -4.1 gives -4.0.
		return Math.ceil(value);
	}

	@Override
	public String getFunctionName() {
		// The exposed name is RoundUp, and the body uses Math.ceil as shown.
		return "RoundUp";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * RoundUp parameters types definition
	 * 
	 * @see RoundUp
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of RoundUp.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
