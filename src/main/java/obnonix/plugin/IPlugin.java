package obnonix.plugin;

/**
 * A component of the program, created and driven by the PluginMngr.
 * All plugins of a load step are created first, then all are initialised,
 * then all are started.
 */
public interface IPlugin {

	/**
	 * On initialisation of the program this method is called at starting
	 * time. After this operation is finished this component must be working.
	 */
	void init();

	/**
	 * After the initalisation the system is started this method is called.
	 * From this point on data can be exchanged between the components.
	 * And threads for working can be started.
	 */
	void start();

	/**
	 * On stop of the application this component must leave the working mode.
	 */
	void stop();

	/**
	 * If the application is finished this method gets called after the stop.
	 * This is the last try to finish all resources used by this component and
	 * store persistent data.
	 */
	void exit();
}
