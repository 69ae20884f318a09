/*
 * Renders tree cells with an icon chosen by the node's model type. Each call first restores the
 * default leaf, open and closed icons, then lets DefaultTreeCellRenderer set the text and
 * selection state. Next, if the node value is one of five model types and has a non-null inner
 * object, one icon from SingletonIIconManager replaces all of them. Tree and list item models
 * build the icon name from the inner object's icon(), while sorted and unsorted list item models
 * look it up through SingletonIDataLanguage under "tool_menu" by the inner object's key. The
 * IViewItem methods only store a name, an error flag and a config list, and update() does nothing.
 */
package obnonix.view.components;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.models.ViewHydroSortedListItemModel;
import obnonix.view.models.ViewHydroTableColumnListItemModel;
import obnonix.view.models.ViewHydroTreeItemModel;
import obnonix.view.models.ViewHydroTreeListItemModel;
import obnonix.view.models.ViewHydroUnsortedListItemModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

public class ViewTreeRender extends DefaultTreeCellRenderer implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewTreeRender.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;


	private static final long serialVersionUID = -1;

	protected void registerChildren(String baseName) {
	}

	public Container container() {
		return this;
	}

	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(), constaint);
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
		this.setVisible(flag);
	}

	public void setEnable(boolean flag) {
		this.setEnabled(flag);
	}

	/**
	 * Only the name "config" is handled. A value that is not an IDataList fails the cast before it
	 * is assigned, so the ClassCastException is logged and config keeps its old value. A null Name
	 * throws outside the try block.
	 */
	public void setItem(String Name, IData Value) {
		if(Name.equals("config")) {
			try {
				config = (IDataList)Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	/**
	 * Returns the stored config for "config" and null for every other name.
	 */
	public IData getItem(String Name) {
		IData result = null;
		if(Name.equals("config")) {
			result = config;
		}
		return result;
	}

	public void setDataModel(IData data) {
	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}


	public String getWhatsThisInfo() {
		return this.getName();
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// The renderer object is shared by all cells, so the defaults go back in first; otherwise
		// a plain node painted after a model node would keep that node's icon.
		setLeafIcon(getDefaultLeafIcon());
		setOpenIcon(getDefaultOpenIcon());
		setClosedIcon(getDefaultClosedIcon());
		try {
			// The superclass sets the label text and colours and picks the open, closed or leaf
			// icon from the expanded and leaf flags. Any failure is printed to stderr, and the
			// model icons below are still applied.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		} catch (Throwable tr) {
			System.err.println(tr.getMessage());
		}


		// Each model type gets one icon for every node state, so open, closed and leaf nodes look
		// the same; with a null inner object the default icons restored above are used.
		if(value instanceof ViewHydroTreeItemModel) {
			ViewHydroTreeItemModel m =(ViewHydroTreeItemModel)value;
			IData d =m.getInnerObj();
			if(d != null) {
				// For example, an inner object whose icon() returns "folder" asks for "folder16",
				// with "tree_node_default16" as the second argument.
				Icon icon = SingletonIIconManager.getIcon(d.icon()+"16", "tree_node_default16");
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}
		// These are separate ifs, not else-ifs, so a value that is an instance of more than one of
		// these types ends up with the icon from the last matching block.
		if(value instanceof ViewHydroTreeListItemModel) {
			ViewHydroTreeListItemModel m =(ViewHydroTreeListItemModel)value;
			IData d =m.getInnerObj();
			if(d != null) {
				Icon icon = SingletonIIconManager.getIcon(d.icon()+"16", "tree_node_default16");
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}
		if(value instanceof ViewHydroTableColumnListItemModel) {
			ViewHydroTableColumnListItemModel m =(ViewHydroTableColumnListItemModel)value;
			IData d =m.getInnerObj();
			if(d != null) {
				Icon icon = SingletonIIconManager.getIcon(d.icon()+"16", "tree_node_default16");
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}
		if(value instanceof ViewHydroSortedListItemModel) {
			ViewHydroSortedListItemModel m =(ViewHydroSortedListItemModel)value;
			IData d =m.getInnerObj();
			if(d != null) {
				// Appending ""+16 adds the digits "16" to the looked-up name, so a null lookup
				// result becomes "null16".
				Icon icon = SingletonIIconManager.getIcon(
						SingletonIDataLanguage.getNative("tool_menu", d.key(), "icon")+""+16,
						"tree_node_default16");
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}
		if(value instanceof ViewHydroUnsortedListItemModel) {
			ViewHydroUnsortedListItemModel m =(ViewHydroUnsortedListItemModel)value;
			IData d =m.getInnerObj();
			if(d != null) {
				Icon icon = SingletonIIconManager.getIcon(
						SingletonIDataLanguage.getNative("tool_menu", d.key(), "icon")+""+16,
						"tree_node_default16");
				setIcon(icon);
				setLeafIcon(icon);
				setOpenIcon(icon);
				setClosedIcon(icon);
			}
		}

		// The same renderer instance is returned for every cell; the icons are reset above before
		// each cell is painted.
		return this;
	}

}
