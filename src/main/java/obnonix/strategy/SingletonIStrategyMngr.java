/*
 * Static access to the IStrategyMngr plugin: class loading fetches it and registers for re-init,
 * reInit clears it, and register or doIt fetch it again when the field is empty.
 */
package obnonix.strategy;

import obnonix.plugin.ISingletonReInit;
import obnonix.plugin.PluginMngr;

public class SingletonIStrategyMngr implements ISingletonReInit
{
	static IStrategyMngr plugin;
	static SingletonIStrategyMngr loader = new SingletonIStrategyMngr();
	
	public void reInit()
	{
		plugin = null;
	}
	
	static void init()
	{
		if ( plugin == null )
		{
			plugin = (IStrategyMngr) PluginMngr.getPlugin( IStrategyMngr.class );
		}
	}
	/**
	 * Reads the field only, so after reInit this reports false until register or doIt runs.
	 */
	public static boolean isAvailable()
	{
		if ( plugin != null )
			return true;
		else
			return false;
	}
	SingletonIStrategyMngr()
	{
		PluginMngr.registerReInit( this );
		plugin =  (IStrategyMngr) PluginMngr.getPlugin( IStrategyMngr.class );
	}
	

	public static boolean register( String method_name, Class call_class, Class context_class, Object obj )
	{
		init();
		return plugin.register( method_name, call_class, context_class, obj );
	}
	public static boolean doIt( AbstractCmdContext context )
	{
		init();
		return plugin.doIt( context );
	}
}
