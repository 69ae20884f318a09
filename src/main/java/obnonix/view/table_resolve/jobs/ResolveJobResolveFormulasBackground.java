/*
 * Evaluates queued cell formulas that still lack a result, each against its own context, as a job
 * of the background formula type. After the loop, one ModelUpdater is queued on the Swing event
 * thread for the span from the lowest to one past the highest row seen. Abort stops the batch
 * between items, and the update is still queued for the rows already handled. The hash holds one
 * content-id:row:col key per queued cell.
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

public class ResolveJobResolveFormulasBackground implements IResolveJob {
	// Logger
	static Logger logger = LoggerMngr.getLogger(ResolveJobResolveFormulasBackground.class);
	// ~~~~~~[END LOGGER DECLARATIONS]~~~~~~

	private SharedTableData m_model;
	private boolean m_abort = false;
	private Vector<ResolveObject> m_toResolve;

	public ResolveJobResolveFormulasBackground(SharedTableData model, Vector<ResolveObject> toResolve) {
		m_model = model;
		m_toResolve = toResolve;
	}

	@Override
	public void doIt() {
		int min = -1;
		int max = -1;
		
		Iterator<ResolveObject> iterator = m_toResolve.iterator();
		// The abort flag is read only here, before each item.
		while (iterator.hasNext() && !m_abort) {
			ResolveObject ro = iterator.next();
			
			long nanos = 0;
			if (PluginMngr.showtime) {
				nanos = System.nanoTime();
			}

			// For rows 7, 3, 4 the span becomes 3 to 8. If the loop never runs, both values stay
			// -1 and the update range is 0 to 0.
			min = min == -1 ? ro.row() : Math.min(min, ro.row());
			max = max == -1 ? ro.row() : Math.max(max, ro.row());
			
			// An item whose result is already set is not evaluated again but still widens the
			// refreshed row span.
			if (ro.item().result().inner() == null) {
				// Resolve here!
				DataNodeList tempTable = new DataNodeList("");
				tempTable.addData(ro.ctx());
				// Evaluated at position 0,0 over a temporary list that holds just this cell's
				// context.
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
		return TYPE_RESOLVE_BACKGROUND_FORMULA;
	}

	@Override
	public String[] calcHash() {
		// The array is sized from the vector, so it has exactly one key per ResolveObject.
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

}
