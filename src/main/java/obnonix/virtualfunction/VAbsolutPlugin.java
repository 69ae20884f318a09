/*
 * Exposes absolute value as the virtual function "Absolut", whose method name matches its
 * registered name so that the manager's reflective lookup finds it.
 */
package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class VAbsolutPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VAbsolutPlugin.class);

	public void init(){
	}

	/**
	 * Example: -2.5 gives 2.5, and -0.0 gives 0.0; a null argument throws when doubleValue is
	 * called.
	 */
	public double Absolut(Double value){
		return Math.abs(value.doubleValue());
	}

	public String getFunctionName(){ return "Absolut";}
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
