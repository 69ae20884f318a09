/*
 * Value object naming one unresolved formula cell: its model row, its model column index, its
 * execution proxy and the row's values as evaluation context.
 */
package obnonix.view.table_resolve.impl;

import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

public class ResolveObject {
	static Logger logger = LoggerMngr.getLogger(ResolveObject.class);
	private int m_row;
	private int m_col;
	private DataExecutionProxyItem m_item;
	private DataNodeSetKey m_ctx;
	
	public ResolveObject(int row, int col, DataExecutionProxyItem item, DataNodeSetKey ctx) {
		super();
		m_row = row;
		m_col = col;
		m_item = item;
		m_ctx = ctx;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ResolveObject) {
			ResolveObject toC = (ResolveObject)o;
			if (toC.row() == m_row && toC.col() == m_col) {
				return true;
			}
			return false;
		}
		return false;
	}

	public int row() {
		return m_row;
	}

	public int col() {
		return m_col;
	}

	public DataExecutionProxyItem item() {
		return m_item;
	}

	public DataNodeSetKey ctx() {
		return m_ctx;
	}
	
	
}
