/*
 * Exposes hyperbolic cosine as the virtual function "CosH", whose method name matches its
 * registered name so that the manager's reflective lookup finds it.
 */
package obnonix.virtualfunction;

import obnonix.datafunction.IDataVFunction;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

public class VCosHPlugin implements IDataVFunction {

	static Logger logger = LoggerMngr.getLogger(VCosHPlugin.class);

	public void init(){
	}

	/**
	 * Results are at least 1, and large arguments overflow to positive infinity; a null argument
	 * throws on unboxing.
	 */
	public double CosH(Double value){
		return Math.cosh(value);
	}

	public String getFunctionName(){ return "CosH";}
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
