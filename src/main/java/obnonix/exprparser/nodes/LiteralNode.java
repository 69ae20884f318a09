/*
 * Execution node holding a value fixed at construction (or replaced by setValue). Every exec call
 * returns that same object, whatever the context.
 */
package obnonix.exprparser.nodes;

import obnonix.exprparser.ExecutionContext;
import obnonix.exprparser.IExecutionNode;
import obnonix.helpers.LoggerMngr;

import org.apache.log4j.Logger;

//! Literal node (e.g. "12345")

public class LiteralNode implements IExecutionNode
{
    static Logger logger = LoggerMngr.getLogger(LiteralNode.class);	
	private Object value = null;
	
	public Object getValue() { return value; }
	public void setValue(Object value) { this.value = value; }
	
	public LiteralNode(Object val_in)
	{
		value = val_in;	
	}
	
	public Object exec(ExecutionContext context)
	{
		return value;
	}
}
