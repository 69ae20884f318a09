/*
 * Left-aligned FlowLayout; the default constructor narrows the vertical gap to 1 pixel, and the
 * other sets both gaps.
 */
package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.FlowLayout;

import org.apache.log4j.Logger;

public class ViewFlowLeft extends FlowLayout
{
	static Logger logger = LoggerMngr.getLogger(ViewFlowLeft.class);
	
	public ViewFlowLeft()
	{
		super(LEFT);
		setVgap(1);
	}

	/**
	 * The vertical gap comes first, then the horizontal one.
	 */
	public ViewFlowLeft(int VGap, int HGap)
	{
		super(LEFT);
		setVgap(VGap);
		setHgap(HGap);
	}
}
