/*
 * Right-aligned FlowLayout with the standard gaps and no other changes.
 */
package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.FlowLayout;

import org.apache.log4j.Logger;

public class ViewFlowRight extends FlowLayout
{
	static Logger logger = LoggerMngr.getLogger(ViewFlowRight.class);
	
	public ViewFlowRight()
	{
		super(RIGHT);
	}
}
