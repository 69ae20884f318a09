package obnonix.strategy;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * This Exception will be thrown by Strategy Implement at the Strategy framework,
 * if the Strategy wants to break with current Execution.
 *
 */
public class StrategyBreakException extends RuntimeException
{
	/**
	 * Unchecked, so it passes through handler and framework code without declarations.
	 */
	static Logger logger = LoggerMngr.getLogger( StrategyBreakException.class );
	
}
