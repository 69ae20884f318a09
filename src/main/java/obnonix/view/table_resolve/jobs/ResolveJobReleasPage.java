/*
 * Job of the release-page type, bound to a shared table model and a page index. Running it only
 * writes a debug message. Abort sets a flag, model() returns the stored model, and the hash is
 * null, so no cell keys are reported.
 */
package obnonix.view.table_resolve.jobs;

import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.table_resolve.IResolveJob;

import org.apache.log4j.Logger;

public class ResolveJobReleasPage implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobReleasPage.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	private boolean m_abort = false;

	private int m_pageInx;

	public ResolveJobReleasPage(SharedTableData model, int pageInx) {
		m_model = model;
		m_pageInx = pageInx;
	}

	@Override
	public void doIt() {
		logger.debug("Not impl!");
	}

	@Override
	public void abort() {
		m_abort = true;
	}

	@Override
	public Object model() {
		return m_model;
	}
	
	@Override
	public int type() {
		return TYPE_RELEASE_PAGE;
	}

	@Override
	public String[] calcHash() {
		return null;
	}

}
