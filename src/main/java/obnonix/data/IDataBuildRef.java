/*
 * Declares one method that yields an IDataRef for the implementing object.
 */
package obnonix.data;

public interface IDataBuildRef {

	public IDataRef buildRef();
	
}
