/*
 * Placeholder job of the nothing type: running or aborting it has no effect, it reports no model,
 * and its hash is null, so it carries no cell keys.
 */
package obnonix.view.table_resolve.jobs;

import obnonix.helpers.LoggerMngr;
import obnonix.view.table_resolve.IResolveJob;

import org.apache.log4j.Logger;

public class ResolveJobNothing implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobNothing.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~


	@Override
	public void doIt() {}
	
	@Override
	public void abort() {}

	@Override
	public Object model() {
		return null;
	}
	
	@Override
	public int type() {
		return TYPE_NOTHING;
	}

	@Override
	public String[] calcHash() {
		return null;
	}

}
