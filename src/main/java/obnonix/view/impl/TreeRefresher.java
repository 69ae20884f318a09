/*
 * A GUIThread whose internalRun refreshes its ViewTree only after setDirty has raised the flag, so
 * repeated setDirty calls between runs collapse into one refresh. The tree model and the tree must
 * both be set; the model gates the refresh, and the tree is what gets refreshed.
 */
package obnonix.view.impl;

import obnonix.data.base.DataBoolean;
import obnonix.helpers.LoggerMngr;
import obnonix.view.GUIThread;
import obnonix.view.components.ViewTree;
import obnonix.view.models.ViewHydroTreeModel;

import org.apache.log4j.Logger;

public class TreeRefresher extends GUIThread{

	static Logger		logger	= LoggerMngr.getLogger( TreeRefresher.class );

	private ViewHydroTreeModel	m_treeModel;
	private ViewTree			m_tree;
	private DataBoolean			m_isDirty;
	static Object			sync	= new Object();

	public void setTreeModel(
			ViewHydroTreeModel treeModel){
		m_treeModel = treeModel;
	}

	public ViewHydroTreeModel getTreeModel(){
		return m_treeModel;
	}

	public TreeRefresher(){
		m_isDirty = DataBoolean.create( "isDirty", false );
	}

	public void setTree(
			ViewTree tree){
		m_tree = tree;
	}

	public ViewTree getTree(){
		return m_tree;
	}

	public void internalRun(){
		if( m_treeModel != null && m_isDirty.getValue() ){
			// The flag is cleared before refreshing, so a setDirty that arrives during the refresh
			// schedules another pass.
			m_isDirty.setValue( false );
			refreshTheModel();
			Thread.yield();
		}
	}

	public void setDirty(){
		m_isDirty.setValue( true );
	}

	public String getName(){
		// Throws NullPointerException if no tree model has been set.
		return "Refresher ( " + m_treeModel.label() + " )";
	}

	private void refreshTheModel(){
		try{
			// Tree refreshes are serialized across all refreshers
			synchronized( sync ){
				m_tree.refreshTree( m_isDirty );
			}
		}catch( Throwable tr ){
			// Any failure, including an unset tree, is logged without its message, and the flag
			// stays cleared until the next setDirty.
			logger.error( "Error at Refreshing Model ( " + m_treeModel.label() + " )" );
		}
	}

}
