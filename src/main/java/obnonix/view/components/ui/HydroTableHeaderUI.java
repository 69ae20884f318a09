package obnonix.view.components.ui;

import obnonix.helpers.LoggerMngr;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Panel UI that paints a panel like a table header cell: filled with "TableHeader.background" and
 * closed by a line in "dark" at the right and bottom edge.
 */
public class HydroTableHeaderUI extends HydroPanelUI {
	static Logger logger = LoggerMngr.getLogger(HydroTableHeaderUI.class);

	@Override
	public void update(Graphics g, JComponent c) {
		Color old = g.getColor();
		g.setColor(UIManager.getColor("TableHeader.background"));
		// Fills the panel whether it is opaque or not.
		g.fillRect(0, 0, c.getWidth(), c.getHeight());
		g.setColor(UIManager.getColor("dark"));
		// Minus one keeps the lines on the last pixel column and row inside the component.
		g.drawLine(c.getWidth() - 1, 0, c.getWidth() - 1, c.getHeight() - 1);
		g.drawLine(0, c.getHeight() - 1, c.getWidth() - 1, c.getHeight() - 1);
		// The caller's colour is restored before the regular painting.
		g.setColor(old);
		paint(g, c);
	}
}
