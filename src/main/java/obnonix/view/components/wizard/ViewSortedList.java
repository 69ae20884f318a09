/*
 * Shows an IDataList as a hidden-root JTree inside a scroll pane, through a
 * ViewHydroSortedListModel, and turns user actions into command objects. Settings arrive by name
 * through setItem. Most keys store the value and call update, which rebuilds the renderer, pushes
 * language and translation settings into the model, reloads it and restores a remembered
 * selection. setDataModel swaps the model's inner list and snapshots the selection so that the
 * next update can reapply it. Selection changes and left double-clicks on leaves fill the
 * configured commands and pass them to SingletonICmdServer. The treeSelection and treeExpand keys
 * work both ways: getItem reads the live tree state into DataTreeSelection objects, and setItem
 * maps such objects back onto tree paths.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataBoolean;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.base.IDataString;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewHydroSortedListItemModel;
import obnonix.view.models.ViewHydroSortedListModel;
import obnonix.view.renderer.ViewSortedListRender;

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

public class ViewSortedList extends JScrollPane implements IViewItem,IWhatsThisInfo{
	static Logger logger = LoggerMngr.getLogger(ViewSortedList.class);
	boolean error_flag = false;
	String item_name = null;
	IData cmdTreeSelect = null;
	IData cmdDblClick = null;
	IDataBoolean resetSelection = null;
	IDataList config = null;
	IDataString lang_key = null;
	IDataString icon_key = null;
	IDataBoolean doTranslate = null;
	DataTreeSelection treeSelection = null;
	DataTreeSelection treeExpand = null;
	private JTree m_tree = null;
	/**
	 * Replaced in the constructor by a model bound to the tree's own selection model; this
	 * initializer only gives the field a value before that.
	 */
	ViewHydroSortedListModel model = new ViewHydroSortedListModel( );
	private static final long serialVersionUID = -1L;
	/**
	 * Selection snapshot that update restores; m_path is the lead path, m_pathes the full
	 * multi-selection.
	 */
	TreePath[] m_pathes = null;
	TreePath   m_path = null;
	ViewSortedListRender m_render = null;
	
	protected void registerChildren(String baseName) {
	}

	public ViewSortedList () {
		super(new JTree());
	
    	doTranslate = DataBoolean.create("doTranslate", true);
    	
		// The JTree passed to super is the viewport's only child, so index 0 retrieves it.
		Component c = this.viewport.getComponent(0);
		this.m_tree = (JTree)c;
		model    = new ViewHydroSortedListModel(m_tree.getSelectionModel());

		m_tree.setBorder(BorderFactory.createEmptyBorder());
		m_tree.setRootVisible(false);
		m_tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		m_tree.setExpandsSelectedPaths(true);
		m_tree.setScrollsOnExpand(true);
		
		setBorder (UIManager.getBorder("hydro.defaultBorder"));	
		
		m_render = new ViewSortedListRender ();
		m_tree.setCellRenderer (m_render);

		m_tree.addTreeSelectionListener(new TreeSelectionListener () {
			public void valueChanged(TreeSelectionEvent evt) {
				// With no select command configured, selection events are ignored.
				if(cmdTreeSelect == null) return;

				try{
					CmdSelection cmd = (CmdSelection)cmdTreeSelect;
					// A fresh list on each event, so the command carries only the current
					// selection and nothing from earlier events.
					cmd.setSelection(new DataNodeList("selection"));
					TreePath[] sels = m_tree.getSelectionModel().getSelectionPaths();
					if(sels != null){
						for(int i=0; i<sels.length;i++){
							ViewHydroSortedListItemModel item =
								(ViewHydroSortedListItemModel)sels[i].getLastPathComponent();
							// Nodes whose inner object is itself a DataNodeList are left out; only
							// their non-list items reach the command.
							if(! (item.getInnerObj() instanceof DataNodeList))
							cmd.selection().addData(item.getInnerObj());
						}
					}
					// Sent even when nothing is selected, in which case it carries an empty list.
					SingletonICmdServer.doCmd(cmd);
				}catch(Throwable tr){logger.error(tr);}
			} });
		
		m_tree.addMouseListener(
				new MouseListener () {
					
					public void mouseReleased(MouseEvent e) {}
					public void mousePressed(MouseEvent e) {}
					public void mouseExited(MouseEvent e) {}
					public void mouseEntered(MouseEvent e) {}
					
					public void mouseClicked(MouseEvent e) {
						if(e.getButton() == MouseEvent.BUTTON1){
							if(e.getClickCount() == 2){
								
								if(cmdDblClick != null && cmdDblClick instanceof CmdSingleTreeSelection){
									TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
									if(path != null){
										Object obj = path.getLastPathComponent();
										// Only leaves that are also ITreeItemModel trigger the
										// command; clicks on inner nodes or empty space do
										// nothing.
										if(obj != null && obj instanceof TreeNode
												&& ((TreeNode)obj).isLeaf() 
												&& obj instanceof ITreeItemModel){
											//Doubleclick is done on a valid item
											CmdSingleTreeSelection dblCmd =
												(CmdSingleTreeSelection)cmdDblClick;
											TreePath[] pathes = new TreePath[1];
											// The path holds just the clicked node, not its
											// ancestors from the root.
											pathes[0] = new TreePath(obj);
											dblCmd.setSelection(
													TreePathBuilder.buildTreeSelection(pathes,true));

											// The key is read before setItem and written back
											// afterwards, so the command's item keeps the node's
											// key.
											String key = ((ITreeItemModel)obj).getInnerObj().key();
											dblCmd.setItem(((ITreeItemModel)obj).getInnerObj());
											dblCmd.item().setKey(key);
											
											SingletonICmdServer.doCmd(dblCmd);
										}
									}
								}
							}
						}
					}
				} );
		
	}


