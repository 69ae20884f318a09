/*
 * Builds the main menu bar from a data list the menu manager supplies. The constructor registers
 * the bar, and the bar stays empty until a model arrives. Each call to update() discards every
 * current menu and walks the model in order: DataNodeList entries become cascading ViewMenuModel
 * menus, other entries become single ViewMenuItemModel items, and entries keyed "separator" are
 * skipped. Setting config or layout also rebuilds the bar.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.models.ViewMenuItemModel;
import obnonix.view.models.ViewMenuModel;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JMenuBar;

import org.apache.log4j.Logger;

/**
 * Menu bar of the main window. It registers itself with the menu manager, which sets its model:
 * each sub list becomes a menu (ViewMenuModel), a command at the top level a menu item.
 */
public class ViewMenuBar extends JMenuBar implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewMenuBar.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataList layout = null;
	IDataList model = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewMenuBar() {
		super();
		SingletonIMenuManager.registerMenu(this);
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
			if (Name.equals("config")) {
				config = (IDataList) Value;
				update();
			}
			if (Name.equals("layout")) {
				layout = (IDataList) Value;
				update();
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("layout"))
			result = layout;
		return result;
	}

	/**
	 * Anything other than a data list is ignored.
	 */
	public void setDataModel(IData data) {
		// Non-list data, including null, leaves the current model and menus unchanged.
		if (data instanceof IDataList) {
			model = (IDataList) data;
			update();
		}
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// Starting from an empty bar makes each rebuild complete, so repeated updates never
		// duplicate menus.
		removeAll();
		if (model != null) {
			Object[] entries = model.toArray();
			for (int i = 0; i < entries.length; i++) {
				// The test is on the DataNodeList class, so a list of another kind takes the item
				// branch and becomes a single menu item.
				if (entries[i] instanceof DataNodeList) {
					ViewMenuModel menu = new ViewMenuModel();
					menu.setInnerObj((IDataList) entries[i]);
					add(menu);
				} else if (!((IData) entries[i]).key().equals("separator")) {
					ViewMenuItemModel item = new ViewMenuItemModel();
					item.setInnerObj((IData) entries[i]);
					add(item);
				}
			}
		}
		// The children changed, possibly while the bar is already on screen, so layout and
		// painting must be redone.
		revalidate();
		repaint();
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
