/*
 * Declares a creator that names its base class and builds IData objects, either from an item name
 * and value or from a key.
 */
package obnonix.data;

public interface IDataItemCreator {

	public String base_class();
	public String getName();
	public IData create(String item_name, String item_value);
	public IData newInstance(String key);

}
