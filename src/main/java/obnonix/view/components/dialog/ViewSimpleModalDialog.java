/*
 * Provides a modal dialog owned by the active frame, with the native window decoration turned off
 * and the frame decoration left to HydroRootPaneUI. Beyond the IViewItem basics of name, error
 * flag, visibility and enablement, it only stores whatever data model it is given. setItem ignores
 * its input and getItem always returns null.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ViewPanel;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewSimpleModalDialog extends JDialog implements IViewItem,IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewSimpleModalDialog.class);
	boolean error_flag = false;
	String item_name = null;
	private static final long serialVersionUID = -1L;
	IData m_model = null;

	protected void registerChildren(String parent_name) {
	}

	public ViewSimpleModalDialog() {
		super(SingletonIViewManagerClient.getActiveFrame());
		setTitle("");
		setModal(true);
		// Nests two one-pixel line borders around the root pane, coloured from the UIManager keys
		// named here.
		getRootPane().setBorder(
				BorderFactory.createCompoundBorder(BorderFactory
						.createLineBorder(
								UIManager.getColor("dialogBorderInside")),
						BorderFactory.createLineBorder(
								UIManager.getColor("dialogBorderOutside"))));
		// The JPanel cast below relies on this replacement coming first; the empty border then
		// leaves 10 pixels on every side.
		setContentPane(new ViewPanel());
		final Component p = getContentPane();
		((JPanel)p).setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		getRootPane().setUI(new HydroRootPaneUI());
		// Dropping the native title bar and asking the root pane for FRAME decoration lets the
		// installed root pane UI draw the title bar and edges. setUndecorated is only allowed
		// while the dialog is not yet displayable, which holds inside the constructor.
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
	}

	@Override
	public Container container() {
		return this;
	}

	@Override
	public void addComp(final IViewItem obj, final Object constaint) {
		add(obj.container(), constaint);
	}

	@Override
	public void setLayoutMngr(final LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(final String name) {
		// Stores the name, then calls registerChildren, which does nothing here but may be
		// overridden.
		item_name = name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(final boolean flag) {
		error_flag = flag;
	}

	@Override
	public void setShow(final boolean flag) {
		setVisible(flag);
	}

	@Override
	public void setEnable(final boolean flag) {
		setEnabled(flag);
	}

	@Override
	public void setItem(final String Name, final IData Value) {
	}

	@Override
	public IData getItem(final String Name) {
		return null;
	}

	@Override
	public void setDataModel(final IData data) {
		m_model = data;
	}

	@Override
	public IData getDataModel() {
		return m_model;
	}

	@Override
	public void update() {
	}

	@Override
	public String getWhatsThisInfo() {
		return getName();
	}

}
