package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Round plugin for virtual data plugins
 */
public class VRoundPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VRoundPlugin.class);

	/**
	 * Initialises the plugin (not used in this plugin)
	 */
	@Override
	public void init() {
		// Empty.
	}

	/**
	 * Rounds the value (rounds 4.1 to 4)
	 * 
	 * @param value
	 *            the value to be rounded
	 * @return rounded value
	 */
	public double Round(Double value) {
		// Math.round rounds halves up toward positive infinity: 2.5 gives 3 and -2.5 gives -2. Its
		// long result is widened back to double, and NaN gives 0.
		return Math.round(value);
	}

	@Override
	public String getFunctionName() {
		// This name must match the Round method this class provides.
		return "Round";
	}

	@Override
	public int getArgumentCount() {
		return 1;
	}

	/**
	 * Round parameters types definition
	 * 
	 * @see Round
	 */
	@Override
	public Vector<VParamTypeDef> getParameterTypes() {
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		// There is one single Double parameter, matching the one argument of Round.
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE,
				Double.class));
		return paramTypes;
	}
}
