/*
 * Static facade that forwards each print call to the IPrintMngr plugin obtained from PluginMngr.
 * The plugin reference is fetched once when the class loads and again lazily after reInit clears
 * it, so every forwarding method calls init first.
 */
package obnonix.print;

import obnonix.data.base.DataIntDiscrete;
import obnonix.data.base.DataStringDiscrete;
import obnonix.data.extend.DataPaperSize;
import obnonix.data.extend.DataPrintSettings;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIPrintMngr implements ISingletonReInit {
	static IPrintMngr plugin = null;
	/**
	 * Created at class load so its constructor registers this loader for re-initialisation and
	 * fetches the plugin.
	 */
	static SingletonIPrintMngr loader = new SingletonIPrintMngr();

	/**
	 * Reset Method
	 */
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null)
			plugin = (IPrintMngr) PluginMngr.getPlugin(IPrintMngr.class);
	}

	/**
	 * Checks only the cached reference and does not call init, so after reInit it returns false
	 * until some forwarding method fetches the plugin again.
	 */
	public static boolean isAvailable() {
		if (plugin != null) {
			return true;
		}
		return false;
	}

	SingletonIPrintMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IPrintMngr) PluginMngr.getPlugin(IPrintMngr.class);
	}

	public static DataStringDiscrete getPaperSizes() {
		init();
		return plugin.getPaperSizes();
	}
	
	public static DataPaperSize getPaperSize(String paper_size_name) {
		init();
		return plugin.getPaperSize(paper_size_name);
	}

	public static DataStringDiscrete getPaperOrientation() {
		init();
		return plugin.getPaperOrientation();
	}

	public static DataIntDiscrete getVerticalPages() {
		init();
		return plugin.getVerticalPages();
	}

	public static DataStringDiscrete getPrintWhat() {
		init();
		return plugin.getPrintWhat();
	}

	public static DataStringDiscrete getPrintTo() {
		init();
		return plugin.getPrintTo();
	}

	public static DataPrintSettings getPrintSettings() {
		init();
		return plugin.getPrintSettings();
	}

	public static void setPrintSettings(DataPrintSettings setting) {
		init();
		plugin.setPrintSettings(setting);
	}
}
