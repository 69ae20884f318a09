package obnonix.plugin;

/**
 * A plugin which gives every HydroMultiThread its own copy.
 * The Singleton facades create and start the copies; the thread stops them.
 */
public interface IMultiPlugin extends IPlugin {

	/**
	 * Method is called before start loading data from all plugins within a
	 * HydroMultiThread.
	 */
	void startMulti();

	/**
	 * Method is called after the HydroMultiThread has finished its work.
	 */
	void stopMulti();

	/**
	 * @return a new copy of this plugin for the use within one HydroMultiThread
	 */
	IMultiPlugin createMultiPlugin();
}
