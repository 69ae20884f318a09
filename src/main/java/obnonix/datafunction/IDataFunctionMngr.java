/*
 * Contract for registering data functions, finding them by name and running them with parameters.
 */
package obnonix.datafunction;

import java.util.Vector;

public interface IDataFunctionMngr {

	public IDataFunction getDataFunction(String name);
	public void registerDataFunction(IDataFunction dataFunction);
	public Object exec(String function, Vector<?> parameters);
}
