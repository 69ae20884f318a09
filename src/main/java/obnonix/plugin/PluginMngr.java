package obnonix.plugin;

import obnonix.config.BasicConfigManager;
import obnonix.config.IConfigStatics;
import obnonix.config.IDatabaseConfigLoader;
import obnonix.config.LocalisationManager;
import obnonix.config.SingletonIDatabaseConfigLoader;
import obnonix.config.XMLHelper;
import obnonix.content.IContentLoader;
import obnonix.data.extend.DataPluginClass;
import obnonix.exit.ExitManager;
import obnonix.feature.impl.FeatureMngr;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.MessageBox;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Creates, registers and drives all plugins of the program.
 * <p>
 * The plugins are loaded in two phases: first the static file
 * (static/plugins/&lt;name&gt;.xml) with the preload plugins, then the plugin list
 * config/plugins/&lt;name&gt; read through the configuration loader, and at last the
 * content tab creators of the content loader. In each step all plugins are created
 * first, then all are initialised, then all are started.
 * <p>
 * Format of a plugin list:
 * <pre>
 * &lt;plugins&gt;
 *    &lt;class name="a.b.Clazz" param-file="id" isLoaded="true"/&gt;
 *    &lt;plugins name="other_list"/&gt;
 * &lt;/plugins&gt;
 * </pre>
 * The module creators are only registered here; the ModulManager creates the modules.
 */
public class PluginMngr {

	static Logger logger = LoggerMngr.getLogger(PluginMngr.class);

	/** The program runs in the test environment. */
	public static boolean isthisthetestenvironment = false;
	/** Log the time needed by each plugin and module. */
	public static boolean showtime = false;
	/** Import the configuration files into the database at start. */
	public static boolean loadconfigintodb = false;
	/** Import the initial configuration files into the (new or empty) configuration table. */
	public static boolean loadinitialconfigintodb = false;
	/** The program runs as a background task. */
	public static boolean thisisabackgroundtask = false;
	/** The version the database should be migrated to, empty if none. */
	public static String versiontomigrate = "";
	/** The program runs as the file converter. */
	public static boolean isthisthefileconverter = false;

	/** The registered plugins in the order of registration. */
	private static CopyOnWriteArrayList<PluginEntry> plugins = new CopyOnWriteArrayList<PluginEntry>();
	/** The facades which cache plugins. */
	private static CopyOnWriteArrayList<ISingletonReInit> reInits = new CopyOnWriteArrayList<ISingletonReInit>();
	/** The name of the plugin list in the configuration, null if there is none. */
	private static String pluginName = null;
	/** The static plugin file of the last load. */
	private static File staticFile = null;

	/**
	 * A registered plugin with the class name and parameter it was created from.
	 */
	private static class PluginEntry {
		String key;
		Object plugin;

		PluginEntry(String key, Object plugin) {
			this.key = key;
			this.plugin = plugin;
		}
	}

	/**
	 * @param iface class or interface looked for
	 * @return the first registered plugin which is an instance of iface, null if there is none
	 */
	public static Object getPlugin(Class<?> iface) {
		for (PluginEntry entry : plugins) {
			if (iface.isInstance(entry.plugin)) {
				return entry.plugin;
			}
		}
		return null;
	}

	/**
	 * @return all registered plugins which are instances of iface, never null
	 */
	public static Object[] getPluginArray(Class<?> iface) {
		return getPluginArray(iface, false);
	}

	/**
	 * @param quiet true: no log message if there is no such plugin
	 * @return all registered plugins which are instances of iface, never null
	 */
	public static Object[] getPluginArray(Class<?> iface, boolean quiet) {
		List<Object> result = new ArrayList<Object>();
		for (PluginEntry entry : plugins) {
			if (iface.isInstance(entry.plugin)) {
				result.add(entry.plugin);
			}
		}
		if (result.isEmpty() && !quiet) {
			logger.warn("No plugin found for: " + iface.getName());
		}
		return result.toArray();
	}

	public static boolean hasPlugin(Class<?> iface) {
		return getPlugin(iface) != null;
	}

	/**
	 * Registers a facade which is re-initialised when the plugins are replaced.
	 */
	public static void registerReInit(ISingletonReInit reInit) {
		reInits.addIfAbsent(reInit);
	}

