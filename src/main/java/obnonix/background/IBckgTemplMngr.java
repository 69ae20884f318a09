/*
 * Declares the operations that set up a named background plugin: radio fixed network, MBus import,
 * file import, file export and database backup.
 */
package obnonix.background;

import obnonix.data.IData;

public interface IBckgTemplMngr {
	public boolean buildFixedNetwork(String plugin_name);
	public boolean buildMBusImport(String plugin_name);
	public boolean buildImport(String module/*source*/, String plugin_name, IData user_config);
	public boolean buildExport(Object source, String plugin_name, IData user_config);
	public boolean buildDatabaseBackup(String plugin_name);
}
