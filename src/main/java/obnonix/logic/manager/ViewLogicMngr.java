/*
 * Holds only a static logger and declares no methods of its own.
 */
package obnonix.logic.manager;

import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ViewLogicMngr implements IViewLogicMngr
{
    static Logger logger = LoggerMngr.getLogger(ViewLogicMngr.class);
    
}
