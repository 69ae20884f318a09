/*
 * Indexed access to a list of packages, with its size and clear.
 */
package obnonix.importexport;

public interface IInPackageList {
	public IInPackage get(int index) ;
	public int size();
	public void clear();
}
