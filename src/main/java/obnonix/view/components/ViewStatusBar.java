package obnonix.view.components;

import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.components.border.HydroBevelBorder;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;

/**
 * Status bar: its fields (status, user, mode, time) side by side in equal parts, each in a
 * lowered border.
 */
public class ViewStatusBar extends ViewTransparentPanel {
	static Logger logger = LoggerMngr.getLogger(ViewStatusBar.class);

	private static final long serialVersionUID = -1L;

	public ViewStatusBar() {
		super();
		// One row with as many columns as fields, 2 pixels apart; each field gets the same width.
		setLayout(new GridLayout(1, 0, 2, 0));
		setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
	}

	@Override
	public void addComp(IViewItem obj, Object constaint) {
		// The lowered border replaces any border the field had; fields that are not a JComponent
		// are added without one.
		if (obj.container() instanceof JComponent) {
			((JComponent) obj.container()).setBorder(new HydroBevelBorder(BevelBorder.LOWERED));
		}
		super.addComp(obj, constaint);
	}
}
