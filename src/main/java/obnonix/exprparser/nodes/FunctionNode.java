/*
 * Execution node for a function call: it evaluates each argument node in order into a list, then
 * passes the function name and the values to a function manager chosen by the use case. A use case
 * equal to "virtualfunction" goes to the virtual function manager, and every other value goes to
 * the data function manager.
 */
package obnonix.exprparser.nodes;

import obnonix.datafunction.SingletonIDataFunctionMngr;
import obnonix.exprparser.ExecutionContext;
import obnonix.exprparser.IExecutionNode;
import obnonix.helpers.LoggerMngr;
import obnonix.virtualfunction.SingletonIDataVFunctionMngr;

import java.util.Vector;

import org.apache.log4j.Logger;

//! Function call node (e.g. "myfunction(1,test)")

public class FunctionNode implements IExecutionNode
{
    static Logger logger = LoggerMngr.getLogger(FunctionNode.class);
	private String func_name = null;
	/**
	 * Raw Vector whose elements are cast to IExecutionNode when the node runs; a wrong element
	 * type fails inside the try and is wrapped like any other argument failure.
	 */
	private Vector arguments = null;
	private String use_case = null;
	
	public String getFunc_name() { return func_name; }
	public void setFunc_name(String func_name) { this.func_name = func_name; }
	public Vector getArguments() { return arguments; }
	public void setArguments(Vector arguments) { this.arguments = arguments; }
	public String getUse_case() { return use_case; }
	public void setUse_case(String use_case) { this.use_case = use_case; }
	
	public FunctionNode(String func_in, Vector args_in, String use_in)
	{
		func_name = func_in;
		arguments = args_in;
		use_case = use_in;
	}
	
	public Object exec(ExecutionContext context)
	{
		// Arguments are evaluated in order. One that throws is logged and the call fails,
		// so the function never runs with missing or shifted arguments.
		Vector<Object> args = new Vector<Object>();
		for (int i = 0; i < arguments.size(); i++)
		{
			try
			{
				args.add(((IExecutionNode)(arguments.get(i))).exec(context));
			}
			catch (Throwable tr)
			{
				logger.error("Failed to get arguments", tr);
				// The cause is kept in the thrown exception, so the caller sees the original error
				// after it has been logged here.
				throw new RuntimeException("Failed to get arguments", tr);
			}
		}
		
		// use_case must not be null because equals is called on it; an empty argument vector leads
		// to a call with an empty list.
		if (use_case.equals("virtualfunction"))
		    return SingletonIDataVFunctionMngr.exec(func_name, args);
		else
		    return SingletonIDataFunctionMngr.exec(func_name, args);
	}
}
