/*
 * Factory for ITaskMonitor instances, obtained from the plugin manager.
 */
package obnonix.message;

public interface ITaskMonitorCreate {
	ITaskMonitor create();
}
