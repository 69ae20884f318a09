package obnonix.print.stack;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * Item carrying no data whose getType returns PAGE_BREAK, so readers can tell it apart from rows.
 */
public class PrintStackItemPageBreak implements IPrintStackItem {
    static Logger logger = LoggerMngr.getLogger(PrintStackItemPageBreak.class);

    private int m_type = IPrintStackItem.PAGE_BREAK;
    
	public int getType() {
	    return m_type;
	}

}
