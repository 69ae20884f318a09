/*
 * Sorts the whole table view in one background job. Every proxy page is resolved, its rows are
 * copied into the shared value table, and the table is then replaced by a sorted copy. Progress
 * goes to the shared sort progress bar through runnables queued on the Swing event thread: the bar
 * is first sized by page count and then by an estimated compare count. Abort is a flag checked
 * between steps, and each early return from the sort clears the value table's abort flag.
 */
package obnonix.view.table_resolve.jobs;

import obnonix.data.IDataList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataProxyPage;
import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.ModelSortProgress;
import obnonix.view.impl.helpers.ProgressInc;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.impl.helpers.TableRow;
import obnonix.view.table_resolve.IResolveJob;

import java.util.Collections;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ResolveJobViewSort implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobViewSort.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	private boolean m_abort = false;

	public ResolveJobViewSort(SharedTableData model) {
		m_model = model;
	}

	@Override
	public void doIt() {
		// Set maximum for progress bar for page resolution.
		SwingUtilities.invokeLater(new MaxSetter(
			Math.max(m_model.getPages().length, 1),
			"table.page_information[" + m_model.getPages().length + "]",
			m_model.getSort_progress()));
		//Display progress visualizer.
		try {
			// Waits until the progress display is on before sorting starts. A failure here is only
			// printed, and the sort still runs.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					m_model.getSort_progress().setProgressOn(true);
				}
			});
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		doSort();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				m_model.getSort_progress().setProgressOn(false);
			}
		});
		try {
			// Waiting here means the job finishes only after the table has been told about the new
			// row order. This also happens when the sort returned early on abort.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					m_model.getParent().fireTableDataChanged();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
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
		return TYPE_VIEW_SORT;
	}
	
	@Override
	public String[] calcHash() {
		return new String[] {"sort:" + m_model.getParent().getContendId()};
	}
	
	/**
	 * This sorts the current values in TableModel.
	 * First getting the data and after that sorting.
	 */
	private void doSort() {
		long nanos = System.nanoTime();
		int fullSize = 0;
		int prevSize = 0;
		// First get PROXYPAGE data. Get data from pages -> fill in values in value_table.
		for (int i = 0; i < m_model.getPages().length; i++) {
			IDataList data = null;
			DataProxyPage page = (DataProxyPage)m_model.getPages()[i];
			synchronized (page) {
				// The size is read before the page is resolved. If resolving changes it, the
				// cached entry is replaced by the resolved list's size.
				int oldSize = page.proxy_size();
				if (m_abort) {
					m_model.getValue_table().setAbort_flag(false);
					return;
				}
				// Resolve page.
				data = page.proxy_data();
				
				if (oldSize != page.proxy_size()) {
					// Update the stored page size.
					synchronized (m_model.getPage_sizes()) {
						m_model.getPage_sizes().put(i, data.size());
					}
				}
			}			
			if (m_abort) {
				m_model.getValue_table().setAbort_flag(false);
				return;
			}
			
			// Update progress bar
			SwingUtilities.invokeLater(new ProgressInc(i, m_model.getSort_progress()));
			Object[] lines = data.toArray();
			fullSize += lines.length;

			// Grows the value table so this page's rows fit from prevSize up to fullSize-1. For
			// example, pages of 10 and 5 rows fill indices 0-9 and then 10-14.
			while (m_model.getValue_table().getValue_table().size() < fullSize) {
				m_model.getValue_table().getValue_table().add(new TableRow(m_model.getValue_table()));
			}
			
			// Fill values in vector.
			for (int j = 0; j < lines.length && !m_abort; j++) {
				TableRow row = m_model.getValue_table().getValue_table().elementAt(prevSize + j);
				if (row == null) {
					row = new TableRow(m_model.getValue_table());
					m_model.getValue_table().getValue_table().add(row);
				}
				row.setNow((DataNodeSetKey)lines[j]);
			}
			
			prevSize = fullSize;	
			if (m_abort) {
				m_model.getValue_table().setAbort_flag(false);
				return;
			}
		}
		logger.debug("Getting all pages for sort: " + ((System.nanoTime() - nanos) / 1000000));
		
		// The row count comes from the cached page sizes rather than from fullSize, so a page
		// cached earlier counts with its stored size.
		int rows = getRowCount();
		// Estimate the number of compares for the sort progress.
		int max = (int)(rows * Math.abs(Math.log(rows)) - Math.pow(2, Math.log(rows)) + 1);
		// For 1000 rows the estimate is 1000*ln(1000) ≈ 6907.8, minus 2^6.908 ≈ 120.1, plus 1,
		// giving 6788. With 0 rows the log is negative infinity, the expression is NaN and casts
		// to 0, and it is raised to 1. One row gives 0, which is also raised to 1.
		if (max <= 0) max = 1;
		// Step is the position when a progress occurs.
		m_model.getValue_table().setStep(0);
		// The step size is a hundredth of the estimate, 67 for 6788, but it is 1 whenever the
		// estimate is under 100.
		if (max < 100) {
			m_model.getValue_table().setStep_size(1);
		} else {
			m_model.getValue_table().setStep_size(max / 100);
		}
		
		logger.debug("ESTIMATED COMPARES: " + max);
		// Set maximum for progress bar.
		SwingUtilities.invokeLater(new MaxSetter(
			Math.max(max, 1),
			"table.sort_information[" + rows + "]",
			m_model.getSort_progress()));

		nanos = System.nanoTime();
		if (m_abort) {
			m_model.getValue_table().setAbort_flag(false);
			return;
		}
		// Perform the sort.
		Vector<TableRow> temp = new Vector<TableRow>();
		// Sorts a copy by TableRow's natural ordering and then swaps it in, so the value table's
		// own vector is not reordered in place.
		temp.addAll(m_model.getValue_table().getValue_table());
		Collections.sort(temp);

		// Set the value_table to sorted content.
		m_model.getValue_table().setValue_table(temp);
		
		// Cleared on the normal path, as on every abort path above.
		m_model.getValue_table().setAbort_flag(false);
		
		logger.debug("Performing sort: "	+ ((System.nanoTime() - nanos) / 1000000)
		+ " - Sort aborted:" + m_abort);
	}
	
	/**
	 * Get the row count of the table model.
	 */
	int getRowCount() {
		int rowCount = 0;
		// Returns 0 when there are no pages. Otherwise it sums each page's size while holding the
		// model lock and then the pages array lock.
		if (m_model.getPages() == null) return 0;
		synchronized (m_model) {
			synchronized (m_model.getPages()) {
				for (int i = 0; i < m_model.getPages().length; i++) {
					rowCount += getPageSize(i);
				}
			}
		}
		return rowCount;
	}
	
	int getPageSize(int i) {
		synchronized (m_model) {
			synchronized (m_model.getPage_sizes()) {
				// A page's size is fetched from the page only once and cached in the map, and
				// later calls return the cached value. Locks are taken in the order model, size
				// map, page.
				if (m_model.getPage_sizes().containsKey(i)) {
					return m_model.getPage_sizes().get(i);
				} else {
					synchronized (m_model.getPages()[i]) {
						m_model.getPage_sizes().put(i, ((DataProxyPage)m_model.getPages()[i]).proxy_size());
						return m_model.getPage_sizes().get(i);
					}
				}
			}
		}
	}
	
	/**
	 * Event-thread runnable that passes a label key and a maximum to the progress bar. The default
	 * key is always replaced by the constructor.
	 */
	public class MaxSetter implements Runnable {
		int m_max = 0;
		String m_key = "sorting";
		ModelSortProgress m_prog = null;
		
		public MaxSetter(int max, String key, ModelSortProgress p) {
			m_max = max;
			m_key = key;
			m_prog = p;
		}
		
		@Override
		public void run() {
			// Update the progress bar maximum.
			m_prog.updateMax(m_key, m_max);
		}
	}
}
