/*
 * Reuses ViewChartTree unchanged except for its model: createModel, called from the inherited
 * constructor, supplies a ViewChartPredefineTreeModel bound to the tree's selection model.
 */
package obnonix.view.components.chart;

import obnonix.view.models.ViewChartPredefineTreeModel;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of the predefined chart configurations; works as ViewChartTree.
 */
public class ViewChartPredefineTree extends ViewChartTree {

	private static final long serialVersionUID = -1L;

	@Override
	protected DefaultTreeModel createModel(TreeSelectionModel selectionModel) {
		return new ViewChartPredefineTreeModel(selectionModel);
	}
}
