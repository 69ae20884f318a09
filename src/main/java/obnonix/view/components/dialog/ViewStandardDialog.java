/*
 * Provides a modal dialog owned by the root frame, fixed at 600 by 420 and placed at (50, 50),
 * with its frame decoration drawn by HydroRootPaneUI instead of the native window. Child views go
 * into its BorderLayout content pane. The "title" item replaces the placeholder window title each
 * time update runs, while the "config" item is only stored and returned.
 */
package obnonix.view.components.dialog;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIViewManagerClient;
import obnonix.view.components.ui.HydroRootPaneUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class ViewStandardDialog extends JDialog implements IViewItem,IWhatsThisInfo {
static Logger logger = LoggerMngr	.getLogger(ViewStandardDialog.class);
boolean error_flag = false;
String item_name = null;
IDataList config = null;
IDataString title = null;

private static final long serialVersionUID = -1L;

protected void registerChildren(String parent_name) {
}

public ViewStandardDialog() {
	super(SingletonIViewManagerClient.getRootFrame(),true);
	// Nests two one-pixel line borders around the root pane, coloured from the named UIManager
	// keys.
	getRootPane().setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(UIManager.getColor("dialogBorderInside")),
			BorderFactory.createLineBorder(UIManager.getColor("dialogBorderOutside"))));
	// The cast assumes the default content pane, which JDialog makes a JPanel. Its 10-pixel border
	// in its own background colour acts as padding.
	Component p = getContentPane();
	((JPanel)p).setBorder(BorderFactory.createLineBorder(p.getBackground(),10));
	// Asking for FRAME decoration while turning off the native one lets the root pane UI draw the
	// title bar. setUndecorated only works before the dialog is displayable, as it is here.
	getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
	// Placeholder title, shown until a "title" item is set.
	setTitle("AboutBox");
	setUndecorated(true);
	getRootPane().setUI(new HydroRootPaneUI());
	setFocusable(true);
	getContentPane().setLayout(new BorderLayout());
	setBounds(50,50,600,420);
	setResizable(false);
}
@Override
public Container container() {
	return this;
}

@Override
public void addComp(final IViewItem obj, final Object constaint) {
	// The constraint goes straight to the content pane's BorderLayout, so it is read as a region
	// name such as BorderLayout.CENTER.
	getContentPane().add(obj.container(), constaint);
}

@Override
public void setLayoutMngr(final LayoutManager mngr) {
	super.setLayout(mngr);
}

@Override
public void setName(final String name) {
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
	// "config" and "title" are checked independently. A Value of the wrong type fails the cast,
	// which is logged, and that field keeps its old value; other names are ignored.
	if (Name.equals("config")) {
		try {
			config = (IDataList) Value;
			update();
		} catch (final Throwable tr) {
			logger.error(tr);
		}
	}
	if (Name.equals("title")) {
		try {
			title = (IDataString) Value;
			update();
		} catch (final Throwable tr) {
			logger.error(tr);
		}
	}
}

@Override
public IData getItem(final String Name) {
	IData result = null;
	if (Name.equals("config")) {
		result = config;
	}
	if (Name.equals("title")) {
		result = title;
	}
	return result;
}

@Override
public void setDataModel(final IData data) {
}

@Override
public IData getDataModel() {
	return null;
}

@Override
public void update() {
	// Copies the title item's text into the window title when one is set, then lays the dialog out
	// again; without a title it only relays out.
	if(title != null) {
		setTitle(title.value());
	}
	doLayout();
}

@Override
public String getWhatsThisInfo() {
	return getName();
}

}
