package obnonix.strategy;

/**
 * Interface is losen by CmdStrategy, if a Strategy wants to "fall through".
 * An Exception will be thrown at break_strategy, break_true or 
 *break_false. This will be caught by the Strategy Framework,
 * to continue with the next strategy or log that no context handler was found
 *
 */
public interface IStrategyBreak
{
	/**
	 * Each of these methods only returns normally when it does not break; breaking throws
	 * StrategyBreakException.
	 */
	void break_strategy();
	void break_true( boolean conditon );
	void break_false( boolean conditon );
}
