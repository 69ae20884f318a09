/*
 * Shows a scrollable single-selection tree built from an IDataList wrapped in a
 * ViewHydroTreeListModel, and reports user selections as a CmdSelection command. setDataModel puts
 * the list into the model and attaches the model to the JTree. update reloads it, applies the
 * rootVisible flag, and selects and expands the root. setItem takes the selection command, a
 * config list, the root flag and DataTreeSelection values; TreePathBuilder turns the selection and
 * expand values into tree paths that are applied to the tree. getItem rebuilds those two values
 * from the tree's current state. Each selection change fills the command's node list from the
 * selected nodes and sends it to SingletonICmdServer.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTreeRender;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewHydroTreeListItemModel;
import obnonix.view.models.ViewHydroTreeListModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

public class ViewTreeList extends JScrollPane implements IViewItem,
IWhatsThisInfo {

  static Logger logger = LoggerMngr.getLogger(ViewTreeList.class);

  boolean error_flag = false;
  String item_name = null;
  /**
   * Must be a CmdSelection; the selection listener casts it, and a different type ends in the
   * logged exception without any command being sent.
   */
  IData cmdTreeSelect = null;
  /**
   * Stored and returned through getItem; setting it triggers update.
   */
  IDataList config = null;
  IDataBoolean rootVisible = null;
  /**
   * Together with treeExpand, holds the last value set through setItem or the snapshot taken by
   * the last getItem call.
   */
  DataTreeSelection treeSelection = null;
  DataTreeSelection treeExpand = null;

  private JTree m_tree = null;
  /**
   * This default instance is replaced in the constructor by one bound to the tree's selection
   * model.
   */
  ViewHydroTreeListModel model = new ViewHydroTreeListModel();

  /** serialVersionUID */
  private static final long serialVersionUID = -1L;

  protected void registerChildren(String baseName) {

  }

  public ViewTreeList() {

    // The tree is created inside the super call and fetched back from the viewport, because no
    // field can be assigned before super runs.
    super(new JTree());
    Component c = viewport.getComponent(0);
    m_tree = (JTree)c;

    /* Tree model preparing */
    model = new ViewHydroTreeListModel(m_tree.getSelectionModel());

    /* Tree visual settings */
    m_tree.setBorder(BorderFactory.createEmptyBorder());
    m_tree.setRootVisible(true);
    m_tree.getSelectionModel().setSelectionMode(
        TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_tree.setExpandsSelectedPaths(true);
    m_tree.setScrollsOnExpand(true);
    setBorder(UIManager.getBorder("hydro.defaultBorder"));

    DefaultTreeCellRenderer r = new ViewTreeRender();
    setMinimumSize(new Dimension(200, 300));
    setPreferredSize(new Dimension(200, 300));
    m_tree.setCellRenderer(r);

    // add listeners
    m_tree.addTreeSelectionListener(new TreeSelectionListener() {
      @Override
      public void valueChanged(TreeSelectionEvent evt) {

        // With no command configured, selection changes are not reported at all.
        if (cmdTreeSelect == null)
          return;

        try{
          // change Model
          CmdSelection cmd = (CmdSelection)cmdTreeSelect;
          // A fresh empty node list on every event makes the command carry only the current
          // selection; isRoot starts false and becomes true when a selected path has length 1 or
          // less, which is the root node itself.
          cmd.setSelection(new DataNodeList("selection"));
          cmd.setIsRoot(false);

          // Null when the selection was cleared; the command is then still sent with an empty list
          // and isRoot false.
          TreePath[] sels = m_tree.getSelectionModel().getSelectionPaths();
          if ( sels != null ){

            for(int i = 0; i < sels.length; i++){

              if( sels[i].getPath().length <= 1 ){
                cmd.setIsRoot(true);
              }

              // Tree nodes must be ViewHydroTreeListItemModel; the wrapped data object, not the
              // node, goes into the command.
              ViewHydroTreeListItemModel item = (ViewHydroTreeListItemModel) sels[i].getLastPathComponent();
              cmd.selection().addData(item.getInnerObj());
            }
          }

          // doCMD
          SingletonICmdServer.doCmd(cmd);

        }catch(Throwable tr){
          logger.error(tr);
        }

      }
    });
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#container()
   */
  @Override
  public Container container() {
    return this;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#addComp(obnonix.view.IViewItem,
   * java.lang.Object)
   */
  @Override
  public void addComp(IViewItem obj, Object constaint) {
    add(obj.container(), constaint);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setLayoutMngr(java.awt.LayoutManager)
   */
  @Override
  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setName(java.lang.String)
   */
  @Override
  public void setName(String name) {
    item_name = name;
    registerChildren(item_name);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getName()
   */
  @Override
  public String getName() {
    return item_name;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setError(boolean)
   */
  @Override
  public void setError(boolean flag) {
    error_flag = flag;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setShow(boolean)
   */
  @Override
  public void setShow(boolean flag) {
    setVisible(flag);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setEnable(boolean)
   */
  @Override
  public void setEnable(boolean flag) {
    setEnabled(flag);
    m_tree.setEnabled(flag);
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setItem(java.lang.String,
   * obnonix.data.IData)
   */
  @Override
  public void setItem(String Name, IData Value) {
    // Each key is checked on its own and unknown names are ignored; each branch catches and logs
    // its own failure, such as a value of the wrong type.
    if (Name.equals("cmdTreeSelect")) {
      try {
        cmdTreeSelect = Value;

        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("config")) {
      try {
        config = (IDataList)Value;

        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("rootVisible")) {
      try {
        rootVisible = (IDataBoolean)Value;

        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("treeSelection")) {
      try {
        treeSelection = (DataTreeSelection)Value;

        // Paths are applied only once a data list is installed; before that the value is just
        // stored.
        if (m_tree != null && model != null && model.getInnerObj() != null
            && treeSelection != null) {
          TreePath[] pathes = TreePathBuilder.buildTreePath(model,
              treeSelection);
          TreePathBuilder.setTreeSelection(m_tree, pathes, false);
        }

      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("treeExpand")) {
      try {
        treeExpand = (DataTreeSelection)Value;

        if (m_tree != null && model != null && model.getInnerObj() != null
            && treeExpand != null) {
          TreePath[] pathes = TreePathBuilder.buildTreePath(model, treeExpand);

          if (pathes != null) {
            for (int i = 0; i < pathes.length; i++) {
              // Every path is expanded, but only the first is scrolled into view, so the view does
              // not jump once per path.
              m_tree.expandPath(pathes[i]);

              if (i == 0)
                m_tree.scrollPathToVisible(pathes[i]);
            }
          }
        }

      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getItem(java.lang.String)
   */
  @Override
  public IData getItem(String Name) {
    IData result = null;
    if (Name.equals("cmdTreeSelect")) {
      result = cmdTreeSelect;
    }
    if (Name.equals("config")) {
      result = config;
    }
    if (Name.equals("rootVisible")) {
      result = rootVisible;
    }
    if (Name.equals("treeSelection")) {
      // Reading this key recomputes it from the tree and overwrites the stored field, so the
      // result reflects what the user sees, not what was last set.
      treeSelection = TreePathBuilder.buildTreeSelection(
          m_tree.getSelectionPaths(), true);
      result = treeSelection;
    }
    if (Name.equals("treeExpand")) {

      Enumeration<TreePath> exts = m_tree.getExpandedDescendants(new TreePath(
          model.getRoot()));

      Vector<TreePath> pathes = new Vector<TreePath>();
      // null when the root itself is collapsed
      if (exts != null) {
        while (exts.hasMoreElements()) {
          pathes.add(exts.nextElement());
        }
      }

      // Copies the Vector into an array for buildTreeSelection; the array is empty when nothing is
      // expanded.
      TreePath[] pathesArr = new TreePath[pathes.size()];
      int i = 0;
      for (Iterator<TreePath> iter = pathes.iterator(); iter.hasNext();) {
        pathesArr[i] = iter.next();
        i++;
      }
      treeExpand = TreePathBuilder.buildTreeSelection(pathesArr, true);

      result = treeExpand;
      return result;
    }
    return result;
  }

  /**
   * Sets the m_tree.
   *
   * @param m_tree
   *          The m_tree to set.
   */
  public void setM_tree(JTree m_tree) {
    // Only the field changes; the viewport, listener and renderer set up in the constructor stay
    // with the original tree.
    this.m_tree = m_tree;
  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#setDataModel(obnonix.data.IData)
   */
  @Override
  public void setDataModel(IData data) {

    IDataList old = null;
    try {

      if (model != null) {
        old = model.getInnerObj();
        // A failed cast throws before anything changes; if setModel fails instead, the catch puts
        // the saved inner list back.
        model.setInnerObj((IDataList)data);
      }
      m_tree.setModel(model);

    } catch (Throwable tr) {
      logger.error(tr.getLocalizedMessage());
      if (model != null) {
        model.setInnerObj(old);
      }
    }

  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IViewItem#getDataModel()
   */
  @Override
  public IData getDataModel() {
    IData result = null;
    result = model;
    return result;
  }

  /** Refresh */
  @Override
  public void update() {

    // The root is hidden only when a flag is present and false; with no flag it is shown.
    if (rootVisible != null && !rootVisible.getValue()) {
      m_tree.setRootVisible(false);
    } else {
      m_tree.setRootVisible(true);
    }

    model.reload();

    // Selecting the root fires the selection listener whenever the root was not already selected,
    // so with a command set an update can send a root selection with isRoot true.
    m_tree.setSelectionPath(new TreePath(model.getRoot()));
    m_tree.expandPath(new TreePath(model.getRoot()));

  }

  /*
   * (non-Javadoc)
   * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
   */
  @Override
  public String getWhatsThisInfo() {
    // The help text is the item name, so it is null until setName has been called.
    return getName();
  }
}
