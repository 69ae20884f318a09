/*
 * Static access point for the IParser plugin, looked up at class load and again lazily after
 * reInit clears it.
 */
package obnonix.exprparser;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Vector;

/**
 * 
 * @depend - 1 - IParser
 * 
 */
public class SingletonIParser implements ISingletonReInit {

	/**
	 * @pattribute 
	 * @directed
	 */
	static IParser		plugin;

	static SingletonIParser	loader	= new SingletonIParser();

	public void reInit() {

		plugin = null;
	}

	static void init() {

		if (plugin == null) {
			plugin = ((IParser) PluginMngr.getPlugin(IParser.class));
		}
	}

	public static boolean isAvailable() {

		if (plugin != null) {
			return true;
		} else {
			return false;
		}
	}

	SingletonIParser() {

		PluginMngr.registerReInit(this);
		plugin = ((IParser) PluginMngr.getPlugin(IParser.class));
	}

	/**
	 * There is no per-thread copy here, so every thread shares one parser instance.
	 */
	public static IExecutionNode parse(final Vector tokens, final String use_case) {

		init();
		return plugin.parse(tokens, use_case);
	}

}
