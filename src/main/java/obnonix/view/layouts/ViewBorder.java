/*
 * A BorderLayout subclass that adds only a class-level logger and no behaviour.
 */
package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.BorderLayout;

import org.apache.log4j.Logger;

public class ViewBorder extends BorderLayout
{
	static Logger logger = LoggerMngr.getLogger(ViewBorder.class);    
}
