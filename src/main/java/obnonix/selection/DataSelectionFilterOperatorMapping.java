/*
 * A leaf of the filter mapping tree. It holds one SQL filter operator and a reference to the
 * compose node above it, and has no children of its own. As with compose nodes, setting the parent
 * does not add this node to the parent's child list.
 */
package obnonix.selection;

import obnonix.data.extend.DataSQLFilterOperator;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

/**
 * DataSelectionFilterOperatorMapping is responsible of
 *   - mapping on filter operator
 * 
 *   - Implements ISelectionFilterMapping
 *     
 *
 */

public class DataSelectionFilterOperatorMapping implements ISelectionFilterMapping {
    static Logger logger = LoggerMngr.getLogger(DataSelectionFilterOperatorMapping.class);

    private DataSQLFilterOperator operator = null;
    private DataSelectionFilterComposeMapping parent = null;
    
	public DataSQLFilterOperator getOperator() {
		return operator;
	}
	
	public void setOperator(DataSQLFilterOperator operator) {
		this.operator = operator;
	}
	public DataSelectionFilterComposeMapping getParent() {
		return parent;
	}
	public void setParent(DataSelectionFilterComposeMapping parent) {
		this.parent = parent;
	}
}
