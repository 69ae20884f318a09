/*
 * Accepts one package through put and reports the result as a boolean.
 */
package obnonix.importexport;

public interface IOutPort {
	public boolean put(IInPackage obj);
}
