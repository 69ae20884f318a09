/*
 * Static front to the IExtendMngr plugin fetched from PluginMngr; each call first makes sure a
 * plugin is cached, then forwards to it. PluginMngr can clear the cache through reInit, after
 * which the next call fetches the plugin again.
 */
package obnonix.extended;

import obnonix.data.IDataMetaInfo;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Set;

public class SingletonIExtendMngr implements ISingletonReInit {

	static IExtendMngr plugin = null;
	/**
	 * Must follow the plugin field: static fields initialise in order, so otherwise the null
	 * initialiser would overwrite the plugin this constructor assigns.
	 */
	static SingletonIExtendMngr loader = new SingletonIExtendMngr();

	@Override
	public void reInit() {
		plugin = null;
	}

	static void init() {
		if (plugin == null)
			plugin = (IExtendMngr) PluginMngr.getPlugin( IExtendMngr.class);

		
	}
	
	public static boolean isAvailable(){
		if(plugin != null) return true;
		return false;
	}

	// kann erst fuer code verwendet werden, der aufgerufen wird, wenn die
	// plugins initialisiert worden
	SingletonIExtendMngr() {
		PluginMngr.registerReInit(this);
		plugin = (IExtendMngr) PluginMngr.getPlugin( IExtendMngr.class);
	}

	public static Set<String> getExtendedValues(String key) {
		init();
		return plugin.getExtendedValues(key);
	}

	public static void setExtendedValues(String key,Set set) {
		init();
		plugin.setExtendedValues(key,set);
	}
	
	public static void addExtendedValue(String key,String value) {
		init();
		plugin.addExtendedValue(key,value);
	}
	
	public static void checkMetaInfo(IDataMetaInfo metaInfo){
		init();
		plugin.checkMetaInfo(metaInfo);
	}



}
