/*
 * Contract for virtual-function plugins that give a name, an argument count and declared parameter
 * types.
 */
package obnonix.datafunction;

import obnonix.virtualfunction.VParamTypeDef;

import java.util.Vector;

public interface IDataVFunction {
	public void init();
	public String getFunctionName();
	public int getArgumentCount();
	public Vector<VParamTypeDef> getParameterTypes();
}
