/*
 * Shows a DataMeasTagSelection as a scrollable JTree and turns user actions into commands run
 * through SingletonICmdServer. setDataModel puts the data into the shared
 * ViewMeasTagSelectionListModel and records the current selection. update reloads that model and
 * restores the recorded selection; when none is recorded, or resetSelection is true, it selects
 * and expands the root instead. Each selection change rebuilds the selection list of the
 * cmdTreeSelect command and runs it, and a left double-click on a leaf runs cmdDblClick for that
 * one node. The named items set through setItem and read through getItem carry the commands,
 * config, and the selection and expansion state as DataTreeSelection values.
 */
package obnonix.view.components.selection;

import obnonix.cmd.CmdSelection;
import obnonix.cmd.CmdSingleTreeSelection;
import obnonix.cmd.SingletonICmdServer;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.IDataBoolean;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataTreeSelection;
import obnonix.helpers.LoggerMngr;
import obnonix.view.ITreeItemModel;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.impl.TreePathBuilder;
import obnonix.view.models.ViewMeasTagSelectionListItemModel;
import obnonix.view.models.ViewMeasTagSelectionListModel;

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

public class ViewMeasTagSelectionList extends JScrollPane implements IViewItem,IWhatsThisInfo{
	static Logger logger = LoggerMngr.getLogger(ViewMeasTagSelectionList.class);
	
	boolean error_flag=false;
	String item_name=null;

	IData cmdTreeSelect=null;
	IData cmdDblClick=null;
	IDataBoolean resetSelection=null;
	IDataList config=null;
	DataTreeSelection treeSelection=null;
	DataTreeSelection treeExpand=null;
	
	private JTree m_tree = null;
	
	private static final long serialVersionUID = -1L;
	
	protected void registerChildren(String baseName) {
	}

