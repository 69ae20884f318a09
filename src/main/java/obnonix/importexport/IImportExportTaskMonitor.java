/*
 * Receives plain text messages from an import/export task.
 */
package obnonix.importexport;

public interface IImportExportTaskMonitor {
	public void putMessage(String msg);
}
