/*
 * Runnable, meant for the Swing event thread, that tells the parent table model its rows changed
 * across all columns.
 */
package obnonix.view.table_resolve.impl;

import obnonix.helpers.LoggerMngr;
import obnonix.view.impl.helpers.SharedTableData;

import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

public class ModelUpdater implements Runnable {
	static Logger logger = LoggerMngr.getLogger(ModelUpdater.class);
	private int m_minRow;
	private int m_maxRow;
	private SharedTableData m_model;
	
	public ModelUpdater(SharedTableData model, int min, int max) {
		super();
		m_model = model;
		// The lower bound is clamped to 0 and the upper bound widened by one, so (0, 100) fires an
		// update for rows 0 to 101.
		m_minRow = Math.max(min, 0);
		m_maxRow = max + 1;
	}

	
	@Override
	public void run() {
		m_model.getParent().fireTableChanged(new TableModelEvent(m_model.getParent(), m_minRow, m_maxRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
	}
}
