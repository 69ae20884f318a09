/*
 * Execution node that reads a cell from the context's reference table. The column node's result,
 * turned into a string, selects a field in the data list at the context's current row. A proxy
 * cell holding a formula is run on its first access and its result is stored in the proxy, and
 * then the cell is unwrapped to a plain value.
 */
package obnonix.exprparser.nodes;

import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.base.DataDouble;
import obnonix.data.base.DataTimeValueReaderInternal;
import obnonix.data.extend.DataExecutionProxyItem;
import obnonix.exprparser.ExecutionContext;
import obnonix.exprparser.IExecutionNode;
import obnonix.exprparser.SingletonIExecutioner;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Reference node (e.g. "A1", "C2")

public class ReferenceNode implements IExecutionNode
{
    static Logger logger = LoggerMngr.getLogger(ReferenceNode.class);	
	private IExecutionNode column = null;
	private IExecutionNode row = null;
	
	public IExecutionNode getColumn() { return column; }
	public void setColumn(IExecutionNode column) { this.column = column; }
	public IExecutionNode getRow() { return row; }
	public void setRow(IExecutionNode row) { this.row = row; }
	
	public ReferenceNode(IExecutionNode column_in, IExecutionNode row_in)
	{
		column = column_in;
		row = row_in;
	}
	
	public Object exec(ExecutionContext context)
	{
		String col = column.exec(context).toString();
		// The row key is the context's current row boxed as an Integer, and the table entry must
		// be an IDataList.
		IDataList line = ((IDataList)(context.getRef_table().getData(new Integer(context.getRow()))));
		IData val = null;
		try {
		    val = line.getData(col);
		} catch (Exception ex) { 
		    logger.error(ex.getMessage());
		}

		if (val instanceof DataExecutionProxyItem)
		{
			DataExecutionProxyItem eitem = (DataExecutionProxyItem)val;
			// From and to row are both the current row, and the stored result is reused on every
			// later access.
			if (eitem.result().inner() == null)
			{
			    // Execute only when no result has been stored yet
				IData v = SingletonIExecutioner.execute(eitem.formel(), context.getRow(), context.getRow(), context.getRef_table(), eitem.useCase());
				eitem.result().set(v);
				val = v;
			}
			else
				val = eitem.result().inner();
		}

		// Checks run in this order: time-value readers and DataDouble are unwrapped to their
		// values, lists are returned as they are, and any other IData gives value().
		if (val instanceof DataTimeValueReaderInternal)
			return ((DataTimeValueReaderInternal)val).getValue();
        if (val == null)
            return null;
		if (val instanceof IDataList)
			return val;
		if (val instanceof DataDouble)
			return ((DataDouble)val).getValue();
		return val.value();
	}
}
