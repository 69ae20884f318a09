/*
 * Collects the label, tooltip and icon of a menu entry for an exchange process. setDataModel seeds
 * the label and tooltip from the native texts of the process type, gives the chooser that type's
 * icon map and marks the run as aborted. The user edits the three DataString models through their
 * editors. OK accepts only a non-blank label, clears the abort flag and hides the panel, while
 * Cancel just hides it. The caller then checks isAbort and reads getDataModel, so setDataModel
 * must come before each showing.
 */
package obnonix.view.components.viewers;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataBackgroundImExAction;
import obnonix.error.WizardErrorFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.SingletonIExchangeProcessesMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewLabel;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowIconButton;
import obnonix.view.components.edits.ViewLineString;
import obnonix.view.components.wizard.ViewIconChooser;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

/**
 * Asks for the menu entry under which an exchange process is saved: its label, tooltip and icon
 * (from the icon map of the process type). OK and Cancel hide the panel; after OK getDataModel
 * returns a DataNodeSetKey with the strings "pcLabel", "pcTooltip" and "pcIcon".
 */
public class ViewProcessLangConfigPanel extends ViewTransparentPanel implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewProcessLangConfigPanel.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	/**
	 * Each setDataModel resets this to true and only a successful OK sets it false, so Cancel or
	 * closing by other means leaves it true.
	 */
	boolean m_isAbort = true;
	DataBackgroundImExAction m_process = null;

	DataString m_label = new DataString("exchange.pc_label");
	DataString m_tooltip = new DataString("exchange.pc_tooltip");
	DataString m_icon = new DataString("exchange.pc_icon");

	ViewLineString m_viewLabel = new ViewLineString();
	ViewLineString m_viewTooltip = new ViewLineString();
	ViewIconChooser m_viewIcon = new ViewIconChooser();

	protected void registerChildren(String baseName) {
	}

	public ViewProcessLangConfigPanel() {
		super();
		setLayout(new GridBagLayout());
		// One constraints object is reused. Column 0 takes the three labels in rows 0 to 2, then
		// column 1 takes the editors with weightx 1 for the spare width and ipadx 200 for wider
		// text fields. The icon chooser drops fill and ipadx to keep its own size.
		GridBagConstraints gcs = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 8), 0, 0);
		add(new ViewLabel("exchange.pc_label"), gcs);
		gcs.gridy = 1;
		add(new ViewLabel("exchange.pc_tooltip"), gcs);
		gcs.gridy = 2;
		add(new ViewLabel("exchange.pc_icon"), gcs);
		gcs.gridx = 1;
		gcs.gridy = 0;
		gcs.weightx = 1;
		gcs.ipadx = 200;
		add(m_viewLabel, gcs);
		gcs.gridy = 1;
		add(m_viewTooltip, gcs);
		gcs.gridy = 2;
		gcs.fill = GridBagConstraints.NONE;
		gcs.ipadx = 0;
		add(m_viewIcon, gcs);

		ViewShadowIconButton okButton = new ViewShadowIconButton("picker.ok");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The label becomes the key of the menu entry, so it must not be empty.
				if (m_label.getValue().trim().length() == 0) {
					// The panel stays visible and m_isAbort keeps its value, so the user can
					// correct the label.
					m_label.setError(WizardErrorFactory.createMissingField());
					m_viewLabel.update();
					return;
				}
				// Clears an error left by an earlier OK with a blank label.
				m_label.setError(null);
				m_isAbort = false;
				setVisible(false);
			}
		});
		ViewShadowIconButton cancelButton = new ViewShadowIconButton("picker.cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// m_isAbort is left as it is; after a fresh setDataModel that means true.
				setVisible(false);
			}
		});
		ViewTransparentPanel buttons = new ViewTransparentPanel();
		buttons.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttons.add(cancelButton);
		buttons.add(okButton);
		// Row 3 spans both columns; fill is still NONE from the icon row, so the button bar keeps
		// its preferred width, centred.
		gcs.gridx = 0;
		gcs.gridy = 3;
		gcs.gridwidth = 2;
		gcs.anchor = GridBagConstraints.CENTER;
		add(buttons, gcs);
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	/**
	 * Only the panel itself is enabled or disabled; Swing does not pass this on to the editors.
	 */
	public void setEnable(boolean flag) { setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				// A value that is not an IDataList fails the cast before the assignment, is logged
				// and leaves config unchanged.
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	/**
	 * Starts with the texts of the process type and the icons of its icon map.
	 */
	public void setDataModel(IData data) {
		// Other data is ignored, which keeps the earlier process and entries.
		if (data instanceof DataBackgroundImExAction) {
			m_process = (DataBackgroundImExAction) data;
			String type = m_process.imex_type();
			// Earlier input in label and tooltip is overwritten, while m_icon keeps its value and
			// is handed to the chooser as it is.
			m_label.setValue(SingletonIDataLanguage.getNative("exchange", type, "label"));
			m_tooltip.setValue(SingletonIDataLanguage.getNative("exchange", type, "tooltip"));
			m_viewLabel.setDataModel(m_label);
			m_viewTooltip.setDataModel(m_tooltip);
			// The icon map is set before the chooser gets its model.
			m_viewIcon.setItem("iconMap", SingletonIExchangeProcessesMngr.getIconMap(type));
			m_viewIcon.setDataModel(m_icon);
			m_isAbort = true;
		}
	}

	/**
	 * The entered label, tooltip and icon name.
	 */
	public IData getDataModel() {
		DataNodeSetKey result = new DataNodeSetKey("langConfig");
		result.addData(DataString.create("pcLabel", m_label.getValue()));
		result.addData(DataString.create("pcTooltip", m_tooltip.getValue()));
		// Without an icon map the chooser holds no model, so the icon stays empty.
		String icon = "";
		if (m_viewIcon.getItemCount() > 0) {
			icon = m_viewIcon.getDataModel().value();
		}
		result.addData(DataString.create("pcIcon", icon));
		return result;
	}

	/**
	 * True unless the panel was closed with OK.
	 */
	public boolean isAbort() {
		return m_isAbort;
	}

	public void update() {
	}

	public String getWhatsThisInfo() { return getName(); }
}
