/*
 * Parsed formula node; exec evaluates it against an ExecutionContext, returning any object.
 */
package obnonix.exprparser;

public interface IExecutionNode {

	public Object exec(ExecutionContext ctx);

}
