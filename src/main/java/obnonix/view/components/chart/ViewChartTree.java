package obnonix.view.components.chart;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.extend.DataChartConfig;
import obnonix.data.extend.DataChartConfigMap;
import obnonix.data.extend.DataChartConfigWindow;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTreeRender;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewChartTreeModel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * Tree of the chart configuration (windows, charts, graphs) in a scroll pane, as the wizard tree
 * lists work: a selection is handed to the CmdSelection under "cmdTreeSelect", and selection and
 * expansion are read and restored as DataTreeSelection under "treeSelection" and "treeExpand".
 */
public class ViewChartTree extends JScrollPane implements IViewItem, IWhatsThisInfo {

	static Logger logger = LoggerMngr.getLogger(ViewChartTree.class);
	boolean error_flag = false;
	String item_name = null;
	IData cmdTreeSelect = null;
	IDataList config = null;

	private static final long serialVersionUID = -1L;

	JTree m_tree = new JTree();
	/**
	 * The tree model; createModel gives a DefaultTreeModel that is also an ITreeModel.
	 */
	DefaultTreeModel model;

	protected void registerChildren(String baseName) {
	}

	public ViewChartTree() {
		super();
		setViewportView(m_tree);
		// createModel runs inside the constructor, so an override runs before the subclass's own
		// fields are initialised and may use only its argument.
		model = createModel(m_tree.getSelectionModel());
		m_tree.setModel(model);
		m_tree.setBorder(BorderFactory.createEmptyBorder());
		m_tree.setRootVisible(true);
		// Only one node at a time, although the listener handles any number of paths.
		m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_tree.setExpandsSelectedPaths(true);
		m_tree.setScrollsOnExpand(true);
		m_tree.setCellRenderer(new ViewTreeRender());
		setBorder(UIManager.getBorder("hydro.defaultBorder"));
		setMinimumSize(new Dimension(200, 300));
		setPreferredSize(new Dimension(200, 300));

		m_tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent evt) {
				// Without a CmdSelection under "cmdTreeSelect" a selection is not reported.
				if (!(cmdTreeSelect instanceof CmdSelection)) {
					return;
				}
				try {
					CmdSelection cmd = (CmdSelection) cmdTreeSelect;
					// A new list on every change, so earlier selections do not build up; isRoot is
					// reset and set again below.
					cmd.setSelection(new DataNodeList("selection"));
					cmd.setIsRoot(false);
					TreePath[] sels = m_tree.getSelectionPaths();
					// getSelectionPaths() is null when nothing is selected; the command then goes
					// out with an empty selection and isRoot false.
					if (sels != null) {
						for (int i = 0; i < sels.length; i++) {
							// A path of length 1 is the root itself.
							if (sels[i].getPathCount() <= 1) {
								cmd.setIsRoot(true);
							}
							cmd.selection().addData(createSelectionKey(sels[i]));
						}
					}
					// Errors of the command are logged, so they do not break the tree's event
					// handling.
					SingletonICmdServer.doCmd(cmd);
				} catch (Throwable tr) {
					logger.error(tr);
				}
			}
		});
	}

	/**
	 * The selected node as the chart wizard pages read it: a DataNodeSetKey named after the level
	 * of the node ("map", "window", "chart" or "meastag") that holds, for each level of its path
	 * below the root, the key of the map or window or the position of the chart or graph.
	 */
	DataNodeSetKey createSelectionKey(TreePath path) {
		// The key is set anew at each level, so it ends as the name of the deepest level, and each
		// entry is named after its own level. The root (index 0) is skipped, and a root-only path
		// keeps the empty key. Example: the third chart of window "w1" in map "m" gives key
		// "chart" with map=m, window=w1, chart=2.
		DataNodeSetKey result = new DataNodeSetKey("");
		for (int i = 1; i < path.getPathCount(); i++) {
			TreeNode node = (TreeNode) path.getPathComponent(i);
			IData inner = ((ITreeItemModel) node).getInnerObj();
			String value = inner.key();
			if (inner instanceof DataChartConfigMap) {
				result.setKey("map");
			} else if (inner instanceof DataChartConfigWindow) {
				result.setKey("window");
			} else {
				// Anything that is neither map, window nor chart counts as a graph ("meastag").
				result.setKey(inner instanceof DataChartConfig ? "chart" : "meastag");
				// Charts and graphs go by their zero-based position among their siblings, not by
				// key.
				value = String.valueOf(node.getParent().getIndex(node));
			}
			result.addData(DataString.create(result.key(), value));
		}
		return result;
	}

	/**
	 * The model of this tree for the tree's selection model.
	 */
	protected DefaultTreeModel createModel(TreeSelectionModel selectionModel) {
		return new ViewChartTreeModel(selectionModel);
	}

	ITreeModel treeModel() {
		// Relies on createModel returning an ITreeModel; any other model throws ClassCastException
		// here.
		return (ITreeModel) model;
	}

	public Container container() { return this; }
	public void addComp(IViewItem obj, Object constaint) { add(obj.container(), constaint); }
	public void setLayoutMngr(LayoutManager mngr) { super.setLayout(mngr); }
	public void setName(String name) { item_name = name; registerChildren(item_name); }
	public String getName() { return item_name; }
	public void setError(boolean flag) { error_flag = flag; }
	public void setShow(boolean flag) { setVisible(flag); }
	/**
	 * Disabling the scroll pane does not disable its view, so the tree is switched as well.
	 */
	public void setEnable(boolean flag) { setEnabled(flag); m_tree.setEnabled(flag); }

	public void setItem(String Name, IData Value) {
		try {
			if (Name.equals("cmdTreeSelect")) {
				cmdTreeSelect = Value;
			}
			if (Name.equals("config")) {
				config = (IDataList) Value;
			}
			// Paths are built from the current model contents, so they apply only once data is set.
			if (Name.equals("treeSelection") && Value != null && treeModel().getInnerObj() != null) {
				TreePath[] paths = TreePathBuilder.buildTreePath(treeModel(), (DataTreeSelection) Value);
				TreePathBuilder.setTreeSelection(m_tree, paths, false);
			}
			if (Name.equals("treeExpand") && Value != null && treeModel().getInnerObj() != null) {
				TreePath[] paths = TreePathBuilder.buildTreePath(treeModel(), (DataTreeSelection) Value);
				// A null result from buildTreePath expands nothing.
				for (int i = 0; paths != null && i < paths.length; i++) {
					m_tree.expandPath(paths[i]);
					// Only the first path is scrolled into view, so the view does not jump to the
					// last one.
					if (i == 0) {
						m_tree.scrollPathToVisible(paths[i]);
					}
				}
			}
		} catch (Throwable tr) {
			logger.error(tr);
		}
	}

	public IData getItem(String Name) {
		IData result = null;
		if (Name.equals("cmdTreeSelect")) {
			result = cmdTreeSelect;
		}
		if (Name.equals("config")) {
			result = config;
		}
		if (Name.equals("treeSelection")) {
			result = TreePathBuilder.buildTreeSelection(m_tree.getSelectionPaths(), true);
		}
		if (Name.equals("treeExpand")) {
			// Every expanded path under the root, so it can be restored after a rebuild.
			Enumeration<TreePath> expanded = m_tree.getExpandedDescendants(new TreePath(model.getRoot()));
			// getExpandedDescendants returns null when the root is collapsed; that gives an empty
			// selection.
			Vector<TreePath> paths = expanded != null ? new Vector<TreePath>(Collections.list(expanded)) : new Vector<TreePath>();
			result = TreePathBuilder.buildTreeSelection(paths.toArray(new TreePath[paths.size()]), true);
		}
		return result;
	}

	/**
	 * Shows the given configuration; on a wrong type the previous data is put back.
	 */
	public void setDataModel(IData data) {
		// Kept so that a failure, whether a wrong type or an error in reload, puts the previous
		// data back.
		IDataList old = treeModel().getInnerObj();
		try {
			treeModel().setInnerObj((IDataList) data);
			model.reload();
		} catch (Throwable tr) {
			// Only the message is logged, not the stack trace.
			logger.error(tr.getLocalizedMessage());
			treeModel().setInnerObj(old);
		}
	}

	/**
	 * The tree model, not the list given to setDataModel.
	 */
	public IData getDataModel() {
		// The returned object is the model, not the list given to setDataModel.
		return treeModel();
	}

	/**
	 * Rebuilds the tree and selects and expands the root.
	 */
	public void update() {
		model.reload();
		// If the root was not already selected, this fires the selection listener, which reports a
		// root selection.
		m_tree.setSelectionPath(new TreePath(model.getRoot()));
		m_tree.expandPath(new TreePath(model.getRoot()));
	}

	public String getWhatsThisInfo() { return getName(); }
}
