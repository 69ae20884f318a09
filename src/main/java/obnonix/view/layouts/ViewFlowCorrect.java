package obnonix.view.layouts;

import obnonix.helpers.LoggerMngr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import org.apache.log4j.Logger;

/**
 * Left-aligned FlowLayout that knows the height of its wrapped rows: once the container has a
 * width, the preferred height covers every row, and getHeight() returns that height as of the
 * last layout or size query.
 */
public class ViewFlowCorrect extends FlowLayout {
	static Logger logger = LoggerMngr.getLogger(ViewFlowCorrect.class);

	private static final long serialVersionUID = -1L;

	int m_height = 0;

	public ViewFlowCorrect() {
		// Left-aligned, with 1-pixel gaps between components and between rows.
		super(LEFT, 1, 1);
	}

	/**
	 * @return the height of all rows of the container
	 */
	public int getHeight() {
		return m_height;
	}

	@Override
	public Dimension preferredLayoutSize(Container target) {
		Dimension d = super.preferredLayoutSize(target);
		// Before the container has a width, such as before its first layout, the single-row height
		// of FlowLayout is used.
		m_height = target.getWidth() > 0 ? rowsHeight(target, target.getWidth()) : d.height;
		return new Dimension(d.width, m_height);
	}

	@Override
	public void layoutContainer(Container target) {
		super.layoutContainer(target);
		// Recomputed after each layout, so getHeight follows the row count at the current width.
		m_height = rowsHeight(target, target.getWidth());
	}

	/**
	 * Height of the rows FlowLayout makes of the visible components within the given width.
	 */
	int rowsHeight(Container target, int width) {
		// Holds the same tree lock as FlowLayout while the component list is read.
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			// Usable row width as FlowLayout counts it: insets plus one gap on each side. With
			// width 300, no insets and hgap 2, the rows get 296.
			int maxWidth = width - (insets.left + insets.right + getHgap() * 2);
			int height = insets.top + insets.bottom + getVgap();
			int x = 0;
			int rowHeight = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				Component comp = target.getComponent(i);
				// Hidden components take no space, as in FlowLayout.
				if (!comp.isVisible())
					continue;
				Dimension d = comp.getPreferredSize();
				// The first component of a row is always placed, even when it is wider than
				// maxWidth, so a row is never empty.
				if (x == 0 || x + d.width <= maxWidth) {
					x += (x > 0 ? getHgap() : 0) + d.width;
					rowHeight = Math.max(rowHeight, d.height);
				} else {
					height += rowHeight + getVgap();
					x = d.width;
					rowHeight = d.height;
				}
			}
			// Adds the last row and the bottom gap. Two rows of height 20 with vgap 1 and no
			// insets give 1 + 20 + 1 + 20 + 1 = 43.
			return height + rowHeight + getVgap();
		}
	}
}