	/**
	 * @param name name of the plugin list config/plugins/&lt;name&gt;, null for none
	 */
	public static void setPluginName(String name) {
		pluginName = name;
	}

	/**
	 * Loads the plugins of static/plugins/&lt;name&gt;.xml and of config/plugins/&lt;name&gt;.
	 * @return true if the plugins are loaded
	 */
	public static boolean startTheManager(String name) {
		setPluginName(name);
		return load(new File("static" + File.separator + "plugins" + File.separator + name + ".xml"));
	}

	/**
	 * Loads the plugins of the static file, then the plugin list of the configuration
	 * (if a plugin name is set), then the content tab creators.
	 * @return false if the static file or the plugin list cannot be read
	 */
	public static boolean load(File file) {
		try {
			staticFile = file;
			Element staticList = XMLHelper.readFile(file);
			if (staticList == null) {
				logger.error("Cannot read plugin file: " + file.getPath());
				return false;
			}
			startPlugins(readList(staticList, new HashSet<String>()));
			if ((loadconfigintodb || loadinitialconfigintodb) && hasPlugin(IDatabaseConfigLoader.class)) {
				logger.info("Importing the configuration into the database");
				BasicConfigManager.importConfigFromFileToDatabase(false, false);
			}
			if (pluginName != null) {
				Set<String> visited = new HashSet<String>();
				visited.add(pluginName);
				Element configList = loadConfigList(pluginName);
				if (configList == null) {
					logger.error("Cannot load plugin list: config/plugins/" + pluginName);
					if (!thisisabackgroundtask) {
						MessageBox.showLoadConfigError("config/plugins/" + pluginName);
					}
					return false;
				}
				startPlugins(readList(configList, visited));
			}
			IContentLoader contentLoader = (IContentLoader) getPlugin(IContentLoader.class);
			if (contentLoader != null && !isthisthefileconverter) {
				try {
					Object[] tabs = contentLoader.loadContentTabcards().plugin_class().toArray();
					List<DataPluginClass> tabList = new ArrayList<DataPluginClass>();
					for (int i = 0; i < tabs.length; i++) {
						tabList.add((DataPluginClass) tabs[i]);
					}
					startPlugins(tabList);
				} catch (Throwable t) {
					logger.error("Cannot load the content tabcards -> " + t, t);
				}
			}
			ExitManager.setStarted();
			return true;
		} catch (Throwable t) {
			logger.error("Loading plugins failed: " + t, t);
			return false;
		}
	}

	/**
	 * Stops and removes all plugins except the preload plugins, re-initialises all
	 * facades and loads the plugins again.
	 */
	public static void restart() {
		logger.info("Restart of plugins");
		for (int i = plugins.size() - 1; i >= 0; i--) {
			PluginEntry entry = plugins.get(i);
			if (!(entry.plugin instanceof IPreloadPlugin)) {
				call(entry.plugin, "stop");
			}
		}
		for (int i = plugins.size() - 1; i >= 0; i--) {
			PluginEntry entry = plugins.get(i);
			if (!(entry.plugin instanceof IPreloadPlugin)) {
				call(entry.plugin, "exit");
				plugins.remove(i);
			}
		}
		FeatureMngr.clearInitialisation();
		reInitAll();
		load(staticFile);
	}

	/**
	 * Stops all plugins, then exits all plugins (each in reverse order), clears the registry
	 * and lets the facades forget their plugins.
	 */
	public static void dispose() {
		for (int i = plugins.size() - 1; i >= 0; i--) {
			call(plugins.get(i).plugin, "stop");
		}
		for (int i = plugins.size() - 1; i >= 0; i--) {
			call(plugins.get(i).plugin, "exit");
		}
		plugins.clear();
		reInitAll();
	}

	/**
	 * Calls reInit on every registered facade.
	 */
	private static void reInitAll() {
		for (ISingletonReInit reInit : reInits) {
			try {
				reInit.reInit();
			} catch (Throwable t) {
				logger.error("reInit: " + reInit.getClass().getName() + " -> " + t);
			}
		}
	}

