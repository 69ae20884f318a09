package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Plain cell: holds the text of the cell's value attribute as it was read.
 */
public class PrintStackCellItemString implements IPrintStackCellItem {
	static Logger logger = LoggerMngr.getLogger(PrintStackCellItemString.class);

	private String m_value = null;

	public PrintStackCellItemString(String value) {
		m_value = value;
	}

	public int getType() {
		return IPrintStackCellItem.STRING_VALUE;
	}

	public String getValue() {
		return m_value;
	}
}
