/*
 * Item carrying no data whose getType returns END_OF_DATA, so readers can tell it apart from rows.
 */
package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class PrintStackItemEndOfData implements IPrintStackItem {
    static Logger logger = LoggerMngr.getLogger(PrintStackItemEndOfData.class);
    
    private int m_type = IPrintStackItem.END_OF_DATA;
    
	public int getType() {
	    return m_type;
	}

}
