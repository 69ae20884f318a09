/*
 * Shows an IDataList as a multi-select JTree with a hidden root and turns user actions into
 * commands. Each selection change rebuilds the selection of the command set under "cmdTreeSelect"
 * and sends it to SingletonICmdServer. A left double-click on a leaf does the same with the
 * "cmdDblClick" command. Settings arrive by name through setItem, and most of them call update(),
 * which rebuilds the renderer, reloads the model and restores the selection saved in m_pathes and
 * m_path. setDataModel swaps the list and saves the selection before resetting the tree model, so
 * update() can reselect those paths.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewHydroUnsortedListItemModel;
import obnonix.view.models.ViewHydroUnsortedListModel;
import obnonix.view.renderer.ViewUnSortedListRender;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class ViewUnsortedList extends JScrollPane implements IViewItem, IWhatsThisInfo {
	static Logger logger = LoggerMngr.getLogger(ViewUnsortedList.class);

	boolean error_flag = false;
	String item_name = null;

	/**
	 * Command objects supplied through setItem; cmdTreeSelect is cast to CmdSelection in the
	 * selection listener, and cmdDblClick is used only when it is a CmdSingleTreeSelection.
	 */
	IData cmdTreeSelect = null;
	IDataBoolean resetSelection = null;
	/**
	 * When true, commands carry a DataInt holding the item's key and its index in the model's
	 * list, instead of the item itself.
	 */
	IDataBoolean selectItemNum = null;
	IDataList config = null;
	IDataString lang_key = null;
	IDataString icon_key = null;
	IData cmdDblClick = null;

	/**
	 * The last selection or expansion passed in, or computed by getItem, which overwrites them
	 * with the tree's live state.
	 */
	DataTreeSelection treeSelection = null;
	DataTreeSelection treeExpand = null;

	private JTree m_tree = null;
	/**
	 * Replaced in the constructor by a model bound to the tree's own selection model.
	 */
	ViewHydroUnsortedListModel model = new ViewHydroUnsortedListModel();

	private static final long serialVersionUID = -1;

	/**
	 * Selection saved by setDataModel or update for restoring in update(); m_path is the lead path
	 * and m_pathes holds all selected paths.
	 */
	TreePath[] m_pathes = null;
	TreePath m_path = null;

	ViewUnSortedListRender m_render = null;

	/**
	 * Empty hook called from setName with the new name.
	 */
	protected void registerChildren(String baseName)
	{
	}

	public ViewUnsortedList() {
		super(new JTree());

		// The JTree handed to super is the viewport's only child, so index 0 retrieves it.
		Component c = this.viewport.getComponent(0);
		m_tree = (JTree) c;

		model = new ViewHydroUnsortedListModel(m_tree.getSelectionModel());
		m_tree.setBorder(BorderFactory.createEmptyBorder());
		m_tree.setRootVisible(false);

		m_tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		m_tree.setExpandsSelectedPaths(true);
		m_tree.setScrollsOnExpand(true);
		setBorder(UIManager.getBorder("hydro.defaultBorder"));

		m_render = new ViewUnSortedListRender(lang_key);
		m_tree.setCellRenderer(m_render);

		// Each change starts a fresh "selection" list, so the command carries the whole current
		// selection rather than the change, and it is still sent when nothing is selected.
		m_tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent evt) {
				if (cmdTreeSelect == null)
					return;
				try {
					CmdSelection cmd = (CmdSelection) cmdTreeSelect;
					cmd.setSelection(new DataNodeList("selection"));
					TreePath[] sels = m_tree.getSelectionModel()
							.getSelectionPaths();
					if (sels != null) {
						for (int i = 0; i < sels.length; i++) {
							ViewHydroUnsortedListItemModel item = (ViewHydroUnsortedListItemModel) sels[i]
									.getLastPathComponent();
							// Entries without an inner object, or whose inner object is itself a
							// DataNodeList, are left out of the command.
							if (item.getInnerObj() != null
									&& !(item.getInnerObj() instanceof DataNodeList)) {
								if (selectItemNum != null
										&& selectItemNum.getValue()) {
									Object[] allItemsArr = model.getInnerObj()
											.toArray();
									// The index is found by identity in toArray order. For items
									// [a, b, c] with b selected, j=0 misses, and j=1 sets itemNum
									// to 1 and ends the loop. An item that is absent or sits at
									// index 0 yields 0.
									int itemNum = 0;
									for (int j = 0; j < allItemsArr.length
											&& itemNum == 0; j++) {
										if (allItemsArr[j] == item
												.getInnerObj()) {
											itemNum = j;
										}
									}
									cmd.selection().addData(
											DataInt.create(item.getInnerObj()
													.key(), itemNum));
								} else {
									cmd.selection().addData(item.getInnerObj());
								}
							}
						}
					}
					// Failures here, including a cmdTreeSelect that is not a CmdSelection, are
					// logged and not rethrown.
					SingletonICmdServer.doCmd(cmd);
				} catch (Throwable tr) {
					logger.error(tr);
				}
			}
		});

		m_tree.addMouseListener(new MouseListener() {

			public void mouseReleased(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {

			}

			public void mouseExited(MouseEvent e) {

			}

			public void mouseEntered(MouseEvent e) {

			}

			// Only a left-button double-click on a leaf that is an ITreeItemModel fires the
			// command; every other click returns early.
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() != MouseEvent.BUTTON1)
					return;
				if (e.getClickCount() != 2)
					return;
				if (cmdDblClick == null)
					return;
				if (!(cmdDblClick instanceof CmdSingleTreeSelection))
					return;
				TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
				if (path == null)
					return;
				Object obj = path.getLastPathComponent();
				if (obj == null)
					return;
				if (!(obj instanceof TreeNode))
					return;
				if (((TreeNode) obj).isLeaf()
						&& (obj instanceof ITreeItemModel)) {
					CmdSingleTreeSelection dblCmd = (CmdSingleTreeSelection) cmdDblClick;
					TreePath[] pathes = new TreePath[1];
					// The path holds only the clicked node, not its ancestors, and is passed to
					// buildTreeSelection as the one selected path.
					pathes[0] = new TreePath(obj);
					dblCmd.setSelection(TreePathBuilder.buildTreeSelection(
							pathes, true));
					String key = ((ITreeItemModel) obj).getInnerObj().key();
					if (selectItemNum != null && selectItemNum.getValue()) {
						Object[] allItemsArr = model.getInnerObj().toArray();
						int itemNum = 0;
						for (int j = 0; j < allItemsArr.length && itemNum == 0; j++) {
							if (allItemsArr[j] == ((ITreeItemModel) obj)
									.getInnerObj()) {
								itemNum = j;
							}
						}
						dblCmd.setItem(DataInt.create(((ITreeItemModel) obj)
								.getInnerObj().key(), itemNum));
					} else {
						dblCmd.setItem(((ITreeItemModel) obj).getInnerObj());
					}
					// The command item's key is set to the clicked item's key after setItem, in
					// both the DataInt form and the plain-item form.
					dblCmd.item().setKey(key);
					SingletonICmdServer.doCmd(dblCmd);
				}
			}
		});
	}

	/**
	 * @return the container
	 */
	public Container container() {
		return this;
	}

	/**
	 * Adds the given item's container to this scroll pane itself, not into the tree.
	 */
	public void addComp(IViewItem obj, Object constaint) {
		add(obj.container(), constaint);
	}

	/**
	 * JScrollPane.setLayout accepts only a ScrollPaneLayout or null, and throws ClassCastException
	 * for any other manager.
	 */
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

	/**
	 * Enables the scroll pane and the tree separately, because disabling the pane alone leaves the
	 * tree enabled.
	 */
	public void setEnable(boolean flag) {
		setEnabled(flag);
		m_tree.setEnabled(flag);
	}

	/**
	 * Each recognised name stores its value in the matching field. A value of the wrong type fails
	 * the cast before assignment, so the old field value stays and the error is only logged.
	 * Unknown names are ignored, and a null Name throws.
	 */
	public void setItem(String Name, IData Value) {
		if (Name.equals("cmdTreeSelect")) {
			try {
				cmdTreeSelect = Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("resetSelection")) {
			try {
				resetSelection = (IDataBoolean) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("selectItemNum")) {
			try {
				selectItemNum = (IDataBoolean) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("config")) {
			try {
				config = (IDataList) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("lang_key")) {
			try {
				lang_key = (IDataString) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("icon_key")) {
			try {
				icon_key = (IDataString) Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("cmdDblClick")) {
			try {
				cmdDblClick = Value;
				this.update();
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		// Selection and expansion do not call update(); they map the given DataTreeSelection onto
		// this model's paths and do nothing while no list is loaded.
		if (Name.equals("treeSelection")) {
			try {
				treeSelection = (DataTreeSelection) Value;
				if ((m_tree == null) || (model == null)
						|| (model.getInnerObj() == null) || (treeSelection == null))
					return;
				TreePath[] pathes = TreePathBuilder.buildTreePath(model,
						treeSelection);
				TreePathBuilder.setTreeSelection(m_tree, pathes, false);
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
		if (Name.equals("treeExpand")) {
			try {
				treeExpand = (DataTreeSelection) Value;
				if ((m_tree == null) || (model == null)
						|| (model.getInnerObj() == null) || (treeExpand == null))
					return;
				TreePath[] pathes = TreePathBuilder.buildTreePath(model,
						treeExpand);
				if (pathes == null)
					return;
				// Every path is expanded, but only the first is scrolled into view.
				for (int i = 0; i < pathes.length; i++) {
					m_tree.expandPath(pathes[i]);
					if (i == 0)
						m_tree.scrollPathToVisible(pathes[i]);
				}
			} catch (Throwable tr) {
				logger.error(tr);
			}
		}
	}

	/**
	 * Returns the field for the given name, or null for an unknown name. "treeSelection" and
	 * "treeExpand" are first rebuilt from the tree's live state and cached in their fields.
	 */
	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("cmdTreeSelect"))
			result = cmdTreeSelect;
		if (Name.equals("resetSelection"))
			result = resetSelection;
		if (Name.equals("selectItemNum"))
			result = selectItemNum;
		if (Name.equals("config"))
			result = config;
		if (Name.equals("lang_key"))
			result = lang_key;
		if (Name.equals("icon_key"))
			result = icon_key;
		if (Name.equals("cmdDblClick"))
			result = cmdDblClick;
		if (Name.equals("treeSelection")) {
			treeSelection = TreePathBuilder.buildTreeSelection(m_tree
					.getSelectionPaths(), true);
			result = treeSelection;
		}
		if (Name.equals("treeExpand")) {
			// Collects the expanded paths below the hidden root into an array for
			// buildTreeSelection; a null enumeration gives an empty array.
			Enumeration<TreePath> exts = m_tree
					.getExpandedDescendants(new TreePath(model.getRoot()));
			Vector<TreePath> pathes = new Vector<TreePath>();
			while (exts != null && exts.hasMoreElements()) {
				pathes.add(exts.nextElement());
			}
			TreePath[] pathesArr = new TreePath[pathes.size()];
			int i = 0;
			for (Iterator<TreePath> iter = pathes.iterator(); iter.hasNext();) {
				pathesArr[i] = iter.next();
				i++;
			}
			treeExpand = TreePathBuilder.buildTreeSelection(pathesArr, true);
			result = treeExpand;
		}
		return result;
	}

	public void setM_tree(JTree tree) {
		m_tree = tree;
	}

	/**
	 * Swaps the model's list and keeps the old one, so it can be put back if any step throws.
	 */
	public void setDataModel(IData data) {
		IDataList old = null;
		try {
			if (model != null) {
				old = model.getInnerObj();
				model.setInnerObj((IDataList) data);
			}
			model.setLang_key(lang_key);

			// With no data, the selection is cleared so that no paths are saved below.
			if (data == null) {
				m_tree.clearSelection();
			}

			// The selection is read before setModel because JTree.setModel clears it; update()
			// later uses these saved paths.
			m_pathes = m_tree.getSelectionPaths();
			m_path = m_tree.getSelectionPath();
			m_tree.setModel(model);
		} catch (Throwable tr) {
			logger.error(tr.getLocalizedMessage());
			if (model != null) {
				model.setInnerObj(old);
			}
		}
	}

	/**
	 * Returns the list model the tree itself uses.
	 */
	public IData getDataModel() {
		IData result = null;
		result = model;
		return result;
	}

	/**
	 * Runs after most setItem calls. It rebuilds the renderer with the current lang_key and
	 * icon_key, reloads the model, then restores or resets the selection.
	 */
	public void update() {
		m_render = new ViewUnSortedListRender(lang_key);
		m_render.setItem("icon_key", icon_key);
		m_tree.setCellRenderer(m_render);

		model.setLang_key(lang_key);
		// A live selection replaces the paths captured at the last data load.
		TreePath[] current = m_tree.getSelectionPaths();
		if (current != null) { m_pathes = current; m_path = m_tree.getSelectionPath(); }
		model.reload();
		// After the reload, the selection model's mapping from paths to rows is recomputed.
		m_tree.getSelectionModel().resetRowSelection();

		// A true resetSelection discards the saved paths, so the root branch is selected instead.
		if (resetSelection != null && resetSelection.getValue()) {
			m_path = null;
			m_pathes = null;
		}

		// The lead path is expanded, selected and scrolled to first. setSelectionPaths then
		// replaces the selection with all saved paths, and the lead path is added back.
		if (m_pathes != null) {
			m_tree.expandPath(m_path);

			m_tree.setSelectionPath(m_path);
			m_tree.scrollPathToVisible(m_path);
			m_tree.makeVisible(m_path);

			m_tree.setSelectionPaths(m_pathes);
			m_tree.addSelectionPath(m_path);
			m_tree.addSelectionPaths(m_pathes);
		} else if (model.getRoot() != null) {
			// With no saved selection, the hidden root is selected and expanded so its children
			// are shown.
			m_tree.setSelectionPath(new TreePath(model.getRoot()));
			m_tree.expandPath(new TreePath(model.getRoot()));
		}
		// resetSelection takes effect for a single update() and is dropped afterwards.
		resetSelection = null;
	}

	public String getWhatsThisInfo() {
		return this.getName();
	}
}
