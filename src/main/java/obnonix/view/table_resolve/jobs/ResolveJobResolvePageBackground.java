package obnonix.view.table_resolve.jobs;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataProxyPage;
import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.impl.ModelUpdater;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/*
 * Updating value_table if resolved page has inserted more values
 * than predefined before.
 */
public class ResolveJobResolvePageBackground implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobResolvePageBackground.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	/**
	 * Same work as ResolveJobResolvePage, except an empty page fires no structure change.
	 */
	private boolean m_abort = false;

	private int m_pageInx;

	public ResolveJobResolvePageBackground(SharedTableData model, int pageInx) {
		m_model = model;
		m_pageInx = pageInx;
	}

	@Override
	public void doIt() {
		int oldSize = 0;
		// Cast assumes the page is a DataProxyPage.
		DataProxyPage page = (DataProxyPage)m_model.getPages()[m_pageInx];

		IDataList res = null;
		try {
			// The size before resolving is compared with the size after to decide between a full
			// refresh and a range refresh.
			oldSize = page.proxy_size();
			if (m_abort)
				return;
			// Resolve page.
			res = page.proxy_data();
		} catch (Throwable tr) {
			logger.error("Error resolving page: " + m_pageInx + " --> " + tr.getLocalizedMessage());
		}
		
		if (res == null) return;
		
		boolean sizeChange = oldSize != res.size();
		
		int maxinx = 0, inx = 0;
		// For sizes 10, 5 with this page at index 2 and 8 rows, inx=15 and maxinx=23.
		for (int i = 0; i <= m_pageInx; i++) {
			if (i == m_pageInx) {
				inx = maxinx;
				m_model.getPage_sizes().put(i, res.size());
			}
			// Every earlier page index must have a stored size.
			maxinx += m_model.getPage_sizes().get(i);
		}
		
		// Ensure array length on values_table (may not match to page!)
		while (maxinx > m_model.getValue_table().getValue_table().size()) {
			// May make table larger than page.
			if (m_abort) return;
			m_model.getValue_table().getValue_table().add(new TableRow(m_model.getValue_table()));
			sizeChange = true;
		}
		
		// Position for inner while loops.
		int mininx = inx;
		Object[] rows = res.toArray();
		
		// Check for an empty page.
		if (rows.length == 0) {
			logger.debug("Empty page");
			// There is no line therefore we do not iterate over the data.
			return;
		}
		
		// Writes only as many rows as were resolved, within this page's span.
		while (inx < maxinx && inx - mininx < rows.length) {
			if (m_abort) return;
			TableRow toSet = m_model.getValue_table().getValue_table().get(inx);
			toSet.setNow((DataNodeSetKey)rows[inx - mininx]);
			inx++;
		}
		
		if (sizeChange) {
			// Size changed: refresh the whole table.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					m_model.getParent().fireTableDataChanged();
				}
			});
		} else {
			// The range is widened by one row on each side.
			SwingUtilities.invokeLater(new ModelUpdater(m_model, Math.max(mininx - 1, 0), maxinx + 1));
		}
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
		return TYPE_RESOLVE_BACKGROUND_PAGE;
	}

	@Override
	public String[] calcHash() {
		return new String[] {m_model.getParent().getContendId() + ":" + m_pageInx};
	}

}
