package obnonix.view.components.content_container;

import obnonix.cmd.CmdAktion;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.content.ViewContent;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Tab card container of the main window: every content created under it becomes a tab. The tab
 * shows the language entry "tabcard.<last part of the content name>" (as the content tree root
 * does). Selecting a tab runs activateCmd with the query "content" for a data content or
 * "file_convert" for the file converter, then the activation command of the content.
 */
public class ViewTabbedContentContainer extends JTabbedPane implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewTabbedContentContainer.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataString tabPosition = null;
	IData activateCmd = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewTabbedContentContainer() {
		super();
		// The listener runs on every change of the selection, including ones made by the program
		// when tabs are added or removed, not only on user clicks.
		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				activateSelected();
			}
		});
	}

	public Container container() {
		return this;
	}

	/**
	 * Adds the content as a new tab; the constraint is not used.
	 */
	public void addComp(IViewItem obj, Object constaint) {
		String name = obj.getName();
		// For a content named "main.content.trend" the entry is "tabcard.trend"; a name without a
		// dot uses the whole name, since lastIndexOf returns -1.
		DataVoid tab = new DataVoid("tabcard." + name.substring(name.lastIndexOf('.') + 1));
		String icon = tab.icon();
		// An empty icon name in the language entry gives a tab without an icon; otherwise the name
		// with "16" appended is looked up.
		addTab(tab.label(), icon.length() > 0 ? SingletonIIconManager.getIcon(icon + "16", null) : null, obj.container(),
				tab.tooltip());
	}

	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	public void setName(String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public String getName() {
		return item_name;
	}

	public void setError(boolean flag) {
		error_flag = flag;
	}

	public void setShow(boolean flag) {
		setVisible(flag);
	}

	public void setEnable(boolean flag) {
		setEnabled(flag);
	}

	public void setItem(String Name, IData Value) {
		try {
			// A value of the wrong type fails the cast before assignment, so the field keeps its
			// old value and the error is only logged.
			if (Name.equals("config")) {
				config = (IDataList) Value;
				update();
			}
			if (Name.equals("tabPosition")) {
				tabPosition = (IDataString) Value;
				update();
			}
			if (Name.equals("activateCmd")) {
				activateCmd = Value;
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("tabPosition"))
			result = tabPosition;
		if (Name.equals("activateCmd"))
			result = activateCmd;
		return result;
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	/**
	 * Places the tabs as tabPosition says: "bottom", "left", "right", otherwise at the top.
	 */
	public void update() {
		// Without a tabPosition item the placement stays as it is.
		if (tabPosition != null) {
			String pos = tabPosition.getValue();
			if ("bottom".equalsIgnoreCase(pos))
				setTabPlacement(BOTTOM);
			else if ("left".equalsIgnoreCase(pos))
				setTabPlacement(LEFT);
			else if ("right".equalsIgnoreCase(pos))
				setTabPlacement(RIGHT);
			else
				setTabPlacement(TOP);
		}
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	void activateSelected() {
		Component selected = getSelectedComponent();
		// Null when the pane holds no tab, for example after the last one was removed.
		if (selected == null)
			return;
		// The shared command is run first and before each run gets the query for the kind of tab,
		// because one command object serves both kinds.
		if (activateCmd instanceof CmdAktion) {
			((CmdAktion) activateCmd).setAbfrage(selected instanceof ViewContent ? "content" : "file_convert");
			SingletonICmdServer.doCmd((ICmd) activateCmd);
		}
		// Only data contents carry their own activation command; the file converter tab runs only
		// activateCmd.
		if (selected instanceof ViewContent) {
			IData cmd = ((ViewContent) selected).getItem("cmdActivate");
			if (cmd instanceof ICmd)
				SingletonICmdServer.doCmd((ICmd) cmd);
		}
	}
}
