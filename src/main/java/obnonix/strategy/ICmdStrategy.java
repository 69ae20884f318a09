/*
 * Runs one strategy on a command context, returning its result.
 */
package obnonix.strategy;

public interface ICmdStrategy
{
	boolean doIt( AbstractCmdContext context );
}
