/*
 * Declares an IData that also exposes a numeric storage id.
 */
package obnonix.data;

public interface IDataRef extends IData {

	public long storage_id();
	
}
