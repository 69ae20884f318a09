/*
 * Converts between stored tree selections, where each entry is a list of path items, and Swing
 * TreePath arrays, and derives such selections from a DataProxyTree filter. buildTreePath walks
 * each item list down from the model root through findItemRect, matching children by key, label or
 * position, then rebuilds the node chain by climbing getParent. buildTreeSelection goes the other
 * way, collecting getModelForSelection from the leaf up and reversing to root-first order. The
 * buildCalculatedTreeSelection overloads descend the proxy tree recursively and build label-only
 * paths through every branch whose selection contains a measurement tag selection.
 * setTreeSelection applies finished paths to a JTree.
 */
package obnonix.view.impl;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.IDataMetaInfo;
import obnonix.data.base.DataLong;
import obnonix.data.base.DataNodeList;
import obnonix.data.extend.DataMeasTagSelection;
import obnonix.data.extend.DataProxyTree;
import obnonix.data.extend.DataTreeSelection;
import obnonix.data.extend.DataTreeSelectionItemKey;
import obnonix.data.extend.DataTreeSelectionItemLabel;
import obnonix.data.extend.DataTreeSelectionItemPos;
import obnonix.data.extend.DataTreeSelectionItemRoot;
import obnonix.helpers.DataSQLFilterFactory;
import obnonix.helpers.LoggerMngr;
import obnonix.helpers.Utils;
import obnonix.view.ITreeItemModel;
import obnonix.view.ITreeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

public class TreePathBuilder {

	static Logger	logger	= LoggerMngr.getLogger( TreePathBuilder.class );

	/**
	 * Returns one TreePath per entry in selection.selections(), or null when an argument is null,
	 * there are no entries, or any step throws; in that last case only the message is logged.
	 */
	public static TreePath[] buildTreePath( ITreeModel model, DataTreeSelection selection ){
		try{
			if( selection != null && model != null && selection.selections() != null && selection.selections().size() > 0 ){
				Object[] pathesSelsArr = selection.selections().toArray();
				TreePath[] pathes = new TreePath[ pathesSelsArr.length ];
				int index;
				for( int i = 0; i < pathesSelsArr.length; i++ ){
					Object[] selsArr = ( (IDataList)pathesSelsArr[ i ] ).toArray();
					index = 0;
					IData rootSelection = (IData)selsArr[ index ];
					ITreeItemModel root = model.getRootModel();
					// A leading root marker is skipped, so a list holding only that marker yields
					// a path made of the root alone.
					if( rootSelection instanceof DataTreeSelectionItemRoot )
						index++;

					if( index >= selsArr.length )
						pathes[ i ] = new TreePath( root );
					else{
						// With notFoundSelectDeepestFound off, an unmatched item makes
						// findItemRect return null, and that null is passed on to the TreePath
						// constructor.
						ITreeItemModel item = findItemRect( root, selsArr, index, selection.notFoundSelectDeepestFound() );

						// TreeNode results get a full path by climbing parents and reversing: leaf
						// C under B under root A collects [C, B, A], which becomes [A, B, C].
						if( item instanceof TreeNode ){
							TreeNode node = (TreeNode)item;
							ArrayList<TreeNode> structure = new ArrayList<TreeNode>();
							structure.add( node );
							while( node.getParent() != null ){
								node = node.getParent();
								structure.add( node );
							}
							Collections.reverse( structure );
							pathes[ i ] = new TreePath( structure.toArray() );
						}else
							pathes[ i ] = new TreePath( item );
					}
				}
				return pathes;
			}else
				return null;
		}catch( Throwable tr ){
			logger.error( "Error building a tree selection: " + tr.getMessage() );
			return null;
		}
	}

