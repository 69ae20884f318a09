package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.IDataInt;
import obnonix.data.base.IDataString;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.chart.ViewShowGraphDirectMenu;
import obnonix.view.components.chart.ViewShowMonitoringMenu;
import obnonix.view.models.ViewMenuItemModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;

/**
 * Context menu of a content tree or table. The menu manager sets its model, a list (key
 * "treeMenu" or "tableMenu") of commands; each becomes a menu item that runs its command and is
 * registered for the content (item content_id), so the content can enable it. update() opens the
 * menu at the screen position given by the items xPos and yPos.
 */
public class ViewPopupMenu extends JPopupMenu implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewPopupMenu.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataString content_id = null;
	IDataString meterNumber = null;
	IDataString treeSelectionType = null;
	IDataInt xPos = null;
	IDataInt yPos = null;
	IDataList model = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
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
			if (Name.equals("config"))
				config = (IDataList) Value;
			if (Name.equals("content_id")) {
				content_id = (IDataString) Value;
				// Rebuilt so that the items register with the new content_id. Items built while it
				// was null are not registered.
				buildItems();
			}
			if (Name.equals("meterNumber"))
				meterNumber = (IDataString) Value;
			if (Name.equals("treeSelectionType"))
				treeSelectionType = (IDataString) Value;
			if (Name.equals("xPos"))
				xPos = (IDataInt) Value;
			if (Name.equals("yPos"))
				yPos = (IDataInt) Value;
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("content_id"))
			result = content_id;
		if (Name.equals("meterNumber"))
			result = meterNumber;
		if (Name.equals("treeSelectionType"))
			result = treeSelectionType;
		if (Name.equals("xPos"))
			result = xPos;
		if (Name.equals("yPos"))
			result = yPos;
		return result;
	}

	public void setDataModel(IData data) {
		if (data instanceof IDataList) {
			model = (IDataList) data;
			buildItems();
		}
	}

	public IData getDataModel() {
		return model;
	}

	/**
	 * Opens the menu at xPos/yPos (screen coordinates) over the component it was added to.
	 */
	public void update() {
		// There is nothing to show without a position or without items.
		if (xPos == null || yPos == null || getComponentCount() == 0)
			return;
		// The parent the menu was added to becomes its invoker, but only while it is showing.
		if (getParent() != null && getParent() != getInvoker() && getParent().isShowing())
			setInvoker(getParent());
		// Delete entries are filtered before every opening, because the tree selection may have
		// changed.
		showDeleteOfSelectionType();
		// Popup locations are screen coordinates.
		setLocation(xPos.getValue(), yPos.getValue());
		setVisible(true);
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	/**
	 * A delete entry ("delete<Node>") deletes objects of one kind, so it shows only when the selected
	 * tree node is of that kind (item treeSelectionType, e.g. "meas_loc" for "deleteMeasLoc").
	 */
	private void showDeleteOfSelectionType() {
		// Without a tree selection type, node stays null, so every delete entry is hidden.
		String node = null;
		if (treeSelectionType != null && treeSelectionType.getValue() != null) {
			// "meas_loc" becomes "MeasLoc". Empty parts from a doubled or trailing "_" are
			// skipped, and Locale.ENGLISH keeps the upper-casing independent of the default
			// locale.
			node = "";
			String[] parts = treeSelectionType.getValue().split("_");
			for (int i = 0; i < parts.length; i++) {
				if (parts[i].length() > 0)
					node += parts[i].substring(0, 1).toUpperCase(Locale.ENGLISH) + parts[i].substring(1);
			}
		}
		Component[] items = getComponents();
		for (int i = 0; i < items.length; i++) {
			// substring(6) strips "delete": "deleteMeasLoc" shows only for "MeasLoc". Other items
			// keep their visibility.
			if (items[i] instanceof ViewMenuItemModel && ((ViewMenuItemModel) items[i]).key().startsWith("delete"))
				items[i].setVisible(((ViewMenuItemModel) items[i]).key().substring(6).equals(node));
		}
	}

	/**
	 * One menu item per command of the model; a "separator" entry becomes a separator. The chart
	 * commands showGraphDirect and showMonitoring need the meters of the tree selection, so they
	 * become the cascading chart menus, which build it (meter, meas tag, chart type, strategy).
	 */
	private void buildItems() {
		// Called on model and content_id changes, so the menu is always rebuilt in full.
		removeAll();
		// Without a model the menu stays empty, and update() then does not open it.
		if (model == null)
			return;
		Object[] entries = model.toArray();
		for (int i = 0; i < entries.length; i++) {
			IData entry = (IData) entries[i];
			if (entry.key().equals("separator")) {
				addSeparator();
			} else if (entry.key().equals("showGraphDirect") || entry.key().equals("showMonitoring")) {
				// The chart menus get only their text here; they are not registered for the
				// content.
				JMenu menu = entry.key().equals("showGraphDirect") ? new ViewShowGraphDirectMenu() : new ViewShowMonitoringMenu();
				menu.setText(SingletonIDataLanguage.getNative("menu", entry.key(), "label"));
				add(menu);
			} else {
				ViewMenuItemModel item = new ViewMenuItemModel();
				item.setInnerObj(entry);
				add(item);
				// model.key() tells the tree menu from the table menu ("treeMenu" or "tableMenu")
				// in the registration.
				if (content_id != null)
					SingletonIButton.registerContentPopupItem(item, entry.key(), model.key(), content_id.getValue());
			}
		}
	}
}
