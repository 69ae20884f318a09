package obnonix.strategy;

/**
 * This Interface is the entry point into the Strategy framework.
 * The framework allows implenting the Stategy Pattern between different
 * classes.
 *
 */
public interface IStrategyMngr
{
	/**
	 * Binds a public method of call_class to contexts whose runtime class equals context_class.
	 */
	boolean register( String method_name, Class call_class, Class context_class, Object obj );
	boolean doIt( AbstractCmdContext context );
}
