/*
 * Single-column GridLayout, 40 rows by default, with no horizontal gap and a 2-pixel vertical gap.
 */
package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.GridLayout;

import org.apache.log4j.Logger;

public class ViewFlowTopDown extends GridLayout
{
	static Logger logger = LoggerMngr.getLogger(ViewFlowTopDown.class);

	public ViewFlowTopDown()
	{
		super(40,1,0,2);
	}

	public ViewFlowTopDown(int rows)
	{
		super(rows,1,0,2);
	}
}
