/*
 * Evaluates a batch of table cell formulas and then asks the Swing event thread to refresh the
 * rows touched. Each ResolveObject supplies a row, a column, a context and an item whose result
 * holder is filled at most once here, and items that already hold a result are skipped. abort()
 * stops the batch between items. The hash lists one content-id:row:col key per queued cell.
 */
package obnonix.view.table_resolve.jobs;

import obnonix.data.IData;
import obnonix.data.base.DataNodeList;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.impl.ModelUpdater;
import obnonix.view.table_resolve.impl.ResolveObject;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class ResolveJobResolveFormulas implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobResolveFormulas.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	private boolean m_abort = false;
	private Vector<ResolveObject> m_toResolve;

	public ResolveJobResolveFormulas(SharedTableData model, Vector<ResolveObject> toResolve) {
		m_model = model;
		m_toResolve = toResolve;
	}

	@Override
	public void doIt() {
		int min = -1;
		int max = -1;
		
		Iterator<ResolveObject> iterator = m_toResolve.iterator();
		// Abort is only checked between items, so an item already being evaluated runs to
		// completion.
		while (iterator.hasNext() && !m_abort) {
			ResolveObject ro = iterator.next();
			
			long nanos = 0;
			if (PluginMngr.showtime) {
				nanos = System.nanoTime();
			}
			
			// Tracks the lowest and highest row seen. For rows 5, 2, 9 min becomes 2 and max
			// becomes 9, and the queued update covers rows 2 to 10. If no item ran, both stay -1
			// and the range is 0 to 0. After an abort the update still covers the rows handled so
			// far.
			min = min == -1 ? ro.row() : Math.min(min, ro.row());
			max = max == -1 ? ro.row() : Math.max(max, ro.row());
			
			if (ro.item().result().inner() == null) {
				// Resolve here!
				DataNodeList tempTable = new DataNodeList("");
				// The formula runs against a one-element list holding only this cell's context,
				// evaluated at position 0,0, and its value is stored in the item's result.
				tempTable.addData(ro.ctx());
				IData v = SingletonIExecutioner.execute(ro.item().formel(), 0, 0, tempTable, ro.item().useCase());
				ro.item().result().set(v);
			}

			if (PluginMngr.showtime) {
				Long time = (System.nanoTime() - nanos);
				logger.debug("Resolving execution item: " + (time.doubleValue() / 1000000) + " ms (" + ro.item().formel() + ")");
			}
		}
		
		// Update pages which where touched.
		SwingUtilities.invokeLater(new ModelUpdater(m_model, Math.max(min, 0), max + 1));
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
		return TYPE_RESOLVE_FORMULA;
	}

	@Override
	public String[] calcHash() {
		// One key per queued cell in vector order, e.g. content id, then 3, then 4 joined by
		// colons for row 3, column 4.
		String[] str = new String[m_toResolve.size()];
		int i = 0;
		Iterator<ResolveObject> iterator = m_toResolve.iterator();
		while (iterator.hasNext()) {
			ResolveObject ro = iterator.next();
			str[i] = m_model.getParent().getContendId() + ":" + ro.row() + ":" + ro.col();
			i++;
		}
		
		return str;
	}
	
	/**
	 * Returns the same vector the job iterates, not a copy.
	 */
	public Vector<ResolveObject> toResolve() {
		return m_toResolve;
	}

}
