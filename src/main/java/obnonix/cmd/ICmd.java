/*
 * Identifies a command by its target module id and its own id.
 */
package obnonix.cmd;

public interface ICmd {
	
	public String modul_id();
	public String cmd_id();
}