public Container container() {return this;}
public void addComp(IViewItem obj, Object constaint) {
	this.add(obj.container(),constaint);
	}
public void setLayoutMngr(LayoutManager mngr) {super.setLayout(mngr);}
public void setName(String name)
		{item_name = name; registerChildren(item_name);}
public String getName() {return item_name;}
public void setError(boolean flag) {error_flag=flag;}
public void setShow(boolean flag) {setVisible(flag);}
/**
 * Both are toggled because disabling the scroll pane alone does not disable the tree inside it.
 */
public void setEnable(boolean flag) {setEnabled(flag); m_tree.setEnabled(flag);}

/**
 * Each name is checked independently and unknown names are ignored. A failed cast throws before
 * the assignment, so the field keeps its old value and the error is only logged.
 */
public void setItem(String Name,IData Value) {
	if(Name.equals("cmdTreeSelect")){
		try{ cmdTreeSelect = Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("cmdDblClick")){
		try{ cmdDblClick = Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("resetSelection")){
		try{ resetSelection = (IDataBoolean)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("config")){
		try{ config = (IDataList)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("lang_key")){
		try{ lang_key = (IDataString)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("icon_key")){
		try{ icon_key = (IDataString)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("doTranslate")){
		try{ doTranslate = (IDataBoolean)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	// Unlike the other keys, this one does not call update. It applies the selection directly and
	// returns silently if no list has been loaded yet.
	if(Name.equals("treeSelection")){ try{	
		treeSelection = (DataTreeSelection)Value;
		if( m_tree == null
		||  model == null
		||  model.getInnerObj() == null
		||  treeSelection == null ) return;
		//Build the treePathes for the node, which shall be expanded
		TreePath[] pathes =	TreePathBuilder.buildTreePath(model,treeSelection);
		//do the new Tree-Selection
		TreePathBuilder.setTreeSelection(m_tree,pathes, false);
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("treeExpand")){ try{	
		treeExpand = (DataTreeSelection)Value;
		if( m_tree == null
		||  model == null
		||  model.getInnerObj() == null
		||  treeExpand == null ) return;
		//Build the treePathes for the node, which shall be expanded
		TreePath[] pathes =	TreePathBuilder.buildTreePath(model,treeExpand);
		//do the same like a manually done expand
		if(pathes!=null) for( int i=0; i< pathes.length; i++){
			m_tree.expandPath(pathes[i]);
			if(i==0) m_tree.scrollPathToVisible(pathes[i]);
		}
		}catch(Throwable tr){logger.error(tr);}	}
}
public IData getItem(String Name) {
IData result = null;
	if(Name.equals("cmdTreeSelect")) result = this.cmdTreeSelect;
	if(Name.equals("cmdDblClick")) result = this.cmdDblClick;
	if(Name.equals("resetSelection")) result = this.resetSelection;
	if(Name.equals("config")) result = this.config;
	if(Name.equals("lang_key")) result = this.lang_key;
	if(Name.equals("icon_key")) result = this.icon_key;
	if(Name.equals("doTranslate")) result = this.doTranslate;
	// Rebuilt from the live selection on every read, so the stored field always reflects the last
	// query.
	if(Name.equals("treeSelection")){
		this.treeSelection =
		TreePathBuilder.buildTreeSelection(m_tree.getSelectionPaths(),true);
		result = this.treeSelection;
	}
	if(Name.equals("treeExpand")){
		Vector<TreePath> pathes = new Vector<TreePath>();
		// Null when the root is not expanded. That case yields an empty array rather than an
		// error.
		Enumeration<TreePath> exts = 
				m_tree.getExpandedDescendants(new TreePath(model.getRoot()));
		if(exts != null) while(exts.hasMoreElements()) pathes.add(exts.nextElement());
		TreePath[] pathesArr = new TreePath[pathes.size()];
		int i=0;
		Iterator<TreePath> iter = pathes.iterator();
		while(iter.hasNext()){ pathesArr[i] = iter.next(); i++; }
		this.treeExpand =
		TreePathBuilder.buildTreeSelection(pathesArr,true);
		result = this.treeExpand;
	}

return result;
}
public void setM_tree(JTree V) {this.m_tree = V;}


/**
 * A value that is not an IDataList fails the cast, and the catch restores the previous inner list.
 * update is not called here, so the snapshot is applied on the next update.
 */
public void setDataModel(IData data) {
	IDataList old = null;
	try{
		if(model != null ) {
			old = model.getInnerObj();
			model.setInnerObj((IDataList)data);
		}
		model.setLang_key(lang_key);

		if(data == null) m_tree.clearSelection();
		// The snapshot is taken before setModel, which clears the tree's selection. Null data
		// clears it first, so the snapshot is empty.
		m_pathes = m_tree.getSelectionPaths();
		m_path = m_tree.getSelectionPath();
		m_tree.setModel(model);
	}catch(Throwable tr){
		logger.error(tr.getLocalizedMessage());
		if(model != null) model.setInnerObj(old);
	}
}
public IData getDataModel() {
		IData result = null;
		result = this.model;
	return result;
}
/**
 * Requires doTranslate to be set; the constructor provides a default of true.
 */
public void update() {
	m_render = new ViewSortedListRender (lang_key);
	m_render.setItem("icon_key",icon_key);
	// take_value is the inverse of doTranslate: doTranslate true gives take_value false.
	m_render.setItem("take_value",DataBoolean.create(
			"take_value",!doTranslate.getValue()));
	m_tree.setCellRenderer(m_render);
	model.setLang_key(lang_key);
	model.setDoTranslate(doTranslate);
	// A live selection replaces the paths captured at the last data load.
	TreePath[] current = m_tree.getSelectionPaths();
	if(current != null) { m_pathes = current; m_path = m_tree.getSelectionPath(); }
	
	model.reload();
	m_tree.getSelectionModel().resetRowSelection();
	// geaenderte Daten entsprechend manuell einlesen
	// die TreetSelection
	if(resetSelection != null && resetSelection.getValue()){
		m_path = null;
		m_pathes = null;
	}
	// The lead path is made visible first. The saved set then replaces the selection, and the lead
	// path is added back. Example: saved {A,B} with lead A ends as {A,B}, with A expanded and
	// scrolled to.
	if(m_pathes!=null) {
		m_tree.expandPath(m_path);
		m_tree.setSelectionPath(m_path);
		m_tree.scrollPathToVisible(m_path);
		m_tree.makeVisible(m_path);
		m_tree.setSelectionPaths(m_pathes);
		m_tree.addSelectionPath(m_path);
		m_tree.addSelectionPaths(m_pathes);
	}else if (model.getRoot() != null ){
			m_tree.setSelectionPath(new TreePath(model.getRoot()));
			m_tree.expandPath(new TreePath(model.getRoot()));
	}
	// A reset request applies to one update only; afterwards getItem("resetSelection") returns
	// null.
	resetSelection = null;

}//public void update()

public String getWhatsThisInfo(){return getName();}


}
