/*
 * Keeps strategies in lists keyed by exact context class and runs them in registration order until
 * one returns instead of breaking.
 */
package obnonix.strategy.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.strategy.AbstractCmdContext;
import obnonix.strategy.CmdStrategy;
import obnonix.strategy.ICmdStrategy;
import obnonix.strategy.IStrategyMngr;
import obnonix.strategy.StrategyBreakException;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

public class StrategyMngrImpl implements IStrategyMngr
{
	static Logger logger = LoggerMngr.getLogger( StrategyMngrImpl.class );
	
	public StrategyMngrImpl()
	{
		super();
	}
	private HashMap sig_map = new HashMap();

	public boolean register( String method_name, Class call_class, Class context_class, Object obj )
	{
		try
		{
			ICmdStrategy cmd = new CmdStrategy( method_name, call_class, context_class, obj );
			Vector vec = getSig_Vector( context_class );
			vec.add( cmd );
		}
		catch ( Exception e )
		{
		    logger.error("Cannot register Strategy Method " + call_class + "::" + method_name );
		}
		return false;
	}
	/**
	 * Lookup uses the runtime class only, so strategies registered for a superclass are not tried;
	 * the first non-breaking strategy's true or false is returned, and an empty list or all breaks
	 * log an error and give false.
	 */
	public boolean doIt( AbstractCmdContext context )
	{
		Vector vec = getSig_Vector( context.getClass() );
		for ( int i = 0; i < vec.size(); i++) 
		{
			try
			{
				ICmdStrategy cmd = ( ICmdStrategy )vec.get( i  );
				return cmd.doIt( context );
			} catch ( StrategyBreakException e ) {
				// strategy fell through, try the next one
			}
		}
		logger.error( "context handler for: " + context.getClass().getName() + "not found" );
		return false;
	}
	/**
	 * Creates and stores an empty list on first access, so lookups also add map entries.
	 */
	Vector getSig_Vector( Class context_class )
	{
		Vector vec = ( Vector )sig_map.get( context_class );
		if (vec == null )
		{
			vec = new Vector();
			sig_map.put( context_class, vec );
		}
		return vec;
	}
}
