package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.helpers.LoggerMngr;
import obnonix.selection.SingletonIButton;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.components.buttons.ViewShadowIconButton;

import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

/**
 * Tool bar of the main window. It registers itself with the menu manager, which sets its model: a
 * list of groups, each a list of commands. Every command becomes an icon button with the texts of
 * the language group "tool_menu", registered by the command key so it can be enabled by name; a
 * separator stands between the groups.
 */
public class ViewMainToolBar extends JToolBar implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewMainToolBar.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	IDataList layout = null;
	IDataList model = null;

	private static final long serialVersionUID = -1L;

	protected void registerChildren(String baseName) {
	}

	public ViewMainToolBar() {
		super();
		setFloatable(false);
		setBorder(BorderFactory.createEmptyBorder());
		setOpaque(false);
		// The menu manager keeps this bar and sets its model later.
		SingletonIMenuManager.registerToolMenu(this);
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
		if (data instanceof IDataList) {
			model = (IDataList) data;
			update();
		}
	}

	public IData getDataModel() {
		return model;
	}

	public void update() {
		// Every update rebuilds all buttons from the model.
		removeAll();
		if (model != null) {
			Object[] groups = model.toArray();
			for (int i = 0; i < groups.length; i++) {
				// Separators go only between groups: three groups give two separators.
				if (i > 0)
					add(new ViewSeparator());
				// Each group must be a data list and each command an IData; anything else throws a
				// ClassCastException out of update().
				Object[] cmds = ((IDataList) groups[i]).toArray();
				for (int j = 0; j < cmds.length; j++) {
					IData cmd = (IData) cmds[j];
					ViewShadowIconButton button = new ViewShadowIconButton();
					button.setKeyPre("tool_menu");
					button.setDataModel(cmd);
					add(button);
					// Registered under the command key, so it can be enabled or disabled by name.
					SingletonIButton.registerButton(button, cmd.key());
				}
			}
		}
		// The children changed after layout, so the bar is laid out and painted again.
		revalidate();
		repaint();
	}

	public String getWhatsThisInfo() {
		return getName();
	}
}
