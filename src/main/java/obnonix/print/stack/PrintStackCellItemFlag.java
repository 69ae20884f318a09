/*
 * Flag cell value: a HashMap holding the cell data, typed FLAG_VALUE, plus a group key that stays
 * null until setM_groupKey is called.
 */
package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class PrintStackCellItemFlag extends HashMap implements IPrintStackCellItem{
    static Logger logger = LoggerMngr.getLogger(PrintStackCellItemFlag.class);
    
    private int m_type = IPrintStackCellItem.FLAG_VALUE;
    private String m_groupKey = null;
    
	public int getType() {
	    return m_type;
	}

	public String getM_groupKey() {
		return m_groupKey;
	}

	public void setM_groupKey(String groupKey) {
		m_groupKey = groupKey;
	}
}
