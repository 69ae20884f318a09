/*
 * Renders each node of a selection tree as the default Swing label, then swaps the icon for nodes
 * whose list-item model wraps a tag selection, a composed filter or a single filter operator. The
 * IViewItem methods only forward to Swing or store a name, error flag and config list; the
 * renderer holds no data model.
 */
package obnonix.view.components.selection;

import obnonix.data.DataSQLFilterWrapper;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.models.ViewMeasTagSelectionListItemModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

/**
 * Tree cell renderer that picks icons for selection conditions and groups.
 */
@SuppressWarnings("serial")
public class ViewSelectionTreeRender extends DefaultTreeCellRenderer implements
		IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr
			.getLogger(ViewSelectionTreeRender.class);
	boolean error_flag = false;
	String item_name = null;
	IDataList config = null;
	// ---------------
	private static final long serialVersionUID = -1L; // serialVersionUID - Id
														// for serialization

	public ViewSelectionTreeRender() {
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

	protected void registerChildren(java.lang.String name) {
	}

	public void setName(java.lang.String name) {
		item_name = name;
		registerChildren(item_name);
	}

	public java.lang.String getName() {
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

	public void setItem(java.lang.String Name, IData Value) {
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	public IData getItem(java.lang.String Name) {
		IData result = null;
		if (Name.equals("config")) {
			result = config;
		}
		return result;
	}

	/**
	 * The renderer holds no data, so a model passed in is ignored and getDataModel returns null.
	 */
	public void setDataModel(IData data) {

	}

	public IData getDataModel() {
		return null;
	}

	public void update() {
	}

	public String getWhatsThisInfo() {
		return getName();
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		// One renderer instance draws every node, so the default icons are restored first;
		// otherwise a custom icon set for the previous node would carry over to this one.
		this.setLeafIcon(getDefaultLeafIcon());
		this.setOpenIcon(getDefaultOpenIcon());
		this.setClosedIcon(getDefaultClosedIcon());
		// Failures in the default rendering are only printed to standard error, and the icon logic
		// below still runs.
		try {
			super.getTreeCellRendererComponent(tree, value, sel, expanded,
					leaf, row, hasFocus);
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		} catch (Throwable tr) {
			System.err.println(tr.getMessage());
		}
		// Nodes of any other type keep the default icons restored above.
		if (value instanceof ViewMeasTagSelectionListItemModel) {
			ViewMeasTagSelectionListItemModel m = (ViewMeasTagSelectionListItemModel) value;
			IData d = m.getInnerObj();
			if (d instanceof DataMeasTagSelection) {
				Icon icon = SingletonIIconManager.getIcon(
						"conditiongroup16", "tree_node_default16"); //$NON-NLS-1$
				// All four icon slots are set because the renderer instance is reused for every
				// node; the slots are restored to the defaults before each cell is rendered.
				this.setIcon(icon);
				this.setLeafIcon(icon);
				this.setOpenIcon(icon);
				this.setClosedIcon(icon);
			} else if (d instanceof DataSQLFilterWrapper
					&& ((DataSQLFilterWrapper) d).inner() instanceof DataSQLFilterCompose) {
				Icon icon = SingletonIIconManager.getIcon(
						"conditiongroup16", "tree_node_default16"); //$NON-NLS-1$
				this.setIcon(icon);
				this.setLeafIcon(icon);
				this.setOpenIcon(icon);
				this.setClosedIcon(icon);
			} else if (d instanceof DataSQLFilterWrapper
					&& ((DataSQLFilterWrapper) d).inner() instanceof DataSQLFilterOperator) {
				Icon icon = SingletonIIconManager.getIcon("condition16", "tree_node_default16"); //$NON-NLS-1$
				this.setIcon(icon);
				this.setLeafIcon(icon);
				this.setOpenIcon(icon);
				this.setClosedIcon(icon);
			}
		}
		// The renderer itself is returned as the cell component, configured for this node.
		return this;
	}

}
// end of class ViewSelectionTreeRender
