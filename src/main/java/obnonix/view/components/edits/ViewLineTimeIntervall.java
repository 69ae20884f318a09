/*
 * Shows a time interval in milliseconds, held in a DataLong, as read-only text next to a picker
 * button, and lets the user change it only through that picker. A model arrives through
 * setDataModel, and update() then sets the text and colours from it. The button hands the same
 * model to the picker and then calls update() again, so the text shows the value the picker left.
 * Until a model is set, the text keeps its "No Data Model" placeholder in the fail colours.
 */
package obnonix.view.components.edits;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataLong;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIDialogManager;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewIconButtonSmall;
import obnonix.view.components.viewers.ViewTimeIntervall;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Read-only text of a time interval in milliseconds (a DataLong) with a picker button that opens
 * the interval picker (weeks, days, hours, minutes, seconds).
 */
public class ViewLineTimeIntervall extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewLineTimeIntervall.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	DataLong model = null;

	private JTextField m_text = null;
	private ViewIconButtonSmall m_buttonPicker = null;

	/**
	 * The colours are read from UIManager once, when the panel is created, so a later
	 * look-and-feel change does not reach this field.
	 */
	private Color m_ColorBackground = UIManager.getColor("TextField.background");
	private Color m_ColorBackgroundFail = UIManager.getColor("TextField.backgroundFail");
	private Color m_ColorForeground = UIManager.getColor("TextField.foreground");
	private Color m_ColorForegroundFail = UIManager.getColor("TextField.foregroundFail");

	@Override
	protected void registerChildren(String baseName) {
	}

	public ViewLineTimeIntervall() {
		setLayout(new GridBagLayout());
		GridBagConstraints cs = new GridBagConstraints();
		cs.gridx = 0;
		// The text takes all extra width; the button, with weight 0, keeps its preferred size, and
		// the reused constraints keep fill BOTH.
		cs.weightx = 1.0;
		cs.fill = GridBagConstraints.BOTH;
		m_text = new JTextField();
		m_text.setText("No Data Model");
		m_text.setForeground(m_ColorForegroundFail);
		m_text.setBackground(m_ColorBackgroundFail);
		m_text.setEditable(false);
		add(m_text, cs);

		cs.gridx = 1;
		cs.weightx = 0;
		m_buttonPicker = new ViewIconButtonSmall("button.date");
		m_buttonPicker.setMargin(new Insets(0, 0, 0, 0));
		m_buttonPicker.setOpaque(false);
		m_buttonPicker.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The picker writes a confirmed interval into the model it is given.
				if (model != null) {
					SingletonIDialogManager.showTimeIntervallPicker(model);
					// Refreshes the text and colours with whatever value the model holds after the
					// picker call.
					update();
				}
			}
		});
		add(m_buttonPicker, cs);
	}

	@Override
	public Container container() { return this; }
	@Override
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	@Override
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	@Override
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	@Override
	public String getName() { return item_name; }
	/**
	 * Only stores the flag; the colours change at the next update().
	 */
	@Override
	public void setError(boolean flag) { error_flag = flag; }
	@Override
	public void setShow(boolean flag) { setVisible(flag); }

	@Override
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_text.setEnabled(flag);
		m_text.setOpaque(flag);
		m_buttonPicker.setEnable(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				// A failed cast is logged and leaves the previous config in place.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	/**
	 * Only a DataLong is taken; other data leaves the current model.
	 */
	@Override
	public void setDataModel(IData data) {
		// Anything else, including null, is ignored and the previous model stays shown.
		if (data instanceof DataLong) {
			model = (DataLong) data;
			update();
		}
	}

	@Override
	public IData getDataModel() { return model; }

	@Override
	public void update() {
		if (model == null) {
			// Without a model the placeholder text and fail colours remain.
			return;
		}
		// With check() failing but no model error, the colours turn to fail while the previous
		// tooltip stays.
		if (error_flag || !model.check() || model.hasError()) {
			m_text.setBackground(m_ColorBackgroundFail);
			m_text.setForeground(m_ColorForegroundFail);
			if (model.hasError()) {
				m_text.setToolTipText(model.error());
			}
		} else {
			m_text.setBackground(m_ColorBackground);
			m_text.setForeground(m_ColorForeground);
			m_text.setToolTipText(model.tooltip());
		}
		// The text is refreshed in both cases, so an invalid value is still shown, only in the
		// fail colours.
		m_text.setText(ViewTimeIntervall.seed2String(model.getValue()));
	}

	@Override
	public String getWhatsThisInfo() { return getName(); }
}