	/**
	 * Each path's last component and all its ancestors must be both TreeNode and ITreeItemModel. A
	 * cast failure or null pathes ends in the catch and returns null, as does an input that
	 * produced no entries.
	 */
	public static DataTreeSelection buildTreeSelection( TreePath[] pathes, boolean selectDeepestIfNotFound ){
		try{
			DataTreeSelection selection = new DataTreeSelection( "" );
			selection.setNotFoundSelectDeepestFound( selectDeepestIfNotFound );

			for( int i = 0; i < pathes.length; i++ ){
				ArrayList<IData> pathList = new ArrayList<IData>();
				TreeNode item = (TreeNode)pathes[ i ].getLastPathComponent();
				pathList.add( ( (ITreeItemModel)item ).getModelForSelection() );
				while( item.getParent() != null ){
					item = item.getParent();
					pathList.add( ( (ITreeItemModel)item ).getModelForSelection() );
				}
				// Root-first order is the order buildTreePath consumes items in.
				Collections.reverse( pathList );

				DataNodeList innerSel = new DataNodeList( "" );
				Iterator iter = pathList.iterator();
				while( iter.hasNext() ){
					IData data = (IData)iter.next();
					innerSel.addData( data );
				}
				if( innerSel.size() > 0 )
					selection.selections().addData( innerSel );
			}
			if( selection.selections().size() > 0 )
				return selection;
			else
				return null;

		}catch( Exception ex ){
			return null;
		}
	}

	/**
	 * tree must be non-null. When pathes is null or empty, the only effect is the optional clear.
	 */
	public static void setTreeSelection( JTree tree, TreePath[] pathes, boolean clearOldSelection ){
		if( clearOldSelection )
			tree.clearSelection();

		if( pathes != null && pathes.length > 0 ){
			// setSelectionPaths replaces any existing selection, so clearOldSelection changes the
			// outcome only when pathes is null or empty.
			tree.setSelectionPaths( pathes );
			tree.addSelectionPaths( pathes );
			for( int i = 0; i < pathes.length; i++ ){
				tree.expandPath( pathes[ i ] );
				// Every path is expanded, but only the first is scrolled into view.
				if( i == 0 )
					tree.scrollPathToVisible( pathes[ i ] );
			}
		}
	}

	/**
	 * The tag selection compares field "storage_id" of itemToSelect's key to its storage_id. Each
	 * top-level proxy tree whose selection contains it adds either the deeper label paths found
	 * below it or just its own label. With doMultSelection false, only the first matching
	 * top-level tree counts. Returns null when nothing matches.
	 */
	public static DataTreeSelection buildCalculatedTreeSelection( DataProxyTree treeFilter, IDataMetaInfo itemToSelect,
			boolean doMultSelection ){
		DataMeasTagSelection selection = new DataMeasTagSelection( "", DataSQLFilterFactory.compareFieldToValue( itemToSelect.key(), "storage_id",
				"=", DataLong.create( itemToSelect.storage_id() ) ), itemToSelect.key() );
		IDataList list = treeFilter.proxy_tree();
		DataTreeSelection treeSel = new DataTreeSelection( "" );

		Object[] filterArr = list.toArray();
		for( int i = 0; i < filterArr.length; i++ ){
			DataProxyTree tree = (DataProxyTree)filterArr[ i ];
			if( tree.selection().containsSelection( selection ) ){
				DataNodeList rootList = new DataNodeList( "" );
				DataTreeSelectionItemLabel selItem = new DataTreeSelectionItemLabel( "" );
				selItem.setLabel_value( tree.label() );
				rootList.addData( selItem );

				DataNodeList selections = buildCalculatedTreeSelectionRec( tree.proxy_tree(), selection, doMultSelection, rootList );
				if( selections.size() != 0 ){
					Object[] selectionsArr = selections.toArray();
					for( int j = 0; j < selectionsArr.length; j++ ){
						DataNodeList selItemList = (DataNodeList)selectionsArr[ j ];
						treeSel.selections().addData( selItemList );
					}
				}else
					treeSel.selections().addData( rootList );
				if( !doMultSelection )
					break;
			}
		}
		if( treeSel.selections().size() > 0 )
			return treeSel;
		else
			return null;

	}

	/**
	 * Same search as the other overload, but the caller supplies the tag selection directly.
	 */
	public static DataTreeSelection buildCalculatedTreeSelection( DataProxyTree treeFilter, DataMeasTagSelection selection,
			boolean doMultSelection ){
		IDataList list = treeFilter.proxy_tree();
		DataTreeSelection treeSel = new DataTreeSelection( "" );

		Object[] filterArr = list.toArray();
		for( int i = 0; i < filterArr.length; i++ ){
			DataProxyTree tree = (DataProxyTree)filterArr[ i ];
			if( tree.selection().containsSelection( selection ) ){
				DataNodeList rootList = new DataNodeList( "" );
				DataTreeSelectionItemLabel selItem = new DataTreeSelectionItemLabel( "" );
				selItem.setLabel_value( tree.label() );
				rootList.addData( selItem );

				DataNodeList selections = buildCalculatedTreeSelectionRec( tree.proxy_tree(), selection, doMultSelection, rootList );
				if( selections.size() != 0 ){
					Object[] selectionsArr = selections.toArray();
					for( int j = 0; j < selectionsArr.length; j++ ){
						DataNodeList selItemList = (DataNodeList)selectionsArr[ j ];
						treeSel.selections().addData( selItemList );
					}
				}else
					treeSel.selections().addData( rootList );
				if( !doMultSelection )
					break;
			}
		}
		if( treeSel.selections().size() > 0 )
			return treeSel;
		else
			return null;
	}

