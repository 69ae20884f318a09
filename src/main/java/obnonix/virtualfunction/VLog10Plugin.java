/*
 * Exposes the base-10 logarithm as the virtual function "Log10", whose method name matches its
 * registered name so that the manager's reflective lookup finds it.
 */
package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class VLog10Plugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VLog10Plugin.class);

	public void init(){
	}

	/**
	 * Negative input gives NaN and zero gives negative infinity; for example, 1000.0 gives 3.0.
	 */
	public double Log10(Double value){
		return Math.log10(value);
	}

	public String getFunctionName(){ return "Log10";}
	public int getArgumentCount(){   return 1; }
	/**
	 * One single Double parameter, so exec passes exactly one argument.
	 */
	public Vector<VParamTypeDef> getParameterTypes(){ 
		Vector<VParamTypeDef> paramTypes = new Vector<VParamTypeDef>();
		paramTypes.add(new VParamTypeDef(VParamTypeDef.PARAM_TYPE_SINGLE, Double.class));
		return paramTypes;
	}
}
