/*
 * Cycles round-robin over the registered table models, asking each in turn for its next background
 * job. A table that answers null is done: it gets a full repaint queued on the Swing event thread
 * and leaves the list.
 */
package obnonix.view.table_resolve.background;

import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.SharedTableData;
import obnonix.view.table_resolve.IResolveJob;
import obnonix.view.table_resolve.impl.ModelUpdater;

import java.util.Vector;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class BackgroundResolve {
	static Logger logger = LoggerMngr.getLogger(BackgroundResolve.class);
	private Vector<BackgroundResolveTable> m_modelList;
	/**
	 * Index of the table to ask next; it wraps to 0 after the last table.
	 */
	private int m_pos = 0;
	
	public BackgroundResolve() {
		m_modelList = new Vector<BackgroundResolveTable>();
	}
	
	/**
	 * A model already present, compared by reference, is reset in place instead of being added
	 * twice.
	 */
	public void insertModel(SharedTableData model) {
		for (BackgroundResolveTable table : m_modelList) {			
			if (table.getM_model() == model) {
				table.reset(model);
				return;
			}
		}
		m_modelList.add(new BackgroundResolveTable(model));		
	}

	public IResolveJob getNext() {
		if (m_modelList.isEmpty()) {
			return null;
		}
	
		BackgroundResolveTable nextTable = m_modelList.get(m_pos);		
		m_pos++;
		IResolveJob job = nextTable.getNext();
		if (job == null) {
			logger.info("Table resolved: "+nextTable.getM_model().getParent().getContendId());
			SwingUtilities.invokeLater(new ModelUpdater(nextTable.getM_model(), 0, nextTable.getM_model().getValue_table().getValue_table().size()));			
			m_modelList.remove(nextTable);
		}		

		if (m_pos >= m_modelList.size()) {
			m_pos = 0;
		}
		// Null here means either that no tables are registered or that one has just finished.
		return job;
	}
}
