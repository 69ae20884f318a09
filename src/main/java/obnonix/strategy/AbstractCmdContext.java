/*
 * Base for command contexts; doIt dispatches this context through the strategy manager singleton.
 */
package obnonix.strategy;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public abstract class AbstractCmdContext
{
	static Logger logger = LoggerMngr.getLogger( AbstractCmdContext.class );
	
	public boolean doIt()
	{
		return SingletonIStrategyMngr.doIt( this );
	}
}
