/*
 * An IInPackageList that also accepts packages through put.
 */
package obnonix.importexport;

public interface IImpExpFileInfo extends IInPackageList{
	public boolean put(IInPackage obj);
}
