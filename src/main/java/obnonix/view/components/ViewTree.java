/*
 * Shows a ViewHydroTreeModel in a JTree inside a scroll pane and turns user actions into commands
 * run through SingletonICmdServer. Properties and command objects are set and read by name through
 * setItem and getItem, and the selection and mouse listeners fill in those commands before running
 * them. setDataModel attaches the model and starts a TreeRefresher thread through
 * SingletonIGUIThreads. refreshTree reloads the model on the event thread and restores the
 * expanded and selected paths. A static MemoryMngr, shared by every instance, tracks expanded
 * paths and collapses old ones once more than thirty are remembered.
 */
package obnonix.view.components;

import obnonix.cmd.CmdPosition;
import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.ICmd;
import obnonix.cmd.SingletonICmdServer;
import obnonix.config.StaticConfigManager;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataInt;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataInt;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTableResolveConfig;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.plugin.PluginMngr;
import obnonix.selection.SingletonISelection;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIGUIThreads;
import obnonix.view.SingletonIMenuManager;
import obnonix.view.SingletonIViewManager;
import obnonix.view.content.SingletonIContentMngr;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.impl.TreeRefresher;
import obnonix.view.models.ViewHydroTreeItemModel;
import obnonix.view.models.ViewHydroTreeModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * Implements IViewItem so a view manager can configure it by property name; the JTree is the
 * scroll pane's viewport child and is created in the constructor.
 */
public class ViewTree extends JScrollPane implements IViewItem, IWhatsThisInfo {
  static Logger logger = LoggerMngr.getLogger(ViewTree.class);

  boolean error_flag = false;
  String item_name = null;
  /**
   * Registered as the child view "<name>.popupMenu" in setName and added to the tree on each right
   * click.
   */
  ViewPopupMenu popupMenu = new ViewPopupMenu();

  /**
   * Gets its sleep time from the config's refresh_cycle_in_ms, is started by setDataModel and is
   * stopped when the data model is set to null.
   */
  private TreeRefresher m_refresher = null;

  /**
   * Last selection and expansion state, either pushed in through setItem or rebuilt from the live
   * tree by getItem.
   */
  DataTreeSelection currentTreeSelection = null;
  DataTreeSelection currentTreeExpand = null;
  /**
   * The command fields are cast to CmdSelection, CmdPosition, ICmd and CmdSingleTreeSelection
   * where they are used.
   */
  IData cmdTreeSelect = null;
  IData cmdPopup = null;
  IData cmdRemoveCorrespondingSelections = null;
  IData cmdDblClick = null;
  IDataList config = null;
  IData treeSelect = null;
  /**
   * One-shot trigger read by update(): when true it marks the refresher dirty and is reset to
   * false.
   */
  IDataBoolean isDirty = null;
  /**
   * When true the tree is registered with the content manager, drawn without a border and its
   * refresher does not run in single-thread mode.
   */
  IDataBoolean isContent = null;
  IDataBoolean isRootVisible = null;
  /**
   * Starts as DISCONTIGUOUS_TREE_SELECTION to match the tree; getItem copies the tree's current
   * mode into it before returning it.
   */
  IDataInt selectionMode = null;

  private static final long serialVersionUID = -1;

  /**
   * Source of the refresh cycle; an empty-named config replaces a null load result so the
   * constructor can always read the cycle.
   */
  DataTableResolveConfig m_config = null;

  TreePath curPath = null;

  /**
   * Called from setName, so the popup is registered under the name given at that point.
   */
  protected void registerChildren(String baseName) {
    SingletonIViewManager.registerView(baseName + ".popupMenu", popupMenu);
  }


