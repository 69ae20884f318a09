/*
 * Extends IData with adding key-value pairs and reading them back as a set and a map.
 */
package obnonix.data;

import java.util.Map;
import java.util.Set;

public interface IDataDiscrete extends IData {
	
	public void add(Object key, Object value);
	public Set getDiscrete();
	public Map getDiscreteKeys();
	
}
