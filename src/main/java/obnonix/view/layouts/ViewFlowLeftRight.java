/*
 * Single-row GridLayout that splits the width into equal cells: 10 columns by default, or the
 * given count.
 */
package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.GridLayout;

import org.apache.log4j.Logger;

public class ViewFlowLeftRight extends GridLayout
{
	static Logger logger = LoggerMngr.getLogger(ViewFlowLeftRight.class);

	public ViewFlowLeftRight()
	{
		super(1,10);
	}

	public ViewFlowLeftRight(int cols)
	{
		super(1,cols);
	}
}