	/**
	 * Returns a flat list of complete label paths, each starting with preList. Example: prefix
	 * [A], matching child B whose child C also matches gives [[A, B, C]]; if C does not match, it
	 * gives [[A, B]]. A null child list returns an empty result, which makes the caller keep its
	 * own prefix instead.
	 */
	private static DataNodeList buildCalculatedTreeSelectionRec( IDataList treeFilter, DataMeasTagSelection selection, boolean doMultSelection,
			DataNodeList preList ){
		DataNodeList result = new DataNodeList( "" );
		if( treeFilter == null )
			return result;

		Object[] filterArr = treeFilter.toArray();
		for( int i = 0; i < filterArr.length; i++ ){
			DataProxyTree tree = (DataProxyTree)filterArr[ i ];
			if( tree.selection().containsSelection( selection ) ){
				// The prefix is copied because selList is extended and stored in result, so
				// sibling branches must not share one list.
				DataNodeList selList = (DataNodeList)Utils.copyIData( preList );
				DataTreeSelectionItemLabel selItem = new DataTreeSelectionItemLabel( "" );
				selItem.setLabel_value( tree.label() );
				selList.addData( selItem );

				DataNodeList recResult = buildCalculatedTreeSelectionRec( tree.proxy_tree(), selection, doMultSelection, selList );
				if( recResult.size() != 0 ){
					Object[] recArr = recResult.toArray();
					for( int j = 0; j < recArr.length; j++ )
						result.addData( (IData)recArr[ j ] );
					// Without multi-selection, the search stops at the first matching child,
					// whether or not it had matching descendants.
					if( !doMultSelection )
						break;
				}else{
					result.addData( selList );
					if( !doMultSelection )
						break;
				}
			}
		}
		return result;
	}

	/**
	 * Tests selsArr[index] against the children in order, by key equality, toString equal to the
	 * label, or position equal to pos_value; the first match wins, and other item types match
	 * nothing. The search then recurses with the next index until the items run out. Example:
	 * labels [X, Y, Z] with no Z under Y return Y when selectDeepest is set and null otherwise.
	 */
	private static ITreeItemModel findItemRect( ITreeItemModel parent, Object[] selsArr, int index, boolean selectDeepest ){
		Object[] children = parent.getChildrenModels().toArray();
		ITreeItemModel selectedItem = null;
		for( int i = 0; i < children.length; i++ ){
			ITreeItemModel child = (ITreeItemModel)children[ i ];
			if( selsArr[ index ] instanceof DataTreeSelectionItemKey ){
				DataTreeSelectionItemKey sel = (DataTreeSelectionItemKey)selsArr[ index ];
				if( child.getInnerObj().key().equals( sel.key_value() ) ){
					selectedItem = child;
					break;
				}
			}else if( selsArr[ index ] instanceof DataTreeSelectionItemLabel ){
				DataTreeSelectionItemLabel sel = (DataTreeSelectionItemLabel)selsArr[ index ];
				if( child.toString().equals( sel.label_value() ) ){
					selectedItem = child;
					break;
				}
			}else if( selsArr[ index ] instanceof DataTreeSelectionItemPos ){
				DataTreeSelectionItemPos sel = (DataTreeSelectionItemPos)selsArr[ index ];
				if( i == sel.pos_value() ){
					selectedItem = child;
					break;
				}
			}
		}
		// At the top level, this fallback returns the root model itself.
		if( selectedItem == null && selectDeepest )
			return parent;
		if( selectedItem != null ){
			index++;
			if( index >= selsArr.length )
				return selectedItem;
			else
				return findItemRect( selectedItem, selsArr, index, selectDeepest );
		}else
			return null;
	}

}