	/**
	 * Reads the class entries of a plugin list; included lists are read from the configuration.
	 * @param visited names of the lists already read
	 */
	private static List<DataPluginClass> readList(Element list, Set<String> visited) {
		List<DataPluginClass> result = new ArrayList<DataPluginClass>();
		NodeList children = list.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (!(node instanceof Element)) {
				continue;
			}
			Element ele = (Element) node;
			if (ele.getNodeName().equals("class")) {
				DataPluginClass clazz = new DataPluginClass(ele.getAttribute("name"));
				clazz.setName(ele.getAttribute("name"));
				clazz.setParam_file(ele.getAttribute("param-file"));
				clazz.setIsLoaded(!ele.getAttribute("isLoaded").equalsIgnoreCase("false"));
				result.add(clazz);
			} else if (ele.getNodeName().equals("plugins")) {
				String name = ele.getAttribute("name");
				if (visited.add(name)) {
					Element included = loadConfigList(name);
					if (included != null) {
						result.addAll(readList(included, visited));
					} else {
						logger.error("Cannot load included plugin list: config/plugins/" + name);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Loads config/plugins/&lt;name&gt; through the configuration loader; the first
	 * localisation of the load order which has it wins.
	 * @return the list element, null if there is none
	 */
	private static Element loadConfigList(String name) {
		if (!hasPlugin(IDatabaseConfigLoader.class)) {
			return null;
		}
		String key = "config/plugins/" + name;
		Vector<String> loadOrder = LocalisationManager.getLoadOrderByType(IConfigStatics.LOCALIZE_TYPE_SIMPLE);
		if (loadOrder == null) {
			return SingletonIDatabaseConfigLoader.loadConfigElement(key, null);
		}
		Element result = null;
		for (Iterator<String> iter = loadOrder.iterator(); result == null && iter.hasNext();) {
			result = SingletonIDatabaseConfigLoader.loadConfigElement(key, iter.next());
		}
		return result;
	}

	/**
	 * Creates and registers the plugins of the list (all before any init), then calls
	 * init on all new plugins, then start on all new plugins.
	 */
	private static void startPlugins(List<DataPluginClass> list) {
		List<Object> created = new ArrayList<Object>();
		for (DataPluginClass clazz : list) {
			String key = clazz.name() + "|" + clazz.param_file();
			if (!clazz.isLoaded() || isRegistered(key)) {
				continue;
			}
			try {
				Object plugin = create(clazz.name(), clazz.param_file());
				plugins.add(new PluginEntry(key, plugin));
				created.add(plugin);
				if (logger.isDebugEnabled()) logger.debug("created plugin-class:" + clazz.name());
			} catch (Throwable t) {
				logger.error("Cannot create plugin: " + clazz.name() + " -> " + t);
			}
		}
		for (Object plugin : created) {
			call(plugin, "init");
		}
		for (Object plugin : created) {
			call(plugin, "start");
		}
	}

	private static boolean isRegistered(String key) {
		for (PluginEntry entry : plugins) {
			if (entry.key.equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the plugin with its (String) constructor if a parameter is given and the class
	 * has one, else with its default constructor.
	 */
	private static Object create(String name, String param) throws Exception {
		Class<?> clazz = Class.forName(name);
		if (param != null && param.length() > 0) {
			try {
				return clazz.getConstructor(String.class).newInstance(param);
			} catch (NoSuchMethodException e) {
				// the class knows its parameter itself
			}
		}
		return clazz.getConstructor().newInstance();
	}

	/**
	 * Calls init, start, stop or exit of a plugin; objects which are no IPlugin are skipped.
	 * A failure is logged, the other plugins go on.
	 */
	private static void call(Object plugin, String step) {
		if (!(plugin instanceof IPlugin)) {
			return;
		}
		IPlugin p = (IPlugin) plugin;
		try {
			long start = System.nanoTime();
			if (step.equals("init")) {
				p.init();
			} else if (step.equals("start")) {
				p.start();
			} else if (step.equals("stop")) {
				p.stop();
			} else {
				p.exit();
			}
			if (showtime) logger.debug(step + " plugin-class:" + plugin.getClass().getName() + " needs: " + ((System.nanoTime() - start) / 1000000 / 1000d) + "secs");
		} catch (Throwable t) {
			logger.error(step + ": plugin: " + plugin.getClass().getName() + " -> " + t, t);
		}
	}
}
