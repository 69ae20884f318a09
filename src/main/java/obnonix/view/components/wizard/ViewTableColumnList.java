/*
 * Shows table layout columns as an editable, hidden-root JTree in a scroll pane, backed by a
 * ViewHydroTableColumnListModel. Named settings arrive through setItem. Each stores its value and
 * calls update, which forwards the showActual and sorting flags to the model, reloads it and
 * restores the selection captured by setDataModel or taken live. Selection changes send a
 * CmdSelection holding only DataTableLayoutCol objects. A left double-click on a leaf sends the
 * double-click command. Cells are edited in place through ViewTreeEditor; the class's own mouse
 * and key handlers start an edit at the lead selection path.
 */
package obnonix.view.components.wizard;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataTableLayoutCol;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.components.ViewTreeRender;
import obnonix.view.components.editor.ViewTreeEditor;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewHydroTableColumnListItemModel;
import obnonix.view.models.ViewHydroTableColumnListModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

/**
 * The class is itself a mouse and key listener; those handlers only start in-place editing. The
 * double-click command goes through a separate anonymous listener.
 */
public class ViewTableColumnList extends JScrollPane 
						implements   MouseListener, IViewItem,IWhatsThisInfo,
									 KeyListener {
	static Logger logger = LoggerMngr.getLogger(ViewTableColumnList.class);
	boolean error_flag = false;
	String item_name = null;
	IData cmdTreeSelect = null;
	IData cmdChangeColumn = null;
	IDataBoolean showActual = null;
	IDataBoolean sorting = null;
	IDataBoolean resetSelection = null;
	IDataList config = null;
	IData cmdDblClick = null;
	
	private JTree m_tree = null;
	ViewHydroTableColumnListModel model = new ViewHydroTableColumnListModel( );
	private static final long serialVersionUID = -1L;
	TreePath[] m_pathes = null;
	TreePath   m_path = null;

	protected void registerChildren(String baseName) {
	}

	public ViewTableColumnList() {
		super(new JTree());
	
		
		Component c = this.viewport.getComponent(0);
		this.m_tree = (JTree)c;
		
		// Bound to the tree's selection model so that the model and the tree share one selection
		// state.
		model    = new ViewHydroTableColumnListModel(m_tree.getSelectionModel());

		m_tree.setBorder(BorderFactory.createEmptyBorder());
		m_tree.setRootVisible(false);
		m_tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		m_tree.setExpandsSelectedPaths(true);
		m_tree.setScrollsOnExpand(true);
			
		setBorder (UIManager.getBorder("hydro.defaultBorder"));	
		
		DefaultTreeCellRenderer r = new ViewTreeRender();
		// The editor is given the same renderer so that a cell looks the same while it is being
		// edited.
		DefaultTreeCellEditor   e = new ViewTreeEditor(m_tree,r);
		
		m_tree.setCellRenderer   (r);
		m_tree.setCellEditor     (e);
		// Without this, the JTree does not start editing, so the F2 and double-click edit handlers
		// would have no effect.
		m_tree.setEditable(true);
		
		m_tree.addTreeSelectionListener(new TreeSelectionListener () {
			public void valueChanged(TreeSelectionEvent evt) {
				if(cmdTreeSelect == null) return;

				try{
					CmdSelection cmd = (CmdSelection)cmdTreeSelect;
					cmd.setSelection(new DataNodeList("selection"));
					TreePath[] sels = m_tree.getSelectionModel().getSelectionPaths();
					if(sels != null){
						for(int i=0; i<sels.length;i++){
							ViewHydroTableColumnListItemModel item =
								(ViewHydroTableColumnListItemModel)sels[i].getLastPathComponent();
							// Only DataTableLayoutCol objects go into the selection; other nodes
							// are skipped, but the command is still sent.
							if(item.getInnerObj() instanceof DataTableLayoutCol)
							cmd.selection().addData(item.getInnerObj());
						}
					}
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
								
								// The instanceof check also excludes null. A command of another
								// type makes double-clicks do nothing.
								if(cmdDblClick != null && cmdDblClick instanceof CmdSingleTreeSelection){
									TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
									if(path != null){
										Object obj = path.getLastPathComponent();
										if(obj != null && obj instanceof TreeNode
												&& ((TreeNode)obj).isLeaf() 
												&& obj instanceof ITreeItemModel){
											//Doubleclick is done on a valid item
											CmdSingleTreeSelection dblCmd =
												(CmdSingleTreeSelection)cmdDblClick;
											TreePath[] pathes = new TreePath[1];
											pathes[0] = new TreePath(obj);
											dblCmd.setSelection(
													TreePathBuilder.buildTreeSelection(pathes,true));

											String key = ((ITreeItemModel)obj).getInnerObj().key();
											dblCmd.setItem(((ITreeItemModel)obj).getInnerObj());
											// The key is written back after setItem, so the
											// command's item keeps the node's key.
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
public void setEnable(boolean flag) {setEnabled(flag); m_tree.setEnabled(flag);}

/**
 * Each key is tested separately and unknown names are ignored. A failed cast leaves the old value
 * and is only logged. This view has no treeSelection or treeExpand keys.
 */
public void setItem(String Name,IData Value) {
	if(Name.equals("cmdTreeSelect")){
		try{ cmdTreeSelect = Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("cmdChangeColumn")){
		try{ cmdChangeColumn = Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("showActual")){
		try{ showActual = (IDataBoolean)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("sorting")){
		try{ sorting = (IDataBoolean)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("resetSelection")){
		try{ resetSelection = (IDataBoolean)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("config")){
		try{ config = (IDataList)Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	if(Name.equals("cmdDblClick")){
		try{ cmdDblClick = Value;update();
		}catch(Throwable tr){logger.error(tr);}	}
	
}
/**
 * Returns the stored references only; nothing is recomputed from the tree.
 */
public IData getItem(String Name) {
IData result = null;
	if(Name.equals("cmdTreeSelect")) result = this.cmdTreeSelect;
	if(Name.equals("cmdChangeColumn")) result = this.cmdChangeColumn;
	if(Name.equals("showActual")) result = this.showActual;
	if(Name.equals("sorting")) result = this.sorting;
	if(Name.equals("resetSelection")) result = this.resetSelection;
	if(Name.equals("config")) result = this.config;
	if(Name.equals("cmdDblClick")) result = this.cmdDblClick;
return result;
}
public void setM_tree(JTree V) {this.m_tree = V;}

private void startEditingTableColumn (){
	logger.debug("Start editing TableColumn!");
	// Uses the lead selection path; with no selection that path is null and no edit begins.
	m_tree.startEditingAtPath(m_tree.getSelectionPath());
}


/**
 * On a failed cast the previous inner list is restored. The selection is snapshotted before
 * setModel clears it, for the next update to apply.
 */
public void setDataModel(IData data) {
	IDataList old = null;
	try{
		if(model != null ) {
			old = model.getInnerObj();
			model.setInnerObj((IDataList)data);
		}
		
		if(data == null) m_tree.clearSelection();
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
public void update() {
	// Unset flags leave whatever setting the model already has.
	if(showActual != null && model != null) model.setShowActual(showActual);
	if(sorting != null && model != null) model.setSort(sorting);
	// A live selection replaces the paths captured at the last data load.
	TreePath[] current = m_tree.getSelectionPaths();
	// A current selection takes precedence over the snapshot taken at the last data load.
	if(current != null) { m_pathes = current; m_path = m_tree.getSelectionPath(); }
	model.reload();
	m_tree.getSelectionModel().resetRowSelection();
	// geaenderte Daten entsprechend manuell einlesen
	// die TreetSelection
	if(resetSelection != null && resetSelection.getValue()){
		m_path = null;
		m_pathes = null;
	}
	// Restores the lead path, then the whole saved set, then adds the lead path back. Saved {A,B}
	// with lead B ends as {A,B}, with B visible.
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
	// A reset request lasts for one update.
	resetSelection = null;

}//public void update()

public String getWhatsThisInfo(){return getName();}

public void keyReleased(KeyEvent e) {
}
public void keyPressed(KeyEvent e) {
	}
public void keyTyped(KeyEvent e) {
	// Compares the event's key code with F2 before starting an edit.
	if(e.getKeyCode() == KeyEvent.VK_F2){
		startEditingTableColumn();
	}
}
public void mouseExited(MouseEvent e) {}
public void mouseEntered(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
public void mousePressed(MouseEvent e) {}
public void mouseClicked(MouseEvent e) {
	// Only a left-button double-click starts editing; single clicks and other buttons are ignored.
	if(e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1) {
		startEditingTableColumn();
	}
}


}
