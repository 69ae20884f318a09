/*
 * Declares a single method that builds an IData for a given key.
 */
package obnonix.data;

public interface IDataCreateStrategy {

	public IData create(String key);
	
}
