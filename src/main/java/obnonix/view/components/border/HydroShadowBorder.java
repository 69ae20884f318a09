package obnonix.view.components.border;

import obnonix.helpers.LoggerMngr;
import obnonix.view.components.painter.HydroShadowLinePainter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

import org.apache.log4j.Logger;

/**
 * Border that drops a shadow on the left and bottom side of the component. Its insets are
 * (2, 4, 4, 2), so it has the same size as the pressed border EmptyBorder(4, 2, 2, 4) it is
 * swapped with (ViewShadowButton).
 */
public class HydroShadowBorder extends AbstractBorder {
	static Logger logger = LoggerMngr.getLogger(HydroShadowBorder.class);

	private static final long serialVersionUID = -1L;

	static final int SHADOW = 4;
	static final int GAP = 2;

	/**
	 * Shadow only: no line, 4 pixels of shadow, left and bottom.
	 */
	HydroShadowLinePainter m_painter = new HydroShadowLinePainter(SHADOW);

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		// The left shadow starts below the gap and one shadow width, and stops where the corner
		// begins. With height 30 it runs from y+6 for 20 pixels to y+26, where the corner at
		// y+height-4 starts.
		m_painter.paintLeftBorder(c, g, x, y + GAP + SHADOW, height - GAP - 2 * SHADOW);
		m_painter.paintEdgeBottomLeft(c, g, x, y + height - SHADOW);
		// The bottom shadow starts right of the corner and stops a gap short of the right edge:
		// with width 100 it runs 94 pixels, from x+4 to x+98.
		m_painter.paintBottomBorder(c, g, x + SHADOW, y + height - SHADOW, width - SHADOW - GAP);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return new Insets(GAP, SHADOW, SHADOW, GAP);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// Fills the given Insets instead of allocating one; the order is top, left, bottom, right.
		insets.set(GAP, SHADOW, SHADOW, GAP);
		return insets;
	}
}
