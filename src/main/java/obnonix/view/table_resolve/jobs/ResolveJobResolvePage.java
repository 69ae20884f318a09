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
public class ResolveJobResolvePage implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobResolvePage.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	private boolean m_abort = false;

	private int m_pageInx;

	public ResolveJobResolvePage(SharedTableData model, int pageInx) {
		m_model = model;
		m_pageInx = pageInx;
	}

	@Override
	public void doIt() {
		int oldSize = 0;
		// The page at m_pageInx must be a DataProxyPage, or the cast throws.
		DataProxyPage page = (DataProxyPage)m_model.getPages()[m_pageInx];

		IDataList res = null;
		try {
			// Size is read before resolving so that growth or shrinkage can be detected
			// afterwards.
			oldSize = page.proxy_size();
			if (m_abort)
				return;
			// Resolve page.
			res = page.proxy_data();
		} catch (Throwable tr) {
			logger.error("Error resolving page: " + m_pageInx + " --> " + tr.getLocalizedMessage());
		}
		
		// A failed or aborted resolve leaves the table as it was.
		if (res == null) return;
		
		boolean sizeChange = oldSize != res.size();
		
		int maxinx = 0, inx = 0;
		// Sums stored sizes up to and including this page; inx becomes this page's first row. For
		// sizes 10, 5 and a new size 8 for page 2, inx=15 and maxinx=23.
		for (int i = 0; i <= m_pageInx; i++) {
			if (i == m_pageInx) {
				inx = maxinx;
				m_model.getPage_sizes().put(i, res.size());
			}
			// Every earlier page must already have an entry in page_sizes, or unboxing null
			// throws.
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
			// There are so many changes in the table we just make a structural change update.
			m_model.getParent().fireTableStructureChanged();
			return;
		}
		
		// Stops at whichever comes first, the page's row range or the number of resolved rows.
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
			// Covers one row before and one after the page span.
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
		return TYPE_RESOLVE_PAGE;
	}

	@Override
	public String[] calcHash() {
		return new String[] {m_model.getParent().getContendId() + ":" + m_pageInx};
	}

}
