/*
 * Gives static access to the IContentLoader plugin obtained from PluginMngr. The plugin is looked
 * up when the class loads, through the constructor run for the static loader field, which also
 * registers for re-initialisation. reInit clears the reference, and each static call looks it up
 * again before delegating.
 */
package obnonix.content;

import obnonix.data.IDataList;
import obnonix.data.extend.DataContentTabList;
import obnonix.data.extend.DataFilterRootConfig;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataPluginList;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIContentLoader implements ISingletonReInit {
	static IContentLoader plugin=null;
	static SingletonIContentLoader loader=new SingletonIContentLoader();
	@Override
	public void reInit() {
		plugin=null;
	}
	
	static void init() {
		if(plugin==null) {
			plugin=(IContentLoader)PluginMngr.getPlugin(IContentLoader.class);
		}
	}
	
	/**
	 * Reports the current reference without looking it up, so after reInit it returns false until
	 * another static call has run init.
	 */
	static public boolean isAvailable() {
		if(plugin!=null)
			return true;
		return false;
	}
	
	SingletonIContentLoader() {
		PluginMngr.registerReInit(this);
		plugin=(IContentLoader)PluginMngr.getPlugin(IContentLoader.class);
	}
	
	static public DataPluginList loadContentTabcards() {
		init();
		return plugin.loadContentTabcards();
	}
    
	static public DataContentTabList getContentTabList() {
		init();
    	return plugin.getContentTabList();
    }
	
	static public void setContentTabList(DataContentTabList tabList) {
		init();
    	plugin.setContentTabList(tabList);
    }
    
	static public IDataList getData(IDataList config, String use_case) {
	    init();
	    return plugin.getData(config,use_case);
	}
	
	static public IDataList getData(DataFilterRootConfig config, String use_case, DataMeasTagSelection selection) {
	    init();
	    return plugin.getData(config,use_case,selection);
	}
}
