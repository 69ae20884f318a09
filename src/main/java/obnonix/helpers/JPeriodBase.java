/*
 * GregorianCalendar with hooks that subclasses override to move to a period's start or end; both
 * hooks do nothing here.
 */
package obnonix.helpers;

import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class JPeriodBase extends GregorianCalendar {
	static Logger logger = LoggerMngr.getLogger(JPeriodBase.class);
	
	public void setMinimumOfPeriod() {
		// implement in subclasses
	}
	
	public void setMaximumOfPeriod() {
		// implement in subclasses
	}

}
