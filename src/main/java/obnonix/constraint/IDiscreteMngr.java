package obnonix.constraint;

import obnonix.data.IDataDiscrete;
import obnonix.data.extend.DataDiscreteSet;

import java.util.Map;
import java.util.Set;

public interface IDiscreteMngr
{
	/**
	 * Get the user specified name values for a discrete model.
	 * 
	 * @param model The discrete model
	 * @return A set with the names of the discrete values
	 */
	public Set getDiscreteValues(IDataDiscrete model);
	
	/**
	 * Get the discrete keys. A key map from the discrete user name to the discrete key (f.e. Sensor, Actor etc.)
	 * 
	 * @param model The discrete model
	 * @return The discrete keys as a map
	 */
	public Map getDiscreteKeys(IDataDiscrete model);
	
	/**
	 * Add an aditional discrete set, with DataDiscreteSet
	 * 
	 * @param newSet The discrete set
	 */
	public void addAdditionalDiscreteSet(DataDiscreteSet newSet);
	
	/**
	 * Add an addition model to an existing discrete set. (or an alias)
	 * For example you have defined a set for the "Maintenance ID", but "Safety ID" should use the same entries. 
	 * 
	 * @param set Name of the existing set!
	 * @param additionalKey Additional Key for the "Maintenance ID" set
	 * 
	 * @return true = success; false = cannot find set
	 */
	public boolean addAdditionalModelForDiscreteSet(String set, String additionalKey);
	
	/**
	 * Get the default value (user name) of a discrete model.
	 * 
	 * @param model The discrete model, which is used for filtering
	 * @return The default value of the model
	 */
	public String getDiscreteDefault(IDataDiscrete model);
	/**
	 * Get the unknown value (user name) of a discrete model.
	 * 
	 * @param model The discrete model, which is used for filtering
	 * @return The unknown value of the model
	 */
	public String getDiscreteUnknown(IDataDiscrete model);
	
	/**
	 * Get the native language user name for the model.
	 * 
	 * @param model The discrete model
	 * @return The native user name
	 */
	public String getDiscreteTranslated(IDataDiscrete model);

}