	/**
	 * Selection recorded at the last data load, or by the last update, and replayed by the next
	 * update.
	 */
	TreePath[] m_pathes=null;
	TreePath m_path=null;
	ViewSelectionTreeRender m_render=null;	
	ViewMeasTagSelectionListModel m_model = null;
	public ViewMeasTagSelectionList(){
		// The JScrollPane constructor puts the JTree into the viewport, so the tree is read back
		// as viewport child 0.
		super(new JTree());
		Component c = this.viewport.getComponent(0);
		m_tree=(JTree)c;
		// The list model is built around the tree's own selection model, so both refer to the same
		// selection state.
		m_model = new ViewMeasTagSelectionListModel(m_tree.getSelectionModel());

		m_tree.setBorder(BorderFactory.createEmptyBorder());
		m_tree.setRootVisible(true);
		
		// Several unrelated nodes can be selected at once; the selection listener forwards all of
		// them together as one list.
		m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		m_tree.setExpandsSelectedPaths(true);
		m_tree.setScrollsOnExpand(true);
		
		// UIManager.getBorder returns null for an unknown key, which leaves the pane without a
		// border.
		this.setBorder(UIManager.getBorder("hydro.defaultBorder"));

		m_render = new ViewSelectionTreeRender();
		m_tree.setCellRenderer(m_render);
		m_tree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent evt) {
					// Until a command is supplied through setItem, selection changes are not
					// reported anywhere.
					if (cmdTreeSelect == null){
						return;
					}
					else{
						try{
							CmdSelection cmd = ((CmdSelection)cmdTreeSelect);
							// Each event replaces the command's selection with a fresh list, so
							// the command always carries the full current selection rather than
							// only the change.
							cmd.setSelection(new DataNodeList("selection"));
							TreePath[] sels = m_tree.getSelectionModel().getSelectionPaths ();
							if (sels!=null){
								for (int i=0;i<sels.length;i++){
									// The cast expects every node to be a
									// ViewMeasTagSelectionListItemModel; a ClassCastException is
									// caught and logged below, and the command is then not run.
									ViewMeasTagSelectionListItemModel item = ((ViewMeasTagSelectionListItemModel)sels[i].getLastPathComponent());
									// Nodes whose inner object is a DataNodeList are left out, so
									// a selection made only of such nodes sends an empty list.
									if (!(item.getInnerObj() instanceof DataNodeList)){
										cmd.selection().addData(item.getInnerObj() );
									}
								}
							}
							SingletonICmdServer.doCmd(cmd);
						}
						catch (Throwable tr){
							logger.error(tr);
						}
					}
			}
		});
		m_tree.addMouseListener(new MouseListener() {
			@Override public void mouseReleased(MouseEvent e) {			}
			@Override public void mousePressed(MouseEvent e) {}
			@Override public void mouseExited(MouseEvent e) {}
			@Override public void mouseEntered(MouseEvent e) {}
			@Override public void mouseClicked(MouseEvent e) {
				// Only left-button double-clicks count, and they act on the node under the
				// pointer, not on the current selection.
				if ( (e.getButton() == MouseEvent.BUTTON1)&&(e.getClickCount()==2)  ) {
					if (cmdDblClick!=null&&(cmdDblClick instanceof CmdSingleTreeSelection)){
						TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
						if (path!=null){
							Object obj = path.getLastPathComponent();
							if ((obj!=null)&&(obj instanceof TreeNode)&&((TreeNode)obj).isLeaf()&&(obj instanceof ITreeItemModel)){
								CmdSingleTreeSelection dblCmd = (CmdSingleTreeSelection)cmdDblClick;
								TreePath[] pathes = new TreePath[1];
								// The path holds just the clicked node, not its ancestors, so
								// buildTreeSelection gets a one-element path.
								pathes[0]=new TreePath(obj);
								dblCmd.setSelection(TreePathBuilder.buildTreeSelection(pathes, true));
								// The key is read from the node first and written back onto the
								// command's item after setItem.
								String key = ((ITreeItemModel)obj).getInnerObj().key();
								dblCmd.setItem(((ITreeItemModel) obj).getInnerObj());
								dblCmd.item().setKey(key);
								SingletonICmdServer.doCmd(dblCmd);
							}
						}
					}
				    
				}
		
			}});
	}
	
	
	@Override
	public Container container() {
		return this;
	}
	@Override
	public void addComp(IViewItem obj, Object constaint) {
		this.add(obj.container(),constaint);
	}

	@Override
	public void setLayoutMngr(LayoutManager mngr) {
		super.setLayout(mngr);
	}

	@Override
	public void setName(String name) {
		item_name=name;
		registerChildren(item_name);
	}

	@Override
	public String getName() {
		return item_name;
	}

	@Override
	public void setError(boolean flag) {
		this.error_flag=flag;
	}

	@Override
	public void setShow(boolean flag) {
			this.setVisible(flag);
	}

	@Override
	public void setEnable(boolean flag) {
			this.setEnabled(flag);
			this.m_tree.setEnabled(flag);
	}

	@Override
	public void setItem(String Name, IData Value) {
		// Every name is tested separately. The first four names also call update, which reloads
		// the model and replays the selection. If the value has the wrong type, the cast fails
		// before the assignment, so the field keeps its old value and the error is logged.
		if (Name.equals("cmdTreeSelect")){
			try{
				cmdTreeSelect=Value;
				update();
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
		if (Name.equals("cmdDblClick")){
			try{
				cmdDblClick=Value;
				update();
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
		if (Name.equals("resetSelection")){
			try{
				resetSelection=(IDataBoolean)Value;
				update();
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
		if (Name.equals("config")){
			try{
				config=(IDataList)Value;
				update();
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
		if (Name.equals("treeSelection")){
			try{
				treeSelection=(DataTreeSelection)Value;
				// Selection and expansion are applied only once the model holds data; otherwise
				// they are only stored, and update does not read these fields later.
				if ( (m_tree!=null)&&(m_model!=null)&&(m_model.getInnerObj()!=null)&&(treeSelection!=null) ){
					TreePath[] pathes=TreePathBuilder.buildTreePath(m_model, treeSelection);
					TreePathBuilder.setTreeSelection(m_tree, pathes,false);
				}
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
		if (Name.equals("treeExpand")){
			try{
				treeExpand=(DataTreeSelection)Value;
				if ( (m_tree!=null)&&(m_model!=null)&&(m_model.getInnerObj()!=null)&&(treeExpand!=null) ){
					TreePath[] pathes=TreePathBuilder.buildTreePath(m_model, treeExpand);
					if (pathes!=null){
						for (int i=0;i<pathes.length;i++){
							m_tree.expandPath(pathes[i]);
							// Only the first expanded path is scrolled into view, so the viewport
							// does not jump between paths.
							if (i==0){
								m_tree.scrollPathToVisible(pathes[i]);
							}
						}
					}
				}
			}
			catch (Throwable tr){
				logger.error(tr);
			}
		}
	}

	@Override
	public IData getItem(String Name) {
		IData result=null;				   
		if (Name.equals("cmdTreeSelect")){
			result=cmdTreeSelect;
		}
		if (Name.equals("cmdDblClick")){
			result=cmdDblClick;
		}
		if (Name.equals("resetSelection")){
			result=resetSelection;
		}
		if (Name.equals("config")){
			result=config;
		}
		
		if (Name.equals("treeSelection")){
			// The value is rebuilt from the live tree each time and overwrites the stored field;
			// it is not the value last passed to setItem.
			treeSelection=TreePathBuilder.buildTreeSelection(this.m_tree.getSelectionPaths(),true);
			result=treeSelection;
		}
		if (Name.equals("treeExpand")){
			Enumeration<TreePath> exts= this.m_tree.getExpandedDescendants(new TreePath(m_model.getRoot()));
			Vector<TreePath> pathes=new Vector<TreePath>();
			// null when the root is collapsed
			if (exts!=null){
				while (exts.hasMoreElements()) pathes.add(exts.nextElement());
			}
			// The expanded paths are copied into an array in the order they were enumerated.
			TreePath[] pathesArr = new TreePath[pathes.size()];
			int i=0;
			for (Iterator<TreePath> iter=pathes.iterator();iter.hasNext();){
				pathesArr[i] = iter.next();
				i++;
			}
			treeExpand=TreePathBuilder.buildTreeSelection(pathesArr,true);			
			result=treeExpand;
		}
		return result;
	}

	public void setM_tree(JTree tree) {
		this.m_tree = tree;
	}

	@Override
	public void setDataModel(IData data) {
		if (data instanceof DataMeasTagSelection){
			IData old=null;
			if (m_model!=null){
				old=m_model.getInnerObj();
				m_model.setInnerObj((DataMeasTagSelection)data);
			}
			if (data==null) m_tree.clearSelection();
			// The selection is captured before setModel, because JTree.setModel clears it; update
			// later restores these paths.
			m_pathes=m_tree.getSelectionPaths();
			m_path=m_tree.getSelectionPath();
			m_tree.setModel(m_model);
		}

	}

	@Override
	public IData getDataModel() {
		return null;	
	}

	@Override
	public void update() {
		// The renderer is set again on every update.
		m_tree.setCellRenderer(m_render);
		// Reloading discards the tree's selection and row state; the row cache is reset to match
		// the new structure. A live selection replaces the paths captured at the last data load.
		TreePath[] current=m_tree.getSelectionPaths();
		if (current!=null){ m_pathes=current; m_path=m_tree.getSelectionPath(); }
		m_model.reload();
		m_tree.getSelectionModel().resetRowSelection();
		
		// A true reset flag discards the recorded paths, so the root gets selected below instead.
		if ((resetSelection!=null)&&(resetSelection.getValue())){
			m_path=null;
			m_pathes=null;
		}
		// Restores the single lead path first (expand, select, scroll), then replaces the
		// selection with the full set, then adds the lead path back. Only m_pathes is tested for
		// null, not m_path.
		if (m_pathes!=null){
			m_tree.expandPath(m_path);
			m_tree.setSelectionPath(m_path);
			m_tree.scrollPathToVisible(m_path);
			m_tree.makeVisible(m_path);
			m_tree.setSelectionPaths(m_pathes);
			m_tree.addSelectionPath(m_path);
			m_tree.addSelectionPaths(m_pathes);
		}
		else{
			if (m_model.getRoot()!=null){
				m_tree.setSelectionPath(new TreePath(m_model.getRoot()));
				m_tree.expandPath(new TreePath(m_model.getRoot()));
			}
		}
		// The reset flag is cleared after each update, so a reset applies to one update only and
		// must be set again for the next one.
		resetSelection=null;
	}

	@Override
	public String getWhatsThisInfo() {
		return this.getName();
	}

	
}