  /**
   * Created in the constructor and possibly replaced by setDataModel when it is passed a
   * ViewHydroTreeModel.
   */
  ViewHydroTreeModel model = null;
  public ViewTree() {
    super(new JTree());
    m_config = StaticConfigManager.loadTableResolveConfig();
    if (m_config == null)
    {
      m_config = new DataTableResolveConfig("");
    }
    getVerticalScrollBar().setOpaque(false);
    getHorizontalScrollBar().setOpaque(false);

    setOpaque(false);
    // The JTree handed to super becomes viewport child zero; it is fetched back to keep a typed
    // reference.
    Component c = viewport.getComponent(0);
    tree = (JTree) c;

    model = new ViewHydroTreeModel();

    tree.setBorder( BorderFactory.createEmptyBorder() );

    tree.setRootVisible(true);
    // The field and the tree's selection model start in the same mode, so getItem("selectionMode")
    // agrees with the tree before any setItem call.
    selectionMode = DataInt.create("selectionMode", TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    tree.setExpandsSelectedPaths(true);
    tree.setScrollsOnExpand(true);

    setBorder(UIManager.getBorder("hydro.defaultBorder"));
    DefaultTreeCellRenderer renderer = new ViewTreeRender();
    setMinimumSize(new Dimension(200, 300));
    setPreferredSize(new Dimension(200, 300));
    tree.setCellRenderer(renderer);
    // On each selection change a fresh DataNodeList is filled with the inner objects of all
    // selected items, and isRoot is set if any path has one element. Selecting the root and one
    // child gives path lengths 1 and 2, so isRoot is true and the selection holds two entries.
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent evt) {
        if (cmdTreeSelect == null) return;
        try {
          CmdSelection cmd = (CmdSelection) cmdTreeSelect;
          cmd.setSelection(new DataNodeList("selection"));
          cmd.setIsRoot(false);
          TreePath[] sels = tree.getSelectionModel().getSelectionPaths();
          if (sels != null) {
            for (int i = 0; i < sels.length; i++) {
              if (sels[i].getPath().length <= 1) {
                cmd.setIsRoot(true);
              }
              ViewHydroTreeItemModel item = (ViewHydroTreeItemModel) sels[i].getLastPathComponent();
              cmd.selection().addData(item.getInnerObj());
            }
          }
          SingletonICmdServer.doCmd(cmd);

        } catch (Throwable tr) {
          logger.error(tr);
        }
      }
    });
    tree.addTreeWillExpandListener(new WillExpandListener(this));
    tree.addTreeExpansionListener(new ExpandListener(this));
    tree.addMouseListener(new MouseListener(){

      @Override
      public void mouseReleased(
          MouseEvent e)
      {
      }

      public void mouseExited(MouseEvent e) { }
      public void mouseEntered(MouseEvent e) {  }
      public void mousePressed(MouseEvent e) {}
      public void mouseClicked(MouseEvent e) {
        // A single left click clears the matching selections only while a table selection exists.
        if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 1)
        {
          if (cmdRemoveCorrespondingSelections != null && SingletonISelection.hasTableSelection()) 
          {
            SingletonICmdServer.doCmd((ICmd)cmdRemoveCorrespondingSelections);
          }
        }
        else if (e.getButton() == MouseEvent.BUTTON3 && cmdPopup != null) {
          // The popup position is the tree's screen origin plus the click offset. With the tree at
          // (100, 50) and a click at (10, 20) the command gets (110, 70).
          tree.add(popupMenu);
          CmdPosition cmd = (CmdPosition)cmdPopup;
          cmd.setx(((int) tree.getLocationOnScreen().getX()) + e.getX());
          cmd.sety(((int) tree.getLocationOnScreen().getY()) + e.getY());
          SingletonICmdServer.doCmd(cmd);
        }
        else if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2 && cmdDblClick != null && cmdDblClick instanceof CmdSingleTreeSelection)
        {
          // A double click acts only on a leaf under the pointer that is an ITreeItemModel; every
          // other case returns without running a command.
          TreePath path = tree.getPathForLocation(e.getX(), e.getY());
          if (path == null)
          {
            return ;
          }
          Object obj = path.getLastPathComponent();
          
          if (obj == null)
          {
            return ;
          }
          if (!(obj instanceof TreeNode))
          {
            return;
          }
          if (!((TreeNode)obj).isLeaf())
          {
            return;
          }
          if (!(obj instanceof ITreeItemModel))
          {
            return;
          }
          
          if (obj instanceof ViewHydroTreeItemModel) {
            ViewHydroTreeItemModel inner = (ViewHydroTreeItemModel) obj;
            if (inner.getInnerObj() instanceof DataProxyTree ) 
            {
              DataProxyTree proxy = (DataProxyTree)inner.getInnerObj() ;
              // A proxy item whose proxy tree is not present but still has entries is ignored; one
              // with zero entries passes.
              if (!proxy.isProxy_treePresent() && proxy.proxy_tree().size() != 0)
              {
                return;
              }
            }
          }
          CmdSingleTreeSelection dblCmd = (CmdSingleTreeSelection) cmdDblClick;
          TreePath[] pathes = new TreePath[1];
          // The path holds only the clicked node, not its ancestors, before it is turned into a
          // tree selection.
          pathes[0] = new TreePath(obj);
          dblCmd.setSelection(TreePathBuilder.buildTreeSelection(pathes, true));
          dblCmd.setItem((DataProxyTree)((ITreeItemModel)obj).getInnerObj());
          SingletonICmdServer.doCmd(dblCmd);
        }
      }});
    // The popup starts hidden and is known to the menu manager before any right click.
    popupMenu.setShow(false);
    SingletonIMenuManager.registerTreeMenu(popupMenu);
    m_refresher = new TreeRefresher();
    m_refresher.setSleepTime(m_config.refresh_cycle_in_ms());
  }

  public Container container() {
    return this;
  }

  public void addComp(IViewItem obj, Object constaint) {
    add(obj.container(), constaint);
  }

  JTree tree;
  public void setLayoutMngr(LayoutManager mngr) {
    super.setLayout(mngr);
  }

  /**
   * item_name is stored first because registerChildren and getName both read it.
   */
  public void setName(String name) {
    item_name = name;
    registerChildren(item_name);
    popupMenu.setName(getName() + ".popupMenu");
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
   * Both the scroll pane and the inner tree are switched, so the tree itself stops reacting too.
   */
  public void setEnable(boolean flag) {
    setEnabled(flag);
    tree.setEnabled(flag);
  }

  /**
   * @see obnonix.view.IViewItem#setItem(java.lang.String,
   *      obnonix.data.IData)
   */
  public void setItem(String Name, IData Value) {
    // Each name is matched on its own and unknown names are ignored; Name must be non-null. Errors
    // are logged per property, so a failed cast leaves that field at its old value.
    if (Name.equals("currentTreeSelection")) {
      try {
        currentTreeSelection = (DataTreeSelection) Value;
        // The selection is applied only when the model already holds inner data; otherwise it is
        // only stored.
        if ( tree != null && model != null && model.getInnerObj() != null && currentTreeSelection != null)
        {
          TreePath[] pathes = TreePathBuilder.buildTreePath(model, currentTreeSelection);
          TreePathBuilder.setTreeSelection(tree, pathes, false);
        }
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    
    if (Name.equals("currentTreeExpand")) {
      try {
        currentTreeExpand = (DataTreeSelection) Value;
        // Every path in the expansion state is expanded, but only the first one is scrolled into
        // view.
        if ( tree != null && model != null && model.getInnerObj() != null && currentTreeExpand != null)
        {
          TreePath[] pathes = TreePathBuilder.buildTreePath(model, currentTreeExpand);
          if (pathes != null) {
            for (int i=0;i<pathes.length;i++)
            {
              tree.expandPath(pathes[i]);
              if (i == 0)
              {
                tree.scrollPathToVisible(pathes[i]);
              }
            }
          }
        }
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }

    // The command setters call update() so that a pending isDirty or isContent value is applied
    // right away.
    if (Name.equals("cmdTreeSelect")) {
      try {
        cmdTreeSelect = Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    
    
    if (Name.equals("cmdPopup")) {
      try {
        cmdPopup = Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("cmdRemoveCorrespondingSelections")) {
      try {
        cmdRemoveCorrespondingSelections = Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("cmdDblClick")) {
      try {
        cmdDblClick = Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }

    if (Name.equals("config")) {
      try {
        config = (IDataList) Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }

    if (Name.equals("treeSelect")) {
      try {
        treeSelect = Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("isDirty")) {
      try {
        isDirty = (IDataBoolean) Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("isContent")) {
      try {
        isContent = (IDataBoolean) Value;
        update();
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    // Applied at once here and applied again in setDataModel whenever a new model is attached.
    if (Name.equals("isRootVisible")) {
      try {
        isRootVisible = (IDataBoolean) Value;
        if (isRootVisible != null)
        {
          tree.setRootVisible(isRootVisible.getValue());
        }
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }
    if (Name.equals("selectionMode")) {
      try {
        selectionMode = (IDataInt) Value;
        // The value must be one of the TreeSelectionModel mode constants.
        tree.getSelectionModel().setSelectionMode(selectionMode.getValue());
      } catch (Throwable tr) {
        logger.error(tr);
      }
    }

  }

  /**
   * @see obnonix.view.IViewItem#getItem(java.lang.String)
   */
  public IData getItem(String Name) {
    // Selection, expansion and selection mode are read from the live tree each time; the other
    // names return the stored object.
    IData result = null;

    if (Name.equals("currentTreeSelection")) {
      // Rebuilt from the tree's current selection, so an earlier value set through setItem is
      // replaced.
      currentTreeSelection = TreePathBuilder.buildTreeSelection(tree.getSelectionPaths(), true);
      result = currentTreeSelection;
    }
    if (Name.equals("currentTreeExpand")) {
      // The root's expanded descendants are collected; the enumeration can be null when the root
      // is not expanded, which yields an empty array.
      Enumeration<TreePath> exts = tree.getExpandedDescendants(new TreePath(model.getRoot()));
      Vector<TreePath> pathes = new Vector<TreePath>();
      while (exts != null && exts.hasMoreElements())
      {
        pathes.add(exts.nextElement());
      }
      TreePath[] pathesArr = new TreePath[pathes.size()];
      int i=0;
      for (Iterator<TreePath> iter = pathes.iterator();iter.hasNext();)
      {
        pathesArr[i] = iter.next();
        i++;
      }
      
      currentTreeExpand = TreePathBuilder.buildTreeSelection(pathesArr, true);
      result = currentTreeExpand;
    }
    if (Name.equals("cmdTreeSelect")) {
      result = cmdTreeSelect;
    }
    if (Name.equals("cmdPopup")) {
      result = cmdPopup;
    }
    if (Name.equals("cmdRemoveCorrespondingSelections")) {
      result = cmdRemoveCorrespondingSelections;
    }
    if (Name.equals("cmdDblClick")) {
      result = cmdDblClick;
    }
    if (Name.equals("config")) {
      result = config;
    }
    if (Name.equals("treeSelect")) {
      result = treeSelect;
    }
    
    if (Name.equals("isDirty")) {
      result = isDirty;
    }
    if (Name.equals("isContent")) {
      result = isContent;
    }
    if (Name.equals("isRootVisible")) {
      result = isRootVisible;
    }
    if (Name.equals("selectionMode")) {
      selectionMode.setValue(tree.getSelectionModel().getSelectionMode());
      result = selectionMode;
    }
    
    return result;
  }

  public TreeRefresher getM_refresher() {
    return m_refresher;
  }

  public void setM_refresher(TreeRefresher V) {
    m_refresher = V;
  }

  /**
   * A ViewHydroTreeModel replaces the model, while any other data becomes the inner list of the
   * current model. On failure the previous inner list is put back.
   */
  public void setDataModel(IData data) {
    IDataList old = null;
    try {
      if (model != null)
      {
        old = model.getInnerObj();
        if (data instanceof ViewHydroTreeModel)
        {
          model = (ViewHydroTreeModel)data;
        }
        else
        {
          model.setInnerObj((IDataList)data);
        }
      }

      // A null data model stops the refresher and detaches the model. The thread name is read
      // first, with any error ignored, so the debug line can still name it.
      if (data == null) {
        String prevName = null;
        try{
          prevName = m_refresher.getName();
        }catch(Throwable e)
        {
          
        }
        SingletonIGUIThreads.stopThread(m_refresher);      
        tree.clearSelection();
        tree.setModel(null);
        if (logger.isDebugEnabled() && prevName != null) logger.debug("stop thread " + prevName);
        return;
      }

      tree.setModel( model );
      if (isRootVisible != null)
      {
        tree.setRootVisible(isRootVisible.getValue());
      }
      else
      {
        tree.setRootVisible(true);
      }

      // Selecting the root fires the selection listener, which sends cmdTreeSelect with isRoot set
      // to true.
      tree.setSelectionPath(new TreePath(model.getRoot()));

      // start refresher thread
      long start = System.nanoTime();
      // The refresher gets the model and this view before its thread is created and started.
      m_refresher.setTreeModel( this.model );
      m_refresher.setTree(this);
      if (PluginMngr.showtime)
      {
        // Elapsed nanoseconds are cut to milliseconds and then shown as seconds; 1,500,000,000 ns
        // gives 1500 ms, which prints as 1.5 secs.
        logger.debug("starting thread " + m_refresher.getName() + " needs: " + (((int)(System.nanoTime() - start))/1000000) / 1000.0  + "secs");
      }
      else if (logger.isDebugEnabled()) logger.debug("start thread " + m_refresher.getName() );
      // Trees that are not content trees run their refresher in single-thread mode.
      if (isContent == null || !isContent.getValue())
      {
        m_refresher.setSingleThread(true);
      }
      SingletonIGUIThreads.createThread(m_refresher);
      SingletonIGUIThreads.startThread(m_refresher);
      
      if (isContent != null && isContent.getValue()) {
        // Content trees are registered under the key of their isContent value.
        SingletonIContentMngr.registerTree(isContent.key(), this);
      }
    } catch(Throwable tr)
    {
      // Only the message is logged, not the stack trace.
      logger.error(tr.getLocalizedMessage());
      if (model != null)
      {
        model.setInnerObj(old);
      }
    }
  }

  public IData getDataModel() {
    return model;
  }

  /**
   * Test mode of the differents ids and update model and components
   * accordingly.
   */
  public void update() {
    // isDirty acts once: the refresher is marked dirty and the flag is cleared, so the next
    // update() does nothing until it is set again.
    if (isDirty != null && isDirty.getValue()) {
      m_refresher.setDirty();
      isDirty.setValue(false);
    }

    if (isContent != null && isContent.getValue()) {
      setBorder(BorderFactory.createEmptyBorder());
    }
  }

  /**
   * @see obnonix.view.IWhatsThisInfo#getWhatsThisInfo()
   */
  public String getWhatsThisInfo() {
    return getName();
  }

  /**
   * Vetoes collapsing a node that has no parent, which keeps the root open. Otherwise it collapses
   * the node's expanded descendants first and then calls willCollapse on the node; before an
   * expand it calls willExpand.
   */
  static class WillExpandListener implements TreeWillExpandListener {
    ViewTree m_parent;

    public WillExpandListener(ViewTree parent) {
      m_parent = parent;
    }

    public void treeWillCollapse(TreeExpansionEvent event)
        throws ExpandVetoException {
      boolean doCollapse = true;
      Object obj = event.getPath().getLastPathComponent();
      if ( obj != null && obj instanceof ViewHydroTreeItemModel ) {
        if (((ViewHydroTreeItemModel) obj).getParent() == null)
        {
          doCollapse = false; 
        }
      }
      if (doCollapse) { 
        // Collapsing the descendants one by one fires their own collapse events, which removes
        // them from the memory manager.
        Enumeration<TreePath> toCollapseAlso = m_parent.tree.getExpandedDescendants(event.getPath());
        while (toCollapseAlso.hasMoreElements()) 
        {
          TreePath toColla = toCollapseAlso.nextElement();
          m_parent.tree.collapsePath(toColla);
        }
        ((ViewHydroTreeItemModel)event.getPath().getLastPathComponent()).willCollapse();
      }
      else
      {
      throw new ExpandVetoException(event);
      }
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
      ((ViewHydroTreeItemModel)event.getPath().getLastPathComponent()).willExpand();
    }
  }

  
  /**
   * Shared by all ViewTree instances, so the limit on remembered paths counts the paths of every
   * tree together.
   */
  static MemoryMngr m_memoryMngr = new MemoryMngr();
  /**
   * Records each expand and collapse in the memory manager before notifying the item model.
   */
  static class ExpandListener implements TreeExpansionListener {
    ViewTree m_parent;

    public ExpandListener(ViewTree parent) {
      m_parent = parent;
    }

    public void treeCollapsed(TreeExpansionEvent event) {
      m_memoryMngr.addClosePath(m_parent, event.getPath());
      ((ViewHydroTreeItemModel)event.getPath().getLastPathComponent()).collapsed();
    }

    public void treeExpanded(TreeExpansionEvent event) {
      m_memoryMngr.addOpenPath(m_parent, event.getPath());
      ((ViewHydroTreeItemModel)event.getPath().getLastPathComponent()).expanded();
    }

  }

  static class MemoryMngr {
    /**
     * Number of remembered open paths above which the oldest entry is closed.
     */
    int m_maxSize = 30;

    private static class MyPath {
      public TreePath path = null;
      public ViewTree tree = null;
    }

    /**
     * Ordered from the oldest to the most recently opened entry; each entry is tied to its tree by
     * identity.
     */
    Vector<MyPath> entries = new Vector<MyPath>();

    /**
     * If a later entry of the same tree lies at or below this path, it closes the entry right
     * after this one and returns, leaving this one in place. With entries [A, A/B], closeEntry(0)
     * finds A/B and closes entry 1. Collapsing fires treeCollapsed, which finds no entry left to
     * remove.
     */
    private void closeEntry(int inx) {
      MyPath toClose = entries.get(inx);
      //if descendants are still remembered, close the following entry first.
      for (int j = inx + 1; j < entries.size(); j++) {
        MyPath toTest = entries.get(j);
        if (toTest.tree == toClose.tree && toClose.path.isDescendant(toTest.path)) {
          closeEntry(inx + 1);
          return;
        }
      }
      entries.remove(inx);
      toClose.tree.tree.collapsePath(toClose.path);
    }

    /**
     * Reopening a known path moves it to the end as the newest entry. A new path is appended, and
     * once thirty-one entries exist closeEntry(0) runs.
     */
    public void addOpenPath(ViewTree tree, TreePath p) {
      for (int j = 0; j < entries.size(); j++) {
        MyPath toTest = entries.get(j);
        if (toTest.tree == tree && toTest.path.equals(p)) {
          // path is already in memory, so refresh inx
          entries.remove(j);
          entries.add(toTest);
          return;
        }
      }
      MyPath newPath = new MyPath();
      newPath.tree = tree;
      newPath.path = p;
      entries.add(newPath);
      if (entries.size() > m_maxSize) {
        closeEntry(0);
      }
    }

    /**
     * Removes the first matching entry only; a path that was never remembered is ignored.
     */
    public void addClosePath(ViewTree tree, TreePath p) {
      for (int j = 0; j < entries.size(); j++) {
        MyPath toTest = entries.get(j);
        if (toTest.tree == tree && toTest.path.equals(p)) {
          entries.remove(j);
          return;
        }
      }
    }

  }
  
  /**
   * Returns early when there is no root or when isDirtyAgain is already true. The model refresh
   * runs on the calling thread, and the reload and the restoring of the view are queued on the
   * event thread.
   */
  public void refreshTree(DataBoolean isDirtyAgain) 
  {
    TreeNode f = (TreeNode) tree.getModel().getRoot();
    if ( f == null || isDirtyAgain.getValue() )
    {
      return;
    }
    model.refresh(isDirtyAgain);
    SwingUtilities.invokeLater(new Runnable(){
      public void run()
      {
        TreeNode f = null;
        if (tree != null)
        {
          TreeModel model = tree.getModel();
          if (model != null)
          {
            f = (TreeNode) model.getRoot();
            if (f == null)
            {
              logger.error("Root is null");
            }
          }
          else
          {
            logger.error("Model is null");
          }
        }
        else
        {
          logger.error("Tree is null");
        }
        
        // Expanded and selected paths are captured before reload(), which replaces the tree's node
        // structure.
        Enumeration ePath = tree.getExpandedDescendants(new TreePath(f));
        TreePath[] paths = tree.getSelectionPaths();
        tree.getSelectionPath();
        ((ViewHydroTreeModel) tree.getModel()).reload();
        if (ePath != null) {
          while (ePath.hasMoreElements()) {
            TreePath element = (TreePath) ePath.nextElement();
            tree.expandPath(element);
          }
        }
        // nothing was selected, so there is no selection to restore
        if (paths == null)
        {
          return;
        }
        for (int i=0;i<paths.length;i++)
        {
          TreePath p = paths[i];
          // A selected node that is no longer a child of its parent is replaced by the parent
          // path; if /root/a/b was removed, /root/a is selected instead.
          if ( p.getParentPath() != null )
          {
            if (((ViewHydroTreeItemModel)p.getParentPath().getLastPathComponent()).getIndex((TreeNode)(p.getLastPathComponent())) < 0 )
            {
              paths[i] = p.getParentPath();
            }
          }
        }
        
        // Each path is rebuilt from the current root by matching nodes with getIndex and stops at
        // the first miss. For [root, a, b] with a found and b gone, the result is [root, a] made
        // of the current node objects.
        TreePath[] newPathes = new TreePath[paths.length];
        for (int j=0;j<paths.length;j++)
        {
          Object[] curPath = paths[j].getPath();
          Vector<ViewHydroTreeItemModel> newPath = new Vector<ViewHydroTreeItemModel>();
          ViewHydroTreeItemModel item = (ViewHydroTreeItemModel)tree.getModel().getRoot(); 
          newPath.add(item);
          for (int i=1;i<curPath.length;i++)
          {
            int pos = item.getIndex((TreeNode)curPath[i]);
            if (pos < 0)
            {
              break;
            }
            item = (ViewHydroTreeItemModel)item.getChildAt(pos);
            newPath.add(item);
          }
          newPathes[j] = new TreePath(newPath.toArray());
        }
        
        tree.setSelectionPaths(newPathes);
        // Only the first restored selection is scrolled into view.
        tree.scrollPathToVisible(newPathes[0]);
      }});
    
  }
  /**
   * Builds tree paths for the selection against the given model and applies them with the flag set
   * to true, unlike setItem, which passes false.
   */
  private class SelectionSetter implements Runnable
  {
    ITreeModel m_model;
    DataTreeSelection m_selection;
    JTree m_tree;
    
    public SelectionSetter(ITreeModel model , DataTreeSelection selection, JTree tree)
    {
      m_model = model;
      m_selection = selection;
      m_tree = tree;
    }
    public void run()
    {  
      TreePath[] pathes = TreePathBuilder.buildTreePath(m_model, m_selection);
      TreePathBuilder.setTreeSelection(m_tree, pathes, true);
    }
  }
}
