/*
 * Data row pushed onto a print stack: a HashMap whose entries hold the row's data and whose
 * getType returns DATA_ROW.
 */
package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class PrintStackItemDataRow extends HashMap implements IPrintStackItem {
    static Logger logger = LoggerMngr.getLogger(PrintStackItemDataRow.class);

    private int m_type = IPrintStackItem.DATA_ROW;
    
	public int getType() {
	    return m_type;
	}

}
