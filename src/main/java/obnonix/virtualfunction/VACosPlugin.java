/*
 * Exposes arc cosine as the virtual function "ACos", whose method name matches its registered name
 * so that the manager's reflective lookup finds it.
 */
package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class VACosPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VACosPlugin.class);

	public void init(){
	}

	/**
	 * Returns NaN for values outside -1 to 1; a null argument throws on unboxing.
	 */
	public double ACos(Double value){
		return Math.acos(value);
	}

	public String getFunctionName(){ return "ACos";}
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
