/*
 * Contract for a server that runs commands and keeps modules registered under string keys.
 */
package obnonix.cmd;

import obnonix.modul.IModul;

public interface ICmdServer {

	public void doCmd(ICmd cmd);
	public void registerModul(String key, IModul mod);
	public void deRegisterModul(String key);
}
