/*
 * Static facade that forwards each discrete-set call to the IDiscreteMngr plugin obtained from
 * PluginMngr. The plugin is cached in a static field. Each forwarding method calls init first, so
 * after reInit clears the cache, the next call fetches the plugin again.
 */
package obnonix.constraint;

import obnonix.data.IDataDiscrete;
import obnonix.data.extend.DataDiscreteSet;
import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

import java.util.Map;
import java.util.Set;

public class SingletonIDiscreteMngr implements ISingletonReInit
{
	static IDiscreteMngr plugin;
	/**
	 * Creating this instance when the class loads runs the constructor, which registers for
	 * re-initialization and does the first plugin lookup.
	 */
	static SingletonIDiscreteMngr loader = new SingletonIDiscreteMngr();

	// Methods of interface ISingletonReInit

	// drops the cached plugin so the next call looks it up again
	public void reInit()
	{
		plugin = null;
	}
	
	static void init()
	{
		if( plugin == null )
		{
			// If the lookup yields null, plugin stays null and the forwarding call that follows
			// fails with a NullPointerException.
			plugin = (IDiscreteMngr)PluginMngr.getPlugin(IDiscreteMngr.class);
		}
	}
	
	/**
	 * Reports only whether a plugin is cached right now and does no lookup, so it returns false
	 * after reInit until another method runs init.
	 */
	public static boolean isAvailable()
	{
		if(plugin != null)
			return true;
		
		return false;
	}
	
	SingletonIDiscreteMngr()
	{
		PluginMngr.registerReInit(this);
		plugin = (IDiscreteMngr)PluginMngr.getPlugin(IDiscreteMngr.class);
	}
	
	static public Set getDiscreteValues(IDataDiscrete model)
	{
		init();
		return plugin.getDiscreteValues(model);
	}
	
	static public Map getDiscreteKeys(IDataDiscrete model)
	{
		init();
		return plugin.getDiscreteKeys(model);
	}
	
	static public void addAdditionalDiscreteSet(DataDiscreteSet newSet)
	{
		init();
		plugin.addAdditionalDiscreteSet(newSet);
	}
	
	static public boolean addAdditionalModelForDiscreteSet(String set, String additionalKey)
	{
		init();
		return plugin.addAdditionalModelForDiscreteSet(set, additionalKey);
	}
	
	static public String getDiscreteDefault(IDataDiscrete model)
	{
		init();
		return plugin.getDiscreteDefault(model);
	}
	
	static public String getDiscreteUnknown(IDataDiscrete model)
	{
		init();
		return plugin.getDiscreteUnknown(model);
	}
	
	static public String getDiscreteTranslated(IDataDiscrete model)
	{
		init();
		return plugin.getDiscreteTranslated(model);
	}
}
