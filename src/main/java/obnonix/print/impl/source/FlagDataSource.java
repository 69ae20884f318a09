/*
 * Feeds a single record for one true/false cell to a nested report, answering each field with
 * whether the cell holds an entry of that name.
 */
package obnonix.print.impl.source;

import obnonix.helpers.LoggerMngr;
import obnonix.print.stack.PrintStackCellItemFlag;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

/**
 * Datenquelle fuer True/False Daten in Tabellenzelle
 */
public class FlagDataSource implements JRRewindableDataSource {
	static Logger logger = LoggerMngr.getLogger(FlagDataSource.class);
	private PrintStackCellItemFlag m_flagItem = null;
	private boolean m_hasRead = false;
	/**
	 * Konstruktor
	 */
	public FlagDataSource(PrintStackCellItemFlag flagItem) {
		m_flagItem = flagItem;
	}

	public boolean next() {
		if (!m_hasRead) {
			// The flag allows exactly one record: the first call returns true and every later call
			// returns false.
			m_hasRead = true;
			return true;
		}
		return false;
	}

	public Object getFieldValue(JRField jrField) {
		// Returns only a Boolean for presence, never the entry itself; e.g. FALSE when get returns
		// null for the field name.
		Object obj = m_flagItem.get(jrField.getName());
		return new Boolean(obj != null);
	}

	public void moveFirst() {
		
	}

}
