/*
 * Reads the rows for one index from an IPrintStack and serves them as records to JasperReports.
 * Each next call pops an item, and a data row becomes the current record. Field names carrying the
 * alarm or flag suffix return a nested AlarmDataSource or FlagDataSource for the cell named by the
 * prefix. Plain names return a marker string for alarm and flag cells and the string value for all
 * other cells. hasMore lets MasterTableDataSource see when this column has reached its end-of-data
 * item.
 */
package obnonix.print.impl.source;

import obnonix.helpers.LoggerMngr;
import obnonix.print.stack.IPrintStack;
import obnonix.print.stack.IPrintStackCellItem;
import obnonix.print.stack.IPrintStackItem;
import obnonix.print.stack.PrintStackCellItemAlarm;
import obnonix.print.stack.PrintStackCellItemFlag;
import obnonix.print.stack.PrintStackCellItemString;
import obnonix.print.stack.PrintStackItemDataRow;
import obnonix.print.stack.PrintStackItemEndOfData;

import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;

import org.apache.log4j.Logger;

public class SubTableDataSource implements JRRewindableDataSource {
	static Logger logger = LoggerMngr.getLogger(SubTableDataSource.class);
	private IPrintStack m_printStack;
	private int m_index;
	private IPrintStackItem m_currentItem;
	private PrintStackItemDataRow m_currentDataRow = null;
	private PrintStackCellItemAlarm m_alarmItem = null;
	private PrintStackCellItemFlag m_flagItem = null;

	public SubTableDataSource(int index, IPrintStack printStack) {
		m_index = index;
		m_printStack = printStack;
	}

	public boolean next() {
		// Takes the next item for m_index from the stack; anything that is not a
		// PrintStackItemDataRow, including null, ends iteration and clears the current row.
		m_currentItem = m_printStack.popDataRow(m_index);
		if (m_currentItem instanceof PrintStackItemDataRow) {
			m_currentDataRow = (PrintStackItemDataRow) m_currentItem;
			return true;
		} else {
			m_currentDataRow = null;
			return false;
		}
	}

	public Object getFieldValue(JRField jrField) {
		String key = jrField.getName();
		Object value = null;
		IPrintStackCellItem item = null;
		// field names with an alarm/flag suffix get a nested data source for that cell
		if (key.endsWith("\u00a7\u00a7ALARM\u00a7\u00a7")) {
			if (m_currentDataRow != null)
				item = (IPrintStackCellItem) m_currentDataRow.get(key.substring(
						0, key.indexOf("\u00a7\u00a7ALARM\u00a7\u00a7")));
			if ((item != null) && (item instanceof PrintStackCellItemAlarm)) {
				return new AlarmDataSource((PrintStackCellItemAlarm)item);
			}
		} else if (key.endsWith("\u00a7\u00a7FLAG\u00a7\u00a7")) {
			if (m_currentDataRow != null)
				item = (IPrintStackCellItem) m_currentDataRow.get(key.substring(
						0, key.indexOf("\u00a7\u00a7FLAG\u00a7\u00a7")));
			if ((item != null) && (item instanceof PrintStackCellItemFlag)) {
				return new FlagDataSource((PrintStackCellItemFlag)item);
			}
		} else {
			// A plain field returns the marker string for alarm (type ALARM_VALUE) and flag (type FLAG_VALUE) cells,
			// and the cell's string value for all others.
			if (m_currentDataRow != null)
				item = (IPrintStackCellItem) m_currentDataRow.get(key);
			if (item == null)
				return null;
			// Any type other than ALARM_VALUE or FLAG_VALUE must be a PrintStackCellItemString, or
			// the cast below throws ClassCastException.
			if (item.getType() == IPrintStackCellItem.ALARM_VALUE) {
				m_alarmItem = (PrintStackCellItemAlarm) item;
				value = "\u00a7\u00a7ALARM\u00a7\u00a7";
			} else if (item.getType() == IPrintStackCellItem.FLAG_VALUE) {
				m_flagItem = (PrintStackCellItemFlag) item;
				value = "\u00a7\u00a7FLAG\u00a7\u00a7";
			} else {
				value = ((PrintStackCellItemString) item).getValue();
			}
		}
		return value;
	}

	public boolean hasMore() {
		// Stays true until an end-of-data item has been popped, including before the first next
		// call, when m_currentItem is still null.
		if (m_currentItem instanceof PrintStackItemEndOfData) {
			return false;
		} else {
			return true;
		}

	}

	public void moveFirst() {

	}

}
