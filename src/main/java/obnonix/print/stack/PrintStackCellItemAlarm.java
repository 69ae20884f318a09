/*
 * Alarm cell value: a HashMap holding the cell data whose getType always returns ALARM_VALUE.
 */
package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class PrintStackCellItemAlarm extends HashMap implements IPrintStackCellItem{
    static Logger logger = LoggerMngr.getLogger(PrintStackCellItemAlarm.class);
    
    private int m_type = IPrintStackCellItem.ALARM_VALUE;

	public int getType() {
	    return m_type;
	}
}
