/*
 * A node of a tree mirroring a composed SQL filter. It holds the compose item, a link to its
 * parent compose node, and a list of child mappings that may be compose or operator nodes. The
 * links are plain references set independently: setParent does not add this node to the parent's
 * children, so callers keep both directions in step.
 */
package obnonix.selection;

import obnonix.data.extend.DataSQLFilterCompose;
import obnonix.helpers.LoggerMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * DataSelectionFilterComposeMapping is responsible of
 *   - mapping on filter compose
 *   - supporting parent-Child Structure
 *   
 *   - Implements ISelectionFilterMapping
 */

public class DataSelectionFilterComposeMapping implements ISelectionFilterMapping {
    static Logger logger = LoggerMngr.getLogger(DataSelectionFilterComposeMapping.class);

    private DataSQLFilterCompose compose = null;
    private DataSelectionFilterComposeMapping parent = null;
    private Vector<ISelectionFilterMapping> children = null;
    
    
	public DataSQLFilterCompose getCompose() {
		return compose;
	}
	public void setCompose(DataSQLFilterCompose compose) {
		this.compose = compose;
	}
	public DataSelectionFilterComposeMapping getParent() {
		return parent;
	}
	public void setParent(DataSelectionFilterComposeMapping parent) {
		this.parent = parent;
	}
	/**
	 * Returns the stored Vector itself, so changes made through it alter this node's children. It
	 * is null until setChildren is called.
	 */
	public Vector<ISelectionFilterMapping> getChildren() {
		return children;
	}
	
	public void setChildren(Vector<ISelectionFilterMapping> children) {
		this.children = children;
	}
}
