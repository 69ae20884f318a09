/*
 * Feeds a single record for one alarm cell to a nested report, answering each field with whether
 * the cell holds an entry of that name.
 */
package obnonix.print.impl.source;

import obnonix.helpers.LoggerMngr;
import obnonix.print.stack.PrintStackCellItemAlarm;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

/**
 * Datenquelle fuer Zustandsdaten (Alarm) in Tabellenzelle
 */
public class AlarmDataSource implements JRRewindableDataSource {
	static Logger logger = LoggerMngr.getLogger(AlarmDataSource.class);
	private PrintStackCellItemAlarm m_alarmItem = null;
	private boolean m_hasRead = false;
	/**
	 * Konstruktor
	 */
	public AlarmDataSource(PrintStackCellItemAlarm alarmItem) {
		m_alarmItem = alarmItem;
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
		Object obj = m_alarmItem.get(jrField.getName());
		return new Boolean(obj != null);
	}

	public void moveFirst() {
		
	}

}
