package obnonix.view.components;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Combo box in the Hydro style (text field colours, default border); built either on a list of
 * entries or on a semantic model whose tooltip it shows.
 */
public class ViewComboBox extends JComboBox {
	static Logger logger = LoggerMngr.getLogger(ViewComboBox.class);

	private static final long serialVersionUID = -1L;

	/**
	 * @param items the entries, in the order shown
	 */
	public ViewComboBox(Vector items) {
		super(items);
		initComboBox();
	}

	/**
	 * @param semantic model of the box; its tooltip becomes the tooltip of the box
	 */
	public ViewComboBox(IData semantic) {
		super();
		initComboBox();
		setToolTipText(semantic.tooltip());
	}

	private void initComboBox() {
		setBorder(UIManager.getBorder("hydro.defaultBorder"));
		setBackground(UIManager.getColor("TextField.background"));
		setForeground(UIManager.getColor("TextField.foreground"));
	}
}
